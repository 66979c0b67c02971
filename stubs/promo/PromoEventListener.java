// Stand-in for the cross-promotion library's listener: impression, click, and how a view closed.
package promo;

public interface PromoEventListener {
    void onPromoImpression(String event, String kind);

    void onPromoClick(String event, String kind);

    void onPromoComplete();

    void onPromoDismissed();
}
