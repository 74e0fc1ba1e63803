/*
 * Binds SelectAddressActivity's views for ButterKnife. The constructor looks up each id under the
 * given root view and assigns it to the matching package-private field, and unbind clears those
 * fields again. The one-argument constructor uses the window's decor view as the root.
 */
package com.melvetor.medical.view.selectaddress;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type, so the layout and these fields must stay in step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_sheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tv_sheng'", TextView.class);
    target.tv_shi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tv_shi'", TextView.class);
    target.tv_qu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tv_qu'", TextView.class);
    target.recycleView_one = Utils.findRequiredViewAsType(source, R.id.recycleView_one, "field 'recycleView_one'", RecyclerView.class);
    target.recycleView_two = Utils.findRequiredViewAsType(source, R.id.recycleView_two, "field 'recycleView_two'", RecyclerView.class);
    target.recycleView_three = Utils.findRequiredViewAsType(source, R.id.recycleView_three, "field 'recycleView_three'", RecyclerView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    // A second unbind throws, because the first call clears target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.title = null;
    target.tv_sheng = null;
    target.tv_shi = null;
    target.tv_qu = null;
    target.recycleView_one = null;
    target.recycleView_two = null;
    target.recycleView_three = null;
    target.statusBarView = null;
    target.back = null;
  }
}
