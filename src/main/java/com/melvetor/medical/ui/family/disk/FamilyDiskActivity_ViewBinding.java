/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the back
 * and write views to onViewClicked. Both click handlers use debouncing listeners. unbind clears
 * the fields and listeners and may run only once.
 */
package com.melvetor.medical.ui.family.disk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonCornerButton;

public class FamilyDiskActivity_ViewBinding implements Unbinder {
    private FamilyDiskActivity target;
    private View backView;
    private View ivWriteView;

    public FamilyDiskActivity_ViewBinding(FamilyDiskActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FamilyDiskActivity_ViewBinding(final FamilyDiskActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent, naming the field in its message.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        // The write view is looked up once and serves both as the field and as the click source.
        ivWriteView = Utils.findRequiredView(source, R.id.iv_write, "field 'iv_write' and method 'onViewClicked'");
        target.iv_write = Utils.castView(ivWriteView, R.id.iv_write, "field 'iv_write'", ImageView.class);
        // The debouncing listener ignores rapid repeat clicks.
        ivWriteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.rvFamilyDisk = Utils.findRequiredViewAsType(source, R.id.rv_family_disk, "field 'rvFamilyDisk'", RecyclerView.class);
        target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", CommonCornerButton.class);
        // The back view gets a click handler but is not stored on the activity.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FamilyDiskActivity target = this.target;
        // A second call to unbind throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.iv_write = null;
        target.rvFamilyDisk = null;
        target.btnUpload = null;

        // Removing the listeners drops their references to the activity.
        ivWriteView.setOnClickListener(null);
        ivWriteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
