/*
 * Shows a filter popup with two tag groups, doctor titles and price ranges, fetched together in
 * one request on construction. Tapping a tag moves the check flag within its group, re-renders
 * that group and records the tag in priceListBean or doctorTitle. tv_ensure passes both recorded
 * values to OnSelectCallBack and dismisses. tv_reset clears them and fetches again to rebuild both
 * groups, and ll dismisses without a callback.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.consultation.DoctorTitle;
import com.melvetor.medical.bean.consultation.TitleAndPriceResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ConsultationServicePopupWindow extends BasePopup {

    @BindView(R.id.tag_title)
    TagFlowLayout tagTitle;
    @BindView(R.id.tag_price)
    TagFlowLayout tagPrice;


    Context context;
    OnSelectCallBack onSelectCallBack;

    public ConsultationServicePopupWindow(Context context, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.context = context;
        this.onSelectCallBack = onSelectCallBack;
        // The context and callback are passed on because the request completes later and the tag
        // adapters capture them.
        getDoctorTitleAndPrice(context, onSelectCallBack);
    }

    public void getDoctorTitleAndPrice(Context context, OnSelectCallBack onSelectCallBack) {
        ConsultationApi.getDoctorTitleAndPrice(new JsonCallback<BaseResult<TitleAndPriceResult>>("") {
            @Override
            public void onSuccess(BaseResult<TitleAndPriceResult> baseResultResult) {
                TitleAndPriceResult titleAndPriceResult = baseResultResult.getData();
                // A null result leaves both tag groups untouched.
                if (titleAndPriceResult == null) {
                    return;
                }
                // Each setter returns early on its own null list, so one group can be filled while
                // the other is not.
                setPriceData(titleAndPriceResult, context, onSelectCallBack);
                setTitleData(titleAndPriceResult, context, onSelectCallBack);
            }
        });
    }


    /**
     * Builds a fresh adapter over the server's price list and installs it on tagPrice, replacing
     * any earlier adapter.
     */
    public void setPriceData(TitleAndPriceResult titleAndPriceResult, Context context, OnSelectCallBack onSelectCallBack) {
        List<TitleAndPriceResult.PriceListBean> priceList = titleAndPriceResult.getPriceList();
        if (priceList == null) {
            return;
        }

        TagAdapter<TitleAndPriceResult.PriceListBean> priceTagAdapter = new TagAdapter<TitleAndPriceResult.PriceListBean>(priceList) {
            @Override
            public View getView(FlowLayout flowLayout, int i, TitleAndPriceResult.PriceListBean item) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_consultation_price, null);

                AnsenLinearLayout al_price = view.findViewById(R.id.al_price);
                TextView tvPrice = view.findViewById(R.id.tv_price);

                Integer maxPrice = item.getMaxPrice();

                // A null maximum means an open range: min 300 with no max shows "300以上", while min
                // 100 and max 200 shows "100-200".
                if (maxPrice == null) {
                    tvPrice.setText(item.getMinPrice() + "以上");

                } else {
                    tvPrice.setText(item.getMinPrice() + "-" + maxPrice);

                }
                // Checked tags get the theme text colour on a color_330CC696 fill; unchecked ones
                // get color_333333 on color_E8E8E8. resetBackground applies the new fill.
                if (item.isCheck()) {
                    tvPrice.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                    al_price.setSolidColor(context.getResources().getColor(R.color.color_330CC696));
                } else {
                    tvPrice.setTextColor(context.getResources().getColor(R.color.color_333333));
                    al_price.setSolidColor(context.getResources().getColor(R.color.color_E8E8E8));
                }
                al_price.resetBackground();
                al_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing all flags before setting the tapped one keeps at most one price
                        // checked; notifyDataChanged makes TagFlowLayout call getView again so the
                        // colours follow the flags.
                        for (TitleAndPriceResult.PriceListBean priceListBean : priceList) {
                            priceListBean.setCheck(false);

                        }
                        item.setCheck(true);

                        notifyDataChanged();

                        // Stores the tapped bean in the popup's field, which tv_ensure later
                        // reads.
                        priceListBean = item;
                    }
                });

                return view;
            }
        };
        tagPrice.setAdapter(priceTagAdapter);

    }

    /**
     * Last tapped price and title. Both are null until a tag is tapped and again after a reset,
     * and are then passed on as null.
     */
    TitleAndPriceResult.PriceListBean priceListBean;
    DoctorTitle doctorTitle;

    public void setTitleData(TitleAndPriceResult titleAndPriceResult, Context context, OnSelectCallBack onSelectCallBack) {

        List<String> levelNameList = titleAndPriceResult.getLevelNameList();
        if (levelNameList == null) {
            return;
        }  //职称

        // Titles arrive as plain strings and are wrapped so each can carry a check flag. The
        // wrappers are created anew on every call, so a refetch starts them from whatever the
        // DoctorTitle constructor sets.
        List<DoctorTitle> doctorTitleList = new ArrayList<>();   //职称
        for (String s : levelNameList) {
            doctorTitleList.add(new DoctorTitle(s));
        }
        TagAdapter<DoctorTitle> tagAdapter = new TagAdapter<DoctorTitle>(doctorTitleList) {
            @Override
            public View getView(FlowLayout flowLayout, int i, DoctorTitle item) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_consultation_title, null);

                AnsenLinearLayout al_title = view.findViewById(R.id.al_title);
                TextView tvTitle = view.findViewById(io.rong.imkit.R.id.tv_title);
                tvTitle.setText(item.getTitle());
                if (item.isCheck()) {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.newThemeColor));
                    al_title.setSolidColor(context.getResources().getColor(R.color.color_330CC696));
                } else {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
                    al_title.setSolidColor(context.getResources().getColor(R.color.color_E8E8E8));
                }
                al_title.resetBackground();
                al_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same single-selection pattern as the price tags, applied to the title
                        // wrappers.
                        for (DoctorTitle title : doctorTitleList) {
                            title.setCheck(false);
                        }
                        item.setCheck(true);
                        notifyDataChanged();

                        doctorTitle = item;
                    }
                });

                return view;
            }
        };
        tagTitle.setAdapter(tagAdapter);
    }


    @OnClick({R.id.tv_reset, R.id.tv_ensure, R.id.ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // The fields are cleared before the refetch, so an ensure tap right after reset
                // passes nulls even while the old tags are still shown.
                priceListBean = null;
                doctorTitle = null;
                getDoctorTitleAndPrice(context, onSelectCallBack);
                break;
            case R.id.tv_ensure:
                // Either argument may be null when its group had no tap since construction or the
                // last reset.
                onSelectCallBack.onSelected(priceListBean, doctorTitle);
                dismiss();
                break;
            case R.id.ll:
                dismiss();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.popup_consultation_service;
    }


    public interface OnSelectCallBack {
        void onSelected(TitleAndPriceResult.PriceListBean priceListBean, DoctorTitle doctorTitle);
    }

}
