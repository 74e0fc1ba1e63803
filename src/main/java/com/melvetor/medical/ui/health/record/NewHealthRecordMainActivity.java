/*
 * Shows the health record of one family member. It loads the family list, picks the member whose
 * id matches the "userId" extra (or the logged-in user when that extra is empty), and fills the
 * header with that member's avatar, name, relation label and edit entry. The first member shown
 * creates five page fragments for the ViewPager. Later choices from the family dialog, opened by
 * the right title button, pass the new member into those same fragments through setData. The
 * horizontal tab row and the pager are kept in step both ways, and the starting page comes from
 * the "tabIndex" extra.
 */
package com.melvetor.medical.ui.health.record;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.health.HealthRecordTabBean;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.enumeration.FamilyRelationEnum;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.manage.fragment.TreatmentRecordFragment;
import com.melvetor.medical.ui.health.record.fragment.HealthDataFragment;
import com.melvetor.medical.ui.health.record.fragment.HealthInfoFragment;
import com.melvetor.medical.ui.health.record.fragment.IllnessHistoryFragment;
import com.melvetor.medical.ui.health.record.fragment.ReportCenterFragment;
import com.melvetor.medical.ui.health.record.fragment.UserBaseInfoActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DataUtils;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.SelectFamilyDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康档案主页面
 */

public class NewHealthRecordMainActivity extends BaseActivity {


    /**
     * Each annotated view field is filled from the layout by the companion binding class and set
     * back to null when it unbinds.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vp_record)
    ViewPager vp_record;
    @BindView(R.id.sd_user_avatar)
    SimpleDraweeView sdUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_relation)
    TextView tvUserRelation;
    @BindView(R.id.al_edit_info)
    AnsenLinearLayout alEditInfo;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    /**
     * The five page fragments stay null until the first setHealthData call, and that null check
     * decides whether they are created or updated.
     */
    private HealthDataFragment healthDataFragment;
    private ReportCenterFragment reportCenterFragment;
    private TreatmentRecordFragment treatmentRecordFragment;
    private IllnessHistoryFragment illnessHistoryFragment;
    private HealthInfoFragment healthInfoFragment;
    /**
     * Pager positions index this adapter's data directly, so the tab order must match the fragment
     * order in setHealthData.
     */
    private TabAdapter tabAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_health_record_main_new;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("健康档案");
        right.setText("家庭成员");
        right.setTextColor(getResources().getColor(R.color.white));
        // The tab list must hold at least five entries, because onPageSelected and setHealthData
        // index it by page position.
        tabAdapter = new TabAdapter(DataUtils.getHealthRecordTab());
        rvTab.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        rvTab.setAdapter(tabAdapter);
    }

    @Override
    public void initData() {
        // Only a successful member-list load leads to the first setHealthData, so until then the
        // pager has no adapter.
        getFamilyList();
    }


    public void getFamilyList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> result) {
                List<FamilyMemberResult.MemberListBean> memberListBeans = result.getData().getMemberList();
                // With userId "42", only the member whose id equals "42" is shown. If nobody
                // matches, setHealthData is never called and the header stays empty. If several
                // match, each one is applied in turn and the last one wins.
                String userId = getIntent().getStringExtra("userId");
                if (!TextUtils.isEmpty(userId)) {
                    for (FamilyMemberResult.MemberListBean patientResult : memberListBeans) {
                        if (userId.equals(patientResult.getUserId())) {
                            setHealthData(patientResult);
                        }
                    }
                } else {
                    for (FamilyMemberResult.MemberListBean patientResult : memberListBeans) {
                        if (CacheManager.isCurrentUser(patientResult.getUserId())) {
                            setHealthData(patientResult);
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows one member on the header, the pages and the tabs; it is reached both from the list
     * load and from the family dialog.
     */
    public void setHealthData(final FamilyMemberResult.MemberListBean patientResult) {
        FrescoUtil.loadImageFromNet(sdUserAvatar, patientResult.getUserAvatar());
        tvUserName.setText(patientResult.getUserName());
        // The relation code is matched against every enum entry; when none matches, the label
        // keeps whatever text it had before.
        for (FamilyRelationEnum fre : FamilyRelationEnum.values()) {
            if (fre.getRelationType() == patientResult.getRelation()) {
                tvUserRelation.setText(fre.getRelationName());
            }
        }
        // The edit icon appears only for the current user, but the click listener is set for every
        // member and passes that member's id as "dwellerId". The listener is replaced on each
        // call, so it always refers to the member shown last.
        ivEdit.setVisibility(CacheManager.isCurrentUser(patientResult.getUserId()) ? View.VISIBLE : View.GONE);
        alEditInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, UserBaseInfoActivity.class);
                intent.putExtra("dwellerId", patientResult.getUserId());
                startActivity(intent);
            }
        });
        // The fragments are created once, from whichever member is shown first; the pager adapter
        // and the page listener are also attached only here, so they are never added twice.
        if (healthDataFragment == null) {
            healthDataFragment = HealthDataFragment.newInstance(patientResult);
            reportCenterFragment = ReportCenterFragment.newInstance(patientResult);
            treatmentRecordFragment = TreatmentRecordFragment.newInstance(patientResult);
            illnessHistoryFragment = IllnessHistoryFragment.newInstance(patientResult);
            healthInfoFragment = HealthInfoFragment.newInstance(patientResult);

            ArrayList<Fragment> fragmentList = new ArrayList<>();
            fragmentList.add(healthDataFragment);
            fragmentList.add(reportCenterFragment);
            fragmentList.add(treatmentRecordFragment);
            fragmentList.add(illnessHistoryFragment);
            fragmentList.add(healthInfoFragment);
            CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragmentList, ConstantPool.HEALTH_RECORD_TITLE);
            vp_record.setAdapter(commonFragmentAdapter);
            // With five pages, a limit of five keeps every fragment alive while swiping, so the
            // setData calls below reach all of them.
            vp_record.setOffscreenPageLimit(5);
            vp_record.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // All tabs are cleared before the selected one is marked, so exactly one tab
                    // is highlighted.
                    for (HealthRecordTabBean bean : tabAdapter.getData()) {
                        bean.setCheck(false);
                    }
                    tabAdapter.getData().get(position).setCheck(true);
                    tabAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // Later members reuse the existing fragments, and each fragment must refresh itself
            // from setData.
            healthDataFragment.setData(patientResult);
            reportCenterFragment.setData(patientResult);
            treatmentRecordFragment.setData(patientResult);
            illnessHistoryFragment.setData(patientResult);
            healthInfoFragment.setData(patientResult);

        }
        // Every call, including a pick from the dialog, returns to the "tabIndex" extra page,
        // defaulting to 0. For example, tabIndex 2 selects the third page and the third tab. The
        // value must be below the tab count or get throws.
        int tabIndex = getIntent().getIntExtra("tabIndex", 0);
        vp_record.setCurrentItem(tabIndex);
        // The highlight is set here directly. ViewPager does not report a selection when the index
        // is already current, for example 0 on the first load, so onPageSelected would not run.
        for (HealthRecordTabBean bean : tabAdapter.getData()) {
            bean.setCheck(false);
        }
        tabAdapter.getData().get(tabIndex).setCheck(true);
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Handles both title-bar buttons; the binding class routes their clicks here.
     */
    @OnClick({R.id.right, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right:
                // The member chosen in the dialog is shown through the same setHealthData path as
                // the initial load.
                new SelectFamilyDialog(TAG, activity, new SelectFamilyDialog.OnSelectFamilyCallBack() {
                    @Override
                    public void onSelectCoupon(FamilyMemberResult.MemberListBean memberBean) {
                        setHealthData(memberBean);
                    }
                }).show();
                break;
            case R.id.back:
                finish();
                break;
        }
    }


    /**
     * Draws each tab as checked or unchecked from its bean's check flag.
     */
    class TabAdapter extends BaseQuickAdapter<HealthRecordTabBean, BaseViewHolder> {


        public TabAdapter(List<HealthRecordTabBean> list) {
            super(R.layout.item_health_record_tab, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HealthRecordTabBean item) {
            helper.setText(R.id.tv_tab_name, item.getTabName());
            // A checked tab shows white text, the theme-colour background and the selected icon;
            // an unchecked tab shows dark text, a white background and the normal icon.
            helper.setTextColor(R.id.tv_tab_name, item.isCheck() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_333333));
            AnsenLinearLayout ansenLinearLayout = helper.getView(R.id.al_rootView);
            ansenLinearLayout.setSolidColor(item.isCheck() ? getResources().getColor(R.color.newThemeColor) : getResources().getColor(R.color.white));
            ansenLinearLayout.resetBackground();
            helper.setImageResource(R.id.iv_tab_icon, item.isCheck() ? item.getTabImgSelectRes() : item.getTabImgNormalRes());
            // After a click only this tab is checked, and the pager moves to its position, found
            // with indexOf. The pager's onPageSelected then marks the same tab again.
            helper.setOnClickListener(R.id.al_rootView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (HealthRecordTabBean bean : getData()) {
                        bean.setCheck(false);
                        item.setCheck(true);
                        notifyDataSetChanged();
                        vp_record.setCurrentItem(getData().indexOf(item));
                    }
                }
            });
        }
    }

}
