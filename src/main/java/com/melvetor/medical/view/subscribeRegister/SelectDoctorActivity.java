/*
 * Shows the doctor-selection step of booking: a header built from the hospital and departments
 * held in RegisterInformationBean, and a ViewPager with two tabs holding an ExpertNumberFragment
 * and an OrdinaryNumberFragment. onCreate inflates the layout, binds views with ButterKnife and
 * then calls initView. initView fills the header, builds the fragments and connects the pager to
 * the TabLayout. The presenter callbacks here only manage the loading dialog and toasts.
 */
package com.melvetor.medical.view.subscribeRegister;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CityEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.SaveConfirmInfoBean;
import com.melvetor.medical.bean.YiYuanListBean;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;

import java.util.ArrayList;

/**
 * Describe : 预约挂号——选择医生
 */
public class SelectDoctorActivity extends MVPBaseActivity<SelectionNumberTypeContract.View, SelectionNumberTypePresenter>
        implements SelectionNumberTypeContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_select_hospital)
    TextView tvSelectHospital;
    @BindView(R.id.doctor_tab)
    TabLayout doctorTab;
    @BindView(R.id.vp_doctor)
    ViewPager vpDoctor;

    /**
     * Tab titles by position. Its length is also the page count, so it must stay the same size as
     * doctorFragments, with index 0 expert and 1 ordinary.
     */
    private String[] doctorTitle = {"专家号", "普通号"};
    /**
     * Filled in initView in the same order as doctorTitle; the adapter returns these existing
     * instances instead of creating new fragments.
     */
    private ArrayList<Fragment> doctorFragments = new ArrayList<>();
    private ExpertNumberFragment expertNumberFragment;
    private OrdinaryNumberFragment ordinaryNumberFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_doctor);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. initView must follow binding because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("选择医生");

        RegisterInformationBean instance = RegisterInformationBean.getInstance();
        // The header reads hospital   |   main department   |   department, each part taken
        // straight from the shared RegisterInformationBean instance. A null value appears as the
        // text null.
        tvSelectHospital.setText(instance.getHospitalName() + "   |   "
                + instance.getDepartmentMainName() + "   |   "
                + instance.getDepartmentName());

        expertNumberFragment = new ExpertNumberFragment();
        ordinaryNumberFragment = new OrdinaryNumberFragment();

        doctorTab.addTab(doctorTab.newTab().setText(doctorTitle[0]));
        doctorTab.addTab(doctorTab.newTab().setText(doctorTitle[1]));

        doctorFragments.add(expertNumberFragment);
        doctorFragments.add(ordinaryNumberFragment);

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        vpDoctor.setAdapter(pagerAdapter);

        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, so the visible
        // titles come from doctorTitle even though two tabs were added by hand above.
        doctorTab.setupWithViewPager(vpDoctor);

        vpDoctor.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vpDoctor.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return doctorFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count follows doctorTitle, so with two titles getItem is asked for positions 0
            // and 1 only. A title without a matching fragment would make getItem throw
            // IndexOutOfBoundsException.
            return doctorTitle.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return doctorTitle[position];
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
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
        // Hides the loading dialog before the toast, so a failed request does not leave the
        // spinner showing.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onSuccess(YiYuanListBean bean) {
        // Only clears the loading dialog; the bean's data is not used on this screen.
        LoadingUtil.hideLoad();
    }

    @Override
    public void onCitySuccess(CityEntity bean) {

    }

    @Override
    public void onSaveConfirmSuccess(SaveConfirmInfoBean bean) {

    }
}
