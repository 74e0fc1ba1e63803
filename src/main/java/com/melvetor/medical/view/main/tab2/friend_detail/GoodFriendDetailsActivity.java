/*
 * Shows one friend's profile, built from the avatar URL and friend id passed in the intent and
 * from the details loaded through the presenter. Each request (details, reminder setting, delete)
 * is built the same way: RMParams makes a parameter map with a fresh timestamp, SignUtils signs it
 * against the endpoint path, the signature is added as "verify", and Gson serializes the map for
 * the presenter. The server's details fill the fields that later actions use: renaming the friend,
 * health records, timeline, chat and delete. A successful delete returns result code 3 to the
 * caller, posts a refresh event and closes the screen.
 */
package com.melvetor.medical.view.main.tab2.friend_detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.melvetor.medical.bean.GoodFriendDetailsBean;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.Dev;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.ChangeCallActivity;
import com.melvetor.medical.view.healthrecords.HealthRecordsActivity;
import com.melvetor.medical.view.main.tab2.time_axis.PersonalTimeAxisActivity;
import com.melvetor.medical.widget.PopWinDelete;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

public class GoodFriendDetailsActivity extends MVPBaseActivity<GoodFriendDetailsContract.View, GoodFriendDetailsPresenter> implements GoodFriendDetailsContract.View   {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView right;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.img_head_family)
    CircleImageView imgHeadFamily;
    @BindView(R.id.tv_family_name)
    TextView tvFamilyName;
    @BindView(R.id.tv_family_name1)
    TextView tvFamilyName1;
    @BindView(R.id.tv_family_phone)
    TextView tvFamilyPhone;
    @BindView(R.id.ll_family_call)
    LinearLayout llFamilyCall;
    @BindView(R.id.tv_family_call)
    TextView tvFamilyCall;
    @BindView(R.id.ll_health_records)
    LinearLayout llHealthRecords;
    @BindView(R.id.ll_time_axis)
    LinearLayout llTimeAxis;
    @BindView(R.id.img_axis1)
    ImageView imgAxis1;
    @BindView(R.id.img_axis2)
    ImageView imgAxis2;
    @BindView(R.id.img_axis3)
    ImageView imgAxis3;
    @BindView(R.id.img_axis4)
    ImageView imgAxis4;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_write)
    LinearLayout llWrite;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.cb_remind)
    CheckBox cbRemind;
    @BindView(R.id.ll_no_remind)
    LinearLayout llNoRemind;
    /**
     * Shared by the call-name and delete handlers; the time-axis case uses its own local intent
     * instead.
     */
    private Intent intent;
    /**
     * Avatar URL from the launching intent; it is shown in the header and also becomes the chat
     * avatar in connect.
     */
    private String url;
    /**
     * Friend id from the intent, used for the details and reminder requests; compared with the
     * logged-in user id to detect the user's own profile.
     */
    private String friend_id;
    private String goodfriendDwellerAs;
    private String goodfriendDwellerName;
    private String goodfriendDwellerId;
    /**
     * Friend record id from the server response; the delete, rename, health-records, timeline and
     * chat actions all use it, so they depend on onFriendDetailsSuccess having run.
     */
    private String goodfriendFid;
    /**
     * Name shown in chat: the alias when one is set, otherwise the real name.
     */
    private String userName;
    private PopWinDelete popWinDelete;
    // Returned to the caller; set to 2 once the friend has been deleted
    private int isRefresh = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_friend_details);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView,true);
        title.setText("好友信息");
        viewLine.setVisibility(View.GONE);
        // A missing url extra yields null, which TextUtils.isEmpty treats like an empty string, so
        // the placeholder is shown.
        url = getIntent().getStringExtra("url");
        friend_id = getIntent().getStringExtra("friend_id");
        if (TextUtils.isEmpty(url)){
            imgHeadFamily.setImageResource(R.drawable.me_placeholder);
        }else {
            Glide.with(this).load(url).into(imgHeadFamily);
        }
        // The friend_id is passed as the argument to equals, so a missing extra just compares
        // false and the menu is shown.
        if (CacheManager.getUserId().equals(friend_id)) {
            llWrite.setVisibility(View.GONE);
        }else {
            llWrite.setVisibility(View.VISIBLE);
            right.setVisibility(View.GONE);
            ivWrite.setImageResource(R.drawable.three_black);
        }
        // Details are loaded once here; the views and the ids used by the click handlers stay
        // empty until onFriendDetailsSuccess runs.
        getFriendDetails(friend_id);
        // Checked sends reminder code 2 and unchecked sends 1. The setChecked calls made when
        // details arrive also fire this listener whenever they change the state.
        cbRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    SetNoticeSchedule(2);
                } else {
                    SetNoticeSchedule(1);
                }
            }
        });
    }
    /**
     * Sends the reminder setting for friend_id to "/hy/updateAccessSchedule". The cast to
     * SortedMap requires RMParams to return a sorted map, so the signature covers the keys in a
     * fixed order.
     */
    private void SetNoticeSchedule(int code) {
        Map<String, Object> mapDetails = new RMParams(getContext())
                .NoticeScheduleData(DateUtil.createTimeStamp(),friend_id,code);
        String utils = SignUtils.getSign((SortedMap) mapDetails,"/hy/updateAccessSchedule");
        // "verify" is added after signing, so the signature covers only the other parameters.
        mapDetails.put("verify", utils);
        String objectDetails1 = new Gson().toJson(mapDetails);
        mPresenter.NoticeSchedule(objectDetails1);
    }

    /**
     * Same signing sequence as SetNoticeSchedule, against "/hy/queryFriendGetByOne"; the reply
     * arrives in onFriendDetailsSuccess.
     */
    private void getFriendDetails(String friend_id) {
        Map<String, Object> mapDetails = new RMParams(getContext())
                .FriendDetailsData(DateUtil.createTimeStamp(),friend_id);
        String utils = SignUtils.getSign((SortedMap) mapDetails,"/hy/queryFriendGetByOne");
        mapDetails.put("verify", utils);
        String objectDetails1 = new Gson().toJson(mapDetails);
        mPresenter.getFriendDetails(objectDetails1);
    }

    @Override
    public void onFailure(String err) {
        ToastUtils.showToast(this, err);
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * No screen update is needed because the checkbox already shows the new state when the request
     * is sent.
     */
    @Override
    public void onNoticeSuccess(Base data) {
    }

    @Override
    public void onFriendDetailsSuccess(GoodFriendDetailsBean data) {
        GoodFriendDetailsBean.DataBean dataBean = data.getData();
        goodfriendDwellerAs = dataBean.getGoodfriendDwellerAs();
        goodfriendDwellerName = dataBean.getGoodfriendDwellerName();
        goodfriendDwellerId = dataBean.getGoodfriendDwellerId();
        goodfriendFid = dataBean.getGoodfriendFid();
        int goodfriendSchedule = dataBean.getGoodfriendSchedule();
        String goodfriendDwellerTimeline = dataBean.getGoodfriendDwellerTimeline();
        // Without an alias the real name is the only name shown. With one, the alias becomes the
        // main name and the real name moves to the second line with a "姓名：" prefix.
        if (TextUtils.isEmpty(goodfriendDwellerAs)) {
            tvFamilyName.setText(goodfriendDwellerName);
            userName = goodfriendDwellerName;
        }else {
            tvFamilyName1.setVisibility(View.VISIBLE);
            tvFamilyName1.setText("姓名："+goodfriendDwellerName);
            tvFamilyName.setText(goodfriendDwellerAs);
            userName = goodfriendDwellerAs;
        }
        tvFamilyCall.setText(goodfriendDwellerAs);
        tvFamilyPhone.setText(dataBean.getGoodfriendDwellerPhone());

        // The timeline field holds comma-separated image URLs, and up to the first four fill the
        // four slots in order. For "a,b,c,d,e" the length is 5, so a to d are loaded and e is
        // ignored. For "a," split drops the trailing empty entry and returns length 1, so no
        // branch loads anything.
        if (goodfriendDwellerTimeline.contains(",")){
            String[] split = goodfriendDwellerTimeline.split(",");
            if (split.length == 2) {
                Glide.with(this).load(split[0]).into(imgAxis1);
                Glide.with(this).load(split[1]).into(imgAxis2);
            }else if (split.length == 3) {
                Glide.with(this).load(split[0]).into(imgAxis1);
                Glide.with(this).load(split[1]).into(imgAxis2);
                Glide.with(this).load(split[2]).into(imgAxis3);
            }else if (split.length >= 4) {
                Glide.with(this).load(split[0]).into(imgAxis1);
                Glide.with(this).load(split[1]).into(imgAxis2);
                Glide.with(this).load(split[2]).into(imgAxis3);
                Glide.with(this).load(split[3]).into(imgAxis4);
            }
        }else {
            Glide.with(this).load(goodfriendDwellerTimeline).into(imgAxis1);
        }

        // Only 1 and 2 are mapped; any other value leaves the checkbox in its current state.
        if (goodfriendSchedule == 1) {
            cbRemind.setChecked(false);
        }else if (goodfriendSchedule == 2){
            cbRemind.setChecked(true);
        }

    }

    /**
     * The caller receives result code 3 with isRefresh, which is 2 here because the delete handler
     * sets it before sending. The EventBus string tells other subscribers to reload the friend
     * list.
     */
    @Override
    public void onDeleteSuccess(Base data) {
        intent = new Intent();
        intent.putExtra("isRefresh", isRefresh);
        setResult(3,intent);
        ToastUtils.showToast(this, "删除成功！");
        EventBus.getDefault().post("RefreshGoodFriend");
        finish();
    }
    /**
     * One handler for the header and row clicks; the id of the clicked view selects the action.
     */
    @OnClick({R.id.back, R.id.iv_write, 2131297338, R.id.ll_family_call, R.id.ll_health_records, R.id.ll_time_axis, 2131297295, R.id.btn_go_say})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_write:
                // The popup is built on first use and then reused, and it dismisses itself when
                // its content view loses focus.
                if (null == popWinDelete) {
                    GoodFriendDetailsActivity.OnClickLintener clickLintener = new GoodFriendDetailsActivity.OnClickLintener();
                    popWinDelete = new PopWinDelete(this, clickLintener, Dev.dip2px(getContext(), 80.0F), Dev.dip2px(getContext(), 38.0F));
                    popWinDelete.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                popWinDelete.dismiss();
                            }
                        }
                    });
                }
                // It is made focusable before showing so that it can receive focus and lose it
                // again.
                popWinDelete.setFocusable(true);
                popWinDelete.showAsDropDown(ivWrite, 0, 0);
                popWinDelete.update();
                break;
            case R.id.ll_family_call:
                // Request code 2 pairs with the check in onActivityResult, which also expects
                // result code 3.
                intent = new Intent(this, ChangeCallActivity.class);
                intent.putExtra("goodfriendId", goodfriendFid);
                intent.putExtra("goodfriendDwellerId", goodfriendDwellerId);
                intent.putExtra("dwellerAs", goodfriendDwellerAs);
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_health_records:
                // The health-records screen is started without extras, so the "friend" mode and
                // friend id are written to the RegisterInformationBean singleton first.
                RegisterInformationBean.getInstance().setWhoHealthFiles(1);
                RegisterInformationBean.getInstance().setGoodFriendId(goodfriendFid);
                startActivity(new Intent(getContext(), HealthRecordsActivity.class));
                break;
            case R.id.ll_time_axis:
                Intent intent = new Intent(getContext(), PersonalTimeAxisActivity.class);
                intent.putExtra("goodfriendId",goodfriendFid);
                startActivity(intent);
                break;
            case R.id.btn_go_say:
                // The EntranceType static is set before connecting so later code can read it.
                RetrofitHelper.EntranceType = 2;
                connect(CacheManager.getImToken());
                break;
            default:
                break;
        }
    }

    /**
     * Connects to RongIM with the cached IM token and opens a private chat with the friend on
     * success. A bad token or a connect error is only logged, so the user sees nothing.
     */
    private void connect(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.e("LoginActivity==========", "--onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userid) {
                Log.e("LoginActivity==========", "--onSuccess" + "--" + userid);
                Log.e("RetrofitHelper=", "--goodfriendFid" + "--" + goodfriendFid);
                Log.e("RetrofitHelper=", "--dwellerName" + "--" +userName);
                Log.e("RetrofitHelper=", "--doctorTx" + "--" +url);
                // Cache the friend's name and avatar so the chat screen can show them
                if (TextUtils.isEmpty(url)){
                    // Without an avatar URL the cache entry gets a Uri parsed from an empty
                    // string, so the friend still has a name entry.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(goodfriendFid,userName, Uri.parse("")));
                }else {
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(goodfriendFid,userName, Uri.parse(url)));
                }

                // Chat uses goodfriendFid as the target id, the same id the user info was cached
                // under.
                RongIM.getInstance().startPrivateChat(GoodFriendDetailsActivity.this, goodfriendFid, userName);
                Log.e("RetrofitHelper=====", "--goodfriendFid" + goodfriendFid);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("LoginActivity==========", "--onError");
            }
        });
    }

    /**
     * Only a result from the call-name screen (request 2, result 3) applies; its "call" extra
     * becomes both the displayed alias and the main name, and the real name is shown on the second
     * line.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 3) {
            tvFamilyCall.setText(data.getStringExtra("call"));
            tvFamilyName.setText(data.getStringExtra("call"));
            tvFamilyName1.setVisibility(View.VISIBLE);
            tvFamilyName1.setText("姓名："+goodfriendDwellerName);
        }
    }

    /**
     * Click handler for the popup menu; only the delete row does anything.
     */
    private class OnClickLintener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_del:
                    // Set before the request so that onDeleteSuccess returns 2 to the caller.
                    isRefresh = 2;
                    popWinDelete.dismiss();
                    Map<String, Object> mapDetails = new RMParams(getContext()).DeletePeople(DateUtil.createTimeStamp(), goodfriendFid);
                    String utils = SignUtils.getSign((SortedMap) mapDetails, "/hy/delFriends");
                    mapDetails.put("verify", utils);
                    String objectDetails1 = new Gson().toJson(mapDetails);
                    mPresenter.DeleteFriendPeople(objectDetails1);
                    break;
            }
        }
    }
}
