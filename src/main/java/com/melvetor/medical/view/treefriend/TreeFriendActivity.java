/*
 * Shows a family member's tree and lets the user water it once a friend is picked from a
 * horizontal list. On create it requests the family list and the details of the friend whose id
 * came with the intent; the presenter answers with success for the list and Selectsuccess for the
 * details. Picking a list entry marks it checked and requests that friend's details, and JsId
 * keeps the friend to water. Watering sends a signed request and, through JsSuccess, plays an
 * animation and redraws the same counters that Selectsuccess draws. FidNumber, set by both
 * callbacks, blocks watering once it reaches 5.
 */
package com.melvetor.medical.view.treefriend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.HomeAdatper;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.JsEntity;
import com.melvetor.medical.bean.SelectFaimalyEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.webdetails.WebDetailsActivity;
import com.melvetor.medical.widget.HorizontialListView;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class TreeFriendActivity extends MVPBaseActivity<TreeFriendContract.View, TreeFriendPresenter> implements TreeFriendContract.View{

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_donghua)
    ImageView iv_donghua;
    @BindView(R.id.iv_sh)
    ImageView iv_sh;
    @BindView(R.id.iv_jscs)
    ImageView iv_jscs;
    @BindView(R.id.tv_water)
    TextView tv_water;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.iv_dj)
    ImageView iv_dj;
    @BindView(R.id.nogriview)
    HorizontialListView nogriview;
    HomeAdatper adapter;
    /**
     * id is the friend id passed in the intent and picks the first selection; myId is the
     * logged-in user's id, used to filter the list.
     */
    String id,myId;
    List<FaimalListEntity.DataBean.ListBean> homelist=new ArrayList<>();
    /**
     * Sent as the type of each watering request; nothing in this class changes it.
     */
    String JsType="3";
    /**
     * Last helpCount from Selectsuccess or JsSuccess. Watering is refused while it equals 5.
     */
    int FidNumber;
    /**
     * The friend that the next watering targets; it starts as the intent id and follows each tap
     * in the list.
     */
    String JsId;
    Animation animationSet;
    /**
     * Guards onViewClicked against repeated clicks on the same view id.
     */
    AntiShake util = new AntiShake();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tree_friend);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        // myId must be read before the list request, because success compares every entry against
        // it.
        myId = CacheManager.getUserId();
        id=getIntent().getStringExtra("id");
        getFaimalylistDate();
        getSelectFaimalyDate(id);
        // JsId is only set after both requests have been sent, but the requests do not read it, so
        // the order makes no difference.
        JsId=id;
        nogriview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Fast repeated taps on the list are ignored, so they do not send duplicate detail
                // requests.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.nogriview)) {
                    // Every entry with the tapped entry's friend id checks position i and sends
                    // one detail request; all other entries are unchecked. With four unique ids
                    // and a tap on position 2, entries 0, 1 and 3 become unchecked and exactly one
                    // request goes out for entry 2.
                    for (int j = 0; j < homelist.size(); j++) {
                        String goodfriendId = homelist.get(j).getGoodfriendId();
                        if (goodfriendId.equals(homelist.get(i).getGoodfriendId())) {
                            homelist.get(i).setCheck(true);
                            getSelectFaimalyDate(goodfriendId);
                            JsId=goodfriendId;
                        } else {
                            homelist.get(j).setCheck(false);
                        }
                    }
                    // The adapter redraws the list so the new check marks become visible.
                    adapter.notifyDataSetChanged();
                }
            }
        });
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
        ToastUtils.showToast(this, msg);
        LoadingUtil.hideLoad();
    }

    @Override
    public void success(FaimalListEntity.DataBean list) {
        // The list is rebuilt from scratch on each reply, so the same data does not appear twice.
        homelist.clear();
        for (int i=0;i<list.getList().size();i++){ //去除本人
            // An entry is dropped only when both its dweller id and its fid equal myId; when
            // either one differs, the entry is kept.
            if (!list.getList().get(i).getGoodfriendDwellerId().equals(myId) || !list.getList().get(i).getGoodfriendFid().equals(myId)){
                homelist.add(list.getList().get(i));
                    // The check flag is set on the same object that was just added to homelist, so
                    // it shows in the adapter; the entry matching the intent id starts checked.
                    if (list.getList().get(i).getGoodfriendId().equals(id)) {
                        list.getList().get(i).setCheck(true);
                    } else {
                        list.getList().get(i).setCheck(false);
                    }
            }
        }
        // A new adapter is made for each reply instead of refreshing the old one.
        adapter = new HomeAdatper(this, homelist);
        nogriview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void Selectsuccess(SelectFaimalyEntity list) {
        // helpCount values 0 to 5 each choose a water-counter image; any other value leaves the
        // current image as it is.
        int helpCount = list.getData().getHelpCount();
        // Stored for the watering limit in onViewClicked; until the first reply arrives it stays
        // at its default of 0.
        FidNumber=helpCount;
        if (helpCount==0){
            iv_jscs.setImageResource(R.drawable.water_wu);
        }else if (helpCount==1){
            iv_jscs.setImageResource(R.drawable.water_si);
        }else if (helpCount==2){
            iv_jscs.setImageResource(R.drawable.water_san);
        }else if (helpCount==3){
            iv_jscs.setImageResource(R.drawable.water_er);
        }else if (helpCount==4){
            iv_jscs.setImageResource(R.drawable.water_yi);
        }else if (helpCount==5){
            iv_jscs.setImageResource(R.drawable.water_liu);
        }
        // Levels 0 to 9 each set a background for ll_three and a matching image for iv_dj; any
        // other value leaves both unchanged.
        if (list.getData().getHyDj()==0){
            ll_three.setBackgroundResource(R.drawable.yi);
            iv_dj.setBackgroundResource(R.drawable.jt_ling);
        }else if (list.getData().getHyDj()==1){
            ll_three.setBackgroundResource(R.drawable.er);
            iv_dj.setBackgroundResource(R.drawable.jt_yi);
        }else if (list.getData().getHyDj()==2){
            ll_three.setBackgroundResource(R.drawable.san);
            iv_dj.setBackgroundResource(R.drawable.jt_er);
        }else if (list.getData().getHyDj()==3){
            ll_three.setBackgroundResource(R.drawable.si);
            iv_dj.setBackgroundResource(R.drawable.jt_san);
        }else if (list.getData().getHyDj()==4){
            ll_three.setBackgroundResource(R.drawable.wu);
            iv_dj.setBackgroundResource(R.drawable.jt_si);
        }else if (list.getData().getHyDj()==5){
            ll_three.setBackgroundResource(R.drawable.liu);
            iv_dj.setBackgroundResource(R.drawable.jt_wu);
        }else if (list.getData().getHyDj()==6){
            ll_three.setBackgroundResource(R.drawable.qi);
            iv_dj.setBackgroundResource(R.drawable.jt_liu);
        }else if (list.getData().getHyDj()==7){
            ll_three.setBackgroundResource(R.drawable.ba);
            iv_dj.setBackgroundResource(R.drawable.jt_qi);
        }else if (list.getData().getHyDj()==8){
            ll_three.setBackgroundResource(R.drawable.jiu);
            iv_dj.setBackgroundResource(R.drawable.jt_ba);
        }else if (list.getData().getHyDj()==9){
            ll_three.setBackgroundResource(R.drawable.shi);
            iv_dj.setBackgroundResource(R.drawable.jt_jiu);
        }
    }

    @Override
    public void JsSuccess(JsEntity list) {
        // Both overlay views are shown; the image is loaded through Glide so that an animated
        // drawable can play.
        iv_donghua.setVisibility(View.VISIBLE);
        tv_water.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.shuihu).into(iv_donghua);
        animationSet = AnimationUtils.loadAnimation(this, R.anim.whater_animal);
        // The duration set here replaces whatever the loaded animation resource declares, so it
        // always runs for 3000 ms.
        animationSet.setDuration(3000);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter keeps tv_water in the animation's end state, and tv_water stays visible
        // afterwards.
        animationSet.setFillAfter(true);
        tv_water.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the watering image is hidden when the text animation ends.
                iv_donghua.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The counters are redrawn from the watering reply with the same mapping as Selectsuccess.
        // FidNumber is updated here too.
        int helpCount = list.getData().getHelpCount();
        FidNumber=helpCount;
        if (helpCount==0){
            iv_jscs.setImageResource(R.drawable.water_wu);
        }else if (helpCount==1){
            iv_jscs.setImageResource(R.drawable.water_si);
        }else if (helpCount==2){
            iv_jscs.setImageResource(R.drawable.water_san);
        }else if (helpCount==3){
            iv_jscs.setImageResource(R.drawable.water_er);
        }else if (helpCount==4){
            iv_jscs.setImageResource(R.drawable.water_yi);
        }else if (helpCount==5){
            iv_jscs.setImageResource(R.drawable.water_liu);
        }
        if (list.getData().getHyDj()==0){
            ll_three.setBackgroundResource(R.drawable.yi);
            iv_dj.setBackgroundResource(R.drawable.jt_ling);
        }else if (list.getData().getHyDj()==1){
            ll_three.setBackgroundResource(R.drawable.er);
            iv_dj.setBackgroundResource(R.drawable.jt_yi);
        }else if (list.getData().getHyDj()==2){
            ll_three.setBackgroundResource(R.drawable.san);
            iv_dj.setBackgroundResource(R.drawable.jt_er);
        }else if (list.getData().getHyDj()==3){
            ll_three.setBackgroundResource(R.drawable.si);
            iv_dj.setBackgroundResource(R.drawable.jt_san);
        }else if (list.getData().getHyDj()==4){
            ll_three.setBackgroundResource(R.drawable.wu);
            iv_dj.setBackgroundResource(R.drawable.jt_si);
        }else if (list.getData().getHyDj()==5){
            ll_three.setBackgroundResource(R.drawable.liu);
            iv_dj.setBackgroundResource(R.drawable.jt_wu);
        }else if (list.getData().getHyDj()==6){
            ll_three.setBackgroundResource(R.drawable.qi);
            iv_dj.setBackgroundResource(R.drawable.jt_liu);
        }else if (list.getData().getHyDj()==7){
            ll_three.setBackgroundResource(R.drawable.ba);
            iv_dj.setBackgroundResource(R.drawable.jt_qi);
        }else if (list.getData().getHyDj()==8){
            ll_three.setBackgroundResource(R.drawable.jiu);
            iv_dj.setBackgroundResource(R.drawable.jt_ba);
        }else if (list.getData().getHyDj()==9){
            ll_three.setBackgroundResource(R.drawable.shi);
            iv_dj.setBackgroundResource(R.drawable.jt_jiu);
        }
    }
     /**
     * 获取家人列表
     */
    void getFaimalylistDate() {
        // The parameters get a fresh timestamp, then a signature computed over them for the
        // getFamily path. The map must really be a SortedMap or the cast throws. verify is added
        // after signing, so it does not go into its own signature.
        RMParams p = new RMParams(getContext());
        Map<String, Object> pp =p.Get_FaimalyList(DateUtil.createTimeStamp());
        pp.put("verify", SignUtils.getSign((SortedMap<String, Object>) pp, "/hy/getFamily"));
        mPresenter.getFaimalsList(new Gson().toJson(pp));
    }
    /**
     * 获取选择的家人
     */
    void getSelectFaimalyDate(String id) {
        // Built and signed the same way as the list request, but with the friend id and the
        // getFamilyByOne path.
        RMParams p = new RMParams(getContext());
        Map<String, Object> pp =p.Get_SelectFaimaly(DateUtil.createTimeStamp(),id);
        pp.put("verify", SignUtils.getSign((SortedMap<String, Object>) pp, "/hy/getFamilyByOne"));
        mPresenter.getSelectFaimaly(new Gson().toJson(pp));
    }
    /**
     * 浇水
     */
    void setJiaoShui(String id,String type) {
        // The watering parameters take the friend id and type and are signed against the getWater
        // path before being sent as JSON.
        RMParams p = new RMParams(getContext());
        Map<String, Object> pp =p.Set_JiaoShui(DateUtil.createTimeStamp(),id, type);
        pp.put("verify", SignUtils.getSign((SortedMap<String, Object>) pp, "/nls/getWater"));
        mPresenter.SetJiaoshui(new Gson().toJson(pp));
    }

    @OnClick({R.id.iv_sh,R.id.iv_gl,R.id.iv_hj,R.id.back})
    public void onViewClicked(View view) {
        // A click that AntiShake reports as a repeat is ignored before any branch runs.
        if (util.check(view.getId())) {return;}
            switch (view.getId()) {
                case R.id.iv_sh: //浇水
                    // When the last reported helpCount is 5, only a toast is shown and no request
                    // goes out; any other value, including the initial 0, sends the request for
                    // JsId.
                    if (FidNumber==5){
                        ToastUtils.showToast(this,"今日以达到浇水上限");
                    }else {
                        setJiaoShui(JsId,JsType);
                    }
                    break;
                case R.id.iv_gl: //家亲关爱
                    // Opens the web details screen with a fixed url and the tag value "7".
                    Intent intent = new Intent(this, WebDetailsActivity.class);
                    intent.putExtra("url", "http://mmh5.example/tree");
                    intent.putExtra("tag","7");
                    startActivity(intent);
                    break;
                // iv_hj and back both simply close the screen.
                case R.id.iv_hj:
                    finish();
                    break;
                case R.id.back:
                    finish();
                    break;
        }
    }
}
