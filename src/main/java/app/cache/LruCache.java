package app.cache;

import java.util.LinkedHashMap;

public class LruCache implements com.nostra13.universalimageloader.cache.memory.MemoryCache {

    // ===============
    // Instance Fields
    // ===============

    private final int maxSize;

    private final LinkedHashMap map;

    // ============
    // Constructors
    // ============

    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // access-ordered map
        this.map = new LinkedHashMap(0, 0.75f, true);
    }


    // ==================
    // Overridden Methods
    // ==================

    @Override
    public synchronized final String toString() {
        return String.format("LruCache[maxSize=%d]", maxSize);
    }

}
