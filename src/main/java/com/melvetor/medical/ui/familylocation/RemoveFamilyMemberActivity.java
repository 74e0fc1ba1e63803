/*
 * Lets the user select other family members and delete them in one request. initView installs an
 * empty adapter. initData then fetches the member list, drops the current user's own entry and
 * hands the rest to the adapter. Selection is stored on each member bean's check flag and toggled
 * by tapping a row. The remove button sends the member ids of every checked bean as one
 * comma-separated string and closes the screen when the server succeeds.
 */
package com.melvetor.medical.ui.familylocation;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberListResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RemoveFamilyMemberActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.rv_family_member)
    RecyclerView rvFamilyMember;

    private Adapter adapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("移除成员");
        rvFamilyMember.setLayoutManager(new LinearLayoutManager(activity));
        // Starts empty so the list is attached before the network reply arrives; replaceData fills
        // it later.
        adapter = new Adapter(new ArrayList<>());
        rvFamilyMember.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getFamilyMemberListInfo();
    }

    private void getFamilyMemberListInfo() {
        FamilyApi.getFamilyMemberListInfo(new JsonCallback<BaseResult<FamilyMemberListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberListResult> result) {
                List<FamilyMemberListResult.MemberVOListBean> memberList = result.getData().getMemberVOList();
                // 列表中不显示当前用户自己
                for (FamilyMemberListResult.MemberVOListBean bean : memberList) {
                    // Matches the cached user id against each member's user id, not its member id.
                    if (bean.getUserId().equals(CacheManager.getUserId())) {
                        memberList.remove(bean);
                        // Breaking right after remove stops the for-each loop before its iterator
                        // moves over the changed list. Only the first matching entry is removed.
                        break;
                    }
                }
                adapter.replaceData(memberList);
            }
        });
    }

    @OnClick({io.rong.callkit.R.id.tv_cancel, R.id.tv_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case io.rong.callkit.R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_remove:
                // Example: rows for members a, b and c with a and c checked give ids [a, c], sent
                // as "a,c".
                List<String> ids = new ArrayList<>();
                for (FamilyMemberListResult.MemberVOListBean bean : adapter.getData()) {
                    if (bean.isCheck()) {
                        ids.add(bean.getMemberId());
                    }
                }
                // With nothing checked, a prompt is shown and no request is sent.
                if (ids.size() == 0) {
                    showToast("请选择要移除的家人");
                    return;
                }
                FamilyApi.deleteMembers(TextUtils.join(",", ids), new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast("删除成功");
                        // finish runs only inside onSuccess, so the screen closes only once the
                        // delete call reports success.
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_family_member;
    }

    /**
     * Binds each member row with its avatar, its nickname and a check icon chosen from the bean's
     * check flag.
     */
    class Adapter extends BaseQuickAdapter<FamilyMemberListResult.MemberVOListBean, BaseViewHolder> {

        public Adapter(List<FamilyMemberListResult.MemberVOListBean> data) {
            super(R.layout.item_remove_family_location_member, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyMemberListResult.MemberVOListBean item) {
            FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_avatar), item.getUserAvatar());
            helper.setText(R.id.tv_nickname, item.getUserNickName());
            if (item.isCheck()) {
                helper.setImageResource(R.id.iv_check, R.drawable.lx_select_yes_new);
            } else {
                helper.setImageResource(R.id.iv_check, R.drawable.lx_select_no_new);
            }
            // Tapping anywhere in the row flips the bean's flag and redraws the whole list so the
            // icon follows. The same flag decides which ids tv_remove sends.
            helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setCheck(!item.isCheck());
                    notifyDataSetChanged();
                }
            });
        }
    }
}
