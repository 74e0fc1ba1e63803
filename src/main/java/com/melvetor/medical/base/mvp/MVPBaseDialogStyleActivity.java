package com.melvetor.medical.base.mvp;

/**
 * 以对话框样式显示的 MVP Activity（对话框外观由清单中该页面的主题决定），其余与 MVPBaseActivity 相同。
 */
public abstract class MVPBaseDialogStyleActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends MVPBaseActivity<V, T> {
}
