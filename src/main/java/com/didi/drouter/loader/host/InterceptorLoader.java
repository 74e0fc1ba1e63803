/*
 * Empty load: the map DRouter passes in gets no interceptors.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/**
 * DRouter 的拦截器表（与 RouterLoader 一起加载）：没有注解注册的拦截器
 */
public class InterceptorLoader extends MetaLoader {

    @Override
    public void load(Map<?, ?> data) {
    }
}
