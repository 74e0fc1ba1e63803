/*
 * Drives the living-environment page of a resident's basic health record, where each of five
 * categories (exhaust, fuel, water, toilet, poultry pen) holds a code, a display name and an
 * "other" value, plus one free-text note. initData fetches the saved record for the cached user
 * id, and the callback copies its values into fields and text views. Exhaust and poultry choices
 * come from an option dialog opened on this screen. Fuel, water and toilet choices come back from
 * FuelWaterActivity through onActivityResult. Submit writes every field into the record and saves
 * it, closing the screen only on success.
 */
package com.melvetor.medical.view.lookhealthmessage;

import android.content.Intent;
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
import com.melvetor.medical.view.fuelwater.FuelWaterActivity;
import com.melvetor.medical.widget.CommonButton;
import com.longsh.optionframelibrary.OptionCenterDialog;

import java.util.ArrayList;

/**
 * 基本健康信息 4 生活环境
 */

public class BasicHealthInfo_4_Activity extends BaseActivity {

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
    @BindView(R.id.tv_healthInfo_5)
    TextView tvHealthInfo5;
    @BindView(R.id.tv_healthInfo_6)
    TextView tvHealthInfo6;
    @BindView(R.id.tv_submit)
    CommonButton tvSubmit;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Set by the load callback, possibly to null; submit reuses it, so any values it holds that
     * submit does not set stay as loaded.
     */
    private SaveHealthInfoResult saveHealthInfoResult;
    /**
     * Display names sent as the *Name fields: cfName is exhaust, rlname fuel, ysname water, csname
     * toilet, sclName poultry.
     */
    String cfName,rlname,ysname,csname,sclName;
    /**
     * Exhaust and poultry "other" values start as empty strings, while fuel, water and toilet
     * "other" values and every code start null until loaded or picked.
     */
    String healthExhaust,healthExhaustOther="";
    String healthFuel,healthFuelOther;
    String healthWater,healthWaterOther;
    String healthToilet,healthToiletOther;
    String healthPoultry,healthPoultryOther="";

    /**
     * One handler for all clickable rows; the user id is read on every click but only the submit
     * branch uses it.
     */
    @OnClick({R.id.back, R.id.rl_1, R.id.rl_2,R.id.rl_3, R.id.rl_4, R.id.rl_5, R.id.tv_submit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        String userId = CacheManager.getUserId();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_1:
                ArrayList<String> list = new ArrayList<>();
                list.add("无");
                list.add("油烟机");
                list.add("换气扇");
                list.add("烟囱");
                list.add("其他");
                // The dialog is final so the listener can dismiss it, and the listener is attached
                // after show.
                final OptionCenterDialog optionCenterDialogcf = new OptionCenterDialog();
                optionCenterDialogcf.show(this, list);
                optionCenterDialogcf.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Positions 0–3 are fixed options, so an earlier "other" value is cleared;
                        // position 4 leaves the code empty and stores the label itself as the
                        // other value.
                        if (position>=0 && position<4){
                            healthExhaustOther="";
                        }
                        // Codes are position plus one, for example position 2 gives code "3" and
                        // name "换气扇".
                        if (position==0){
                            healthExhaust="1";
                            tvHealthInfo1.setText("无");
                            cfName="无";
                        }else if (position==1){
                            healthExhaust="2";
                            tvHealthInfo1.setText("油烟机");
                            cfName="油烟机";
                        }else if (position==2){
                            healthExhaust="3";
                            tvHealthInfo1.setText("换气扇");
                            cfName="换气扇";
                        }else if (position==3){
                            healthExhaust="4";
                            tvHealthInfo1.setText("烟囱");
                            cfName="烟囱";
                        }else if (position==4){
                            healthExhaust="";
                            tvHealthInfo1.setText("其他");
                            cfName="其他";
                            healthExhaustOther="其他";
                        }
                        // Runs for every position, so any pick closes the dialog.
                        optionCenterDialogcf.dismiss();
                    }
                });
                break;
            case R.id.rl_2:
                // The three rows open the same picker with tags "1", "2" and "3"; request codes
                // 881, 882 and 883 later route the result into fuel, water or toilet fields.
                intent = new Intent(this, FuelWaterActivity.class);
                intent.putExtra("tag", "1");
                startActivityForResult(intent, 881);
                break;
            case R.id.rl_3:
                intent = new Intent(this, FuelWaterActivity.class);
                intent.putExtra("tag", "2");
                startActivityForResult(intent, 882);
                break;
            case R.id.rl_4:
                intent = new Intent(this, FuelWaterActivity.class);
                intent.putExtra("tag", "3");
                startActivityForResult(intent, 883);
                break;
            case R.id.rl_5:
                // Same scheme as the exhaust dialog, but the result goes to tvHealthInfo5 and the
                // poultry fields, for example position 3 gives code "4" and name "室外".
                ArrayList<String> list2 = new ArrayList<>();
                list2.add("无");
                list2.add("单设");
                list2.add("室内");
                list2.add("室外");
                list2.add("其他");
                final OptionCenterDialog optionCenterDialogsc = new OptionCenterDialog();
                optionCenterDialogsc.show(this, list2);
                optionCenterDialogsc.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position>=0 && position<4){
                            healthPoultryOther="";
                        }
                        if (position==0){
                            healthPoultry="1";
                            tvHealthInfo5.setText("无");
                            sclName="无";
                        }else if (position==1){
                            healthPoultry="2";
                            tvHealthInfo5.setText("单设");
                            sclName="单设";
                        }else if (position==2){
                            healthPoultry="3";
                            tvHealthInfo5.setText("室内");
                            sclName="室内";
                        }else if (position==3){
                            healthPoultry="4";
                            tvHealthInfo5.setText("室外");
                            sclName="室外";
                        }else if (position==4){
                            healthPoultry="";
                            healthPoultryOther="其他";
                            tvHealthInfo5.setText("其他");
                            sclName="其他";
                        }
                        optionCenterDialogsc.dismiss();
                    }
                });
                break;
            case R.id.tv_submit:
                // Covers a load that returned no data or has not yet returned, so submit still
                // builds a record.
                if (saveHealthInfoResult == null) {
                    saveHealthInfoResult = new SaveHealthInfoResult();
                }
                // Every category is copied as it stands, so a category never loaded or picked is
                // sent as null.
                saveHealthInfoResult.setDwellerId(userId);
                saveHealthInfoResult.setHealthExhaust(healthExhaust);
                saveHealthInfoResult.setHealthExhaustName(cfName);
                saveHealthInfoResult.setHealthExhaustOther(healthExhaustOther);
                saveHealthInfoResult.setHealthFuel(healthFuel);
                saveHealthInfoResult.setHealthFuelName(rlname);
                saveHealthInfoResult.setHealthFuelOther(healthFuelOther);
                saveHealthInfoResult.setHealthWater(healthWater);
                saveHealthInfoResult.setHealthWaterName(ysname);
                saveHealthInfoResult.setHealthWaterOther(healthWaterOther);
                saveHealthInfoResult.setHealthToilet(healthToilet);
                saveHealthInfoResult.setHealthToiletName(csname);
                saveHealthInfoResult.setHealthToiletOther(healthToiletOther);
                saveHealthInfoResult.setHealthPoultry(healthPoultry);
                saveHealthInfoResult.setHealthPoultryName(sclName);
                saveHealthInfoResult.setHealthPoultryOther(healthPoultryOther);
                // The note comes from the sixth text view's current text rather than from a field.
                saveHealthInfoResult.setHealthNote(tvHealthInfo6.getText().toString());
                // The screen closes only in onSuccess; any other outcome is left to JsonCallback
                // and the screen stays open.
                Api.saveBasicHealth(saveHealthInfoResult, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        finish();
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Replaces saveHealthInfoResult with whatever data the response holds. Only a non-null record
     * fills the fields and the five name views, the note view, and enables the submit button.
     * Codes and "other" values are kept for submit but not shown.
     */
    private void getBasicHealth() {
        Api.getBasicHealth(CacheManager.getUserId(), new JsonCallback<BaseResult<SaveHealthInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<SaveHealthInfoResult> result) {
                saveHealthInfoResult = result.getData();
                if (saveHealthInfoResult != null) {
                    // Enabled only here, once a record has loaded.
                    tvSubmit.setEnabled(true);
                    healthExhaust=saveHealthInfoResult.getHealthExhaust();
                    cfName=saveHealthInfoResult.getHealthExhaustName();
                    healthExhaustOther=saveHealthInfoResult.getHealthExhaustOther();
                    tvHealthInfo1.setText(cfName);

                    healthFuel=saveHealthInfoResult.getHealthFuel();
                    rlname=saveHealthInfoResult.getHealthFuelName();
                    healthFuelOther=saveHealthInfoResult.getHealthFuelOther();
                    tvHealthInfo2.setText(rlname);

                    healthWater=saveHealthInfoResult.getHealthWater();
                    ysname=saveHealthInfoResult.getHealthWaterName();
                    healthWaterOther=saveHealthInfoResult.getHealthWaterOther();
                    tvHealthInfo3.setText(ysname);

                    healthToilet=saveHealthInfoResult.getHealthToilet();
                    csname=saveHealthInfoResult.getHealthToiletName();
                    healthToiletOther=saveHealthInfoResult.getHealthToiletOther();
                    tvHealthInfo4.setText(csname);

                    healthPoultry=saveHealthInfoResult.getHealthPoultry();
                    sclName=saveHealthInfoResult.getHealthPoultryName();
                    healthPoultryOther=saveHealthInfoResult.getHealthPoultryOther();
                    tvHealthInfo5.setText(sclName);

                    tvHealthInfo6.setText(saveHealthInfoResult.getHealthNote());
                }
            }
        });
    }

    @Override
    public void initView() {
        // Applies the immersive status bar using statusBarView and sets the page title.
        setImmersionBar(statusBarView, true);
        title.setText("生活环境");
    }

    @Override
    public void initData() {
        // Starts the asynchronous load; views may be changed before it returns, and its callback
        // then overwrites them.
        getBasicHealth();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 881/882/883: fuel, water and toilet pickers; 888 means a choice was returned
        if (requestCode == 881 && resultCode == 888) {
            // Each branch reads three extras whose keys match its category, for example 881 reads
            // rlname, healthFuel and healthFuelOther.
            rlname = data.getStringExtra("rlname");
            tvHealthInfo2.setText(rlname);
            healthFuel = data.getStringExtra("healthFuel");
            healthFuelOther = data.getStringExtra("healthFuelOther");
        }else if (requestCode == 882 && resultCode == 888) {
            ysname = data.getStringExtra("ysname");
            tvHealthInfo3.setText(ysname);
            healthWater = data.getStringExtra("healthWater");
            healthWaterOther = data.getStringExtra("healthWaterOther");
        }else if (requestCode == 883 && resultCode == 888) {
            csname = data.getStringExtra("csname");
            tvHealthInfo4.setText(csname);
            healthToilet = data.getStringExtra("healthToilet");
            healthToiletOther = data.getStringExtra("healthToiletOther");
        }
    }

    @Override
    public int getLayoutId() {
        // Layout holding the title, six text views, five rows and the submit button that the
        // bindings look up.
        return R.layout.activity_basichealth_info_4;
    }

}
