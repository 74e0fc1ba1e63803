/*
 * Collects a free-text condition description and at most one photo for a registration order,
 * submits them, and then opens the page the server returns. On commit, the text is checked first.
 * If a photo path is set, the file is uploaded through Retrofit and RxJava, and the returned image
 * URL is passed on to commitCondition only when the response is flagged ok; without a photo,
 * commitCondition gets an empty string. commitCondition sends the text, image URL and order
 * number, then hands the result's url and ids to WebDetailsActivity and finishes. The photo path
 * comes from onActivityResult, and onDestroy disposes any upload still running.
 */
package com.melvetor.medical.view.ghorderdetails;

import android.content.Intent;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.CommitConditionResult;
import com.melvetor.medical.bean.PhotoEntity;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.webdetails.WebDetailsActivity;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 添加病情描述
 */

public class AddConditionActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_condition)
    EditText etCondition;
    @BindView(R.id.img_add_photo)
    ImageView imgAddPhoto;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.title_num)
    TextView titleNum;
    /**
     * Passed to the picker as its selection limit; with single selection mode only one image comes
     * back.
     */
    private int maxSelectNum = 1;
    private String imageUlr;
    /**
     * Local path of the picked image; an empty value means no photo, so the commit skips the
     * upload.
     */
    private String path = "";
    /**
     * Order number taken from the launching intent; it is sent with the condition and passed on to
     * the next screen.
     */
    private String registrationOrders;
    /**
     * Captured at commit time and read later by commitCondition, which may run only after the
     * upload returns.
     */
    private String mEtCondition;
    /**
     * Kept so onDestroy can cancel an upload that is still in flight.
     */
    private Disposable uploadDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_condition;
    }

    @Override
    public void initView() {
        title.setText("病情描述");
        SpannableString hintSpannable = new SpannableString("请描述以下情况：\n" +
                "1.症状发生的时间、症状、补位、持续时间、有无伴随症状\n" +
                "2.吃过什么药物\n" +
                "3.如就诊过，提供医生诊断、治疗经过\n" +
                "4.慢病患者：饮食、睡眠、大小便、体重变化情况\n" +
                "5.既往病史\n" +
                "6.过敏史");
        // Shrinks the whole hint to 12 dp (true makes the size device-independent) so the long
        // guide fits; typed text keeps the field's own size.
        hintSpannable.setSpan(new AbsoluteSizeSpan(12, true), 0, hintSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etCondition.setHint(new SpannableString(hintSpannable));
        // Keeps the character counter below the input in step with every edit.
        etCondition.addTextChangedListener(new ConditionWatcher());
    }

    @Override
    public void initData() {
        registrationOrders = getIntent().getStringExtra("registrationOrders");
    }

    @OnClick({R.id.back, R.id.btn_commit,R.id.img_add_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_add_photo:
                selectPhoto();
                break;
            case R.id.btn_commit:
                // Because of trim, input made only of spaces counts as empty and is rejected
                // below.
                mEtCondition = etCondition.getText().toString().trim();
                if (TextUtils.isEmpty(mEtCondition)) {
                    Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With a picked image, the file is uploaded first so that its server URL can be
                // sent with the description.
                if (!TextUtils.isEmpty(path)){
                    File file = new File(path.trim());
                    String fileName = file.getName();
                    LoadingUtil.showLoad(activity);
                    // The image goes as the multipart part imagefile, named after the local file.
                    MultipartBody.Part photo_part = MultipartBody.Part.createFormData("imagefile", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    // A separate timeStamp form part travels with the image.
                    MultipartBody.Part timestamp = MultipartBody.Part.createFormData("timeStamp", DateUtil.createTimeStamp());
                    RetrofitHelper.getInstance().getServer().UploadPicFile(timestamp, photo_part)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<PhotoEntity>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    uploadDisposable = d;
                                }

                                @Override
                                public void onNext(PhotoEntity entity) {
                                    // The loading view is hidden before control passes to
                                    // commitCondition.
                                    LoadingUtil.hideLoad();
                                    // Only a response flagged ok goes on to commitCondition;
                                    // otherwise the description is not sent at all.
                                    if (entity.isOk()) {
                                        String imageUrl = entity.getData();
                                        commitCondition(imageUrl);
                                    } else {
                                        showToast("图片上传失败");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On a network or parse error nothing is submitted, and the
                                    // user can tap commit again.
                                    showToast("图片上传失败");
                                    LoadingUtil.hideLoad();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    // No photo picked: the description is submitted with an empty image URL.
                    commitCondition("");
                }

                break;
        }
    }

    //提交病情信息
    private void commitCondition(String imageUrl){
        // The callback gets TAG and this activity; on success the user moves to the web page and
        // this screen closes.
        Api.commitCondition(mEtCondition,imageUrl,registrationOrders, new DialogJsonCallback<BaseResult<CommitConditionResult>>(TAG,activity) {
            @Override
            public void onSuccess(BaseResult<CommitConditionResult> result) {
                CommitConditionResult data = result.getData();
                // A result without data leaves the user on this screen with no message.
                if (data ==null){
                    return;
                }
                String url = data.getUrl();
                Intent intent = new Intent(activity, WebDetailsActivity.class);
                intent.putExtra("url", url);
                // A fixed tag value is passed through to WebDetailsActivity together with the
                // consultation id and order number.
                intent.putExtra("tag", "13");
                intent.putExtra("onlinezxId",data.getOnlinezxId());
                intent.putExtra("registrationOrders",registrationOrders);
                // Doctor id and name are read straight from this activity's own launching intent.
                intent.putExtra("doctorId",getIntent().getStringExtra("doctorId"));
                intent.putExtra("doctorName",getIntent().getStringExtra("doctorName"));
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are empty.
     */
    public class ConditionWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the untrimmed text, so typing "ab " shows 3/300.
            int size = etCondition.getText().toString().length();
            titleNum.setText(size+"/300");
        }
    }


    /**
     * 从相册选取/拍照
     */
    private void selectPhoto() {
        // Opens the image picker for a single image, with a camera button, compression and a 1:1
        // crop ratio; the choice comes back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .compress(true)// 是否压缩
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(1, 1)// 裁剪比例
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the upload callback from touching the UI or starting the commit after
        // the screen is gone.
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier path and preview unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 选择相册回调
                    List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                    // Selection mode is single, so only the first item is used.
                    LocalMedia localMedia = selectListPic.get(0);
                    // Replaces any earlier pick; the next commit uploads this file.
                    path = localMedia.getPath();
                    Glide.with(this).load(localMedia.getPath()).into(imgAddPhoto);
                    break;
            }
        }

    }

}
