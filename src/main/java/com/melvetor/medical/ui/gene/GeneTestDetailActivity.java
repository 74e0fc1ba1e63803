/*
 * Shows one gene-detection product. The product id from the launching intent keys a detail
 * request. On success, a header view holding the banner, name and prices is attached to an
 * image-list adapter over the product's detail images. That header's views are then filled in. Two
 * click targets are armed only after the data arrives: the buy button and the hospital row. Each
 * starts a new screen carrying the product id taken from the response.
 */
package com.melvetor.medical.ui.gene;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.DetailImgAdapter1;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.gene.GeneDetectionDetailResult;
import com.melvetor.medical.network.api.GeneApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.image.GoodsBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.youth.banner.Banner;

import java.util.List;

public class GeneTestDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.ll_add_buy)
    CommonCornerButton ll_add_buy;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_genetest_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("风险排查");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The detection id is read as a string and passed unchanged to the detail request.
        String detectionId = intent.getStringExtra("detectionId");
        GeneApi.getGeneDetectionDetail(detectionId, new JsonCallback<BaseResult<GeneDetectionDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<GeneDetectionDetailResult> response) {
                GeneDetectionDetailResult data = response.getData();
                rvPic.setLayoutManager(new LinearLayoutManager(activity));
                // The header is inflated without a parent and is handed to the adapter before its
                // views are looked up below.
                View headerView = LayoutInflater.from(activity).inflate(R.layout.layout_header_gene_detail_img, null);
                DetailImgAdapter1 detailImgAdapter1 = new DetailImgAdapter1(data.getDetails(), activity);
                // The header must be set before the adapter is attached, so it appears above the
                // first detail image.
                detailImgAdapter1.setHeaderView(headerView);
                rvPic.setAdapter(detailImgAdapter1);

                // These lookups search the inflated header, not the activity layout, so their ids
                // must exist in the header layout.
                Banner banner = headerView.findViewById(R.id.banner);
                TextView tv_projectName = headerView.findViewById(R.id.tv_projectName);
                TextView tv_realAmount = headerView.findViewById(R.id.tv_realAmount);
                TextView originalAmount = headerView.findViewById(R.id.originalAmount);
                LinearLayout linearLayout = headerView.findViewById(R.id.ll_hospital);
                tv_projectName.setText(data.getGeneDetectionName());
                tv_realAmount.setText("￥" + data.getRealAmount());
                originalAmount.setText("￥" + data.getOriginalAmount());
                // OR-ing in the strike-through flag keeps the view's existing paint flags while
                // crossing out the original price.
                originalAmount.setPaintFlags(originalAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                List<String> pictures = data.getPictures();
                // A null picture list skips the banner entirely. An empty list still starts it.
                if (pictures != null) {
                    banner.setImages(pictures)
                            .setImageLoader(new GoodsBannerImageLoader())
                            .start();
                }

                // The buy listener is set only after the details load, so earlier taps do not open
                // hospital selection.
                ll_add_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(activity, GeneTestSelectHospitalActivity.class);
                        // The id comes from the response rather than from the intent extra.
                        intent1.putExtra("detectionId", data.getGeneDetectionId());
                        startActivity(intent1);
                    }
                });

                // The hospital row opens the hospital list for the same detection id.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(activity, GeneHospitalActivity.class);
                        intent1.putExtra("detectionId", data.getGeneDetectionId());
                        startActivity(intent1);
                    }
                });
            }
        });
    }

    /**
     * The back button just finishes this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
