/*
 * Fills DRouter's route table by handing the given map to APP.registerNativeUri. The cast to
 * Map<String, Object> is unchecked.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.melvetor.medical.base.APP;

import java.util.Map;

/**
 * DRouter 的路由表（本由 DRouter 插件按页面注解生成，DRouter.init 按类名加载）：页面路由见 APP.registerNativeUri
 */
public class RouterLoader extends MetaLoader {

    @Override
    @SuppressWarnings("unchecked")
    public void load(Map<?, ?> data) {
        APP.registerNativeUri((Map<String, Object>) data);
    }
}
