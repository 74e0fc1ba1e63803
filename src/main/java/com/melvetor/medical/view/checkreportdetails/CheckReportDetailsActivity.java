/*
 * Shows one check report read-only from intent extras: time, type, institution and a
 * comma-separated list of pictures shown in a grid. A per-user flag from RegisterInformationBean
 * decides whether the edit and delete controls appear. Edit forwards the same extras to
 * EditCheckReportActivity and closes this screen. Delete builds a signed parameter map, serialises
 * it to JSON and passes it to the presenter. On DeleteSuccess it posts a refresh event and
 * finishes.
 */
package com.melvetor.medical.view.checkreportdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ShowGridViewAdapter;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.editcheckreport.EditCheckReportActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

public class CheckReportDetailsActivity extends MVPBaseActivity<CheckReportDetailsContract.View, CheckReportDetailsPresenter> implements CheckReportDetailsContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_select_city)
    ImageView iv_select_city;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_jigou)
    EditText et_jigou;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.ll_sc_tp)
    LinearLayout ll_sc_tp;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.gridView)
    GridView gridView;
    /**
     * reportPicture holds the raw comma-separated picture string, and bid is the report id sent
     * with the delete request.
     */
    String reportPicture, bid;
    /**
     * Filled once in onCreate from reportPicture. It is empty when that extra is missing.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private ShowGridViewAdapter mGridViewAddImgAdapter;
    /**
     * Guards onViewClicked: when check returns true for the clicked view id, the click is dropped.
     */
    AntiShake util = new AntiShake();
    @BindView(R.id.et_tj_lx)
    EditText et_tj_lx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_report_details);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);

        // Only 0 and 1 are handled. With 0 the right button reads the edit label; with 1 edit and
        // delete are hidden. Any other value leaves both visible with their layout text.
        int whoHealthFiles = RegisterInformationBean.getInstance().getWhoHealthFiles();
        title.setText("体检报告详情");
        iv_select_city.setVisibility(View.GONE);
        ll_sc_tp.setVisibility(View.GONE);
        tv_line.setVisibility(View.GONE);

        // Disabled so the fields cannot be edited. The text colour is reset to text_color so
        // disabled text keeps the normal look.
        et_tj_lx.setEnabled(false);
        et_tj_lx.setTextColor(getResources().getColor(R.color.text_color));
        et_jigou.setEnabled(false);
        et_jigou.setTextColor(getResources().getColor(R.color.text_color));
        //自定义GridView
        initGridView();

        if (whoHealthFiles == 0) {
            right.setText("编辑");
        } else if (whoHealthFiles == 1) {
            right.setVisibility(View.GONE);
            tv_del.setVisibility(View.GONE);
        }
        tv_time.setText(getIntent().getStringExtra("time"));
        et_tj_lx.setText(getIntent().getStringExtra("tjlx"));
        et_jigou.setText(getIntent().getStringExtra("title"));
        bid = getIntent().getStringExtra("bid");
        reportPicture = getIntent().getStringExtra("reportPicture");
        // A missing extra leaves the grid empty. Otherwise split yields one entry per
        // comma-separated part; for example "a.jpg,b.jpg," gives two items, since String.split
        // drops trailing empty strings.
        if (reportPicture != null) {
            List<String> items = Arrays.asList(reportPicture.split(","));
            mPicList.addAll(items);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    private void initGridView() {
        mGridViewAddImgAdapter = new ShowGridViewAdapter(getContext(), mPicList);
        gridView.setAdapter(mGridViewAddImgAdapter);
    }

    @OnClick({R.id.back, R.id.right, R.id.tv_del})
    public void onViewClicked(View view) {
        // Returns before the switch, so a rejected repeat click neither finishes nor opens the
        // editor nor deletes.
        if (util.check(view.getId())){return;}
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // The editor receives the original intent extras, not the values currently on
                // screen.
                Intent intent = new Intent(this, EditCheckReportActivity.class);
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("time", getIntent().getStringExtra("time"));
                intent.putExtra("tjlx", getIntent().getStringExtra("tjlx"));
                intent.putExtra("bid", getIntent().getStringExtra("bid"));
                intent.putExtra("reportPicture", getIntent().getStringExtra("reportPicture"));
                startActivity(intent);
                // Closing here means going back from the editor does not land on this details
                // screen.
                finish();
                break;
            case R.id.tv_del:
                getDeleteCheckReport();
                break;
        }
    }

    /**
     * RMParams builds the map from a new timestamp and bid. The "verify" signature is computed
     * over that map and the endpoint path before it is added, so the signature does not cover
     * itself. The cast requires the map to be a SortedMap at runtime.
     */
    void getDeleteCheckReport(){
        Map<String, Object> map = new RMParams(getContext()).DeleteCheckReport(DateUtil.createTimeStamp(), bid);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/tjbg/deleteReportList"));
        mPresenter.GetDeletCheckReport(new Gson().toJson(map));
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
        // Hides the loader itself as well. The presenter also calls dismissProgress after
        // onFailure, so the loader is hidden twice on that path.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void DeleteSuccess(Base base) {
        // Posts the plain string on the default EventBus before closing, so String subscribers can
        // reload their report list.
        EventBus.getDefault().post("RefreshCheckReport");
        finish();
    }
}
