/*
 * Shows a paged list of point changes in one of two modes, chosen by the "diary" intent extra:
 * value 2 lists experience entries and hides the sign-in and share rows, and any other value lists
 * energy entries and keeps those rows. onCreate reads the extras, initView draws the header and
 * tree picture and requests the first page, and getSignAndShare asks for today's sign-in and share
 * counts. Each request builds a parameter map, signs it for its endpoint path, stores the
 * signature under "verify" and passes the map as JSON to the presenter. Results come back through
 * the contract callbacks, which either fill energyList and the adapter or update qdNum and fxNum.
 * Pull-down and pull-up set pageNum and refushType before asking again, and refushType tells
 * onExperienceSuccess whether to replace the list or append to it.
 */
package com.melvetor.medical.view.energytree;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.AddInformationBean;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ExperienceDiaryBean;
import com.melvetor.medical.bean.StatusNumBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.ShareUtils;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.webdetails.WebDetailsActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * 功能：经验日记 能量日记 逻辑层
 */
public class EnergyDiaryActivity extends MVPBaseActivity<EnergyDiaryContract.View, EnergyDiaryPresenter> implements EnergyDiaryContract.View, ShareUtils.ShareResultInterface {
    /**
     * Page index sent with each list request. It starts at 1, goes back to 1 on pull-down refresh,
     * is increased by load-more and is stepped back when a load-more page comes back empty.
     */
    int pageNum = 1;
    int pageSize = 20;
    /**
     * "1" makes the next list result replace energyList and "2" makes it append. The refresh and
     * load-more handlers set it before each request.
     */
    String refushType = "1";
    /**
     * Consulted at the top of onViewClicked, where a true result from check drops the click.
     */
    AntiShake util = new AntiShake();
    private BaseRecyclerAdapter<ExperienceDiaryBean.DataBean> mEnergyAdapter;
    /**
     * Backing list handed to mEnergyAdapter. It is cleared on refresh and extended on load-more.
     */
    private List<ExperienceDiaryBean.DataBean> energyList = new ArrayList<>();
    /**
     * Mode from the "diary" extra, 0 when absent. Only 2 selects experience mode, and the same
     * value goes out with every list request.
     */
    private int diary;
    /**
     * Tree level from the intent. Values 0 to 9 each pick a picture; any other value leaves the
     * image view as the layout set it.
     */
    private int tree_grade;
    private String experience;
    private String energy;
    private String head_url;
    /**
     * Today's sign-in and share counts from onStatusNumSuccess, where 0 means the action is still
     * open. Each is set to 1 locally once its action goes through.
     */
    private int qdNum;
    private int fxNum;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image_tree)
    ImageView imageTree;
    @BindView(R.id.circle_head)
    CircleImageView circleHead;
    @BindView(R.id.tv_user_experience)
    TextView tvUserExperience;
    @BindView(R.id.image_help)
    ImageView imageHelp;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.ll_line)
    LinearLayout llLine1;
    @BindView(R.id.tv_sign_integral)
    TextView tvSignIntegral;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.rel_sign)
    RelativeLayout relSign;
    @BindView(R.id.ll_line2)
    LinearLayout llLine2;
    @BindView(R.id.tv_share_integral)
    TextView tvShareIntegral;
    @BindView(R.id.tv_share_energy)
    TextView tvShareEnergy;
    @BindView(R.id.rel_share)
    RelativeLayout relShare;
    @BindView(R.id.ll_line3)
    LinearLayout llLine3;
    @BindView(R.id.tv_title_energy)
    TextView tvTitleEnergy;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_energy_diary);
        // Views must be bound before initView and the callbacks touch them.
        ButterKnife.bind(this);
        // Missing extras give 0 for the ints, which means energy mode and the first tree picture,
        // and null for the strings.
        diary = getIntent().getIntExtra("diary",0);
        tree_grade = getIntent().getIntExtra("tree_grade", 0);
        experience = getIntent().getStringExtra("experience");
        energy = getIntent().getStringExtra("energy");
        head_url = getIntent().getStringExtra("head_url");
        Log.e("RetrofitHelper", "onCreate: experience:" + experience);
        Log.e("RetrofitHelper", "onCreate: energy:" + energy);
        initView();
        // Runs in both modes, even though experience mode hides the rows this request updates.
        getSignAndShare();
    }

    private void getSignAndShare() {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> map = rmParams.GetSignShare(DateUtil.createTimeStamp());
        // The map is cast to SortedMap, so GetSignShare has to return a sorted map. The signature
        // is computed before "verify" is put in, so it does not cover itself.
        String sign = SignUtils.getSign((SortedMap<String, Object>) map, "/nls/getQdFxNum");
        map.put("verify", sign);
        String jsonStr = new Gson().toJson(map);
        mPresenter.getStatusNum(jsonStr);
    }

    private void initView() {
        // A null or empty URL falls back to the bundled icon.
        if (!TextUtils.isEmpty(head_url)) {
            Glide.with(this)
                    .load(head_url)
                    .into(circleHead);
            Log.e("RetrofitHelper", "initView11: " + circleHead);
        } else {
            circleHead.setImageResource(R.drawable.icon);
        }
        Log.e("RetrofitHelper", "initView22: " + circleHead);
        initRefreshView();
        if(diary == 2){
            title.setText("经验日记");
            tvTitleEnergy.setText("经验日记");
            String user_cele = experience + "    经验";
            final SpannableString spannableString = new SpannableString(user_cele);
            // The spans run from 0 to length minus 2, so the value and the four spaces turn green
            // at triple size while the two-character unit label keeps the default style. For
            // example, "120    经验" has length 9, so the span covers characters 0 to 7. A null
            // experience shows as "null".
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6DBC60")), 0, spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(3.0f), 0, spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvUserExperience.setText(spannableString);

            tvToday.setVisibility(View.GONE);
            llLine1.setVisibility(View.GONE);
            relSign.setVisibility(View.GONE);
            llLine2.setVisibility(View.GONE);
            relShare.setVisibility(View.GONE);
            llLine3.setVisibility(View.GONE);
            getExperienceData(pageNum, diary);
        }else{
            title.setText("能量日记");
            tvTitleEnergy.setText("能量日记");
            // In energy mode, an empty or null energy value leaves the header text as the layout
            // set it.
            if (!TextUtils.isEmpty(energy)) {
                String[] split = energy.split("：\t\t");
                String user_cele = energy + "    能量";
                final SpannableString spannableString = new SpannableString(user_cele);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6DBC60")), 0, spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(3.0f), 0, spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvUserExperience.setText(spannableString);
            }
            // The help icon is hidden here, so only experience mode can open the help page.
            imageHelp.setVisibility(View.GONE);
            getExperienceData(pageNum, diary);
        }

        if (tree_grade == 0){
            imageTree.setImageResource(R.drawable.lx_grade_one);
        }else if (tree_grade == 1){
            imageTree.setImageResource(R.drawable.lx_grade_two);
        }else if (tree_grade == 2){
            imageTree.setImageResource(R.drawable.lx_grade_three);
        }else if (tree_grade == 3){
            imageTree.setImageResource(R.drawable.lx_grade_four);
        }else if (tree_grade == 4){
            imageTree.setImageResource(R.drawable.lx_grade_five);
        }else if (tree_grade == 5){
            imageTree.setImageResource(R.drawable.lx_grade_six);
        }else if (tree_grade == 6){
            imageTree.setImageResource(R.drawable.lx_grade_seven);
        }else if (tree_grade == 7){
            imageTree.setImageResource(R.drawable.lx_grade_eight);
        }else if (tree_grade == 8){
            imageTree.setImageResource(R.drawable.lx_grade_nine);
        }else if (tree_grade == 9){
            imageTree.setImageResource(R.drawable.lx_grade_ten);
        }
        // Runs after the first list request has been sent, so the adapter exists only once the
        // reply is delivered through onExperienceSuccess.
        SetAdapterData();
    }

    private void SetAdapterData() {
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mEnergyAdapter = new BaseRecyclerAdapter<ExperienceDiaryBean.DataBean>(energyList, R.layout.item_energy_diary_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ExperienceDiaryBean.DataBean model, int position) {

                holder.text(R.id.tv_energy_name, model.getEnergydiaryTitle());
                TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_energy_number);
                // diary is read at bind time, so rows always follow the activity's mode.
                if(diary == 2){
                    String energydiary_jy = model.getEnergydiaryJy();
                    // A "+" anywhere in the value picks the first colour; every other value,
                    // including one with no sign, picks the second.
                    if (energydiary_jy.contains("+")) {
                        textView.setTextColor(Color.parseColor("#14BCD7"));
                    } else {
                        textView.setTextColor(Color.parseColor("#FF2676"));
                    }
                    holder.text(R.id.tv_energy_number, energydiary_jy);
                    holder.text(R.id.tv_type, "经验");
                }else{
                    String energydiary_nlz = model.getEnergydiaryNlz();
                    if (energydiary_nlz.contains("+")) {
                        textView.setTextColor(Color.parseColor("#14BCD7"));
                    } else {
                        textView.setTextColor(Color.parseColor("#FF2676"));
                    }
                    holder.text(R.id.tv_energy_number, energydiary_nlz);
                    holder.text(R.id.tv_type, "能量");
                }


            }
        };
        recycleView.setAdapter(mEnergyAdapter);
        mEnergyAdapter.notifyDataSetInvalidated();
    }

    private void getExperienceData(int pageNum, int diary) {
        RMParams rmParams = new RMParams(getContext());
        // The parameters shadow the fields, so callers decide which page and mode are sent.
        Map<String, Object> map = rmParams.GetExperienceDiary(DateUtil.createTimeStamp(), pageNum, pageSize, diary);
        String sign = SignUtils.getSign((SortedMap<String, Object>) map, "/nls/nlrj");
        map.put("verify", sign);
        String jsonStr = new Gson().toJson(map);
        mPresenter.getExperienceList(jsonStr);
    }

    private void initRefreshView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置下拉刷新
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        // 底部加载
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // 设置上拉加载和下拉刷新
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Waits 1000 ms before asking. finishLoadmore runs as soon as the request is sent,
                // so the footer stops before the data arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the request so onExperienceSuccess appends the reply.
                        refushType = "2";
                        pageNum++;
                        getExperienceData(pageNum, diary);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        pageNum = 1;
                        // The list is cleared before the reply arrives, and onExperienceSuccess
                        // clears it again on the replace path.
                        energyList.clear();
                        getExperienceData(pageNum, diary);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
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
        // Hides the loading dialog as well, so a failed request does not leave it on screen.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onExperienceSuccess(ExperienceDiaryBean experienceDiaryBean) {
        // An empty load-more page shows a toast and steps pageNum back, so the next load-more asks
        // for the same page again.
        List<ExperienceDiaryBean.DataBean> data = experienceDiaryBean.getData();
        // Replace path: the reply becomes the whole list, whatever was shown before.
        if (refushType.equals("1")) {
            energyList.clear();
            energyList.addAll(data);
            mEnergyAdapter.refresh(energyList);
        } else if (refushType.equals("2")) {
            if (experienceDiaryBean.getData().size() == 0) {
                ToastUtils.setToast("没有更多数据了！");
                pageNum--;
            }
            // An empty reply still goes through addAll and loadmore, which add nothing. For
            // example, with pages 1 and 2 loaded, pageNum 3 returns empty and drops back to 2.
            energyList.addAll(data);
            mEnergyAdapter.loadmore(data);
        }
    }

    @Override
    public void onStatusNumSuccess(StatusNumBean statusNumBean) {
        // Only status 200 updates the counters; any other status leaves both at 0.
        if (statusNumBean.getStatus() == 200) {
            qdNum = statusNumBean.getData().getQdNum();
            fxNum = statusNumBean.getData().getFxNum();
            // A count other than 0 or 1 leaves the button background unchanged.
            if (qdNum == 0) {
                tvSignIn.setBackgroundResource(R.drawable.lx_share_tree);
            } else if (qdNum == 1) {
                tvSignIntegral.setText("积分+1，完成1/1");
                tvSignIn.setBackgroundResource(R.drawable.lx_share_grey);
            }
            if (fxNum == 0) {
                tvShareEnergy.setBackgroundResource(R.drawable.lx_share_tree);
            } else if (fxNum == 1) {
                tvShareIntegral.setText("积分+5，完成1/1");
                tvShareEnergy.setBackgroundResource(R.drawable.lx_share_grey);
            }
        }
    }

    @Override
    public void onSignInSuccess(Base base) {
        if (base.getStatus() == 200) {
            // Setting qdNum to 1 makes further taps show the already-signed toast. The button was
            // already greyed when it was tapped.
            qdNum = 1;
            ToastUtils.setToast("签到成功");
            tvSignIntegral.setText("积分+1，完成1/1");
        }
    }

    @Override
    public void onShareSuccess(AddInformationBean addInformationBean) {
        if (addInformationBean.getStatus() == 200) {
            // Adds 5 to the shown energy value. For example, "120" becomes "125".
            energy = addEnergy(energy, 5);
            String user_cele = energy + "    能量";
            final SpannableString spannableString = new SpannableString(user_cele);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6DBC60")), 0, spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(3.0f), 0, spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvUserExperience.setText(spannableString);
            tvShareIntegral.setText("积分+5，完成1/1");
            tvShareEnergy.setBackgroundResource(R.drawable.lx_share_grey);
        }
    }

    private String addEnergy(String value, int amount) {
        // Empty or null input gives just the amount; "120" with 5 gives "125" and " 42 " gives
        // "47". Input that Long.parseLong rejects, such as "12.5", comes back unchanged.
        if (TextUtils.isEmpty(value)) return String.valueOf(amount);
        try {
            return String.valueOf(Long.parseLong(value.trim()) + amount);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    @OnClick({R.id.back, R.id.tv_sign_in, R.id.image_help, R.id.tv_share_energy})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sign_in:
                // The button greys at tap time, before the server replies. If the request fails,
                // qdNum stays 0, so a further tap sends it again.
                if (qdNum == 0) {
                    addSign();
                    tvSignIn.setBackgroundResource(R.drawable.lx_share_grey);
                } else {
                    ToastUtils.setToast("今日已签到");
                }
                break;
            case R.id.tv_share_energy:
                if (fxNum == 0) {
                    ShareUtils shareUtils = ShareUtils.getInstance(EnergyDiaryActivity.this, "爱家医生，您的家庭健康助手App", "http://h5.medapp.example/download", "爱家医生，与您一起关怀您和家人的健康");
                    shareUtils.share();
                    // The result listener is registered after share() starts the share.
                    shareUtils.setShareResultInterface(this);
                } else {
                    ToastUtils.setToast("今日已分享");
                }
                break;
            case R.id.image_help:
                Intent intent = new Intent(this, WebDetailsActivity.class);
                // The "tag" extra is read by WebDetailsActivity.
                intent.putExtra("url", "http://h5.medapp.example/tree");
                intent.putExtra("tag", "7");
                startActivity(intent);
                break;
        }
    }

    private void shareApp() {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> map = rmParams.GetSignShare(DateUtil.createTimeStamp());
        // Same signed-map pattern with the "/nls/getShare" path; the reply arrives in
        // onShareSuccess.
        String sign = SignUtils.getSign((SortedMap<String, Object>) map, "/nls/getShare");
        map.put("verify", sign);
        String jsonStr = new Gson().toJson(map);
        mPresenter.addShare(jsonStr);
    }

    private void addSign() {
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> map = rmParams.GetSignShare(DateUtil.createTimeStamp());
        String sign = SignUtils.getSign((SortedMap<String, Object>) map, "/signin/saveSignin");
        map.put("verify", sign);
        String jsonStr = new Gson().toJson(map);
        mPresenter.addSignIn(jsonStr);
    }

    @Override
    public void shareSucceed() { // 分享成功的回调方法
        // fxNum is set before the server confirms, so later taps on the share button only show a
        // toast, whatever the report's outcome.
        fxNum = 1;
        shareApp();
    }

    @Override
    public void shareError() { // 分享失败的回调方法
        Log.i("EnergyDiaryActivity", "分享失败");
    }

    @Override
    public void shareCancel() { // 分享取消的回调方法
        Log.i("EnergyDiaryActivity", "分享取消");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity result is forwarded to the share SDK before it is checked here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 请求码 10103 且返回成功时视为分享成功
        if (requestCode == 10103 && resultCode == RESULT_OK) {
            Log.i("EnergyDiaryActivity", "分享成功");
            shareApp();
        }
    }
}
