/*
 * Builds the mall tab: a merchant list loaded on lazy init, an image banner, a second tappable
 * image, a draggable floating button, and a search box with four category tiles. initView pushes
 * the layout below the status bar, sets up the banner and second image, and attaches an empty
 * adapter. onLazyInitView then fetches merchants, and the success callback replaces the adapter's
 * data. Clicks on the search box and the category tiles arrive through onViewClicked, which starts
 * activities with intent extras. The bound view fields are usable only between binding and unbind.
 */
package com.melvetor.medical.view.main.tab4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.mall.MerchantAdapter;
import com.melvetor.medical.base.APP;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.mall.MerchantListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.mall.MerchantCategoryActivity;
import com.melvetor.medical.ui.mall.MerchantDetailActivity;
import com.melvetor.medical.ui.mall.SearchMerchantActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.image.HealthBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.button.DragFloatActionButton;
import com.blankj.utilcode.util.BarUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MallFragment extends BaseFragment {

    @BindView(R.id.ll_rootView)
    NestedScrollView llRootView;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_mall_merchant)
    RecyclerView rvMallMerchant;
    @BindView(R.id.sd_banner)
    SimpleDraweeView sdBanner;
    @BindView(R.id.img_btn)
    DragFloatActionButton mBtn;

    /**
     * Created empty in initView and filled only by getMerchantList's success callback, so initView
     * must run before that response is handled.
     */
    private MerchantAdapter merchantAdapter;

    @Override
    public void initView() {
        setImmersionBar(true);
        // Both casts fix the parent layouts: llRootView must sit in a RelativeLayout and viewTop
        // in a LinearLayout, or a ClassCastException is thrown here.
        RelativeLayout.LayoutParams llRootLp = (RelativeLayout.LayoutParams) llRootView.getLayoutParams();
        LinearLayout.LayoutParams viewTopLp = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
        // The LayoutParams objects are changed in place and no setLayoutParams call follows. The
        // (int) cast truncates. For example, with a 24 px status bar and dp_10 at 27.5 px,
        // llRootView gets 51 px; viewTop gets the status bar height plus dp_0.
        viewTopLp.topMargin = (int) (BarUtils.getStatusBarHeight() + getResources().getDimension(R.dimen.dp_0));
        llRootLp.topMargin = (int) (BarUtils.getStatusBarHeight() + getResources().getDimension(R.dimen.dp_10));

        // Arrays.asList returns a fixed-size list, and the banner shows its two images in this
        // order.
        List<String> images = Arrays.asList(
                "https://img12.360buyimg.com/cms/jfs/t25615/275/1939677520/249084/3a63d5ca/5bc00391N071369e8.jpg!q95.jpg",
                "https://img11.360buyimg.com/cms/jfs/t24634/295/1900180574/128558/7b63b228/5bbffed5N2e51c707.jpg!q95.jpg"
        );
        // start() comes after the setters so the banner begins with its images, loader and click
        // listener already in place.
        banner.setImages(images)
                .setImageLoader(new HealthBannerImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent(activity, MerchantDetailActivity.class);
                        intent.putExtra("merchantId", APP.IS_TEST_ENVIR ? "1540512597950652417" : "1545321891580211202");
                        startActivity(intent);
                    }
                })
                .start();

        FrescoUtil.loadImageFromNet(sdBanner, "https://www.djtm.com.cn/uploads/allimg/210725/1-210H51HKR43.png");
        sdBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Starts with an empty list, so no rows appear until getMerchantList succeeds.
        merchantAdapter = new MerchantAdapter(new ArrayList<>());
        rvMallMerchant.setLayoutManager(new LinearLayoutManager(activity));
        rvMallMerchant.setAdapter(merchantAdapter);
        // Turning off nested scrolling lets the enclosing NestedScrollView scroll the list along
        // with the rest of the page.
        rvMallMerchant.setNestedScrollingEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void initData() {
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("123");
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getMerchantList();
    }

    private void getMerchantList() {
        // Only onSuccess is overridden, so a failed request leaves the list as it was. replaceData
        // swaps the whole list, so calling this again does not duplicate rows.
        MallApi.getMerchantList(1, 100, null, null, null, null, null, new JsonCallback<BaseResult<List<MerchantListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MerchantListResult>> result) {
                merchantAdapter.replaceData(result.getData());
            }
        });
    }

    /**
     * One handler serves all five views and branches on the clicked view's id. Each category tile
     * opens MerchantCategoryActivity with an int type from 1 to 4 and a display name under
     * typeName. An id not listed in the switch does nothing.
     */
    @OnClick({R.id.al_search, R.id.ll_mall_main_category_1, R.id.ll_mall_main_category_2, R.id.ll_mall_main_category_3, R.id.ll_mall_main_category_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_search:
                startActivity(new Intent(activity, SearchMerchantActivity.class));
                break;
            case R.id.ll_mall_main_category_1:
                Intent intent1 = new Intent(activity, MerchantCategoryActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("typeName", "本地生活");
                startActivity(intent1);
                break;
            case R.id.ll_mall_main_category_2:
                Intent intent2 = new Intent(activity, MerchantCategoryActivity.class);
                intent2.putExtra("type", 2);
                intent2.putExtra("typeName", "健康商城");
                startActivity(intent2);
                break;
            case R.id.ll_mall_main_category_3:
                Intent intent3 = new Intent(activity, MerchantCategoryActivity.class);
                intent3.putExtra("type", 3);
                intent3.putExtra("typeName", "老年商城");
                startActivity(intent3);
                break;
            case R.id.ll_mall_main_category_4:
                Intent intent4 = new Intent(activity, MerchantCategoryActivity.class);
                intent4.putExtra("type", 4);
                intent4.putExtra("typeName", "健康服务");
                startActivity(intent4);
                break;
        }
    }
}
