// Stand-in for the consent SDK's request parameters.
package consentform;

public final class ConsentParams {
    ConsentParams(boolean tagForUnderAgeOfConsent) {
    }
}
