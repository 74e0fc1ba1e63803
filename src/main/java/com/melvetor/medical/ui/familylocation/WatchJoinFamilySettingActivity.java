/*
 * Lets the user confirm the nickname and phone number to use before a watch joins a family group,
 * starting from the values cached for the current user. initData fills both labels and the
 * matching fields, and reads the memberId, familyId and qrcode extras. Tapping the nickname or
 * phone row opens EditFamilyMemberInfoActivity for a result, and onActivityResult writes the
 * returned value into both the field and its label. The join button checks the inputs and then
 * calls FamilyApi.bindWatchDevice. A successful bind, the back view and the back key each open
 * FamilyLocationMainActivity and finish this screen.
 */
package com.melvetor.medical.ui.familylocation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.RegexUtils;

/**
 * 手表进群前设置昵称和电话号码
 */
public class WatchJoinFamilySettingActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private String familyId;
    private String memberId;
    private String qrcode;
    /**
     * The values actually sent when joining; they are kept in step with the labels, so the text on
     * screen is never read back at submit time.
     */
    String userNickName;
    String userPhone;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

    }

    @Override
    public void initData() {
        tvNickname.setText(CacheManager.getUserName());
        tvPhone.setText(CacheManager.getUserPhone());
        userNickName = CacheManager.getUserName();
        userPhone = CacheManager.getUserPhone();
        // The three extras must come from the caller; a missing one leaves its field null, and
        // that null is then passed on to the edit screen or the bind request.
        memberId = getIntent().getStringExtra("memberId");
        familyId = getIntent().getStringExtra("familyId");
        qrcode = getIntent().getStringExtra("qrcode");
    }

    @OnClick({R.id.back, R.id.rl_nickname, R.id.rl_phone, R.id.bt_join})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.back:
                startFamilyLocationMainActivity();
                break;
            case R.id.bt_join://确认进群
                bindWatchDevice();
                break;
            case R.id.rl_nickname:
                // The nickname row sends type 0 and request code 1, and the phone row sends type 1
                // and request code 3, so the edit screen starts with the current label text.
                intent = new Intent(activity, EditFamilyMemberInfoActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("memberId", memberId);
                intent.putExtra("content", tvNickname.getText().toString());
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_phone:
                intent = new Intent(activity, EditFamilyMemberInfoActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("content", tvPhone.getText().toString());
                intent.putExtra("memberId", memberId);
                startActivityForResult(intent, 3);
                break;
        }
    }

    private void bindWatchDevice() {
        // The nickname is checked before the phone, so at most one toast shows, and a null or
        // empty nickname stops the request before the phone format is checked.
        if (TextUtils.isEmpty(userNickName)) {
            showToast("请设置昵称");
        } else if (!RegexUtils.isMobileSimple(userPhone)) {
            showToast("请输入正确的手机号");
        } else {
            FamilyApi.bindWatchDevice(qrcode, familyId, userNickName, userPhone, new JsonCallback<BaseResult<String>>(TAG) {
                @Override
                public void onSuccess(BaseResult<String> result) {
                    // Only the success callback is handled, so on any other outcome the user stays
                    // on this screen and can try again.
                    startFamilyLocationMainActivity();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by the result code the edit screen returns, not by the request
        // code; code 1 carries "userNickName" and code 3 carries "userPhone", and any other code
        // leaves both values as they were.
        if (resultCode == 1) {
            userNickName = data.getStringExtra("userNickName");
            tvNickname.setText(userNickName);
        }
        if (resultCode == 3) {
            userPhone = data.getStringExtra("userPhone");
            tvPhone.setText(userPhone);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_join_family_setting;
    }

    private void startFamilyLocationMainActivity() {
        startActivity(new Intent(activity, FamilyLocationMainActivity.class));
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // After the default back handling, this still opens the family location screen, so leaving
        // by the key lands in the same place as the back view.
        startFamilyLocationMainActivity();
    }
}
