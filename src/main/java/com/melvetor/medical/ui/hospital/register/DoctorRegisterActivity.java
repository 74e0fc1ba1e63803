/*
 * Shows one doctor's booking page and hands a chosen slot on to ConfirmRegisterActivity. initData
 * reads the doctor, tenant and department codes and two serializable objects from the launching
 * Intent, then starts two requests whose replies can arrive in either order. The detail request
 * fills the header, skill tags and consult button, and stores registerDoctorDetailResult. The date
 * request fills the RecyclerView, folding lists longer than four behind a footer toggle tracked by
 * isOpen. Tapping a bookable row fetches that session's time points and shows a picker, and a pick
 * builds the extras for the confirm screen.
 */
package com.melvetor.medical.ui.hospital.register;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.DoctorRegisterDateResult;
import com.melvetor.medical.bean.RegisterDoctorDetailResult;
import com.melvetor.medical.bean.RegisterDoctorTimePoint;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.RegistrationDoctorSchedulingResult;
import com.melvetor.medical.bean.SelectedDepartment;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.ansen.shape.AnsenRelativeLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生挂号
 */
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
    @BindView(R.id.al_ask)
    AnsenRelativeLayout al_ask;
    @BindView(R.id.ll_doctor_detail)
    LinearLayout ll_doctor_detail;

    /**
     * These three codes are read from Intent extras in initData and passed unchanged as request
     * parameters. doctorCode and tenantCode feed the detail request, all three feed the date
     * request, and tenantCode also goes to the time-point request and the detail page.
     */
    private String doctorCode;
    private String tenantCode;
    private String departCode;
    /**
     * Neither this nor selectedDepartment is read here; both are only forwarded as extras to
     * ConfirmRegisterActivity when a time point is picked.
     */
    private RegisterHospitalResult registerHospitalResult;
    private SelectedDepartment selectedDepartment;
    /**
     * Null until the detail request succeeds. The picker callback and the tv_ask click both check
     * it, because the date list or a tap can come before that reply.
     */
    private RegisterDoctorDetailResult registerDoctorDetailResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_register;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("预约挂号");
    }

    @Override
    public void initData() {
        // Extras are read with no defaults, so a missing one leaves its field null and it is sent
        // to the requests as is.
        doctorCode = getIntent().getStringExtra("doctorCode");
        tenantCode = getIntent().getStringExtra("tenantCode");
        departCode = getIntent().getStringExtra("departCode");
        registerHospitalResult = (RegisterHospitalResult) getIntent().getSerializableExtra("registerHospitalResult");
        selectedDepartment = (SelectedDepartment) getIntent().getSerializableExtra("selectedDepartment");
        // Both requests are started back to back and neither waits for the other, so the date rows
        // can appear before the header is filled.
        getRegistrationDoctorDetail();
        getDoctorRegisterDate();
    }

    public void getDoctorRegisterDate() {
        // Only onSuccess is overridden, so a failed request leaves the list without an adapter.
        HospitalApi.getDoctorRegisterDate(departCode, doctorCode, tenantCode, new DialogJsonCallback<BaseResult<List<DoctorRegisterDateResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<DoctorRegisterDateResult>> response) {
                // The layout manager is set inside the reply rather than in initView, so the list
                // stays unconfigured until data arrives.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                List<DoctorRegisterDateResult> data = response.getData();
                int size = data.size();
                Adapter adapter;
                // Example: with 7 dates, the adapter starts with the first 4 and a footer reading
                // "(7)"; each footer tap swaps between the 4-row and 7-row lists.
                if (size > 4) {
                    // Copied so the full list stays independent of whatever the adapter later
                    // holds.
                    List<DoctorRegisterDateResult> allList = new ArrayList<>(data);//全部数据
                    // data.subList is a view backed by data, so it is copied into its own
                    // ArrayList before being handed to the adapter.
                    List<DoctorRegisterDateResult> subList = new ArrayList<>(data.subList(0, 4));
                    adapter = new Adapter(subList);
                    View footerView = LayoutInflater.from(activity).inflate(R.layout.layout_footer_doctor_register_date, null);
                    TextView tv_register_count = footerView.findViewById(R.id.tv_register_count);
                    LinearLayout ll_register_count = footerView.findViewById(R.id.ll_register_count);
                    ImageView imageView = footerView.findViewById(R.id.iv_register_arrow);
                    tv_register_count.setText("展开全部出诊信息（" + size + "）");
                    ll_register_count.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isOpen starts false, so the first tap expands to the full list and
                            // shows the up arrow; the next tap collapses back to four rows.
                            if (isOpen) {
                                adapter.setNewData(subList);
                                imageView.setImageResource(R.drawable.register_down_arrow);
                            } else {
                                adapter.setNewData(allList);
                                imageView.setImageResource(R.drawable.register_up_arrow);
                            }
                            isOpen = !isOpen;
                        }
                    });
                    // The footer exists only when there are more than four dates; with four or
                    // fewer, the whole list is shown and there is no toggle.
                    adapter.addFooterView(footerView);
                } else
                    adapter = new Adapter(data);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Binds one row per date session: date, weekday, time of day, fee, remaining count and a state
     * button whose look and click depend on regStatus.
     */
    class Adapter extends BaseQuickAdapter<DoctorRegisterDateResult, BaseViewHolder> {

        public Adapter(List<DoctorRegisterDateResult> data) {
            super(R.layout.item_doctor_register_date, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorRegisterDateResult item) {
            // regDate is in epoch milliseconds; it is formatted as a Chinese date, its weekday is
            // appended, and it is later forwarded as the registerDate extra.
            long regDate = item.getRegDate();
            Integer regLeaveCount = item.getRegLeaveCount();
            helper.setText(R.id.tv_price, item.getRegFee() + "元");
            // Flags 1, 2 and 3 map to morning, afternoon and night; any other value leaves the
            // suffix empty. The raw flag is also captured by the click listener and stored as
            // am_pm.
            int regTimeFlag = item.getRegTimeFlag();
            String flag = "";
            switch (regTimeFlag) {
                case 1:
                    flag = "上午";
                    break;
                case 2:
                    flag = "下午";
                    break;
                case 3:
                    flag = "夜间";
                    break;
            }
            helper.setText(R.id.tv_date, TimeUtils.millis2String(regDate, "yyyy年MM月dd日")
                    + " " + TimeUtils.getChineseWeek(regDate) + " " + flag);
            // A null remaining count shows empty text instead of the label.
            helper.setText(R.id.tv_regLeaveCount, regLeaveCount != null ? "剩余号源：" + regLeaveCount : "");
            AnsenLinearLayout ll_state = helper.getView(R.id.ll_state);
            // Status 1 is bookable and 2 is fully booked. For any other value, the state text is
            // cleared, the row is greyed and it has no click listener.
            switch (item.getRegStatus()) {
                case 1:
                    ll_state.setSolidColor(getResources().getColor(R.color.newThemeColor));
                    helper.setText(R.id.tv_state, "预约挂号");
                    // A new time-point request is sent on every tap, so the picker always reflects
                    // the server's latest counts.
                    helper.setOnClickListener(R.id.tv_state, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HospitalApi.getRegistrationTimePoint(item.getHisDoctorRegId(), tenantCode, new JsonCallback<BaseResult<List<RegisterDoctorTimePoint>>>(TAG) {
                                @Override
                                public void onSuccess(BaseResult<List<RegisterDoctorTimePoint>> response) {
                                    List<String> items = new ArrayList<>();
                                    List<RegisterDoctorTimePoint> dataList = response.getData();
                                    // Each time point becomes one picker row: timeSeq, then the
                                    // remaining count after padding when it is not null. Rows keep
                                    // the order of dataList, so the picker index maps straight
                                    // back into it.
                                    for (RegisterDoctorTimePoint result : dataList) {
                                        Integer regLeaveCount = result.getRegLeaveCount();
                                        items.add(result.getTimeSeq() + (regLeaveCount == null ? "" : "        剩余号源：" + regLeaveCount));
                                    }
                                    OptionsPickerView build = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                            // An empty reply gives a picker with no rows, so a
                                            // confirm would have nothing to index.
                                            if (dataList.isEmpty())
                                                return;
                                            // options1 is the index of the chosen row; option2 and
                                            // options3 are ignored because only one level is set.
                                            RegisterDoctorTimePoint registerDoctorTimePoint = dataList.get(options1);
                                            RegistrationDoctorSchedulingResult.Bean bean = new RegistrationDoctorSchedulingResult.Bean();
                                            bean.setHisDoctorRegId(item.getHisDoctorRegId());
                                            bean.setAm_pm(regTimeFlag);
                                            bean.setDoctorCode(item.getDoctorCode());
                                            bean.setDoctorName(item.getDoctorName());
                                            bean.setRegistrationFee(item.getRegFee());
                                            // Level and avatar are copied only if the detail reply
                                            // has already arrived; otherwise the bean goes out
                                            // without them.
                                            if (registerDoctorDetailResult != null) {
                                                bean.setDoctorLevel(registerDoctorDetailResult.getDoctorLevel());
                                                bean.setAvatar(registerDoctorDetailResult.getAvatar());
                                            }
                                            // The confirm screen receives the hospital and
                                            // department from this screen's own extras, the built
                                            // doctor bean, the chosen time point and the session
                                            // date.
                                            Intent intent = new Intent(activity, ConfirmRegisterActivity.class);
                                            intent.putExtra("registerHospitalResult", registerHospitalResult);
                                            intent.putExtra("selectedDepartment", selectedDepartment);
                                            intent.putExtra("registerDoctorResult", bean);
                                            intent.putExtra("registerDoctorTimePoint", registerDoctorTimePoint);
                                            intent.putExtra("registerDate", item.getRegDate());
                                            startActivity(intent);
                                        }
                                    })
                                            .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                                            .setCancelColor(getResources().getColor(R.color.newThemeColor))
                                            .setDividerColor(getResources().getColor(R.color.themeColor))
                                            .setTextColorCenter(getResources().getColor(R.color.newBlue))
                                            .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                                            .build();
                                    build.setPicker(items);
                                    build.show();
                                }
                            });
                        }
                    });
                    break;
                case 2:
                    ll_state.setSolidColor(getResources().getColor(R.color.color_DDDDDD));
                    helper.setText(R.id.tv_state, "已约满");
                    // Rows are recycled, so an empty listener is set here to replace any booking
                    // listener left from an earlier bind as status 1.
                    helper.setOnClickListener(R.id.tv_state, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    break;
                default:
                    ll_state.setSolidColor(getResources().getColor(R.color.color_DDDDDD));
                    helper.setText(R.id.tv_state, "");
                    // For the same reason, any earlier listener is removed so an unknown status
                    // cannot start a booking.
                    helper.getView(R.id.tv_state).setOnClickListener(null);
                    break;
            }
            // Runs after every branch, each of which sets a solid color first.
            ll_state.resetBackground();
        }
    }

    /**
     * Fills the doctor header from the detail reply and stores it for the booking and consult
     * flows.
     */
    private void getRegistrationDoctorDetail() {
        HospitalApi.getRegistrationDoctorDetail(doctorCode, tenantCode, new JsonCallback<BaseResult<RegisterDoctorDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<RegisterDoctorDetailResult> response) {
                // Stored before the views are touched, so the picker and tv_ask see it as soon as
                // this reply is in.
                registerDoctorDetailResult = response.getData();
                String doctorId = registerDoctorDetailResult.getDoctorId();
                // An empty doctorId hides the detail row. Otherwise, tapping the row opens
                // RegisterDoctorDetailActivity with that id and tenantCode.
                if (TextUtils.isEmpty(doctorId))
                    ll_doctor_detail.setVisibility(View.GONE);
                else
                    ll_doctor_detail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, RegisterDoctorDetailActivity.class);
                            intent.putExtra("doctorId", doctorId);
                            intent.putExtra("tenantCode", tenantCode);
                            startActivity(intent);
                        }
                    });
                FrescoUtil.loadImageFromNet(sdDoctorHeadPic, registerDoctorDetailResult.getAvatar());
                tvDoctorName.setText(registerDoctorDetailResult.getRealname());
                tvDoctorTitle.setText(registerDoctorDetailResult.getDoctorLevel());
                tvCount.setText("接诊次数：" + registerDoctorDetailResult.getReceptionCount());
                tvHospitalName.setText("出诊医院：" + registerDoctorDetailResult.getTenantName());
                List<String> skilledName = registerDoctorDetailResult.getSkilledName();
                // A null skill list leaves the tag layout without an adapter, so no tags are
                // shown.
                if (skilledName != null)
                    tagFlowLayout.setAdapter(new TagAdapter<String>(skilledName) {
                        @Override
                        public View getView(FlowLayout parent, int position, String str) {
                            View view = LayoutInflater.from(activity).inflate(R.layout.item_register_doctor_skill, null);
                            TextView tv_skill_name = view.findViewById(R.id.tv_skill_name);
                            tv_skill_name.setText(str);
                            return view;
                        }
                    });
                int onlineConsultationEnable = registerDoctorDetailResult.getOnlineConsultationEnable();
                // 0 hides the consult area and 1 shows it; any other value leaves it as the layout
                // set it.
                switch (onlineConsultationEnable) {
                    case 0://不可以
                        al_ask.setVisibility(View.GONE);
                        break;
                    case 1://可以
                        al_ask.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Footer toggle state shared with the click listener in getDoctorRegisterDate; false means the
     * collapsed four-row list is showing.
     */
    private boolean isOpen;

    @OnClick({R.id.back, R.id.tv_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_ask:
                // doctor details not loaded yet
                if (registerDoctorDetailResult == null)
                    break;
                // Opens the consultation doctor page using the doctorId from the stored detail
                // reply.
                Intent intent = new Intent(activity, DoctorDetailActivity.class);
                intent.putExtra("doctorId",registerDoctorDetailResult.getDoctorId());
                startActivity(intent);
                break;
        }
    }
}
