/*
 * Provides a RecyclerView holder that forwards taps and long presses on the whole row to
 * AdapterView-style listeners. It also offers chainable setters that look up child views by id.
 * The constructor wires both listeners to the item view, and if the view has no background it
 * applies the theme's selectable item background.
 */
package com.melvetor.medical.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义RecyclerView ViewHolder
 *
 */
public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnLongClickListener {

    /**
     * Either listener may be null, and the matching handler then does nothing.
     */
    private final AdapterView.OnItemClickListener mListener;
    private final AdapterView.OnItemLongClickListener mLongListener;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener listener, AdapterView.OnItemLongClickListener longListener) {
        super(itemView);
        mListener = listener;
        mLongListener = longListener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        // Setup the click ripple effect.
        Drawable selectable = itemView.getBackground();
        // Only a row without its own background gets the theme ripple. Padding is read first and
        // restored afterwards, because setting a background resource can replace the view's
        // padding with the drawable's.
        if (selectable == null) {
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            int top = itemView.getPaddingTop();
            int bottom = itemView.getPaddingBottom();
            int left = itemView.getPaddingLeft();
            int right = itemView.getPaddingRight();
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                itemView.setBackgroundResource(outValue.resourceId);
            }
            itemView.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            int position = getAdapterPosition();
            // A negative position means the holder is not bound to an adapter slot, so the event
            // is dropped. The listener receives null as its AdapterView.
            if (position >= 0) {
                mListener.onItemClick(null, v, position, getItemId());
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mLongListener != null) {
            int position = getAdapterPosition();
            if (position >= 0) {
                mLongListener.onItemLongClick(null, v, position, getItemId());
            }
        }
        // Returns true even with no listener, so a long press is always consumed and no click
        // follows it.
        return true;
    }

    private View findViewById(int id) {
        // An id of 0 targets the row view itself.
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    public SmartViewHolder text(int id, CharSequence text) {
        View view = findViewById(id);
        // A matching view that is not a TextView is ignored, and the holder is still returned for
        // chaining.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public SmartViewHolder text(int id, int resId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
        return this;
    }


    public SmartViewHolder textColorId(int id, int colorId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), colorId));
        }
        return this;
    }

    public SmartViewHolder image(int id, int resId) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return this;
    }


    public SmartViewHolder setVisibleView(int id, boolean isVisible) {
        View view = findViewById(id);
        // Hidden views use GONE, which releases their layout space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SmartViewHolder backgroundColor(int id, int colorId) {
        View view = findViewById(id);
        // colorId is a color resource id, resolved through the view's context.
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorId));
        return this;
    }

    public SmartViewHolder backgroundRes(int id, int resId) {
        View view = findViewById(id);
        view.setBackgroundResource(resId);
        return this;
    }

}
