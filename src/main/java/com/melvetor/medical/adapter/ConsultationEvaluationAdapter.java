/*
 * Fills each evaluation row with the commenter's avatar, name, content items joined by slashes,
 * and the comment date as yyyy-MM-dd followed by a fixed suffix. It then builds a horizontal
 * nested list whose entry count sets how many stars show. The inner adapter inflates one star
 * layout per entry and binds nothing else, so only the number of entries matters.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.bean.consultation.DoctorEvaluationResult;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ConsultationEvaluationAdapter extends BaseQuickAdapter<DoctorEvaluationResult, BaseViewHolder> {

    private Context context;

    public ConsultationEvaluationAdapter(Context context, List<DoctorEvaluationResult> data) {
        super(R.layout.item_consultation_evaluation, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorEvaluationResult item) {
        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_doctor_headPic), item.getDwellerAvatar());
        helper.setText(R.id.tv_user_name, item.getCommentName());
        helper.setText(R.id.tv_content, TextUtils.join("/", item.getContent()));
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getCommentTime(), "yyyy-MM-dd") + "问诊");

        // A new layout manager and star adapter are set on every bind, so a recycled row never
        // keeps the previous row's stars.
        RecyclerView rvStar = helper.getView(R.id.rv_star);
        rvStar.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        List<Integer> list = new ArrayList<>();
        double num = item.getConsultGrade();
        // The loop runs while i is below the grade, so a fractional grade rounds up: 4.5 adds
        // entries for i = 0 to 4, giving five stars, and a grade of 0 or less gives none.
        for (int i = 0; i < num; i++) {
            list.add(1);
        }
        Adapter adapter = new Adapter(list);
        rvStar.setAdapter(adapter);
    }

    class Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public Adapter(List<Integer> data) {
            super(R.layout.item_consultation_star, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {

        }
    }
}
