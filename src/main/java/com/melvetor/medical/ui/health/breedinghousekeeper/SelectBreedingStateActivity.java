/*
 * Lets the user pick a pregnancy state or jump to related services. The two state entries start
 * CreateBreedingRecordActivity or CreateBabyRecordActivity and finish this screen, so pressing
 * back from there does not return here. The eight shortcut rows open a consultation screen, a gene
 * test list, a confinement list or in-app web pages, and they keep this screen on the back stack.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.ui.confinement.ConfinementListActivity;
import com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity;
import com.melvetor.medical.ui.gene.GeneTestListActivity;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.BarUtils;
import com.didi.drouter.api.DRouter;

/**
 * Description 备孕管家，备孕状态选择界面
 */

public class SelectBreedingStateActivity extends BaseActivity {

    /**
     * Filled and cleared by SelectBreedingStateActivity_ViewBinding.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_breeding_state;
    }

    @Override
    public void initView() {
        // The status bar height becomes the top margin, pushing the content below the status bar.
        // The cast requires ll_layout's parent to be a RelativeLayout.
        setImmersionBar();
        ((RelativeLayout.LayoutParams) llLayout.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();
    }

    /**
     * Nothing is loaded here; every action starts from a click.
     */
    @Override
    public void initData() {

    }

    @OnClick({R.id.back, R.id.ll_breeding_state1, R.id.ll_breeding_state2, R.id.ll_1, R.id.ll_2,
            R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7, R.id.ll_8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_breeding_state1:
                startActivity(new Intent(activity, CreateBreedingRecordActivity.class));
                activity.finish();
                break;
            // Unlike the first state entry, this one passes a from extra set to breed.
            case R.id.ll_breeding_state2:
                Intent intent = new Intent(activity, CreateBabyRecordActivity.class);
                intent.putExtra("from", "breed");
                startActivity(intent);
                activity.finish();
                break;
            case R.id.ll_1:
                // ll_1 and ll_3 open the same consultation screen; only ll_3 adds from=breeding.
                startActivity(new Intent(activity, ConsultationMainActivity.class));
                break;
            case R.id.ll_2:
                // Web pages open through DRouter on the in-app webView route, with the page
                // address passed as the url extra from a RetrofitService constant.
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_BABY_EAT).start();
                break;
            case R.id.ll_3:
                Intent intent3 = new Intent(activity, ConsultationMainActivity.class);
                intent3.putExtra("from", "breeding");
                startActivity(intent3);
                break;
            case R.id.ll_4:
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_TOOLS_BABYVACCINES).start();
                break;
            case R.id.ll_5:
                startActivity(new Intent(activity, GeneTestListActivity.class));
                break;
            case R.id.ll_6:
                startActivity(new Intent(activity, ConfinementListActivity.class));
                break;
            case R.id.ll_7:
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_PREPREGNANCYGUIDE).start();
                break;
            case R.id.ll_8:
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_TOOLS_BABYFORECAST).start();
                break;
            default:
                break;
        }

    }
}
