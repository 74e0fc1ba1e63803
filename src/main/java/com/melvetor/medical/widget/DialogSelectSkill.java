/*
 * Shows a bottom-sheet dialog that fetches doctor skills from the server, lays them out in a
 * three-column grid of toggleable cells, and reports the selected skill names as one
 * comma-separated string. onCreate binds the views, sizes the window to its content and starts
 * Api.getDoctorSkill. Only when that call succeeds with non-null data does it fill dataList,
 * attach the grid adapter and wire the ok button. Tapping a cell flips its DoctorSkillResult
 * select flag and redraws the cell. The ok button gathers the flagged names in list order.
 */
package com.melvetor.medical.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvetor.medical.bean.DoctorSkillResult;
import com.melvetor.medical.network.api.Api;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.RelationSpaceItemDecoration;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectSkill extends Dialog{
    /**
     * Filled once from the server response and given to the adapter. Cell toggles flip flags on
     * these same result objects, and the ok button reads those flags.
     */
    List<DoctorSkillResult> dataList=new ArrayList<>();
    Context context;
    OnSelectSkillCallBack onSelectSkillCallBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(io.rong.callkit.R.id.tv_ok)
    TextView tvOk;
    @BindView(com.melvetor.medical.view.R.id.tv_no)
    TextView tvNo;
    /**
     * Created only in the success callback, so it is null until then. Each cell's click handler
     * reads it.
     */
    private Adapter adapter;
    public DialogSelectSkill(@NonNull Context context,OnSelectSkillCallBack onSelectSkillCallBack) {
        super(context, com.melvetor.medical.view.R.style.commonDialog);
        this.context=context;
        this.onSelectSkillCallBack=onSelectSkillCallBack;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.melvetor.medical.view.R.layout.dialog_select_doctor_skill);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        ScreenUtils.getScreenHeight();

            // Wraps the content instead of taking a fixed share of the screen, so the dialog grows
            // with the number of skill rows.
            params.height=LinearLayout.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });


        // The request completes later. Until onSuccess runs with data, the grid is empty and tvOk
        // has no click listener, so tapping ok does nothing. The empty string is passed to
        // JsonCallback's constructor as is.
        Api.getDoctorSkill(new JsonCallback<BaseResult<List<DoctorSkillResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<DoctorSkillResult>> result) {
               if (result.getData()!=null){
                   dataList.addAll(result.getData());
                   // The layout manager, decoration and adapter are set here, not at bind time,
                   // because they need the fetched list.
                   recyclerView.setLayoutManager(new GridLayoutManager(context,3));
                   recyclerView.addItemDecoration(new RelationSpaceItemDecoration());
                   recyclerView.setNestedScrollingEnabled(false);
                   adapter=new Adapter(com.melvetor.medical.view.R.layout.item_skill,dataList,onSelectSkillCallBack);
                   recyclerView.setAdapter(adapter);
                   adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                       @Override
                       public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                       }
                   });
                   tvOk.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {

                           List<DoctorSkillResult> data=adapter.getData();
                           // With no skills loaded, ok returns without calling back. Otherwise the
                           // callback runs even when nothing is selected, and then receives an
                           // empty string.
                           if (data.size()==0){
                               return;
                           }
                           String  skillName="";
                           // Joins names in list order with a comma after each one: selecting A
                           // and C from A, B and C gives "A,C,".
                           for (int i=0;i<data.size();i++){
                               DoctorSkillResult result=data.get(i);
                               if (result.isSelect()){
                                   skillName+=result.getSkilledName()+",";
                               }
                           }
                           // The dialog stays open; closing it is left to the callback.
                           onSelectSkillCallBack.onSelect(skillName);
                       }
                   });
               }
            }
        });



    }

    /**
     * An inner, non-static class, so the cell click handler can reach the dialog's adapter field.
     */
    class Adapter extends  BaseQuickAdapter<DoctorSkillResult, BaseViewHolder> {

        private OnSelectSkillCallBack onSelectSkillCallBack;
        public Adapter(int layoutResId, @Nullable List<DoctorSkillResult> data, OnSelectSkillCallBack onSelectSkillCallBack) {
            super(layoutResId, data);
            this.onSelectSkillCallBack=onSelectSkillCallBack;
        }



        @Override
        protected void convert(BaseViewHolder helper, final  DoctorSkillResult item) {
            // The select flag picks the cell background, so redrawing a cell after a toggle is
            // what changes its highlight.
            if (item.isSelect()){
                helper.setBackgroundRes(io.rong.callkit.R.id.name,com.melvetor.medical.view.R.drawable.shape_relation_select);
            }else {
                helper.setBackgroundRes(io.rong.callkit.R.id.name,com.melvetor.medical.view.R.drawable.shape_relation_unselect);
            }
            helper.setText(io.rong.callkit.R.id.name,item.getSkilledName());
            helper.setOnClickListener(io.rong.callkit.R.id.name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                         // Finds the cell's current position by looking the item up in the
                         // adapter's list. setData then puts the same object back at that
                         // position, which makes the adapter rebind the cell with the flipped
                         // flag.
                         int position  = adapter.getData().indexOf(item);
                        item.setSelect(!item.isSelect());
                        adapter.setData(position,item);

                }
            });

        }
    }
    /**
     * Receives the selected names, each followed by a comma, or an empty string when none are
     * selected.
     */
    public interface OnSelectSkillCallBack {
       void onSelect(String skillName);
    }

}
