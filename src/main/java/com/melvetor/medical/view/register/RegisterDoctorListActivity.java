/*
 * Shows a paged, searchable list of one hospital's doctors; the hospital id comes from the
 * launching intent's "id" extra. initView wires up the search box and pull-to-refresh, and
 * installs an empty adapter; initData then loads page 1. Every load goes through
 * getRegisterHospitalDoctors, which reads the shared pageNum and doctorName fields. Its callback
 * either replaces the adapter (page 1) or appends to it, then advances pageNum unless the data is
 * null or a later page is empty. Tapping a row opens RegisterDoctorDetailActivity with that
 * doctor's id.
 */
package com.melvetor.medical.view.register;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterDoctorResult;
import com.melvetor.medical.utils.EditTextUtils;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部医生列表
 */
public class RegisterDoctorListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_search_doctor)
    EditText etSearchDoctor;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Rows requested per page; the same value is sent with every request.
     */
    private int pageSize = 20;
    /**
     * Next page to request, counted from 1. Search and refresh reset it to 1, and only the success
     * callback increments it, so load-more asks for page 2, then 3, and so on.
     */
    private int pageNum = 1;
    private Adapter adapter;
    /**
     * Search text sent with each request. It stays null until the first search and is kept across
     * refresh and load-more, so those stay filtered.
     */
    private String doctorName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_doctor_list;
    }

    @Override
    public void initView() {
        title.setText("全部医生");
        setImmersionBar(statusBarView, true);
        // setFilters replaces any filters the layout set on this field with just this one.
        etSearchDoctor.setFilters(new InputFilter[]{EditTextUtils.getDisableEmojiInputFilter()});
        etSearchDoctor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Stored in a field rather than passed along, so later refresh and load-more
                    // calls reuse it.
                    doctorName = etSearchDoctor.getText().toString().trim();
                    // Resetting to page 1 first makes the response replace the list instead of
                    // appending to it.
                    pageNum = 1;
                    getRegisterHospitalDoctors();
                    KeyboardUtils.hideSoftInput(activity);
                    // Returning true consumes the search action; other actions fall through to
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getRegisterHospitalDoctors();
            }
        });
        // Gives adapter a value once initView has run, since the response callbacks call methods
        // on it.
        setAdapter(new ArrayList<>());
    }

    @Override
    public void initData() {
        getRegisterHospitalDoctors();
    }

    /**
     * 获取医院的全部医生
     */
    private void getRegisterHospitalDoctors() {
        // A missing extra gives hospital 0, which is still sent.
        int hospitalId = getIntent().getIntExtra("id", 0);
        RegisterApi.getRegisterHospitalDoctors(pageNum, pageSize, hospitalId, doctorName, new JsonCallback<BaseResult<List<RegisterDoctorResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegisterDoctorResult>> baseListResult) {
                List<RegisterDoctorResult> list = baseListResult.getData();
                // A null data list ends load-more and leaves pageNum unchanged, on any page; on page
                // 1 it also ends the refresh and empties the list.
                if (list == null) {
                    if (pageNum == 1) {
                        smartRefreshLayout.finishRefresh();
                        setAdapter(new ArrayList<>());
                    }
                    adapter.loadMoreEnd();
                    return;
                } else if (pageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                    setAdapter(list);
                } else if (list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                // Reached only after rows were set or added; for example, page 1 moves pageNum to
                // 2 for the next load-more.
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<RegisterDoctorResult>>> response) {
                super.onError(response);
                // loadMoreFail lets the user retry the same page, since pageNum was not advanced.
                // finishRefresh stops the spinner if a refresh started the call.
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 加载数据
     */
    private void setAdapter(List<RegisterDoctorResult> list) {
        // Each call builds a new adapter and registers the layout manager, load-more listener,
        // empty view and click listener again on it.
        adapter = new Adapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // The listener reads pageNum when it fires, so it requests the page after the last one
        // loaded.
        adapter.setOnLoadMoreListener(() -> getRegisterHospitalDoctors(), recyclerView);
        adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(activity, RegisterDoctorDetailActivity.class);
                // position indexes the current adapter's data, which holds every loaded page in
                // order.
                intent.putExtra("id", adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    class Adapter extends BaseQuickAdapter<RegisterDoctorResult, BaseViewHolder> {

        public Adapter(@Nullable List<RegisterDoctorResult> data) {
            super(R.layout.item_register_all_doctor, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, RegisterDoctorResult item) {
            holder.setText(R.id.tv_doctor_name, item.getRealname());
            holder.setText(R.id.tv_doctor_title, item.getDoctorLevel());
            holder.setText(R.id.tv_doctor_department, item.getDoctorOffice());
            String skill = "";
            // Skill names are appended in order, each one followed by "、".
            for (String data_str : item.getSkilledName()) {
                skill += data_str + "、";
            }
            holder.setText(R.id.tv_doctor_skill, skill);
            FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_headPic), item.getAvatar(), SizeUtils.dp2px(44), SizeUtils.dp2px(44));
            AnsenLinearLayout ansenLinearLayout = holder.getView(R.id.ll_state);
            // 0 shows fully booked on grey, and 1 shows bookable in the theme colour; any other
            // value sets neither text nor colour here.
            switch (item.getBookable()) {
                case 0:
                    holder.setText(R.id.tv_state, "已约满");
                    ansenLinearLayout.setSolidColor(activity.getResources().getColor(R.color.color_DDDDDD));
                    break;
                case 1:
                    holder.setText(R.id.tv_state, "可预约");
                    ansenLinearLayout.setSolidColor(activity.getResources().getColor(R.color.newThemeColor));
                    break;
                default:
            }
            ansenLinearLayout.resetBackground();
            Double imagePrice = item.getImagePrice();
            // Each price label is hidden when its price is null. Otherwise Double's string form is
            // used, so 12.5 becomes "￥12.5/图文" and 20 becomes "￥20.0/图文".
            if (imagePrice == null) {
                holder.setGone(R.id.tv_img, false);
            } else {
                holder.setText(R.id.tv_img, "￥" + imagePrice + "/图文");
                holder.setGone(R.id.tv_img, true);
            }
            Double voicePrice = item.getVoicePrice();
            if (voicePrice == null) {
                holder.setGone(R.id.tv_voice, false);
            } else {
                holder.setText(R.id.tv_voice, "￥" + voicePrice + "/语音");
                holder.setGone(R.id.tv_voice, true);
            }
            Double videoPrice = item.getVideoPrice();
            if (videoPrice == null) {
                holder.setGone(R.id.tv_video, false);
            } else {
                holder.setText(R.id.tv_video, "￥" + videoPrice + "/视频");
                holder.setGone(R.id.tv_video, true);
            }
        }
    }

    /**
     * Bound to the back view by RegisterDoctorListActivity_ViewBinding.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
