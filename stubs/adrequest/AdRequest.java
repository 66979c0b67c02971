// Stand-in for the ads SDK's ad request: keeps the extras it was built with.
package adrequest;

import android.os.Bundle;

public final class AdRequest {
    private final Bundle extras;

    AdRequest(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
