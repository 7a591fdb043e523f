/*
 * Gson reads the "date_templates" object into twenty public String fields: a start and an end for
 * each of ten ranges. Five ranges are current (today, week, month, quarter, year) and five are the
 * periods before them. Nothing here computes or checks a date. Values are stored as text exactly
 * as received, so a missing key leaves its field null and an end earlier than its start passes
 * through unchanged. The getters and setters only copy the public fields.
 */
package com.zoho.invoice.model.settings.datetemplate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The start and end dates of the organisation's date ranges (today, this week, ..., previous year). */
public class DateTemplateList implements Serializable {
    /**
     * A range is the pair of its _start and _end fields; code that picks a range by name must read
     * both, since neither alone bounds it.
     */
    @SerializedName("today_start")
    public String todayStart;
    @SerializedName("today_end")
    public String todayEnd;
    /**
     * The bounds arrive ready-made in the JSON; nothing here works out on which day a week, month
     * or quarter begins.
     */
    @SerializedName("this_week_start")
    public String thisWeekStart;
    @SerializedName("this_week_end")
    public String thisWeekEnd;
    @SerializedName("this_month_start")
    public String thisMonthStart;
    @SerializedName("this_month_end")
    public String thisMonthEnd;
    @SerializedName("this_quarter_start")
    public String thisQuarterStart;
    @SerializedName("this_quarter_end")
    public String thisQuarterEnd;
    /**
     * Like the rest, year bounds are plain text. Comparing them as dates needs parsing first;
     * comparing the strings orders them correctly only if the format is fixed-width and
     * year-first.
     */
    @SerializedName("this_year_start")
    public String thisYearStart;
    @SerializedName("this_year_end")
    public String thisYearEnd;
    /**
     * The "previous_" group mirrors the current group one period back, so previous_day pairs with
     * today and previous_year with this_year.
     */
    @SerializedName("previous_day_start")
    public String previousDayStart;
    @SerializedName("previous_day_end")
    public String previousDayEnd;
    @SerializedName("previous_week_start")
    public String previousWeekStart;
    @SerializedName("previous_week_end")
    public String previousWeekEnd;
    @SerializedName("previous_month_start")
    public String previousMonthStart;
    @SerializedName("previous_month_end")
    public String previousMonthEnd;
    @SerializedName("previous_quarter_start")
    public String previousQuarterStart;
    @SerializedName("previous_quarter_end")
    public String previousQuarterEnd;
    @SerializedName("previous_year_start")
    public String previousYearStart;
    /**
     * This is the last of the twenty keys. Adding a range means adding both of its fields with
     * matching keys, plus accessors if callers use them.
     */
    @SerializedName("previous_year_end")
    public String previousYearEnd;

    /**
     * The accessors follow the same order as the fields; each returns or replaces exactly one
     * field, with no validation.
     */
    public String getTodayStart() {
        return todayStart;
    }

    public void setTodayStart(String todayStart) {
        this.todayStart = todayStart;
    }

    public String getTodayEnd() {
        return todayEnd;
    }

    public void setTodayEnd(String todayEnd) {
        this.todayEnd = todayEnd;
    }

    public String getThisWeekStart() {
        return thisWeekStart;
    }

    public void setThisWeekStart(String thisWeekStart) {
        this.thisWeekStart = thisWeekStart;
    }

    public String getThisWeekEnd() {
        return thisWeekEnd;
    }

    public void setThisWeekEnd(String thisWeekEnd) {
        this.thisWeekEnd = thisWeekEnd;
    }

    public String getThisMonthStart() {
        return thisMonthStart;
    }

    public void setThisMonthStart(String thisMonthStart) {
        this.thisMonthStart = thisMonthStart;
    }

    public String getThisMonthEnd() {
        return thisMonthEnd;
    }

    public void setThisMonthEnd(String thisMonthEnd) {
        this.thisMonthEnd = thisMonthEnd;
    }

    public String getThisQuarterStart() {
        return thisQuarterStart;
    }

    public void setThisQuarterStart(String thisQuarterStart) {
        this.thisQuarterStart = thisQuarterStart;
    }

    public String getThisQuarterEnd() {
        return thisQuarterEnd;
    }

    public void setThisQuarterEnd(String thisQuarterEnd) {
        this.thisQuarterEnd = thisQuarterEnd;
    }

    public String getThisYearStart() {
        return thisYearStart;
    }

    public void setThisYearStart(String thisYearStart) {
        this.thisYearStart = thisYearStart;
    }

    public String getThisYearEnd() {
        return thisYearEnd;
    }

    public void setThisYearEnd(String thisYearEnd) {
        this.thisYearEnd = thisYearEnd;
    }

    public String getPreviousDayStart() {
        return previousDayStart;
    }

    public void setPreviousDayStart(String previousDayStart) {
        this.previousDayStart = previousDayStart;
    }

    public String getPreviousDayEnd() {
        return previousDayEnd;
    }

    public void setPreviousDayEnd(String previousDayEnd) {
        this.previousDayEnd = previousDayEnd;
    }

    public String getPreviousWeekStart() {
        return previousWeekStart;
    }

    public void setPreviousWeekStart(String previousWeekStart) {
        this.previousWeekStart = previousWeekStart;
    }

    public String getPreviousWeekEnd() {
        return previousWeekEnd;
    }

    public void setPreviousWeekEnd(String previousWeekEnd) {
        this.previousWeekEnd = previousWeekEnd;
    }

    public String getPreviousMonthStart() {
        return previousMonthStart;
    }

    public void setPreviousMonthStart(String previousMonthStart) {
        this.previousMonthStart = previousMonthStart;
    }

    public String getPreviousMonthEnd() {
        return previousMonthEnd;
    }

    public void setPreviousMonthEnd(String previousMonthEnd) {
        this.previousMonthEnd = previousMonthEnd;
    }

    public String getPreviousQuarterStart() {
        return previousQuarterStart;
    }

    public void setPreviousQuarterStart(String previousQuarterStart) {
        this.previousQuarterStart = previousQuarterStart;
    }

    public String getPreviousQuarterEnd() {
        return previousQuarterEnd;
    }

    public void setPreviousQuarterEnd(String previousQuarterEnd) {
        this.previousQuarterEnd = previousQuarterEnd;
    }

    public String getPreviousYearStart() {
        return previousYearStart;
    }

    public void setPreviousYearStart(String previousYearStart) {
        this.previousYearStart = previousYearStart;
    }

    public String getPreviousYearEnd() {
        return previousYearEnd;
    }

    /**
     * A setter changes only this object; this class neither sends nor stores anything.
     */
    public void setPreviousYearEnd(String previousYearEnd) {
        this.previousYearEnd = previousYearEnd;
    }

}
