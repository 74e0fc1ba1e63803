/*
 * Shows one doctor's online-consultation profile and lets the user pick a consultation type, mark
 * the doctor as a favourite and browse that doctor's reviews. onCreate reads the intent extras and
 * starts the detail request, the review page request and the review count request. Each request is
 * a parameter map from RMParams, signed for its endpoint path by SignUtils, turned into JSON by
 * Gson and handed to mPresenter. Replies come back through the view callbacks success, pjsuccess,
 * ScAndQxSuccess, stockSuccess and onFailure. Those callbacks share the fields data, scType, type,
 * price, page and refushType with the click handlers.
 */
package com.melvetor.medical.view.onlineConsultation;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.api.Api;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.api.RetrofitHelper;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ConsultationDoctorDetailsBean;
import com.melvetor.medical.bean.OrderMenuResult;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.toevaluate.ToEvaluateActivity;
import com.melvetor.medical.widget.AlertDialog;
import com.melvetor.medical.widget.CommonButton;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * 在线咨询 医生详情
 */

public class OnlineConsultationDoctorDetailsActivity extends MVPBaseActivity<ConsultationDoctorDetailsContract.View, ConsultationDoctorDetailsPresenter>
        implements ConsultationDoctorDetailsContract.View {
    /**
     * Doctor id read from the "docid" extra in GetDoctorDetails; every request in this class sends
     * it, so it must be set before any of them is built.
     */
    String docid;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.circle_online_doctor)
    CircleImageView circleOnlineDoctor;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_lever)
    TextView tvLever;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_ks)
    TextView tvKs;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.ll_image_text_ask)
    LinearLayout llImageTextAsk;
    @BindView(R.id.ll_voice_ask)
    LinearLayout llVoiceAsk;
    @BindView(R.id.ll_video_ask)
    LinearLayout llVideoAsk;
    @BindView(R.id.btn_type)
    CommonButton btnType;
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;
    @BindView(R.id.tv_statistics1)
    TextView tvStatistics1;
    @BindView(R.id.tv_statistics2)
    TextView tvStatistics2;
    @BindView(R.id.tv_js)
    TextView tvJs;

    @BindView(R.id.tv_jjs)
    TextView tvJj;
    @BindView(R.id.tv_tw)
    TextView tvTw;
    @BindView(R.id.tv_yy)
    TextView tvYy;
    @BindView(R.id.tv_sp)
    TextView tvSp;
    @BindView(R.id.tv_twje)
    TextView tvTwje;
    @BindView(R.id.tv_yyje)
    TextView tvYyje;
    @BindView(R.id.tv_spje)
    TextView tvSpje;
    @BindView(R.id.iv_tw)
    ImageView ivTw;
    @BindView(R.id.iv_yy)
    ImageView ivYy;
    @BindView(R.id.iv_sp)
    ImageView ivSp;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_jj)
    LinearLayout ll_jj;
    @BindView(R.id.tv_xq)
    TextView tv_xq;
    @BindView(R.id.tv_pj)
    TextView tv_pj;
    @BindView(R.id.tv_xq_line)
    TextView tv_xq_line;
    @BindView(R.id.tv_pj_line)
    TextView tv_pj_line;
    @BindView(R.id.tv_jj_line)
    TextView tv_jj_line;
    @BindView(R.id.tv_jj)
    TextView tv_jj;
    @BindView(R.id.view_pj_list)
    View view_pj_list;
    @BindView(R.id.tv_hpl)
    TextView tv_hpl;
    @BindView(R.id.tv_zxl)
    TextView tv_zxl;
    @BindView(R.id.tv_yydj)
    TextView tv_yydj;
    /**
     * Built in SetAdapterData over evaluations; pjsuccess and the refresh listener push changes
     * into it through refresh and loadmore.
     */
    BaseRecyclerAdapter<PjEntity.DataBean> mAdapter;
    List<PjEntity.DataBean> evaluations = new ArrayList<>();
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * "1" makes pjsuccess replace the list, "2" makes it append; the refresh and load-more
     * listeners set it just before each request.
     */
    String refushType = "1";
    /**
     * Sent unchanged with every review-page request in getNetData, together with commentIsType
     * below.
     */
    String commentType = "3";
    String commentIsType = "1";
    /**
     * Current review page, 1-based.
     */
    int page = 1;

    /**
     * 1 when the doctor is a favourite, 0 when not. It is set from the details reply and flipped
     * by ScAndQxSuccess; before details arrive it is 0.
     */
    int scType;
    String xqType;
    /**
     * Details reply stored by success; the favourite click, stockSuccess and connect read the
     * doctor id, name and avatar from it.
     */
    private ConsultationDoctorDetailsBean.DataBean data;
    private AlertDialog myDialog;
    /**
     * Price of the tile picked last, copied by select from imgPrice, audioPrice or videoPrice and
     * sent as the "fy" extra in stockSuccess; it stays null for a service type the details reply
     * did not mark as open.
     */
    private String price;
    private String imgPrice;
    private String audioPrice;
    private String videoPrice;
    /**
     * Price label text of the tile clicked last; an empty label means the service is not open.
     */
    String fy = "";
    /**
     * "1" image-text, "2" voice, "3" video, matching the argument of select and getStock; empty
     * until a tile with a price is clicked.
     */
    String type = "";

    /**
     * Shared by every click in onViewClicked, so one check covers all the bound views.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_doctor_details);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("医生详情");
        ll_jj.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.GONE);
        myDialog = new AlertDialog(this).builder();
        // Must run first: it sets docid, which getNetData and getCommentdtoOrderMenu below both
        // send.
        GetDoctorDetails();
        // Only sets up the refresh header, footer and listener; the adapter it relies on is
        // created by SetAdapterData further down, and the listener can first fire after onCreate
        // returns.
        initRefreshView();
        getNetData(page);
        // The adapter wraps evaluations itself, so pjsuccess can fill the same list whether the
        // response arrives before or after this call.
        SetAdapterData();
        getCommentdtoOrderMenu();
    }

    /**
     * Fetches the review count for this doctor and writes it into the review tab label. It uses
     * Api directly, not the presenter, so no progress indicator or onFailure handling applies to
     * it.
     */
    private void getCommentdtoOrderMenu() {
        String isScys = "";
        Api.getCommentdtoOrderMenu(1, docid, isScys, new JsonCallback<BaseResult<OrderMenuResult>>(TAG) {

            @Override
            public void onSuccess(BaseResult<OrderMenuResult> result) {
                OrderMenuResult data = result.getData();
                // With no data in the reply, the tab keeps its layout text. Otherwise a count of
                // 12 gives "评价(12)".
                if (data != null) {
                    tv_pj.setText("评价(" + data.getZxzx() + ")");
                }
            }
        });
    }


    /**
     * Reads the intent extras, fills the header fields that the extras provide and requests the
     * full details, which arrive in success.
     */
    void GetDoctorDetails() {
        docid = getIntent().getStringExtra("docid");
        xqType = getIntent().getStringExtra("xqType");
        // These two labels are only placeholders: success later overwrites tv_hpl with the office
        // followed by " | " and tv_zxl with the department.
        tv_hpl.setText(getIntent().getStringExtra("hp"));
        tv_zxl.setText(getIntent().getStringExtra("zx"));
        String dj = getIntent().getStringExtra("dj");
        // A null or empty "dj" extra hides the label instead of showing blank text.
        if (TextUtils.isEmpty(dj)) {
            tv_yydj.setVisibility(View.GONE);
        } else {
            tv_yydj.setText(dj);
        }
        Map params = new RMParams(getContext()).Get_OnLineDoctorDetials(DateUtil.createTimeStamp(), docid, xqType);

        // The signature is computed over the map before "verify" is put in, so the signature is
        // not part of its own input. The cast needs RMParams to return a SortedMap, or a
        // ClassCastException is thrown here.
        params.put("verify", SignUtils.getSign((SortedMap) params, "/online/getWzByOne"));

        mPresenter.getDoctorInfo(new Gson().toJson(params));
    }

    /**
     * Adds the doctor to favourites; the reply goes to ScAndQxSuccess, which flips scType.
     */
    void SaveDoctorNet(String docTorId) {
        Map params = new RMParams(getContext()).Get_SaveOnlineDoctor(DateUtil.createTimeStamp(), docTorId);
        params.put("verify", SignUtils.getSign((SortedMap) params, "/scys/saveScys"));
        mPresenter.ScDoctor(new Gson().toJson(params));
    }

    /**
     * Removes the doctor from favourites; unlike saving, this request also sends xqType.
     */
    void QXDoctorNet(String docTorId) {
        Map params = new RMParams(getContext()).Get_QXOnlineDoctor(DateUtil.createTimeStamp(), docTorId, xqType);
        params.put("verify", SignUtils.getSign((SortedMap) params, "/scys/delScys"));
        mPresenter.QxDoctor(new Gson().toJson(params));
    }

    void getNetData(int page) {
        // Page size is fixed at 10. page is 1-based and is advanced or reset only by the refresh
        // listener, and stepped back by pjsuccess on an empty page.
        Map params = new RMParams(getContext()).getCommentList(DateUtil.createTimeStamp(), String.valueOf(page), String.valueOf(10), commentType, commentIsType, docid, "");
        params.put("verify", SignUtils.getSign((SortedMap) params, "/commentdto/queryCommentdtoOrderList"));
        mPresenter.GetEvaluateInfo(new Gson().toJson(params));
    }

    @OnClick({R.id.back, R.id.btn_type, R.id.iv_sc, R.id.ll_image_text_ask, R.id.ll_voice_ask,
            R.id.ll_video_ask, R.id.ll_jj, R.id.ll_pj, R.id.ll_xq})
    public void onViewClicked(View view) {
        // When util.check returns true for this view id, the click is dropped before any branch
        // runs.
        if (util.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_type:
                Utils.onClickEventObject("id14");
                // The tile handlers put "确定" back on the button when the clicked service has no
                // price, so this text means no usable type is chosen and nothing is requested.
                if ("确定".equals(btnType.getText().toString().trim())) {
                    Toast.makeText(this, "请选择咨询类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When type is still empty, no branch matches and the click does nothing.
                // Otherwise the stock reply arrives in stockSuccess.
                if (type.equals("1")) {
                    getStock(1);
                } else if (type.equals("2")) {
                    getStock(2);
                } else if (type.equals("3")) {
                    getStock(3);
                }
                break;
            // The three tab branches (ll_jj, ll_xq, ll_pj) each set all three underlines and label
            // colours, so exactly one tab looks active after any click. The intro and detail tabs
            // share the frame fl and differ only in whether tvJj or tvJs shows.
            case R.id.ll_jj:
                tvJj.setVisibility(View.VISIBLE);
                tvJs.setVisibility(View.GONE);
                tv_jj.setTextColor(getResources().getColor(R.color.color_333333));
                fl.setVisibility(View.VISIBLE);
                tv_pj_line.setVisibility(View.INVISIBLE);
                tv_jj_line.setVisibility(View.VISIBLE);
                tv_xq_line.setVisibility(View.INVISIBLE);
                tv_pj.setTextColor(getResources().getColor(R.color.color_999999));
                tv_xq.setTextColor(getResources().getColor(R.color.color_999999));
                view_pj_list.setVisibility(View.GONE);
                break;
            case R.id.ll_xq:
                fl.setVisibility(View.VISIBLE);

                tvJj.setVisibility(View.GONE);
                tvJs.setVisibility(View.VISIBLE);
                tv_xq.setTextColor(getResources().getColor(R.color.color_333333));
                tv_pj_line.setVisibility(View.INVISIBLE);
                tv_xq_line.setVisibility(View.VISIBLE);
                tv_jj_line.setVisibility(View.INVISIBLE);
                tv_pj.setTextColor(getResources().getColor(R.color.color_999999));
                tv_jj.setTextColor(getResources().getColor(R.color.color_999999));
                view_pj_list.setVisibility(View.GONE);
                break;
            // The review tab hides the frame and shows the review list in its place.
            case R.id.ll_pj:
                tvJj.setVisibility(View.GONE);
                tvJs.setVisibility(View.VISIBLE);
                tv_pj.setTextColor(getResources().getColor(R.color.color_333333));
                view_pj_list.setVisibility(View.VISIBLE);
                fl.setVisibility(View.GONE);
                tv_xq_line.setVisibility(View.INVISIBLE);
                tv_pj_line.setVisibility(View.VISIBLE);
                tv_xq.setTextColor(getResources().getColor(R.color.color_999999));
                tv_jj_line.setVisibility(View.INVISIBLE);
                tv_jj.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case R.id.iv_sc:
                Utils.onClickEventObject("id15");
                // A click before the details reply arrives is ignored, because the doctor id comes
                // from data.
                if (data == null) {
                    break;
                }
                // scType is not changed here; ScAndQxSuccess flips it only after the server
                // replies, so a failed request leaves the icon and state as they were.
                if (scType == 1) {
                    QXDoctorNet(data.getList().getDoctorId());
                } else if (scType == 0) {
                    SaveDoctorNet(data.getList().getDoctorId());
                }
                break;
            case R.id.ll_image_text_ask:
                Utils.onClickEventObject("id7");
                // success empties this label when the service is closed, so the empty check covers
                // closed services. With an amount of 30 the label is "(20条)  30元/次" and the button
                // reads "图文咨询   (20条)  30元/次".
                fy = tvTwje.getText().toString();
                if (!fy.equals("")) {
                    btnType.setText("图文咨询   " + tvTwje.getText().toString());
                    type = "1";
                    select(1);
                } else {
                    // On a closed service, type keeps its earlier value, but the "确定" text set
                    // below makes btn_type refuse to submit.
                    ToastUtils.showToast(OnlineConsultationDoctorDetailsActivity.this, "当前服务医生未开启！");
                    btnType.setText("确定");
                }

                break;
            // Same pattern as the image-text tile, with type "3" and the video price label.
            case R.id.ll_video_ask:
                Utils.onClickEventObject("id11");
                fy = tvSpje.getText().toString();
                if (!fy.equals("")) {
                    btnType.setText("视频咨询   " + tvSpje.getText().toString());
                    type = "3";
                    select(3);
                } else {
                    ToastUtils.showToast(OnlineConsultationDoctorDetailsActivity.this, "当前服务医生未开启！");
                    btnType.setText("确定");
                }

                break;
            // Same pattern with type "2" and the voice price label.
            case R.id.ll_voice_ask:
                Utils.onClickEventObject("id9");
                fy = tvYyje.getText().toString();
                if (!fy.equals("")) {
                    btnType.setText("语音咨询   " + tvYyje.getText().toString());
                    type = "2";
                    select(2);
                } else {
                    ToastUtils.showToast(OnlineConsultationDoctorDetailsActivity.this, "当前服务医生未开启！");
                    btnType.setText("确定");
                }

                break;

        }
    }

    /**
     * Sends the chosen service type and docid to "/online/getIschatPt" through the presenter; the
     * reply is handled in stockSuccess.
     */
    private void getStock(int type) {
        Map params = new RMParams(getContext()).getConStatusData(DateUtil.createTimeStamp(), type, docid);
        params.put("verify", SignUtils.getSign((SortedMap) params, "/online/getIschatPt"));
        mPresenter.StockDoctor(new Gson().toJson(params));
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
     * Hides any loading indicator from LoadingUtil when the activity is destroyed, even if no
     * dismissProgress call came first.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String msg, int code) {
        // Code 10098 opens a dialog whose positive button connects to the chat service with the
        // cached IM token and opens a chat with this doctor. Any other code only shows msg as a
        // toast. The loading indicator is hidden in both cases.
        if (code == 10098) {
            myDialog.setGone().setMsg("您已有该医生服务，请直接进入会话，或购买其他医生服务")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPositiveButton("进入会话", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String ImToken = CacheManager.getImToken();
                    connect(ImToken);
                }
            }).show();
        } else {
            ToastUtils.showToast(this, msg);
        }
        LoadingUtil.hideLoad();
    }

    @Override
    public void success(ConsultationDoctorDetailsBean ConsultationDoctorDetailsBean) {
        // Kept in a field because later clicks and callbacks read the doctor from it.
        data = ConsultationDoctorDetailsBean.getData();
        // An empty avatar URL shows the placeholder drawable instead of calling Glide.
        if (!TextUtils.isEmpty(data.getList().getTx()))
            Glide.with(getContext()).load(data.getList().getTx()).into(circleOnlineDoctor);
        else
            circleOnlineDoctor.setImageResource(R.drawable.me_placeholder);
        tvDoctorName.setText(data.getList().getName());
        tvLever.setText(data.getList().getYsjb());
        tvHospital.setText(data.getList().getDoctorOrgName());
        tvKs.setText(data.getList().getKs());
        tv_hpl.setText(data.getList().getDoctorOrgYjoffice() + " | ");
        tv_zxl.setText(data.getList().getKs());
        // Each statistics label is the raw value followed by its suffix and trailing spaces that
        // separate the labels.
        tvStatistics.setText(data.getHpl() + "好评率   ");
        tvStatistics1.setText(data.getWzl() + "咨询量   ");
        tvStatistics2.setText(data.getMean() + "平均回复");
        String doctorJs = data.getList().getJs();
        String doctorZcjs = data.getList().getDoctorZcjs();
        // tvJs (detail tab) gets doctorZcjs and tvJj (intro tab) gets js; either one falls back to
        // "暂无信息" when null or empty.
        if (TextUtils.isEmpty(doctorZcjs)) {
            tvJs.setText("暂无信息");
        } else {
            tvJs.setText(doctorZcjs);
        }
        if (TextUtils.isEmpty(doctorJs)) {
            tvJj.setText("暂无信息");
        } else {
            tvJj.setText(doctorJs);
        }
        // "ysc" shows the filled icon and sets scType to 1, "wsc" shows the outline icon and sets
        // 0; any other value leaves both the icon and scType unchanged.
        if (data.getList().getSc().equals("ysc")) {
            ivSc.setImageResource(R.drawable.xin);
            scType = 1;
        } else if (data.getList().getSc().equals("wsc")) {
            ivSc.setImageResource(R.drawable.lx_not_sc);
            scType = 0;
        }

        // Each service entry is matched by fwszbType (1 image-text, 2 voice, 3 video).
        // fwszbIsclose == 1 marks it open: its amount is stored as the price string for select and
        // shown as a label. Any other value empties the label, which the tile click reads as not
        // open, and marks the tile unclickable. A type missing from the list keeps its layout text
        // and a null price.
        for (int i = 0; i < data.getList().getList().size(); i++) {
            if (data.getList().getList().get(i).getFwszbType() == 1) {

                if (data.getList().getList().get(i).getFwszbIsclose() == 1) {
                    imgPrice = String.valueOf(data.getList().getList().get(i).getFwszbAmount());
                    // Example: amount 30 stores imgPrice "30" and shows "(20条)  30元/次"; voice and
                    // video use "(10分钟)" in the same format.
                    tvTwje.setText("(20条)" + "  " + data.getList().getList().get(i).getFwszbAmount() + "元/次");
                } else {
                    llImageTextAsk.setClickable(false);
                    tvTwje.setText("");
                    tvTw.setText("暂未开放");
                }
            } else if (data.getList().getList().get(i).getFwszbType() == 2) {
                if (data.getList().getList().get(i).getFwszbIsclose() == 1) {
                    audioPrice = String.valueOf(data.getList().getList().get(i).getFwszbAmount());
                    tvYyje.setText("(10分钟)" + "  " + data.getList().getList().get(i).getFwszbAmount() + "元/次");
                } else {
                    llVoiceAsk.setClickable(false);
                    tvYyje.setText("");
                    tvYy.setText("暂未开放");
                }
            } else if (data.getList().getList().get(i).getFwszbType() == 3) {
                if (data.getList().getList().get(i).getFwszbIsclose() == 1) {
                    videoPrice = String.valueOf(data.getList().getList().get(i).getFwszbAmount());
                    tvSpje.setText("(10分钟)" + "  " + data.getList().getList().get(i).getFwszbAmount() + "元/次");
                } else {
                    llVideoAsk.setClickable(false);
                    tvSpje.setText("");
                    tvSp.setText("暂未开放");
                }
            }
        }
    }

    @Override
    public void ScAndQxSuccess(Base base) {
        // The toast and new state come from scType as it was before the request, since the click
        // left it unchanged; the contents of base are not checked.
        if (scType == 1) {
            ToastUtils.showToast(this, "取消收藏");
            scType = 0;
            ivSc.setImageResource(R.drawable.lx_not_sc);
        } else if (scType == 0) {
            ToastUtils.showToast(this, "收藏成功");
            scType = 1;
            ivSc.setImageResource(R.drawable.xin);
        }
    }

    @Override
    public void stockSuccess(Base base) {
        // Only status 200 opens the submit screen. Any other status shows the server's message and
        // keeps the user here.
        if (base.getStatus() == 200) {
            Intent intent = new Intent(this, OnlineConsultationSubmitInfoActivity.class);
            // The whole details object and the chosen price go to the next screen. The same doctor
            // fields are also stored in the RegisterInformationBean singleton for later screens to
            // read.
            intent.putExtra("entity", data);
            intent.putExtra("fy", price);
            // type can only be "1", "2" or "3" here, because btn_type calls getStock only for
            // those values, so parseInt does not fail.
            RegisterInformationBean.getInstance().setDoctorServiceType(Integer.parseInt(type));
            RegisterInformationBean.getInstance().setPayDoctorId(data.getList().getDoctorId());
            RegisterInformationBean.getInstance().setPayDoctorName(data.getList().getName());
            RegisterInformationBean.getInstance().setPayDoctorHeadUrl(data.getList().getTx());
            RegisterInformationBean.getInstance().setDoctorPersonFirm(data.getList().getDoctorPersonFirm() + "");
            Log.e("RetrofitHelper", "4getImgTextNum: " + data.getList().getDoctorId());
            startActivity(intent);
        } else {
            ToastUtils.setToast(base.getMsg());
        }
    }

    @Override
    public void pjsuccess(List<PjEntity.DataBean> dataBean) {
        // refushType "1" replaces the whole list and "2" appends one page. evaluations always holds
        // every loaded row, because the click handler looks rows up in it by adapter position.
        if (refushType.equals("1")) {
            evaluations.clear();//清空数据
            evaluations.addAll(dataBean);
            mAdapter.refresh(evaluations);
        } else if (refushType.equals("2")) {
            // An empty load-more page steps page back, so the next load-more asks for the same
            // page again. For example, an empty page 3 sets page to 2, and the next pull requests
            // 3 once more.
            if (dataBean.isEmpty()) {
                page--;
            }
            evaluations.addAll(dataBean);
            // loadmore gets only the new page, while evaluations gets the same rows, so both stay in
            // the same order.
            mAdapter.loadmore(dataBean);
        }
    }

    /**
     * Connects to the chat service with the given token. On success it sets
     * RetrofitHelper.EntranceType to 1 and opens a private chat whose target is docid, titled with
     * the doctor's name from data. A wrong token and other errors are only logged.
     */
    private void connect(String token) {

        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {

                Log.e("LoginActivity==========", "--onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userid) {
                RetrofitHelper.EntranceType = 1;
                Log.e("LoginActivity==========", "--onSuccess--" + userid);
                //跳转会话界面
                RongIM.getInstance().startPrivateChat(OnlineConsultationDoctorDetailsActivity.this, docid, data.getList().getName());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("LoginActivity==========", "--onError");
            }
        });
    }

    /**
     * Copies the stored price for the chosen type into price and colours that tile red and the
     * other two grey. Case 4 resets the icons and titles to unselected but leaves price and the
     * amount colours as they are.
     */
    void select(int type) {
        switch (type) {
            case 1:    //图文
                price = imgPrice;
                ivTw.setImageResource(R.drawable.imgimg_select);
                ivYy.setImageResource(R.drawable.imgyin);
                ivSp.setImageResource(R.drawable.imgshi);
                tvTw.setTextColor(getResources().getColor(R.color.color_red));
                tvYy.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvSp.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvTwje.setTextColor(getResources().getColor(R.color.color_red));
                tvYyje.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvSpje.setTextColor(getResources().getColor(R.color.color_8F8E94));
                break;
            case 2:    //语音
                price = audioPrice;
                ivTw.setImageResource(R.drawable.imgimg);
                ivYy.setImageResource(R.drawable.imgyin_select);
                ivSp.setImageResource(R.drawable.imgshi);
                tvTw.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvYy.setTextColor(getResources().getColor(R.color.color_red));
                tvSp.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvTwje.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvYyje.setTextColor(getResources().getColor(R.color.color_red));
                tvSpje.setTextColor(getResources().getColor(R.color.color_8F8E94));
                break;
            case 3:    //视频
                price = videoPrice;
                ivTw.setImageResource(R.drawable.imgimg);
                ivYy.setImageResource(R.drawable.imgyin);
                ivSp.setImageResource(R.drawable.imgshi_select);
                tvTw.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvYy.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvSp.setTextColor(getResources().getColor(R.color.color_red));
                tvTwje.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvYyje.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvSpje.setTextColor(getResources().getColor(R.color.color_red));
                break;
            case 4:
                ivTw.setImageResource(R.drawable.imgimg);
                ivYy.setImageResource(R.drawable.lx_voice);
                ivSp.setImageResource(R.drawable.lx_video);
                tvTw.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvYy.setTextColor(getResources().getColor(R.color.color_8F8E94));
                tvSp.setTextColor(getResources().getColor(R.color.color_8F8E94));
                break;
        }
    }

    /*
     * 适配器数据和点击事件
     */
    private void SetAdapterData() {
        // Each row shows one review; the rating bar is set read-only, so it only displays the
        // overall score.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<PjEntity.DataBean>(evaluations, R.layout.item_hos_review) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PjEntity.DataBean model, int position) {
                ImageView pto = (ImageView) holder.itemView.findViewById(R.id.iv_pto);
                TextView title = (TextView) holder.itemView.findViewById(R.id.tv_title);
                RatingBar rb = (RatingBar) holder.itemView.findViewById(R.id.rb);
                TextView tv_context = (TextView) holder.itemView.findViewById(R.id.tv_context);
                TextView tv_time = (TextView) holder.itemView.findViewById(R.id.tv_time);

                // Glide is tied to the activity, so image loads follow its lifecycle.
                Glide.with(OnlineConsultationDoctorDetailsActivity.this).load(model.getDwellerHeathUrl()).into(pto);
                title.setText(model.getDwellerName());
                tv_context.setText(model.getCommentContext());
                tv_time.setText(model.getCommentCreatetime());
                rb.setIsIndicator(true);
                rb.setRating(model.getCommentAssessmentOverallType());
            }
        };
        recyclerView.setAdapter(mAdapter);
        // position indexes evaluations directly, which stays correct only while evaluations
        // matches the adapter's rows.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {//item事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isFastDoubleClick is keyed on one id for the whole list, so a second tap on any
                // row soon after the first is ignored.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {   //防止点击过快
                    Intent intent = new Intent(getContext(), ToEvaluateActivity.class);
                    intent.putExtra("lx", "Eva");
                    intent.putExtra("commentType", evaluations.get(position).getCommentType());
                    intent.putExtra("name", evaluations.get(position).getCommentOrgName());
                    intent.putExtra("id", evaluations.get(position).getCommentId());
                    intent.putExtra("plcontext", evaluations.get(position).getCommentContext());
                    // The int scores are turned into strings with + "", so the next screen reads
                    // every score as a String extra.
                    intent.putExtra("commentAssessmentOverallType", evaluations.get(position).getCommentAssessmentOverallType() + "");
                    intent.putExtra("commentAssessmentCommodityType", evaluations.get(position).getCommentAssessmentCommodityType() + "");
                    intent.putExtra("commentAssessmentShippingType", evaluations.get(position).getCommentAssessmentShippingType() + "");
                    intent.putExtra("commentAssessmentReplyType", evaluations.get(position).getCommentAssessmentReplyType() + "");
                    intent.putExtra("commentAssessmentMatterType", evaluations.get(position).getCommentAssessmentMatterType() + "");
                    intent.putExtra("commentAssessmentEnvironmenType", evaluations.get(position).getCommentAssessmentEnvironmenType() + "");
                    intent.putExtra("commentAssessmentAttitudeType", evaluations.get(position).getCommentAssessmentAttitudeType() + "");
                    intent.putExtra("commentAssessmentDoctorType", evaluations.get(position).getCommentAssessmentDoctorType() + "");
                    // The office is appended after a tab only when it is neither null nor the
                    // literal text "null"; otherwise only the patient name is sent.
                    if (evaluations.get(position).getCommentOrgOffice() != null && !evaluations.get(position).getCommentOrgOffice().equals("null")) {
                        intent.putExtra("context", evaluations.get(position).getCommentOrgPatientName() + "\t" + evaluations.get(position).getCommentOrgOffice());
                    } else {
                        intent.putExtra("context", evaluations.get(position).getCommentOrgPatientName());
                    }
                    startActivity(intent);   //向详情
                }

            }
        });
    }

    /*
     * 刷新
     */
    private void initRefreshView() {
        // Refresh and load-more each wait 1000 ms before they act, and both call finish right
        // after sending the request, without waiting for pjsuccess.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Sets append mode before advancing page, so pjsuccess adds the reply to the list
                // instead of replacing it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        page++;
                        getNetData(page);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh goes back to page 1 and clears evaluations and the shown rows at
                        // once; pjsuccess then replaces the contents with the first page.
                        refushType = "1";
                        page = 1;
                        evaluations.clear();//清空数据
                        mAdapter.refresh(evaluations);
                        getNetData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }
}
