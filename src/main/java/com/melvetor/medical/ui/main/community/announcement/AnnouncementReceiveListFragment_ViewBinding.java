/*
 * Binds the fragment's search box and list to its etSearch and rv fields from the fragment's root
 * view, and unbind clears both. There are no click targets, so there are no listeners to remove.
 * unbind throws if it is called a second time.
 */
package com.melvetor.medical.ui.main.community.announcement;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AnnouncementReceiveListFragment_ViewBinding implements Unbinder {
    private AnnouncementReceiveListFragment target;

    public AnnouncementReceiveListFragment_ViewBinding(AnnouncementReceiveListFragment target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AnnouncementReceiveListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rv = null;
    }
}
