/*
 * Binds a Bluetooth device to the account in two steps. initData fills the list with device
 * categories from the server. Tapping a category fetches the devices of its model number and
 * offers them in a dialog. Choosing a device calls addBindDevice and closes the screen on success.
 * The device type sent comes from the category number's position in DEVICE_NO, falling back to the
 * launching intent's "type" extra.
 */
package com.melvetor.medical.ui.health.bluetoothdevice;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BindDeviceCategoryResult;
import com.melvetor.medical.bean.health.BindDeviceResult;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 绑定设备：选择设备类别，再从该型号的设备中选一台绑定到账号
 */
public class SelectBindDeviceCategoryActivity extends BaseActivity {

    /**
     * 设备编号，下标 + 1 即设备类别（DeviceTypeEnum：1血压仪 2血糖仪 3血氧仪 4心电仪）
     */
    public static final List<String> DEVICE_NO = Arrays.asList("AIMI_BLOODPRESSURE_B07T", "AIMI_BLOODSUGAR_BGM503", "AIMI_BLOODOXYGEN_PC-60NW", "AIMI_ECG_YZB0092");
    /**
     * Created empty in initView and filled later by replaceData. The click handler reads from
     * adapter.getData(), so positions always match the shown rows.
     */
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bind_device_category;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("绑定设备");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(v -> finish());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> selectDevice(adapter.getData().get(position)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HealthDataApi.getBindDeviceCategoryList(new JsonCallback<BaseResult<List<BindDeviceCategoryResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceCategoryResult>> result) {
                // With null data the list simply stays empty.
                if (result.getData() != null) {
                    adapter.replaceData(result.getData());
                }
            }
        });
    }

    /**
     * 列出该型号的设备供选择
     */
    private void selectDevice(BindDeviceCategoryResult category) {
        HealthDataApi.getBindDeviceListByModel(category.getNo(), new DialogJsonCallback<BaseResult<List<BindDeviceResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceResult>> result) {
                List<BindDeviceResult> devices = result.getData();
                // A null or empty device list shows a toast and no dialog.
                if (devices == null || devices.size() == 0) {
                    showToast("暂无可绑定的设备");
                    return;
                }
                // Each dialog row is "name mac". The chosen index maps straight back into devices,
                // because names is built in the same order.
                String[] names = new String[devices.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = devices.get(i).getName() + " " + devices.get(i).getMac();
                }
                new AlertDialog.Builder(activity).setTitle("选择设备")
                        .setItems(names, (dialog, which) -> bindDevice(category, devices.get(which)))
                        .show();
            }
        });
    }

    private void bindDevice(BindDeviceCategoryResult category, BindDeviceResult device) {
        // If the category number equals the third DEVICE_NO entry, index is 2 and type becomes 3.
        // An unknown number gives -1, so type is the intent's "type" extra, or 0 if none was
        // passed.
        int index = DEVICE_NO.indexOf(category.getNo());
        int type = index == -1 ? getIntent().getIntExtra("type", 0) : index + 1;
        HealthDataApi.addBindDevice(device.getName(), category.getNo(), device.getMac(), device.getName(), type, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("绑定成功");
                finish();
            }
        });
    }

    class Adapter extends BaseQuickAdapter<BindDeviceCategoryResult, BaseViewHolder> {

        public Adapter(List<BindDeviceCategoryResult> data) {
            super(R.layout.item_bind_device_category, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BindDeviceCategoryResult item) {
            helper.setText(R.id.tv_name, item.getName());
            // 状态为空或 0 表示未绑定
            helper.setText(R.id.tv_status, item.getStatus() == null || item.getStatus() == 0 ? "未绑定" : "已绑定");
            // Glide loads the category image asynchronously into the row's ImageView.
            Glide.with(activity).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_image));
        }
    }
}
