package unnamed;

/**
 * A server answer whose code is not 200, carried through an Rx chain as an error.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
