/*
 * Shows one doctor's profile. It reads the doctor id from the launching intent, then sends two
 * requests that can complete in either order. The detail request fills the views, builds the intro
 * dialog and stores the hospital id. The status request sets the heart icon and makes it tappable.
 * The click handler reads the dialog and the hospital id that the detail callback writes. Tapping
 * the heart sends a save request and then fetches the status again, so the icon always comes from
 * a server reply.
 */
package com.melvetor.medical.ui.hospital.register;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.DoctorInfoResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.DoctorHospitalDetailDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RegisterDoctorDetailActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_hospital_level)
    TextView tvHospitalLevel;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.tv_register_count)
    TextView tvRegisterCount;
    @BindView(R.id.tv_ask_count)
    TextView tvAskCount;
    @BindView(R.id.tv_doctor_intro)
    TextView tvDoctorIntro;
    @BindView(R.id.tv_doctor_skill)
    TextView tvDoctorSkill;
    @BindView(R.id.tv_register_count1)
    TextView tvRegisterCount1;
    @BindView(R.id.tv_ask_count1)
    TextView tvAskCount1;
    @BindView(R.id.tv_score)
    TextView tvScore;
    /**
     * Hospital id from the doctor detail response, sent as the "id" extra when the hospital name
     * is tapped.
     */
    private int tenantId;
    /**
     * Read from the "doctorId" extra. All three requests use it, and it is passed on to the
     * consultation screen.
     */
    private String doctorId;

    /**
     * Rebuilt after each successful detail load from the full intro and the joined skill string,
     * so it is null until then.
     */
    private DoctorHospitalDetailDialog doctorHospitalDetailDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_doctor_detail;
    }

    @Override
    public void initView() {
        // Passes the status bar placeholder view to the base class's immersion setup.
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        // Must be set before the two requests below, because both send it.
        doctorId = getIntent().getStringExtra("doctorId");
        getRegistrationDoctorDetail();
        getFavoriteStatus();
    }

    private void getFavoriteStatus() {
        // Passes the same leading argument, 10, as saveFavorite, so reading the status and saving
        // use matching parameters.
        UserApi.getFavoriteStatus(10, doctorId, new JsonCallback<BaseResult<Integer>>(TAG) {
            @Override
            public void onSuccess(BaseResult<Integer> result) {
                Integer data = result.getData();
                // A null status leaves the icon as laid out and attaches no listener, so the heart
                // cannot be tapped. A value other than 0 or 1 keeps the current image but still
                // gets the listener.
                if (data != null) {
                    switch (data) {
                        case 0:
                            ivLike.setImageResource(R.drawable.register_unlike1);//0是没有收藏
                            break;
                        case 1:
                            ivLike.setImageResource(R.drawable.register_like1);//1是已经收藏
                            break;
                    }
                    // setOnClickListener replaces any earlier listener, so refetching the status
                    // after each save does not stack handlers.
                    ivLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveFavorite();
                        }
                    });
                }
            }
        });
    }

    private void saveFavorite() {
        UserApi.saveFavorite(10, doctorId, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("操作成功");
                // The icon is not flipped locally. The status is fetched again, so the image shows
                // the server's answer. Only the success path is handled here.
                getFavoriteStatus();
            }
        });
    }

    private void getRegistrationDoctorDetail() {
        UserApi.getDoctorInfo(doctorId, new DialogJsonCallback<BaseResult<DoctorInfoResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<DoctorInfoResult> result) {
                DoctorInfoResult data = result.getData();
                String doctorIntro = data.getDoctorIntro();
                FrescoUtil.loadImageFromNet(sdDoctorHeadPic, data.getDoctorAvatar());
                tvDoctorName.setText(data.getDoctorName());
                tvDoctorTitle.setText(data.getDoctorLevelName());
                tvHospitalLevel.setText(data.getHospitalLevel());
                tvHospitalName.setText(data.getHospitalName());
                // Appending "" turns the count into a String, so setText shows the number as text
                // rather than treating it as a resource id.
                tvRegisterCount.setText(data.getHisCount() + "");
                tvAskCount.setText(data.getHimCount() + "");
                tvRegisterCount1.setText(data.getHisCount() + "人预约");
                tvAskCount1.setText(data.getHimCount() + "人已问诊");
                // An intro longer than 40 characters is cut to its first 40 plus "...", so a
                // 55-character intro shows as 43 characters. A null intro, or one of 40 or fewer
                // characters, is shown as is. The dialog still gets the full text.
                if (doctorIntro != null && doctorIntro.length() > 40) {
                    String doctorIntroSubstring = doctorIntro.substring(0, 40) + "...";
                    tvDoctorIntro.setText(doctorIntroSubstring);
                } else {
                    tvDoctorIntro.setText(doctorIntro);
                }
                List<String> doctorSkills = data.getDoctorSkills();
                String docSkill = "";
                if (doctorSkills != null) {
                    for (String s : doctorSkills) {
                        // Every skill is followed by "、", so ["A", "B"] becomes "A、B、". A null
                        // list leaves the view as laid out, and the dialog gets "".
                        docSkill = docSkill + s + "、";
                    }
                    // The run of spaces is only in the text view. The dialog gets docSkill without
                    // it.
                    tvDoctorSkill.setText("                   " + docSkill);
                }
                doctorHospitalDetailDialog = new DoctorHospitalDetailDialog(activity, 1, doctorIntro, docSkill);

                // Until this runs, tenantId is 0, and a hospital-name tap does nothing.
                tenantId = data.getHospitalId();
            }
        });
    }

    /**
     * Handles all seven clickable views. The binding class forwards each of their clicks here.
     */
    @OnClick({R.id.back, R.id.tv_hospital_name, R.id.iv_share, R.id.ll_detail, R.id.al_register, R.id.al_onlineConsultation, R.id.al_houseKeeper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_hospital_name:
                if (tenantId == 0) {
                    break;
                }
                Intent intent = new Intent(activity, RegisterHospitalDetailActivity.class);
                intent.putExtra("id", tenantId);
                startActivity(intent);
                break;
            // Share and housekeeper only show the unavailable-function message.
            case R.id.iv_share:
                showToast(getResources().getString(R.string.unable_function));
                break;
            case R.id.ll_detail:
                // the dialog only exists once the doctor detail has loaded
                if (doctorHospitalDetailDialog != null) {
                    doctorHospitalDetailDialog.show();
                }
                break;
            // The register button only closes this screen.
            case R.id.al_register:
                //预约按钮
                finish();
                break;
            // Opens the consultation detail screen with the same doctor id under the same
            // "doctorId" key.
            case R.id.al_onlineConsultation:
                //在线问诊
                Intent intent1 = new Intent(activity, DoctorDetailActivity.class);
                intent1.putExtra("doctorId", doctorId);
                startActivity(intent1);
                break;
            case R.id.al_houseKeeper:
                showToast(getResources().getString(R.string.unable_function));
                break;
        }
    }
}
