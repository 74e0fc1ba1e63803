package com.melvetor.medical.view.main.tab2;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.ConversationListBean;
import com.melvetor.medical.bean.DoctorListDataBean;
import com.melvetor.medical.bean.FamilyListDataBean;
import com.melvetor.medical.bean.FriendApplyPointBean;

/**
 * 会话列表和联系人业务
 */
public abstract class ChatListContract {
    /**
     * 视图
     */
    interface View extends BaseView {
        /**
         * 联系人列表返回
         *
         * @param familyListBean
         */
        void onFriendSuccess(FamilyListDataBean familyListBean);

        /**
         * 推荐医生列表返回
         *
         * @param doctorListBean
         */
        void onDoctorSuccess(DoctorListDataBean doctorListBean);

        /**
         * 红点数返回
         *
         * @param friendApplyPointBean
         */
        void onRedPointSuccess(FriendApplyPointBean friendApplyPointBean);

        /**
         * 对话列表返回
         *
         * @param conversationListBean
         */
        void onConversationSuccess(ConversationListBean conversationListBean);

        /**
         * 错误信息返回
         *
         * @param errorMsg
         */
        void onFailure(String errorMsg);

        /**
         * 展示进度
         */
        void showProgress();

        /**
         * 隐藏进度
         */
        void dismissProgress();
    }

    /**
     * 数据请求
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * @param familybean 请求联系人数据
         */
        void getFriendList(String familybean);

        /**
         * @param doctorbean 获取医生列表数据
         */
        void getDoctorList(String doctorbean);

        /**
         * @param pointbean 获取红点数
         */
        void getRedPointData(String pointbean);

        /**
         * @param token 获取对话列表数据
         */
        void getConversationData(String token);
    }
}
