/*
 * Form for creating a new delivery address or editing an existing one, selected by the isCreate
 * intent extra. initData builds the four label chips and, when editing, fills the form from the
 * server's address detail. It also loads a region tree into three index-aligned lists for an
 * in-page picker. Province, city and district codes and names, plus optional coordinates, are kept
 * in fields that the detail load, the picker and the location-selection screen's result all
 * overwrite. commitData reads those fields together with the form inputs and either creates or
 * updates the address, then closes the screen.
 */
package com.melvetor.medical.ui.mall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.AddressLabelAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.RegionResult;
import com.melvetor.medical.bean.mall.AddressDetailResult;
import com.melvetor.medical.bean.mall.AddressLabelBean;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.RouterCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建收货地址页面
 */
public class CreateAddressActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_address_label)
    RecyclerView rvAddressLabel;
    @BindView(R.id.et_receiver_name)
    EditText etReceiverName;
    @BindView(R.id.et_receiver_phone)
    EditText etReceiverPhone;
    @BindView(R.id.et_receiver_address)
    EditText etReceiverAddress;
    @BindView(R.id.tv_receiver_district)
    TextView tvReceiverDistrict;
    @BindView(R.id.cb_default_address)
    CheckBox cbDefaultAddress;
    @BindView(R.id.cb_share_address)
    CheckBox cbShareAddress;

    private AddressLabelAdapter addressLabelAdapter;
    private List<AddressLabelBean> addressLabelBeanList;
    /**
     * When this is false, the screen is editing the address identified by userAddressId.
     */
    private boolean isCreate;
    private String userAddressId;
    /**
     * Region codes and names are sent with the address. The last writer wins among the detail
     * load, the picker and the location result.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    /**
     * Coordinates stay null unless the location screen returns non-zero values, and null is what
     * gets sent when there is no location.
     */
    private Double lat;
    private Double lng;


    /**
     * The three picker levels are aligned by index. options2Items.get(i) holds the cities of
     * province i, and options3Items.get(i).get(j) holds the districts of that city j.
     */
    private List<RegionResult> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<RegionResult>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<RegionResult>>> options3Items = new ArrayList<>();

    /**
     * These three names are the fixed chip labels and are compared against a saved label when an
     * address is loaded for editing.
     */
    private final String HOME = "家";
    private final String COMPANY = "公司";
    private final String SCHOOL = "学校";
    @Override
    public int getLayoutId() {
        return R.layout.activity_create_address;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);
        title.setText("新建地址");
        // addressLabelAdapter must exist before CreateOrUpdateAddress calls replaceData on it.
        initRvAddressLabel();
    }

    @Override
    public void initData() {
        isCreate = getIntent().getBooleanExtra("isCreate", false);
        userAddressId = getIntent().getStringExtra("userAddressId");
        // The chips are built for both modes; only editing goes on to fetch the saved address.
        CreateOrUpdateAddress();
        getRegionTree();
    }

    /**
     * 初始化addressLabelAdapter
     */
    private void initRvAddressLabel() {
        rvAddressLabel.setLayoutManager(new GridLayoutManager(activity, 4));
        addressLabelAdapter = new AddressLabelAdapter(new ArrayList<>());
        rvAddressLabel.setAdapter(addressLabelAdapter);
    }

    /**
     * 根据创建还是更新添加数据
     */
    private void CreateOrUpdateAddress() {
        // Four chips are added in a fixed order with the custom chip last. It starts with a null
        // name, so it sends no label unless a saved label has named it.
        addressLabelBeanList = new ArrayList<>();
        addressLabelBeanList.add(new AddressLabelBean(R.drawable.mall_address_home_normal, R.drawable.mall_address_home_selected, HOME));
        addressLabelBeanList.add(new AddressLabelBean(R.drawable.mall_address_company_normal, R.drawable.mall_address_company_selected, COMPANY));
        addressLabelBeanList.add(new AddressLabelBean(R.drawable.mall_address_school_normal, R.drawable.mall_address_school_selected, SCHOOL));
        addressLabelBeanList.add(new AddressLabelBean(R.drawable.mall_address_custom_normal, R.drawable.mall_address_custom_selected, null));
        addressLabelAdapter.replaceData(addressLabelBeanList);

        if (!isCreate) {
            // The form is filled only when this request succeeds; until then the fields stay
            // empty.
            MallApi.getAddressDetail(userAddressId, new JsonCallback<BaseResult<AddressDetailResult>>(TAG) {

                @Override
                public void onSuccess(BaseResult<AddressDetailResult> result) {
                    AddressDetailResult addressDetailResult = result.getData();
                    etReceiverName.setText(addressDetailResult.getRealName());
                    etReceiverPhone.setText(addressDetailResult.getPhone());
                    // The three names are joined with no separator, matching the text the picker
                    // and the location result write.
                    tvReceiverDistrict.setText(String.format("%s%s%s", addressDetailResult.getProvince(), addressDetailResult.getCity(), addressDetailResult.getDistrict()));
                    etReceiverAddress.setText(addressDetailResult.getDetail());
                    // A status of 1 checks the box, and commitData turns the boxes back into 1 or
                    // 0.
                    cbDefaultAddress.setChecked(addressDetailResult.getDefaultStatus() == 1);
                    cbShareAddress.setChecked(addressDetailResult.getShareStatus() == 1);
                    provinceCode = addressDetailResult.getProvinceCode();
                    provinceName = addressDetailResult.getProvince();
                    cityCode = addressDetailResult.getCityCode();
                    cityName = addressDetailResult.getCity();
                    districtCode = addressDetailResult.getDistrictCode();
                    districtName = addressDetailResult.getDistrict();
                    String labelValue = addressDetailResult.getLabelValue();
                    // A value equal to one of the three fixed names checks that chip. Any other
                    // non-null value becomes the custom chip's name.
                    if (HOME.equals(labelValue) || COMPANY.equals(labelValue) || SCHOOL.equals(labelValue)) {
                        for (AddressLabelBean addressLabelBean : addressLabelBeanList) {
                            // The three fixed chips come before the custom one, so a match is
                            // found and the loop stops before it reaches the custom chip's null
                            // name.
                            if (addressLabelBean.getLabelName().equals(labelValue)) {
                                addressLabelBean.setCheck(true);
                                break;
                            }
                        }
                    } else if (labelValue != null) {
                        addressLabelBeanList.get(addressLabelBeanList.size() - 1).setCheck(true);
                        addressLabelBeanList.get(addressLabelBeanList.size() - 1).setLabelName(labelValue);
                    }
                    // The list is handed to the adapter again so the changed checked state and
                    // name are shown.
                    addressLabelAdapter.replaceData(addressLabelBeanList);
                }
            });
        }
    }

    private void getRegionTree() {
        // The argument 3 is passed to the region request as is.
        BaseApi.getRegionTree(3, new JsonCallback<BaseResult<List<RegionResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegionResult>> result) {
                List<RegionResult> regionResultList = result.getData();
                // A null or empty tree leaves options1Items empty, which makes
                // showSelectDistrictPicker return without opening.
                if (regionResultList == null || regionResultList.size() == 0) {
                    return;
                }
                // The nested lists are built in the same order as the provinces. For example, if
                // province 0 has two cities, options2Items.get(0) holds both, and
                // options3Items.get(0) holds two district lists.
                options1Items = regionResultList;
                for (int i = 0; i < regionResultList.size(); i++) {
                    ArrayList<RegionResult> options2List = new ArrayList<>();
                    ArrayList<ArrayList<RegionResult>> options3List = new ArrayList<>();
                    for (int j = 0; j < regionResultList.get(i).getChildren().size(); j++) {
                        options2List.add(regionResultList.get(i).getChildren().get(j));
                        ArrayList<RegionResult> options3SmallList = new ArrayList<>();
                        options3SmallList.addAll(regionResultList.get(i).getChildren().get(j).getChildren());
                        options3List.add(options3SmallList);
                    }
                    options2Items.add(options2List);
                    options3Items.add(options3List);
                }
            }
        });
    }

    /**
     * 展示选择地区三级联动选择器
     */
    private void showSelectDistrictPicker() {
        // The picker opens only after the region tree has arrived.
        if (options1Items.size() == 0) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three selected indexes are applied to the aligned lists to read each level's
                // name and id, and the joined names are written into the district field.
                provinceName = options1Items.get(options1).getName();
                provinceCode = options1Items.get(options1).getId();
                cityName = options2Items.get(options1).get(options2).getName();
                cityCode = options2Items.get(options1).get(options2).getId();
                districtName = options3Items.get(options1).get(options2).get(options3).getName();
                districtCode = options3Items.get(options1).get(options2).get(options3).getId();
                tvReceiverDistrict.setText(provinceName + cityName + districtName);
            }
        })
                .setTitleText("选择地区")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .build();
        // All three levels are supplied so the picker can link them, listing only the current
        // province's cities and the current city's districts.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 保存收货地址
     */
    private void commitData() {
        String receiverName = etReceiverName.getText().toString().trim();
        String receiverPhone = etReceiverPhone.getText().toString().trim();
        String receiverAddress = etReceiverAddress.getText().toString().trim();
        String receiverDistrict = tvReceiverDistrict.getText().toString().trim();
        int defaultStatus = cbDefaultAddress.isChecked() ? 1 : 0;
        int shareStatus = cbShareAddress.isChecked() ? 1 : 0;
        // The first checked chip supplies the label. If no chip is checked, or the checked custom
        // chip has no name, labelValue stays null.
        String labelValue = null;
        for (AddressLabelBean addressLabelBean : addressLabelAdapter.getData()) {
            if (addressLabelBean.isCheck()) {
                labelValue = addressLabelBean.getLabelName();
                break;
            }
        }

        // Checks run in a fixed order, and only the first failure shows a message. The phone must
        // pass RegexUtils.isMobileSimple, and the district text must not be blank.
        if (TextUtils.isEmpty(receiverName)) {
            showToast("请填写收货人姓名");
        } else if (!RegexUtils.isMobileSimple(receiverPhone)) {
                showToast("请填写收货人手机号");
        } else if (TextUtils.isEmpty(receiverDistrict)) {
                showToast("请选择省市区县");
        } else if (TextUtils.isEmpty(receiverAddress)) {
                showToast("请填写详细地址");
        } else if (isCreate) {
            // Region codes and names come from the fields, not from the district text, so the
            // address is sent with whatever the last detail load, picker choice or location result
            // stored there.
            MallApi.createAddress(receiverName, receiverPhone, provinceCode, provinceName, cityCode, cityName,
                    districtCode, districtName, receiverAddress, labelValue, defaultStatus, shareStatus, lat, lng,
                    new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("保存成功");
                            finish();
                        }
                    });
        } else {
            // Updating sends the same fields as creating, plus userAddressId to identify the
            // stored address.
            MallApi.updateAddress(userAddressId, receiverName, receiverPhone, provinceCode, provinceName, cityCode, cityName,
                    districtCode, districtName, receiverAddress, labelValue, defaultStatus, shareStatus, lat, lng,
                    new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("修改成功");
                            finish();
                        }
                    });
        }
    }

    @OnClick({R.id.back, R.id.btn_commit, R.id.tv_receiver_district})
    public void onViewClicked(View view) {
        // The soft keyboard is hidden before any of the three actions.
        KeyboardUtils.hideSoftInput(activity);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_commit:
                commitData();
                break;
            case R.id.tv_receiver_district:
                // The district field opens the location-selection screen, and its result fills the
                // region fields, the coordinates and the detail address.
                DRouter.build("/app/service/selectAddressLocation").start(activity, new RouterCallback.ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent intent) {
                        // A null result intent leaves the form unchanged.
                        if (intent == null) {
                            return;
                        }
                        provinceName = intent.getStringExtra("provinceName");
                        provinceCode = intent.getStringExtra("provinceCode");
                        cityName = intent.getStringExtra("cityName");
                        cityCode = intent.getStringExtra("cityCode");
                        districtName = intent.getStringExtra("districtName");
                        districtCode = intent.getStringExtra("districtCode");
                        lat = intent.getDoubleExtra("lat", 0.0);
                        lng = intent.getDoubleExtra("lng", 0.0);
                        // getDoubleExtra returns 0.0 when there is no value, and this step turns
                        // 0.0 into null. For example, a result without coordinates sends lat and
                        // lng as null.
                        lat = lat == 0.0 ? null : lat;
                        lng = lng == 0.0 ? null : lng;
                        tvReceiverDistrict.setText(provinceName + cityName + districtName);
                        String formatAddress = intent.getStringExtra("formatAddress");
                        // The province, city and district names are removed from the full address
                        // so only the rest goes into the detail field. For example, province +
                        // city + district + "Road 5" becomes "Road 5".
                        formatAddress = formatAddress.replace(provinceName, "").replace(cityName, "").replace(districtName, "");
                        etReceiverAddress.setText(formatAddress);
                    }
                });
                break;
        }
    }
}
