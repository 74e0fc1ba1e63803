/*
 * Shows the user's saved delivery addresses in a list and lets them add, edit, delete or pick one.
 * getAddressList fills addressAdapter from MallApi in initData and again in onRestart, so changes
 * made in CreateAddressActivity show up on return. Row clicks reach one listener that tells the
 * edit icon, the delete area and the row itself apart by view id. A row tap either sends the
 * chosen address back to the caller or opens the editor, depending on whether the launching intent
 * carried a "from" extra. getAddressList writes into addressAdapter, so it assumes initView has
 * already created it.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.AddressListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：地址管理页面</p>
 */
public class AddressListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    /**
     * Each fetch replaces this adapter's data. The child-click listener reads rows from the same
     * data by position, so a tap always resolves against the most recently loaded list.
     */
    private AddressAdapter addressAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("地址管理");
        rvAddress.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with an empty list, so the empty view below stays visible until a
        // fetch returns rows.
        addressAdapter = new AddressAdapter(new ArrayList<>());
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        addressAdapter.setEmptyView(emptyView);
        // Only views registered with addOnClickListener in convert reach this listener:
        // iv_edit_address, rl_delete and rl_rootView. Any other id falls through the switch with
        // no effect.
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressListResult addressListResult = addressAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_edit_address:
                        Intent intent = new Intent(activity, CreateAddressActivity.class);
                        // An isCreate of false plus the address id tells CreateAddressActivity to
                        // edit an existing address rather than start a blank one.
                        intent.putExtra("isCreate", false);//从列表进入就是修改地址
                        intent.putExtra("userAddressId", addressListResult.getUserAddressId());
                        startActivity(intent);
                        break;
                    case R.id.rl_delete:
                        deleteAddress(addressListResult.getUserAddressId());
                        break;
                    case R.id.rl_rootView:
                        //带有来源时返回并带回所选地址，否则进入编辑地址
                        int from = getIntent().getIntExtra("from", -1);
                        // The lookup above uses -1 as the default for "from", so -1 means the page
                        // was opened without a caller waiting for a selection.
                        if (from != -1) {
                            // The launching intent itself is reused to carry the selected address
                            // back. The caller's own "from" value is passed as the result code, so
                            // the caller must match on that same number when it receives the
                            // result.
                            Intent i = getIntent();
                            i.putExtra("addressListResult", addressListResult);
                            setResult(from, i);
                            finish();
                        } else {
                            Intent i = new Intent(activity, CreateAddressActivity.class);
                            i.putExtra("isCreate", false);//从列表进入就是修改地址
                            i.putExtra("userAddressId", addressListResult.getUserAddressId());
                            startActivity(i);
                        }
                        break;
                }
            }
        });
        rvAddress.setAdapter(addressAdapter);
    }

    /**
     * Nothing is sent until the user confirms. Only the positive button issues the delete request,
     * and both buttons dismiss the dialog first.
     */
    private void deleteAddress(String userAddressId) {
        CommonDialog commonDialog = new CommonDialog(activity, "提示",
                "确定删除此收货地址？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
                MallApi.deleteAddress(userAddressId, new JsonCallback<BaseResult<List<String>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<String>> response) {
                        showToast("删除成功");
                        // After a successful delete the whole list is fetched again rather than
                        // the row being removed locally, so the screen matches the server.
                        getAddressList();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();

    }

    @Override
    public void initData() {
        getAddressList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getAddressList();
    }

    private void getAddressList() {
        MallApi.getAddressList(new JsonCallback<BaseResult<List<AddressListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AddressListResult>> response) {
                List<AddressListResult> addressListResults = response.getData();
                // replaceData swaps the whole list. An empty result brings back the empty view set
                // in initView.
                addressAdapter.replaceData(addressListResults);
            }
        });
    }

    @OnClick({R.id.back, R.id.btn_create_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_create_address:
                Intent intent = new Intent(activity, CreateAddressActivity.class);
                intent.putExtra("isCreate", true);//从当前页点击新增地址就是创建地址
                startActivity(intent);
                break;
        }
    }

    /**
     * Binds one item_address row per AddressListResult and registers the three clickable areas
     * that the activity's child-click listener handles.
     */
    class AddressAdapter extends BaseQuickAdapter<AddressListResult, BaseViewHolder> {

        public AddressAdapter(List<AddressListResult> data) {
            super(R.layout.item_address, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressListResult item) {
            helper.setText(R.id.tv_district_address, item.getAddress());
            helper.setText(R.id.tv_detail_address, item.getDetail());
            // The name and phone are joined with four spaces, for example "Li    13800000000".
            helper.setText(R.id.tv_receiver_name_phone, item.getRealName() + "    " + item.getPhone());
            helper.addOnClickListener(R.id.iv_edit_address);
            helper.addOnClickListener(R.id.rl_delete);
            helper.addOnClickListener(R.id.rl_rootView);
            // A true second argument makes the view visible and false makes it gone. The default
            // tag therefore appears only when defaultStatus is 1, and the share tag only when
            // shareStatus is 1.
            helper.setGone(R.id.al_address_default, item.getDefaultStatus() == 1);
            helper.setGone(R.id.al_address_share, item.getShareStatus() == 1);
            //设置标签
            String labelValue = item.getLabelValue();
            // Rows are recycled, so both branches set the label's visibility explicitly. A null or
            // empty label hides it; any other value shows it with that text.
            if (TextUtils.isEmpty(labelValue)) {
                helper.setGone(R.id.al_address_label, false);
            } else {
                helper.setGone(R.id.al_address_label, true);
                helper.setText(R.id.tv_address_label, labelValue);
            }
        }
    }
}
