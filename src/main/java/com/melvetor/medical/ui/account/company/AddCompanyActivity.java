/*
 * Runs one join-company form that either creates a new application to join a tenant or edits an
 * existing one, depending on the integer "from" extra of the launching intent. initData fills the
 * identity fields from the intent's serialized data. It then posts MSG_LOAD_DATA, so the handler
 * starts a worker thread that parses province.json into three parallel lists for the home-address
 * picker. Each picker writes one field plus its TextView. Choosing a company clears the region,
 * because the region list depends on tenantId. Submit checks the required fields in a fixed order,
 * asks for confirmation, then calls joinTenant or editApplication and finishes on success.
 */
package com.melvetor.medical.ui.account.company;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AccountInfoResult;
import com.melvetor.medical.bean.ApplicationDetailResult;
import com.melvetor.medical.bean.JsonBean;
import com.melvetor.medical.bean.TenantResult;
import com.melvetor.medical.bean.joinTenantResult;
import com.melvetor.medical.enumeration.PoliticalOutlookEnum;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.GetJsonDataUtil;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.SelectAreaBottomDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Collects the applicant's company, region, home address, nation and political status. The
 * read-only identity data (name, gender, age, ID card) comes from the intent.
 */
public class AddCompanyActivity extends BaseActivity {

    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(com.melvetor.medical.view.R.id.tv_realName)
    TextView tvRealName;
    @BindView(com.melvetor.medical.view.R.id.tv_gender)
    TextView tvGender;
    @BindView(com.melvetor.medical.view.R.id.tv_age)
    TextView tvAge;
    @BindView(com.melvetor.medical.view.R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(com.melvetor.medical.view.R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(com.melvetor.medical.view.R.id.tv_companyRegion)
    TextView tvCompanyRegion;
    @BindView(com.melvetor.medical.view.R.id.tv_address)
    TextView tvAddress;


    @BindView(com.melvetor.medical.view.R.id.tv_nation)
    TextView tvNation;

    @BindView(com.melvetor.medical.view.R.id.tv_political_outlook)
    TextView tvPoliticalOutlook;

    /**
     * Values expected in the "from" intent extra. The extra is read again on company taps and on
     * confirmation, so the mode decides both what can be edited and which API call is sent.
     */
    public static final int FROM_ADD = 1;
    public static final int FROM_DETAIL = 2;
    /**
     * A null tenantId means no company has been chosen yet. Both the region tap and submit refuse
     * to go on in that case.
     */
    private Long tenantId;
    /**
     * Set together with regionName from the region dialog. Both are reset to null whenever a
     * different company is picked.
     */
    private String regionId;
    private String regionName;
    /**
     * Shown as male when equal to 1 and as female for any other value.
     */
    private Integer gender;
    private String realName;
    private String idcard;
    private String applicationId;
    private String tenantName;

    private String nation; // 民族
    /**
     * Holds the type code of a PoliticalOutlookEnum entry, not its display name. It stays null
     * until chosen or prefilled, and submit checks that.
     */
    private Integer politicalStatus; // 政治面貌

    /**
     * The three home-address levels are set together by the area picker. Only homeProvince is
     * checked for emptiness on submit, so city and area may be empty strings.
     */
    private String homeProvince; // 家庭住址

    private String homeCity;

    private String homeArea;

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_add_company;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("加入企业");
    }

    /**
     * Copied from the intent data and shown only as text.
     */
    private int age;

    @Override
    public void initData() {

        // In add mode only identity fields are copied, so company, region, address, nation and
        // political status all start unset and must be picked. In detail mode every field of the
        // saved application is prefilled, so submit can pass its checks without any new choice.
        int from = getIntent().getIntExtra("from", -1);
        switch (from) {
            case FROM_ADD:
                AccountInfoResult infoResult = (AccountInfoResult) getIntent().getSerializableExtra("data");
                idcard = infoResult.getIdcard();
                realName = infoResult.getRealname();
                gender = infoResult.getGender();
                age = infoResult.getAge();
                break;
            case FROM_DETAIL:
                ApplicationDetailResult detailResult = (ApplicationDetailResult) getIntent().getSerializableExtra("data");
                idcard = detailResult.getIdcard();
                realName = detailResult.getRealName();
                gender = detailResult.getGender();
                age = detailResult.getAge();
                tenantName = detailResult.getTenantName();
                regionName = detailResult.getRegionName();

                // Province, city and area are joined with no separator, matching how the area
                // picker builds the same text.
                tvAddress.setText(detailResult.getHomeProvince()+detailResult.getHomeCity()+detailResult.getHomeArea());
                tvCompanyName.setText(detailResult.getTenantName());
                tvCompanyRegion.setText(detailResult.getRegionName());

                tvNation.setText(detailResult.getNation());

                // Finds the enum entry whose type equals the saved status and shows its name. If
                // none matches, the label stays unchanged.
                for (PoliticalOutlookEnum e : PoliticalOutlookEnum.values()) {
                    if (e.getType() == detailResult.getPoliticalStatus()) {
                        tvPoliticalOutlook.setText(e.getTypeName());
                    }
                }

                applicationId = detailResult.getApplicationId();
                tenantId = detailResult.getTenantId();
                regionId = detailResult.getRegionId();
                homeProvince = detailResult.getHomeProvince();
                homeCity = detailResult.getHomeCity();
                homeArea = detailResult.getHomeArea();
                nation = detailResult.getNation();
                politicalStatus = detailResult.getPoliticalStatus();

                break;
            default:
                break;
        }
        // The ID number is only shown masked by IdCardUtil; the raw value is kept in idcard.
        tvIdcard.setText(IdCardUtil.desensitizedIdNumber(idcard));

        tvRealName.setText(realName);
        tvGender.setText(gender == 1 ? "男" : "女");
        tvAge.setText(String.valueOf(age));
        // Starts the background parse of the address data so the three-level picker has its lists
        // ready.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }


    @OnClick({com.melvetor.medical.view.R.id.back, com.melvetor.medical.view.R.id.ll_companyName, com.melvetor.medical.view.R.id.ll_companyRegion, com.melvetor.medical.view.R.id.ll_address, com.melvetor.medical.view.R.id.ll_submit
            , com.melvetor.medical.view.R.id.ll_nation, com.melvetor.medical.view.R.id.ll_political_outlook,
    })
    public void onViewClicked(View view) {
        // Dispatches the bound clicks. Picker taps only update fields, while submit validates them
        // and sends the request.
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
                finish();
                break;
            case com.melvetor.medical.view.R.id.ll_companyName:
                int from = getIntent().getIntExtra("from", -1);
                // The company can be changed only in add mode; in detail mode, or when the extra
                // is missing, the tap does nothing.
                if (from != FROM_ADD) return;
                showCompanyPickerView();
                break;
            case com.melvetor.medical.view.R.id.ll_companyRegion:
                // The region dialog is loaded per tenant, so it cannot be opened before a company
                // is chosen.
                if (tenantId == null) {
                    showToast("请先选择要加入的企业");
                    return;
                }
                showSelectAreaBottomDialog(tenantId);
                break;
            case com.melvetor.medical.view.R.id.ll_address:
                showAreaPickerView();
                break;
            case com.melvetor.medical.view.R.id.ll_submit:
                // Checks run in this order and stop at the first failure with its own toast. For
                // example, with a company chosen but no region, only the region message appears
                // and nothing else is checked.
                if (tenantId == null) {
                    showToast("请先选择要加入的企业");
                    return;
                }
                if (regionId == null) {
                    showToast("请先选择所属区域");
                    return;
                }
                if (TextUtils.isEmpty(homeProvince)) {
                    showToast("请先选择家庭住址");
                    return;
                }
                if (TextUtils.isEmpty(nation)) {
                    showToast("请先选择民族");
                    return;
                }
                if (politicalStatus == null) {
                    showToast("请先选择政治面貌");
                    return;
                }
                // The confirmation dialog repeats name, masked ID, company and region so the user
                // can verify them before anything is sent.
                new CommonDialog(activity, "请确认以下信息真实准确", com.melvetor.medical.view.R.layout.apply_info, new CommonDialog.OnContentViewCallBack() {
                    @Override
                    public void getContentView(View contentView) {
                        // The views are looked up inside the dialog's own content layout, not the
                        // activity layout.
                        TextView tv_user_realName = (TextView) contentView.findViewById(com.melvetor.medical.view.R.id.tv_user_realName);
                        TextView tv_user_idcard = (TextView) contentView.findViewById(com.melvetor.medical.view.R.id.tv_user_idcard);
                        TextView tv_company_name = (TextView) contentView.findViewById(com.melvetor.medical.view.R.id.tv_company_name);
                        TextView tv_company_region = (TextView) contentView.findViewById(com.melvetor.medical.view.R.id.tv_company_region);
                        tv_user_realName.setText("申请人姓名：" + realName);
                        tv_user_idcard.setText("身份证号：" + IdCardUtil.desensitizedIdNumber(idcard));
                        tv_company_name.setText("加入企业：" + tenantName);
                        tv_company_region.setText("所属区域：" + regionName);
                    }

                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        // The mode picks the request: a new join, or an edit that also carries
                        // applicationId from the saved application. Any other mode dismisses the
                        // dialog and sends nothing.
                        int from = getIntent().getIntExtra("from", -1);
                        switch (from) {
                            case FROM_ADD:
                                UserApi.joinTenant(tenantId, regionId, homeProvince, homeCity, homeArea, nation, politicalStatus, new DialogJsonCallback<BaseResult<joinTenantResult>>(TAG, activity) {
                                    @Override
                                    public void onSuccess(BaseResult<joinTenantResult> result) {
                                        // On success the same pending-review message is shown in
                                        // both modes and the activity closes.
                                        showToast("您的申请正在审核中，请耐心等待");
                                        finish();
                                    }
                                });
                                break;
                            case FROM_DETAIL:
                                UserApi.editApplication(tenantId, applicationId, regionId, homeProvince, homeCity, homeArea, nation, politicalStatus, new DialogJsonCallback<BaseResult<joinTenantResult>>(TAG, activity) {
                                    @Override
                                    public void onSuccess(BaseResult<joinTenantResult> result) {
                                        showToast("您的申请正在审核中，请耐心等待");
                                        finish();
                                    }
                                });

                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        // Cancelling only closes the dialog; all chosen values stay in their
                        // fields.
                        dialog.dismiss();
                    }
                }).show();
                break;

            case com.melvetor.medical.view.R.id.ll_nation:
                showNationPickerView();
                break;

            case com.melvetor.medical.view.R.id.ll_political_outlook:
                showPoliticalOutlookPickerView();
                break;

            default:
                break;
        }
    }


    // 民族
    public void showNationPickerView() {

        // The nation list is fetched from the server on every tap, and the picker is built only
        // inside the success callback, so no picker appears until the list arrives.
        BaseApi.getNationList(new JsonCallback<BaseResult<List<String>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<String>> result) {
                List<String> list = result.getData();
                // 条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the same list that was given to setPicker, so the
                        // selected string is stored directly as the nation.
                        String nName = list.get(options1);
                        nation = nName;
                        tvNation.setText(nation);
                    }
                })
                        .setSubmitColor(getResources().getColor(com.melvetor.medical.view.R.color.newThemeColor))
                        .setCancelColor(getResources().getColor(com.melvetor.medical.view.R.color.newThemeColor))
                        .setDividerColor(getResources().getColor(com.melvetor.medical.view.R.color.themeColor))
                        .setTextColorCenter(getResources().getColor(com.melvetor.medical.view.R.color.newBlue))
                        .setTextColorOut(getResources().getColor(com.melvetor.medical.view.R.color.color_EAEAEA))
                        .build();

                pvOptions.setPicker(list);
                pvOptions.show();
            }
        });

    }


    private void showCompanyPickerView() {

        // Fetches all tenants and builds a list of names in the same order as the result, so one
        // index picks both the label and its TenantResult.
        UserApi.getAllTenantAndDwellerStatus(new JsonCallback<BaseResult<List<TenantResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<TenantResult>> result) {
                List<String> list = new ArrayList<>();
                List<TenantResult> tenantResultList = result.getData();
                // A null or empty tenant list returns early, so no picker is shown and the current
                // company stays as it was.
                if (tenantResultList == null || tenantResultList.size() == 0) return;
                for (TenantResult tenantResult : tenantResultList) {
                    list.add(tenantResult.getTenantName());
                }

                // 条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String companyName = list.get(options1);
                        tvCompanyName.setText(companyName);
                        // The tenant id and name come from the TenantResult at the same index as
                        // the chosen label.
                        tenantId = tenantResultList.get(options1).getTenantId();
                        tenantName = tenantResultList.get(options1).getTenantName();

                        // The region belongs to the previous tenant, so it is cleared. This forces
                        // a new pick before submit passes its region check.
                        regionId = null;
                        regionName = null;
                        tvCompanyRegion.setText("");
                    }
                })
                        .setSubmitColor(getResources().getColor(com.melvetor.medical.view.R.color.newThemeColor))
                        .setCancelColor(getResources().getColor(com.melvetor.medical.view.R.color.newThemeColor))
                        .setDividerColor(getResources().getColor(com.melvetor.medical.view.R.color.themeColor))
                        .setTextColorCenter(getResources().getColor(com.melvetor.medical.view.R.color.newBlue))
                        .setTextColorOut(getResources().getColor(com.melvetor.medical.view.R.color.color_EAEAEA))
                        .build();

                pvOptions.setPicker(list);
                pvOptions.show();
            }
        });

    }


    /**
     * The tenantId argument is unboxed from the field, which the caller has already checked for
     * null.
     */
    private void showSelectAreaBottomDialog(long tenantId) {
        SelectAreaBottomDialog dialog = new SelectAreaBottomDialog(activity, tenantId, new SelectAreaBottomDialog.OnSubmitCallBack() {
            @Override
            public void onSubmitClick(String selectId, String selectName) {
                // The dialog returns both id and name; the id is sent to the server and the name
                // is shown here and in the confirmation.
                regionId = selectId;
                regionName = selectName;
                tvCompanyRegion.setText(selectName);
            }
        });
        dialog.show();
    }


    /**
     * The political-outlook options come from the enum itself, so no network request is made and
     * the list order follows the enum's declaration order.
     */
    private void showPoliticalOutlookPickerView() {
        List<String> list = new ArrayList<>();
        for (PoliticalOutlookEnum e : PoliticalOutlookEnum.values()) {
            list.add(e.getTypeName());
        }
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String name = list.get(options1);
                tvPoliticalOutlook.setText(name);

                // Maps the chosen display name back to its type code by comparing names. If two
                // entries shared a name, the last one in enum order would win.
                for (PoliticalOutlookEnum e : PoliticalOutlookEnum.values()) {
                    if (name.equals(e.getTypeName())) {
                        politicalStatus = e.getType();
                    }
                }

            }
        })
                .setSubmitColor(getResources().getColor(com.melvetor.medical.view.R.color.newThemeColor))
                .setCancelColor(getResources().getColor(com.melvetor.medical.view.R.color.newThemeColor))
                .setDividerColor(getResources().getColor(com.melvetor.medical.view.R.color.themeColor))
                .setTextColorCenter(getResources().getColor(com.melvetor.medical.view.R.color.newBlue))
                .setTextColorOut(getResources().getColor(com.melvetor.medical.view.R.color.color_EAEAEA))
                .build();

        pvOptions.setPicker(list);
        pvOptions.show();
    }


    /**
     * Shows a three-level province/city/area picker built from the lists filled by initJsonData.
     */
    private void showAreaPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // The city is taken from the chosen province's city list, or is empty when that
                // province has no cities.
                String opt2Tx = (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) ?
                        options2Items.get(options1).get(option2) : "";

                // The area needs the chosen province's area lists and the chosen city's list to be
                // non-empty; otherwise it is an empty string.
                String opt3Tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0
                        ? options3Items.get(options1).get(option2).get(options3) : "";

                // The three levels are kept separately because both submit requests send them as
                // separate arguments.
                homeProvince = tx;
                homeCity = opt2Tx;
                homeArea = opt3Tx;

                // For example, province "P", city "C" and area "A" display as "PCA", the same
                // joined form that initData shows in detail mode.
                String address = tx + opt2Tx + opt3Tx;
                tvAddress.setText(address);
            }
        }).setTitleText("选择城市")
                .setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(com.melvetor.medical.view.R.color.color_999999))
                .setSubmitColor(getResources().getColor(com.melvetor.medical.view.R.color.themeColor))
                .setTextColorCenter(getResources().getColor(com.melvetor.medical.view.R.color.themeColor))
                .setContentTextSize(20)
                .build();

        // The three lists line up by index: options2Items.get(i) holds the cities of
        // options1Items.get(i), and options3Items.get(i).get(c) holds the areas of city c.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * Runs on the worker thread started by the handler. It reads province.json from assets and
     * builds the city and area lists for each province in the same order as the parsed provinces,
     * which keeps the three picker lists aligned.
     */
    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            // Collects the second-level city names for one province.
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            // Holds one area list per city, in the same order as CityList.
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // The areas are copied into a new list so each city has its own ArrayList for the
                // picker.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }


            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // The province list is assigned only after all nested lists are built, then
        // MSG_LOAD_SUCCESS is posted to the handler.
        options1Items = jsonBean;
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Set once by the handler; because it is non-null afterwards, a second MSG_LOAD_DATA does not
     * parse the file again.
     */
    private Thread thread;

    /**
     * Message codes posted to mHandler for the address-data load; handleMessage acts on
     * MSG_LOAD_DATA.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Parsed provinces, their city names, and their per-city area names, indexed as province, then
     * city, then area.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Created with the no-argument Handler constructor during activity construction, so it is
     * bound to the main thread's looper, and its messages run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_LOAD_DATA:


                    // Starts the parse thread only once per activity instance.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
            }
        }
    };

    /**
     * Parses the JSON array text element by element into JsonBean objects with Gson.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Any exception, including a malformed array or a non-object element whose
            // optJSONObject result is null, is caught below.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure the provinces parsed so far, possibly none, are still returned, so
            // initJsonData goes on with a partial or empty list.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
}
