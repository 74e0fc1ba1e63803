/*
 * Shows the result of a paid team order and offers either a Rong IM group chat or a jump to the
 * private-doctor screen. onCreate fetches the order through Api.queryPayTeam using the number
 * extra. It fills the views and stores the group id and team name the chat needs. The chat button
 * waits for that data, connects with the cached token, opens the group conversation, requests
 * group member info and finishes.
 */
package com.melvetor.medical.view.mmbzfsuccess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.PayTeamOrderDetailResult;
import com.melvetor.medical.bean.SrOrderDetailsEntity;
import com.melvetor.medical.bean.ZxOrderDetailsEntity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.myprivatedoctor.MyPrivateDoctorActivity;
import com.melvetor.medical.widget.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class TeamPaySuccessActivity extends MVPBaseActivity<MmbZfSuccessContract.View, MmbZfSuccessPresenter> implements MmbZfSuccessContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_orderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_teamName)
    TextView tvTeamName;
    @BindView(R.id.tv_teamMember)
    TextView tvTeamMember;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_expire)
    TextView tvExpire;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_powerNumber)
    TextView tvPowerNumber;
    @BindView(R.id.tv_serviceObject_name)
    TextView tvServiceObjectName;

    String number, type;

    /**
     * Both stay null until the order query returns data, and the chat click checks familyGroupId
     * to tell whether that has happened.
     */
    private String familyGroupId; // 群id
    private String teamName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_zf_ok);
        ButterKnife.bind(this);
        back.setVisibility(View.INVISIBLE);
        title.setText("购买结果");
        number = getIntent().getStringExtra("number");

        // No loader is shown while this request runs, since showProgress is not called.
        Api.queryPayTeam(number, new JsonCallback<BaseResult<PayTeamOrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<PayTeamOrderDetailResult> result) {
                PayTeamOrderDetailResult data = result.getData();
                // A reply without data leaves the views blank and familyGroupId null, so the chat
                // button keeps showing the loading toast.
                if (data == null) {
                    return;
                }
                tvOrderNumber.setText(data.getPrivatedoctorDdh());
                tvTeamName.setText(data.getPrivatedoctorTeamName());
                tvTeamMember.setText(data.getPrivatedoctorTeamNumberName());
                tvDepartment.setText(data.getPrivatedoctorZxks());
                // Start and end are joined with 到, e.g. A and B show as A到B.
                tvDuration.setText(data.getPrivatedoctorStarttime() + "到" + data.getPrivatedoctorEndtime());
                tvExpire.setText(data.getPrivatedoctorWzStarttime() + "天");
                tvMoney.setText(data.getPrivatedoctorSfje() + "元");
                // Adding an empty string makes setText treat the value as text, not as a resource
                // id.
                tvPowerNumber.setText(data.getPrivatedoctorKdnlz() + "");
                tvServiceObjectName.setText(data.getCh());

                // familyGroupId and teamName are set only here. A chat click before this callback
                // does not open the chat.
                familyGroupId = data.getFamilyGroupId();
                teamName = data.getPrivatedoctorTeamName();
            }
        });
    }

    @Override
    public void onSuccessSr(SrOrderDetailsEntity entity) {

    }

    @Override
    public void onSuccessZx(ZxOrderDetailsEntity entity) {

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
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
    }

    /**
     * Unlike the private-chat screen, this one finishes directly after starting the group
     * conversation, with no event.
     */
    private void connect(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                ToastUtils.showToast(TeamPaySuccessActivity.this, "聊天连接失败，请稍后重试");
            }

            @Override
            public void onSuccess(String userId) {
                //连接融云成功
                RongIM.getInstance().startConversation(TeamPaySuccessActivity.this,
                        Conversation.ConversationType.GROUP, familyGroupId, teamName, null);
                // Member info is requested for the same group id just opened.
                Api.getGroupMemberInfo(familyGroupId);
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.showToast(TeamPaySuccessActivity.this, "聊天连接失败，请稍后重试");
            }
        });
    }

    @OnClick({R.id.tv_chat, R.id.tv_myHouseKeeper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chat:
                Utils.onClickEventObject("id142");
                // A null familyGroupId means the order query has not delivered data yet, so the
                // click only shows a loading toast.
                if (familyGroupId == null) {
                    ToastUtils.showToast(this, "订单信息加载中");
                    break;
                }
                connect(CacheManager.getImToken());
                // finish runs once the connection succeeds and the conversation has been started.
                break;
            case R.id.tv_myHouseKeeper:
                Utils.onClickEventObject("id143");
                // The private-doctor screen opens on top of this one without finishing it.
                startActivity(new Intent(TeamPaySuccessActivity.this, MyPrivateDoctorActivity.class));
                break;
        }
    }
}
