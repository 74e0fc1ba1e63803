/*
 * Shows the parenting screen for one baby record. initData reads the babyArchiveId extra, and
 * getRecord asks BreedingApi for that record's details, then fills the header and the baby card
 * from the reply. The babyArchiveId field is shared state: the launch intent, the server reply and
 * the record picker popup all write it, and onRestart, the vaccines tile and getRecord read it.
 * When the reply carries no data, the screen opens CreateBabyRecordActivity and closes itself. The
 * tiles in onViewClicked open consultation, gene testing, confinement or vaccines screens, or
 * in-app web pages through a DRouter route.
 */
package com.melvetor.medical.ui.health.breedinghousekeeper;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BabyRecordResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.confinement.ConfinementListActivity;
import com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity;
import com.melvetor.medical.ui.gene.GeneTestListActivity;
import com.melvetor.medical.ui.health.breedinghousekeeper.vaccines.VaccinesManagerActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.popup.BreedingPopupWindow;
import com.ansen.shape.AnsenLinearLayout;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.view.SimpleDraweeView;

public class BabyHousekeeperActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_pregnantDate1)
    TextView tvPregnantDate1;
    @BindView(R.id.sd_avatar)
    SimpleDraweeView sdAvatar;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_baby_age)
    TextView tvBabyAge;
    @BindView(R.id.sd_baby_avatar)
    SimpleDraweeView sdBabyAvatar;
    @BindView(R.id.rl_baby_record)
    RelativeLayout rlBabyRecord;
    @BindView(R.id.al_select)
    AnsenLinearLayout alSelect;
    @BindView(R.id.ll_baby_function)
    LinearLayout llBabyFunction;
    @BindView(R.id.iv_confinement)
    ImageView ivConfinement;
    /**
     * Id of the record on display. It starts as the launch extra and is null if that extra is
     * absent, then is replaced by the id from the server or the one picked in the popup.
     */
    private String babyArchiveId;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("育儿管家");
    }

    @Override
    public void initData() {
        babyArchiveId = getIntent().getStringExtra("babyArchiveId");
        // Fetch as soon as the id is known, so the header and card fill once the reply arrives.
        getRecord();
    }

    private void getRecord() {
        // The request is tagged with TAG. Only onSuccess is handled here, so a failed request
        // leaves the views as they were.
        BreedingApi.getBabyRecordDetail(babyArchiveId, new JsonCallback<BaseResult<BabyRecordResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<BabyRecordResult> result) {
                BabyRecordResult data = result.getData();
                // A null data payload means no record exists for this id. The user is sent to the
                // create screen with "from" set to "breed", and finish() keeps this empty screen
                // off the back stack.
                if (data == null) {
                    Intent intent = new Intent(activity, CreateBabyRecordActivity.class);
                    intent.putExtra("from","breed");
                    startActivity(intent);
                    finish();
                    return;
                }
                // Take the server's id so that later taps on vaccines or edit use the record
                // actually shown.
                babyArchiveId = data.getBabyArchiveId();
                // The same photo fills both the header avatar and the card avatar, and the header
                // text shows the baby name rather than a date.
                FrescoUtil.loadImageFromNet(sdAvatar, data.getBabyPhoto());
                tvPregnantDate1.setText(data.getBabyName());
                FrescoUtil.loadImageFromNet(sdBabyAvatar, data.getBabyPhoto());
                tvBabyName.setText(data.getBabyName());
                tvBabyAge.setText(data.getBornDay());

                // The listener is replaced on each successful fetch so it captures the latest data
                // object. That object goes to EditBabyInfoActivity as an Intent extra, so
                // BabyRecordResult must be Serializable or Parcelable.
                rlBabyRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, EditBabyInfoActivity.class);
                        intent.putExtra("babyRecordResult", data);
                        startActivity(intent);
                    }
                });
            }
        });
    }


    /**
     * Refetch when the screen comes back from being stopped, for example after the edit screen, so
     * the header and card show any changes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getRecord();
    }


    /**
     * One handler serves every tile. These ids must match the ones wired in the binding class, and
     * each case either finishes, starts an activity or opens a web route.
     */
    @OnClick({R.id.back, R.id.ll_baby_1, R.id.ll_baby_2,R.id.ll_baby_5, R.id.al_select,R.id.iv_confinement,R.id.ll_baby_7,R.id.ll_baby_8,R.id.ll_baby_9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_baby_1:
                startActivity(new Intent(activity, ConsultationMainActivity.class));
                break;
            case R.id.ll_baby_2:
                //喂养百科
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_BABY_EAT).start();
                break;
            case R.id.ll_baby_5:
                startActivity(new Intent(activity, GeneTestListActivity.class));
                break;
            case R.id.ll_baby_7:
                //身高预测
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_TOOLS_HEIGHTPREDICTION).start();
                break;
            case R.id.ll_baby_8:
                //宝宝身长体重
                DRouter.build("aimi://aijiauser/app/webView").putExtra("url", RetrofitService.WEB_URL_TOOLS_BABYHEIGHTANDWEIGHT).start();

                break;
            // Vaccines get the current id. Before any fetch has finished, this is still the launch
            // extra.
            case R.id.ll_baby_9:
                Intent intent = new Intent(activity, VaccinesManagerActivity.class);
                intent.putExtra("babyArchiveId",babyArchiveId);
                startActivity(intent);
                break;

            case R.id.iv_confinement:
                startActivity(new Intent(activity, ConfinementListActivity.class));
                break;
            case R.id.al_select:
                // Picking a record updates the header text and avatar at once, stores the new id,
                // then refetches so the card and the edit listener follow the new choice.
                BreedingPopupWindow breedingPopupWindow = new BreedingPopupWindow(2, TAG, activity, new BreedingPopupWindow.OnSelectCallBack() {
                    @Override
                    public void onSelect(BreedingPopupWindow.RecordBean bean) {
                        tvPregnantDate1.setText(bean.getName());
                        FrescoUtil.loadImageFromNet(sdAvatar, bean.getAvatar());
                        babyArchiveId = bean.getId();
                        getRecord();
                    }
                });
                // Shown as a drop-down anchored to alSelect, with no x offset and 10 pixels below
                // it.
                breedingPopupWindow.showAsDropDown(alSelect, 0, 10);
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_house_keeper;
    }


}
