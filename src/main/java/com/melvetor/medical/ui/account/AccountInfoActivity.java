/*
 * Shows the signed-in user's account details and sends taps on them to the matching editing
 * screens. getAccountInfo fetches the record in initData and again on every onRestart, keeps it in
 * data and copies the verification status, ID card, real name and phone into fields that
 * onViewClicked reads later. onViewClicked ignores every tap except back until data is set, then
 * branches on the tapped view and, for the verification and company rows, on realNameVerification.
 * Tapping the avatar asks for storage permission and opens the picker in selectPhoto;
 * onActivityResult uploads the picked image, shows the returned URL and writes it into the cached
 * login info.
 */
package com.melvetor.medical.ui.account;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AccountInfoResult;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.bean.PhotoEntity;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.retrofit.RetrofitHelper;
import com.melvetor.medical.ui.account.company.MyCompanyActivity;
import com.melvetor.medical.ui.account.delete.DeleteAccountActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.PhoneUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab5.MyAuthenticationSuccessActivity;
import com.melvetor.medical.view.main.tab5.MySubmitAuthenticationActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountInfoActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.sd_headPic)
    SimpleDraweeView sdHeadPic;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_phone)
    TextView tvAccountPhone;
    @BindView(R.id.tv_account_company)
    TextView tvAccountCompany;
    @BindView(R.id.tv_account_auth)
    TextView tvAccountAuth;
    @BindView(R.id.tv_account_privacy)
    TextView tvAccountPrivacy;

    /**
     * Null until the first fetch succeeds; it gates onViewClicked and is passed whole as an extra
     * to the nickname and company screens.
     */
    private AccountInfoResult data;
    /**
     * Only 0 and 1 are handled; any other value leaves the verification label as it is and makes
     * the verification and company taps do nothing.
     */
    private Integer realNameVerification;
    private String idcard;
    private String realName;
    private String phone;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("账号信息");
    }

    @Override
    public void initData() {
        getAccountInfo();
    }

    /**
     * Fetches again each time the activity comes back from being stopped, so the labels show
     * changes made in the screens it starts, such as a new nickname or phone.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getAccountInfo();
    }

    public void getAccountInfo() {
        // Only onSuccess is overridden here, so a failed request changes neither the labels nor
        // the cached fields.
        UserApi.getAccountInfo(new DialogJsonCallback<BaseResult<AccountInfoResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<AccountInfoResult> resultBaseResult) {
                // data is set before anything else, so the tap gate in onViewClicked opens as soon
                // as the first response arrives.
                data = resultBaseResult.getData();

                realNameVerification = data.getRealnameAuthentication();
                idcard = data.getIdcard();
                realName = data.getRealname();
                phone = data.getPhone();
                //认证
                switch (realNameVerification){
                    case 0:
                        tvAccountAuth.setText("未认证");
                        tvAccountAuth.setTextColor(getResources().getColor(R.color.color_999999));
                        break;
                    case 1:
                        tvAccountAuth.setText("已认证");
                        tvAccountAuth.setTextColor(getResources().getColor(R.color.color_333333));
                        break;
                }
                //用户昵称
                tvAccountName.setText(data.getUserName());
                //手机号码
                tvAccountPhone.setText(PhoneUtil.desensitizedPhoneNumber(phone));
                //公司名称
                tvAccountCompany.setText(data.getTenantName());
                //头像
                FrescoUtil.loadImageFromNet(sdHeadPic, data.getAvatar());

            }
        });
    }

    @OnClick({R.id.back, R.id.tv_account_auth,R.id.tv_account_name,R.id.tv_account_phone,R.id.sd_headPic,R.id.tv_account_company,R.id.tv_account_privacy,R.id.ll_delete_account})
    public void onViewClicked(View view) {
        // Until the first fetch succeeds, every tap except the back arrow is ignored.
        if(data == null && view.getId() != R.id.back){
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_account_auth:
                // 跳转至认证界面
                switch (realNameVerification){
                    case 0:
                        Intent intent = new Intent(AccountInfoActivity.this, MySubmitAuthenticationActivity.class);
                        intent.putExtra("realName", realName);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(AccountInfoActivity.this,MyAuthenticationSuccessActivity.class);
                        intent1.putExtra("idcard", idcard);
                        intent1.putExtra("realName", realName);
                        startActivity(intent1);
                        break;
                }
                break;
            case R.id.tv_account_name:
                //修改昵称
                Intent intentChangeNickName = new Intent(AccountInfoActivity.this, InputNicknameActivity.class);
                intentChangeNickName.putExtra("data",data);
                startActivity(intentChangeNickName);
                break;
            case R.id.ll_delete_account:
                startActivity(new Intent(AccountInfoActivity.this, DeleteAccountActivity.class));
                break;
            case R.id.tv_account_privacy:
                break;
            case R.id.tv_account_phone:
                // The raw phone, not the masked text in the label, is handed on, and
                // ChangePhoneActivity masks it itself.
                Intent intentChangePhone = new Intent(activity, ChangePhoneActivity.class);
                intentChangePhone.putExtra("phone", phone);
                startActivity(intentChangePhone);
                break;
            case R.id.sd_headPic:
                // The storage permissions are requested with code 586, and selectPhoto runs only
                // from onPermissionsAccess; the other overrides just call the library's defaults.
                EasyPermission.build()
                        .mRequestCode(586)
                        .mPerms(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setAutoOpenAppDetails(true)
                        .mAlertInfo(new PermissionAlertInfo("照片和视频权限使用说明", "用于图文编辑类服务"))
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                selectPhoto();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                                super.onPermissionsDismiss(requestCode, permissions);
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, List<String> permissions) {
                                return super.onDismissAsk(requestCode, permissions);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }
                        })
                        .requestPermission();
                break;
            case R.id.tv_account_company:
                // 我的企业
                switch (realNameVerification){
                    case 0:
                        new CommonDialog(activity, "提示", "请您完成认证后再试", "立即认证", "取消", new CommonDialog.OnClickCallBack() {
                            @Override
                            public void onPositiveButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(activity, MySubmitAuthenticationActivity.class);
                                //进入实名认证的界面
                                intent.putExtra("realName", realName);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                        break;
                    case 1:
                        Intent intent = new Intent(AccountInfoActivity.this,MyCompanyActivity.class);
                        intent.putExtra("data",data);
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    /**
     * Opens the gallery to pick exactly one image, which is cropped to a 1:1 square and
     * compressed. The result comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                //单选
                .selectionMode(PictureConfig.SINGLE)
                // 是否可预览图片
                .previewImage(true)
                // 是否显示拍照按钮
                .isCamera(true)
                // 图片列表点击缩放效果
                .isZoomAnim(true)
                // 拍照保存路径
                .setOutputCameraPath("/CustomPath")
                // 是否剪裁
                .enableCrop(true)
                // 是否压缩
                .compress(true)
                .sizeMultiplier(0.5f)
                // glide 加载宽高
                .glideOverride(160, 160)
                // 裁剪比例
                .withAspectRatio(1, 1)
                // 是否开启旋转功能
                .rotateEnabled(false)
                // 是否可放大缩小图片
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片返回
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Only the first entry is read, which matches maxSelectNum(1) in selectPhoto; the
            // compressed path is used because selectPhoto turns compression on.
            LocalMedia photo = localMedia.get(0);
            String trim = photo.getCompressPath().trim();
            File file = new File(trim);
            // The image goes up as the multipart part "imagefile" under its own file name, next to
            // a "timeStamp" part built by DateUtil.createTimeStamp.
            MultipartBody.Part body = MultipartBody.Part.createFormData("imagefile", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            MultipartBody.Part timeStamp = MultipartBody.Part.createFormData("timeStamp",DateUtil.createTimeStamp());
            // The request is made on a new thread; the later observeOn(mainThread) overrides
            // observeOn(io) for the observer, so onNext can update sdHeadPic directly.
            RetrofitHelper.getInstance().getServer().uploadPhotoFile(timeStamp,body)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PhotoEntity>() {


                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PhotoEntity photoEntity) {
                            // The returned data is the avatar URL; it is shown at once and also
                            // stored in the cached LoginResult, so the cache holds the new avatar
                            // without another fetch.
                            String headPic = photoEntity.getData();
                            FrescoUtil.loadImageFromNet(sdHeadPic,headPic);
                            LoginResult loginResult = CacheManager.getLoginInfo();
                            loginResult.getUser().setAvatar(headPic);
                            CacheManager.setLoginInfo(loginResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only a toast appears, and neither the shown avatar nor
                            // the cache changes.
                            showToast("头像上传失败");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }
}
