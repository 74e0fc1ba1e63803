/*
 * Message-details presenter that only fetches the shared RetrofitService from RetrofitHelper when
 * constructed; it declares no request methods.
 */
package com.melvetor.medical.view.messagedetails;

import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.RetrofitService;
import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class MessageDetailsPresenter extends BasePresenterImpl<MessageDetailsContract.View> implements MessageDetailsContract.Presenter {
    private RetrofitService service;

    public MessageDetailsPresenter() {
        this.service = RetrofitHelper.getInstance().getServer();
    }
}
