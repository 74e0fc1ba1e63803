/*
 * Shows and edits the family-history and disability record of the cached user. initData fetches
 * the stored record, copies each relative's disease value, display names, "other" text and cancer
 * text into fields, and shows the names in five rows. Tapping a row opens a picker activity for a
 * result, and onActivityResult overwrites the matching fields and label. Submit writes every field
 * back into one SaveHealthInfoResult, sends it with saveBasicHealth, and closes the screen from
 * the success callback.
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
import com.melvetor.medical.view.disability.DisabilityActivity;
import com.melvetor.medical.view.disease.DiseaseActivity;

public class BasicHealthInfo_3_Activity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_healthInfo_1)
    TextView tvHealthInfo1;
    @BindView(R.id.tv_healthInfo_2)
    TextView tvHealthInfo2;
    @BindView(R.id.tv_healthInfo_3)
    TextView tvHealthInfo3;
    @BindView(R.id.tv_healthInfo_4)
    TextView tvHealthInfo4;
    @BindView(R.id.tv_healthInfo_5)
    TextView tvHealthInfo5;
    @BindView(R.id.title)
    TextView title;

    /**
     * Record as last returned by getBasicHealth. Submit reuses this object, so any values on it
     * that this screen never sets go back to the server as they came; an empty one is created only
     * when nothing was fetched.
     */
    private SaveHealthInfoResult saveHealthInfoResult;
    /**
     * Working copies for each relative (father, mother, siblings, children): a disease value, the
     * matching display names (the jzs*Names fields), free "other" text and cancer text.
     * getBasicHealth or a picker result fills them, and they are read back only when submitting.
     */
    String healthFatherDisease;
    String jzsFqNames;
    String healthFatherOther;
    String healthFatherCancer;
    String healthMotherDisease;
    String jzsMqNames;
    String healthMotherOther;
    String healthMotherCancer;
    String healthSiblingsDisease;
    String jzsXmNames;
    String healthSiblingsOther;
    String healthSiblingsCancer;
    String healthChildrenDisease;
    String jzsZvNames;
    String healthChildrenOther;
    String healthChildrenCancer;


    /**
     * Disability values follow the same pattern but have no cancer field, and they arrive from
     * DisabilityActivity with result code 777 instead of 666.
     */
    String healthDisability;
    String CjNames;
    String healthDisabilityOther;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        // The header reads "Family history".
        title.setText("家族史");
    }

    @Override
    public void initData() {
        getBasicHealth();
    }

    /**
     * Loads the saved record asynchronously, so the rows stay blank until onSuccess runs; a null
     * data payload leaves every field and label as it was.
     */
    private void getBasicHealth() {
        String dwellerId = CacheManager.getUserId();
        Api.getBasicHealth(dwellerId, new JsonCallback<BaseResult<SaveHealthInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<SaveHealthInfoResult> result) {
                saveHealthInfoResult = result.getData();
                if (null != saveHealthInfoResult) {
                    //父亲
                    healthFatherDisease = saveHealthInfoResult.getHealthFatherDisease();
                    jzsFqNames = saveHealthInfoResult.getHealthFatherDiseaseName();
                    healthFatherOther = saveHealthInfoResult.getHealthFatherOther();
                    healthFatherCancer = saveHealthInfoResult.getHealthFatherCancer();
                    tvHealthInfo1.setText(jzsFqNames);

                    //母亲
                    healthMotherDisease = saveHealthInfoResult.getHealthMotherDisease();
                    jzsMqNames = saveHealthInfoResult.getHealthMotherDiseaseName();
                    healthMotherOther = saveHealthInfoResult.getHealthMotherOther();
                    healthMotherCancer = saveHealthInfoResult.getHealthMotherCancer();
                    tvHealthInfo2.setText(jzsMqNames);

                    //兄妹
                    healthSiblingsDisease = saveHealthInfoResult.getHealthSiblingsDisease();
                    jzsXmNames = saveHealthInfoResult.getHealthSiblingsDiseaseName();
                    healthSiblingsOther = saveHealthInfoResult.getHealthSiblingsOther();
                    healthSiblingsCancer = saveHealthInfoResult.getHealthSiblingsCancer();
                    // Siblings go to tvHealthInfo4 and children to tvHealthInfo3, the same crossed
                    // order that rl_3/rl_4 and requests 663/664 use below.
                    tvHealthInfo4.setText(jzsXmNames);

                    //子女
                    healthChildrenDisease = saveHealthInfoResult.getHealthChildrenDisease();
                    jzsZvNames = saveHealthInfoResult.getHealthChildrenDiseaseName();
                    healthChildrenOther = saveHealthInfoResult.getHealthChildrenOther();
                    healthChildrenCancer = saveHealthInfoResult.getHealthChildrenCancer();
                    tvHealthInfo3.setText(jzsZvNames);

                    //残疾
                    healthDisability = saveHealthInfoResult.getHealthDisability();
                    CjNames = saveHealthInfoResult.getHealthDisabilityName();
                    healthDisabilityOther = saveHealthInfoResult.getHealthDisabilityOther();
                    tvHealthInfo5.setText(CjNames);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basichealth_info_3;
    }


    /**
     * One handler serves the back arrow, the submit button and five row containers. rl_1 to rl_4
     * open DiseaseActivity with a per-relative "tag" extra and request code, and rl_5 opens
     * DisabilityActivity.
     */
    @OnClick({R.id.back, R.id.tv_submit, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        String userId = CacheManager.getUserId();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit:
                // Submit can run before the fetch returns; then a fresh object is built, and any
                // field that no picker has set yet is sent as null.
                if (null == saveHealthInfoResult) {
                    saveHealthInfoResult = new SaveHealthInfoResult();
                }
                // dwellerId is set from the cache on every submit, so the record always goes out
                // under the current user id even when it was built here.
                saveHealthInfoResult.setDwellerId(userId);
                saveHealthInfoResult.setHealthFatherDisease(healthFatherDisease);
                saveHealthInfoResult.setHealthFatherDiseaseName(jzsFqNames);
                saveHealthInfoResult.setHealthFatherOther(healthFatherOther);
                saveHealthInfoResult.setHealthFatherCancer(healthFatherCancer);

                saveHealthInfoResult.setHealthMotherDisease(healthMotherDisease);
                saveHealthInfoResult.setHealthMotherDiseaseName(jzsMqNames);
                saveHealthInfoResult.setHealthMotherOther(healthMotherOther);
                saveHealthInfoResult.setHealthMotherCancer(healthMotherCancer);

                saveHealthInfoResult.setHealthSiblingsDisease(healthSiblingsDisease);
                saveHealthInfoResult.setHealthSiblingsDiseaseName(jzsXmNames);
                saveHealthInfoResult.setHealthSiblingsOther(healthSiblingsOther);
                saveHealthInfoResult.setHealthSiblingsCancer(healthSiblingsCancer);

                saveHealthInfoResult.setHealthChildrenDisease(healthChildrenDisease);
                saveHealthInfoResult.setHealthChildrenDiseaseName(jzsZvNames);
                saveHealthInfoResult.setHealthChildrenOther(healthChildrenOther);
                saveHealthInfoResult.setHealthChildrenCancer(healthChildrenCancer);

                saveHealthInfoResult.setHealthDisability(healthDisability);
                saveHealthInfoResult.setHealthDisabilityName(CjNames);
                saveHealthInfoResult.setHealthDisabilityOther(healthDisabilityOther);

                // finish is called only from onSuccess, so in any other outcome the screen stays
                // open with its values and submit can be tapped again.
                Api.saveBasicHealth(saveHealthInfoResult, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        finish();
                    }
                });
                break;
            //父亲
            case R.id.rl_1:
                intent = new Intent(this,DiseaseActivity.class);
                // The tag tells DiseaseActivity which relative it edits, and request codes 661 to
                // 664 follow tags 1 to 4; for example, tag "3" pairs with 663 for siblings.
                intent.putExtra("tag","1");
                startActivityForResult(intent,661);
                break;
            //母亲
            case R.id.rl_2:
                intent = new Intent(this,DiseaseActivity.class);
                intent.putExtra("tag","2");
                startActivityForResult(intent,662);
                break;
            //子女
            case R.id.rl_3:
                // Children use tag "4" and 664 on rl_3, and siblings use tag "3" and 663 on rl_4.
                // Keep the row, tag, code and label together when changing either one.
                intent = new Intent(this,DiseaseActivity.class);
                intent.putExtra("tag","4");
                startActivityForResult(intent,664);
                break;
            //兄妹
            case R.id.rl_4:
                intent = new Intent(this,DiseaseActivity.class);
                intent.putExtra("tag","3");
                startActivityForResult(intent,663);
                break;
            //残疾
            case R.id.rl_5:
                intent = new Intent(this,DisabilityActivity.class);
                startActivityForResult(intent,777);
                break;
        }
    }


    /**
     * A picker result is applied only when both codes match: 661 to 664 with result 666 for a
     * relative, or 777 with 777 for disability. Any other pair, such as a cancelled picker
     * returning a different result code, leaves the fields as they are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(661==requestCode&&666==resultCode){
            //父亲
            jzsFqNames = data.getStringExtra("jzsNames");
            healthFatherDisease = data.getStringExtra("healthFatherDisease");
            healthFatherOther = data.getStringExtra("healthFatherOther");
            healthFatherCancer = data.getStringExtra("healthFatherCancer");
            tvHealthInfo1.setText(jzsFqNames);

        }else if(662==requestCode&&666==resultCode){
            //母亲
            jzsMqNames = data.getStringExtra("jzsNames");
            tvHealthInfo2.setText(jzsMqNames);
            healthMotherDisease = data.getStringExtra("healthMotherDisease");
            healthMotherOther = data.getStringExtra("healthMotherOther");
            healthMotherCancer = data.getStringExtra("healthMotherCancer");

        }else if(663==requestCode&&666==resultCode){
            //兄妹
            jzsXmNames = data.getStringExtra("jzsNames");
            tvHealthInfo4.setText(jzsXmNames);
            healthSiblingsDisease = data.getStringExtra("healthSiblingsDisease");
            healthSiblingsOther = data.getStringExtra("healthSiblingsOther");
            healthSiblingsCancer = data.getStringExtra("healthSiblingsCancer");

        }else if(664==requestCode&&666==resultCode){
            //子女
            jzsZvNames = data.getStringExtra("jzsNames");
            tvHealthInfo3.setText(jzsZvNames);
            healthChildrenDisease = data.getStringExtra("healthChildrenDisease");


            healthChildrenOther = data.getStringExtra("healthChildrenOther");
            healthChildrenCancer = data.getStringExtra("healthChildrenCancer");
        }else if(777==requestCode&&777==resultCode){
            // Disability reads its own keys, including "CjNames" for the display names shown in
            // tvHealthInfo5.
            healthDisability = data.getStringExtra("healthDisability");
            CjNames = data.getStringExtra("CjNames");
            tvHealthInfo5.setText(CjNames);
            healthDisabilityOther = data.getStringExtra("healthDisabilityOther");
        }
    }
}
