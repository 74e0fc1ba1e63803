/*
 * Lists the family members used for medication reminders. initData requests the member list from
 * FamilyApi. On success it binds each member's name and avatar into a RecyclerView through an
 * anonymous BaseQuickAdapter. onViewClicked closes the screen.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 用药提醒的家庭成员
 */
public class ReminderFamilyGroupActivity extends BaseActivity {
    View statusBarView;
    TextView title;
    RecyclerView rvReminderFamily;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_family_group;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("家庭成员");
    }

    @Override
    public void initData() {
        // This callback is given only TAG, unlike the DialogJsonCallback used on the other
        // reminder screens.
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> result) {
                rvReminderFamily.setLayoutManager(new LinearLayoutManager(activity));
                // A new adapter is created on each successful response, backed directly by the
                // result's member list.
                rvReminderFamily.setAdapter(new BaseQuickAdapter<FamilyMemberResult.MemberListBean, BaseViewHolder>(R.layout.item_reminder_family, result.getData().getMemberList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, FamilyMemberResult.MemberListBean item) {
                        helper.setText(R.id.tv_name, item.getUserName());
                        // The avatar is loaded from the member's network image URL into the
                        // SimpleDraweeView.
                        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_avatar), item.getUserAvatar());
                    }
                });
            }
        });
    }

    /**
     * Closes the screen. This method takes no view argument.
     */
    public void onViewClicked() {
        finish();
    }
}
