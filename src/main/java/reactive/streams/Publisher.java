/*
 * Producer side of a stream: consumers attach themselves through subscribe.
 */
package reactive.streams;

public interface Publisher {

    public void subscribe(Subscriber s);
}
