/*
 * Static helpers that return Kotlin's natural-order comparator and compare two Comparables, with
 * null ordered before any value.
 */
package util.ordering;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public abstract class NaturalOrdering extends OrderingImpl {

    public static Comparator naturalOrder() {
        return ComparisonsKt.naturalOrder();
    }

    public static int compareNatural(Comparable o1, Comparable o2) {
        return ComparisonsKt.compareValues(o1, o2);
    }
}
