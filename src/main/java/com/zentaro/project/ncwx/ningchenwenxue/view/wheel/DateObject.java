/*
 * Builds one entry for a date or time wheel and stores its fields together with the text the wheel
 * shows for it. The date constructor runs the year, month and day through Calendar, which rolls
 * over values that are out of range. It then labels the entry either as today or by month, day and
 * weekday. The time constructor makes an hour entry, a current-time entry or a minute entry.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.wheel;

import java.util.Calendar;
import java.util.Locale;

/**
 * 时间选择滚轮的一项：日期项（年/月/日/星期）或时、分项。
 */
public class DateObject {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, because that field runs from 1 for Sunday to 7 for
     * Saturday.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private int year;
    private int month;
    private int day;
    private int week;
    private int hour;
    private int minute;
    /**
     * Text that ListWheelAdapter hands to the wheel for this entry.
     */
    private String listItem;

    /**
     * 日期项。day、week 可以越界（今天 + i），经 Calendar 规整到下个月的正确日期和星期。
     *
     * @param month 1 起的月份
     * @param week  Calendar.DAY_OF_WEEK + i
     */
    public DateObject(int year, int month, int day, int week) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first drops the current time fields, so the resulting date depends only on the
        // arguments.
        calendar.clear();
        calendar.set(year, month - 1, day);
        // Reading the fields back applies Calendar's lenient rollover: day 32 of a 31-day month
        // comes back as day 1 of the next month, and month 13 as month 1 of the next year.
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.week = calendar.get(Calendar.DAY_OF_WEEK);
        // A date equal to the device's current date gets the today label instead of the formatted
        // month and day.
        Calendar today = Calendar.getInstance();
        if (this.year == today.get(Calendar.YEAR) && this.month == today.get(Calendar.MONTH) + 1
                && this.day == today.get(Calendar.DAY_OF_MONTH)) {
            this.listItem = "今天";
        } else {
            this.listItem = String.format(Locale.CHINA, "%02d月%02d日 %s", this.month, this.day, WEEKS[this.week - 1]);
        }
    }

    /**
     * 时、分项。时项：(小时, i, true)，i 为 -1 时是"现在"；分项：(-1, 分钟, false)。
     */
    public DateObject(int hour, int minute, boolean isHourType) {
        if (isHourType) {
            // A minute of -1 selects the current-time entry, which keeps the real minute instead
            // of 0.
            if (minute == -1) {
                // "现在"：取当前的小时和分钟
                Calendar now = Calendar.getInstance();
                this.hour = now.get(Calendar.HOUR_OF_DAY);
                this.minute = now.get(Calendar.MINUTE);
                this.listItem = "现在";
            } else {
                this.hour = hour;
                // Plain hour entries always stand for the full hour.
                this.minute = 0;
                this.listItem = hour + "点";
            }
        } else {
            // Minute entries keep whatever hour is passed in.
            this.hour = hour;
            this.minute = minute;
            this.listItem = String.format(Locale.CHINA, "%02d分", minute);
        }
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public String getListItem() {
        return listItem;
    }
}
