/*
 * Presenter for that contract that relies entirely on BasePresenterImpl's inherited behavior.
 */
package com.melvetor.medical.view.healthrecords;

import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class HealthRecordsPresenter extends BasePresenterImpl<HealthRecordsContract.View> implements HealthRecordsContract.Presenter {
}
