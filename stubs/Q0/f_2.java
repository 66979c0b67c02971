// Stand-in for the consent SDK's "consent info updated" callback.
package Q0;

public interface f_2 {
    void c();
}
