/*
 * Wires the commemoration-day creation screen's views into the activity's fields and sends taps on
 * five of those views to the activity's single onViewClicked handler. The constructor finds each
 * required view under a root view and assigns it to a field of the target. For clickable views it
 * also keeps its own reference here, so that unbind can detach the listener later. unbind undoes
 * this by nulling the target's fields and clearing the listeners.
 */
package com.melvetor.medical.ui.family.commemoration;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.facebook.drawee.view.SimpleDraweeView;

public class CreateCommemorationDayActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; once it is null, the binding counts as cleared.
     */
    private CreateCommemorationDayActivity target;

    /**
     * Each of these holds a clickable view so unbind can remove its listener. The back view is
     * kept only here, because the target has no field for it.
     */
    private View view7f090ace;
    private View view7f090dc1;
    private View view7f090980;
    private View view7f090199;
    private View view7f090141;

    public CreateCommemorationDayActivity_ViewBinding(CreateCommemorationDayActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public CreateCommemorationDayActivity_ViewBinding(final CreateCommemorationDayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, so a layout that lacks any of these ids
        // fails at bind time instead of leaving a null field.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.right, "field 'right'", TextView.class);
        target.etSubject = Utils.findRequiredViewAsType(source, R.id.et_subject, "field 'etSubject'", EditText.class);
        target.etBlessingWords = Utils.findRequiredViewAsType(source, R.id.et_blessingWords, "field 'etBlessingWords'", EditText.class);
        // The description names both the field and the method, so a lookup failure message points
        // to both uses of this id.
        view = Utils.findRequiredView(source, R.id.tv_commemorationDate, "field 'tvCommemorationDate' and method 'onViewClicked'");
        // castView checks the found view against TextView and fails with the field description if
        // the type differs.
        target.tvCommemorationDate = Utils.castView(view, R.id.tv_commemorationDate, "field 'tvCommemorationDate'", TextView.class);
        view7f090ace = view;
        // All five listeners forward to the same onViewClicked, which has to tell them apart by
        // the clicked view. The debouncing base class drops a repeat tap that arrives before its
        // reset runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reminderDate, "field 'tvReminderDate' and method 'onViewClicked'");
        target.tvReminderDate = Utils.castView(view, R.id.tv_reminderDate, "field 'tvReminderDate'", TextView.class);
        view7f090dc1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sd_video_thumb, "field 'sdVideoThumb' and method 'onViewClicked'");
        target.sdVideoThumb = Utils.castView(view, R.id.sd_video_thumb, "field 'sdVideoThumb'", SimpleDraweeView.class);
        view7f090980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvGif = Utils.findRequiredViewAsType(source, R.id.rv_gif, "field 'rvGif'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", CommonCornerButton.class);
        view7f090199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back is looked up only for its click, and no target field receives it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreateCommemorationDayActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.right = null;
        target.etSubject = null;
        target.etBlessingWords = null;
        target.tvCommemorationDate = null;
        target.tvReminderDate = null;
        target.sdVideoThumb = null;
        target.rvGif = null;
        target.btnSave = null;

        // Listeners are cleared through the stored views, since back has no target field and the
        // target's fields were nulled above.
        view7f090ace.setOnClickListener(null);
        view7f090ace = null;
        view7f090dc1.setOnClickListener(null);
        view7f090dc1 = null;
        view7f090980.setOnClickListener(null);
        view7f090980 = null;
        view7f090199.setOnClickListener(null);
        view7f090199 = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
