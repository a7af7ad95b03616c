package app.cache;

import java.util.Comparator;

public class SortedCacheWrapper implements com.nostra13.universalimageloader.cache.memory.MemoryCache {

    private final com.nostra13.universalimageloader.cache.memory.MemoryCache delegate;
    private final Comparator comparator;

    public SortedCacheWrapper(com.nostra13.universalimageloader.cache.memory.MemoryCache delegate, Comparator comparator) {
        this.delegate = delegate;
        this.comparator = comparator;
    }

}
