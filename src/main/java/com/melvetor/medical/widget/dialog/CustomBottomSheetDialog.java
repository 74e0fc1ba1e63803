/*
 * Presents a list of strings in a material bottom sheet and reports the tapped string with its
 * position through OnSelectCallBack, then dismisses. All views are built in the constructor by
 * initView, so the sheet is ready before show is called. A cancel label dismisses without any
 * callback.
 */
package com.melvetor.medical.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class CustomBottomSheetDialog extends BottomSheetDialog {
    OnSelectCallBack onSelectCallBack;
    /**
     * Shown in the given order; the index passed to onSelect is the row's position in this list.
     */
    List<String> list;
    Context context;

    public CustomBottomSheetDialog(@NonNull Context context, List<String> list, OnSelectCallBack onSelectCallBack) {
        super(context);
        this.onSelectCallBack = onSelectCallBack;
        this.list = list;
        this.context = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_bottom_sheet, null);
        setContentView(view);
        // design_bottom_sheet is the container BottomSheetDialog places the content in; it is
        // looked up after setContentView, and making it transparent lets the inflated layout's own
        // background show.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        ButterKnife.bind(this, view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new Adapter(list));
    }


    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(@Nullable List<String> data) {
            super(R.layout.item_custom_sheet, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            helper.setText(R.id.tv, item);
            // Set on every bind, so a recycled holder's listener is replaced by one for its new
            // item.
            helper.setOnClickListener(R.id.tv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null callback a tap neither reports nor dismisses.
                    if (onSelectCallBack != null) {
                        // The position is read at click time, so it reflects the row's current
                        // place; it is -1 (RecyclerView.NO_POSITION) if the row is no longer
                        // bound.
                        onSelectCallBack.onSelect(item, helper.getAdapterPosition());
                        dismiss();
                    }
                }
            });
        }
    }

    public interface OnSelectCallBack {
        void onSelect(String str, int index);
    }
}
