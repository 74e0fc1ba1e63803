/*
 * Shows the privacy settings a newly joined member sees first: nickname, phone, location sharing
 * mode and battery sharing, all for the member id passed in the "memberId" extra. Each change is
 * shown on screen and sent to the server through FamilyApi. Battery and location changes are also
 * written to CacheManager once the server accepts them, and a battery change triggers a battery
 * upload. Nickname and phone are edited in EditFamilyMemberInfoActivity, and onActivityResult
 * saves what comes back. Leaving by the back key, the back button or the join button opens
 * FamilyLocationMainActivity and finishes this screen.
 */
package com.melvetor.medical.ui.familylocation;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.enumeration.ShareLocationTypeEnum;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.BatteryManager;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.ShareLocationSettingDialog;

/**
 * 手机端加入的成员第一次进入隐私设置
 */
public class PhoneJoinFamilySettingActivity extends BaseActivity {

    int shareLocationStatus;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_share_type)
    TextView tvShareType;
    @BindView(R.id.cb_battery_switch)
    CheckBox cbBatterySwitch;
    int shareBatteryStatus;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    String userNickName;
    String userPhone;
    private String memberId;


    @Override
    public void initData() {
        tvNickname.setText(CacheManager.getUserName());
        tvPhone.setText(CacheManager.getUserPhone());

        // The label starts at OPEN_APP without asking the server, and keeps it until the user
        // picks another mode in the dialog.
        tvShareType.setText(ShareLocationTypeEnum.OPEN_APP.getTypeName());
        userNickName = CacheManager.getUserName();
        userPhone = CacheManager.getUserPhone();

        // This is read before setChecked(true) below, so it holds the checkbox state from the
        // layout, not the forced true.
        shareBatteryStatus = cbBatterySwitch.isChecked() ? 1 : 0;
        memberId = getIntent().getStringExtra("memberId");

        // The box is checked before the listener is attached, so this default sends no server
        // update.
        cbBatterySwitch.setChecked(true);
        cbBatterySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch maps to 1 when on and 0 when off. The cache write and the battery
                // upload happen only after the server accepts the change.
                FamilyApi.updateFamilyMemberShareBatteryStatus(memberId, isChecked ? 1 : 0, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        CacheManager.setShareBatteryStatus(isChecked ? 1 : 0);
                        BatteryManager.getInstance().upload();
                    }
                });
            }
        });
    }

    @OnClick({R.id.back, R.id.rl_nickname, R.id.rl_share_type, R.id.rl_phone, R.id.bt_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                startFamilyLocationMainActivity();
                break;
            case R.id.rl_nickname:
                // type 0 selects nickname editing, and the current label text goes along as the
                // starting content.
                Intent nicknameIntent = new Intent(activity, EditFamilyMemberInfoActivity.class);
                nicknameIntent.putExtra("type", 0);
                nicknameIntent.putExtra("memberId", memberId);
                nicknameIntent.putExtra("content", tvNickname.getText().toString());

                startActivityForResult(nicknameIntent, 1);
                break;
            case R.id.rl_share_type:
                showLocationShareSettingDialog();
                break;
            case R.id.rl_phone:
                Intent phoneIntent = new Intent(activity, EditFamilyMemberInfoActivity.class);
                // type 1 selects phone editing, which is sent with request code 3.
                phoneIntent.putExtra("type", 1);
                phoneIntent.putExtra("content", tvPhone.getText().toString());
                phoneIntent.putExtra("memberId", memberId);

                startActivityForResult(phoneIntent, 3);
                break;
            case R.id.bt_join:
                startFamilyLocationMainActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branches on resultCode, not requestCode. Code 1 carries "userNickName" and code 3
        // carries "userPhone", the same numbers as the request codes used for each editor.
        if (resultCode == 1) {
            userNickName = data.getStringExtra("userNickName");
            // The label changes before the server call, so it shows the new name whatever the
            // request's outcome.
            tvNickname.setText(userNickName);
            FamilyApi.updateFamilyMemberUserNickName(memberId, userNickName, new JsonCallback<BaseResult<String>>(TAG) {
                @Override
                public void onSuccess(BaseResult<String> result) {
                    showToast("保存成功");
                }
            });
        }
        if (resultCode == 3) {
            userPhone = data.getStringExtra("userPhone");
            tvPhone.setText(userPhone);
            FamilyApi.updateFamilyMemberUserPhone(memberId, userPhone, new JsonCallback<BaseResult<String>>(TAG) {
                @Override
                public void onSuccess(BaseResult<String> result) {
                    showToast("保存成功");
                }
            });
        }
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    private void showLocationShareSettingDialog() {
        // The chosen mode's label is shown at once. CacheManager receives the type only after the
        // server call succeeds.
        new ShareLocationSettingDialog(activity, new ShareLocationSettingDialog.OnSelectCallBack() {
            @Override
            public void onSelect(ShareLocationTypeEnum type) {
                tvShareType.setText(type.getTypeName());
                FamilyApi.updateFamilyMemberShareLocationStatus(memberId, type.getType(), new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        CacheManager.setShareLocationStatus(type);
                    }
                });
            }
        }).show();
    }

    /**
     * Finishing here keeps this settings screen off the back stack once the main screen opens.
     */
    private void startFamilyLocationMainActivity() {
        startActivity(new Intent(activity, FamilyLocationMainActivity.class));
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // After the default back handling, the main screen is started too, so the back key leads
        // to it like the other exits.
        super.onBackPressedSupport();
        startFamilyLocationMainActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_join_family_setting;
    }
}
