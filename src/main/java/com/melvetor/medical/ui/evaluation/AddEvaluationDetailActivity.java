/*
 * Collects a star rating and a written comment for one social worker service record and submits
 * them. initView sets the title and copies each rating change into score. initData reads the
 * serviceRecordId and title extras, shows the title in tvRealname, and wires the submit button. A
 * tap reads the text and calls SocialWorkerApi.addEvaluation with the record id, score and text.
 * On success it shows a toast and closes the screen.
 */
package com.melvetor.medical.ui.evaluation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.SocialWorkerApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.ratingbar.AndRatingBar;

public class AddEvaluationDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.andRatingBar)
    AndRatingBar andRatingBar;
    @BindView(R.id.et_input_evaluation)
    EditText etInputEvaluation;
    @BindView(R.id.btn_submit)
    CommonCornerButton btnSubmit;
    /**
     * Starts at 5, so submitting without touching the rating bar sends a score of 5.
     */
    private int score = 5;
    private String content ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_evaluation_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("社工服务评价");
        andRatingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates half stars; for example, a rating of 3.5 is stored as 3.
                score = (int) rating;
            }
        });
    }

    @Override
    public void initData() {
        String serviceRecordId = getIntent().getStringExtra("serviceRecordId");
        tvRealname.setText(getIntent().getStringExtra("title"));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time, so the latest input is sent, and it may be an
                // empty string.
                content = etInputEvaluation.getText().toString();
                SocialWorkerApi.addEvaluation(serviceRecordId, score, content, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // finish runs only inside onSuccess, so the screen stays open when the
                        // request does not succeed.
                        showToast("评价成功");
                        finish();
                    }
                });
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Back is the only view bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
