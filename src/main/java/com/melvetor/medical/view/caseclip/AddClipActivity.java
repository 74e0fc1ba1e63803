/*
 * Screen for creating or editing one medical case record. A clip_type of 0 starts an empty form,
 * and any other value fills the form from intent extras and shows the delete action. The image
 * grid is backed by mPicList, which holds local paths picked through the picture selector and,
 * when editing, remote URLs split from the comma-separated casePicture extra. Saving validates the
 * form, then hands each local image to the presenter for upload. onSuccessPictures counts the
 * replies in num and joins them into mPosition, and the last reply triggers an add or update
 * request. Delete, add and edit requests are signed parameter maps sent as JSON, and each success
 * callback closes the screen on status 200.
 */
package com.melvetor.medical.view.caseclip;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.family.PlusImageActivity;
import com.melvetor.medical.view.family.picktime.DialogGetDateAA;
import com.melvetor.medical.widget.AlertDialog;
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

public class AddClipActivity extends MVPBaseActivity<MedicalRecordClipContract.View, MedicalRecordClipPresenter>
implements MedicalRecordClipContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_doc_time)
    EditText etDocTime;
    @BindView(R.id.img_doc_time)
    ImageView imgDocTime;
    @BindView(R.id.et_doc_hos)
    EditText etDocHos;
    @BindView(R.id.et_doc_dep)
    EditText etDocDep;
    @BindView(R.id.et_doc_text)
    EditText etDocText;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Form values read from the four EditTexts when back or save is pressed; addClipData and
     * editClipData send these fields, so they must be read before a request is built.
     */
    private String mDocTime, mDocHos, mDocDep, mDocText;
    /**
     * 0 means a new record and any other value means editing; it is read from the clip_type extra,
     * which defaults to 0 when absent.
     */
    private int clip_type;
    /**
     * Original values of the record being edited, taken from intent extras; the back handler
     * compares the form against the first four to decide whether to ask before leaving.
     */
    private String caseId, caseTime, caseHosp, caseOffice, caseDiag;
    /**
     * Images shown in the grid, in order, as local paths or remote URLs; the same list is handed
     * to the full-size viewer and replaced by the list the viewer returns.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Local paths found in mPicList during an edit save; their count tells onSuccessPictures which
     * upload reply is the last one.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Remote URLs found in mPicList during an edit save; they are not uploaded again and are
     * placed ahead of the new uploads in the update request.
     */
    private List<String> urlList = new ArrayList<>();


    private AlertDialog myDialog;
    private GridViewAdapter mGridViewAddImgAdapter;//网格适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_clip);
        ButterKnife.bind(this);

        setImmersionBar(statusBarView, true);

        myDialog = new AlertDialog(this).builder();
        clip_type = getIntent().getIntExtra("clip_type", 0);

        caseId = getIntent().getStringExtra("caseId");
        caseTime = getIntent().getStringExtra("caseTime");
        caseHosp = getIntent().getStringExtra("caseHosp");
        caseOffice = getIntent().getStringExtra("caseOffice");
        caseDiag = getIntent().getStringExtra("caseDiag");
        String casePicture = getIntent().getStringExtra("casePicture");
        right.setText("删除");
        title.setText("我的病例");
        if(clip_type==0){
            right.setVisibility(View.GONE);
        }else{
            right.setVisibility(View.VISIBLE);
            etDocTime.setText(caseTime);
            etDocHos.setText(caseHosp);
            etDocDep.setText(caseOffice);
            etDocText.setText(caseDiag);
        }
        // The adapter must exist before the preloaded pictures are added below, because
        // notifyDataSetChanged is called on it.
        initGridView();
        if (!TextUtils.isEmpty(casePicture)) {
            // Each comma-separated entry becomes one grid item; for example "a,b" adds two
            // entries.
            List<String> list = Arrays.asList(casePicture.split(","));
            mPicList.addAll(list);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(getContext(), mPicList);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the last child opens the selector, limited to the free slots (with 4
                // images, up to 5 more may be picked), unless all 9 slots are full, in which case
                // it opens the viewer like any other tap.
                if (position == (parent.getChildCount() - 1)) {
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

    /**
     * 查看大图
     */
    private void viewPluImg(int position) {
        // Starts the viewer under request code 10 with the whole list and the tapped index;
        // onActivityResult replaces mPicList when the viewer returns result code 11.
        Intent intent = new Intent(getContext(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        startActivityForResult(intent, 10);
    }

    private void selectPic(int picCount) {
        // The picker result is handled under request code PictureConfig.CHOOSE_REQUEST in onActivityResult.
        PictureSelectorConfig.initMultiConfig(this, picCount);
    }

    @OnClick({R.id.back, R.id.img_doc_time, R.id.et_doc_time, R.id.right, R.id.al_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Only edit mode checks for changes. If all four fields equal their originals the
                // screen closes at once; otherwise a dialog asks before discarding. Changes to the
                // images are not part of this comparison.
                if(clip_type==1){
                    mDocTime = etDocTime.getText().toString();
                    mDocHos = etDocHos.getText().toString();
                    mDocDep = etDocDep.getText().toString();
                    mDocText = etDocText.getText().toString();
                    if (caseTime.equals(mDocTime)&&caseHosp.equals(mDocHos)&&caseOffice.equals(mDocDep)&&caseDiag.equals(mDocText) ){
                        finish();
                    }else{
                        myDialog.setGone()
                                .setMsg("返回将不被保存刚刚编辑的内容，确认返回吗").setNegativeButton("取消", null)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).show();


                    }
                }else{
                    finish();
                }

                break;
            case R.id.img_doc_time:
            case R.id.et_doc_time:
                // The date picker writes the chosen string into the time field, and cancelling
                // leaves the field unchanged.
                new DialogGetDateAA(AddClipActivity.this, 1) {
                    @Override
                    public void dateSure(String str) {
                        etDocTime.setText(str);
                    }

                    @Override
                    public void dateFalse() {
                    }
                }.show();
                break;
            case R.id.right://删除
                // Deletion only runs after the user confirms in this dialog, and the dialog closes
                // either way.
                new CommonDialog(getContext(), "提示", "确定删除当前我的病例？", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        delClipData();
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.al_save:
                Utils.onClickEventObject("id113");
                mDocTime = etDocTime.getText().toString();
                mDocHos = etDocHos.getText().toString();
                mDocDep = etDocDep.getText().toString();
                mDocText = etDocText.getText().toString();

                // Fields are checked in order and only the first missing one is reported. The
                // diagnosis text may be empty, but at least one image is required.
                if (TextUtils.isEmpty(mDocTime)) {
                    ToastUtils.setToast("请选择就医时间");
                } else if (TextUtils.isEmpty(mDocHos)) {
                    ToastUtils.setToast("请输入就医医院");
                } else if (TextUtils.isEmpty(mDocDep)) {
                    ToastUtils.setToast("请输入就医科室");
                } else if (mPicList.size() < 1) {
                    ToastUtils.setToast("请上传图片");
                } else {
                    // Each save counts its uploads and collects their URLs afresh.
                    num = 0;
                    mPosition = "";
                    // New record: every grid entry is uploaded with one presenter call each, and
                    // the record itself is submitted from onSuccessPictures after the last reply.
                    if (clip_type==0){
                        for (int i = 0; i < mPicList.size(); i++) {
                            String path = mPicList.get(i);
                            File file = new File(path.trim());
                            String name = file.getName();
                            mPresenter.UploadClipPictures(file, name);
                        }
                    }else{
                        if (mPicList.size() > 0) {
                            pathList.clear();
                            urlList.clear();
                            for (int i = 0; i < mPicList.size(); i++) {
                                String path = mPicList.get(i);
                                // An entry whose first four characters are "http" is kept as an
                                // existing URL, and anything else is treated as a local file to
                                // upload.
                                String s = path.substring(0, 4);
                                if (!s.equals("http")){
                                    pathList.add(path.trim());
                                }else {
                                    urlList.add(path);
                                }
                            }
                            for (int i = 0; i < pathList.size(); i++) {
                                File file = new File(pathList.get(i));
                                String name = file.getName();
                                mPresenter.UploadClipPictures(file, name);

                            }
                            // When every entry is already a URL, no upload is started, so no
                            // onSuccessPictures reply will arrive; the update is sent here with
                            // the URLs joined by commas.
                            if (urlList.size()==mPicList.size()){
                                String s = TextUtils.join(",", urlList);
                                editClipData(caseId,s);
                            }
                        }

                    }

                }
                break;
        }
    }

    /**
     * Builds the delete parameters from a fresh timestamp and the case id. The signature is
     * computed before the verify entry is put, so it covers only the other entries. delClipSuccess
     * handles the reply.
     */
    private void delClipData() {
        Map map = new RMParams(getContext()).delMedicalClip(DateUtil.createTimeStamp(), caseId);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/blj/deleteCase"));
        mPresenter.delClipData(new Gson().toJson(map));
    }

    /**
     * Upload replies collected so far, joined by commas; each save resets it to empty.
     */
    private String mPosition = "";
    /**
     * Number of upload replies received since the last save; it is compared with the number of
     * images to detect the final reply.
     */
    private int num = 0;

    /**
     * 编辑我的病例
     */
    private void editClipData(String caseId,String position) {
        // position is the comma-separated image list; the other form values come from the fields
        // read at save time.
        Map map = new RMParams(getContext()).editMedicalClip(DateUtil.createTimeStamp(), caseId,
                mDocTime, mDocHos, mDocDep, mDocText, position);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/blj/updateCase"));
        mPresenter.editClipData(new Gson().toJson(map));
    }

    /**
     * 添加病例
     */
    private void addClipData(String position) {
        // Same parameter building as an edit but without a case id, and signed for the save
        // endpoint instead.
        Map map = new RMParams(getContext()).addMedicalClip(DateUtil.createTimeStamp(),
                mDocTime, mDocHos, mDocDep, mDocText, position);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/blj/saveCase"));
        mPresenter.addClipData(new Gson().toJson(map));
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
    public void clipListSuccess(ClipListDataBean response) {

    }

    /**
     * Each reply appends its data to mPosition with a trailing comma, except the final one. For
     * three new images, mPosition is "u1,u2," after two replies; the third reply makes it
     * "u1,u2,u3" and calls addClipData. In edit mode the count is compared with pathList instead,
     * and kept URLs go first, so keeping "a" and uploading one image sends "a,u1".
     */
    @Override
    public void onSuccessPictures(PhotoEntity bean) {
        if (clip_type==0){
            num++;
            if (num == mPicList.size()) {
                mPosition += bean.getData();
                addClipData(mPosition);
            } else {
                mPosition += bean.getData() + ",";
            }
        }else{
            num++;
            if (num == pathList.size()) {
                String s = TextUtils.join(",", urlList);
                mPosition += bean.getData();
                // no leading comma when none of the existing remote images were kept
                editClipData(caseId,urlList.isEmpty() ? mPosition : s+","+mPosition);
            } else {
                mPosition += bean.getData() + ",";
            }
        }

    }

    @Override
    public void addClipSuccess(Base response) {
        // Only status 200 closes the screen; otherwise the server message is shown and the form
        // stays open so the user can save again.
        if (response.getStatus() == 200) {
            finish();
            ToastUtils.setToast("保存成功");
        } else {
            ToastUtils.setToast(response.getMsg());
        }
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
        if (response.getStatus() == 200) {
            finish();
        } else {
            ToastUtils.setToast(response.getMsg());
        }
    }

    /**
     * 更改adapter
     */
    private void refreshAdapter(List<LocalMedia> list) {
        // Only compressed picks are added, by their compressed path; a pick that was not
        // compressed is skipped.
        for (LocalMedia localMedia : list) {
            if (localMedia.isCompressed()) {
                String compressPath = localMedia.getCompressPath();
                mPicList.add(compressPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive with RESULT_OK under CHOOSE_REQUEST and are appended to the grid.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(list);
                    break;
            }
        }
        // The viewer returns result code 11 with its own list, which replaces mPicList entirely.
        if (requestCode == 10 && resultCode == 11) {//大图页面回调
            ArrayList<String> bigList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(bigList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }

    }
}
