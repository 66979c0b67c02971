// Stand-in for the review-prompt library's callback: told which step the user picked
// (0 = rate, 1 = feedback, 2 = later).
package X;

public interface r_2 {
    void a(int step);
}
