/*
 * Declares the message list contract: the presenter loads a list or marks messages read, and
 * answers through the view's progress, failure and success callbacks.
 */
package com.melvetor.medical.view.message;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.MessageListEntity;

import java.util.List;

public abstract class MessageListContract {
    interface View extends BaseView {
        void showProgress(); //显示加载对话框

        void dismissProgress(); //隐藏加载对话框

        void onFailure(String msg); //请求失败

        void success(List<MessageListEntity.DataBean> list);
        /**
         * Receives the server's message text from a successful mark-read reply.
         */
        void readsuccess(String list);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The presenter posts the argument unchanged as a JSON body, so it must already be
         * serialized JSON.
         */
        void getMessageList(String messageType);

        void  setReadMessage(String s);
    }
}
