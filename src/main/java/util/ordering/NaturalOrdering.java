package util.ordering;

import util.ordering.b_2;

import java.util.Comparator;

public abstract class NaturalOrdering extends OrderingImpl {

    public static Comparator naturalOrder() {
        return b_2.b();
    }

    public static int compareNatural(Comparable o1, Comparable o2) {
        return b_2.a(o1, o2);
    }
}
