/*
 * Formats epoch milliseconds as English-locale date and time strings, and derives day-start and
 * time-zone-shifted millisecond values. The day-start helpers go through dateToMillis. The GTM
 * variants add getTimeZoneCorrectionInMillis, which parses the default zone's offset from a
 * formatted string on every call. Nothing is shared but the static logger and constants, so calls
 * may come in any order.
 */
package com.calvinix.ones_api.base;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Utils {

    private static Logger LOG = LoggerFactory.getLogger(Utils.class);
    private static long CORRECTION_DELTA = TimeUnit.SECONDS.toMillis(30);
    private static final int BUFFER_SIZE = 1024 * 16;

    public static String getToday() {
        Date date = new Date();
        return getDayOnMainFormat(date.getTime());
    }

    /**
     * A new formatter is made on each call, so none is shared between threads; the day is taken in
     * the default time zone.
     */
    public static String getDayOnMainFormat(long time) {
        Locale locale = Locale.ENGLISH;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
        return sdf.format(time);
    }

    public static String getTimeOnFormatFormat(long time, String format) {
        Locale locale = Locale.ENGLISH;
        return getTimeOnFormatFormat(time, format, locale);
    }

    private static String getTimeOnFormatFormat(long time, String format, Locale locale) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
        return sdf.format(time);
    }

    public static String timeFromW3C(String w3cCString) {
        // transfer a string in W3C format
        // "2018-01-10T07:30:00.000Z" into time
        int startPosTime = 11;
        int endPosTime = 16;
        // Keeps characters 11 to 15, the HH:mm part, so the example yields "07:30"; an input
        // shorter than 16 characters makes substring throw StringIndexOutOfBoundsException.
        String timeString = w3cCString.substring(startPosTime, endPosTime);
        return timeString;
    }


    // return date in millis
    public static Long getStartOfDayInMillis() {
        Date today = new Date();
        return dateToMillis(today);
    }

    // return date in millis
    public static Long getStartOfDayInMillis(long dateT) {
        Date today = new Date(dateT);
        return dateToMillis(today);
    }

    public static Long getStartOfDayInMillisWithGTM() {
        Date today = new Date();
        long dateWithTime = dateToMillis(today);
        long GTMCorrection = getTimeZoneCorrectionInMillis();
        // Adds the zone offset to the rounded value, so with an offset of +03:00 the result moves
        // 10800000 ms later.
        return dateWithTime + GTMCorrection;
    }

    public static Long getStartOfDayInMillisWithGTM(long dateT) {
        Date today = new Date(dateT);
        long dateWithTime = dateToMillis(today);
        long GTMCorrection = getTimeZoneCorrectionInMillis();
        return dateWithTime + GTMCorrection;
    }

    public static Long convertTimeInMillisWithGTM(long timeInMillis, long deltaTime) {
        return timeInMillis + getTimeZoneCorrectionInMillis() + deltaTime;
    }

    private static Long dateToMillis(Date date) {
        // Hours and minutes come from the deprecated Date getters, which read the default time
        // zone, so only the seconds and milliseconds of the time of day survive the subtraction.
        Long currentTimeInDay = getTimeInMillis(date.getHours(), date.getMinutes());
        // Integer division and then multiplication round a non-negative epoch value down to a
        // multiple of 100000 ms, that is 100 seconds.
        Long calculatedTime = (date.getTime() - currentTimeInDay) / 100000 * 100000;
        return calculatedTime;
    }

    public static Long getTimeInMillis(int hours, int minuts) {

        // The factor is one minute in milliseconds, so hours 2 and minutes 30 give 150 * 60000 =
        // 9000000 ms.
        long milliscInHour = TimeUnit.MINUTES.toMillis(1);
        return (hours * 60 + minuts) * milliscInHour;
    }

    public static long getTimeZoneCorrectionInMillis() {


        long timeZone = 0L;

        TimeZone tz = TimeZone.getTimeZone("GMT");
        Calendar c = Calendar.getInstance(tz, Locale.getDefault());
        Date currentTime = c.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("ZZZZZ", Locale.getDefault());
        String localTime = sdf.format(currentTime);
        LOG.info(localTime + "  TimeZone   ");

        // Only an offset with one colon, such as "+03:30", splits into two parts; any other shape
        // leaves the correction at 0.
        String[] zoneStrings = localTime.split(":");
        if (zoneStrings.length == 2) {
            int mainSign = 1;
            if (zoneStrings[0].contains("-")) {
                mainSign = -1;
            }
            if (zoneStrings[0].contains("+")) {
                String cacheString = zoneStrings[0];
                cacheString = cacheString.replace("+", "");
                zoneStrings[0] = cacheString;
            }
            // the hours part already carries its sign
            int zonesHours = Integer.parseInt(zoneStrings[0]);
            timeZone = TimeUnit.HOURS.toMillis(zonesHours);
            int zonesMinuts = Integer.parseInt(zoneStrings[1]);
            // The minutes take the sign separately, so "-03:30" gives -10800000 plus -1 * 1800000,
            // which is -12600000 ms.
            timeZone += mainSign * TimeUnit.MINUTES.toMillis(zonesMinuts);
        }

        return timeZone;
    }

    public static String toUTF16(String input) {

        int length = input.length();
        String out = new String("");
        // Each character is followed by a char 0, so "ab" becomes "a\0b\0", twice the input
        // length.
        for (int i = 0; i < length; i++) {
            out += input.charAt(i);//index
            out += (char) 0;//null

        }
        return out;
    }
}
