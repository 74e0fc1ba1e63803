/*
 * Empty load: the map DRouter passes in gets no services.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/**
 * DRouter 的服务表（与 RouterLoader 一起加载）：没有注解注册的服务
 */
public class ServiceLoader extends MetaLoader {

    @Override
    public void load(Map<?, ?> data) {
    }
}
