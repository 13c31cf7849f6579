/*
 * Turns a millisecond duration into clock-style text.
 */
package com.zentaro.project.ncwx.ningchenwenxue.utils;

import java.util.Locale;

public class DateUtils {

    /**
     * Formats a duration in milliseconds as "HH:mm:ss" (e.g. 185000 → "00:03:05").
     */
    public static String getDateFormatByLong(long millis) {
        // Negative input counts as zero. Hours are not wrapped at 24, so 90000000 ms gives
        // "25:00:00".
        long totalSeconds = Math.max(millis, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
