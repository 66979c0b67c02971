// Stand-in for the consent SDK's form error: a code and a message.
package Q0;

public class j_2 {
    public static final int NETWORK_ERROR = 2;

    private final int code;
    private final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Error " + code + ": " + message;
    }
}
