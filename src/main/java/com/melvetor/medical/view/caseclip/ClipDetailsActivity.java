/*
 * Read-only detail screen for one medical case, filled from intent extras. It shows the time,
 * hospital, department and diagnosis, with placeholder text when the diagnosis is empty, plus a
 * grid of images split from the comma-separated casePicture. The registered user's whoHealthFiles
 * value decides which actions appear. Editing forwards every extra to AddClipActivity with
 * clip_type 1 and closes this screen. Deleting sends a signed request through the presenter, and
 * delClipSuccess closes the screen on status 200.
 */
package com.melvetor.medical.view.caseclip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.GridViewAdapter;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.ClipListDataBean;
import com.melvetor.medical.bean.PhotoEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;
import java.util.SortedMap;

/**
 * Function: 详细页面
 */

public class ClipDetailsActivity extends MVPBaseActivity<MedicalRecordClipContract.View, MedicalRecordClipPresenter>
        implements MedicalRecordClipContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.btn_delete_clip)
    Button btnDeleteClip;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_clip_details_time)
    TextView tvClipDetailsTime;
    @BindView(R.id.tv_clip_details_hos)
    TextView tvClipDetailsHos;
    @BindView(R.id.tv_clip_details_dep)
    TextView tvClipDetailsDep;
    @BindView(R.id.tv_clip_details_con)
    TextView tvClipDetailsCon;
    /**
     * Values passed in by the caller; they are kept so the edit action can forward them unchanged.
     */
    private String caseId, caseTime, caseHosp, caseOffice, caseDiag, casePicture;
    /**
     * Image URLs shown in the grid, one per comma-separated entry of casePicture.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private GridViewAdapter mGridViewAddImgAdapter;//网格适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_details);
        ButterKnife.bind(this);

        setImmersionBar(statusBarView, true);


        int whoHealthFiles = RegisterInformationBean.getInstance().getWhoHealthFiles();
        title.setText("病例信息");
        // Only 0 sets the edit label, and 1 hides the delete button; any other value leaves both
        // as the layout defines them.
        if (whoHealthFiles==0){
            right.setText("编辑");
        }else if (whoHealthFiles==1){
            btnDeleteClip.setVisibility(View.GONE);
        }

        // The colour is applied whatever whoHealthFiles is.
        right.setTextColor(Color.parseColor("#6DBC60"));
        caseId = getIntent().getStringExtra("caseId");
        caseTime = getIntent().getStringExtra("caseTime");
        caseHosp = getIntent().getStringExtra("caseHosp");
        caseOffice = getIntent().getStringExtra("caseOffice");
        caseDiag = getIntent().getStringExtra("caseDiag");
        casePicture = getIntent().getStringExtra("casePicture");
        tvClipDetailsTime.setText(caseTime);
        tvClipDetailsHos.setText(caseHosp);
        tvClipDetailsDep.setText(caseOffice);
        if (TextUtils.isEmpty(caseDiag)) {
            tvClipDetailsCon.setText("暂无诊断结果");
        } else {
            tvClipDetailsCon.setText(caseDiag);
        }
        if (!TextUtils.isEmpty(casePicture)) {
            // A value without a comma becomes a single entry, and "a,b" gives two. The adapter is
            // only set when a picture exists, so the grid stays empty otherwise.
            if (casePicture.contains(",")){
                String[] split = casePicture.split(",");
                for (int i = 0; i < split.length; i++) {
                    picList.add(split[i]);
                }
            }else{
                picList.add(casePicture);
            }
            gridView.setAdapter(new MyAdapter(getContext()));
        }
    }



    @OnClick({R.id.back, R.id.right, R.id.btn_delete_clip})
    public void onViewClicked(View view) {
        // When util.check returns true for this view id, the click ends with no action.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // Edit hands over every extra, including the raw casePicture string, and finishes
                // this screen, so backing out of the editor does not return here.
                Intent intent = new Intent(this, AddClipActivity.class);
                intent.putExtra("clip_type", 1);
                intent.putExtra("caseId",caseId);
                intent.putExtra("caseTime",caseTime);
                intent.putExtra("caseHosp",caseHosp);
                intent.putExtra("caseOffice",caseOffice);
                intent.putExtra("caseDiag",caseDiag);
                intent.putExtra("casePicture",casePicture);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_delete_clip:
                // Deletion starts at once, with no confirmation dialog on this screen.
                delClipData();
                break;

        }

    }


    private void delClipData() {
        // The signature is computed from the map before verify is put, so it covers the timestamp
        // and case id entries only.
        Map map = new RMParams(getContext()).delMedicalClip(DateUtil.createTimeStamp(), caseId);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/blj/deleteCase"));
        mPresenter.delClipData(new Gson().toJson(map));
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
    public void onFailure(String response) {
        ToastUtils.setToast(response);
    }

    @Override
    public void onSuccessPictures(PhotoEntity bean) {

    }

    @Override
    public void clipListSuccess(ClipListDataBean response) {

    }

    @Override
    public void addClipSuccess(Base response) {

    }

    @Override
    public void delClipSuccess(Base response) {
        if (response.getStatus() == 200) {
            finish();
        } else {
            ToastUtils.setToast(response.getMsg());
        }
    }

    @Override
    public void editClipSuccess(Base response) {

    }

    /**
     * Click filter consulted at the start of onViewClicked.
     */
    AntiShake util = new AntiShake();

    /**
     * Grid adapter over picList; the item and the id of each position are the URL string and the
     * index.
     */
    class MyAdapter extends BaseAdapter {
        Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public Object getItem(int position) {
            return picList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // The passed-in view is not reused; every call inflates a fresh cell and loads its URL
            // into it with Glide.
            view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null);
            ImageView pic_iv = (ImageView) view.findViewById(R.id.pic_iv);
            Glide.with(context)
                    .load(picList.get(position))
                    .into(pic_iv);
            return view;
        }
    }
}
