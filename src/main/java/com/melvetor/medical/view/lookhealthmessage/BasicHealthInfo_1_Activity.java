/*
 * Shows and edits the allergy, exposure and heredity entries of the current user's health record,
 * then saves them. initData loads the record through Api.getBasicHealth for the cached user id,
 * copies its id and name strings into fields and labels, and enables submit only when a record
 * comes back. Row clicks either open AllergyActivity (request 333) or ExposedActivity (request
 * 444), whose replies overwrite the fields in onActivityResult, or open a two-option dialog that
 * sets ycbs. Submit writes every field back into the loaded record, or into a new one, and calls
 * Api.saveBasicHealth, closing the screen on success.
 */
package com.melvetor.medical.view.lookhealthmessage;

import android.content.Intent;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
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
import com.melvetor.medical.view.allergy.AllergyActivity;
import com.melvetor.medical.view.exposed.ExposedActivity;
import com.melvetor.medical.widget.CommonButton;
import com.longsh.optionframelibrary.OptionCenterDialog;

import java.util.ArrayList;

public class BasicHealthInfo_1_Activity extends BaseActivity {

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
    @BindView(R.id.tv_submit)
    CommonButton tvSubmit;
    /**
     * These three start as empty strings, while blsIds, blsNames and ycbs start as null; whichever
     * value is still held when submit runs is sent as is.
     */
    String ywgmIds = "";
    String ywgmNames = "";
    String qtName = "";
    String blsIds;
    String blsNames;
    String ycbs;
    private String id;
    /**
     * Kept so that submit updates the same object the server returned, carrying back any record
     * fields this screen never touches.
     */
    private SaveHealthInfoResult saveHealthInfoResult;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("病例信息");
        // Submit stays disabled until getBasicHealth delivers a non-null record; if the data is
        // null, the button stays off.
        tvSubmit.setEnabled(false);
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
                // A null data payload leaves all fields and labels at their initial values.
                if(saveHealthInfoResult!=null){
                    tvSubmit.setEnabled(true);
                    ywgmIds = saveHealthInfoResult.getHealthAllergy();
                    ywgmNames = saveHealthInfoResult.getHealthAllergyName();
                    qtName = saveHealthInfoResult.getHealthAllergyOther();
                    tvHealthInfo1.setText(ywgmNames);

                    blsIds = saveHealthInfoResult.getHealthExposed();
                    blsNames = saveHealthInfoResult.getHealthExposedName();
                    tvHealthInfo2.setText(blsNames);

                    ycbs = saveHealthInfoResult.getHealthHeredity();
                    // A null ycbs is mapped to an empty string because switching on a null String
                    // throws NullPointerException. "1" shows 有 (present), "2" shows 无 (none), and
                    // any other value leaves the label untouched.
                    switch (ycbs == null ? "" : ycbs) {
                        case "1":
                            tvHealthInfo3.setText("有");
                            break;
                        case "2":
                            tvHealthInfo3.setText("无");
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basichealth_info_1;
    }

    @OnClick({R.id.back, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.tv_submit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // The id is read on every click but is used only by the submit branch.
        id = CacheManager.getUserId();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_1: //过敏史
                intent = new Intent(this, AllergyActivity.class);
                // 333 must also be the result code the called screen sends back, because
                // onActivityResult checks both values.
                startActivityForResult(intent, 333);
                break;
            case R.id.rl_2: //毒物毒品接触
                intent = new Intent(this, ExposedActivity.class);
                startActivityForResult(intent, 444);
                break;
            case R.id.rl_3: //遗传病史
                // List order is significant: index 0 is 无 and stores ycbs "2", index 1 is 有 and
                // stores "1". These are the same codes the load switch reads.
                final ArrayList<String> strings = new ArrayList<>();
                strings.add("无");
                strings.add("有");
                final OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
                optionCenterDialog.show(this, strings);
                optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (i == 0) {
                            tvHealthInfo3.setText("无");
                            ycbs = "2";
                        } else if (i == 1) {
                            tvHealthInfo3.setText("有");
                            ycbs = "1";
                        }
                        // The dialog closes after any item is picked, including one that matches
                        // neither index.
                        optionCenterDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_submit:
                // Falls back to a new object when no record was loaded, so submit still has
                // something to send.
                if(saveHealthInfoResult==null)
                    saveHealthInfoResult = new SaveHealthInfoResult();
                saveHealthInfoResult.setDwellerId(id);
                saveHealthInfoResult.setHealthAllergy(ywgmIds);
                saveHealthInfoResult.setHealthAllergyName(ywgmNames);
                saveHealthInfoResult.setHealthAllergyOther(qtName);
                saveHealthInfoResult.setHealthExposed(blsIds);
                saveHealthInfoResult.setHealthExposedName(blsNames);
                saveHealthInfoResult.setHealthHeredity(ycbs);
                // Only onSuccess is overridden here, so the screen closes only on that path;
                // otherwise the edited values stay in the fields.
                Api.saveBasicHealth(saveHealthInfoResult, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        BasicHealthInfo_1_Activity.this.finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //过敏史返回信息
        if (requestCode == 333 && resultCode == 333) {
            ywgmIds = data.getStringExtra("ywgmIds");
            ywgmNames = data.getStringExtra("ywgmNames");
            qtName = data.getStringExtra("qtName");
            tvHealthInfo1.setText(ywgmNames);
        }
        //毒物毒品接触返回信息
        else if (requestCode == 444 && resultCode == 444) {
            blsIds = data.getStringExtra("blsIds");
            blsNames = data.getStringExtra("blsNames");
            tvHealthInfo2.setText(blsNames);
        }
    }
}
