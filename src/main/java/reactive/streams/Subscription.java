/*
 * A consumer's handle for requesting a count of items or cancelling.
 */
package reactive.streams;

public interface Subscription {

    public void request(long n);

    public void cancel();
}
