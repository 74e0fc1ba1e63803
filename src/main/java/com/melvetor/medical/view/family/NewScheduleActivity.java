/*
 * Lets the user create a schedule entry, or edit or delete an existing one, depending on the
 * integer "type" extra read at creation. Clicks on the bound views arrive in onViewClicked. From
 * there it opens the date and time pickers, launches WhoSeeActivity for a visibility choice, or
 * validates the form and builds a signed parameter map that is serialized to JSON and handed to
 * the presenter. The presenter reports back through the contract View callbacks, and a successful
 * add, edit or delete closes the screen. The visibility type and hyids set in onActivityResult are
 * kept in fields and sent only with the add request.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.picktime.DialogGetDateAA;
import com.melvetor.medical.widget.ToastUtils;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * 新建日程
 */
public class NewScheduleActivity extends MVPBaseActivity<NewScheduleContract.View, NewSchedulePresenter> implements NewScheduleContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_schedule_title)
    EditText etScheduleTitle;
    @BindView(R.id.et_schedule_content)
    EditText etScheduleContent;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_who_see)
    LinearLayout llWhoSee;
    @BindView(R.id.btn_delete_schedule)
    Button btnDeleteSchedule;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_who_see)
    TextView tvWhoSee;
    @BindView(R.id.rel_del)
    RelativeLayout relDel;
    private List<String> food = new ArrayList<>();
    /**
     * Request code that ties the WhoSeeActivity result back to this screen in onActivityResult.
     */
    private static final int WHO_SEE = 55531;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Screen mode from the launching intent: 0 (the default when the extra is absent) is add, and
     * 1 is edit. For any other value neither branch in onCreate runs, and submitting does nothing
     * after validation.
     */
    private int type;
    /**
     * Identifies the existing entry for the edit and delete requests. It is only ever read from
     * the intent, so in add mode it holds whatever the intent carried.
     */
    private String schedule_id;
    private String schedule_title;
    private String schedule_content;
    private String schedule_date;
    private String schedule_time;
    /**
     * Visibility choice sent with the add request. It starts at 1, which onActivityResult labels
     * 公开, and is replaced by the value WhoSeeActivity returns.
     */
    private int scheduleJurisdictionType = 1;
    /**
     * Sent alongside scheduleJurisdictionType in the add request, and stays empty until
     * WhoSeeActivity returns a value.
     */
    private String hyids = "";
    /**
     * Shared by every click, so repeated taps on the same view can be filtered at the top of
     * onViewClicked.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_schedule);
        // Binding must happen after setContentView and before any bound field is touched below.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("新建日程");
        right.setTextColor(Color.parseColor("#6DBC60"));

        type = getIntent().getIntExtra("type", 0);
        schedule_id = getIntent().getStringExtra("schedule_id");
        schedule_title = getIntent().getStringExtra("schedule_title");
        schedule_content = getIntent().getStringExtra("schedule_content");
        schedule_date = getIntent().getStringExtra("schedule_date");
        schedule_time = getIntent().getStringExtra("schedule_time");
        if (type == 0) {
            right.setText("添加");
            relDel.setVisibility(View.GONE);
        } else if (type == 1) {
            right.setText("修改");
            relDel.setVisibility(View.VISIBLE);

            etScheduleTitle.setText(schedule_title);
            etScheduleContent.setText(schedule_content);
            tvDate.setText(schedule_date);
            tvTime.setText(schedule_time);
            llWhoSee.setVisibility(View.GONE);

        }

    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String msg) {
        // The loader is hidden here as well, so a caller that reports a failure without calling
        // dismissProgress still clears it.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
        LoadingUtil.hideLoad();
    }

    @Override
    public void onAddScheduleSuccess(Base base) {
        // The presenter calls this only when isOk() holds, and the screen further requires status
        // 200 before it toasts and finishes. Otherwise it stays open with no message.
        if (base.getStatus() == 200) {
            ToastUtils.setToast("添加成功");
            finish();
        }
    }

    @Override
    public void onEditScheduleSuccess(Base base) {
        if (base.getStatus() == 200) {
            ToastUtils.setToast("修改成功");
            finish();
        }
    }

    @Override
    public void onDelScheduleSuccess(Base base) {
        if (base.getStatus() == 200) {
            ToastUtils.setToast("删除成功");
            finish();
        }
    }

    @OnClick({R.id.back, R.id.right, R.id.et_schedule_title, R.id.et_schedule_content, R.id.ll_date, R.id.ll_time, R.id.ll_who_see, R.id.btn_delete_schedule})
    public void onViewClicked(View view) {
        //  防重复点击
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_delete_schedule:
                deleteSchedule();
                break;
            case R.id.ll_date:
                // The picker is built with 1 here and with 2 for the time row. Its confirmed
                // string goes straight into tvDate, which the submit branch later reads back, and
                // cancelling leaves the label unchanged.
                new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String date) {
                        tvDate.setText(date);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.ll_time:
                new DialogGetDateAA(this, 2) {
                    @Override
                    public void dateSure(String date) {
                        tvTime.setText(date);
                    }

                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.ll_who_see:
                startActivityForResult(new Intent(this, WhoSeeActivity.class), WHO_SEE);
                break;
            case R.id.right:
                // Date and time are read from the labels rather than stored fields, so the
                // pickers' text is exactly what gets sent.
                final String strtitle = etScheduleTitle.getText().toString();
                final String strcontent = etScheduleContent.getText().toString();
                final String strDate = tvDate.getText().toString();
                final String strTime = tvTime.getText().toString();
                if (TextUtils.isEmpty(strtitle)) {
                    ToastUtils.setToast("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(strcontent)) {
                    ToastUtils.setToast("请输入内容");
                    return;
                }
                // A label still reading 请选择 counts as no date picked. Empty title or content has
                // already been rejected by TextUtils.isEmpty above.
                if (strDate.equals("请选择")) {
                    ToastUtils.setToast("请选择日期");
                    return;
                }
                if (strTime.equals("请选择")) {
                    ToastUtils.setToast("请选择时间");
                    return;
                }
                if (type == 0) {

                    RMParams rmParams = new RMParams(getContext());
                    Map<String, Object> parameter = rmParams.AddSchedule(
                            DateUtil.createTimeStamp(), strtitle, strcontent, strDate, strTime, scheduleJurisdictionType, hyids, 1, 1);

                    // The cast requires AddSchedule to return a SortedMap, or a ClassCastException
                    // is thrown here. verify is put into the map only after the sign is computed
                    // over the other entries and the path, so it is not itself signed.
                    String verify = SignUtils.getSign((SortedMap) parameter, "/rc/addRc");
                    parameter.put("verify", verify);
                    // Gson serializes the whole map, verify included, into the JSON string the
                    // presenter posts.
                    String json = new Gson().toJson(parameter);
                    mPresenter.AddScheduleData(json);

                } else if (type == 1) {

                    RMParams rmParams = new RMParams(getContext());
                    // The edit request reuses schedule_id from the intent and, unlike the add
                    // request, sends no visibility type or hyids.
                    Map<String, Object> parameter = rmParams.EditSchedule(
                            DateUtil.createTimeStamp(), schedule_id, strtitle, strcontent, strDate, strTime, 1, 1);

                    String verify = SignUtils.getSign((SortedMap) parameter, "/rc/updateRc");
                    parameter.put("verify", verify);
                    String json = new Gson().toJson(parameter);
                    mPresenter.EditScheduleData(json);
                }
                break;
        }
    }

    /**
     * Builds the same timestamp-plus-verify payload as submit, but with only schedule_id and
     * signed against the delete path.
     */
    private void deleteSchedule() {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> parameter = rmParams.DeleteSchedule(DateUtil.createTimeStamp(), schedule_id);
        String verify = SignUtils.getSign((SortedMap) parameter, "/rc/delRc");
        parameter.put("verify", verify);
        String json = new Gson().toJson(parameter);
        mPresenter.DelScheduleData(json);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of WhoSeeActivity, leave the current
        // visibility choice untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case WHO_SEE:
                    // With RESULT_OK the returned intent is expected to carry extras. A missing
                    // int reads as 0, which is stored and leaves the label unchanged, because only
                    // 1, 2 and 3 map to text.
                    Bundle bundle = data.getExtras();
                    scheduleJurisdictionType = bundle.getInt("scheduleJurisdictionType");
                    hyids = bundle.getString("hyids");
                    Log.e("RetrofitHelper", "onActivityResult: " + scheduleJurisdictionType);
                    if (scheduleJurisdictionType == 1) {
                        tvWhoSee.setText("公开");
                    }
                    if (scheduleJurisdictionType == 2) {
                        tvWhoSee.setText("仅自己可见");
                    }
                    if (scheduleJurisdictionType == 3) {
                        tvWhoSee.setText("部分可见");
                    }
                    break;
            }
        }
    }
}
