/*
 * Sets up a two-card menu screen: the title, image and both card texts come from the "type" intent
 * extra, and taps on the cards go to different screens depending on that same value. ButterKnife
 * fills the view fields in onCreate before any text is set. Every tap first passes through
 * AntiShake.check, which can drop it, and is then dispatched by view id. The contract callbacks
 * have empty bodies because nothing in this class calls the presenter.
 */
package com.melvetor.medical.view.overseas;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.hosdetails.CustomerActivity;
import com.melvetor.medical.view.tcm.TcmActivity;
import com.melvetor.medical.view.tumor.TumorActivity;
import com.melvetor.medical.widget.ToastUtils;

import java.util.List;

public class OverseasActivity extends MVPBaseActivity<OverseasContract.View, OverseasPresenter>
        implements OverseasContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_title_one)
    TextView tv_title_one;
    @BindView(R.id.tv_context_one)
    TextView tv_context_one;
    @BindView(R.id.tv_title_two)
    TextView tv_title_two;
    @BindView(R.id.tv_context_two)
    TextView tv_context_two;
    /**
     * Read once in onCreate and read again on every card tap; only "0" and "1" change anything,
     * and any other value leaves the layout's own texts and makes both card taps do nothing.
     */
    String type;
    /**
     * When check(id) returns true, the tap is dropped before dispatch.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overseasl);
        // Must run after setContentView and before the setText calls below, because the bound
        // fields are null until this point.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        // Type "0" fills the screen with the first set of texts and image; the same value later
        // sends the first card to OverseasDetailsActivity.
        if (type.equals("0")) {
            title.setText("海外医疗");
            img.setBackgroundResource(R.drawable.hwyl_xintu);
            tv_title_one.setText("海外转诊");
            tv_context_one.setText("国际医疗定制服务");
            tv_title_two.setText("四代心脏支架");
            tv_context_two.setText("上午可降解血管内支架");

        } else if (type.equals("1")) {
            title.setText("高端医疗");
            img.setBackgroundResource(R.drawable.gdyl_xz_zl);
            tv_title_one.setText("特色中医");
            tv_context_one.setText("国内顶级中医资源");
            tv_title_two.setText("肿瘤早筛");
            tv_context_two.setText("肿瘤DNA筛查");
        }

    }

    /**
     * Required by OverseasContract.View; left empty because this screen issues no request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void success(List<PjEntity.DataBean> evaluateList) {

    }


    /**
     * Each tap here has already gone through ButterKnife's debouncing listener, and util.check
     * adds a second per-id filter before the switch.
     */
    @OnClick({R.id.back, R.id.fab, R.id.ll_tj_yi, R.id.ll_tj_er})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fab:
                startActivity(new Intent(OverseasActivity.this, CustomerActivity.class));
                break;
            case R.id.ll_tj_yi:
                if (type.equals("0")) {
                    startActivity(new Intent(OverseasActivity.this, OverseasDetailsActivity.class));
                } else if (type.equals("1")) {
                    startActivity(new Intent(OverseasActivity.this, TcmActivity.class));
                }
                break;
            // For type "0" the second card only shows a toast; for type "1" it opens
            // TumorActivity.
            case R.id.ll_tj_er:
                if (type.equals("0")) {
                    ToastUtils.showToast(OverseasActivity.this, "该功能暂未开放");
                } else if (type.equals("1")) {
                    startActivity(new Intent(OverseasActivity.this, TumorActivity.class));
                }
                break;
        }
    }
}
