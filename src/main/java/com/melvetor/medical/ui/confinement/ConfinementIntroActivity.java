/*
 * Shows the introduction page of one merchant. initView only applies the immersive status bar.
 * initData asks TpsApi for the intro data of the "merchantId" intent extra. When the response has
 * data, it fills the banner, logo, texts, a three-column grid of services and a list of detail
 * images. It also attaches the back-button handler at that point. The @BindView fields are filled
 * by the matching binding class before these methods use them.
 */
package com.melvetor.medical.ui.confinement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.adapter.DetailImgAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.confinement.ConfinementIntroResult;
import com.melvetor.medical.network.api.TpsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.image.GoodsBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

import java.util.List;

/**
 * @des 月子中心介绍页
 */

public class ConfinementIntroActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.sd_confinement_pic)
    SimpleDraweeView sd_confinement_pic;
    @BindView(R.id.tv_confinement_name)
    TextView tvConfinementName;
    @BindView(R.id.tv_confinement_intro)
    TextView tvConfinementIntro;
    @BindView(R.id.tv_confinement_create_time)
    TextView tvConfinementCreateTime;
    @BindView(R.id.tv_confinement_housingCondition)
    TextView tvConfinementHousingCondition;
    @BindView(R.id.tv_confinement_nursingModel)
    TextView tvConfinementNursingModel;
    @BindView(R.id.tv_confinement_work_time)
    TextView tvConfinementWorkTime;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.nestFullListView)
    NestFullListView nestFullListView;

    @Override
    public void initView() {
        setImmersionBar();

    }

    @Override
    public void initData() {
        // The extra is passed exactly as read; if the starting intent did not set "merchantId",
        // the request is made with null.
        TpsApi.getConfinementIntro(getIntent().getStringExtra("merchantId"), new JsonCallback<BaseResult<ConfinementIntroResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ConfinementIntroResult> result) {
                ConfinementIntroResult data = result.getData();
                // With no data, the method returns before any view is filled and before the
                // back-button listener below is set.
                if (data == null) {
                    return;
                }

                // The banner gets the list of image URLs from the response and draws them with
                // GoodsBannerImageLoader. start() must come after setImages and setImageLoader,
                // since it shows what those calls configured.
                banner.setImages(data.getBanners())
                        .setImageLoader(new GoodsBannerImageLoader())
                        .start();
                FrescoUtil.loadImageFromNet(sd_confinement_pic, data.getLogo());
                tvConfinementName.setText(data.getMerchantName());
                tvConfinementIntro.setText(data.getMerchantIntro());
                // The creation time is read as epoch milliseconds and formatted with a pattern
                // that keeps only the year followed by 年. For example, a time in 2015 shows as
                // "2015年", using the device's default time zone.
                tvConfinementCreateTime.setText(TimeUtils.millis2String(data.getMerchantCreateTime(), "yyyy年"));
                tvConfinementHousingCondition.setText(data.getLivingCondition());
                tvConfinementNursingModel.setText(data.getNursingModel());
                tvConfinementWorkTime.setText(data.getWorkingTime());

                // The grid has three spans, so services fill rows of three: seven services give
                // rows of 3, 3 and 1.
                rvService.setLayoutManager(new GridLayoutManager(activity, 3));
                rvService.setAdapter(new ServiceAdapter(data.getCharacteristicServices()));
                nestFullListView.setAdapter(new DetailImgAdapter(data.getDetails(), activity));
                // The back handler is attached inside the success callback, so it only exists once
                // a response with data has arrived.
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confinement_intro;
    }

    /**
     * Shows each characteristic service string as the text of one grid cell.
     */
    class ServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ServiceAdapter(List<String> data) {
            super(R.layout.item_confinement_combo_service, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_service_name, item);
        }
    }
}
