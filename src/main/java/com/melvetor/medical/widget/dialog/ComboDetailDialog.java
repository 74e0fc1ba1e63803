/*
 * Shows a bottom-sheet dialog with the details of one combo, fetched by id when the dialog is
 * created. The details are its name, consumption process, rule reminder, warm prompt, a list of
 * detail images and a banner carousel. The constructor only stores its arguments. onCreate binds
 * the views, sizes and animates the window, sets the bottom button's visibility and sends the
 * request, and the JsonCallback fills the views when the result arrives.
 */
package com.melvetor.medical.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.DetailImgAdapter;
import com.melvetor.medical.bean.confinement.ConfinementComboDetailResult;
import com.melvetor.medical.network.api.TpsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.image.GoodsBannerImageLoader;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.blankj.utilcode.util.ScreenUtils;
import com.youth.banner.Banner;

public class ComboDetailDialog extends Dialog {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_combo_name)
    TextView tvComboName;
    @BindView(R.id.tv_consumptionProcess)
    TextView tvConsumptionProcess;
    @BindView(R.id.tv_ruleRemind)
    TextView tvRuleRemind;
    @BindView(R.id.tv_warmPrompt)
    TextView tvWarmPrompt;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    Context context;
    String comboId;
    OnClickAllHouseCallBack onClickAllHouseCallBack;
    @BindView(R.id.nestFullListView)
    NestFullListView nestFullListView;
    @BindView(R.id.bt_all)
    CommonCornerButton btAll;
    boolean isBtnVisible;
    String tag;

    /**
     * tag is handed unchanged to the JsonCallback, isBtnVisible decides whether bt_all shows, and
     * the callback may be null.
     */
    public ComboDetailDialog(@NonNull Context context, String comboId, String tag, boolean isBtnVisible, OnClickAllHouseCallBack onClickAllHouseCallBack) {
        super(context, R.style.commonDialog);
        this.context = context;
        this.comboId = comboId;
        this.tag = tag;
        this.onClickAllHouseCallBack = onClickAllHouseCallBack;
        this.isBtnVisible = isBtnVisible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_combo_detail);
        // Unlike AdsDialog, this dialog closes on an outside touch or the back key.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ButterKnife.bind(this);

        // 底部弹出，高度为屏幕的9/10
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int height = ScreenUtils.getScreenHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps 9 / 10 from truncating to 0; a 1920 px screen gives
        // 1920 * 9 / 10 = 1728 px.
        lp.height = height * 9 / 10;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.animation_bottom_in_bottom_out);
        // GONE rather than INVISIBLE, so the hidden button takes up no space.
        if (isBtnVisible) {
            btAll.setVisibility(View.VISIBLE);
        } else {
            btAll.setVisibility(View.GONE);
        }
        // The request goes out on every onCreate; until onSuccess runs, the views show only what
        // the layout holds.
        TpsApi.getConfinementComboDetail(comboId, new JsonCallback<BaseResult<ConfinementComboDetailResult>>(tag) {
            @Override
            public void onSuccess(BaseResult<ConfinementComboDetailResult> baseResult) {
                ConfinementComboDetailResult confinementComboDetailResult = baseResult.getData();
                // A response without data leaves every view as it was.
                if (confinementComboDetailResult == null) {
                    return;
                }
                tvComboName.setText(confinementComboDetailResult.getComboName());
                tvConsumptionProcess.setText(confinementComboDetailResult.getConsumptionProcess());
                tvRuleRemind.setText(confinementComboDetailResult.getRuleRemind());
                tvWarmPrompt.setText(confinementComboDetailResult.getWarmPrompt());
                // The detail images are shown through nestFullListView, using the dialog's stored
                // context.
                DetailImgAdapter detailImgAdapter = new DetailImgAdapter(confinementComboDetailResult.getDetails(), ComboDetailDialog.this.context);
                nestFullListView.setAdapter(detailImgAdapter);
                // start() comes last in the chain, after the images and the loader are set.
                banner.setImages(confinementComboDetailResult.getBanners())
                        .setImageLoader(new GoodsBannerImageLoader())
                        .start();

            }
        });
    }


    @OnClick({R.id.iv_close, R.id.bt_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_all:
                // Here the callback runs before dismiss, the reverse order from AdsDialog, and is
                // skipped when null.
                if (onClickAllHouseCallBack != null) {
                    onClickAllHouseCallBack.onClick();
                }
                dismiss();
                break;
        }
    }


    public interface OnClickAllHouseCallBack {
        void onClick();
    }
}
