/*
 * Shows a live session's questions in two tabs. One tab lists all users' questions grouped by user
 * in a RecyclerView, and the other lists the current user's own questions in a NestFullListView.
 * Checking a radio button fetches that tab's list from LiveApi and swaps which list is visible,
 * while a separate request fills the per-tab counts in the button labels. getData runs on initData
 * and again each time the fragment becomes visible. Sending a question from the input dialog or
 * tapping refresh re-fetches the counts and the current tab's list, and tapping the outer question
 * area notifies an optional listener.
 */
package com.melvetor.medical.ui.livebroadcast;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.live.LiveQuestionNumberResult;
import com.melvetor.medical.bean.live.LiveQuestionResult;
import com.melvetor.medical.network.api.LiveApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.InputContentDialog;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 直播问答界面
 */

public class LiveQuestionFragment extends BaseFragment {


    @BindView(R.id.rv_all_question)
    RecyclerView rvAllQuestion;
    @BindView(R.id.list_my_question)
    NestFullListView listMyQuestion;
    @BindView(R.id.al_inputQuestion)
    AnsenLinearLayout alInputQuestion;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_all_question)
    RadioButton rbAllQuestion;
    @BindView(R.id.rb_my_question)
    RadioButton rbMyQuestion;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;


    /**
     * Re-read from the arguments in getData and sent with every request; it is also passed on as
     * liveId when a video answer is opened.
     */
    private String videoId;

    /**
     * Stays null unless a listener is set, in which case taps on the question area do nothing.
     */
    private OnQuestionLayoutGoneListener onQuestionLayoutGoneListener;

    /**
     * videoId is stored with putSerializable but read back with getString, which works because the
     * value is a String; isInputVisible decides in initView whether the question input bar is
     * shown.
     */
    public static LiveQuestionFragment newInstance(boolean isInputVisible,String videoId) {
        Bundle args = new Bundle();
        args.putSerializable("videoId",videoId);
        args.putBoolean("isInputVisible",isInputVisible);
        LiveQuestionFragment fragment = new LiveQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Fires only when the checked id actually changes, so selecting a tab both switches the
        // list and re-fetches it from the server.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all_question:
                        getAllQuestionList();

                        break;
                    case R.id.rb_my_question:
                        getMyQuestionList();
                        break;
                }
            }
        });

        if (getArguments().getBoolean("isInputVisible")) {
            alInputQuestion.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the bar's space in the layout, unlike GONE, so the lists do not
            // shift when it is hidden.
            alInputQuestion.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getData();
    }

    private void getData() {
        videoId = getArguments().getString("videoId");

        // check does not fire the change listener when all-questions is already checked, so the
        // explicit getAllQuestionList call below is what reloads the list in that case.
        rg.check(R.id.rb_all_question);

        getQuestionNumber();

        // 全部问题
        getAllQuestionList();

    }

    private void getQuestionNumber() {
        // The counts request is independent of the list requests, so labels and lists may update
        // in either order.
        LiveApi.getQuestionNumber(videoId, new JsonCallback<BaseResult<LiveQuestionNumberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<LiveQuestionNumberResult> result) {
                LiveQuestionNumberResult data = result.getData();
                // For example, number 12 and myQuestionNumber 3 give the labels " 全部问题(12)" and "
                // 我的问题(3)".
                rbAllQuestion.setText(" 全部问题" + "(" + data.getNumber() + ")");
                rbMyQuestion.setText(" 我的问题" + "(" + data.getMyQuestionNumber() + ")");
            }
        });
    }

    /**
     * 获取全部问题列表
     */
    private void getAllQuestionList() {
        LiveApi.getAllQuestionList(videoId,null,new JsonCallback<BaseResult<List<LiveQuestionResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<LiveQuestionResult>> result) {
                List<LiveQuestionResult> data = result.getData();
                // Each success builds a new layout manager and adapter rather than updating the
                // old adapter's data.
                rvAllQuestion.setVisibility(View.VISIBLE);
                listMyQuestion.setVisibility(View.GONE);
                rvAllQuestion.setLayoutManager(new LinearLayoutManager(activity));
                AllUserQuestionAdapter adapter = new AllUserQuestionAdapter(data);
                // Inflated with a null parent and handed to the adapter, which shows it only while
                // the data list is empty.
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
                TextView text = (TextView) view.findViewById(R.id.text);
                text.setText("暂无问题，快来提问吧！");
                adapter.setEmptyView(view);
                rvAllQuestion.setAdapter(adapter);

            }
        });
    }

    /**
     * 获取我的提问列表
     */
    private void getMyQuestionList() {
        // The user's own questions use the same bean type as the nested per-user lists, so
        // AllQuestionAdapter renders both.
        LiveApi.getMyQuestionList(videoId,new JsonCallback<BaseResult<List<LiveQuestionResult.LiveQuestionListBean>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<LiveQuestionResult.LiveQuestionListBean>> result) {
                List<LiveQuestionResult.LiveQuestionListBean> data = result.getData();

                rvAllQuestion.setVisibility(View.GONE);
                listMyQuestion.setVisibility(View.VISIBLE);
                AllQuestionAdapter adapter = new AllQuestionAdapter(data);
                listMyQuestion.setAdapter(adapter);
            }
        });
    }


    /**
     * Clicks arrive here through the view binding, which wraps each listener in a debouncer.
     */
    @OnClick({R.id.iv_refresh, R.id.al_inputQuestion, R.id.ll_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_question: //整个问答区
                if (onQuestionLayoutGoneListener != null) {
                    onQuestionLayoutGoneListener.onGone();
                }
                break;
            case R.id.iv_refresh:
                refreshData();
                break;
            case R.id.al_inputQuestion: //输入问题

                InputContentDialog inputContentDialog = new InputContentDialog();
                // The hint text marks questions as anonymous; the callback gets the typed text and
                // posts it with the current videoId.
                inputContentDialog.setOnSendContentCallBack("请简述您的问题，等待主播回答...（匿名）", new InputContentDialog.OnSendContentCallBack() {
                    @Override
                    public void getContent(String content) {
                        LiveApi.addQuestion(videoId, content, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                // Only after the server accepts the question is the keyboard
                                // hidden and the data refreshed; a failed post leaves both
                                // untouched.
                                KeyboardUtils.hideSoftInput(activity);
                                refreshData();
                            }
                        });
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                inputContentDialog.show(activity.getSupportFragmentManager());

                break;
        }
    }

    /**
     * Counts always reload; the list reload follows the checked button, and if neither button is
     * checked (id -1) only the counts update.
     */
    private void refreshData() {
        getQuestionNumber();
        int checkedRadioButtonId = rg.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.rb_all_question:
                getAllQuestionList();
                break;
            case R.id.rb_my_question:
                getMyQuestionList();
                break;
        }
    }

    /**
     * One row per user, showing the avatar, name, a pending-answer summary and a nested list of
     * that user's questions.
     */
    class AllUserQuestionAdapter extends BaseQuickAdapter<LiveQuestionResult, BaseViewHolder> {


        public AllUserQuestionAdapter(@Nullable List<LiveQuestionResult> data) {
            super(R.layout.item_live_all_user_question, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveQuestionResult item) {

            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_user_avatar), item.getAvatar());
            helper.setText(R.id.tv_user_name, item.getUserName());
            int waitQuestionNumber = item.getWaitQuestionNumber();
            // A count of 0 shows "已回答全部" in grey; any other count, say 2, shows "待回答(2)" in amber.
            if (waitQuestionNumber == 0) {
                helper.setText(R.id.tv_question_status, "已回答全部");
                helper.setTextColor(R.id.tv_question_status, Color.parseColor("#666666"));
            } else {
                helper.setText(R.id.tv_question_status, "待回答(" + waitQuestionNumber + ")");
                helper.setTextColor(R.id.tv_question_status, Color.parseColor("#FFB100"));
            }

            // A new nested adapter is set on every bind, so a reused row never shows the previous
            // user's questions.
            NestFullListView nestFullListView = helper.getView(R.id.nestFullListView);
            AllQuestionAdapter adapter = new AllQuestionAdapter(item.getLiveQuestionList());
            nestFullListView.setAdapter(adapter);
        }
    }

    /**
     * Renders single questions, both inside each user row and as the my-questions tab list.
     */
    class AllQuestionAdapter extends NestFullListViewAdapter<LiveQuestionResult.LiveQuestionListBean> {

        public AllQuestionAdapter(@Nullable List<LiveQuestionResult.LiveQuestionListBean> data) {
            super(R.layout.item_live_all_question, data);
        }

        @Override
        public void onBind(int pos, LiveQuestionResult.LiveQuestionListBean item, NestFullViewHolder helper) {

            //问题
            helper.setText(R.id.tv_question_content, item.getQuestionContent());
            // Only the time of day is shown; the date part of createTime is dropped.
            helper.setText(R.id.tv_question_time, TimeUtils.millis2String(item.getCreateTime(), "HH:mm:ss"));
            //回答状态
            switch (item.getAnswerStatus()) {
                case 0: //待回答
                    helper.setVisible(R.id.rl_response, false);
                    helper.setText(R.id.tv_question_status, "待回答");
                    helper.setTextColor(R.id.tv_question_status, Color.parseColor("#FFB100"));
                    break;
                case 10://已回答
                    helper.setText(R.id.tv_question_status, "已回答");
                    helper.setTextColor(R.id.tv_question_status, Color.parseColor("#666666"));
                    // The answer time is set for every answered item, even when answer mode 3 then
                    // hides the response area.
                    helper.setText(R.id.tv_response_time, TimeUtils.millis2String(item.getAnswerBeginTime(), "HH:mm:ss"));
                    switch (item.getAnswerMode()) { //回答方式 1 视频 2文本 3未回答
                        // A video answer shows its cover image, and tapping the response area
                        // opens LivePlaybackActivity with the video URL, videoId, question text
                        // and a marker naming this screen as the source.
                        case 1: //视频
                            helper.setVisible(R.id.rl_response, true);
                            helper.setVisible(R.id.tv_response_content, false);
                            helper.setVisible(R.id.rl_video_cover, true);
                            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_video_cover), item.getAnswerVideoPhoto());
                            helper.setOnClickListener(R.id.rl_response, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(activity, LivePlaybackActivity.class);
                                    intent.putExtra("videoUrl", item.getAnswerVideoUrl());
                                    intent.putExtra("liveId",videoId);
                                    intent.putExtra("question",item.getQuestionContent());
                                    intent.putExtra("from","fromQuestionFragment");
                                    activity.startActivity(intent);
                                }
                            });
                            break;
                        case 2: //文本
                            helper.setVisible(R.id.rl_response, true);
                            helper.setVisible(R.id.tv_response_content, true);
                            helper.setVisible(R.id.rl_video_cover, false);
                            helper.setText(R.id.tv_response_content, item.getAnswerContent());
                            // The empty listener makes a text answer do nothing on tap while
                            // replacing any listener set on this view earlier.
                            helper.setOnClickListener(R.id.rl_response, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            break;
                        // Mode 3 hides the response area even though the status label already
                        // reads answered.
                        case 3: //未回答
                            helper.setVisible(R.id.rl_response, false);
                            break;
                    }


                    break;
                case 5: //回答中
                    helper.setVisible(R.id.rl_response, false);
                    helper.setText(R.id.tv_question_status, "回答中");
                    helper.setTextColor(R.id.tv_question_status, Color.parseColor("#FFB100"));
                    break;
                case 15: //无回复
                    helper.setVisible(R.id.rl_response, false);
                    helper.setText(R.id.tv_question_status, "无回复");
                    helper.setTextColor(R.id.tv_question_status, Color.parseColor("#666666"));
                    break;
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_question;
    }


    /**
     * Lets the host react when the user taps the whole question area.
     */
    public interface OnQuestionLayoutGoneListener {
        void onGone();
    }

    public void setOnQuestionLayoutGoneListener(OnQuestionLayoutGoneListener onQuestionLayoutGoneListener) {
        this.onQuestionLayoutGoneListener = onQuestionLayoutGoneListener;
    }
}
