/*
 * Shows a hospital's detail page for the id passed in the intent. initData fires three independent
 * requests: hospital detail, hot departments and favourite status. The detail response fills the
 * header, caches intro and department text, and only then requests the module grid, whose items
 * route by regChannel or by substrings of each module's routeUrl. Most click handlers depend on
 * hospitalDetail, which stays null until the detail request succeeds, so several of them return
 * early or fall through while it is missing. A compact title bar appears once the page scrolls
 * past 80dp.
 */
package com.melvetor.medical.ui.hospital.register;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.HospitalModuleAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AppModuleResult;
import com.melvetor.medical.bean.HospitalHotDeptResult;
import com.melvetor.medical.bean.RegisterHospitalDetailResult;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.SelectedDepartment;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.hospital.SelectPatientCardActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.MapUtils;
import com.melvetor.medical.utils.ShareUtils;
import com.melvetor.medical.utils.WXLaunchMiniUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.DoctorHospitalDetailDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.UMShareAPI;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class RegisterHospitalDetailActivity extends BaseActivity {
    @BindView(R.id.iv_like1)
    ImageView ivLike1;
    @BindView(R.id.iv_like2)
    ImageView ivLike2;
    @BindView(R.id.sd_hospital_img)
    SimpleDraweeView sdHospitalImg;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_hospital_type)
    TextView tvHospitalType;
    @BindView(R.id.tv_hospital_level)
    TextView tvHospitalLevel;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_hospital_address)
    TextView tvHospitalAddress;
    @BindView(R.id.tv_hospital_main_department)
    TextView tvHospitalMainDepartment;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_hospital_module)
    RecyclerView rvHospitalModule;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.rl_title1)
    RelativeLayout rlTitle1;
    @BindView(R.id.rl_title2)
    RelativeLayout rlTitle2;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Read from the "id" extra, -1 when absent, and sent as-is to every request.
     */
    private int id;
    /**
     * Null until the detail request succeeds; the tag, module, share and button handlers all read
     * it.
     */
    private RegisterHospitalDetailResult hospitalDetail;
    private String hospitalIntro = "";
    /**
     * Department names joined with "、" for the detail dialog; like hospitalIntro it keeps its
     * empty start value if the detail never loads.
     */
    private String hospitalDepartments = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_hospital_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The cast assumes rlTitle1 sits in a LinearLayout; the top margin pushes the bar below
        // the status bar drawn over the immersive layout.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rlTitle1.getLayoutParams();
        params1.topMargin = statusBarHeight;
        rlTitle1.setLayoutParams(params1);
        // rlTitle2 is given the very same LayoutParams instance, so it also gets the status-bar
        // margin and all of rlTitle1's other layout values.
        rlTitle2.setLayoutParams(params1);

        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Threshold is 80dp in pixels, e.g. 240px at density 3: scrolling to 300px shows the
            // compact title, returning to 200px hides it again.
            if (scrollY > SizeUtils.dp2px(80f)) {
                llTitle.setVisibility(View.VISIBLE);
            } else {
                llTitle.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);

        // The three requests are not chained, so their responses may arrive in any order; the
        // hot-department tag click guards against the detail not having arrived yet.
        getRegisterHospitalDetail();
        getHospitalHotDepartment();
        getFavoriteStatus();
    }

    /**
     * Queries favourite state for category 5 and this id; 0 shows the unliked icons, 1 the liked
     * ones, and any other value leaves the icons unchanged.
     */
    private void getFavoriteStatus() {
        UserApi.getFavoriteStatus(5, String.valueOf(id), new JsonCallback<BaseResult<Integer>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Integer> integerBaseResult) {
                Integer status = integerBaseResult.getData();
                if (status == null) return;

                if (status == 0) {
                    ivLike1.setImageResource(R.drawable.register_unlike1);
                    ivLike2.setImageResource(R.drawable.register_unlike2);
                } else if (status == 1) {
                    ivLike1.setImageResource(R.drawable.register_like1);
                    ivLike2.setImageResource(R.drawable.register_like2);
                }

                // Setting a listener replaces the one bound through @OnClick, so like taps show
                // the unavailable toast until the first status response and call saveFavorite
                // afterwards.
                ivLike1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveFavorite();
                    }
                });

                ivLike2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveFavorite();
                    }
                });

            }
        });
    }

    /**
     * On success it toasts and re-queries the status, so the icons reflect the server's state
     * rather than a local toggle.
     */
    private void saveFavorite() {
        UserApi.saveFavorite(5, String.valueOf(id), new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> integerBaseResult) {
                showToast("操作成功");
                // Each refresh installs new like listeners over the previous ones, so taps never
                // stack.
                getFavoriteStatus();
            }
        });
    }

    /**
     * Fills the tag layout with hot departments; null data leaves the layout without an adapter. A
     * tag tap opens department registration with hospital fields copied from hospitalDetail and a
     * department that has only its child code and name set.
     */
    public void getHospitalHotDepartment() {
        HospitalApi.getHospitalHotDepartment(id, new JsonCallback<BaseResult<List<HospitalHotDeptResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<HospitalHotDeptResult>> result) {
                List<HospitalHotDeptResult> deptList = result.getData();
                if (deptList == null) return;

                tagFlowLayout.setAdapter(new TagAdapter<HospitalHotDeptResult>(deptList) {
                    @Override
                    public View getView(FlowLayout parent, int position, HospitalHotDeptResult item) {
                        // Inflated without a parent; the tag layout adds the returned view itself.
                        View view = LayoutInflater.from(activity).inflate(R.layout.item_hospital_dept, null);
                        TextView tv = view.findViewById(R.id.tv);
                        tv.setText(item.getDepartmentsName());
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tag tapped before the detail has loaded does nothing, since
                                // the hospital fields would be unavailable.
                                if (hospitalDetail == null) return;
                                Intent intent = new Intent(activity, DepartmentRegisterActivity.class);
                                RegisterHospitalResult registerHospitalResult = new RegisterHospitalResult();
                                registerHospitalResult.setId(hospitalDetail.getHospitalId());
                                registerHospitalResult.setTenantCode(hospitalDetail.getTenantCode());
                                registerHospitalResult.setTenantName(hospitalDetail.getTenantName());
                                registerHospitalResult.setTenantLevelName(hospitalDetail.getTenantLevelName());
                                registerHospitalResult.setTenantType(hospitalDetail.getTenantType());
                                registerHospitalResult.setTenantUrl(hospitalDetail.getTenantUrl());
                                registerHospitalResult.setTenantKeyDepartment(hospitalDetail.getTenantKeyDepartment());

                                SelectedDepartment department  = new SelectedDepartment();
                                department.setChildDepartmentCode(item.getDepartmentsCode());
                                department.setChildDepartmentName(item.getDepartmentsName());
                                // Only the child level is known for a hot department, so the
                                // parent code is null and its name empty.
                                department.setParentDepartmentCode(null);
                                department.setParentDepartmentName("");

                                intent.putExtra("registerHospitalResult", registerHospitalResult);
                                intent.putExtra("selectedDepartment", department);
                                startActivity(intent);
                            }
                        });
                        return view;
                    }
                });
            }
        });
    }

    private void getRegisterHospitalDetail() {
        HospitalApi.getRegisterHospitalDetail(id, new DialogJsonCallback<BaseResult<RegisterHospitalDetailResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<RegisterHospitalDetailResult> result) {
                hospitalDetail = result.getData();
                // Null data leaves the layout's default texts and skips the module request, which
                // needs the hospital id.
                if (hospitalDetail == null) return;

                FrescoUtil.loadImageFromNet(sdHospitalImg, hospitalDetail.getTenantUrl());
                tvHospitalName.setText(hospitalDetail.getTenantName());
                tvHospitalType.setText(hospitalDetail.getTenantType());
                tvHospitalLevel.setText(hospitalDetail.getTenantLevelName());
                tvRegisterTime.setText("挂号时间：" + hospitalDetail.getTenantRegisteredTime());
                // City, area and street are concatenated with no separator.
                tvHospitalAddress.setText(hospitalDetail.getCity() + hospitalDetail.getArea() + hospitalDetail.getTenantAddress());

                List<String> tenantKeyDepartment = hospitalDetail.getTenantKeyDepartment();
                // e.g. a key-department list ["A", "B"] displays as "A、B".
                String join = TextUtils.join("、", tenantKeyDepartment);
                tvHospitalMainDepartment.setText(join);

                tvTitle.setText(hospitalDetail.getTenantName());
                // hospitalIntro and hospitalDepartments start empty, so the intro dialog opened
                // before load shows blank text.
                hospitalIntro = hospitalDetail.getTenantIntro();

                List<String> departmentsName = hospitalDetail.getDepartmentsName();
                hospitalDepartments = TextUtils.join("、", departmentsName);

                // Requested only here because it needs the hospital id from the detail response.
                UserApi.getAppModuleList(hospitalDetail.getHospitalId(), new JsonCallback<BaseResult<List<AppModuleResult>>>(RegisterHospitalDetailActivity.this.TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<AppModuleResult>> result) {
                        List<AppModuleResult> appModuleList = result.getData();
                        // Four columns; the layout manager and adapter are rebuilt on every
                        // response.
                        rvHospitalModule.setLayoutManager(new GridLayoutManager(activity, 4));
                        HospitalModuleAdapter hospitalModuleAdapter = new HospitalModuleAdapter(activity, appModuleList);
                        rvHospitalModule.setAdapter(hospitalModuleAdapter);
                        hospitalModuleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // 判断是否挂小程序： 1-支持H5,2-反向到小程序
                                if (hospitalDetail.getRegChannel() == 2) {
                                    // With regChannel 2 every module item opens the same mini
                                    // program, whatever its route.
                                    WXLaunchMiniUtil wxLaunchMiniUtil = new WXLaunchMiniUtil(activity);
                                    wxLaunchMiniUtil.openMiniApp(hospitalDetail.getWxMpOriginalId());
                                } else {
                                    // Routes are matched by substring in this order and the first
                                    // match wins, e.g. ".../app/hospital/report/list" opens
                                    // patient-card selection with type 2; payment uses 1 and queue
                                    // 4.
                                    String routeUrl = hospitalModuleAdapter.getData().get(position).getRouteUrl();
                                    if (routeUrl.contains("app/hospital/register")) {
                                        startSelectDepartmentActivity();
                                    } else if (routeUrl.contains("app/hospital/payment")) {
                                        Intent intent = new Intent(activity, SelectPatientCardActivity.class);
                                        intent.putExtra("type", 1);
                                        intent.putExtra("tenantId", hospitalDetail.getHospitalId());
                                        intent.putExtra("tenantName", hospitalDetail.getTenantName());
                                        startActivity(intent);
                                    } else if (routeUrl.contains("app/hospital/report")) {
                                        Intent intent = new Intent(activity, SelectPatientCardActivity.class);
                                        intent.putExtra("type", 2);
                                        intent.putExtra("tenantId", hospitalDetail.getHospitalId());
                                        intent.putExtra("tenantName", hospitalDetail.getTenantName());
                                        startActivity(intent);
                                    }  else if (routeUrl.contains("app/hospital/queue")) {
                                        Intent intent = new Intent(activity, SelectPatientCardActivity.class);
                                        intent.putExtra("type", 4);
                                        intent.putExtra("tenantId", hospitalDetail.getHospitalId());
                                        intent.putExtra("tenantName", hospitalDetail.getTenantName());
                                        startActivity(intent);
                                    } else {
                                        // Any other route goes to DRouter as a URL; only the three
                                        // exam routes also receive tenantId.
                                        Request request = DRouter.build(routeUrl);
                                        if (routeUrl.contains("/app/service/examComboList") || routeUrl.contains("/app/service/examQuery") || routeUrl.contains("/app/service/examTeam")) {
                                            request.putExtra("tenantId", hospitalDetail.getHospitalId());
                                        }
                                        request.start();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @OnClick({R.id.iv_back1, R.id.tv_hospital_guide, R.id.tv_hospital_tel, R.id.ll_all_doctors, R.id.ll_hospital_detail, R.id.iv_share1, R.id.iv_back2, R.id.iv_like1, R.id.iv_share2, R.id.iv_like2})
    public void onViewClicked(View view) {
        // 判断是否挂小程序： 1-支持H5,2-反向到小程序
        int regChannel = hospitalDetail != null ? hospitalDetail.getRegChannel() : 0;
        // With no detail regChannel is 0, so the all-doctors entry matches neither branch and does
        // nothing.
        String wxMpOriginalId = hospitalDetail != null ? hospitalDetail.getWxMpOriginalId() : null;

        switch (view.getId()) {
            case R.id.iv_back1:
                finish();
                break;
            case R.id.tv_hospital_guide:
                if (hospitalDetail == null) return;
                MapUtils.intoGaoDeMap(activity, hospitalDetail.getTenantLatitude(), hospitalDetail.getTenantLongitude(), hospitalDetail.getTenantAddress());
                break;
            case R.id.tv_hospital_tel:
                if (hospitalDetail == null) return;
                PhoneUtils.dial(hospitalDetail.getTenantTel());
                break;
            case R.id.ll_hospital_detail:
                // Shows the cached intro and department text, which are empty strings until the
                // detail has loaded.
                DoctorHospitalDetailDialog dialog = new DoctorHospitalDetailDialog(activity, 2, hospitalIntro, hospitalDepartments);
                dialog.show();
                break;
            case R.id.iv_share1:
            case R.id.iv_share2:
                share();
                break;
            case R.id.ll_all_doctors:
                // Channel 2 opens the mini program, channel 1 opens in-app department selection;
                // other values are ignored.
                if (regChannel == 2) {
                    WXLaunchMiniUtil wxLaunchMiniUtil = new WXLaunchMiniUtil(activity);
                    wxLaunchMiniUtil.openMiniApp(wxMpOriginalId);
                } else if  (regChannel == 1) {
                    startSelectDepartmentActivity();
                }
                break;
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_like1:
            // Reached only until getFavoriteStatus installs its own listeners on both like icons.
            case R.id.iv_like2:
                showToast(getResources().getString(R.string.unable_function));
                break;
        }
    }

    /**
     * Dereferences hospitalDetail without a check; both callers reach it only after the detail has
     * loaded, since the module grid exists only then and regChannel is 0 before it. No department
     * is preselected, unlike the hot-department tags.
     */
    public void startSelectDepartmentActivity() {
        Intent intent = new Intent(activity, SelectDepartmentActivity.class);
        RegisterHospitalResult registerHospitalResult = new RegisterHospitalResult();
        registerHospitalResult.setId(hospitalDetail.getHospitalId());
        registerHospitalResult.setTenantName(hospitalDetail.getTenantName());
        registerHospitalResult.setTenantCode(hospitalDetail.getTenantCode());
        registerHospitalResult.setTenantLevelName(hospitalDetail.getTenantLevelName());
        registerHospitalResult.setTenantType(hospitalDetail.getTenantType());
        registerHospitalResult.setTenantUrl(hospitalDetail.getTenantUrl());
        registerHospitalResult.setTenantKeyDepartment(hospitalDetail.getTenantKeyDepartment());
        intent.putExtra("registerHospitalResult", registerHospitalResult);

        startActivity(intent);
    }

    /**
     * Shares the hospital's web page, built from the base URL plus the hospital id, titled with
     * its name and intro and using its image URL.
     */
    public void share() {
        if (hospitalDetail == null) return;
        ShareUtils.shareWebUrl(activity,
                RetrofitService.WEB_URL_HOSPITALDETAIL + hospitalDetail.getHospitalId(),
                hospitalDetail.getTenantName(),
                hospitalDetail.getTenantIntro(),
                hospitalDetail.getTenantUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sharing SDK's resources tied to this activity once the page is destroyed.
        UMShareAPI.get(this).release();
    }
}
