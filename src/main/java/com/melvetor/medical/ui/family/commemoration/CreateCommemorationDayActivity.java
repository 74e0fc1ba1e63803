/*
 * Lets a user create or edit one commemoration day for a family: a subject, a commemoration date,
 * a reminder date, blessing words, an optional blessing video and one chosen gift GIF. initView
 * builds the static UI and the three-column GIF grid, and initData reads the intent extras; an
 * empty commemorationDayId means create mode, and a present one means edit mode. In edit mode the
 * server detail is loaded before the GIF list, so the stored gift can be marked as checked. The
 * date picker, the video upload, GIF clicks and the save button all write into the shared
 * commemorationDayResult, which is then sent whole to the create or update call.
 */
package com.melvetor.medical.ui.family.commemoration;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.CommemorationDayResult;
import com.melvetor.medical.bean.family.GifResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.CommonDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 创建（编辑）纪念日
 */
public class CreateCommemorationDayActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_subject)
    EditText etSubject;
    @BindView(R.id.tv_commemorationDate)
    TextView tvCommemorationDate;
    @BindView(R.id.tv_reminderDate)
    TextView tvReminderDate;
    @BindView(R.id.et_blessingWords)
    EditText etBlessingWords;
    @BindView(R.id.sd_video_thumb)
    SimpleDraweeView sdVideoThumb;
    @BindView(R.id.rv_gif)
    RecyclerView rvGif;
    @BindView(R.id.btn_save)
    CommonCornerButton btnSave;
    /**
     * Empty or null means create mode; otherwise it names the record to load, update or delete.
     */
    private String commemorationDayId;
    /**
     * Public URL of the most recently uploaded video; it is also copied into
     * commemorationDayResult.
     */
    private String blessingVideo;
    private UploadManager uploadManager;
    /**
     * Draft sent on save. It is first built from the intent's familyId and userId, and in edit
     * mode the server's detail object replaces it entirely.
     */
    CommemorationDayResult commemorationDayResult;
    private GifAdapter gifAdapter;

    @Override
    public void initView() {
        // initData replaces the "add" title and empty right label when an id is passed.
        setImmersionBar(statusBarView, true);
        title.setText("添加纪念日");
        right.setText("");
        // A long press on the thumbnail asks before removing the video; a plain click is handled
        // by onViewClicked to pick a new one.
        sdVideoThumb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new CommonDialog(activity, "提示", "是否删除此视频？", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        // Passing null clears the thumbnail, and nulling the URL only changes the
                        // local draft until the user saves.
                        FrescoUtil.loadImageFromNet(sdVideoThumb, null);
                        commemorationDayResult.setBlessingVideo(null);
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                return true;
            }
        });
        gifAdapter = new GifAdapter(new ArrayList<>());
        // Three columns per row, with nested scrolling off so the grid scrolls with its parent
        // instead of on its own.
        rvGif.setLayoutManager(new GridLayoutManager(activity, 3));
        rvGif.setNestedScrollingEnabled(false);
        rvGif.setAdapter(gifAdapter);
    }

    @Override
    public void initData() {
        // Built from the app's shared upload configuration and reused for every video upload on
        // this screen.
        uploadManager = new UploadManager(APP.uploadConfiguration());
        commemorationDayResult = new CommemorationDayResult();
        commemorationDayResult.setFamilyId(getIntent().getStringExtra("familyId"));
        commemorationDayResult.setUserId(getIntent().getStringExtra("userId"));
        commemorationDayId = getIntent().getStringExtra("commemorationDayId");
        // The edit branch also turns the right label into a delete action.
        if (!TextUtils.isEmpty(commemorationDayId)) {
            title.setText("编辑纪念日");
            right.setText("删除");
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommonDialog(activity, "提示", "确定删除此纪念日吗？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            // The screen closes only when the server reports success; on failure
                            // the dialog is already gone and the user stays here.
                            FamilyApi.deleteCommemorationDay(commemorationDayId, new JsonCallback<BaseResult<String>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            });
            // Fills every field from the saved record. The GIF list is requested only inside this
            // callback, so the checked state can compare against the loaded blessing gift.
            FamilyApi.getCommemorationDayDetail(commemorationDayId, new JsonCallback<BaseResult<CommemorationDayResult>>(TAG) {
                @Override
                public void onSuccess(BaseResult<CommemorationDayResult> result) {
                    commemorationDayResult = result.getData();
                    etSubject.setText(commemorationDayResult.getSubject());
                    tvCommemorationDate.setText(TimeUtils.millis2String(commemorationDayResult.getCommemorationDate(), "yyyy-MM-dd"));
                    tvReminderDate.setText(TimeUtils.millis2String(commemorationDayResult.getReminderDate(), "yyyy-MM-dd"));
                    etBlessingWords.setText(commemorationDayResult.getBlessingWords());
                    // Appending the Qiniu frame-capture query makes the thumbnail a JPEG frame
                    // taken one second into the video; no video gives a null URL and an empty
                    // view.
                    FrescoUtil.loadImageFromNet(sdVideoThumb, TextUtils.isEmpty(commemorationDayResult.getBlessingVideo()) ? null : commemorationDayResult.getBlessingVideo() + "?vframe/jpg/offset/1");
                    // Editing is closed once the commemoration date has arrived. For example, a
                    // date one day ahead gives a positive difference and keeps Save visible, while
                    // a past date gives zero or less and hides it.
                    btnSave.setVisibility(commemorationDayResult.getCommemorationDate() - TimeUtils.getNowMills() <= 0 ? View.GONE : View.VISIBLE);
                    getGiftGifList();
                }
            });
        } else {
            // Create mode has no stored gift, so the list can load at once.
            getGiftGifList();
        }
    }

    /**
     * Fetches the gift GIF URLs and wraps each one with its check flag before replacing the
     * adapter data.
     */
    private void getGiftGifList() {
        FamilyApi.getGiftGifList(new JsonCallback<BaseResult<List<String>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<String>> result) {
                List<String> gifUrlList = result.getData();
                List<GifResult> gifList = new ArrayList<>();
                for (String gifUrl : gifUrlList) {
                    // A GIF starts checked only in edit mode and only when its URL equals the
                    // saved blessing gift, so at most the matching entries are marked.
                    gifList.add(new GifResult(gifUrl, !TextUtils.isEmpty(commemorationDayId) && gifUrl.equals(commemorationDayResult.getBlessingGift())));
                }
                gifAdapter.replaceData(gifList);
            }
        });
    }

    /**
     * Opens the gallery limited to one video of at most 60 seconds. Request code CHOOSE_REQUEST
     * must match the case in onActivityResult.
     */
    private void selectVideo() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .videoMaxSecond(60)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)
                .sizeMultiplier(0.5f)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any non-OK result leaves the draft unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The picker is limited to exactly one item, so the first entry is the chosen
                // video.
                LocalMedia media = selectList.get(0);
                int mediaType = PictureMimeType.isPictureType(media.getMimeType());
                // Only the video type is handled; any other media type falls through and is
                // ignored.
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO: // video
                        File videoFile;
                        String mediaPath = media.getPath();
                        // A content URI is resolved to a real file through UriUtils, while a plain
                        // path is opened directly; a null file from the URI case stops with an
                        // error toast.
                        if (mediaPath.contains("content://")) {
                            Uri videoUri = Uri.parse(mediaPath);
                            videoFile = UriUtils.uri2File(videoUri);
                        } else {
                            videoFile = new File(mediaPath);
                        }
                        if (videoFile == null) {
                            showToast("视频上传失败");
                            return;
                        }
                        // The limit is 1024 × 1024 × 1024 = 1,073,741,824 bytes (1 GiB), which
                        // still fits in an int, so the product does not overflow before it is
                        // compared with the long length.
                        if (videoFile.length() > 1024 * 1024 * 1024) {
                            showToast("文件大小超出限时");
                            return;
                        }
                        // The callback below needs an effectively final reference, and videoFile
                        // is assigned in two branches.
                        File finalVideoFile = videoFile;
                        // An upload token is fetched from the backend first. The progress dialog
                        // is only shown once the token arrives, so a failed token request uploads
                        // nothing.
                        BaseApi.getQiniuToken(new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                ProgressDialog progressDialog = new ProgressDialog(activity);
                                progressDialog.setTitle("上传中...");
                                // The non-cancelable dialog blocks input during the upload and is
                                // dismissed in the completion handler whether the upload succeeds
                                // or fails.
                                progressDialog.setCancelable(false);
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                String uploadToken = result.getData();
                                // The storage key is a year/month/day path, then a random UUID, a
                                // hyphen and the original file name. The UUID keeps two uploads
                                // with the same name on the same day from colliding.
                                String key = new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + "/" + UUID.randomUUID() + "-" + finalVideoFile.getName();
                                uploadManager.put(finalVideoFile, key, uploadToken, new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject response) {
                                        if (info.isOK()) {
                                            // The public URL is the fixed media base address plus
                                            // the key returned by the upload, and it is stored on
                                            // the draft so that saving sends it.
                                            blessingVideo = "http://media.example/" + key;
                                            commemorationDayResult.setBlessingVideo(blessingVideo);
                                            FrescoUtil.loadImageFromNet(sdVideoThumb, blessingVideo + "?vframe/jpg/offset/1");
                                        } else {
                                            showToast("视频上传失败");
                                        }
                                        progressDialog.dismiss();
                                    }
                                }, new UploadOptions(null, null, false, null, null));
                            }
                        });
                        break;
                }
                break;
        }
    }

    @OnClick({R.id.back, R.id.tv_commemorationDate, R.id.tv_reminderDate, R.id.sd_video_thumb, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_commemorationDate:
                KeyboardUtils.hideSoftInput(activity);
                // Type 1 makes the picker write the commemoration date.
                showDatePicker(1);
                break;
            case R.id.tv_reminderDate:
                KeyboardUtils.hideSoftInput(activity);
                // Type 2 makes the picker write the reminder date.
                showDatePicker(2);
                break;
            case R.id.sd_video_thumb:
                // Storage read and write permission is requested under code 586 first. Only on
                // grant does the video picker open, and a denial just leaves the screen as it was.
                EasyPermission.build()
                        .mRequestCode(586)
                        .mPerms(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setAutoOpenAppDetails(true)
                        .mAlertInfo(new PermissionAlertInfo("照片和视频权限使用说明", "用于图文编辑类服务"))
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                selectVideo();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, List<String> perms) {
                                super.onPermissionsDismiss(requestCode, perms);
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, List<String> perms) {
                                return super.onDismissAsk(requestCode, perms);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }
                        })
                        .requestPermission();
                break;
            case R.id.btn_save:
                // The checks run in this order and stop at the first missing value: subject,
                // commemoration date, reminder date, blessing words. The subject is stored before
                // the date checks, so it stays on the draft even when a later check fails.
                String subject = etSubject.getText().toString();
                String blessingWords = etBlessingWords.getText().toString();
                if (TextUtils.isEmpty(subject)) {
                    showToast("输入纪念日主题");
                    return;
                }
                commemorationDayResult.setSubject(subject);
                // Dates are checked on the draft, not on the text views, because only the picker
                // callback sets these millisecond values.
                if (commemorationDayResult.getCommemorationDate() == null) {
                    showToast("输入纪念日日期");
                    return;
                }
                if (commemorationDayResult.getReminderDate() == null) {
                    showToast("输入提醒祝福日期");
                    return;
                }
                if (TextUtils.isEmpty(blessingWords)) {
                    showToast("输入纪念日祝福语");
                    return;
                }
                commemorationDayResult.setBlessingWords(blessingWords);
                // An empty id chooses create and otherwise update; both send the whole draft,
                // including the video and gift set elsewhere, and close the screen only on
                // success.
                if (TextUtils.isEmpty(commemorationDayId)) {
                    FamilyApi.createCommemorationDay(commemorationDayResult, new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("保存成功");
                            finish();
                        }
                    });
                } else {
                    FamilyApi.updateCommemorationDay(commemorationDayResult, new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("修改成功");
                            finish();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Shows a year-month-day picker. Type 1 stores the result as the commemoration date and type 2
     * as the reminder date, and any other type updates nothing.
     */
    private void showDatePicker(int type) {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // Only the year moves, so the range runs from today up to the same month and day in 2090,
        // and past dates cannot be picked.
        endDate.set(Calendar.YEAR, 2090);
        TimePickerBuilder pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The draft keeps epoch milliseconds of the picked date, while the label shows it
                // formatted as yyyy-MM-dd.
                Long millis = TimeUtils.date2Millis(date);
                String dateString = TimeUtils.date2String(date, "yyyy-MM-dd");
                switch (type) {
                    case 1:
                        tvCommemorationDate.setText(dateString);
                        commemorationDayResult.setCommemorationDate(millis);
                        break;
                    case 2:
                        tvReminderDate.setText(dateString);
                        commemorationDayResult.setReminderDate(millis);
                        break;
                }
            }
        });
        // The six flags map to year, month, day, hour, minute and second, so only the date wheels
        // are shown.
        pvTime.setType(new boolean[]
                {
                        true, true, true, false, false, false
                })
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.newThemeColor))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.themeColor))//分割线颜色
                .setTextColorCenter(getResources().getColor(R.color.newBlue))//中心文字颜色
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))//两边文字颜色
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_commemorationday;
    }

    /**
     * Single-choice grid of gift GIFs that reads and writes the enclosing activity's draft when an
     * item is tapped.
     */
    class GifAdapter extends BaseQuickAdapter<GifResult, BaseViewHolder> {

        public GifAdapter(List<GifResult> data) {
            super(R.layout.item_gif, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GifResult item) {
            ImageView ivGif = helper.getView(R.id.iv_gif);
            // A checked item shows the check drawable; an unchecked one gets the transparent
            // color, which hides the mark without removing the view.
            helper.setImageResource(R.id.iv_check, item.isCheck() ? R.drawable.exam_shoppingcart_check : R.color.transparent);
            // Each cell loads its GIF with the memory cache skipped. Both listener methods return
            // false, so Glide still handles failure and display itself.
            Glide.with(activity)
                    .asGif()
                    .apply(new RequestOptions().skipMemoryCache(true))
                    .load(item.getUrl())
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof GifDrawable) {
                                // Sets the animation to repeat 1000 times instead of using the
                                // file's own loop count.
                                resource.setLoopCount(1000);
                                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                    @Override
                                    public void onAnimationStart(Drawable drawable) {
                                        super.onAnimationStart(drawable);
                                    }

                                    @Override
                                    public void onAnimationEnd(Drawable drawable) {
                                        super.onAnimationEnd(drawable);
                                    }
                                });
                            }
                            return false;
                        }
                    })
                    .into(ivGif);
            // A tap clears every item's flag and then sets only this one, which keeps exactly one
            // GIF checked. It then redraws all cells and makes this URL the draft's blessing gift.
            ivGif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (GifResult gifItem : getData()) {
                        gifItem.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    commemorationDayResult.setBlessingGift(item.getUrl());
                }
            });
        }
    }
}
