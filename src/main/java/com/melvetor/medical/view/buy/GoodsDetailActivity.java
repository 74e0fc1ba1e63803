/*
 * Shows one product. It reads productId from the launching intent, requests the product detail and
 * fills the title, an image banner and a list of detail pictures. When the buy area is tapped, it
 * hands the same productId to GoodsCreateOrderActivity. The order screen fetches the detail again
 * itself, so only the id travels between the two screens.
 */
package com.melvetor.medical.view.buy;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.DetailImgAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.GoodsDetailResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.image.GoodsBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.blankj.utilcode.util.ScreenUtils;
import com.youth.banner.Banner;

import java.util.List;

public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_goods_pic)
    RecyclerView rvGoodsPic;
    @BindView(R.id.nestFullListView)
    NestFullListView nestFullListView;
    /**
     * Null if the intent carried no productId extra; it is still sent to the request and forwarded
     * unchanged.
     */
    private  String productId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();

        productId = intent.getStringExtra("productId");

        MallApi.getGoodsDetail(productId, new JsonCallback<BaseResult<GoodsDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<GoodsDetailResult> result) {
                GoodsDetailResult data = result.getData();
                // With no data the screen keeps its layout defaults, and the banner and picture
                // list stay empty.
                if (data == null){
                    return;
                }
                title.setText(data.getProductTitle());
                List<String> albumPictures = data.getAlbumPictures();
                // A null album skips the banner setup entirely, leaving it unsized and not
                // started.
                if ((albumPictures != null)){
                    // The cast requires the banner's parent to be a LinearLayout. Setting the
                    // height to the screen width makes the banner square: on a 1080-pixel-wide
                    // screen it becomes 1080 pixels tall.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
                    layoutParams.height = ScreenUtils.getScreenWidth();
                    banner.setLayoutParams(layoutParams);
                    // start() runs last, after the image list and loader are in place.
                    banner.setImages(albumPictures).setImageLoader(new GoodsBannerImageLoader()).start();
                }
                nestFullListView.setAdapter(new DetailImgAdapter(data.getDetailPictures(),activity));
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_add_buy})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_add_buy:
                Intent intent=new Intent(activity, GoodsCreateOrderActivity.class);
                // Only the id is forwarded; the order screen loads price and fee itself.
                intent.putExtra("productId",productId);
                startActivity(intent);
                break;

        }
    }

}
