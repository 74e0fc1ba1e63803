/*
 * Shows the in-hospital map screen (title "院内地图") and turns taps on building labels into launches
 * of HosFloorActivity. Each launch carries the building's name under the extra key "name". Every
 * tap first passes its view id to the AntiShake instance, and only then to the switch. The back
 * view closes the screen. onCreate must set the layout and bind views before it touches title and
 * right.
 */
package com.melvetor.medical.view.hosmap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.hosfloor.HosFloorActivity;

public class HosMapActivity extends MVPBaseActivity<HosMapContract.View, HosMapPresenter> implements HosMapContract.View {

    /**
     * Keeps its state across clicks, because check is handed every clicked view id before any
     * action is taken.
     */
    AntiShake util = new AntiShake();
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_map);
        ButterKnife.bind(this);
        title.setText("院内地图");
        // Only the colour of the right-hand title view is set here; its text comes from the
        // layout.
        right.setTextColor(getResources().getColor(R.color.themeColor));

    }

    /**
     * One handler serves eleven ids: back plus ten building labels. Each building case builds a
     * fresh Intent, so a new label needs both its id in this list and a case below.
     */
    @OnClick({R.id.back, R.id.tv_ba, R.id.tv_er, R.id.tv_jiu, R.id.tv_liu,R.id.tv_qi, R.id.tv_san, R.id.tv_shi,R.id.tv_si,R.id.tv_wu, R.id.tv_yi})
    public void onViewClicked(View view) {
        // A true result from check drops this click entirely, so no activity is started.
        if (util.check(view.getId())) return;//防抖
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_ba:
                 // Example: tapping tv_ba starts HosFloorActivity with name "临床教学技能训练中心".
                 Intent intent = new Intent(this, HosFloorActivity.class);
                 intent.putExtra("name","临床教学技能训练中心");
                 startActivity(intent);
                break;

            case R.id.tv_er:


                 // tv_er, tv_qi, tv_san, tv_shi and tv_yi all send the same name, "病房楼", so the
                 // next screen cannot tell these labels apart.
                 Intent intent2 = new Intent(this, HosFloorActivity.class);
                 intent2.putExtra("name","病房楼");
                 startActivity(intent2);

                break;

            case R.id.tv_jiu:
                Intent intent3 = new Intent(this, HosFloorActivity.class);
                intent3.putExtra("name","重点实验室");
                startActivity(intent3);
                break;
            case R.id.tv_liu:
                Intent intent4 = new Intent(this, HosFloorActivity.class);
                intent4.putExtra("name","心血管内科楼");
                startActivity(intent4);
                break;

            case R.id.tv_qi:
                Intent intent5 = new Intent(this, HosFloorActivity.class);
                intent5.putExtra("name","病房楼");
                startActivity(intent5);
                break;
            case R.id.tv_san:
                Intent intent6 = new Intent(this, HosFloorActivity.class);
                intent6.putExtra("name","病房楼");
                startActivity(intent6);
                break;
            case R.id.tv_shi:
                Intent intent7 = new Intent(this, HosFloorActivity.class);
                intent7.putExtra("name","病房楼");
                startActivity(intent7);

                break;
            case R.id.tv_si:
                Intent intent8 = new Intent(this, HosFloorActivity.class);
                // tv_si maps to "门诊楼" and tv_wu to "临床教科研楼". These are the only labels besides
                // tv_ba, tv_jiu and tv_liu with their own names.
                intent8.putExtra("name","门诊楼");
                startActivity(intent8);
                break;
            case R.id.tv_wu:
                Intent intent9 = new Intent(this, HosFloorActivity.class);
                intent9.putExtra("name","临床教科研楼");
                startActivity(intent9);
                break;
            case R.id.tv_yi:
                Intent intent10 = new Intent(this, HosFloorActivity.class);
                intent10.putExtra("name","病房楼");
                startActivity(intent10);

                break;

        }
    }

}
