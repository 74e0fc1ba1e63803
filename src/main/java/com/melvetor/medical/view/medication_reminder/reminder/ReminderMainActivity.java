/*
 * Hosts the medication reminder screen, where four tab fragments share one container and a bottom
 * bar switches which one is visible. initView builds or recovers the fragments and wires the bar.
 * initData and onNewIntent both pass their intent to showInviteDialog. That method fetches the
 * family member list and, if the inviting user is not in it, shows a dialog. Its accept button
 * sends a follow request and then returns the screen to the today tab.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.medicine.MedicineUserResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.fragment.MedicineChestFragment;
import com.melvetor.medical.view.medication_reminder.reminder.fragment.MedicineRecordFragment;
import com.melvetor.medical.view.medication_reminder.reminder.fragment.PharmacyFragment;
import com.melvetor.medical.view.medication_reminder.reminder.fragment.TodayReminderFragment;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.ReminderMainBottomBar;

import java.util.List;
import java.util.stream.Collectors;

import me.yokeyword.fragmentation.SupportFragment;

public class ReminderMainActivity extends BaseActivity {
    @BindView(R.id.mainBottomBar)
    ReminderMainBottomBar mainBottomBar;

    /**
     * Held so the invite flow can refresh the today tab after a follow succeeds; initView fills it
     * from the first array slot.
     */
    private TodayReminderFragment todayReminderFragment;

    @Override
    public void initView() {
        setImmersionBar();

        // Array index equals bottom-bar tab position, so fragments[0] must stay the today fragment
        // that setTabIndex(0) below switches to. After a recreation the fragments the fragment
        // manager restored are found by class instead of made again.
        boolean restored = findFragment(TodayReminderFragment.class) != null;
        SupportFragment[] fragments = {
                todayReminderFragment = restored ? findFragment(TodayReminderFragment.class) : TodayReminderFragment.newInstance(),
                restored ? findFragment(MedicineChestFragment.class) : MedicineChestFragment.newInstance(false),
                restored ? findFragment(MedicineRecordFragment.class) : MedicineRecordFragment.newInstance(),
                restored ? findFragment(PharmacyFragment.class) : PharmacyFragment.newInstance()
        };
        mainBottomBar.setTabSelectListener(new ReminderMainBottomBar.TabSelectedListener() {
            @Override
            public boolean onSelected(int oldPosition, int newPosition) {
                // Positions come from the bar, so they must stay within 0 to 3 to match the four
                // array slots.
                showHideFragment(fragments[oldPosition], fragments[newPosition]);
                return true;
            }
        });

        if (!restored) {
            // On a first launch all four fragments are added to R.id.layout, and only the one at
            // index 0 is shown while the rest are hidden.
            loadMultipleRootFragment(R.id.layout, 0, fragments[0], fragments[1],
                    fragments[2], fragments[3]);
        } else {
            // The bar is selected on the tab whose restored fragment is shown.
            for (int i = 0; i < fragments.length; i++) {
                // If more than one restored fragment were visible, the last one in array order
                // would decide the tab.
                if (!fragments[i].isHidden()) mainBottomBar.setTabIndex(i);
            }
        }
    }

    @Override
    public void initData() {
        showInviteDialog(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs again when this running instance receives another intent, such as a second invite,
        // so each invite is checked with its own extras.
        showInviteDialog(intent);
    }

    // Offers to follow the inviting user unless they are already a family member
    private void showInviteDialog(Intent intent) {
        String userId = intent.getStringExtra("userId");
        String userName = Uri.decode(intent.getStringExtra("userName"));
        // Without a userId extra nothing is requested and no dialog appears. userName can still be
        // null here, and the texts below show it as empty.
        if (TextUtils.isEmpty(userId)) return;
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> result) {
                // Members become MedicineUserResult objects with the last argument false, but only
                // their user ids are compared below.
                List<MedicineUserResult> userList = result.getData().getMemberList().stream().map(
                        b -> new MedicineUserResult(b.getUserId(), b.getUserName(), b.getUserAvatar(), false)
                ).collect(Collectors.toList());
                for (MedicineUserResult medicineUserResult : userList) {
                    if (medicineUserResult.getUserId().equals(userId)) {
                        // If the user is already a member, a toast is shown and the method
                        // returns, so no dialog opens.
                        showToast((userName == null ? "" : userName) + "已被邀请");
                        return;
                    }
                }
                new CommonDialog(activity, "家人邀请", R.layout.layout_invite_user, "接受", "取消", new CommonDialog.OnContentViewCallBack() {
                    @Override
                    public void getContentView(View v) {
                        ((TextView) v.findViewById(R.id.tv_desc)).setText((userName == null ? "" : userName) + "邀请你关注他的服药情况");
                    }

                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        // The dialog stays open until this request succeeds, and only then is it
                        // dismissed.
                        UserApi.saveFavorite(40, userId, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                showToast("关注成功");
                                dialog.dismiss();

                                // Switches the bar to the today tab and calls onSupportVisible
                                // directly so that fragment runs its on-visible work again after
                                // the follow is saved.
                                mainBottomBar.setTabIndex(0);
                                todayReminderFragment.onSupportVisible();
                            }
                        });
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_main;
    }
}
