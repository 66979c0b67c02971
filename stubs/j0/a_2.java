// Stand-in for the ads SDK's loaded interstitial ad.
package j0;

import adrequest.AdRequest;
import interstitial.LoadResult;

public class a_2 extends LoadResult {
    public a_2(String adUnitId, AdRequest request) {
        super(adUnitId, request);
    }
}
