/*
 * Connects EvaluateProductActivity's eleven view fields to the views in a layout. Only the back
 * view gets a click handler here, which calls onViewClicked. The commit button is bound as a plain
 * field; the activity attaches its listener itself. unbind nulls every field and removes the back
 * listener, and a second call throws IllegalStateException.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.ratingbar.AndRatingBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class EvaluateProductActivity_ViewBinding implements Unbinder {

	/**
	 * Kept until unbind; null afterwards means the bindings are cleared.
	 */
	private EvaluateProductActivity target;
	/**
	 * Kept only so unbind can remove the back listener.
	 */
	private View view7f090141;

	public EvaluateProductActivity_ViewBinding(EvaluateProductActivity target) {
		// Looks views up under the decor view, so the layout must already be inflated into the
		// window.
		this(target, target.getWindow().getDecorView());
	}

	public EvaluateProductActivity_ViewBinding(final EvaluateProductActivity target, View source) {
		this.target = target;

		View view;
		target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
		target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
		target.sdSkuImg = Utils.findRequiredViewAsType(source, R.id.sd_sku_img, "field 'sdSkuImg'", SimpleDraweeView.class);
		target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
		target.tvSkuAttribute = Utils.findRequiredViewAsType(source, R.id.tv_sku_attribute, "field 'tvSkuAttribute'", TextView.class);
		target.andRatingBar = Utils.findRequiredViewAsType(source, R.id.andRatingBar, "field 'andRatingBar'", AndRatingBar.class);
		target.etInputEvaluation = Utils.findRequiredViewAsType(source, R.id.et_input_evaluation, "field 'etInputEvaluation'", EditText.class);
		// The commit button's id comes from io.rong.imkit's R class and the grid's id from the
		// picture library's R class. Both are still looked up in this layout.
		target.btnCommit = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.btn_commit, "field 'btnCommit'", CommonCornerButton.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
		target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
		// The back view has no field; it is bound only for its handler.
		view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		view7f090141 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		EvaluateProductActivity target = this.target;
		// Stops a second unbind from nulling fields again or touching a listener that was already
		// removed.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.statusBarView = null;
		target.title = null;
		target.sdSkuImg = null;
		target.tvSkuName = null;
		target.tvSkuAttribute = null;
		target.andRatingBar = null;
		target.etInputEvaluation = null;
		target.btnCommit = null;
		target.recyclerView = null;
		target.tvLevel = null;
		target.cbSwitch = null;

		// Detaching the listener drops its reference to the activity.
		view7f090141.setOnClickListener(null);
		view7f090141 = null;
	}
}
