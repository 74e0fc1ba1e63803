// Stand-in for com.ctetin.expandabletextviewlibrary.app.StatusType: the state an ExpandableTextView tap asks for.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
