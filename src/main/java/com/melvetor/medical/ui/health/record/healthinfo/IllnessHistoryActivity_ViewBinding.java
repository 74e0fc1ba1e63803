/*
 * Looks up the views of an IllnessHistoryActivity window, assigns them to its fields, and sends
 * clicks on the right and back views to its onViewClicked method. The constructor fills the
 * activity's fields and keeps each clickable view in a field of its own, so that unbind can later
 * remove that view's listener. A binding can be unbound only once.
 */
package com.melvetor.medical.ui.health.record.healthinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class IllnessHistoryActivity_ViewBinding implements Unbinder {
    private IllnessHistoryActivity target;

    private View view2131296577;

    private View view2131298318;

    public IllnessHistoryActivity_ViewBinding(IllnessHistoryActivity target) {
        // This form looks views up under the activity's decor view, so the activity's layout must
        // already be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    public IllnessHistoryActivity_ViewBinding(final IllnessHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The right view is both a field and a click target, so it is found once as a plain View,
        // kept for unbind, and then cast; the description names both uses for the error raised
        // when the view is missing.
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        view2131298318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.al_other = Utils.findRequiredViewAsType(source, R.id.al_other, "field 'al_other'", AnsenLinearLayout.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        // back has no field in the activity and is kept here only so that its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IllnessHistoryActivity target = this.target;
        // The first unbind call sets target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.right = null;
        target.tagFlowLayout = null;
        target.al_other = null;
        target.tvOther = null;

        // The anonymous listeners captured the activity, so clearing them stops the views from
        // holding it.
        view2131298318.setOnClickListener(null);
        view2131298318 = null;
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
    }
}
