/*
 * Settings screen for the current user's membership in a family, identified by the memberId extra.
 * initView wires every tappable row to onViewClicked and uses the createUserId extra to decide
 * creator mode: only a creator sees member removal, and the quit button dissolves the family
 * instead of leaving it. initData loads the member's current nickname, phone, location-sharing
 * type and battery-sharing flag. Nickname and phone changes go through
 * EditFamilyMemberInfoActivity and come back in onActivityResult, and each change is then sent to
 * the server. Quitting or dissolving posts QuitFamilyEvent and closes the screen.
 */
package com.melvetor.medical.ui.familylocation;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberListResult;
import com.melvetor.medical.enumeration.ShareLocationTypeEnum;
import com.melvetor.medical.event.QuitFamilyEvent;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.BatteryManager;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.InviteFamilyDialog;
import com.melvetor.medical.widget.dialog.ShareLocationSettingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 家人定位设置：我的昵称、手机号、位置共享方式、电量共享，邀请/移除家人，退出或解散(创建者)家庭
 */
public class FamilyLocationSettingActivity extends BaseActivity {

    private TextView tvNickname;
    private TextView tvPhone;
    private TextView tvShareType;
    private CheckBox cbBatterySwitch;
    private String memberId;
    private boolean isCreator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_familylocation_setting;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("设置");
        tvNickname = (TextView) findViewById(R.id.tv_nickname);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvShareType = (TextView) findViewById(R.id.tv_share_type);
        cbBatterySwitch = (CheckBox) findViewById(R.id.cb_battery_switch);
        memberId = getIntent().getStringExtra("memberId");
        // Creator status is computed once from the createUserId extra and later decides both what
        // the quit button says and which request it sends.
        isCreator = CacheManager.isCurrentUser(getIntent().getStringExtra("createUserId"));
        findViewById(R.id.rl_remove).setVisibility(isCreator ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_quit)).setText(isCreator ? "解散家庭" : "退出家庭");
        // One method reference serves all seven clickable views, and onViewClicked branches on the
        // view ID.
        View.OnClickListener listener = this::onViewClicked;
        findViewById(R.id.back).setOnClickListener(listener);
        findViewById(R.id.rl_nickname).setOnClickListener(listener);
        findViewById(R.id.rl_phone).setOnClickListener(listener);
        findViewById(R.id.rl_share_type).setOnClickListener(listener);
        findViewById(R.id.rl_invite).setOnClickListener(listener);
        findViewById(R.id.rl_remove).setOnClickListener(listener);
        findViewById(R.id.tv_quit).setOnClickListener(listener);
    }

    @Override
    public void initData() {
        // The server reply sets up the displayed values and also the battery switch listener, so
        // the switch sends no update requests until this call succeeds.
        FamilyApi.getFamilyMemberDetailInfo(memberId, new JsonCallback<BaseResult<FamilyMemberListResult.MemberVOListBean>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberListResult.MemberVOListBean> result) {
                FamilyMemberListResult.MemberVOListBean bean = result.getData();
                tvNickname.setText(bean.getUserNickName());
                tvPhone.setText(bean.getUserPhone());
                tvShareType.setText(ShareLocationTypeEnum.getOne(bean.getShareLocationStatus()).getTypeName());
                // 先设置状态再挂监听，初始状态不发请求
                cbBatterySwitch.setChecked(bean.getShareBatteryStatus() == 1);
                // Each toggle sends 1 for on or 0 for off. The local cache and the battery upload
                // follow only after the server accepts the change, so a failed request leaves the
                // cache as it was.
                cbBatterySwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                        FamilyApi.updateFamilyMemberShareBatteryStatus(memberId, isChecked ? 1 : 0, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                CacheManager.setShareBatteryStatus(isChecked ? 1 : 0);
                                BatteryManager.getInstance().upload();
                            }
                        }));
            }
        });
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_nickname:
            case R.id.rl_phone:
                // Nickname and phone share one branch; the flag selects type 0 or 1, which field's
                // current text is pre-filled, and the request code.
                boolean nickname = view.getId() == R.id.rl_nickname;
                Intent intent = new Intent(activity, EditFamilyMemberInfoActivity.class);
                intent.putExtra("type", nickname ? 0 : 1);
                intent.putExtra("memberId", memberId);
                intent.putExtra("content", (nickname ? tvNickname : tvPhone).getText().toString());
                // The request code sent is 1 or 3, but onActivityResult branches on the result
                // code returned by the editor, which uses the same values for these two types.
                startActivityForResult(intent, nickname ? 1 : 3);
                break;
            case R.id.rl_share_type:
                // The label is updated as soon as a type is picked, before the server replies. The
                // cached sharing status changes only on success, so after a failure the label and
                // the cache can differ.
                new ShareLocationSettingDialog(activity, type -> {
                    tvShareType.setText(type.getTypeName());
                    FamilyApi.updateFamilyMemberShareLocationStatus(memberId, type.getType(), new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            CacheManager.setShareLocationStatus(type);
                        }
                    });
                }).show();
                break;
            case R.id.rl_invite:
                // The invite dialog receives 1 and the password and familyId extras exactly as
                // this screen was started with them.
                new InviteFamilyDialog(activity, 1, getIntent().getStringExtra("password"), getIntent().getStringExtra("familyId")).show();
                break;
            case R.id.rl_remove:
                startActivity(new Intent(activity, RemoveFamilyMemberActivity.class));
                break;
            case R.id.tv_quit:
                // One callback handles both outcomes; isCreator picks the success toast, and other
                // screens learn about the change through QuitFamilyEvent before this one closes.
                JsonCallback<BaseResult<String>> callback = new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast(isCreator ? "解散成功" : "退出成功");
                        EventBus.getDefault().post(new QuitFamilyEvent());
                        finish();
                    }
                };
                // A creator dissolves the whole family while any other member only leaves it.
                if (isCreator) {
                    FamilyApi.deleteFamily(callback);
                } else {
                    FamilyApi.quitFamily(callback);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label shows the new nickname before the server confirms it; only a successful save
        // produces the toast.
        if (resultCode == 1) {
            String userNickName = data.getStringExtra("userNickName");
            tvNickname.setText(userNickName);
            FamilyApi.updateFamilyMemberUserNickName(memberId, userNickName, new JsonCallback<BaseResult<String>>(TAG) {
                @Override
                public void onSuccess(BaseResult<String> result) {
                    showToast("保存成功");
                }
            });
        }
        // Same optimistic update as the nickname, applied to the phone number under the
        // "userPhone" key.
        if (resultCode == 3) {
            String userPhone = data.getStringExtra("userPhone");
            tvPhone.setText(userPhone);
            FamilyApi.updateFamilyMemberUserPhone(memberId, userPhone, new JsonCallback<BaseResult<String>>(TAG) {
                @Override
                public void onSuccess(BaseResult<String> result) {
                    showToast("保存成功");
                }
            });
        }
    }
}
