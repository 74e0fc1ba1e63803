/*
 * Shows one custom-team doctor's profile, prices, favourite state, skill tags and a paged list of
 * patient evaluations, with tabs that switch between two text panels and the evaluation list.
 * Doctor details come straight from Api, while the favourite toggle, the chat-permission check and
 * evaluation pages go through the presenter, which calls back into the View methods here. The
 * fields page, refushType and evaluations are shared by the refresh listeners, getNetData,
 * onEvaluateListSuccess and the item click handler, and must stay in step. The evaluation adapter
 * is built in SetAdapterData, so evaluation results can only be handled once onCreate has
 * finished.
 */
package com.melvetor.medical.view.privatedoctor.details;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.api.Api;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.HealthHouseKeeperCustomTeamDoctorDetailResult;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.bean.SrdocDetailsEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.toevaluate.ToEvaluateActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:私人医生定制团队医生详情
 */
public class PrivateDoctorCustomTeamDetailsActivity  extends MVPBaseActivity<PrivateDoctorDetailsContract.View, PrivateDoctorDetailsPresenter> implements PrivateDoctorDetailsContract.View{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.circle_online_doctor)
    CircleImageView circleOnlineDoctor;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_ks)
    TextView tv_ks;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.btn_type)
    Button btnType;
    @BindView(R.id.iv_sc)
    ImageView iv_sc;
    @BindView(R.id.tv_xq)
    TextView tv_xq;
    @BindView(R.id.tv_xq_line)
    TextView tv_xq_line;
    @BindView(R.id.tv_jj)
    TextView tv_jj;
    @BindView(R.id.tv_jj_line)
    TextView tv_jj_line;
    @BindView(R.id.ll_jj)
    LinearLayout ll_jj;
    @BindView(R.id.tv_js)
    TextView tv_js;
    @BindView(R.id.tv_pj)
    TextView tv_pj;
    @BindView(R.id.tv_pj_line)
    TextView tv_pj_line;
    @BindView(R.id.view_pj_list)
    View view_pj_list;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_five)
    TextView tv_five;
    @BindView(R.id.fl_search_records)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.fl)
    FrameLayout fl;



    /**
     * One-based evaluation page: raised on load-more, reset to 1 on refresh, and lowered again
     * when a load-more page comes back empty.
     */
    int page=1;
    /**
     * "1" makes the next evaluation result replace the list, "2" makes it append; the refresh
     * listeners set it just before each request.
     */
    String refushType="1";
    /**
     * Read from the "docid" intent extra by GetDoctorNet and FwNet, then used by the favourite and
     * evaluation requests.
     */
    String docid;
    /**
     * Fixed filter values sent with every getCommentList request.
     */
    String commentType="4",commentIsType = "1";
    /**
     * Backing list handed to the adapter and indexed by the item click handler, so it must match
     * the adapter's rows one for one.
     */
    List<PjEntity.DataBean> evaluations = new ArrayList<>();
    BaseRecyclerAdapter<PjEntity.DataBean> mAdapter;
    String type = "5";
    /**
     * Set from the detail response and flipped in ScAndQxSuccess; any value other than 0 or 1
     * makes the favourite icon do nothing.
     */
    int scType;//0是没收藏，1已收藏
    /**
     * Starts at 0 and is set to 2 once the chat-permission request succeeds.
     */
    int SrDoc = 0;

    /**
     * Prices from the detail response, kept as doubles and shown with a "元" suffix.
     */
    double one,two,thre,four,five;
    /**
     * Texts shown in tv_js by the two text tabs; both stay null until the detail response arrives.
     */
    private String js,doctorZcjs;
    /**
     * Used by onViewClicked to drop a repeated click on the same view id.
     */
    AntiShake util=new AntiShake();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_doctor_details);
        // Binding must come after setContentView, because the @BindView fields look their views up
        // in the inflated layout.
        ButterKnife.bind(this);
        title.setText("医生详情");
        ll_jj.setVisibility(View.VISIBLE);

        // Registration lets Event receive "sxdxq" posts; onDestroy undoes it.
        EventBus.getDefault().register(PrivateDoctorCustomTeamDetailsActivity.this);

        // Besides requesting details, this sets docid synchronously from the intent, so getNetData
        // below has it before it builds its request.
        GetDoctorNet();

        FwNet();

        initRefreshView();
        // The first request goes out with refushType still "1", so its result replaces the empty
        // list.
        getNetData(page);
        // Creates mAdapter, which onEvaluateListSuccess dereferences, so that callback must not
        // run before this line.
        SetAdapterData();

    }

    @Override
    public void onDoctorDetailSuccess(SrdocDetailsEntity.DataBean dataBean) {}

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String type, String message) {}

    /**
     * Page 3 arriving as a load-more with no rows sets page back to 2, so the next load-more asks
     * for page 3 again; a refresh result instead rebuilds the list from scratch.
     */
    @Override
    public void onEvaluateListSuccess(List<PjEntity.DataBean> dataBeans) {
        if(refushType.equals("1")){
            evaluations.clear();
            evaluations.addAll(dataBeans);
            mAdapter.refresh(evaluations);
        }else if(refushType.equals("2")){
            if(dataBeans.isEmpty()){
                page -= 1;
            }
            evaluations.addAll(dataBeans);
            // Only the new page goes to loadmore, while evaluations gets the same rows, so evaluations
            // stays aligned with the adapter's rows for onItemClick.
            mAdapter.loadmore(dataBeans);
        }
    }
    //收藏成功和取消成功
    @Override
    public void ScAndQxSuccess(Base base) {
        // Tells other EventBus subscribers that the favourite list changed; Event here reacts only
        // to "sxdxq", so this post does not reload this screen.
        EventBus.getDefault().post("sxdlist");
        // The old scType shows which request just succeeded: 1 means it was a cancel, 0 means it
        // was a save, and the icon and toast follow.
        if(scType==1){
            //取消成功
            scType=0;
            iv_sc.setImageResource(R.drawable.lx_not_sc);
            ToastUtils.showToast(PrivateDoctorCustomTeamDetailsActivity.this,"取消成功！");
        }else if(scType==0){
            //收藏成功
            scType=1;
            iv_sc.setImageResource(R.drawable.xin);
            ToastUtils.showToast(PrivateDoctorCustomTeamDetailsActivity.this,"收藏成功！");
        }

    }

    @Override
    public void FwSuccess(Base base) {
        // The response is only logged; SrDoc records that the check succeeded.
        Log.i("1234567",base.toString());
        SrDoc =2;
    }

    //填充医生详情页
    void GetDoctorNet(){
        // Re-reading the extra on every call keeps docid right when Event triggers a reload.
        docid = getIntent().getStringExtra("docid");
        Api.getHealthHouseKeeperCustomTeamDoctorDetail(docid,new JsonCallback<BaseResult<HealthHouseKeeperCustomTeamDoctorDetailResult>>(TAG){
            @Override
            public void onSuccess(BaseResult<HealthHouseKeeperCustomTeamDoctorDetailResult> baseResult) {
                HealthHouseKeeperCustomTeamDoctorDetailResult result = baseResult.getData();
                // A missing data object or list ends the callback silently and leaves the views as
                // they were.
                if(result==null) return;
                HealthHouseKeeperCustomTeamDoctorDetailResult.ListBeanX list = result.getList();
                if(list==null) return;

                //设置头像
                if (!TextUtils.isEmpty(list.getTx())){
                    // A non-empty avatar URL is loaded with Glide; otherwise the built-in
                    // placeholder image is used.
                    Glide.with(getContext())
                            .load(list.getTx())
                            .into(circleOnlineDoctor);
                }else {
                    circleOnlineDoctor.setImageResource(R.drawable.doc_pto);
                }

                //设置医生姓名，科室，医院，医生技能，等级职称，价格
                tvDoctorName.setText(list.getName());
                tv_ks.setText(list.getDoctorOrgYjoffice()+" | "+list.getKs());
                tv_hospital.setText(list.getDoctorOrgName());

                tvTitle.setText(list.getYsjb());
                one = list.getOnePrice();
                two = list.getTwoPrice();
                thre = list.getThrPrice();
                four = list.getFourPrice();
                five = list.getFivePrice();
                // Concatenating a double keeps its decimal, so a price of 100 shows as "100.0元".
                tv_one.setText(one+"元");
                tv_two.setText(two+"元");
                tv_three.setText(thre+"元");
                tv_four.setText(four+"元");
                tv_five.setText(five+"元");
                js = list.getJs();
                doctorZcjs = list.getDoctorZcjs();


                //设置收藏
                if(list.getSc().equals("ysc")){
                    iv_sc.setImageResource(R.drawable.xin);
                    scType = 1;
                }else if(list.getSc().equals("wsc")){
                    iv_sc.setImageResource(R.drawable.lx_not_sc);
                    scType = 0;
                }
                String teatString = list.getDoctorSkilledName();
                // With no skill names the callback stops here, which is safe only because the tag
                // setup is its last step.
                if(TextUtils.isEmpty(teatString)){
                    return;
                }
                // A comma-separated string such as "a,b" becomes two tags, one per element.
                final List<String> teatList = Arrays.asList(teatString.split(","));
                TagAdapter tagAdapter = new TagAdapter<String>(teatList) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Inflating with attachToRoot false returns the TextView itself, and the
                        // flow layout adds it.
                        TextView tv = (TextView) LayoutInflater.from(PrivateDoctorCustomTeamDetailsActivity.this)
                                .inflate(R.layout.item_skill_name_detail, tagFlowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                tagFlowLayout.setAdapter(tagAdapter);

            }
        });
    }
    //收藏
    void SaveDoctorNet(String docid){
        // Action flag "1" saves the favourite; QXDoctorNet sends "2" to the same endpoint path.
        Map<String, Object> map = new RMParams(getContext())
                .Get_SRDoctor(DateUtil.createTimeStamp(),docid,"1");
        // The signature is computed over the sorted parameters and the endpoint path, and only
        // then added, so it covers every other field; the cast requires Get_SRDoctor to return a
        // SortedMap.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/scysprivate/savePrivateScys"));
        String params = new Gson().toJson(map);
        mPresenter.ScAndQxDoctor(params);
    }
    //取消
    void QXDoctorNet(String docid){
        // Same request as SaveDoctorNet except the action flag "2", which cancels the favourite.
        Map<String, Object> map = new RMParams(getContext())
                .Get_SRDoctor(DateUtil.createTimeStamp(),docid,"2");
        map.put("verify", SignUtils.getSign((SortedMap) map, "/scysprivate/savePrivateScys"));
        String params = new Gson().toJson(map);
        mPresenter.ScAndQxDoctor(params);
    }

    //判断是否能进行联系
    void FwNet(){
        docid = getIntent().getStringExtra("docid");
        // Builds the signed chat-permission request; FwSuccess runs when the presenter reports
        // success.
        Map<String, Object> map = new RMParams(getContext())
                .GetSrDoctorFw(DateUtil.createTimeStamp(),docid);
        map.put("verify", SignUtils.getSign((SortedMap) map,"/online/getIschat"));
        String params = new Gson().toJson(map);
        mPresenter.getFw(params);
    }

    //获取医生评价
    void getNetData(int page){
        // Asks for ten evaluations per page; refushType decides whether the result replaces or
        // extends the list.
        Map<String, Object> map = new RMParams(getContext())
                .getCommentList(DateUtil.createTimeStamp(),String.valueOf(page), String.valueOf(10),commentType,commentIsType,docid,"");
        map.put("verify", SignUtils.getSign((SortedMap) map,"/commentdto/queryCommentdtoOrderList"));
        String params = new Gson().toJson(map);
        mPresenter.GetEvaluateInfo(params);
    }

    @OnClick({R.id.ll_xq,R.id.back,R.id.btn_type,R.id.iv_sc,R.id.ll_jj,R.id.ll_pj})
    public void onViewClicked(View view){
        // A repeated click on the same view, as judged by AntiShake, returns here and is ignored.
        if (util.check(view.getId()))return;
        switch (view.getId()){
            case R.id.back:
                PrivateDoctorCustomTeamDetailsActivity.this.finish();
                break;
            case R.id.iv_sc:
                // scType picks the opposite of the current state: cancel when favourited, save
                // when not.
                if(scType==1){
                    QXDoctorNet(""+docid);
                }else if(scType==0){
                    SaveDoctorNet(docid);
                }
                break;
            // Both text tabs show the same FrameLayout and tv_js and differ only in the text, js
            // or doctorZcjs; each branch resets all three tab styles so exactly one is
            // highlighted.
            case R.id.ll_jj:
                //团队简介
                tv_js.setText(js);
                fl.setVisibility(View.VISIBLE);
                view_pj_list.setVisibility(View.GONE);
                tv_pj.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_pj_line.setVisibility(View.INVISIBLE);

                tv_xq.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_xq_line.setVisibility(View.INVISIBLE);

                tv_jj.setTextColor(getResources().getColor(R.color.clor_262626));
                tv_jj_line.setVisibility(View.VISIBLE);
                break;
            // The evaluation tab hides the text panel and shows the list container instead.
            case R.id.ll_pj:
                view_pj_list.setVisibility(View.VISIBLE);
                fl.setVisibility(View.GONE);
                tv_pj.setTextColor(getResources().getColor(R.color.clor_262626));
                tv_pj_line.setVisibility(View.VISIBLE);

                tv_xq.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_xq_line.setVisibility(View.INVISIBLE);

                tv_jj.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_jj_line.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_xq:
                tv_js.setText(doctorZcjs);
                fl.setVisibility(View.VISIBLE);
                view_pj_list.setVisibility(View.GONE);
                tv_pj.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_pj_line.setVisibility(View.INVISIBLE);

                tv_xq.setTextColor(getResources().getColor(R.color.clor_262626));
                tv_xq_line.setVisibility(View.VISIBLE);

                tv_jj.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_jj_line.setVisibility(View.INVISIBLE);
                break;
        }
    }

    //设置Adapter相关
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built on evaluations, so refresh calls that pass this same list keep both
        // in step.
        mAdapter = new BaseRecyclerAdapter<PjEntity.DataBean>(evaluations,R.layout.item_hos_review) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PjEntity.DataBean model, int position) {
                ImageView iv_pto=holder.itemView.findViewById(R.id.iv_pto);
                TextView tv_title=holder.itemView.findViewById(R.id.tv_title);
                RatingBar rb=holder.itemView.findViewById(R.id.rb);
                TextView tv_context=holder.itemView.findViewById(R.id.tv_context);
                TextView tv_time=holder.itemView.findViewById(R.id.tv_time);

                Glide.with(PrivateDoctorCustomTeamDetailsActivity.this).load(model.getDwellerHeathUrl()).into(iv_pto);
                tv_title.setText(model.getCommentOrgPatientName());
                tv_context.setText(model.getCommentContext());
                tv_time.setText(model.getCommentCreatetime());
                // Makes the rating bar display-only, so taps cannot change a shown score.
                rb.setIsIndicator(true);
                rb.setRating(model.getCommentAssessmentOverallType());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks that come too fast after one another, checked against R.id.recyclerView,
                // are ignored.
                if(!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)){
                    Intent intent=new Intent(getContext(),ToEvaluateActivity.class);
                    intent.putExtra("lx","Eva");
                    // The position indexes evaluations, which must hold the same rows in the same
                    // order as the adapter.
                    intent.putExtra("commentType",evaluations.get(position).getCommentType());
                    intent.putExtra("name",evaluations.get(position).getCommentOrgName());
                    intent.putExtra("id",evaluations.get(position).getCommentId());
                    intent.putExtra("plcontext",evaluations.get(position).getCommentContext());
                    // Numeric scores are turned into strings with +"" before they go into the
                    // intent.
                    intent.putExtra("commentAssessmentOverallType",evaluations.get(position).getCommentAssessmentOverallType()+"");
                    intent.putExtra("commentAssessmentCommodityType",evaluations.get(position).getCommentAssessmentCommodityType()+"");
                    intent.putExtra("commentAssessmentShippingType",evaluations.get(position).getCommentAssessmentShippingType()+"");
                    intent.putExtra("commentAssessmentReplyType",evaluations.get(position).getCommentAssessmentReplyType()+"");
                    intent.putExtra("commentAssessmentMatterType",evaluations.get(position).getCommentAssessmentMatterType()+"");
                    intent.putExtra("commentAssessmentEnvironmenType",evaluations.get(position).getCommentAssessmentEnvironmenType()+"");
                    intent.putExtra("commentAssessmentAttitudeType",evaluations.get(position).getCommentAssessmentAttitudeType()+"");
                    intent.putExtra("commentAssessmentDoctorType",evaluations.get(position).getCommentAssessmentDoctorType()+"");
                    // An office that is null or the literal text "null" gives just the patient
                    // name; otherwise the name and office are joined by a tab.
                    if(evaluations.get(position).getCommentOrgOffice()!=null&&!evaluations.get(position).getCommentOrgOffice().equals("null")){
                        intent.putExtra("context",evaluations.get(position).getCommentOrgPatientName()+"\t"+evaluations.get(position).getCommentOrgOffice());
                    }else{
                        intent.putExtra("context",evaluations.get(position).getCommentOrgPatientName());
                    }
                    startActivity(intent);
                }
            }
        });
    }

    //加载下拉刷新,上滑加载刷新相关(默认将屏幕滑到底部判断)
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // After a one-second delay the next page is requested; finishLoadmore runs right
                // after the request is sent, not when the result arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        page += 1;
                        getNetData(page);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Same one-second delay; the refresh spinner stops once the page-1 request has
                // been sent.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        // A refresh goes back to page 1 and clears evaluations at once; the response
                        // then replaces the list because refushType is "1".
                        page = 1;
                        evaluations.clear();
                        mAdapter.refresh(evaluations);
                        getNetData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Connects to RongIM with the given token and opens a private chat with the doctor id and name
     * on success; token and connection errors are ignored.
     */
    private void connect(String token, final String xxDoctorId, final String doctorXm){
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }
            @Override
            public void onSuccess(String s) {
                RongIM.getInstance().startPrivateChat(PrivateDoctorCustomTeamDetailsActivity.this, xxDoctorId, doctorXm);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }


    /**
     * Runs on the main thread, so the detail reload may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String key){
        // Only "sxdxq" triggers a full reload of the doctor details; other keys are ignored.
        if(key.equals("sxdxq")){
            GetDoctorNet();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids an EventBus error if this activity is not registered when it is
        // destroyed.
        if(EventBus.getDefault().isRegistered(PrivateDoctorCustomTeamDetailsActivity.this)){
            EventBus.getDefault().unregister(PrivateDoctorCustomTeamDetailsActivity.this);
        }
    }
}
