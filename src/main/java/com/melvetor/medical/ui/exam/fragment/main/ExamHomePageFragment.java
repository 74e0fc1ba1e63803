/*
 * Hosts the exam home screen: a two-page pager with a combo list and an organization list, a
 * filter bar for each page, a province picker, and shortcut buttons that open search or list
 * screens. Filter bars report choices through callbacks; the choices are stored here and pushed to
 * the matching child fragment. A SelectCityEvent changes provinceCode and pushes the stored
 * filters to both children. Only the filter bar of the shown page is visible. initView creates the
 * children, so every filter push must come after it.
 */
package com.melvetor.medical.ui.exam.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.event.SelectCityEvent;
import com.melvetor.medical.ui.SelectProvinceActivity;
import com.melvetor.medical.ui.exam.SearchExamComboActivity;
import com.melvetor.medical.ui.exam.fragment.homepage.ExamHotComboFragment;
import com.melvetor.medical.ui.exam.fragment.homepage.ExamRecommendOrgFragment;
import com.melvetor.medical.ui.gene.GeneTestListActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ExamComboFilterConditionLayout1;
import com.melvetor.medical.widget.ExamOrgFilterConditionLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamHomePageFragment extends BaseFragment {


    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(io.rong.callkit.R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.examComboFilterConditionLayout)
    ExamComboFilterConditionLayout1 examComboFilterConditionLayout1;
    @BindView(R.id.examOrgFilterConditionLayout)
    ExamOrgFilterConditionLayout examOrgFilterConditionLayout;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Kept so filter changes can be pushed into them; created in initView, so
     * setComboFilterConditions and setOrgFilterConditions need initView to have run.
     */
    private ExamHotComboFragment examHotComboFragment;
    private ExamRecommendOrgFragment examRecommendOrgFragment;

    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Province shared by both lists; null sends no province, and it is set to null when the event
     * carries the literal name checked in onEventBus.
     */
    private String provinceCode;
    Unbinder unbinder;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        ArrayList<Fragment> fragments = new ArrayList<>();
        examHotComboFragment = ExamHotComboFragment.newInstance();
        examRecommendOrgFragment = ExamRecommendOrgFragment.newInstance();
        fragments.add(examHotComboFragment);
        fragments.add(examRecommendOrgFragment);
        // The list order fixes the pages: position 0 is the combo list and 1 the organization
        // list, which onPageSelected relies on.
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getChildFragmentManager(), fragments, ConstantPool.EXAM_TITLE);
        viewPager.setAdapter(adapter);
        // The tab strip is attached after the adapter is set so it can take the page count and
        // titles from it.
        slidingPaneLayout.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages swaps which filter bar is visible and calls selectTabOne on the
                // bar just shown; any other position leaves both bars as they are.
                if (position == 0) {
                    examComboFilterConditionLayout1.setVisibility(View.VISIBLE);
                    examOrgFilterConditionLayout.setVisibility(View.GONE);
                    examComboFilterConditionLayout1.selectTabOne();
                } else if (position == 1) {
                    examComboFilterConditionLayout1.setVisibility(View.GONE);
                    examOrgFilterConditionLayout.setVisibility(View.VISIBLE);
                    examOrgFilterConditionLayout.selectTabOne();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        examComboFilterConditionLayout1.setOnFilterCallback(new ExamComboFilterConditionLayout1.OnFilterCallback() {
            @Override
            public void onSelect(Integer combo_sortBy, Integer combo_sortOrder, Integer combo_merchantType, Integer combo_suitCrowd, Integer combo_merchantAppointment, Integer combo_comboType, Integer combo_suitGender) {
                // Choices are stored, not just forwarded, so a later province change can resend
                // the last chosen combo filters.
                ExamHomePageFragment.this.combo_sortBy = combo_sortBy;
                ExamHomePageFragment.this.combo_sortOrder = combo_sortOrder;
                ExamHomePageFragment.this.combo_merchantType = combo_merchantType;
                ExamHomePageFragment.this.combo_suitCrowd = combo_suitCrowd;
                ExamHomePageFragment.this.combo_merchantAppointment = combo_merchantAppointment;
                ExamHomePageFragment.this.combo_comboType = combo_comboType;
                ExamHomePageFragment.this.combo_suitGender = combo_suitGender;
                // Only the combo list is refreshed; the organization list keeps its own filters.
                setComboFilterConditions();
            }
        });

        examOrgFilterConditionLayout.setOnFilterCallback(new ExamOrgFilterConditionLayout.OnFilterCallback() {
            @Override
            public void onSelect(Integer org_sortBy, Integer org_merchantType, Integer org_merchantAppointment, Integer org_comboType) {
                // Same pattern for the organization bar: store the choices, then refresh only the
                // organization list.
                ExamHomePageFragment.this.org_sortBy = org_sortBy;
                ExamHomePageFragment.this.org_merchantType = org_merchantType;
                ExamHomePageFragment.this.org_merchantAppointment = org_merchantAppointment;
                ExamHomePageFragment.this.org_comboType = org_comboType;
                setOrgFilterConditions();
            }
        });
    }


    /**
     * Last filter choices from each bar; all stay null until that bar's callback first fires, and
     * they are passed on as null.
     */
    private Integer combo_sortBy;
    private Integer combo_sortOrder;
    private Integer combo_merchantType;
    private Integer combo_suitCrowd;
    private Integer combo_merchantAppointment;
    private Integer combo_comboType;
    private Integer combo_suitGender;
    private Integer org_sortBy;
    private Integer org_merchantType;
    private Integer org_merchantAppointment;
    private Integer org_comboType;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Calls selectTabOne on the combo bar one second after lazy init, posted through that
        // view.
        examComboFilterConditionLayout1.postDelayed(new Runnable() {
            @Override
            public void run() {
                examComboFilterConditionLayout1.selectTabOne();
            }
        }, 1000);

    }

    /**
     * Delivered on the main thread, so the TextView can be set here; a province change refreshes
     * both lists with the stored filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectCityEvent selectCityEvent) {
        // The name is compared with the literal below. On a match, the city label shows that
        // literal and provinceCode becomes null; otherwise the event's code and name are used.
        if (selectCityEvent.getProvinceName().equals("全国")) {
            tvCity.setText("全国");
            provinceCode = null;
        } else {
            provinceCode = selectCityEvent.getProvinceCode();
            tvCity.setText(selectCityEvent.getProvinceName());
        }
        setFilterConditions();
    }

    /**
     * 重新设置筛选条件
     */
    private void setFilterConditions() {
        // Combo list first, then organization list; each sends its own request.
        setComboFilterConditions();
        setOrgFilterConditions();
    }

    private void setOrgFilterConditions() {
        examRecommendOrgFragment.setFilterConditions(provinceCode, org_sortBy, org_merchantType, org_merchantAppointment, org_comboType);

    }

    public void setComboFilterConditions() {
        examHotComboFragment.setFilterConditions(provinceCode, combo_sortBy, combo_sortOrder, combo_merchantType, combo_suitCrowd, combo_merchantAppointment, combo_comboType, combo_suitGender);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_homepage;
    }

    /**
     * Views reach this method only if their id is in this list; the switch matches R.id constants,
     * and a listed id without a case does nothing.
     */
    @OnClick({2131296577, 2131297438, 2131296530, 2131296927, 2131296928, 2131296929, 2131296930, 2131296931, 2131296932, 2131296933, 2131296934})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                activity.finish();
                break;
            case R.id.al_search:
                startActivity(new Intent(activity, SearchExamComboActivity.class));
                break;
            case R.id.ll_city:
                startActivity(new Intent(activity, SelectProvinceActivity.class));
                break;
            // The exam type shortcuts open the combo search with one preset filter extra:
            // comboType for most, merchantType for exam_type_5; exam_type_7 opens the gene test
            // list instead.
            case R.id.exam_type_1:
                // intent is declared in this case and reused by later cases, since all cases share
                // the switch's scope.
                Intent intent = new Intent(activity, SearchExamComboActivity.class);
                intent.putExtra("comboType", 3);
                startActivity(intent);
                break;
            case R.id.exam_type_2:
                intent = new Intent(activity, SearchExamComboActivity.class);
                intent.putExtra("comboType", 2);
                startActivity(intent);
                break;
            case R.id.exam_type_3:
                intent = new Intent(activity, SearchExamComboActivity.class);
                intent.putExtra("comboType", 1);
                startActivity(intent);
                break;
            case R.id.exam_type_4:
                intent = new Intent(activity, SearchExamComboActivity.class);
                intent.putExtra("comboType", 7);
                startActivity(intent);
                break;
            case R.id.exam_type_5:
                intent = new Intent(activity, SearchExamComboActivity.class);
                intent.putExtra("merchantType", 1);
                startActivity(intent);
                break;
            case R.id.exam_type_6:
                intent = new Intent(activity, SearchExamComboActivity.class);
                intent.putExtra("comboType", 8);
                startActivity(intent);
                break;
            case R.id.exam_type_7:
                startActivity(new Intent(activity, GeneTestListActivity.class));
                break;
        }
    }

}
