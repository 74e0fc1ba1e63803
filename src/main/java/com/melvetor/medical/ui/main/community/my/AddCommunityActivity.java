/*
 * A form for applying to join a community. The caller passes the account info as the serializable
 * extra "data", plus the communityId and communityName strings. initData fills the display fields
 * from those extras. The submit view posts the house type, the typed address and the community id,
 * and it closes the screen once the request succeeds. Without the data extra the fields stay
 * blank, but submit still sends a request.
 */
package com.melvetor.medical.ui.main.community.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AccountInfoResult;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;

import java.util.HashMap;
import java.util.Map;

public class AddCommunityActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_realName)
    TextView tvRealName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rg)
    RadioGroup rg;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("申请加入社区");
    }

    @Override
    public void initData() {
        AccountInfoResult accountInfoResult = (AccountInfoResult) getIntent().getSerializableExtra("data");
        // With no data extra the community name is not shown either, because this return comes
        // before it is set.
        if (accountInfoResult == null) {
            return;
        }
        // The ID number is shown through IdCardUtil.desensitizedIdNumber rather than as stored.
        tvIdcard.setText(IdCardUtil.desensitizedIdNumber(accountInfoResult.getIdcard()));
        tvRealName.setText(accountInfoResult.getRealname());
        // Gender code 1 shows 男. Any other value, including 0, shows 女.
        tvGender.setText(accountInfoResult.getGender() == 1 ? "男" : "女");
        tvAge.setText(String.valueOf(accountInfoResult.getAge()));
        tvPhone.setText(accountInfoResult.getPhone());
        tvCommunityName.setText(getIntent().getStringExtra("communityName"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_community;
    }


    @OnClick({R.id.back, R.id.ll_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_submit:
                Map<String, Object> map = new HashMap<>();

                // house type taken from the radio button checked at submit time
                switch (rg.getCheckedRadioButtonId()) {
                    // If no button is checked, getCheckedRadioButtonId returns -1, no case
                    // matches, and houseType is left out of the map entirely.
                    case R.id.rb_1:
                        map.put("houseType", 1);
                        break;
                    case R.id.rb_2:
                        map.put("houseType", 2);
                        break;
                    case R.id.rb_3:
                        map.put("houseType", 3);
                        break;
                }
                // The address is sent as typed, without trimming. An empty box sends an empty
                // string.
                map.put("nowAddress", etAddress.getText().toString());
                // getStringExtra returns null if the caller omitted communityId, and that null
                // goes into the map.
                map.put("communityId", getIntent().getStringExtra("communityId"));
                SocialWorkerApi.applyJoinCommunity(map, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // The screen closes only on success. On any other outcome it stays open.
                        showToast("申请成功");
                        finish();
                    }
                });
                break;
        }
    }
}
