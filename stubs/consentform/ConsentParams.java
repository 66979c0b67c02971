// Stand-in for the consent SDK's request parameters.
package consentform;

public final class ConsentParams {
    private final boolean tagForUnderAgeOfConsent;

    ConsentParams(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }
}
