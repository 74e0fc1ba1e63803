/*
 * Loads every admin from UserApi.getAllAdmin into a checkable list and hands the ticked ones to
 * the activity through getAdminList. After loading, ticks are preset from the bound record's
 * contact admins in edit mode, or otherwise from the admins cached in CacheManager for the person
 * whose id was passed in. The "isFence" preference gates the list: when false, no request is made
 * and an empty view is shown instead. Tick state lives on the data items, written by the checkbox
 * listener and read by getAdminList.
 */
package com.melvetor.medical.view.watch.fence.family.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.FenceAllAdminResult;
import com.melvetor.medical.bean.FenceAllFamilyResult;
import com.melvetor.medical.bean.FenceBindFamilyResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.fence.family.SelectFenceObjectContactsActivity;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class AdminListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Starting backing list for the adapter; replaceData swaps its contents once the request
     * returns.
     */
    List<FenceAllAdminResult> dataList = new ArrayList<>();
    private Adapter adapter;
    /**
     * Default used when the "isFence" preference has never been stored, so the list loads unless
     * it was saved as false.
     */
    private boolean isOpen = true;


    public AdminListFragment() {
    }

    /**
     * The values travel in the arguments Bundle rather than fields, and the success callback reads
     * them back with getArguments.
     */
    public static AdminListFragment newInstance(String dwellerId, boolean isEdit, FenceBindFamilyResult fenceBindFamilyResult) {

        Bundle args = new Bundle();
        args.putString(SelectFenceObjectContactsActivity.DWELLER_ID, dwellerId);
        args.putBoolean(SelectFenceObjectContactsActivity.IS_EDIT, isEdit);
        args.putSerializable(SelectFenceObjectContactsActivity.BIND_FAMILY_RESULT, fenceBindFamilyResult);

        AdminListFragment fragment = new AdminListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_admin;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(dataList);
        recyclerView.setAdapter(adapter);

        // Loading starts from initView here, while the family fragment starts its request in
        // initData.
        isOpen = SPUtils.getInstance().getBoolean("isFence", isOpen);
        if (isOpen) {
            getAllAdmin();
        } else {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
            TextView text = inflate.findViewById(R.id.text);
            text.setText("暂未开通");
            adapter.setEmptyView(inflate);
        }
    }


    @Override
    public void initData() {
    }

    private void getAllAdmin() {
        UserApi.getAllAdmin(new JsonCallback<BaseResult<List<FenceAllAdminResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FenceAllAdminResult>> response) {
                List<FenceAllAdminResult> fenceAllAdminList = response.getData();
                // With no data the adapter keeps its empty starting list, so getAdminList returns
                // an empty list.
                if (fenceAllAdminList == null) return;

                // In edit mode an admin is ticked when its userId equals a contact admin's getId
                // value from the bound record.
                if (getArguments().getBoolean(SelectFenceObjectContactsActivity.IS_EDIT)) {
                    FenceBindFamilyResult fenceBindFamilyResult = (FenceBindFamilyResult) getArguments().getSerializable(SelectFenceObjectContactsActivity.BIND_FAMILY_RESULT);
                    if (fenceBindFamilyResult != null) {
                        List<FenceBindFamilyResult.ContactAdminsBean> contactAdminsBeanList = fenceBindFamilyResult.getContactAdmins();
                        for (FenceAllAdminResult dataBean : fenceAllAdminList) {
                            for (FenceBindFamilyResult.ContactAdminsBean adminsBean : contactAdminsBeanList) {
                                if (dataBean.getUserId().equals(adminsBean.getId())) {
                                    dataBean.setCheck(true);
                                }
                            }
                        }
                    }
                } else {
                    // Cache fallback. For example, if the cached entry for this dweller holds
                    // admins u1 and u3 and the server returns u1, u2 and u3, then u1 and u3 start
                    // ticked. If the cache has no entry for the dweller, nothing is ticked.
                    String dwellerId = getArguments().getString(SelectFenceObjectContactsActivity.DWELLER_ID);
                    List<FenceAllFamilyResult> fenceAllFamilyList = CacheManager.getFenceAllFamilyList();
                    for (FenceAllFamilyResult fenceAllFamilyResult : fenceAllFamilyList) {
                        if (fenceAllFamilyResult.getUserId().equals(dwellerId)) {
                            List<FenceAllAdminResult> adminList = fenceAllFamilyResult.getAdminList();
                            for (int i = 0; i < adminList.size(); i++) {
                                for (int j = 0; j < fenceAllAdminList.size(); j++) {
                                    if (adminList.get(i).getUserId().equals(fenceAllAdminList.get(j).getUserId())) {
                                        fenceAllAdminList.get(j).setCheck(true);
                                    }
                                }
                            }
                        }
                    }
                }

                // Ticks are set on the fresh items before they are shown, so each row binds with
                // its preset state.
                adapter.replaceData(fenceAllAdminList);
            }
        });
    }


    class Adapter extends BaseQuickAdapter<FenceAllAdminResult, BaseViewHolder> {

        public Adapter(List<FenceAllAdminResult> data) {
            super(R.layout.item_select_fence_object_admin, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FenceAllAdminResult item) {

            // Holders are not reused, so a checkbox never keeps a listener bound to another row's
            // item. setChecked runs before this row's listener is attached, so binding itself does
            // not write into the item.
            helper.setIsRecyclable(false);
            helper.setText(R.id.tv_name, item.getRealname());
            helper.setText(R.id.tv_phone, item.getPhone());

            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_headPic), item.getAvatar());

            CheckBox checkBox = helper.getView(R.id.checkBox);
            checkBox.setChecked(item.isCheck());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setCheck(isChecked);
                }
            });
        }
    }


    /**
     * Returns the ticked items themselves, in display order, in a new list; it is empty before
     * loading finishes or when the list is gated off.
     */
    public List<FenceAllAdminResult> getAdminList() {
        List<FenceAllAdminResult> allAdminResultList = new ArrayList<>();
        List<FenceAllAdminResult> adminList = adapter.getData();
        for (FenceAllAdminResult adminResult : adminList) {
            if (adminResult.isCheck()) {
                allAdminResultList.add(adminResult);
            }
        }
        return allAdminResultList;
    }
}
