/*
 * A single-method callback that hands over one result of type T.
 */
package util.callback;

public interface Callback<T> {

    public void onResult(T result);
}
