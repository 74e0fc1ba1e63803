/*
 * Derives masked numbers, birth date, gender and age from 18- or 15-digit ID numbers, and checks
 * Chinese names. getAgeByCard builds on getBirthDate, so both reject the same inputs. Unparseable
 * input gives a marker result (null, "" or -1) rather than throwing.
 */
package com.melvetor.medical.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 身份证号工具：脱敏、出生日期、性别、年龄，以及姓名校验
 */
public class IdCardUtil {

    /**
     * 中文姓名：2个及以上汉字，可含少数民族姓名的间隔点
     */
    private static final Pattern CHINESE_NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");

    /**
     * 身份证号脱敏：保留前6位和后4位，例如 110101199003071234 显示为 110101********1234
     */
    public static String desensitizedIdNumber(String idNumber) {
        // Inputs shorter than 10 are returned unchanged; longer ones keep 6 leading and 4 trailing
        // characters with one star for each character in between.
        if (TextUtils.isEmpty(idNumber) || idNumber.length() < 10) {
            return idNumber;
        }
        StringBuilder builder = new StringBuilder(idNumber.substring(0, 6));
        for (int i = 6; i < idNumber.length() - 4; i++) {
            builder.append('*');
        }
        builder.append(idNumber.substring(idNumber.length() - 4));
        return builder.toString();
    }

    /**
     * 是否是中文姓名（至少两个汉字）
     */
    public static boolean isChineseName(String name) {
        // The explicit length check matters because the pattern alone also accepts a single
        // character; "阿·木" passes with length 3.
        return !TextUtils.isEmpty(name) && name.length() >= 2 && CHINESE_NAME.matcher(name).matches();
    }

    /**
     * 出生日期：18位取第7-14位（yyyyMMdd），15位取第7-12位（yyMMdd，19xx年）
     *
     * @return 无法解析时为 null
     */
    public static Date getBirthDate(String idCard) {
        if (idCard == null) {
            return null;
        }
        String birth;
        // Any length other than 18 or 15 yields null.
        if (idCard.length() == 18) {
            birth = idCard.substring(6, 14);
        } else if (idCard.length() == 15) {
            birth = "19" + idCard.substring(6, 12);
        } else {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates, so "19900230" gives null instead of
        // rolling over into March.
        format.setLenient(false);
        try {
            return format.parse(birth);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 性别：18位看第17位，15位看最后一位，奇数为男，偶数为女
     *
     * @return "男"、"女"，无法判断时为 ""
     */
    public static String getGender(String idCard) {
        char genderChar;
        if (idCard != null && idCard.length() == 18) {
            // Index 16 is the 17th character; for 110101199003071234 it is '3', which is odd,
            // giving "男".
            genderChar = idCard.charAt(16);
        } else if (idCard != null && idCard.length() == 15) {
            genderChar = idCard.charAt(14);
        } else {
            return "";
        }
        if (!Character.isDigit(genderChar)) {
            return "";
        }
        // A non-digit there, such as a letter, gives "".
        return (genderChar - '0') % 2 == 1 ? "男" : "女";
    }

    /**
     * 周岁年龄（今天未到生日则减一）
     *
     * @return 无法解析出生日期时为 -1
     */
    public static int getAgeByCard(String idCard) {
        Date birthDate = getBirthDate(idCard);
        if (birthDate == null) {
            return -1;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        Calendar now = Calendar.getInstance();
        // Starts from the difference in years and subtracts one if this year's birthday has not
        // yet come; born in March and checked in February thirty years later gives 29.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
