/*
 * Scans for Bluetooth thermometers through the shared ConnectManager, lists each serial number
 * found, and binds the chosen one to the current user with a signed JSON request sent through
 * BindPresenter. Tapping tv_scan starts the scan, and each result arriving in onScanDevice
 * rebuilds the list. Tapping an item's add button records its serial in smaddress and requests the
 * binding. A successful bind opens a nickname dialog whose confirm sends a signed nickname update,
 * and NcSuccess then offers to open the measurement screen. smaddress is the state shared across
 * these steps, so the later replies and intents all refer to the last device whose add button was
 * tapped.
 */
package com.melvetor.medical.view.health.binddevice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.devicelist.DeviceListActivity;
import com.melvetor.medical.view.health.mesurebodyheat.BodyHeatMeasureActivity;
import com.melvetor.medical.widget.CommonButton;
import com.melvetor.medical.widget.DialogDeviceName;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.wellatec.blelib.core.conn.ConnectManager;
import com.wellatec.blelib.core.conn.ConnectManagerCallback;
import com.wellatec.blelib.core.conn.IConnectManager;
import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.core.model.ScanDeviceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * Acts as its own MVP view and as the ConnectManager callback, so scan events and server replies
 * both land in this class.
 */
public class BindHotActivity extends MVPBaseActivity<BindContract.View, BindPresenter> implements BindContract.View, ConnectManagerCallback {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.ll_unscan)
    LinearLayout ll_unscan;
    @BindView(R.id.tv_blue_status)
    TextView tv_blue_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.ll_sm_bd)
    LinearLayout ll_sm_bd;
    @BindView(R.id.act_scanner_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_scan)
    CommonButton tv_scan;
    /**
     * Serial numbers in the order first seen, with no duplicates; the adapter built in
     * SetAdapterData reads this list directly.
     */
    List<String> snlist=new ArrayList<>();
    BaseRecyclerAdapter<String> mAdapter;
    String dwellerId;
    private IConnectManager mConnectManager;//连接管理类
    AntiShake util=new AntiShake();
    DialogDeviceName dialogDeviceName;
    /**
     * Serial of the last device whose add button was tapped; the bind reply, the nickname request
     * and both measure intents use it.
     */
    String  smaddress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_device);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("添加设备");
        right.setText("设备列表");
        iv_logo.setImageResource(R.drawable.hot_white);
        // The manager is obtained as a shared instance, which is why onDestroy sets its callback
        // back to null.
        mConnectManager = ConnectManager.getInstance();
        mConnectManager.setCallback(this);
        // The user id is later passed to the measurement screen under the "SelecetId" extra.
        dwellerId = CacheManager.getUserId();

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
    public void success(String msg) {
       ToastUtils.showToast(this,"绑定成功！");
        // The dialog receives smaddress as it is at this moment; an empty nickname only shows a
        // toast and sends no request.
        dialogDeviceName= new DialogDeviceName(this, smaddress, new DialogDeviceName.OnSetDeviceListen() {
            @Override
            public void Onsure(String name) {
                if (name.equals("")){
                    ToastUtils.showToast(BindHotActivity.this,"必须输入设备昵称！");
                }else {
                    getDeviceNiceDate(smaddress,name);
                }
            }
        });
        dialogDeviceName.show();
    }



    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(this,msg);
        // The presenter also calls dismissProgress after this, so hiding here is repeated on that
        // path.
        LoadingUtil.hideLoad();
        // A server message exactly equal to the already-exists text is treated as a bound device:
        // the same go-measure prompt as NcSuccess is offered, skipping the nickname step.
        if (msg.equals("数据已存在")){
            OptionMaterialDialog exiteDialog = new OptionMaterialDialog(this);
            exiteDialog.setTitle("提示")
                    .setMessage("绑定成功，去测量？")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the measurement screen with the device serial, the user id and
                            // type 2, the same extras NcSuccess uses.
                            Intent intent=new Intent(BindHotActivity.this,BodyHeatMeasureActivity.class);
                            intent.putExtra("device_adress",smaddress);
                            intent.putExtra("SelecetId",dwellerId);
                            intent.putExtra("type",2);
                            startActivity(intent);
                            exiteDialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exiteDialog.dismiss();
                        }
                    }).setCanceledOnTouchOutside(true).show();
        }

    }
    /**
     * Builds the nickname-update parameters through RMParams, signs them against
     * "/sbbd/updateBoundAs", serializes them with Gson and passes the JSON to the presenter; the
     * cast assumes RMParams returns a SortedMap, otherwise it throws ClassCastException.
     */
    void getDeviceNiceDate(String sn_address,String nick){
        RMParams params = new RMParams(getContext());
        String sign_time = DateUtil.createTimeStamp();
        Map<String, Object> addbindDeice = params.Get_UpdatedeviceNice(sign_time, sn_address, nick);
        String bindsign = SignUtils.getSign((SortedMap) addbindDeice, "/sbbd/updateBoundAs");
        // The signature is added only after signing, so "verify" itself is not part of the signed
        // content.
        addbindDeice.put("verify", bindsign);
        Gson gson = new Gson();
        String str = gson.toJson(addbindDeice);
        mPresenter.getNc(str);

    }

    @Override
    public void NcSuccess(String msg) {
        // dialogDeviceName is only created in success, so this relies on the nickname request
        // having been started from that dialog.
        dialogDeviceName.dismiss();
        OptionMaterialDialog exiteDialog = new OptionMaterialDialog(this);
        exiteDialog.setTitle("提示")
                .setMessage("绑定成功，去测量？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(BindHotActivity.this,BodyHeatMeasureActivity.class);
                        intent.putExtra("device_adress",smaddress);
                        intent.putExtra("SelecetId",dwellerId);
                        intent.putExtra("type",2);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exiteDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true).show();

    }


    @OnClick({R.id.back, R.id.right, R.id.tv_scan})
    public void onViewClicked(View view) {
    // AntiShake.check decides, by view id, whether this click is dropped; when it returns true the
    // click does nothing.
    if (util.check(view.getId())){
        return;
    }else {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                Intent intent=new Intent(this, DeviceListActivity.class);
                intent.putExtra("type","4");
                startActivity(intent);
                break;
            case R.id.tv_scan:
                // Scanning keeps running until onStop; the placeholder layout is hidden and the
                // result list shown in its place.
                mConnectManager.startScan();
                ll_unscan.setVisibility(View.GONE);
                ll_sm_bd.setVisibility(View.VISIBLE);
                tv_scan.setText("扫描中...");
                break;
        }
    }

    }

    /**
     * Called for every scan result, and each call installs a new layout manager and a new adapter
     * over the same snlist.
     */
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<String>(snlist, R.layout.item_device) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final String model, int position) {
                holder.text(R.id.text1, "体温计\n"+model);
                holder.itemView.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // smaddress must be set before the request goes out, because success and
                        // onFailure read it when the reply arrives.
                        smaddress=model;
                        String tempDeviceId=model;
                        String sign_time = DateUtil.createTimeStamp();
                        RMParams params = new RMParams(getContext());
                        // The bind request uses the fixed device name, the serial as device id,
                        // "4", an empty string, and the same timestamp three times, then is signed
                        // against "/sbbd/addBound" before "verify" is added.
                        Map<String, Object> params1 = params.Get_Bind_device("体温计", tempDeviceId, "4", "", sign_time, sign_time, sign_time);
                        String sign = SignUtils.getSign((SortedMap) params1, "/sbbd/addBound");
                        params1.put("verify", sign);
                        Gson gson = new Gson();
                        String str = gson.toJson(params1);
                        mPresenter.getBindDevice(str);
                    }
                });

            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void onScanDevice(final ScanDeviceEntity scanDeviceEntity) {
        // The serial is read on the callback's thread, while the list and adapter are only changed
        // on the UI thread through runOnUiThread.
        final String sn=scanDeviceEntity.getDeviceSN();
        Log.e(TAG, "onScanDevice: "+sn );
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If the same serial is reported twice, the list keeps one entry, but the adapter
                // is still rebuilt.
                if (!snlist.contains(sn)){
                    snlist.add(sn);
                }
                SetAdapterData();
            }
        });

    }

    @Override
    public void onConnectedDevice(IRVMBLEDevice irvmbleDevice) {
        // The connection callbacks only log; nothing on this screen reacts to a connect,
        // disconnect or error.
        Log.e(TAG, "onConnectedDevice: "+irvmbleDevice.getSn() );
    }

    @Override
    public void onConnectErrorDevice(String s, int i) {
        Log.e(TAG, "onConnectErrorDevice: "+i );
    }

    @Override
    public void onDisconnectedDevice(String s) {
        Log.e(TAG, "onDisconnectedDevice: "+s );
    }

    @Override
    public void onStartConnecting(String s) {
        Log.e(TAG, "onStartConnecting: "+s );
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A scan stopped here restarts only when tv_scan is tapped again.
        mConnectManager.stopScan();
    }

    @Override
    protected void onDestroy() {
        // The shared ConnectManager must not keep this activity as its callback once it is gone.
        mConnectManager.setCallback(null);
        super.onDestroy();
    }
}
