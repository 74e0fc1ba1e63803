/*
 * Shows one merchant's storefront: a header with thumbnail, name, follower count, announcement and
 * follow toggle, above a tab strip of four pages keyed by the merchant id from the launching
 * intent. initView reads that id and builds the pages. initData then fires three independent
 * network requests, and each callback fills its own header views, so their order of arrival does
 * not matter. The follow toggle is wired only after the status request succeeds, and each
 * successful toggle re-runs the detail and status requests so the count, icon and label are
 * redrawn from the server.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.MerchantDetailResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctor.LiveListFragment;
import com.melvetor.medical.ui.mall.fragment.MerchantAllProductListFragment;
import com.melvetor.medical.ui.mall.fragment.MerchantBestProductListFragment;
import com.melvetor.medical.ui.mall.fragment.MerchantProductCategoryFragment;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.BarUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Map;

public class MerchantDetailActivity extends BaseActivity {
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.rl_title)
    RelativeLayout reTitle;
    @BindView(R.id.sd_merchant_thumbnail)
    SimpleDraweeView sdMerchantThumbnail;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_merchant_followCountValue)
    TextView tvMerchantFollowCountValue;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    /**
     * Read once in initView from the "merchantId" extra and shared by every page and request; it
     * stays null if the launching intent lacks that extra.
     */
    private String merchantId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        // The iv_write icon shows a cart image, and onViewClicked turns a click on it into opening
        // ShoppingCartActivity.
        ivWrite.setImageResource(R.drawable.mall_shoppingcart1);
        // Moves the title bar down by the status bar height so it starts below the status bar; the
        // cast assumes the bar's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) reTitle.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();

        merchantId = getIntent().getStringExtra("merchantId");

        // The adapter gets this list together with ConstantPool.MERCHANT_TITLE, so adding or
        // reordering a page means keeping those titles in the same order.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(MerchantBestProductListFragment.newInstance(merchantId));
        list.add(MerchantAllProductListFragment.newInstance(merchantId));
        list.add(MerchantProductCategoryFragment.newInstance(merchantId));
        list.add(LiveListFragment.newInstance(merchantId,2));
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getSupportFragmentManager(), list, ConstantPool.MERCHANT_TITLE);
        viewPager.setAdapter(adapter);
        // The tab strip takes its tabs from the pager, so it is attached only after setAdapter.
        slidingPaneLayout.setViewPager(viewPager);
    }

    @Override
    public void initData() {
        // None of these requests waits for another, and each writes a separate set of views.
        getMerchantDetail();
        getMerchantAnnouncement();
        getFavoriteStatus();
    }


    private void getMerchantDetail() {
        // Fills the thumbnail, name and follower count; it is called again after each follow
        // toggle so the count reflects the change.
        MallApi.getMerchantDetail(merchantId, new JsonCallback<BaseResult<MerchantDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MerchantDetailResult> result) {
                MerchantDetailResult resultData = result.getData();
                FrescoUtil.loadImageFromNet(sdMerchantThumbnail, resultData.getThumbnail());
                tvMerchantName.setText(resultData.getMerchantName());
                tvMerchantFollowCountValue.setText(resultData.getFollowCountValue());
            }
        });
    }

    private void getMerchantAnnouncement() {
        MallApi.getMerchantAnnouncement(merchantId, new JsonCallback<BaseResult<Map>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Map> result) {
                Map resultData = result.getData();
                String announcement = (String) resultData.get("announcement");
                // A null or empty announcement returns early, leaving tvNotice with its layout
                // text and no click listener.
                if (TextUtils.isEmpty(announcement)) {
                    return;
                }
                tvNotice.setText("公告：" + announcement);
                // Clicking the notice line opens a dialog with the announcement text without the
                // prefix.
                tvNotice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                        dialog.setTitle("公告");
                        dialog.setMessage(announcement);
                        dialog.create().show();
                    }
                });
            }
        });
    }

    private void getFavoriteStatus(){
        // The same first argument, 30, is passed to saveFavorite below, so change both together.
        UserApi.getFavoriteStatus(30, merchantId, new JsonCallback<BaseResult<Integer>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Integer> result) {

                Integer status = result.getData();
                // Status 0 shows the unfollowed icon with "关注" and 1 the followed icon with "已关注";
                // any other value leaves both views as they were.
                switch (status) {
                    case 0:
                        ivFollow.setImageResource(R.drawable.mall_merchant_unfollow);
                        tvFollow.setText("关注");
                        break;
                    case 1:
                        ivFollow.setImageResource(R.drawable.mall_merchant_followed);
                        tvFollow.setText("已关注");
                        break;
                }

                // Set after every successful status fetch, replacing the previous listener, so
                // tapping the follow area does nothing until the first status response arrives.
                llFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same save call is sent whether the merchant is followed or not; the
                        // refresh below is what shows the resulting state.
                        UserApi.saveFavorite(30, merchantId, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                // Example: status 0 is shown, the user taps, saveFavorite
                                // succeeds, then both requests run again; if the status now comes
                                // back as 1, the icon and label switch to followed and the
                                // follower count is reloaded.
                                getMerchantDetail();
                                getFavoriteStatus();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * The generated binding wires both ids to this method: back closes the page and iv_write opens
     * the shopping cart.
     */
    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_write:
                startActivity(new Intent(activity, ShoppingCartActivity.class));
                break;
            default:
                break;
        }
    }

}
