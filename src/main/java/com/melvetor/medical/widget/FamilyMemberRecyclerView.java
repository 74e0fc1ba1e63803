/*
 * Shows family members in a horizontal list and hands the chosen member's user id to the
 * HealthDataFragment that holds this view. initData fetches the list through FamilyApi, checks the
 * current user's row, swaps the list into the adapter and reports the current user. A later tap
 * unchecks every member, checks the tapped one and reports that id. Both paths end in
 * onMemberSelected, which does nothing when the view has no fragment or the fragment is of another
 * type.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.adapter.FamilyAdapter;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.main.tab3.HealthDataFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向的家人头像列表：initData() 加载家人，默认选中当前用户；选中的家人交给所在的
 * HealthDataFragment 加载其健康数据
 */
public class FamilyMemberRecyclerView extends RecyclerView {

    private final FamilyAdapter familyAdapter;

    public FamilyMemberRecyclerView(Context context) {
        this(context, null);
    }

    public FamilyMemberRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        familyAdapter = new FamilyAdapter(context, new ArrayList<>());
        // Clears every check before setting the tapped row, so at most one member is marked after
        // a tap.
        familyAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (FamilyMemberResult.MemberListBean memberListBean : familyAdapter.getData()) {
                memberListBean.setCheck(false);
            }
            FamilyMemberResult.MemberListBean memberListBean = familyAdapter.getData().get(position);
            memberListBean.setCheck(true);
            // Rebinds the whole list because both the old and the new checked rows change.
            familyAdapter.notifyDataSetChanged();
            onMemberSelected(memberListBean.getUserId());
        });
        setAdapter(familyAdapter);
    }

    /**
     * 加载家人列表，选中当前用户
     */
    public void initData() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>("") {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> result) {
                List<FamilyMemberResult.MemberListBean> memberList = result.getData().getMemberList();
                // Stops at the first member that is the current user, so only that row is checked.
                for (FamilyMemberResult.MemberListBean memberListBean : memberList) {
                    if (CacheManager.isCurrentUser(memberListBean.getUserId())) {
                        memberListBean.setCheck(true);
                        break;
                    }
                }
                familyAdapter.replaceData(memberList);
                // Reports the cached user id instead of reading the checked row, so health data
                // loads for the current user even when no row matched.
                onMemberSelected(CacheManager.getUserId());
            }
        });
    }

    private void onMemberSelected(String userId) {
        Fragment fragment;
        // findFragment throws IllegalStateException when neither this view nor any ancestor
        // belongs to a fragment.
        try {
            fragment = FragmentManager.findFragment(this);
        } catch (IllegalStateException e) {
            // 不在 Fragment 中（如任务列表页），只显示家人
            return;
        }
        if (fragment instanceof HealthDataFragment) {
            ((HealthDataFragment) fragment).getHealthData(userId);
        }
    }
}
