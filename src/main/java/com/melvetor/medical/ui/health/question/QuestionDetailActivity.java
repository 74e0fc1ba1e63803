/*
 * Runs the daily-question screen. At start it loads the current question and the user's total
 * points as two separate requests. If the question is unanswered, it shows options A and B.
 * Tapping either sends that option's text as the answer, and a successful submit reloads the
 * question. If the question is answered, it shows the answer, the explanation and a right or wrong
 * icon. The record link opens QuestionAnswerRecordActivity.
 */
package com.melvetor.medical.ui.health.question;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.UserTotalScoreResult;
import com.melvetor.medical.bean.media.QuestionResult;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.api.PaymentApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;

/**
 * 每日一题详情
 */
public class QuestionDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_question_title)
    TextView tvQuestionTitle;
    @BindView(R.id.tv_tv_question_optionA)
    TextView tvTvQuestionOptionA;
    @BindView(R.id.tv_tv_question_optionB)
    TextView tvTvQuestionOptionB;
    @BindView(R.id.tv_question_title1)
    TextView tvQuestionTitle1;
    @BindView(R.id.tv_question_answer)
    TextView tvQuestionAnswer;
    @BindView(R.id.tv_question_desc)
    TextView tvQuestionDesc;
    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    @BindView(R.id.ll_no_answer)
    LinearLayout llNoAnswer;
    @BindView(R.id.rl_has_answer)
    RelativeLayout rlHasAnswer;
    @BindView(R.id.tv_record)
    TextView tvRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("每日答题");
    }

    @Override
    public void initData() {
        // The question and the score load independently, and neither response depends on the
        // other.
        getQuestion();
        getUserTotalScore();
    }

    private void getUserTotalScore() {
        PaymentApi.getUserTotalIntegral(new JsonCallback<BaseResult<UserTotalScoreResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<UserTotalScoreResult> result) {
                UserTotalScoreResult data = result.getData();
                // With no data, the score text keeps what the layout set.
                if (data==null){
                    return;
                }
                // Concatenating with an empty string turns the integral into text.
                tvTotalScore.setText(data.getIntegral()+"");
            }
        });
    }

    private void getQuestion() {
        MediaApi.getQuestion(new JsonCallback<BaseResult<QuestionResult>>(TAG) {

            @Override
            public void onSuccess(BaseResult<QuestionResult> result) {
                QuestionResult data = result.getData();
                // With no question data, both panels stay as the layout left them and no listeners
                // are attached.
                if (data==null){
                    return;
                }
                tvQuestionTitle.setText(data.getTitle());
                // The same title is written into both title views.
                tvQuestionTitle1.setText(data.getTitle());

                // This listener and the option listeners are set again on every reload and replace
                // the previous ones.
                tvRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(activity, QuestionAnswerRecordActivity.class));
                    }
                });
                // Status 0 shows the unanswered panel and hides the answered one, and status 1
                // does the reverse. Any other value changes neither panel.
                switch (data.getQuestionStatus()) {
                    case 0://未回答
                        rlHasAnswer.setVisibility(View.GONE);
                        llNoAnswer.setVisibility(View.VISIBLE);
                        tvTvQuestionOptionA.setText(data.getOptionA());
                        tvTvQuestionOptionB.setText(data.getOptionB());
                        // Each click captures this response's data. The value sent is the option's
                        // full text, not a letter or an index.
                        tvTvQuestionOptionA.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getAnswer(data.getQuestionId(), data.getOptionA());
                            }
                        });
                        tvTvQuestionOptionB.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getAnswer(data.getQuestionId(), data.getOptionB());
                            }
                        });
                        break;
                    case 1://已回答
                        rlHasAnswer.setVisibility(View.VISIBLE);
                        llNoAnswer.setVisibility(View.GONE);
                        tvQuestionAnswer.setText(data.getAnswer());
                        tvQuestionDesc.setText(data.getExpound());

                        // This uses the same mapping as the history list: 0 shows the wrong icon
                        // and 1 the right icon. Any other value leaves the icon unchanged.
                        switch (data.getRightOrWrong()) {
                            case 0:
                                ivAnswer.setImageResource(R.drawable.question_false);
                                break;
                            case 1:
                                ivAnswer.setImageResource(R.drawable.question_true);
                                break;
                        }


                        break;
                }
            }

        });
    }

    /**
     * Submits the chosen option, then calls getQuestion again on success. For example, tapping
     * option A sends questionId with A's text. If the reloaded status is 1, the screen switches to
     * the answered panel. If the submit fails, nothing reloads and the options stay visible.
     */
    private void getAnswer(String questionId, String selection) {
        MediaApi.getAnswer(questionId, selection, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                getQuestion();
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
