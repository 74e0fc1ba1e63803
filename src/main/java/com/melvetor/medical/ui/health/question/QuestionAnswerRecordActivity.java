/*
 * Shows the daily-question answer history: a list of past answers and a summary of answer
 * statistics. initData sends two independent requests, and neither waits for the other. The first
 * builds the list and its adapter only once its response arrives. The second writes three summary
 * numbers into text views. The nested Adapter turns each record into one row, with a date and a
 * right or wrong icon.
 */
package com.melvetor.medical.ui.health.question;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.media.QuestionAnswerRecordResult;
import com.melvetor.medical.bean.media.QuestionAnswerStatisticResult;
import com.melvetor.medical.network.api.MediaApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 答题记录
 */
public class QuestionAnswerRecordActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_answer_record)
    RecyclerView rvAnswerRecord;
    @BindView(R.id.tv_answerDayCount)
    TextView tvAnswerDayCount;
    @BindView(R.id.tv_accuracy)
    TextView tvAccuracy;
    @BindView(R.id.tv_continuationDay)
    TextView tvContinuationDay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_answer_record;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("历史记录");
    }

    @Override
    public void initData() {
        // The history and statistics requests run in parallel, and their responses may arrive in
        // either order. Each callback writes only to its own views, so the order does not matter.
        MediaApi.getAnswerRecord(new JsonCallback<BaseResult<List<QuestionAnswerRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<QuestionAnswerRecordResult>> result) {
                List<QuestionAnswerRecordResult> data = result.getData();
                // The layout manager and adapter are attached inside the callback. Until the
                // response arrives, the RecyclerView has neither and shows no rows.
                rvAnswerRecord.setLayoutManager(new LinearLayoutManager(activity));
                rvAnswerRecord.setAdapter(new Adapter(data));
            }
        });

        MediaApi.getAnswerStatistic(new JsonCallback<BaseResult<QuestionAnswerStatisticResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<QuestionAnswerStatisticResult> result) {
                QuestionAnswerStatisticResult questionAnswerStatisticResult = result.getData();
                // The day count is converted to text with String.valueOf.
                tvAnswerDayCount.setText(String.valueOf(questionAnswerStatisticResult.getAnswerDayCount()));
                // A percent sign is appended to the raw accuracy number, so an accuracy of 80
                // shows as "80%". A continuation day of 5 shows as "已连续答题5天".
                tvAccuracy.setText(questionAnswerStatisticResult.getAccuracy() + "%");
                tvContinuationDay.setText("已连续答题" + questionAnswerStatisticResult.getContinuationDay() + "天");
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Binds one history record per row, using the item_question_answer_record layout and the list
     * passed in from the history callback.
     */
    class Adapter extends BaseQuickAdapter<QuestionAnswerRecordResult, BaseViewHolder> {
        public Adapter(List<QuestionAnswerRecordResult> data) {
            super(R.layout.item_question_answer_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionAnswerRecordResult item) {
            helper.setText(R.id.tv_question_title, item.getTitle());
            helper.setText(R.id.tv_question_answer, item.getAnswer());
            helper.setText(R.id.tv_question_desc, item.getExpound());
            // answerTime is read as epoch milliseconds and formatted as a date only, with the time
            // of day dropped.
            helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getAnswerTime(), "yyyy-MM-dd"));
            // 0 shows the wrong-answer icon and 1 the right-answer icon. Any other value sets no
            // image, so the row keeps whatever icon its view last showed.
            switch (item.getRightOrWrong()) {
                case 0:
                    helper.setImageResource(R.id.iv_answer, R.drawable.question_false);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_answer, R.drawable.question_true);
                    break;
            }
        }
    }
}
