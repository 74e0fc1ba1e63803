/*
 * Lets the user tick family members to attach to an alarm configuration and saves one request per
 * ticked member. The full family list is fetched at start. Members whose user ids appear in the
 * comma-separated "familyIdList" extra are pre-ticked, and the list is fetched again after a
 * delete or a CreateOrUpdateFamilyEvent. On confirm, each ticked member is matched by user id
 * against CacheManager's cached family list to fill its contact and admin lists, and the whole
 * batch is sent in one call. The tick state is kept on the item objects themselves, which
 * saveDweller reads back through adapter.getData().
 */
package com.melvetor.medical.view.watch.fence.family;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AddAlarmSettingFamilyRequest;
import com.melvetor.medical.bean.FenceAllAdminResult;
import com.melvetor.medical.bean.FenceAllFamilyResult;
import com.melvetor.medical.event.CreateOrUpdateFamilyEvent;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.familyinfo.SearchUserActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择电子围栏对象
 */
public class SelectFenceObjectActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public static final String FENCE_ALL_FAMILY_RESULT = "fenceAllFamilyResult";

    private Adapter adapter;
    /**
     * Handed to the adapter in initView. Inside saveDweller a local variable with the same name
     * hides this field.
     */
    private List<FenceAllFamilyResult> dataList = new ArrayList<>();
    /**
     * Read from the "from" extra, with 0 when it is absent.
     */
    private int from;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("选择家人");
        right.setText("新增");
        right.setTextColor(getResources().getColor(R.color.themeColor));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // getAllFamily's callback calls adapter.replaceData, so the adapter has to exist before
        // the first response arrives.
        adapter = new Adapter(dataList);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        from = getIntent().getIntExtra("from", 0);
        // The first load starts here and uses the adapter created in initView.
        getAllFamily();
    }

    //获取所有家人
    private void getAllFamily() {
        NingBoApi.getFamilyList(new JsonCallback<BaseResult<List<FenceAllFamilyResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FenceAllFamilyResult>> result) {
                List<FenceAllFamilyResult> list = result.getData();
                // The extra is split on commas without trimming. For example, "a,b" pre-ticks the
                // members with user id "a" or "b", but "a, b" would look for " b".
                String userIds = getIntent().getStringExtra("familyIdList");
                if (!TextUtils.isEmpty(userIds)) {
                    String[] split = userIds.split(",");
                    // Every member is compared with every id in the extra. A match sets check to
                    // true, and ids that match no member are ignored.
                    for (int i = 0; i < list.size(); i++) {
                        for (String userId : split) {
                            if (userId.equals(list.get(i).getUserId())) {
                                list.get(i).setCheck(true);
                            }
                        }
                    }
                }
                // Reloads replace the items with fresh objects from the server. Tick states are
                // then rebuilt from the intent extra alone, so ticks the user made before the
                // reload are dropped.
                adapter.replaceData(list);
            }
        });
    }

    private void saveDweller() {
        String alarmConfigId = getIntent().getStringExtra("alarmConfigId");
        List<AddAlarmSettingFamilyRequest> list = new ArrayList<>();
        List<FenceAllFamilyResult> resultList = adapter.getData();
        // This cached list decides whether each request carries the member's existing contact and
        // admin lists or empty ones.
        List<FenceAllFamilyResult> dataList = CacheManager.getFenceAllFamilyList();
        // With an empty cache every ticked member gets a request with five empty lists, its user
        // id and its contact name.
        if (dataList.size() == 0) {
            for (FenceAllFamilyResult fenceAllFamilyResult : resultList) {
                if (fenceAllFamilyResult.isCheck()) {
                    AddAlarmSettingFamilyRequest addAlarmSettingFamilyRequest = new AddAlarmSettingFamilyRequest(alarmConfigId, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), fenceAllFamilyResult.getUserId(), fenceAllFamilyResult.getContactName());
                    list.add(addAlarmSettingFamilyRequest);
                }
            }
        } else {
            List<FenceAllFamilyResult> datalist = new ArrayList<>();
            //1.过滤出被选择的家人
            for (FenceAllFamilyResult fenceAllFamily : resultList) {
                if (fenceAllFamily.isCheck()) {
                    datalist.add(fenceAllFamily);
                }
            }
            for (FenceAllFamilyResult fenceAllFamilyResult : datalist) {
                boolean isAdd = false;
                // The first cached entry with the same user id supplies the lists, and the break
                // stops the search there.
                for (FenceAllFamilyResult result : dataList) {
                    if (fenceAllFamilyResult.getUserId().equals(result.getUserId())) {
                        List<String> dwellerIdList = new ArrayList<>();
                        List<String> familyDwellerIdList = new ArrayList<>();
                        List<String> familyRealnameList = new ArrayList<>();
                        List<String> adminDwellerIdList = new ArrayList<>();
                        List<String> adminRealnameList = new ArrayList<>();
                        for (FenceAllFamilyResult fenceAllFamily : result.getFamilyList()) {
                            dwellerIdList.add(fenceAllFamily.getUserId());
                            // The family user ids go into both dwellerIdList and
                            // familyDwellerIdList. Admin ids go only into the admin list.
                            familyDwellerIdList.add(fenceAllFamily.getUserId());
                            familyRealnameList.add(fenceAllFamily.getContactName());
                        }
                        for (FenceAllAdminResult fenceAllAdminResult : result.getAdminList()) {
                            adminDwellerIdList.add(fenceAllAdminResult.getUserId());
                            adminRealnameList.add(fenceAllAdminResult.getRealname());
                        }
                        // The user id comes from the cached entry and the contact name from the
                        // ticked row. Both have the same user id.
                        AddAlarmSettingFamilyRequest addAlarmSettingFamilyRequest = new AddAlarmSettingFamilyRequest(alarmConfigId, dwellerIdList, familyDwellerIdList, familyRealnameList, adminDwellerIdList, adminRealnameList, result.getUserId(), fenceAllFamilyResult.getContactName());
                        list.add(addAlarmSettingFamilyRequest);
                        isAdd = true;
                        break;
                    }
                }
                // A ticked member with no cached match is sent with empty lists, just as in the
                // empty-cache case.
                if (!isAdd) {
                    AddAlarmSettingFamilyRequest addAlarmSettingFamilyRequest = new AddAlarmSettingFamilyRequest(alarmConfigId, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), fenceAllFamilyResult.getUserId(), fenceAllFamilyResult.getContactName());
                    list.add(addAlarmSettingFamilyRequest);
                }
            }
        }
        saveAlarmSettingDweller(list);
    }

    //设置家人报警家人
    private void saveAlarmSettingDweller(List<AddAlarmSettingFamilyRequest> list) {
        // If nothing is ticked, the list is empty, so a toast is shown and no request is sent.
        if (list.size() == 0) {
            showToast("请选择家人");
            return;
        }
        NingBoApi.saveAlarmSettingDweller(list, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("操作成功");
                // The screen closes only after the save succeeds. On failure it stays open with
                // the ticks as they were.
                finish();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_fence;
    }

    @OnClick({R.id.back, R.id.right, R.id.ll_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Adding happens in SearchUserActivity. The list here refreshes when a
                // CreateOrUpdateFamilyEvent arrives.
                startActivity(new Intent(activity, SearchUserActivity.class));
                break;
            case R.id.ll_ensure:
                saveDweller();
                break;
        }
    }

    /**
     * Runs on the main thread and refetches the whole list, which resets ticks to the intent's
     * preselection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CreateOrUpdateFamilyEvent event) {
        getAllFamily();
    }

    public class Adapter extends BaseQuickAdapter<FenceAllFamilyResult, BaseViewHolder> {
        public Adapter(List<FenceAllFamilyResult> data) {
            super(R.layout.item_select_fence_object, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, FenceAllFamilyResult item) {
            // Turning recycling off keeps a holder from being reused for another item. Otherwise
            // its old checkbox listener would fire on setChecked and change the wrong item's tick.
            holder.setIsRecyclable(false);
            holder.setText(R.id.tv_name, item.getContactName());
            holder.setText(R.id.tv_relation, item.getRelationTypeName());
            holder.setText(R.id.tv_age, "年龄：" + item.getUserAge());
            // Only gender 1 and 2 show a value. Other values show the label alone.
            switch (item.getUserGender()) {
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
            holder.setOnClickListener(R.id.ll_add_contact, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, SelectFenceObjectContactsActivity.class);
                    intent.putExtra("fenceAllFamilyResult", item);
                    // Operation type 1 with the family item opens the contacts screen to add
                    // contacts for this member, compared with type 2 used for editing a binding.
                    intent.putExtra("operation_type", 1);
                    startActivity(intent);
                }
            });
            // A long press asks to delete the family member by its dwellerContactId. The dialog
            // closes before the request, and a success reloads the list.
            holder.setOnLongClickListener(R.id.rl_rootView, new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new CommonDialog(activity, "提示", "确认删除此家人吗？", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            NingBoApi.deleteFamily(item.getDwellerContactId(), new JsonCallback<BaseResult<String>>(Adapter.TAG) {
                                @Override
                                public void onSuccess(BaseResult<String> result) {
                                    showToast("删除成功");
                                    getAllFamily();
                                }
                            });
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                    // Returning true consumes the long press.
                    return true;
                }
            });
            CheckBox checkBox = (CheckBox) holder.getView(R.id.checkBox);
            // The box is set from the item before the listener is attached, so this initial
            // setChecked changes nothing on the item.
            checkBox.setChecked(item.isCheck());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The tick is written back to the item, and saveDweller reads it from there.
                    item.setCheck(isChecked);
                }
            });
        }
    }
}
