/*
 * Shows one private doctor's profile, price tiers, skill tags, review count and the first page of
 * reviews, and lets the user bookmark the doctor, book the service or open a chat. onCreate reads
 * the doctor id from the launching intent and sends several signed requests. The presenter calls
 * back into the View methods here, which fill the screen and update the shared fields dataentity,
 * the five prices, scType and SrDoc. Button handlers read those fields, so booking and bookmarking
 * do nothing until the doctor details have arrived. EventBus links the screen to other screens: it
 * posts "sxdlist" after a bookmark change and reloads itself on "sxdxq".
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
import com.melvetor.medical.bean.OrderMenuResult;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.SrdocDetailsEntity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.SpUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.privatedoctor.srpay.SrPayActivity;
import com.melvetor.medical.view.toevaluate.ToEvaluateActivity;
import com.melvetor.medical.widget.CommonButton;
import com.melvetor.medical.widget.ExpandableTextView;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.longsh.optionframelibrary.OptionMaterialDialog;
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

public class PrivateDoctorDetailsActivity extends MVPBaseActivity<PrivateDoctorDetailsContract.View, PrivateDoctorDetailsPresenter> implements PrivateDoctorDetailsContract.View {
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_ks)
    TextView tv_ks;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_expertiseIntroduce)
    ExpandableTextView tvExpertiseIntroduce;
    @BindView(R.id.tv_personIntroduce)
    ExpandableTextView tvPersonIntroduce;
    @BindView(R.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    ImageView back;//返回
    @BindView(R.id.title)
    TextView title;//标题
    @BindView(R.id.statusBarView)
    View statusBarView;//沉浸
    @BindView(R.id.ll_subscribe)
    CommonButton llSubscribe;


    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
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


    @BindView(R.id.circle_online_doctor)
    CircleImageView circleOnlineDoctor;
    @BindView(R.id.fl_search_records)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.iv_write)
    ImageView ivCollect;//收藏

    @BindView(R.id.ll_hideLayout)
    LinearLayout ll_hideLayout;

    /**
     * Page number sent with the review request; nothing in this class changes it from 1.
     */
    int page = 1;
    /**
     * Doctor id from the intent extra "docid"; getDoctorDetails sets it and the review, count and
     * list-launch calls reuse it.
     */
    String docid;
    /**
     * Null until onDoctorDetailSuccess runs; every click path that reads it checks for null first.
     */
    SrdocDetailsEntity.DataBean dataentity;
    private String doctorZcjs;
    private String js;
    /**
     * "1" makes onEvaluateListSuccess replace the review list and "2" makes it append; this class
     * never changes it from "1".
     */
    String refushType = "1";
    /**
     * Sent as the comment type argument of the review-list request.
     */
    String commentType = "4";
    String commentIsType = "1";
    BaseRecyclerAdapter<PjEntity.DataBean> mAdapter;
    List<PjEntity.DataBean> evaluations = new ArrayList<>();//评价列表
    //价格
    double one, two, thre, four, five;
    //收藏flag 0:未收藏，1:收藏，默认0
    int scType;
    /**
     * Parsed to the int 5 and stored as the doctor service type when the user goes on to payment.
     */
    String type = "5";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_doctor_details);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("医生详情");
        ivCollect.setImageResource(R.drawable.collect_unchecked);

        // Registered before any request goes out so a "sxdxq" event can reload the details;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Must run before the comment calls because it is what sets docid from the intent, and
        // getCommentCount and getCommentList read docid.
        getDoctorDetails();
        //是否购买服务
        getIsBuyService();
        getCommentCount();
        getCommentList(page);
        // Creates mAdapter, which onEvaluateListSuccess uses when the reviews arrive.
        setAdapterData();

        // Both known "from" values hide the same two areas, the price/service block and the book
        // button, so the screen becomes view-only; any other value or no extra leaves them shown.
        String from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            if (from.equals("from_team_member")) {
                ll_hideLayout.setVisibility(View.GONE);
                llSubscribe.setVisibility(View.GONE);
            } else if (from.equals("from_hospital_doctor_list")) {
                ll_hideLayout.setVisibility(View.GONE);
                llSubscribe.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(PrivateDoctorDetailsActivity.this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String msg, String code) {
        LoadingUtil.hideLoad();
        // Code "10098" means the service is already bought: SrDoc becomes 1 so the book button
        // opens a chat instead of payment. Any other code only shows the message.
        if (code.equals("10098")) {
            SrDoc = 1;
            OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog.setTitle("提示")
                    .setMessage("已经购买了私人医生，请前去咨询？")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The doctor id and name come from dataentity, so the dialog waits
                            // until the doctor details have loaded.
                            if (dataentity == null) {
                                return;
                            }
                            String token = CacheManager.getImToken();
                            connect(token, dataentity.getList().getDoctorId(), dataentity.getList().getName());
                            mMaterialDialog.dismiss();
                            // The screen closes right after the chat connection starts, whatever
                            // the connection's result.
                            finish();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(true)
                    .show();
        } else {
            ToastUtils.showToast(PrivateDoctorDetailsActivity.this, msg);
        }

    }

    @Override
    public void onEvaluateListSuccess(List<PjEntity.DataBean> data) {
        // "1" clears and refills the backing list so the adapter shows only the new page; "2" adds
        // the page to the end of both the list and the adapter.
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
    public void onDoctorDetailSuccess(SrdocDetailsEntity.DataBean data) {
        // Stored first because the button handlers and the purchase dialog read the doctor id,
        // name and prices from it.
        dataentity = data;
        if (!TextUtils.isEmpty(data.getList().getTx())) {
            Glide.with(getContext()).load(data.getList().getTx()).into(circleOnlineDoctor);//医生头像
        } else {
            circleOnlineDoctor.setImageResource(R.drawable.doc_pto);
        }

        tvDoctorName.setText(data.getList().getName());
        // Joins the two department fields with " | ", for example a first-level office and a
        // department shown as "office | department".
        tv_ks.setText(data.getList().getDoctorOrgYjoffice() + " | " + data.getList().getKs());

        tv_hospital.setText(data.getList().getDoctorOrgName());

        tvTitle.setText(data.getList().getYsjb());
        //价格
        one = data.getList().getOnePrice();
        two = data.getList().getTwoPrice();
        thre = data.getList().getThrPrice();
        four = data.getList().getFourPrice();
        five = data.getList().getFivePrice();

        // A double is printed in Java's default form, so a price of 50 shows as "50.0元".
        tv_one.setText(one + "元");
        tv_two.setText(two + "元");
        tv_three.setText(thre + "元");
        tv_four.setText(four + "元");
        tv_five.setText(five + "元");


        doctorZcjs = data.getList().getDoctorZcjs();
        js = data.getList().getJs();
        //专长或擅长
        tvExpertiseIntroduce.setText(TextUtils.isEmpty(doctorZcjs) ? "暂无介绍" : doctorZcjs);
        //个人简介
        tvPersonIntroduce.setText(TextUtils.isEmpty(js) ? "暂无简介" : js);
        //收藏
        if (data.getList().getSc().equals("ysc")) {
            ivCollect.setImageResource(R.drawable.collect_checked);
            scType = 1;
        } else if (data.getList().getSc().equals("wsc")) {
            ivCollect.setImageResource(R.drawable.collect_unchecked);
            scType = 0;
        }

        //医生技能
        String skillsStr = data.getList().getDoctorSkilledName();
        // An empty skill string returns early, leaving the tag layout without a new adapter.
        if (TextUtils.isEmpty(skillsStr)) return;
        // Splits on commas, so "A,B,C" becomes three tags in the order given.
        List<String> mDoctorSkills = Arrays.asList(skillsStr.split(","));
        // This local mAdapter shadows the field of the same name, so the review list's adapter is
        // not replaced.
        TagAdapter<String> mAdapter = new TagAdapter<String>(mDoctorSkills) {
            @Override
            public View getView(FlowLayout parent, int position, String skill) {
                TextView tv = (TextView) LayoutInflater.from(PrivateDoctorDetailsActivity.this).inflate(R.layout.item_skill_name_detail,
                        tagFlowLayout, false);
                tv.setText(skill);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(mAdapter);
    }


    @Override
    public void ScAndQxSuccess(Base base) {
        // Posted for other screens' subscribers; this class does not handle "sxdlist" itself.
        EventBus.getDefault().post("sxdlist");
        // The server only confirmed success, so the new state is the opposite of scType: 1 becomes
        // 0 (cancelled) and 0 becomes 1 (saved).
        if (scType == 1) {
            scType = 0;
            ivCollect.setImageResource(R.drawable.collect_unchecked);
            ToastUtils.showToast(this, "取消成功！");
        } else if (scType == 0) {
            scType = 1;
            ivCollect.setImageResource(R.drawable.collect_checked);
            ToastUtils.showToast(this, "收藏成功！");
    }
    }

    /**
     * Only the value 1 changes the book button, which then opens a chat; 0 and 2 both lead to
     * SrPayActivity.
     */
    int SrDoc = 0;//0 购买服务  1 继续咨询 ,2直接进入支付
    @Override
    public void FwSuccess(Base base) {
        Log.i("1234567", base.toString());
        SrDoc = 2;
    }

    /**
     * 获取服务满意度信息
     */
    private void getCommentCount() {

        // Relies on docid already being set by getDoctorDetails; only the value from getSrys is
        // shown, wrapped in brackets, for example 12 becomes "(12)".
        Api.getCommentdtoOrderMenu(1, docid, "", new JsonCallback<BaseResult<OrderMenuResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<OrderMenuResult> response) {
                OrderMenuResult result = response.getData();
                // A null data body leaves the count text as it was.
                if (result != null) {
                    tvEvaluateCount.setText("(" + result.getSrys() + ")");
                }
            }
        });
    }

    /**
     * 设置签名、医生详情评价
     *
     * @param size
     */
    void getCommentList(int size) {
        // The parameter named size carries the page number; it is sent as a string together with
        // the constant 3, commentType, commentIsType and docid.
        Map<String, Object> map = new RMParams(getContext()).getCommentList(DateUtil.createTimeStamp(), String.valueOf(size), String.valueOf(3),
                commentType, commentIsType, docid, "");
        // The signature covers the sorted parameters and the endpoint path, and "verify" is added
        // only after signing, so it is not part of the signed data.
        String sign = SignUtils.getSign((SortedMap) map, "/commentdto/queryCommentdtoOrderList");
        map.put("verify", sign);
        mPresenter.GetEvaluateInfo(new Gson().toJson(map));
    }

    /**
     * 获取私人医生详情
     */
    void getDoctorDetails() {
        // Re-read from the intent on every call, including the reload triggered by the "sxdxq"
        // event.
        docid = getIntent().getStringExtra("docid");
        Map<String, Object> map = new RMParams(getContext()).Get_SrDoctorDetials(DateUtil.createTimeStamp(), docid);
        String sign = SignUtils.getSign((SortedMap) map, "/online/getWzSrysByOne");
        map.put("verify", sign);
        mPresenter.getDoctorInfo(new Gson().toJson(map));
    }

    /**
     * 收藏
     *
     * @param docid
     */
    void SaveDoctorNet(String docid) {
        // Uses the same endpoint and signing as QXDoctorNet; the flag "1" here and "2" there is
        // the only difference between the two requests.
        Map<String, Object> map2 = new RMParams(getContext()).Get_SRDoctor(DateUtil.createTimeStamp(), docid, "1");
        String sign2 = SignUtils.getSign((SortedMap) map2, "/scysprivate/savePrivateScys");
        map2.put("verify", sign2);
        mPresenter.ScAndQxDoctor(new Gson().toJson(map2));

    }

    /**
     * 取消收藏
     */
    void QXDoctorNet(String QYDOCID) {
        // Flag "2" makes this the cancel request; the reply is handled in ScAndQxSuccess just as
        // for a save.
        Map<String, Object> map2 = new RMParams(getContext()).Get_SRDoctor(DateUtil.createTimeStamp(), QYDOCID, "2");
        String sign2 = SignUtils.getSign((SortedMap) map2, "/scysprivate/savePrivateScys");
        map2.put("verify", sign2);
        mPresenter.ScAndQxDoctor(new Gson().toJson(map2));
    }

    /**
     * 是否购买服务
     */
    void getIsBuyService() {
        // Sets docid again from the same extra, so the result matches what getDoctorDetails
        // already stored.
        docid = getIntent().getStringExtra("docid");
        Map<String, Object> map2 = new RMParams(getContext()).GetSrDoctorFw(DateUtil.createTimeStamp(),
                docid);
        String sign2 = SignUtils.getSign((SortedMap) map2, "/online/getIschat");
        map2.put("verify", sign2);
        mPresenter.getFw(new Gson().toJson(map2));
    }

    @OnClick({R.id.back, R.id.ll_subscribe, R.id.ll_evaluate, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_subscribe://预约
                // The analytics event is sent before the null check, so it counts taps made before
                // the details have loaded.
                Utils.onClickEventObject("id17");
                if (dataentity == null) {
                    break;
                }
                // When the service is already bought, a chat opens with the doctor and the screen
                // stays open.
                if (SrDoc == 1) {
                    String token = CacheManager.getImToken();
                    connect(token, dataentity.getList().getDoctorId(), dataentity.getList().getName());
                } else {
                    Intent intent = new Intent(this, SrPayActivity.class);
                    // Doctor data goes both in intent extras and in SpUtils under the same keys,
                    // so later screens can read it from either place.
                    intent.putExtra("docks", dataentity.getList().getDoctorOrgYjoffice() + "");
                    intent.putExtra("docid", dataentity.getList().getDoctorId());
                    intent.putExtra("docname", dataentity.getList().getName());
                    intent.putExtra("doctx", dataentity.getList().getTx());
                    intent.putExtra("dockynl", dataentity.getKynl());
                    intent.putExtra("docallnlz", dataentity.getNlz());
                    intent.putExtra("docmmb", dataentity.getKdmmb());
                    //价格
                    intent.putExtra("one", one);
                    intent.putExtra("two", two);
                    intent.putExtra("thre", thre);
                    intent.putExtra("four", four);
                    intent.putExtra("five", five);
                    intent.putExtra("hosCode", getIntent().getStringExtra("hosCode"));
                    intent.putExtra("doctorPersonFirm", dataentity.getList().getDoctorPersonFirm() + "");
                    SpUtils.put(this, "docks", dataentity.getList().getKs() + "");
                    SpUtils.put(this, "docid", dataentity.getList().getDoctorId() + "");
                    SpUtils.put(this, "docname", dataentity.getList().getName() + "");
                    SpUtils.put(this, "doctx", dataentity.getList().getTx() + "");
                    SpUtils.put(this, "dockynl", dataentity.getKynl());
                    SpUtils.put(this, "docallnlz", dataentity.getNlz());
                    SpUtils.put(this, "docmmb", dataentity.getKdmmb());
                    //价格
                    SpUtils.put(this, "one", one);
                    SpUtils.put(this, "two", two);
                    SpUtils.put(this, "thre", thre);
                    SpUtils.put(this, "four", four);
                    SpUtils.put(this, "five", five);
                    // The global registration bean also gets the doctor id, name and avatar for
                    // the payment flow; type "5" parses to 5.
                    RegisterInformationBean.getInstance().setDoctorServiceType(Integer.parseInt(type));
                    RegisterInformationBean.getInstance().setPayDoctorId(dataentity.getList().getDoctorId() + "");
                    RegisterInformationBean.getInstance().setPayDoctorName(dataentity.getList().getName() + "");
                    RegisterInformationBean.getInstance().setPayDoctorHeadUrl(dataentity.getList().getTx() + "");

                    this.startActivity(intent);
                    // This screen closes once payment starts, so going back from payment does not
                    // return here.
                    finish();
                }
                break;
            case R.id.iv_write:
                if (dataentity == null) {
                    break;
                }
                // Chooses cancel or save from scType; ScAndQxSuccess then flips scType and the
                // icon once the server replies.
                if (scType == 1) {
                    // Appending "" turns a null doctor id into the text "null" rather than passing
                    // null.
                    QXDoctorNet(dataentity.getList().getDoctorId() + "");
                } else if (scType == 0) {
                    SaveDoctorNet(dataentity.getList().getDoctorId());
                }
                break;
            case R.id.ll_evaluate://全部评价
                // Opens the full review list for the same docid with the FROM_HOUSEKEEPER source.
                Intent intent1 = new Intent(getContext(), DoctorEvaluateListActivity.class);
                intent1.putExtra("from", DoctorEvaluateListActivity.FROM_HOUSEKEEPER);
                intent1.putExtra(DoctorEvaluateListActivity.DOCTOR_ID, docid);
                startActivity(intent1);
                break;
        }
    }

    //评价adapter
    private void setAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the list scrolls together with the surrounding page instead
        // of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new BaseRecyclerAdapter<PjEntity.DataBean>(evaluations, R.layout.item_hos_review) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PjEntity.DataBean model, int position) {
                ImageView ivPto = ((ImageView) holder.itemView.findViewById(R.id.iv_pto));//头像
                TextView tvTitle = ((TextView) holder.itemView.findViewById(R.id.tv_title));//姓名
                RatingBar rb = ((RatingBar) holder.itemView.findViewById(R.id.rb));//分数
                TextView tvContext_plcontext = ((TextView) holder.itemView.findViewById(R.id.tv_context));//评论内容
                TextView tvTime = ((TextView) holder.itemView.findViewById(R.id.tv_time));//评论时间

                // The placeholder shows while the avatar loads, and CircleCrop crops it to a
                // circle.
                Glide.with(PrivateDoctorDetailsActivity.this.getContext()).load(model.getDwellerHeathUrl()) //头像
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .placeholder(R.drawable.me_placeholder))
                        .into(ivPto);
                tvTitle.setText(model.getDwellerName());//名字
                tvContext_plcontext.setText(model.getCommentContext());
                tvTime.setText(model.getCommentCreatetime());//时间
                // Indicator mode makes the stars display the score only, so a tap cannot change
                // it.
                rb.setIsIndicator(true);
                rb.setRating(model.getCommentAssessmentOverallType());//分数
            }
        };
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Repeated taps within the guard's interval are ignored, so one tap opens only one
                // evaluation screen.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent intent = new Intent(getContext(), ToEvaluateActivity.class);
                    intent.putExtra("lx", "Eva");
                    // Each score is turned into a string with + "" before it is passed on.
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
                    // The office is treated as missing both when it is null and when it is the
                    // literal text "null"; otherwise it follows the patient name after a tab, as
                    // "name\toffice".
                    if (evaluations.get(position).getCommentOrgOffice() == null || evaluations.get(position).getCommentOrgOffice().equals("null")) {
                        intent.putExtra("context", evaluations.get(position).getCommentOrgPatientName());//评价人，科室(患者类型)
                    } else {
                        intent.putExtra("context", evaluations.get(position).getCommentOrgPatientName() + "\t" + evaluations.get(position).getCommentOrgOffice());//评价人，科室(患者类型)
                    }
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * 连接融云IM，连接成功跳转聊天
     *
     * @param token
     * @param doctorId
     */
    private void connect(String token, final String doctorId, final String doctorXm) {
        // Both a wrong token and a connection error show the same toast; only a successful
        // connection opens the private chat using the doctor id and name.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {

            @Override
            public void onTokenIncorrect() {
                ToastUtils.showToast(PrivateDoctorDetailsActivity.this, "聊天连接失败，请稍后重试");
            }

            @Override
            public void onSuccess(String s) {
                RongIM.getInstance().startPrivateChat(PrivateDoctorDetailsActivity.this, doctorId, doctorXm);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.showToast(PrivateDoctorDetailsActivity.this, "聊天连接失败，请稍后重试");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String json) {
        // Only "sxdxq" reloads the doctor details; this screen ignores all other string events.
        if (json.equals("sxdxq")) {
            getDoctorDetails();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking first avoids unregistering an object that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
