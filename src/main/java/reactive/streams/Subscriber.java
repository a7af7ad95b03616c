/*
 * Consumer callbacks for a stream: subscription handle, items, error and completion.
 */
package reactive.streams;

public interface Subscriber {

    public void onSubscribe(Subscription s);

    public void onNext(Object t);

    public void onError(Throwable t);

    public void onComplete();
}
