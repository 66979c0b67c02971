// Stand-in for the consent SDK's consent form.
package consentform;

import android.app.Activity;
import consent.ConsentListener;

public interface ConsentForm {
    void show(Activity activity, ConsentListener listener);
}
