package app.liveroom.impl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stands between the engine and an app listener. Calls are passed to the listener last given to
 * newProxy; after clear() they are dropped, so a released screen is no longer called.
 */
public class ListenerProxy<T> implements InvocationHandler {
    private volatile T target;

    @SuppressWarnings("unchecked")
    public T newProxy(T listener, Class<T> type) {
        target = listener;
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this);
    }

    public void clear() {
        target = null;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        T listener = target;
        // every listener method returns void or an object, so a dropped call returns null
        try {
            return listener == null ? null : method.invoke(listener, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
