// Stand-in for the consent SDK's request parameters builder.
package consentform;

public final class ConsentParamsBuilder {
    private boolean tagForUnderAgeOfConsent;

    public ConsentParamsBuilder setTagForUnderAgeOfConsent(boolean tag) {
        tagForUnderAgeOfConsent = tag;
        return this;
    }

    public ConsentParams build() {
        return new ConsentParams(tagForUnderAgeOfConsent);
    }
}
