/*
 * Shows an agreement text. initView sets up the status bar. initData asks ConsultationApi for the
 * agreement and, when the request succeeds, writes its title and body into the two TextViews. The
 * back button closes the screen.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.AgreementInfoResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_agreement;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        // The response arrives in a callback, so the title and content keep their layout text
        // until the request succeeds.
        ConsultationApi.getAgreementInfo(new JsonCallback<BaseResult<AgreementInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<AgreementInfoResult> result) {
                AgreementInfoResult data = result.getData();
                // getData is read without a null check, so this line expects a successful response
                // to carry agreement data.
                title.setText(data.getTitle());
                tvContent.setText(data.getInfo());
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
