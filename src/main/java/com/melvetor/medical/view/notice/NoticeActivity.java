/*
 * Shows and saves the user's notification preferences. onCreate binds the views, asks the
 * presenter for the stored settings and sets cb_hf from the system's per-app notification switch.
 * The presenter later calls getInfoSuccess, which sets cb_rl and cb_xx with settingFromServer
 * raised so their listeners stay quiet. After that, each toggle of cb_rl or cb_xx builds a signed
 * JSON body and sends it through the presenter, while toggling cb_hf opens the app's system
 * settings page.
 */
package com.melvetor.medical.view.notice;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.NoticeEntity;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.SortedMap;

/**消息通知
 */
public class NoticeActivity extends MVPBaseActivity<NoticeContract.View, NoticePresenter> implements NoticeContract.View {

    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cb_rl)
    CheckBox cb_rl;
    @BindView(R.id.cb_xx)
    CheckBox cb_xx;
    @BindView(R.id.cb_hf)
    CheckBox cb_hf;

    /**
     * Last values read from the server for cb_rl and cb_xx, where 1 means checked and 2 means
     * unchecked.
     */
    int rl;
    int xx;
    /**
     * True while the checkboxes are being set from server values, so their listeners do not save.
     */
    boolean settingFromServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        title.setText("消息通知");
        ll_write.setVisibility(View.INVISIBLE);
        // The request is asynchronous, so the listeners below are normally attached before
        // getInfoSuccess runs, which is why getInfoSuccess guards with settingFromServer.
        GetNoticeMesgNet();
        //判断通知是否开启
        boolean enabled = isEnableV26(this);
        // cb_hf is set before its listener is attached, so this initial state does not open the
        // settings page.
        if (enabled) {
            //开启了通知
            cb_hf.setChecked(true);
        } else {
            cb_hf.setChecked(false);
        }
        cb_rl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(settingFromServer){
                    return;
                }
                // Each box sends only its own field, 1 for on and 2 for off, and passes 0 for the
                // other; for example, unchecking cb_rl calls SetNoticeNet(2,0).
                if(isChecked){
                    SetNoticeNet(1,0);
                }else {
                    SetNoticeNet(2,0);
                }
            }
        });
        cb_xx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(settingFromServer){
                    return;
                }
                if(isChecked){
                    SetNoticeNet(0,1);
                }else {
                    SetNoticeNet(0,2);
                }
            }
        });
        cb_hf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on every toggle; the box does not change the system switch itself, it only
                // opens the page where the user can change it.
                gotoSet();
            }
        });

    }

    /**消息通知设置列表请求数据
     */
    void GetNoticeMesgNet(){

        // RMParams builds the request fields with a fresh timestamp; the map is then cast to
        // SortedMap for signing, so GetNoticeInfo must return a sorted map or the cast throws.
        RMParams rmParams = new RMParams(getContext());
        Map map = rmParams.GetNoticeInfo(DateUtil.createTimeStamp());
        String sign = SignUtils.getSign((SortedMap) map,"/zsxx/getXitzList");
        // verify is added after the signature is computed, so it is not part of the signed fields.
        map.put("verify", sign);
        mPresenter.getNoticeMes(new Gson().toJson(map));
    }

    /**保存家人温馨提醒通知、消息通知
     */
    void SetNoticeNet(int dwellerFamilyrl,int reminder){
        RMParams rmParams = new RMParams(getContext());
        Map map = rmParams.SetNoticeInfo(dwellerFamilyrl,reminder);
        // Signed with the same scheme as the read request, but with a different path string.
        String sign = SignUtils.getSign((SortedMap) map,"/zsxx/getXitz");
        map.put("verify", sign);
        mPresenter.SaveTongzhi(new Gson().toJson(map));
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the back view is bound to this handler, so any other id is ignored.
        if (id == R.id.back) {
            finish();
        }
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String message) {
        // The loader is hidden here as well, because the presenter's error path calls onFailure
        // before dismissProgress.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void getInfoSuccess(NoticeEntity entity) {
        rl = entity.getData().getDwellerFamilyrl();
        xx = entity.getData().getDwellerReminder();
        // Raised so the setChecked calls below do not trigger the listeners and send the server
        // values back as saves; a value other than 1 or 2 leaves its box unchanged.
        settingFromServer = true;
        if(rl == 1){
            cb_rl.setChecked(true);
        }else if(rl == 2){
            cb_rl.setChecked(false);
        }
        if(xx == 1){
            cb_xx.setChecked(true);
        }else if(xx == 2){
            cb_xx.setChecked(false);
        }
        settingFromServer = false;
    }

    @Override
    public void success(Base base) {
        ToastUtils.showToast(this,"设置成功！");
    }

    /**
     * 检测通知是否开启
     */
    public static boolean isEnableV26(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // 通过反射取得系统通知服务并查询本应用的通知开关
            Method getServiceMethod = notificationManager.getClass().getDeclaredMethod("getService");
            getServiceMethod.setAccessible(true);
            Object object = getServiceMethod.invoke(notificationManager);

            Method areNotificationsEnabled = object.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class , int.class);
            areNotificationsEnabled.setAccessible(true);

            return (boolean)areNotificationsEnabled.invoke(object, pkg,uid);
        }
        catch (Exception e){

            // Any reflection failure, such as a missing method, is reported as enabled.
            return true;
        }
    }

    private void gotoSet() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // SDK 9 and above use the app details settings action with a package: URI; older versions
        // open InstalledAppDetails with the package name as an extra. Together the two branches
        // cover every SDK value.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(localIntent);
    }
}
