// Stand-in for the ads SDK's ad request builder: collects extras into an AdRequest.
package adrequest;

import android.os.Bundle;

public final class AdRequestBuilder {
    private final Bundle extras = new Bundle();

    public AdRequestBuilder addExtras(Bundle more) {
        extras.putAll(more);
        return this;
    }

    public AdRequest build() {
        return new AdRequest(new Bundle(extras));
    }
}
