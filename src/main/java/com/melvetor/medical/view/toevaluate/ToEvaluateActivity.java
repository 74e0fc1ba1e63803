/*
 * Shows a review form for an order in one of two modes, picked by the "lx" extra. "Eva" displays
 * an existing review read-only; "UnEva" lets the user set three star ratings, write text and
 * publish. The "commentType" extra chooses the labels and decides which assessment fields the
 * second and third bars feed. Rating listeners keep the chosen stars as strings. Publishing
 * validates them and copies them into the fields for that type, and GetToPj signs the fields and
 * sends them through the presenter. On AddSuccess the screen posts AddEvaluateSuccessEvent and
 * closes; on onFailure it stays open.
 */
package com.melvetor.medical.view.toevaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.event.AddEvaluateSuccessEvent;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

public class ToEvaluateActivity extends MVPBaseActivity<ToEvaluateContract.View, ToEvaluatePresenter> implements ToEvaluateContract.View {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    @BindView(R.id.tv_lx)
    TextView tv_lx;
    @BindView(R.id.tv_titile_name)
    TextView tv_titile_name;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.tv_pj_context)
    TextView tv_pj_context;
    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.rb_one)
    RatingBar rb_one;

    @BindView(R.id.rb_two)
    RatingBar rb_two;
    @BindView(R.id.rb_three)
    RatingBar rb_three;

    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;

    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;

    /**
     * GetToPj sends all of these fields together. On publish, only the overall value and the two
     * fields matching commentType receive star values; the rest keep what onCreate left in them.
     */
    String commentContext = "";
    String commentpicture;
    String commentAssessmentOverallType = "";//整体
    String commentAssessmentCommodityType = "";//商品
    String commentAssessmentShippingType = "";//发货
    String commentAssessmentReplyType = "";//回复
    String commentAssessmentMatterType = "";//解决
    String commentAssessmentEnvironmentType = "";//环境
    String commentAssessmentAttitudeType = "";//服务态度
    String commentAssessmentDoctorType = "";//医生
    String commentId;
    String commentType;
    String lx;
    String commentOrderNum;
    /**
     * Star values as integer strings, written by the rating listeners. "" means the bar was never
     * changed, and an empty one blocks publishing.
     */
    String one = "", two = "", three = "";

    /**
     * onViewClicked uses this to drop a click whenever check returns true for the view id.
     */
    AntiShake util = new AntiShake();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_evaluate);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);


        right.setText("发布");
        right.setTextColor(getResources().getColor(R.color.themeColor));
        commentType = getIntent().getStringExtra("commentType");
        tv_titile_name.setText(getIntent().getStringExtra("name"));
        tv_context.setText(getIntent().getStringExtra("context"));
        commentId = getIntent().getStringExtra("id");
        lx = getIntent().getStringExtra("lx");
        // "Eva" shows a stored review read-only: a text view replaces the edit box, the publish
        // button is hidden and the bars become indicators. "UnEva" does the reverse, so the user
        // can rate and write.
        if(lx.equals("Eva")){//评价详情
            title.setText("评价详情");

            tv_pj_context.setVisibility(View.VISIBLE);
            et_content.setVisibility(View.GONE);
            right.setVisibility(View.GONE);

            rb_one.setIsIndicator(true);
            rb_two.setIsIndicator(true);
            rb_three.setIsIndicator(true);

            tv_pj_context.setText(getIntent().getStringExtra("plcontext"));
            // The stored star values arrive as strings and are parsed with Integer.parseInt below.
            // In this mode, the extras used by the chosen commentType must therefore hold whole
            // numbers.
            commentAssessmentOverallType = getIntent().getStringExtra("commentAssessmentOverallType");//整体

            commentAssessmentCommodityType = getIntent().getStringExtra("commentAssessmentCommodityType");//商品
            commentAssessmentShippingType = getIntent().getStringExtra("commentAssessmentShippingType");//物流

            commentAssessmentReplyType = getIntent().getStringExtra("commentAssessmentReplyType");//回复
            commentAssessmentMatterType = getIntent().getStringExtra("commentAssessmentMatterType");//解决

            commentAssessmentEnvironmentType = getIntent().getStringExtra("commentAssessmentEnvironmenType");//环境
            commentAssessmentAttitudeType = getIntent().getStringExtra("commentAssessmentAttitudeType");//服务态度

            commentAssessmentDoctorType = getIntent().getStringExtra("commentAssessmentDoctorType");//医生
            commentOrderNum = getIntent().getStringExtra("commentOrderNum");

        }else if(lx.equals("UnEva")){//发表评价
            title.setText("发表评价");
            tv_pj_context.setVisibility(View.GONE);
            et_content.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
            rb_one.setIsIndicator(false);
            rb_two.setIsIndicator(false);
            rb_three.setIsIndicator(false);
            commentOrderNum = getIntent().getStringExtra("commentOrderNum");
        }

        // commentType chooses the labels and the meaning of the second and third bars: 1 is
        // environment and doctor, 2 commodity and shipping, 3 and 4 reply and matter, 5
        // environment and attitude. Type 6 sets only the heading.
        if(commentType.equals("1")){
            tv_lx.setText("挂号评价");
            tv_two.setText("环境评价");
            tv_three.setText("医生评价");
            if(lx.equals("Eva")){
                rb_one.setRating(Integer.parseInt(commentAssessmentOverallType));
                rb_two.setRating(Integer.parseInt(commentAssessmentEnvironmentType));
                rb_three.setRating(Integer.parseInt(commentAssessmentDoctorType));
            }
        }else if(commentType.equals("2")){
            tv_lx.setText("热门购买评价");
            tv_two.setText("商品评价");
            tv_three.setText("发货速度评价");
            if(lx.equals("Eva")){
                rb_one.setRating(Integer.parseInt(commentAssessmentOverallType));
                rb_two.setRating(Integer.parseInt(commentAssessmentCommodityType));
                rb_three.setRating(Integer.parseInt(commentAssessmentShippingType));
            }
        }else if(commentType.equals("3")){
            tv_lx.setText("在线咨询评价");
            tv_two.setText("回复评价");
            tv_three.setText("解决问题评价");
            if(lx.equals("Eva")){
                rb_one.setRating(Integer.parseInt(commentAssessmentOverallType));
                rb_two.setRating(Integer.parseInt(commentAssessmentReplyType));
                rb_three.setRating(Integer.parseInt(commentAssessmentMatterType));
            }
        }else if(commentType.equals("4")){
            tv_lx.setText("健康管家评价");
            tv_two.setText("回复评价");
            tv_three.setText("解决问题评价");
            if(lx.equals("Eva")){
                rb_one.setRating(Integer.parseInt(commentAssessmentOverallType));
                rb_two.setRating(Integer.parseInt(commentAssessmentReplyType));
                rb_three.setRating(Integer.parseInt(commentAssessmentMatterType));
            }
        }else if(commentType.equals("5")){
            tv_lx.setText("体检评价");
            tv_two.setText("环境评价");
            tv_three.setText("服务态度");
            if(lx.equals("Eva")){
                rb_one.setRating(Integer.parseInt(commentAssessmentOverallType));
                rb_two.setRating(Integer.parseInt(commentAssessmentEnvironmentType));
                rb_three.setRating(Integer.parseInt(commentAssessmentAttitudeType));
            }
        }else if(commentType.equals("6")){
            tv_lx.setText("肿瘤筛选评价");

        }


        // The cast truncates, so a rating of 3.5 is stored as "3". The setRating calls above run
        // before these listeners exist, so in "Eva" mode one, two and three stay empty.
        rb_one.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                one = "" + (int) v;
            }
        });

        rb_two.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                two = "" + (int) v;
            }
        });
        rb_three.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                three = "" + (int) v;
            }
        });
    }

    @OnClick({R.id.back,R.id.right})
    public void onViewClicked(View view) {

        // When util.check returns true for this id, the click is ignored, for back as well as for
        // publish.
        if (util.check(view.getId())) {
            return;
        }

        switch (view.getId()) {

            case R.id.back:
            finish();
                break;

            case R.id.right:
                commentContext = et_content.getText().toString().trim();
                // The overall value is copied before validation, so it is set even when a toast
                // stops the publish.
                commentAssessmentOverallType = one;

                // Checks run in order: an empty overall rating is reported first, then empty text.
                // two and three are not checked and may be sent as empty strings.
                if(one.equals("")){
                    ToastUtils.showToast(ToEvaluateActivity.this,"请选择整体星级！");
                }else if(commentContext.equals("")){
                    ToastUtils.showToast(ToEvaluateActivity.this,"评论内容不能为空！");
                }else {
                    // Mirrors the mapping in onCreate, so each second and third star lands in the
                    // field labelled on screen for this commentType; type 6 copies neither.
                    if(commentType.equals("1")){//挂号评价

                        commentAssessmentEnvironmentType = two;
                        commentAssessmentDoctorType = three;

                    }else if(commentType.equals("2")){//热门购买评价

                        commentAssessmentCommodityType = two;
                        commentAssessmentShippingType = three;

                    }else if(commentType.equals("3")){//在线咨询评价

                        commentAssessmentReplyType = two;
                        commentAssessmentMatterType = three;

                    }else if(commentType.equals("4")){//健康管家评价

                        commentAssessmentReplyType = two;
                        commentAssessmentMatterType = three;

                    }else if(commentType.equals("5")){//体检评价

                        tv_lx.setText("体检评价");
                        commentAssessmentEnvironmentType = two;
                        commentAssessmentAttitudeType =three;

                    }
                    GetToPj();
                }

                break;

        }

    }

    void GetToPj() {
        RMParams params = new RMParams(getContext());
        // All assessment fields are passed whatever the type, so fields unrelated to commentType
        // go out with their initial empty strings.
        Map map = params.GetToPj(commentContext, commentpicture, commentAssessmentOverallType,
                commentAssessmentCommodityType, commentAssessmentShippingType, commentAssessmentReplyType, commentAssessmentMatterType,
                commentAssessmentEnvironmentType, commentAssessmentAttitudeType, commentAssessmentDoctorType, commentId,commentOrderNum);
        // The signature covers the map before "verify" is added, and the request path string is
        // part of the signature input.
        String signValue = SignUtils.getSign((SortedMap) map, "/commentdto/saveCommentdto");
        map.put("verify", signValue);
        mPresenter.AddFamily(new Gson().toJson(map));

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
    public void onFailure(String msg) {
        // Closes the loading indicator and shows the message; the screen stays open, so the user
        // can publish again.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(ToEvaluateActivity.this, msg);
    }

    @Override
    public void AddSuccess(String msg) {
        // Shows a fixed success text instead of msg, posts AddEvaluateSuccessEvent on the default
        // EventBus for any subscribers, then closes the screen.
        ToastUtils.showToast(ToEvaluateActivity.this, "评价成功！");
        EventBus.getDefault().post(new AddEvaluateSuccessEvent());
        finish();
    }
}
