/*
 * Connects GeneTestListActivity's @BindView fields and its back-button click to the views of the
 * activity's layout, and disconnects them again in unbind. The one-argument constructor uses the
 * window's decor view as the root to search. Each required view is looked up by id, and the lookup
 * names the field or method it is for, so a missing or wrongly typed view can be reported by name.
 * The back view is kept in view7f090141 so that unbind can remove its listener.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.google.android.material.appbar.AppBarLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GeneTestListActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind. A second unbind call can detect this and throw.
     */
    private GeneTestListActivity target;

    private View view7f090141;

    public GeneTestListActivity_ViewBinding(GeneTestListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GeneTestListActivity_ViewBinding(GeneTestListActivity target, View source) {
        this.target = target;

        View view;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.list_project = Utils.findRequiredViewAsType(source, R.id.list_project, "field 'list_project'", NestFullListView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.standardGSYVideoPlayer = Utils.findRequiredViewAsType(source, R.id.standardGSYVideoPlayer, "field 'standardGSYVideoPlayer'", StandardGSYVideoPlayer.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GeneTestListActivity target = this.target;
        // unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from keeping references to its views after
        // unbinding.
        target.statusBarView = null;
        target.list_project = null;
        target.title = null;
        target.rlVideo = null;
        target.appBarLayout = null;
        target.standardGSYVideoPlayer = null;

        view7f090141.setOnClickListener(null);
        view7f090141 = null;
    }
}
