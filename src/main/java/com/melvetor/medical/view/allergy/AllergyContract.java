/*
 * Empty presenter and view interfaces that type the MVP pairing between AllergyActivity and
 * AllergyPresenter.
 */
package com.melvetor.medical.view.allergy;

import com.melvetor.medical.base.mvp.BasePresenter;
import com.melvetor.medical.base.mvp.BaseView;

public abstract class AllergyContract {

    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
