/*
 * Lists friends from a caller-supplied list in a RecyclerView inside an untitled, full-width
 * dialog and reports the tapped friend's id to OnItenSelectListen before dismissing. onCreate
 * inflates the layout, calls setViewLocation to size, place and animate the window, then finds the
 * views and builds the adapter in SetAdapterData. tv_jujue dismisses without a selection. A tapped
 * position indexes mlist directly, so the adapter's rows and mlist must stay in the same order.
 */
package com.melvetor.medical.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.bean.FaimalListEntity;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 选择好友弹窗
 */
public class DialogFriend extends Dialog {

    /**
     * Used only for display metrics in setViewLocation. Only the four-argument constructor sets
     * it, along with mlist and listen.
     */
    private Activity mActivity;
    private List<FaimalListEntity.DataBean.ListBean> mlist;
    private RecyclerView recyclerView;
    private TextView tv_jujue;
    private Context mContext;
    private OnItenSelectListen listen;
    BaseRecyclerAdapter<FaimalListEntity.DataBean.ListBean> mAdapter;

    /**
     * Sets only the context. mActivity, mlist and listen stay null.
     */
    public DialogFriend(Context context) {
        super(context);
        mContext = context;
    }

    public DialogFriend(Context context, Activity activity, List<FaimalListEntity.DataBean.ListBean> list, OnItenSelectListen listen) {
        super(context);
        mContext = context;
        mActivity = activity;
        this.listen = listen;
        mlist = list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.drawable.loc_background);
        setContentView(R.layout.dialog_friend);
        // Runs after setContentView and before the views are looked up, and reads mActivity for
        // the screen height.
        setViewLocation();
        recyclerView = (RecyclerView) this.findViewById(R.id.recycleView);
        tv_jujue = (TextView) this.findViewById(R.id.tv_jujue);

        SetAdapterData();

        tv_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row binds a display name, an experience line, an avatar and a level badge.
        mAdapter = new BaseRecyclerAdapter<FaimalListEntity.DataBean.ListBean>(mlist, R.layout.item_dialog_friend) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FaimalListEntity.DataBean.ListBean model, int position) {

                // The nickname is used only if it is non-null, not the literal text "null" and not
                // empty. For example, a nickname of "null" falls back to getGoodfriendDwellerName.
                if (model.getGoodfriendDwellerAs() != null && !model.getGoodfriendDwellerAs().equals("null") && !model.getGoodfriendDwellerAs().equals(""))
                    holder.text(R.id.iv_nc, model.getGoodfriendDwellerAs());
                else
                    holder.text(R.id.iv_nc, "" + model.getGoodfriendDwellerName());
                // Prefixes the tree value with a fixed label.
                holder.text(R.id.tv_jy, "经验值：" + model.getEnergytreeTreeJy());

                ImageView imageView = holder.itemView.findViewById(R.id.iv_tx);
                // Glide loads the avatar URL into iv_tx, scoped to the dialog's context.
                Glide.with(getContext()).load(model.getGoodfriendDwellerTx()).into(imageView);

                ImageView iv_dj = holder.itemView.findViewById(R.id.iv_dj);
                // Levels 0 to 9 each map to their own drawable. Any other value sets no
                // background, so the view keeps whatever it had before.
                if (model.getEnergytreeDj() == 0)
                    iv_dj.setBackgroundResource(R.drawable.jt_ling);
                else if (model.getEnergytreeDj() == 1)
                    iv_dj.setBackgroundResource(R.drawable.jt_yi);
                else if (model.getEnergytreeDj() == 2)
                    iv_dj.setBackgroundResource(R.drawable.jt_er);
                else if (model.getEnergytreeDj() == 3)
                    iv_dj.setBackgroundResource(R.drawable.jt_san);
                else if (model.getEnergytreeDj() == 4)
                    iv_dj.setBackgroundResource(R.drawable.jt_si);
                else if (model.getEnergytreeDj() == 5)
                    iv_dj.setBackgroundResource(R.drawable.jt_wu);
                else if (model.getEnergytreeDj() == 6)
                    iv_dj.setBackgroundResource(R.drawable.jt_liu);
                else if (model.getEnergytreeDj() == 7)
                    iv_dj.setBackgroundResource(R.drawable.jt_qi);
                else if (model.getEnergytreeDj() == 8)
                    iv_dj.setBackgroundResource(R.drawable.jt_ba);
                else if (model.getEnergytreeDj() == 9)
                    iv_dj.setBackgroundResource(R.drawable.jt_jiu);


            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns early when the helper reports a rapid repeat click, keyed on a fixed
                // view id.
                if (ViewOneClickUthils.isFastDoubleClick(com.luck.picture.lib.R.id.recyclerView)) {
                    return;
                }
                // listen is called without a null check, so this path needs the four-argument
                // constructor. The dialog closes after reporting.
                listen.Onsure(mlist.get(position).getGoodfriendId());
                dismiss();
            }
        });


    }

    /*
设置dialog布局位置和大小
*/
    void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        // Reads pixel metrics of the activity's default display, for example heightPixels 1920.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // x stays 0 and y is offset by the full screen height, for example 1920 px. Width fills
        // the parent and height wraps the content.
        lp.y = screenHeight;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // lp is the window's own attributes object, so the edits above are already in it. This
        // call hands it to the dialog's attribute-change hook.
        this.onWindowAttributesChanged(lp);
        // Enter and exit animations come from the dialog_animation style.
        dialogWindow.setWindowAnimations(R.style.dialog_animation);
    }

    /**
     * Receives getGoodfriendId of the tapped row.
     */
    public interface OnItenSelectListen {
        void Onsure(String id);
    }
}
