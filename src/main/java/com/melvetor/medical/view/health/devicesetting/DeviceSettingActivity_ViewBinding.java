/*
 * Connects DeviceSettingActivity's view fields and click handling. The constructor finds each
 * required view under the given root, assigns it to the activity's package-visible field, and
 * gives five views a DebouncingOnClickListener that forwards to onViewClicked. Those five views
 * are also kept in fields of this class so that unbind can remove their listeners. unbind clears
 * every reference and throws if it is called a second time.
 */
package com.melvetor.medical.view.health.devicesetting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class DeviceSettingActivity_ViewBinding implements Unbinder {
	private DeviceSettingActivity target;

	private View view7f090141;
	private View view7f09080e;
	private View view7f090c40;
	private View view7f090870;
	private View view7f09082e;

	/**
	 * Uses the window's decor view as the root, so the layout must already be set with
	 * setContentView before this runs.
	 */
	public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
		this.target = target;

		View view;
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		// right is both a field and a click target, so one lookup serves both. The description
		// string is what appears in the error if the view is missing.
		view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
		target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
		view7f09080e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
		target.tv_jiege = Utils.findRequiredViewAsType(source, R.id.tv_jiege, "field 'tv_jiege'", TextView.class);
		target.cb_sz = Utils.findRequiredViewAsType(source, R.id.cb_sz, "field 'cb_sz'", CheckBox.class);
		target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
		target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
		target.tv_device_nike = Utils.findRequiredViewAsType(source, R.id.tv_device_nike, "field 'tv_device_nike'", TextView.class);
		// back, tv_jiechu, rl_qx and rl_cl_tx only get click listeners and are not stored as
		// activity fields.
		view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		view7f090141 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_jiechu, "method 'onViewClicked'");
		view7f090c40 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_qx, "method 'onViewClicked'");
		view7f090870 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_cl_tx, "method 'onViewClicked'");
		view7f09082e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		DeviceSettingActivity target = this.target;
		// target is nulled first, so a second call finds it null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.right = null;
		target.tv_shijian = null;
		target.tv_jiege = null;
		target.cb_sz = null;
		target.statusBarView = null;
		target.tv_device_name = null;
		target.tv_device_nike = null;

		// Removing the listeners stops the views from holding references to the activity through
		// the anonymous listeners.
		view7f09080e.setOnClickListener(null);
		view7f09080e = null;
		view7f090141.setOnClickListener(null);
		view7f090141 = null;
		view7f090c40.setOnClickListener(null);
		view7f090c40 = null;
		view7f090870.setOnClickListener(null);
		view7f090870 = null;
		view7f09082e.setOnClickListener(null);
		view7f09082e = null;
	}
}
