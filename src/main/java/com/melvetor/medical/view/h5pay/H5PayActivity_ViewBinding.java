/*
 * Connects H5PayActivity's annotated view fields to the views with matching ids under a root view,
 * which defaults to the window's decor view, and clears them again on unbind. The constructor must
 * run after the layout is set, because every lookup is required and fails if an id is missing or
 * has the wrong type. unbind may be called once; a second call throws.
 */
package com.melvetor.medical.view.h5pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class H5PayActivity_ViewBinding implements Unbinder {
    private H5PayActivity target;

    public H5PayActivity_ViewBinding(H5PayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public H5PayActivity_ViewBinding(H5PayActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.ll_write = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'll_write'", LinearLayout.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.iv_write = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'iv_write'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.back, "field 'iv_back'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        H5PayActivity target = this.target;
        // target is nulled just below, so this check makes a repeated unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views, so later callbacks such as onPageFinished must
        // check them for null.
        target.statusBarView = null;
        target.ll_write = null;
        target.right = null;
        target.iv_write = null;
        target.tvTitle = null;
        target.iv_back = null;
        target.webview = null;
    }
}
