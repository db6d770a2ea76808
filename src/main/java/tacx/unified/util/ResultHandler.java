package tacx.unified.util;

/**
 * Receives the result of an asynchronous request: the value, or the error it failed with.
 */
public interface ResultHandler<T, E extends Exception> {

    void onSuccess(T result);

    void onFailure(E error);

}
