/*
 * Shows and edits blood-sugar target ranges for five measurement types, numbered 1 to 5, where
 * each type has a minimum label, a maximum label and a reference-range label. At start-up initData
 * fetches the default targets and fills the reference labels, then fetches the custom targets and
 * fills the minimum and maximum labels from them, or from the defaults when the server has none.
 * The reset button fetches the defaults again and writes them into the minimum and maximum labels.
 * A value chosen in the picker dialog is checked against the opposite bound of the same type,
 * written to its label and to the matching entry of addBloodSugarTargetList. The record button
 * sends that list to the server and closes the screen on success. That list is the state all these
 * paths share: fetches replace it and the dialog edits it in place.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BloodSugarTargetResult;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.SelectBloodSugarValueDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 血糖目标值
 */
public class BloodSugarTargetActivity extends BaseActivity {

    /**
     * The digit in each value field name is the type number used in every switch below, and each
     * type has a max, a min and a default label.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_value_1_max)
    TextView tvValue1Max;
    @BindView(R.id.tv_value_1_min)
    TextView tvValue1Min;
    @BindView(R.id.tv_value_2_max)
    TextView tvValue2Max;
    @BindView(R.id.tv_value_2_min)
    TextView tvValue2Min;
    @BindView(R.id.tv_value_3_max)
    TextView tvValue3Max;
    @BindView(R.id.tv_value_3_min)
    TextView tvValue3Min;
    @BindView(R.id.tv_value_4_max)
    TextView tvValue4Max;
    @BindView(R.id.tv_value_4_min)
    TextView tvValue4Min;
    @BindView(R.id.tv_value_5_max)
    TextView tvValue5Max;
    @BindView(R.id.tv_value_5_min)
    TextView tvValue5Min;
    @BindView(R.id.tv_value_1_default)
    TextView tvValue1Default;
    @BindView(R.id.tv_value_2_default)
    TextView tvValue2Default;
    @BindView(R.id.tv_value_3_default)
    TextView tvValue3Default;
    @BindView(R.id.tv_value_4_default)
    TextView tvValue4Default;
    @BindView(R.id.tv_value_5_default)
    TextView tvValue5Default;

    /**
     * Entries sent by addBloodSugarTarget; replaced whole by initBloodTargetData or by a reset,
     * and edited in place by the dialog. Until a fetch succeeds it is empty, so tapping record
     * before then passes an empty list.
     */
    List<BloodSugarTargetResult> addBloodSugarTargetList = new ArrayList<>();
    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("控糖目标");
    }

    @Override
    public void initData() {
        // isReset is false here, so the default fetch continues into the custom-target fetch.
        getBloodSugarDefaultTarget(false);
    }

    /**
     * isReset separates the two callers: false at start-up writes only the reference labels and
     * then asks for custom targets, while true from the reset button also overwrites the minimum
     * and maximum labels and makes the defaults the list to save.
     */
    public void getBloodSugarDefaultTarget(boolean isReset) {
        HealthDataApi.getBloodSugarDefaultTarget(new DialogJsonCallback<BaseResult<List<BloodSugarTargetResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<BloodSugarTargetResult>> result) {
                List<BloodSugarTargetResult> data = result.getData();
                // An empty default list leaves the labels unset; on reset it ends here, and on
                // start-up the custom targets are still requested.
                if (data.size() == 0 && isReset) return;
                for (BloodSugarTargetResult bloodSugarTargetResult : data) {
                    // Each label text is the number followed by the unit string; a minimum of 3.9,
                    // for example, becomes "3.9" with the unit appended.
                    String min = bloodSugarTargetResult.getMin() + getResources().getString(R.string.blood_sugar_unit);
                    String max = bloodSugarTargetResult.getMax() + getResources().getString(R.string.blood_sugar_unit);
                    String range = "正常范围参考值：" + min + "-" + max;
                    // A type outside 1 to 5 matches no case and leaves every label unchanged.
                    switch (bloodSugarTargetResult.getType()) {
                        case 1:
                            tvValue1Default.setText(range);
                            break;
                        case 2:
                            tvValue2Default.setText(range);
                            break;
                        case 3:
                            tvValue3Default.setText(range);
                            break;
                        case 4:
                            tvValue4Default.setText(range);
                            break;
                        case 5:
                            tvValue5Default.setText(range);
                            break;
                    }

                    // Only a reset writes the defaults into the editable labels; at start-up they
                    // are filled later by initBloodTargetData.
                    if (isReset) {
                        switch (bloodSugarTargetResult.getType()) {
                            case 1:
                                tvValue1Min.setText(min);
                                tvValue1Max.setText(max);
                                break;
                            case 2:
                                tvValue2Min.setText(min);
                                tvValue2Max.setText(max);
                                break;
                            case 3:
                                tvValue3Min.setText(min);
                                tvValue3Max.setText(max);
                                break;
                            case 4:
                                tvValue4Min.setText(min);
                                tvValue4Max.setText(max);
                                break;
                            case 5:
                                tvValue5Min.setText(min);
                                tvValue5Max.setText(max);
                                break;
                        }
                    }
                }

                // At start-up the defaults are handed on as the fallback for the custom fetch; on
                // reset they become the list to save and replace any custom values kept so far.
                if (!isReset)getBloodSugarCustomTarget(data);
                else {
                    addBloodSugarTargetList = data;
                }
            }
        });
    }

    /**
     * The defaults argument is used only when the server returns no custom targets.
     */
    public void getBloodSugarCustomTarget(List<BloodSugarTargetResult> bloodSugarDefaultTargetList) {
        HealthDataApi.getBloodSugarCustomTarget(new DialogJsonCallback<BaseResult<List<BloodSugarTargetResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<BloodSugarTargetResult>> result) {
                List<BloodSugarTargetResult> data = result.getData();
                int size = data.size();
                if (size == 0) { //自定义目标值没有,用默认目标值初始化
                    initBloodTargetData(bloodSugarDefaultTargetList);
                }
                // The two size checks cannot both hold, so exactly one list is applied.
                if (size > 0) {
                    initBloodTargetData(data);
                }
            }
        });
    }

    /**
     * Makes data the list to save, so later dialog edits change these same objects, then writes
     * the minimum and maximum labels for each type present; a type absent from data keeps whatever
     * its labels already showed.
     */
    public void initBloodTargetData(List<BloodSugarTargetResult> data) {
        addBloodSugarTargetList = data;
                    for (BloodSugarTargetResult bloodSugarTargetResult : data) {
                        String min = bloodSugarTargetResult.getMin() + getResources().getString(R.string.blood_sugar_unit);
                        String max = bloodSugarTargetResult.getMax() + getResources().getString(R.string.blood_sugar_unit);
                        switch (bloodSugarTargetResult.getType()) {
                            case 1:
                                tvValue1Min.setText(min);
                                tvValue1Max.setText(max);
                                break;
                            case 2:
                                tvValue2Min.setText(min);
                                tvValue2Max.setText(max);
                                break;
                            case 3:
                                tvValue3Min.setText(min);
                                tvValue3Max.setText(max);
                                break;
                            case 4:
                                tvValue4Min.setText(min);
                                tvValue4Max.setText(max);
                                break;
                            case 5:
                                tvValue5Min.setText(min);
                                tvValue5Max.setText(max);
                                break;
                        }
                    }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_target;
    }

    /**
     * One handler serves every click; each row id maps to a type number and a min or max flag, so
     * rl_value_3_max opens the dialog with isMin false and type 3.
     */
    @OnClick({R.id.back, R.id.rl_value_1_min, R.id.rl_value_1_max, R.id.rl_value_2_min, R.id.rl_value_2_max,
            R.id.rl_value_3_min, R.id.rl_value_3_max, R.id.rl_value_4_min, R.id.rl_value_4_max,
            R.id.rl_value_5_min, R.id.rl_value_5_max, R.id.al_resetDefaultValue, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Reset fetches the defaults from the server again instead of reusing an earlier
            // response.
            case R.id.al_resetDefaultValue:
                getBloodSugarDefaultTarget(true);
                break;
            case R.id.rl_value_1_min:
                showDialog(true, 1);
                break;
            case R.id.rl_value_1_max:
                showDialog(false, 1);
                break;
            case R.id.rl_value_2_min:
                showDialog(true, 2);
                break;
            case R.id.rl_value_2_max:
                showDialog(false, 2);
                break;
            case R.id.rl_value_3_min:
                showDialog(true, 3);
                break;
            case R.id.rl_value_3_max:
                showDialog(false, 3);
                break;
            case R.id.rl_value_4_min:
                showDialog(true, 4);
                break;
            case R.id.rl_value_4_max:
                showDialog(false, 4);
                break;
            case R.id.rl_value_5_min:
                showDialog(true, 5);
                break;
            case R.id.rl_value_5_max:
                showDialog(false, 5);
                break;
            case R.id.tv_record:
                addBloodSugarTarget();
                break;
        }
    }

    /**
     * Sends the list exactly as it stands after fetches and dialog edits; the screen closes only
     * in onSuccess.
     */
    public void addBloodSugarTarget(){
        HealthDataApi.addBloodSugarTarget(addBloodSugarTargetList, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("添加成功");
                finish();
            }
        });
    }

    /**
     * A new dialog is built for each click, so isMin and type are fixed inside its callback. A new
     * minimum above the current maximum, or a new maximum below the current minimum, is rejected
     * with a toast and changes nothing, while equal values pass. With a maximum label showing 7.0,
     * for instance, choosing 8.0 as the minimum gives 7.0 < 8.0 and is rejected, whereas choosing
     * 7.0 is accepted.
     */
    public void showDialog(boolean isMin, int type) {
        SelectBloodSugarValueDialog selectBloodSugarValueDialog = new SelectBloodSugarValueDialog(activity, isMin, type, value -> {
            String unitStr = getResources().getString(R.string.blood_sugar_unit);
            // The label shows the chosen value followed by the unit string, the same format the
            // fetch callbacks use.
            String valueStr = String.valueOf(value + unitStr);
            if (isMin) {
                switch (type) {
                    case 1:
                        // An empty opposite field sets no limit. Other text that does not parse as
                        // a float once the unit is removed throws NumberFormatException.
                        if (shownValue(tvValue1Max, unitStr, Float.MAX_VALUE) < Float.parseFloat(value)) {
                            showToast("最低值不能大于最高值");
                            return;
                        } else {
                            tvValue1Min.setText(valueStr);
                        }
                        break;
                    case 2:
                        if (shownValue(tvValue2Max, unitStr, Float.MAX_VALUE) < Float.parseFloat(value)) {
                            showToast("最低值不能大于最高值");
                            return;
                        } else {
                            tvValue2Min.setText(valueStr);
                        }
                        break;
                    case 3:
                        if (shownValue(tvValue3Max, unitStr, Float.MAX_VALUE) < Float.parseFloat(value)) {
                            showToast("最低值不能大于最高值");
                            return;
                        } else {
                            tvValue3Min.setText(valueStr);
                        }
                        break;
                    case 4:
                        if (shownValue(tvValue4Max, unitStr, Float.MAX_VALUE) < Float.parseFloat(value)) {
                            showToast("最低值不能大于最高值");
                            return;
                        } else {
                            tvValue4Min.setText(valueStr);
                        }
                        break;
                    case 5:
                        if (shownValue(tvValue5Max, unitStr, Float.MAX_VALUE) < Float.parseFloat(value)) {
                            showToast("最低值不能大于最高值");
                            return;
                        } else {
                            tvValue5Min.setText(valueStr);
                        }
                        break;
                }
            } else {
                // The maximum branch mirrors the minimum branch; an empty minimum label is read as
                // -Float.MAX_VALUE, so any chosen maximum passes the check.
                switch (type) {
                    case 1:
                        if (shownValue(tvValue1Min, unitStr, -Float.MAX_VALUE) > Float.parseFloat(value)) {
                            showToast("最高值不能小于最低值");
                            return;
                        } else {
                            tvValue1Max.setText(valueStr);
                        }
                        break;
                    case 2:
                        if (shownValue(tvValue2Min, unitStr, -Float.MAX_VALUE) > Float.parseFloat(value)) {
                            showToast("最高值不能小于最低值");
                            return;
                        } else {
                            tvValue2Max.setText(valueStr);
                        }
                        break;
                    case 3:
                        if (shownValue(tvValue3Min, unitStr, -Float.MAX_VALUE) > Float.parseFloat(value)) {
                            showToast("最高值不能小于最低值");
                            return;
                        } else {
                            tvValue3Max.setText(valueStr);
                        }
                        break;
                    case 4:
                        if (shownValue(tvValue4Min, unitStr, -Float.MAX_VALUE) > Float.parseFloat(value)) {
                            showToast("最高值不能小于最低值");
                            return;
                        } else {
                            tvValue4Max.setText(valueStr);
                        }
                        break;
                    case 5:
                        if (shownValue(tvValue5Min, unitStr, -Float.MAX_VALUE) > Float.parseFloat(value)) {
                            showToast("最高值不能小于最低值");
                            return;
                        } else {
                            tvValue5Max.setText(valueStr);
                        }
                        break;
                }
            }

            // Reached only after a label was updated, because every rejection returns early. Every
            // entry whose type matches is updated; if the list holds no entry for this type, the
            // label changes but nothing for it will be saved.
            for (BloodSugarTargetResult bloodSugarTargetResult : addBloodSugarTargetList) {
                if (bloodSugarTargetResult.getType() == type) {
                    if (isMin) bloodSugarTargetResult.setMin(Double.parseDouble(value));
                    else  bloodSugarTargetResult.setMax(Double.parseDouble(value));
                }
            }
        });
        selectBloodSugarValueDialog.show();
    }

    /**
     * Reads the number a label currently shows by removing the unit text and trimming, so a label
     * showing 6.1 with the unit appended gives 6.1. An empty result returns whenEmpty, which
     * callers choose so that the comparison passes.
     */
    private float shownValue(TextView textView, String unitStr, float whenEmpty) {
        String text = textView.getText().toString().replace(unitStr, "").trim();
        return text.isEmpty() ? whenEmpty : Float.parseFloat(text);
    }

}
