/*
 * Shows a read-only summary of the user's basic health record and leads to the edit and history
 * screens. onCreate binds the views, registers with EventBus and calls getSelectHealthData, which
 * builds signed request parameters and hands their JSON to the presenter. The presenter answers
 * through showProgress, dismissProgress, onFail or onSuccess. onSuccess fills the text views and
 * keeps the entity for the edit screen. A "refushLookHealth" string posted on the bus reloads the
 * data, and onDestroy unregisters from EventBus.
 */
package com.melvetor.medical.view.lookhealthmessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.LookHealthMessageEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.healthmessage.HealthMessageActivity;
import com.melvetor.medical.view.newspast.NewsPastActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看健康信息
 */
public class LookHealthMessageActivity extends MVPBaseActivity<LookHealthMessageContract.View, LookHealthMessagePresenter> implements LookHealthMessageContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.tv_yw_gm)
    TextView tv_yw_gm;
    @BindView(R.id.tv_bls)
    TextView tv_bls;
    @BindView(R.id.tv_ycbs)
    TextView tv_ycbs;
    @BindView(R.id.tv_jb)
    TextView tv_jb;
    @BindView(R.id.tv_fq_jb)
    TextView tv_fq_jb;
    @BindView(R.id.tv_mq_jb)
    TextView tv_mq_jb;
    @BindView(R.id.tv_jm_jb)
    TextView tv_jm_jb;
    @BindView(R.id.tv_zv_jb)
    TextView tv_zv_jb;
    @BindView(R.id.tv_cj_lx)
    TextView tv_cj_lx;
    @BindView(R.id.tv_cf_pf)
    TextView tv_cf_pf;
    @BindView(R.id.tv_rl_lx)
    TextView tv_rl_lx;
    @BindView(R.id.tv_ys)
    TextView tv_ys;
    @BindView(R.id.tv_cs)
    TextView tv_cs;
    @BindView(R.id.tv_scl)
    TextView tv_scl;
    @BindView(R.id.et_bz)
    EditText et_bz;

    /**
     * Shared by every click in onViewClicked; a true result from its check on the view id makes
     * the handler return without acting.
     */
    AntiShake util = new AntiShake();
    /**
     * Holds the last entity from onSuccess; it stays null until a load succeeds and is sent as the
     * "entity" extra to the edit screen.
     */
    LookHealthMessageEntity healthMessageEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_health_message);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without this registration the Event method
        // never receives refresh strings.
        EventBus.getDefault().register(this);
        title.setText("基本健康信息");
        right.setText("编辑");
        right.setTextColor(getResources().getColor(R.color.themeColor));
        getSelectHealthData();
    }

    /**
     * A new timestamp is taken on each call, so a refresh builds and signs a fresh parameter map.
     */
    void getSelectHealthData(){
        RMParams rmParams = new RMParams(this);
        Map<String, Object> p = rmParams.GetLookHealthMessage(DateUtil.createTimeStamp());
        // The cast needs RMParams to return a SortedMap at runtime, or it throws
        // ClassCastException; the sign is computed over the map and the endpoint path before
        // "verify" is added, so the signature does not include itself.
        String sign = SignUtils.getSign((SortedMap) p, "/jbjkxx/queryBasicHealthList");
        p.put("verify",sign);

        //用gson转换成jsonString
        Gson gson = new Gson();
        // The whole map, verify included, goes as one JSON string, and the presenter wraps it in
        // the request body.
        mPresenter.SlectHealthData(gson.toJson(p));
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
    public void onFail(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onSuccess(LookHealthMessageEntity entity) {
        // Stored before the views are filled, so the edit screen always gets the most recently
        // loaded data.
        this.healthMessageEntity = entity;
        tv_yw_gm.setText(entity.getData().getHealthAllergyName());
        tv_bls.setText(entity.getData().getHealthExposedName());
        // Only 1 and 2 set text; any other value, for example 0, leaves tv_ycbs showing whatever
        // it showed before.
        if(entity.getData().getHealthHeredity() == 1){
            tv_ycbs.setText("有");
        }else if(entity.getData().getHealthHeredity() == 2){
            tv_ycbs.setText("无");
        }
        tv_jb.setText(entity.getData().getHealthDiseaseXxnames());
        tv_fq_jb.setText(entity.getData().getHealthFatherDiseaseName());
        tv_mq_jb.setText(entity.getData().getHealthMotherDiseaseName());
        tv_jm_jb.setText(entity.getData().getHealthSiblingsDiseaseName());
        tv_zv_jb.setText(entity.getData().getHealthChildrenDiseaseName());
        tv_cj_lx.setText(entity.getData().getHealthDisabilityName());
        tv_cf_pf.setText(entity.getData().getHealthExhaustName());
        tv_rl_lx.setText(entity.getData().getHealthFuelName());
        tv_ys.setText(entity.getData().getHealthWaterName());
        tv_cs.setText(entity.getData().getHealthToiletName());
        tv_scl.setText(entity.getData().getHealthPoultryName());
        et_bz.setText(entity.getData().getHealthNote());
    }

    @OnClick({R.id.back,R.id.right,R.id.tv_shoushu,R.id.tv_waishang,R.id.tv_shuxue})
    public void onViewClicked(View view) {
        // Filters repeated taps per view id before the switch, on top of the debouncing listeners
        // installed by the view binding.
        if(util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.right://编辑
                Intent intent = new Intent(this, HealthMessageActivity.class);
                // This extra is null if no load has succeeded yet.
                intent.putExtra("entity",healthMessageEntity);
                startActivity(intent);
                break;
            // The three history entries open the same NewsPastActivity with "lx" set to "1" and
            // differ only in "type": "1", "3" and "2".
            case R.id.tv_shoushu://手术
                Intent shoushuIntent = new Intent(this,NewsPastActivity.class);
                shoushuIntent.putExtra("type","1");
                shoushuIntent.putExtra("lx","1");
                startActivity(shoushuIntent);
                break;
            case R.id.tv_waishang://外伤
                Intent waishangIntent = new Intent(this,NewsPastActivity.class);
                waishangIntent.putExtra("type","3");
                waishangIntent.putExtra("lx","1");
                startActivity(waishangIntent);
                break;
            case R.id.tv_shuxue://输血
                Intent shuxueIntent = new Intent(this,NewsPastActivity.class);
                shuxueIntent.putExtra("type","2");
                shuxueIntent.putExtra("lx","1");
                startActivity(shuxueIntent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        // Any other string posted on the bus is ignored; a match reloads from the server instead
        // of reusing the stored entity.
        if (message.equals("refushLookHealth")) {
            getSelectHealthData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from being called when registration did not happen.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
