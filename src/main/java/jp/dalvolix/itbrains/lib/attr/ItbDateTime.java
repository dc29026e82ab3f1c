/*
 * Wraps a java.util.Calendar with accessors that use a 1-based month and adds Japanese era
 * conversion. Every constructor first calls initVariables, which creates a Calendar for the given
 * locale or the default one. The constructor then overwrites that Calendar's time from a Calendar,
 * a Date, separate fields, or a parsed string. The era getters all go through getEraKey, which
 * checks fixed date ranges. The static getYear overloads turn an era year back into a Gregorian
 * year using the same base years. The holiday, six-day and solar-term names are plain strings held
 * for callers. Static helpers find the nth weekday of a month and compute the equinox days.
 */
package jp.dalvolix.itbrains.lib.attr;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ItbDateTime 
{
    //------------------------------------------------------------
    //  定数
    //------------------------------------------------------------
    public static final Locale LOCALE_JP = new Locale("ja", "JP", "JP");
    //  元号キー
    public static final int ERA_KEY_M = 1;      //  M
    /**
     * Keys 1 to 5 are the values getEraKey returns. 0 means the date falls in no range.
     */
    public static final int ERA_KEY_T = 2;      //  T
    public static final int ERA_KEY_S = 3;      //  S
    public static final int ERA_KEY_H = 4;      //  H
    public static final int ERA_KEY_R = 5;      //  R
    //  元号サイン
    protected static final String ERA_SYMBOL_M = "M";
    protected static final String ERA_SYMBOL_T = "T";
    protected static final String ERA_SYMBOL_S = "S";
    protected static final String ERA_SYMBOL_H = "H";
    protected static final String ERA_SYMBOL_R = "R";
    //  元号名称
    protected static final String ERA_NAME_M = "明治";
    protected static final String ERA_NAME_T = "大正";
    protected static final String ERA_NAME_S = "昭和";
    protected static final String ERA_NAME_H = "平成";
    protected static final String ERA_NAME_R = "令和";
    //  元号基準年
    protected static final int ERA_BASEYEAR_M = 1867;
    /**
     * The era year is the Gregorian year minus the base year. For example, 1989 in the H era gives
     * 1989-1988 = 1. getYear(int,int) adds the base back.
     */
    protected static final int ERA_BASEYEAR_T = 1911;
    protected static final int ERA_BASEYEAR_S = 1925;
    protected static final int ERA_BASEYEAR_H = 1988;
    protected static final int ERA_BASEYEAR_R = 2018;
    //  元号名称Map
    public static Map<Integer, String> map_era_name = new HashMap<Integer, String>()
    {
        {
            // A lookup from era key to era name, holding the same values as the switch in getEra.
            put(ERA_KEY_M, ERA_NAME_M);
            put(ERA_KEY_T, ERA_NAME_T);
            put(ERA_KEY_S, ERA_NAME_S);
            put(ERA_KEY_H, ERA_NAME_H);
            put(ERA_KEY_R, ERA_NAME_R);
        }
    };
    //  元号サインMap
    public static Map<Integer, String> map_era_symbol = new HashMap<Integer, String>()
    {
        {
            // A lookup from era key to one-letter symbol, matching getEraSymbol.
            put(ERA_KEY_M, ERA_SYMBOL_M);
            put(ERA_KEY_T, ERA_SYMBOL_T);
            put(ERA_KEY_S, ERA_SYMBOL_S);
            put(ERA_KEY_H, ERA_SYMBOL_H);
            put(ERA_KEY_R, ERA_SYMBOL_R);
        }
    };
    
    //------------------------------------------------------------
    //  変数
    //------------------------------------------------------------
    protected Locale mLocale;   //  ロケール
    /**
     * Every getter reads this Calendar, and setValue replaces it by reference.
     */
    protected Calendar mValue;  //  カレンダー
    
    //  独自変数
    protected String mHolidayName;      //  祝日名称
    /**
     * This class never computes these names. They are only stored through the setters and reset to
     * "" by initVariables and clear.
     */
    protected String mSixdayName;       //  六曜名称
    protected String mSolarTermName;    //  二十四節気名称

    //------------------------------------------------------------
    //  コンストラクタ
    //------------------------------------------------------------
    //  現在の年月日時分秒初期化
    public ItbDateTime()
    {
        // Leaves the locale null, so the Calendar uses the default zone and locale at the current
        // instant.
        initVariables(null);
    }
    //  構造体コピー
    public ItbDateTime(ItbDateTime other)
    {
        initVariables(other.getLocale());
        // Cloning means later changes to either object's Calendar do not show in the other.
        setValue((Calendar) other.getValue().clone());
    }
    //  現在の年月日時分秒初期化
    public ItbDateTime(Locale locale)
    {
        initVariables(locale);
    }
    //  Calendar型初期化
    public ItbDateTime(Calendar value)
    {
        initVariables(null);
        // Stores the caller's Calendar itself, so changes made through either reference are
        // shared.
        setValue(value);
    }
    //  Calendar型初期化＋ロケール
    public ItbDateTime(Calendar value, Locale locale)
    {
        initVariables(locale);
        setValue(value);
    }
    //  Date型年月日変換
    public ItbDateTime(Date value)
    {
        initVariables(null);
        // Only the instant comes from the Date. Zone and locale stay those of the Calendar created
        // in initVariables.
        getValue().setTime(value);
    }
    //  Date型年月日初期化＋ロケール
    public ItbDateTime(Date value, Locale locale)
    {
        initVariables(locale);
        getValue().setTime(value);
    }
    //  年月日初期化
    public ItbDateTime(int year, int month, int day)
    {
        initVariables(null);
        // Calendar months count from 0, so a month of 1 to 12 is shifted down. This set leaves
        // hour, minute, second and millisecond at the current time of day.
        getValue().set(year, month - 1, day);
    }
    //  年月日初期化＋ロケール
    public ItbDateTime(int year, int month, int day, Locale locale)
    {
        initVariables(locale);
        getValue().set(year, month - 1, day);
    }
    //  年月日時分秒初期化
    public ItbDateTime(int year, int month, int day, int hour, int minute, int second)
    {
        initVariables(null);
        // Milliseconds are not set and keep the value taken at creation.
        getValue().set(year, month - 1, day, hour, minute, second);
    }
    //  年月日時分秒初期化＋ロケール
    public ItbDateTime(int year, int month, int day, int hour, int minute, int second, Locale locale)
    {
        initVariables(locale);
        getValue().set(year, month - 1, day, hour, minute, second);
    }
    //  年月日初期化（元号キーは未使用）
    public ItbDateTime(int eraKey, int year, int month, int day)
    {
        initVariables(null);
        // The year is taken as a Gregorian year, just like the three-argument form.
        getValue().set(year, month - 1, day);
    }
    //  文字列年月日変換
    public ItbDateTime(String value, String dtFormat)
    {
        initVariables(null);
        try
        {
            // No locale is passed, so month and weekday names parse in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat(dtFormat);
            // On a ParseException the Calendar keeps the current time from initVariables, so a
            // failed parse gives "now" rather than an error.
            getValue().setTime(sdf.parse(value));
        }
        catch (ParseException ex)
        {
            //  例外無視
        }
    }
    //  文字列年月日変換＋ロケール
    public ItbDateTime(String value, String dtFormat, Locale locale)
    {
        initVariables(locale);
        try
        {
            // A null locale chooses the pattern-only constructor, because a SimpleDateFormat built
            // with a locale needs one that is not null.
            SimpleDateFormat sdf;
            //  ロケール有りor無しで変換処理
            if (locale == null)
                sdf = new SimpleDateFormat(dtFormat);
            else
                sdf = new SimpleDateFormat(dtFormat, locale);
            //  Date型からCalendar型へ変換
            getValue().setTime(sdf.parse(value));
        }
        catch (ParseException ex)
        {
            //  例外無視
        }
    }

    //------------------------------------------------------------
    //  デストラクタ
    //------------------------------------------------------------
    @Override
    protected void finalize() throws Throwable
    {
        //  処理なし
    }
    
    /**
     * Passing a locale with variant JP, such as LOCALE_JP, makes Calendar.getInstance return
     * Java's Japanese imperial calendar. In that calendar Calendar.YEAR is the year within the
     * era, and getYear and the era methods then see that value.
     */
    private void initVariables(Locale locale)
    {
        //  ロケール取得
        mLocale = locale;

        //  カレンダー取得
        mValue = getLocale() == null ? Calendar.getInstance() : Calendar.getInstance(getLocale());

        //  独自変数初期化
        mHolidayName = "";
        // Every constructor goes through here, so the name strings start as "" and never null.
        mSixdayName = "";
        mSolarTermName = "";
    }

    //------------------------------------------------------------
    //  プロパティ(値取得用・設定用)
    //------------------------------------------------------------
    //  ロケール取得
    public Locale getLocale() { return mLocale; }
    //  カレンダー取得
    public Calendar getValue() { return mValue; }

    //  JAVA変数(getxxxx)
    //  元号キー取得
    public int getEraKey()
    {
        // Zero-padding to yyyyMMdd makes a plain string comparison order dates correctly. For
        // example, 1989-01-08 becomes "19890108", which falls in the H range.
        String ymd = String.format("%04d%02d%02d", getYear(), getMonth(), getDay());

        // Both ends of each range are inclusive, and the ranges meet day to day, so each date from
        // 1868-09-08 through 2087-12-31 gets exactly one key.
        if (ymd.compareTo("18680908") >= 0 && ymd.compareTo("19120729") <= 0) {
            return ERA_KEY_M;
        }
        else if (ymd.compareTo("19120730") >= 0 && ymd.compareTo("19261224") <= 0) {
            return ERA_KEY_T;
        }
        else if (ymd.compareTo("19261225") >= 0 && ymd.compareTo("19890107") <= 0) {
            return ERA_KEY_S;
        }
        else if (ymd.compareTo("19890108") >= 0 && ymd.compareTo("20190430") <= 0) {
            return ERA_KEY_H;
        }
        else if (ymd.compareTo("20190501") >= 0 && ymd.compareTo("20871231") <= 0) {
            return ERA_KEY_R;
        }
        // Dates before 1868-09-08 or after 2087-12-31 get 0. getEraSymbol and getEra then return
        // "", and getEraYear returns 0.
        return 0;
    }
    //  元号サイン取得
    public String getEraSymbol()
    {
        String result = "";

        switch (getEraKey()) {
            case ERA_KEY_M:
                result = ERA_SYMBOL_M;
                break;
            case ERA_KEY_T:
                result = ERA_SYMBOL_T;
                break;
            case ERA_KEY_S:
                result = ERA_SYMBOL_S;
                break;
            case ERA_KEY_H:
                result = ERA_SYMBOL_H;
                break;
            case ERA_KEY_R:
                result = ERA_SYMBOL_R;
                break;
            default:
                break;
        }
        return result;
    }
    //  元号名称取得
    public String getEra()
    {
        String result = "";

        switch (getEraKey()) {
            case ERA_KEY_M:
                result = ERA_NAME_M;
                break;
            case ERA_KEY_T:
                result = ERA_NAME_T;
                break;
            case ERA_KEY_S:
                result = ERA_NAME_S;
                break;
            case ERA_KEY_H:
                result = ERA_NAME_H;
                break;
            case ERA_KEY_R:
                result = ERA_NAME_R;
                break;
            default:
                break;
        }
        return result;
    }
    //  元号年取得
    public int getEraYear()
    {
        // Stays 0 when getEraKey returns 0. A date of 2019-05-01 gives R and 2019-2018 = 1, while
        // 1989-01-07 gives S and 1989-1925 = 64.
        int result = 0;

        switch (getEraKey()) {
            case ERA_KEY_M:
                result = getYear() - ERA_BASEYEAR_M;
                break;
            case ERA_KEY_T:
                result = getYear() - ERA_BASEYEAR_T;
                break;
            case ERA_KEY_S:
                result = getYear() - ERA_BASEYEAR_S;
                break;
            case ERA_KEY_H:
                result = getYear() - ERA_BASEYEAR_H;
                break;
            case ERA_KEY_R:
                result = getYear() - ERA_BASEYEAR_R;
                break;
            default:
                break;
        }
        return result;
    }
    //  年取得
    public int getYear()
    {
        // This is the Gregorian year unless the Calendar is a Japanese imperial one.
        return getValue().get(Calendar.YEAR);
    }
    //  月取得
    public int getMonth()
    {
        // Shifts Calendar's 0-based month to 1 to 12.
        return getValue().get(Calendar.MONTH) + 1;
    }
    //  日取得
    public int getDay()
    {
        return getValue().get(Calendar.DATE);
    }
    //  時取得(12時間単位)
    public int getHour()
    {
        // Returns 0 to 11, so both noon and midnight read as 0.
        return getValue().get(Calendar.HOUR);
    }
    //  時取得(24時間単位)
    public int getHourOfDay()
    {
        return getValue().get(Calendar.HOUR_OF_DAY);
    }
    //  分取得
    public int getMinute()
    {
        return getValue().get(Calendar.MINUTE);
    }
    //  秒取得
    public int getSecond()
    {
        return getValue().get(Calendar.SECOND);
    }
    //  ミリ秒取得
    public int getMillisecond()
    {
        return getValue().get(Calendar.MILLISECOND);
    }
    //  曜日取得
    public int getDayOfWeek()
    {
        return getValue().get(Calendar.DAY_OF_WEEK);
    }
    //  月の日数取得
    public int getDaysInMonth()
    {
        // Takes the real length of the current month, for example 29 for February 2024.
        return getValue().getActualMaximum(Calendar.DATE);
    }
    //  第何曜日(位置)取得（第３水曜日→３を求める）
    public int getDayOfWeekPosition()
    {
        //  日曜日は曜日の始まりなので０
        int dayOfWeek = getDayOfWeek() - Calendar.SUNDAY;

        // dayOfWeek runs from 0 for Sunday to 6 for Saturday. Traced for the 15th on a Wednesday,
        // dayOfWeek is 3, and (15+2)/7+1 gives 3.
        return ((getDay() + (6 - dayOfWeek - 1)) / 7) + 1;
    }
    //  曜日回数取得（第１週から何回目の曜日かを求める）
    public int getDayOfWeekCount()
    {
        // Equals the day divided by 7, rounded up. Days 1 to 7 give 1, day 14 gives 2, and day 15
        // gives 3. The weekday does not enter into it.
        return (getDay() / 7) + (getDay() % 7 != 0 ? 1 : 0);
    }
    //  年内通算日取得
    public int getDayOfYear()
    {
        return getValue().get(Calendar.DAY_OF_YEAR);
    }
    //  指定日での年齢取得（現在日→引数baseday指定、基準年→基準日の年）
    public int getAge(Calendar baseday)
    {
        // A fresh Calendar is used so that the caller's baseday is never changed.
        Calendar calToday = Calendar.getInstance();
        //  比較用月日設定（基準日と誕生日の月日を時刻なしの MMDD で比べる）
        calToday.setTime(baseday.getTime());
        // Month*100+day compares month and day without the time of day. Born 2000-06-15, a base
        // date of 2024-06-14 gives 615 > 614 and so 23, while a base of 06-15 gives 24.
        int mdToday = (calToday.get(Calendar.MONTH) + 1) * 100 + calToday.get(Calendar.DATE);
        int mdBirth = getMonth() * 100 + getDay();
        //  年齢計算
        return calToday.get(Calendar.YEAR) - getYear() + ((mdBirth > mdToday ? -1 : 0));
    }
    //  現在日での年齢取得（現在日→システム日付、基準年→基準日の年）
    public int getAge()
    {
        // Uses the current instant in the default zone.
        return getAge(Calendar.getInstance());
    }
    //  祝日名称取得取得
    public String getHolidayName()
    {
        // Reads only what setHolidayName stored, "" by default.
        return mHolidayName;
    }
    //  六曜名称取得
    public String getSixdayName()
    {
        return mSixdayName;
    }
    //  二十四節気名称取得
    public String getSolarTermName()
    {
        return mSolarTermName;
    }
    //  カレンダー設定
    public void setValue(Calendar value)
    {
        // The reference is stored as is, with no copy. A null value makes every later getter
        // throw.
        mValue = value;
    }
    //  祝日名称設定
    public void setHolidayName(String value)
    {
        mHolidayName = value;
    }
    //  六曜名称設定
    public void setSixdayName(String value)
    {
        mSixdayName = value;
    }
    //  二十四節気名称設定
    public void setSolarTermName(String value)
    {
        mSolarTermName = value;
    }

    //------------------------------------------------------------
    //  メソッド(独自)
    //------------------------------------------------------------
    //  データ完全クリア
    public void clear()
    {
        //  カレンダーのクリア
        getValue().clear();

        //  独自変数初期化
        mHolidayName = "";
        // Calendar.clear makes the fields undefined, so the date reads afterwards as 1970-01-01
        // 00:00:00. The names go back to "".
        mSixdayName = "";
        mSolarTermName = "";
    }

    //------------------------------------------------------------------------------
    //  名称         :   toString
    //  機能説明     :   文字列変換処理
    //  引数         :   dtFormat=日時書式
    //------------------------------------------------------------------------------
    public String toString(String dtFormat)
    {
        //  ロケールの有りor無しで変換処理
        SimpleDateFormat sdf = (getLocale() == null ? new SimpleDateFormat(dtFormat) : new SimpleDateFormat(dtFormat, getLocale()));
        //  文字列変換
        return sdf.format(getValue().getTime());
    }

    //------------------------------------------------------------
    //  純粋メソッド
    //------------------------------------------------------------
    //  元号＋年の西暦取得
    public static int getYear(int eraKey, int eraYear)
    {
        // Era keys other than 1 to 5 fall through and return 0.
        int result = 0;

        // Adds the base year back. For example, S year 64 gives 1925+64 = 1989.
        switch (eraKey) {
            case ERA_KEY_M:
                result = eraYear + ERA_BASEYEAR_M;
                break;
            case ERA_KEY_T:
                result = eraYear + ERA_BASEYEAR_T;
                break;
            case ERA_KEY_S:
                result = eraYear + ERA_BASEYEAR_S;
                break;
            case ERA_KEY_H:
                result = eraYear + ERA_BASEYEAR_H;
                break;
            case ERA_KEY_R:
                result = eraYear + ERA_BASEYEAR_R;
                break;
            default:
                break;
        }
        return result;
    }
    //  元号＋年の西暦取得
    public static int getYear(String era, int eraYear)
    {
        // Stays 0 when the string matches no name or symbol. Matching is exact and case-sensitive.
        int result = 0;

        // Accepts either the full era name or its one-letter symbol, and both map to the same key.
        if (era.equals(ERA_NAME_M)) {
            result = ItbDateTime.getYear(ERA_KEY_M, eraYear);
        } else if (era.equals(ERA_NAME_T)) {
            result = ItbDateTime.getYear(ERA_KEY_T, eraYear);
        } else if (era.equals(ERA_NAME_S)) {
            result = ItbDateTime.getYear(ERA_KEY_S, eraYear);
        } else if (era.equals(ERA_NAME_H)) {
            result = ItbDateTime.getYear(ERA_KEY_H, eraYear);
        } else if (era.equals(ERA_NAME_R)) {
            result = ItbDateTime.getYear(ERA_KEY_R, eraYear);
        } else if (era.equals(ERA_SYMBOL_M)) {
            result = ItbDateTime.getYear(ERA_KEY_M, eraYear);
        } else if (era.equals(ERA_SYMBOL_T)) {
            result = ItbDateTime.getYear(ERA_KEY_T, eraYear);
        } else if (era.equals(ERA_SYMBOL_S)) {
            result = ItbDateTime.getYear(ERA_KEY_S, eraYear);
        } else if (era.equals(ERA_SYMBOL_H)) {
            result = ItbDateTime.getYear(ERA_KEY_H, eraYear);
        } else if (era.equals(ERA_SYMBOL_R)) {
            result = ItbDateTime.getYear(ERA_KEY_R, eraYear);
        }
        return result;
    }
    //  第X何曜日取得
    public static int getDay(int year, int month, int wcnt, int week)
    {
        // Stays 0 when no day in the month matches.
        int result = 0;
        int days = 0;
        int target = 1;
        Locale locale = Locale.JAPAN;
        // Locale.JAPAN has no JP variant, so these instances use the Gregorian calendar.
        ItbDateTime dt = new ItbDateTime(year, month, target, locale);

        // The loop visits days 1 to days, building a new instance for each day.
        days = dt.getDaysInMonth();
        while (target <= days)
        {
            // The count depends only on the day number. For example, wcnt 2 with week
            // Calendar.MONDAY gives the Monday that falls on days 8 to 14.
            if (wcnt == dt.getDayOfWeekCount() && week == dt.getDayOfWeek())
            {
                result = target;
                break;
            }
            // Advances to the next day and stops once it passes the month length, so no instance
            // is built for a day that does not exist.
            if (++target > days)
                break;
            dt = new ItbDateTime(year, month, target, locale);
        }
        return result;
    }
    //  春分の日取得
    public static int getVernalEquinoxDay(int year)
    {
        // Stays 0 for years outside 1851 to 2150.
        int day = 0;

        // Each period uses its own constant and leap offset. The offset is integer division, which
        // truncates toward zero.
        if (year >= 1851 && year <= 1899) {
            day = (int)(19.8277 + 0.242194 * (year - 1980) - (year - 1983) / 4);
        } else if (year >= 1900 && year <= 1979) {
            day = (int)(20.8357 + 0.242194 * (year - 1980) - (year - 1983) / 4);
        } else if (year >= 1980 && year <= 2099) {
            // Traced for 2024: 20.8431 + 0.242194*44 - 11 = 20.4996, which truncates to March 20.
            day = (int)(20.8431 + 0.242194 * (year - 1980) - (year - 1980) / 4);
        } else if (year >= 2100 && year <= 2150) {
            day = (int)(21.851 + 0.242194 * (year - 1980) - (year - 1980) / 4);
        }
        // Only the day number is returned. The month is implied by the method.
        return day;
    }
    //  秋分の日取得
    public static int getAutumnalEquinoxDay(int year)
    {
        // Stays 0 for years outside 1851 to 2150.
        int day = 0;

        if (year >= 1851 && year <= 1899) {
            day = (int)(22.2588 + 0.242194 * (year - 1980) - (year - 1983) / 4);
        } else if (year >= 1900 && year <= 1979) {
            day = (int)(23.2588 + 0.242194 * (year - 1980) - (year - 1983) / 4);
        } else if (year >= 1980 && year <= 2099) {
            // Traced for 2024: 23.2488 + 10.6565 - 11 = 22.9053, which truncates to September 22.
            day = (int)(23.2488 + 0.242194 * (year - 1980) - (year - 1980) / 4);
        } else if (year >= 2100 && year <= 2150) {
            day = (int)(24.2488 + 0.242194 * (year - 1980) - (year - 1980) / 4);
        }
        return day;
    }
}
