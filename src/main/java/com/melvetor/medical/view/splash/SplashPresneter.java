/*
 * Presenter for the splash contract, with no behavior beyond BasePresenterImpl's.
 */
package com.melvetor.medical.view.splash;

import com.melvetor.medical.base.mvp.BasePresenterImpl;

public class SplashPresneter extends BasePresenterImpl<SplashModel.View> implements SplashModel.Presenter {
}
