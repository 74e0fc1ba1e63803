/*
 * Binds a resident's resource help requests: the first photo, the title, the creation date and a
 * colored status label. A tap opens an H5 page chosen by status. Statuses 0 to 2 (draft, pending,
 * rejected) open the edit page with the record id, status and audit opinion. Any other status
 * opens the detail page in the resident role. Long presses are only registered here and reach the
 * adapter's child long-click listener.
 */
package com.melvetor.medical.adapter;

import android.graphics.Color;
import android.util.Pair;
import android.view.View;

import com.melvetor.medical.bean.mall.ResortResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.H5PageUtils;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 资源求助列表适配器
 *
 */
public class ResourceAssistanceAdapter extends BaseQuickAdapter<ResortResult, BaseViewHolder> {

    public ResourceAssistanceAdapter(List<ResortResult> list) {
        super(R.layout.item_resort, list);
    }

    /**
     * The photo list must not be null because size() is called on it. An empty list passes an
     * empty address to FrescoUtil. The create time is treated as epoch milliseconds and shown as
     * yyyy-MM-dd.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResortResult item) {

        //资源求助图片,若没图片就传空地址
        FrescoUtil.loadImageFromNet(helper.getView(R.id.sd_img), item.getPhotoList().size() > 0 ? item.getPhotoList().get(0) : "");

        //资源求助标题
        helper.setText(io.rong.imkit.R.id.tv_title, item.getResortTitle());

        //发表时间
        helper.setText(R.id.tv_createTime, TimeUtils.millis2String(item.getCreateTime().longValue(), "yyyy-MM-dd"));

        //0.草稿 1.待审核 2.审核不通过/被驳回 3.审核通过/进行中 4.结束
        switch (item.getResortStatus()) {
            // Each status gets its own label and text color. A value outside 0 to 4 sets neither,
            // so the view keeps what it showed before.
            case 0:
                helper.setText(R.id.tv_status, "草稿中");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#E6A23C"));
                break;
            case 1:
                helper.setText(R.id.tv_status, "待审核");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#67C23A"));
                break;
            case 2:
                helper.setText(R.id.tv_status, "被驳回");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#F56C6C"));
                break;
            case 3:
                helper.setText(R.id.tv_status, "进行中");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#409EFF"));
                break;
            case 4:
                helper.setText(R.id.tv_status, "已结束");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#909399"));
                break;
        }

        // The status is read when the tap happens. For example, status 2 opens the edit page with
        // resortStatus "2" and the audit opinion as text, and a null opinion is sent as "".
        helper.setOnClickListener(R.id.ll_rootView, v -> {
            //0.草稿 1.待审核 2.审核不通过/被驳回 3.审核通过/进行中 4.结束
            if (item.getResortStatus() == 0 || item.getResortStatus() == 1 || item.getResortStatus() == 2) {
                //跳转到编辑界面
                H5PageUtils.start(RetrofitService.WEB_URL_RESORT_RESIDENT_ADDRESORT,
                        MapUtils.newHashMap(
                                Pair.create("resortRecordId", item.getResortRecordId()),
                                Pair.create("resortStatus", String.valueOf(item.getResortStatus())),
                                Pair.create("auditOpinion", item.getAuditOpinion() == null ? "" : String.valueOf(item.getAuditOpinion()))

                        ));
            } else {
                //跳转到详情界面
                H5PageUtils.start(RetrofitService.WEB_URL_RESORT_RESIDENT_RESORTDETAIL,
                        MapUtils.newHashMap(
                                Pair.create("resortRecordId", item.getResortRecordId()),
                                Pair.create("role", "resident")
                        ));
            }
        });
        // Registering the long click sends it to the adapter's OnItemChildLongClickListener, so
        // the list's owner decides what a long press does.
        helper.addOnLongClickListener(R.id.ll_rootView);
    }
}
