package unnamed;

/**
 * Answer of one server call: code 200 goes to onSuccess, any other code (or a failed call) to onFailure.
 */
public interface HttpCallback<T> {
    void onSuccess(int code, T data);

    void onFailure(int code, String msg);
}
