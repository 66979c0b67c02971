// Stand-in for the consent SDK's "form loaded" callback.
package Q0;

public interface l_2 {
    void a(d_2 form);
}
