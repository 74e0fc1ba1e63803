/*
 * MVP contract for the ECG measure screen. The view gets progress and save-result callbacks, and
 * the presenter's getSaveEcg takes the file plus save details.
 */
package com.melvetor.medical.view.health.mesureecg;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

import java.io.File;

public abstract class EcgMesureContract {
  interface View extends BaseView {
    void dismissProgress();

    void success(String info);

    void onFailure(String message);

    void showProgress();

  }

  interface Presenter extends BasePresenter<View> {

    /**
     * The activity passes its result text as result and its heart rate text as resultTrue.
     */
    void getSaveEcg(File file, String title, String userId, String remark, String selectId, String type, String result, String resultTrue);
  }

}
