// Stand-in for the ads SDK's load error: a code and a message.
package Z;

public class k_2 {
    public static final int NETWORK_ERROR = 2;

    private final int code;
    private final String message;

    public k_2(int code, String message) {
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
