/*
 * Shows the warning-reminder screen for one measurement type read from the launching intent.
 * initView sets a tip text for that type, registers the switch listener and asks the server for
 * the current on/off state. It writes that state into the checkbox while syncingSwitch is raised,
 * so the listener does not echo it back as a user change. A user toggle sends the new state
 * through switchHealthWarnRemind. The inner Adapter renders doctor rows with single selection and
 * posts the chosen doctor to the server.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.HealthWarnRemindResult;
import com.melvetor.medical.bean.health.AlarmDoctorResult;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HealthWarningActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Read from the intent extra "type" and defaulting to 0, and passed unchanged to every server
     * call on this screen.
     */
    private int type;//预警类型：1血压/2血氧/3血糖/5发热
    /**
     * True only while a server response is being copied into cbSwitch. setChecked fires the change
     * listener, so without this flag the sync would send a switch request.
     */
    private boolean syncingSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_warning;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("预警提醒");
        // A missing extra gives 0, which matches no case below, so tv_tip keeps whatever text the
        // layout gives it.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                tv_tip.setText("开启后，可以选择一位私人医生对您的超标血压记录进行预警提醒，收缩压记录值≤90mmHg或≥140mmHg为超标，舒张压记录值≤60mmHg或≥90mmHg为超标");
                break;
            case 2:
                tv_tip.setText("开启后，可以选择一位私人医生对您的超标血氧记录进行预警提醒，血氧记录值≤95Spo2");
                break;
            case 3:
                tv_tip.setText("开启后，可以选择一位私人医生对您的超标血糖记录进行预警提醒，血糖记录值≤3.9mmol/L或≥16.7mmol/L为超标");
                break;
            case 5:
                tv_tip.setText("开启后，可以选择一位私人医生对您的发热记录进行预警提醒，口腔测量≥37.3℃为发热，腋窝测量≥37.1℃为发热。");
                break;
        }
        // Registered before the query so that it already exists when the response arrives; the
        // syncingSwitch guard is what keeps that response from triggering it.
        cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (syncingSwitch) {
                    return;
                }
                // Maps checked to openState 1 and unchecked to 0, the same encoding the query
                // response uses.
                if (isChecked) {
                    switchHealthWarnRemind(1);
                } else {
                    switchHealthWarnRemind(0);
                }
            }
        });
        // The response may arrive after the user has already toggled the switch, in which case the
        // server's state overwrites the checkbox.
        HealthDataApi.queryHealthWarnRemind(type, new DialogJsonCallback<BaseResult<HealthWarnRemindResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<HealthWarnRemindResult> baseResult) {
                HealthWarnRemindResult healthWarnRemindResult = baseResult.getData();
                // Raised before any setChecked call below and lowered on both exit paths.
                syncingSwitch = true;
                // Missing data is treated as off. The flag is lowered before the early return,
                // otherwise all later user toggles would be ignored.
                if (healthWarnRemindResult == null) {
                    cbSwitch.setChecked(false);
                    syncingSwitch = false;
                    return;
                }
                // Only 0 and 1 are handled; any other openState leaves the checkbox as it was.
                switch (healthWarnRemindResult.getOpenState()) {
                    case 0:
                        cbSwitch.setChecked(false);
                        break;
                    case 1:
                        cbSwitch.setChecked(true);
                        break;
                }
                syncingSwitch = false;
            }
        });
    }

    /**
     * openState is 1 to open the reminder and 0 to close it. The success body is ignored, so the
     * checkbox keeps the state the user set.
     */
    public void switchHealthWarnRemind(int openState) {
        HealthDataApi.switchHealthWarnRemind(type, openState, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> baseResult) {

            }
        });
    }

    /**
     * One row per doctor from item_health_warning; the isCheck flag on each item marks the single
     * selected doctor.
     */
    class Adapter extends BaseQuickAdapter<AlarmDoctorResult.OtherBean, BaseViewHolder> {

        public Adapter(List<AlarmDoctorResult.OtherBean> list) {
            super(R.layout.item_health_warning, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, AlarmDoctorResult.OtherBean item) {
            SimpleDraweeView avatar = (SimpleDraweeView) helper.getView(R.id.sd_headPic);
            FrescoUtil.loadImageFromNet(avatar, item.getDoctorTx());
            helper.setText(R.id.tv_doctorName, item.getDoctorXm());
            helper.setText(R.id.tv_doctorTitle, item.getDoctorYsjb());
            helper.setText(R.id.tv_hospitalName, item.getDoctorOrgName());
            AnsenLinearLayout ansenLinearLayout = helper.getView(R.id.al_select);
            if (item.isCheck()) {
                helper.setText(R.id.tv_select, "已选择");
                helper.setTextColor(R.id.tv_select, getResources().getColor(R.color.newThemeColor));
                ansenLinearLayout.setSolidColor(getResources().getColor(R.color.white));
                // Cleared explicitly because a recycled holder may still carry the select listener
                // from an unselected item.
                ansenLinearLayout.setOnClickListener(null);
            } else {
                helper.setText(R.id.tv_select, "选择");
                helper.setTextColor(R.id.tv_select, getResources().getColor(R.color.white));
                ansenLinearLayout.setSolidColor(getResources().getColor(R.color.newThemeColor));
                helper.setOnClickListener(R.id.al_select, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unchecks every item, then checks this one and rebinds all rows. For
                        // example, with three doctors and the second tapped, all three become
                        // false, the second becomes true, and only that row shows 已选择.
                        for (AlarmDoctorResult.OtherBean otherBean : getData()) {
                            otherBean.setCheck(false);
                        }
                        item.setCheck(true);
                        notifyDataSetChanged();
                        // Sends type, the doctor's id and item.getDoctorSjh(). The local selection
                        // has already changed before this request and is not reverted by its empty
                        // success handler.
                        HealthDataApi.addDwellerNotifyDoctor(type, item.getDoctorId(), item.getDoctorSjh(), new DialogJsonCallback<BaseResult<AlarmDoctorResult>>(TAG, activity) {
                            @Override
                            public void onSuccess(BaseResult<AlarmDoctorResult> baseResult) {

                            }
                        });
                    }
                });
            }
            // Redraws the background so the solid colour set in either branch above takes effect.
            ansenLinearLayout.resetBackground();
        }

    }


    /**
     * Bound to both back and title, but only back is handled: it closes the screen, and a title
     * click falls through and does nothing.
     */
    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
