/*
 * Takes a typed name, stores it in the cached illness history info through save, and opens the
 * upload page. getTitleText and save are the two hooks that subclasses override. The click handler
 * runs the same validation, cache read-modify-write and navigation for each subclass.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.record.IllnessHistoryInfo;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;

/**
 * 功能：手动填写医院名称（科室、医生的手动填写页沿用此页）
 */
public class InputCustomHospitalActivity extends BaseActivity {
    /**
     * Used here without any lookup, so they must be assigned before initView.
     */
    View statusBarView;
    TextView right;
    TextView title;
    EditText etName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_custom_hospital;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText(getTitleText());
        right.setText("确定");
    }

    @Override
    public void initData() {
    }

    protected String getTitleText() {
        return "填写医院";
    }

    /**
     * 手动填写的医院没有 id，科室和医生需重新填写
     */
    protected void save(IllnessHistoryInfo info, String name) {
        info.setHospitalId(null);
        info.setHospitalName(name);
        info.setDepartmentId(null);
        info.setDepartmentName(null);
        info.setDoctorCode(null);
        info.setDoctorName(null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_delete:
                // Clears the text only; nothing is stored until confirm.
                etName.setText("");
                break;
            case R.id.right:
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    // substring(2) drops the first two characters of the title, so the title 填写医院
                    // gives the prompt 请输入医院.
                    showToast("请输入" + getTitleText().substring(2));
                    return;
                }
                // Read from the cache, changed by the subclass's save, and written back before the
                // upload page opens.
                IllnessHistoryInfo info = CacheManager.getIllnessHistoryInfo();
                save(info, name);
                CacheManager.setIllnessHistoryInfo(info);
                startActivity(new Intent(activity, UploadIllnessHistoryActivity.class));
                finish();
                break;
        }
    }
}
