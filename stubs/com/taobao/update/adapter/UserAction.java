// Stand-in for the EMAS app-update SDK (not served): the update server is never asked, so there is never an update and no prompt shows.
package com.taobao.update.adapter;

public interface UserAction {
    String getConfirmText();

    String getCancelText();

    void onConfirm();

    void onCancel();
}
