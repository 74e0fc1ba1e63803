/*
 * Shows and edits the past-disease part of the current user's health record and saves it back.
 * initData loads the record with Api.getBasicHealth, keeps it, and shows its
 * getHealthDiseaseXxnames value in the first row. The first row opens GeneticActivity for result
 * 555, whose reply fills healthDiseaseNames, JwsNames and a set of time and name fields. The other
 * three rows open NewsPastActivity with lx "2" and a type value, and they expect no result. Submit
 * copies the user id, healthDiseaseNames and JwsNames into the kept record, or into a new one, and
 * calls Api.saveBasicHealth, closing the screen on success.
 */
package com.melvetor.medical.view.lookhealthmessage;

import android.content.Intent;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.SaveHealthInfoResult;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.genetic.GeneticActivity;
import com.melvetor.medical.view.newspast.NewsPastActivity;
import com.melvetor.medical.widget.CommonButton;

public class BasicHealthInfo_2_Activity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_healthInfo_1)
    TextView tvHealthInfo1;
    @BindView(R.id.tv_healthInfo_2)
    TextView tvHealthInfo2;
    @BindView(R.id.tv_healthInfo_3)
    TextView tvHealthInfo3;
    @BindView(R.id.tv_healthInfo_4)
    TextView tvHealthInfo4;
    @BindView(R.id.tv_submit)
    CommonButton tvSubmit;
    /**
     * Submit writes only healthDiseaseNames and JwsNames into the record. These two are also
     * filled by the load, while all the other fields here are set only from the 555 reply.
     */
    String healthDiseaseNames;
    String JwsNames;
    String healthHypertenTime;
    String healthDiabetesTime;
    String healthHeartTime;
    String healthPulmonaryTime;
    String healthApoplexyTime;
    String healthMentalTime;
    String healthTuberculosisTime;
    String healthHepatitisTime;
    String healthContagionTime;
    String healthCancerName;
    String healthCancerTime;
    String healthOccupationalName;
    String healthOccupationalTime;
    String healthOtherTime;
    String healthContagion;
    String healthDiseaseOther;
    /**
     * Reused by submit so that record fields this screen does not edit are sent back unchanged.
     */
    private SaveHealthInfoResult saveHealthInfoResult;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("既往史");
    }

    @Override
    public void initData() {
        getBasicHealth();
    }


    private void getBasicHealth() {
        Api.getBasicHealth(CacheManager.getUserId(), new JsonCallback<BaseResult<SaveHealthInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<SaveHealthInfoResult> result) {
                saveHealthInfoResult = result.getData();
                if(saveHealthInfoResult!=null){
                    // Submit is enabled only once a non-null record arrives.
                    tvSubmit.setEnabled(true);
                    healthDiseaseNames = saveHealthInfoResult.getHealthDiseaseNames();
                    JwsNames = saveHealthInfoResult.getHealthDiseaseXxnames();
                    tvHealthInfo1.setText(JwsNames);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basichealth_info_2;
    }

    @OnClick({R.id.back, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.tv_submit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // The id is used only by the submit branch.
        String id = CacheManager.getUserId();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_1:
                intent = new Intent(this, GeneticActivity.class);
                // 555 must also be the result code sent back, because onActivityResult checks both
                // values.
                startActivityForResult(intent, 555);
                break;
            case R.id.rl_2:
                intent = new Intent(this, NewsPastActivity.class);
                // Rows 2 to 4 share lx "2" and differ only in type. rl_2 sends "1", rl_3 sends "3"
                // and rl_4 sends "2", so the values do not follow row order.
                intent.putExtra("lx", "2");
                intent.putExtra("type", "1");
                // These rows start plain activities, not activities for result, so nothing in this
                // class changes when they close; tvHealthInfo2 to tvHealthInfo4 are never set
                // here.
                startActivity(intent);
                break;
            case R.id.rl_3:
                intent = new Intent(this, NewsPastActivity.class);
                intent.putExtra("lx", "2");
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.rl_4:
                intent = new Intent(this, NewsPastActivity.class);
                intent.putExtra("lx", "2");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.tv_submit:
                // Falls back to a new object when no record was loaded.
                if(saveHealthInfoResult==null)
                    saveHealthInfoResult = new SaveHealthInfoResult();
                saveHealthInfoResult.setDwellerId(id);
                saveHealthInfoResult.setHealthDiseaseNames(healthDiseaseNames);
                saveHealthInfoResult.setHealthDiseaseXxnames(JwsNames);
                // Only onSuccess is overridden, so the screen closes only after a successful save.
                Api.saveBasicHealth(saveHealthInfoResult, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        BasicHealthInfo_2_Activity.this.finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //既往疾病返回信息
        if (requestCode == 555 && resultCode == 555) {
            healthDiseaseNames = data.getStringExtra("healthDiseaseNames");
            JwsNames = data.getStringExtra("JwsNames");
            tvHealthInfo1.setText(JwsNames);
            healthHypertenTime = data.getStringExtra("healthHypertenTime");
            healthDiabetesTime = data.getStringExtra("healthDiabetesTime");
            healthHeartTime = data.getStringExtra("healthHeartTime");
            healthPulmonaryTime = data.getStringExtra("healthPulmonaryTime");
            healthApoplexyTime = data.getStringExtra("healthApoplexyTime");
            healthMentalTime = data.getStringExtra("healthMentalTime");
            healthTuberculosisTime = data.getStringExtra("healthTuberculosisTime");
            healthHepatitisTime = data.getStringExtra("healthHepatitisTime");
            healthContagionTime = data.getStringExtra("healthContagionTime");
            healthCancerTime = data.getStringExtra("healthCancerTime");
            healthOccupationalTime = data.getStringExtra("healthOccupationalTime");
            healthOtherTime = data.getStringExtra("healthOtherTime");
            healthCancerName = data.getStringExtra("healthCancerName");
            healthOccupationalName = data.getStringExtra("healthOccupationalName");
            healthContagion = data.getStringExtra("healthContagion");
            healthDiseaseOther = data.getStringExtra("healthDiseaseOther");
        }
    }
}
