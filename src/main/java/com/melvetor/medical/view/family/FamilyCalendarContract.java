/*
 * Defines what the family calendar screens and their presenter exchange. The presenter takes
 * signed JSON request bodies for a day's entries and for a month's marked days. It reports back
 * through the view's progress and failure callbacks and through one success callback for each
 * request.
 */
package com.melvetor.medical.view.family;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;
import com.melvetor.medical.bean.CalendarThingBean;
import com.melvetor.medical.bean.FamilyCalendarListBean;

public abstract class FamilyCalendarContract {
    /**
     * Both nested interfaces are package-private, so their implementers must live in this package.
     */
    interface View extends BaseView {
        void showProgress();

        void dismissProgress();

        void onFailure(String errorMsg);

        void onSuccess(FamilyCalendarListBean familyCalendarListBean);

        void onThingSuccess(CalendarThingBean calendarThingBean);;

    }

    interface Presenter extends BasePresenter<View> {
        void getFamilyThingsList(String Body);
        void getCalendarThing(String Body);
    }


}
