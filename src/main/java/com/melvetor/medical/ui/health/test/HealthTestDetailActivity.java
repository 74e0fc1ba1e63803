/*
 * Runs a health assessment as a chat: it fetches the assessment list, takes the entry at the
 * "position" extra, and shows that entry's questions one at a time as left-side bubbles.
 * addQuestion shows the input that fits the question type and rewires the shared submit button.
 * Each answer is stored on its question with setAnswers and echoed as a right-side bubble. An
 * optional tip bubble follows after Handler delays, then addQuestion runs for the next index.
 * After the last question the whole question list, answers included, is submitted and the result
 * screen opens. Height and weight are kept in fields so the weight answer can compute BMI.
 */
package com.melvetor.medical.ui.health.test;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.HealthTestDetailResult;
import com.melvetor.medical.bean.health.HealthTestListResult;
import com.melvetor.medical.bean.health.HealthTestQuestionAnswerBean;
import com.melvetor.medical.bean.health.HealthTestSummaryResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.NoGifLoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.SelectHeightWeightDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class HealthTestDetailActivity extends BaseActivity {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rv_health_test_question)
    RecyclerView rvHealthTestQuestion;
    @BindView(R.id.rv_option)
    RecyclerView rvOption;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_question_submit)
    TextView tvQuestionSubmit;

    /**
     * Holds the conversation bubbles; items are only appended, in question, answer, tip order.
     */
    private HealthTestQuestionAdapter healthTestQuestionAdapter;
    /**
     * Kept as a field because scrollToBottom scrolls through it.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index into the fetched assessment list, defaulting to 0; it is also forwarded to the result
     * screen.
     */
    private int position;
    /**
     * Questions of the chosen assessment, indexed by questionPosition; answers are written into
     * these objects and the same list is submitted at the end.
     */
    private List<HealthTestDetailResult> healthTestQuestionList = new ArrayList<>();
    //评测表编号
    private int assessId;
    //BMI 计算 身高 cm 为单位
    private float height;
    //BMI 计算 体重 kg 为单位
    private float weight;
    /**
     * Runs every delayed step of the chat; onDestroy clears it so no pending step touches views
     * afterwards.
     */
    private final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_test_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);
        healthTestQuestionAdapter = new HealthTestQuestionAdapter(new ArrayList<>());
        linearLayoutManager = new LinearLayoutManager(activity);
        rvHealthTestQuestion.setLayoutManager(linearLayoutManager);
        rvHealthTestQuestion.setAdapter(healthTestQuestionAdapter);
        // Each appended bubble fades in upward.
        rvHealthTestQuestion.setItemAnimator(new FadeInUpAnimator());
    }

    @Override
    public void initData() {
        position = getIntent().getIntExtra("position", 0);
        // The list is fetched fresh and indexed by position, so position must be within the
        // returned list.
        HealthApi.getHealthTestQuestionList(1000, new JsonCallback<BaseResult<List<HealthTestListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HealthTestListResult>> result) {
                HealthTestListResult healthTestListResult = result.getData().get(position);
                assessId = healthTestListResult.getId();
                title.setText(healthTestListResult.getAssessName());
                healthTestQuestionList.addAll(healthTestListResult.getHealthAssessList());
                // Starts the chain at index 0; every answered question schedules the next one.
                addQuestion(0);
            }
        });
    }

    /**
     * Appends the question text as a left bubble (direction 1), then shows only the input for its
     * type. An index past the end returns without change, and a type outside 1–6 shows no input.
     */
    public void addQuestion(int questionPosition) {
        if (questionPosition >= healthTestQuestionList.size()) {
            return;
        }
        HealthTestDetailResult healthTestDetailResult = healthTestQuestionList.get(questionPosition);
        HealthTestQuestionAnswerBean healthTestQuestionAnswerBean = new HealthTestQuestionAnswerBean(1, healthTestDetailResult.getSubject());
        healthTestQuestionAdapter.addData(healthTestQuestionAnswerBean);
        scrollToBottom();
        // All three inputs are hidden first so only the current type's input stays visible.
        rvOption.setVisibility(View.GONE);
        etName.setVisibility(View.GONE);
        datePicker.setVisibility(View.GONE);
        switch (healthTestDetailResult.getType()) {
            case 1://单项选择
                rvOption.setVisibility(View.VISIBLE);
                tvQuestionType.setText("单选");
                // A fresh adapter per question, so check marks start from the option beans' own
                // flags.
                OptionAdapter optionAdapter = new OptionAdapter(true, healthTestDetailResult.getOptions());
                rvOption.setLayoutManager(new LinearLayoutManager(activity));
                rvOption.setAdapter(optionAdapter);
                // Replacing the listener makes the submit button act on the current question only.
                tvQuestionSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<HealthTestDetailResult.OptionsBean> optionsBeans = new ArrayList<>();
                        String answerText = "";
                        // The single-choice adapter keeps at most one option checked, so
                        // answerText ends as that option's name.
                        for (HealthTestDetailResult.OptionsBean optionsBean : optionAdapter.getData()) {
                            if (optionsBean.isCheck()) {
                                optionsBeans.add(optionsBean);
                                answerText = optionsBean.getName();
                            }
                        }
                        // With nothing checked, a toast is shown and no state changes.
                        if (optionsBeans.size() == 0) {
                            showToast("请选择答案");
                            return;
                        }
                        addAnswer(questionPosition, answerText, optionsBeans);
                    }
                });
                break;
            case 2://多项选择
                rvOption.setVisibility(View.VISIBLE);
                tvQuestionType.setText("多选");
                OptionAdapter optionMultipleChoiceAdapter = new OptionAdapter(false, healthTestDetailResult.getOptions());
                rvOption.setLayoutManager(new LinearLayoutManager(activity));
                rvOption.setAdapter(optionMultipleChoiceAdapter);
                tvQuestionSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<HealthTestDetailResult.OptionsBean> optionsBeans = new ArrayList<>();
                        String answerText = "";
                        for (HealthTestDetailResult.OptionsBean optionsBean : optionMultipleChoiceAdapter.getData()) {
                            if (optionsBean.isCheck()) {
                                optionsBeans.add(optionsBean);
                                // Checked names are joined with a full-width comma; for example, A
                                // and C checked give "A，C，", which becomes "A，C" on the next line.
                                answerText += optionsBean.getName() + "，";
                            }
                        }
                        if (optionsBeans.size() == 0) {
                            showToast("请选择答案");
                            return;
                        }
                        // At least one name was appended, so the string always ends in a separator
                        // to drop.
                        answerText = answerText.substring(0, answerText.length() - 1);
                        addAnswer(questionPosition, answerText, optionsBeans);
                    }
                });
                break;
            case 3:
                // Height and weight are answered in a wheel dialog (1 is height, 2 is weight); the
                // submit button is not rewired for these types.
                showSelectHeightWeightDialog(questionPosition, 1);
                break;
            case 4:
                showSelectHeightWeightDialog(questionPosition, 2);
                break;
            case 5:
                etName.setVisibility(View.VISIBLE);
                tvQuestionType.setText("姓名");
                tvQuestionSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<HealthTestDetailResult.OptionsBean> optionsBeans = new ArrayList<>();
                        String answerText = etName.getText().toString();
                        if (TextUtils.isEmpty(answerText)) {
                            showToast("请请输入您的姓名");
                            return;
                        }
                        // The question's first option carries the answer, with the typed name in
                        // otherInfo, so this type needs at least one option.
                        HealthTestDetailResult.OptionsBean optionsBean = healthTestDetailResult.getOptions().get(0);
                        optionsBean.setOtherInfo(answerText);
                        optionsBeans.add(optionsBean);
                        addAnswer(questionPosition, answerText, optionsBeans);
                        KeyboardUtils.hideSoftInput(activity);
                    }
                });
                break;
            case 6:
                datePicker.setVisibility(View.VISIBLE);
                tvQuestionType.setText("生日");
                tvQuestionSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // DatePicker months are zero-based, hence the +1. Fields are not
                        // zero-padded: month index 4 and day 7 give "Y-5-7".
                        String answerText = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
                        List<HealthTestDetailResult.OptionsBean> optionsBeans = new ArrayList<>();
                        HealthTestDetailResult.OptionsBean optionsBean = healthTestDetailResult.getOptions().get(0);
                        // otherInfo holds the date parsed to epoch milliseconds, while the bubble
                        // shows the unpadded text.
                        optionsBean.setOtherInfo(String.valueOf(TimeUtils.string2Millis(answerText, "yyyy-MM-dd")));
                        optionsBeans.add(optionsBean);
                        addAnswer(questionPosition, answerText, optionsBeans);
                    }
                });
                break;
        }
    }

    /**
     * 弹出滚轮选择身高体重弹框
     */
    private void showSelectHeightWeightDialog(int questionPosition, int type) {
        // The callback saves the value for BMI and then records the answer. Closing the dialog
        // finishes the activity, which abandons the test.
        SelectHeightWeightDialog selectHeightWeightDialog = new SelectHeightWeightDialog(false, type, activity, new SelectHeightWeightDialog.OnSelectValueCallBack() {
            @Override
            public void onSelectValue(int type, float value) {
                switch (type) {
                    case 1:
                        // BMI uses this value when weight is answered, so the height question must
                        // come before the weight question.
                        height = value;
                        break;
                    case 2:
                        weight = value;
                        break;
                }
                addHeightWeightAnswer(questionPosition, type, value);
            }
        }, new SelectHeightWeightDialog.OnCloseCallBack() {
            @Override
            public void onClose() {
                finish();
            }
        });
        selectHeightWeightDialog.show();
    }

    /**
     * 添加身高体重回答
     */
    private void addHeightWeightAnswer(int questionPosition, int type, float value) {
        List<HealthTestDetailResult.OptionsBean> optionsBeans = new ArrayList<>();
        // The answer is a new option bean carrying the value as a string, not one of the
        // question's options.
        HealthTestDetailResult.OptionsBean optionsBean = new HealthTestDetailResult.OptionsBean(0, null, String.valueOf(value));
        optionsBeans.add(optionsBean);
        healthTestQuestionList.get(questionPosition).setAnswers(optionsBeans);
        // Float concatenation shows the decimal, for example 170.0 gives "170.0cm".
        HealthTestQuestionAnswerBean healthTestQuestionAnswerBean = new HealthTestQuestionAnswerBean(2, value + (type == 1 ? "cm" : "kg"));
        healthTestQuestionAdapter.addData(healthTestQuestionAnswerBean);
        // Only the weight answer produces a tip, chosen by BMI band.
        if (type == 2) {
            String tips = "";
            List<HealthTestDetailResult.OptionsBean> optionsList = healthTestQuestionList.get(questionPosition).getOptions();
            // Height is converted to metres (2 decimals), squared and rounded to 1 decimal, and
            // BMI is rounded to 1 decimal. For example, 170 cm becomes 1.70, 2.89 rounds to 2.9,
            // and 65 kg / 2.9 gives 22.4, the normal band.
            BigDecimal heightBig = new BigDecimal(height).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            BigDecimal weightBid = heightBig.multiply(heightBig).setScale(1, RoundingMode.HALF_UP);
            BigDecimal bmi = new BigDecimal(weight).divide(weightBid, 1, RoundingMode.HALF_UP);
            // The bands map to fixed option indexes: below 18.5 uses index 2, below 24 uses index
            // 1, otherwise index 0. The weight question therefore needs at least three options in
            // that order.
            if (bmi.compareTo(BigDecimal.valueOf(18.5)) < 0) {  //偏瘦
                HealthTestDetailResult.OptionsBean optionsBean1 = optionsList.get(2);
                tips = optionsBean1 != null ? optionsBean1.getTips() : "";
            } else if (bmi.compareTo(BigDecimal.valueOf(24)) < 0) {  //正常
                HealthTestDetailResult.OptionsBean optionsBean1 = optionsList.get(1);
                tips = optionsBean1 != null ? optionsBean1.getTips() : "";
            } else {  //偏胖
                HealthTestDetailResult.OptionsBean optionsBean1 = optionsList.get(0);
                tips = optionsBean1 != null ? optionsBean1.getTips() : "";
            }
            String finalTips = tips;
            // The tip appears after 600 ms. After another 1200 ms the test either submits or shows
            // the next question.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HealthTestQuestionAnswerBean healthTestQuestionAnswerBean = new HealthTestQuestionAnswerBean(1, finalTips);
                    healthTestQuestionAdapter.addData(healthTestQuestionAnswerBean);
                    scrollToBottom();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (questionPosition == healthTestQuestionList.size() - 1) {
                                completeHealthTestQuestionList();
                                return;
                            }
                            addQuestion(questionPosition + 1);
                        }
                    }, 1200);
                }
            }, 600);
        } else {
            //不需要给提示语
            if (questionPosition == healthTestQuestionList.size() - 1) {
                // The height answer moves on immediately, with no delay and no loading indicator.
                completeHealthTestQuestionList();
                return;
            }
            addQuestion(questionPosition + 1);
        }
    }

    /**
     * Stores the answer and echoes it, then shows a loading indicator through scripted delays.
     * After 600 ms it reads the tip. With a tip, the tip bubble comes 600 ms later and the next
     * question 1200 ms after that, 2400 ms in all. Without a tip, the next question comes after
     * 1200 ms in all. The indicator is hidden when the next question appears. On the last question
     * it stays up through submission until onDestroy hides it.
     */
    private void addAnswer(int questionPosition, String answerText, List<HealthTestDetailResult.OptionsBean> optionsBeans) {
        healthTestQuestionList.get(questionPosition).setAnswers(optionsBeans);
        HealthTestQuestionAnswerBean healthTestQuestionAnswerBean = new HealthTestQuestionAnswerBean(2, answerText);
        healthTestQuestionAdapter.addData(healthTestQuestionAnswerBean);
        scrollToBottom();
        NoGifLoadingUtil.showLoad(activity);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The tip comes from the last selected option; for multiple choice that is the
                // last checked option in list order.
                String tips = optionsBeans.get(optionsBeans.size() - 1).getTips();
                if (!TextUtils.isEmpty(tips)) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            HealthTestQuestionAnswerBean healthTestQuestionAnswerBean = new HealthTestQuestionAnswerBean(1, tips);
                            healthTestQuestionAdapter.addData(healthTestQuestionAnswerBean);
                            scrollToBottom();
                            if (questionPosition == healthTestQuestionList.size() - 1) {
                                //最后一条评测题目，提交评测
                                completeHealthTestQuestionList();
                                return;
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addQuestion(questionPosition + 1);
                                    scrollToBottom();
                                    NoGifLoadingUtil.hideLoad();
                                }
                            }, 1200);
                        }
                    }, 600);
                } else {
                    if (questionPosition == healthTestQuestionList.size() - 1) {
                        //最后一条评测题目，提交评测
                        completeHealthTestQuestionList();
                        return;
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addQuestion(questionPosition + 1);
                            scrollToBottom();
                            NoGifLoadingUtil.hideLoad();
                        }
                    }, 600);
                }
            }
        }, 600);
    }

    private void scrollToBottom() {
        //先定位，再向上偏移
        linearLayoutManager.scrollToPositionWithOffset(healthTestQuestionAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        // The list is redrawn 100 ms later, after the scroll and the item animation have started.
        rvHealthTestQuestion.postDelayed(() -> {
            rvHealthTestQuestion.invalidate();
        }, 100);
    }

    private void completeHealthTestQuestionList() {
        // A userId extra takes precedence; if it is missing or empty, the cached user id is used.
        String userId = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(userId)) {
            userId = CacheManager.getUserId();
        }
        // Only success is handled here: it opens the result screen with the summary and position,
        // then finishes this screen.
        HealthApi.completeHealthTestQuestionList(healthTestQuestionList, userId, assessId, new JsonCallback<BaseResult<HealthTestSummaryResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<HealthTestSummaryResult> result) {
                showToast("评测完成");
                Intent intent = new Intent(activity, HealthTestResultDetailActivity.class);
                intent.putExtra("healthTestSummaryResult", result.getData());
                intent.putExtra("position", position);
                startActivity(intent);
                finish();
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Direction 1 shows the question layout with the robot avatar; direction 2 shows the answer
     * layout with the user's cached avatar URL. setGone with true shows the view and with false
     * hides it.
     */
    class HealthTestQuestionAdapter extends BaseQuickAdapter<HealthTestQuestionAnswerBean, BaseViewHolder> {

        public HealthTestQuestionAdapter(List<HealthTestQuestionAnswerBean> data) {
            super(R.layout.item_health_test_question, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthTestQuestionAnswerBean item) {
            switch (item.getDirection()) {
                case 1://左边 问题
                    helper.setGone(R.id.ll_question, true);
                    helper.setGone(R.id.ll_answer, false);
                    helper.setText(R.id.tv_question, item.getText());
                    FrescoUtil.loadImageFromRes(helper.getView(R.id.sd_robot_avatar), R.drawable.smart_robot_placeholder);
                    break;
                case 2://右边 回答
                    helper.setGone(R.id.ll_question, false);
                    helper.setGone(R.id.ll_answer, true);
                    helper.setText(R.id.tv_answer, item.getText());
                    FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_user_avatar), CacheManager.getUserHeadUrl());
                    break;
            }
        }
    }

    /**
     * The check flag lives on the option beans themselves, so the submit listeners read selections
     * straight from getData().
     */
    class OptionAdapter extends BaseQuickAdapter<HealthTestDetailResult.OptionsBean, BaseViewHolder> {

        private boolean isSingleChoice;

        public OptionAdapter(boolean isSingleChoice, List<HealthTestDetailResult.OptionsBean> data) {
            super(R.layout.item_health_test_option, data);
            this.isSingleChoice = isSingleChoice;
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthTestDetailResult.OptionsBean item) {
            helper.setText(R.id.tv_option, item.getName());
            // Checked options get white text on the theme color; unchecked ones get dark text on
            // the background color.
            helper.setTextColor(R.id.tv_option, getResources().getColor(item.isCheck() ? com.chinaums.pppay.R.color.white : R.color.color_333333));
            AnsenLinearLayout ll_option = helper.getView(R.id.al_option);
            ll_option.setSolidColor(getResources().getColor(item.isCheck() ? R.color.newThemeColor : R.color.background));
            // Applies the new fill color to the shape layout.
            ll_option.resetBackground();
            ll_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice clears every option, then checks the clicked one, so
                    // re-clicking keeps it checked. Multiple choice toggles the clicked option.
                    if (isSingleChoice) {
                        for (HealthTestDetailResult.OptionsBean optionsBean : getData()) {
                            optionsBean.setCheck(false);
                        }
                        item.setCheck(true);
                    } else {
                        item.setCheck(!item.isCheck());
                    }
                    // Rebinds all rows so every option's colors match the new flags.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so no scheduled step runs after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        NoGifLoadingUtil.hideLoad();
    }
}
