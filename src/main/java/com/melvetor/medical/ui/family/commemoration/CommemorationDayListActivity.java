/*
 * Shows the anniversaries of one family member chosen from a horizontal member strip. The member
 * list loads first. The entry that CacheManager reports as the current user is pre-selected, which
 * sets userId and familyId and triggers the anniversary request. Tapping another member moves the
 * selection and reloads with that member's ids. Tapping an anniversary or the create button opens
 * CreateCommemorationDayActivity with the same ids, and onRestart reloads the list so changes made
 * there show on return.
 */
package com.melvetor.medical.ui.family.commemoration;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.FamilyAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.CommemorationDayResult;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/***
 * 描述：家庭纪念日
 */
public class CommemorationDayListActivity extends BaseActivity {

    @BindView(R.id.rv_family)
    RecyclerView rvFamily;
    @BindView(R.id.rv_commemorationDay)
    RecyclerView rvCommemorationDay;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    private FamilyAdapter familyAdapter;
    private CommemorationDayAdapter commemorationDayAdapter;
    /**
     * Selected member's ids, shared by the reload, item-tap and create paths; null until a member
     * is selected.
     */
    private String userId;
    private String familyId;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("家庭纪念日");
        familyAdapter = new FamilyAdapter(activity, new ArrayList<>());
        familyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every member is unchecked, then the tapped one is checked, and
                // the whole strip is redrawn so the old highlight clears.
                for (FamilyMemberResult.MemberListBean item : familyAdapter.getData()) {
                    item.setCheck(false);
                }
                FamilyMemberResult.MemberListBean memberListBean = familyAdapter.getData().get(position);
                memberListBean.setCheck(true);
                familyAdapter.notifyDataSetChanged();

                // Store the ids before the request, since getCommemorationDayList reads userId
                // when it is called.
                userId = memberListBean.getUserId();
                familyId = memberListBean.getFamilyId();
                getCommemorationDayList();
            }
        });
        rvFamily.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvFamily.setAdapter(familyAdapter);

        commemorationDayAdapter = new CommemorationDayAdapter(new ArrayList<>());
        commemorationDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, CreateCommemorationDayActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("familyId", familyId);
                // Item taps add the tapped anniversary's id; the create button sends only userId
                // and familyId.
                intent.putExtra("commemorationDayId", commemorationDayAdapter.getData().get(position).getCommemorationDayId());
                startActivity(intent);
            }
        });
        // Shown by the adapter while the anniversary list is empty, including before the first
        // response.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_commemoration, null);
        commemorationDayAdapter.setEmptyView(emptyView);
        rvCommemorationDay.setLayoutManager(new LinearLayoutManager(activity));
        rvCommemorationDay.setAdapter(commemorationDayAdapter);
    }

    @Override
    public void initData() {
        getFamilyList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reload on return from another screen, with the selection still in place.
        getCommemorationDayList();
    }

    private void getFamilyList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> result) {
                List<FamilyMemberResult.MemberListBean> memberList = result.getData().getMemberList();
                for (FamilyMemberResult.MemberListBean memberListBean : memberList) {
                    // Only the first member that matches the current user is checked and loaded;
                    // if none matches, nothing is selected and no anniversary request is made.
                    if (CacheManager.isCurrentUser(memberListBean.getUserId())) {
                        memberListBean.setCheck(true);
                        //默认显示自己的纪念日
                        userId = memberListBean.getUserId();
                        familyId = memberListBean.getFamilyId();
                        getCommemorationDayList();
                        break;
                    }
                }
                // Replaced after the loop so the check flag is already set when the rows bind.
                familyAdapter.replaceData(memberList);
            }
        });
    }

    private void getCommemorationDayList() {
        // Only userId is sent; familyId is kept only to be passed on to
        // CreateCommemorationDayActivity.
        FamilyApi.getCommemorationDayList(userId, new JsonCallback<BaseResult<List<CommemorationDayResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<CommemorationDayResult>> result) {
                List<CommemorationDayResult> data = result.getData();
                commemorationDayAdapter.replaceData(data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commemoration_day_list;
    }

    @OnClick({R.id.back, R.id.btn_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_create:
                Intent intent = new Intent(activity, CreateCommemorationDayActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("familyId", familyId);
                startActivity(intent);
                break;
        }
    }

    class CommemorationDayAdapter extends BaseQuickAdapter<CommemorationDayResult, BaseViewHolder> {

        public CommemorationDayAdapter(List<CommemorationDayResult> data) {
            super(R.layout.item_commemorationday, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommemorationDayResult item) {
            helper.setText(R.id.tv_commemorationDay_name,item.getSubject());
            // Dates arrive as epoch milliseconds and show as year.month.day.
            helper.setText(R.id.tv_commemorationDay_date,TimeUtils.millis2String(item.getCommemorationDate(), "yyyy.MM.dd"));
            // A date at or before the current instant counts as due and is greyed out.
            if (item.getCommemorationDate() - TimeUtils.getNowMills() <= 0) {//已经过了
                helper.setText(R.id.tv_commemorationDay_expire,"已到期");
                helper.setTextColor(R.id.tv_commemorationDay_expire, getResources().getColor(R.color.color_999999));
            } else {//还没有到
                // Format today's date and parse it back at 00:00:00 to get local midnight, so the
                // remaining span counts from the start of the day.
                String currentDate = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd");
                long currentTime = TimeUtils.string2Millis(currentDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
                // The span is cut to its two largest units: a date two and a half days after
                // today's midnight gives 2 days 12 hours whatever the hour now, followed by the
                // "until due" suffix.
                helper.setText(R.id.tv_commemorationDay_expire,TimeUtils.getFitTimeSpan(item.getCommemorationDate(), currentTime, 2) + "后到期");
                helper.setTextColor(R.id.tv_commemorationDay_expire, getResources().getColor(R.color.newThemeColor));
            }
        }
    }
}
