// Stand-in for the EMAS app-update SDK (not served): the update server is never asked, so there is never an update and no prompt shows.
package com.taobao.update;

public interface IUpdateLog {
    void d(String msg);

    void d(String msg, Throwable thr);

    void i(String msg);

    void i(String msg, Throwable thr);

    void w(String msg);

    void w(String msg, Throwable thr);

    void e(String msg);

    void e(String msg, Throwable thr);

    void v(String msg);

    void v(String msg, Throwable thr);
}
