// Stand-in for the ads SDK's full-screen content callback.
package C;

public abstract class f_2 {
    // The ad was shown.
    public void c() {
    }

    // The ad was closed.
    public void b() {
    }

    // The ad could not be shown.
    public void d() {
    }
}
