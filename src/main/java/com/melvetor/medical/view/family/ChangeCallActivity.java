/*
 * Lets the user change what they call a family member and sends the new name to the server.
 * initView reads the friend's ids and current name from the launching Intent. A tap on the
 * right-hand action reads the text field, signs the request parameters and passes the JSON body to
 * the presenter. The presenter answers through onFamilyCallSuccess, which returns the typed name
 * to the caller under "call" with result code 3 and closes, or else shows the server's message.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.FamilyTimeAxisBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

public class ChangeCallActivity extends MVPBaseActivity<FamilyTimeAxisContract.View, FamilyTimeAxisPresenter> implements FamilyTimeAxisContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_family_call)
    EditText etFamilyCall;
    /**
     * familyCall is set on each submit tap and read again in onFamilyCallSuccess, so the result
     * carries the text that was sent, not whatever the field holds when the reply arrives.
     */
    private String goodfriendId,goodfriendDwellerId,dwellerAs,familyCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_call);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("称呼设置");
        right.setText("完成");
        right.setTextColor(Color.parseColor("#6DBC60"));
        goodfriendId = getIntent().getStringExtra("goodfriendId");
        goodfriendDwellerId = getIntent().getStringExtra("goodfriendDwellerId");
        dwellerAs = getIntent().getStringExtra("dwellerAs");

    }

    @Override
    public void onSuccess(FamilyTimeAxisBean timeAxisBean) {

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
    public void onFailure(String errorMsg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void onFamilyCallSuccess(Base base) {
        // Only a status of exactly 200 counts as success; any other status leaves the screen open
        // and shows the server's message instead.
        if (base.getStatus() == 200){
            Intent i = new Intent();
            i.putExtra("call", familyCall);
            // The caller must check for result code 3 and read the "call" extra to pick up the new
            // name.
            setResult(3, i);
            finish();
            ToastUtils.setToast("修改成功");
        }else {
            ToastUtils.setToast(base.getMsg());
        }
    }

    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.right})
    public void onViewClicked(View view) {
        // 防止重复点击
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.right:
                familyCall = etFamilyCall.getText().toString();
                // The request is blocked only for zero-length text; whitespace-only text is not
                // empty to TextUtils.isEmpty and is sent as is.
                if (TextUtils.isEmpty(familyCall)){
                    ToastUtils.setToast("请输入您对家人的称呼");
                }else {
                    // The request carries a timestamp, the friend id and the new name; RMParams
                    // must return a SortedMap here because the next line casts it.
                    Map map = new RMParams(getContext()).UpdateCall(DateUtil.createTimeStamp(),goodfriendId,familyCall);
                    // The signature is computed over the existing parameters and the endpoint path
                    // before "verify" is added, so the signature never covers itself.
                    map.put("verify", SignUtils.getSign((SortedMap) map, "/hy/updateDwellerAs"));
                    mPresenter.SetFamilyCall(new Gson().toJson(map));
                }

                break;
        }
    }
}
