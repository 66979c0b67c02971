// Stand-in for the consent SDK's "consent info update failed" callback.
package Q0;

public interface e_2 {
    void a();
}
