/*
 * Shows one time-axis entry from intent extras (date, text and optional images in a banner) and
 * lets its owner delete it through a popup menu. onCreate fills the views directly from the extras
 * without a network call. Tapping the edit icon lazily builds a PopWinDelete; its delete item
 * builds signed request parameters and hands JSON to FamilyTimeAxisDetailsPresenter. On a
 * successful reply onDeleteSuccess sets a result, posts an EventBus event and finishes, while
 * failures show a toast.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.Dev;
import com.melvetor.medical.utils.GlideImageLoader;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.PopWinDelete;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：时光轴详情
 */
public class FamilyTimeAxisDetailsActivity extends MVPBaseActivity<FamilyTimeAxisDetailsContract.View,FamilyTimeAxisDetailsPresenter> implements FamilyTimeAxisDetailsContract.View {
    private String TAG="FamilyTimeAxisDetailsActivity";

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView right;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.ll_write)
    LinearLayout llWrite;

    @BindView(R.id.tv_details_date)
    TextView tvDetailsDate;//日期
    @BindView(R.id.details_banner)
    Banner detailsBanner;//图片
    @BindView(R.id.tv_details_content)
    TextView tvDetailsContent;//内容

    private String content;
    private String timeId;
    private String images;
    private List<String> imagesUrl=new ArrayList<>();
    private PopWinDelete popWinDelete;
    /**
     * Returned to the caller under the "isRefresh" extra after a delete; the value is always 3.
     */
    private int isRefresh=3;
    /**
     * Guards the click handler: when check returns true for a view id, the click is ignored.
     */
    AntiShake util=new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_time_axis_details);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("时光轴");
        llWrite.setVisibility(View.VISIBLE);
        right.setVisibility(View.GONE);

        String uid = CacheManager.getUserId();
        timeId = getIntent().getStringExtra("timeId");
        // Defaults to 0 when absent, which hides the banner.
        int type=getIntent().getIntExtra("type",0);// 1：带图片
        long timeStamp=getIntent().getLongExtra("timeStamp",0L);
        content = getIntent().getStringExtra("content");
        images = getIntent().getStringExtra("images");
        String userId = getIntent().getStringExtra("userId");//用户id

        Log.e(TAG, images+"onCreate: userId:"+userId+"=======uid======"+uid);

        tvDetailsDate.setText(DateUtil.getDate2String(timeStamp,"yyyy-MM-dd"));
        tvDetailsContent.setText(content);

        // The banner is started only for type 1 with a non-empty image string; e.g. "a.jpg,b.jpg"
        // splits into two URLs and the banner shows two pages. For type 1 with no images, the
        // banner stays visible but is never started.
        if(type==1){
            if(images != null && !images.isEmpty()){
                String[] split = images.split(",");
                for (int i = 0; i < split.length; i++) {
                    imagesUrl.add(split[i]);
                }
                detailsBanner.setImages(imagesUrl).setImageLoader(new GlideImageLoader())
                        .start();
            }
        }else{
            detailsBanner.setVisibility(View.GONE);
        }

        // The edit icon stays visible only when the entry's userId equals the cached user id, so
        // only the author can open the delete menu; an empty or missing userId hides it.
        if(!TextUtils.isEmpty(userId)){
            if (userId.equals(uid)){
                ivWrite.setImageResource(R.drawable.three_black);
            }else{
                ivWrite.setVisibility(View.GONE);
            }
        }else{
            ivWrite.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailure(String error) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, error);
    }

    @Override
    public void onDeleteSuccess(Base base) {
        //更新列表刷新操作
        Intent intent = new Intent();
        intent.putExtra("isRefresh", isRefresh);
        // Result code 3 together with the isRefresh extra lets the calling screen know the list
        // changed.
        setResult(3, intent);

        ToastUtils.showToast(this, "删除成功！");
        // Also notifies any EventBus subscriber to the "RefushSgz" string, so screens not waiting
        // for this result can refresh too.
        EventBus.getDefault().post("RefushSgz");
        finish();
    }

    @OnClick({R.id.back,R.id.iv_write,R.id.details_banner})
    public void onViewClicked(View view) {
        if(util.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_write:
                // The popup is created on the first tap and reused after that. Its focus listener
                // dismisses it as soon as its content loses focus.
                if(popWinDelete==null){
                    OnClickLintener onClickLintener = new OnClickLintener();
                    popWinDelete = new PopWinDelete(this, onClickLintener, Dev.dip2px(getContext(),80.0F),Dev.dip2px(getContext(),38.0F));
                    popWinDelete.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (!hasFocus) {
                                popWinDelete.dismiss();
                            }
                        }
                    });
                }
                    // Made focusable before showing, so the content view can gain focus and later
                    // lose it, which triggers the dismiss above.
                    popWinDelete.setFocusable(true);
                    popWinDelete.showAsDropDown(ivWrite,0,0);
                    popWinDelete.update();
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Handles the items inside the delete popup; only ll_del acts.
     */
    private class OnClickLintener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_del:
                    popWinDelete.dismiss();
                    // The parameters carry a fresh timestamp and this entry's timeId.
                    Map deleteMap = new RMParams(getContext()).DeleteTimeThings(DateUtil.createTimeStamp(), timeId);
                    // The signature is computed over the sorted map before "verify" is added, so
                    // the signature does not cover itself; the path string is part of what is
                    // signed.
                    deleteMap.put("verify", SignUtils.getSign((SortedMap)deleteMap,"/sgz/delTimeline"));
                    mPresenter.DeleteTimeThings(new Gson().toJson(deleteMap));
                    break;
            }
        }
    }
}
