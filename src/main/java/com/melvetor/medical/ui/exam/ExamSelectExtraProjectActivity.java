/*
 * Lets the user pick optional add-on exam items for one combo, then forwards the picks to the
 * patient-info step. initData reads comboId and appointmentDate from the launching intent and
 * fires two independent requests. The combo-detail request fills the header and arms the next
 * button, and the extra-project request fills the RecyclerView. Each category row nests a list of
 * items. Tapping an item flips its check flag and redraws the list, then setCalculateProjectData
 * rebuilds extraProjectList along with the count and total shown. The next button sends that list
 * with the combo detail, orderId and date, and a pay-success event closes the screen.
 */
package com.melvetor.medical.ui.exam;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamComboDetailResult;
import com.melvetor.medical.bean.examDemo.ExamExtraProjectResult;
import com.melvetor.medical.event.ExamPaySuccessEvent;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.DoubleUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamSelectExtraProjectActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_combo_name)
    TextView tvComboName;
    @BindView(R.id.ll_combo_project)
    LinearLayout llComboProject;
    @BindView(R.id.rv_extra_project)
    RecyclerView rvExtraProject;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.al_combo_total)
    AnsenLinearLayout alComboTotal;
    @BindView(R.id.tv_amount_total)
    TextView tvAmountTotal;
    @BindView(R.id.ll_total_amount)
    LinearLayout llTotalAmount;
    @BindView(R.id.tv_extra_project_count)
    TextView tvExtraProjectCount;
    @BindView(R.id.tv_combo_project_count)
    TextView tvComboProjectCount;

    private ExtraProjectAdapter extraProjectAdapter;
    /**
     * Holds the checked items from the last recalculation. These are the same objects as in the
     * adapter data, and the list is rebuilt rather than appended to on each tap. It stays empty
     * until the first tap.
     */
    private ArrayList<ExamExtraProjectResult.ProjectListBean> extraProjectList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_select_extra_project;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("选择加项");
        // The adapter starts empty and is filled by replaceData once the extra-project request
        // succeeds.
        rvExtraProject.setLayoutManager(new LinearLayoutManager(activity));
        extraProjectAdapter = new ExtraProjectAdapter(new ArrayList<>());
        rvExtraProject.setAdapter(extraProjectAdapter);
    }

    @Override
    public void initData() {
        String comboId = getIntent().getStringExtra("comboId");
        // A missing extra yields 0, which is still formatted as a date in the header rather than
        // hidden.
        long appointmentDate = getIntent().getLongExtra("appointmentDate", 0);
        // The two requests have no set order, so either callback may run first. They touch
        // separate views, apart from the shared activity.
        ExamDemoApi.getComboDetail(comboId, new JsonCallback<BaseResult<ExamComboDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ExamComboDetailResult> data) {
                ExamComboDetailResult examComboDetailResult = data.getData();
                // The pattern gives a four-digit year and a two-digit month and day, each followed
                // by its Chinese unit character, then two spaces and the combo name.
                tvComboName.setText(TimeUtils.millis2String(appointmentDate, "yyyy年MM月dd日") + "  " + examComboDetailResult.getComboName());
                List<ExamComboDetailResult.ProjectListBean> projectList = examComboDetailResult.getProjectList();
                // The included-item count is left unchanged when the server sends no project list.
                if (projectList != null) {
                    tvComboProjectCount.setText(projectList.size() + "");
                }
                // The listener is attached only once the combo detail is available, so it can
                // capture that result for the intent.
                tvNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, ExamInputPatientInfoActivity.class);
                        // Sends whatever setCalculateProjectData last built, so the list is empty
                        // if no item was ever checked.
                        intent.putParcelableArrayListExtra("extraProjectList", extraProjectList);
                        intent.putExtra("examComboDetailResult", examComboDetailResult);
                        // orderId is forwarded from this activity's own intent and is null if that
                        // intent carried none.
                        intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
                        intent.putExtra("appointmentDate", appointmentDate);
                        startActivity(intent);
                    }
                });
            }
        });

        ExamDemoApi.getExtraProjectList(comboId, new JsonCallback<BaseResult<List<ExamExtraProjectResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamExtraProjectResult>> data) {
                List<ExamExtraProjectResult> extraProjectResultList = data.getData();
                // replaceData swaps the adapter's list for the response and refreshes the
                // RecyclerView.
                extraProjectAdapter.replaceData(extraProjectResultList);
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * A non-static inner class, so item clicks can reach the enclosing activity's
     * extraProjectAdapter and setCalculateProjectData.
     */
    class ExtraProjectAdapter extends BaseQuickAdapter<ExamExtraProjectResult, BaseViewHolder> {
        public ExtraProjectAdapter(List<ExamExtraProjectResult> data) {
            super(R.layout.item_exam_extra_project_category, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamExtraProjectResult item) {
            helper.setText(R.id.tv_project_category_name, item.getName());
            helper.setText(R.id.tv_project_category_desc, item.getContent());
            // A fresh nested adapter is set each time a category row is bound, so every redraw
            // rebuilds the item rows from the items' check flags.
            NestFullListView listView = helper.getView(R.id.list_extra_item);
            List<ExamExtraProjectResult.ProjectListBean> projectList = item.getProjectList();
            listView.setAdapter(new NestFullListViewAdapter<ExamExtraProjectResult.ProjectListBean>(R.layout.item_exam_extra_project_check, projectList) {
                @Override
                public void onBind(int pos, ExamExtraProjectResult.ProjectListBean item, NestFullViewHolder holder) {
                    // The icon depends only on the item's own flag, which is the one place
                    // selection is stored.
                    if (item.isCheck()) {
                        holder.setImageResource(R.id.iv_project_check, R.drawable.exam_shoppingcart_check);
                    } else {
                        holder.setImageResource(R.id.iv_project_check, R.drawable.exam_shoppingcart_normal);
                    }
                    holder.setText(R.id.tv_project_name, item.getName());
                    holder.setText(R.id.tv_project_amount, "￥" + item.getAmount());
                    holder.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Flips the flag on the shared data object and redraws the whole outer
                            // adapter so the icon updates. It then recomputes the totals from the
                            // flags.
                            item.setCheck(!item.isCheck());
                            extraProjectAdapter.notifyDataSetChanged();
                            setCalculateProjectData();
                        }
                    });
                }
            });
        }
    }


    /**
     * Main-thread subscriber that closes this screen when a pay-success event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ExamPaySuccessEvent event) {
        finish();
    }

    // Collects the checked extra projects and shows their count and total amount.
    private void setCalculateProjectData() {
        extraProjectList.clear();
        // Both accumulators start at zero and are combined with each checked item through
        // DoubleUtil.add. With nothing checked, the labels read 已选加项 0 项 and ￥0.0.
        double amountTotal = 0;
        // Kept as a double and cast to int only when shown.
        double count = 0;
        List<ExamExtraProjectResult> data = extraProjectAdapter.getData();
        for (ExamExtraProjectResult examExtraProjectResult : data) {
            List<ExamExtraProjectResult.ProjectListBean> projectList = examExtraProjectResult.getProjectList();
            // Each category's project list must be non-null here, since it is iterated without a
            // check.
            for (ExamExtraProjectResult.ProjectListBean projectListBean : projectList) {
                if (projectListBean.isCheck()) {
                    amountTotal = DoubleUtil.add(amountTotal, projectListBean.getAmount());
                    count = DoubleUtil.add(count, 1);
                    // The order follows category order, then item order within each category.
                    extraProjectList.add(projectListBean);
                }
            }
        }
        tvExtraProjectCount.setText("已选加项 " + (int) count + " 项");
        tvAmountTotal.setText("￥" + amountTotal);
    }
}
