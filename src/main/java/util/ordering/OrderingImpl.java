/*
 * Empty package-private link between OrderingBase and NaturalOrdering that adds nothing.
 */
package util.ordering;

class OrderingImpl extends OrderingBase {

    public OrderingImpl() {
    }
}
