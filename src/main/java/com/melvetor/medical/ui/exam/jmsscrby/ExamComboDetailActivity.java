/*
 * Shows one exam package passed in the Intent as a serialized ExamComboResult, together with its
 * hospital's details, which HospitalApi fetches by tenantId. The Buy button forwards both values
 * to ExamCreateOrderActivity. A three-tab bar and the NestedScrollView stay in step: a global
 * layout listener records the top offset of each section, a tab tap scrolls to that offset, and
 * each scroll change selects the tab whose range holds scrollY. The listener is added in initView
 * and removed in onDestroy. Two nested list adapters draw the project rows and the caution lines.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterHospitalDetailResult;
import com.melvetor.medical.bean.TabCustomTabEntity;
import com.melvetor.medical.bean.exam.ExamComboResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.image.GoodsBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamComboDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_combo_name)
    TextView tvComboName;
    @BindView(R.id.tv_combo_price)
    TextView tvComboPrice;
    @BindView(R.id.tv_combo_sale_count)
    TextView tvComboSaleCount;
    @BindView(R.id.sd_org_img)
    SimpleDraweeView sdOrgImg;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_org_address)
    TextView tvOrgAddress;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.list_combo_project)
    NestFullListView listComboProject;
    @BindView(R.id.list_combo_problem)
    NestFullListView listComboProblem;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.ll_problem)
    LinearLayout llProblem;
    @BindView(R.id.al_buy)
    CommonCornerButton alBuy;
    @BindView(R.id.tv_exam_suitablePerson)
    TextView tv_exam_suitablePerson;
    @BindView(R.id.tv_exam_time)
    TextView tvExamTime;
    @BindView(R.id.tv_exam_project_count)
    TextView tvExamProjectCount;

    /**
     * Set to -1 when the Intent has no tenantId extra. It is used both for the hospital request
     * and for the order screen.
     */
    private int tenantId;

    /**
     * The offsets stay 0 until the first layout pass. Before then a tab tap scrolls to the top,
     * and any scrollY >= 0 fails the first two ranges, so the scroll listener selects tab 2.
     */
    private int llGenderTop, llProjectTop, llProblemTop;
    /**
     * Kept in a field so that onDestroy can remove this same instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("套餐详情");
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabCustomTabEntity("适用人群"));
        tabEntities.add(new TabCustomTabEntity("体检项目"));
        tabEntities.add(new TabCustomTabEntity("注意事项"));
        commonTabLayout.setTabData(tabEntities);

        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Collapses the app bar before jumping to a section.
                appBarLayout.setExpanded(false);
                switch (position) {
                    case 0:
                        // scrollTo takes absolute offsets, which are the values captured by the
                        // layout listener.
                        nestedScrollView.scrollTo(0, llGenderTop);
                        break;
                    case 1:
                        nestedScrollView.scrollTo(0, llProjectTop);
                        break;
                    case 2:
                        nestedScrollView.scrollTo(0, llProblemTop);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The ranges are half-open and assume the tops increase down the page. With tops
                // 0, 800 and 1500, scrollY 900 selects tab 1 and scrollY 1500 selects tab 2. A
                // scrollY above llGenderTop changes nothing.
                if (scrollY >= llGenderTop && scrollY < llProjectTop) {
                    commonTabLayout.setCurrentTab(0);
                } else if (scrollY >= llProjectTop && scrollY < llProblemTop) {
                    commonTabLayout.setCurrentTab(1);
                } else if (scrollY >= llProblemTop) {
                    commonTabLayout.setCurrentTab(2);
                }
            }
        });


        // Runs on every layout pass, so the offsets follow later height changes, such as the lists
        // being filled or hospital text arriving. getTop is relative to each section's direct
        // parent.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取适用人群的TOP值
                llGenderTop = llGender.getTop();
                //获取体检项目的TOP值
                llProjectTop = llProject.getTop();
                //获取注意事项的TOP值
                llProblemTop = llProblem.getTop();
            }
        };

        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    @Override
    public void initData() {
        // Must be read before getRegisterHospitalDetail, which sends this value.
        tenantId = getIntent().getIntExtra("tenantId", -1);
        getComboDetail();
        getRegisterHospitalDetail();
    }


    /**
     * 获取套餐详情
     */
    private void getComboDetail() {
        // The package comes from the Intent, not from the network. If the extra is absent,
        // comboResult is null and the next line throws.
        ExamComboResult comboResult = (ExamComboResult) getIntent().getSerializableExtra("examComboResult");
        String image = comboResult.getImage();
        if (!TextUtils.isEmpty(image)) {
            // The banner is started only when there is an image, and then with a one-item list.
            banner.setImages(Arrays.asList(image)).setImageLoader(new GoodsBannerImageLoader()).start();
        }
        // The count comes from the same project list that feeds listComboProject below.
        tvExamProjectCount.setText("体检项目：" + comboResult.getProjectList().size() + "项");
        tvComboName.setText(comboResult.getName());
        tvComboPrice.setText("￥" + comboResult.getRealAmount());
        tvComboSaleCount.setText("已售" + comboResult.getSales());
        tv_exam_suitablePerson.setText(comboResult.getSuitablePerson());
        listComboProject.setAdapter(new ComboProjectAdapter(comboResult.getProjectList()));
        listComboProblem.setAdapter(new ComboProblemAdapter(Arrays.asList(comboResult.getCautions())));

        alBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ExamCreateOrderActivity.class);
                // The same deserialized package and tenantId are passed on unchanged to the order
                // screen.
                intent.putExtra("examComboResult", comboResult);
                intent.putExtra("tenantId", tenantId);
                startActivity(intent);
            }
        });
    }


    private void getRegisterHospitalDetail() {
        HospitalApi.getRegisterHospitalDetail(tenantId, new JsonCallback<BaseResult<RegisterHospitalDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<RegisterHospitalDetailResult> result) {
                RegisterHospitalDetailResult data = result.getData();

                FrescoUtil.loadImageFromNet(sdOrgImg, data.getTenantUrl());
                tvOrgName.setText(data.getTenantName());
                // City, area and street address are joined with no separator.
                tvOrgAddress.setText(data.getCity() + data.getArea() + data.getTenantAddress());
                tvExamTime.setText("体检时间：" + data.getTenantRegisteredTime());

            }
        });
    }


    /**
     * Each row shows a project's name, description and price. The description view is hidden when
     * the text is empty, so such rows show no blank line.
     */
    static class ComboProjectAdapter extends NestFullListViewAdapter<ExamComboResult.ProjectListBean> {
        public ComboProjectAdapter(List<ExamComboResult.ProjectListBean> dataList) {
            super(R.layout.item_exam_combo_project, dataList);
        }

        @Override
        public void onBind(int pos, ExamComboResult.ProjectListBean dataBean, NestFullViewHolder holder) {
            holder.setText(R.id.tv_exam_project_title, dataBean.getName());
            holder.setText(R.id.tv_exam_project_content, dataBean.getIllustrate());
            holder.setText(R.id.tv_exam_project_price, "￥" + dataBean.getAmount());
            holder.setVisible(R.id.tv_exam_project_content, !TextUtils.isEmpty(dataBean.getIllustrate()));
        }
    }


    /**
     * Each caution string becomes one row. The text goes to the tv_exam_project_title id inside
     * item_exam_combo_problem.
     */
    static class ComboProblemAdapter extends NestFullListViewAdapter<String> {
        public ComboProblemAdapter(List<String> dataList) {
            super(R.layout.item_exam_combo_problem, dataList);
        }

        @Override
        public void onBind(int pos, String dataBean, NestFullViewHolder holder) {
            holder.setText(R.id.tv_exam_project_title, dataBean);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_combo_detail;
    }

    @Override
    protected void onDestroy() {
        // Removes the listener added in initView, so later layout passes on this tree no longer
        // call into the finished activity.
        nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        super.onDestroy();
    }

    /**
     * The back view's only action is to close this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
