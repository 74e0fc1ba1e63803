/*
 * Shows one doctor team's profile, its prices, up to six members, its skill tags and a paged list
 * of patient reviews, and offers links to subscribe and to see all members. The team id comes from
 * the launching intent. onCreate starts the team-detail request, which fills the header directly
 * in its callback. The first review page goes through the presenter, which returns rows to
 * onEvaluateListSuccess. The prices and the result object stored by the detail callback are read
 * later when the user taps subscribe.
 */
package com.melvetor.medical.view.privatedoctor.details;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.melvetor.medical.bean.OrderMenuResult;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.bean.SrdocDetailsEntity;
import com.melvetor.medical.bean.TeamDetailResult;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.privatedoctor.TeamMemberListActivity;
import com.melvetor.medical.view.privatedoctor.srpay.TeamPayActivity;
import com.melvetor.medical.view.toevaluate.ToEvaluateActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * 团队详情
 */
public class PrivateDoctorTeamDetailsActivity extends MVPBaseActivity<PrivateDoctorDetailsContract.View, PrivateDoctorDetailsPresenter> implements PrivateDoctorDetailsContract.View {
    /**
     * Page number sent with the review query; onCreate asks for page 1.
     */
    int page = 1;
    /**
     * Chooses how onEvaluateListSuccess applies a result: "1" replaces the shown reviews and "2"
     * appends them.
     */
    String refushType = "1";
    /**
     * Sent unchanged as query parameters in the review request built by getNetData.
     */
    String commentType = "4";
    String commentIsType = "1";
    //评论
    List<PjEntity.DataBean> evaluations = new ArrayList<>();
    /**
     * Created in SetAdapterData over the evaluations list, so the adapter and the click handler
     * read the same rows.
     */
    BaseRecyclerAdapter<PjEntity.DataBean> mAdapter;
    /**
     * Guards onViewClicked so that a click rejected by its check does nothing.
     */
    AntiShake util = new AntiShake();
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_five)
    TextView tv_five;
    /**
     * Prices of the five service levels. They are copied from the team-detail response and
     * forwarded to the pay screen. They stay 0.0 until that response arrives.
     */
    double one, two, thre, four, five;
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
    @BindView(R.id.fl_search_records)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.nestFullListView)
    NestFullListView nestFullListView;
    @BindView(R.id.tv_teamNum)
    TextView tvTeamNum;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_serviceCount)
    TextView tvServiceCount;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Last team-detail result. It stays null until the request succeeds and is passed whole to the
     * pay screen.
     */
    private TeamDetailResult data;
    private String js;
    private String doctorZcjs;
    String teamGroupId;

    /**
     * The order matters. setContentView must come before ButterKnife.bind so the views exist to be
     * looked up. The views must be bound before the title is set or any callback writes to them.
     * onEvaluateListSuccess uses mAdapter, which SetAdapterData creates, so the review result has
     * to arrive after onCreate finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_doctor_team_details);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("团队详情");
        teamGroupId = getIntent().getStringExtra("teamGroupId");
        getDoctorTeamDetail();
        getNetData(page);
        SetAdapterData();
        getCommentdtoOrderMenu();
    }

    //获取订单评价菜单
    private void getCommentdtoOrderMenu() {
        // Asks for the review menu of this team. The callback reads the payload into a local and
        // does nothing else with it.
        Api.getCommentdtoOrderMenu(1, teamGroupId, "", new JsonCallback<BaseResult<OrderMenuResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<OrderMenuResult> baseResult) {
                OrderMenuResult data = baseResult.getData();
            }
        });
    }

    //========================================开启加载
    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    //========================================关闭加载
    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    //========================================错误
    @Override
    public void onFailure(String savedTodos, String s) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, savedTodos);
    }

    @Override
    public void onEvaluateListSuccess(List<PjEntity.DataBean> data) {
        // evaluations must hold the same items in the same order as the adapter, because the item
        // click handler reads evaluations by adapter position.
        if (refushType.equals("1")) {
            evaluations.clear();
            evaluations.addAll(data);
            mAdapter.refresh(evaluations);
        } else if (refushType.equals("2")) {
            evaluations.addAll(data);
            mAdapter.loadmore(data);
        }
    }

    @Override
    public void onDoctorDetailSuccess(SrdocDetailsEntity.DataBean dataBean) {

    }

    @Override
    public void ScAndQxSuccess(Base base) {

    }

    @Override
    public void FwSuccess(Base base) {

    }

    //获取数据
    void getDoctorTeamDetail() {
        // Loads the team header. Each early return below leaves the header views as the layout
        // defines them, and the member list and tags are not set. The stored data field is
        // replaced even when the team part is missing.
        Api.getDoctorTeamDetails(teamGroupId, new JsonCallback<BaseResult<TeamDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<TeamDetailResult> response) {
                data = response.getData();
                if (data == null) return;
                TeamDetailResult.TeamBean team = data.getTeam();
                if (team == null) return;
                // An empty or null avatar address falls back to the bundled doctor image instead
                // of asking Glide to load nothing.
                if (!TextUtils.isEmpty(team.getTx())) {
                    Glide.with(getContext()).load(team.getTx()).into(circleOnlineDoctor);
                } else {
                    circleOnlineDoctor.setImageResource(R.drawable.doc_pto);
                }
                tvDoctorName.setText(team.getName());
                // Joins two fields with a bar, for example an office and a department give "office
                // | department".
                tv_ks.setText(team.getDoctorOrgYjoffice() + " | " + team.getKs());
                tv_hospital.setText(team.getDoctorOrgName());
                tvEvaluate.setText(String.valueOf(team.getScore()));
                tvServiceCount.setText(String.valueOf(team.getEnquiryVolume()));
                tvTitle.setText(team.getYsjb());
                one = team.getOnePrice();
                two = team.getTwoPrice();
                thre = team.getThrPrice();
                four = team.getFourPrice();
                five = team.getFivePrice();
                // The double is concatenated as Java formats it, so a price of 50 shows as
                // "50.0元".
                tv_one.setText(one + "元");
                tv_two.setText(two + "元");
                tv_three.setText(thre + "元");
                tv_four.setText(four + "元");
                tv_five.setText(five + "元");
                js = team.getJs();
                doctorZcjs = team.getDoctorZcjs();
                tvTeamNum.setText(team.getTeamNum() + "人");
                // A comma-separated list becomes one tag per entry, so "A,B,C" gives three tags.
                // String.split drops trailing empty entries, so "A,B," gives two.
                String teamSkilledName = team.getTeamSkilledName();
                if (!TextUtils.isEmpty(teamSkilledName)) {
                    final List<String> mVals = Arrays.asList(teamSkilledName.split(","));
                    TagAdapter mAdapter = new TagAdapter<String>(mVals) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) LayoutInflater.from(PrivateDoctorTeamDetailsActivity.this).inflate(R.layout.item_skill_name_detail,
                                    tagFlowLayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    tagFlowLayout.setAdapter(mAdapter);
                }
                final List<TeamDetailResult.TeamListBean> teamList = data.getTeamList();
                if (teamList != null) {
                    // A separate copy that holds at most the first six members. For example, nine
                    // members show six and four members show all four. The click listener below
                    // indexes this copy, so a tapped position always maps to a shown member.
                    final List<TeamDetailResult.TeamListBean> teamListBeans = new ArrayList<>();
                    if (teamList.size() > 6) {
                        teamListBeans.addAll(teamList.subList(0, 6));
                    } else {
                        teamListBeans.addAll(teamList);
                    }
                    nestFullListView.setAdapter(new NestFullListViewAdapter<TeamDetailResult.TeamListBean>(R.layout.item_team_detail_doctor, teamListBeans) {
                        @Override
                        public void onBind(int pos, TeamDetailResult.TeamListBean teamListBean, NestFullViewHolder holder) {
                            holder.setText(R.id.tv_name, teamListBean.getDoctorName());
                            Glide.with(PrivateDoctorTeamDetailsActivity.this)
                                    .load(teamListBean.getDoctorHeadurl())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.me_placeholder)).into((ImageView) holder.getView(R.id.iv_headPic));
                        }
                    });
                    nestFullListView.setOnItemClickListener(new NestFullListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(NestFullListView parent, View view, int position) {
                            // Opens the member's own detail screen and marks that it was reached
                            // from a team.
                            Intent intent = new Intent(PrivateDoctorTeamDetailsActivity.this, PrivateDoctorDetailsActivity.class);
                            intent.putExtra("docid", teamListBeans.get(position).getTeamDoctorId());
                            intent.putExtra("from", "from_team_member");
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    //获取数据
    void getNetData(int pageNum) {
        // Builds a signed JSON request for one page of ten reviews. The cast requires
        // getCommentList to return a SortedMap, or it throws ClassCastException.
        RMParams rmParams = new RMParams(getContext());
        String times = DateUtil.createTimeStamp();
        Map<String, Object> request2 = rmParams.getCommentList(times, String.valueOf(pageNum),
                String.valueOf(10), commentType, commentIsType, teamGroupId, "");
        SortedMap<String, Object> params = (SortedMap<String, Object>) request2;
        // The signature is computed over the sorted parameters and the endpoint path. "verify" is
        // added only afterwards, so the signature never covers itself; adding it earlier would
        // change the signed content.
        String sign = SignUtils.getSign(params, "/commentdto/queryCommentdtoOrderList");
        request2.put("verify", sign);
        Gson gson = new Gson();
        String json = gson.toJson(request2);
        mPresenter.GetEvaluateInfo(json);
    }

    @OnClick({R.id.back, R.id.ll_subscribe, R.id.ll_teamMember})
    public void onViewClicked(View view) {
        // The id is checked before the switch, so a rejected click does not finish, navigate or
        // open the pay screen.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_subscribe:
                Intent intent1 = new Intent(this, TeamPayActivity.class);
                intent1.putExtra("teamType", "from_recommend_team");
                // Passes the team result and the five prices as they stand. If the detail request
                // has not yet succeeded, these are null and 0.0.
                intent1.putExtra("data", data);
                intent1.putExtra("one", one);
                intent1.putExtra("two", two);
                intent1.putExtra("thre", thre);
                intent1.putExtra("four", four);
                intent1.putExtra("five", five);
                startActivity(intent1);
                // This screen closes after the pay screen opens, so going back from payment skips
                // the team details.
                finish();
                break;
            case R.id.ll_teamMember:
                Intent intent = new Intent(this, TeamMemberListActivity.class);
                intent.putExtra("teamGroupId", teamGroupId);
                startActivity(intent);
                break;
        }
    }


    /**
     * Sets up the review list. With nested scrolling disabled, the RecyclerView does not run its
     * own nested scroll and leaves scrolling to its container.
     */
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new BaseRecyclerAdapter<PjEntity.DataBean>(evaluations, R.layout.item_hos_review) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PjEntity.DataBean model, int position) {
                ImageView ivPto = holder.itemView.findViewById(R.id.iv_pto);
                TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
                RatingBar rb = holder.itemView.findViewById(R.id.rb);
                TextView tvContext = holder.itemView.findViewById(R.id.tv_context);
                TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
                Glide.with(PrivateDoctorTeamDetailsActivity.this).load(model.getDwellerHeathUrl()).into(ivPto);
                tvTitle.setText(model.getDwellerName());
                tvContext.setText(model.getCommentContext());
                tvTime.setText(model.getCommentCreatetime());
                // The bar only displays a rating. The overall assessment value is its score, so
                // users cannot change it.
                rb.setIsIndicator(true);
                rb.setRating(model.getCommentAssessmentOverallType());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The double-tap guard is keyed on this id alone, so any fast second tap on the
                // list is ignored.
                boolean fastDoubleClick = ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView);
                if (!fastDoubleClick) {
                    Intent intent = new Intent(getContext(), ToEvaluateActivity.class);
                    intent.putExtra("lx", "Eva");
                    // Every field is read from evaluations at the clicked position. The numeric
                    // assessments are passed as strings through + "".
                    intent.putExtra("commentType", evaluations.get(position).getCommentType());
                    intent.putExtra("name", evaluations.get(position).getCommentOrgName());
                    intent.putExtra("id", evaluations.get(position).getCommentId());
                    intent.putExtra("plcontext", evaluations.get(position).getCommentContext());
                    intent.putExtra("commentAssessmentOverallType", evaluations.get(position).getCommentAssessmentOverallType() + "");
                    intent.putExtra("commentAssessmentCommodityType", evaluations.get(position).getCommentAssessmentCommodityType() + "");
                    intent.putExtra("commentAssessmentShippingType", evaluations.get(position).getCommentAssessmentShippingType() + "");
                    intent.putExtra("commentAssessmentReplyType", evaluations.get(position).getCommentAssessmentReplyType() + "");
                    intent.putExtra("commentAssessmentMatterType", evaluations.get(position).getCommentAssessmentMatterType() + "");
                    intent.putExtra("commentAssessmentEnvironmenType", evaluations.get(position).getCommentAssessmentEnvironmenType() + "");
                    intent.putExtra("commentAssessmentAttitudeType", evaluations.get(position).getCommentAssessmentAttitudeType() + "");
                    intent.putExtra("commentAssessmentDoctorType", evaluations.get(position).getCommentAssessmentDoctorType() + "");
                    // The office is appended after a tab only when it is neither null nor the
                    // literal text "null". Otherwise only the patient name is sent.
                    if (evaluations.get(position).getCommentOrgOffice() != null && !evaluations.get(position).getCommentOrgOffice().equals("null")) {
                        intent.putExtra("context", evaluations.get(position).getCommentOrgPatientName() + "\t" + evaluations.get(position).getCommentOrgOffice());
                    } else {
                        intent.putExtra("context", evaluations.get(position).getCommentOrgPatientName());
                    }
                    startActivity(intent);
                }
            }
        });
    }
}
