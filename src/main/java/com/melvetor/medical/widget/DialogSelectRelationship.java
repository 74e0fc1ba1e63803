/*
 * Shows a bottom-sheet dialog with a three-column grid of six fixed relationship labels and
 * reports the tapped label together with its number. onCreate sizes the window to 30% of the
 * screen height, builds the Relation list numbered 0 to 5 in display order and hands it to the
 * nested Adapter. The Adapter wires each cell's tap straight to the callback given at
 * construction. There are no ok or cancel buttons, so the dialog closes by back or an outside
 * touch unless the callback dismisses it.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.utils.RelationSpaceItemDecoration;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectRelationship extends Dialog{

    /**
     * Kept so the GridLayoutManager can be built in onCreate.
     */
    Context context;
    /**
     * R here is the imported picture library class. The app's own resources are written with the
     * full com.melvetor.medical.view package.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Passed on to the Adapter and called once per cell tap.
     */
    OnSelectRelationCallBack onSelectRelationCallBack;
    public DialogSelectRelationship(@NonNull Context context,OnSelectRelationCallBack onSelectRelationCallBack) {
        super(context, com.melvetor.medical.view.R.style.commonDialog);
        this.context=context;
        this.onSelectRelationCallBack=onSelectRelationCallBack;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.melvetor.medical.view.R.layout.dialog_select_relationship);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        // Multiplying by 0.3 and casting to int truncates the result: a 2400-pixel screen gives a
        // 720-pixel dialog.
        params.height=(int)(ScreenUtils.getScreenHeight()*0.3f);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);

        List<Relation> relations=new ArrayList<>();
        // value runs from 0 to 5 in list order and is what the callback receives alongside the
        // label. Every entry starts with isSelect false.
        relations.add(new Relation("本人",0,false));
        relations.add(new Relation("配偶",1,false));
        relations.add(new Relation("子女",2,false));
        relations.add(new Relation("父母",3,false));
        relations.add(new Relation("兄妹",4,false));
        relations.add(new Relation("其他",5,false));
        // Three columns lay the six labels out in two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.addItemDecoration(new RelationSpaceItemDecoration());
        recyclerView.setAdapter(new Adapter(com.melvetor.medical.view.R.layout.item_relation,relations,onSelectRelationCallBack));

    }


    /**
     * A static class, so it holds its own copy of the callback instead of reaching the dialog's
     * field.
     */
    static class Adapter extends  BaseQuickAdapter<Relation, BaseViewHolder>{

        private OnSelectRelationCallBack onSelectRelationCallBack;
        public Adapter(int layoutResId, @Nullable List<Relation> data, OnSelectRelationCallBack onSelectRelationCallBack) {
            super(layoutResId, data);
            this.onSelectRelationCallBack=onSelectRelationCallBack;
        }
        @Override
        protected void convert(BaseViewHolder helper, final Relation item) {
            // Every Relation built in onCreate has isSelect false, so each cell gets the
            // unselected background unless setSelect is called.
            if (item.isSelect()){
                helper.setBackgroundRes(io.rong.callkit.R.id.name,com.melvetor.medical.view.R.drawable.shape_relation_select);
            }else {
                helper.setBackgroundRes(io.rong.callkit.R.id.name,com.melvetor.medical.view.R.drawable.shape_relation_unselect);
            }
            // The name view id comes from io.rong.callkit.R, so item_relation must contain a view
            // under that id.
            helper.setText(io.rong.callkit.R.id.name,item.getName());
            helper.setOnClickListener(io.rong.callkit.R.id.name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the label and its number. No selection flag changes and the list is
                    // not redrawn, so cell backgrounds stay as they are.
                    onSelectRelationCallBack.onSelect(item.getName(),item.getValue());
                }
            });

        }
    }
    /**
     * One grid cell: the display label, the number sent to the callback, and a flag that picks the
     * cell background.
     */
    class Relation{
        String name;
        int value;
        boolean isSelect;

        public Relation(String name, int value, boolean isSelect) {
            this.name = name;
            this.value = value;
            this.isSelect = isSelect;
        }
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
    /**
     * Receives the tapped label and its number from 0 to 5; for example, tapping the third cell
     * gives its label and 2.
     */
    public interface OnSelectRelationCallBack {
       void onSelect(String relationName,int value);
    }
}
