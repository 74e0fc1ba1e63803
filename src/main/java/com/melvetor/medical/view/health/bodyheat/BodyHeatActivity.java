/*
 * Shows one person's body temperature records: the latest reading with its level, a line chart of
 * readings over the last 7 or 30 days, manual entry, deletion, and a start point for measuring
 * with a bound device. Each request is built as a signed JSON map and handed to mPresenter, whose
 * results come back through the BodyHeatContract.View callbacks such as success, NodeSuccess,
 * DeviceListsuccess and Faimlysuccess. Shared fields tie these steps together: SelecetId holds the
 * person shown, checkDays the range, and nodeId the record in focus. Refreshes travel as the
 * "refreshBodyhot" EventBus string, which this activity receives while registered between onCreate
 * and onDestroy.
 */
package com.melvetor.medical.view.health.bodyheat;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.PeopleAdapter;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.DeviceListEntity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.HotDateEntity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.ui.health.bloodsugar.HealthWarningActivity;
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
import com.melvetor.medical.view.health.mesurebodyheat.BodyHeatMeasureActivity;
import com.melvetor.medical.widget.Dialog_Del_Device_info;
import com.melvetor.medical.widget.HorizontialListView;
import com.melvetor.medical.widget.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view side of BodyHeatContract, so the presenter calls back into the success and
 * failure methods below once each signed request finishes.
 */
public class BodyHeatActivity extends MVPBaseActivity<BodyHeatContract.View, BodyHeatPresenter> implements BodyHeatContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Built anew in Faimlysuccess, so it is null until the family list arrives; FaimalyItemClick's
     * listener calls notifyDataSetChanged on it.
     */
    PeopleAdapter adapter;
    @BindView(R.id.nogriview)
    HorizontialListView nogriview;
    @BindView(R.id.chart1)
    LineChart mChart;
    @BindView(R.id.two_layout)
    RelativeLayout rl_mesure;
    @BindView(R.id.one_layout)
    RelativeLayout rl_time;
    @BindView(R.id.rl_background)
    RelativeLayout rl_background;
    @BindView(R.id.rg_check)
    RadioGroup rg_check;
    @BindView(R.id.rb_zhou)
    RadioButton rb_zhou;
    @BindView(R.id.rb_yue)
    RadioButton rb_yue;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.tv_tiwen)
    TextView tv_tiwen;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_gaoshao)
    ImageView iv_gaoshao;
    @BindView(R.id.iv_zhengchang)
    ImageView iv_zhengchang;
    @BindView(R.id.iv_diwen)
    ImageView iv_diwen;
    @BindView(R.id.iv_dishao)
    ImageView iv_dishao;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.ll_look_me)
    LinearLayout ll_look_me;
    @BindView(R.id.ll_look_other)
    LinearLayout ll_look_other;
    @BindView(R.id.tv_baojing)
    TextView tv_baojing;
    @BindView(R.id.tv_nicheng_title)
    TextView tv_nicheng_title;
    @BindView(R.id.tv_startime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    /**
     * Temperature labels for the manual-entry picker, rebuilt on every showAgePickView call; the
     * picker returns an index into this list.
     */
    ArrayList<String> ageItems = new ArrayList<>();
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Family entries shown in nogriview; their check flags drive which person is highlighted, and
     * each Faimlysuccess call appends to this list.
     */
    List<FaimalListEntity.DataBean.ListBean> homelist = new ArrayList<>();
    /**
     * Bound device addresses, filled in the same order as deviceNclist, so one picker index
     * selects the matching address.
     */
    private ArrayList<String> devicelist = new ArrayList<>();
    /**
     * Display names of bound devices, used as the device picker's labels; an empty list blocks
     * measurement with a toast.
     */
    private ArrayList<String> deviceNclist = new ArrayList<>();
    /**
     * starttime and endtime are passed to every getDate call but are never reassigned in this
     * class; the range shown follows checkDays.
     */
    String starttime = "";
    String endtime = "";
    /**
     * Day count sent with each temperature query, switched between "7" and "30" by rg_check.
     */
    String checkDays = "7";
    /**
     * Id of the person whose records are queried, saved, and passed to history and measurement
     * screens; starts as the logged-in user and changes on a family tap.
     */
    String SelecetId;
    String myId;
    int type;
    /**
     * Id of the record that delete acts on: set to the latest record by success, to a tapped chart
     * point by onValueSelected, and cleared when there is no data.
     */
    String nodeId;
    Dialog_Del_Device_info dialog_del;
    /**
     * tiwen, zhuangtai and celiangTime are the text lines shown in the delete confirmation dialog,
     * refreshed by success and NodeSuccess.
     */
    String tiwen;
    String zhuangtai;
    String celiangTime;
    /**
     * Gate for onViewClicked: a click runs only when check returns false for that view's id.
     */
    AntiShake util = new AntiShake();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bodyheat);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("测量体温");
        tv_right.setText("手动输入");
        left.setText("绑定设备");
        // Both the shown person and the reference id used by Faimlysuccess start as the cached
        // user id, so the first query loads the user's own records.
        SelecetId = myId = CacheManager.getUserId();
        ll_write.setVisibility(View.VISIBLE);
        LoadingUtil.showLoad(this);
        // Registering before the first requests lets the "refreshBodyhot" events posted by later
        // callbacks reach Event.
        EventBus.getDefault().register(this);
        // Starts three independent requests: the temperature records, the bound device list, and
        // the family list, which arrive in any order.
        getDate(starttime, endtime, SelecetId, checkDays);
        getDeviceListDate();
        getFaimalylistDate();
        FaimalyItemClick();
        // Changing the range does not query directly; it posts "refreshBodyhot", which Event
        // receives and turns into a getDate call with the new checkDays.
        rg_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_zhou) {
                    checkDays = "7";
                    EventBus.getDefault().post("refreshBodyhot");

                } else if (i == R.id.rb_yue) {
                    checkDays = "30";
                    EventBus.getDefault().post("refreshBodyhot");
                }
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the device list each time the activity returns to the front, for example after
        // coming back from AddDeviceActivity, so the device picker matches the current bindings.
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
    public void onFailure(String errorMsg) {

    }

    @Override
    public void success(HotDateEntity hotDateEntity) {
        Log.i("RetrofitHelper====>>", hotDateEntity.getData().toString());

        // The data branch runs only when the section list is present; otherwise the else branch
        // clears the header, hides the chart and the background, and leaves no record to delete.
        if (hotDateEntity.getData().getSectionlist() != null && !hotDateEntity.getData().getSectionlist().equals("")) {
            HotDateEntity.DataBean data = hotDateEntity.getData();
            rl_background.setVisibility(View.VISIBLE);
            tv_tiwen.setText(data.getTiwenTws() + "℃");
            // The timestamp is appended to "" so DateUtil receives it as a string.
            tv_time.setText(DateUtil.stampToDateHH(data.getTiwenJiancedate() + ""));
            tv_starttime.setText(DateUtil.stampToDate(data.getStartTime() + ""));
            tv_endtime.setText(DateUtil.stampToDate(data.getEndTime() + ""));
            // The latest record becomes the delete target until a chart point is tapped.
            nodeId = data.getTiwenId();
            tiwen = "体温：" + data.getTiwenTws() + "℃";
            celiangTime = DateUtil.stampToDateHH(data.getTiwenJiancedate() + "");
            String levels = data.getLevels();
            // levels：1 体温偏低，2/4 体温低热，3 体温正常，5 体温高热
            if (levels.equals("1")) {
                iv_diwen.setBackgroundResource(R.drawable.blue_check);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
                mChart.setBackgroundDrawable(gradientDrawable);
                zhuangtai = "当前健康状态：体温偏低";
            } else if (levels.equals("2") || levels.equals("4")) {
                iv_dishao.setBackgroundResource(R.drawable.orange_check);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
                mChart.setBackgroundDrawable(gradientDrawable);
                zhuangtai = "当前健康状态：体温低热";
            } else if (levels.equals("3")) {
                iv_zhengchang.setBackgroundResource(R.drawable.green_check);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
                mChart.setBackgroundDrawable(gradientDrawable);
                zhuangtai = "当前健康状态：体温正常";
            } else if (levels.equals("5")) {
                // Only the top level shows the alarm text; getDate and NodeSuccess hide it again
                // before the next result.
                iv_gaoshao.setBackgroundResource(R.drawable.red_check);
                tv_baojing.setVisibility(View.VISIBLE);

                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
                mChart.setBackgroundDrawable(gradientDrawable);
                zhuangtai = "当前健康状态：体温高热";
            }
            ArrayList<Entry> list = new ArrayList<>();
            // An empty section list hides the chart while still showing the latest reading in the
            // header.
            if (data.getSectionlist().size() != 0) {
                mChart.setVisibility(View.VISIBLE);

                for (int i = 0; i < data.getSectionlist().size(); i++) {
                    // Each x position is the list index plus one, so three readings plot at x = 1,
                    // 2, 3; the record id rides along as the entry's data so a tap can fetch and
                    // delete that record.
                    float temperature = Float.parseFloat(data.getSectionlist().get(i).getTiwenTws());
                    list.add(new Entry(i + 1, temperature, data.getSectionlist().get(i).getTiwenId()));
                }
                initChart(list);


            } else {
                mChart.setVisibility(View.GONE);
            }
        } else {
            tv_tiwen.setText("℃");
            tv_time.setText("");
            // With nodeId null the delete button's check in onViewClicked skips the dialog.
            nodeId = null;
            mChart.setVisibility(View.GONE);
            rl_background.setVisibility(View.INVISIBLE);
            iv_diwen.setBackgroundResource(R.drawable.blue);
            iv_dishao.setBackgroundResource(R.drawable.orange);
            iv_zhengchang.setBackgroundResource(R.drawable.green);
            iv_gaoshao.setBackgroundResource(R.drawable.red);
        }
        // Hides the loader shown in onCreate or by showProgress once either branch has updated the
        // screen.
        LoadingUtil.hideLoad();
    }

    @Override
    public void updateSuccess(String str) {
        ToastUtils.showToast(this, "保存体温成功！");
        // Reloads directly and also posts the refresh event; Event in this activity receives it
        // too and repeats the query, and any other subscriber to the string is told as well.
        getDate(starttime, endtime, SelecetId, checkDays);
        EventBus.getDefault().post("refreshBodyhot");
    }

    @Override
    public void NodeSuccess(HotDateEntity.DataBean data) {
        Log.i("体温", data.toString());
        // Clears the alarm and all checked indicators first, so only the tapped record's level is
        // highlighted afterwards.
        tv_baojing.setVisibility(View.INVISIBLE);
        iv_diwen.setBackgroundResource(R.drawable.blue);
        iv_dishao.setBackgroundResource(R.drawable.orange);
        iv_zhengchang.setBackgroundResource(R.drawable.green);
        iv_gaoshao.setBackgroundResource(R.drawable.red);
        tv_tiwen.setText(data.getTiwenTws() + "℃");
        tv_time.setText(DateUtil.stampToDateHH(data.getTiwenJiancedate() + ""));
        tiwen = "体温：" + data.getTiwenTws() + "℃";
        celiangTime = DateUtil.stampToDateHH(data.getTiwenJiancedate() + "");
        String levels = data.getLevels();
        if (levels.equals("1")) {
            iv_diwen.setBackgroundResource(R.drawable.blue_check);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
            mChart.setBackgroundDrawable(gradientDrawable);
            zhuangtai = "当前健康状态：体温偏低";
        } else if (levels.equals("2") || levels.equals("4")) {
            iv_dishao.setBackgroundResource(R.drawable.orange_check);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
            mChart.setBackgroundDrawable(gradientDrawable);
            zhuangtai = "当前健康状态：体温低烧";
        } else if (levels.equals("3")) {
            iv_zhengchang.setBackgroundResource(R.drawable.green_check);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
            mChart.setBackgroundDrawable(gradientDrawable);
            zhuangtai = "当前健康状态：体温正常";
        } else if (levels.equals("5")) {
            iv_gaoshao.setBackgroundResource(R.drawable.red_check);
            tv_baojing.setVisibility(View.VISIBLE);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
            mChart.setBackgroundDrawable(gradientDrawable);
            zhuangtai = "当前健康状态：体温高烧";
        }


    }

    @Override
    public void DeletSuccess(String str) {
        ToastUtils.showToast(this, "删除成功！");
        getDate(starttime, endtime, SelecetId, checkDays);
        EventBus.getDefault().post("refreshBodyhot");
        // dialog_del is the dialog opened in the ll_dele branch, whose confirm sent this delete.
        dialog_del.dismiss();
    }

    @Override
    public void DeviceListsuccess(List<DeviceListEntity.DataBean.ListBean> list) {
        // Both lists are cleared and refilled together so index i in one matches index i in the
        // other for showDevicePickView.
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

            // An entry is marked checked only when both its dweller id and its fid equal the
            // logged-in user's id, which highlights the user's own entry at first.
            if (data.getList().get(i).getGoodfriendDwellerId().equals(myId) && data.getList().get(i).getGoodfriendFid().equals(myId)) {
                data.getList().get(i).setCheck(true);
            } else {
                data.getList().get(i).setCheck(false);
            }
            homelist.add(data.getList().get(i));
        }


        // A new adapter is built over homelist on each result; FaimalyItemClick relies on this
        // field being set before the first tap.
        adapter = new PeopleAdapter(this, homelist);
        nogriview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets the alarm text and all four level indicators to unchecked before querying, so success
     * can check exactly one for the new data.
     */
    void getDate(String starttime, String endtime, String selecetId, String days) {
        tv_baojing.setVisibility(View.INVISIBLE);
        iv_diwen.setBackgroundResource(R.drawable.blue);
        iv_dishao.setBackgroundResource(R.drawable.orange);
        iv_zhengchang.setBackgroundResource(R.drawable.green);
        iv_gaoshao.setBackgroundResource(R.drawable.red);
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> map = rmParams.GetHotDate(starttime, endtime, "4", DateUtil.createTimeStamp(), selecetId, days);
        // The cast needs RMParams to return a SortedMap; verify is added after signing, so the
        // signature covers only the other parameters.
        String verify = SignUtils.getSign((SortedMap) map, "/animalheat/timescope");
        map.put("verify", verify);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // The presenter answers through success, with showProgress and dismissProgress around the
        // call as it decides.
        mPresenter.GetHotDate(json);

    }

    /**
     * Requests the bound device list; the presenter answers through DeviceListsuccess.
     */
    void getDeviceListDate() {
        RMParams rmParams = new RMParams(getContext());

        // Asks for page "1" with "100" entries, so only the first 100 bindings reach the device
        // picker.
        Map<String, Object> map = rmParams.Get_deviceList(DateUtil.createTimeStamp(), "100", "1", "4");
        String verify = SignUtils.getSign((SortedMap) map, "/sbbd/getBoundList");
        map.put("verify", verify);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        mPresenter.getDeviceList(json);
    }

    /**
     * Requests the family list signed for "/hy/getFamily"; the presenter answers through
     * Faimlysuccess.
     */
    void getFaimalylistDate() {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> map = rmParams.Get_FaimalyList(DateUtil.createTimeStamp());
        String verify = SignUtils.getSign((SortedMap) map, "/hy/getFamily");
        map.put("verify", verify);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        mPresenter.getFaimalsList(json);
    }


    /**
     * Styles the chart and loads one white line of readings; called from success each time data
     * arrives.
     */
    private void initChart(ArrayList<Entry> Yllist) {
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        mChart.setNoDataText("没有数据熬");
        mChart.setNoDataTextColor(getResources().getColor(R.color.white));
        mChart.setDrawGridBackground(false);

        mChart.setDrawBorders(false);
        YAxis axisRight = mChart.getAxisRight();
        axisRight.setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(false);
        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setTextColor(getResources().getColor(R.color.white));
        axisLeft.setDrawGridLines(false);
        axisRight.setDrawGridLines(false);
        xAxis.setDrawGridLines(false);//不显示网格

        // Clearing first keeps the 36 and 37 lines from stacking up when initChart runs again on
        // each refresh.
        axisLeft.removeAllLimitLines();
        LimitLine limitLine = new LimitLine(37f, "37");//描述有意义的阈值
        limitLine.setLineColor(Color.WHITE);
        limitLine.setLineWidth(0.5f);
        limitLine.setTextColor(Color.WHITE);
        limitLine.enableDashedLine(5f, 3f, 0f);
        axisLeft.addLimitLine(limitLine);

        LimitLine limitLine1 = new LimitLine(36f, "36");//描述有意义的阈值
        limitLine1.setLineColor(Color.WHITE);
        limitLine1.setLineWidth(0.5f);
        limitLine1.setTextColor(Color.WHITE);
        limitLine1.enableDashedLine(5f, 3f, 0f);
        axisLeft.addLimitLine(limitLine1);

        // On later refreshes the existing data set gets the new entries in place, keeping the
        // styling set below; only the first load builds the LineDataSet.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(Yllist);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {

            LineDataSet ylLine = new LineDataSet(Yllist, "体温");
            ylLine.setColor(Color.WHITE);
            ylLine.setCircleColor(Color.WHITE);
            ylLine.setLineWidth(1f);
            ylLine.setCircleRadius(3f);
            ylLine.enableDashedHighlightLine(10f, 5f, 0f);//十字虚线线
            ylLine.setHighlightLineWidth(0.5f);
            ylLine.setHighlightEnabled(true);// 突出显示选定值
            ylLine.setHighLightColor(Color.WHITE);// 突出选定值的颜色
            ylLine.setValueTextSize(9f);


            ylLine.setDrawFilled(false);
            ArrayList<ILineDataSet> dataSet = new ArrayList<>();
            dataSet.add(ylLine); // add the data sets
            LineData data = new LineData(dataSet);
            mChart.setData(data);
            mChart.invalidate();

        }
        //点击事件
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.e("---->", e.getX() + "---->" + e.getY() + "====" + e.getData().toString());
                // The entry's data is the record id attached in success; storing it makes the
                // delete button act on the tapped point.
                nodeId = e.getData().toString();
                RMParams rmParams = new RMParams(getContext());
                // Fetches that single record, signed for "/animalheat/id"; the presenter answers
                // through NodeSuccess.
                Map<String, Object> map = rmParams.GetNodeDate(e.getData().toString(), DateUtil.createTimeStamp());
                String verify = SignUtils.getSign((SortedMap) map, "/animalheat/id");
                map.put("verify", verify);
                Gson gson = new Gson();
                String json = gson.toJson(map);
                mPresenter.GetNodeDate(json);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }


    @OnClick({R.id.back, R.id.left, R.id.one_layout, R.id.two_layout, R.id.ll_write, R.id.ll_dele, R.id.ll_device_set, R.id.ll_his})
    public void onViewClicked(View view) {
    // Every click passes through util.check with the view id, so a click is ignored whenever check
    // returns true for it.
    if (!util.check(view.getId())) {
        switch (view.getId()) {
            case R.id.ll_dele:
                Utils.onClickEventObject("id51");
                // The dialog opens only when a record is in focus; with no data, nodeId is null
                // and the click does nothing.
                if (nodeId != null && !nodeId.equals("")) {
                    dialog_del = new Dialog_Del_Device_info(getContext(), tiwen, "", "", zhuangtai, celiangTime, new Dialog_Del_Device_info.OnDialogListen() {
                        @Override
                        public void Onsure() {
                            RMParams rmParams = new RMParams(getContext());
                            Map<String, Object> map = rmParams.DeleteNodeDate(nodeId, DateUtil.createTimeStamp());
                            String verify = SignUtils.getSign((SortedMap) map, "/animalheat/delete");
                            map.put("verify", verify);
                            Gson gson = new Gson();
                            String json = gson.toJson(map);
                            mPresenter.DeletNodeDate(json);
                        }
                    });
                    dialog_del.show();
                }

                break;
            case R.id.back:
                // An incoming "type" extra of 1 closes this screen; any other value, including a
                // missing one (0), opens MainActivity with id 2 instead, the same rule onKeyDown
                // applies.
                if (getIntent().getIntExtra("type", 0) == 1) {
                    finish();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("id", 2);
                    startActivity(intent);

                }
                break;
            case R.id.ll_write:
                Utils.onClickEventObject("id48");
                showAgePickView();
                break;
            case R.id.left:
                Intent intent = new Intent(getContext(), AddDeviceActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_device_set:
                Intent intent2 = new Intent(this, HealthWarningActivity.class);
                intent2.putExtra("type", 5);
                startActivity(intent2);
                break;
            case R.id.ll_his:
                Intent intent_his = new Intent(this, DeviceHistoryActivity.class);
                intent_his.putExtra("type", "4");
                // The history screen receives the currently selected person, so it follows the
                // family selection.
                intent_his.putExtra("CeLiangId", SelecetId);

                startActivity(intent_his);
                break;
            case R.id.one_layout:
                Utils.onClickEventObject("id49");
                Intent intent_time = new Intent(this, DeviceHistoryActivity.class);
                intent_time.putExtra("type", "4");
                intent_time.putExtra("CeLiangId", SelecetId);

                startActivity(intent_time);
                break;
            case R.id.two_layout:
                // Measurement needs a bound device; the list comes from the latest
                // DeviceListsuccess.
                if (deviceNclist.size() > 0) {
                    showDevicePickView(deviceNclist);
                } else {
                    ToastUtils.showToast(this, "暂无绑定设备！");
                }
                break;

        }
    }
    }

    /**
     * Builds 131 labels from "32.0" to "45.0" in steps of 0.1, then saves the picked one for
     * SelecetId.
     */
    private void showAgePickView() {
        ageItems.clear();
        double j = 32d;
        // j is i + 0.1 and is rounded half-up to three places before becoming the next i, so
        // repeated addition of 0.1 cannot build up binary error; e.g. 32.0 + 0.1 rounds to exactly
        // 32.1 and the label reads "32.1".
        for ( double i = 32d; i <= 45d; i = new BigDecimal(j).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue()) {
            j = i + 0.1;
            System.err.println(i);
            ageItems.add(String.valueOf(i));
        }

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                RMParams rmParams = new RMParams(getContext());
                // The picked label, such as "36.5", is sent as the temperature for SelecetId; the
                // presenter answers through updateSuccess.
                Map<String, Object> map = rmParams.Update_Hot(DateUtil.createTimeStamp(), "2", "", "" + ageItems.get(options1), "", SelecetId);
                String verify = SignUtils.getSign((SortedMap) map, "/animalheat/save");
                map.put("verify", verify);
                Gson gson = new Gson();
                String json = gson.toJson(map);
                mPresenter.UpdateHot(json);


            }
        }).setTitleText("选择体温").setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.themeColor))
                .setSubmitColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        pvCustomOptions.setPicker(ageItems);
        pvCustomOptions.show();




    }

    /**
     * Lists the device names; the picked index is read from devicelist, which is filled in the
     * same order.
     */
    private void showDevicePickView(final List<String> deviceNclist) {

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Intent intent = new Intent(BodyHeatActivity.this, BodyHeatMeasureActivity.class);
                // Starts measurement with the picked device address and the selected person; the
                // extras are keyed "device_adress", "SelecetId" and "type".
                intent.putExtra("device_adress", devicelist.get(options1));
                intent.putExtra("SelecetId", SelecetId);
                intent.putExtra("type", 1);

                startActivity(intent);

            }
        }).setTitleText("选择设备").setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.themeColor))
                .setSubmitColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        pvCustomOptions.setPicker(deviceNclist);
        pvCustomOptions.show();


    }

    /**
     * Tapping a family entry switches whose records are shown and updates the title and which
     * action rows are visible.
     */
    void FaimalyItemClick() {

        nogriview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView,
                                    int position, long id) {
                for (int i = 0; i < homelist.size(); i++) {
                    // Compares every entry's id with the tapped one: matches mark the tapped entry
                    // checked and reload its data, and all others are unchecked.
                    if (homelist.get(i).getGoodfriendId().equals(homelist.get(position).getGoodfriendId())) {
                        homelist.get(position).setCheck(true);
                        // The tapped entry's fid becomes the new selected person, used by every
                        // later query, save and history call.
                        SelecetId = homelist.get(position).getGoodfriendFid();
                        getDate(starttime, endtime, SelecetId, checkDays);
                        // Comparing with the cached user id shows the own-record rows, including
                        // manual entry, only for the user's own entry.
                        if (SelecetId.equals(CacheManager.getUserId())) {
                            tv_nicheng_title.setText("我的—测量体温");
                            ll_look_me.setVisibility(View.VISIBLE);
                            ll_write.setVisibility(View.VISIBLE);
                            ll_look_other.setVisibility(View.GONE);
                        } else {
                            ll_look_me.setVisibility(View.GONE);
                            ll_look_other.setVisibility(View.VISIBLE);
                            // Falls back to the entry's "As" text when the name is null or is the
                            // text "null".
                            if (homelist.get(i).getGoodfriendDwellerName() != null && !String.valueOf(homelist.get(i).getGoodfriendDwellerName()).equals("null")) {
                                tv_nicheng_title.setText(homelist.get(i).getGoodfriendDwellerName() + "—测量体温");
                            } else {
                                tv_nicheng_title.setText(homelist.get(i).getGoodfriendDwellerAs() + "—测量体温");

                            }
                        }
                    } else {
                        homelist.get(i).setCheck(false);
                    }
                }

                adapter.notifyDataSetChanged();
            }

        });
    }


    //Eventbus 返回数据刷新

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String name) {
        if (name.equals("refreshBodyhot")) {
            getDate(starttime, endtime, SelecetId, checkDays);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so that unregistering runs only if onCreate registered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back key follows the same rule as the back icon, and returning true consumes the key
            // so the default finish does not also run.
            if (getIntent().getIntExtra("type", 0) == 1) {
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);

            }
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

}
