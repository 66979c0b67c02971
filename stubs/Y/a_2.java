// Stand-in for the banner library's listener: two logging events and "ad loaded".
package Y;

public interface a_2 {
    void a(String event, String value);

    void b(String event, String value);

    void d();
}
