// Stand-in for the task library's completion listener.
package P0;

public interface d_2 {
    void b(i_2 task);
}
