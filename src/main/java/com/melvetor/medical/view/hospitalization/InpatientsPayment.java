/*
 * Inpatient payment screen, opened through ARouter by its route path. Its layout comes from
 * getLayoutId, and initView restyles the title bar as white text and icon on the theme colour.
 * Taps go to onViewClicked: back closes the screen, tv_bind shows a ConfirmOrderDialog, and ll_add
 * routes to the inpatient selection screen with "from" set to 1.
 */
package com.melvetor.medical.view.hospitalization;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ConfirmOrderDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 住院缴费
 */
@Route(path = InpatientsPayment.PATH)
public class InpatientsPayment extends BaseActivity {
    public static final String PATH = "/app/InpatientsPayment";
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel_title)
    RelativeLayout rel_title;
    @BindView(R.id.view_line)
    View viewLine;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inpatients_payment;
    }

    @Override
    public void initView() {
        // The back icon, title colour and bar background are all switched together so the bar
        // stays readable on the theme colour.
        back.setImageResource(R.drawable.back_white);
        title.setText("住院缴费");
        title.setTextColor(getResources().getColor(R.color.white));
        rel_title.setBackgroundResource(R.color.themeColor);
        // GONE removes the divider from the layout instead of just hiding it.
        viewLine.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back, R.id.tv_bind, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_bind:
                // The dialog is built on the activity field inherited from BaseActivity.
                new ConfirmOrderDialog(activity).show();
                break;
            case R.id.ll_add:
                // Passes the int extra "from" = 1 to the routed screen along with the navigation.
                ARouter.getInstance().build("/app/SelectInpatientsListActivity").withInt("from", 1).navigation();
                break;
        }
}
}
