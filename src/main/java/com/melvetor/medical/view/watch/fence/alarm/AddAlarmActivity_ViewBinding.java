/*
 * Wires AddAlarmActivity's annotated fields and its click handler to the views of the layout, in
 * the ButterKnife binding form. The constructor looks up each required view by id and casts it
 * into the activity's field. Each clickable view gets a DebouncingOnClickListener that forwards to
 * onViewClicked, and the view is kept in a field of this class. unbind may run only once: it
 * clears the activity fields and the listeners so the views are not held after teardown.
 */
package com.melvetor.medical.view.watch.fence.alarm;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddAlarmActivity_ViewBinding implements Unbinder {
    private AddAlarmActivity target;

    private View rightView;
    private View backView;
    private View llSelectAlarmTypeView;
    private View llSelectAlarmTimeView;
    private View ivWatchLocationView;
    private View ivPhoneLocationView;
    private View llSubmitView;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set before
     * this runs.
     */
    public AddAlarmActivity_ViewBinding(AddAlarmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddAlarmActivity_ViewBinding(final AddAlarmActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description when the id is missing or the
        // view has another type. A layout change that drops one of these ids therefore breaks
        // binding at once.
        target.tvSelectAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_select_alarmType, "field 'tvSelectAlarmType'", TextView.class);
        target.tvSelectAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_select_alarmTime, "field 'tvSelectAlarmTime'", TextView.class);
        target.cbMessage = Utils.findRequiredViewAsType(source, R.id.cb_message, "field 'cbMessage'", CheckBox.class);
        target.cbAppNotify = Utils.findRequiredViewAsType(source, R.id.cb_app_notify, "field 'cbAppNotify'", CheckBox.class);
        target.cbWatchLocation = Utils.findRequiredViewAsType(source, R.id.cb_watch_location, "field 'cbWatchLocation'", CheckBox.class);
        target.cbPhoneLocation = Utils.findRequiredViewAsType(source, R.id.cb_phone_location, "field 'cbPhoneLocation'", CheckBox.class);
        target.cbFamily = Utils.findRequiredViewAsType(source, R.id.cb_family, "field 'cbFamily'", CheckBox.class);
        target.cbAdmin = Utils.findRequiredViewAsType(source, R.id.cb_admin, "field 'cbAdmin'", CheckBox.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The right view is both a field and a click source. It is found untyped first, then cast
        // into the field, and kept in rightView for unbind.
        View viewSource = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(viewSource, R.id.right, "field 'right'", TextView.class);
        rightView = viewSource;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so quick
        // repeated taps are dropped rather than each reaching onViewClicked.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_admin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'll_admin'", LinearLayout.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // Views bound only for clicks are not stored on the activity; their references live here
        // solely so that unbind can detach their listeners.
        View viewSource1 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = viewSource1;
        viewSource1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.ll_select_alarmType, "method 'onViewClicked'");
        llSelectAlarmTypeView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.ll_select_alarmTime, "method 'onViewClicked'");
        llSelectAlarmTimeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.iv_watch_location, "method 'onViewClicked'");
        ivWatchLocationView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.iv_phone_location, "method 'onViewClicked'");
        ivPhoneLocationView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view5 = Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'");
        llSubmitView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAlarmActivity target = this.target;
        // A second call throws, because the first call has set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its view references, so any later use of these
        // fields in the activity sees null.
        target.tvSelectAlarmType = null;
        target.tvSelectAlarmTime = null;
        target.cbMessage = null;
        target.cbAppNotify = null;
        target.cbWatchLocation = null;
        target.cbPhoneLocation = null;
        target.cbFamily = null;
        target.cbAdmin = null;
        target.title = null;
        target.right = null;
        target.ll_admin = null;
        target.statusBarView = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the activity.
        rightView.setOnClickListener(null);
        rightView = null;
        backView.setOnClickListener(null);
        backView = null;
        llSelectAlarmTypeView.setOnClickListener(null);
        llSelectAlarmTypeView = null;
        llSelectAlarmTimeView.setOnClickListener(null);
        llSelectAlarmTimeView = null;
        ivWatchLocationView.setOnClickListener(null);
        ivWatchLocationView = null;
        ivPhoneLocationView.setOnClickListener(null);
        ivPhoneLocationView = null;
        llSubmitView.setOnClickListener(null);
        llSubmitView = null;
    }
}
