/*
 * Shows a family medicine chest with three lists: a horizontal row of family members, a category
 * list, and the medicines of the selected member in the selected category. Each time the fragment
 * becomes visible, getUserList fetches the members, marks the one at the remembered position and
 * stores its id in userId. It then fetches the categories and the unfiltered medicine list for
 * that member. getMedicineList reads userId when it is called, so every path sets userId first. In
 * select mode, tapping a medicine posts SelectMedicineEvent and closes the activity; otherwise the
 * tap opens the medicine for editing when the selected member is the current user.
 */
package com.melvetor.medical.view.medication_reminder.reminder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.medicine.MedicineCategory;
import com.melvetor.medical.bean.medicine.MedicineResult;
import com.melvetor.medical.bean.medicine.MedicineUserResult;
import com.melvetor.medical.event.SelectMedicineEvent;
import com.melvetor.medical.event.UpdateReminderUserEvent;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.MedicineApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.myfamily.MyFamilyListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.medicine.AddMedicineActivity;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicineChestFragment extends BaseFragment {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_medicine)
    RecyclerView rvMedicine;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    private MedicineAdapter medicineAdapter;
    /**
     * Id of the member whose medicines are listed, set from the member list or an avatar click;
     * getMedicineList sends it, and the add and edit paths test it with
     * CacheManager.isCurrentUser.
     */
    private String userId;
    private UserAdapter userAdapter;
    /**
     * Index of the member to select in the user row, taken from UpdateReminderUserEvent;
     * getUserList resets it to 0 when it is past the end, e.g. 3 with only 2 members.
     */
    private int position;
    /**
     * The chosen category, passed as extras to AddMedicineActivity; both are null while the "全部药品"
     * entry is chosen.
     */
    private String medicineCategoryId;
    private String medicineCategoryName;

    static final String IS_SELECT = "isSelect";
    private boolean isSelect;

    /**
     * @param isSelect 是否为选择药品模式
     */
    public static MedicineChestFragment newInstance(boolean isSelect) {
        // The flag goes into the arguments bundle under IS_SELECT so that initView can read it
        // back with getArguments.
        Bundle args = new Bundle();
        MedicineChestFragment fragment = new MedicineChestFragment();
        args.putBoolean(IS_SELECT, isSelect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medicine_chest;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        // The back arrow is shown only in select mode.
        isSelect = getArguments().getBoolean(IS_SELECT);
        back.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        title.setText("家庭药箱");
        tvRight.setText("");
        ivWrite.setImageResource(R.drawable.medicine_add);

        rvUser.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        userAdapter = new UserAdapter(new ArrayList<>());
        rvUser.setAdapter(userAdapter);

        rvMedicine.setLayoutManager(new LinearLayoutManager(activity));
        medicineAdapter = new MedicineAdapter(new ArrayList<>());
        // The empty view replaces the medicine list when it has no items, and its add button is
        // limited to the current user.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_medicine_chest_empty, null);
        TextView tv_add_medicine = emptyView.findViewById(R.id.tv_add_medicine);
        tv_add_medicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CacheManager.isCurrentUser(userId)) {
                    startAddMedicineActivity();
                } else {
                    showToast("暂不能为家人添加药品！");
                }
            }
        });
        medicineAdapter.setEmptyView(emptyView);
        medicineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's position indexes the adapter data directly.
                MedicineResult medicineResult = medicineAdapter.getData().get(position);
                if (isSelect) {
                    EventBus.getDefault().post(new SelectMedicineEvent(medicineResult));
                    activity.finish();
                } else {
                    // Outside select mode, only the current user's medicines open in
                    // AddMedicineActivity, keyed by medicineId; a tap on a family member's
                    // medicine does nothing.
                    if (CacheManager.isCurrentUser(userId)) {
                        Intent intent = new Intent(activity, AddMedicineActivity.class);
                        intent.putExtra("medicineId", medicineResult.getMedicineId());
                        startActivity(intent);
                    }
                }
            }
        });
        rvMedicine.setAdapter(medicineAdapter);
    }

    private void startAddMedicineActivity() {
        Intent intent = new Intent(activity, AddMedicineActivity.class);
        // Both extras are null when "全部药品" is chosen or the categories are not loaded yet.
        intent.putExtra("medicineCategoryId", medicineCategoryId);
        intent.putExtra("medicineCategoryName", medicineCategoryName);
        startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloading on each visibility picks up members or medicines changed in the screens this
        // fragment opens.
        getUserList();
    }

    private void getUserList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> response) {
                // Every member starts unchecked; the selected one is marked below.
                List<MedicineUserResult> list = response.getData().getMemberList().stream().map(bean ->
                        new MedicineUserResult(bean.getUserId(), bean.getUserName(), bean.getUserAvatar(), false)
                ).collect(Collectors.toList());
                // When the member list is empty, nothing is updated, so the previous row and
                // medicines stay on screen.
                if (list.size() > 0) {
                    // This clamps a stale index, e.g. position 4 with 3 members gives list.size()
                    // - 1 = 2, so member 0 is selected.
                    if (position > list.size() - 1) {
                        position = 0;
                    }
                    MedicineUserResult medicineUserResult = list.get(position);
                    medicineUserResult.setCheck(true);
                    userId = medicineUserResult.getUserId();
                    // trailing entry without a user id is the "add member" button
                    list.add(new MedicineUserResult(null, null, null, false));
                    userAdapter.replaceData(list);
                    // userId is already set here, so both requests run for the newly selected
                    // member; the category request also resets the chosen category to the "all"
                    // entry.
                    getMedicineCategory();
                    getMedicineList(null);
                    ivWrite.setVisibility(CacheManager.isCurrentUser(userId) ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void getMedicineCategory() {
        MedicineApi.getMedicineCategory(new JsonCallback<BaseResult<List<MedicineCategory>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MedicineCategory>> response) {
                List<MedicineCategory> list = response.getData();
                // On an empty or null response, the previous category adapter is left in place.
                if (list == null || list.size() == 0) {
                    return;
                }
                // A checked "all" entry with a null id is put first, and the stored category is
                // cleared to match the unfiltered getMedicineList(null) issued with it; a new
                // adapter is built on each load.
                list.add(0, new MedicineCategory(null, "全部药品", true));
                medicineCategoryId = null;
                medicineCategoryName = null;
                rvCategory.setLayoutManager(new LinearLayoutManager(activity));
                CategoryAdapter categoryAdapter = new CategoryAdapter(list);
                rvCategory.setAdapter(categoryAdapter);
            }
        });
    }

    private void getMedicineList(String categoryId) {
        // A null categoryId asks for every category; userId is read at call time.
        MedicineApi.getMedicineList(categoryId, userId, new JsonCallback<BaseResult<List<MedicineResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MedicineResult>> response) {
                // An empty result makes the adapter show the empty view set in initView.
                medicineAdapter.replaceData(response.getData());
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            // The add screen opens with the currently chosen category as its default.
            case R.id.ll_write:
                startAddMedicineActivity();
                break;
        }
    }

    /**
     * Runs on the main thread; it stores the posted member index and reloads the member list,
     * which re-applies that selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateReminderUserEvent event) {
        position = event.position;
        getUserList();
    }

    class MedicineAdapter extends BaseQuickAdapter<MedicineResult, BaseViewHolder> {

        public MedicineAdapter(@Nullable List<MedicineResult> data) {
            super(R.layout.item_medicine, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MedicineResult item) {
            // Each row shows the picture, the name and the quantity joined with its unit, e.g. 3
            // and "片" give "剩余3片".
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_medicine_pic), item.getImages());
            helper.setText(R.id.tv_medicine_name, item.getName());
            helper.setText(R.id.tv_medicine_lasted_quantity, "剩余" + item.getQuantity() + item.getUnit());
            // Status 1 means an expiry reminder is set, and overdueDate is formatted from
            // milliseconds as a date; any other status shows the "not set" text.
            if (item.getOverdueRemindStatus() == 1) {
                helper.setText(R.id.tv_medicine_expirationTime, "有效期至：" + TimeUtils.millis2String(item.getOverdueDate(), "yyyy-MM-dd"));
            } else {
                helper.setText(R.id.tv_medicine_expirationTime, "未设置过期提醒");
            }
            //去采购
            helper.setGone(R.id.tv_need_buy_medicine, item.getQuantity() <= 0);
        }
    }

    class CategoryAdapter extends BaseQuickAdapter<MedicineCategory, BaseViewHolder> {

        public CategoryAdapter(@Nullable List<MedicineCategory> data) {
            super(R.layout.item_medicine_category, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MedicineCategory item) {
            helper.setText(R.id.tv_medicine_category_name, item.getCategoryName());
            // A click clears every check, checks this item, redraws the list, stores the category
            // for the add screen and reloads the medicines of the current userId.
            helper.setOnClickListener(R.id.rl_rootView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (MedicineCategory category : getData()) {
                        category.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                    medicineCategoryId = item.getMedicineCategoryId();
                    medicineCategoryName = item.getCategoryName();
                    getMedicineList(medicineCategoryId);
                }
            });
            // The checked category gets the indicator, a white background and dark text; the
            // others get the plain background and grey text.
            if (item.isCheck()) {
                helper.setVisible(R.id.v_medicine_category_indicator, true);
                helper.setBackgroundColor(R.id.rl_rootView, getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_medicine_category_name, getResources().getColor(R.color.color_333333));
            } else {
                helper.setVisible(R.id.v_medicine_category_indicator, false);
                helper.setBackgroundColor(R.id.rl_rootView, getResources().getColor(R.color.background));
                helper.setTextColor(R.id.tv_medicine_category_name, getResources().getColor(R.color.color_999999));
            }
        }
    }

    class UserAdapter extends BaseQuickAdapter<MedicineUserResult, BaseViewHolder> {

        public UserAdapter(@Nullable List<MedicineUserResult> data) {
            super(R.layout.item_reminder_user, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MedicineUserResult item) {
            SimpleDraweeView sdUserAvatar = helper.getView(R.id.sd_user_avatar);
            helper.setText(R.id.tv_user_name, item.getUserName());
            TextView tvUserName = helper.getView(R.id.tv_user_name);
            // The checked member's name uses the larger sp_12 dimension in pixels; the others use
            // sp_10.
            tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.isCheck() ? getResources().getDimension(R.dimen.sp_12) : getResources().getDimension(R.dimen.sp_10));
            helper.setVisible(R.id.iv_indicator, item.isCheck());
            // An empty userId marks the trailing entry appended in getUserList, which shows the
            // add icon and opens MyFamilyListActivity.
            if (TextUtils.isEmpty(item.getUserId())) {
                //添加成员
                FrescoUtil.loadImageFromRes(sdUserAvatar, R.drawable.reminder_add_user);
                helper.setOnClickListener(R.id.sd_user_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(activity, MyFamilyListActivity.class));
                    }
                });
            } else {
                FrescoUtil.loadImageFromNet(sdUserAvatar, item.getAvatar());
                helper.setOnClickListener(R.id.sd_user_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every entry is unchecked before the clicked one is checked, so exactly
                        // one member is marked.
                        for (MedicineUserResult medicineUserResult : getData()) {
                            medicineUserResult.setCheck(false);
                            item.setCheck(true);
                        }
                        notifyDataSetChanged();
                        // userId is set before the reloads because getMedicineList reads it at
                        // call time.
                        userId = item.getUserId();
                        getMedicineCategory();
                        getMedicineList(null);
                        // The clicked member's index in the row is posted so that any subscriber,
                        // this fragment's onEventBus included, can keep the same member selected.
                        EventBus.getDefault().post(new UpdateReminderUserEvent(getData().indexOf(item)));
                        ivWrite.setVisibility(CacheManager.isCurrentUser(userId) ? View.VISIBLE : View.GONE);
                    }
                });
            }
        }
    }

}
