/*
 * Finds the views of the live question layout, stores them in the fragment's fields, and routes
 * clicks on the input bar, the question area and the refresh icon to the fragment's shared
 * onViewClicked, which tells them apart by view id. The constructor must run on the UI thread with
 * the inflated source view. unbind clears every field and listener and may run only once.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.ansen.shape.AnsenLinearLayout;

public class LiveQuestionFragment_ViewBinding implements Unbinder {
    private LiveQuestionFragment target;

    /**
     * Clicked views are held here so unbind can detach their listeners after the fragment's fields
     * are nulled.
     */
    private View alInputQuestionView;
    private View llQuestionView;
    /**
     * The refresh icon has no field on the fragment, so this reference is the only way unbind can
     * reach it.
     */
    private View refreshView;

    @UiThread
    public LiveQuestionFragment_ViewBinding(final LiveQuestionFragment target, View source) {
        this.target = target;

        View view;
        target.rvAllQuestion = Utils.findRequiredViewAsType(source, R.id.rv_all_question, "field 'rvAllQuestion'", RecyclerView.class);
        target.listMyQuestion = Utils.findRequiredViewAsType(source, R.id.list_my_question, "field 'listMyQuestion'", NestFullListView.class);
        view = Utils.findRequiredView(source, R.id.al_inputQuestion, "field 'alInputQuestion' and method 'onViewClicked'");
        target.alInputQuestion = Utils.castView(view, R.id.al_inputQuestion, "field 'alInputQuestion'", AnsenLinearLayout.class);
        alInputQuestionView = view;
        // Each listener captures target, which is why unbind must remove them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rbAllQuestion = Utils.findRequiredViewAsType(source, R.id.rb_all_question, "field 'rbAllQuestion'", RadioButton.class);
        target.rbMyQuestion = Utils.findRequiredViewAsType(source, R.id.rb_my_question, "field 'rbMyQuestion'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.ll_question, "field 'llQuestion' and method 'onViewClicked'");
        target.llQuestion = Utils.castView(view, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
        llQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This lookup binds only a method, so the view is required to exist but is not stored on
        // the fragment.
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveQuestionFragment target = this.target;
        // A cleared target means bindings were already released; repeating unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAllQuestion = null;
        target.listMyQuestion = null;
        target.alInputQuestion = null;
        target.rg = null;
        target.rbAllQuestion = null;
        target.rbMyQuestion = null;
        target.llQuestion = null;

        // Detaching all three listeners releases the captured fragment from the views, which can
        // outlive it.
        alInputQuestionView.setOnClickListener(null);
        alInputQuestionView = null;
        llQuestionView.setOnClickListener(null);
        llQuestionView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
