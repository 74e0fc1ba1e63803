/*
 * Shows the blood-sugar warning screen: a status-bar spacer, a switch checkbox, a title and a
 * list. getLayoutId supplies the layout. initView applies the immersive bar and sets the title
 * text. initData fills the list with two fixed strings, and each row keeps the item layout
 * unchanged. Clicks on back and on the title both reach onViewClicked, but only back does
 * anything.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * 预警提醒
 */
public class BloodSugarWarningActivity extends BaseActivity {


    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(com.lihang.R.id.title)
    TextView title;




    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("预警提醒");
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Arrays.asList returns a fixed-size list, so adding or removing items through it throws
        // UnsupportedOperationException.
        List<String> list = Arrays.asList("1", "2");

        Adapter adapter = new Adapter(list);
        recyclerView.setAdapter(adapter);
    }



    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
       // The title is also routed here, but it has no branch, so tapping it does nothing.
       if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodsugar_warning;
    }




    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(@Nullable List<String> data) {
            super(R.layout.item_health_warning, data);
        }

        /**
         * Nothing is bound, so each row shows item_health_warning exactly as inflated, and the
         * string item is ignored.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }


}
