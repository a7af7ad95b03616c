/*
 * Wraps another memory cache and forwards put, get, remove and clear to it unchanged, adding no
 * locking of its own. Only keys differs: it copies the delegate's keys into a new list and sorts
 * that list with the given comparator.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortedCacheWrapper implements com.nostra13.universalimageloader.cache.memory.MemoryCache {

    private final com.nostra13.universalimageloader.cache.memory.MemoryCache delegate;
    private final Comparator comparator;

    public SortedCacheWrapper(com.nostra13.universalimageloader.cache.memory.MemoryCache delegate, Comparator comparator) {
        this.delegate = delegate;
        this.comparator = comparator;
    }

    @Override
    public boolean put(String key, Bitmap value) {
        return delegate.put(key, value);
    }

    @Override
    public Bitmap get(String key) {
        return delegate.get(key);
    }

    @Override
    public Bitmap remove(String key) {
        return delegate.remove(key);
    }

    /** The delegate's keys, sorted by the comparator. */
    @Override
    public Collection<String> keys() {
        List<String> keys = new ArrayList<String>(delegate.keys());
        // A null comparator makes Collections.sort fall back to the keys' natural String order.
        Collections.sort(keys, comparator);
        return keys;
    }

    @Override
    public void clear() {
        delegate.clear();
    }

}
