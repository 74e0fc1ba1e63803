/*
 * Edits one patient field at a time and returns the result through EventBus instead of saving it.
 * The intent's editType picks the mode. Mode 4 shows a province/city/district picker plus a street
 * field; any other mode shows a single text box prefilled from "editContent". save checks the
 * input for the current mode, posts EditPatientAddressEvent or EditPatientInfoEvent, and closes;
 * subscribers do the actual update. The region tree is fetched only in address mode and fills
 * three parallel lists that back the linked picker.
 */
package com.melvetor.medical.ui.patient;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.RegionResult;
import com.melvetor.medical.event.EditPatientAddressEvent;
import com.melvetor.medical.event.EditPatientInfoEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑就诊人信息  editType: 1姓名 2工作单位 3手机号 4地址 5身份证
 */
public class EditPatientInfoActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * Read from the intent with 1 as the default. It must lie between 1 and 5, because initData
     * indexes titles with editType - 1.
     */
    private int editType;
    /**
     * The current region choice, prefilled from the intent in address mode and overwritten by the
     * picker. An empty province means no region has been chosen yet, which blocks saving.
     */
    private String province;
    private String city;
    private String area;
    /**
     * The three lists are parallel: options2Items.get(i) holds the cities of options1Items.get(i),
     * and options3Items.get(i).get(j) holds the districts of city j in that province. This matches
     * the index triple the picker reports.
     */
    private List<RegionResult> options1Items = new ArrayList<>();
    private List<List<RegionResult>> options2Items = new ArrayList<>();
    private List<List<List<RegionResult>>> options3Items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_patient_info;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        editType = getIntent().getIntExtra("editType", 1);
        String[] titles = {"修改姓名", "修改工作单位", "修改手机号", "修改地址", "填写身份证号"};
        // For example, editType 3 gives index 2, the phone-number title; a value of 0 or 6 would
        // fall outside the array.
        title.setText(titles[editType - 1]);
        if (editType == 4) {
            etContent.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            province = getIntent().getStringExtra("province");
            city = getIntent().getStringExtra("city");
            area = getIntent().getStringExtra("area");
            // The district label is filled only when a province came in, and city and area are
            // joined to it as given.
            if (!TextUtils.isEmpty(province)) {
                tvDistrict.setText(province + city + area);
            }
            etAddress.setText(getIntent().getStringExtra("homeAddress"));
            // The region tree is requested only in this mode, since no other mode can open the
            // picker.
            getRegionTree();
        } else {
            llAddress.setVisibility(View.GONE);
            etContent.setText(getIntent().getStringExtra("editContent"));
        }
    }

    private void getRegionTree() {
        BaseApi.getRegionTree(3, new JsonCallback<BaseResult<List<RegionResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegionResult>> result) {
                // A null data list leaves all three lists empty, so the picker keeps refusing to
                // open.
                if (result.getData() == null) {
                    return;
                }
                options1Items = result.getData();
                for (RegionResult provinceRegion : options1Items) {
                    List<List<RegionResult>> areas = new ArrayList<>();
                    // For a province with cities c0 and c1, options2Items gets [c0, c1] and
                    // options3Items gets [districts of c0, districts of c1], keeping the indexes
                    // aligned.
                    for (RegionResult cityRegion : provinceRegion.getChildren()) {
                        areas.add(cityRegion.getChildren());
                    }
                    options2Items.add(provinceRegion.getChildren());
                    options3Items.add(areas);
                }
            }
        });
    }

    /**
     * 省市区三级联动选择器
     */
    private void showSelectDistrictPicker() {
        // Until the region tree has loaded, tapping the district label does nothing.
        if (options1Items.size() == 0) {
            return;
        }
        OptionsPickerView<RegionResult> pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The picker reports one index per column. Each deeper list is reached through the
                // earlier indexes, so province, city and area always come from the same branch.
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(options2).getName();
                area = options3Items.get(options1).get(options2).get(options3).getName();
                tvDistrict.setText(province + city + area);
            }
        }).setTitleText("选择地区").build();
        // Passing all three lists links the columns, so changing the province refills the city and
        // district columns from the matching sublists.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void save() {
        // Read in every mode but used only outside address mode.
        String content = etContent.getText().toString().trim();
        if (editType == 4) {
            // Address mode requires a province but not a street; an empty street is posted as an
            // empty string.
            if (TextUtils.isEmpty(province)) {
                showToast("请选择省市区");
                return;
            }
            EventBus.getDefault().post(new EditPatientAddressEvent(province, city, area, etAddress.getText().toString().trim()));
        } else {
            // Only name (1), phone (3) and ID card (5) are checked. Work unit (2) is posted after
            // trimming, even when empty.
            if (editType == 1 && !IdCardUtil.isChineseName(content)) {
                showToast("请输入真实姓名");
                return;
            } else if (editType == 3 && !RegexUtils.isMobileSimple(content)) {
                showToast("请输入正确的手机号");
                return;
            } else if (editType == 5 && !RegexUtils.isIDCard18(content)) {
                showToast("请输入正确的身份证号");
                return;
            }
            EventBus.getDefault().post(new EditPatientInfoEvent(editType, content));
        }
        // Reached only after an event has been posted, because every failed check returns earlier
        // and keeps the screen open.
        finish();
    }

    @OnClick({R.id.back, R.id.tv_district, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_district:
                showSelectDistrictPicker();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }
}
