/*
 * Screen for writing a timeline post with pictures and a visibility choice, then publishing it
 * through AddTimeAxisPresenter. Chosen picture paths live in mPicList, which the grid adapter
 * shows. On publish in add mode, each picture is uploaded separately; onSuccessPictures joins the
 * returned ids, and only when every upload has answered does AddTimeThings sign and send the post.
 * The presenter answers through the View callbacks, and onSuccess hands result code 3 back to the
 * caller. Visibility type and hyids arrive from WhoSeeActivity in onActivityResult.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class AddTimeAxisActivity extends MVPBaseActivity<AddTimeAxisContract.View, AddTimeAxisPresenter> implements AddTimeAxisContract.View {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_time_axis)
    EditText etTimeAxis;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.ll_who_see)
    LinearLayout llWhoSee;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.tv_jurisdiction)
    TextView tvJurisdiction;
    private GridViewAdapter mGridViewAddImgAdapter; // 展示数据的适配器

    /**
     * Shared with the grid adapter, so any change must be followed by notifyDataSetChanged; the
     * picker is only ever asked for the slots left under nine.
     */
    private ArrayList<String> mPicList = new ArrayList<>();//需要上传的图片
    private String TAG = "AddTimeAxisActivity";

    /**
     * Number of upload replies received in the current publish; the last reply is detected when
     * this equals mPicList.size().
     */
    private int num = 0;
    /**
     * Comma-joined ids returned by the uploads, built up in onSuccessPictures and sent as the
     * post's image field.
     */
    private String mPosition = "";
    private int isRefresh = 1;
    private String mTimeAxis;
    private static final int WHO_SEE = 55531;
    private static final int SELECT_PIC = 188;
    private static final int CACHE_HOME_IMG = 10;
    /**
     * Visibility type sent with the post; stays 1 until WhoSeeActivity returns a value, and hyids
     * travels with it.
     */
    private int scheduleJurisdictionType = 1;
    private String hyids = "";
    private int time_type;//接收类型
    private String time_id;//时刻id
    private String time_content;//时刻内容
    private String time_images;//时刻图片
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_time_axis);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("时光轴");
        // Missing extra gives 0, which publish treats as adding a new post; 1 prefills the text
        // from time_content.
        time_type = getIntent().getIntExtra("time_type", 0);
        time_id = getIntent().getStringExtra("time_id");
        time_content = getIntent().getStringExtra("time_content");
        time_images = getIntent().getStringExtra("time_images");
        initGridView();
        if (time_type == 1) {
            //编辑模块
            etTimeAxis.setText(time_content);
        }
    }

    private void initGridView() {

        mGridViewAddImgAdapter = new GridViewAdapter(getContext(), mPicList);

        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                // The last grid cell opens the picker unless nine pictures are already held, in
                // which case it opens the viewer like any other cell; with 4 pictures the picker
                // is asked for 9 - 4 = 5 more.
                if (position == adapterView.getChildCount() - 1) {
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

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onSuccess(Base base) {
        //添加成功
        isRefresh = 3;
        Intent intent = new Intent();
        intent.putExtra("isRefresh", isRefresh);
        // Result code 3 with isRefresh 3 tells the launching screen that a post was added.
        setResult(3, intent);
        finish();

    }


    @OnClick({R.id.back, R.id.et_time_axis, R.id.btn_publish, R.id.ll_who_see})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this view id, the click is dropped before any
        // action runs.
        if(util.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_who_see:
                Intent intent = new Intent(AddTimeAxisActivity.this, WhoSeeActivity.class);
                startActivityForResult(intent, WHO_SEE);
                break;

            case R.id.btn_publish:
                mTimeAxis = etTimeAxis.getText().toString().trim();

                if (TextUtils.isEmpty(mTimeAxis)) {
                    ToastUtils.showToast(AddTimeAxisActivity.this, "请输入内容！");
                    return;
                }

                if (time_type == 0) {
                    //添加模块
                    if (mPicList.size() > 0) {
                        // Reset before each round so counts and ids from an earlier publish do not
                        // mix into this one.
                        num = 0;
                        mPosition = "";

                        for (int i = 0; i < mPicList.size(); i++) {
                            String pic = mPicList.get(i);

                            File pImg = new File(pic.trim());
                            String fileName = pImg.getName();

                            // Each call only starts an asynchronous upload; the post itself is
                            // sent later from onSuccessPictures once every reply is in.
                            mPresenter.UploadTimePictures(pImg, fileName);
                        }
                    } else {
                        // With no pictures the post goes out at once with a null image field.
                        AddTimeThings(null);
                    }
                } else if (time_type == 1) {

                    etTimeAxis.setText(time_content);

                }


                break;

        }

    }

    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);

    }

    /**
     * 图片上传成功
     *
     * @param photoEntity
     */

    @Override
    public void onSuccessPictures(PhotoEntity photoEntity) {
        Log.e(TAG, "onSuccessPictures: 图片上传成功" + photoEntity.getData());
        // With three pictures returning a, b and c, the first two replies build "a,b," and the
        // third appends "c" without a comma and publishes "a,b,c"; ids follow the order replies
        // arrive, not list order.
        num++;
        if (num == mPicList.size()) {
            mPosition = mPosition + photoEntity.getData();
            //这个时候可以发布
            AddTimeThings(mPosition);


        } else {
            mPosition = mPosition + photoEntity.getData() + ",";
        }

    }


    /**
     * 发布数据
     *
     * @param mPosition
     */
    private void AddTimeThings(String mPosition) {
        RMParams params = new RMParams(getContext());

        // Gathers a fresh timestamp, the trimmed text, the joined image ids, the visibility type
        // and hyids into the request map.
        Map<String, Object> stringObjectMap = params.AddTimeThings(DateUtil.createTimeStamp(), mTimeAxis, mPosition, scheduleJurisdictionType, hyids);
        // The cast needs the map returned by RMParams to really be a SortedMap, otherwise it
        // throws ClassCastException; the signature is computed over the map before "verify" is
        // added.
        String sign = SignUtils.getSign((SortedMap) stringObjectMap, "/sgz/addTimeline");
        StringBuilder sb = new StringBuilder();
        sb.append(sign);
        stringObjectMap.put("verify", sb.toString());

        // The signed map, including "verify", is sent as one JSON body.
        String json = new Gson().toJson(stringObjectMap);

        mPresenter.AddTimeThingsData(json);
    }


    /**
     * 选择图片
     */
    private void selectPic(int count) {
        PictureSelectorConfig.initMultiConfig(this, count);
    }

    private void viewPluImg(int position) {
        Intent intent = new Intent(getContext(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        startActivityForResult(intent, CACHE_HOME_IMG);
    }


    // 刷新图片
    private void refreshAdapter(List<LocalMedia> pic) {
        for (LocalMedia media : pic) {
            // Only compressed results are kept, and their compressed path is what the upload later
            // reads.
            if (media.isCompressed()) {

                String pContent = media.getCompressPath();
                mPicList.add(pContent);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }

        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and visibility results are handled only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PIC:
                    List<LocalMedia> pic = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(pic);
                    break;
                case WHO_SEE:
                    Bundle bundle = data.getExtras();
                    // 谁可见类型：1 公开 2 仅自己可见 3 部分可见
                    scheduleJurisdictionType = bundle.getInt("scheduleJurisdictionType");
                    hyids = bundle.getString("hyids");

                    if (scheduleJurisdictionType == 1) {
                        tvJurisdiction.setText("公开");
                    }
                    if (scheduleJurisdictionType == 2) {
                        tvJurisdiction.setText("仅自己可见");
                    }
                    if (scheduleJurisdictionType == 3) {
                        tvJurisdiction.setText("部分可见");
                    }

                    break;

                default:
                    break;
            }
        }

        // Checked apart from RESULT_OK because the viewer returns code 11; its list replaces
        // mPicList wholesale, so removals made in the viewer carry over.
        if (requestCode == CACHE_HOME_IMG && resultCode == 11) {
            // 从图片查看页面返回
            ArrayList<String> imgList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(imgList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }


    }
}
