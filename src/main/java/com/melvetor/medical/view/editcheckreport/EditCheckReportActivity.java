/*
 * Edits one saved check report: the date, the two text fields and up to nine pictures are filled
 * from the launching intent, and the report can then be saved or deleted. On save, each picture
 * path not starting with "http" is uploaded through the presenter one at a time. The returned
 * links are collected in mPosition and counted in num. When the last upload reports back, the
 * links are joined with the untouched remote links and sent as a signed update. Update and delete
 * both post "RefreshCheckReport" on EventBus and close the screen when they succeed.
 */
package com.melvetor.medical.view.editcheckreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.PlusImageActivity;
import com.melvetor.medical.view.family.picktime.DialogGetDateAA;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

public class EditCheckReportActivity extends MVPBaseActivity<EditCheckReportContract.View,
        EditCheckReportPresenter> implements EditCheckReportContract.View{
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_tj_lx)
    EditText et_tj_lx;
    @BindView(R.id.et_jigou)
    EditText et_jigou;

    @BindView(R.id.gridView)
    GridView gridView;


    /**
     * The adapter is built over mPicList itself, so a change to that list shows only after
     * notifyDataSetChanged.
     */
    private GridViewAdapter mGridViewAddImgAdapter;
    /**
     * Holds every picture in the grid, both remote links and local compressed paths; it is shared
     * with the adapter and with the viewer screen.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private String mPosition = "";//图片上传成功的图片链接
    private int num = 0;//用于计数图片是否上传完成

    /**
     * bid identifies the report in update and delete requests; tjsj, tjjg and tjlx are captured at
     * save time so onSuccessPictures can reuse them after the uploads finish.
     */
    String bid,tag,tjsj,tjjg,tjlx,reportPicture;
    List<String> slist = new ArrayList<>();//本地图片
    List<String> blist = new ArrayList<>();//上传成功的图片

    AntiShake util = new AntiShake() ;//防抖动

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_check_report);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView,true);
        title.setText("我的报告");
        tag = getIntent().getStringExtra("tag");
        right.setText("删除");

        tv_time.setText(getIntent().getStringExtra("time"));
        et_tj_lx.setText(getIntent().getStringExtra("tjlx"));
        et_jigou.setText(getIntent().getStringExtra("title"));
        bid = getIntent().getStringExtra("bid");
        reportPicture = getIntent().getStringExtra("reportPicture");

        initGridView();
        // A value of "u1,u2" gives two grid entries. When reportPicture is empty, nothing is added
        // to the list.
        List<String> arrayList = Arrays.asList(reportPicture.split(","));
        if (!reportPicture.isEmpty()) mPicList.addAll(arrayList);
        mGridViewAddImgAdapter.notifyDataSetChanged();
    }

    void getUpdateCheckReport(String timeStamp,String examUnit,String examType,String reportPictures){
        // RMParams builds the request fields with a fresh timestamp and the report id. The map
        // must really be a SortedMap, or the cast on the next line throws.
        Map<String, Object> map = new RMParams(getContext()).UpdateCheckReport(DateUtil.createTimeStamp(),timeStamp,
                examUnit,examType,reportPictures,bid);
        // The signature is computed over the fields already in the map, so "verify" has to be
        // added last.
        map.put("verify", SignUtils.getSign((SortedMap<String, Object>) map, "/tjbg/updateReportList"));
        String jsons = new Gson().toJson(map);
        mPresenter.GetUpdateCheckReport(jsons);
    }

    void getDeleteCheckReport(){
        Map<String, Object> map = new RMParams(getContext()).DeleteCheckReport(DateUtil.createTimeStamp(),bid);
        map.put("verify", SignUtils.getSign((SortedMap<String, Object>) map, "/tjbg/deleteReportList"));
        String jsons = new Gson().toJson(map);
        mPresenter.GetDeletCheckReport(jsons);
    }



    @Override
    public void showProgress() {
        LoadingUtil.showLoad(EditCheckReportActivity.this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String errorMsg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(EditCheckReportActivity.this,errorMsg);
    }

    @Override
    public void onSuccessPictures(PhotoEntity photoEntity) {
        // Counts every upload success against slist.size(). Links are appended in the order the
        // responses arrive, not the grid order.
        num++; //图片上传成功的张数
        if(num == slist.size()){  //图片全部上传成功后，把新图片链接及未更改的链接一起提交
            String join = TextUtils.join(",", blist);
            mPosition = mPosition+photoEntity.getData();
            Log.i("RetrofitHelper----",mPosition+","+join);
            // With two local uploads returning "a" and then "b", plus one remote link "u3", the
            // first call leaves mPosition as "a,". The second call makes it "a,b" and submits
            // "a,b,u3". With no remote links it submits "a,b".
            getUpdateCheckReport(tjsj,tjjg,tjlx,blist.isEmpty() ? mPosition : mPosition+","+join);
        }else{// 单张图片上传成功
            mPosition = mPosition+photoEntity.getData()+",";
        }
    }

    @Override
    public void UpdateSuccess(Base base) {
        EventBus.getDefault().post("RefreshCheckReport");//更新事件
        EditCheckReportActivity.this.finish();
    }

    @Override
    public void DeleteSuccess(Base base) {
        EventBus.getDefault().post("RefreshCheckReport");//更新事件
        EditCheckReportActivity.this.finish();
    }

    @OnClick({R.id.back,R.id.ll_tj_sj,R.id.al_save,R.id.right})
    public void onViewClicked(View view) {
        // A true result from util.check drops the click before any branch runs.
        if (util.check(view.getId())){
            return;
        }
        switch (view.getId()){
            case R.id.al_save://保存
                tjsj =  tv_time.getText().toString();
                tjjg =  et_jigou.getText().toString();
                tjlx =  et_tj_lx.getText().toString();
                // The checks run in order, and only the first failing one shows a toast. The date
                // check compares against the placeholder text shown before any date is picked.
                if(tjsj.equals("请选择时间")){
                    ToastUtils.showToast(EditCheckReportActivity.this,"请选择时间！");
                }else if(tjjg.equals("")){
                    ToastUtils.showToast(EditCheckReportActivity.this,"请输入体检机构！");
                }else if(tjlx.equals("")){
                    ToastUtils.showToast(EditCheckReportActivity.this,"请输入体检类型！");
                }else if(mPicList.size() <= 0){
                    ToastUtils.showToast(EditCheckReportActivity.this,"请选择要上传的图片！");
                }else{
                    if(mPicList.size()> 0){
                        // 每次保存重新统计，避免重复提交时累加上一次的数据
                        slist.clear();
                        blist.clear();
                        num = 0;
                        mPosition = "";
                        for (int i = 0; i < mPicList.size(); i++) {
                            String path = mPicList.get(i);
                            // A path starting with "http" counts as an already uploaded link;
                            // anything else is treated as a local file that has to be uploaded.
                            String substring = path.substring(0, 4);
                            if(!substring.equals("http")){
                                slist.add(path.trim());//本地图片
                            }else{
                                blist.add(path);//网络图片
                            }
                        }
                        for (int i = 0; i <slist.size(); i++) {
                            File paths = new File(slist.get(i));
                            String fileName = paths.getName();
                            // Starts one upload per local file, all at once. Their results arrive
                            // later in onSuccessPictures, which sends the update after the last
                            // one.
                            mPresenter.UploadTimePictures(paths, fileName);
                        }//如果blist的size等于mPiclist的size，则表示全都是未修改的图片链接
                        // Only when every picture is remote does slist stay empty. No upload then
                        // fires, so the update has to be sent here instead.
                        if(blist.size() == mPicList.size()){
                            getUpdateCheckReport(tjsj,tjjg,tjlx,TextUtils.join(",",blist));
                        }
                    }
                }
                break;
            case R.id.back:
                EditCheckReportActivity.this.finish();
                break;
            case R.id.ll_tj_sj:
                new DialogGetDateAA(EditCheckReportActivity.this,1){
                    @Override
                    public void dateSure(String s) {
                        tv_time.setText(s);
                    }
                    @Override
                    public void dateFalse() {

                    }
                }.show();
                break;
            case R.id.right:
                new CommonDialog(getContext(), "提示", "确定删除当前我的报告？", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        //"确定"按钮监听事件处理
                        getDeleteCheckReport();
                        dialog.dismiss();
                    }
                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        //"取消"按钮监听事件处理
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * 初始化GridView控件
     */
    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(getContext(), mPicList);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p, View v, int pos, long id) {
                // A tap on the last child opens the picker for the remaining slots, so 3 pictures
                // give selectPic(6). At nine pictures, or on any other cell, the viewer opens at
                // the tapped position.
                if (pos == (p.getChildCount() - 1)) {
                    if (mPicList.size() == 9) {
                        viewPluImg(pos);
                    } else {
                        selectPic(9 - mPicList.size());
                    }
                } else {
                    viewPluImg(pos);
                }
            }
        });
    }

    /**
     * 打开相册选择图片
     *
     * @param selectNum 还可选择多少张图片
     */
    private void selectPic(int selectNum) {
        PictureSelectorConfig.initMultiConfig(this, selectNum);
    }

    /**
     * 查看大图
     *
     * @param pos
     */
    private void viewPluImg(int pos) {
        Intent intent = new Intent(getContext(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", pos);
        // Request code 10 is matched in onActivityResult, where the viewer's result code 11
        // carries back the edited list.
        startActivityForResult(intent, 10);
    }

    private void refreshAdapter(List<LocalMedia> picList) {
        // Only compressed entries are added, using their compressed path; selected items that were
        // not compressed are skipped.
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
        // 结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(selectList);
        }

        if (requestCode == 10 &&
                resultCode == 11) {
            // 查看图片界面返回的图片列表
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            // The list from the viewer replaces mPicList completely, which is how pictures deleted
            // there disappear from this grid.
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }
}
