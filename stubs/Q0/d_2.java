// Stand-in for the consent SDK's loaded consent form. Showing it stands in for the person
// giving consent: the status becomes OBTAINED, then the listener is called.
package Q0;

import android.app.Activity;
import consent.ConsentListener;
import consentform.ConsentForm;
import consentinfo.ConsentInfoFactory;
import consentinfo.ConsentInformation;

public class d_2 implements ConsentForm {
    @Override
    public void show(Activity activity, ConsentListener listener) {
        ConsentInfoFactory.from(activity).getConsentInformation()
                .setConsentStatus(ConsentInformation.OBTAINED);
        if (listener != null) {
            listener.onConsentInfoUpdated();
        }
    }
}
