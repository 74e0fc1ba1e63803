/*
 * Loads a resident's personal health record from the server, shows it in an editable form, and
 * posts the edited record back. onCreate starts two presenter requests, one for the record and one
 * for the community list, and starts a worker thread that parses province.json into three
 * index-aligned picker lists. The presenter answers through showSuccess, communitySuccess and
 * saveSuccess. Those callbacks map server codes to display labels, and savePersonalData maps the
 * labels back to the same codes. Dialogs, the address picker, MedicalPayTypeActivity and the photo
 * selector each write their choice into a view or field, and saveUserInfo reads those views back
 * when the user saves.
 */
package com.melvetor.medical.view.personaldata;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.CommunityDataBean;
import com.melvetor.medical.bean.JsonBean;
import com.melvetor.medical.bean.PhotoEntity;
import com.melvetor.medical.bean.ShowPersonalDataBean;
import com.melvetor.medical.event.UpdateUserInfoEvent;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.GetJsonDataUtil;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.picktime.DialogGetDateAA;
import com.melvetor.medical.widget.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Acts as the MVP view. mPresenter comes from MVPBaseActivity and sends the requests; replies come
 * back through showProgress, dismissProgress, onFailure, showSuccess, communitySuccess and
 * saveSuccess.
 */
public class PersonalDataActivity extends MVPBaseActivity<PersonalDataContract.View, PersonalDataPresenter> implements PersonalDataContract.View {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_sex)
    TextView etSex;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_born_date)
    TextView etBornDate;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_permanent_address)
    TextView etPermanentAddress;
    @BindView(R.id.et_present_address)
    TextView etPresentAddress;
    @BindView(R.id.et_contacts_name)
    EditText etContactsName;
    @BindView(R.id.et_contacts_phone)
    EditText etContactsPhone;
    @BindView(R.id.et_nation)
    TextView etNation;
    @BindView(R.id.et_blood_type)
    TextView etBloodType;
    @BindView(R.id.et_RH)
    TextView etRH;
    @BindView(R.id.et_merry_type)
    TextView etMerryType;
    @BindView(R.id.et_degree_education)
    TextView etDegreeEducation;
    @BindView(R.id.et_job)
    TextView etJob;
    @BindView(R.id.et_work_name)
    EditText etWorkName;
    @BindView(R.id.et_permanent_type)
    TextView etPermanentType;
    @BindView(R.id.et_street)
    EditText etStreet;
    @BindView(R.id.et_permanent_street)
    EditText etPermanentStreet;
    @BindView(R.id.et_community)
    TextView etCommunity;
    @BindView(R.id.img_down1)
    ImageView imgDown1;
    @BindView(R.id.img_down2)
    ImageView imgDown2;
    @BindView(R.id.img_down3)
    ImageView imgDown3;
    @BindView(R.id.img_down4)
    ImageView imgDown4;
    @BindView(R.id.img_down5)
    ImageView imgDown5;
    @BindView(R.id.img_down6)
    ImageView imgDown6;
    @BindView(R.id.img_down7)
    ImageView imgDown7;
    @BindView(R.id.img_down8)
    ImageView imgDown8;
    @BindView(R.id.img_down9)
    ImageView imgDown9;
    @BindView(R.id.img_down10)
    ImageView imgDown10;
    @BindView(R.id.img_down11)
    ImageView imgDown11;
    @BindView(R.id.ll_permanent_street)
    LinearLayout llPermanentStreet;
    /**
     * Its change listener, set in onCreate, keeps isSign and the visibility of etSignTime in step
     * with the checked button.
     */
    @BindView(R.id.rg_sign)
    RadioGroup rgSign;
    /**
     * Shown only while rbYes is checked. Its text is still read at save time even when it is
     * hidden.
     */
    @BindView(R.id.et_sign_time)
    TextView etSignTime;
    @BindView(R.id.et_pay_type)
    TextView etPayType;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.tv_contacts_relation)
    TextView tvContactsRelation;
    @BindView(R.id.img_down12)
    ImageView imgDown12;
    @BindView(R.id.img_down14)
    ImageView imgDown14;
    @BindView(R.id.tv_political_outlook)
    TextView tvPoliticalOutlook;
    @BindView(R.id.iv_write)//编辑图标
            ImageView ivWrite;
    @BindView(R.id.ll_write)//编辑父布局
            LinearLayout llWrite;
    /**
     * Displays the server's head-picture URL in showSuccess, and the URL returned after an upload
     * in onActivityResult.
     */
    @BindView(R.id.sd_headPic)
    SimpleDraweeView sd_headPic;

    /**
     * Sent as-is in the save request: 1 when rbYes is checked, 2 when rbNo is checked, and 0 if
     * neither has ever been checked.
     */
    private int isSign = 0;  //是否签约
    /**
     * These m-prefixed fields are snapshots of the form that saveUserInfo takes on every save
     * attempt; savePersonalData then reads them rather than the views.
     */
    private String mNation;
    private String mBloodType;
    private String mRH;
    private String mMerryType;
    private String mDegreeEducation;
    private String mJob;
    private String mWorkName;
    private String mPermanentType;
    private String mStreet;
    private String mPermanentStreet;
    private String mCommunity;
    private String mSignTime;
    private String mContactsName;
    private String mContactsPhone;
    private String mPermanentAddress;
    private String mPresentAddress;

    /**
     * Comma-separated payment codes from the server, for example "1,3". They are decoded to labels
     * in showSuccess and handed to MedicalPayTypeActivity so it can show the current choice.
     */
    private String dwellerHoscost;
    private String dwellerHoscostOrther;
    /**
     * Starts empty so that showSuccess can append labels. Codes "1,3" give "城镇职工基本医疗保险,新型农村合作医疗,",
     * and the trailing comma stays in the displayed text.
     */
    private String mHoscostName = "";
    /**
     * These four ids are passed to savePersonal unchanged, next to the community name taken from
     * etCommunity.
     */
    private String communityNo;
    private String communityId;
    private String communityHospitalId;
    private String communityHospitalNo;
    /**
     * Records which button started the save. saveSuccess reads it to choose between opening
     * SubmitCheckActivity and finishing with a toast.
     */
    private boolean isJoinCompany;
    /**
     * The pay_type fields stay null until MedicalPayTypeActivity returns result code 3 for request
     * 2. The num and order values are sent on save; the name is only displayed.
     */
    private String pay_type_num;
    private String pay_type_name;
    private String pay_type_order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        // Must follow setContentView so that every @BindView field finds its view; any view access
        // before this line would hit null fields.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("个人基本信息");
        right.setTextColor(Color.parseColor("#6DBC60"));
        // RadioGroup also fires this listener for setChecked calls made in code, so the rbYes/rbNo
        // checks in showSuccess set isSign just as a tap would.
        rgSign.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int Id) {
                // Checking rbNo gives isSign 2 and hides the sign time. Checking rbYes gives
                // isSign 1 and shows it again with any earlier text kept.
                if (Id == rbNo.getId()) {
                    isSign = 2;
                    etSignTime.setVisibility(View.GONE);
                } else if (Id == rbYes.getId()) {
                    isSign = 1;
                    etSignTime.setVisibility(View.VISIBLE);
                }
            }
        });

        // The two requests are independent. Each reply arrives through its own presenter callback,
        // so neither result depends on the other.
        getPersonalData();
        getCommunityData();
        // Address pickers refuse to open until the handler, on MSG_LOAD_SUCCESS, sets isLoaded
        // after the background parse finishes.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        // Fires for typing and also for the setText in showSuccess. A complete ID number fills in
        // the birth date and, for the two known results, the sex.
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String idCard = editable.toString();
                // Only an 18-character value triggers derivation, so partial input leaves the
                // other fields alone. An empty formatted date keeps the current birth date.
                if (idCard.length() == 18) {
                    String birthDate = TimeUtils.date2String(IdCardUtil.getBirthDate(idCard), "yyyy-MM-dd");
                    if (!TextUtils.isEmpty(birthDate)) {
                        etBornDate.setText(birthDate);
                    }
                    // Gender "女" shows female and "男" shows male. Any other result keeps the sex
                    // already shown.
                    switch (IdCardUtil.getGender(idCard)) {
                        case "女":
                            etSex.setText("女");
                            break;
                        case "男":
                            etSex.setText("男");
                            break;
                    }
                }
            }
        });

    }

    /*获取社区集合*/
    private void getCommunityData() {
        RMParams params = new RMParams(getContext());
        // The cast on the next line requires GetPersonal to return a SortedMap; any other Map
        // would throw ClassCastException.
        Map stringStringTreeMap = params.GetPersonal(DateUtil.createTimeStamp());
        String uri = "/jzr/getCommun";
        stringStringTreeMap.put("verify", SignUtils.getSign((SortedMap) stringStringTreeMap, uri)); //传入请求参数和请求uri
        // getSign receives the map before "verify" is put in, so the signature is computed over
        // the other parameters and the uri; the JSON then carries all of them plus "verify".
        String json = new Gson().toJson(stringStringTreeMap);
        mPresenter.communityData(json);
    }

    /*获取个人信息*/
    private void getPersonalData() {
        // Follows the same build, sign and serialize steps as getCommunityData; only the uri used
        // in the signature differs, and the JSON goes to showPersonalData.
        RMParams params = new RMParams(getContext());
        Map stringStringTreeMap = params.GetPersonal(DateUtil.createTimeStamp());
        String uri = "/jzr/findCompleteUser";

        stringStringTreeMap.put("verify", SignUtils.getSign((SortedMap) stringStringTreeMap, uri)); //传入请求参数和请求uri
        String json = new Gson().toJson(stringStringTreeMap);
        mPresenter.showPersonalData(json);
    }

    /**
     * All listed ids share this one handler and are told apart by the switch on the view id below.
     */
    @OnClick({
            R.id.ll_save, R.id.back, R.id.right,
            R.id.img_down1, R.id.img_down3,
            R.id.img_down4, R.id.img_down5, R.id.img_down6,
            R.id.img_down7, R.id.img_down8, R.id.img_down9,
            R.id.img_down10, R.id.img_down11, R.id.img_down12,
            R.id.et_sign_time, R.id.img_down14,
            R.id.et_sex, R.id.et_nation, R.id.et_blood_type,
            R.id.et_RH, R.id.et_merry_type, R.id.et_degree_education,
            R.id.et_job, R.id.et_permanent_type, R.id.et_permanent_address,
            R.id.et_present_address, R.id.et_pay_type, R.id.ll_contacts_relation,
            R.id.ll_political_outlook, R.id.rl_headPic,
            2131296597, 2131296600
    })
    public void onViewClicked(View view) {
        // When util.check returns true for this id, the click is dropped before any dialog,
        // request or navigation starts.
        if (util.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            // The save button and the title-bar right button run the same validation and request.
            // Only isJoinCompany differs, and it decides where saveSuccess goes next.
            case R.id.ll_save:
                isJoinCompany = false;
                saveUserInfo();
                break;
            case R.id.right:
                isJoinCompany = true;
                saveUserInfo();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.img_down1:  //性别下拉
                // Only dateSure changes anything, by copying the chosen string into etSex;
                // dateFalse leaves the field as it was.
                DialogGetString dialogGetString1 = new DialogGetString(PersonalDataActivity.this, 1) {
                    @Override
                    public void dateSure(String sex) {
                        etSex.setText(sex);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString1.show();
                break;
            case R.id.img_down3:  //户籍地址
                // Pickers read options1Items, options2Items and options3Items, so they open only
                // after the worker thread has filled them and the handler has set isLoaded.
                if (isLoaded) {
                    showPickerView(0);
                } else {
                    Toast.makeText(PersonalDataActivity.this, "请稍等，数据正在加载", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_down4:  //现居地址
                if (isLoaded) {
                    showPickerView(1);
                } else {
                    Toast.makeText(PersonalDataActivity.this, "请稍等，数据正在加载", Toast.LENGTH_SHORT).show();
                }
                break;
            // The arrow icon and the etNation text both open a DialogGetString with 2 and write
            // into etNation, so either tap gives the same result.
            case R.id.img_down5:
                DialogGetString dialogGetString5 = new DialogGetString(PersonalDataActivity.this, 2) {
                    @Override
                    public void dateSure(String nation) {
                        etNation.setText(nation);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString5.show();
                break;
            case R.id.img_down6:
                DialogGetString dialogGetString6 = new DialogGetString(PersonalDataActivity.this, 3) {
                    @Override
                    public void dateSure(String bloodType) {
                        etBloodType.setText(bloodType);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString6.show();
                break;
            case R.id.img_down7:
                DialogGetString dialogGetString7 = new DialogGetString(PersonalDataActivity.this, 4) {
                    @Override
                    public void dateSure(String rH) {
                        etRH.setText(rH);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString7.show();
                break;
            case R.id.img_down8:
                DialogGetString dialogGetString8 = new DialogGetString(PersonalDataActivity.this, 5) {
                    @Override
                    public void dateSure(String merryInfo) {
                        etMerryType.setText(merryInfo);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString8.show();
                break;
            case R.id.img_down9:
                DialogGetString dialogGetString9 = new DialogGetString(PersonalDataActivity.this, 6) {
                    @Override
                    public void dateSure(String merryInfo) {
                        etDegreeEducation.setText(merryInfo);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString9.show();
                break;
            case R.id.img_down10:
                DialogGetString dialogGetString10 = new DialogGetString(PersonalDataActivity.this, 7) {
                    @Override
                    public void dateSure(String kind) {
                        etJob.setText(kind);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString10.show();
                break;
            case R.id.img_down11:
                DialogGetString dialogGetString11 = new DialogGetString(PersonalDataActivity.this, 8) {
                    @Override
                    public void dateSure(String kind) {
                        etPermanentType.setText(kind);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString11.show();
                break;
            case R.id.et_sign_time:
                // DialogGetDateAA returns its pick as a string, which goes straight into
                // etSignTime and is later sent unchanged as mSignTime.
                DialogGetDateAA dialogGetString14 = new DialogGetDateAA(PersonalDataActivity.this, 1) {
                    @Override
                    public void dateSure(String time) {
                        etSignTime.setText(time);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString14.show();
                break;
            case R.id.img_down14:  //支付方式
                // Passes the current codes so the next screen can start from them. Its answer is
                // handled in onActivityResult under request code 2 with result code 3.
                Intent intent = new Intent(PersonalDataActivity.this, MedicalPayTypeActivity.class);
                intent.putExtra("dwellerHoscost", dwellerHoscost);
                intent.putExtra("dwellerHoscostOrther", dwellerHoscostOrther);
                startActivityForResult(intent, 2);
                break;
            // Same behavior as the img_down5 case, reached by tapping the text field itself.
            case R.id.et_nation:
                DialogGetString dialogGetString17 = new DialogGetString(PersonalDataActivity.this, 2) {
                    @Override
                    public void dateSure(String nation) {
                        etNation.setText(nation);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString17.show();
                break;
            case R.id.et_blood_type:
                DialogGetString dialogGetString18 = new DialogGetString(PersonalDataActivity.this, 3) {
                    @Override
                    public void dateSure(String bloodType) {
                        etBloodType.setText(bloodType);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString18.show();
                break;
            case R.id.et_RH:
                DialogGetString dialogGetString19 = new DialogGetString(PersonalDataActivity.this, 4) {
                    @Override
                    public void dateSure(String rH) {
                        etRH.setText(rH);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString19.show();
                break;
            case R.id.et_merry_type:
                DialogGetString dialogGetString20 = new DialogGetString(PersonalDataActivity.this, 5) {
                    @Override
                    public void dateSure(String merryInfo) {
                        etMerryType.setText(merryInfo);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString20.show();
                break;
            case R.id.et_degree_education:
                DialogGetString dialogGetString21 = new DialogGetString(PersonalDataActivity.this, 6) {
                    @Override
                    public void dateSure(String merryInfo) {
                        etDegreeEducation.setText(merryInfo);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString21.show();
                break;
            case R.id.et_job:
                DialogGetString dialogGetStringv22 = new DialogGetString(PersonalDataActivity.this, 7) {
                    @Override
                    public void dateSure(String kind) {
                        etJob.setText(kind);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetStringv22.show();
                break;
            case R.id.et_permanent_type:
                DialogGetString dialogGetString23 = new DialogGetString(PersonalDataActivity.this, 8) {
                    @Override
                    public void dateSure(String kind) {
                        etPermanentType.setText(kind);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString23.show();
                break;
            case R.id.et_permanent_address:
                if (isLoaded) {
                    showPickerView(0);
                } else {
                    Toast.makeText(PersonalDataActivity.this, "请稍等，数据正在加载", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.et_present_address:
                if (isLoaded) {
                    showPickerView(1);
                } else {
                    Toast.makeText(PersonalDataActivity.this, "请稍等，数据正在加载", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_contacts_relation:
                // Fetches the relation list from the server on every tap. The dialog opens only
                // when the data is non-null, and the chosen string must match one of the labels in
                // savePersonalData to be sent as a code.
                Api.getRelation(new JsonCallback<BaseResult<List<String>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<String>> result) {
                        List<String> listx = result.getData();
                        if (listx != null) {
                            new DialogGetString(PersonalDataActivity.this, 11, listx) {

                                @Override
                                public void dateSure(String dialog) {
                                    tvContactsRelation.setText(dialog);
                                }

                                @Override
                                public void dateFalse() {

                                }
                            }.show();
                        }
                    }
                });
                break;
            case R.id.et_pay_type:
                // Same launch as the img_down14 case, so the text field and the arrow icon lead to
                // the same result handling.
                Intent intent1 = new Intent(PersonalDataActivity.this, MedicalPayTypeActivity.class);
                intent1.putExtra("dwellerHoscost", dwellerHoscost);
                intent1.putExtra("dwellerHoscostOrther", dwellerHoscostOrther);
                startActivityForResult(intent1, 2);
                break;
            case R.id.ll_political_outlook://政治面貌
                // The picked label must be one of 群众, 团员, 党员 or 其他 for savePersonalData to send a
                // code; any other text is sent as null.
                DialogGetString dialogGetString16 = new DialogGetString(PersonalDataActivity.this, 10) {
                    @Override
                    public void dateSure(String sex) {
                        tvPoliticalOutlook.setText(sex);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                dialogGetString16.show();
                break;
            case R.id.rl_headPic://头像
                // The picked image returns in onActivityResult with request code 188 and is
                // uploaded there.
                selectPhoto();
                break;
        }
    }

    /**
     * Copies every form view into locals or m-prefixed fields, then runs the checks in order. The
     * first failure shows its toast and stops. Only when all pass does savePersonalData build and
     * send the request.
     */
    private void saveUserInfo() {
        //基本信息
        final String name = etName.getText().toString();
        final String sex = etSex.getText().toString();
        final String idCards = etIdCard.getText().toString();
        final String bornDate = etBornDate.getText().toString();
        final String phone = etPhone.getText().toString();
        mContactsName = etContactsName.getText().toString();  //紧急联系人姓名
        mContactsPhone = etContactsPhone.getText().toString();  //紧急联系人电话
        mNation = etNation.getText().toString();  //民族
        mBloodType = etBloodType.getText().toString(); //血型
        mRH = etRH.getText().toString();  //RH
        mMerryType = etMerryType.getText().toString(); //婚姻状况
        mDegreeEducation = etDegreeEducation.getText().toString();  //文化程度
        mJob = etJob.getText().toString();  //职业
        mWorkName = etWorkName.getText().toString(); // 工作单位
        mPermanentType = etPermanentType.getText().toString();  //常住类型
        mStreet = etStreet.getText().toString();     //--街道
        mCommunity = etCommunity.getText().toString();
        mSignTime = etSignTime.getText().toString(); // 签约时间
        mPermanentStreet = etPermanentStreet.getText().toString();  //户籍街道
        mPermanentAddress = etPermanentAddress.getText().toString();//户籍地址
        mPresentAddress = etPresentAddress.getText().toString(); //现居地址

        // Example: a filled name with an empty sex shows only "请选择性别", and the ID number is not
        // checked yet. Phone, contacts, addresses and the other fields are not validated here.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.setToast("请输入姓名");
        } else if (TextUtils.isEmpty(sex)) {
            ToastUtils.setToast("请选择性别");
        } else if (!RegexUtils.isIDCard18Exact(idCards)) {
            ToastUtils.setToast("请输入正确身份证号");
        } else if (TextUtils.isEmpty(bornDate)) {
            ToastUtils.setToast("请选择出生日期");
        } else if (TextUtils.isEmpty(mNation)) {
            ToastUtils.setToast("请选择民族");
        } else {
            savePersonalData(name, sex, idCards, bornDate, phone);

        }
    }

    /**
     * Turns display labels into the integer codes the server uses, the reverse of showSuccess.
     * Unmatched labels become 0 for int codes and null for Integer codes. For example, "AB"
     * becomes 4, and the prompt text "请选择婚姻状况" becomes marriage code 0.
     */
    private void savePersonalData(String name, String sex, String idCards, String bornDate, String phone) {
        int userSex;
        // The compared strings come from getText().toString(), so they are never null and equals
        // can be called on them directly.
        if (sex.equals("男")) {
            userSex = 1;
        } else if (sex.equals("女")) {
            userSex = 2;
        } else if (sex.equals("未说明的性别")) {
            userSex = 3;
        } else if (sex.equals("未知的性别")) {
            userSex = 4;
        } else {
            userSex = 0;
        }
        int userBlood;
        if (mBloodType.equals("A")) {
            userBlood = 1;
        } else if (mBloodType.equals("B")) {
            userBlood = 2;
        } else if (mBloodType.equals("O")) {
            userBlood = 3;
        } else if (mBloodType.equals("AB")) {
            userBlood = 4;
        } else if (mBloodType.equals("不详")) {
            userBlood = 5;
        } else {
            userBlood = 0;
        }

        int userRh;
        if (mRH.equals("阴性")) {
            userRh = 1;
        } else if (mRH.equals("阳性")) {
            userRh = 2;
        } else if (mRH.equals("不详")) {
            userRh = 3;
        } else {
            userRh = 0;
        }
        int userMarriage;
        if (mMerryType.equals("未婚")) {
            userMarriage = 1;
        } else if (mMerryType.equals("已婚")) {
            userMarriage = 2;
        } else if (mMerryType.equals("丧偶")) {
            userMarriage = 3;
        } else if (mMerryType.equals("离婚")) {
            userMarriage = 4;
        } else if (mMerryType.equals("未说明的婚姻状况")) {
            userMarriage = 5;
        } else {
            userMarriage = 0;
        }
        // The prompt text "请选择常住类型" that showSuccess sets for unknown types matches neither label
        // here, so it goes out as 0.
        int dwellerDwelType;
        if (mPermanentType.equals("户籍")) {
            dwellerDwelType = 1;
        } else if (mPermanentType.equals("非户籍")) {
            dwellerDwelType = 2;
        } else {
            dwellerDwelType = 0;
        }

        // The picker writes "province-city-area". The limit -1 keeps trailing empty parts, so
        // "A-B-" gives ["A","B",""]; a value with no dash fills only the province and sets city
        // and area to "". An empty field leaves the previous values, which start as null.
        if (!TextUtils.isEmpty(mPresentAddress)) {
            String[] arr = mPresentAddress.split("-", -1);
            nowProvince = arr[0];
            nowCity = arr.length > 1 ? arr[1] : "";
            nowArea = arr.length > 2 ? arr[2] : "";
        }
        // Same split as for the present address, but into the registered-residence parts.
        if (!TextUtils.isEmpty(mPermanentAddress)) {
            String[] arrs = mPermanentAddress.split("-", -1);
            hjProvince = arrs[0];
            hjCity = arrs.length > 1 ? arrs[1] : "";
            hjArea = arrs.length > 2 ? arrs[2] : "";
        }

        // An Integer is used so that an unmatched label can be sent as null instead of a code. The
        // codes match the ones showSuccess decodes: 群众 3, 团员 1, 党员 2, 其他 0.
        Integer dwellerPoliticalStatus;
        switch (tvPoliticalOutlook.getText().toString()) {
            case "群众":
                dwellerPoliticalStatus = 3;
                break;
            case "团员":
                dwellerPoliticalStatus = 1;
                break;
            case "党员":
                dwellerPoliticalStatus = 2;
                break;
            case "其他":
                dwellerPoliticalStatus = 0;
                break;
            default:
                dwellerPoliticalStatus = null;
                break;
        }
        // Codes 0 to 5 follow the same table that showSuccess decodes for dwellerLinkRelation; any
        // other text is sent as null.
        Integer relation;
        switch (tvContactsRelation.getText().toString()) {
            case "本人":
                relation = 0;
                break;
            case "配偶":
                relation = 1;
                break;
            case "子女":
                relation = 2;
                break;
            case "父母":
                relation = 3;
                break;
            case "兄妹":
                relation = 4;
                break;
            case "其他":
                relation = 5;
                break;
            default:
                relation = null;
                break;
        }


        RMParams params = new RMParams(getContext());
        // Receives every mapped code, the split address parts and the field snapshots. The same
        // signing step as in the load requests follows before the JSON goes to the presenter.
        Map stringStringTreeMap = params.savePersonal(DateUtil.createTimeStamp(),
                name, phone, userSex, idCards, userMarriage,
                bornDate, communityNo, communityId, communityHospitalId,
                communityHospitalNo, mCommunity, nowProvince, nowCity,
                nowArea, hjProvince, hjCity, hjArea,
                mPermanentStreet, mNation, userBlood,
                userRh, mDegreeEducation, mJob, mWorkName, dwellerDwelType,
                mStreet, isSign, mSignTime, mContactsName,
                mContactsPhone, pay_type_num, pay_type_order, dwellerPoliticalStatus, relation);

        String uri = "/jzr/completeUser";
        stringStringTreeMap.put("verify", SignUtils.getSign((SortedMap) stringStringTreeMap, uri)); //传入请求参数和请求uri
        String json = new Gson().toJson(stringStringTreeMap);
        // The presenter's reply arrives in saveSuccess, or in onFailure for an error message.
        mPresenter.SavePersonalData(json);
    }

    @Override
    public void showProgress() {
        // Called by the presenter around requests. It shows the shared loading indicator, and
        // dismissProgress hides it.
        LoadingUtil.showLoad(PersonalDataActivity.this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String msg) {
        // Shows the presenter's error text as a toast without changing the form.
        ToastUtils.setToast(msg);
    }

    /**
     * Fills each view only when the server sends a usable value, so empty strings and unknown
     * codes leave the layout's default text. The exceptions are marriage and residence type, which
     * fall back to prompt text. It also stores the payment codes for later use.
     */
    @Override
    public void showSuccess(ShowPersonalDataBean showPersonalDataBean) {
        ShowPersonalDataBean.DataBean data = showPersonalDataBean.getData();
        String dwellerHeathUrl = data.getDwellerHeathUrl();
        // The URL is passed to FrescoUtil whether or not it is empty.
        FrescoUtil.loadImageFromNet(sd_headPic, dwellerHeathUrl);
        String dwellerName = data.getDwellerName();
        if (!TextUtils.isEmpty(dwellerName)) {
            etName.setText(dwellerName);
        }
        // Codes 1 to 4 map to the same labels that savePersonalData turns back into codes; any
        // other value leaves etSex unchanged.
        int dwellerSex = data.getDwellerSex();

        if (dwellerSex == 1) {
            etSex.setText("男");
        } else if (dwellerSex == 2) {
            etSex.setText("女");
        } else if (dwellerSex == 3) {
            etSex.setText("未说明的性别");
        } else if (dwellerSex == 4) {
            etSex.setText("未知的性别");
        }

        // Setting the ID number here runs the watcher from onCreate. A derived 男 or 女 overwrites
        // the sex set just above, and the derived birth date is then replaced by dwellerBirth on
        // the next lines if that is non-empty.
        String dwellerIdcard = data.getDwellerIdcard();
        if (!TextUtils.isEmpty(dwellerIdcard)) {
            etIdCard.setText(dwellerIdcard);
        }

        String dwellerBirth = data.getDwellerBirth();
        if (!TextUtils.isEmpty(dwellerBirth)) {
            etBornDate.setText(dwellerBirth);
        }

        String dwellerPhone = data.getDwellerPhone();
        if (!TextUtils.isEmpty(dwellerPhone)) {
            etPhone.setText(dwellerPhone);
        }

        String dwellerHjAddress = data.getDwellerHjAddress();
        if (!TextUtils.isEmpty(dwellerHjAddress)) {
            etPermanentAddress.setText(dwellerHjAddress);
        }

        String dwellerNowAddress = data.getDwellerNowAddress();
        if (!TextUtils.isEmpty(dwellerNowAddress)) {
            etPresentAddress.setText(dwellerNowAddress);
        }

        String dwellerLinkman = data.getDwellerLinkman();
        if (!TextUtils.isEmpty(dwellerLinkman)) {
            etContactsName.setText(dwellerLinkman);
        }

        String dwellerLinkphone = data.getDwellerLinkphone();
        if (!TextUtils.isEmpty(dwellerLinkphone)) {
            etContactsPhone.setText(dwellerLinkphone);
        }

        String dwellerNation = data.getDwellerNation();
        if (!TextUtils.isEmpty(dwellerNation)) {
            etNation.setText(dwellerNation);
        }

        // Uses the same 1 to 5 table as the blood-type mapping in savePersonalData; other codes
        // keep the current text.
        int dwellerBlood = data.getDwellerBlood();
        if (dwellerBlood == 1) {
            etBloodType.setText("A");
        } else if (dwellerBlood == 2) {
            etBloodType.setText("B");
        } else if (dwellerBlood == 3) {
            etBloodType.setText("O");
        } else if (dwellerBlood == 4) {
            etBloodType.setText("AB");
        } else if (dwellerBlood == 5) {
            etBloodType.setText("不详");
        }

        int dwellerRh = data.getDwellerRh();
        if (dwellerRh == 1) {
            etRH.setText("阴性");
        } else if (dwellerRh == 2) {
            etRH.setText("阳性");
        } else if (dwellerRh == 3) {
            etRH.setText("不详");
        }

        // Unlike blood type and RH, an unknown code shows prompt text. That prompt text is not
        // empty, so it passes validation and is later sent as code 0.
        int dwellerMarriage = data.getDwellerMarriage();
        if (dwellerMarriage == 1) {
            etMerryType.setText("未婚");
        } else if (dwellerMarriage == 2) {
            etMerryType.setText("已婚");
        } else if (dwellerMarriage == 3) {
            etMerryType.setText("丧偶");
        } else if (dwellerMarriage == 4) {
            etMerryType.setText("离婚");
        } else if (dwellerMarriage == 5) {
            etMerryType.setText("未说明的婚姻状况");
        } else {
            etMerryType.setText("请选择婚姻状况");
        }

        String dwellerCultureLevel = data.getDwellerCultureLevel();
        if (!TextUtils.isEmpty(dwellerCultureLevel)) {
            etDegreeEducation.setText(dwellerCultureLevel);
        }

        String dwellerProfession = data.getDwellerProfession();
        if (!TextUtils.isEmpty(dwellerProfession)) {
            etJob.setText(dwellerProfession);
        }

        String dwellerWork = data.getDwellerWork();
        if (!TextUtils.isEmpty(dwellerWork)) {
            etWorkName.setText(dwellerWork);
        }

        int dwellerDwelType = data.getDwellerDwelType();
        if (dwellerDwelType == 1) {
            etPermanentType.setText("户籍");
        } else if (dwellerDwelType == 2) {
            etPermanentType.setText("非户籍");
        } else {
            etPermanentType.setText("请选择常住类型");
        }

        String dwellerStreet = data.getDwellerStreet();
        if (!TextUtils.isEmpty(dwellerStreet)) {
            etStreet.setText(dwellerStreet);
        }

        String dwellerCommunityName = data.getDwellerCommunityName();
        if (!TextUtils.isEmpty(dwellerCommunityName)) {
            etCommunity.setText(dwellerCommunityName);
        }

        // setChecked runs the RadioGroup listener, which sets isSign and the sign-time visibility.
        // The sign time is filled only for code 1.
        int dwellerIsSign = data.getDwellerIsSign();
        if (dwellerIsSign == 1) {
            rbYes.setChecked(true);
            String dwellerSignTime = data.getDwellerSignTime();
            etSignTime.setText(dwellerSignTime);
        } else if (dwellerIsSign == 2) {
            rbNo.setChecked(true);
        }

        //支付类型
        dwellerHoscost = data.getDwellerHoscost();
        dwellerHoscostOrther = data.getDwellerHoscostOrther();
        if (!TextUtils.isEmpty(dwellerHoscost)) {
            // Each comma-separated part must parse as an integer, or parseInt throws. Codes 1 to 7
            // append a label with a comma, 8 appends 其他 without one, and other numbers add
            // nothing. For example, "2,8" gives "城镇居民基本医疗保险,其他".
            String[] hospitality = dwellerHoscost.split(",");
            // 创建整型数组
            int[] n = new int[hospitality.length];
            for (int i = 0; i < n.length; i++) {
                n[i] = Integer.parseInt(hospitality[i]);

                switch (n[i]) {
                    case 1:
                        mHoscostName = mHoscostName + "城镇职工基本医疗保险,";
                        break;
                    case 2:
                        mHoscostName = mHoscostName + "城镇居民基本医疗保险,";
                        break;
                    case 3:
                        mHoscostName = mHoscostName + "新型农村合作医疗,";
                        break;
                    case 4:
                        mHoscostName = mHoscostName + "贫困救助,";
                        break;
                    case 5:
                        mHoscostName = mHoscostName + "全公费,";
                        break;
                    case 6:
                        mHoscostName = mHoscostName + "商业医疗保险,";
                        break;
                    case 7:
                        mHoscostName = mHoscostName + "全自费,";
                        break;
                    case 8:
                        mHoscostName = mHoscostName + "其他";
                        break;
                }
            }
            etPayType.setText(mHoscostName);
        }
        Integer dwellerPoliticalStatus = data.getDwellerPoliticalStatus();
        // Switching on a null Integer would unbox it and throw NullPointerException, so a missing
        // status skips the switch and keeps the current text.
        if (dwellerPoliticalStatus != null) {
            switch (dwellerPoliticalStatus) {
                case 3:
                    tvPoliticalOutlook.setText("群众");
                    break;
                case 1:
                    tvPoliticalOutlook.setText("团员");
                    break;
                case 2:
                    tvPoliticalOutlook.setText("党员");
                    break;
                case 0:
                    tvPoliticalOutlook.setText("其他");
                    break;
            }
        }
        Integer dwellerLinkRelation = data.getDwellerLinkRelation();
        // Checked for null for the same unboxing reason; codes outside 0 to 5 leave the relation
        // text unchanged.
        if (dwellerLinkRelation != null) {
            switch (dwellerLinkRelation) {
                case 0:
                    tvContactsRelation.setText("本人");
                    break;
                case 1:
                    tvContactsRelation.setText("配偶");
                    break;
                case 2:
                    tvContactsRelation.setText("子女");
                    break;
                case 3:
                    tvContactsRelation.setText("父母");
                    break;
                case 4:
                    tvContactsRelation.setText("兄妹");
                    break;
                case 5:
                    tvContactsRelation.setText("其他");
                    break;
            }
        }

    }

    @Override
    public void saveSuccess(Base base) {
        // Only status 200 counts as saved. Any other status shows the server message and keeps the
        // form open with its entries.
        if (base.getStatus() == 200) {
            // Tells EventBus subscribers that user info changed before this screen navigates or
            // closes.
            EventBus.getDefault().post(new UpdateUserInfoEvent());
            if (isJoinCompany) {
                // Opens SubmitCheckActivity without finishing, so this form stays in the back
                // stack.
                startActivity(new Intent(getContext(), SubmitCheckActivity.class));
            } else {
                ToastUtils.setToast("保存成功");
                finish();
            }
        } else {
            ToastUtils.setToast(base.getMsg());
        }
    }

    @Override
    public void communitySuccess(CommunityDataBean communityDataBean) {
        // Keeps the full community beans in data and appends each name to communityData. A second
        // reply would append its names after the first set.
        data = communityDataBean.getData();
        for (int i = 0; i < data.size(); i++) {
            communityData.add(data.get(i).getCommunityName());
        }
    }


    /**
     * 地址选择
     */
    private boolean isLoaded = false;
    /**
     * Rebuilt on every showPickerView call, so each opening gets a fresh picker with its own
     * title.
     */
    private OptionsPickerView pvOptions;
    private String opt1tx, opt2tx, opt3tx, permanentAddress, presentAddress;
    private String nowProvince, nowCity, nowArea, hjProvince, hjCity, hjArea;
    private List<CommunityDataBean.DataBean> data;
    private List<String> communityData = new ArrayList<>();
    /**
     * The three lists are index-aligned: options2Items.get(p) holds the city names of province p,
     * and options3Items.get(p).get(c) holds the areas of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Holds the parser thread so that a repeated MSG_LOAD_DATA does not start a second parse.
     */
    private Thread thread;
    /**
     * The codes are private to this handler: LOAD_DATA starts the parse, LOAD_SUCCESS opens the
     * pickers, and LOAD_FAILED changes nothing.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread. Messages sent from the parser thread are therefore handled on the main thread,
     * where isLoaded is read by click handlers.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // isLoaded belongs to this instance, so it reflects only this instance's lists.
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    // isLoaded is left as it was, so the pickers stay closed unless a success
                    // message also arrives.
                    break;
            }
        }
    };

    /**
     * Type 0 fills the registered-residence address and type 1 the present address, both as
     * "province-city-area" for savePersonalData to split later.
     */
    private void showPickerView(final int type) {// 弹出选择器
        pvOptions = new OptionsPickerBuilder(PersonalDataActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // A province with no cities yields an empty city string, and an empty area list
                // yields an empty area string, so the saved text can end with "-".
                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";
                if (type == 0) {
                    permanentAddress = opt1tx + "-" + opt2tx + "-" + opt3tx;
                    etPermanentAddress.setText(permanentAddress);
                } else if (type == 1) {
                    presentAddress = opt1tx + "-" + opt2tx + "-" + opt3tx;
                    etPresentAddress.setText(presentAddress);
                }

            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        if (type == 0) {
            pvOptions.setTitleText("户籍地址");
        } else if (type == 1) {
            pvOptions.setTitleText("现地址");
        }
        // Passing all three aligned lists links the wheels, so moving the province wheel changes
        // the city and area choices.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the parser thread. options1Items is replaced with the parsed provinces, while the
     * city and area lists get one entry appended per province. It ends by posting MSG_LOAD_SUCCESS
     * to the handler.
     */
    private void initJsonData() {//解析数据

        // 获取json数据
        String JsonData = new GetJsonDataUtil().getJson(PersonalDataActivity.this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            // Each city adds its name to the province's city list and a copy of its area names to
            // the province's area list, keeping both lists in the same city order.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Turns a JSON array string into JsonBean objects one element at a time with Gson. On any
     * exception it posts MSG_LOAD_FAILED and returns the entries parsed so far, so malformed input
     * from the start gives an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object; the toString
                // call then throws, and the catch block handles it.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /*选择相册*/
    private void selectPhoto() {
        // 进入相册
        PictureSelector.create(PersonalDataActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .sizeMultiplier(0.5f)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);//结果回调onActivityResult
    }

    /**
     * Handles two request codes: 2 from MedicalPayTypeActivity, which answers with result code 3,
     * and 188 from the photo selector, which answers with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 3) {
            // Keeps the code string, the order and the display name. Only the code and the order
            // go into the save request.
            pay_type_num = data.getStringExtra("pay_type_num");
            pay_type_name = data.getStringExtra("pay_type_name");
            pay_type_order = data.getStringExtra("pay_type_order");
            etPayType.setText(pay_type_name);
        }

        if (resultCode == RESULT_OK && requestCode == 188) {
            // Single selection gives one item. Its compressed path exists because selectPhoto
            // turns compression on.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String compressPath = selectList.get(0).getCompressPath();
            File file_choose = new File(compressPath.trim());
            // The file goes in a multipart part named "imagefile", beside a "timeStamp" part taken
            // from the same DateUtil helper used for the JSON requests.
            MultipartBody.Part fileImg = MultipartBody.Part.createFormData("imagefile", file_choose.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file_choose));
            MultipartBody.Part timeStamp = MultipartBody.Part.createFormData("timeStamp", DateUtil.createTimeStamp());
            RetrofitHelper.getInstance().getServer()
                    .uploadPhotoFile(timeStamp, fileImg)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PhotoEntity>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(PhotoEntity photoEntity) {
                            // Shows the uploaded picture from the URL returned by the server. The
                            // URL is not stored in a field, and the save request does not include
                            // it.
                            FrescoUtil.loadImageFromNet(sd_headPic, photoEntity.getData());
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Created when the activity is constructed, so it is ready before the first click, and one
     * instance handles every click in onViewClicked.
     */
    AntiShake util = new AntiShake();
}
