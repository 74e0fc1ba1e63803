/*
 * Static helpers that show, hide and check the soft keyboard. Each call gets InputMethodManager
 * from the given Context or Activity, and nothing is kept between calls.
 */
package com.melvetor.medical.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBordUtils {


    /**
     * 打开输入法
     */

    public static void openKeybord(EditText mEditText, Context activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭输入法
     */

    public static void closeKeybord(EditText mEditText, Context activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        // The EditText's window token identifies its window; if the view is not attached, the
        // token is null and nothing is hidden.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 判断软输入键盘是否显示
     */
    public static boolean isSoftInputShow(Activity activity) {
        // 判断view是否为空
        View view = activity.getWindow().peekDecorView();
        // peekDecorView returns null before the window has built its decor, and in that case the
        // check reports false without asking the input manager.
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            // Returns true when the input method is active and the window has a focused view,
            // which is not a direct test of whether the keyboard is drawn.
            return inputmanger.isActive() && activity.getWindow().getCurrentFocus() != null;
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    public static void hideInput(Activity activity) {
        InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        View view = activity.getWindow().peekDecorView();
        // Uses the decor view's token, so the keyboard is hidden for whichever view in this window
        // holds it; nothing happens while there is no decor yet.
        if (view != null) {
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
