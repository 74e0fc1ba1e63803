/*
 * Shows one device's measurement history for one of five kinds chosen by the "type" intent extra.
 * A month calendar marks the days that have records, and a list shows the records for the chosen
 * day. onCreate picks the header labels, the two endpoint paths and the single adapter for that
 * type, then asks for today's records and the current month's marked days. Every request follows
 * the same steps: build parameters with RMParams, sign them against a path, add the signature
 * under "verify", serialize with Gson and pass the JSON to the presenter. The presenter answers
 * through the contract callbacks, which switch between the list and the empty image and refill the
 * list the adapter was built on.
 */
package com.melvetor.medical.view.health.devicehistory;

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
import com.melvetor.medical.bean.HistoryDayEntity;
import com.melvetor.medical.bean.TiWenHistoryEntity;
import com.melvetor.medical.view.calend.MonthDateView;
import com.melvetor.medical.bean.XinDianHistoryEntity;
import com.melvetor.medical.bean.XueTangHistoryEntity;
import com.melvetor.medical.bean.XueYaHistoryEntity;
import com.melvetor.medical.bean.XueYangHistoryEntity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class DeviceHistoryActivity extends MVPBaseActivity<DeviceHistoryContract.View, DeviceHistoryPresenter>
    implements DeviceHistoryContract.View {

  /**
   * 月份显示工具
   */
  @BindView(R.id.monthDateView)
  MonthDateView monthDateView;
  @BindView(R.id.date_text)
  TextView tv_date;
  @BindView(R.id.week_text)
  TextView tv_week;
  @BindView(R.id.iv_left)
  ImageView iv_left;
  @BindView(R.id.iv_right)
  ImageView iv_right;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_1)
  TextView tv1;
  @BindView(R.id.tv_2)
  TextView tv2;
  @BindView(R.id.tv_3)
  TextView tv3;
  @BindView(R.id.tv_4)
  TextView tv4;
  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.recycleView)
  RecyclerView recyclerView;
  @BindView(R.id.iv_no_info)
  ImageView iv_no_info;
  @BindView(R.id.ll_device_title)
  LinearLayout ll_device_title;
  /**
   * Calendar month of the last month request, 1-based (1 to 12), unlike MonthDateView's
   * getmSelMonth, which the code treats as 0-based by adding 1.
   */
  private int monthDate;
  private int yearDate;
  private int DayDate;
  /**
   * Day numbers with records in the displayed month; success rebuilds it and hands it to
   * monthDateView to mark.
   */
  private List<Integer> mList = new ArrayList<>();
  /**
   * One of "1" to "5", read once in onCreate; every branch that chooses labels, paths, adapters
   * and requests compares against it.
   */
  String type;
  String CeLiangId;
  /**
   * Path signed for the month request in GetCeliangDay, set by type in onCreate.
   */
  String CanShuPwd;
  /**
   * Path signed for the per-day record requests, set by type in onCreate.
   */
  String CanShuToday;
  /**
   * Only the adapter matching type is created in onCreate, and the others stay null, so each
   * Day*Success callback relies on being reached only for its own type.
   */
  BaseRecyclerAdapter<XueTangHistoryEntity.DataBean> xTAdapter;
  BaseRecyclerAdapter<XueYaHistoryEntity.DataBean> xYaAdapter;
  BaseRecyclerAdapter<XueYangHistoryEntity.DataBean> xYangAdapter;
  BaseRecyclerAdapter<TiWenHistoryEntity.DataBean> TwAdapter;
  BaseRecyclerAdapter<XinDianHistoryEntity.DataBean> XdAdapter;
  /**
   * Each list is the one its adapter was built on; the success callbacks clear and refill it in
   * place instead of replacing it.
   */
  List<XueTangHistoryEntity.DataBean> xueTanglist = new ArrayList<>();
  List<XueYaHistoryEntity.DataBean> xYalist = new ArrayList<>();
  List<XueYangHistoryEntity.DataBean> xYanglist = new ArrayList<>();
  List<TiWenHistoryEntity.DataBean> Twlist = new ArrayList<>();
  List<XinDianHistoryEntity.DataBean> Xdlist = new ArrayList<>();
  /**
   * Filters repeated taps in onViewClicked.
   */
  AntiShake util = new AntiShake();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_device_history);
    // Binding has to happen before any use of the @BindView fields below.
    ButterKnife.bind(this);
    setImmersionBar(statusBarView, true);
    // type is compared with equals right away, so the intent must carry a "type" extra.
    type = getIntent().getStringExtra("type");
    CeLiangId = getIntent().getStringExtra("CeLiangId");
    // Links the calendar to the two header text views so it can write the selected date into them.
    monthDateView.setTextView(tv_date, tv_week);
    // getmSelMonth is read as 0-based, so 1 is added to get the calendar month used in request
    // strings.
    monthDate = monthDateView.getmSelMonth() + 1;
    yearDate = monthDateView.getmSelYear();
    DayDate = monthDateView.getmSelDay();
    if (type.equals("1")) {
      title.setText("血压历史列表");
      tv1.setText("收缩压");
      tv2.setText("舒张压");
      tv3.setText("测量结果");
      tv4.setText("时间");
      CanShuPwd = "/bphc/querycalendar";
      CanShuToday = "/bphc/queryhistory";
      SetXueYaAdapterData();
      // Builds today's date as year-MM-dd: month and day strings are parsed to int and zero-padded
      // by getMonth, so month 3 and day 7 become "-03-07".
      GetXueYaList(DateUtil.getYear() + "-" + getMonth(Integer.parseInt(DateUtil.getMoth())) + "-" + getMonth(Integer.parseInt(DateUtil.getday()))
          , CanShuToday, CeLiangId);
    } else if (type.equals("2")) {
      title.setText("血糖历史列表");
      tv1.setText("血糖");
      tv2.setText("检测结果");
      tv3.setText("餐前/餐后");
      tv4.setText("时间");
      CanShuPwd = "/dghc/querycalendar";
      CanShuToday = "/dghc/queryhistory";
      SetXueTangAdapterData();
      GetXueTangList(DateUtil.getYear() + "-" + getMonth(Integer.parseInt(DateUtil.getMoth()))
          + "-" + getMonth(Integer.parseInt(DateUtil.getday()))
          , CanShuToday, CeLiangId);
    } else if (type.equals("3")) {
      title.setText("心电历史列表");
      tv1.setText("心率");
      tv2.setText("结果测量");
      tv3.setText("时间");
      tv4.setVisibility(View.GONE);
      CanShuPwd = "/ecgh/querycalendar";
      CanShuToday = "/ecgh/queryhistory";
      SetXinDianAdapter();
      GetXinDianList(DateUtil.getYear() + "-" + getMonth(Integer.parseInt(DateUtil.getMoth())) + "-" + getMonth(Integer.parseInt(DateUtil.getday()))
          , CanShuToday, CeLiangId);
    } else if (type.equals("4")) {
      title.setText("体温历史列表");
      tv1.setText("体温");
      tv2.setText("时间");
      tv3.setVisibility(View.GONE);
      tv4.setVisibility(View.GONE);
      CanShuPwd = "/animahistory/querycalendar";
      CanShuToday = "/animahistory/queryhistory";
      SetTiWenAdapterData();
      GetTiWenList(DateUtil.getYear() + "-" + getMonth(Integer.parseInt(DateUtil.getMoth())) + "-" + getMonth(Integer.parseInt(DateUtil.getday()))
          , CanShuToday, CeLiangId);
    } else if (type.equals("5")) {
      title.setText("血氧历史列表");
      tv1.setText("血氧值(sPo2)");
      tv2.setText("脉搏(bpm)");
      tv3.setText("检测结果");
      tv4.setText("时间");
      CanShuPwd = "/bohc/querycalendar";
      CanShuToday = "/bohc/queryhistory";
      SetXueYangAdapterData();
      GetXueYangList(DateUtil.getYear() + "-" + getMonth(Integer.parseInt(DateUtil.getMoth())) + "-" + getMonth(Integer.parseInt(DateUtil.getday()))
          , CanShuToday, CeLiangId);
    }
    // Month request for the calendar marks, formatted as year-MM, for example month 9 gives "-09";
    // it runs after the branch above so CanShuPwd is already set.
    GetCeliangDay(yearDate + "-" + getMonth(monthDate), CanShuPwd, type, CeLiangId);

    monthDateView.setDateClick(new MonthDateView.DateClick() {
      @Override
      public void onClickOnDate() {
        Log.i("123456789", "点击了日期" + monthDateView.getmSelDay() + "====" + monthDateView.getmSelMonth());
        // Declares a local yearDate, so the yearDate field keeps the value from the last month
        // change.
        int yearDate = monthDateView.getmSelYear();
        // Converts the 0-based month to 1-based and pads month and day, giving the same year-MM-dd
        // form that onCreate uses for today.
        String mySelMonth = getMonth(monthDateView.getmSelMonth() + 1);
        String mySelDay = getMonth(monthDateView.getmSelDay());
        String Time = yearDate + "-" + mySelMonth + "-" + mySelDay;
        if (type.equals("1")) {
          GetXueYaList(Time, CanShuToday, CeLiangId);
        } else if (type.equals("2")) {
          GetXueTangList(Time, CanShuToday, CeLiangId);
        } else if (type.equals("3")) {
          GetXinDianList(Time, CanShuToday, CeLiangId);
        } else if (type.equals("4")) {
          GetTiWenList(Time, CanShuToday, CeLiangId);
        } else if (type.equals("5")) {
          GetXueYangList(Time, CanShuToday, CeLiangId);
        }
      }
    });
  }

  /**
   * 获取有记录的日期展示
   *
   * @param time     检索时间
   * @param CanShu   签名接口路径
   * @param type     测量类型
   * @param DeviceId 设备ID
   */
  void GetCeliangDay(String time, String CanShu, String type, String DeviceId) {
    RMParams params = new RMParams(getContext());
    // GetClDay must return a SortedMap, or the cast on the next line throws ClassCastException;
    // the timestamp is created for each call.
    Map map = params.GetClDay(DateUtil.createTimeStamp(), time, DeviceId);
    String sign = SignUtils.getSign((SortedMap) map, CanShu);
    // The signature is added after getSign runs, so it is computed over the entries present before
    // "verify" exists.
    map.put("verify", sign);
    String pa = new Gson().toJson(map);
    // type is passed along so the presenter can pick the endpoint; the reply arrives in success.
    mPresenter.GetCeliangDay(pa, type);
  }

  /**
   * 获取血糖测量数据集合
   *
   * @param time     检索时间
   * @param CanShu   签名接口路径
   * @param DeviceId 设备ID
   */
  void GetXueTangList(String time, String CanShu, String DeviceId) {
    RMParams params = new RMParams(getContext());
    Map map = params.GetClDay(DateUtil.createTimeStamp(), time, DeviceId);
    String sign = SignUtils.getSign((SortedMap) map, CanShu);
    map.put("verify", sign);
    String pa = new Gson().toJson(map);
    // The reply arrives in DayXueTangSuccess; the four methods below follow the same signing steps
    // and differ only in which presenter call they make.
    mPresenter.GetXueTangList(pa);
  }

  /**
   * 获取血压测量数据集合
   *
   * @param time     检索时间
   * @param CanShu   签名接口路径
   * @param DeviceId 设备ID
   */
  void GetXueYaList(String time, String CanShu, String DeviceId) {
    RMParams params = new RMParams(getContext());
    Map map = params.GetClDay(DateUtil.createTimeStamp(), time, DeviceId);
    String sign = SignUtils.getSign((SortedMap) map, CanShu);
    map.put("verify", sign);
    String pa = new Gson().toJson(map);
    mPresenter.GetXueYaList(pa);
  }

  /**
   * 获取体温测量数据集合
   *
   * @param time     检索时间
   * @param CanShu   签名接口路径
   * @param DeviceId 设备ID
   */
  void GetTiWenList(String time, String CanShu, String DeviceId) {
    RMParams params = new RMParams(getContext());
    Map map = params.GetClDay(DateUtil.createTimeStamp(), time, DeviceId);
    String sign = SignUtils.getSign((SortedMap) map, CanShu);
    map.put("verify", sign);
    String pa = new Gson().toJson(map);
    mPresenter.GetTiWenList(pa);
  }

  /**
   * 获取血氧测量数据集合
   *
   * @param time     检索时间
   * @param CanShu   签名接口路径
   * @param DeviceId 设备ID
   */
  void GetXueYangList(String time, String CanShu, String DeviceId) {
    RMParams params = new RMParams(getContext());
    Map map = params.GetClDay(DateUtil.createTimeStamp(), time, DeviceId);
    String sign = SignUtils.getSign((SortedMap) map, CanShu);
    map.put("verify", sign);
    String pa = new Gson().toJson(map);
    mPresenter.GetXueYangList(pa);
  }

  /**
   * 获取心电测量数据集合
   *
   * @param time     检索时间
   * @param CanShu   签名接口路径
   * @param DeviceId 设备ID
   */
  void GetXinDianList(String time, String CanShu, String DeviceId) {
    RMParams params = new RMParams(getContext());
    Map map = params.GetClDay(DateUtil.createTimeStamp(), time, DeviceId);
    String sign = SignUtils.getSign((SortedMap) map, CanShu);
    map.put("verify", sign);
    String pa = new Gson().toJson(map);
    mPresenter.GetXinDianList(pa);
  }

  @Override
  public void showProgress() {
    LoadingUtil.showLoad(this);
  }

  @Override
  public void dismissProgress() {
    // Hides the loading indicator that showProgress opened.
    LoadingUtil.hideLoad();
  }

  @Override
  public void onFail(String message) {
    // Closes the loading indicator before the toast, so a failed request does not leave it on
    // screen.
    LoadingUtil.hideLoad();
    ToastUtils.showToast(this, message);
  }

  @Override
  public void success(HistoryDayEntity response) {
    // Clears the old marks first, so days from the previously shown month are not kept.
    mList.clear();
    // List visibility here depends on whether the month has any recorded days; the day callbacks
    // later set it again based on the chosen day's records.
    if (response.getData().size() == 0) {
      recyclerView.setVisibility(View.GONE);
      ll_device_title.setVisibility(View.GONE);
      iv_no_info.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      ll_device_title.setVisibility(View.VISIBLE);
      iv_no_info.setVisibility(View.GONE);
    }
    for (int i = 0; i < response.getData().size(); i++) {
      // Each getDays value must be a decimal day number, or parseInt throws NumberFormatException;
      // for example "05" becomes 5.
      int index = Integer.parseInt(response.getData().get(i).getDays());
      mList.add(index);
    }
    monthDateView.setDaysHasThingList(mList);
    // Forces a redraw so the new marks show without waiting for another layout pass.
    monthDateView.invalidate();
  }

  @Override
  public void DayXueTangSuccess(XueTangHistoryEntity entity) {
    // An empty day hides both the column header and the list and shows the empty image; any record
    // shows them again.
    if (entity.getData().size() == 0) {
      recyclerView.setVisibility(View.GONE);
      ll_device_title.setVisibility(View.GONE);
      iv_no_info.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      ll_device_title.setVisibility(View.VISIBLE);
      iv_no_info.setVisibility(View.GONE);
    }
    // Refills the same list instance the adapter holds, then refresh updates the rows; the four
    // callbacks below follow the same pattern for their own adapters.
    xueTanglist.clear();
    xueTanglist.addAll(entity.getData());
    xTAdapter.refresh(xueTanglist);
  }

  @Override
  public void DayXueYangSuccess(XueYangHistoryEntity entity) {
    if (entity.getData().size() == 0) {
      recyclerView.setVisibility(View.GONE);
      ll_device_title.setVisibility(View.GONE);
      iv_no_info.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      ll_device_title.setVisibility(View.VISIBLE);
      iv_no_info.setVisibility(View.GONE);
    }
    xYanglist.clear();
    xYanglist.addAll(entity.getData());
    xYangAdapter.refresh(xYanglist);
  }

  @Override
  public void DayXueYaSuccess(XueYaHistoryEntity entity) {
    if (entity.getData().size() == 0) {
      recyclerView.setVisibility(View.GONE);
      ll_device_title.setVisibility(View.GONE);
      iv_no_info.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      ll_device_title.setVisibility(View.VISIBLE);
      iv_no_info.setVisibility(View.GONE);
    }
    xYalist.clear();
    xYalist.addAll(entity.getData());
    xYaAdapter.refresh(xYalist);
  }

  @Override
  public void DayTiWenSuccess(TiWenHistoryEntity entity) {
    if (entity.getData().size() == 0) {
      recyclerView.setVisibility(View.GONE);
      ll_device_title.setVisibility(View.GONE);
      iv_no_info.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      ll_device_title.setVisibility(View.VISIBLE);
      iv_no_info.setVisibility(View.GONE);
    }
    Twlist.clear();
    Twlist.addAll(entity.getData());
    TwAdapter.refresh(Twlist);
  }

  @Override
  public void DayXinDianSuccess(XinDianHistoryEntity entity) {
    if (entity.getData().size() == 0) {
      recyclerView.setVisibility(View.GONE);
      ll_device_title.setVisibility(View.GONE);
      iv_no_info.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.VISIBLE);
      ll_device_title.setVisibility(View.VISIBLE);
      iv_no_info.setVisibility(View.GONE);
    }
    Xdlist.clear();
    Xdlist.addAll(entity.getData());
    XdAdapter.refresh(Xdlist);
  }

  @OnClick({R.id.back, R.id.iv_left, R.id.iv_right})
  public void onViewClicked(View view) {
    // When util.check reports this view id, the tap is treated as a repeat and ignored.
    if (util.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.iv_left:
        mList.clear();
        // Going back from month index 0 wraps to month 12 of the previous year; index 4 gives
        // month 4, the month before the current one (5) in 1-based terms.
        if (monthDateView.getmSelMonth() + 1 - 1 == 0) {
          monthDate = 12;
          yearDate = monthDateView.getmSelYear() - 1;
        } else {
          monthDate = monthDateView.getmSelMonth() + 1 - 1;
          yearDate = monthDateView.getmSelYear();
        }
        // The request uses the target month computed above, then onLeftClick moves the calendar
        // itself; the calendar's month is read before it moves.
        GetCeliangDay(yearDate + "-" + getMonth(monthDate), CanShuPwd, type, CeLiangId);
        monthDateView.onLeftClick();
        break;
      case R.id.iv_right:
        mList.clear();
        // Going forward from index 11 wraps to month 1 of the next year; index 4 gives month 6,
        // the month after the current one (5).
        if (monthDateView.getmSelMonth() == 11) {
          monthDate = 1;
          yearDate = monthDateView.getmSelYear() + 1;
        } else {
          monthDate = monthDateView.getmSelMonth() + 1 + 1;
          yearDate = monthDateView.getmSelYear();
        }
        GetCeliangDay(yearDate + "-" + getMonth(monthDate), CanShuPwd, type, CeLiangId);
        monthDateView.onRightClick();
        break;
    }
  }

  private void SetXueTangAdapterData() {
    // Every Set*Adapter method installs a vertical LinearLayoutManager and item_device_history on
    // the same recyclerView, so whichever one onCreate calls owns the list.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    xTAdapter = new BaseRecyclerAdapter<XueTangHistoryEntity.DataBean>(xueTanglist, R.layout.item_device_history) {
      @Override
      protected void onBindViewHolder(SmartViewHolder holder, XueTangHistoryEntity.DataBean model, int position) {
        TextView tv_1 = holder.itemView.findViewById(R.id.tv_1);
        TextView tv_2 = holder.itemView.findViewById(R.id.tv_2);
        TextView tv_3 = holder.itemView.findViewById(R.id.tv_3);
        TextView tv_4 = holder.itemView.findViewById(R.id.tv_4);
        tv_1.setText(model.getXuetangXtz());
        tv_2.setText(model.getTestingResult());
        // getXuetangClsd equal to 1 selects the first label; any other value selects the second.
        tv_3.setText(model.getXuetangClsd() == 1 ? "餐前" : "餐后");
        // The date value is turned into a string with + "" before formatting, whatever its
        // declared type.
        tv_4.setText(DateUtil.FomatDateHH(model.getXuetangJiancedate() + ""));
      }
    };
    recyclerView.setAdapter(xTAdapter);
    // Called while xueTanglist is still empty; rows appear once DayXueTangSuccess refills it.
    xTAdapter.notifyDataSetInvalidated();
  }

  private void SetXueYaAdapterData() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    xYaAdapter = new BaseRecyclerAdapter<XueYaHistoryEntity.DataBean>(xYalist, R.layout.item_device_history) {
      @Override
      protected void onBindViewHolder(SmartViewHolder holder, XueYaHistoryEntity.DataBean model, int position) {
        TextView tv_1 = holder.itemView.findViewById(R.id.tv_1);
        TextView tv_2 = holder.itemView.findViewById(R.id.tv_2);
        TextView tv_3 = holder.itemView.findViewById(R.id.tv_3);
        TextView tv_4 = holder.itemView.findViewById(R.id.tv_4);
        // Columns line up with the four header labels set for type "1" in onCreate.
        tv_1.setText(model.getXueyaSsy());
        tv_2.setText(model.getXueyaSzy());
        tv_3.setText(model.getTestingResult());
        tv_4.setText("" + DateUtil.FomatDateHH(model.getXueyaCeliangdatetime() + ""));
      }
    };
    recyclerView.setAdapter(xYaAdapter);
    xYaAdapter.notifyDataSetInvalidated();
  }

  private void SetXueYangAdapterData() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    xYangAdapter = new BaseRecyclerAdapter<XueYangHistoryEntity.DataBean>(xYanglist, R.layout.item_device_history) {
      @Override
      protected void onBindViewHolder(SmartViewHolder holder, XueYangHistoryEntity.DataBean model, int position) {
        TextView tv_1 = holder.itemView.findViewById(R.id.tv_1);
        TextView tv_2 = holder.itemView.findViewById(R.id.tv_2);
        TextView tv_3 = holder.itemView.findViewById(R.id.tv_3);
        TextView tv_4 = holder.itemView.findViewById(R.id.tv_4);
        // Columns line up with the header labels set for type "5" in onCreate.
        tv_1.setText(model.getXueyangSjxyz());
        tv_2.setText(model.getXueyangSjmbz());
        tv_3.setText(model.getTestingResult());
        tv_4.setText("" + DateUtil.FomatDateHH(model.getXueyangJiancedate() + ""));
      }
    };
    recyclerView.setAdapter(xYangAdapter);
    xYangAdapter.notifyDataSetInvalidated();
  }

  private void SetTiWenAdapterData() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    TwAdapter = new BaseRecyclerAdapter<TiWenHistoryEntity.DataBean>(Twlist, R.layout.item_device_history) {
      @Override
      protected void onBindViewHolder(SmartViewHolder holder, TiWenHistoryEntity.DataBean model, int position) {
        TextView tv_1 = holder.itemView.findViewById(R.id.tv_1);
        TextView tv_2 = holder.itemView.findViewById(R.id.tv_2);
        TextView tv_3 = holder.itemView.findViewById(R.id.tv_3);
        TextView tv_4 = holder.itemView.findViewById(R.id.tv_4);
        // Only two columns are used, matching the type "4" header; tv_3 and tv_4 are hidden for
        // each row as it is bound.
        tv_1.setText(model.getTiwenTws());
        tv_2.setText("" + DateUtil.FomatDateHH(model.getTiwenJiancedate() + ""));
        tv_3.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);
      }
    };
    recyclerView.setAdapter(TwAdapter);
    TwAdapter.notifyDataSetInvalidated();
  }

  private void SetXinDianAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    XdAdapter = new BaseRecyclerAdapter<XinDianHistoryEntity.DataBean>(Xdlist, R.layout.item_device_history) {
      @Override
      protected void onBindViewHolder(SmartViewHolder holder, XinDianHistoryEntity.DataBean model, int position) {
        TextView tv_1 = holder.itemView.findViewById(R.id.tv_1);
        TextView tv_2 = holder.itemView.findViewById(R.id.tv_2);
        TextView tv_3 = holder.itemView.findViewById(R.id.tv_3);
        TextView tv_4 = holder.itemView.findViewById(R.id.tv_4);
        // Three columns, matching the type "3" header, where tv4 is also hidden; getTestingResult
        // gets + "" so it is passed as a string.
        tv_1.setText(model.getXindianSjmbz());
        tv_2.setText(model.getTestingResult() + "");
        tv_3.setText("" + DateUtil.FomatDateHH(model.getXiedianJiancedate() + ""));
        tv_4.setVisibility(View.GONE);
      }
    };
    recyclerView.setAdapter(XdAdapter);
    XdAdapter.notifyDataSetInvalidated();
  }

  //月份日期格式转换
  public String getMonth(int value) {
    // Zero-pads values below 10 to two digits: 3 gives "03", and 12 is returned unchanged as "12".
    if (value < 10) {
      String Month = "0" + value;
      return Month;
    } else {
      String Month = String.valueOf(value);
      return Month;
    }
  }
}
