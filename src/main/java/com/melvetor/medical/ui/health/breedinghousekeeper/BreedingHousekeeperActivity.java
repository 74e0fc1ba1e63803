/*
 * Shows the details of one pregnancy archive fetched from the server and routes the screen's tiles
 * to related screens. The archive id comes from the launching intent and is then replaced by the
 * id in each server response or by a pick from the record popup. The same fetch runs on first
 * load, on every return to the screen, and after each popup selection. A response with no data
 * sends the user to the create-record screen instead. Views and click handling are wired by the
 * companion binding class before any of these methods run.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BreedingRecordResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.confinement.ConfinementListActivity;
import com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.popup.BreedingPopupWindow;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class BreedingHousekeeperActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.sd_baby_img)
    SimpleDraweeView sdBabyImg;
    @BindView(R.id.tv_pregnantDate)
    TextView tvPregnantDate;
    @BindView(R.id.tv_bornDay)
    TextView tvBornDay;
    @BindView(R.id.tv_babyChange)
    TextView tvBabyChange;
    @BindView(R.id.tv_gravidaChange)
    TextView tvGravidaChange;
    @BindView(R.id.iv_confinement)
    ImageView ivConfinement;
    @BindView(R.id.tv_prenatalExamination)
    TextView tvPrenatalExamination;
    @BindView(R.id.tv_prenatalExaminationDate)
    TextView tvPrenatalExaminationDate;
    @BindView(R.id.tv_babyWeight)
    TextView tvBabyWeight;
    @BindView(R.id.tv_babySize)
    TextView tvBabySize;
    @BindView(R.id.rl_has_record)
    RelativeLayout rlHasRecord;
    @BindView(R.id.ll_create_record)
    LinearLayout llCreateRecord;
    @BindView(R.id.al_join_wx_group)
    AnsenLinearLayout alJoinWxGroup;
    @BindView(R.id.al_select)
    AnsenLinearLayout alSelect;
    @BindView(R.id.ll_baby_change)
    LinearLayout llBabyChange;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;
    @BindView(R.id.ll_mom_function)
    LinearLayout llMomFunction;
    @BindView(R.id.sd_avatar)
    SimpleDraweeView sdAvatar;
    @BindView(R.id.tv_pregnantDate1)
    TextView tvPregnantDate1;
    /**
     * Id of the archive currently shown, passed unchanged to the detail request. It is null if the
     * intent carried no extra, and is overwritten by each successful response and each popup
     * selection.
     */
    private String pregnantArchiveId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_breeding_house_keeper;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("孕育助手");
    }

    @Override
    public void initData() {
        // Read before getRecord because the request is keyed by this id; getStringExtra returns
        // null when the extra is missing.
        pregnantArchiveId = getIntent().getStringExtra("pregnantArchiveId");
        getRecord();
    }

    /**
     * Asynchronous fetch: nothing is shown until onSuccess runs, and each call rebuilds the whole
     * screen from the new result rather than merging with the old one.
     */
    private void getRecord() {
        BreedingApi.getBreedingRecordDetail(pregnantArchiveId, new JsonCallback<BaseResult<BreedingRecordResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<BreedingRecordResult> response) {
                BreedingRecordResult data = response.getData();
                // No data means there is no record yet, so the create screen is opened and this
                // one finished, leaving nothing empty to navigate back to.
                if (data == null) {
                    startActivity(new Intent(activity, CreateBreedingRecordActivity.class));
                    finish();
                } else {
                    // The id from the response is kept so that later refreshes (onRestart) reload
                    // this same archive even when the intent supplied none.
                    pregnantArchiveId = data.getPregnantArchiveId();
                    FrescoUtil.loadImageFromNet(sdAvatar, data.getMomPhoto());
                    tvPregnantDate1.setText(data.getOfpatientName());
                    // A full controller is built instead of a plain image load so that animated
                    // baby images start playing on their own.
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setAutoPlayAnimations(true)
                            .setUri(Uri.parse(data.getBabyImage()))
                            .build();
                    sdBabyImg.setController(controller);
                    tvPregnantDate.setText(data.getPregnantDate());
                    tvBornDay.setText(data.getBornDay());
                    tvBabyChange.setText(data.getBabyChange());
                    tvGravidaChange.setText(data.getGravidaChange());
                    tvPrenatalExamination.setText(data.getPrenatalExamination());
                    // Milliseconds are shown as a yyyy-MM-dd date followed by a space and the
                    // Chinese weekday name for the same instant.
                    tvPrenatalExaminationDate.setText(TimeUtils.millis2String(data.getPrenatalExaminationDate(), "yyyy-MM-dd") + " " + TimeUtils.getChineseWeek(data.getPrenatalExaminationDate()));
                    tvBabyWeight.setText(data.getBabyWeight());
                    tvBabySize.setText(data.getBabySize());
                    // Listeners are reattached on every successful load, replacing the previous
                    // ones, so each click uses the record captured from the latest response.
                    alJoinWxGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, WxGroupQrCodeActivity.class);
                            intent.putExtra("groupChatQrCode", data.getGroupChatQrCode());
                            startActivity(intent);
                        }
                    });
                    rlHasRecord.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, EditBreedingInfoActivity.class);
                            // The whole loaded record is handed to the edit screen as an extra, so
                            // the editor starts from what is currently displayed.
                            intent.putExtra("breedingRecordResult", data);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs when the activity comes back from being stopped, for example after the edit or create
     * screen closes, so changes made there are fetched again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getRecord();
    }

    /**
     * The binding class routes the click of every id listed here to this method, which dispatches
     * on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7, R.id.ll_8, R.id.iv_confinement, R.id.al_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_confinement:
                startActivity(new Intent(activity, ConfinementListActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.al_select:
                // On selection the header name and avatar update at once from the popup entry,
                // then the id is switched and the full record is fetched again.
                BreedingPopupWindow breedingPopupWindow = new BreedingPopupWindow(1, TAG, activity, new BreedingPopupWindow.OnSelectCallBack() {
                    @Override
                    public void onSelect(BreedingPopupWindow.RecordBean bean) {
                        tvPregnantDate1.setText(bean.getName());
                        FrescoUtil.loadImageFromNet(sdAvatar, bean.getAvatar());
                        pregnantArchiveId = bean.getId();
                        getRecord();
                    }
                });
                // Anchored below the selector with a vertical offset of 10 pixels.
                breedingPopupWindow.showAsDropDown(alSelect, 0, 10);
                break;
            case R.id.ll_1:
                startActivity(new Intent(activity, ConsultationMainActivity.class));
                break;
            case R.id.ll_2:
                // Web tiles all use the same router path and differ only in the url extra taken
                // from the RetrofitService constants.
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_BABY_EAT).start();
                break;
            case R.id.ll_3:
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_TOOLS_BABYFORECAST).start();
                break;
            case R.id.ll_4:
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_ANTENATAL_CHECK_TIMELINE).start();
                break;
            case R.id.ll_5:
                // Opens the same consultation screen as ll_1 but tags the launch with a
                // from=breeding extra.
                Intent intent = new Intent(activity, ConsultationMainActivity.class);
                intent.putExtra("from", "breeding");
                startActivity(intent);
                break;
            case R.id.ll_6:
                break;
            case R.id.ll_7:
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_PREPREGNANCYGUIDE).start();
                break;
            case R.id.ll_8:
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_WAITINGBAG).start();
                break;
        }
    }
}
