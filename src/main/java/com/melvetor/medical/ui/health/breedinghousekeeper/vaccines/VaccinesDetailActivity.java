/*
 * Shows one baby vaccine plan and lets the user add it, reschedule it, mark it complete, undo
 * completion or remove it. initView reads two ids from the launching intent and builds a three-tab
 * strip. initData then fetches the detail, and each successful fetch fills the header and rewires
 * the status button, the date row and the top-right remove action for the returned status. Each
 * fetch also rebuilds a three-row list, one row per section. Each server action calls
 * getVaccinesDetail again on success, so the screen is redrawn from a fresh response. Tabs and
 * list rows share positions 0 to 2, so picking a tab scrolls the list and scrolling moves the tab
 * highlight.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper.vaccines;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.TabCustomTabEntity;
import com.melvetor.medical.bean.health.VaccinesDetailResult;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Bound views are used from initView onward and from the network callbacks. Every detail load
 * replaces their text, colors and click listeners.
 */
public class VaccinesDetailActivity extends BaseActivity {
    /**
     * Top-right title text used as the remove action. Its text is cleared for status 0 and set for
     * statuses 1 to 3, but its click listener is attached on every load.
     */
    @BindView(io.rong.imkit.R.id.right)
    TextView right;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_vaccines_name)
    TextView tvVaccinesName;
    /**
     * Status button whose gradient, alpha and click action are all reassigned on each load
     * according to the returned status.
     */
    @BindView(R.id.al_vaccines_status)
    AnsenLinearLayout al_vaccines_status;
    /**
     * Date row: hidden for status 0 and shown for statuses 1 to 3. Its label and action depend on
     * the status.
     */
    @BindView(R.id.ll_change_date)
    LinearLayout ll_change_date;
    @BindView(R.id.tv_vaccines_status)
    TextView tvVaccinesStatus;
    @BindView(R.id.tv_change_date)
    TextView tvChangeDate;
    @BindView(R.id.tv_vaccines_amount)
    TextView tvVaccinesAmount;
    @BindView(R.id.tv_vaccines_times)
    TextView tvVaccinesTimes;
    @BindView(R.id.tv_inoculationDate)
    TextView tvInoculationDate;
    @BindView(R.id.tv_inoculationTime)
    TextView tvInoculationTime;
    @BindView(R.id.rv_vaccines_detail)
    RecyclerView rvVaccinesDetail;
    /**
     * Tab strip whose indexes 0, 1 and 2 equal the item types and adapter positions of the detail
     * list.
     */
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.view_line)
    View view_line;
    /**
     * Read from the intent in initView and passed unchanged to the detail request. Each is null if
     * the caller left the extra out.
     */
    private String babyArchiveId;
    private String babyVaccinesId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vaccines_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        // The status-bar height below becomes the title bar's top margin. The cast requires
        // relTitle's parent to be a LinearLayout.
        view_line.setVisibility(View.GONE);
        ((LinearLayout.LayoutParams) relTitle.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();
        // A transparent background combined with the status-bar margin lets the content behind the
        // title show through.
        relTitle.setBackgroundColor(getResources().getColor(com.chinaums.pppay.R.color.transparent));
        babyArchiveId = getIntent().getStringExtra("babyArchiveId");
        babyVaccinesId = getIntent().getStringExtra("babyVaccinesId");

        // Tab order must match the item types 0, 1 and 2 assigned in getVaccinesDetail, because a
        // tab index is used directly as an adapter position and the reverse.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabCustomTabEntity("疫苗简介"));
        tabEntities.add(new TabCustomTabEntity("接种须知"));
        tabEntities.add(new TabCustomTabEntity("补种原则"));
        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Cancels any running fling first, so the jump below is not undone by leftover
                // momentum, and onScrolled does not drag the highlight back to another tab.
                forceStopRecyclerViewScroll(rvVaccinesDetail);
                switch (position) {
                    case 0:
                        ((LinearLayoutManager) rvVaccinesDetail.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                        break;
                    case 1:
                        ((LinearLayoutManager) rvVaccinesDetail.getLayoutManager()).scrollToPositionWithOffset(1, 0);
                        break;
                    case 2:
                        ((LinearLayoutManager) rvVaccinesDetail.getLayoutManager()).scrollToPositionWithOffset(2, 0);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    @Override
    public void initData() {
        // The screen stays mostly empty until this first request succeeds.
        getVaccinesDetail();
    }

    /**
     * Fetches the detail and rebuilds the whole screen from it. It runs at start and after every
     * successful change, and each run installs new listeners bound to the newest data, replacing
     * the old ones.
     */
    private void getVaccinesDetail() {
        BreedingApi.getVaccinesDetail(babyArchiveId, babyVaccinesId, new JsonCallback<BaseResult<VaccinesDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<VaccinesDetailResult> baseResult) {
                // Final so the click handlers created below can capture this response; a later
                // load gives them fresh data.
                final VaccinesDetailResult data = baseResult.getData();
                tvVaccinesName.setText(data.getVaccinesName());
                tvVaccinesAmount.setText(data.getAmount());
                tvVaccinesTimes.setText(data.getTimes());
                // A boxed Long that may be null. In that case the recommended-date line is not
                // touched, so it keeps its layout text or the text from an earlier load. A
                // non-null value shows as yyyy-MM-dd followed by the Chinese weekday name.
                Long inoculationDate = data.getInoculationDate();
                if (inoculationDate != null) {
                    tvInoculationDate.setText("推荐接种时间:  " + TimeUtils.millis2String(inoculationDate, "yyyy-MM-dd") + "  " + TimeUtils.getChineseWeek(inoculationDate));
                }
                tvInoculationTime.setText(data.getInoculationTime());

                // 0待添加 1未开始 2未完成 3完成
                int status = data.getStatus();
                // Each branch sets the remove label, status text, gradient colors, alpha, button
                // listener and date-row visibility. A status outside 0 to 3 leaves everything from
                // the previous load in place.
                switch (status) {
                    // Status 0, not yet in the plan: the button is full opacity and adds the entry
                    // by its inoculation id, and the date row is hidden.
                    case 0:
                        right.setText("");
                        tvVaccinesStatus.setText("添加");
                        al_vaccines_status.setStartColor(Color.parseColor("#FDD1F5"));
                        al_vaccines_status.setEndColor(Color.parseColor("#F98DDA"));
                        al_vaccines_status.setColorOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                        al_vaccines_status.setAlpha(1f);
                        al_vaccines_status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On success the entry is reloaded, so the new status selects a
                                // different branch and changes the button's role.
                                BreedingApi.addBabyVaccines(data.getBabyVaccinesInoculationId(), new JsonCallback<BaseResult<String>>(TAG) {
                                    @Override
                                    public void onSuccess(BaseResult<String> baseResult) {
                                        showToast("添加成功");
                                        getVaccinesDetail();
                                    }
                                });
                            }
                        });
                        ll_change_date.setVisibility(View.GONE);
                        break;
                    // Status 1: the button is dimmed to 0.3 alpha and given an empty listener,
                    // which overrides any earlier action so a tap does nothing. Only the date row
                    // acts, opening the picker in reschedule mode (type 1).
                    case 1:
                        right.setText("移除");
                        tvVaccinesStatus.setText("待开始");
                        al_vaccines_status.setStartColor(Color.parseColor("#FDD1F5"));
                        al_vaccines_status.setEndColor(Color.parseColor("#F98DDA"));
                        al_vaccines_status.setColorOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                        al_vaccines_status.setAlpha(0.3f);
                        al_vaccines_status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        ll_change_date.setVisibility(View.VISIBLE);
                        tvChangeDate.setText("修改日期");
                        ll_change_date.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDatePicker(1, data.getBabyVaccinesInoculationId());
                            }
                        });
                        break;
                    // Status 2: the button opens the picker in complete mode (type 2), so the
                    // picked day is sent as the completion date. The date row still reschedules
                    // with type 1.
                    case 2:
                        right.setText("移除");
                        tvVaccinesStatus.setText("完成");
                        al_vaccines_status.setStartColor(Color.parseColor("#FDD1F5"));
                        al_vaccines_status.setEndColor(Color.parseColor("#F98DDA"));
                        al_vaccines_status.setColorOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                        al_vaccines_status.setAlpha(1f);
                        al_vaccines_status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDatePicker(2, data.getBabyVaccinesInoculationId());
                            }
                        });
                        ll_change_date.setVisibility(View.VISIBLE);
                        tvChangeDate.setText("修改日期");
                        ll_change_date.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDatePicker(1, data.getBabyVaccinesInoculationId());
                            }
                        });
                        break;
                    // Status 3: flat grey button with no action. The date row instead cancels
                    // completion and reloads, with no toast.
                    case 3:
                        right.setText("移除");
                        tvVaccinesStatus.setText("已接种");
                        al_vaccines_status.setStartColor(Color.parseColor("#F1F1F1"));
                        al_vaccines_status.setEndColor(Color.parseColor("#F1F1F1"));
                        al_vaccines_status.setColorOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                        al_vaccines_status.setAlpha(1f);
                        al_vaccines_status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        ll_change_date.setVisibility(View.VISIBLE);
                        tvChangeDate.setText("取消完成");
                        ll_change_date.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BreedingApi.cancelVaccinesComplete(data.getBabyVaccinesInoculationId(), new JsonCallback<BaseResult<String>>(TAG) {
                                    @Override
                                    public void onSuccess(BaseResult<String> baseResult) {
                                        getVaccinesDetail();
                                    }
                                });
                            }
                        });
                        break;
                }

                // Applies the gradient colors and orientation chosen above to the button's
                // background.
                al_vaccines_status.resetBackground();

                // Builds three independent copies of the same result by a Gson round trip,
                // differing only in item type. Separate objects are needed because setItemType on
                // one shared instance would give all three rows the last type. Row 0 shows the
                // introduce list, row 1 the inoculation notes, and row 2 the complement
                // principles.
                List<VaccinesDetailResult> datas = new ArrayList<>();
                VaccinesDetailResult detailResult = GsonUtils.fromJson(GsonUtils.toJson(data), VaccinesDetailResult.class);
                detailResult.setItemType(0);
                datas.add(detailResult);
                detailResult = GsonUtils.fromJson(GsonUtils.toJson(data), VaccinesDetailResult.class);
                detailResult.setItemType(1);
                datas.add(detailResult);
                detailResult = GsonUtils.fromJson(GsonUtils.toJson(data), VaccinesDetailResult.class);
                detailResult.setItemType(2);
                datas.add(detailResult);

                // A new layout manager and adapter are created on every load. The scroll listener
                // below captures this manager, which is why old listeners are cleared first.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                rvVaccinesDetail.setLayoutManager(layoutManager);
                rvVaccinesDetail.setAdapter(new DetailAdapter(activity, datas));
                // Without clearing, each reload would stack another listener holding a replaced
                // layout manager, and all of them would fire on every scroll.
                rvVaccinesDetail.clearOnScrollListeners();
                rvVaccinesDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Returns -1 when no row is laid out, which is skipped. Otherwise the top
                        // visible row, 0 to 2, is also the tab to highlight; for example,
                        // scrolling the notes row to the top selects tab 1.
                        int pos = layoutManager.findFirstVisibleItemPosition();
                        if (pos != -1) {
                            commonTabLayout.setCurrentTab(pos);
                        }
                    }
                });

                // Remove asks for confirmation first. On confirm the dialog is dismissed before
                // the delete request is sent, and success shows a toast and reloads the detail.
                right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CommonDialog(activity, "提示", "确定移除此疫苗计划？", new CommonDialog.OnClickCallBack() {
                            @Override
                            public void onPositiveButtonClick(CommonDialog mDialog) {
                                mDialog.dismiss();
                                BreedingApi.deleteVaccines(data.getBabyVaccinesInoculationId(), new JsonCallback<BaseResult<String>>(TAG) {
                                    @Override
                                    public void onSuccess(BaseResult<String> baseResult) {
                                        showToast("移出成功");
                                        getVaccinesDetail();
                                    }
                                });
                            }

                            @Override
                            public void onNegativeButtonClick(CommonDialog mDialog) {
                                mDialog.dismiss();
                            }
                        }).show();
                    }
                });

            }
        });
    }

    /**
     * Stops an ongoing drag or fling by dispatching a synthetic ACTION_CANCEL at (0, 0). It uses
     * the current uptime for both the down time and the event time.
     */
    public void forceStopRecyclerViewScroll(RecyclerView view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent cancelEvent = MotionEvent.obtain(now, now,
                MotionEvent.ACTION_CANCEL, 0, 0, 0);
        view.dispatchTouchEvent(cancelEvent);
    }

    /**
     * type 1 sends the picked day as a new planned date, type 2 records completion on that day,
     * and any other value ignores the selection. The picker opens on today and allows 20 years
     * either side: in year Y the range runs from today's month and day in Y-20 to the same in
     * Y+20.
     */
    private void showDatePicker(int type, String babyVaccinesInoculationId) {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        // Calendar.set on YEAR keeps the month and day, so only the year moves back.
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 20);

        Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(new Date());

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // Same shift forward, giving the upper bound of the selectable range.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 20);

        new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both modes send the selection as epoch milliseconds and reload on success with
                // the same toast text. Only year, month and day columns are shown, per the setType
                // flags below.
                switch (type) {
                    case 1:
                        BreedingApi.changeBabyVaccines(babyVaccinesInoculationId, TimeUtils.date2Millis(date), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> baseResult) {
                                showToast("修改成功");
                                getVaccinesDetail();
                            }
                        });
                        break;
                    // Completion mode: the chosen day becomes the inoculation date of a finished
                    // vaccine.
                    case 2:
                        BreedingApi.completeBabyVaccines(babyVaccinesInoculationId, TimeUtils.date2Millis(date), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> baseResult) {
                                showToast("修改成功");
                                getVaccinesDetail();
                            }
                        });
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择日期")
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

    /**
     * The only bound click: the back control closes the screen.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    /**
     * Multi-type adapter keyed by item type. Each of the three row layouts must contain a
     * NestFullListView with id list_detail, because convert looks it up for every row regardless
     * of type.
     */
    class DetailAdapter extends BaseMultiItemQuickAdapter<VaccinesDetailResult, BaseViewHolder> {

        private final Context context;

        public DetailAdapter(Context context, List<VaccinesDetailResult> data) {
            super(data);
            this.context = context;
            // Item types 0 to 2 map to separate layouts but are filled the same way in convert.
            addItemType(0, R.layout.item_vaccines_detail_0);
            addItemType(1, R.layout.item_vaccines_detail_1);
            addItemType(2, R.layout.item_vaccines_detail_2);
        }

        @Override
        protected void convert(BaseViewHolder helper, VaccinesDetailResult item) {
            NestFullListView nestFullListView = helper.getView(R.id.list_detail);
            DetailListAdapter detailListAdapter = null;
            // The row's view type picks which list of the copied result feeds the nested list. An
            // unknown type creates no adapter and leaves the nested list as it was.
            switch (helper.getItemViewType()) {
                case 0:
                    detailListAdapter = new DetailListAdapter(item.getIntroduceList());
                    break;
                case 1:
                    detailListAdapter = new DetailListAdapter(item.getInoculationNoteList());
                    break;
                case 2:
                    detailListAdapter = new DetailListAdapter(item.getPrinciplesComplementList());
                    break;
            }
            if (detailListAdapter != null) {
                nestFullListView.setAdapter(detailListAdapter);
            }
        }
    }

    /**
     * Renders one entry of any section: an optional title row, optional body text and an optional
     * table. All three sections use this class because their getters return lists of the same
     * IntroduceListBean type.
     */
    class DetailListAdapter extends NestFullListViewAdapter<VaccinesDetailResult.IntroduceListBean> {
        public DetailListAdapter(List<VaccinesDetailResult.IntroduceListBean> introduceList) {
            super(R.layout.item_vaccines_detail_list, introduceList);
        }

        @Override
        public void onBind(int pos, VaccinesDetailResult.IntroduceListBean introduceListBean, NestFullViewHolder holder) {
            // The title row is hidden when the title is null or empty. The text is still set on
            // the line after, either way.
            if (!TextUtils.isEmpty(introduceListBean.getTitle())) {
                holder.setVisible(R.id.ll_title, true);
            } else {
                holder.setVisible(R.id.ll_title, false);
            }
            holder.setText(R.id.tv_title_name, introduceListBean.getTitle());
            List<VaccinesDetailResult.IntroduceListBean.ListBean> tableList = introduceListBean.getList();
            // The body text is written only when non-empty, so an empty value does not overwrite
            // what the text view already shows.
            if (!TextUtils.isEmpty(introduceListBean.getValue())) {
                holder.setText(R.id.tv_title_content, introduceListBean.getValue());
            }
            // A table appears only for a non-null, non-empty list, and each bind builds a new
            // TableAdapter for it. Otherwise the table view is hidden.
            if (tableList != null && tableList.size() != 0) {
                NestFullListView contentListView = (NestFullListView) holder.getView(R.id.list_title_content);
                TableAdapter tableAdapter = new TableAdapter(tableList);
                contentListView.setAdapter(tableAdapter);
                holder.setVisible(R.id.list_title_content, true);
            } else {
                holder.setVisible(R.id.list_title_content, false);
            }
        }
    }

    /**
     * One table row per dose entry, with four text columns taken straight from the entry's
     * getters.
     */
    class TableAdapter extends NestFullListViewAdapter<VaccinesDetailResult.IntroduceListBean.ListBean> {
        public TableAdapter(List<VaccinesDetailResult.IntroduceListBean.ListBean> introduceList) {
            super(R.layout.item_vaccines_detail_list_table, introduceList);
        }

        @Override
        public void onBind(int pos, VaccinesDetailResult.IntroduceListBean.ListBean item, NestFullViewHolder holder) {
            holder.setText(R.id.tv_times, item.getTimes());
            holder.setText(R.id.tv_inoculationTime, item.getInoculationTime());
            holder.setText(R.id.tv_lastInoculationTime, item.getLastInoculationTime());
            holder.setText(R.id.tv_intervalTime, item.getIntervalTime());
            // Alternating stripes by position: rows 0, 2, 4 get the parsed tint and rows 1, 3, 5
            // get white, so the first row is always tinted.
            if (pos % 2 == 0) {
                holder.setBackgroundColor(R.id.ll_rootView, Color.parseColor("#E8F5FF"));
            } else {
                holder.setBackgroundColor(R.id.ll_rootView, getResources().getColor(com.chinaums.pppay.R.color.white));
            }
        }
    }
}
