/*
 * Shows a read-only list of the admin contacts attached to an alarm. newInstance stores the given
 * list in the arguments bundle under the key "list". initView reads that list back, wraps it in
 * the inner Adapter and attaches the adapter to the bound RecyclerView with a vertical
 * LinearLayoutManager and an empty-state view. Each row shows the admin's real name, phone and
 * avatar, and the row's checkbox is hidden.
 */
package com.melvetor.medical.view.watch.alarmdetail.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.AlarmInfoResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class AlarmDetailAdminListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Adapter adapter;

    public static AlarmDetailAdminListFragment newInstance(List<AlarmInfoResult.DwellerFamilyBean.ContactAdminsBean> list) {
        Bundle result = new Bundle();
        // The cast needs the list to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException here.
        result.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        AlarmDetailAdminListFragment adminListFragment = new AlarmDetailAdminListFragment();
        adminListFragment.setArguments(result);
        return adminListFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Reads back the list that newInstance stored under the same key. If the fragment was
        // built without newInstance, getArguments() returns null and this line throws.
        List<AlarmInfoResult.DwellerFamilyBean.ContactAdminsBean> list = getArguments().getParcelableArrayList("list");

        adapter = new Adapter(list);

        // The view is inflated with no parent, so layout parameters on the root of layout_empty
        // are not applied. The adapter shows this view in place of rows when its list is empty.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);

        adapter.setEmptyView(emptyView);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_admin;
    }

    class Adapter extends BaseQuickAdapter<AlarmInfoResult.DwellerFamilyBean.ContactAdminsBean, BaseViewHolder> {

        public Adapter(List<AlarmInfoResult.DwellerFamilyBean.ContactAdminsBean> list) {
            super(R.layout.item_select_fence_object_admin, list);

        }

        @Override
        protected void convert(BaseViewHolder helper, AlarmInfoResult.DwellerFamilyBean.ContactAdminsBean item) {
            helper.setText(R.id.tv_name, item.getRealname());
            helper.setText(R.id.tv_phone, item.getPhone());

            SimpleDraweeView sdHeadPic = helper.getView(R.id.sd_headPic);
            FrescoUtil.loadImageFromNet(sdHeadPic, item.getAvatar());
            // setGone with false makes the checkbox GONE, so rows in this list offer no selection.
            helper.setGone(R.id.checkBox, false);
        }
    }
}
