// Stands in for com.nlf.calendar.Solar (6tail lunar, not served by the Maven mirror here): a
// Gregorian date given as year, month (1-12) and day.
package com.nlf.calendar;

public class Solar {
    final int year, month, day;

    public Solar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
