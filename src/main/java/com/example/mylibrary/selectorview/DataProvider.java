/*
 * Callers pass a cursor and key to provideData; resulting SelectBean lists come back through the
 * receiver's send.
 */
package com.example.mylibrary.selectorview;

import java.util.List;

/**
 * 数据提供的接口，可以提供地址的data数据
 */
public interface DataProvider {
    void provideData(int cursor, String key, DataReceiver receiver);

    interface DataReceiver {
        void send(List<SelectBean> data);
    }
}
