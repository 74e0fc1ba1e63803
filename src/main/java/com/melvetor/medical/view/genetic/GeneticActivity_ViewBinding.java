/*
 * Binds the views of a GeneticActivity layout to that activity's fields and routes clicks from
 * fourteen views to the activity's single onViewClicked handler, using ButterKnife's Unbinder
 * contract. The constructor looks up each view by id under a source root, assigns it to the
 * matching target field and, for clickable views, installs a debouncing listener while remembering
 * the view locally. unbind() reverses all of this: it clears the target fields and then detaches
 * and forgets every remembered click view. The constructor must run once before unbind(), and
 * unbind() may run only once per instance.
 */
package com.melvetor.medical.view.genetic;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class GeneticActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() uses it as the "still bound" flag.
   */
  private GeneticActivity target;

  /**
   * Click views are kept here, separate from the target's fields, so unbind() can still reach them
   * to remove their listeners.
   */
  private View rightClickView;
  private View zsxClickView;
  private View tnbClickView;
  private View gxbClickView;
  private View nczClickView;
  private View jhbClickView;
  private View gyClickView;
  private View zybClickView;
  private View exzlClickView;
  private View gxyClickView;
  private View jszaClickView;
  private View fdcrbClickView;
  private View qtClickView;
  /**
   * The back view has no target field, so this is the only reference to it.
   */
  private View backClickView;

  @UiThread
  public GeneticActivity_ViewBinding(GeneticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneticActivity_ViewBinding(final GeneticActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up untyped first because the same view is needed twice: cast for the target field and
    // kept as a plain View for its listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // and it captures target, so the view holds the activity until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler, which must branch on v's id; a tap on
        // tv_gy, for example, arrives here with v.getId() equal to R.id.tv_gy.
        target.onViewClicked(v);
      }
    });
    // cb_wu is bound as a field only; unlike the other checkboxes it has no companion clickable
    // text view.
    target.cb_wu = Utils.findRequiredViewAsType(source, R.id.cb_wu, "field 'cb_wu'", CheckBox.class);
    target.cb_zsx = Utils.findRequiredViewAsType(source, R.id.cb_zsx, "field 'cb_zsx'", CheckBox.class);
    // From here the same pattern repeats for each entry: checkbox field, optional edit text, then
    // a clickable text view stored in its own click field.
    view = Utils.findRequiredView(source, R.id.tv_zsx, "field 'tv_zsx' and method 'onViewClicked'");
    target.tv_zsx = Utils.castView(view, R.id.tv_zsx, "field 'tv_zsx'", TextView.class);
    zsxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb_tnb = Utils.findRequiredViewAsType(source, R.id.cb_tnb, "field 'cb_tnb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_tnb, "field 'tv_tnb' and method 'onViewClicked'");
    target.tv_tnb = Utils.castView(view, R.id.tv_tnb, "field 'tv_tnb'", TextView.class);
    tnbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb_gxb = Utils.findRequiredViewAsType(source, R.id.cb_gxb, "field 'cb_gxb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_gxb, "field 'tv_gxb' and method 'onViewClicked'");
    target.tv_gxb = Utils.castView(view, R.id.tv_gxb, "field 'tv_gxb'", TextView.class);
    gxbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb_ncz = Utils.findRequiredViewAsType(source, R.id.cb_ncz, "field 'cb_ncz'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_ncz, "field 'tv_ncz' and method 'onViewClicked'");
    target.tv_ncz = Utils.castView(view, R.id.tv_ncz, "field 'tv_ncz'", TextView.class);
    nczClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb_jhb = Utils.findRequiredViewAsType(source, R.id.cb_jhb, "field 'cb_jhb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_jhb, "field 'tv_jhb' and method 'onViewClicked'");
    target.tv_jhb = Utils.castView(view, R.id.tv_jhb, "field 'tv_jhb'", TextView.class);
    jhbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb_gy = Utils.findRequiredViewAsType(source, R.id.cb_gy, "field 'cb_gy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_gy, "field 'tv_gy' and method 'onViewClicked'");
    target.tv_gy = Utils.castView(view, R.id.tv_gy, "field 'tv_gy'", TextView.class);
    gyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb_zyb = Utils.findRequiredViewAsType(source, R.id.cb_zyb, "field 'cb_zyb'", CheckBox.class);
    // zyb, exzl, fdcrb and qt also get an EditText; the other entries have only a checkbox and a
    // text view.
    target.et_zyb = Utils.findRequiredViewAsType(source, R.id.et_zyb, "field 'et_zyb'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zyb, "field 'tv_zyb' and method 'onViewClicked'");
    target.tv_zyb = Utils.castView(view, R.id.tv_zyb, "field 'tv_zyb'", TextView.class);
    zybClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb_exzl = Utils.findRequiredViewAsType(source, R.id.cb_exzl, "field 'cb_exzl'", CheckBox.class);
    target.et_exzl = Utils.findRequiredViewAsType(source, R.id.et_exzl, "field 'et_exzl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_exzl, "field 'tv_exzl' and method 'onViewClicked'");
    target.tv_exzl = Utils.castView(view, R.id.tv_exzl, "field 'tv_exzl'", TextView.class);
    exzlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb_gxy = Utils.findRequiredViewAsType(source, R.id.cb_gxy, "field 'cb_gxy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_gxy, "field 'tv_gxy' and method 'onViewClicked'");
    target.tv_gxy = Utils.castView(view, R.id.tv_gxy, "field 'tv_gxy'", TextView.class);
    gxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb_jsza = Utils.findRequiredViewAsType(source, R.id.cb_jsza, "field 'cb_jsza'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_jsza, "field 'tv_jsza' and method 'onViewClicked'");
    target.tv_jsza = Utils.castView(view, R.id.tv_jsza, "field 'tv_jsza'", TextView.class);
    jszaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb_fdcrb = Utils.findRequiredViewAsType(source, R.id.cb_fdcrb, "field 'cb_fdcrb'", CheckBox.class);
    target.et_fdcrb = Utils.findRequiredViewAsType(source, R.id.et_fdcrb, "field 'et_fdcrb'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fdcrb, "field 'tv_fdcrb' and method 'onViewClicked'");
    target.tv_fdcrb = Utils.castView(view, R.id.tv_fdcrb, "field 'tv_fdcrb'", TextView.class);
    fdcrbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.cb_qt = Utils.findRequiredViewAsType(source, R.id.cb_qt, "field 'cb_qt'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_qt, "field 'tv_qt' and method 'onViewClicked'");
    target.tv_qt = Utils.castView(view, R.id.tv_qt, "field 'tv_qt'", TextView.class);
    qtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup is independent of the others, so et_qt coming after tv_qt's listener has no
    // effect on the result.
    target.et_qt = Utils.findRequiredViewAsType(source, R.id.et_qt, "field 'et_qt'", EditText.class);
    // The back view is needed only for its click, so it is fetched without assigning it to the
    // target.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's views are reset.
    GeneticActivity target = this.target;
    // A second unbind() finds target already null and fails here instead of touching the view
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views of this layout.
    target.title = null;
    target.right = null;
    target.cb_wu = null;
    target.cb_zsx = null;
    target.tv_zsx = null;
    target.cb_tnb = null;
    target.tv_tnb = null;
    target.cb_gxb = null;
    target.tv_gxb = null;
    target.cb_ncz = null;
    target.tv_ncz = null;
    target.cb_jhb = null;
    target.tv_jhb = null;
    target.cb_gy = null;
    target.tv_gy = null;
    target.cb_zyb = null;
    target.et_zyb = null;
    target.tv_zyb = null;
    target.cb_exzl = null;
    target.et_exzl = null;
    target.tv_exzl = null;
    target.cb_gxy = null;
    target.tv_gxy = null;
    target.cb_jsza = null;
    target.tv_jsza = null;
    target.cb_fdcrb = null;
    target.et_fdcrb = null;
    target.tv_fdcrb = null;
    target.statusBarView = null;
    target.cb_qt = null;
    target.tv_qt = null;
    target.et_qt = null;

    // Removing each listener drops its captured reference to the activity; the click fields are
    // non-null here because the constructor sets all of them.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    zsxClickView.setOnClickListener(null);
    zsxClickView = null;
    tnbClickView.setOnClickListener(null);
    tnbClickView = null;
    gxbClickView.setOnClickListener(null);
    gxbClickView = null;
    nczClickView.setOnClickListener(null);
    nczClickView = null;
    jhbClickView.setOnClickListener(null);
    jhbClickView = null;
    gyClickView.setOnClickListener(null);
    gyClickView = null;
    zybClickView.setOnClickListener(null);
    zybClickView = null;
    exzlClickView.setOnClickListener(null);
    exzlClickView = null;
    gxyClickView.setOnClickListener(null);
    gxyClickView = null;
    jszaClickView.setOnClickListener(null);
    jszaClickView = null;
    fdcrbClickView.setOnClickListener(null);
    fdcrbClickView = null;
    qtClickView.setOnClickListener(null);
    qtClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
