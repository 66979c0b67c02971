// Stand-in for the consent SDK's "form failed to load" callback.
package Q0;

public interface k_2 {
    void b(j_2 error);
}
