// Stand-in for com.ctetin.expandabletextviewlibrary.ExpandableTextView: a TextView that shows its content folded to a few lines and reports taps as expand or contract.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends TextView {
    private static final int CONTRACT_LINES = 4;

    private boolean expanded;
    private boolean needRealExpandOrContract = true;
    private OnExpandOrContractClickListener expandOrContractClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(CONTRACT_LINES);
        setOnClickListener(v -> {
            // A tap asks for the other state; it is applied only when the listener wants the real change.
            StatusType status = expanded ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
            if (needRealExpandOrContract) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : CONTRACT_LINES);
            }
            if (expandOrContractClickListener != null) {
                expandOrContractClickListener.onClick(status);
            }
        });
    }

    public void setContent(String content) {
        setText(content);
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean needRealExpandOrContract) {
        this.expandOrContractClickListener = listener;
        this.needRealExpandOrContract = needRealExpandOrContract;
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
