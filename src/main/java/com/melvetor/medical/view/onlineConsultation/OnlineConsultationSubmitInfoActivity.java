/*
 * Collects a condition description, an optional photo and a chosen patient, then submits them to
 * open an online consultation. On commit, the text and patient are checked first. If a photo was
 * picked, it is uploaded, and onPhotoSuccess passes the returned value to updataCondition; without
 * a photo, updataCondition runs with an empty string. updataCondition builds a parameter map,
 * signs it, serializes it with Gson and passes it to the presenter's commitPatient. When that
 * succeeds, details are stored in the RegisterInformationBean singleton and the order screen
 * opens. A pay-success event also closes this screen.
 */
package com.melvetor.medical.view.onlineConsultation;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ConsultationDoctorDetailsBean;
import com.melvetor.medical.bean.ImageTextNumBean;
import com.melvetor.medical.bean.OnlineConsultationBean;
import com.melvetor.medical.bean.PhotoEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.event.OnlineConsultationPaySuccessEvent;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.mmbzf.OnlineConsultationCreateOrderActivity;
import com.melvetor.medical.view.subscribeRegister.SelectPatientActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交病情
 */
public class OnlineConsultationSubmitInfoActivity extends MVPBaseActivity<OnlineConsultationContract.View, OnlineConsultationPresenter> implements OnlineConsultationContract.View {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_condition)
    EditText etCondition;
    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.img_add_photo)
    ImageView imgAddPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * Passed to the picker as its maximum. Single selection mode is also set, and only the first
     * result is read.
     */
    private int maxSelectNum = 1;
    private String TAG = "===RetrofitHelper===";
    /**
     * Local path of the picked image. An empty value means no photo, and commit then skips the
     * upload.
     */
    private String path = "";
    private String headUrl;
    /**
     * The value returned by the image upload. success saves it as the patient photo; it stays null
     * when no photo was uploaded.
     */
    private String data;
    /**
     * Both values are captured at commit time and reused by updataCondition and success.
     */
    private String mEtCondition;
    private String mUserName;
    /**
     * sex, idCard and age come from the patient picker result and stay null until a patient is
     * picked.
     */
    private String sex;
    private String idCard;
    private String age;
    /**
     * fy and entity are read from the launching intent and passed unchanged to the order screen.
     */
    private String fy;
    private ConsultationDoctorDetailsBean.DataBean entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_consultation);
        ButterKnife.bind(this);
        // Registering lets onEventBus receive the pay-success event. It is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        setImmersionBar(statusBarView, true);
        title.setText("病情描述");
        fy = getIntent().getStringExtra("fy");
        entity = (ConsultationDoctorDetailsBean.DataBean) getIntent().getSerializableExtra("entity");
        SpannableString msp = new SpannableString("请描述以下情况：\n1.症状发生的时间、症状、补位、持续时间、有无伴随症状\n2.吃过什么药物\n3.如就诊过，提供医生诊断、治疗经过\n4.慢病患者：饮食、睡眠、大小便、体重变化情况\n5.既往病史\n6.过敏史");
        // The span covers the whole hint at 14. The true argument makes that size dip rather than
        // pixels.
        msp.setSpan(new AbsoluteSizeSpan(14, true), 0, msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etCondition.setHint(new SpannableString(msp));
        etCondition.addTextChangedListener(new MyConditionWatcher());
    }

    /**
     * Shared click debouncer: when check returns true for a view id, the handler ignores that tap.
     */
    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.btn_commit, R.id.ll_select_people, R.id.img_add_photo, 2131297254})
    public void onViewClicked(View view) {
        if (util.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.img_add_photo:
                selectPhoto();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ll_select_people:
                // Request code 3 routes the returned patient to the case 3 branch of
                // onActivityResult. The extra online=1 goes to the picker.
                Intent intent = new Intent(this, SelectPatientActivity.class);
                intent.putExtra("online", 1);
                startActivityForResult(intent, 3);
                break;
            case R.id.btn_commit:
                Utils.onClickEventObject("id8");
                mEtCondition = etCondition.getText().toString().trim();
                // The name is read from the label, so the placeholder text counts as no selection
                // and is rejected below.
                mUserName = tvUserName.getText().toString();
                if (TextUtils.isEmpty(mEtCondition)) {
                    Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(mUserName) || mUserName.equals("请选择就诊人")) {
                    Toast.makeText(this, "请选择就诊人", Toast.LENGTH_SHORT).show();
                    break;
                }
                // With a photo, submission continues asynchronously in onPhotoSuccess. The break
                // stops updataCondition from also running now, which would post the condition
                // twice.
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path.trim());
                    String name = file.getName();
                    mPresenter.GetUpdataPhoto(file, name);
                    break;
                }
                // Without a photo, the condition is posted directly with an empty image value.
                updataCondition("");
                break;
        }
    }

    /**
     * 更新病情
     *
     * @param condition
     */
    private void updataCondition(String condition) {
        // CommitPatientMsg takes its arguments in this order: description, headUrl, image value,
        // name, sex, age, id card, timestamp.
        Map<String, Object> root = new RMParams(getContext())
                .CommitPatientMsg(mEtCondition,headUrl, condition, mUserName, sex, age, idCard, DateUtil.createTimeStamp());
        // The cast needs the map to be a SortedMap, or it throws ClassCastException. The signature
        // covers the map and the endpoint path before verify is added.
        String sign = SignUtils.getSign((SortedMap<String, Object>) root, "/online/saveOnline");
        root.put("verify", sign);
        // Serialization happens after verify is added, so the signature travels inside the JSON
        // body.
        final String patient = new Gson().toJson(root);
        Log.e("RetrofitHelper2", "commitPatient");
        mPresenter.commitPatient(patient);
    }

    /**
     * Opens a single-image gallery that also offers the camera. The pick comes back through
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        // 进入相册
        PictureSelector.create(OnlineConsultationSubmitInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .compress(true)// 是否压缩 true or false
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .forResult(PictureConfig.CHOOSE_REQUEST); // 结果回调onActivityResult code
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * The contract requires these three callbacks; this screen takes no action on them.
     */
    @Override
    public void getServiceTypeSuccess(ImageTextNumBean bean) {

    }

    @Override
    public void saveImgTextSuccess(Base bean) {

    }

    @Override
    public void saveVVStatusSuccess(Base bean) {

    }


    /**
     * The intent and singleton are filled before finish. startActivity still launches after finish
     * because finish only schedules the close.
     */
    @Override
    public void success(OnlineConsultationBean bean) {
        Intent intent = new Intent(this, OnlineConsultationCreateOrderActivity.class);
        intent.putExtra("person_data", bean);
        intent.putExtra("fy", fy);
        intent.putExtra("entity", entity);

        RegisterInformationBean.getInstance().setPatientCondition(mEtCondition);
        RegisterInformationBean.getInstance().setPatientPhoto(data);
        // bean.getData() must be non-null here. bqym and onlinezxId are copied into the shared
        // singleton with the condition, photo and name.
        RegisterInformationBean.getInstance().setPatientH5Url(bean.getData().getBqym());
        RegisterInformationBean.getInstance().setOnlinezxId(bean.getData().getOnlinezxId());
        RegisterInformationBean.getInstance().setPatientName(mUserName);
        Log.e(TAG, "success: " + bean.getData().getBqym());

        finish();
        startActivity(intent);
    }

    /**
     * Failures are only logged. The presenter dismisses the loader itself.
     */
    @Override
    public void onFailure(String msg) {
        Log.e(TAG, "onFailure: " + msg);
    }

    /**
     * Second step of the photo path: the upload's data value is kept for success and sent as the
     * condition's image value.
     */
    @Override
    public void onPhotoSuccess(PhotoEntity entity) {
        data = entity.getData();
        updataCondition(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves path and the patient fields unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selection is kept, matching single mode. A one-image pick sets
                // path to that image's local path and shows it in the add-photo view.
                path = selectList.get(0).getPath();
                Glide.with(this).load(selectList.get(0).getPath()).into(imgAddPhoto);
                break;
            case 3:
                //选择就诊人返回值
                String name = data.getStringExtra("nickName");
                // Once the label holds a non-empty name, the commit check passes.
                tvUserName.setText(name);
                sex = data.getStringExtra("sex");
                idCard = data.getStringExtra("idCard");
                age = data.getStringExtra("age");
                Log.e(TAG, "onActivityResult: patient picked");
                break;
        }
    }

    /**
     * Runs on the main thread when the pay-success event is posted, closing this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(OnlineConsultationPaySuccessEvent event) {
        finish();
    }

    /**
     * 监听输入框
     */
    public class MyConditionWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            // The counter shows the field's current length over 300. For example, 42 typed
            // characters show "42/300". It reads the field rather than s.
            int length = etCondition.getText().toString().length();
            titleNum.setText(length + "/300");
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to this destroyed screen, matching the register call
        // in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
