/*
 * Connects OnlineConsultationDoctorDetailsActivity to its layout in the ButterKnife style. The
 * constructor looks up each required view by resource id, casts it into the matching field on the
 * activity, and attaches debounced click listeners. Every listener routes to the activity's single
 * onViewClicked(View) handler, so that handler has to tell the sources apart by the clicked view.
 * unbind reverses this: it nulls each injected field, detaches each listener and drops the kept
 * view references. It may run only once per binding, and after it runs the activity's bound fields
 * read null.
 */
package com.melvetor.medical.view.onlineConsultation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonButton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OnlineConsultationDoctorDetailsActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity that receives the bindings. unbind sets it to null, and that null also
     * marks that the bindings were already cleared.
     */
    private OnlineConsultationDoctorDetailsActivity target;

    /**
     * Views that carry a click listener are kept here, apart from the activity fields, so that
     * unbind can detach their listeners. ll_pj and ll_xq have no activity field, so these are the
     * only handles to them.
     */
    private View llJjView;
    private View backView;
    private View ivScView;
    private View llImageTextAskView;
    private View llVoiceAskView;
    private View llVideoAskView;
    private View btnTypeView;
    private View llPjView;
    private View llXqView;

    /**
     * Binds against the activity's window decor view, so it must run after the content view is
     * set; otherwise the required lookups fail.
     */
    @UiThread
    public OnlineConsultationDoctorDetailsActivity_ViewBinding(OnlineConsultationDoctorDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so the same lookups can run on any view tree that holds these ids.
     * Every lookup is required, so a layout missing any one id fails here with an exception that
     * names the field.
     */
    @UiThread
    public OnlineConsultationDoctorDetailsActivity_ViewBinding(final OnlineConsultationDoctorDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType checks that the view is present and also casts it. A view whose
        // class does not match the declared type, such as a non-RecyclerView under recycleView,
        // throws instead of binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        // statusBarView, view_pj_list and viewLine are bound as plain View, so no cast check
        // applies to them.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.tv_xq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tv_xq'", TextView.class);
        target.tv_xq_line = Utils.findRequiredViewAsType(source, R.id.tv_xq_line, "field 'tv_xq_line'", TextView.class);
        target.tv_pj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tv_pj'", TextView.class);
        target.tv_pj_line = Utils.findRequiredViewAsType(source, R.id.tv_pj_line, "field 'tv_pj_line'", TextView.class);
        target.tv_jj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tv_jj'", TextView.class);
        target.tv_jj_line = Utils.findRequiredViewAsType(source, R.id.tv_jj_line, "field 'tv_jj_line'", TextView.class);
        // A reused scratch variable. Each clickable view is first found as a plain View, so the
        // same instance can both be cast into the activity field and be stored for later listener
        // removal.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_jj, "field 'll_jj' and method 'onViewClicked'");
        target.ll_jj = Utils.castView(view, R.id.ll_jj, "field 'll_jj'", LinearLayout.class);
        llJjView = view;
        // Forwards the clicked view to onViewClicked. Because the listener is debounced, a rapid
        // second tap is ignored until the first has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.view_pj_list = Utils.findRequiredView(source, R.id.view_pj_list, "field 'view_pj_list'");
        // The back button goes to the same onViewClicked as the tab rows and the ask rows, so the
        // handler must branch on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
        target.circleOnlineDoctor = Utils.findRequiredViewAsType(source, R.id.circle_online_doctor, "field 'circleOnlineDoctor'", CircleImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvLever = Utils.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.tvKs = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tvKs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'onViewClicked'");
        target.ivSc = Utils.castView(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
        ivScView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The ivTw/tvTw/tvTwje, ivYy/tvYy/tvYyje and ivSp/tvSp/tvSpje triples are display-only;
        // only their enclosing rows get listeners.
        target.ivTw = Utils.findRequiredViewAsType(source, R.id.iv_tw, "field 'ivTw'", ImageView.class);
        target.tvTw = Utils.findRequiredViewAsType(source, R.id.tv_tw, "field 'tvTw'", TextView.class);
        target.tvTwje = Utils.findRequiredViewAsType(source, R.id.tv_twje, "field 'tvTwje'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_image_text_ask, "field 'llImageTextAsk' and method 'onViewClicked'");
        target.llImageTextAsk = Utils.castView(view, R.id.ll_image_text_ask, "field 'llImageTextAsk'", LinearLayout.class);
        llImageTextAskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivYy = Utils.findRequiredViewAsType(source, R.id.iv_yy, "field 'ivYy'", ImageView.class);
        target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
        target.tvYyje = Utils.findRequiredViewAsType(source, R.id.tv_yyje, "field 'tvYyje'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_voice_ask, "field 'llVoiceAsk' and method 'onViewClicked'");
        target.llVoiceAsk = Utils.castView(view, R.id.ll_voice_ask, "field 'llVoiceAsk'", LinearLayout.class);
        llVoiceAskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivSp = Utils.findRequiredViewAsType(source, R.id.iv_sp, "field 'ivSp'", ImageView.class);
        target.tvSp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tvSp'", TextView.class);
        target.tvSpje = Utils.findRequiredViewAsType(source, R.id.tv_spje, "field 'tvSpje'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_video_ask, "field 'llVideoAsk' and method 'onViewClicked'");
        target.llVideoAsk = Utils.castView(view, R.id.ll_video_ask, "field 'llVideoAsk'", LinearLayout.class);
        llVideoAskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
        // Here the id and the field name differ: tvJj is bound from R.id.tv_jjs, while tv_jj above
        // is bound from R.id.tv_jj.
        target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jjs, "field 'tvJj'", TextView.class);
        target.tv_yydj = Utils.findRequiredViewAsType(source, R.id.tv_yydj, "field 'tv_yydj'", TextView.class);
        target.tv_hpl = Utils.findRequiredViewAsType(source, R.id.tv_hpl, "field 'tv_hpl'", TextView.class);
        target.tv_zxl = Utils.findRequiredViewAsType(source, R.id.tv_zxl, "field 'tv_zxl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_type, "field 'btnType' and method 'onViewClicked'");
        // btnType is cast to the project's CommonButton, so the layout must use that class at
        // btn_type or binding throws.
        target.btnType = Utils.castView(view, R.id.btn_type, "field 'btnType'", CommonButton.class);
        btnTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
        target.tvStatistics1 = Utils.findRequiredViewAsType(source, R.id.tv_statistics1, "field 'tvStatistics1'", TextView.class);
        target.tvStatistics2 = Utils.findRequiredViewAsType(source, R.id.tv_statistics2, "field 'tvStatistics2'", TextView.class);
        // ll_pj and ll_xq are bound only for their click listeners. The activity gets no field for
        // them, so it can reach them only through the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_pj, "method 'onViewClicked'");
        llPjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xq, "method 'onViewClicked'");
        llXqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineConsultationDoctorDetailsActivity target = this.target;
        // A second unbind finds target null and throws, so unbind must be called exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the check above fails on every later call.
        this.target = null;

        // Nulling the injected fields drops the activity's references to the view tree, so
        // activity code that runs after unbind sees nulls in these fields.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.statusBarView = null;
        target.tv_xq = null;
        target.tv_xq_line = null;
        target.tv_pj = null;
        target.tv_pj_line = null;
        target.tv_jj = null;
        target.tv_jj_line = null;
        target.ll_jj = null;
        target.fl = null;
        target.view_pj_list = null;
        target.back = null;
        target.title = null;
        target.viewLine = null;
        target.relHead = null;
        target.circleOnlineDoctor = null;
        target.tvDoctorName = null;
        target.tvLever = null;
        target.tvHospital = null;
        target.tvKs = null;
        target.ivSc = null;
        target.ivTw = null;
        target.tvTw = null;
        target.tvTwje = null;
        target.llImageTextAsk = null;
        target.ivYy = null;
        target.tvYy = null;
        target.tvYyje = null;
        target.llVoiceAsk = null;
        target.ivSp = null;
        target.tvSp = null;
        target.tvSpje = null;
        target.llVideoAsk = null;
        target.tvJs = null;
        target.tvJj = null;
        target.tv_yydj = null;
        target.tv_hpl = null;
        target.tv_zxl = null;
        target.btnType = null;
        target.tvStatistics = null;
        target.tvStatistics1 = null;
        target.tvStatistics2 = null;

        // Listeners are removed through the stored views, not the activity fields, because those
        // fields were just nulled and ll_pj and ll_xq never had one. Each anonymous listener holds
        // the activity, so leaving it attached would keep the activity reachable from the views.
        llJjView.setOnClickListener(null);
        llJjView = null;
        backView.setOnClickListener(null);
        backView = null;
        ivScView.setOnClickListener(null);
        ivScView = null;
        llImageTextAskView.setOnClickListener(null);
        llImageTextAskView = null;
        llVoiceAskView.setOnClickListener(null);
        llVoiceAskView = null;
        llVideoAskView.setOnClickListener(null);
        llVideoAskView = null;
        btnTypeView.setOnClickListener(null);
        btnTypeView = null;
        llPjView.setOnClickListener(null);
        llPjView = null;
        llXqView.setOnClickListener(null);
        llXqView = null;
    }
}
