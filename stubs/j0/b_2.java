// Stand-in for the ads SDK's interstitial load callback.
package j0;

public abstract class b_2 {
    // Called with the loaded ad (a j0.a_2).
    public void c(Object ad) {
    }

    public void b(Z.k_2 error) {
    }
}
