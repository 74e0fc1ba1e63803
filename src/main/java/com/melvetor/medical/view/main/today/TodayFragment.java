/*
 * Builds the daily home tab: a news feed whose header row gathers today's appointments, a
 * seven-day date strip with that day's health tasks, a daily question, a daily health article, the
 * user's points, the weather and shortcut links. initView inflates the header, binds it through
 * HeaderViewHolder and attaches it to NewsAdapter; initData loads the first news page, and
 * onSupportVisible refetches every header section each time the fragment is shown. Server results
 * arrive through JsonCallback and are written straight into the shared headerViewHolder views, so
 * they rely on initView having created it. pageNum is the only paging state and only getNewsList
 * advances it.
 */
package com.melvetor.medical.view.main.today;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.adapter.DoctorAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.bean.NewsListResult;
import com.melvetor.medical.bean.WeatherResult;
import com.melvetor.medical.bean.gene.GeneDateResult;
import com.melvetor.medical.bean.health.TaskRecordResult;
import com.melvetor.medical.bean.health.TodayHealthNewsResult;
import com.melvetor.medical.bean.health.UnCompleteOrderResult;
import com.melvetor.medical.bean.health.UserTotalScoreResult;
import com.melvetor.medical.bean.media.QuestionResult;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.api.PaymentApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenStatisticActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureStatisticActivity;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarStatisticActivity;
import com.melvetor.medical.ui.health.ecg.ECGStatisticActivity;
import com.melvetor.medical.ui.health.manage.UnCompleteOrderListActivity;
import com.melvetor.medical.ui.health.manage.task.HealthTaskListActivity;
import com.melvetor.medical.ui.health.manage.task.custom.CompleteCustomTaskActivity;
import com.melvetor.medical.ui.health.manage.task.depression.CompleteDepressionTaskActivity;
import com.melvetor.medical.ui.health.question.QuestionDetailActivity;
import com.melvetor.medical.ui.health.record.NewHealthRecordMainActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureStatisticActivity;
import com.melvetor.medical.ui.hospital.SelectPatientCardActivity;
import com.melvetor.medical.ui.hospital.payment.MyPaymentRecordListActivity;
import com.melvetor.medical.ui.myfamily.MyFamilyListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.GDLocationManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TodayFragment extends BaseFragment {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    /**
     * newsAdapter owns both the feed rows and the header row; headerViewHolder is the shared
     * target that every header callback writes into.
     */
    private NewsAdapter newsAdapter;
    private HeaderViewHolder headerViewHolder;
    /**
     * Next news page to request; starts at 1 and rises only after a page loads, so a failed
     * request retries the same page.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        // The header is inflated without a parent so it can be handed to the adapter as a header
        // view; with a null root the layout parameters of its XML root are not applied.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.layout_header_today_news, null);
        // Binds all header views at once; every later network callback writes to these fields.
        headerViewHolder = new HeaderViewHolder(headerView);

        // Each header shortcut opens one screen with no extras, except the check-report one, which
        // passes type 2 to the patient card selection.
        headerViewHolder.ll_payment_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MyPaymentRecordListActivity.class);
                startActivity(intent);
            }
        });
        headerViewHolder.ll_my_prescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewHealthRecordMainActivity.class);
                startActivity(intent);
            }
        });
        headerViewHolder.ll_check_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SelectPatientCardActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        headerViewHolder.ll_patient_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MyFamilyListActivity.class);
                startActivity(intent);
            }
        });

        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new NewsAdapter(new ArrayList<>());
        // Adding the header before the adapter is attached makes it the first row of rvNews, so it
        // scrolls together with the news items.
        newsAdapter.addHeaderView(headerView);
        // When the list nears its end the adapter asks for more, which requests page pageNum;
        // getNewsList then answers with loadMoreComplete, loadMoreEnd or loadMoreFail.
        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getNewsList();
            }
        }, rvNews);

        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked article from the adapter data and opens it in the routed web
                // view by its health news id.
                NewsListResult item = newsAdapter.getData().get(position);
                DRouter.build("aimi://aijiauser/app/webView")
                        .putExtra("healthNewsId", item.getHealthNewsId())
                        .start();
            }
        });
        rvNews.setAdapter(newsAdapter);
    }

    @Override
    public void initData() {
        // Only the first news page loads here; later pages come from load-more, and
        // onSupportVisible does not reload the feed.
        getNewsList();
    }

    @Override
    public void onSupportVisible() {
        // Runs on each visit, so points, task status and appointments changed in other screens
        // show up on return; every section below is requested again and redrawn when its response
        // arrives.
        super.onSupportVisible();
        //获取天气
        getWeather();
        getUnCompleteOrderList();
        getDateList();
        // Tasks are loaded for the current moment, matching getDateList resetting the strip's
        // selection to today.
        getTaskRecordByDate(TimeUtils.getNowMills());
        getQuestion();
        getTodayHealthNews();
        getUserTotalScore();
    }

    private void getWeather() {
        // Asks for the current location and, on result, reads it back from CacheManager rather
        // than from the callback.
        GDLocationManager.getInstance().getCurrentLocation(new GDLocationManager.DGLocationListener() {
            @Override
            public void result() {
                Location location = CacheManager.getLocation();
                Double latitude = location.getLatitude(); //纬度
                Double longitude = location.getLongitude();//经度
                // The weather request goes out only when both coordinates are known; otherwise the
                // city and weather labels keep their previous text.
                if (latitude != null && longitude != null) {
                    BaseApi.getWeather(latitude, longitude, new JsonCallback<BaseResult<WeatherResult>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<WeatherResult> response) {
                            WeatherResult weatherResult = response.getData();
                            // The city label drops the '市' character from the cached city name;
                            // the weather line joins condition, current temperature in ℃ and tips
                            // with spaces.
                            tvCity.setText(location.getCity().replace("市", ""));
                            tvWeather.setText(weatherResult.getCondition() + "  " + weatherResult.getTempNow() + "℃   " + weatherResult.getTips());
                        }
                    });
                }
            }

            @Override
            public void error() {
            }
        });
    }

    private void getUserTotalScore() {
        PaymentApi.getUserTotalIntegral(new JsonCallback<BaseResult<UserTotalScoreResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<UserTotalScoreResult> response) {
                UserTotalScoreResult integralResult = response.getData();
                // An empty response leaves the points label unchanged.
                if (integralResult == null) {
                    return;
                }
                // Shows the total as '已有N积分'; for example an integral of 120 gives '已有120积分'.
                headerViewHolder.tv_total_record.setText("已有" + integralResult.getIntegral() + "积分");
            }
        });
    }

    private void getTodayHealthNews() {
        MediaApi.getTodayHealthNews(new JsonCallback<BaseResult<TodayHealthNewsResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<TodayHealthNewsResult> response) {
                TodayHealthNewsResult data = response.getData();
                if (data == null) {
                    return;
                }
                // The score label shows the points this article earns, prefixed with '+'.
                headerViewHolder.tv_news_score.setText("+" + data.getIntegral() + "积分");
                Integer readStatus = data.getReadStatus();//0:未读 1,已读
                // Unread (0) gives a filled theme-colored button with white '去学习' text; read (1)
                // gives a white button outlined 2 wide in the theme color with theme-colored '已学习'
                // text. Any other value leaves the button styled as before.
                if (readStatus == 0) {
                    headerViewHolder.al_news_operation.setSolidColor(getResources().getColor(R.color.newThemeColor));
                    headerViewHolder.tv_news_operation.setText("去学习");
                    headerViewHolder.tv_news_operation.setTextColor(getResources().getColor(R.color.white));
                } else if (readStatus == 1) {
                    headerViewHolder.al_news_operation.setSolidColor(getResources().getColor(R.color.white));
                    headerViewHolder.al_news_operation.setStrokeColor(getResources().getColor(R.color.newThemeColor));
                    headerViewHolder.al_news_operation.setStrokeWidth(2);
                    headerViewHolder.tv_news_operation.setTextColor(getResources().getColor(R.color.newThemeColor));
                    headerViewHolder.tv_news_operation.setText("已学习");
                }
                // The shape attributes set above take effect only once resetBackground redraws the
                // background, so it must follow the color changes.
                headerViewHolder.al_news_operation.resetBackground();
                // The listener is replaced on each response and captures this response's data, so
                // it opens the article from the latest fetch.
                headerViewHolder.ll_news_operation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DRouter.build("aimi://aijiauser/app/webView")
                                .putExtra("healthNewsId", data.getHealthNewsId())
                                .start();

                        // Records the article as read after opening it; the result is ignored, and
                        // the button keeps its style until the next onSupportVisible refetch.
                        MediaApi.addTodayHealthNewsRecord(data.getHealthNewsId(), new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> response) {

                            }
                        });
                    }
                });
            }
        });
    }

    private void getQuestion() {
        MediaApi.getQuestion(new JsonCallback<BaseResult<QuestionResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<QuestionResult> response) {
                QuestionResult data = response.getData();
                if (data == null) {
                    return;
                }
                headerViewHolder.tv_question_score.setText("+" + data.getIntegral() + "积分");
                headerViewHolder.tv_question_title.setText(data.getTitle());
                Integer questionStatus = data.getQuestionStatus();//0:未做 1：已做
                // Same styling rule as the daily article: 0 gives a filled '去答题' button, 1 an
                // outlined '已完成' button, and other values keep the current look.
                if (questionStatus == 0) {
                    headerViewHolder.al_question_operation.setSolidColor(getResources().getColor(R.color.newThemeColor));
                    headerViewHolder.tv_question_operation.setText("去答题");
                    headerViewHolder.tv_question_operation.setTextColor(getResources().getColor(R.color.white));
                } else if (questionStatus == 1) {
                    headerViewHolder.al_question_operation.setSolidColor(getResources().getColor(R.color.white));
                    headerViewHolder.al_question_operation.setStrokeColor(getResources().getColor(R.color.newThemeColor));
                    headerViewHolder.al_question_operation.setStrokeWidth(2);
                    headerViewHolder.tv_question_operation.setTextColor(getResources().getColor(R.color.newThemeColor));
                    headerViewHolder.tv_question_operation.setText("已完成");
                }
                headerViewHolder.al_question_operation.resetBackground();
                // The row opens the question screen in either status.
                headerViewHolder.ll_question_operation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, QuestionDetailActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Loads task records for the day containing dateTime, in milliseconds, and shows them in the
     * header task list; called for now on each visit and for a tapped day in the date strip.
     */
    private void getTaskRecordByDate(long dateTime) {
        HealthApi.getTaskRecordByDate(dateTime, new JsonCallback<BaseResult<List<TaskRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<TaskRecordResult>> response) {
                headerViewHolder.tv_change_case.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(activity, HealthTaskListActivity.class));
                    }
                });
                // A new layout manager and TaskAdapter are set on each response, replacing the
                // previous day's list rather than updating it.
                headerViewHolder.rv_task.setLayoutManager(new LinearLayoutManager(activity));
                headerViewHolder.rv_task.setAdapter(new TaskAdapter(response.getData()));
            }
        });
    }

    private void getDateList() {
        // Builds seven entries, today and the next six days, with only today checked.
        List<GeneDateResult> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(new Date());
            // Adds i days to today's date. Calendar is lenient by default, so an overflowing day
            // rolls into the next month: the 30th of a 30-day month plus 1 becomes the 1st. The
            // time of day stays at the current time.
            instance.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DAY_OF_MONTH) + i);
            long l = TimeUtils.date2Millis(instance.getTime());
            if (i == 0) {
                list.add(new GeneDateResult(l, true));
            } else {
                list.add(new GeneDateResult(l, false));
            }
        }

        // Seven grid columns lay the whole week out in one row.
        headerViewHolder.rvDate.setLayoutManager(new GridLayoutManager(activity, 7));
        headerViewHolder.rvDate.setAdapter(new DateAdapter(list));
    }


    /**
     * 我的预约列表
     */

    private void getUnCompleteOrderList() {
        // Requests the first page of the cached user's uncompleted appointments for the header
        // preview.
        HealthApi.getUnCompleteOrderList(CacheManager.getUserId(), 1, new JsonCallback<BaseResult<List<UnCompleteOrderResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<UnCompleteOrderResult>> response) {
                List<UnCompleteOrderResult> list = response.getData();
                headerViewHolder.ll_all_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(activity, UnCompleteOrderListActivity.class));
                    }
                });
                // With no appointments, or a null list, the header shows the empty panel, whose
                // button opens consultation, and hides the doctor list; otherwise the panel is
                // hidden and the appointments are listed with DoctorAdapter.
                if (list == null || list.size() == 0) {
                    headerViewHolder.rl_no_order.setVisibility(View.VISIBLE);
                    headerViewHolder.rvDoctor.setVisibility(View.GONE);
                    headerViewHolder.al_consult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(activity, ConsultationMainActivity.class));
                        }
                    });
                } else {
                    headerViewHolder.rl_no_order.setVisibility(View.GONE);
                    headerViewHolder.rvDoctor.setVisibility(View.VISIBLE);
                    headerViewHolder.rvDoctor.setLayoutManager(new LinearLayoutManager(activity));
                    DoctorAdapter doctorAdapter = new DoctorAdapter(list, activity);
                    doctorAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                    headerViewHolder.rvDoctor.setAdapter(doctorAdapter);
                }
            }
        });
    }


    /**
     * Holds the header's views, filled in the constructor from the header layout; the fields are
     * package-private so the binding class can assign them.
     */
    class HeaderViewHolder {
        @BindView(R.id.rv_date)
        RecyclerView rvDate;
        @BindView(R.id.ll_all_order)
        LinearLayout ll_all_order;
        @BindView(R.id.rl_no_order)
        RelativeLayout rl_no_order;
        @BindView(R.id.al_consult)
        AnsenLinearLayout al_consult;
        @BindView(R.id.rv_doctor)
        RecyclerView rvDoctor;
        @BindView(R.id.rv_task)
        RecyclerView rv_task;
        @BindView(R.id.tv_question_score)
        TextView tv_question_score;
        @BindView(R.id.tv_question_title)
        TextView tv_question_title;
        @BindView(R.id.ll_question_operation)
        LinearLayout ll_question_operation;
        @BindView(R.id.al_question_operation)
        AnsenLinearLayout al_question_operation;
        @BindView(R.id.tv_question_operation)
        TextView tv_question_operation;
        @BindView(R.id.tv_news_score)
        TextView tv_news_score;
        @BindView(R.id.al_news_operation)
        AnsenLinearLayout al_news_operation;
        @BindView(R.id.ll_news_operation)
        LinearLayout ll_news_operation;
        @BindView(R.id.tv_news_operation)
        TextView tv_news_operation;
        @BindView(R.id.tv_total_record)
        TextView tv_total_record;
        @BindView(R.id.tv_change_case)
        TextView tv_change_case;
        @BindView(R.id.ll_payment_order)
        LinearLayout ll_payment_order;
        @BindView(R.id.ll_my_prescription)
        LinearLayout ll_my_prescription;
        @BindView(R.id.ll_check_report)
        LinearLayout ll_check_report;
        @BindView(R.id.ll_patient_card)
        LinearLayout ll_patient_card;

        public HeaderViewHolder(View headerView) {
            // Binds every annotated field to its view in headerView; a missing id makes this
            // throw.
            ButterKnife.bind(this, headerView);
        }
    }


    /**
     * Fetches page pageNum of the recommendation news feed. Page 1 replaces the list, even with an
     * empty result; later pages append, and an empty later page or a null result ends load-more.
     * Example: the first call loads page 1 and sets pageNum to 2; the next load-more appends page
     * 2 and sets it to 3.
     */
    public void getNewsList() {
        MediaApi.getNewsList(pageNum, "recommendation_id", new JsonCallback<BaseResult<List<NewsListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<NewsListResult>> response) {
                List<NewsListResult> list = response.getData();
                if (list == null) {
                    newsAdapter.loadMoreEnd();
                    return;
                }
                if (pageNum == 1) {
                    newsAdapter.replaceData(list);
                } else {
                    if (list.size() == 0) {
                        newsAdapter.loadMoreEnd();
                        return;
                    }
                    newsAdapter.addData(list);
                }
                // Completing and incrementing only after the data is applied keeps pageNum
                // pointing at the next page not yet shown.
                newsAdapter.loadMoreComplete();
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<NewsListResult>>> response) {
                super.onError(response);

                // Marking the load as failed lets the adapter offer a retry, which requests the
                // same pageNum again.
                if (newsAdapter != null)
                    newsAdapter.loadMoreFail();
            }
        });
    }


    /**
     * Renders each news item in one of two blocks of item_homepage_new2, depending on whether it
     * has a picture.
     */
    class NewsAdapter extends BaseQuickAdapter<NewsListResult, BaseViewHolder> {

        public NewsAdapter(List<NewsListResult> data) {
            super(R.layout.item_homepage_new2, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, NewsListResult bean) {
            String picture = bean.getPicture();
            // Without a picture the text-only block (ids ending in 1) is shown and the picture
            // block hidden; with one it is the reverse, and the image loads from the URL. Both
            // visibilities are set in each branch because rows are reused for items of either
            // kind.
            if (TextUtils.isEmpty(picture)) {
                holder.setGone(R.id.ll_no_pic, true);
                holder.setGone(R.id.ll_has_pic, false);
                holder.setText(R.id.tv_title1, bean.getTitle());
                holder.setText(R.id.tv_source1, bean.getSource());
                // Publish time is shown relative to now.
                holder.setText(R.id.tv_date1, TimeUtils.getFriendlyTimeSpanByNow(bean.getPublishTime()));
            } else {
                holder.setGone(R.id.ll_no_pic, false);
                holder.setGone(R.id.ll_has_pic, true);
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_source, bean.getSource());
                holder.setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(bean.getPublishTime()));
                FrescoUtil.loadImageFromNet(((SimpleDraweeView) holder.getView(R.id.iv_pic)), picture);
            }
        }
    }


    /**
     * Draws the seven-day strip: the checked day is highlighted, and tapping a day selects it and
     * reloads its tasks.
     */
    class DateAdapter extends BaseQuickAdapter<GeneDateResult, BaseViewHolder> {

        public DateAdapter(List<GeneDateResult> data) {
            super(R.layout.item_today_date, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, GeneDateResult item) {
            AnsenLinearLayout al_rootView = holder.getView(R.id.al_rootView);
            // The first cell is labelled '今日' instead of a weekday; the others show the character
            // at index 1 of the Chinese weekday name, and every cell shows the two-digit day of
            // month.
            if (holder.getAdapterPosition() == 0) {
                holder.setText(R.id.tv_week, "今日");
            } else {
                holder.setText(R.id.tv_week, TimeUtils.getChineseWeek(item.getMills()).substring(1, 2));
            }
            holder.setText(R.id.tv_date, TimeUtils.millis2String(item.getMills(), "dd"));
            // The checked day uses the theme color for both labels; the others are gray.
            if (item.isCheck()) {
                holder.setTextColor(R.id.tv_week, getResources().getColor(R.color.newThemeColor));
                holder.setTextColor(R.id.tv_date, getResources().getColor(R.color.newThemeColor));
            } else {
                holder.setTextColor(R.id.tv_week, getResources().getColor(R.color.color_666666));
                holder.setTextColor(R.id.tv_date, getResources().getColor(R.color.color_666666));
            }
            al_rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first keeps exactly one day checked;
                    // notifyDataSetChanged redraws all cells so the old highlight disappears.
                    for (GeneDateResult dateResult : getData()) {
                        dateResult.setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();

                    // Loads the tapped day's tasks; the timestamp carries the time of day at which
                    // the strip was built.
                    getTaskRecordByDate(item.getMills());
                }
            });
        }

    }

    /**
     * Lists the selected day's tasks with a status button in each row.
     */
    class TaskAdapter extends BaseQuickAdapter<TaskRecordResult, BaseViewHolder> {

        public TaskAdapter(List<TaskRecordResult> data) {
            super(R.layout.item_today_task, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TaskRecordResult item) {
            AnsenLinearLayout al_task_status = holder.getView(R.id.al_task_status);
            holder.setText(R.id.tv_task_name, item.getTaskName());
            Integer completeStatus = item.getCompleteStatus();//0：未完成，1：完成
            // A null status hides the button but keeps its space; 0 shows a filled '去打卡' button
            // that opens the task's check-in screen, and 1 an outlined '已完成' button.
            if (completeStatus == null) {
                al_task_status.setVisibility(View.INVISIBLE);
            } else {
                al_task_status.setVisibility(View.VISIBLE);
                switch (completeStatus) {
                    case 0:
                        al_task_status.setSolidColor(getResources().getColor(R.color.newThemeColor));
                        holder.setTextColor(R.id.tv_task_status, getResources().getColor(R.color.white));
                        holder.setText(R.id.tv_task_status, "去打卡");
                        setOnClickListener(item, al_task_status);
                        break;
                    case 1:
                        al_task_status.setSolidColor(getResources().getColor(R.color.white));
                        al_task_status.setStrokeColor(getResources().getColor(R.color.newThemeColor));
                        al_task_status.setStrokeWidth(2);
                        holder.setTextColor(R.id.tv_task_status, getResources().getColor(R.color.newThemeColor));
                        holder.setText(R.id.tv_task_status, "已完成");
                        // The empty listener replaces any check-in listener the reused row had, so
                        // a completed task's button does nothing.
                        al_task_status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        break;
                }
            }
            // Applies the shape attributes set above; it runs for every row, including rows whose
            // button is hidden.
            al_task_status.resetBackground();
        }

        /**
         * Picks the check-in screen by task type: 1 routes by referenceCode to a measurement
         * statistics screen or the depression task, 2 opens the custom task, and 3 opens
         * medication reminders for the cached user. Other types and codes attach no listener here.
         */
        private void setOnClickListener(TaskRecordResult item, AnsenLinearLayout al_task_status) {
            int taskType = item.getTaskType();
            switch (taskType) {
                case 1:
                    String referenceCode = item.getReferenceCode();
                    //bloodSugar(血糖)bloodPressure(血压)bodyTemperature(体温)
                    //bloodOxygen(血氧） ecg（心电）
                    switch (referenceCode) {
                        case "bloodSugar":
                            al_task_status.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(activity, BloodSugarStatisticActivity.class);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case "bloodPressure":
                            al_task_status.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(activity, BloodPressureStatisticActivity.class);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case "bodyTemperature":
                            al_task_status.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(activity, TemperatureStatisticActivity.class);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case "bloodOxygen":
                            al_task_status.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(activity, BloodOxygenStatisticActivity.class);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case "ecg":
                            al_task_status.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(activity, ECGStatisticActivity.class);
                                    startActivity(intent);
                                }
                            });
                            break;
                        case "depression":
                            al_task_status.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(activity, CompleteDepressionTaskActivity.class);
                                    startActivity(intent);
                                }
                            });
                            break;
                    }
                    break;
                case 2:
                    al_task_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, CompleteCustomTaskActivity.class);
                            // For custom tasks referenceCode carries the custom task id, passed as
                            // customizeTaskId alongside the record id.
                            intent.putExtra("customizeTaskId", item.getReferenceCode());
                            intent.putExtra("taskRecordId", item.getTaskRecordId());
                            startActivity(intent);
                        }
                    });
                    break;

                case 3://吃药
                    al_task_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, ReminderMainActivity.class);
                            intent.putExtra("userId", CacheManager.getUserId());
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }
}
