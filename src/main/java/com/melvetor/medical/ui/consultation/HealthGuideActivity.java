/*
 * Shows one health-guidance record fetched by the id passed in the intent: a patient line, three
 * advice texts, and optional blood-pressure and blood-sugar sections with measuring frequency,
 * target ranges and a join-plan button. initView fills the unit strings that the fetch callback
 * later appends to the targets, and initData starts the fetch. Tapping a join button posts the
 * join request and, on success, calls getHealthGuide again so the whole screen is redrawn from
 * fresh data. The two measurement sections follow the same steps and differ only in the join
 * arguments.
 */
package com.melvetor.medical.ui.consultation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.HealthGuideResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;

/**
 * @description 健康指导
 */
public class HealthGuideActivity extends BaseActivity {

	private String patientId;
	/**
	 * Unit suffixes read from string resources in initView and appended to every target range;
	 * null until initView runs.
	 */
	private String bloodPressureUnit;
	private String bloodSugarUnit;
	@BindView(R.id.statusBarView)
	View statusBarView;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.tv_patient_info)
	TextView tvPatientInfo;
	@BindView(R.id.tv_bloodPressure_frequency)
	TextView tvBloodPressureFrequency;
	@BindView(R.id.tv_bloodSugar_frequency)
	TextView tvBloodSugarFrequency;
	@BindView(R.id.tv_sport_advise)
	TextView tvSportAdvise;
	@BindView(R.id.tv_life_advise)
	TextView tvLifeAdvise;
	@BindView(R.id.tv_psychology_advise)
	TextView tvPsychologyAdvise;
	@BindView(R.id.tv_bloodPressure_target)
	TextView tvBloodPressureTarget;
	/**
	 * Made visible only when the matching record is present; this code never hides it again.
	 */
	@BindView(R.id.ll_bloodPressure)
	LinearLayout llBloodPressure;
	@BindView(R.id.tv_bloodSugar_target)
	TextView tvBloodSugarTarget;
	@BindView(R.id.ll_bloodSugar)
	LinearLayout llBloodSugar;
	@BindView(R.id.tv_join_bloodPressure)
	TextView tvJoinBloodPressure;
	@BindView(R.id.al_join_bloodPressure)
	AnsenLinearLayout alJoinBloodPressure;
	@BindView(R.id.tv_join_bloodSugar)
	TextView tvJoinBloodSugar;
	@BindView(R.id.al_join_bloodSugar)
	AnsenLinearLayout alJoinBloodSugar;


	@Override
	public int getLayoutId() {
		return R.layout.activity_health_guide;
	}

	@Override
	public void initView() {
		setImmersionBar(statusBarView, true, true);
		title.setText("健康指导");
		bloodSugarUnit = getResources().getString(R.string.blood_sugar_unit);
		bloodPressureUnit = getResources().getString(R.string.blood_pressure_unit);
	}

	@Override
	public void initData() {
		// Passed straight to the request; an intent without this extra gives null.
		String healthGuidanceId = getIntent().getStringExtra("healthGuidanceId");
		getHealthGuide(healthGuidanceId);
	}

	/**
	 * 获取健康指导详情
	 */
	private void getHealthGuide(String healthGuidanceId) {
		// Each successful response rewrites every text and replaces the join listeners, so
		// reloading after a join is enough to refresh the screen.
		ConsultationApi.getHealthGuide(null, healthGuidanceId, new JsonCallback<BaseResult<HealthGuideResult>>(TAG) {
			@Override
			public void onSuccess(BaseResult<HealthGuideResult> data) {
				HealthGuideResult data0 = data.getData();
				// Gender 1 is shown as 男 and every other value as 女; e.g. age 30 with gender 1
				// gives the name, two spaces, 男, two spaces, 30岁.
				String info = data0.getOfpatientName()
						+ "  " + (data0.getOfpatientGender() == 1 ? "男" : "女")
						+ "  " + data0.getOfpatientAge() + "岁";
				tvPatientInfo.setText(info);
				tvSportAdvise.setText(data0.getSportsAdvice());
				tvLifeAdvise.setText(data0.getLifeAdvice());
				tvPsychologyAdvise.setText(data0.getPsychologicalAdvice());
				HealthGuideResult.BloodPressureRecordBean bloodPressureRecord =
						data0.getBloodPressureRecord();
				// A null record skips the whole section and leaves its visibility unchanged.
				if (bloodPressureRecord != null) {
					llBloodPressure.setVisibility(View.VISIBLE);
					tvBloodPressureFrequency.setText(getFrequency(bloodPressureRecord.getFrequencyTime(),
							bloodPressureRecord.getFrequencyFewTimes()));
					// Builds two lines under the header, systolic min~max then diastolic min~max,
					// each followed by the pressure unit; both nested range objects must be
					// non-null here.
					tvBloodPressureTarget.setText("测量目标:\n收缩压："
							+ bloodPressureRecord.getSystolicPressure().getSystolicPressureMin()
							+ "~" + bloodPressureRecord.getSystolicPressure().getSystolicPressureMax()
							+ bloodPressureUnit + "\n舒张压："
							+ bloodPressureRecord.getDiastolicPressure().getDiastolicPressureMin()
							+ "~" + bloodPressureRecord.getDiastolicPressure().getDiastolicPressureMax()
							+ bloodPressureUnit);
					// Null status means not yet joined and wires the join request; status 1 means
					// joined and only shows a reminder toast; any other value leaves the label and
					// listener from the layout or an earlier load.
					if (bloodPressureRecord.getJoinTaskStatus() == null) {
						tvJoinBloodPressure.setText("加入计划");
						// For blood pressure the record id goes in the fourth argument and the
						// third is null; the blood-sugar call swaps these two.
						tvJoinBloodPressure.setOnClickListener(v -> HealthApi.joinHealthGuide("bloodPressure",
								data0.getOfpatientUserId(), null,
								bloodPressureRecord.getBloodPressureId(),
								new JsonCallback<BaseResult<String>>(TAG) {
									@Override
									public void onSuccess(BaseResult<String> data) {
										getHealthGuide(healthGuidanceId);
										// The toast depends on whether the guided patient is the
										// signed-in user or a family member.
										if (CacheManager.isCurrentUser(data0.getOfpatientUserId())) {
											showToast("健康计划已更新，记得按时打哦！");
										} else {
											showToast("已发送至家人账号，可以提醒家人查看哦");
										}
									}
								}));
					} else if (bloodPressureRecord.getJoinTaskStatus() == 1) {
						tvJoinBloodPressure.setText("已加入计划");
						tvJoinBloodPressure.setOnClickListener(v -> {
							if (CacheManager.isCurrentUser(data0.getOfpatientUserId())) {
								showToast("已添加本条打卡任务，无需重复添加");
							} else {
								showToast("已发送至家人账号，无需重复发送");
							}
						});
					}
				}


				HealthGuideResult.BloodSugarRecordBean bloodSugarRecord =
						data0.getBloodSugarRecord();
				if (bloodSugarRecord != null) {
					llBloodSugar.setVisibility(View.VISIBLE);
					tvBloodSugarFrequency.setText(getFrequency(bloodSugarRecord.getFrequencyTime(),
							bloodSugarRecord.getFrequencyFewTimes()));
					// Each list entry adds one line of name, min~max and unit ending in a newline,
					// so the text keeps a trailing newline; an empty list leaves only the header.
					StringBuilder bs = new StringBuilder("测量目标:\n");
					for (HealthGuideResult.BloodSugarRecordBean.BloodSugarListBean listBean :
							bloodSugarRecord.getBloodSugarList()) {
						bs.append(listBean.getRecordName())
								.append(listBean.getRecordMin()).append("~")
								.append(listBean.getRecordMax()).append(bloodSugarUnit)
								.append("\n");
					}
					tvBloodSugarTarget.setText(bs.toString());
					// Same status handling as the blood-pressure section.
					if (bloodSugarRecord.getJoinTaskStatus() == null) {
						tvJoinBloodSugar.setText("加入计划");
						tvJoinBloodSugar.setOnClickListener(v -> HealthApi.joinHealthGuide("bloodSugar",
								data0.getOfpatientUserId(),
								bloodSugarRecord.getBloodSugarId(),
								null, new JsonCallback<BaseResult<String>>(TAG) {
									@Override
									public void onSuccess(BaseResult<String> data) {
										getHealthGuide(healthGuidanceId);
										if (CacheManager.isCurrentUser(data0.getOfpatientUserId())) {
											showToast("健康计划已更新，记得按时打哦！");
										} else {
											showToast("已发送至家人账号，可以提醒家人查看哦");
										}
									}
								}));
					} else if (bloodSugarRecord.getJoinTaskStatus() == 1) {
						tvJoinBloodSugar.setText("已加入计划");
						tvJoinBloodSugar.setOnClickListener(v -> {
							if (CacheManager.isCurrentUser(data0.getOfpatientUserId())) {
								showToast("已添加本条打卡任务，无需重复添加");
							} else {
								showToast("已发送至家人账号，无需重复发送");
							}
						});
					}
				}
			}
		});
	}

	/**
	 * 获取建议测量频次，frequencyTime：1 每月，2 每周，3 每天
	 */
	private String getFrequency(Integer frequencyTime, Integer fewTimes) {
		// Maps the period code to a word and appends the count; e.g. (2, 3) gives 建议每周至少3次, while
		// a code outside 1 to 3 leaves the period empty and gives 建议至少3次.
		String period = "";
		switch (frequencyTime) {
			case 1:
				period = "每月";
				break;
			case 2:
				period = "每周";
				break;
			case 3:
				period = "每天";
				break;
		}
		return "建议" + period + "至少" + fewTimes + "次";
	}

	@OnClick({R.id.back, R.id.bt_ensure})
	public void onViewClicked(View view) {
		// Both back and bt_ensure are routed here, but only back closes the screen.
		if (view.getId() == R.id.back) {
			finish();
		}
	}
}
