/*
 * Shows the medicine list fetched through ReminderApi in a pull-to-refresh RecyclerView and lets
 * the user pick one entry. The list is loaded in initData, loaded again on each onRestart and on
 * each pull-down refresh, and every load marks as checked any entry whose id equals the
 * "medicineId" intent extra. Tapping a row copies its id and name into the MedicineResult class
 * from the bean.medicine package, posts it on the default EventBus as a SelectMedicineEvent and
 * closes the screen. The footer, the empty view and the iv_write button all open
 * AddMedicineActivity with type 1.
 */
package com.melvetor.medical.view.medication_reminder.medicine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.MedicineResult;
import com.melvetor.medical.event.SelectMedicineEvent;
import com.melvetor.medical.network.api.ReminderApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectMedicineListActivity extends BaseActivity {

	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.title)
	TextView  title;
	@BindView(R.id.iv_write)
	ImageView ivWrite;
	@BindView(R.id.recyclerView)
	RecyclerView  recycleView;
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	@BindView(R.id.statusBarView)
	View               statusBarView;
	/**
	 * getMedicineList writes into this adapter, so it has to exist before any load result arrives.
	 */
	private Adapter adapter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_select_medicine;
	}

	@Override
	public void initView() {
		setImmersionBar(statusBarView, true);
		title.setText("选择药品");
		ivWrite.setImageResource(R.drawable.reminder_add);
		// A pull-down runs the same load, and both the success and error callbacks call
		// finishRefresh, so the spinner stops on either result.
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				getMedicineList();
			}
		});
		recycleView.setLayoutManager(new LinearLayoutManager(activity));
		adapter = new Adapter(new ArrayList<MedicineResult>());
		// The footer and the empty view are two separate inflations of the same layout because one
		// Android View can be attached to only one parent.
		View footer = LayoutInflater.from(activity).inflate(R.layout.layout_medicine_list_footer, null);
		footer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startAddMedicineActivity();
			}
		});
		View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_medicine_list_footer, null);
		emptyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startAddMedicineActivity();
			}
		});
		adapter.addFooterView(footer);
		// The empty view replaces the list while there is no data, so the add entry is still
		// reachable when there are no medicines.
		adapter.setEmptyView(emptyView);
		recycleView.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// 选中的药品交回添加提醒页（SelectMedicineEvent）
				MedicineResult item = SelectMedicineListActivity.this.adapter.getData().get(position);
				// Only the id and name are carried over to the other MedicineResult type, so the
				// receiver gets neither the remark nor the days.
				com.melvetor.medical.bean.medicine.MedicineResult medicine = new com.melvetor.medical.bean.medicine.MedicineResult();
				medicine.setMedicineId(item.getId());
				medicine.setName(item.getMedicineName());
				EventBus.getDefault().post(new SelectMedicineEvent(medicine));
				// Closes the picker right after posting and returns to the previous screen.
				finish();
			}
		});
	}

	@Override
	public void initData() {
		getMedicineList();
	}

	/**
	 * Reloads whenever the activity comes back after being stopped, for example after
	 * AddMedicineActivity closes, so a newly added medicine shows up.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		getMedicineList();
	}

	private void getMedicineList() {
		ReminderApi.getMedicineList(new DialogJsonCallback<BaseResult<List<MedicineResult>>>(TAG, activity) {
			@Override
			public void onSuccess(BaseResult<List<MedicineResult>> response) {
				List<MedicineResult> list = response.getData();
				// A null data list only stops the refresh and leaves the current rows as they are.
				if (list == null) {
					smartRefreshLayout.finishRefresh();
					return;
				}
				for (MedicineResult medicineResult : list) {
					// If the extra is absent, medicineID is null and equals returns false, so no
					// row is checked. For example, an extra of "5" checks only the item whose id
					// is "5".
					String medicineID = getIntent().getStringExtra("medicineId");
					if (medicineResult.getId().equals(medicineID)) {
						medicineResult.setCheck(true);
					}
				}
				// replaceData swaps in the whole list, so rows from an earlier load do not linger.
				adapter.replaceData(list);
				smartRefreshLayout.finishRefresh();
			}

			@Override
			public void onError(Response<BaseResult<List<MedicineResult>>> response) {
				super.onError(response);
				smartRefreshLayout.finishRefresh();
			}
		});
	}

	/**
	 * This is the single entry point shared by the footer, the empty view and the iv_write button.
	 */
	private void startAddMedicineActivity() {
		Intent intent = new Intent(activity, AddMedicineActivity.class);
		intent.putExtra("type", 1);
		startActivity(intent);

	}

	/**
	 * Each row shows the name, the remark or a placeholder, the expiry state and the check icon.
	 */
	class Adapter extends BaseQuickAdapter<MedicineResult, BaseViewHolder> {
		public Adapter(List<MedicineResult> data) {
			super(R.layout.item_medicine_select, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, MedicineResult item) {
			helper.setText(R.id.tv_medicineName, item.getMedicineName());
			helper.setText(R.id.tv_medicineRemark, TextUtils.isEmpty(item.getMedicineRemark()) ? "暂无备注" : item.getMedicineRemark());
			// When days is null, both expiry views are hidden. When days is 0 or less, only
			// tv_hasExpire is shown. When days is positive, ll_expireDay is shown with the count
			// and a suffix, for example 7 gives "7天". Every branch sets both visibilities because
			// holders are recycled.
			if (item.getDays() == null) {
				helper.setVisible(R.id.tv_hasExpire, false);
				helper.setVisible(R.id.ll_expireDay, false);
			} else {
				if (item.getDays() <= 0) {
					helper.setVisible(R.id.tv_hasExpire, true);
					helper.setVisible(R.id.ll_expireDay, false);
				} else {
					helper.setVisible(R.id.tv_hasExpire, false);
					helper.setVisible(R.id.ll_expireDay, true);
					helper.setText(R.id.tv_expireDay, item.getDays() + "天");
				}

			}
			// The icon is set in both branches so that a recycled holder never keeps another row's
			// check state.
			if (item.isCheck()) {
				helper.setImageResource(R.id.iv_isDefault, R.drawable.patient_switch_check);
			} else {
				helper.setImageResource(R.id.iv_isDefault, R.drawable.patient_switch_normal);
			}
		}
	}


	/**
	 * One handler serves both back and iv_write, and it branches on the clicked view's id.
	 */
	@OnClick({R.id.back, R.id.iv_write})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.iv_write:
				startAddMedicineActivity();
				break;
		}
	}
}
