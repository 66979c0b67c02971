// Stand-in for the privacy options form's dismissed listener: it only logs the outcome.
package V;

import android.util.Log;

public class c_2 {
    public void a(Q0.j_2 error) {
        if (error == null) {
            Log.d("ConsentForm", "privacy options form dismissed");
        } else {
            Log.w("ConsentForm", "privacy options form failed: " + error);
        }
    }
}
