/*
 * Collects a check report's date, institution, type and a grid of picture paths, uploads every
 * picture through the presenter, then submits one signed JSON report once all uploads have
 * succeeded. Pictures come from the picture selector, which is capped so the grid stays at nine,
 * or replace the list when the preview screen returns result 11. The grid adapter shares mPicList
 * directly. Save resets the upload counters, the presenter calls onSuccessPictures once per
 * picture, and the last success calls getAddCheckReport. A saved report posts an EventBus refresh
 * and closes the screen.
 */
package com.melvetor.medical.view.addcheckreport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.GridViewAdapter;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.PhotoEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.PlusImageActivity;
import com.melvetor.medical.view.family.picktime.DialogGetDateAA;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

public class AddCheckReportActivity extends MVPBaseActivity<AddCheckReportContract.View, AddCheckReportPresenter> implements AddCheckReportContract.View {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_tj_lx)
    EditText et_tj_lx;
    @BindView(R.id.et_jigou)
    EditText et_jigou;
    @BindView(R.id.gridView)
    GridView gridView;
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Picture paths shown by the grid; the adapter holds this same list object, so every change
     * needs notifyDataSetChanged.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Count of successful uploads in the current save; reaching mPicList.size() marks the last
     * one.
     */
    private int num = 0;
    /**
     * Values from each upload's getData() joined with commas, in the order the responses arrive.
     * With three uploads it becomes "a,b,c".
     */
    private String mPosition = "";
    AntiShake util = new AntiShake();

    /**
     * Form values captured at save time and reused when the last upload finishes.
     */
    String tjsj;
    String tjjg;
    String tjlx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_check_report);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("新建体检报告");
        initGridView();
    }


    @OnClick({R.id.back, R.id.ll_tj_sj, R.id.right, R.id.al_save})
    public void onViewClicked(View view) {
        // Clicks that util.check flags for this view id are dropped.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_tj_sj:
                DialogGetDateAA sex_date = new DialogGetDateAA(this, 1) {

                    @Override
                    public void dateSure(String date) {
                        tv_time.setText(date);
                    }

                    @Override
                    public void dateFalse() {

                    }
                };
                sex_date.show();
                break;
            case R.id.right:
                break;
            case R.id.al_save:
                Utils.onClickEventObject("id110");
                tjsj = tv_time.getText().toString();
                tjjg = et_jigou.getText().toString();
                tjlx = et_tj_lx.getText().toString();

                // If the label still holds this prompt text, no date was picked in the dialog.
                if (tjsj.equals("请选择时间")) {
                    ToastUtils.showToast(this,"请选择时间！");
                    return;
                }

                if (tjjg.equals("")) {
                    ToastUtils.showToast(this,"请输入体检机构！");
                    return;
                }

                if (tjlx.equals("")) {
                    ToastUtils.showToast(this,"请输入体检类型！");
                    return;
                }

                if (mPicList.size() <= 0) {
                    ToastUtils.showToast(this,"请选择要上传的图片！");
                    return;
                }
                // Every file is uploaded independently, with no upload waiting for another. A
                // failed upload leaves num below the list size, so the report is not sent until a
                // new save restarts the count.
                if (mPicList.size() > 0) {
                    // 每次保存重新统计上传结果
                    num = 0;
                    mPosition = "";
                    for (int i = 0; i < mPicList.size(); i++) {
                        String str = mPicList.get(i);
                        File file = new File(str.trim());
                        String filenName = file.getName();
                        mPresenter.UploadTimePictures(file,filenName);
                    }
                }
                break;
        }
    }

    // 添加体检单
     void getAddCheckReport(String tjsj,String tjjg,String tjlx,String pictures){
        RMParams rmParams = new RMParams(getContext());
        Map<String, Object> para = rmParams.AddCheckReport(DateUtil.createTimeStamp(), tjsj, tjjg, tjlx, pictures);
        // The cast needs RMParams to return a SortedMap. The signature is computed before verify
        // is put, so verify is not part of the signed input.
        String string = SignUtils.getSign((SortedMap<String, Object>) para, "/tjbg/saveReportList");
        para.put("verify", string);
        Gson gson = new Gson();
        String json = gson.toJson(para);
        mPresenter.GetAddCheckReport(json);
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
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
    }

    // 体检图片上传成功，全部完成后提交体检单
    @Override
    public void onSuccessPictures(PhotoEntity photoEntity) {
        // With three pictures, the first two successes append their value plus a comma. The third,
        // where num reaches 3, appends without a comma and submits the report.
        num++;
        if (num==mPicList.size()) {
            mPosition = mPosition + photoEntity.getData();
            getAddCheckReport(tjsj,tjjg,tjlx,mPosition);
        } else {
            mPosition = mPosition + photoEntity.getData() + ",";
        }
    }

    // 添加体检单成功
    @Override
    public void Addsuccess(Base base) {
        // Other screens listening for this string on EventBus reload their report lists.
        EventBus.getDefault().post("RefreshCheckReport");
        finish();
    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(getContext(), mPicList);
        gridView.setAdapter(mGridViewAddImgAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While fewer than nine pictures exist, the last child is treated as the add tile;
                // with nine it opens the preview instead. For example, with four pictures the
                // picker opens for at most five more.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 9) {
                        viewPluImg(position);
                    } else {
                        selectPic(9 - mPicList.size());
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }


    private void viewPluImg(int position) {
        Intent intent = new Intent(getContext(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        // Request code 10 pairs with the result code 11 check in onActivityResult.
        startActivityForResult(intent, 10);
    }

    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            //被压缩后的图片路径
            if (localMedia.isCompressed()) {
                String compressPath = localMedia.getCompressPath();
                mPicList.add(compressPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 刷新条目
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(selectList);
        }
        // The preview returns the possibly edited list. It replaces mPicList's contents in place,
        // so the adapter keeps pointing at the same list object.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> arrayList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(arrayList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }
}
