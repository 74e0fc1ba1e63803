/*
 * Shows the stored ECG readings of the signed-in user or of a chosen family member. A horizontal
 * family list picks whose records load, a line chart plots one point per record, and tapping a
 * point fetches that record's waveform for replay. Every server call builds a parameter map, signs
 * it, stores the signature as "verify", serializes the map with Gson and hands it to the
 * presenter; the presenter's callbacks then update the views. The fields SelecetId, checkDays and
 * nodeId carry a selection from one request to the next. A drawing runnable gets its own thread in
 * onResume, and onDestroy stops it.
 */
package com.melvetor.medical.view.health.ecg;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.PeopleAdapter;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.EcgEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.add.AddDeviceActivity;
import com.melvetor.medical.view.health.devicehistory.DeviceHistoryActivity;
import com.melvetor.medical.view.health.devicelist.DeviceListActivity;
import com.melvetor.medical.view.health.mesureecg.EcgMesureActivity;
import com.melvetor.medical.view.health.mesureecg.ecguthils.BackGround;
import com.melvetor.medical.view.health.mesureecg.ecguthils.StaticReceive;
import com.melvetor.medical.widget.Dialog_Del_Device_info;
import com.melvetor.medical.widget.HorizontialListView;
import com.melvetor.medical.widget.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's view. The presenter calls back into success, NodeSuccess,
 * DeviceListsuccess, Faimlysuccess, DeletSuccess and onFailure.
 */
public class EcgActivity extends MVPBaseActivity<EcgContract.View, EcgPresenter> implements EcgContract.View {

    @BindView(R.id.nogriview)
    HorizontialListView nogriview;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ll_look_me)
    LinearLayout ll_look_me;
    @BindView(R.id.ll_look_other)
    LinearLayout ll_look_other;


    @BindView(R.id.main_pc80B_MSG)
    TextView tv_MSG;
    /**
     * Replay samples from the latest record, each already shifted by 2048 in replay. Because the
     * field is static, every instance shares it and it outlives this activity.
     */
    public static List<Integer> mECGReplayBuffer;
    @BindView(R.id.main_pc80B_view_draw)
    DrawThreadPC80B drawRunable;
    @BindView(R.id.main_pc80B_view_bg)
    BackGround drawBG;
    Thread drawThread;
    private List<Integer> integers;
    /**
     * Bound device addresses. They run parallel to deviceNclist, so index i in both lists is the
     * same device, and the picker depends on that when it turns a chosen name into an address.
     */
    private ArrayList<String> devicelist = new ArrayList<>();
    private ArrayList<String> deviceNclist = new ArrayList<>();
    private static final int MSG_NO_EXIST_ECGFILE = 0x2E;
    @BindView(R.id.rg_check)
    RadioGroup rg_check;
    @BindView(R.id.rb_zhou)
    RadioButton rb_zhou;
    @BindView(R.id.rb_yue)
    RadioButton rb_yue;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.rl_background)
    RelativeLayout rl_background;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_maibo)
    TextView tv_maibo;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tv_sarttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_nicheng_title)
    TextView tv_nicheng_title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.two_layout)
    RelativeLayout rl_mesure;
    @BindView(R.id.one_layout)
    RelativeLayout rl_time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("测量心电");
        right.setText("绑定设备");

        EventBus.getDefault().register(this);
        // Both ids start as the signed-in user. myId stays fixed and is later used to spot the
        // user's own entry in the family list, while SelecetId follows whichever member is tapped.
        SelecetId = myId = CacheManager.getUserId();
        ll_write.setVisibility(View.INVISIBLE);
        // The loading indicator shown here is hidden only by success or onFailure, which are the
        // results of the getDate call just below.
        LoadingUtil.showLoad(this);
        getDate("", "", SelecetId, checkDays);
        getDeviceListDate();
        getFaimalylistDate();
        FaimalyItemClick();
        // The handler must be attached before onResume starts the drawing thread, so that messages
        // from the runnable reach mHandler.
        drawRunable.setmHandler(mHandler);
        rg_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The range goes through an EventBus post rather than a direct call; this activity
                // is registered above, so Event receives it on the main thread and reloads with
                // the new day count, 7 or 30.
                if (i == R.id.rb_zhou) {
                    checkDays = "7";
                    EventBus.getDefault().post("refreshEcg");
                } else if (i == R.id.rb_yue) {
                    checkDays = "30";
                    EventBus.getDefault().post("refreshEcg");
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the bound devices each time the activity returns from the stopped state, so the
        // device picker reflects the current list.
        getDeviceListDate();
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
    public void onFailure(String msg) {
        // Only hides the loading indicator; on failure the views keep whatever they showed before.
        LoadingUtil.hideLoad();
    }

    @Override
    public void DeviceListsuccess(List<DeviceListEntity.DataBean.ListBean> list) {
        // Both lists are cleared and refilled together from the same loop, which keeps addresses
        // and display names aligned by index.
        devicelist.clear();
        deviceNclist.clear();
        for (int i = 0; i < list.size(); i++) {
            devicelist.add(list.get(i).getBoundAddress());
            deviceNclist.add(list.get(i).getBoundAs());
        }
    }
    @Override
    public void Faimlysuccess(FaimalListEntity.DataBean data) {
        for (int i = 0; i < data.getList().size(); i++) {
            // The only entry checked is one whose dweller id and friend id both equal myId, so the
            // user's own entry starts selected. Entries are appended to homelist without clearing
            // it first.
            if (data.getList().get(i).getGoodfriendDwellerId().equals(myId) && data.getList().get(i).getGoodfriendFid().equals(myId)) {
                data.getList().get(i).setCheck(true);
            } else {
                data.getList().get(i).setCheck(false);
            }
            homelist.add(data.getList().get(i));

        }
        // A new adapter wraps homelist on every callback, and the item click listener reads and
        // updates that same list.
        adapter = new PeopleAdapter(EcgActivity.this, homelist);
        nogriview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void downloadsuccess(String result) {

    }

    @Override
    public void success(EcgEntity result) {
        LoadingUtil.hideLoad();
        Log.i("RetrofitHelper====>>", result.toString());
        // A missing section list clears the time and pulse text, nulls nodeId so the delete button
        // does nothing, and hides the chart and the detail panel.
        if (result.getData().getSectionlist() == null || result.getData().getSectionlist().equals("")) {
            tv_maibo.setText("");
            tv_time.setText("");
            nodeId = null;
            mChart.setVisibility(View.GONE);
            rl_background.setVisibility(View.INVISIBLE);

        } else {
            rl_background.setVisibility(View.VISIBLE);
            long xiedianJiancedate = result.getData().getXiedianJiancedate();
            String timeString = xiedianJiancedate + "";
            // A zero timestamp is turned into an empty string before formatting, so no date is
            // built from epoch zero.
            if (xiedianJiancedate == 0) {
                timeString = "";
            }
            tv_time.setText(DateUtil.stampToDateHH(timeString));
            tv_maibo.setText(result.getData().getXindianSjmbz());
            tv_starttime.setText(DateUtil.stampToDate(result.getData().getStartTime() + ""));
            tv_endtime.setText(DateUtil.stampToDate(result.getData().getEndTime() + ""));
            if (result.getData().getTestingResult() == null || String.valueOf(result.getData().getTestingResult()).equals("null")) {
                tv_zt.setText("暂无数据！");
            } else {
                tv_zt.setText(result.getData().getTestingResult() + "");
            }
            // The newest record becomes the current node, so the delete action and the dialog's
            // pulse and time labels refer to it until a chart point is picked.
            nodeId = result.getData().getXindianId();
            mb = "脉搏:" + result.getData().getXindianSjmbz();
            celiangTime = DateUtil.stampToDateHH(timeString);
            replay(result.getData().getXindianText());
            int[] colors = new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            mChart.setBackgroundDrawable(gradientDrawable);
            rl_background.setBackgroundColor(getResources().getColor(R.color.color_shen_blue));
            ArrayList<Entry> yValues = new ArrayList<>();
            // Each section becomes one entry with x = position + 1, y = its pulse value parsed as
            // a float, and data = its record id. For example, three sections plot at x 1, 2 and 3.
            // A pulse string that isn't numeric throws NumberFormatException here.
            if (result.getData().getSectionlist().size() == 0) {
                mChart.setVisibility(View.GONE);
            } else {
                mChart.setVisibility(View.VISIBLE);
                for (int i = 0; i < result.getData().getSectionlist().size(); i++) {
                    yValues.add(new Entry(i + 1, Float.parseFloat(result.getData().getSectionlist().get(i).getXindianSjmbz()),result.getData().getSectionlist().get(i).getXindianId()));
                }
                initChart(yValues);
            }
        }
    }

    @Override
    public void NodeSuccess(EcgEntity.DataBean result) {
        // Called after a chart point is tapped. It swaps the panel over to the chosen record and
        // replays its waveform, while the chart itself stays as it was.
        nodeId = result.getXindianId();
        tv_time.setText(DateUtil.stampToDateHH(result.getXiedianJiancedate() + ""));
        tv_maibo.setText(result.getXindianSjmbz());
        mb = "脉搏:" + result.getXindianSjmbz();
        celiangTime = DateUtil.stampToDateHH(result.getXiedianJiancedate() + "");
        result.getFileidUrl();
        if (result.getTestingResult() == null || String.valueOf(result.getTestingResult()).equals("null")) {
            tv_zt.setText("暂无数据！");
        } else {
            tv_zt.setText(result.getTestingResult() + "");
        }
        replay(result.getXindianText());
    }

    @Override
    public void DeletSuccess(String result) {
        ToastUtils.showToast(EcgActivity.this, "删除成功！");
        // Reloads the current member's records with the current day range, so the deleted point
        // disappears and the panel shows the newest remaining record.
        getDate("", "", SelecetId, checkDays);

        // Also removes the locally cached ECG file under StaticReceive.filePath. The outcome is
        // only logged and does not affect the rest of this method.
        if (Utils.deleteFile(StaticReceive.filePath + "/download.ecg")) {
            Log.i("RetrofitHelper", "删除心电文件成功！");
        } else {
            Log.i("RetrofitHelper", "删除心电文件失败！");
        }
        dialog_del.dismiss();
    }

    PeopleAdapter adapter;
    List<FaimalListEntity.DataBean.ListBean> homelist = new ArrayList<>();
    String SelecetId;
    String myId;
    /**
     * starttime and endtime start empty, and the member tap in FaimalyItemClick passes them to
     * getDate.
     */
    String starttime = "";
    String endtime = "";
    String checkDays = "7";

    /**
     * The last parameter carries the day range ("7" or "30") even though it is named goodFriend.
     * "3" appears to be a fixed request code shared with the other requests in this class. The
     * signature is computed before "verify" is added, so it covers only the original parameters.
     */
    void getDate(String stime, String etime, String userId, String goodFriend) {
        Map<String, Object> map = new RMParams(getContext()).GetEcgDate(
                stime, etime, "3", DateUtil.createTimeStamp(),
                userId, goodFriend);
        // The cast assumes RMParams returns a SortedMap; any other map type throws
        // ClassCastException. A sorted map gives the signer a stable key order.
        String content = SignUtils.getSign((SortedMap) map, "/ecg/timescope");
        map.put("verify", content);
        String json = new Gson().toJson(map);
        mPresenter.getEcgDate(json);
    }

    void getDeviceListDate() {
        // Asks for page 1 with up to 100 bound devices.
        Map<String, Object> map = new RMParams(getContext()).Get_deviceList(DateUtil.createTimeStamp(), "100", "1", "3");
        String content = SignUtils.getSign((SortedMap) map, "/sbbd/getBoundList");
        map.put("verify", content);
        String json = new Gson().toJson(map);
        mPresenter.getDeviceList(json);
    }
    void getFaimalylistDate() {
        Map<String, Object> map = new RMParams(getContext()).Get_FaimalyList(DateUtil.createTimeStamp());
        String content = SignUtils.getSign((SortedMap) map, "/hy/getFamily");
        map.put("verify", content);
        String json = new Gson().toJson(map);
        mPresenter.getFaimalsList(json);
    }
    @BindView(R.id.chart1)
    LineChart mChart;
    /**
     * nodeId is the record the delete action targets. mb and celiangTime are the pulse and time
     * labels shown in the delete dialog. All three are overwritten by success, NodeSuccess and a
     * chart tap.
     */
    String nodeId, mb, celiangTime;

    private void initChart(ArrayList<Entry> yValues) {
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        //设置没有数据的提示
        mChart.setNoDataText("没有数据熬");
        mChart.setNoDataTextColor(getResources().getColor(R.color.white));
        // 不绘制网格背景
        mChart.setDrawGridBackground(false);
        // 不绘制边框
        mChart.setDrawBorders(false);
        // 禁用右侧Y轴和X轴
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setEnabled(false);
        mChart.getAxisLeft().setTextColor(getResources().getColor(R.color.white));
        mChart.getAxisLeft().setDrawGridLines(false);
        mChart.getAxisRight().setDrawGridLines(false);
        mChart.getXAxis().setDrawGridLines(false);
        // If the chart already holds a data set, only the first data set's values are replaced and
        // the chart is notified. This keeps the styling set up on the first call and avoids
        // stacking extra data sets on each reload.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet dataSet = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            dataSet.setValues(yValues);
            // 更新数据
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // 创建一个数据集,并给它一个类型
            LineDataSet set = new LineDataSet(yValues, "心电");
            // 在这里设置线
            set.setColor(Color.WHITE);
            set.setCircleColor(Color.WHITE);
            // 线宽
            set.setLineWidth(1f);
            // 显示的圆形大小
            set.setCircleRadius(3f);
            //当拖动时显示的虚线
            set.enableDashedHighlightLine(10f, 5f, 0f);
            // 高亮线宽度
            set.setHighlightLineWidth(0.5f);
            //设置是否显示高亮
            set.setHighlightEnabled(true);
            //设置高亮线的颜色
            set.setHighLightColor(Color.WHITE);
            // 数值文字大小
            set.setValueTextSize(9f);
            //设置折线图填充
            set.setDrawFilled(false);
            // 保存LineDataSet集合
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set); // add the datasets
            // Create a data object with the data sets
            LineData data = new LineData(dataSets);
            // Set data
            mChart.setData(data);
            mChart.invalidate();
        }
        // 给曲线设置ChartValueSelectedListener监听器，以显示点值和位置
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("---->", e.getX() + "---->" + e.getY() + "====" + e.getData().toString());
                // nodeId is updated at once, before the response arrives, so the delete button
                // targets the tapped record even while the details are still loading.
                nodeId = e.getData().toString();
                Map<String, Object> map = new RMParams(getContext()).GetEcgNodeDate(
                        e.getData().toString(), DateUtil.createTimeStamp());
                String content = SignUtils.getSign((SortedMap) map, "/ecg/id");
                map.put("verify", content);
                String json = new Gson().toJson(map);
                mPresenter.GetNodeDate(json);
            }
            @Override
            public void onNothingSelected() {
            }
        });
    }
    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.ll_device_set, R.id.one_layout, R.id.ll_his, R.id.two_layout, R.id.ll_dele, R.id.right, 2131298318})
    public void onViewClicked(View view) {
        // A click is dropped whenever AntiShake.check reports the view id, which filters out
        // repeated taps on the same control.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                // The "type" extra set to 1 means this screen should just close. Any other value
                // opens MainActivity with "id" set to 2. onKeyDown repeats this for the hardware
                // back key.
                if (getIntent().getIntExtra("type", 0) == 1) {
                    finish();
                } else {
                    Intent intent = new Intent(EcgActivity.this, MainActivity.class);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                }
                break;
            case R.id.ll_his:
                Intent intent_his = new Intent(EcgActivity.this, DeviceHistoryActivity.class);
                intent_his.putExtra("type", "3");
                intent_his.putExtra("CeLiangId", SelecetId);
                startActivity(intent_his);
                break;
            case R.id.one_layout:
                Utils.onClickEventObject("id55");
                Intent intent_one = new Intent(EcgActivity.this, DeviceHistoryActivity.class);
                intent_one.putExtra("type", "3");
                intent_one.putExtra("CeLiangId", SelecetId);
                startActivity(intent_one);
                break;
            case R.id.two_layout:
                Utils.onClickEventObject("id56");
                // Measuring needs a bound device. With none, only a toast is shown, because the
                // picker and the address lookup rely on deviceNclist and devicelist.
                if (deviceNclist.size() > 0) {
                    showDevicePickView(deviceNclist);
                } else {
                    ToastUtils.showToast(EcgActivity.this, "暂无法获取绑定设备！");
                }
                break;
            case R.id.ll_device_set:
                Utils.onClickEventObject("id58");
                Intent intent2 = new Intent(EcgActivity.this, DeviceListActivity.class);
                intent2.putExtra("type", "3");
                startActivity(intent2);
                break;
            case R.id.ll_dele:
                Utils.onClickEventObject("id57");
                // Without a current record there is nothing to delete, so the tap does nothing.
                if (nodeId == null || nodeId.equals("")) {
                    return;
                } else {
                    dialog_del = new Dialog_Del_Device_info(getContext(), mb, "", "", "", celiangTime, new Dialog_Del_Device_info.OnDialogListen() {
                        @Override
                        public void Onsure() {
                            // nodeId is read when the user confirms, not when the dialog opens. A
                            // chart tap made in between would change which record gets deleted.
                            Map<String, Object> map = new RMParams(getContext()).DeleteEcgNodeDate(
                                    nodeId, DateUtil.createTimeStamp());
                            String content = SignUtils.getSign((SortedMap) map, "/ecg/delete");
                            map.put("verify", content);
                            String json = new Gson().toJson(map);
                            mPresenter.DeletNodeDate(json);
                        }
                    });
                    dialog_del.show();
                }
                break;
            case R.id.right:
                Intent bind_intent = new Intent(getContext(), AddDeviceActivity.class);
                bind_intent.putExtra("type", 1);
                startActivity(bind_intent);
                break;
        }
    }

    /**
     * Kept as a field so DeletSuccess can dismiss the dialog after the server confirms.
     */
    Dialog_Del_Device_info dialog_del;

    private void showDevicePickView(List<String> devicenames) {
        OptionsPickerView pvCustomTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Intent intent2 = new Intent(EcgActivity.this, EcgMesureActivity.class);
                // options1 indexes the name list shown in the picker, and the same index picks the
                // address from devicelist, which relies on the two lists being filled in the same
                // order.
                intent2.putExtra("device_adress", devicelist.get(options1));
                intent2.putExtra("SelecetId", SelecetId);
                intent2.putExtra("type", 1);
                startActivity(intent2);
            }
        }).setTitleText("选择设备").setDividerColor(Color.BLACK).setCancelColor(getResources().getColor(R.color.themeColor))
                .setSubmitColor(getResources().getColor(R.color.themeColor)).setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .setOutSideCancelable(true)
                .build();
        pvCustomTime.setPicker(devicenames);
        pvCustomTime.show();
    }

    void FaimalyItemClick() {
        nogriview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The loop checks the tapped entry and unchecks every entry whose GoodfriendId
                // differs. For each entry with a matching id, it reloads data for the tapped
                // member's friend id, so duplicate ids cause repeated requests.
                for (int i = 0; i < homelist.size(); i++) {
                    if (homelist.get(i).getGoodfriendId().equals(homelist.get(position).getGoodfriendId())) {
                        homelist.get(position).setCheck(true);
                        SelecetId = homelist.get(position).getGoodfriendFid();
                        getDate(starttime, endtime, SelecetId, checkDays);
                        // Comparing against the cached user id decides between the user's own
                        // title and layout and another member's. For another member, the dweller
                        // name is used, or the dweller alias when the name is null or the text
                        // "null".
                        if (SelecetId.equals(CacheManager.getUserId())) {
                            tv_nicheng_title.setText("我的—测量心电");
                            ll_look_me.setVisibility(View.VISIBLE);
                            ll_look_other.setVisibility(View.GONE);
                        } else {
                            ll_look_me.setVisibility(View.GONE);
                            ll_look_other.setVisibility(View.VISIBLE);
                            if (homelist.get(i).getGoodfriendDwellerName() == null || String.valueOf(homelist.get(i).getGoodfriendDwellerName()).equals("null")) {
                                tv_nicheng_title.setText(homelist.get(i).getGoodfriendDwellerAs() + "—测量心电");
                            } else {
                                tv_nicheng_title.setText(homelist.get(i).getGoodfriendDwellerName() + "—测量心电");
                            }
                        }
                    } else {
                        homelist.get(i).setCheck(false);
                    }
                }
                // One notify after the loop redraws all check marks together.
                adapter.notifyDataSetChanged();
            }
        });

    }


    private void replay(String data) {
        ecgDataString = data;
        // Empty or null waveform text clears the drawn wave and leaves mECGReplayBuffer unchanged.
        if (TextUtils.isEmpty(ecgDataString)) {
            drawRunable.cleanWaveData();
            return;
        }
        // 波形数据偏移 2048 后作为回放缓冲
        Integer[] ecg = GsonUtils.fromJson(ecgDataString, Integer[].class);
        // The text is parsed as a JSON array of integers, and each sample gets 2048 added. For
        // example, -100 becomes 1948 and 0 becomes 2048. An empty array leaves the previous buffer
        // in place.
        if (ecg.length > 0) {
            List<Integer> l = new ArrayList<>();
            for (Integer i : ecg) {
                l.add(i + 2048);
            }
            mECGReplayBuffer = l;
        }

    }

    private String ecgDataString;
    /**
     * A Handler built with no looper argument binds to the thread that creates the activity, so
     * handleMessage runs on that thread. Message codes other than MSG_NO_EXIST_ECGFILE are
     * ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_NO_EXIST_ECGFILE:
                    Toast.makeText(EcgActivity.this, "there is not ecg file", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The drawing thread is created once per activity instance. Later resumes only un-pause
        // the runnable if it reports being paused.
        if (drawThread == null) {
            drawThread = new Thread(drawRunable, "DrawPC80BThread");
            drawThread.start();
        }
        if (drawRunable.isPause()) {
            drawRunable.Continue();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Other strings posted on the bus are ignored. Reloads keep the member and day range
        // currently selected.
        if (event.equals("refreshEcg")) {
            getDate("", "", SelecetId, checkDays);
        }
    }

    @Override
    protected void onDestroy() {
        drawRunable.Stop(); // before super, which unbinds the view
        super.onDestroy();
        // Unregistering after super keeps the bus from holding a finished activity. The
        // isRegistered check avoids an error if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().getIntExtra("type", 0) == 1) {
                finish();
            } else {
                Intent intent = new Intent(EcgActivity.this, MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
            }
            // Returning true consumes the back key, so the default back handling never runs and
            // navigation follows only the branch above.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
