/*
 * Shows a read-only list of the family contacts attached to an alarm, built the same way as the
 * admin list. newInstance puts the list into the arguments under "list". initView reads it back
 * and binds it through the inner Adapter to a vertical RecyclerView, with layout_empty shown when
 * the list is empty. Each row shows name, relation, an age label and a sex label, and the checkbox
 * in the row layout is hidden.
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
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AlarmDetailFamilyListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Adapter adapter;

    public static AlarmDetailFamilyListFragment newInstance(List<AlarmInfoResult.DwellerFamilyBean.ContactFamilysBean> list) {
        Bundle result = new Bundle();
        // The caller must pass an ArrayList, or this cast throws ClassCastException before any
        // fragment is created.
        result.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        AlarmDetailFamilyListFragment fragment = new AlarmDetailFamilyListFragment();
        fragment.setArguments(result);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Uses the same "list" key as newInstance. A fragment created directly, without arguments,
        // gets null from getArguments() and fails here.
        List<AlarmInfoResult.DwellerFamilyBean.ContactFamilysBean> list = getArguments().getParcelableArrayList("list");

        adapter = new Adapter(list);

        // The view is inflated without a parent, so the root's layout parameters are dropped. The
        // adapter displays it only while the list has no items.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);

        adapter.setEmptyView(emptyView);

        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family_list;
    }

    class Adapter extends BaseQuickAdapter<AlarmInfoResult.DwellerFamilyBean.ContactFamilysBean, BaseViewHolder> {

        public Adapter(List<AlarmInfoResult.DwellerFamilyBean.ContactFamilysBean> list) {
            super(R.layout.item_select_fence_object_contacts, list);

        }

        @Override
        protected void convert(BaseViewHolder helper, AlarmInfoResult.DwellerFamilyBean.ContactFamilysBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_relation, item.getRelation());
            // The age is appended as it is, with no unit. For example, an age of 72 shows the
            // label followed by 72, unlike BindFamilyListFragment, which adds a unit after the
            // number.
            helper.setText(R.id.tv_age, "年龄：" + item.getAge());

            // Only 1 (male) and 2 (female) show a value. Any other value shows the label alone.
            switch (item.getSex()) {
                case 1:
                    helper.setText(R.id.tv_sex, "性别：男");
                    break;
                case 2:
                    helper.setText(R.id.tv_sex, "性别：女");
                    break;
                default:
                    helper.setText(R.id.tv_sex, "性别：");
                    break;
            }

            // Passing false to setGone hides the checkbox, so this list only displays contacts.
            helper.setGone(R.id.checkBox, false);
        }
    }
}
