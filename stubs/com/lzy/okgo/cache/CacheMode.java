// Stand-in for OkGo 3.x (com.lzy.okgo): cache modes the app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Network only, nothing cached. */
    NO_CACHE,
    /** Deliver the cached result first (onCacheSuccess), then request the network and cache a successful result. */
    FIRST_CACHE_THEN_REQUEST
}
