/*
 * Shows the family members bound to one alarm configuration and lets the user edit or remove each
 * binding. The list is fetched again whenever the fragment becomes visible, and each response
 * builds a new adapter that getList reads from. Edit opens SelectFenceObjectContactsActivity with
 * operation type 2. Remove asks for confirmation, deletes the binding by its id and then reloads
 * the list.
 */
package com.melvetor.medical.view.watch.fence.createfence.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.FenceBindFamilyResult;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.fence.family.SelectFenceObjectContactsActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ScanFamilyFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays null until the first successful load, and getList checks for that. Every later load
     * replaces it.
     */
    private Adapter adapter;

    public static ScanFamilyFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("alarmConfigId", id);
        ScanFamilyFragment fragment = new ScanFamilyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloading on visibility picks up edits made in SelectFenceObjectContactsActivity.
        getFenceFamilyList();
    }

    //获取已绑定的家人列表
    private void getFenceFamilyList() {
        // The stored id is sent as it is, with page 1 and a size of 1000, so at most 1000 bindings
        // are shown.
        NingBoApi.getAlarmSettingFamilyList(getArguments().getString("alarmConfigId"), 1, 1000, new JsonCallback<BaseResult<List<FenceBindFamilyResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FenceBindFamilyResult>> result) {
                List<FenceBindFamilyResult> list = result.getData();
                // A null data list keeps the previous adapter and rows.
                if (list == null) {
                    return;
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // Assigning the field here is what lets getList return the latest loaded rows.
                adapter = new Adapter(list);
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
                TextView mTextView = view.findViewById(R.id.text);
                // The adapter shows this inflated view instead of rows when the list is empty.
                mTextView.setText("您尚未绑定家人，点击新增去添加吧~");
                adapter.setEmptyView(view);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Before any successful load this returns a new empty list. After a load it returns whatever
     * adapter.getData gives back for the current adapter.
     */
    public List<FenceBindFamilyResult> getList() {
        List<FenceBindFamilyResult> result = new ArrayList<>();
        if (adapter == null) {
            return result;
        }
        result = adapter.getData();
        return result;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_family;
    }

    class Adapter extends BaseQuickAdapter<FenceBindFamilyResult, BaseViewHolder> {

        public Adapter(List<FenceBindFamilyResult> data) {
            super(R.layout.item_scan_family, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, FenceBindFamilyResult item) {
            ImageView iv_tag = holder.getView(R.id.iv_tag);
            // Tag images cycle with the row position modulo 4. For example, position 5 gives 5 % 4
            // = 1, so it shows fence_family_tag_1.
            switch (holder.getAdapterPosition() % 4) {
                case 0:
                    iv_tag.setImageResource(R.drawable.fence_family_tag_0);
                    break;
                case 1:
                    iv_tag.setImageResource(R.drawable.fence_family_tag_1);
                    break;
                case 2:
                    iv_tag.setImageResource(R.drawable.fence_family_tag_2);
                    break;
                case 3:
                    iv_tag.setImageResource(R.drawable.fence_family_tag_3);
                    break;
            }
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_relation, item.getRelation());
            // Only sex 1 and 2 show a value. Other values show the label alone.
            switch (item.getSex()) {
                case 1:
                    holder.setText(R.id.tv_sex, "性别：男");
                    break;
                case 2:
                    holder.setText(R.id.tv_sex, "性别：女");
                    break;
                default:
                    holder.setText(R.id.tv_sex, "性别：");
                    break;
            }
            // A null age shows as "年龄：岁", with an empty value between the label and the unit.
            holder.setText(R.id.tv_age, "年龄：" + (item.getAge() != null ? item.getAge() : "") + "岁");
            holder.setOnClickListener(R.id.ll_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, SelectFenceObjectContactsActivity.class);
                    // Operation type 2, the bound item and the configuration id tell the contacts
                    // screen to edit this existing binding.
                    intent.putExtra("bindFamilyResult", item);
                    intent.putExtra("operation_type", 2);
                    intent.putExtra("alarmConfigId", getArguments().getString("alarmConfigId"));
                    startActivity(intent);
                }
            });
            holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open while the delete request runs. It is dismissed only in
                    // the success callback.
                    new CommonDialog(activity, "提示", "该电子围栏对家人将失效，不会删除家人信息，确认移除吗？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            deleteAlarmSettingDweller(dialog);
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }

                //删除家人
                private void deleteAlarmSettingDweller(CommonDialog dialog) {
                    // The binding is deleted through item.getId(). The DialogJsonCallback is given
                    // the activity.
                    NingBoApi.deleteAlarmSettingDweller(item.getId(), new DialogJsonCallback<BaseResult<String>>(Adapter.TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("移除成功");
                            dialog.dismiss();
                            // Reloading builds a new adapter without the removed row. If that
                            // leaves the list empty, the empty view appears.
                            getFenceFamilyList();
                        }
                    });
                }
            });
        }
    }
}
