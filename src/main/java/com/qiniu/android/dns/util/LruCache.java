/*
 * Map kept in access order that drops its least recently used entry after any insert pushes the
 * entry count past the capacity given at construction, which is 256 by default.
 */
package com.qiniu.android.dns.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache<K, V> extends LinkedHashMap<K, V> {
    private int size;

    public LruCache() {
        this(256);
    }

    public LruCache(int size) {
        super(size, 1f, true);
        this.size = size;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > size;
    }
}
