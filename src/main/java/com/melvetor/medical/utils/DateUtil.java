/*
 * Converts between dates, millisecond timestamps and formatted strings, and computes date
 * differences and calendar boundaries. The current-time getters format the present moment with
 * static SimpleDateFormat fields, while most other methods create a formatter per call. All of
 * them work in the device's default time zone. String inputs are mostly yyyy-MM-dd or yyyy-MM-dd
 * HH:mm:ss, and timestamps are millisecond values passed as decimal strings. Parse failures
 * usually end in null, 0 or an empty string, but methods that first turn a string into a number
 * throw NumberFormatException on non-numeric text.
 */
package com.melvetor.medical.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 *   DateUtil 日期获取
 **/
@SuppressLint("SimpleDateFormat")
public class DateUtil {
	public final static int WEEKDAYS = 7;
	private static final SimpleDateFormat sdfYear = new SimpleDateFormat(
			"yyyy");
	private static final SimpleDateFormat sdfMoth = new SimpleDateFormat("MM");
	private static final SimpleDateFormat days = new SimpleDateFormat("dd");

	private static final SimpleDateFormat sdfDaysZh = new SimpleDateFormat(
			"yyyy年MM月dd日");
	private static final SimpleDateFormat sdfDay = new SimpleDateFormat(
			"yyyy-MM-dd");
	private static final SimpleDateFormat sdfDays = new SimpleDateFormat(
			"yyyyMMdd");
	private static final SimpleDateFormat sdfTime = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private static final SimpleDateFormat sdfTimes = new SimpleDateFormat(
			"yyyyMMddHHmmss");
	private static final SimpleDateFormat sdfHH = new SimpleDateFormat(
			"HH:mm:ss");
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
	 */
	public static String[] WEEK = { "周日", "周一", "周二", "周三", "周四", "周五",
		"周六" };


	public static String getYear() {
		return sdfYear.format(new Date());
	}

	public static String getMoth() {
		return sdfMoth.format(new Date());
	}

	/**
	 * Two-digit day of month only, unlike getDay below, which returns the full yyyy-MM-dd date.
	 */
	public static String getday() {
		return days.format(new Date());
	}

	public static String getDay() {
		return sdfDay.format(new Date());
	}

	public static String getDays() {
		return sdfDays.format(new Date());
	}

	public static String getTime() {
		return sdfTime.format(new Date());
	}

	public static String getTimes() {
		return sdfTimes.format(new Date());
	}

	/**
	 *  开始日期是否不早于结束日期
	 * @param startTime 开始日期 yyyy-MM-dd
	 * @param endTime 结束日期 yyyy-MM-dd
	 */
	public static boolean compareDate(String startTime, String endTime) {
		// Each argument is parsed twice, once for the null check and once for the comparison. An
		// unparseable argument gives false, and equal dates give true because of >=.
		if (fomatDate(startTime) == null || fomatDate(endTime) == null) {

			return false;
		} else {

			return fomatDate(startTime).getTime() >= fomatDate(endTime)
					.getTime();
		}
	}

	/**
	 *   开始日期是否不早于结束日期
	 * @param startTime 开始日期 yyyy-MM-dd
	 * @param endTime 结束日期 yyyy-MM-dd
	 */
	public static boolean compareDate2(String startTime, String endTime) {
		// Behaves the same as compareDate, since fomatDate2 and fomatDate use the same pattern and
		// error handling.
		if (fomatDate2(startTime) == null || fomatDate2(endTime) == null) {

			return false;
		} else {

			return fomatDate2(startTime).getTime() >= fomatDate2(endTime)
					.getTime();
		}
	}

	/**
	 *   解析 yyyy-MM-dd 日期，失败返回 null
	 * @param date 日期字符串
	 */
	public static Date fomatDate2(String date) {
		DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		try {

			// The formatter is lenient and parse(String) stops where the date ends. Out-of-range
			// fields therefore roll over and trailing text is ignored; isValidDate does the strict
			// check.
			return fmt.parse(date);
		} catch (ParseException e) {

			e.printStackTrace();
		}
		return null;
	}

	/**
	 *    时间戳转换为 HH:mm:ss
	 * @param date 毫秒时间戳
	 */
	public static String FomatDateHH(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		// new Long throws NumberFormatException for non-numeric text. The time of day is shown in
		// the default time zone.
		long lt = new Long(date);
		Date date1 = new Date(lt);
		return sdf.format(date1);
	}

	/**
	 *  解析 yyyy-MM-dd 日期，失败返回 null
	 * @param date 日期字符串
	 */
	public static Date fomatDate(String date) {
		DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		try {

			return fmt.parse(date);
		} catch (ParseException e) {

			e.printStackTrace();
		}
		return null;
	}


	public static String fomatDateZH() {

		return sdfDaysZh.format(new Date());
	}

	/**
	 *   是否为 yyyy-MM-dd 格式的日期
	 * @param str 日期字符串
	 */
	public static boolean isValidDate(String str) {
		// The result is false for null, for an impossible date, or for text that does not parse
		// wholly as a yyyy-MM-dd date.
		boolean convertSuccess = true;
		// 指定日期格式为四位年/两位月份/两位日期，注意yyyy-MM-dd区分大小写；
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// Strict mode turns out-of-range fields, such as month 13, into a parse failure
			// instead of rolling them into the next month.
			format.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			// This overload does not throw on bad text; it reports failure through the error
			// index, and the index check also rejects text left after the date.
			format.parse(str, pos);
			if (pos.getErrorIndex() >= 0 || pos.getIndex() != str.length()) {
				convertSuccess = false;
			}

		} catch (Exception e) {

			// 如果throw java.text.ParseException或者NullPointerException，就说明格式不对
			convertSuccess = false;
		}
		return convertSuccess;
	}

	/**
	 *   两个日期相差的年数
	 * @param startTime 开始日期 yyyy-MM-dd
	 * @param endTime 结束日期 yyyy-MM-dd
	 */
	public static int getDiffYear(String startTime, String endTime) {
		int years = 0;

		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// 开始时间
			Date date1 = df.parse(startTime);
			// 结束时间
			Date date2 = df.parse(endTime);
			// 相差年
			Calendar c1 = Calendar.getInstance();
			c1.setTime(date1);
			Calendar c2 = Calendar.getInstance();
			c2.setTime(date2);
			// Raw year difference, then adjusted. If start moved forward by that many years lands
			// after end, the anniversary has not been reached and one is taken off. A start in
			// June and an end in May three years later gives 3, corrected to 2. The negative case
			// is mirrored.
			years = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
			c1.add(Calendar.YEAR, years);
			if (years > 0 && c1.after(c2)) {
				years--;
			} else if (years < 0 && c1.before(c2)) {
				years++;
			}

		} catch (Exception e) {
			// Any failure, including unparseable or null input, gives 0, the same as dates less
			// than a year apart.
			years = 0;
		}

		return years;
	}

	/**
	 * 获取两个日期天数差
	 *
	 * @param startDate 开始日期 yyyy-MM-dd
	 * @param endDate 结束日期 yyyy-MM-dd
	 */
	public static long getDaySub(String startDate, String endDate)

	{

		long diff = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date date1 = null;
		Date date2 = null;
		try {
			// 开始时间
			date1 = df.parse(startDate);
			// 结束时间
			date2 = df.parse(endDate);
		} catch (ParseException e) {
			e.printStackTrace();
			// Unparseable dates give 0, the same result as two equal dates.
			return diff;
		}

		// Milliseconds are divided by 86,400,000 and truncated toward zero. An end three days
		// after the start gives 259,200,000 / 86,400,000 = 3, and an end before the start gives a
		// negative count.
		diff = (date2.getTime() - date1.getTime()) / (24 * 60 * 60 * 1000);

		return diff;
	}

	/**
	 *   计算两个时间的分钟差
	 * @return long
	 */
	public static long secondDiff(String startTime, String endTime) {
		long sub = 0;

        try {
            // Both values must match yyyy-MM-dd HH:mm:ss; on a parse failure the result stays 0.
            Date start = sdfTime.parse(startTime);
            Date end = sdfTime.parse(endTime);
            Calendar cStart = Calendar.getInstance();
            cStart.setTime(start);
            // One Calendar is reused for both instants, so the start's milliseconds must be read
            // before the end is set.
            long s = cStart.getTimeInMillis();//获取s的毫秒值
            cStart.setTime(end);
            long e = cStart.getTimeInMillis();//获取e的毫秒值
            //算出两个日历类之间的毫秒差，然后转换成分钟
             sub = (e - s) / 1000 / 60;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Integer division truncates to whole minutes: 90 seconds apart gives 1, and an end before
        // the start gives a negative count.
        return sub;
	}

	/**
	 *   获取当前日期之后天数的日期
	 * @param timeStamp 天数
	 */
	public static String getAfterDayDate(String timeStamp) {
		// Throws NumberFormatException for non-integer text. A negative count goes back in time,
		// and the result keeps the current time of day.
		int jj = Integer.parseInt(timeStamp);
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, jj);
		Date date = calendar.getTime();
		SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String sd = sp.format(date);
		return sd;
	}

	/**
	 *     获取日期 在几天之后
	 * @param startTime 起始日期 yyyy-MM-dd HH:mm:ss
	 * @param timeStamp 天数
	 */
	public static String getAfterDayDate2(String startTime, String timeStamp) {
		// parseInt is outside the try, so a non-numeric day count throws, while an unparseable
		// start date returns an empty string.
		int jj = Integer.parseInt(timeStamp);
		try {
			SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar cal = Calendar.getInstance();
			Date date = sp.parse(startTime);
			cal.setTime(date);
			// Calendar.add carries across month and year ends, so adding 1 to the last day of a
			// month gives the first of the next month.
			cal.add(Calendar.DATE, jj);
			return sp.format(cal.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 *    获取日期 在几天之后
	 * @param startTime 起始日期 yyyy-MM-dd
	 * @param timeStamp 天数
	 */
	public static String getAfterDayDate3(String startTime, String timeStamp) {
		int jj = Integer.parseInt(timeStamp);
		try {
			// Same steps as getAfterDayDate2, but both input and output are date-only yyyy-MM-dd.
			SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd");
			Calendar cal = Calendar.getInstance();
			Date date = sp.parse(startTime);
			cal.setTime(date);
			cal.add(Calendar.DATE, jj);
			return sp.format(cal.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 *  获取当前日期之后天数的周
	 * @param timeStamp 天数
	 */
	public static String getAfterDayWeek(String timeStamp) {
		int jj = Integer.parseInt(timeStamp);
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, jj);
		Date date = calendar.getTime();
		// Pattern E gives the weekday's short name in the default locale.
		SimpleDateFormat sp = new SimpleDateFormat("E");
		String sd = sp.format(date);
		return sd;
	}

	/**
	 *  获取时间编号 yyyyMMddHHmmssSSS
	 */
	public static String getDayNo() {
		Date now = new Date();
		// Seventeen digits down to the millisecond; two calls within the same millisecond return
		// the same string.
		SimpleDateFormat dff = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		String no = dff.format(now);
		return no;
	}

	/**
	 *    获取当前时间戳
	 */
	public static String createTimeStamp() {
		return String.valueOf(System.currentTimeMillis());
	}

	/**
	 *   时间戳转换为日期
	 * @param s 毫秒时间戳
	 */
	public static String stampToDate(String s) {
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// Unlike stampToDateHH there is no empty check, so an empty or non-numeric string throws
		// NumberFormatException.
		long lt = new Long(s);
		Date date = new Date(lt);
		res = simpleDateFormat.format(date);
		return res;
	}

	/**
	 *    时间戳转换为日期 年月日时分秒
	 * @param s 毫秒时间戳
	 */
	public static String stampToDateHH(String s) {
		String res = "";
		// Null or empty input returns an empty string before any number parsing.
		if (TextUtils.isEmpty(s)) {
			return res;
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		long lt = Long.valueOf(s);
		Date date = new Date(lt);
		res = simpleDateFormat.format(date);
		return res;
	}

	/**
	 *  转换成时间戳
	 * @throws ParseException
	 */
	public static String dateToStamp(String data) throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		// A parse failure propagates as ParseException. The returned value is local midnight of
		// that day in milliseconds, as a decimal string.
		Date date = simpleDateFormat.parse(data);
		long ts = date.getTime();
		String res = String.valueOf(ts);

		return res;

	}


	public static void main(String[] args) {
		System.out.println(getSystemDateTimeByFormat(getMoth()));
	}



	public static String getSystemDateTimeByFormat(String fomat) {


		// An invalid pattern makes the SimpleDateFormat constructor throw
		// IllegalArgumentException.
		return new SimpleDateFormat(fomat).format(new Date());
	}


	public static String getnumMonth(int i) {
		Calendar c = Calendar.getInstance();
		// Adds i minutes to the current time; a negative i goes back.
		c.add(Calendar.MINUTE, i);
		Date formatDate = c.getTime();
		SimpleDateFormat tt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String makeTime = tt.format(formatDate);
		return makeTime;
	}


	/**
	 * 获取对应月的天数.
	 *
	 * @param year   the year
	 * @param month  the month, 0-based
	 * @return the day by month
	 */
	public static int getMonthDays(int year, int month) {
		// Converts the 0-based month to 1-12 for the switch; a month outside 0-11 falls through to
		// -1.
		month++;
		switch (month) {
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				return 31;
			case 4:
			case 6:
			case 9:
			case 11:
				return 30;
			case 2: {
				// Gregorian leap rule: 2000 is a leap year, but 1900 is not, since it is divisible
				// by 100 and not by 400.
				return (year % 4 == 0 && year % 100 != 0)
						|| (year % 400 == 0) ? 29 : 28;
			}
		}
		return -1;
	}

	/**
	 * 获取对应月的第一天是星期几.
	 *
	 * @param year  the year
	 * @param month the month
	 * @return the first day of week
	 */
	public static int getFirstDayWeek(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		// Month is 0-based, as in Calendar.MONTH. The result is Calendar.DAY_OF_WEEK, 1 for Sunday
		// through 7 for Saturday.
		calendar.set(year, month, 1);
		Log.d("DateView", "DateView:First:" + calendar.getFirstDayOfWeek());
		return calendar.get(Calendar.DAY_OF_WEEK);
	}


	/**
	 * 获取本月第一天零点的毫秒值
	 */
	public static long getFirstDayOfMonth() {
		Calendar calendar = Calendar.getInstance();

		// 设置当前日期
		calendar.setTime(new Date());

		// 时间直接设置为1号
		calendar.set(Calendar.DAY_OF_MONTH, 1);

		// Adding zero months leaves the date unchanged; the fields below zero the time so the
		// result is midnight at the start of the 1st.
		calendar.add(Calendar.MONTH, 0);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		return TimeUtils.date2Millis(calendar.getTime());
	}


	/**
	 * Milliseconds to the formatted time string, using Locale.getDefault().
	 *
	 * @param millis The milliseconds.
	 * @param format The format.
	 * @return the formatted date string representing time
	 */
	public static String getDate2String(long millis,String format) {
		Date d = new Date(millis);
		return new SimpleDateFormat(format, Locale.getDefault()).format(d);
	}


	/**
	 * Return the format of date.
	 *
	 * @param date   The date.
	 * @param format The format of date ,default is yyyy-MM-dd HH:mm:ss.
	 * @return the format of date
	 */
	public static String getDateStr(final Date date, final String format) {
		String fmt = format;
		// A null or empty format falls back to yyyy-MM-dd HH:mm:ss.
		if (null == format || format.isEmpty())
			fmt = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat sdf = new SimpleDateFormat(fmt);
		return sdf.format(date);
	}

	/**
	 *   日期转换为周几
	 * @param datetime 日期
	 */
	public static String DateToWeek(Date datetime) {
		Calendar cal = Calendar.getInstance(); // 获得一个日历
		cal.setTime(datetime);
		int w = cal.get(Calendar.DAY_OF_WEEK); // 指示一个星期中的某天。
		if (w < 1 || w > 7)
		{
			return null;
		}

		// Example: a Wednesday has DAY_OF_WEEK 4, so WEEK[3] is returned.
		return WEEK[w-1];
	}

	/**
	 * 获取开始、结束日期七天前的日期并存入数组 下标0-开始,下标1-结束
	 * @param start 开始日期
	 * @param end  结束日期
	 */
	public static Date[] get_7_dayBefore(final Date start,final Date end){
		Date[] dates = new Date[2] ;
		// Separate Calendar copies leave the passed dates unchanged, and Calendar.add borrows
		// across month and year boundaries.
		Calendar c = Calendar.getInstance();
		c.setTime(start);
		c.add(Calendar.DAY_OF_MONTH, -7);
		dates[0] = c.getTime() ;
		Calendar cd = Calendar.getInstance();
		cd.setTime(end);
		cd.add(Calendar.DAY_OF_MONTH, -7);
		dates[1] = cd.getTime();
		return dates ;
	}
	/**
	 * 获取开始、结束日期七天后的日期并存入数组 下标0-开始,下标1-结束
	 * @param start 开始日期
	 * @param end 结束日期
	 */
	public static Date[] get_7_dayAfter(final Date start,final Date end){
		Date[] dates = new Date[2] ;
		Calendar c = Calendar.getInstance();
		c.setTime(start);
		c.add(Calendar.DAY_OF_MONTH, 7);
		dates[0] = c.getTime() ;
		Calendar cd = Calendar.getInstance();
		cd.setTime(end);
		cd.add(Calendar.DAY_OF_MONTH, 7);
		dates[1] = cd.getTime();
		return dates ;
	}

	/**
	 *  获取今年开始时间的毫秒值
	 */
	public static long getCurrentYearStartTime() {
		Calendar date = Calendar.getInstance();
		date.setTimeInMillis(new Date().getTime());


		date.add(Calendar.YEAR, 0);
		date.add(Calendar.MONTH, 0);
		// Adding zero years and months changes nothing; DAY_OF_YEAR 1 with a zeroed time gives
		// midnight at the start of the current year.
		date.set(Calendar.DAY_OF_YEAR, 1);
		date.set(Calendar.HOUR_OF_DAY, 0);
		date.set(Calendar.MINUTE, 0);
		date.set(Calendar.SECOND, 0);
		date.set(Calendar.MILLISECOND, 0);

		return TimeUtils.date2Millis(date.getTime());
	}

	/**
	 * 获取今年结束时间的时间戳
	 * @return 结束时间
	 */
	public static long getCurrentYearEndTime(){
		Calendar currentDate = Calendar.getInstance();
		currentDate.setTimeInMillis(new Date().getTime());
		int year =  currentDate.get(Calendar.YEAR);

		// clear() resets every field, leaving the first day of the chosen year. roll(DAY_OF_YEAR,
		// -1) then wraps to that year's last day without changing the year, where add would move
		// into the previous year.
		currentDate.clear();
		currentDate.set(Calendar.YEAR, year);
		currentDate.set(Calendar.HOUR_OF_DAY, 23);
		currentDate.set(Calendar.MINUTE, 59);
		currentDate.set(Calendar.SECOND, 59);
		currentDate.set(Calendar.MILLISECOND, 999);
		currentDate.roll(Calendar.DAY_OF_YEAR, -1);


		return TimeUtils.date2Millis(currentDate.getTime());

	}

	/**
	 * 判断是否是今年
	 * @param date 被判断日期
	 * @return 判断结果
	 */
	public static boolean isCurrentYear(Date date){

		long millis = TimeUtils.date2Millis(date);
		long currentYearStartTime = DateUtil.getCurrentYearStartTime();
		long currentYearEndTime = DateUtil.getCurrentYearEndTime();

		// Both bounds are inclusive, so the first and last millisecond of the year count as this
		// year.
		return millis >= currentYearStartTime && millis <= currentYearEndTime;

	}

	/**
	 * 剩余时间转换
	 * @param time 剩余时间毫秒值
	 * @return 时分
	 */
	public static String formatRemainTime(Long time){
		if (time == null){
			return "";
		}

		// Example: 5,400,000 ms gives 1 hour and 30 minutes; leftover seconds are dropped.
		long hours = time / DateUtils.HOUR_IN_MILLIS;
		long minutes = (time % DateUtils.HOUR_IN_MILLIS) / DateUtils.MINUTE_IN_MILLIS;

		return hours + "小时" + minutes + "分钟";
	}

	private Long getStartTime() {
		Calendar todayStart = Calendar.getInstance();
		todayStart.set(Calendar.HOUR_OF_DAY, 0);
		todayStart.set(Calendar.MINUTE, 0);
		todayStart.set(Calendar.SECOND, 0);
		todayStart.set(Calendar.MILLISECOND, 0);
		return todayStart.getTime().getTime();
	}

	private Long getEndTime() {
		Calendar todayEnd = Calendar.getInstance();
		todayEnd.set(Calendar.HOUR, 23);
		todayEnd.set(Calendar.MINUTE, 59);
		todayEnd.set(Calendar.SECOND, 59);
		todayEnd.set(Calendar.MILLISECOND, 999);
		return todayEnd.getTime().getTime();
	}

	/**
	 *  返回指定月的最后一天
	 * @param year 年
	 * @param month 月, 1-12
	 */
	public static long getLastDayOfMonth(int year, int month)
	{

		Calendar cal = Calendar.getInstance();
		// Day is set to 1 before the month. Otherwise, on a late day such as the 31st, switching
		// to a shorter month would overflow into the next month when getActualMaximum computes the
		// fields.
		cal.set( Calendar.DAY_OF_MONTH, 1);
		cal.set( Calendar.YEAR, year);
		cal.set( Calendar.MONTH, month-1);
		cal.set( Calendar.DAY_OF_MONTH, cal.getActualMaximum( Calendar.DATE ) );
		cal.set( Calendar.HOUR_OF_DAY,23);//时分秒
		cal.set( Calendar.MINUTE,59);
		cal.set( Calendar.SECOND,59);

		return TimeUtils.date2Millis(cal.getTime());
	}

/** 返回指定月的第一天
 * @param year 年
 * @param month 月, 1-12
 */
	public static long getFirstDayOfMonth(int year, int month) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month - 1);
		// getMinimum(DATE) is 1; the 1-12 month argument was converted to Calendar's 0-based value
		// above.
		cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DATE));
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);

		return TimeUtils.date2Millis(cal.getTime());
	}

}
