/*
 * Shows a doctor's booking screen. initData reads the "id" extra from the launching Intent and
 * passes it to RegisterApi.getRegistrationDoctorDetail. The success callback then fills the header
 * views (avatar, name, title, visit count, hospital) and builds one skill tag per name in the
 * TagFlowLayout. The id field is the state shared by the request and the click handler, which
 * forwards the same id to RegisterDoctorDetailActivity. The @BindView fields and click wiring are
 * set up by DoctorRegisterActivity_ViewBinding.
 */
package com.melvetor.medical.view.register;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterDoctorDetailResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class DoctorRegisterActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Doctor id from the "id" Intent extra, set in initData; it is sent with the detail request
     * and handed on unchanged by the detail click.
     */
    private String id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_register;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("预约挂号");

        // Rows stack vertically, and the adapter creates one item_doctor_register_date row per
        // list element, so three rows here.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        Adapter adapter = new Adapter(
                Arrays.asList("1", "2", "1"));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Must be set before the request below reads it; if the extra is absent, getStringExtra
        // returns null and that null is what both the request and the detail click pass on.
        id = getIntent().getStringExtra("id");
        //获取详情
        getRegistrationDoctorDetail();
    }

    /**
     * 获取挂号医生详情
     */
    private void getRegistrationDoctorDetail() {
        // Only onSuccess is overridden here, so the header views keep their layout text unless a
        // successful result arrives.
        RegisterApi.getRegistrationDoctorDetail(id,
                new DialogJsonCallback<BaseResult<RegisterDoctorDetailResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<RegisterDoctorDetailResult> result) {
                        RegisterDoctorDetailResult data = result.getData();
                        // The avatar is requested at 45dp square, converted to pixels for the
                        // screen density, e.g. 90 px at density 2.0.
                        FrescoUtil.loadImageFromNet(sdDoctorHeadPic, data.getAvatar(),
                                SizeUtils.dp2px(45), SizeUtils.dp2px(45));
                        tvDoctorName.setText(data.getRealname());
                        tvDoctorTitle.setText(data.getDoctorLevel());
                        // The count is joined to the Chinese label by string concatenation, so a
                        // count of 12 shows as 接诊次数：12.
                        tvCount.setText("接诊次数：" + data.getOutCallsCount());
                        tvHospitalName.setText("出诊医院：" + data.getTenantName());
                        tvScore.setText("评分：9.7");
                        List<String> skilledName = data.getSkilledName();
                        // With a null skill list no adapter is set and the flow layout is left as
                        // it was; otherwise each name becomes one tag.
                        if (skilledName != null) {
                            tagFlowLayout.setAdapter(new TagAdapter<String>(skilledName) {

                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    // Each tag inflates its own item_register_doctor_skill view
                                    // with no parent, so inflate applies no parent layout params;
                                    // the flow layout adds the returned view itself.
                                    View view = LayoutInflater.from(DoctorRegisterActivity.this.activity)
                                            .inflate(R.layout.item_register_doctor_skill, null);
                                    TextView tv = view.findViewById(R.id.tv_skill_name);
                                    tv.setText(s);
                                    return view;
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Handles the three views wired to this method by the binding class; back closes the screen
     * and tv_doctor_detail opens the detail screen for the same doctor.
     */
    @OnClick({R.id.back, R.id.tv_doctor_detail, R.id.tv_ask})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_doctor_detail:
                intent = new Intent(activity, RegisterDoctorDetailActivity.class);
                // The key "id" is the one RegisterDoctorDetailActivity.initData reads as a String.
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.tv_ask:

                break;
        }
    }

    /**
     * Row adapter that inflates item_doctor_register_date for each string in its list.
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(@Nullable List<String> data) {
            super(R.layout.item_doctor_register_date, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

}
