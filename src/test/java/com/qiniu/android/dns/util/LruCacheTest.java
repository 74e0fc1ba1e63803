package com.qiniu.android.dns.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The DNS cache keeps the entries used last. */
public class LruCacheTest {

    /** A full cache drops the entry used longest ago, a read counting as a use. */
    @Test
    public void dropsLeastRecentlyUsed() {
        LruCache<String, String> cache = new LruCache<>(2);
        cache.put("a.example", "10.0.0.1");
        cache.put("b.example", "10.0.0.2");
        cache.get("a.example");
        cache.put("c.example", "10.0.0.3");
        assertEquals("[a.example, c.example]", cache.keySet().toString());
    }
}
