/*
 * Empty presenter, so all of its behaviour comes from BasePresenterImpl.
 */
package com.melvetor.medical.view.disease;

import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class DiseasePresenter extends BasePresenterImpl<DiseaseContract.View>
        implements DiseaseContract.Presenter {

}
