/*
 * Shows one consultation's evaluation as read-only: the doctor's photo and details at the top, the
 * star rating and the chosen comment tags below. initData reads the consultation and comment ids
 * from the launching intent and starts two independent requests. The order-detail response fills
 * the doctor views, and the evaluation response fills the rating and the tag grid. Each response
 * writes to separate views, so they may arrive in either order. Both handlers return early on
 * empty data and leave the layout's defaults in place.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.ConsultationOrderDetailResult;
import com.melvetor.medical.bean.consultation.EvaluationDetailResult;
import com.melvetor.medical.enumeration.CommonContentResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ratingbar.AndRatingBar;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class EvaluationDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.andRatingBar)
    AndRatingBar andRatingBar;
    @BindView(R.id.rv_evaluation_content)
    RecyclerView rvEvaluationContent;

    private String consultId;  //咨询单Id
    private String commentId;  //评价Id

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("查看评价");

    }

    @Override
    public void initData() {
        // If either extra is absent, the id stays null and is passed to the requests as it is.
        consultId = getIntent().getStringExtra("consultId");
        commentId = getIntent().getStringExtra("commentId");
        getOrderDetail();
        getEvaluationDetail();
    }

    /**
     * 获取咨询单详情，显示医生信息
     */
    public void getOrderDetail() {
        ConsultationApi.getOrderDetail(consultId, null, new JsonCallback<BaseResult<ConsultationOrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ConsultationOrderDetailResult> result) {
                ConsultationOrderDetailResult data = result.getData();
                // A response with no data leaves the doctor views as the layout set them.
                if (data == null) {
                    return;
                }
                FrescoUtil.loadImageFromNet(sdDoctorHeadPic,data.getDoctorAvatar());
                tvDoctorName.setText(data.getDoctorName());
                tvDoctorTitle.setText(data.getDoctorLevelName());
                tvDoctorDepartment.setText(data.getDeptName());
                tvHospitalName.setText(data.getHospitalName());
            }
        });
    }

    /**
     * Loads the rating and the comment tags; each tag string becomes an item marked checked, so
     * all of them render in the filled theme style, e.g. three strings give three filled chips
     * laid out as two in the first row and one in the second.
     */
    public void getEvaluationDetail(){
        ConsultationApi.getEvaluationDetail(consultId, commentId, new JsonCallback<BaseResult<EvaluationDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<EvaluationDetailResult> result) {
                EvaluationDetailResult data = result.getData();
                if (data == null){
                    return;
                }
                andRatingBar.setRating(data.getConsultGrade());
                List<CommonContentResult> list = new ArrayList<>();
                for (String content:data.getContent()){
                    CommonContentResult commonContentResult = new CommonContentResult(content);
                    commonContentResult.setCheck(true);
                    list.add(commonContentResult);
                }
                // A new layout manager and adapter are installed on each successful response,
                // replacing any earlier ones.
                rvEvaluationContent.setLayoutManager(new GridLayoutManager(activity,2));
                Adapter adapter = new Adapter(list);
                rvEvaluationContent.setAdapter(adapter);
            }
        });

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Back is the only id wired to this handler; any other id is ignored.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_evaluation_detail;
    }

    /**
     * Declared as an inner class so convert can use the activity's getResources for the colors.
     */
    class Adapter extends BaseQuickAdapter<CommonContentResult, BaseViewHolder> {

        public Adapter(List<CommonContentResult> data) {
            super(R.layout.item_consultation_evaluation_content, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommonContentResult item) {
            AnsenLinearLayout view = helper.getView(R.id.al_content);
            // Checked items get white text on a theme-colored fill and border; unchecked items get
            // grey text and a grey border on white, both with a stroke width of 2.
            if (item.isCheck()) {
                helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.white));
                view.setSolidColor(getResources().getColor(R.color.newThemeColor));
                view.setStrokeWidth(2);
                view.setStrokeColor(getResources().getColor(R.color.newThemeColor));
            } else {
                helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.color_666666));
                view.setSolidColor(getResources().getColor(R.color.white));
                view.setStrokeWidth(2);
                view.setStrokeColor(getResources().getColor(R.color.color_666666));
            }
            // All shape properties are set before this single call, which applies them to the
            // chip's background.
            view.resetBackground();
            helper.setText(R.id.tv_content, item.getContent());
        }
    }
}
