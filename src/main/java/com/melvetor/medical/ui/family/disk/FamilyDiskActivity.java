/*
 * Shows a family album as a three-column grid of date headers and media thumbnails, uploads newly
 * picked photos and videos, and deletes selected items. Picking starts in selectFile and returns
 * through onActivityResult to obtainFile. obtainFile builds the file list and adds typed
 * placeholders to mediaFileList. getQiNiuToken and uploadByQiNiu then upload the files one after
 * another, indexed by the shared position field, before uploadDiskFileList saves the batch and
 * getDiskFileList reloads the grid. A long press puts the grid into selection mode, where iv_write
 * deletes through updateDiskFileList instead of adding. position and mediaFileList must be reset
 * before each new batch.
 */
package com.melvetor.medical.ui.family.disk;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.DiskFileListResult;
import com.melvetor.medical.bean.family.MainFamilyInfoResult;
import com.melvetor.medical.bean.family.MediaFileResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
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
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class FamilyDiskActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.rv_family_disk)
    RecyclerView rvFamilyDisk;
    @BindView(R.id.btn_upload)
    CommonCornerButton btnUpload;
    private FamilyDiskAdapter familyDiskAdapter;
    private UploadManager uploadManager;
    /**
     * Filled asynchronously by the family-info request in initData and only read when a finished
     * batch is saved, so it stays null until that response arrives.
     */
    private String familyId;
    /**
     * Index of the file being uploaded in the current batch, also used to find the matching
     * placeholder in mediaFileList; reset to 0 before each selection and after a save or failed
     * upload.
     */
    private int position = 0;
    /**
     * Placeholders for the batch being uploaded, separate from the rows the adapter displays; each
     * gets its URL when its upload succeeds.
     */
    private List<MediaFileResult> mediaFileList = new ArrayList<>();
    /**
     * Polled by the upload's cancellation signal; set in onDestroy and never reset.
     */
    private boolean isCancelled;
    /**
     * The progress dialog of the current upload batch, dismissed in onDestroy if still showing.
     */
    private ProgressDialog uploadDialog;
    /**
     * True while the grid is in selection mode after a long press, which turns iv_write from an
     * add button into a delete button; every list reload clears it.
     */
    private boolean isDelete;
    /**
     * Scratch value used by updateDiskFileList to notice where one group's rows end and the next
     * begin.
     */
    private String happinessGalleryId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_disk;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("家庭相册");
        iv_write.setImageResource(R.drawable.add_guide);
        // Three spans per row: the span lookup below gives header rows (type 1) the full width and
        // each thumbnail (type 2) one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        familyDiskAdapter = new FamilyDiskAdapter(gridLayoutManager, new ArrayList<>());
        // Shown while the adapter has no rows; its upload button starts the same fresh batch as
        // the add button.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_family_disk, null);
        AnsenLinearLayout al_upload = emptyView.findViewById(R.id.al_upload);
        al_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears leftover batch state so indices and placeholders start from zero.
                position = 0;
                mediaFileList.clear();
                selectFile();
            }
        });
        familyDiskAdapter.setEmptyView(emptyView);
        familyDiskAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                if (familyDiskAdapter.getItemViewType(position) == 1) {
                    //标题占满一行
                    return 3;
                } else if (familyDiskAdapter.getItemViewType(position) == 2) {
                    //内容的权重占一份
                    return 1;
                }
                return 0;
            }
        });
        ((DefaultItemAnimator) rvFamilyDisk.getItemAnimator()).setSupportsChangeAnimations(false);
        rvFamilyDisk.setLayoutManager(gridLayoutManager);
        rvFamilyDisk.setAdapter(familyDiskAdapter);
    }

    @Override
    public void initData() {
        // Created before any upload can start, because uploadByQiNiu uses this instance for every
        // file.
        uploadManager = new UploadManager(APP.uploadConfiguration());
        // The family id is only needed when a batch is saved, so it is fetched alongside the list
        // rather than before it.
        FamilyApi.getMainFamilyInfo(new JsonCallback<BaseResult<MainFamilyInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MainFamilyInfoResult> result) {
                MainFamilyInfoResult data = result.getData();
                familyId = data.getFamilyId();
            }
        });
        getDiskFileList();
    }

    private void selectFile() {
        // Asks for storage read and write permission under request code 586 and opens the gallery
        // picker only once access is granted.
        EasyPermission.build().mRequestCode(586)
                .mPerms(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setAutoOpenAppDetails(true) // 自动回到设置权限页
                .mAlertInfo(new PermissionAlertInfo("照片和视频权限使用说明", "用于图文编辑类服务"))
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // Lets the user choose 1 to 9 images or videos, or take one with the
                        // camera. Images are compressed, and obtainFile reads the compressed path.
                        // The selection comes back through onActivityResult under CHOOSE_REQUEST.
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofAll())
                                .maxSelectNum(9)
                                .minSelectNum(1)
                                .imageSpanCount(4)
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

                    // These callbacks only delegate to the library defaults.
                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> refusedPermissions) {
                        super.onPermissionsDismiss(requestCode, refusedPermissions);
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> refusedPermissions) {
                        return super.onDismissAsk(requestCode, refusedPermissions);
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                })
                .requestPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests and a picker closed without confirming.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            obtainFile(mediaList);
        }
    }

    /**
     * Turns the picked media into upload files. Videos are resolved from a content URI or a plain
     * path, and images use their compressed copy. A video that cannot be resolved or is too large
     * stops the whole batch with a toast before anything is uploaded. Placeholders added for
     * earlier items stay in mediaFileList until the next reset.
     */
    private void obtainFile(List<LocalMedia> mediaList) {
        List<File> fileList = new ArrayList<>();

        for (LocalMedia media : mediaList) {
            String mimeType = media.getMimeType();
            File file = null;
            int mediaType = 0;
            if (PictureMimeType.isPictureType(mimeType) == PictureConfig.TYPE_VIDEO) {
                String path = media.getPath();
                // Content URIs must be converted to a File; other paths are used directly.
                if (path.contains("content://")) {
                    file = UriUtils.uri2File(Uri.parse(path));
                } else {
                    file = new File(path);
                }
                if (file == null) {
                    showToast("视频上传失败");
                    return;
                }
                long fileLength = file.length();
                // The limit is 1024 × 1024 × 1024 = 1,073,741,824 bytes, so a 1.2 GB video ends
                // the batch here.
                if (fileLength > 1024 * 1024 * 1024) {
                    showToast("文件大小超出限时");
                    return;
                } else {
                    fileList.add(file);
                }
                // Type 2 marks a video and type 1 an image, the same codes the adapter switches on
                // when rendering a thumbnail.
                mediaType = 2;
            } else if (PictureMimeType.isPictureType(mimeType) == PictureConfig.TYPE_IMAGE) {
                String compressPath = media.getCompressPath();
                file = new File(compressPath);
                fileList.add(file);
                mediaType = 1;
            }
            //记录媒体类型，上传成功后再填入地址
            mediaFileList.add(new MediaFileResult(mediaType, null));
        }
        //获取七牛token并上传文件
        getQiNiuToken(fileList);
    }

    /**
     * 获取七牛上传Token
     */
    private void getQiNiuToken(List<File> files) {
        // The token is fetched once per batch and shared by every file in it; the progress dialog
        // is built only in the success callback.
        BaseApi.getQiniuToken(new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                //显示进度条
                ProgressDialog progressDialog = new ProgressDialog(activity);
                // Kept in a field so onDestroy can dismiss it if the activity closes mid-upload.
                uploadDialog = progressDialog;
                progressDialog.setTitle("上传中...");
                // Progress counts finished files, not bytes.
                progressDialog.setMax(files.size());
                // The user cannot dismiss it; only the last success or a failure in uploadByQiNiu
                // closes it.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.show();
                // 获取token
                String token = result.getData();
                //上传七牛
                uploadByQiNiu(token, files, progressDialog);
            }
        });
    }

    /**
     * 上传文件到七牛
     */
    private void uploadByQiNiu(String token, List<File> files, ProgressDialog progressDialog) {
        // Uploads one file; the next upload starts only from this file's completion callback, so
        // files go in order and position advances one step at a time.
        File file = files.get(position);
        String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        String uuid = UUID.randomUUID().toString();
        // A date path plus a random UUID keeps keys distinct even when two files share a name, for
        // example "yyyy/MM/dd/<uuid>-photo.jpg".
        String key = date + "/" + uuid + "-" + file.getName();
        uploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    String url = "http://image.cdn.example/" + key;
                    // The URL goes into the placeholder at the same index as the uploaded file.
                    mediaFileList.get(position).setUrl(url);
                    // After the second of three files, for example, the bar reads 2 of 3.
                    progressDialog.setProgress(position + 1);
                    Log.e(TAG, "complete: " + (position + 1) + "/" + files.size());
                    Log.e(TAG, url);
                    // After the last file, the dialog closes and the batch is saved; otherwise the
                    // index advances and the method calls itself with the same token and dialog.
                    if (position == files.size() - 1) {
                        //当position=files.size()-1时，说明最后一个文件已经上传成功并保存了服务器链接
                        progressDialog.dismiss();
                        uploadDiskFileList();
                    } else {
                        position++;
                        uploadByQiNiu(token, files, progressDialog);
                    }

                } else {
                    // A failure abandons the whole batch: the index and placeholders are reset,
                    // and files already uploaded are never saved to the album.
                    showToast("视频上传失败");
                    position = 0;
                    mediaFileList.clear();
                    progressDialog.dismiss();
                }


            }
        }, new UploadOptions(null, null, false,
                null, new UpCancellationSignal() {
            // 设置可取消上传
            @Override
            public boolean isCancelled() {
                //页面销毁后返回true以取消上传
                return isCancelled;
            }
        }));
    }

    /**
     * 保存家庭相册列表
     */
    private void uploadDiskFileList() {
        //过滤掉没有地址的文件
        Observable.fromIterable(mediaFileList).filter(new Predicate<MediaFileResult>() {
            @Override
            public boolean test(MediaFileResult mediaFileResult) throws Exception {
                // Only placeholders whose upload produced a URL are sent to the server.
                return !TextUtils.isEmpty(mediaFileResult.getUrl());
            }
        }).toList().subscribe(new BiConsumer<List<MediaFileResult>, Throwable>() {
            @Override
            public void accept(List<MediaFileResult> results, Throwable throwable) throws Exception {
                // Sends the family id and the uploaded media as one album entry; on success, the
                // batch state is reset and the grid reloaded.
                DiskFileListResult diskFileListResult = new DiskFileListResult();
                diskFileListResult.setFamilyId(familyId);
                diskFileListResult.setMediaFileList(results);
                FamilyApi.uploadDiskFileList(diskFileListResult, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        position = 0;
                        mediaFileList.clear();
                        getDiskFileList();

                    }
                });
            }
        });
    }

    /**
     * Flattens the server's groups into adapter rows: each group becomes one header row (type 1)
     * followed by one thumbnail row (type 2) per media file. A group with three photos, for
     * example, yields four rows. Each thumbnail row also carries its group's id, date and
     * uploader.
     */
    private void getDiskFileList() {
        // Any reload leaves selection mode and restores the add icon.
        isDelete = false;
        iv_write.setImageResource(R.drawable.add_guide);
        FamilyApi.getDiskFileList(new JsonCallback<BaseResult<List<DiskFileListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DiskFileListResult>> result) {
                List<MediaFileResult> list = new ArrayList<>();
                List<DiskFileListResult> data = result.getData();
                for (DiskFileListResult diskFileListResult : data) {
                    MediaFileResult mediaFileResult = new MediaFileResult(1, diskFileListResult.getHappinessGalleryId(),
                            diskFileListResult.getFamilyId(), null, null, diskFileListResult.getDayDate(), diskFileListResult.getUserId(), diskFileListResult.getUserAvatar(), diskFileListResult.getUserName());
                    list.add(mediaFileResult);
                    List<MediaFileResult> mediaFileList = diskFileListResult.getMediaFileList();
                    for (MediaFileResult mediaFileResult1 : mediaFileList) {
                        MediaFileResult mediaFileResult2 = new MediaFileResult(2, diskFileListResult.getHappinessGalleryId(),
                                diskFileListResult.getFamilyId(), mediaFileResult1.getType(), mediaFileResult1.getUrl(), diskFileListResult.getDayDate(), diskFileListResult.getUserId(), diskFileListResult.getUserAvatar(), diskFileListResult.getUserName());
                        // Each thumbnail row keeps its group's media list, which image preview
                        // walks through and on which the adapter records check marks for
                        // updateDiskFileList to read.
                        mediaFileResult2.setList(diskFileListResult.getMediaFileList());
                        list.add(mediaFileResult2);
                    }
                }
                familyDiskAdapter.replaceData(list);
            }
        });
    }

    /**
     * Builds the remaining media of each group for the server. It walks the adapter rows and
     * starts a new group whenever a thumbnail row's gallery id differs from the previous one.
     * Entries whose check is null or false are kept and checked ones are dropped. For example,
     * checks [false, true, false] keep the first and third files. Header rows are skipped by the
     * type test, and groups are found by id changes between consecutive rows, so a group's rows
     * must stay contiguous, as getDiskFileList lays them out.
     */
    private void updateDiskFileList() {
        // Reset so the first thumbnail row always opens a new group.
        happinessGalleryId = "";
        List<DiskFileListResult> data = new ArrayList<>();
        List<MediaFileResult> data1 = familyDiskAdapter.getData();
        for (MediaFileResult mediaFileResult : data1) {
            if (!happinessGalleryId.equals(mediaFileResult.getHappinessGalleryId()) && mediaFileResult.getItemType() == 2) {
                happinessGalleryId = mediaFileResult.getHappinessGalleryId();
                DiskFileListResult diskFileListResult = new DiskFileListResult();
                diskFileListResult.setHappinessGalleryId(happinessGalleryId);
                List<MediaFileResult> mediaFileList = new ArrayList<>();
                List<MediaFileResult> list = mediaFileResult.getList();
                for (MediaFileResult mediaFileResult1 : list) {
                    //保存最新内容，删除的内容过滤掉
                    if (mediaFileResult1.getCheck() == null) {
                        mediaFileList.add(mediaFileResult1);
                    } else {
                        if (mediaFileResult1.getCheck()) {
                            //不添加
                        } else {
                            mediaFileList.add(mediaFileResult1);
                        }
                    }

                }
                diskFileListResult.setMediaFileList(mediaFileList);
                data.add(diskFileListResult);
            }
        }
        // Every group is sent, including unchanged ones; on success, the reload also leaves
        // selection mode.
        FamilyApi.updateDiskFileList(data, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("删除成功");
                getDiskFileList();
            }
        });
    }

    /**
     * The progress dialog is dismissed while the window still exists, and the cancellation flag is
     * then raised so a running upload stops.
     */
    @Override
    protected void onDestroy() {
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
        super.onDestroy();
        //取消上传
        cancelUploadVideo();
    }

    /**
     * 取消正在上传的的视频
     */
    private void cancelUploadVideo() {
        isCancelled = true;
    }

    /**
     * Back closes the screen; what iv_write does depends on isDelete.
     */
    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_write:
                // In selection mode, the selected items are deleted only after the user confirms.
                if (isDelete) {
                    CommonDialog commonDialog = new CommonDialog(activity, "提示", "确定删除选中的内容吗？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            updateDiskFileList();
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    commonDialog.show();
                } else {
                    // Outside selection mode, shared batch state is cleared before a new pick
                    // begins.
                    position = 0;
                    mediaFileList.clear();
                    selectFile();
                }
                break;
        }
    }


    /**
     * Renders two row types: type 1 is a header with the uploader's name and upload day, and type
     * 2 is a square thumbnail with an optional check mark. Check marks are stored on the items
     * themselves and mirrored into each group's media list.
     */
    class FamilyDiskAdapter extends BaseMultiItemQuickAdapter<MediaFileResult, BaseViewHolder> {
        private GridLayoutManager gridLayoutManager;

        public FamilyDiskAdapter(GridLayoutManager gridLayoutManager, List<MediaFileResult> list) {
            super(list);
            addItemType(1, R.layout.item_family_disk_title);
            addItemType(2, R.layout.item_family_disk_content);
            this.gridLayoutManager = gridLayoutManager;
        }

        @Override
        protected void convert(BaseViewHolder helper, MediaFileResult item) {
            switch (helper.getItemViewType()) {
                case 1:
                    // dayDate is treated as epoch milliseconds and shown as month and day.
                    helper.setText(R.id.tv_date_userName, item.getUserName() + "  " + TimeUtils.millis2String(item.getDayDate(), "MM月dd日") + "上传");
                    break;
                case 2:
                    // A null check means the grid is not in selection mode, so the check icon is
                    // hidden.
                    boolean visible = item.getCheck() != null;
                    helper.setGone(R.id.iv_check, visible);
                    if (visible) {
                        helper.setImageResource(R.id.iv_check, item.getCheck() ? R.drawable.patient_switch_check : R.drawable.patient_switch_unable);
                    }
                    helper.setOnClickListener(R.id.iv_check, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the row and copies the new state to every entry with the
                            // same URL in the group's media list, because that list is what
                            // updateDiskFileList saves.
                            item.setCheck(!item.getCheck());
                            List<MediaFileResult> list = item.getList();
                            for (MediaFileResult mediaFileResult : list) {
                                if (item.getUrl().equals(mediaFileResult.getUrl())) {
                                    mediaFileResult.setCheck(item.getCheck());
                                }
                            }
                            notifyDataSetChanged();
                        }
                    });
                    SimpleDraweeView sd_img_cover = helper.getView(R.id.sd_img_cover);
                    // A long press sets check to false on every row, headers included, which shows
                    // an unchecked icon on every thumbnail and switches iv_write to delete.
                    sd_img_cover.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            for (MediaFileResult mediaFileResult : getData()) {
                                mediaFileResult.setCheck(false);
                            }
                            familyDiskAdapter.notifyDataSetChanged();
                            isDelete = true;
                            iv_write.setImageResource(R.drawable.audio_delete);
                            return true;
                        }
                    });
                    String url = item.getUrl();
                    // Type 1 opens an image preview and type 2 plays a video; rows of any other
                    // type get neither a cover nor a click handler.
                    switch (item.getType()) {
                        case 1:
                            helper.setGone(R.id.iv_video_play, false);
                            FrescoUtil.loadImageFromNet(sd_img_cover, url);
                            sd_img_cover.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Previews the whole group, starting at the tapped image's
                                    // index in the group list; if no URL matches, the preview
                                    // starts at 0. This local position hides the activity's upload
                                    // index.
                                    List<LocalMedia> localMedialist = new ArrayList<>();
                                    int position = 0;
                                    List<MediaFileResult> mediaFileResults = item.getList();
                                    for (MediaFileResult mediaFileResult : mediaFileResults) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(mediaFileResult.getUrl());
                                        localMedialist.add(localMedia);
                                        if (!TextUtils.isEmpty(mediaFileResult.getUrl()) && mediaFileResult.getUrl().equals(item.getUrl())) {
                                            position = item.getList().indexOf(mediaFileResult);
                                        }
                                    }
                                    PictureSelector.create(activity).themeStyle(R.style.picture_default_style).openExternalPreview(position, localMedialist);
                                }
                            });
                            break;
                        case 2:

                            helper.setGone(R.id.iv_video_play, true);
                            // The query asks the storage service for a JPEG frame of the video to
                            // use as its cover.
                            FrescoUtil.loadImageFromNet(sd_img_cover, url + "?vframe/jpg/offset/1");
                            sd_img_cover.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the video player page through the router, passing the
                                    // video's URL.
                                    DRouter.build("/app/videoPlay").putExtra("videoUrl", url).start();
                                }
                            });
                            break;
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.rl_rootView).getLayoutParams();
                    // Square cells: for example, if dp_30 resolves to 90 px on a 1080 px screen,
                    // each cell is (1080 − 90) / 3 = 330 px wide and tall.
                    int width = (int) ((ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dp_30)) / 3);
                    layoutParams.width = width;
                    layoutParams.height = width;
                    layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_10);
                    layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_5);
                    layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_5);
                    break;
            }
        }
    }
}
