/*
 * Lists the family members bound to one alarm setting and lets each be edited or removed. Data is
 * fetched in initData and again whenever the fragment becomes visible. The latest adapter is kept
 * in a field so getList can hand the current rows to the host. Removing a member first asks for
 * confirmation, then calls the delete API and, on success, reloads the list through the same fetch
 * method.
 */
package com.melvetor.medical.view.watch.alarmsetting.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

/*报警设置 绑定家人Fragment*/
public class AlarmSettingFamilyFragment extends BaseFragment {

    /**
     * Stores the setting id in the arguments; unlike the alarm list fragment, nothing here checks
     * it for empty before requesting.
     */
    public static AlarmSettingFamilyFragment newInstance(String alarmSettingId) {
        Bundle bundle = new Bundle();
        bundle.putString("alarmSettingId", alarmSettingId);
        AlarmSettingFamilyFragment fragment = new AlarmSettingFamilyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_family;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        getFenceFamilyList();
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getFenceFamilyList();
    }

    private void getFenceFamilyList() {
        String alarmSettingId = getArguments().getString("alarmSettingId");
        // Page 1 with a page size of 1000 loads every member in one request up to that count.
        NingBoApi.getAlarmSettingFamilyList(alarmSettingId, 1, 1000, new JsonCallback<BaseResult<List<FenceBindFamilyResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FenceBindFamilyResult>> result) {
                List<FenceBindFamilyResult> list = result.getData();
                // A null result keeps whatever adapter and rows are already shown.
                if (list == null) {
                    return;
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // Assigned to the field rather than a local so getList returns the rows from the
                // most recent successful load.
                adapter = new Adapter(list);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
                TextView text = inflate.findViewById(R.id.text);
                text.setText("您尚未绑定家人，点击新增去添加吧~");
                adapter.setEmptyView(inflate);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Stays null until the first response with non-null data arrives.
     */
    private Adapter adapter;

    public List<FenceBindFamilyResult> getList() {
        List<FenceBindFamilyResult> list = new ArrayList<>();
        // Before any load has succeeded, callers get a fresh empty list rather than null.
        if (adapter == null) {
            return list;
        }
        // After a load, the adapter's own data list is returned directly with no copy made here.
        List<FenceBindFamilyResult> data = adapter.getData();
        return data;
    }


    class Adapter extends BaseQuickAdapter<FenceBindFamilyResult, BaseViewHolder> {

        public Adapter(List<FenceBindFamilyResult> data) {
            super(R.layout.item_scan_family, data);
        }


        @Override
        protected void convert(BaseViewHolder holder, FenceBindFamilyResult item) {
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_relation, item.getRelation());
            int sex = item.getSex();
            // Sex values other than 1 and 2 show the label with no value.
            switch (sex) {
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
            // The age is concatenated as received, e.g. age 30 gives "年龄：30岁".
            holder.setText(R.id.tv_age, "年龄：" + item.getAge() + "岁");

            holder.setOnClickListener(R.id.ll_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(activity, SelectFenceObjectContactsActivity.class);
                    // Passes the row with operation_type 2 so the contact screen receives the
                    // existing member.
                    intent.putExtra("bindFamilyResult", item);
                    intent.putExtra("operation_type", 2);
                    startActivity(intent);
                }
            });
            holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommonDialog(activity, "提示", "确定移除家人吗？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            // The dialog stays open while the delete request runs and is dismissed
                            // only in the success callback.
                            deleteFenceDweller(dialog);
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }

                // 移除家人
                private void deleteFenceDweller(CommonDialog dialog) {
                    // DialogJsonCallback is given the activity, unlike the plain JsonCallback used
                    // for loading.
                    NingBoApi.deleteAlarmSettingDweller(item.getId(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("移除成功");
                            dialog.dismiss();
                            // Reloading builds a new adapter from the server data, which removes
                            // the deleted row and updates what getList returns.
                            getFenceFamilyList();
                        }
                    });
                }
            });
        }
    }

}
