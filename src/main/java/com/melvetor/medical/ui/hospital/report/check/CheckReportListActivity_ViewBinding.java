/*
 * Connects CheckReportListActivity to its layout. It finds the header views and the list by id
 * under the given root and writes them into the activity's fields. Back clicks are forwarded to
 * onViewClicked through a debouncing listener. unbind clears the fields and the listener, and a
 * second call throws.
 */
package com.melvetor.medical.ui.hospital.report.check;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class CheckReportListActivity_ViewBinding implements Unbinder {

    /**
     * This stays non-null until unbind, which uses the null as its already-cleared signal.
     */
    private CheckReportListActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View view2131296577;

    public CheckReportListActivity_ViewBinding(CheckReportListActivity target) {
        // Uses the window's decor view as the root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public CheckReportListActivity_ViewBinding(final CheckReportListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing under source, naming the field in the
        // message.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'tvCardNo'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296577 = view;
        // Debounced, so rapid repeat taps on back call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CheckReportListActivity target = this.target;
        // Guards against a second unbind, which would otherwise touch views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.tvPatientName = null;
        target.tvHospitalName = null;
        target.tvCardNo = null;
        target.recyclerView = null;

        // Clearing the listener releases the anonymous listener, which captures target.
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
    }
}
