/*
 * Shows a person's blood-oxygen and pulse history as a line chart, and lets the user switch
 * between family members, add a manual reading, delete the shown reading, pick a bound device to
 * measure with, or open the history. Each server request follows the same steps: build params with
 * RMParams, sign them for an endpoint path, add the signature as "verify", then pass the Gson JSON
 * to the presenter. Results come back through the OxygnContract.View callbacks, which fill the
 * labels, status images and chart. SelecetId, checkDays and the current reading's fields are
 * shared state that the click handlers, pickers and the EventBus subscriber read. Any change that
 * needs a reload posts "refreshOxygn", and Event turns that into a new getDate call.
 */
package com.melvetor.medical.view.health.oxygn;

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
import com.melvetor.medical.bean.OxygnEntity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.devicehistory.DeviceHistoryActivity;
import com.melvetor.medical.view.health.devicelist.DeviceListActivity;
import com.melvetor.medical.view.health.mesureoxygn.OxygnMesureActivity;
import com.melvetor.medical.widget.Dialog_Del_Device_info;
import com.melvetor.medical.widget.HorizontialListView;
import com.melvetor.medical.widget.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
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
 * Acts as both the screen and the view side of the MVP contract, so mPresenter is supplied by
 * MVPBaseActivity and answers through the callbacks below.
 */
public class OxygnActivity extends MVPBaseActivity<OxygnContract.View, OxygnPresenter> implements OxygnContract.View {


    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.tv_startime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.ll_look_me)
    LinearLayout ll_look_me;
    @BindView(R.id.ll_look_other)
    LinearLayout ll_look_other;
    @BindView(R.id.rl_background)
    RelativeLayout rl_background;


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    @BindView(R.id.tv_mb)
    TextView tv_mb;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.chart1)
    LineChart mChart;
    @BindView(R.id.nogriview)
    HorizontialListView nogriview;
    @BindView(R.id.tv_nicheng_title)
    TextView tv_nicheng_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Device addresses and nicknames are appended in the same loop, so index i in one list matches
     * index i in the other; the device picker relies on this to turn a chosen nickname back into
     * its address.
     */
    private ArrayList<String> devicelist = new ArrayList<>();
    private ArrayList<String> deviceNclist = new ArrayList<>();
    /**
     * Family entries shown in the horizontal list; the adapter and the item click handler both
     * work on this same list object, so changes to check flags show up after notifyDataSetChanged.
     */
    List<FaimalListEntity.DataBean.ListBean> homelist = new ArrayList<>();
    Dialog_Del_Device_info dialog_del;
    PeopleAdapter adapter;
    String myId;
    /**
     * Details of the reading now on screen; the delete dialog shows them and deletes by xueyangId,
     * and a null or empty xueyangId makes the delete button do nothing.
     */
    String xueyangId, xueyang, mb, zhuangtai, celiangTime;
    @BindView(R.id.rg_check)
    RadioGroup rg_check;
    @BindView(R.id.rb_zhou)
    RadioButton rb_zhou;
    @BindView(R.id.rb_yue)
    RadioButton rb_yue;
    /**
     * starttime and endtime are never reassigned in this class, so every request sends empty
     * bounds and the range comes only from checkDays.
     */
    String starttime = "";
    /**
     * Id of the person whose data is shown; it starts as the logged-in user and changes when a
     * family member is tapped, and loading, history, measuring and manual saves all use it.
     */
    String SelecetId;
    String endtime = "";
    /**
     * Day count for the range: "7" for the week button and "30" for the month button.
     */
    String checkDays = "7";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views stay null.
        setContentView(R.layout.activity_pod);
        ButterKnife.bind(this);
        title.setText("测量血氧");
        tv_right.setText("手动输入");
        ll_write.setVisibility(View.VISIBLE);
        myId = CacheManager.getUserId();
        SelecetId = myId;
        LoadingUtil.showLoad(this);
        // Registration comes before any request or radio change, because those later post
        // "refreshOxygn" and only a registered subscriber receives it.
        EventBus.getDefault().register(this);
        getDate(starttime, endtime, SelecetId, checkDays);//初始化默认查看本星期
        getDeviceListDate();//获取已绑定设备的信息
        getFaimalylistDate();//获取家人列表的信息

        FaimalyItemClick();//家人点击事件

        // Switching week/month does not call getDate directly; it posts the event so the reload
        // runs through Event with the new checkDays.
        rg_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_zhou) {
                    checkDays = "7";
                    EventBus.getDefault().post("refreshOxygn");
                } else if (checkedId == R.id.rb_yue) {
                    checkDays = "30";
                    EventBus.getDefault().post("refreshOxygn");
                }
            }
        });
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);

    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * Only hides the loading indicator; the message is not shown and the previous data stays on
     * screen.
     */
    @Override
    public void onFailure(String message) {
        LoadingUtil.hideLoad();
    }

    /**
     * Handles the range query: it fills the latest reading, marks one of three status images by
     * level, and plots the readings in the range.
     */
    @Override
    public void Linesuccess(OxygnEntity entity) {

        Log.i("RetrofitHelper====>>", entity.getData().toString());
        // A null section list counts as no data and goes to the else branch, which clears the
        // labels and unmarks all status images.
        if (entity.getData().getSectionlist() != null && !entity.getData().getSectionlist().equals("")) {
            OxygnEntity.DataBean data = entity.getData();
            rl_background.setVisibility(View.VISIBLE);
            tv_xy.setText("" + data.getXueyangSjxyz());
            tv_mb.setText("" + data.getXueyangSjmbz());
            tv_time.setText(DateUtil.stampToDateHH("" + data.getXueyangJiancedate()));
            tv_starttime.setText(DateUtil.stampToDate("" + data.getStartTime()));
            tv_endtime.setText(DateUtil.stampToDate("" + data.getEndTime()));
            xueyangId = data.getXueyangId() + "";
            xueyang = "血氧：" + data.getXueyangSjxyz();
            mb = "脉搏：" + data.getXueyangSjmbz();
            celiangTime = DateUtil.stampToDateHH("" + data.getXueyangJiancedate());
            // Levels is turned into a string before comparing: 1 marks iv_two ("血氧正常"), 3 marks
            // iv_one ("供氧不足") and 2 marks iv_four ("低血氧"). Any other level marks no image and
            // leaves zhuangtai as it was. All three branches set the same gradient and background.
            String zhuangtaiId = data.getLevels() + "";
            if (zhuangtaiId.equals("1")) {
                zhuangtai = "当前健康状态：血氧正常";
                iv_two.setBackgroundResource(R.drawable.green_check);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
                mChart.setBackgroundDrawable(gradientDrawable);
                rl_background.setBackgroundColor(getResources().getColor(R.color.color_shen_blue));
            } else if (zhuangtaiId.equals("3")) {
                zhuangtai = "当前健康状态：供氧不足";
                iv_one.setBackgroundResource(R.drawable.blue_check);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
                mChart.setBackgroundDrawable(gradientDrawable);
                rl_background.setBackgroundColor(getResources().getColor(R.color.color_shen_blue));
            } else if (zhuangtaiId.equals("2")) {
                zhuangtai = "当前健康状态：低血氧";
                iv_four.setBackgroundResource(R.drawable.zi_check);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
                mChart.setBackgroundDrawable(gradientDrawable);
                rl_background.setBackgroundColor(getResources().getColor(R.color.color_shen_blue));
            }


            ArrayList<Entry> values = new ArrayList<>();

            // An empty list hides the chart and keeps the header; a non-empty one plots point i at
            // x = i + 1, so three readings give x = 1, 2, 3. Each point carries its xueyangId as
            // data so a tapped point can be looked up.
            if (data.getSectionlist().size() != 0) {
                mChart.setVisibility(View.VISIBLE);
                for (int i = 0; i < data.getSectionlist().size(); i++) {
                    // Float.parseFloat throws NumberFormatException if a reading is not numeric
                    // text, so every value in the list must parse.
                    float val = Float.parseFloat(data.getSectionlist().get(i).getXueyangSjxyz());
                    values.add(new Entry(i + 1, val, data.getSectionlist().get(i).getXueyangId()));
                }
                initChart(values);
            } else {
                mChart.setVisibility(View.GONE);
            }
        } else {
            // Clearing xueyangId here turns off the delete button until new data arrives.
            xueyangId = null;
            tv_xy.setText("");
            tv_mb.setText("");
            tv_time.setText("");
            mChart.setVisibility(View.GONE);
            rl_background.setVisibility(View.INVISIBLE);
            iv_two.setBackgroundResource(R.drawable.green);
            iv_one.setBackgroundResource(R.drawable.blue);
            iv_four.setBackgroundResource(R.drawable.zi);
        }
        LoadingUtil.hideLoad();
    }

    /**
     * Reloads at once after a manual save and also posts "refreshOxygn", which reaches this
     * activity's Event and any other subscriber.
     */
    @Override
    public void updateSuccess(String message) {
        ToastUtils.showToast(this, "保存血氧成功！");
        getDate(starttime, endtime, SelecetId, checkDays);
        EventBus.getDefault().post("refreshOxygn");
    }

    /**
     * Shows the details of one reading, as fetched when a chart point is selected. It resets all
     * three status images first so only the new level's image stays marked, and it updates the
     * delete state but leaves the chart alone.
     */
    @Override
    public void NodeSuccess(OxygnEntity.DataBean data) {
        iv_two.setBackgroundResource(R.drawable.green);
        iv_one.setBackgroundResource(R.drawable.blue);
        iv_four.setBackgroundResource(R.drawable.zi);
        tv_xy.setText("" + data.getXueyangSjxyz());
        tv_mb.setText("" + data.getXueyangSjmbz());
        tv_time.setText(DateUtil.stampToDateHH("" + data.getXueyangJiancedate()));
        xueyangId = data.getXueyangId() + "";
        xueyang = "血氧：" + data.getXueyangSjxyz();
        mb = "脉搏：" + data.getXueyangSjmbz();
        celiangTime = DateUtil.stampToDateHH("" + data.getXueyangJiancedate());
        String zhuangtaiId = data.getLevels() + "";
        if (zhuangtaiId.equals("1")) {
            zhuangtai = "当前健康状态：血氧正常";
            iv_two.setBackgroundResource(R.drawable.green_check);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
            mChart.setBackgroundDrawable(gradientDrawable);
            rl_background.setBackgroundColor(getResources().getColor(R.color.color_shen_blue));

        } else if (zhuangtaiId.equals("3")) {
            zhuangtai = "当前健康状态：供氧不足";
            iv_one.setBackgroundResource(R.drawable.blue_check);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
            mChart.setBackgroundDrawable(gradientDrawable);
            rl_background.setBackgroundColor(getResources().getColor(R.color.color_shen_blue));
        } else if (zhuangtaiId.equals("2")) {
            zhuangtai = "当前健康状态：低血氧";
            iv_four.setBackgroundResource(R.drawable.zi_check);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getResources().getColor(R.color.color_shen_blue), getResources().getColor(R.color.color_qian_blue)});
            mChart.setBackgroundDrawable(gradientDrawable);
            rl_background.setBackgroundColor(getResources().getColor(R.color.color_shen_blue));
        }


    }

    /**
     * After a delete the range is reloaded and the dialog closed; dialog_del is always set here
     * because the delete request can only start from that dialog.
     */
    @Override
    public void DeletSuccess(String message) {
        getDate(starttime, endtime, SelecetId, checkDays);
        EventBus.getDefault().post("refreshOxygn");
        dialog_del.dismiss();
    }

    /**
     * Appends without clearing, so each call adds to the lists already held.
     */
    @Override
    public void DeviceListsuccess(List<DeviceListEntity.DataBean.ListBean> homelist) {
        for (int i = 0; i < homelist.size(); i++) {
            devicelist.add(homelist.get(i).getBoundAddress());
            deviceNclist.add(homelist.get(i).getBoundAs());
        }
    }

    /**
     * Only the entry whose dweller id and friend id both equal the user's own id starts checked,
     * so the user's own entry is highlighted first. Entries are appended to homelist and a new
     * adapter is attached.
     */
    @Override
    public void Faimlysuccess(FaimalListEntity.DataBean list) {
        for (int i = 0; i < list.getList().size(); i++) {

            if (list.getList().get(i).getGoodfriendDwellerId().equals(myId) && list.getList().get(i).getGoodfriendFid().equals(myId)) {
                list.getList().get(i).setCheck(true);
            } else {
                list.getList().get(i).setCheck(false);
            }
            homelist.add(list.getList().get(i));
        }
        adapter = new PeopleAdapter(this, homelist);
        nogriview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Resets the three status images to unchecked before each request, so an old level is not left
     * marked while the new answer loads; Linesuccess then marks the right one.
     */
    void getDate(String starttime, String endtime, String id, String createDays) {
        iv_two.setBackgroundResource(R.drawable.green);
        iv_one.setBackgroundResource(R.drawable.blue);
        iv_four.setBackgroundResource(R.drawable.zi);
        // The literal "5" is the same value this screen passes as "type" to the device list and
        // history screens.
        Map<String, Object> params = new RMParams(getContext()).GetOxygnDate(starttime, endtime, "5", DateUtil.createTimeStamp(), id, createDays);
        // The sign is computed over the params before "verify" is added, so the signature never
        // covers itself; the cast needs RMParams to return a SortedMap or it throws
        // ClassCastException.
        String sign = SignUtils.getSign((SortedMap) params, "/bloodoxygen/timescope");
        params.put("verify", sign);
        mPresenter.GetOxygnDate(new Gson().toJson(params));
    }

    void getDeviceListDate() {
        Map<String, Object> params = new RMParams(getContext()).Get_deviceList(DateUtil.createTimeStamp(), "100", "1", "5");
        String sign = SignUtils.getSign((SortedMap) params, "/sbbd/getBoundList");
        params.put("verify", sign);
        mPresenter.getDeviceList(new Gson().toJson(params));
    }

    void getFaimalylistDate() {
        Map<String, Object> params = new RMParams(getContext()).Get_FaimalyList(DateUtil.createTimeStamp());
        String sign = SignUtils.getSign((SortedMap) params, "/hy/getFamily");
        params.put("verify", sign);
        mPresenter.getFaimalsList(new Gson().toJson(params));

    }


    /**
     * Sets the look of the chart and loads the entries. On later calls it reuses the first dataset
     * and only swaps its values, so styling is set once, and the selection listener is replaced on
     * each call.
     */
    private void initChart(ArrayList<Entry> values) {


        //描述
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);

        mChart.setNoDataText("没有数据");
        mChart.setNoDataTextColor(getResources().getColor(R.color.white));

        //是否绘制背景颜色
        //若为 true，则 setGridBackgroundColor(int color) 有效
        mChart.setDrawGridBackground(false);
        //是否显示边界
        mChart.setDrawBorders(false);

        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setEnabled(false);
        mChart.getAxisLeft().setTextColor(getResources().getColor(R.color.white));
        mChart.getAxisLeft().setDrawGridLines(false);
        mChart.getAxisRight().setDrawGridLines(false);
        mChart.getXAxis().setDrawGridLines(false);


        mChart.getAxisLeft().removeAllLimitLines();
        // Draws a dashed white reference line at y = 94 on the left axis; removeAllLimitLines
        // before it stops repeat calls from stacking copies.
        LimitLine ll1 = new LimitLine(94f, "94");
        ll1.setLineColor(Color.WHITE);
        ll1.setLineWidth(0.5f);
        ll1.setTextColor(Color.WHITE);
        ll1.enableDashedLine(5, 3, 0);
        mChart.getAxisLeft().addLimitLine(ll1);


        // When the chart already has a dataset, the values are replaced and both the data and the
        // chart are notified so the new points are drawn.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            LineDataSet set = new LineDataSet(values, "血氧");

            //设置折线的颜色
            set.setColor(Color.WHITE);

            set.setCircleColor(Color.WHITE);
            set.setLineWidth(1f);

            //设置拐点圆的半径
            set.setCircleRadius(3f);

            set.enableDashedHighlightLine(10f, 5f, 0f);

            //选中拐点，显示十字线
            set.setHighlightLineWidth(0.5f);
            set.setHighlightEnabled(true);
            set.setHighLightColor(Color.WHITE);

            //字的大小
            set.setValueTextSize(9f);

            set.setDrawFilled(false);


            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            LineData data = new LineData(dataSets);
            mChart.setData(data);
            mChart.invalidate();
        }


        // Tapping a point loads that single reading by the xueyangId stored in the entry and makes
        // it the reading the delete button acts on.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                Log.e("---->", e.getX() + "---->" + e.getY() + "====" + e.getData().toString());
                xueyangId = e.getData().toString();
                Map<String, Object> params = new RMParams(getContext()).GetOxygnNodeDate(e.getData().toString(), DateUtil.createTimeStamp());
                String sign = SignUtils.getSign((SortedMap) params, "/bloodoxygen/id");
                params.put("verify", sign);
                mPresenter.GetOxygnNodeDate(new Gson().toJson(params));
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Shared by every click below; when check reports a repeated tap on the same view id, that
     * click is ignored.
     */
    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.ll_write, R.id.one_layout, R.id.two_layout, R.id.ll_dele, R.id.ll_device_set, R.id.ll_his})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                // Opened with int extra "type" equal to 1, the screen just closes; otherwise
                // MainActivity is started with id 2, and this activity stays on the back stack.
                if (getIntent().getIntExtra("type", 0) == 1) {
                    finish();
                } else {
                    Intent intent = new Intent(OxygnActivity.this, MainActivity.class);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                }
                break;
            case R.id.ll_device_set:
                Utils.onClickEventObject("id64");
                Intent intent2 = new Intent(OxygnActivity.this, DeviceListActivity.class);
                intent2.putExtra("type", "5");
                startActivity(intent2);
                break;
            case R.id.ll_write:
                Utils.onClickEventObject("id60");
                // The picker is rebuilt on every click, so the stored field always holds the last
                // one built and its listeners point at new item lists.
                initNoLinkOptionsPicker();
                pvNoLinkOptions.show();
                break;
            case R.id.one_layout:
                Utils.onClickEventObject("id61");
                Intent intent = new Intent(OxygnActivity.this, DeviceHistoryActivity.class);
                intent.putExtra("type", "5");
                intent.putExtra("CeLiangId", SelecetId);
                startActivity(intent);

                break;
            case R.id.ll_his:
                Intent intent3 = new Intent(OxygnActivity.this, DeviceHistoryActivity.class);
                intent3.putExtra("type", "5");
                intent3.putExtra("CeLiangId", SelecetId);
                startActivity(intent3);
                break;
            case R.id.two_layout:
                Utils.onClickEventObject("id62");
                // The device picker needs at least one bound device; with none it shows a toast
                // instead.
                if (deviceNclist.size() > 0) {
                    showDevicePickView(deviceNclist);
                } else {
                    ToastUtils.showToast(OxygnActivity.this, "暂无绑定设备！");
                }


                break;
            case R.id.ll_dele:
                Utils.onClickEventObject("id63");
                // Deletion needs a reading on screen. Onsure sends xueyangId as it is at confirm
                // time, which is the id current when the dialog was opened unless a callback
                // changes it first.
                if (xueyangId != null && !xueyangId.equals("")) {
                    dialog_del = new Dialog_Del_Device_info(getContext(), xueyang, mb, "", zhuangtai, celiangTime, new Dialog_Del_Device_info.OnDialogListen() {
                        @Override
                        public void Onsure() {
                            Map<String, Object> params = new RMParams(getContext()).DeleteOxygnNodeDate(xueyangId, DateUtil.createTimeStamp());
                            String sign = SignUtils.getSign((SortedMap) params, "/bloodoxygen/delete");
                            params.put("verify", sign);
                            mPresenter.DeletNodeDate(new Gson().toJson(params));
                        }
                    });
                    dialog_del.show();
                }
                break;
        }
    }

    private OptionsPickerView pvNoLinkOptions;

    /**
     * Builds a three-column picker with an empty middle column. The first column holds 50 to 100
     * (51 items) and the third 10 to 150 (141 items), so position 45 in the first gives "95" and
     * position 62 in the third gives "72".
     */
    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        ArrayList<String> options1Items = new ArrayList<>();
        ArrayList<String> options2Items = new ArrayList<>();
        ArrayList<String> options3Items = new ArrayList<>();


        for (int i = 50; i < 101; i++) {
            options1Items.add(String.valueOf(i));
        }

        for (int i = 10; i < 151; i++) {
            options3Items.add(String.valueOf(i));
        }
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                // The saved reading belongs to SelecetId, so a value entered while a family member
                // is selected is stored for that member.
                Map<String, Object> params = new RMParams(getContext()).Update_Oxygn(DateUtil.createTimeStamp(), "2", "2", options1Items.get(options1), options3Items.get(options3), SelecetId);
                // The same signing steps as the other requests, here for the save path.
                String sign = SignUtils.getSign((SortedMap) params, "/bloodoxygen/save");
                params.put("verify", sign);
                mPresenter.UpdateOxygn(new Gson().toJson(params));
            }
        })
                .setLayoutRes(R.layout.pickerview_xueyang_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons: finish calls returnData,
                        // which fires onOptionsSelect and saves, then dismisses; cancel only
                        // dismisses.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_quxiao);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvNoLinkOptions.returnData();
                                pvNoLinkOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvNoLinkOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(0, 0, 0)
                .build();


        // setNPicker is used so the columns do not depend on each other.
        pvNoLinkOptions.setNPicker(options1Items, options2Items, options3Items);//三级选择器

    }


    /**
     * The picker shows nicknames, and the chosen index is looked up in devicelist to get the
     * address, relying on the two lists being parallel. Tapping outside does not close it.
     */
    private void showDevicePickView(List<String> list) {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Intent intent = new Intent(OxygnActivity.this, OxygnMesureActivity.class);
                intent.putExtra("device_adress", devicelist.get(options1));
                // The measuring screen gets SelecetId, so a measurement started while a family
                // member is selected is made for that member.
                intent.putExtra("SelecetId", SelecetId);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        })
                .setTitleText("选择设备")
                .setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.themeColor))
                .setSubmitColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();


        pvCustomOptions.setPicker(list);

        pvCustomOptions.show();
    }


    /**
     * Marks the tapped entry and unmarks every entry whose GoodfriendId differs. For each match it
     * sets SelecetId from the tapped entry's Fid and reloads, then shows the own-user panel (with
     * manual entry) or the other-member panel. For another member, the title uses the dweller name
     * unless it is null or the text "null", and falls back to the DwellerAs value.
     */
    void FaimalyItemClick() {
        nogriview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position,
                                    long id) {

                for (int i = 0; i < homelist.size(); i++) {
                    if (homelist.get(i).getGoodfriendId().equals(homelist.get(position).getGoodfriendId())) {
                        homelist.get(position).setCheck(true);
                        SelecetId = homelist.get(position).getGoodfriendFid();
                        getDate(starttime, endtime, SelecetId, checkDays);
                        if (SelecetId.equals(CacheManager.getUserId())) {
                            tv_nicheng_title.setText("自己—测量血氧");
                            ll_look_me.setVisibility(View.VISIBLE);
                            ll_write.setVisibility(View.VISIBLE);
                            ll_look_other.setVisibility(View.GONE);
                        } else {
                            ll_look_me.setVisibility(View.GONE);
                            ll_look_other.setVisibility(View.VISIBLE);
                            if (homelist.get(i).getGoodfriendDwellerName() != null && !String.valueOf(homelist.get(i).getGoodfriendDwellerName()).equals("null")) {
                                tv_nicheng_title.setText(homelist.get(i).getGoodfriendDwellerName() + "—测量血氧");
                            } else {
                                tv_nicheng_title.setText(homelist.get(i).getGoodfriendDwellerAs() + "—测量血氧");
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

    /**
     * Runs on the main thread whatever thread posted, so the views touched by getDate are safe to
     * change here; any other String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if (message.equals("refreshOxygn")) {
            getDate(starttime, endtime, SelecetId, checkDays);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called on an activity that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gets the same handling as the on-screen back button and returns
        // true so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().getIntExtra("type", 0) == 1) {
                finish();
            } else {
                Intent intent = new Intent(OxygnActivity.this, MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
