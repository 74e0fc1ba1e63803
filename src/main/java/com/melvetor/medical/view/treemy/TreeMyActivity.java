/*
 * Drives the screen for the user's own tree: it requests the user's data at creation, repaints the
 * water-count and level images from each response, and opens dialogs for friends, energy,
 * experience and the timeline. Every request is built the same way: RMParams fills a map,
 * SignUtils signs it against an endpoint path, the signature is stored under "verify", and Gson
 * turns the map into the JSON string handed to the presenter. Results come back through the
 * contract callbacks, which share state held in fields: the cached experience and energy values,
 * the avatar URL, the watering target, and the status counts. The field type, set by the clicked
 * button, decides whether an experience result opens its dialog at once or first fetches the
 * sign-in/share status. Share results arrive through the ShareUtils callbacks and
 * onActivityResult, and both can report the share to the server.
 */
package com.melvetor.medical.view.treemy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.AddInformationBean;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ExperienceDiaryBean;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.bean.FamilyTimeAxisBean;
import com.melvetor.medical.bean.JsEntity;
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
import com.melvetor.medical.view.family.FamilyCalendarActivity;
import com.melvetor.medical.view.family.picktime.DialogEnergyExperience;
import com.melvetor.medical.view.family.picktime.DialogTimeAxisData;
import com.melvetor.medical.view.treefriend.TreeFriendActivity;
import com.melvetor.medical.view.webdetails.WebDetailsActivity;
import com.melvetor.medical.widget.DialogFriend;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * @des树我的
 **/
public class TreeMyActivity extends MVPBaseActivity<TreeMyContract.View, TreeMyPresenter> implements TreeMyContract.View, ShareUtils.ShareResultInterface {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_water)
    TextView tv_water;
    @BindView(R.id.iv_jscs)
    ImageView iv_jscs;
    @BindView(R.id.iv_sgz)
    ImageView iv_sgz;
    @BindView(R.id.iv_jy)
    ImageView iv_jy;
    @BindView(R.id.iv_nl)
    ImageView iv_nl;
    /**
     * Bound to R.id.iv_sh, the watering button handled in onViewClicked, even though the field is
     * named iv_js.
     */
    @BindView(R.id.iv_sh)
    ImageView iv_js;
    @BindView(R.id.iv_rl)
    ImageView iv_rl;
    @BindView(R.id.iv_cy)
    ImageView iv_cy;
    @BindView(R.id.iv_dj)
    ImageView iv_dj;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.iv_donghua)
    ImageView iv_donghua;

    @BindView(R.id.iv_gl)
    ImageView iv_gl;

    /**
     * Friends shown in the DialogFriend picker; success() rebuilds it from the family list and
     * leaves out the user's own entry.
     */
    List<FaimalListEntity.DataBean.ListBean> homelist = new ArrayList<>();
    /**
     * Avatar URL passed to the energy/experience dialogs. Only success() assigns it, so it stays
     * null until the family list has been loaded once.
     */
    private String head_url;//头像
    String myId;//自己ID
    int myNumber;//自己的关怀甘露数

    /**
     * Target id and type sent by setJiaoShui. success() resets them to "" and "6" whenever the
     * user's own entry is in the list.
     */
    String JsId = "";//浇水的ID
    /**
     * Selects which counter the daily cap check in onViewClicked compares against 5: myNumber for
     * "6", FidNumber for "3".
     */
    String JsType = "6";//浇水类型，6为自己
    int FidNumber;//交水成功的
    private int myJy;//自己的经验值
    private int myNlz;//自己的能量值
    private int myDj;//自己的等级
    /**
     * Set by the energy (1) and experience (2) buttons before the request. It is read later by
     * onExperienceSuccess and passed into every DialogEnergyExperience.
     */
    private int type;
    /**
     * Reloaded from the resource on each watering success, so the duration and interpolator
     * changes apply to a fresh instance every time.
     */
    Animation animationSet;
    /**
     * Debounces the click handler: onViewClicked returns early whenever check reports a repeat for
     * the same view id.
     */
    AntiShake util = new AntiShake();

    /**
     * The layout must be set before ButterKnife.bind so the bound views exist. myId is read from
     * the cache before any request because success() compares list entries against it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tree_my);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        myId = CacheManager.getUserId();
        // Loads the user's own data with an empty user id; the response repaints the counters and
        // caches the experience and energy values.
        getSelectFaimalyDate("");
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * Also hides the loading indicator, so a failed request does not leave it on screen.
     */
    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(this, msg);
        LoadingUtil.hideLoad();
    }

    /**
     * Splits the family list into the user and friends, then opens the friend picker. An entry
     * counts as the user only when both its dweller id and its fid equal myId. That entry is
     * marked checked, supplies the avatar, and resets the watering target to self. Every other
     * entry is unchecked and added to homelist. Example: a list of three entries with one self
     * entry gives a picker of two friends.
     */
    @Override
    public void success(FaimalListEntity.DataBean mData) {
        // Cleared first so that reopening the member list does not append the same friends again.
        homelist.clear();
        for (int i = 0; i < mData.getList().size(); i++) {
            if (mData.getList().get(i).getGoodfriendDwellerId().equals(myId) && mData.getList().get(i).getGoodfriendFid().equals(myId)) {
                JsType = "6";
                JsId = "";
                mData.getList().get(i).setCheck(true);
                head_url = mData.getList().get(i).getGoodfriendDwellerTx();
            } else {
                mData.getList().get(i).setCheck(false);
                homelist.add(mData.getList().get(i));
            }
        }
        // Choosing a friend opens TreeFriendActivity with that friend's id in the "id" extra. The
        // picker receives homelist itself, not a copy.
        new DialogFriend(getContext(), TreeMyActivity.this, homelist,
                new DialogFriend.OnItenSelectListen() {
                    @Override
                    public void Onsure(String id) {
                        Intent it = new Intent(getContext(), TreeFriendActivity.class);
                        it.putExtra("id", id);
                        startActivity(it);
                    }
                }).show();
    }

    /**
     * Caches the help count and level, and maps them onto images. Help counts 0 to 5 each pick one
     * water image; for example, 2 gives water_san. Levels 0 to 9 set both the ll_three background
     * and the iv_dj badge; for example, level 3 gives si and jt_san. A value outside these ranges
     * leaves the previous image in place.
     */
    @Override
    public void Selectsuccess(SelectFaimalyEntity mData) {
        // myNumber feeds the daily cap check on the watering button, so it has to track the latest
        // server count.
        myNumber = mData.getData().getHelpCount();
        myDj = mData.getData().getHyDj();
        int helpCount = mData.getData().getHelpCount();
        if (helpCount == 0) {
            iv_jscs.setImageResource(R.drawable.water_wu);
        } else if (helpCount == 1) {
            iv_jscs.setImageResource(R.drawable.water_si);
        } else if (helpCount == 2) {
            iv_jscs.setImageResource(R.drawable.water_san);
        } else if (helpCount == 3) {
            iv_jscs.setImageResource(R.drawable.water_er);
        } else if (helpCount == 4) {
            iv_jscs.setImageResource(R.drawable.water_yi);
        } else if (helpCount == 5) {
            iv_jscs.setImageResource(R.drawable.water_liu);
        }
        if (mData.getData().getHyDj() == 0) {
            ll_three.setBackgroundResource(R.drawable.yi);
            iv_dj.setBackgroundResource(R.drawable.jt_ling);
        } else if (mData.getData().getHyDj() == 1) {
            ll_three.setBackgroundResource(R.drawable.er);
            iv_dj.setBackgroundResource(R.drawable.jt_yi);
        } else if (mData.getData().getHyDj() == 2) {
            ll_three.setBackgroundResource(R.drawable.san);
            iv_dj.setBackgroundResource(R.drawable.jt_er);
        } else if (mData.getData().getHyDj() == 3) {
            ll_three.setBackgroundResource(R.drawable.si);
            iv_dj.setBackgroundResource(R.drawable.jt_san);
        } else if (mData.getData().getHyDj() == 4) {
            ll_three.setBackgroundResource(R.drawable.wu);
            iv_dj.setBackgroundResource(R.drawable.jt_si);
        } else if (mData.getData().getHyDj() == 5) {
            ll_three.setBackgroundResource(R.drawable.liu);
            iv_dj.setBackgroundResource(R.drawable.jt_wu);
        } else if (mData.getData().getHyDj() == 6) {
            ll_three.setBackgroundResource(R.drawable.qi);
            iv_dj.setBackgroundResource(R.drawable.jt_liu);
        } else if (mData.getData().getHyDj() == 7) {
            ll_three.setBackgroundResource(R.drawable.ba);
            iv_dj.setBackgroundResource(R.drawable.jt_qi);
        } else if (mData.getData().getHyDj() == 8) {
            ll_three.setBackgroundResource(R.drawable.jiu);
            iv_dj.setBackgroundResource(R.drawable.jt_ba);
        } else if (mData.getData().getHyDj() == 9) {
            ll_three.setBackgroundResource(R.drawable.shi);
            iv_dj.setBackgroundResource(R.drawable.jt_jiu);
        }
        // Cached for the energy/experience dialogs, which show them as strings.
        myJy = mData.getData().getMyJy();
        myNlz = mData.getData().getMyNlz();
    }

    /**
     * Plays the watering effect, then repaints the counters from the response in the same way as
     * Selectsuccess.
     */
    @Override
    public void JsSuccess(JsEntity mData) {
        iv_donghua.setVisibility(View.VISIBLE);
        tv_water.setVisibility(View.VISIBLE);
        // Glide loads the drawable into iv_donghua so that it animates as a GIF; a plain
        // setImageResource would not.
        Glide.with(TreeMyActivity.this).load(R.drawable.shuihu).into(iv_donghua);//加载GIF
        animationSet = AnimationUtils.loadAnimation(this, R.anim.whater_animal);//动画
        // Overrides whatever duration the animation resource declares, making the effect 3000 ms.
        animationSet.setDuration(3000);//设置动画时间
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());//将Interpolator设置为先加速后减速插值器
        // With fillAfter set, tv_water keeps its end-of-animation transform. The listener below
        // hides only iv_donghua, so tv_water stays visible after the animation ends.
        animationSet.setFillAfter(true);//设置动画在结束后是否保持状态，false表示不保持，true表示保持
        tv_water.startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_donghua.setVisibility(View.GONE);
            }
        });

        int helpCount = mData.getData().getHelpCount();
        // Updating myNumber here means the next tap on the watering button checks the cap against
        // the new count without a reload.
        myNumber = helpCount;
        if (helpCount == 0) {
            iv_jscs.setImageResource(R.drawable.water_wu);
        } else if (helpCount == 1) {
            iv_jscs.setImageResource(R.drawable.water_si);
        } else if (helpCount == 2) {
            iv_jscs.setImageResource(R.drawable.water_san);
        } else if (helpCount == 3) {
            iv_jscs.setImageResource(R.drawable.water_er);
        } else if (helpCount == 4) {
            iv_jscs.setImageResource(R.drawable.water_yi);
        } else if (helpCount == 5) {
            iv_jscs.setImageResource(R.drawable.water_liu);
        }
        if (mData.getData().getHyDj() == 0) {
            ll_three.setBackgroundResource(R.drawable.yi);
            iv_dj.setBackgroundResource(R.drawable.jt_ling);
        } else if (mData.getData().getHyDj() == 1) {
            ll_three.setBackgroundResource(R.drawable.er);
            iv_dj.setBackgroundResource(R.drawable.jt_yi);
        } else if (mData.getData().getHyDj() == 2) {
            ll_three.setBackgroundResource(R.drawable.san);
            iv_dj.setBackgroundResource(R.drawable.jt_er);
        } else if (mData.getData().getHyDj() == 3) {
            ll_three.setBackgroundResource(R.drawable.si);
            iv_dj.setBackgroundResource(R.drawable.jt_san);
        } else if (mData.getData().getHyDj() == 4) {
            ll_three.setBackgroundResource(R.drawable.wu);
            iv_dj.setBackgroundResource(R.drawable.jt_si);
        } else if (mData.getData().getHyDj() == 5) {
            ll_three.setBackgroundResource(R.drawable.liu);
            iv_dj.setBackgroundResource(R.drawable.jt_wu);
        } else if (mData.getData().getHyDj() == 6) {
            ll_three.setBackgroundResource(R.drawable.qi);
            iv_dj.setBackgroundResource(R.drawable.jt_liu);
        } else if (mData.getData().getHyDj() == 7) {
            ll_three.setBackgroundResource(R.drawable.ba);
            iv_dj.setBackgroundResource(R.drawable.jt_qi);
        } else if (mData.getData().getHyDj() == 8) {
            ll_three.setBackgroundResource(R.drawable.jiu);
            iv_dj.setBackgroundResource(R.drawable.jt_ba);
        } else if (mData.getData().getHyDj() == 9) {
            ll_three.setBackgroundResource(R.drawable.shi);
            iv_dj.setBackgroundResource(R.drawable.jt_jiu);
        }
        myJy = mData.getData().getMyJy();
        myNlz = mData.getData().getMyNlz();
    }

    /**
     * Stores the diary list that later dialogs display. For energy (type 1) the dialog is
     * deferred: GetBtnZhuangtai fetches the sign-in/share status, and onNlStatusSuccess then opens
     * it with these entries. For experience (type 2) the dialog opens at once with the cached
     * status counts. Those counts are still 0 if no status has been fetched yet.
     */
    @Override
    public void onExperienceSuccess(ExperienceDiaryBean bean) {
        energyExperienceList = bean.getData();
        if (type == 1) {
            //获取能量状态
            GetBtnZhuangtai();
        } else {
            //显示经验弹窗
            new DialogEnergyExperience(TreeMyActivity.this, type, myNlz + "", myJy + "", head_url, energyExperienceList, qdNum, fxNum, twCount, xdCount, xtCount, xyCount, xysCount, bsCount) {
                @Override
                public void dateSignIn(int state) {

                }

                @Override
                public void dateShareEnergy(int state) {

                }

            }.show();
        }
    }

    /**
     * Acts only on status 200. It uses nlz from this response instead of the cached myNlz. The
     * sign-in count stays local to this dialog, while fxNum is stored; the other counts come from
     * the last status fetch.
     */
    @Override
    public void onStatusNumSuccess(StatusNumBean bean) {
        if (bean.getStatus() == 200) {
            int qdNum1 = bean.getData().getQdNum();
            fxNum = bean.getData().getFxNum();
            int nlz = bean.getData().getNlz();
            new DialogEnergyExperience(TreeMyActivity.this, type, nlz + "", myJy + "", head_url, energyExperienceList, qdNum1, fxNum, twCount, xdCount, xtCount, xyCount, xysCount, bsCount) {
                @Override
                public void dateSignIn(int state) {
                    // State 0 means the action is still open today. Any other value is treated as
                    // already done, as the toast says.
                    if (state == 0) {
                        addSign();
                    } else {
                        ToastUtils.setToast("今日已签到");
                    }
                }

                @Override
                public void dateShareEnergy(int state) {
                    if (state == 0) {
                        // Registers this activity for the share result, so shareSucceed,
                        // shareError or shareCancel receives the outcome.
                        ShareUtils instance = ShareUtils.getInstance(TreeMyActivity.this,
                                "爱家医生，您的家庭健康助手App",
                                "http://mmh5.health-app.example/download",
                                "爱家医生，与您一起关怀您和家人的健康");
                        instance.setShareResultInterface(TreeMyActivity.this);
                        instance.share();
                    } else {
                        ToastUtils.setToast("今日已分享");
                    }
                }
            }.show();

        }
    }

    /**
     * Refetches the status so that the dialog reopens with the new sign-in count.
     */
    @Override
    public void onSignInSuccess(Base base) {
        ToastUtils.showToast(this, "签到成功");
        GetBtnZhuangtai();
    }

    /**
     * Shows the timeline entries in a dialog. Both of its handlers are empty, so closing the
     * dialog or choosing a date triggers nothing here.
     */
    @Override
    public void onSuccess(FamilyTimeAxisBean bean) {
        List<FamilyTimeAxisBean.DataBean> gtDate = bean.getData();
        new DialogTimeAxisData(TreeMyActivity.this, gtDate) {
            @Override
            public void dateFalse() {

            }

            @Override
            public void dateSure(String date) {

            }
        }.show();
    }

    /**
     * Status counts kept from the last onNlStatusSuccess. Experience dialogs reuse them without
     * fetching again.
     */
    private int qdNum;
    private int fxNum;
    private int nlz;
    private int twCount;
    private int xdCount;
    private int xtCount;
    private int xyCount;
    private int xysCount;
    private int bsCount;

    /**
     * Stores every count from the status response, then opens the energy dialog. It uses
     * energyExperienceList as last set by onExperienceSuccess; after a sign-in refresh, that is
     * the list from the earlier fetch.
     */
    @Override
    public void onNlStatusSuccess(ZhuangtaiEntity mData) {
        qdNum = mData.getData().getQdNum();
        fxNum = mData.getData().getFxNum();
        nlz = mData.getData().getNlz();
        twCount = mData.getData().getTw();
        xdCount = mData.getData().getXd();
        xtCount = mData.getData().getXt();
        xyCount = mData.getData().getXy();
        xysCount = mData.getData().getXys();
        bsCount = mData.getData().getBs();
        new DialogEnergyExperience(TreeMyActivity.this, type, nlz + "", myJy + "", head_url, energyExperienceList, qdNum, fxNum, twCount, xdCount, xtCount, xyCount, xysCount, bsCount) {
            @Override
            public void dateSignIn(int state) {
                if (state == 0) {
                    addSign();
                } else {
                    ToastUtils.setToast("今日已签到");
                }
            }

            @Override
            public void dateShareEnergy(int state) {
                if (state == 0) {
                    ShareUtils instance = ShareUtils.getInstance(TreeMyActivity.this,
                            "爱家医生，您的家庭健康助手App",
                            "http://mmh5.health-app.example/download",
                            "爱家医生，与您一起关怀您和家人的健康");
                    instance.setShareResultInterface(TreeMyActivity.this);
                    instance.share();
                } else {
                    ToastUtils.setToast("今日已分享");
                }
            }
        }.show();
    }

    /**
     * Null until the first diary response arrives.
     */
    private List<ExperienceDiaryBean.DataBean> energyExperienceList;

    /**
     * Sends the sign-in request. On success, onSignInSuccess refreshes the status.
     */
    private void addSign() {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> maps = rmParams.GetSignShare(DateUtil.createTimeStamp());
        // The cast requires RMParams to return a SortedMap; otherwise it throws
        // ClassCastException. The signature is computed over the map together with the endpoint
        // path.
        String sign = SignUtils.getSign((SortedMap<String, Object>) maps, "/signin/saveSignin");
        // "verify" is added after signing, so the signature covers only the other parameters.
        // Adding it earlier would make it sign itself.
        maps.put("verify", sign);
        String s = new Gson().toJson(maps);
        mPresenter.addSignIn(s);
    }

    /**
     * 获取家人列表
     */
    void getFaimalylistDate() {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> maps = rmParams.Get_FaimalyList(DateUtil.createTimeStamp());
        String sign = SignUtils.getSign((SortedMap<String, Object>) maps, "/hy/getFamily");
        maps.put("verify", sign);
        String s = new Gson().toJson(maps);
        mPresenter.getFaimalsList(s);
    }

    /**
     * 获取某个人的爱家
     */

    void getSelectFaimalyDate(String usrid) {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> maps = rmParams.Get_SelectFaimaly(DateUtil.createTimeStamp(), usrid);
        String sign = SignUtils.getSign((SortedMap<String, Object>) maps, "/hy/getFamilyByOne");
        maps.put("verify", sign);
        String s = new Gson().toJson(maps);
        mPresenter.getSelectFaimaly(s);
    }

    /**
     * 浇水
     */
    void setJiaoShui(String id, String value) {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> maps = rmParams.Set_JiaoShui(DateUtil.createTimeStamp(), id, value);
        String sign = SignUtils.getSign((SortedMap<String, Object>) maps, "/nls/getWater");
        maps.put("verify", sign);
        String s = new Gson().toJson(maps);
        mPresenter.SetJiaoshui(s);
    }

    /**
     * 获取能量值按钮状态
     **/
    void GetBtnZhuangtai() {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> maps = rmParams.GetEvaluate();
        String sign = SignUtils.getSign((SortedMap<String, Object>) maps, "/nls/getQdFxNum");
        maps.put("verify", sign);
        String s = new Gson().toJson(maps);
        mPresenter.GetNlZhuangtai(s);
    }

    /**
     * Dispatches taps from the bound buttons. iv_jscs and iv_dj are not in the list, so tapping
     * them does nothing.
     */
    @OnClick({R.id.back, R.id.iv_jy, R.id.iv_nl, R.id.iv_sh, R.id.iv_rl, R.id.iv_sgz, R.id.iv_cy, R.id.iv_gl})
    public void onViewClicked(View view) {
        // A debounced repeat tap is dropped before any branch runs, which keeps double taps from
        // sending duplicate requests.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_jy:
                // type must be set before the request, because onExperienceSuccess reads the
                // field, not the argument.
                type = 2;
                getExperienceData(type);
                break;
            case R.id.iv_nl:
                type = 1;
                getExperienceData(type);//获取能量值
                break;
            case R.id.iv_sh:
                // The watering cap is 5 per day for either target. A count of exactly 5 shows the
                // limit toast instead of sending the request. A JsType other than "3" or "6" does
                // nothing.
                if (JsType.equals("3")) {
                    if (FidNumber == 5) {
                        ToastUtils.showToast(TreeMyActivity.this, "今日以达到浇水上限");
                    } else {
                        setJiaoShui(JsId, JsType);
                    }
                } else if (JsType.equals("6")) {
                    if (myNumber == 5) {
                        ToastUtils.showToast(TreeMyActivity.this, "今日以达到浇水上限");
                    } else {
                        setJiaoShui(JsId, JsType);
                    }
                }
                break;
            case R.id.iv_rl:
                startActivity(new Intent(getContext(), FamilyCalendarActivity.class));
                break;
            case R.id.iv_sgz:
                getTimeAxisList();//获取时光轴列表
                break;
            case R.id.iv_cy:
                getFaimalylistDate();
                break;
            case R.id.iv_gl:
                // Opens the web detail screen with a "url" extra and a "tag" extra.
                Intent it = new Intent(TreeMyActivity.this, WebDetailsActivity.class);
                it.putExtra("url", "http://mmh5.health-app.example/tree");
                it.putExtra("tag", "7");
                startActivity(it);
                break;
            default:
                break;
        }
    }

    /**
     * 获取时光轴列表
     */
    private void getTimeAxisList() {
        RMParams rmParams = new RMParams(TreeMyActivity.this);
        Map<String, Object> maps = rmParams.TimeThingsList(DateUtil.createTimeStamp(), 1, 100);
        String sign = SignUtils.getSign((SortedMap<String, Object>) maps, "/sgz/getTimeline");
        maps.put("verify", sign);
        String s = new Gson().toJson(maps);
        mPresenter.GetTimeThingsList(s);
    }

    /**
     * Requests the diary for the given type (1 energy, 2 experience). The result goes to
     * onExperienceSuccess, which branches on the type field.
     */
    private void getExperienceData(int type) {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> maps = rmParams.GetExperienceDiary(DateUtil.createTimeStamp(), 1, 100, type);
        String sign = SignUtils.getSign((SortedMap<String, Object>) maps, "/nls/nlrj");
        maps.put("verify", sign);
        String s = new Gson().toJson(maps);
        mPresenter.getExperienceList(s);
    }

    /**
     * Requests the sign-in/share counts through getStatusNum; the matching view callback is
     * onStatusNumSuccess.
     */
    private void getSignAndShare() {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> maps = rmParams.GetSignShare(DateUtil.createTimeStamp());
        String sign = SignUtils.getSign((SortedMap<String, Object>) maps, "/nls/getQdFxNum");
        maps.put("verify", sign);
        String s = new Gson().toJson(maps);
        mPresenter.getStatusNum(s);
    }

    /**
     * Marks the share as done locally, so the next dialog built from fxNum shows it as done, then
     * reports the share to the server.
     */
    @Override
    public void shareSucceed() {
        fxNum = 1;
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

    /**
     * 分享爱家医生app *
     */
    private void shareApp() {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> maps = rmParams.GetSignShare(DateUtil.createTimeStamp());
        String sign = SignUtils.getSign((SortedMap<String, Object>) maps, "/nls/getShare");
        maps.put("verify", sign);
        String s = new Gson().toJson(maps);
        mPresenter.addShare(s);
    }

    @Override
    public void onShareSuccess(AddInformationBean bean) {
    }

    /**
     * Forwards every result to UMShareAPI so the share SDK can finish its flow with the other app.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Besides the SDK's own callbacks, this request code with RESULT_OK reports the share
        // directly. shareApp can therefore run from here as well as from shareSucceed.
        if ((requestCode == 10103) && (resultCode == Activity.RESULT_OK)) {
            Log.i("EnergyDiaryActivity", "分享成功");
            shareApp();
        }
    }
}
