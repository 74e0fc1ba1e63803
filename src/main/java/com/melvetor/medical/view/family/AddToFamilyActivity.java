/*
 * Shows one contact passed in through Intent extras, either as a candidate to add (head_type 0) or
 * as an existing contact (any other head_type). From this screen the user can send an add request,
 * rename the contact, delete it or open a chat. onCreate reads the extras once into fields that
 * every later action uses. Clicks go through onViewClicked, which builds a signed parameter map,
 * serializes it with Gson and hands it to AddToFamilyPresenter; the presenter answers through
 * onSuccess, onFailure or onDeleteSuccess. isRefresh records whether the contact was touched and
 * goes back to the caller with result code 3.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.Dev;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.PopWinDelete;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.SortedMap;

/**
 * Description: 添加到家人
 */
public class AddToFamilyActivity extends MVPBaseActivity<AddToFamilyContract.View, AddToFamilyPresenter> implements AddToFamilyContract.View {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.ll_write)
    LinearLayout llWrite;
    @BindView(R.id.img_head_family)
    CircleImageView imgHeadFamily;
    @BindView(R.id.tv_family_name)
    TextView tvFamilyName;
    @BindView(R.id.tv_family_name1)
    TextView tvFamilyName1;
    @BindView(R.id.tv_family_phone)
    TextView tvFamilyPhone;
    @BindView(R.id.et_family_call)
    EditText etFamilyCall;
    @BindView(R.id.tv_family_call)
    TextView tvFamilyCall;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.ll_family_call)
    LinearLayout llFamilyCall;
    @BindView(R.id.btn_go_say)
    Button btnGoSay;
    @BindView(R.id.btn_health_records)
    Button btnHealthRecords;
    @BindView(R.id.btn_add_family)
    Button btnAddFamily;
    /**
     * 0 selects the add layout; any other value switches onCreate to the existing-contact layout.
     * It is read once from the Intent extra of the same name and defaults to 0.
     */
    private int head_type;
    /**
     * Reused for the result Intent built on back and on delete success.
     */
    private Intent in;
    /**
     * All are read once from Intent extras in onCreate, and any may be null when the caller omits
     * that extra. goodfriendFid goes into the add request and the chat, and goodfriendId into the
     * delete request and the rename screen.
     */
    private String dwellerHeathUrl, goodfriendDwellerId, goodfriendFid, goodfriendId, dwellerName, dwellerAs, dwellerPhone;
    /**
     * Sent back as the isRefresh extra. It stays 1 unless the user opens the delete popup or the
     * rename screen, which set it to 2 even if the user then cancels.
     */
    private int isRefresh = 1;
    /**
     * Consulted first in onViewClicked; a true result from check drops the click.
     */
    AntiShake util = new AntiShake();
    /**
     * Created on the first tap of the write icon and reused afterwards.
     */
    private PopWinDelete popWinDelete;
    /**
     * Name given to the chat: dwellerAs when present, else dwellerName.
     */
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_family);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);

        title.setText("");
        // Shared singleton state, overwritten each time this screen is created.
        RegisterInformationBean.getInstance().setDoctorServiceType(6);
        head_type = getIntent().getIntExtra("head_type", 0);

        goodfriendFid = getIntent().getStringExtra("goodfriendFid");
        goodfriendId = getIntent().getStringExtra("goodfriendId");
        dwellerHeathUrl = getIntent().getStringExtra("dwellerHeathUrl");
        dwellerName = getIntent().getStringExtra("dwellerName");
        dwellerPhone = getIntent().getStringExtra("dwellerPhone");
        dwellerAs = getIntent().getStringExtra("dwellerAs");
        goodfriendDwellerId = getIntent().getStringExtra("goodfriendDwellerId");
        // userName is fixed here; a later rename in onActivityResult changes the labels but not
        // this value.
        if (TextUtils.isEmpty(dwellerAs)) {
            userName = dwellerName;
        } else {
            userName = dwellerAs;
        }

        tvFamilyPhone.setText("手机号：" + dwellerPhone);
        // Add layout: only the name and avatar are set, and the other views keep their layout
        // defaults.
        if (head_type == 0) {
            tvFamilyName.setText(dwellerName);
            // The avatar falls back to the bundled me_photo drawable when the URL is null or
            // empty.
            if (!TextUtils.isEmpty(dwellerHeathUrl)) {
                Glide.with(this.getContext()).load(dwellerHeathUrl).into(imgHeadFamily);
            } else {
                imgHeadFamily.setImageResource(R.drawable.me_photo);
            }
        } else {
            // Existing-contact layout: the chat and records buttons appear and the add button goes
            // away. The editable call field becomes a read-only label with a next arrow, and the
            // write icon now opens the delete popup.
            btnGoSay.setVisibility(View.VISIBLE);
            btnHealthRecords.setVisibility(View.VISIBLE);
            btnAddFamily.setVisibility(View.GONE);
            llWrite.setVisibility(View.VISIBLE);
            right.setVisibility(View.GONE);
            ivWrite.setImageResource(R.drawable.three_black);
            etFamilyCall.setVisibility(View.INVISIBLE);
            tvFamilyCall.setVisibility(View.VISIBLE);
            imgNext.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dwellerHeathUrl)) {
                Glide.with(this.getContext()).load(dwellerHeathUrl).into(imgHeadFamily);
            } else {
                imgHeadFamily.setImageResource(R.drawable.me_photo);
            }
            // Example: dwellerAs "Mom" and dwellerName "Ann" show "Mom" as the title, a second
            // line with the name prefix and "Ann", and "Mom" in the call row. Without dwellerAs,
            // only dwellerName shows and the second line is hidden.
            if (!TextUtils.isEmpty(dwellerAs)) {
                tvFamilyName.setText(dwellerAs);
                if (!TextUtils.isEmpty(dwellerName)) {
                    tvFamilyName1.setVisibility(View.VISIBLE);
                    tvFamilyName1.setText("姓名：" + dwellerName);
                }
                tvFamilyCall.setText(dwellerAs);
            } else {
                tvFamilyName.setText(dwellerName);
                tvFamilyName1.setVisibility(View.GONE);
            }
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

    @OnClick({R.id.back, R.id.ll_family_call, R.id.iv_write, R.id.btn_go_say, R.id.btn_health_records, R.id.btn_add_family, R.id.et_family_call})
    public void onViewClicked(View view) {
        // Runs before every branch, back included, so a click that AntiShake.check flags for this
        // id does nothing.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back://点击返回，判断是否刷新数据
                in = new Intent();
                in.putExtra("isRefresh", isRefresh);
                setResult(3, in); //退出的Activity的onActivityResult()
                finish();
                break;
            case R.id.iv_write://删除好友
                // Set to 2 as soon as the popup opens, before any delete succeeds.
                isRefresh = 2;
                if (popWinDelete == null) {
                    OnClickLintener clickLintener = new OnClickLintener();
                    popWinDelete = new PopWinDelete(AddToFamilyActivity.this, clickLintener,
                            Dev.dip2px(getContext(), 80), Dev.dip2px(getContext(), 38));
                    //监听焦点
                    popWinDelete.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (!hasFocus) { //失去焦点
                                popWinDelete.dismiss();
                            }
                        }
                    });
                }
                popWinDelete.setFocusable(true);
                popWinDelete.showAsDropDown(ivWrite, 0, 0);
                //刷新状态
                popWinDelete.update();
                break;
            case R.id.ll_family_call://点击跳转到修改称呼
                // Request code 2 is matched in onActivityResult, which expects result code 3 and a
                // call extra.
                isRefresh = 2;
                Intent intent = new Intent(AddToFamilyActivity.this, ChangeCallActivity.class);
                intent.putExtra("goodfriendId", goodfriendId);
                intent.putExtra("goodfriendDwellerId", goodfriendDwellerId);
                intent.putExtra("dwellerAs", dwellerAs);
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_go_say://跳转聊天界面
                // Static field on RetrofitHelper, set before connecting; it keeps this value after
                // the screen closes.
                RetrofitHelper.EntranceType = 2;
                // Connects with the cached IM token; the chat opens only from the connect success
                // callback.
                connect(CacheManager.getImToken());
                break;
            case R.id.btn_health_records:
                break;
            case R.id.btn_add_family://添加到家人
                // The input is trimmed, so input of only spaces counts as empty and stops with a
                // toast.
                String family_call = etFamilyCall.getText().toString().trim();
                /* 请设置称呼*/
                if (TextUtils.isEmpty(family_call)) {
                    ToastUtils.showToast(this, "请设置称呼！");
                    return;
                }
                // The parameters are built first and verify is added last, because the signature
                // is computed over the other entries together with the endpoint path. The cast
                // requires RMParams to return a SortedMap, or a ClassCastException is thrown.
                Map map = new RMParams(getContext())
                        .AddToFamily(DateUtil.createTimeStamp(),
                                dwellerPhone, goodfriendFid, family_call);
                map.put("verify", SignUtils.getSign((SortedMap) map, "/hy/saveFriend"));
                Gson gson = new Gson();
                // The presenter posts this JSON and reports back through onSuccess or onFailure.
                mPresenter.AddToFamily(gson.toJson(map));
                break;
        }
    }

    /**
     * 建立与融云服务器的连接
     *
     * @param token
     */
    private void connect(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.e("LoginActivity==========", "--onTokenIncorrect");
            }

            @Override
            public void onSuccess(String s) {
                Log.e("LoginActivity==========", "--onSuccess" + "--" + s);
                Log.e("RetrofitHelper=", "--goodfriendFid--" + goodfriendFid);
                Log.e("RetrofitHelper=", "--dwellerName--" + dwellerName);
                Log.e("RetrofitHelper=", "--doctorTx--" + dwellerHeathUrl);
                if (TextUtils.isEmpty(dwellerHeathUrl)) {
                    // With no avatar URL an empty Uri is passed, because Uri.parse does not accept
                    // null. The cache entry uses the same id, goodfriendFid, that the private chat
                    // opens with, and it is refreshed before the chat starts.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(goodfriendFid, userName, Uri.parse("")));
                } else {
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(goodfriendFid, userName, Uri.parse(dwellerHeathUrl)));
                }
                RongIM.getInstance().startPrivateChat(AddToFamilyActivity.this, goodfriendFid, userName);
                Log.e("RetrofitHelper=====", "--goodfriendFid" + goodfriendFid);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("LoginActivity==========", "--onError");
            }
        });
    }

    @Override
    public void onFailure(Base base) {
        // Status 10065 shows a fixed "already added" toast; any other failure shows the server's
        // message.
        if (base.getStatus() == 10065) {
            ToastUtils.showToast(this, "已经添加");
        } else {
            ToastUtils.showToast(this, base.getMsg());
        }
    }

    @Override
    public void onSuccess(Base base) {
        // The toast says the request was sent and awaits the other side. The screen then finishes
        // without calling setResult, so the caller gets RESULT_CANCELED.
        ToastUtils.showToast(this, "已发送，等待对方同意！");
        finish();
    }

    //删除好友成功
    @Override
    public void onDeleteSuccess(Base base) {
        in = new Intent();
        in.putExtra("isRefresh", isRefresh);
        setResult(3, in); //退出的Activity的onActivityResult()
        ToastUtils.showToast(this, "删除成功！");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2://修改称呼
                if (resultCode == 3) {
                    // data must be non-null whenever the result code is 3, since getStringExtra is
                    // called on it; both the call row and the title take the new value.
                    tvFamilyCall.setText(data.getStringExtra("call"));
                    tvFamilyName.setText(data.getStringExtra("call"));
                }
                break;
        }
    }

    /**
     * Called for clicks on the root view; it has no body, so those clicks do nothing.
     */
    @OnClick
    public void onViewClicked() {
    }

    /*删除好友*/
    private class OnClickLintener implements View.OnClickListener {

        /**
         * Only the ll_del view acts. It closes the popup and sends a signed delete request for
         * goodfriendId, which is answered through onDeleteSuccess or onFailure.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_del) {
                popWinDelete.dismiss();
                Map map = new RMParams(getContext())
                        .DeletePeople(DateUtil.createTimeStamp(),
                                goodfriendId);
                // verify is added after all other entries and is signed with the delete endpoint
                // path.
                map.put("verify", SignUtils.getSign((SortedMap) map, "/hy/delFriends"));
                Gson gson = new Gson();
                mPresenter.DeleteFamilyPeople(gson.toJson(map));
            }
        }
    }
}
