// Stands in for com.nlf.calendar.Lunar (6tail lunar, not served by the Maven mirror here): the
// Chinese lunar date of a Solar date; only its year is read. The year turns at the Chinese New Year,
// found with the platform's android.icu ChineseCalendar.
package com.nlf.calendar;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;

public class Lunar {
    private final int year;

    /**
     * Year only; the library's Lunar also has month and day.
     */
    private Lunar(int year) { this.year = year; }

    public static Lunar fromSolar(Solar solar) {
        GregorianCalendar g = new GregorianCalendar(TimeZone.getTimeZone("GMT+08:00"));
        g.clear();
        g.set(solar.year, solar.month - 1, solar.day, 12, 0, 0);
        ChineseCalendar c = new ChineseCalendar(TimeZone.getTimeZone("GMT+08:00"));
        c.setTimeInMillis(g.getTimeInMillis());
        // Before the first day of the first lunar month the date still belongs to the previous year.
        boolean beforeNewYear = c.get(ChineseCalendar.MONTH) >= 10 && g.get(GregorianCalendar.MONTH) <= 1;
        return new Lunar(beforeNewYear ? solar.year - 1 : solar.year);
    }

    public int getYear() { return year; }
}
