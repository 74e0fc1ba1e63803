/*
 * Looks up the status bar, title and both RecyclerViews of an IllnessHistoryDepartmentListActivity
 * window and assigns them to the activity's fields, and sends clicks on back and
 * ll_other_department to its onViewClicked. Both clickable views are kept in fields here so that
 * unbind can remove their listeners. unbind also clears the activity's fields and can succeed only
 * once.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class IllnessHistoryDepartmentListActivity_ViewBinding implements Unbinder {
    private IllnessHistoryDepartmentListActivity target;

    private View view2131296577;

    private View view2131297658;

    public IllnessHistoryDepartmentListActivity_ViewBinding(IllnessHistoryDepartmentListActivity target) {
        // Views are looked up under the decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public IllnessHistoryDepartmentListActivity_ViewBinding(final IllnessHistoryDepartmentListActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Each lookup throws if the id is missing or the view is of another type, and the quoted
        // description names the field in that error.
        target.rvParentDepartment = Utils.findRequiredViewAsType(source, R.id.rv_parentDepartment, "field 'rvParentDepartment'", RecyclerView.class);
        target.rvChildDepartment = Utils.findRequiredViewAsType(source, R.id.rv_childDepartment, "field 'rvChildDepartment'", RecyclerView.class);
        // These two views have no field in the activity and are held here only so that their
        // listeners can be detached.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_other_department, "method 'onViewClicked'");
        view2131297658 = view;
        // Both listeners call the same onViewClicked, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IllnessHistoryDepartmentListActivity target = this.target;
        // Because target is set to null first, a repeat call fails here instead of clearing
        // everything a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.rvParentDepartment = null;
        target.rvChildDepartment = null;

        // Removing the listeners drops the anonymous classes that captured the activity.
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
        view2131297658.setOnClickListener(null);
        view2131297658 = null;
    }
}
