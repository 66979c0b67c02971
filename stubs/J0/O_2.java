// Stand-in for the consent SDK's entry point that hands out the form client.
package J0;

import android.content.Context;

public final class O_2 {
    private final Context context;

    private O_2(Context context) {
        this.context = context;
    }

    public static O_2 a(Context context) {
        return new O_2(context);
    }

    public ConsentFormClient c() {
        return new ConsentFormClient(context);
    }
}
