package com.melvetor.medical.view.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.ConversationListBean;
import com.melvetor.medical.bean.VersionBean;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DownLoadApk;
import com.melvetor.medical.utils.GDLocationUtil;
import com.melvetor.medical.utils.NotificationUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab1.HomePageFragment;
import com.melvetor.medical.view.main.tab2.ChatListFragment;
import com.melvetor.medical.view.main.tab3.FamilyHealthFragment;
import com.melvetor.medical.view.main.tab5.NewMineFragment;
import com.melvetor.medical.widget.DialogUpdate;
import com.melvetor.medical.widget.MainBottomBar;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.img_red_spot)
    TextView imgRedSpot;
    @BindView(R.id.mainBottomBar)
    MainBottomBar mainBottomBar;
    private SupportFragment[] fragments = new SupportFragment[4];
    // 版本更新
    private int currentVersion;
    private String APkUrl;
    private String newVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        setImmersionBar(); // 沉浸式状态栏
        // 初始化fragment
        initFragment();
        //请求权限
        requestPermissions();
        //设置未读消息监听
        addUnReadMessageCountChangedObserver();
        // 跳转
        int i = getIntent().getIntExtra("id", 0);
        if (i == 1) {
            mainBottomBar.setTabIndex(0);
        } else if (i == 2) {
            mainBottomBar.setTabIndex(2);
        }
    }

    IUnReadMessageObserver observer = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int i) {
            if (i > 0) {
                imgRedSpot.setVisibility(View.VISIBLE);
                imgRedSpot.setText(i + "");
            } else {
                imgRedSpot.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void initData() {
        getData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    private void getData() {
        if (CacheManager.isLogin()) {
            // 更新应用
            getVersionUpdateInfo();
            // 获取会话列表
            getConversationData();
        }
        // 获取当前定位
        getCurrentLocation();
    }

    private void getCurrentLocation() {
        GDLocationUtil.getCurrentLocation(new GDLocationUtil.DGLocationListener() {
            @Override
            public void result() {
            }

            @Override
            public void error() {
            }
        });
    }

    private void addUnReadMessageCountChangedObserver() {
        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, Conversation.ConversationType.PRIVATE);
    }

    private void removeUnReadMessageCountChangedObserver() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
    }

    /**
     * 检查通知是否开启
     */
    private void isNotifyEnabled() {
        if (!NotificationUtil.isNotifyEnabled(this)) {
            new AlertDialog.Builder(this).setMessage("去打开通知权限").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    NotificationUtil.startNotificationSettingActivity(activity);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    public static String[] getTestDeviceInfo(Context context) {
        String[] devInfo = new String[2];
        if (context != null) {
            try {
                String deviceId = DeviceConfig.getDeviceIdForGeneral(context);
                devInfo[0] = deviceId; // 设备ID
                String mac = DeviceConfig.getMac(context);
                devInfo[1] = mac; // MAC
            } catch (Exception e) {

            }
        }
        return devInfo;
    }

    /**
     * 获取会话列表
     */
    private void getConversationData() {
        Api.getConversationData(new JsonCallback<BaseResult<ConversationListBean.DataBean>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ConversationListBean.DataBean> response) {
                List<ConversationListBean.DataBean.AllListBean> allList = response.getData().getAllIdsList();
                for (ConversationListBean.DataBean.AllListBean listBean : allList) {
                    if (!TextUtils.isEmpty(listBean.getDoctorTx())) {
                    } else {
                        int isGroup = listBean.getWzddbysjlWzlx();
                        if (isGroup == 2) {
                            // 更新群组缓存信息
                            Group groupInfo = new Group(listBean.getDoctorId(), listBean.getDoctorXm(), Uri.parse(""));
                            RongIM.getInstance().refreshGroupInfoCache(groupInfo);
                        } else {
                            // 更新融云用户缓存信息
                            UserInfo userInfo = new UserInfo(listBean.getDoctorId(), listBean.getDoctorXm(), Uri.parse(""));
                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                        }
                    }
                }
            }
        });
    }

    private void initFragment() {
        SupportFragment homeFragment = findFragment(HomePageFragment.class);
        if (homeFragment == null) {
            // 初始化四个fragment
            fragments[0] = new HomePageFragment();
            fragments[1] = new ChatListFragment();
            fragments[2] = new FamilyHealthFragment();
            fragments[3] = new NewMineFragment();

            loadMultipleRootFragment(R.id.layout, 0, fragments[0], fragments[1], fragments[2], fragments[3]);
        } else {
            // 系统已恢复fragment时直接取回
            fragments[0] = findFragment(HomePageFragment.class);
            fragments[1] = findFragment(ChatListFragment.class);
            fragments[2] = findFragment(FamilyHealthFragment.class);
            fragments[3] = findFragment(NewMineFragment.class);
        }

        mainBottomBar.setTabSelectListener(new MainBottomBar.TabSelectedListener() {
            @Override
            public boolean onSelected(int index, int oldIndex) {
                //0,3不需要检测登录
                if (!CacheManager.isLogin() && index != 0 && index != 3) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                    return false;
                }
                showHideFragment(fragments[index], fragments[oldIndex]);
                return true;
            }
        });
    }

    /**
     * 请求权限
     */
    void requestPermissions() {
        // 6.0及以上系统
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS}, 123);
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this).setMessage("申请相机权限").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{android.Manifest.permission.CAMERA}, 1);
                    }
                }).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 1);
            }
        }
    }

    /**
     * 获取版本更新信息
     */
    private void getVersionUpdateInfo() {
        try {
            currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Api.getVersionUpdateInfo(String.valueOf(currentVersion), "1", new JsonCallback<BaseResult<VersionBean.DataBean>>(TAG) {
            @Override
            public void onSuccess(BaseResult<VersionBean.DataBean> response) {
                try {
                    VersionBean.DataBean data = response.getData();
                    String sdd = data.getVersionDescribe();
                    APkUrl = data.getUrl();
                    newVersion = data.getCode();
                    initUpDate(sdd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 弹出更新
     *
     * @param s 更新内容
     */
    private void initUpDate(String s) {
        int i = (int) Double.parseDouble(newVersion);
        if (currentVersion < i) {
            new DialogUpdate(MainActivity.this, s, new DialogUpdate.OnUpdateListen() {
                @Override
                public void updateAPk() {
                    new DownLoadApk(MainActivity.this).downLoadApk(APkUrl);
                }
            }).show();
        }
    }

    // 返回键，退到后台
    @Override
    public void onBackPressedSupport() {
        Intent in = new Intent();
        in.setAction(Intent.ACTION_MAIN);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        in.addCategory(Intent.CATEGORY_HOME);
        startActivity(in);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeUnReadMessageCountChangedObserver();
    }

    /**
     * EventBus通知我
     *
     * @param str 主界面通知的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {
        // 刷新好友信息
        if (str.equals("RefreshGoodFriend")) {
            getConversationData();
        }
    }

    /**
     * 将结果转发给家人健康页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragments[2].onActivityResult(requestCode, resultCode, data);
    }
}
