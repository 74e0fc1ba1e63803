/*
 * Loads patients through UserApi.getPatientList into a pull-to-refresh list and lets the user pick
 * one; a pick posts a SelectPatientEvent on EventBus and closes the screen. The intent extra
 * "type" (1, 2 or 3) chooses the row layout, the footer icon and the pick rule. Type 2 accepts any
 * patient, while types 1 and 3 accept only authenticated patients and offer an authentication
 * dialog for the others. Each load, from initData, pull-to-refresh or onRestart, stores the
 * maximum patient count and rebuilds the adapter, marking the row whose id matches the "patientId"
 * extra. The footer and empty view open the add-patient screen once that maximum is known and not
 * yet reached.
 */
package com.melvetor.medical.ui.patient;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.CheckIDCardResult;
import com.melvetor.medical.bean.PatientListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.enumeration.FamilyRelationEnum;
import com.melvetor.medical.event.SelectPatientEvent;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab5.MySubmitAuthenticationActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.ansen.shape.AnsenRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectPatientListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Null until a list load succeeds and reset to null at the start of every load, so the add
     * footer does nothing while no count is known.
     */
    private Integer mMaxOfPatientCount;

    private Adapter adapter;

    /**
     * Read from the intent each time setAdapter runs, and 0 when the extra is absent. The adapter,
     * the footer icon and the click handling all branch on it.
     */
    int type;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("选择就诊人");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPatientList();
            }
        });
        // An empty adapter is installed at once so the list shows its footer and empty view before
        // the first load returns.
        setAdapter(new ArrayList<>());
    }

    @Override
    public void initData() {
        getPatientList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading when the activity returns to the foreground lets patients added or
        // authenticated on screens started from here appear without a manual pull.
        getPatientList();
    }

    /**
     * Builds a fresh adapter on every call instead of updating the old one, so each successful
     * load replaces the adapter, footer, empty view and click listener.
     */
    private void setAdapter(List<PatientResult> datas) {
        // type must be set before getView runs below, because the footer icon depends on it.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                adapter = new Adapter(R.layout.item_select_patient_list, datas);
                break;
            case 2:
                // Type 2 replaces the title set in initView.
                title.setText("选择服药者");
                adapter = new Adapter(R.layout.item_reminder_select_patient_list, datas);
                break;
            case 3:
                adapter = new Adapter(R.layout.item_select_patient_list, datas);
                break;
        }
        adapter.setEnableLoadMore(false);
        // getView is called twice because a view can have only one parent: one instance becomes
        // the footer and the other the empty view.
        adapter.addFooterView(getView());
        adapter.setEmptyView(getView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter is named explicitly because the listener's parameter shadows
                // the field.
                PatientResult patientResult = SelectPatientListActivity.this.adapter.getData().get(position);
                switch (type) {
                    case 2:
                        EventBus.getDefault().post(new SelectPatientEvent(patientResult));
                        finish();
                        break;
                    case 1:
                    case 3:
                        // For types 1 and 3, authentication 1 selects the patient and closes, 0
                        // opens the authentication dialog, and any other value leaves the screen
                        // unchanged.
                        switch (patientResult.getAuthentication()) {
                            case 0:
                                showAuthenticationDialog(patientResult);
                                break;
                            case 1:
                                EventBus.getDefault().post(new SelectPatientEvent(patientResult));
                                finish();
                                break;
                        }
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds one PatientResult to a row. Which views it fills depends on type, and with a type
     * outside 1 to 3 it sets nothing.
     */
    class Adapter extends BaseQuickAdapter<PatientResult, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<PatientResult> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PatientResult item) {
            switch (type) {
                case 1:
                case 3:
                    helper.setText(R.id.tv_patient_name, item.getRealName());
                    helper.setText(R.id.tv_patient_age, item.getPatientAge());
                    helper.setText(R.id.tv_relation_name, item.getPatientAlias());
                    Integer patientSex = item.getPatientSex();
                    // A null sex gives an empty label, and 1 and 2 map to the two sex labels.
                    // Other codes leave the label as it was.
                    if (patientSex == null) {
                        helper.setText(R.id.tv_patient_sex, "");
                    } else {
                        switch (patientSex) {
                            case 1:
                                helper.setText(R.id.tv_patient_sex, "男");
                                break;
                            case 2:
                                helper.setText(R.id.tv_patient_sex, "女");
                                break;
                        }
                    }
                    // A non-empty ID number is shown masked by IdCardUtil. An empty or null one
                    // shows a placeholder asking for it to be completed.
                    helper.setText(R.id.tv_IDCard, !TextUtils.isEmpty(item.getPatientIdcard()) ? IdCardUtil.desensitizedIdNumber(item.getPatientIdcard()) : "身份证待完善");
                    // setGone here takes a visibility flag, so default value 1 shows the default
                    // badge and 2 hides it.
                    switch (item.getPatientDefault()) {
                        case 1:
                            helper.setGone(R.id.ll_default_patient, true);
                            break;
                        case 2:
                            helper.setGone(R.id.ll_default_patient, false);
                            break;
                    }
                    AnsenLinearLayout al_rootView = helper.getView(R.id.al_rootView);
                    // The row matching the patientId extra gets a grey fill and the others white.
                    // resetBackground follows so the shape is redrawn with the chosen fill.
                    if (item.isCheck()) {
                        al_rootView.setSolidColor(getResources().getColor(R.color.color_E7E7E7));
                    } else {
                        al_rootView.setSolidColor(getResources().getColor(R.color.white));
                    }
                    al_rootView.resetBackground();

                    // The badge's fill and text follow the authentication code. Codes other than 0
                    // and 1 leave both as they were before resetBackground.
                    AnsenRelativeLayout rl_auth_status = helper.getView(R.id.rl_auth_status);
                    switch (item.getAuthentication()) {
                        //0:待认证；1:已认证
                        case 0:
                            rl_auth_status.setSolidColor(getResources().getColor(R.color.color_999999));
                            helper.setText(R.id.tv_auth_status,
                                    "未认证");
                            break;
                        case 1:
                            rl_auth_status.setSolidColor(getResources().getColor(R.color.newBlue));
                            helper.setText(R.id.tv_auth_status,
                                    "已认证");
                            break;
                    }
                    rl_auth_status.resetBackground();
                    break;
                case 2:
                    helper.setText(R.id.tv_patient_name, item.getRealName());
                    helper.setText(R.id.tv_patient_age, item.getPatientAge());
                    helper.setText(R.id.tv_relation_name, item.getPatientAlias());
                    Integer sex = item.getPatientSex();
                    if (sex == null) {
                        helper.setText(R.id.tv_patient_sex, "");
                    } else {
                        switch (sex) {
                            case 1:
                                helper.setText(R.id.tv_patient_sex, "男");
                                break;
                            case 2:
                                helper.setText(R.id.tv_patient_sex, "女");
                                break;
                        }
                    }

                    // In the reminder layout the checked row is shown by swapping the switch icon
                    // rather than by a background color.
                    if (item.isCheck()) {
                        helper.setImageResource(R.id.iv_isDefault, R.drawable.patient_switch_check);
                    } else {
                        helper.setImageResource(R.id.iv_isDefault, R.drawable.patient_switch_normal);
                    }
                    break;
            }
        }
    }

    /**
     * Inflates one footer or empty-state view whose add icon depends on type and whose click leads
     * to startAddPatientWithInfoActivity.
     */
    private View getView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_patient_list_footer, null);
        ImageView iv_add = view.findViewById(R.id.iv_add);
        switch (type) {
            case 1:
                iv_add.setImageResource(R.drawable.register_add_person);
                break;
            case 2:
                iv_add.setImageResource(R.drawable.reminder_add_person);
                break;
            case 3:
                iv_add.setImageResource(R.drawable.register_add_person);
                break;
        }


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAddPatientWithInfoActivity();
            }
        });
        return view;
    }

    private void startAddPatientWithInfoActivity() {
        // No limit is known while a load is in flight or after a failed one, so the click is
        // ignored.
        if (mMaxOfPatientCount == null) {
            return;
        }
        int size = adapter.getData().size();
        // Example: with a maximum of 5, a list of 5 patients shows the limit toast, while a list
        // of 4 opens AddPatientWithInfoActivity.
        if (size >= mMaxOfPatientCount) {
            showToast("最多添加" + mMaxOfPatientCount + "个就诊人");
            return;
        }

        Intent intent = new Intent(activity, AddPatientWithInfoActivity.class);
        startActivity(intent);
    }

    /**
     * Tells the user that the patient must be authenticated and, on confirm, routes by relation.
     * The user's own record goes straight to MySubmitAuthenticationActivity; any other patient is
     * first checked on the server by ID number and name.
     */
    public void showAuthenticationDialog(PatientResult data) {
        CommonDialog dialog = new CommonDialog(activity,
                "提示",
                "根据相关政策，现就诊人需进行实名认证，请前往实名认证页面进行校验",
                "立即前往",
                "取消",
                new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        if (data.getRelation() == FamilyRelationEnum.SELF.getRelationType()) {
                            Intent intent = new Intent(activity, MySubmitAuthenticationActivity.class);
                            startActivity(intent);
                        } else {
                            // The callback's onSuccess and onError decide the next screen from the
                            // server's answer.
                            UserApi.getOfPatientExist(data.getPatientIdcard(), data.getRealName(), new DialogJsonCallback<BaseResult<CheckIDCardResult>>(TAG, activity) {
                                @Override
                                public void onSuccess(BaseResult<CheckIDCardResult> result) {
                                    CheckIDCardResult checkIdCardResult = result.getData();
                                    // The patient's id is set on the check result so that
                                    // AddPatientWithPhoneActivity receives it together with the
                                    // check data.
                                    checkIdCardResult.setPatientId(data.getPatientId());

                                    Intent intent = new Intent(activity, AddPatientWithPhoneActivity.class);
                                    intent.putExtra("checkIDCardResult", checkIdCardResult);
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(Response<BaseResult<CheckIDCardResult>> response) {
                                    super.onError(response);
                                    // The server's status is recovered from the exception message.
                                    // If it cannot be parsed, nothing follows beyond the base
                                    // error handling.
                                    String message = response.getException().getMessage();
                                    BaseResult result = JsonCallback.serverResult(message);
                                    if (result == null) {
                                        return;
                                    }
                                    switch (result.getStatus()) {
                                        // Status 202 sends the patient's id, ID number, name and
                                        // phone to AuthenticationIdCardActivity; other statuses
                                        // open nothing.
                                        case 202:
                                            Intent addIdCardIntent = new Intent(activity, AuthenticationIdCardActivity.class);
                                            addIdCardIntent.putExtra("patientId", data.getPatientId());
                                            addIdCardIntent.putExtra("idCard", data.getPatientIdcard());
                                            addIdCardIntent.putExtra("name", data.getRealName());
                                            addIdCardIntent.putExtra("phone", data.getPatientPhone());
                                            startActivity(addIdCardIntent);
                                            break;
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }


    private void getPatientList() {
        // Clearing the limit first blocks the add footer until this response arrives.
        mMaxOfPatientCount = null;
        UserApi.getPatientList(new JsonCallback<BaseResult<PatientListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<PatientListResult> result) {
                // finishRefresh is called on both success and error so the pull-to-refresh
                // indicator stops either way.
                smartRefreshLayout.finishRefresh();
                PatientListResult data = result.getData();
                mMaxOfPatientCount = data.getMaxOfPatientCount();
                List<PatientResult> datas = data.getOfPatientList();
                for (PatientResult patientResult : datas) {
                    // The extra is read again for every row. When it is missing it is null, equals
                    // returns false and no row is marked, but getPatientId must be non-null for
                    // this comparison.
                    String patientId = getIntent().getStringExtra("patientId");
                    if (patientResult.getPatientId().equals(patientId)) {
                        patientResult.setCheck(true);
                    }
                }
                setAdapter(datas);
            }

            @Override
            public void onError(Response<BaseResult<PatientListResult>> response) {
                super.onError(response);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * The back view only closes the screen, without posting any selection.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_patient_list;
    }
}
