// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): how a header or footer moves (kept, not animated here).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale
}
