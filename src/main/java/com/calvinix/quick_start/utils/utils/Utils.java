package com.calvinix.quick_start.utils.utils;

import android.util.Base64;

import com.calvinix.quick_start.repo.models.db_models.PositionModel;
import com.calvinix.quick_start.repo.models.db_models.TaskModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
public class Utils {
    private static final int BUFFER_SIZE = 16384;
    private static Logger LOG = LoggerFactory.getLogger(Utils.class);
    private static long CORRECTION_DELTA = TimeUnit.SECONDS.toMillis(30);

    public static String getBasicToken() {
        return Credentials.basic("client", "secret");
    }

    public static String getTimeOnFormatFormat(long millis, String withFormat) {
        return Utils.getTimeOnFormatFormat(millis, withFormat, Locale.ENGLISH);
    }

    /**
     * @param millis time for format, see datetime.getTime() method
     * @return string format example 2017-01-01
     */
    public static String getDayOnMainFormat(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(millis);
    }

    /**
     * @param millis date in unix format
     * @return format date with first argument long to second format
     */
    private static String getTimeOnFormatFormat(long millis, String withFormat, Locale locale) {
        return new SimpleDateFormat(withFormat, locale).format(millis);
    }

    /**
     * @return current datetime format example 2017-01-01
     */
    public static String getToday() {
        return getDayOnMainFormat(new Date().getTime());
    }

    /**
     * @return current datetime in w3c format
     */
    public static String getNowInW3C() {
        return toW3C(new Date().getTime());
    }

    /**
     * @param w3Cable in w3c format
     * @return Date
     */
    public static Date fromW3C(String w3Cable) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            return sdf.parse(w3Cable);
        } catch (Exception e) {
            return new Date(0);
        }
    }

    public static Boolean haveChangedPosition(List<PositionModel> positions) {
        for (PositionModel position : positions) {
            if (position.getReturnedQuantity() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param w3Cable in w3c format
     * @return time in format example 12:22
     */
    public static String timeFromW3C(String w3Cable) {
        return w3Cable.substring(11, 16);
    }

    /**
     * @param date date in unix format
     * @return string with W3C example 2017-01-01 00:00:00
     */
    public static String toW3C(long date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(date));
    }

    public static String toW3CWithCorrection(long date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
    }

    /**
     * @param date date in unix format
     * @return current date and time format example 20170101120000
     */

    public static String newDateFormat(long date) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(date);
    }
    public static Long getStartOfDayInMillisWithGTM() {
        return new Date().getTime();
    }

    public static Long getStartOfDayInMillisWithGTM(long millis) {
        return millis;
    }

    public static Long getStartOfDayInMillis() {
        return dateToMillis(new Date());
    }

    private static Long dateToMillis(Date date) {
        Long dailyTime = getTimeInMillis(date.getHours(), date.getMinutes());
        long millis = date.getTime() - dailyTime;
        return millis / 100000 * 100000;
    }

    //get milliseconds from hours & minutes
    public static Long getTimeInMillis(int hours, int minutes) {
        return ((long) (hours * 60 + minutes)) * TimeUnit.MINUTES.toMillis(1);
    }

    public static long getTimeZoneCorrectionInMillis() {
        final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        final Date currentLocalTime = cal.getTime();
        final SimpleDateFormat sdf = new SimpleDateFormat("ZZZZZ", Locale.getDefault());
        String localTime = sdf.format(currentLocalTime);

        LOG.info(localTime + "  TimeZone   ");
        String[] divide = localTime.split(":");
        if (divide.length == 2) {
            long correction = 0;
            boolean negativeZone = false;
            if (divide[0].contains("-")) {
                negativeZone = true;
            }

            if (divide[0].contains("+")) {
                divide[0] = divide[0].replace("+", "");
            }

            correction = TimeUnit.HOURS.toMillis(Integer.parseInt(divide[0
                    ]));
            int k = negativeZone ? -1 : 1;

            correction += k * TimeUnit.MINUTES.toMillis(Integer.parseInt(divide[1]));
            return correction;
        }
        return 0;
    }

    public static String toUTF16(String text) {

        int len = text.length();
        String utf16 = new String("");
        for (int i = 0; i < len; i++) {
            utf16 = utf16 + text.charAt(i) + '\u0000';
        }
        return utf16;
    }

    public static double getTaskSumPrice(List<PositionModel> positionsList) {
        double taskSum = 0.0;
        for (PositionModel pos : positionsList) {
            taskSum += pos.getSumPrice();
        }
        return taskSum;
    }

    public static String stackTraceToString(Throwable cause) {
        return Utils.stackTraceToString(cause.getStackTrace());
    }

    public static String stackTraceToString(StackTraceElement[] stackTrace) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0, len = stackTrace.length; i < len; i++) {
            sb.append(stackTrace[i].toString() + "\n");
        }
        return sb.toString();
    }

    public static long parseServerTime(String serverTime) {
        Date serverDate = new Date();
        if ((serverTime != null) && (serverTime != "")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            try {
                serverDate = sdf.parse(serverTime);
            } catch (Exception e) {
            }
        }
        return serverDate.getTime();
    }

    public static long calculateServerTimeDelta(long serverTimeInMillis) {
        long currentMillis = new Date().getTime();
        if (serverTimeInMillis <= 0) {
            serverTimeInMillis = currentMillis;
        }
        long serverTimeDelta = currentMillis - serverTimeInMillis;
        if ((serverTimeDelta <= -CORRECTION_DELTA) || (serverTimeDelta >= CORRECTION_DELTA)) {
            return serverTimeDelta;
        }
        return 0L;
    }

    public static boolean isCreatedStatus(TaskModel task) {
        if (!"0".equals(task.getStatus()) && !"CREATED".equals(task.getStatus())) {
            return false;
        }
        return true;
    }

    public static boolean isCompleteStatus(TaskModel task) {
        if (!"1".equals(task.getStatus()) && !"EXECUTED".equals(task.getStatus())) {
            return false;
        }
        return true;
    }

    public static boolean isRejectedStatus(TaskModel task) {
        if (!"2".equals(task.getStatus()) && !"REJECTED".equals(task.getStatus())) {
            return false;
        }
        return true;
    }

    public static boolean isUncompletedStatus(TaskModel task) {
        if (!"6".equals(task.getStatus()) && !"UNCOMPLETED".equals(task.getStatus())) {
            return false;
        }
        return true;
    }

    static long EARTH_RADIUS = 6372795;

    public static double getLineLength(Point2D point1, Point2D point2) {
        double length = 0.0;
        length = Math.sqrt(Math.
                pow(point2.getX() - point1.getX(), 2) +
                Math.pow(point2.getY() - point1.getY(), 2));
        return length;
    }

    public static double calculateDistanceBetweenGeoPoints(Point2D p1, Point2D p2) {

        double lat1 = p1.getX() * 0.017453292519943278;
        double long1 = p1.getY() * 0.017453292519943278;
        double lat2 = p2.getX() * 0.017453292519943278;
        double long2 = p2.getY() * 0.017453292519943278;

        // длина дуги большого круга по сферической теореме косинусов
        double ad = Math.acos(Math.sin(lat1) * Math.sin(lat2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.cos(long1 - long2));
        double dist = EARTH_RADIUS * ad;

        dist = Math.round(dist * 100);
        Double res = dist / 100;
        return res;
    }

    public static Double getInSixDig(float num) {
        Double res = ((double) ((int) (num * 1000000))) / 1000000;
        return res;
    }

    public static Double getInSixDig(double num) {
        return ((double) ((int) (num * 1000000))) / 1000000;
    }

    public static String getEncodeString(String str) {
        byte[] bytesEncoded = Base64.encode(str.getBytes(), 0);
        return new String(bytesEncoded);
    }

    public static String clearPositionId(String id) {
        String[] positionId = id.split("_");
        return positionId[0];
    }

    public static String createPositionId(String originPositionId, String userId, String taskId) {
        return originPositionId + "_" + taskId + "_" + userId;
    }
}
