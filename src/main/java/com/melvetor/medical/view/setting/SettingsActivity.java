/*
 * Settings screen that shows the cache size, the QQ and WeChat binding state, a receive-SOS switch
 * and an elderly-mode switch, and dispatches taps on its rows. Those taps lead to other screens,
 * web pages, sharing, cache clearing, third-party binding and logout. initView fills in the local
 * state from intent extras and the cache manager. initData attaches the SOS listener and then asks
 * the server for the current SOS status. Binding runs through the Umeng share API: a tap starts
 * platform authorization, umAuthListeners receives the result and calls the matching bind API, and
 * onActivityResult forwards results so that listener can be reached.
 */
package com.melvetor.medical.view.setting;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.ReceiveSOSStatus;
import com.melvetor.medical.enumeration.VersionTypeEnum;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.account.AccountInfoActivity;
import com.melvetor.medical.utils.AccountUtils;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DataCleanManager;
import com.melvetor.medical.utils.PlatformUtils;
import com.melvetor.medical.utils.ShareUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.about.AboutActivity;
import com.melvetor.medical.view.forget.ResetPasswordActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.didi.drouter.api.DRouter;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;

    /**
     * Total cache size as text, read once in initView; clearing the cache updates the label
     * directly and leaves this field unchanged.
     */
    String cacheSize;
    @BindView(R.id.tv_huancun_size)
    TextView tv_huancun_size;
    @BindView(R.id.tv_qq_bd)
    TextView tv_qq_bd;
    @BindView(R.id.tv_wx_bd)
    TextView tv_wx_bd;
    /**
     * Name of the platform from the last completed authorization, such as "QQ" or "WEIXIN". The
     * bind success callbacks read it to pick which label to update.
     */
    String lxwq;
    /**
     * Binding flags from the launching intent. A value of 1 means bound; any other value,
     * including a missing extra that defaults to 0, means unbound.
     */
    int qq;
    int wx;
    @BindView(R.id.cb_receive_sos)
    CheckBox cbReceiveSos;
    @BindView(R.id.cb_elderly)
    CheckBox cbElderly;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("设置");
        // INVISIBLE rather than GONE keeps the space this view takes in the title bar.
        ll_write.setVisibility(View.INVISIBLE);
        // If reading the cache size throws, the label keeps its layout text and only a toast
        // reports the failure.
        try {
            cacheSize = DataCleanManager.getTotalCacheSize(getApplicationContext());
            tv_huancun_size.setText(cacheSize);
        } catch (Exception e) {
            ToastUtils.showToast(this, "清理缓存异常！");
        }
        qq = getIntent().getIntExtra("qq", 0);
        wx = getIntent().getIntExtra("wx", 0);
        if (qq == 1) {
            tv_qq_bd.setText("已绑定");
        } else {
            tv_qq_bd.setText("未绑定");
        }
        if (wx == 1) {
            tv_wx_bd.setText("已绑定");
        } else {
            tv_wx_bd.setText("未绑定");
        }

        // The initial state is set before the listener is attached, so this call does not open the
        // restart dialog.
        cbElderly.setChecked(CacheManager.getVersionType() == VersionTypeEnum.ELDERLY_VERSION);
        cbElderly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Returns when the box already matches the stored version type, which is what
                // happens when the negative button reverts it. Example: stored standard and the
                // user checks the box, so true differs from false and the dialog shows. On cancel
                // the box is set to unchecked, false equals false, and the method returns without
                // reopening the dialog.
                if (isChecked == (CacheManager.getVersionType() == VersionTypeEnum.ELDERLY_VERSION)) {
                    return;
                }
                new CommonDialog(activity, "提示", "版本切换相应设置需重启爱家医生才能生效", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        // The new version type is saved only on confirm, and before the relaunch
                        // so that the restarted app reads it.
                        CacheManager.setVersionType(isChecked ? VersionTypeEnum.ELDERLY_VERSION : VersionTypeEnum.STANDARD_VERSION);
                        dialog.dismiss();
                        AppUtils.relaunchApp(true);
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        cbElderly.setChecked(!isChecked);
                    }
                }).show();
            }
        });
    }

    @Override
    public void initData() {
        // Attached before the status request, so the setChecked call in that response also passes
        // through this listener but stops at the isPressed check. Only a user's tap reaches the
        // open and close calls.
        cbReceiveSos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //如果是人为点击，则触发
                if (!buttonView.isPressed()) {
                    return;
                }
                // Both success handlers are empty, so this code never reverts the box after either
                // request.
                if (isChecked) {
                    FamilyApi.openReceiveSOS(new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> response) {
                        }
                    });
                } else {
                    FamilyApi.closeReceiveSOS(new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> response) {
                        }
                    });
                }
            }
        });

        FamilyApi.getReceiveSOSStatus(new JsonCallback<BaseResult<ReceiveSOSStatus>>(TAG) {
            @Override
            public void onSuccess(final BaseResult<ReceiveSOSStatus> response) {
                // A null status is treated like 0. For example, null or 0 leaves the box
                // unchecked, while 1 checks it.
                Integer warnStatus = response.getData().getWarnStatus();
                //如果为0未开通
                cbReceiveSos.setChecked(warnStatus != null && warnStatus != 0);
            }
        });
    }

    /**
     * Listens on the listed view ids. The switch handles ids by their R.id names, and any id
     * without a case reaches default and does nothing.
     */
    @OnClick({2131296577, 2131298326, 2131298464, 2131298463, 2131298388, 2131298383, 2131298372, 2131298400,
            2131299278, 2131298356, 2131298415, 2131298459, 2131298407, 2131298370})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_person_info:
                //个人信息
                startActivity(new Intent(activity, AccountInfoActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.rl_password://修改密码
                Utils.onClickEventObject("id126");
                startActivity(new Intent(this, ResetPasswordActivity.class));
                break;
            case R.id.rl_cz_zn:
                // The current user id is appended straight onto the feedback URL, with no
                // separator added here.
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_FEEDBACK + CacheManager.getUserId()).start();
                break;
            case R.id.rl_qq:
                Utils.onClickEventObject("id137");
                // Bound state is read from the label text rather than the qq field, so a
                // successful bind earlier in this session also blocks a second attempt.
                if (tv_qq_bd.getText().toString().equals("已绑定")) {
                    ToastUtils.showToast(this, "已经绑定，不能重复绑定！");
                } else {
                    if (!PlatformUtils.checkQQInstalled(activity)) {
                        showToast(getResources().getString(R.string.third_platform_not_install));
                        return;
                    }
                    // Asks for user info with authorization, so the map passed to onComplete
                    // carries the name and openid used by the bind call.
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(this).setShareConfig(config);
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListeners);
                }

                break;
            case R.id.rl_weixin:
                Utils.onClickEventObject("id136");
                if (tv_wx_bd.getText().toString().equals("已绑定")) {
                    ToastUtils.showToast(this, "已经绑定，不能重复绑定！");
                    // Returns here where the QQ branch breaks; both end the method, because
                    // nothing follows the switch.
                    return;
                }

                if (!PlatformUtils.checkWeChatInstalled(activity)) {
                    showToast(getResources().getString(R.string.third_platform_not_install));
                    return;
                }
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(this).setShareConfig(config);
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListeners);
                break;
            case R.id.rl_yhxy://用户协议
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_USER_CONTRACT).start();
                break;
            case R.id.rl_flsm://法律声明
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_USER_LEGAL_DECLARATION).start();
                break;
            case R.id.rl_ystk://隐私条款
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_USER_PRIVACY_CONTRACT).start();
                break;
            case R.id.rl_huancun:
                // Final so both button listeners can dismiss this same dialog.
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                mMaterialDialog.setTitle("提示").setMessage("您确定要清除所有缓存数据吗？").setPositiveButton("清除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DataCleanManager.clearAllCache(getApplicationContext());
                        mMaterialDialog.dismiss();
                        // Re-reads the size after clearing; if that throws, only the stack trace
                        // is printed and the old text stays.
                        try {
                            tv_huancun_size.setText(DataCleanManager.getTotalCacheSize(getApplicationContext()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ToastUtils.showToast(SettingsActivity.this, "清理成功");
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true).show();
                break;
            case R.id.rl_about://关于
                startActivity(new Intent(this, AboutActivity.class));
                break;
            // The share link carries the user id as the invitationCode query parameter.
            case R.id.rl_fenxiang:
                //分享给好友
                ShareUtils.shareWebUrl(activity, RetrofitService.WEB_URL_APP_DOWNLOAD + "?invitationCode=" + CacheManager.getUserId(), "爱家医生，您的家庭健康助手App", "与您一起关怀您和家人的健康", null);
                break;
            case R.id.tv_finsh_login://退出登录
                Utils.onClickEventObject("id139");
                new CommonDialog(activity, "提示", "确定要退出登录？", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        // Dismisses the dialog before logout runs.
                        dialog.dismiss();
                        AccountUtils.logout();
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the QQ and WeChat rows; the platform passed to onComplete decides which bind API
     * is called.
     */
    private UMAuthListener umAuthListeners = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("123456789", "授权开始！");
            //授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Any platform other than QQ goes to the WeChat bind call, which also sends the
            // unionid, while the QQ call sends only name and openid.
            lxwq = platform.name();
            String name = data.get("name");
            String openId = data.get("openid");
            String unionId = data.get("unionid");
            if (lxwq.equals("QQ")) {
                UserApi.bindQQ(name, openId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        // Both callbacks check the lxwq field when the response arrives, so the
                        // label that changes follows the most recent completed authorization.
                        if (lxwq.equals("QQ")) {
                            tv_qq_bd.setText("已绑定");
                        } else if (lxwq.equals("WEIXIN")) {
                            tv_wx_bd.setText("已绑定");
                        }
                    }
                });
            } else {
                UserApi.bindWX(name, openId, unionId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        if (lxwq.equals("QQ")) {
                            tv_qq_bd.setText("已绑定");
                        } else if (lxwq.equals("WEIXIN")) {
                            tv_wx_bd.setText("已绑定");
                        }
                    }
                });
            }
        }

        // Shows a toast only when the error message contains 2008; other failures produce no
        // message.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            //授权失败的回调
            if (t.getMessage().contains("2008")) {
                showToast(getResources().getString(R.string.third_platform_not_install));
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            //授权取消的回调
            Log.i("123456789", "授权时间onCancel");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share API, so authorization begun by getPlatformInfo
        // can report back to umAuthListeners.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API instance obtained for this activity, after the base class
        // teardown.
        UMShareAPI.get(this).release();
    }

}
