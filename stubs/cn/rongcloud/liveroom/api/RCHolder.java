// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api;

import android.view.View;
import android.widget.TextView;

public class RCHolder {
    private final View rootView;

    public RCHolder(View rootView) {
        this.rootView = rootView;
    }

    public View rootView() {
        return rootView;
    }

    public void setText(int id, String text) {
        View view = rootView.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setVisible(int id, boolean visible) {
        View view = rootView.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
