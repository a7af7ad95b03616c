/*
 * Empty package-private root of the ordering class chain, with a public no-argument constructor.
 */
package util.ordering;

class OrderingBase {

    public OrderingBase() {
    }

}
