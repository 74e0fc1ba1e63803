/*
 * Shows a side-by-side comparison of the exam combos whose ids arrive in the comboIds intent
 * extra. initData fetches the combos and lists them in the top nested list. It then merges their
 * projects into one set and gives each project a row of cells: a label cell, then one included or
 * not-included cell per combo, in combo order. CompareProjectAdapter draws those rows and
 * CheckStatusAdapter draws the cells inside each row. The two checkboxes set highlight and hide
 * flags on the rows already loaded and redraw them.
 */
package com.melvetor.medical.ui.exam.compare;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamCompareComboResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.exam.ExamComboDetailActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExamCompareListActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.cb_show_diff)
    CheckBox cbShowDiff;
    @BindView(R.id.cb_hide_same)
    CheckBox cbHideSame;
    @BindView(R.id.rv_compare_project)
    RecyclerView rvCompareProject;
    @BindView(R.id.list_combo_compare)
    NestFullListView listComboCompare;
    /**
     * Holds one row per distinct project; both checkbox listeners iterate its current data, so
     * they affect only rows loaded at that moment.
     */
    private CompareProjectAdapter compareProjectAdapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("套餐对比");
        cbShowDiff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A row is highlighted as soon as one cell reports false, meaning some combo lacks
                // the project. With combos A={p1,p2} and B={p2}, p1's cells are [label, true,
                // false], so it is highlighted, while p2's cells [label, true, true] are not.
                if (isChecked) {
                    for (ExamCompareComboResult.ProjectListBean projectListBean : compareProjectAdapter.getData()) {
                        for (ExamCompareComboResult.ProjectListBean.CompareBean compareBean : projectListBean.getCompareBeanList()) {
                            Boolean check = compareBean.isCheck();
                            if (check!=null&&!check) {
                                projectListBean.setHighlight(true);
                                break;
                            }
                        }
                    }
                } else {
                    // Unchecking clears every highlight, whatever set it.
                    for (ExamCompareComboResult.ProjectListBean projectListBean : compareProjectAdapter.getData()) {
                        projectListBean.setHighlight(false);
                    }
                }
                // The flags live on the beans, so a full redraw is needed for convert to pick them
                // up.
                compareProjectAdapter.notifyDataSetChanged();
            }
        });
        cbHideSame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Hides every row first and shows it again if any cell is false, so only projects
                // present in every combo stay hidden; in the example above p2 is hidden and p1 is
                // shown.
                if (isChecked) {
                    for (ExamCompareComboResult.ProjectListBean projectListBean : compareProjectAdapter.getData()) {
                        projectListBean.setHide(true);
                        for (ExamCompareComboResult.ProjectListBean.CompareBean compareBean : projectListBean.getCompareBeanList()) {
                            if(compareBean.isCheck()!=null&&!compareBean.isCheck()){
                                projectListBean.setHide(false);
                                break;
                            }
                        }
                    }
                } else {
                    for (ExamCompareComboResult.ProjectListBean projectListBean : compareProjectAdapter.getData()) {
                        projectListBean.setHide(false);
                    }
                }
                compareProjectAdapter.notifyDataSetChanged();
            }
        });
        rvCompareProject.setLayoutManager(new LinearLayoutManager(activity));
        compareProjectAdapter = new CompareProjectAdapter(new ArrayList<>());
        rvCompareProject.setAdapter(compareProjectAdapter);
    }

    @Override
    public void initData() {
        // The caller must supply this extra; its ids are sent as one comma-joined string, e.g.
        // ["12","15"] becomes "12,15".
        ArrayList<String> comboIdList = getIntent().getStringArrayListExtra("comboIds");
        // Collects projects from all combos. A project shared by several combos collapses to one
        // entry only as far as ProjectListBean's equals and hashCode treat the copies as equal.
        // HashSet order is unspecified, so row order need not follow combo order.
        Set<ExamCompareComboResult.ProjectListBean> projectListBeans = new HashSet<>();
        ExamDemoApi.getCompareComboList(TextUtils.join(",", comboIdList), new JsonCallback<BaseResult<List<ExamCompareComboResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamCompareComboResult>> result) {
                List<ExamCompareComboResult> comboList = result.getData();
                // The combo header list is bound before the project rows are built, in the order
                // the server returned.
                listComboCompare.setAdapter(new ComboAdapter(comboList));
                for (ExamCompareComboResult examCompareComboResult : comboList) {
                    for (ExamCompareComboResult.ProjectListBean projectListBean : examCompareComboResult.getProjectList()) {
                        projectListBeans.add(projectListBean);
                    }
                }
                for (ExamCompareComboResult.ProjectListBean projectListBean : projectListBeans) {
                    // Cell 0 carries the project's name and content for the label column; the
                    // following cells line up one-to-one with comboList, so cell i+1 belongs to
                    // combo i.
                    List<ExamCompareComboResult.ProjectListBean.CompareBean> compareBeanList = new ArrayList<>();
                    compareBeanList.add(new ExamCompareComboResult.ProjectListBean.CompareBean(projectListBean.getName(), projectListBean.getContent()));
                    for (ExamCompareComboResult examCompareComboResult : comboList) {
                        // Starts as not included and flips to true on the first project in this
                        // combo with an equal projectId.
                        ExamCompareComboResult.ProjectListBean.CompareBean status = new ExamCompareComboResult.ProjectListBean.CompareBean();
                        status.setCheck(false);
                        for (ExamCompareComboResult.ProjectListBean temp : examCompareComboResult.getProjectList()) {
                            if (temp.getProjectId().equals(projectListBean.getProjectId())) {
                                status.setCheck(true);
                                break;
                            }
                        }
                        compareBeanList.add(status);
                    }
                    // Stores the cells on the bean itself, which the adapters and checkbox
                    // listeners then read.
                    projectListBean.setCompareBeanList(compareBeanList);
                }
                // Hands the adapter a list copy of the set, which replaces any rows shown before.
                compareProjectAdapter.replaceData(new ArrayList<>(projectListBeans));
            }
        });
    }

    /**
     * The back view closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_compare_list;
    }

    class ComboAdapter extends NestFullListViewAdapter<ExamCompareComboResult> {


        public ComboAdapter(List<ExamCompareComboResult> comboList) {
            super(R.layout.item_exam_compare_combo, comboList);
        }

        @Override
        public void onBind(int pos, ExamCompareComboResult item, NestFullViewHolder holder) {
            holder.setText(R.id.tv_combo_name, item.getComboName());
            // Price gets a ￥ prefix and the project count a 项 suffix, so a combo with 3 projects
            // reads "3项".
            holder.setText(R.id.tv_combo_amount, "￥" + item.getRealAmount());
            holder.setText(R.id.tv_combo_project_count, item.getProjectList().size() + "项");
            // Tapping a combo opens its detail screen, keyed by comboId.
            holder.setOnClickListener(R.id.al_combo_click, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ExamComboDetailActivity.class);
                    intent.putExtra("comboId", item.getComboId());
                    startActivity(intent);
                }
            });
        }
    }

    class CompareProjectAdapter extends BaseQuickAdapter<ExamCompareComboResult.ProjectListBean, BaseViewHolder> {
        public CompareProjectAdapter(List<ExamCompareComboResult.ProjectListBean> data) {
            super(R.layout.item_exam_compare_project, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamCompareComboResult.ProjectListBean item) {
            // A fresh CheckStatusAdapter is built on every bind, so the cells always reflect the
            // bean's current compare list.
            NestFullListView nestFullListView = helper.getView(R.id.list_check_status);
            LinearLayout linearLayout = helper.getView(R.id.ll_rootView);
            CheckStatusAdapter checkStatusAdapter = new CheckStatusAdapter(item.getCompareBeanList());
            nestFullListView.setAdapter(checkStatusAdapter);
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            // Hidden rows are set GONE and their params zeroed so the row takes no space. Visible
            // rows restore full width and content height because a recycled view may still carry
            // the zero size.
            if (item.isHide()) {
                linearLayout.setVisibility(View.GONE);
                layoutParams.width = 0;
                layoutParams.height = 0;
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            // Highlighted rows get a tinted background; others are reset to white so a recycled
            // row does not keep an old tint.
            if (item.isHighlight()) {
                helper.setBackgroundColor(R.id.ll_rootView, Color.parseColor("#220CC696"));
            } else {
                helper.setBackgroundColor(R.id.ll_rootView, getResources().getColor(com.chinaums.pppay.R.color.white));
            }
        }
    }

    static class CheckStatusAdapter extends NestFullListViewAdapter<ExamCompareComboResult.ProjectListBean.CompareBean> {

        public CheckStatusAdapter(List<ExamCompareComboResult.ProjectListBean.CompareBean> compareBeanList) {
            super(R.layout.item_exam_compare_project_check_status, compareBeanList);
        }

        @Override
        public void onBind(int pos, ExamCompareComboResult.ProjectListBean.CompareBean item, NestFullViewHolder holder) {
            // Only the label cell built in initData is given a name, so a non-empty name selects
            // the text layout and any other cell shows the check icon.
            if (!TextUtils.isEmpty(item.getName())) {
                holder.setVisible(R.id.ll_text, true);//nameView
                holder.setVisible(R.id.iv_check, false);//checkView
                //projectName
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_desc, item.getDesc());
            } else {
                holder.setVisible(R.id.ll_text, false);//nameView
                holder.setVisible(R.id.iv_check, true);//checkView
                // An excluded combo gets a transparent image while the icon stays visible, so the
                // cell keeps its place and the columns stay aligned.
                if (item.isCheck()) {
                    holder.setImageResource(R.id.iv_check, R.drawable.exam_shoppingcart_check);
                } else {
                    holder.setImageResource(R.id.iv_check, com.chinaums.pppay.R.color.transparent);
                }
            }
        }
    }
}
