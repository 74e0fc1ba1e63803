/*
 * Lets the user write a post, attach up to nine images or videos and publish it to one or more of
 * three channels. Selected media fill a three-column grid whose last item is always an "add" tile.
 * Publishing first turns every selected item into a File and a matching MediaFileResult. It then
 * fetches an upload token and uploads the files one at a time, using the shared position index to
 * fill in each result's URL. Only after the last upload succeeds does it call the publish API.
 * Destroying the activity sets a flag that the upload's cancellation signal reads.
 */
package com.melvetor.medical.ui.family.moment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.MediaFileResult;
import com.melvetor.medical.event.RefreshMomentEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PublishFamilyMomentActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_circle_content)
    EditText etCircleContent;
    @BindView(R.id.rv_circle_media)
    RecyclerView rvCircleMedia;
    /**
     * Its list always ends with the placeholder item whose path is null; several index
     * calculations rely on that.
     */
    private Adapter adapter;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.cb_syn_familyMoment)
    CheckBox cbSynFamilyMoment;
    @BindView(R.id.ll_syn_familyMoment)
    LinearLayout llSynFamilyMoment;
    @BindView(R.id.cb_syn_tietie)
    CheckBox cbSynTietie;
    @BindView(R.id.ll_syn_tietie)
    LinearLayout llSynTietie;
    @BindView(R.id.cb_syn_communityMoment)
    CheckBox cbSynCommunityMoment;
    @BindView(R.id.ll_syn_communityMoment)
    LinearLayout llSynCommunityMoment;

    /**
     * Read from the intent; 1, 2 and 3 pick the channel this screen was opened from. Any other
     * value, including the default 0, leaves the title and all sync boxes as the layout sets them.
     */
    private int publishType;

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.right) {
            // Text is required even when media are attached.
            if (TextUtils.isEmpty(etCircleContent.getText().toString())) {
                showToast("请输入分享的内容！");
                return;
            }
            List<LocalMedia> data = adapter.getData();
            // A size of 1 means only the placeholder is present, so the post goes out with no
            // media; clearing first drops results left over from an earlier failed attempt.
            if (data.size() == 1) {
                mediaFileList.clear();
                publish();
                return;
            }
            obtainFile(data);
        }
    }

    private UploadManager uploadManager;
    /**
     * Holds one entry per attached item, in grid order; each entry's URL stays null until its
     * upload finishes, and this list is sent to the publish API.
     */
    private List<MediaFileResult> mediaFileList = new ArrayList<>();
    /**
     * Index of the file being uploaded. It is shared by obtainFile, which resets it, and by the
     * upload callback, which advances it.
     */
    private int position;

    @Override
    public void initData() {
        // One upload manager serves every upload from this screen.
        uploadManager = new UploadManager(APP.uploadConfiguration());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_family_moment;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        right.setText("发布");
        right.setTextColor(getResources().getColor(R.color.newThemeColor));
        cbSwitch.setChecked(false);

        List<LocalMedia> medias = new ArrayList<>();
        // The placeholder has a null path, which makes convert draw it as the "add" tile.
        medias.add(new LocalMedia(null, 0, 0, null));
        adapter = new Adapter(medias);
        rvCircleMedia.setLayoutManager(new GridLayoutManager(activity, 3));
        rvCircleMedia.setAdapter(adapter);

        publishType = getIntent().getIntExtra("publishType", 0);
        switch (publishType) {
            case 1:
                title.setText("家庭圈");
                cbSynFamilyMoment.setChecked(true);
                llSynFamilyMoment.setVisibility(View.GONE);
                break;
            case 2:
                title.setText("社区圈");
                cbSynCommunityMoment.setChecked(true);
                llSynCommunityMoment.setVisibility(View.GONE);
                break;
            case 3:
                title.setText("贴贴");
                cbSynTietie.setChecked(true);
                llSynTietie.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * maxSelectNum comes from the add tile's click handler and limits this pick so the grid total
     * stays at nine or fewer. The result comes back in onActivityResult under CHOOSE_REQUEST.
     * compress(true) supplies the compressed path that is later used for images.
     */
    private void selectPic(int maxSelectNum) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())// 全部
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void obtainFile(List<LocalMedia> list) {
        mediaFileList.clear();
        position = 0;
        List<File> files = new ArrayList<>();
        // the last item is the "add picture" placeholder
        List<LocalMedia> filterList = list.subList(0, list.size() - 1);
        for (LocalMedia localMedia : filterList) {
            String mimeType = localMedia.getMimeType();
            int type = 0;
            // Videos are uploaded from their original file, while images use the compressed path
            // produced by the picker.
            if (PictureMimeType.isPictureType(mimeType) == PictureConfig.TYPE_VIDEO) {
                type = 2;
                File file;
                String path = localMedia.getPath();
                // Content URIs are turned into a File first; the conversion can return null, which
                // is handled just below.
                if (path.contains("content://")) {
                    file = UriUtils.uri2File(Uri.parse(path));
                } else {
                    file = new File(path);
                }
                if (file == null) {
                    showToast("上传失败");
                    return;
                }
                // 1024 * 1024 * 1024 is 1,073,741,824 bytes (1 GiB) and still fits in an int. One
                // oversized video cancels the whole publish before any upload starts.
                if (file.length() > 1024 * 1024 * 1024) {
                    showToast("文件大小超出限时");
                    return;
                }
                files.add(file);
            } else if (PictureMimeType.isPictureType(mimeType) == PictureConfig.TYPE_IMAGE) {
                type = 1;
                String compressPath = localMedia.getCompressPath();
                files.add(new File(compressPath));
            }
            // The type is 2 for a video, 1 for an image and 0 otherwise. The URL is filled in by
            // the upload callback using the same index.
            mediaFileList.add(new MediaFileResult(type, null));
        }
        getQiNiuToken(files);
    }

    private void getQiNiuToken(List<File> files) {
        // The progress dialog appears only after the token arrives. Its max is the file count, so
        // three files show progress 1, 2 and 3.
        BaseApi.getQiniuToken(new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle("上传中...");
                progressDialog.setMax(files.size());
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.show();
                String qiNiuToken = result.getData();
                uploadByQiNiu(qiNiuToken, files, progressDialog);
            }
        });
    }

    /**
     * Read by the upload SDK's cancellation signal; once set, it stays true for the life of this
     * activity.
     */
    private boolean isCancelled;

    // uploads the files one after another, then publishes the moment
    private void uploadByQiNiu(String qiNiuToken, List<File> files, ProgressDialog progressDialog) {
        // position picks the file, and the callback later writes to the mediaFileList entry at the
        // same index.
        File file = files.get(position);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String format = simpleDateFormat.format(new Date());
        // The key is the current date as year/month/day folders, then a random UUID, a hyphen and
        // the file name, so two files with the same name never share a key.
        String key = format + "/" + UUID.randomUUID() + "-" + file.getName();
        uploadManager.put(file, key, qiNiuToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // The public URL is this fixed prefix followed by the stored key.
                    String prefix = "http://image.cdn-host.example/";
                    String url = prefix + key;
                    mediaFileList.get(position).setUrl(url);
                    progressDialog.setProgress(position + 1);

                    Log.e(TAG, "complete: " + (position + 1) + "/" + files.size());
                    Log.e(TAG, url);

                    // For example, with three files the callback at position 2 publishes. Earlier
                    // callbacks increment position and start the next upload, so uploads never
                    // overlap.
                    if (position == files.size() - 1) {
                        progressDialog.dismiss();
                        publish();
                    } else {
                        position++;
                        uploadByQiNiu(qiNiuToken, files, progressDialog);
                    }
                } else {
                    // On failure the state resets, so the next tap starts again from the first
                    // file and re-uploads files that had already succeeded.
                    showToast("上传失败");
                    position = 0;
                    mediaFileList.clear();
                    progressDialog.dismiss();
                }
            }
        }, new UploadOptions(null, null, false, null, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return PublishFamilyMomentActivity.this.isCancelled;
            }
        }));
    }

    private void publish() {
        String circleContent = etCircleContent.getText().toString();

        // The sync codes 1, 2 and 3 match the publishType values, so the box preset in initView is
        // always included.
        List<Integer> synTypeList = new ArrayList<>();
        if (cbSynFamilyMoment.isChecked()) {
            synTypeList.add(1);
        }
        if (cbSynCommunityMoment.isChecked()) {
            synTypeList.add(2);
        }
        if (cbSynTietie.isChecked()) {
            synTypeList.add(3);
        }

        // The switch is sent as 1 when checked and 0 when not; communityId is null if the intent
        // does not carry it.
        FamilyApi.publishMoment(getIntent().getStringExtra("communityId"), circleContent, cbSwitch.isChecked() ? 1 : 0, synTypeList, mediaFileList, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // Posts an event so that screens subscribed to RefreshMomentEvent can reload
                // before this one closes.
                EventBus.getDefault().post(new RefreshMomentEvent());
                showToast("发表成功");
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the flag makes any upload still in progress stop through its cancellation
        // signal.
        cancelUploadVideo();
    }

    private void cancelUploadVideo() {
        isCancelled = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> pictures = PictureSelector.obtainMultipleResult(data);
            // New items go in just before the placeholder so it stays last; with data [A, add] the
            // picks are inserted at index 1.
            adapter.addData(adapter.getData().size() - 1, pictures);
        }
    }

    /**
     * Draws the "add" tile for the null-path placeholder, and for each picked item a thumbnail
     * with a delete button; a video also shows a play icon.
     */
    class Adapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
        public Adapter(@Nullable List<LocalMedia> data) {
            super(R.layout.item_add_pic, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LocalMedia item) {
            SimpleDraweeView sd_pic = helper.getView(R.id.sd_pic);
            List<LocalMedia> dataList = getData();
            if (item.getPath() == null) {
                // The placeholder cannot be deleted, so its delete icon is hidden.
                helper.setGone(R.id.iv_delete, false);

                FrescoUtil.loadImageFromRes(sd_pic, R.drawable.health_add_pic);
                sd_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The placeholder is subtracted from the count: with three media plus the
                        // tile, 9 - 3 = 6 more may be picked.
                        int maxSelectNum = 9 - (dataList.size() - 1);
                        if (maxSelectNum <= 0) {
                            showToast("最多选择9视频或者图片");
                            return;
                        }

                        selectPic(maxSelectNum);
                    }
                });
            } else {
                helper.setGone(R.id.iv_delete, true);
                helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the holder's position at tap time, so the right item is removed
                        // even after earlier removals have shifted the rows.
                        remove(helper.getAdapterPosition());
                    }
                });

                String mimeType = item.getMimeType();
                if (PictureMimeType.isPictureType(mimeType) == PictureConfig.TYPE_VIDEO) {
                    helper.setGone(R.id.iv_video_play, true);
                    String videoPath = item.getPath();

                    File file;
                    if (videoPath.contains("content://")) {
                        file = UriUtils.uri2File(Uri.parse(videoPath));
                    } else {
                        file = new File(videoPath);
                    }

                    // If converting a content URI fails, null is passed in place of a path.
                    FrescoUtil.loadImageFromFile(sd_pic, file == null ? null : file.getAbsolutePath());

                    sd_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Plays the video from the path it was picked from, not from the
                            // converted file.
                            DRouter.build("/app/videoPlay").putExtra("videoUrl", videoPath).start();
                        }
                    });
                } else if (PictureMimeType.isPictureType(mimeType) == PictureConfig.TYPE_IMAGE) {
                    helper.setGone(R.id.iv_video_play, false);
                    FrescoUtil.loadImageFromFile(sd_pic, item.getCompressPath());
                    sd_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Previews the tapped image, starting at its index in the adapter's
                            // list.
                            PictureSelector.create(activity)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(getData().indexOf(item), getData());
                        }
                    });
                }
            }
        }
    }
}
