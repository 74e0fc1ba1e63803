/*
 * Lets the user add a new past-history entry or edit an existing one, of the kind given by the
 * "type" extra, while the "lx" extra picks add ("1") or edit ("2"). In edit mode the name, time
 * and id arrive as extras and prefill the form. Submitting checks that name and time are filled,
 * builds a timestamped parameter map, signs it, serialises it with Gson and passes the JSON to
 * AddPresenter. The presenter answers through the View callbacks, and either success posts
 * "refreshPast" on EventBus and closes the screen.
 */
package com.melvetor.medical.view.addpast;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.picktime.DialogGetDateAA;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

public class AddPastActivity extends MVPBaseActivity<AddPastContract.View, AddPresenter> implements AddPastContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * type and lx are read once in onCreate. name and time are overwritten from the views on each
     * submit. id is set only in edit mode, so it stays null when adding.
     */
    String type, lx,name,time,id;
    AntiShake util = new AntiShake();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_past);
        ButterKnife.bind(this);
        // Both extras are required, because calling equals on a missing one throws. A type other
        // than "1" to "3" leaves the layout's title text unchanged.
        type = getIntent().getStringExtra("type");
        lx = getIntent().getStringExtra("lx");
        if (type.equals("1")){
            title.setText("手术");
        }else if (type.equals("2")){
            title.setText("输血");
        }else if (type.equals("3")){
            title.setText("外伤");
        }
        if (lx.equals("2")) {
            name = getIntent().getStringExtra("name");
            time = getIntent().getStringExtra("time");
            id = getIntent().getStringExtra("id");
            et_content.setText(name);
            tv_time.setText(time);
        }
    }
    @OnClick({R.id.back, R.id.btn_add, R.id.tv_time})
    public void onViewClicked(View view) {
        // Returns at once whenever util.check reports true for this view id, so the click is
        // dropped before any branch runs.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add:
                // The name is trimmed, so whitespace alone counts as empty, while the time text is
                // taken as shown.
                name = et_content.getText().toString().trim();
                time = tv_time.getText().toString();
                if (name.equals("")){
                    ToastUtils.showToast(this,"名字不能为空！");
                }else if (time.equals("")){
                    ToastUtils.showToast(this,"时间不能为空！");
                }else {
                    // An lx value other than "1" or "2" passes validation but sends nothing.
                    if (lx.equals("1")) {
                        getAddData(type,name,time);
                    }else if (lx.equals("2")) {
                        getUpdateData(type,name,time,id);
                    }
                }
                break;
            case R.id.tv_time:
                // Confirming a date updates both the time field and the label, and cancelling
                // keeps the previous time.
                DialogGetDateAA dialog = new DialogGetDateAA(this, 1) {
                    @Override
                    public void dateSure(String date) {
                        time = date;
                        tv_time.setText(time);
                    }

                    @Override
                    public void dateFalse() {
                    }
                };
                dialog.show();
                break;
            default:
                break;
        }
    }

    void getAddData(String hisType,String hisName,String hisTime) {
        Map<String, Object> params = new RMParams(getContext()).GetAddPastList(DateUtil.createTimeStamp(),hisType,hisName,hisTime);
        // The signature is computed before "verify" is put in, so the map given to getSign does
        // not yet contain it. The cast requires RMParams to return a SortedMap.
        String indexId = SignUtils.getSign((SortedMap) params, "/jbjkxx/saveBasicToHistoryOne");
        params.put("verify", indexId);
        String json_params = new Gson().toJson(params);
        mPresenter.AddData(json_params);
    }
    void getUpdateData(String hisType,String hisName,String hisTime,String hisId) {
        // Same flow as getAddData, with the entry id added and the update path used for signing.
        Map<String, Object> params = new RMParams(getContext()).GetUpdatePastList(DateUtil.createTimeStamp(),hisType,hisName,hisTime,hisId);
        String indexId = SignUtils.getSign((SortedMap) params, "/jbjkxx/updateBasicToHistoryOne");
        params.put("verify", indexId);
        String json_params = new Gson().toJson(params);
        mPresenter.UpdateData(json_params);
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
    public void onFailure(String msg) {
        ToastUtils.showToast(this, msg);
    }
    @Override
    public void AddSuccess(Base baseResult) {
        ToastUtils.showToast(this,"添加成功！");
        // The plain string "refreshPast" is posted so that subscribers can reload their lists
        // before this screen finishes.
        EventBus.getDefault().post("refreshPast");
        finish();
    }
    @Override
    public void UpdateSuccess(Base baseResult) {
        ToastUtils.showToast(this,"更新成功！");
        EventBus.getDefault().post("refreshPast");
        finish();
    }
}
