/*
 * Shows a basic health record as rows of labelled text, lets the user change each section, and
 * posts the whole record to the server when the right-hand title text is tapped. onCreate fills
 * the labels and a large set of string fields from a LookHealthMessageEntity passed in the intent.
 * onViewClicked either opens a picker screen with startActivityForResult or shows an
 * OptionCenterDialog, and onActivityResult or the dialog listeners then overwrite the matching
 * fields and labels. getSaveHealthData reads every field, builds a signed parameter map,
 * serialises it with Gson and hands it to the presenter. The fields are the state shared by these
 * steps, so whatever a section last received is what gets saved.
 */
package com.melvetor.medical.view.healthmessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.LookHealthMessageEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.allergy.AllergyActivity;
import com.melvetor.medical.view.disability.DisabilityActivity;
import com.melvetor.medical.view.disease.DiseaseActivity;
import com.melvetor.medical.view.exposed.ExposedActivity;
import com.melvetor.medical.view.fuelwater.FuelWaterActivity;
import com.melvetor.medical.view.genetic.GeneticActivity;
import com.melvetor.medical.view.newspast.NewsPastActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.longsh.optionframelibrary.OptionCenterDialog;

import java.util.ArrayList;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both the screen and the MVP view; the save request built here leaves this class only
 * through mPresenter.SaveHealthData, and the contract callbacks at the end react to its outcome.
 */
public class HealthMessageActivity extends MVPBaseActivity<HealthMessageContract.View, HealthMessagePresenter> implements HealthMessageContract.View {

    /**
     * Each view field is injected by ButterKnife.bind in onCreate, so none may be touched before
     * that call; most TextView rows here are also click targets listed in onViewClicked.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_yw_gm)
    TextView tv_yw_gm;
    @BindView(R.id.tv_bls)
    TextView tv_bls;
    @BindView(R.id.tv_ycbs)
    TextView tv_ycbs;
    @BindView(R.id.tv_jb)
    TextView tv_jb;
    @BindView(R.id.tv_fq_jb)
    TextView tv_fq_jb;
    @BindView(R.id.tv_mq_jb)
    TextView tv_mq_jb;
    @BindView(R.id.tv_jm_jb)
    TextView tv_jm_jb;
    @BindView(R.id.tv_zv_jb)
    TextView tv_zv_jb;
    @BindView(R.id.tv_cj_lx)
    TextView tv_cj_lx;
    @BindView(R.id.tv_cf_pf)
    TextView tv_cf_pf;
    @BindView(R.id.tv_rl_lx)
    TextView tv_rl_lx;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    @BindView(R.id.tv_cs)
    TextView tv_cs;
    @BindView(R.id.tv_scl)
    TextView tv_scl;
    /**
     * Free-text note with no backing field: its current text is read directly at save time, so
     * whatever is typed when save is tapped is what gets sent.
     */
    @BindView(R.id.et_bz)
    EditText et_bz;

    /**
     * Record passed in by the caller under the extra key "entity"; it is read only in onCreate and
     * stays null when the extra is absent.
     */
    LookHealthMessageEntity entity;
    /**
     * Upload state for every section, holding id or code strings plus the display names the server
     * also receives. Five of these start as empty strings; the rest start null and stay null
     * unless onCreate loads them or a picker or dialog sets them. getSaveHealthData passes them
     * all in a fixed positional order, so adding a section means keeping this list, onCreate,
     * onActivityResult and that call in step.
     */
    String ywgmIds = "", ywgmNames = "", qtName = "", blsIds, blsNames, ycbs, healthDiseaseNames, JwsNames, healthHypertenTime, healthDiabetesTime,
            healthHeartTime, healthPulmonaryTime, healthApoplexyTime, healthMentalTime, healthTuberculosisTime, healthHepatitisTime,
            healthContagionTime, healthCancerTime, healthOccupationalTime, healthOtherTime, healthCancerName, healthOccupationalName,
            healthContagion, healthDiseaseOther, jzsFqNames, healthFatherDisease, healthFatherOther, healthFatherCancer,
            jzsMqNames, healthMotherDisease, healthMotherOther, healthMotherCancer, jzsXmNames, healthSiblingsDisease, healthSiblingsOther,
            healthSiblingsCancer, jzsZvNames, healthChildrenDisease, healthChildrenOther, healthChildrenCancer, healthDisability, CjNames,
            healthDisabilityOther, healthExhaust, healthExhaustOther="", healthFuel, healthFuelOther, healthWater, healthWaterOther,
            healthToilet, healthToiletOther, healthPoultry, healthPoultryOther="", rlname, ysname, csname, sclName, cfName;
    /**
     * Guard checked with the clicked view id at the top of onViewClicked; one instance serves
     * every clickable view on the screen.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_message);
        ButterKnife.bind(this);
        // Title-bar texts are set in code, and the right-hand text acts as the save button handled
        // by the R.id.right case.
        title.setText("基本健康信息");
        right.setText("保存");
        right.setTextColor(getResources().getColor(R.color.themeColor));
        // getSerializableExtra returns null when the caller passes no entity, which leaves the
        // form blank and most upload fields at their initial values.
        entity = (LookHealthMessageEntity) getIntent().getSerializableExtra("entity");
        // Labels show the stored display names, while the fields below keep the ids and codes, so
        // a section the user never touches is sent back exactly as it was loaded.
        if (entity != null && !entity.equals("null")) {
            tv_yw_gm.setText(entity.getData().getHealthAllergyName());
            tv_bls.setText(entity.getData().getHealthExposedName());
            // Heredity is an int code: 1 shows 有 and 2 shows 无, the same codes the tv_ycbs dialog
            // writes; any other value leaves the label as laid out, although ycbs below still
            // becomes its string form, e.g. 0 gives "0".
            if (entity.getData().getHealthHeredity() == 1) {
                tv_ycbs.setText("有");
            } else if (entity.getData().getHealthHeredity() == 2) {
                tv_ycbs.setText("无");
            }
            // The illness row shows the Xxnames text, which JwsNames also keeps, while
            // healthDiseaseNames holds getHealthDiseaseNames as a separate upload value.
            tv_jb.setText(entity.getData().getHealthDiseaseXxnames());
            tv_fq_jb.setText(entity.getData().getHealthFatherDiseaseName());
            tv_mq_jb.setText(entity.getData().getHealthMotherDiseaseName());
            tv_jm_jb.setText(entity.getData().getHealthSiblingsDiseaseName());
            tv_zv_jb.setText(entity.getData().getHealthChildrenDiseaseName());
            tv_cj_lx.setText(entity.getData().getHealthDisabilityName());
            tv_cf_pf.setText(entity.getData().getHealthExhaustName());
            tv_rl_lx.setText(entity.getData().getHealthFuelName());
            tv_ys.setText(entity.getData().getHealthWaterName());
            tv_cs.setText(entity.getData().getHealthToiletName());
            tv_scl.setText(entity.getData().getHealthPoultryName());
            et_bz.setText(entity.getData().getHealthNote());
            //以下是上传服务器的Id和Name
            ywgmIds = entity.getData().getHealthAllergy();
            ywgmNames = entity.getData().getHealthAllergyName();
            qtName = entity.getData().getHealthAllergyOther();
            blsIds = entity.getData().getHealthExposed();
            blsNames = entity.getData().getHealthExposedName();
            // Integer codes become strings by concatenating an empty string, so a heredity of 1
            // becomes "1", the same form the dialog handler stores.
            ycbs = entity.getData().getHealthHeredity() + "";
            healthDiseaseNames = entity.getData().getHealthDiseaseNames();
            JwsNames = entity.getData().getHealthDiseaseXxnames();
            healthHypertenTime = entity.getData().getHealthHypertenTime();
            healthDiabetesTime = entity.getData().getHealthDiabetesTime();
            healthHeartTime = entity.getData().getHealthHeartTime();
            healthPulmonaryTime = entity.getData().getHealthPulmonaryTime();
            healthApoplexyTime = entity.getData().getHealthApoplexyTime();
            healthMentalTime = entity.getData().getHealthMentalTime();
            healthTuberculosisTime = entity.getData().getHealthTuberculosisTime();
            healthHepatitisTime = entity.getData().getHealthHepatitisTime();
            healthContagionTime = entity.getData().getHealthContagionTime();
            healthCancerTime = entity.getData().getHealthCancerTime();
            healthOccupationalTime = entity.getData().getHealthOccupationalTime();
            healthOtherTime = entity.getData().getHealthOtherTime();
            healthCancerName = entity.getData().getHealthCancerName();
            healthOccupationalName = entity.getData().getHealthOccupationalName();
            healthContagion = entity.getData().getHealthContagion();
            healthDiseaseOther = entity.getData().getHealthDiseaseOther();
            jzsFqNames = entity.getData().getHealthFatherDiseaseName();
            healthFatherDisease = entity.getData().getHealthFatherDisease();
            healthFatherOther = entity.getData().getHealthFatherOther();
            healthFatherCancer = entity.getData().getHealthFatherCancer();
            jzsMqNames = entity.getData().getHealthMotherDiseaseName();
            healthMotherDisease = entity.getData().getHealthMotherDisease();
            healthMotherOther = entity.getData().getHealthMotherOther();
            healthMotherCancer = entity.getData().getHealthMotherCancer();
            jzsXmNames = entity.getData().getHealthSiblingsDiseaseName();
            healthSiblingsDisease = entity.getData().getHealthSiblingsDisease();
            healthSiblingsOther = entity.getData().getHealthSiblingsOther();
            healthSiblingsCancer = entity.getData().getHealthSiblingsCancer();
            jzsZvNames = entity.getData().getHealthChildrenDiseaseName();
            healthChildrenDisease = entity.getData().getHealthChildrenDisease();
            healthChildrenOther = entity.getData().getHealthChildrenOther();
            healthChildrenCancer = entity.getData().getHealthChildrenCancer();
            healthDisability = entity.getData().getHealthDisability();
            CjNames = entity.getData().getHealthDisabilityName();
            healthDisabilityOther = entity.getData().getHealthDisabilityOther();
            csname = entity.getData().getHealthToiletName();
            // Toilet, water and fuel codes are turned into strings the same way; the matching
            // picker results in onActivityResult replace them with strings taken straight from the
            // result intent.
            healthToilet = entity.getData().getHealthToilet() + "";
            healthToiletOther = entity.getData().getHealthToiletOther();
            ysname = entity.getData().getHealthWaterName();
            healthWater = entity.getData().getHealthWater() + "";
            healthWaterOther = entity.getData().getHealthWaterOther();
            rlname = entity.getData().getHealthFuelName();
            healthFuel = entity.getData().getHealthFuel() + "";
            healthFuelOther = entity.getData().getHealthFuelOther();

            // Exhaust and poultry codes follow the same scheme as the tv_cf_pf and tv_scl dialogs,
            // where list positions 0 to 3 map to codes "1" to "4".
            healthExhaust = entity.getData().getHealthExhaust() + "";
            healthExhaustOther = entity.getData().getHealthExhaustOther();
            cfName = entity.getData().getHealthExhaustName();

            healthPoultry = entity.getData().getHealthPoultry() + "";
            healthPoultryOther = entity.getData().getHealthPoultryOther();
            sclName = entity.getData().getHealthPoultryName();

        }
    }

    /**
     * One handler covers the back and save texts, every picker row and the three add buttons;
     * ButterKnife wires each listed id to it when bind runs.
     */
    @OnClick({R.id.back, R.id.right, R.id.tv_yw_gm, R.id.tv_bls, R.id.tv_ycbs, R.id.tv_jb, R.id.tv_fq_jb, R.id.tv_mq_jb, R.id.tv_jm_jb,
            R.id.tv_zv_jb, R.id.tv_cj_lx, R.id.tv_sh_add, R.id.tv_ws_add, R.id.tv_sx_add, R.id.tv_cf_pf, R.id.tv_rl_lx, R.id.tv_ys, R.id.tv_cs, R.id.tv_scl})
    public void onViewClicked(View view) {
        // Every branch below, including save, runs only when util.check returns false for this
        // view id.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Saving only builds and sends the request; the screen stays open until onSuccess
                // finishes it, and on failure it remains with all fields intact.
                getSaveHealthData();
                break;
            case R.id.tv_yw_gm:
                Intent ywgm = new Intent(this, AllergyActivity.class);
                // Request codes pair with result codes in onActivityResult: the allergy, exposure
                // and illness screens use 333, 444 and 555 for both, so a result returned with any
                // other code, such as a cancel, is ignored.
                startActivityForResult(ywgm, 333);
                break;
            case R.id.tv_bls:
                Intent bls = new Intent(this, ExposedActivity.class);
                startActivityForResult(bls, 444);
                break;
            case R.id.tv_ycbs:
                ArrayList<String> ycbsBeans = new ArrayList<>();
                ycbsBeans.add("无");
                ycbsBeans.add("有");
                // Heredity is chosen in place from a two-row list rather than a separate screen;
                // the list order fixes the position mapping used by the listener.
                OptionCenterDialog ycbsDialog = new OptionCenterDialog();
                ycbsDialog.show(this, ycbsBeans);
                // The listener is attached after show and captures the local dialog so it can
                // dismiss itself; each tap on the row creates a fresh dialog.
                ycbsDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 (无) stores code "2" and position 1 (有) stores "1", the
                        // reverse of list order but the same codes onCreate reads; e.g. picking
                        // the first row sends ycbs = "2".
                        if (position == 0) {
                            tv_ycbs.setText("无");
                            ycbs = "2";
                        } else if (position == 1) {
                            tv_ycbs.setText("有");
                            ycbs = "1";
                        }
                        ycbsDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_jb:
                Intent jwjb = new Intent(this, GeneticActivity.class);
                startActivityForResult(jwjb, 555);
                break;
            case R.id.tv_fq_jb:
                Intent fq_jb = new Intent(this, DiseaseActivity.class);
                // Family-history rows share DiseaseActivity, which is told the relative by tag 1
                // to 4 (father, mother, siblings, children). Each row also gets its own request
                // code, 661 to 664, so onActivityResult can tell the four results apart even
                // though all of them return result code 666.
                fq_jb.putExtra("tag", "1");
                startActivityForResult(fq_jb, 661);
                break;
            case R.id.tv_mq_jb:
                Intent mq_jb = new Intent(this, DiseaseActivity.class);
                mq_jb.putExtra("tag", "2");
                startActivityForResult(mq_jb, 662);
                break;
            case R.id.tv_jm_jb:
                Intent jm_jb = new Intent(this, DiseaseActivity.class);
                jm_jb.putExtra("tag", "3");
                startActivityForResult(jm_jb, 663);
                break;
            case R.id.tv_zv_jb:
                Intent zv_jb = new Intent(this, DiseaseActivity.class);
                zv_jb.putExtra("tag", "4");
                startActivityForResult(zv_jb, 664);
                break;
            case R.id.tv_cj_lx:
                Intent cj_lx = new Intent(this, DisabilityActivity.class);
                // Disability uses 777 as both request code and expected result code.
                startActivityForResult(cj_lx, 777);
                break;
            case R.id.tv_sh_add:
                Intent sh_add = new Intent(this, NewsPastActivity.class);
                // The three add buttons open NewsPastActivity with lx "2" and type 1, 2 or 3
                // (tv_sh_add, tv_sx_add, tv_ws_add respectively) via plain startActivity, so
                // nothing entered there flows back into these fields or into the save request.
                sh_add.putExtra("lx", "2");
                sh_add.putExtra("type", "1");
                startActivity(sh_add);
                break;
            case R.id.tv_sx_add:
                Intent sx_add = new Intent(this, NewsPastActivity.class);
                sx_add.putExtra("lx", "2");
                sx_add.putExtra("type", "2");
                startActivity(sx_add);
                break;
            case R.id.tv_ws_add:
                Intent ws_add = new Intent(this, NewsPastActivity.class);
                ws_add.putExtra("lx", "2");
                ws_add.putExtra("type", "3");
                startActivity(ws_add);
                break;
            case R.id.tv_cf_pf:

                ArrayList<String> cfBeans = new ArrayList<>();
                cfBeans.add("无");
                cfBeans.add("油烟机");
                cfBeans.add("换气扇");
                cfBeans.add("烟囱");
                cfBeans.add("其他");
                // Exhaust is picked from five fixed rows whose positions drive the code mapping in
                // the listener, so reordering this list changes the stored codes.
                OptionCenterDialog cfDialog = new OptionCenterDialog();
                cfDialog.show(this, cfBeans);
                cfDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Positions 0 to 3 store codes "1" to "4" and set both the label and
                        // cfName, the display name that is uploaded; e.g. position 2 (换气扇) gives
                        // healthExhaust "3".
                        if (position == 0) {
                            healthExhaust = "1";
                            tv_cf_pf.setText("无");
                            cfName = "无";
                        } else if (position == 1) {
                            healthExhaust = "2";
                            tv_cf_pf.setText("油烟机");
                            cfName = "油烟机";
                        } else if (position == 2) {
                            healthExhaust = "3";
                            tv_cf_pf.setText("换气扇");
                            cfName = "换气扇";
                        } else if (position == 3) {
                            healthExhaust = "4";
                            tv_cf_pf.setText("烟囱");
                            cfName = "烟囱";
                        } else if (position == 4) {
                            // The last row stores an empty code and puts the row text into
                            // healthExhaustOther instead.
                            healthExhaust = "";
                            tv_cf_pf.setText("其他");
                            healthExhaustOther = "其他";
                            cfName = "其他";
                        }
                        // Dismissal runs for every position, including any outside 0 to 4, which
                        // change nothing else.
                        cfDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_rl_lx:
                Intent rl_lx = new Intent(this, FuelWaterActivity.class);
                // Fuel, water and toilet share FuelWaterActivity, distinguished by tag 1, 2 or 3
                // and by request codes 881 to 883, all of which must be answered with result code
                // 888.
                rl_lx.putExtra("tag", "1");//燃料类型
                startActivityForResult(rl_lx, 881);
                break;
            case R.id.tv_ys:
                Intent ys = new Intent(this, FuelWaterActivity.class);
                ys.putExtra("tag", "2");//饮水
                startActivityForResult(ys, 882);
                break;
            case R.id.tv_cs:
                Intent cs = new Intent(this, FuelWaterActivity.class);
                cs.putExtra("tag", "3");//厕所
                startActivityForResult(cs, 883);
                break;
            case R.id.tv_scl:
                // Poultry housing uses the same five-row pattern and the same code scheme as the
                // exhaust dialog.
                ArrayList<String> sclBeans = new ArrayList<>();
                sclBeans.add("无");
                sclBeans.add("单设");
                sclBeans.add("室内");
                sclBeans.add("室外");
                sclBeans.add("其他");
                OptionCenterDialog sclDialog = new OptionCenterDialog();
                sclDialog.show(this, sclBeans);
                sclDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            healthPoultry = "1";
                            tv_scl.setText("无");
                            sclName = "无";
                        } else if (position == 1) {
                            healthPoultry = "2";
                            tv_scl.setText("单设");
                            sclName = "单设";
                        } else if (position == 2) {
                            healthPoultry = "3";
                            tv_scl.setText("室内");
                            sclName = "室内";
                        } else if (position == 3) {
                            healthPoultry = "4";
                            tv_scl.setText("室外");
                            sclName = "室外";
                        } else if (position == 4) {
                            // As with exhaust, the final row sends an empty code and carries the
                            // row text in healthPoultryOther.
                            healthPoultry = "";
                            healthPoultryOther = "其他";
                            tv_scl.setText("其他");
                            sclName = "其他";
                        }
                        sclDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch overwrites ids and names with whatever the result intent carries;
        // getStringExtra returns null for an absent key, so a missing extra replaces a loaded
        // value with null.
        if (requestCode == 333 && resultCode == 333) {
            //过敏原
            ywgmIds = data.getStringExtra("ywgmIds");
            ywgmNames = data.getStringExtra("ywgmNames");
            qtName = data.getStringExtra("qtName");
            // Allergy results bring ids, display names and a separate other-text value in qtName,
            // which is sent beside the ids.
            tv_yw_gm.setText(ywgmNames);

        } else if (requestCode == 444 && resultCode == 444) {
            blsIds = data.getStringExtra("blsIds");
            blsNames = data.getStringExtra("blsNames");
            tv_bls.setText(blsNames);
        } else if (requestCode == 555 && resultCode == 555) {
            // Past illnesses return the names value, the display text JwsNames and a time field
            // per condition plus detail fields, all replacing the values loaded in onCreate.
            healthDiseaseNames = data.getStringExtra("healthDiseaseNames");
            JwsNames = data.getStringExtra("JwsNames");
            tv_jb.setText(JwsNames);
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

        } else if (requestCode == 661 && resultCode == 666) {
            // Every family-history result uses the key jzsNames for its display text; which
            // relative's fields it fills depends only on the request code.
            jzsFqNames = data.getStringExtra("jzsNames");
            tv_fq_jb.setText(jzsFqNames);
            healthFatherDisease = data.getStringExtra("healthFatherDisease");
            healthFatherOther = data.getStringExtra("healthFatherOther");
            healthFatherCancer = data.getStringExtra("healthFatherCancer");
        } else if (requestCode == 662 && resultCode == 666) {
            jzsMqNames = data.getStringExtra("jzsNames");
            tv_mq_jb.setText(jzsMqNames);
            healthMotherDisease = data.getStringExtra("healthMotherDisease");
            healthMotherOther = data.getStringExtra("healthMotherOther");
            healthMotherCancer = data.getStringExtra("healthMotherCancer");
        } else if (requestCode == 663 && resultCode == 666) {
            jzsXmNames = data.getStringExtra("jzsNames");
            tv_jm_jb.setText(jzsXmNames);
            healthSiblingsDisease = data.getStringExtra("healthSiblingsDisease");
            healthSiblingsOther = data.getStringExtra("healthSiblingsOther");
            healthSiblingsCancer = data.getStringExtra("healthSiblingsCancer");
        } else if (requestCode == 664 && resultCode == 666) {
            jzsZvNames = data.getStringExtra("jzsNames");
            tv_zv_jb.setText(jzsZvNames);
            healthChildrenDisease = data.getStringExtra("healthChildrenDisease");
            healthChildrenOther = data.getStringExtra("healthChildrenOther");
            healthChildrenCancer = data.getStringExtra("healthChildrenCancer");
        } else if (requestCode == 777 && resultCode == 777) {
            healthDisability = data.getStringExtra("healthDisability");
            CjNames = data.getStringExtra("CjNames");
            tv_cj_lx.setText(CjNames);
            healthDisabilityOther = data.getStringExtra("healthDisabilityOther");
        } else if (requestCode == 881 && resultCode == 888) {
            // Fuel, water and toilet results use different keys for their display names (rlname,
            // ysname, csname) but share the same shape of code plus other-text.
            rlname = data.getStringExtra("rlname");
            tv_rl_lx.setText(rlname);
            healthFuel = data.getStringExtra("healthFuel");
            healthFuelOther = data.getStringExtra("healthFuelOther");
        } else if (requestCode == 882 && resultCode == 888) {
            ysname = data.getStringExtra("ysname");
            tv_ys.setText(ysname);
            healthWater = data.getStringExtra("healthWater");
            healthWaterOther = data.getStringExtra("healthWaterOther");
        } else if (requestCode == 883 && resultCode == 888) {
            csname = data.getStringExtra("csname");
            tv_cs.setText(csname);
            healthToilet = data.getStringExtra("healthToilet");
            healthToiletOther = data.getStringExtra("healthToiletOther");
        }
    }

    /**
     * Reads every upload field at the moment save is tapped, so it sends whatever onCreate, the
     * dialogs and any received results last stored.
     */
    void getSaveHealthData() {
        // GetSaveHealth takes its values positionally: ids and codes first, then the note text,
        // then the display names; a swapped argument would still compile and send the wrong data.
        RMParams params = new RMParams(this);
        Map arg = params.GetSaveHealth(ywgmIds, qtName, blsIds, ycbs, healthDiseaseNames,
                healthHypertenTime, healthDiabetesTime,
                healthHeartTime, healthPulmonaryTime,
                healthApoplexyTime, healthMentalTime, healthTuberculosisTime,
                healthHepatitisTime, healthContagionTime, healthCancerTime,
                healthOccupationalTime, healthOtherTime, healthCancerName,
                healthOccupationalName, healthContagion, healthDiseaseOther,
                healthFatherDisease, healthFatherOther, healthFatherCancer,
                healthMotherDisease, healthMotherOther, healthMotherCancer,
                healthSiblingsDisease, healthSiblingsOther, healthSiblingsCancer,
                healthChildrenDisease, healthChildrenOther, healthChildrenCancer,
                healthDisability, healthDisabilityOther, healthExhaust, healthExhaustOther,
                healthFuel, healthFuelOther, healthWater, healthWaterOther,
                healthToilet, healthToiletOther, healthPoultry, healthPoultryOther,
                et_bz.getText().toString(), ywgmNames, blsNames, JwsNames, jzsFqNames,
                jzsMqNames, jzsXmNames, jzsZvNames, CjNames, cfName, rlname, ysname, csname, sclName);
        // The cast requires GetSaveHealth to return a SortedMap, otherwise a ClassCastException is
        // thrown here. The sign is computed from the map and the path before verify is added, so
        // the verify entry is not among its inputs, and neither is any entry added to arg after
        // this call.
        String verify = SignUtils.getSign((SortedMap) arg, "/jbjkxx/saveBasicHealthList");
        arg.put("verify", verify);
        // The whole map, signature included, is sent to the presenter as one JSON string.
        String value = new Gson().toJson(arg);
        // The request goes out through the presenter; this screen reacts only in the contract
        // callbacks below.
        mPresenter.SaveHealthData(value);
    }

    @Override
    public void showProgress() {
        // Contract callbacks show and hide the loading indicator kept by LoadingUtil.
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onSuccess(Base base) {
        ToastUtils.showToast(this, "保存成功！");
        // After the toast, the string event "refushLookHealth" is posted on the default EventBus
        // before finishing, so a subscriber taking String events can reload the record; the Base
        // payload itself is not read.
        EventBus.getDefault().post("refushLookHealth");
        finish();
    }

    @Override
    public void onFail(String error) {
        // Failures only show the message, and the screen and all entered values stay as they were,
        // so save can simply be tapped again.
        ToastUtils.showToast(this, error);
    }
}
