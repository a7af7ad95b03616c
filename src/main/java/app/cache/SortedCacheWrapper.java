package app.cache;

import java.util.Comparator;

public class SortedCacheWrapper implements gb.a_2 {

    private final gb.a_2 delegate;
    private final Comparator comparator;

    public SortedCacheWrapper(gb.a_2 delegate, Comparator comparator) {
        this.delegate = delegate;
        this.comparator = comparator;
    }

}
