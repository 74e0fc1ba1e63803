/*
 * Extends Base with four Object fields, data, row, page and total, each stored and returned as
 * given by its accessors. It declares no toString of its own, so printing it uses whatever it
 * inherits.
 */
package com.melvetor.medical.bean;

public class WjPswNewSBean extends Base{

    private Object data;
    private Object row;
    private Object page;
    private Object total;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getRow() {
        return row;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }
}
