/*
 * Shows a screen with a fixed title and a back button that closes the activity. The presenter
 * comes from MVPBaseActivity and nothing is loaded here. ButterKnife binds the views in onCreate,
 * so the bound fields can be used only after bind has run.
 */
package com.melvetor.medical.view.hosscreen;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.view.R;

public class HosScreenActivity extends MVPBaseActivity<HosScreenContract.View, HosScreenPresenter> implements HosScreenContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;

    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_screen);
        ButterKnife.bind(this);
        title.setText("佳木斯大学附属...");
        // The ll_write view stays in the layout and keeps its space, but the user cannot see it on
        // this screen.
        ll_write.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View v) {
        // When AntiShake's check returns true for this view id, the click is dropped; otherwise
        // only the back id finishes the activity.
        if (util.check(v.getId())) {
            return;
        }
        if (v.getId() == R.id.back) {
            this.finish();
        }
    }
}
