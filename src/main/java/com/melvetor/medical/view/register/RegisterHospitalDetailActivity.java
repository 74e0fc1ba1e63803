/*
 * Shows one hospital's registration page: the hospital id arrives as the "id" intent extra, and
 * initData starts two requests with it. The doctor request fills a RecyclerView through the inner
 * Adapter. The detail request fills the header views and keeps the result, plus the text fields
 * info1 and info2, for onViewClicked. The phone, route and intro actions read that stored state.
 * So phone and route do nothing until the detail response has arrived, and the intro dialog shows
 * empty text until then. A compact title bar appears once the scroll view passes 80dp.
 */
package com.melvetor.medical.view.register;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterDoctorResult;
import com.melvetor.medical.bean.RegisterHospitalDetailResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.webdetails.WebDetailsActivity;
import com.melvetor.medical.widget.DoctorHospitalDetailDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂号----医院----介绍
 */

public class RegisterHospitalDetailActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_like1)
    ImageView ivLike1;
    @BindView(R.id.sd_hospital_img)
    SimpleDraweeView sdHospitalImg;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_hospital_level)
    TextView tvHospitalLevel;
    @BindView(R.id.tv_hospital_type)
    TextView tvHospitalType;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_hospital_main_department)
    TextView tvHospitalMainDepartment;
    @BindView(R.id.tv_hospital_address)
    TextView tvHospitalAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_like2)
    ImageView ivLike2;
    @BindView(R.id.tv_register_count)
    TextView tvRegisterCount;
    @BindView(R.id.tv_ask_count)
    TextView tvAskCount;
    @BindView(R.id.rl_title1)
    RelativeLayout rlTitle1;
    @BindView(R.id.rl_title2)
    RelativeLayout rlTitle2;

    /**
     * Read from the intent in initData, defaulting to 0 when the extra is absent; both requests
     * and the "all doctors" screen use it.
     */
    private int id;//医院ID

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_hospital_detail;
    }
    /**
     * Hospital intro text, filled by the detail callback and passed to the intro dialog; it stays
     * empty until that response arrives.
     */
    private String info1 = "";
    /**
     * Department names joined with "、" by the detail callback; each name is appended, so ["A","B"]
     * gives "A、B、".
     */
    private String info2 = "";

    @Override
    public void initView() {
        setImmersionBar(true);
        // One LayoutParams object gets the status bar height as its top margin and is then set on
        // both title bars, so both sit just below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTitle1.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        rlTitle1.setLayoutParams(layoutParams);
        rlTitle2.setLayoutParams(layoutParams);

        // The compact title bar shows only while the content is scrolled more than 80dp, converted
        // to pixels; at 80dp or less it is GONE.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > SizeUtils.dp2px(80)) {
                    llTitle.setVisibility(View.VISIBLE);
                } else {
                    llTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The id must be set before the two requests below, since both send it as a parameter.
        id = getIntent().getIntExtra("id", 0);
        getRegisterHospitalDoctors();//挂号机构下医生详情
        getRegisterHospitalDetail();
    }

    /**
     * 挂号机构下医生详情
     */
    private void getRegisterHospitalDoctors() {
        RegisterApi.getRegisterHospitalDoctors(1, 5, id, null,
                new JsonCallback<BaseResult<List<RegisterDoctorResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<RegisterDoctorResult>> response) {
                        List<RegisterDoctorResult> data = response.getData();
                        // The list sits inside a NestedScrollView, so its own nested scrolling is
                        // turned off and the outer view does the scrolling.
                        recyclerView.setNestedScrollingEnabled(false);
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        Adapter adapter = new Adapter(data);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(activity, RegisterDoctorDetailActivity.class);
                                // The doctor is read from the adapter's data at the clicked
                                // position, and its id is passed on as the "id" extra.
                                intent.putExtra("id", ((RegisterDoctorResult) adapter.getData().get(position)).getId());
                                startActivity(intent);
                            }
                        });
                        recyclerView.setAdapter(adapter);
                    }
                });
    }

    /**
     * 挂号--机构信息简介
     */
    private RegisterHospitalDetailResult registerHospitalDetailResult;

    /**
     * Fills the header from the detail response and stores info1 and info2 for the intro dialog;
     * when the data is null, nothing is changed.
     */
    private void getRegisterHospitalDetail() {
        RegisterApi.getRegisterHospitalDetail(id,
                new DialogJsonCallback<BaseResult<RegisterHospitalDetailResult>>(TAG,activity) {
                    @Override
                    public void onSuccess(BaseResult<RegisterHospitalDetailResult> response) {
                        registerHospitalDetailResult = response.getData();
                        if (registerHospitalDetailResult == null){
                            return;
                        }

                        // The hospital image is loaded at 111×74dp, converted to pixels for the
                        // loader.
                        FrescoUtil.loadImageFromNet(sdHospitalImg, registerHospitalDetailResult.getTenantUrl(), SizeUtils.dp2px(111), SizeUtils.dp2px(74));
                        tvHospitalName.setText(registerHospitalDetailResult.getTenantName());
                        tvHospitalType.setText(registerHospitalDetailResult.getTenantType());
                        tvHospitalLevel.setText(registerHospitalDetailResult.getTenantLevelName());
                        tvRegisterTime.setText("挂号时间：" + registerHospitalDetailResult.getTenantRegisteredTime());
                        tvHospitalAddress.setText(registerHospitalDetailResult.getTenantAddress());
                        tvRegisterCount.setText(registerHospitalDetailResult.getReceptionCount() + "人预约");
                        tvAskCount.setText(registerHospitalDetailResult.getOutCallsCount() + "人已问诊");
                        // Each key department is followed by "、", so ["A","B"] shows as "A、B、".
                        String data = "";
                        for (String str : registerHospitalDetailResult.getTenantKeyDepartment()) {
                            data = data + str + "、";
                        }
                        tvHospitalMainDepartment.setText(data);
                        // The compact title bar shows the hospital name too, so it matches the
                        // header once the header scrolls away.
                        tvTitle.setText(registerHospitalDetailResult.getTenantName());
                        info1 = registerHospitalDetailResult.getTenantIntro();
                        for (String str : registerHospitalDetailResult.getDepartmentsName()) {
                            info2 = info2 + str + "、";
                        }

                    }
                });
    }


    /**
     * Binds each doctor to item_register_doctor: name, title, department, skills, avatar, a
     * booking badge and up to three consult prices.
     */
    class Adapter extends BaseQuickAdapter<RegisterDoctorResult, BaseViewHolder> {

        public Adapter(@Nullable List<RegisterDoctorResult> data) {
            super(R.layout.item_register_doctor, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegisterDoctorResult item) {
            helper.setText(R.id.tv_doctor_name, item.getRealname());//医生姓名
            helper.setText(R.id.tv_doctor_title, item.getDoctorLevel());//医生职称
            helper.setText(R.id.tv_doctor_department, item.getDoctorOffice());//科室
            // Skills are joined like the departments: each name is followed by "、".
            String data = "";
            for (String str : item.getSkilledName()) {
                data = data + str + "、";
            }
            helper.setText(R.id.tv_doctor_skill, data);
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_headPic), item.getAvatar(), SizeUtils.dp2px(44), SizeUtils.dp2px(44));
            AnsenLinearLayout ll_state = (AnsenLinearLayout) helper.getView(R.id.ll_state);
            // For bookable 0 the badge says full on a grey fill; for 1 it says bookable on the
            // theme color. Other values leave the badge as it was. resetBackground then applies
            // the chosen fill.
            switch (item.getBookable()) {
                case 0://不可预约
                    helper.setText(R.id.tv_state, "已约满");
                    ll_state.setSolidColor(activity.getResources().getColor(R.color.color_DDDDDD));
                    break;
                case 1://可预约
                    helper.setText(R.id.tv_state, "可预约");
                    ll_state.setSolidColor(activity.getResources().getColor(R.color.newThemeColor));
                    break;
            }
            ll_state.resetBackground();
            // Each price line is hidden when its price is null and shown otherwise. A Double of 30
            // is printed as "￥30.0/图文", because Double concatenation keeps the decimal.
            Double imagePrice = item.getImagePrice();//图文价格
            if (imagePrice == null) {
                helper.setGone(R.id.tv_img, false);
            } else {
                helper.setText(R.id.tv_img, "￥" + imagePrice + "/图文");
                helper.setGone(R.id.tv_img, true);
            }

            Double voicePrice = item.getVoicePrice();//语音价格
            if (voicePrice == null) {
                helper.setGone(R.id.tv_voice, false);
            } else {
                helper.setText(R.id.tv_voice, "￥" + voicePrice + "/语音");
                helper.setGone(R.id.tv_voice, true);
            }

            Double videoPrice = item.getVideoPrice();//视频价格
            if (videoPrice == null) {
                helper.setGone(R.id.tv_video, false);
            } else {
                helper.setText(R.id.tv_video, "￥" + videoPrice + "/视频");
                helper.setGone(R.id.tv_video, true);
            }
        }
    }


    /**
     * 判断应用是否已安装
     */
    public boolean isExist(Context context, String packageName) {
        // Gathers the names of all installed packages, then checks whether the given name is among
        // them; with no package list, the result is false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);//获取所有以安装程序的包信息
        List<String> pName = new ArrayList<String>();
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * 跳转高德地图
     */
    public void intoGaoDeMap(double dlat, double dlon, String dname) {
        // Opens a route-planning URI to the given coordinates when the app with package
        // com.autonavi.minimap is installed, and shows a toast otherwise.
        if (isExist(this, "com.autonavi.minimap")) {
            Intent intent = new Intent();
            // Coordinates are concatenated into the query as given; the name is URI-encoded.
            intent.setData(Uri.parse("amapuri://route/plan/?dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&t=0"));
            startActivity(intent);
        } else {
            Toast.makeText(this, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * One handler for every clickable view in the layout, dispatched on the view id.
     */
    @OnClick({R.id.iv_back1,R.id.iv_back2,R.id.iv_like1, R.id.iv_like2, R.id.iv_share1, R.id.iv_share2, R.id.iv_map, R.id.tv_hospital_tel,R.id.tv_hospital_guide, R.id.ll_hospital_detail, R.id.ll_all_doctors})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back1:
                finish();
                break;
            case R.id.iv_back2:
                finish();
                break;
            // Like and share buttons in both title bars only show the "unable_function" message.
            case R.id.iv_like1:
                showToast(this.getResources().getString(R.string.unable_function));
                break;
            case R.id.iv_like2:
                showToast(this.getResources().getString(R.string.unable_function));
                break;
            case R.id.iv_share1:
                showToast(this.getResources().getString(R.string.unable_function));
                break;
            case R.id.iv_share2:
                showToast(this.getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_hospital_detail:
                // Opens the intro dialog with mode 2 and the text from the detail response; before
                // that response it receives the empty defaults.
                new DoctorHospitalDetailDialog(activity, 2, info1, info2).show();
                break;
            case R.id.iv_map:
                Intent intent2 = new Intent(activity, WebDetailsActivity.class);
                intent2.putExtra("tag", "guide_map");
                intent2.putExtra("url", "http://guide.hospital.example/guide");
                startActivity(intent2);
                break;
            case R.id.tv_hospital_tel:
                // Phone and route need the stored detail result; until it arrives, the click
                // returns early.
                if (registerHospitalDetailResult == null){
                    return;
                }
                PhoneUtils.dial(registerHospitalDetailResult.getTenantTel());
                break;
            case R.id.tv_hospital_guide:
                if (registerHospitalDetailResult == null){
                    return;
                }
                intoGaoDeMap(registerHospitalDetailResult.getTenantLatitude(),registerHospitalDetailResult.getTenantLongitude(),registerHospitalDetailResult.getTenantAddress());
                break;
            case R.id.ll_all_doctors:
                // Passes the same hospital id on, so the full doctor list is for this hospital.
                Intent intent = new Intent(activity, RegisterDoctorListActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }
}
