/*
 * Binds every view of AddCommunityActivity to the matching field and wires the back and submit
 * views to onViewClicked; unbind reverses this. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one accepts any root. Every lookup is required, so a
 * layout that lacks one of these ids, or holds a view of a different class under one, fails at
 * bind time rather than later with a null field.
 */
package com.melvetor.medical.ui.main.community.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvetor.medical.view.R;

public class AddCommunityActivity_ViewBinding implements Unbinder {
    private AddCommunityActivity target;

    private View view7f090141;
    private View view7f0905dd;

    public AddCommunityActivity_ViewBinding(AddCommunityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddCommunityActivity_ViewBinding(final AddCommunityActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Here right is only a field, with no click handler, unlike the list screen that binds the
        // same id with one.
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        // The three radio buttons are bound as fields, but submit reads the choice from rg's
        // checked id, not from these.
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        // Back and ll_submit have no fields on the activity. The two view references kept here are
        // the only handles unbind has for removing their listeners.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'");
        view7f0905dd = view;
        // Debouncing drops a second tap that lands before the first has been handled, so one quick
        // double tap does not send two join requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCommunityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind fails at the check instead of
        // touching the activity again.
        this.target = null;

        target.statusBarView = null;
        target.title = null;
        target.right = null;
        target.tvIdcard = null;
        target.tvRealName = null;
        target.tvGender = null;
        target.tvAge = null;
        target.tvPhone = null;
        target.tvCommunityName = null;
        target.etAddress = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rg = null;

        // Removing both listeners drops the anonymous listener objects, which hold the activity.
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f0905dd.setOnClickListener(null);
        view7f0905dd = null;
    }
}
