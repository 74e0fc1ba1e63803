/*
 * Shows a transparent popup listing baby records from BreedingApi, marks the one matching
 * archivesId, and passes the tapped record to OnSelectCallBack before closing. The list adapter is
 * created only when the request succeeds, so the list stays empty until then. The add button opens
 * CreateBabyRecordActivity, and tapping the root area just dismisses.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.health.BabyRecordListResult;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.breedinghousekeeper.CreateBabyRecordActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SelectBabyRecordPopupWindow extends BasePopup {
    private final Context context;
    @BindView(R.id.list_baby_record)
    NestFullListView listBabyRecord;
    private OnSelectCallBack onSelectCallBack;
    private String archivesId;

    public SelectBabyRecordPopupWindow(Context context, String archivesId, OnSelectCallBack onSelectCallBack) {
        super(context);
        // The alpha is zero, so the popup window itself draws no background behind its content.
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        this.context = context;
        this.archivesId = archivesId;
        this.onSelectCallBack = onSelectCallBack;
        init();
    }

    /**
     * Public, so a caller may run it again; each successful reply builds a brand-new adapter
     * rather than updating the old one.
     */
    public void init() {
        BreedingApi.getBabyRecordListList(new JsonCallback<BaseResult<List<BabyRecordListResult>>>("") {
            @Override
            public void onSuccess(BaseResult<List<BabyRecordListResult>> response) {
                List<BabyRecordListResult> babyRecordListResults = response.getData();
                // mark the currently selected baby record
                for (BabyRecordListResult listResult : babyRecordListResults) {
                    // Every record whose id matches gets checked; a null archivesId matches none,
                    // so no indicator shows.
                    if (listResult.getBabyArchiveId().equals(archivesId)) {
                        listResult.setCheck(true);
                    }
                }
                listBabyRecord.setAdapter(new NestFullListViewAdapter<BabyRecordListResult>(R.layout.item_breeding_baby, babyRecordListResults) {
                    @Override
                    public void onBind(int position, BabyRecordListResult item, NestFullViewHolder holder) {
                        FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_avatar), item.getBabyPhoto());
                        holder.setText(R.id.tv_name, item.getBabyName());
                        holder.setText(R.id.tv_day,  item.getBornDay());
                        holder.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The callback runs first, then dismiss, so the caller receives
                                // the record while the popup is still showing.
                                onSelectCallBack.onSelect(item);
                                dismiss();
                            }
                        });
                        // Shows the check mark only on records flagged in onSuccess above.
                        holder.setVisible(R.id.iv_indicator, item.isCheck());
                    }
                });

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_select_baby_record;
    }

    @OnClick({R.id.rootView, R.id.al_add_baby})
    public void onViewClicked(View view) {
        // Only the add button launches the activity; both ids then fall through to dismiss.
        if (view.getId() == R.id.al_add_baby) {
            Intent intent = new Intent(context, CreateBabyRecordActivity.class);
            context.startActivity(intent);
        }
        dismiss();
    }

    /**
     * Implemented by the caller to receive the record picked from the list.
     */
    public interface OnSelectCallBack {
        void onSelect(BabyRecordListResult babyRecordListResult);
    }
}
