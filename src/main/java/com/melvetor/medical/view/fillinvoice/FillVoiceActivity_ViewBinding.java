/*
 * Connects FillVoiceActivity's fields to the views in its layout by id and sends clicks on back
 * and tv_ok to onViewClicked. unbind undoes all of this. The constructors must run after the
 * layout is set, or the required lookups fail.
 */
package com.melvetor.medical.view.fillinvoice;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class FillVoiceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind call be detected.
     */
    private FillVoiceActivity target;

    /**
     * The two click targets are kept so unbind can remove their listeners.
     */
    private View viewBack;
    private View viewOk;

    @UiThread
    public FillVoiceActivity_ViewBinding(FillVoiceActivity target) {
        // Searches the window's decor view, so the content view must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillVoiceActivity_ViewBinding(final FillVoiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // description string names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ll_qy = Utils.findRequiredViewAsType(source, R.id.ll_qy, "field 'll_qy'", LinearLayout.class);
        target.rg_lx = Utils.findRequiredViewAsType(source, R.id.rg_lx, "field 'rg_lx'", RadioGroup.class);
        target.rb_gr = Utils.findRequiredViewAsType(source, R.id.rb_gr, "field 'rb_gr'", RadioButton.class);
        target.rb_qy = Utils.findRequiredViewAsType(source, R.id.rb_qy, "field 'rb_qy'", RadioButton.class);
        target.et_fp_tt = Utils.findRequiredViewAsType(source, R.id.et_fp_tt, "field 'et_fp_tt'", EditText.class);
        target.et_fp_sh = Utils.findRequiredViewAsType(source, R.id.et_fp_sh, "field 'et_fp_sh'", EditText.class);
        target.et_fp_yh = Utils.findRequiredViewAsType(source, R.id.et_fp_yh, "field 'et_fp_yh'", EditText.class);
        target.et_fp_zh = Utils.findRequiredViewAsType(source, R.id.et_fp_zh, "field 'et_fp_zh'", EditText.class);
        target.et_qy_dz = Utils.findRequiredViewAsType(source, R.id.et_qy_dz, "field 'et_qy_dz'", EditText.class);
        target.et_qy_dh = Utils.findRequiredViewAsType(source, R.id.et_qy_dh, "field 'et_qy_dh'", EditText.class);
        target.ll_zysx = Utils.findRequiredViewAsType(source, R.id.ll_zysx, "field 'll_zysx'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        // DebouncingOnClickListener drops a click that comes while an earlier one is still
        // pending, and this check runs before AntiShake in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FillVoiceActivity target = this.target;
        // target is cleared before the fields are, so a second call throws instead of clearing
        // them again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.ll_qy = null;
        target.rg_lx = null;
        target.rb_gr = null;
        target.rb_qy = null;
        target.et_fp_tt = null;
        target.et_fp_sh = null;
        target.et_fp_yh = null;
        target.et_fp_zh = null;
        target.et_qy_dz = null;
        target.et_qy_dh = null;
        target.ll_zysx = null;

        // Removing the listeners stops the click handlers from holding on to the activity after
        // unbinding.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
