/*
 * Shows a service order's progress steps as a timeline. initData parses the JSON string in the
 * "list" extra into service steps, keeps only those whose status is 1, and hands them to the
 * adapter. The adapter fills each row with the step's node text, its time and its first image;
 * tapping the image opens a full preview.
 */
package com.melvetor.medical.ui.mall;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.OrderDetailResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ServiceProcessActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_delivery_info)
    RecyclerView rvDeliveryInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_process;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("服务进度跟踪");
    }

    @Override
    public void initData() {
        // The caller must supply a JSON array of steps under "list".
        String s = getIntent().getStringExtra("list");

        List<OrderDetailResult.ServiceStepResult> list = GsonUtils.fromJson(s, new TypeToken<List<OrderDetailResult.ServiceStepResult>>() {}.getType());
        rvDeliveryInfo.setLayoutManager(new LinearLayoutManager(activity));
        // Steps with any other status are filtered out before display.
        rvDeliveryInfo.setAdapter(new Adapter(list.stream().filter(serviceStepResult -> serviceStepResult.getStatus() == 1).collect(Collectors.toList())));
    }

    /**
     * An inner, not static, class so it can use the activity and its resources.
     */
    class Adapter extends BaseQuickAdapter<OrderDetailResult.ServiceStepResult, BaseViewHolder> {
        public Adapter(List<OrderDetailResult.ServiceStepResult> data) {
            super(R.layout.item_service_process, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, OrderDetailResult.ServiceStepResult item) {
            helper.setText(R.id.tv_delivery_detail_content, item.getCurrentNode());
            // The datetime is treated as milliseconds and shown to the minute.
            helper.setText(R.id.tv_delivery_detail_time, TimeUtils.millis2String(item.getDatetime(), "yyyy-MM-dd HH:mm"));
            // Each shown step must have at least one image; only the first is loaded and
            // previewed.
            FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_img), item.getImgList().get(0));

            helper.setOnClickListener(R.id.sd_img, v -> PictureSelectorConfig.openExternalPicPreview(activity, 0, Arrays.asList(item.getImgList().get(0))));
            // The connector line above a row is grey for every row after the first and transparent
            // on the first, so the timeline starts at the top item.
            helper.setBackgroundColor(R.id.iv_top_line, helper.getAdapterPosition() > 0 ? Color.parseColor("#E4E4E4") : getResources().getColor(com.chinaums.pppay.R.color.transparent));
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
