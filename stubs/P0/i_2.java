// Stand-in for the task library's task, here always already finished.
package P0;

public class i_2 {
    private final boolean successful;

    public i_2(boolean successful) {
        this.successful = successful;
    }

    // Whether the task succeeded.
    public boolean m() {
        return successful;
    }

    // Adds a completion listener; the task is finished, so it is called at once.
    public i_2 b(d_2 listener) {
        listener.b(this);
        return this;
    }
}
