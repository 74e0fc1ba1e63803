/*
 * Shows the user's family members as a single-choice list and sends the chosen member's user id on
 * to LastLocationActivity. initData and onRestart both call getFamilyList, which fetches the list
 * over the network and replaces the adapter's data, so the list is fetched again each time the
 * activity comes back to the front. Tapping a row clears the check flag on every item and sets it
 * on the tapped one, and the adapter reads those flags when it binds each row's radio button. The
 * confirm button reads the flags to find the chosen user id, while the search entry and each row's
 * edit icon open other screens.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.FenceAllFamilyResult;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addfamily.AddFamilyActivity;
import com.melvetor.medical.view.familyinfo.SearchUserActivity;
import com.melvetor.medical.view.watch.LastLocationActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectPatientActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.patient_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.patient_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Holds the rows; the check flags on its items are the only record of which member is
     * selected.
     */
    private Adapter adapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        // The title reads "choose family member" and the right-hand text reads "add".
        title.setText("选择家人");
        tvRight.setText("添加");
        tvRight.setTextColor(getResources().getColor(R.color.newThemeColor));
        tvRight.setVisibility(View.VISIBLE);
        adapter = new Adapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The adapter shows this while its data list is empty, for example before the first fetch
        // returns or when the server sends no members.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // single selection: clear all, then check the tapped item
                for (FenceAllFamilyResult data : SelectPatientActivity.this.adapter.getData()) {
                    data.setCheck(false);
                }
                // position indexes the adapter's data list directly, so tapping the row at
                // position 2 of [A, B, C] checks C.
                SelectPatientActivity.this.adapter.getData().get(position).setCheck(true);
                // RecyclerView throws IllegalStateException if notified while it is computing a
                // layout, so posting defers the refresh until that layout pass is done.
                if (recyclerView.isComputingLayout()) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            SelectPatientActivity.this.adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    SelectPatientActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        getFamilyList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches again on return from another screen, such as after editing a member in
        // AddFamilyActivity, so the changes appear in the list.
        getFamilyList();
    }

    private void getFamilyList() {
        // No failure handling is added here, so a failed request leaves the current rows in place.
        NingBoApi.getFamilyList(new JsonCallback<BaseResult<List<FenceAllFamilyResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FenceAllFamilyResult>> response) {
                List<FenceAllFamilyResult> data = response.getData();
                // Replaces the whole list, so check flags now come from the new items rather than
                // the old ones.
                adapter.replaceData(data);

            }
        });
    }


    @OnClick({R.id.back, R.id.ll_write, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_sure:
                Intent intent = new Intent(activity, LastLocationActivity.class);
                String userid = "";
                // Keeps the last checked item's id, and the tap handler leaves at most one item
                // checked. With nothing checked, userid stays empty and a toast asks the user to
                // choose a family member.
                for (FenceAllFamilyResult data : adapter.getData()) {
                    if (data.isCheck()) {
                        userid = data.getUserId();
                    }
                }
                if (TextUtils.isEmpty(userid)) {
                    showToast("请选择家人");
                } else {
                    intent.putExtra("userId", userid);
                    startActivity(intent);
                    // Closes the picker, so going back from the location screen skips it.
                    finish();
                }

                break;
            case R.id.ll_write:
                startActivity(new Intent(activity, SearchUserActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_patient;
    }

    /**
     * Inner, non-static class, so the edit listener can use the activity's activity field and its
     * startActivity.
     */
    class Adapter extends BaseQuickAdapter<FenceAllFamilyResult, BaseViewHolder> {
        public Adapter(List<FenceAllFamilyResult> data) {
            super(R.layout.item_select_family_member, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FenceAllFamilyResult item) {
            // The listener is set again on each bind and captures that bind's item, so a recycled
            // row's edit icon opens the member the row shows now.
            helper.setOnClickListener(R.id.edit, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, AddFamilyActivity.class);
                    // Passes from = 3 and the member object itself as the data extra.
                    intent.putExtra("from", 3);
                    intent.putExtra("data", item);
                    startActivity(intent);
                }
            });
            RadioButton radioButton = (RadioButton) helper.getView(R.id.radioButton);
            // Drops any listener left on a recycled radio button before setting its state, so that
            // setChecked does not trigger it.
            radioButton.setOnCheckedChangeListener(null);
            radioButton.setChecked(item.isCheck());
            helper.setText(R.id.name, item.getContactName());
            // Gender code 1 shows male, 2 shows female, and any other value shows only the label.
            switch (item.getUserGender()) {
                case 1:
                    helper.setText(R.id.sex, "性别：男");
                    break;
                case 2:
                    helper.setText(R.id.sex, "性别：女");
                    break;
                default:
                    helper.setText(R.id.sex, "性别：");
                    break;
            }
            // Appends the years suffix, so an age of 34 becomes "34岁".
            helper.setText(R.id.age, item.getUserAge() + "岁");
            helper.setText(R.id.relationship, item.getRelationTypeName());
        }
    }
}
