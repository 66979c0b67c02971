// Stand-in for the consent SDK's listener, called after the consent form has been dismissed.
package consent;

public interface ConsentListener {
    void onConsentInfoUpdated();
}
