/*
 * Loads the family contacts from NingBoApi.getFamilyList into a checkable list and hands the
 * ticked ones to the activity through getFamilyList. After loading, ticks are preset from the
 * bound record's contact families in edit mode, or otherwise from the family list cached in
 * CacheManager for the person whose id was passed in. Unlike the admin fragment, nothing gates the
 * request, and an empty view is always attached. Tick state lives on each FenceAllFamilyResult
 * item, written by the checkbox listener and read back on confirm.
 */
package com.melvetor.medical.view.watch.fence.family.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.FenceAllFamilyResult;
import com.melvetor.medical.bean.FenceBindFamilyResult;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.fence.family.SelectFenceObjectContactsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FamilyListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Starting backing list for the adapter; replaceData swaps its contents once the request
     * returns.
     */
    List<FenceAllFamilyResult> dataList = new ArrayList<>();
    private Adapter adapter;

    public FamilyListFragment() {
    }

    /**
     * The values travel in the arguments Bundle, and the success callback in initData reads them
     * back with getArguments.
     */
    public static FamilyListFragment newInstance(String dwellerId, boolean isEdit, FenceBindFamilyResult fenceBindFamilyResult) {

        Bundle args = new Bundle();
        args.putString(SelectFenceObjectContactsActivity.DWELLER_ID, dwellerId);
        args.putBoolean(SelectFenceObjectContactsActivity.IS_EDIT, isEdit);
        args.putSerializable(SelectFenceObjectContactsActivity.BIND_FAMILY_RESULT, fenceBindFamilyResult);

        FamilyListFragment fragment = new FamilyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family_list;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(dataList);
        // The empty view is attached before any data arrives, so it shows while the list is still
        // empty and stays if the server returns nothing.
        View empty = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(empty);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void initData() {
        NingBoApi.getFamilyList(new JsonCallback<BaseResult<List<FenceAllFamilyResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FenceAllFamilyResult>> response) {
                List<FenceAllFamilyResult> fenceAllFamilyResultList = response.getData();
                // Null data leaves the list empty, and getFamilyList then returns an empty list.
                if (fenceAllFamilyResultList == null) return;


                // In edit mode a contact is ticked when its userId equals the userId of one of the
                // bound record's contact families.
                if (getArguments().getBoolean(SelectFenceObjectContactsActivity.IS_EDIT)) {
                    FenceBindFamilyResult fenceBindFamilyResult = (FenceBindFamilyResult) getArguments().getSerializable(SelectFenceObjectContactsActivity.BIND_FAMILY_RESULT);
                    if (fenceBindFamilyResult != null) {
                        List<FenceBindFamilyResult.ContactFamilysBean> contactFamilysBeanList = fenceBindFamilyResult.getContactFamilys();
                        for (FenceAllFamilyResult familyResult : fenceAllFamilyResultList) {
                            for (FenceBindFamilyResult.ContactFamilysBean contactFamily : contactFamilysBeanList) {
                                if (familyResult.getUserId().equals(contactFamily.getUserId())) {
                                    familyResult.setCheck(true);
                                }
                            }
                        }
                    }
                } else {
                    // Cache fallback. For example, if the cached entry for this dweller lists
                    // family f2 and the server returns f1 and f2, only f2 starts ticked. With no
                    // cached entry for the dweller, nothing is ticked.
                    String dwellerId = getArguments().getString(SelectFenceObjectContactsActivity.DWELLER_ID);
                    List<FenceAllFamilyResult> fenceAllFamilyList = CacheManager.getFenceAllFamilyList();
                    for (FenceAllFamilyResult fenceAllFamilyResult : fenceAllFamilyList) {
                        if (fenceAllFamilyResult.getUserId().equals(dwellerId)) {
                            List<FenceAllFamilyResult> familyList = fenceAllFamilyResult.getFamilyList();
                            for (int i = 0; i < familyList.size(); i++) {
                                for (int j = 0; j < fenceAllFamilyResultList.size(); j++) {
                                    if (familyList.get(i).getUserId().equals(fenceAllFamilyResultList.get(j).getUserId())) {
                                        fenceAllFamilyResultList.get(j).setCheck(true);
                                    }
                                }
                            }
                        }
                    }
                }
                // Ticks are set before the data reaches the adapter, so each row binds with its
                // preset state.
                adapter.replaceData(fenceAllFamilyResultList);
            }
        });
    }


    class Adapter extends BaseQuickAdapter<FenceAllFamilyResult, BaseViewHolder> {

        public Adapter(List<FenceAllFamilyResult> data) {
            super(R.layout.item_select_fence_object_contacts, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FenceAllFamilyResult item) {
            // Holders are not reused, so a checkbox never keeps a listener bound to another row's
            // item.
            helper.setIsRecyclable(false);

            helper.setText(R.id.tv_name, item.getContactName());
            helper.setText(R.id.tv_relation, item.getRelationTypeName());
            helper.setText(R.id.tv_age, "年龄：" + item.getUserAge());

            // Gender 1 is male and 2 is female. Any other value shows the label alone.
            switch (item.getUserGender()) {
                case 1: //男
                    helper.setText(R.id.tv_sex, "性别：男");
                    break;
                case 2: //女
                    helper.setText(R.id.tv_sex, "性别：女");
                    break;
                default:
                    helper.setText(R.id.tv_sex, "性别：");
                    break;
            }

            CheckBox checkBox = helper.getView(R.id.checkBox);
            // setChecked runs before this row's listener is attached, so binding itself does not
            // write into the item; only a user toggle does.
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
     * Returns the ticked items themselves, in display order, in a new list. The activity stores
     * them in the cache or copies their ids and names into the update request.
     */
    public List<FenceAllFamilyResult> getFamilyList() {
        List<FenceAllFamilyResult> allFamilyResultList = new ArrayList<>();

        List<FenceAllFamilyResult> familyList = adapter.getData();
        for (FenceAllFamilyResult familyResult : familyList) {
            if (familyResult.isCheck()) {
                allFamilyResultList.add(familyResult);
            }
        }
        return allFamilyResultList;
    }
}
