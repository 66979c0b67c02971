// Stand-in for the ads SDK's initialization-complete callback.
package e0;

public interface b_2 {
    void a();
}
