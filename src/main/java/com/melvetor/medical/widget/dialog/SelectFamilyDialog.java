/*
 * Shows a bottom sheet with a horizontal row of family members, each with a name and an avatar,
 * and hands the tapped member to the caller. onCreate sizes the window, installs the adapter and
 * its item click listener, then starts the member request. A successful response replaces the
 * adapter's data. Tapping a member calls the callback with that member and dismisses the dialog;
 * the close button only dismisses.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SelectFamilyDialog extends Dialog {
    /**
     * Passed unchanged to the JsonCallback of the member request.
     */
    private String tag;
    @BindView(R.id.rv_family)
    RecyclerView rvFamily;
    private Context context;
    private OnSelectFamilyCallBack onSelectFamilyCallBack;
    private FamilyAdapter familyAdapter;

    public SelectFamilyDialog(String tag, Context context, OnSelectFamilyCallBack onSelectFamilyCallBack) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.tag = tag;
        this.onSelectFamilyCallBack = onSelectFamilyCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_family);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int screenHeight = ScreenUtils.getScreenHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // One third of the screen: a 1920 px screen gives 1920 * 1 = 1920, then 1920 / 3 = 640 px.
        params.height = screenHeight * 1 / 3;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.animation_bottom_in_bottom_out);


        familyAdapter = new FamilyAdapter(new ArrayList<>());
        // The callback runs before dismiss, so the caller receives the member while the dialog is
        // still showing.
        familyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onSelectFamilyCallBack.onSelectCoupon(familyAdapter.getData().get(position));
                dismiss();
            }
        });
        // Horizontal with reverseLayout false, so members run left to right in response order.
        rvFamily.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rvFamily.setAdapter(familyAdapter);

        // Started after setAdapter because onSuccess writes into familyAdapter.
        getFamilyList();
    }

    private void getFamilyList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(tag) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> baseResult) {
                // Takes memberList from the response data; replaceData then swaps the whole list.
                List<FamilyMemberResult.MemberListBean> memberList = baseResult.getData().getMemberList();
                familyAdapter.replaceData(memberList);
            }
        });
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        // Only iv_close is bound to this method, so the check always matches.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public interface OnSelectFamilyCallBack {
        /**
         * Receives the member object that was tapped.
         */
        void onSelectCoupon(FamilyMemberResult.MemberListBean listBean);
    }

    /**
     * Inner, non-static class, so it can only be created from a dialog instance; each row uses the
     * item_select_family_dialog layout.
     */
    class FamilyAdapter extends BaseQuickAdapter<FamilyMemberResult.MemberListBean, BaseViewHolder> {

        public FamilyAdapter(List<FamilyMemberResult.MemberListBean> data) {
            super(R.layout.item_select_family_dialog, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyMemberResult.MemberListBean item) {
            // Recycled rows run convert again for each new item, overwriting both the name and the
            // avatar, so stale content from a reused row never shows.
            helper.setText(R.id.tv_user_name, item.getUserName());
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.sd_user_avatar);
            // Passes the member's avatar value to FrescoUtil.loadImageFromNet, which loads it into
            // the row's SimpleDraweeView.
            FrescoUtil.loadImageFromNet(simpleDraweeView, item.getUserAvatar());
        }
    }

}
