/*
 * ARouter interceptor that lets every navigation through for a logged-in user. For a user who is
 * not logged in, only the hospital list route opened with a "from" extra of "NewHomePageFragment"
 * is stopped and replaced by navigation to the login page. Other routes continue, and so does that
 * route from other callers or with no "from" value. Every branch calls exactly one of onContinue
 * or onInterrupt, which the routing chain needs in order to proceed or stop.
 */
package com.melvetor.medical.interceptor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.melvetor.medical.utils.CacheManager;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Describe: 登录拦截器
 */
@Interceptor(priority = 8, name = "login")
public class LoginInterceptorImpl implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        Bundle extras = postcard.getExtras();
        boolean isLogin = CacheManager.isLogin();
        if (isLogin) {
            callback.onContinue(postcard);
        } else {
            // Switching on a null String throws NullPointerException, so the postcard must carry a
            // path; nothing here catches that exception.
            switch (path) {
                case "/app/HospitalListActivity":
                    goHospitalListPage(postcard, callback, extras);
                    break;
                default:
                    callback.onContinue(postcard);
                    break;
            }
        }
    }

    /**
     * 跳转挂号页
     */
    private void goHospitalListPage(final Postcard postcard, final InterceptorCallback callback, final Bundle extras) {
        String from = extras.getString("from");
        if (!TextUtils.isEmpty(from)) {
            switch (from) {
                case "NewHomePageFragment":
                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                    // Login navigation starts before the interrupt, so the hospital list
                    // navigation is dropped, and nothing here resumes it after login.
                    callback.onInterrupt(null);
                    break;
                default:
                    callback.onContinue(postcard);
                    break;
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
