/*
 * Starts and ends a user session. login caches the login result, sets the user's phone number as
 * the push alias, connects to the IM service, then requests the account info. logout clears cached
 * app data and reopens LoginActivity as the only activity in a new task.
 */
package com.melvetor.medical.utils;

import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AccountInfoResult;
import com.melvetor.medical.bean.LoginResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.account.CompleteUserInfoActivity;
import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.view.login.LoginActivity;

import java.util.Set;

public class AccountUtils {

    public static void login(LoginResult result, BaseActivity context) {
        CacheManager.setLoginInfo(result);
        // The callback ignores the result, so a failed alias registration is neither reported nor
        // retried.
        JPushInterface.setAlias(context, result.getUser().getPhone(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
        APP.connectRongIM();
        // MainActivity (and for a user without a real name, once, CompleteUserInfoActivity) opens,
        // and this screen finishes, only from onSuccess. No other path here navigates.
        UserApi.getAccountInfo(new DialogJsonCallback<BaseResult<AccountInfoResult>>(context.TAG, context) {
            @Override
            public void onSuccess(BaseResult<AccountInfoResult> response) {
                context.startActivity(new Intent(context, MainActivity.class));
                // 还没有填写真实姓名的用户，登录后在首页之上完善个人信息（只提示一次）
                if (TextUtils.isEmpty(response.getData().getRealname()) && (boolean) SpUtils.get(context, ConstantPool.IS_SHOW_COMPLETE_USER_ACTIVITY, true)) {
                    SpUtils.put(context, ConstantPool.IS_SHOW_COMPLETE_USER_ACTIVITY, false);
                    context.startActivity(new Intent(context, CompleteUserInfoActivity.class));
                }
                // Finishing after both starts takes the login screen off the back stack beneath
                // the new screens.
                context.finish();
            }
        });
    }

    public static void logout() {
        CacheManager.clearAppData();
        Intent intent = new Intent(APP.app, LoginActivity.class);
        // NEW_TASK is required because APP.app is not an activity. CLEAR_TASK removes the old
        // screens, so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        APP.app.startActivity(intent);
    }
}
