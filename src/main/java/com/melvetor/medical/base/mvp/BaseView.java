/*
 * View contract that presenters use; implementers only supply a Context.
 */
package com.melvetor.medical.base.mvp;

import android.content.Context;

/**
 * 基础View层接口
 */
public interface BaseView{
    Context getContext();
}
