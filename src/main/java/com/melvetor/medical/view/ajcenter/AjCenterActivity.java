/*
 * Shows the user's energy value and the first two exchange goods, with links to the exchange
 * center, a web page and the energy dialog. onCreate requests the family record, which fills myJy
 * and the energy label, and loads the goods list. Tapping the energy row sets type to 1 and
 * requests the diary list. onExperienceSuccess then requests the sign-in and share counts, and
 * onNlStatusSuccess stores them and opens DialogEnergyExperience, whose callbacks sign in or
 * share. A share reported through shareSucceed or onActivityResult is recorded with shareApp.
 * Every server request is a timestamped RMParams map signed with its path, serialised by Gson and
 * handed to AjCenterPresenter.
 */
package com.melvetor.medical.view.ajcenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ExchangeGoodsAdapter;
import com.melvetor.medical.api.Api;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.AddInformationBean;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ExchangeGoodsResult;
import com.melvetor.medical.bean.ExperienceDiaryBean;
import com.melvetor.medical.bean.SelectFaimalyEntity;
import com.melvetor.medical.bean.StatusNumBean;
import com.melvetor.medical.bean.ZhuangtaiEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.ShareUtils;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.exchangedetails.ExchangeDetailsActivity;
import com.melvetor.medical.view.family.picktime.DialogEnergyExperience;
import com.melvetor.medical.view.webdetails.WebDetailsActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class AjCenterActivity extends MVPBaseActivity<AjCenterContract.View, AjCenterPresenter> implements AjCenterContract.View, ShareUtils.ShareResultInterface {
    @BindView(R.id.tv_nl)
    TextView tv_nl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * type becomes 1 only when the energy row is tapped, and it gates onExperienceSuccess. myJy
     * stays 0 until Selectsuccess arrives, and it is passed to the dialog as text.
     */
    private int type,myJy;
    private String head_url;
    /**
     * Null until onExperienceSuccess runs. The dialog receives whatever list is held at the moment
     * it is built.
     */
    private List<ExperienceDiaryBean.DataBean> energyExperienceList;
    /**
     * Boxed, so they stay null until onNlStatusSuccess fills them. onStatusNumSuccess reads tw to
     * bs from these fields as they stand.
     */
    private Integer qdNum,fxNum,nlz,tw,xd,xt,xy,xys,bs;
    /**
     * Only the first page of 20 goods is requested, and at most two of them are shown.
     */
    private int pageNum = 1, pageSize = 20;
    AntiShake util = new AntiShake();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aj_center);
        ButterKnife.bind(this);
        title.setText("爱家中心");
        // Read once here and reused for every dialog this screen opens.
        head_url = CacheManager.getUserHeadUrl();
        getSelectFaimalyDate("");
        getExchangeGoodsList();
    }
    @OnClick({R.id.back, R.id.iv_dhzx, R.id.iv_mrcj, R.id.rl_nl, R.id.iv_jkdsj, R.id.tv_more})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_dhzx:
                startActivity(new Intent(getContext(), ExchangeCenterActivity1.class));
                break;
            case R.id.iv_mrcj:
                String postId = CacheManager.getUserId();
                String postPhone = CacheManager.getUserPhone();
                // postId and postPhone are percent-encoded with Uri.encode, so characters such as
                // & or + in them cannot split or change the query parameters.
                String lotteryUrl = "http://h5.host.example/rotate?postId="+Uri.encode(postId)+"&postPhone="+Uri.encode(postPhone);
                Intent webIntent = new Intent(getContext(), WebDetailsActivity.class);
                webIntent.putExtra("url", lotteryUrl);
                webIntent.putExtra("tag", "11");
                startActivity(webIntent);
                break;
            case R.id.iv_jkdsj:
                ToastUtils.showToast(this,getResources().getString(R.string.unable_function));
                break;
            case R.id.rl_nl:
                // Setting type before the request lets onExperienceSuccess continue the chain to
                // GetBtnZhuangtai.
                type = 1;
                getExperienceData(type);
                break;
            default:
                break;
        }
    }
    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String msg) {
        // Also hides the loader, so a failure clears it even where dismissProgress was not called
        // first.
        ToastUtils.showToast(this, msg);
        LoadingUtil.hideLoad();
    }
    private void getExchangeGoodsList(){
        // The list is local and captured by both the callback and the item listener, so a clicked
        // position indexes the same items the adapter shows.
        List<ExchangeGoodsResult> dataList = new ArrayList<>();
        Api.getExchangeGoodsList(pageNum, pageSize, new JsonCallback<BaseResult<List<ExchangeGoodsResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExchangeGoodsResult>> listBaseResult) {
                List<ExchangeGoodsResult> data = listBaseResult.getData();
                // With more than two results only indices 0 and 1 are kept, so five goods give two
                // rows. addAll copies the items out of the subList view.
                if (data.size()>2){
                    List<ExchangeGoodsResult> list = data.subList(0, 2);
                    dataList.addAll(list);
                }else {
                    dataList.addAll(data);
                }
                // Each successful load installs a fresh layout manager and adapter. The cast
                // expects the default item animator, and turning off its change animations stops
                // updated rows from cross-fading.
                LinearLayoutManager manager = new LinearLayoutManager(AjCenterActivity.this);
                recyclerView.setLayoutManager(manager);
                ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                ExchangeGoodsAdapter adapter = new ExchangeGoodsAdapter(AjCenterActivity.this, dataList);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        Intent intent = new Intent(AjCenterActivity.this, ExchangeDetailsActivity.class);
                        // The item is passed as an extra through the Serializable cast, so
                        // ExchangeGoodsResult must implement Serializable or the cast throws.
                        intent.putExtra("exchangeGoods",(Serializable) dataList.get(i));
                        startActivity(intent);
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
    }
    @Override
    public void Selectsuccess(SelectFaimalyEntity selectFaimalyEntity) {
        // myJy is kept for later dialogs, and the label shows getMyNlz followed by the unit text.
        myJy = selectFaimalyEntity.getData().getMyJy();
        tv_nl.setText(selectFaimalyEntity.getData().getMyNlz() + "能量值");
    }

    /**
     * 获取能量体验申请数据
     * @param energySatat
     */
    private void getExperienceData(int energySatat){
        // Asks for page 1 with up to 100 diary entries filtered by energySatat, signed against the
        // diary path.
        Map<String, Object> params = new RMParams(getContext()).GetExperienceDiary(DateUtil.createTimeStamp(), 1,100, energySatat);
        String indexId = SignUtils.getSign((SortedMap) params, "/nls/nlrj");
        params.put("verify", indexId);
        String json_params = new Gson().toJson(params);
        mPresenter.getExperienceList(json_params);
    }
    /**
     * 获取签到和分享的状态
     */
    private void getSignAndShare(){
        Map<String, Object> params = new RMParams(getContext()).GetSignShare(DateUtil.createTimeStamp());
        String indexId = SignUtils.getSign((SortedMap) params, "/nls/getQdFxNum");
        params.put("verify", indexId);
        String json_params = new Gson().toJson(params);
        mPresenter.getStatusNum(json_params);
    }
    @Override
    public void onExperienceSuccess(ExperienceDiaryBean experienceList) {
        energyExperienceList = experienceList.getData();
        // Continues only when the energy row started this load (type 1); otherwise the list is
        // just stored.
        if (type == 1) {
            GetBtnZhuangtai();
        }
    }
    @Override
    public void onStatusNumSuccess(StatusNumBean authStatusBean) {
        if (authStatusBean.getStatus() == 200){
            // qdNum and nlz here are locals that shadow the fields, so of the three only fxNum is
            // written back to the activity. Any status other than 200 opens nothing.
            int qdNum = authStatusBean.getData().getQdNum();
            fxNum = authStatusBean.getData().getFxNum();
            int nlz = authStatusBean.getData().getNlz();
            DialogEnergyExperience dialogEnergyExperience = new DialogEnergyExperience(AjCenterActivity.this,type,nlz+"",myJy+"",head_url,
                    energyExperienceList,qdNum,fxNum,tw,xd,xt,xy,xys,bs) {

                @Override
                public void dateSignIn(int signStatus) {
                    // A status of 0 submits the sign-in, and any other value only shows a toast.
                    if (signStatus == 0) {
                        addSign();
                    }else {
                        ToastUtils.setToast("今日已签到");
                    }
                }

                @Override
                public void dateShareEnergy(int shareStatus) {
                    // A status of 0 opens sharing with this activity as the result listener, so
                    // shareSucceed, shareError or shareCancel receives the outcome. Any other
                    // value only shows a toast.
                    if (shareStatus == 0) {
                        ShareUtils shareUtils = ShareUtils.getInstance(AjCenterActivity.this, "爱家医生，您的家庭健康助手App", "http://h5.host.example/download", "爱家医生，与您一起关怀您和家人的健康");
                        shareUtils.setShareResultInterface(AjCenterActivity.this);
                        shareUtils.share();
                    }else {
                        ToastUtils.setToast("今日已分享");
                    }
                }
            };
            dialogEnergyExperience.show();
        }
    }
    @Override
    public void onSignInSuccess(Base baseResult) {
        ToastUtils.showToast(this, "签到成功");
    }
    @Override
    public void onShareSuccess(AddInformationBean informationBean) {
    }
    @Override
    public void onNlStatusSuccess(ZhuangtaiEntity zhuangtaiEntity) {
        // All counts are stored in the fields before the dialog is built, so a later
        // onStatusNumSuccess can reuse tw to bs.
        qdNum = zhuangtaiEntity.getData().getQdNum();
        fxNum = zhuangtaiEntity.getData().getFxNum();
        nlz = zhuangtaiEntity.getData().getNlz();
        tw = zhuangtaiEntity.getData().getTw();
        xd = zhuangtaiEntity.getData().getXd();
        xt = zhuangtaiEntity.getData().getXt();
        xy = zhuangtaiEntity.getData().getXy();
        xys = zhuangtaiEntity.getData().getXys();
        bs = zhuangtaiEntity.getData().getBs();
        // Built fresh on each status response. It gets type, the energy value and myJy as strings,
        // the cached head url, the diary list and the eight counts.
        DialogEnergyExperience dialogEnergyExperience = new DialogEnergyExperience(AjCenterActivity.this,type,nlz+"",myJy+"",head_url,
                energyExperienceList,qdNum,fxNum,tw,xd,xt,xy,xys,bs) {

            @Override
            public void dateSignIn(int signStatus) {
                if (signStatus == 0) {
                    addSign();
                }else {
                    ToastUtils.setToast("今日已签到");
                }
            }

            @Override
            public void dateShareEnergy(int shareStatus) {
                if (shareStatus == 0) {
                    ShareUtils shareUtils = ShareUtils.getInstance(AjCenterActivity.this, "爱家医生，您的家庭健康助手App", "http://h5.host.example/download", "爱家医生，与您一起关怀您和家人的健康");
                    shareUtils.setShareResultInterface(AjCenterActivity.this);
                    shareUtils.share();
                }else {
                    ToastUtils.setToast("今日已分享");
                }
            }
        };
        dialogEnergyExperience.show();
    }
    /**
     * Signs the same timestamp-only parameters as shareApp, but against the sign-in path. Success
     * only shows a toast.
     */
    private void addSign() {
        //获取提交签到信息
        Map<String, Object> params = new RMParams(getContext()).GetSignShare(DateUtil.createTimeStamp());
        String indexId = SignUtils.getSign((SortedMap) params, "/signin/saveSignin");
        params.put("verify", indexId);
        String json_params = new Gson().toJson(params);
        mPresenter.addSignIn(json_params);
    }
    void getSelectFaimalyDate(String phone){
        // The phone is passed through to the family lookup, and the result arrives in
        // Selectsuccess.
        Map<String, Object> params = new RMParams(getContext()).Get_SelectFaimaly(DateUtil.createTimeStamp(),phone);
        String indexId = SignUtils.getSign((SortedMap) params, "/hy/getFamilyByOne");
        params.put("verify", indexId);
        String json_params = new Gson().toJson(params);
        mPresenter.getSelectFaimaly(json_params);
    }
    void GetBtnZhuangtai() {
        // Unlike the other requests, the parameters come from GetEvaluate with no timestamp
        // argument. The response arrives in onNlStatusSuccess.
        Map<String, Object> params = new RMParams(getContext()).GetEvaluate();
        String indexId = SignUtils.getSign((SortedMap) params, "/nls/getQdFxNum");
        params.put("verify", indexId);
        String json_params = new Gson().toJson(params);
        mPresenter.GetNlZhuangtai(json_params);
    }
    @Override
    public void shareSucceed() {
        // fxNum is set to 1 before the share record is sent, independent of that request's result.
        fxNum = 1;
        //添加分享记录
        shareApp();
    }
    @Override
    public void shareError() {
        Log.i("EnergyDiaryActivity", "分享失败");
    }
    @Override
    public void shareCancel() {
        Log.i("EnergyDiaryActivity", "分享取消");
    }
    private void shareApp(){
        // Timestamp-only parameters signed against the share path. The presenter's answer goes to
        // onShareSuccess, which does nothing.
        Map<String, Object> params = new RMParams(getContext()).GetSignShare(DateUtil.createTimeStamp());
        String indexId = SignUtils.getSign((SortedMap) params, "/nls/getShare");
        params.put("verify", indexId);
        String json_params = new Gson().toJson(params);
        mPresenter.addShare(json_params);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to UMShareAPI first so the share SDK can finish its own flow. A
        // RESULT_OK for request 10103 then also records the share with shareApp.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10103) {
            if (resultCode == RESULT_OK) {
                Log.i("EnergyDiaryActivity", "分享成功");
                shareApp();
            }
        }
    }
}
