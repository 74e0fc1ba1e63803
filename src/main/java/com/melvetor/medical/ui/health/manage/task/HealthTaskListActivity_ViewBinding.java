/*
 * Wires the task list screen's views and back button. Each required view is looked up by id and
 * assigned to the activity's fields, failing with a message that names the field if it is absent,
 * and unbind releases them again. The back button's view is kept so its listener can be removed on
 * unbind.
 */
package com.melvetor.medical.ui.health.manage.task;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.FamilyMemberRecyclerView;
import com.flyco.tablayout.SlidingTabLayout;

public class HealthTaskListActivity_ViewBinding implements Unbinder {
    private HealthTaskListActivity target;

    private View view7f090141;

    public HealthTaskListActivity_ViewBinding(HealthTaskListActivity target) {
        // For an activity the lookups start from the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HealthTaskListActivity_ViewBinding(final HealthTaskListActivity target, View source) {
        this.target = target;

        View view;
        // statusBarView is only used as a plain View, so no type check is made.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.slidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.slidingPaneLayout, "field 'slidingPaneLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.familyMemberRecyclerView = Utils.findRequiredViewAsType(source, R.id.familyMemberRecyclerView, "field 'familyMemberRecyclerView'", FamilyMemberRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // Debounced listener that forwards the clicked view to onViewClicked, which checks its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HealthTaskListActivity target = this.target;
        // A second unbind throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.slidingPaneLayout = null;
        target.viewPager = null;
        target.familyMemberRecyclerView = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
