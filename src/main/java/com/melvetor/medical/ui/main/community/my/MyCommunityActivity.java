/*
 * Shows the user's current community and the communities they have applied to, each with an audit
 * status and, where allowed, switch and exit actions. initView builds the adapter, and initData
 * and onRestart load data. Loading runs getMyCommunity and then getCommunityList, so communityId
 * is up to date before rows are drawn. The add button first checks real-name authentication on the
 * account, then either offers the authentication screen or opens CommunityListActivity. Switching
 * or exiting from a row reloads through the same chain.
 */
package com.melvetor.medical.ui.main.community.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AccountInfoResult;
import com.melvetor.medical.bean.socialworker.CommunityListResult;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab5.MySubmitAuthenticationActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的社区
 */
public class MyCommunityActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_myCommunity)
    TextView tv_myCommunity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView; each list fetch replaces all of its rows.
     */
    private CommunityAdapter communityAdapter;
    /**
     * Id of the community the user is currently in, or null when none. convert reads it to decide
     * whether a row gets a switch button.
     */
    private String communityId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_community;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("我的社区");
        //创建adapter
        communityAdapter = new CommunityAdapter(new ArrayList<>());
        // Shown in place of rows whenever the list is empty.
        communityAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(communityAdapter);
    }

    @Override
    public void initData() {
        getMyCommunity();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getMyCommunity();
    }

    private void getMyCommunity() {
        SocialWorkerApi.getMyCommunity(new JsonCallback<BaseResult<CommunityListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<CommunityListResult> result) {
                CommunityListResult data = result.getData();
                if (null != data) {
                    communityId = data.getCommunityId();
                    tv_myCommunity.setText("当前所在社区：" + data.getName());
                } else {
                    communityId = null;
                    tv_myCommunity.setText("暂未加入任何社区");
                }
                // The list is fetched only after communityId is set, so rows are drawn against the
                // fresh id rather than the one from an earlier load.
                getCommunityList();
            }
        });
    }


    private void getCommunityList() {
        SocialWorkerApi.getMyCommunityList(new JsonCallback<BaseResult<List<CommunityListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<CommunityListResult>> result) {
                communityAdapter.replaceData(result.getData());
            }
        });
    }


    @OnClick({R.id.back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add:
                // The dialog-showing callback fetches the account, and its realnameAuthentication
                // value picks the next step.
                UserApi.getAccountInfo(new DialogJsonCallback<BaseResult<AccountInfoResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<AccountInfoResult> result) {
                        AccountInfoResult data = result.getData();
                        // 0 prompts for authentication and 1 opens the community list; any other
                        // value leaves the tap with no effect.
                        switch (data.getRealnameAuthentication()) {
                            case 0:
                                new CommonDialog(activity, "提示", "请您完成认证后再试", "立即认证", "取消", new CommonDialog.OnClickCallBack() {

                                    @Override
                                    public void onPositiveButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(activity, MySubmitAuthenticationActivity.class);
                                        // The real name from the account is passed on to the
                                        // authentication screen.
                                        intent.putExtra("realName", data.getRealname());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onNegativeButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                                break;
                            case 1:
                                Intent intent = new Intent(activity, CommunityListActivity.class);
                                // The whole account result goes to the community list screen under
                                // the "data" key.
                                intent.putExtra("data", data);
                                startActivity(intent);
                                break;
                        }
                    }
                });

                break;
        }
    }


    class CommunityAdapter extends BaseQuickAdapter<CommunityListResult, BaseViewHolder> {

        public CommunityAdapter(List<CommunityListResult> list) {
            super(R.layout.item_community_select_my, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, CommunityListResult item) {
            // Both action views start hidden on every bind because row views are recycled. Only an
            // approved row turns them back on. setGone with false hides the view.
            holder.setGone(R.id.al_change, false);
            holder.setText(R.id.tv_community_name, item.getCommunityName());
            holder.setGone(R.id.al_change, false);
            holder.setGone(R.id.al_exit, false);
            switch (item.getAuditStatus()) {
                case 0:
                    holder.setText(R.id.tv_status, "等待审核");
                    break;
                case 1:
                    holder.setText(R.id.tv_status, "审核通过");
                    holder.setGone(R.id.al_exit, true);
                    // Switch shows only when a current community exists and differs from this row.
                    // Example: current "5" and row "7" shows it; row "5" hides it; a null or empty
                    // current id hides it.
                    holder.setGone(R.id.al_change, !TextUtils.isEmpty(communityId) && !communityId.equals(item.getCommunityId()));
                    break;
                case 2:
                    holder.setText(R.id.tv_status, "审核未通过");
                    break;
                default:
                    break;
            }
            // Listeners are reassigned on each bind, so a recycled view acts on the item it
            // currently shows.
            holder.setOnClickListener(R.id.al_change, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SocialWorkerApi.bindCommunity(item.getCommunityId(), new JsonCallback<BaseResult<Object>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<Object> result) {
                            showToast("选择成功");
                            // Reloading the current community also refreshes the list, so the
                            // label and the switch buttons move to the new community.
                            getMyCommunity();
                        }
                    });
                }
            });
            holder.setOnClickListener(R.id.al_exit, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Exit is keyed by the row's dweller community id, not by the community id
                    // used for switching.
                    SocialWorkerApi.exitCommunity(item.getDwellerCommunityId(), new JsonCallback<BaseResult<Object>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<Object> result) {
                            showToast("退出成功");
                            getMyCommunity();
                        }
                    });
                }
            });
        }
    }
}
