package com.melvetor.medical.view.health.binddevice;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.devicelist.DeviceListActivity;
import com.melvetor.medical.widget.CommonButton;
import com.melvetor.medical.widget.DialogDeviceName;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * 扫描并绑定蓝牙设备（血压计、血糖仪、心电仪、血氧仪；体温计见 BindHotActivity）。
 * intent "type"："1" 血压，"2" 血糖，"3" 心电，"5" 血氧。绑定后设置昵称。
 */
@SuppressLint("MissingPermission")
public class BindActivity extends MVPBaseActivity<BindContract.View, BindPresenter> implements BindContract.View {
    private static final String[] NAMES = {"", "血压计", "血糖仪", "心电仪", "体温计", "血氧仪"};
    TextView title;
    ImageView back;
    TextView right;
    ImageView iv_logo;
    LinearLayout ll_unscan;
    TextView tv_blue_status;
    TextView tv_status;
    LinearLayout ll_sm_bd;
    RecyclerView recyclerView;
    View statusBarView;
    CommonButton tv_scan;
    private String type;
    private String address;
    private final List<String> addressList = new ArrayList<>();
    private DialogDeviceName dialogDeviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_device);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        type = getIntent().getStringExtra("type");
        title.setText("添加设备");
        right.setText("设备列表");
        back.setOnClickListener(v -> finish());
        right.setOnClickListener(v -> startActivity(new Intent(this, DeviceListActivity.class).putExtra("type", type)));
        tv_scan.setOnClickListener(v -> startScan());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getBluetoothLeScanner();
    }

    private void startScan() {
        BluetoothLeScanner scanner = scanner();
        if (scanner == null) {
            ToastUtils.showToast(this, "请打开手机蓝牙");
            return;
        }
        ll_unscan.setVisibility(View.GONE);
        ll_sm_bd.setVisibility(View.VISIBLE);
        tv_scan.setText("扫描中...");
        scanner.startScan(scanCallback);
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String mac = result.getDevice().getAddress();
            if (addressList.contains(mac)) {
                return;
            }
            addressList.add(mac);
            recyclerView.setAdapter(new BaseRecyclerAdapter<String>(addressList, R.layout.item_device) {
                @Override
                protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
                    holder.text(R.id.text1, NAMES[Integer.parseInt(type)] + "\n" + model);
                    holder.itemView.findViewById(R.id.tv_add).setOnClickListener(v -> bind(model));
                }
            });
        }
    };

    /**
     * 绑定请求，签名不含 verify 本身
     */
    private void bind(String mac) {
        address = mac;
        String signTime = DateUtil.createTimeStamp();
        Map<String, Object> params = new RMParams(getContext()).Get_Bind_device(NAMES[Integer.parseInt(type)], mac, type, "", signTime, signTime, signTime);
        params.put("verify", SignUtils.getSign((SortedMap) params, "/sbbd/addBound"));
        mPresenter.getBindDevice(new Gson().toJson(params));
    }

    @Override
    public void success(String msg) {
        ToastUtils.showToast(this, "绑定成功！");
        dialogDeviceName = new DialogDeviceName(this, address, name -> {
            if (name.equals("")) {
                ToastUtils.showToast(this, "必须输入设备昵称！");
                return;
            }
            Map<String, Object> params = new RMParams(getContext()).Get_UpdatedeviceNice(DateUtil.createTimeStamp(), address, name);
            params.put("verify", SignUtils.getSign((SortedMap) params, "/sbbd/updateBoundAs"));
            mPresenter.getNc(new Gson().toJson(params));
        });
        dialogDeviceName.show();
    }

    @Override
    public void NcSuccess(String msg) {
        dialogDeviceName.dismiss();
        finish();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }
}
