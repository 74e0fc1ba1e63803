/*
 * Full-screen chooser for a pregnancy record or a baby record. The constructor stores the mode,
 * request tag, context and callback, then init shows the matching add button and requests the
 * matching record list. When the response arrives, each item is mapped into a RecordBean and
 * setAdapter fills the nested list. Tapping a row passes its RecordBean to the callback and
 * dismisses. Tapping an add button opens the creation screen for that kind of record and
 * dismisses, and tapping the background only dismisses.
 */
package com.melvetor.medical.widget.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.bean.health.BabyRecordListResult;
import com.melvetor.medical.bean.health.BreedingRecordListResult;
import com.melvetor.medical.network.api.BreedingApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.breedinghousekeeper.CreateBabyRecordActivity;
import com.melvetor.medical.ui.health.breedinghousekeeper.CreateBreedingRecordActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择育儿档案或孕期档案
 */
public class BreedingPopupWindow extends BasePopup {
    @BindView(R.id.list_breeding)
    NestFullListView listBreeding;
    @BindView(R.id.al_add_1)
    AnsenLinearLayout alAdd1;
    @BindView(R.id.al_add_2)
    AnsenLinearLayout alAdd2;

    //1:孕期 2：育儿
    private int type;
    /**
     * Passed to each list request's JsonCallback; the popup does not otherwise use it.
     */
    private String tag;
    private Context context;
    private OnSelectCallBack onSelectCallBack;


    public BreedingPopupWindow(int type, String tag, Context context, OnSelectCallBack onSelectCallBack) {
        // The super constructor has already inflated and bound listBreeding, alAdd1 and alAdd2.
        // Type and the other fields are only set below, so init must run after them.
        super(context);

        this.context = context;
        this.type = type;
        this.tag = tag;
        this.onSelectCallBack = onSelectCallBack;
        init();
    }


    public void init() {
        // Type 1 loads pregnancy records and type 2 loads baby records. Any other value loads
        // nothing and leaves both add buttons at their layout visibility.
        switch (type) {
            case 1:
                alAdd1.setVisibility(View.VISIBLE);
                BreedingApi.getBreedingRecordListList(new JsonCallback<BaseResult<List<BreedingRecordListResult>>>(tag) {
                    @Override
                    public void onSuccess(BaseResult<List<BreedingRecordListResult>> response) {
                        // Each response replaces the whole list, and an empty data list yields an
                        // empty adapter. Each RecordBean records the popup's mode, so the caller
                        // can tell which kind of id it received.
                        List<BreedingRecordListResult> list = response.getData();
                        List<RecordBean> recordBeanList = new ArrayList<>();
                        for (BreedingRecordListResult item : list) {
                            // For pregnancy records, the pregnant archive id is the id and the
                            // mother's photo is the avatar.
                            recordBeanList.add(new RecordBean(type, item.getPregnantArchiveId(), item.getName(), item.getMomPhoto(), item.getBornDay()));
                        }

                        setAdapter(recordBeanList);
                    }
                });
                break;
            case 2:
                alAdd2.setVisibility(View.VISIBLE);
                BreedingApi.getBabyRecordListList(new JsonCallback<BaseResult<List<BabyRecordListResult>>>(tag) {
                    @Override
                    public void onSuccess(BaseResult<List<BabyRecordListResult>> response) {
                        List<BabyRecordListResult> list = response.getData();
                        List<RecordBean> recordBeanList = new ArrayList<>();
                        for (BabyRecordListResult item : list) {
                            // For baby records, the baby archive id, baby name and baby photo fill
                            // the same RecordBean slots as pregnancy records, so setAdapter
                            // handles both kinds alike.
                            recordBeanList.add(new RecordBean(type, item.getBabyArchiveId(), item.getBabyName(), item.getBabyPhoto(), item.getBornDay()));
                        }
                        setAdapter(recordBeanList);
                    }
                });
                break;

        }


    }

    /**
     * Builds a new adapter over the given beans on each call. Each row shows avatar, name and
     * bornDay, and a tap on the row's ll_rootView reports the bean and then closes the popup.
     */
    private void setAdapter(List<RecordBean> list) {

        listBreeding.setAdapter(new NestFullListViewAdapter<RecordBean>(R.layout.item_breeding, list) {
            @Override
            public void onBind(int pos, RecordBean item, NestFullViewHolder holder) {
                FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_avatar), item.getAvatar());
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_day, item.getBornDay());
                holder.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback runs before dismiss, so the caller gets the selection while
                        // the popup is still showing.
                        onSelectCallBack.onSelect(item);
                        dismiss();
                    }
                });
            }
        });
    }


    /**
     * Every handled id ends in dismiss. The rootView case adds nothing, so a tap on the background
     * only closes the popup.
     */
    @OnClick({R.id.rootView, R.id.al_add_1, R.id.al_add_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rootView:
                break;
            case R.id.al_add_1:
                Intent intent1 = new Intent(context, CreateBreedingRecordActivity.class);
                context.startActivity(intent1);
                break;
            case R.id.al_add_2:
                Intent intent2 = new Intent(context, CreateBabyRecordActivity.class);
                // The baby creation screen receives from=breed; the pregnancy creation screen gets
                // no extras.
                intent2.putExtra("from", "breed");
                context.startActivity(intent2);
                break;
        }
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_breeding;
    }


    /**
     * Common row model for both record kinds. It is an inner class, so each instance keeps a
     * reference to the popup that created it.
     */
    public class RecordBean {
        int type;
        String id;
        String name;
        String avatar;
        String bornDay;

        public RecordBean(int type, String id, String name, String avatar, String bornDay) {
            this.type = type;
            this.id = id;
            this.name = name;
            this.avatar = avatar;
            this.bornDay = bornDay;
        }

        public String getBornDay() {
            return bornDay;
        }

        public void setBornDay(String bornDay) {
            this.bornDay = bornDay;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Receives the tapped record; its type tells whether id is a pregnancy or a baby archive id.
     */
    public interface OnSelectCallBack {
        void onSelect(RecordBean recordBean);
    }

}
