package com.melvetor.medical.view.health.devicehistory;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.HistoryDayEntity;
import com.melvetor.medical.bean.TiWenHistoryEntity;
import com.melvetor.medical.bean.XinDianHistoryEntity;
import com.melvetor.medical.bean.XueTangHistoryEntity;
import com.melvetor.medical.bean.XueYaHistoryEntity;
import com.melvetor.medical.bean.XueYangHistoryEntity;

/**
 * 测量历史：有记录的日期，以及某天的血压/血糖/血氧/体温/心电记录
 */
public abstract class DeviceHistoryContract {
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFail(String message);

        void success(HistoryDayEntity response);

        void DayXueTangSuccess(XueTangHistoryEntity entity);

        void DayXueYangSuccess(XueYangHistoryEntity entity);

        void DayXueYaSuccess(XueYaHistoryEntity entity);

        void DayTiWenSuccess(TiWenHistoryEntity entity);

        void DayXinDianSuccess(XinDianHistoryEntity entity);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * type："1" 血压，"2" 血糖，"3" 心电，"4" 体温，"5" 血氧
         */
        void GetCeliangDay(String json, String type);

        void GetXueTangList(String json);

        void GetXueYaList(String json);

        void GetTiWenList(String json);

        void GetXueYangList(String json);

        void GetXinDianList(String json);
    }
}
