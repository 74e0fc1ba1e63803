/*
 * Lets the user rate a consultation and pick preset comment phrases, then submits both. initData
 * reads the consultation id and starts two requests: one fills the doctor card, and the other
 * fetches phrase groups and installs the rating listener. The phrase groups are indexed by star
 * level minus one. The chosen level selects which group the grid shows and is also sent as the
 * score. Check state lives on the phrase items themselves; saving collects the checked ones, posts
 * an update event and closes the screen.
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
import com.melvetor.medical.enumeration.CommonContentListResult;
import com.melvetor.medical.enumeration.CommonContentResult;
import com.melvetor.medical.event.UpdateConsultationOrderListEvent;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑评价
 */
public class EditEvaluationActivity extends BaseActivity {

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

    /**
     * Set in initData before either request is made; used by both the detail request and the save.
     */
    private String consultId;

    /**
     * Null until the phrase groups arrive; setAdapter creates it on its first call.
     */
    private Adapter adapter;

    /**
     * Zero-based star index; the score sent is position + 1, so until the rating changes the
     * default submits 5.
     */
    private int position = 4;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("评价");
    }

    @Override
    public void initData() {
        consultId = getIntent().getStringExtra("consultId");
        getCommentContent();
        getOrderDetail();
    }

    /**
     * Fills the doctor card from the order detail; a null payload returns early and leaves the
     * card untouched.
     */
    public void getOrderDetail() {
        ConsultationApi.getOrderDetail(consultId, null, new JsonCallback<BaseResult<ConsultationOrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ConsultationOrderDetailResult> baseResult) {
                ConsultationOrderDetailResult data = baseResult.getData();

                if (data == null) {
                    return;
                }
                FrescoUtil.loadImageFromNet(sdDoctorHeadPic, data.getDoctorAvatar());
                tvDoctorName.setText(data.getDoctorName());
                tvDoctorTitle.setText(data.getDoctorLevelName());
                tvDoctorDepartment.setText(data.getDeptName());
                tvHospitalName.setText(data.getHospitalName());

            }
        });
    }

    public void getCommentContent() {
        ConsultationApi.getEvaluationContent(new JsonCallback<BaseResult<List<CommonContentListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<CommonContentListResult>> baseResult) {
                List<CommonContentListResult> list = baseResult.getData();
                // Initially shows the last group, e.g. index 4 of five groups. The listener is
                // installed only after the groups arrive, so the rating cannot select a group
                // before there is data.
                setAdapter(list.size() - 1, list);
                andRatingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
                        // A zero rating is raised to 1. The bar is then read instead of the rating
                        // argument, so the raised value is the one used; rating 3 gives index 2.
                        if (rating == 0) {
                            ratingBar.setRating(1);
                        }
                        position = (int) andRatingBar.getRating() - 1;
                        setAdapter(position, list);
                    }
                });
            }
        });
    }

    /**
     * Builds new items from the group's strings on every call, so the previous group's item
     * objects, which carry the check state, are dropped. The first call creates a two-column grid
     * and the adapter; later calls swap the data in place.
     */
    public void setAdapter(int position, List<CommonContentListResult> list) {
        List<String> content = list.get(position).getContent();
        List<CommonContentResult> contentList = new ArrayList<>();
        for (String str : content) {
            contentList.add(new CommonContentResult(str));
        }
        if (adapter == null) {
            rvEvaluationContent.setLayoutManager(new GridLayoutManager(activity, 2));
            adapter = new Adapter(contentList);
            rvEvaluationContent.setAdapter(adapter);
        } else {
            adapter.replaceData(contentList);
        }
    }

    @OnClick({R.id.back, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_commit:
                saveComment();
                break;
        }
    }

    public void saveComment() {
        // If phrases never loaded, an empty selection is sent rather than failing on a null
        // adapter.
        List<CommonContentResult> list = adapter == null ? new ArrayList<CommonContentResult>() : adapter.getData();
        List<String> contentList = new ArrayList<>();
        for (CommonContentResult result : list) {
            if (result.isCheck()) {
                contentList.add(result.getContent());
            }
        }
        // position + 1 turns the zero-based index back into the star count sent as the score.
        ConsultationApi.saveEvaluation(consultId, contentList, position + 1, new DialogJsonCallback<BaseResult<List<CommonContentListResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<CommonContentListResult>> baseResult) {
                // Posted on the default EventBus for any subscriber that refreshes consultation
                // orders; the screen then shows a toast and closes.
                EventBus.getDefault().post(new UpdateConsultationOrderListEvent());
                showToast("评价成功");
                finish();

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_edit_evaluation;
    }

    /**
     * Renders each phrase as a toggleable chip whose colours follow the item's check flag.
     */
    class Adapter extends BaseQuickAdapter<CommonContentResult, BaseViewHolder> {

        public Adapter(List<CommonContentResult> data) {
            super(R.layout.item_consultation_evaluation_content, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommonContentResult item) {
            AnsenLinearLayout al_content = helper.getView(R.id.al_content);

            // Checked items get white text on a theme-colour fill with a matching border;
            // unchecked items get grey text and a grey border on white.
            if (item.isCheck()) {
                helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.white));
                al_content.setSolidColor(getResources().getColor(R.color.newThemeColor));
                al_content.setStrokeWidth(2f);
                al_content.setStrokeColor(getResources().getColor(R.color.newThemeColor));
            } else {
                helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.color_666666));
                al_content.setSolidColor(getResources().getColor(R.color.white));
                al_content.setStrokeWidth(2f);
                al_content.setStrokeColor(getResources().getColor(R.color.color_666666));
            }
            al_content.resetBackground();

            helper.setText(R.id.tv_content, item.getContent());
            helper.setOnClickListener(R.id.tv_content, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling changes the item in place, then redraws the whole list through the
                    // outer adapter field, which holds this same instance.
                    item.setCheck(!item.isCheck());
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

}
