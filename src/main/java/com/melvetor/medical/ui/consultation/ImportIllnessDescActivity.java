/*
 * Lists earlier illness records of the patient passed in the intent and returns the one the user
 * picks to the caller. initData reads the patient and requests its history; on success the list
 * gets an adapter, an empty view and an item-click handler. Picking a row opens a confirm dialog,
 * and confirming sets RESULT_OK with that row as the illnessHistoryResult extra and closes the
 * screen.
 */
package com.melvetor.medical.ui.consultation;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.ConsultIllnessHistoryResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

/**
 * @description 导入历史病情
 */
public class ImportIllnessDescActivity extends BaseActivity {


	@BindView(R.id.statusBarView)
	View statusBarView;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.rv_illness_des)
	RecyclerView rvIllnessDes;
	/**
	 * Set from the intent before the request; the adapter reads it to build every row's patient
	 * line, so it must be assigned before rows are bound.
	 */
	private PatientResult patient;


	@Override
	public int getLayoutId() {
		return R.layout.activity_consultation_import_illness_description;
	}

	@Override
	public void initView() {
		setImmersionBar(statusBarView, true);
		title.setText("历史病情");
	}

	@Override
	public void initData() {
		queryIllnessHistoryList();
	}


	/**
	 * 查询病历列表
	 */
	public void queryIllnessHistoryList() {
		// The patient extra is required, since its id is read at once for the request.
		patient = (PatientResult) getIntent().getSerializableExtra("patient");

		ConsultationApi.getIllnessHistoryList(patient.getPatientId(),
				new JsonCallback<BaseResult<List<ConsultIllnessHistoryResult>>>(TAG) {
					@Override
					public void onSuccess(BaseResult<List<ConsultIllnessHistoryResult>> data) {

						rvIllnessDes.setLayoutManager(new LinearLayoutManager(activity));
						Adapter adapter = new Adapter(data.getData());
						View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
						TextView text = emptyView.findViewById(R.id.text);
						text.setText("暂无病历");
						adapter.setEmptyView(emptyView);

						// position indexes adapter.getData(), the same list the adapter was built
						// with.
						adapter.setOnItemClickListener((adapter1, view, position) -> {
							new CommonDialog(activity, "",
									"是否覆盖就诊人及病例信息",
									new CommonDialog.OnClickCallBack() {
										@Override
										public void onPositiveButtonClick(CommonDialog dialog) {
											dialog.dismiss();

											Intent intent = new Intent();
											// The caller receives the chosen record through its
											// activity result; the negative button only dismisses
											// the dialog and stays on the list.
											intent.putExtra("illnessHistoryResult",
													(Serializable) adapter.getData().get(position));
											ImportIllnessDescActivity.this.setResult(Activity.RESULT_OK, intent);
											finish();
										}

										@Override
										public void onNegativeButtonClick(CommonDialog dialog) {
											dialog.dismiss();
										}
									}).show();
						});

						rvIllnessDes.setAdapter(adapter);

					}

				});
	}

	@OnClick(R.id.back)
	public void onViewClicked() {
		finish();
	}


	/**
	 * Inner rather than static so convert can read the activity's patient field; every row shows
	 * the same patient with that row's description and date.
	 */
	class Adapter extends BaseQuickAdapter<ConsultIllnessHistoryResult, BaseViewHolder> {

		public Adapter(List<ConsultIllnessHistoryResult> data) {
			super(R.layout.item_consultation_illness_des, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, ConsultIllnessHistoryResult item) {
			helper.setText(R.id.tv_illnessDesc, item.getIllnessDesc());

			// Sex 1 shows 男 and any other value 女; the creation time in milliseconds is formatted
			// as yyyy.MM.dd.
			String info = patient.getRealName()
					+ "  " + (patient.getPatientSex() == 1 ? "男" : "女")
					+ "  " + patient.getPatientAge() + "岁"
					+ "  " + TimeUtils.millis2String(item.getCreateTime(), "yyyy.MM.dd");
			helper.setText(R.id.iv_patient_info, info);

		}
	}
}
