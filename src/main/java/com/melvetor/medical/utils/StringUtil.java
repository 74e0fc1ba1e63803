/*
 * Static helpers for string checks and formatting: phone and password pattern checks, cutting text
 * to fit a TextView's row count, switching an EditText between masked and plain display, masking
 * ID, bank card and phone digits with asterisks, taking substrings around marker strings, turning
 * weekday numbers 1 to 7 into Chinese weekday labels, and stripping HTML down to text. The methods
 * share no mutable state. The three masking methods all pass their own lookaround pattern to
 * replaceAction, and the HTML stripper applies its four regex constants in a fixed order.
 */
package com.melvetor.medical.utils;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvetor.medical.view.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtil {

    public static final String PIC_PATH = "pic_path";
    public static final String POSITION = "position";
    public static final int MAX_SELECT_PIC_NUM = 9;
    public static final String IMG_LIST = "img_list";
    public static final int REQUEST_CODE_MAIN = 0xa;
    public static final int RESULT_CODE_VIEW_IMG = 0xb;

    public static boolean isPhone(String phone) {
        if (phone == null || phone.length() == 0) {
            return false;
        } else {
            if (phone.length() == 11) {
                // Accepts exactly 11 characters: a leading 1, then 3, 5, 7 or 8 as the second
                // digit, then nine more digits. For example, "13812345678" passes, while
                // "12812345678" fails on its second digit.
                return phone.matches("[1][3578]\\d{9}");
            } else {
                return false;
            }
        }
    }
    public static  boolean isPassword(String password){

        // matches() must cover the whole string, so the password must be 8 to 16 characters of any
        // kind with at least one digit: "abcdefg1" passes and "abcdefgh" fails. A null password
        // throws here, unlike in isPhone.
        return password.matches("^(?=.*\\d)(?=.*[0-9A-Za-z]).{8,16}$");

    }

    /**
     * 显示局部文本
     * @param activity
     * @param myTextView
     * @param mSrc    text 的文本
     * @param narrowRow   textView 最大行数
     * @return
     * 注意： textView 宽度一定要是确定的
     */
    public static String getSubString(FragmentActivity activity, TextView myTextView, String mSrc, int narrowRow) {
        // The result is an estimate: the full text's pixel width divided by the view width gives
        // how many rows the text would fill, and the cut keeps characters in that proportion.
        float measureText = myTextView.getPaint().measureText(mSrc);
        float width = myTextView.getWidth();
        Log.e("tttttttttttt", "宽" + measureText + "宽" + width + "宽" + mSrc.length() + "宽" + width);
        int mLen = mSrc.length();// 获取新字符串的长度
        float rowRatio = measureText / width;// 文本宽度相当于多少行
        double maxRows = narrowRow + 0.5;
        String sign = "...";// 省略符号
        // Example: 30 characters measuring 600 px in a 200 px view give rowRatio 3. With narrowRow
        // 2, maxRows is 2.5, so the first 30 / 3 * 2.5 = 25 characters are kept and "..." is
        // added. The extra half row means text up to 2.5 rows long is returned whole.
        if (rowRatio > maxRows) {// 如果文本超出允许的行数，则进行裁剪
            int start = 0;// 裁剪的开始位置，含

            return mSrc.substring(start, (int) (mLen / rowRatio * maxRows)) + sign;
        }
        return mSrc;
    }

    /**
     * Returns true for null or "", and false for strings of only whitespace, such as " ".
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * "显示/隐藏" 密码
     *
     * @param et  输入框
     * @param tog 显示/隐藏 图标
     */
    public static void showPwd(EditText et, ImageView tog) {
        // Read from the field's current transformation, so each field toggles on its own state.
        boolean isHidden = et.getTransformationMethod() instanceof PasswordTransformationMethod;
        // The icon and the transformation change together, so the image always shows the current
        // state of this field.
        if (isHidden) {
            //设成可见的
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            tog.setImageResource(R.drawable.kj);
        } else {
            //设成隐藏的
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
             tog.setImageResource(R.drawable.bkj);
        }

        et.postInvalidate();

        //切换后将EditText光标置于末尾
        CharSequence charSequence = et.getText();
        // Selection.setSelection needs a Spannable, so the cursor moves only when the text is one.
        // Selecting at length() puts the caret after the last character.
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }



    //基础的正则替换： 私有的
    private static String replaceAction(String text, String regrexStr) {
        // Each match becomes one asterisk, so the masked string keeps its length. Lookarounds are
        // checked against the input text, so earlier replacements do not stop later matches.
        return text.replaceAll(regrexStr, "*");
    }

    //替换身份证号： 保留前3后3，中间替换成星号
    public static String idCardReplaceWithStar(String source) {

        if (source == null || source.isEmpty()) {
            return null;
        }
        // A digit is masked only when three digits come directly before it and three directly
        // after, so "110101199001011234" becomes "110************234". Because the neighbours must
        // be digits, a trailing X leaves one more digit visible before it.
        String regrexStr = "(?<=\\d{3})\\d(?=\\d{3})";

        return replaceAction(source, regrexStr);

    }

    public static String bankCardReplaceWithStar(String source) {

        if (source == null || source.isEmpty()) {
            return null;
        }
        // \d{0} matches nothing, so the lookbehind always holds, and every digit followed by four
        // more digits is masked: "6222021234567890" becomes "************7890". A space or dash
        // breaks the four-digit lookahead, so the digits just before a separator stay visible.
        String regrexStr = "(?<=\\d{0})\\d(?=\\d{4})";

        return replaceAction(source, regrexStr);

    }

    //替换手机号码： 前3后4 替换成 4个星
    public static String phoneReplaceWithStar(String source) {

        if (source == null || source.isEmpty()) {
            return null;
        }
        // The pattern needs three digits before and four after, so "13812345678" becomes
        // "138****5678".
        String regrexStr = "(?<=\\d{3})\\d(?=\\d{4})";

        return replaceAction(source, regrexStr);

    }
    /**
     * 获取前缀与后缀之间的字符串。
     * 注意：前缀和后缀都只按第一次出现的位置计算。
     *
     * @param strValue  整体字符串
     * @param strPrefix 中间字符串的前缀
     * @param strSuffix 中间字符串的后缀
     * @return 中间字符串，如果没找到前缀或后缀，则返回“”；
     */
    public static String getInsideString(String strValue, String strPrefix, String strSuffix) {
        // Prefix and suffix are each found from the start. If the suffix's first occurrence is
        // before the prefix ends, "" is returned. Example:
        // ("a[b]c", "[", "]") gives "b".
        if (strValue.indexOf(strPrefix) < 0) return "";
        if (strValue.indexOf(strSuffix) < 0) return "";
        if (strValue.indexOf(strSuffix) < strValue.indexOf(strPrefix) + strPrefix.length()) return "";
        return strValue.substring(strValue.indexOf(strPrefix) + strPrefix.length(),
                strValue.indexOf(strSuffix));
    }
    /**
     * 获取标识前面的字符串，不含标识本身。
     * 注意：只按第一次出现的位置计算，没找到则返回“”。
     * @param _str
     * @param strSuffix
     * @return
     */
    public static String getbeforeStr(String _str,String strSuffix){
        // With an empty marker, indexOf returns 0, so this returns "" and getAfterStr returns the
        // whole string. Example: getbeforeStr("key=val", "=") gives "key".
        if(_str.indexOf(strSuffix)<0) return "";
        return _str.substring(0,_str.indexOf(strSuffix));
    }
    /**
     * 获取从标识开始（含标识本身）到末尾的字符串。
     * 注意：只按第一次出现的位置计算，没找到则返回“”。
     * @param _str
     * @param strStart
     * @return
     */
    public static String getAfterStr(String _str,String strStart){
        if(_str.indexOf(strStart)<0) return "";
        // Example: getAfterStr("key=val", "=") gives "=val", with the marker kept.
        return _str.substring(_str.indexOf(strStart));
    }

    public static  String array2WeekString(Integer[] weekDays){
        String weekString="";
        for (Integer weekDay : weekDays) {
           String day="";
            // Values outside 1 to 7 leave day empty, but the two-space separator is still added.
            // For example, {1, 3} gives "  周一  周三", leading spaces included.
            switch (weekDay) {
                case 1:
                    day = "周一";
                    break;
                case 2:
                    day = "周二";
                    break;
                case 3:
                    day = "周三";
                    break;
                case 4:
                    day = "周四";
                    break;
                case 5:
                    day = "周五";
                    break;
                case 6:
                    day = "周六";
                    break;
                case 7:
                    day = "周日";
                    break;
            }
            weekString+="  "+day;

        }

           return weekString;
    }

    public static  List<String> array2WeekStringList(Integer[] weekDays){
        List<String> stringList = new ArrayList<>();
        for (Integer weekDay : weekDays) {
            String day="";
            // Uses the same mapping as array2WeekString but adds one list entry per input, in
            // order, with "" for values outside 1 to 7. The list length therefore equals the array
            // length.
            switch (weekDay) {
                case 1:
                    day = "周一";
                    break;
                case 2:
                    day = "周二";
                    break;
                case 3:
                    day = "周三";
                    break;
                case 4:
                    day = "周四";
                    break;
                case 5:
                    day = "周五";
                    break;
                case 6:
                    day = "周六";
                    break;
                case 7:
                    day = "周日";
                    break;
            }
            stringList.add(day);
        }
        return stringList;
    }

    /**
     * The lazy [\s\S]*? lets a script or style block span lines and stop at its first closing tag,
     * so separate blocks are removed one at a time instead of everything between them.
     */
    private static final String REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // 定义script的正则表达式
    private static final String REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?<\\/style>"; // 定义style的正则表达式
    private static final String REGEX_HTML = "<[^>]+>"; // 定义HTML标签的正则表达式
    /**
     * The \s* alternative also matches empty strings. Together the alternatives remove every
     * whitespace character, so words separated by spaces end up joined.
     */
    private static final String REGEX_SPACE = "\\s*|\t|\r|\n";// 定义空格回车换行符

    /**
     * 去除html标签
     */
    public static String deleteHTMLTag(String tagContent) {
        String val = tagContent;
        // 去掉tagContent字符串中所有包含“<”“/”“>”的HTML标签
        val = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE).matcher(val).replaceAll("");
        val = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE).matcher(val).replaceAll("");
        val = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE).matcher(val).replaceAll("");
        val = Pattern.compile(REGEX_SPACE, Pattern.CASE_INSENSITIVE).matcher(val).replaceAll("");
        // Only &nbsp; is removed; other entities stay as written.
        val = val.replaceAll("&nbsp;", "");
        val = val.trim();

        return val;
    }

}
