/*
 * Collects a real name, sex and birth date from the user and submits them through
 * UserApi.completeBasicInfo, closing the screen when the call succeeds. The radio-group listener
 * fills the sex field and the date picker callback fills the birthday field, and both stay null
 * until the user acts. The confirm handler checks name, then sex, then birthday, and shows a toast
 * and stops at the first one that is missing.
 */
package com.melvetor.medical.ui.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Description:完善个人信息
 */

public class CompleteUserInfoActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(io.rong.callkit.R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Boxed so that null can mean no choice yet, which the confirm handler tests; the radio-group
     * listener sets it.
     */
    private Integer sex;//1:男，2:女
    /**
     * Birth date as epoch milliseconds from the picker; it stays null until a date is picked,
     * which blocks submission.
     */
    private Long birthday;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("完善您的信息");

        // Only the two sex buttons map to a value, so any other checked ID, including -1 when the
        // group is cleared, leaves sex unchanged.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //如果是女
                if (checkedId == rbNv.getId()) {
                    sex = 2;
                } else if (checkedId == rbNan.getId()) {//如果是男
                    sex = 1;
                }
            }
        });

    }

    @OnClick({R.id.back, io.rong.callkit.R.id.tv_confirm, R.id.tv_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case io.rong.callkit.R.id.tv_confirm:
                //完成
                String name = etPatientName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入真实姓名");
                    return;
                }
                if (sex == null) {
                    showToast("请选择性别");
                    return;
                }
                if (birthday == null) {
                    showToast("请选择出生日期");
                    return;
                }
                // Only the success path is handled here, so this code closes the screen only after
                // the server accepts the data.
                UserApi.completeBasicInfo(name, sex, birthday, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        finish();
                    }
                });

                break;
            case R.id.tv_select_date:
                //隐藏键盘
                KeyboardUtils.hideSoftInput(activity);
                showTimePicker();
                break;
        }


    }

    /**
     * 显示出生日期选择器（可选范围为近100年）
     */
    private void showTimePicker() {
        // The current moment is both the default selection and the upper bound, so future dates
        // cannot be picked. The lower bound is a separate Calendar instance, so changing it leaves
        // the upper bound alone.
        Calendar selectCalendar = Calendar.getInstance();
        int year = selectCalendar.get(Calendar.YEAR);
        Calendar startCalender = Calendar.getInstance();
        // Calendar months count from 0, so month 0 is January. If the current year is Y, the
        // earliest day that can be picked is January 1 of Y−100, with the time of day taken from
        // the current clock.
        startCalender.set(year - 100, 0, 1);

        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Keeps the picked date's milliseconds for submission and shows the date formatted
                // as year, month and day.
                birthday = TimeUtils.date2Millis(date);
                String time = TimeUtils.date2String(date, "yyyy年MM月dd日");
                tvSelectDate.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.newThemeColor))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.themeColor))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectCalendar)// 默认选中当前日期
                .setRangDate(startCalender, selectCalendar)//起始终止年月日设定
                .build();
        pvTime.show();
    }

}
