/*
 * Holds bitmaps in memory under string keys and bounds them by entry count, not by byte size. Each
 * get or put moves a key to the newest end of the map's order, and put then trims from the oldest
 * end until at most maxSize entries remain. Every method is synchronized on the instance, so
 * lookups, ordering changes and eviction happen under one lock.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class LruCache implements com.nostra13.universalimageloader.cache.memory.MemoryCache {

    // ===============
    // Instance Fields
    // ===============

    private final int maxSize;

    private final LinkedHashMap<String, Bitmap> map;

    // ============
    // Constructors
    // ============

    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // access-ordered map
        this.map = new LinkedHashMap<String, Bitmap>(0, 0.75f, true);
    }

    // ==============
    // Public Methods
    // ==============

    /** Stores the bitmap under the key and drops the least recently used entries beyond maxSize. */
    @Override
    public synchronized final boolean put(String key, Bitmap value) {
        map.put(key, value);
        Iterator<String> it = map.keySet().iterator();
        // Example with maxSize 2: put a, put b, get a, put c leaves a and c. The get made b the
        // oldest key, so the iterator meets b first and removes it.
        while (map.size() > maxSize && it.hasNext()) {
            it.next();
            it.remove();
        }
        return true;
    }

    @Override
    public synchronized final Bitmap get(String key) {
        return map.get(key);
    }

    @Override
    public synchronized final Bitmap remove(String key) {
        return map.remove(key);
    }

    @Override
    public synchronized final Collection<String> keys() {
        // Returns a copy taken under the lock, so callers can iterate it while the cache keeps
        // changing.
        return new ArrayList<String>(map.keySet());
    }

    @Override
    public synchronized final void clear() {
        map.clear();
    }


    // ==================
    // Overridden Methods
    // ==================

    @Override
    public synchronized final String toString() {
        return String.format("LruCache[maxSize=%d]", maxSize);
    }

}
