/*
 * Pairs a view interface with a presenter interface for the order and voice-info requests. The
 * presenter takes a JSON string, calls the server, and reports back through the view's progress,
 * success and failure callbacks. The outer class is abstract and only groups the two nested
 * interfaces.
 */
package com.melvetor.medical.view.buygood;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.BuyGoodOrderEntity;
import com.melvetor.medical.bean.VoiceInfoEntity;

public abstract class BuyGoodsContract {
    interface View extends BaseView {


        /**
         * 请求接口成功
         *
         * @param userData
         */
        void onSuccess(BuyGoodOrderEntity userData);

        /**
         * 请求接口成功
         *
         * @param userData
         */
        void VoiceMesSuccess(VoiceInfoEntity userData);

        /**
         * 请求接口失败
         *
         * @param msg
         */
        void onFail(String msg);

        /**
         * Called before a request starts; each reply or error path in the presenter later calls
         * dismissProgress.
         */
        void showProgress();

        /**
         * 关闭正在加载的进度条
         */
        void dismissProgress();

    }

    /**
     * Ties the presenter to this View type through BasePresenter, so it can call only these
     * callbacks.
     */
    interface Presenter extends BasePresenter<BuyGoodsContract.View> {
        /**
         * 请求接口获取数据
         *
         * @param json
         */
        void getMakeBuyOrder(String json);


        /**
         * 请求接口获取数据
         *
         * @param json
         */
        void GetVoiceInfo(String json);

    }
}
