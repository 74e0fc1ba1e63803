/*
 * Collects a baby's name, birth date, gender, family relationship and an optional avatar, then
 * submits them to create a baby record. The name is read from the text field only when confirm is
 * pressed. The other values are kept in fields, filled by a date picker, an options picker, a
 * bottom-sheet list and a gallery-then-upload flow. For the avatar, onActivityResult uploads the
 * cropped image, and the URL the server returns is stored in picUrl; that URL is what gets
 * submitted. After a successful create, the "from" intent extra decides which screen opens next,
 * and this screen finishes.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.breedinghousekeeper.vaccines.VaccinesManagerActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @description: 创建育儿档案
 */
public class CreateBabyRecordActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_patient_name)
    EditText etPatientName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.sd_avatar)
    SimpleDraweeView sdAvatar;
    /**
     * 头像
     */
    protected String picUrl;
    /**
     * 出生日期
     */
    protected Long beginDate;
    /**
     * 成员关系
     */
    protected String relationShip;
    /**
     * 宝宝性别
     */
    protected Integer gender = 1;

    @Override
    public void initView() {
        setImmersionBar(true, true);
        // Adds the status bar height as a top margin, so the transparent title bar sits below the
        // status bar in immersive mode. The cast requires relTitle's parent to be a LinearLayout;
        // any other parent throws ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relTitle.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        title.setText("添加宝宝");
        relTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Tapping the avatar only opens the gallery; the avatar changes later, after the upload in
        // uploadImage succeeds.
        sdAvatar.setOnClickListener(v -> selectPic());
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_baby_record;
    }


    /**
     * One handler serves five views, told apart by id; the binding class routes each of their
     * clicks here.
     */
    @OnClick({R.id.back, R.id.rl_date, R.id.rl_relation, R.id.bt_confirm, R.id.rl_gender})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_date:
                // Hides the keyboard left open by the name field, so it does not cover the date
                // wheels.
                KeyboardUtils.hideSoftInput(activity);
                showDatePicker();
                break;
            case R.id.rl_relation:
                showRelationDialog();
                break;
            case R.id.bt_confirm:
                // The name is sent exactly as typed; TextUtils.isEmpty rejects only an empty
                // string, so a name made only of spaces passes.
                String babyName = etPatientName.getText().toString();
                if (TextUtils.isEmpty(babyName)) {
                    showToast("请填写宝宝名称");
                    return;
                }
                // Checks run in order: name, then birth date, gender and relationship. The first
                // missing value shows a toast and returns before any request; picUrl is not
                // checked, so a record can be sent with a null avatar.
                if (beginDate == null) {
                    showToast("请选择出生日期");
                    return;
                }
                if (gender == null) {
                    showToast("请选择宝宝性别");
                    return;
                }

                if (TextUtils.isEmpty(relationShip)) {
                    showToast("请选择成员关系");
                    return;
                }
                // The screen changes only inside onSuccess; until the reply arrives, the form
                // stays as it is.
                BreedingApi.createBabyRecord(relationShip, babyName, picUrl, beginDate, gender, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> s) {
                        showToast("创建成功");
                        String from = getIntent().getStringExtra("from");
                        // Only the exact value "breed" leads to BabyHousekeeperActivity; a missing
                        // extra or any other value, such as "vaccine", opens
                        // VaccinesManagerActivity.
                        if (!TextUtils.isEmpty(from) && from.equals("breed")) {
                            Intent intent = new Intent(activity, BabyHousekeeperActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, VaccinesManagerActivity.class);
                            startActivity(intent);
                        }
                        // Finishing here means pressing back on the next screen skips this form.
                        finish();
                    }
                });
                break;
            case R.id.rl_gender:
                showGenderPicker();
                break;
        }
    }

    /**
     * Offers three fixed relationship choices in a bottom sheet. Tapping one closes the sheet,
     * stores the displayed text itself in relationShip and shows it; for example, choosing "妈妈"
     * sends "妈妈" to the server.
     */
    private void showRelationDialog() {
        //加载底部弹出框
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        //底部弹出布局
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_baby_relation, null);
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_baby_relation, Arrays.asList("爸爸", "妈妈", "其他")) {
            @Override
            protected void convert(BaseViewHolder holder, final String item) {
                holder.setText(R.id.tv_relation_name, item);
                holder.setOnClickListener(R.id.tv_relation_name, view -> {
                    bottomSheetDialog.dismiss();
                    relationShip = item;
                    tvRelation.setText(relationShip);
                });
            }
        };
        rv.setAdapter(adapter);

        // Cancel closes the sheet without touching relationShip, so an earlier choice is kept.
        tvCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
        //绑定底部弹出布局
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Restricts the birth date to between the same day twenty years ago and now, with today
     * selected at first. Calendar is lenient, so on a 29 February the start date rolls forward to
     * 1 March.
     */
    private void showDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());

        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 20);


        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        TimePickerView picker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the picked date as epoch milliseconds, which is the value
                // createBabyRecord receives; the text view shows the same date formatted as year,
                // month and day.
                beginDate = TimeUtils.date2Millis(date);
                String dateString = TimeUtils.date2String(date, "yyyy年MM月dd日");
                tvDate.setText(dateString);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
        picker.show();
    }

    /**
     * Maps the chosen label to the gender code: "男" gives 1 and "女" gives 2. For example, picking
     * option index 1 reads "女" from genderList and sets gender to 2. The label is shown before the
     * switch runs.
     */
    private void showGenderPicker() {
        final List<String> genderList = new ArrayList<>();
        genderList.add("男");
        genderList.add("女");
        OptionsPickerView genderPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String dutyStatus = genderList.get(options1);
                tvGender.setText(dutyStatus);
                switch (dutyStatus) {
                    case "男":
                        gender = 1;
                        break;
                    case "女":
                        gender = 2;
                        break;
                }
            }
        }).setTitleText("选择性别")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .build();
        // Passing null for the second and third lists gives the picker a single column.
        genderPicker.setNPicker(genderList, null, null);
        genderPicker.show();
    }

    /**
     * 调用相册
     */
    private void selectPic() {
        // Opens the gallery for exactly one image, with a camera option, a 1:1 crop and
        // compression. The result comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(true)
                .compress(true)
                .sizeMultiplier(0.5f)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the current avatar and picUrl stay unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Takes the first item, which is the only one because selection is limited to one
                // image. getCutPath gives the cropped file, since enableCrop is on.
                LocalMedia media = selectList.get(0);
                String path = media.getCutPath();
                uploadImage(new File(path));
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(File file) {
        // On success the response data is taken as the image URL: it is kept in picUrl for the
        // confirm request and loaded into the avatar. If the upload fails, the previous picUrl
        // remains.
        BaseApi.uploadImage(file, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> s) {
                picUrl = s.getData();
                FrescoUtil.loadImageFromNet(sdAvatar, picUrl);
            }
        });
    }

}
