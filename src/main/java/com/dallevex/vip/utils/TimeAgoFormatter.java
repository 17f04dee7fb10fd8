/*
 * Formats how long ago an epoch-millisecond timestamp was, measured against ServerClock rather
 * than the device's wall clock. The current time is ServerClock's base millis plus the nanoTime
 * elapsed since its start mark. The gap is split into days, hours, minutes and seconds to pick a
 * date or one of several decoded labels. decodeText uses the shared chained-XOR decoding with its
 * own keys.
 */
package com.dallevex.vip.utils;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import clock.ServerClock;

public final class TimeAgoFormatter {
    public static final String[] dayLabels = {
            decodeText("d5640a547a36"),
            decodeText("d7450b767a36"),
            decodeText("d4573f537a36")
    };

    public static String decodeText(String s) {
        try {
            byte xorKey = 0x3B;
            byte startKey = 0x31;
            String encodedHex = s;
            char[] chars = encodedHex.toCharArray();
            byte[] data = new byte[encodedHex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ("0123456789abcdef".indexOf(chars[2 * i]) << 4 | "0123456789abcdef".indexOf(chars[2 * i + 1]));
            }
            byte prev = (byte) (data[0] ^ startKey);
            data[0] = prev;
            for (int i = 1; i < data.length; i++) {
                prev = (byte) (data[i] ^ prev ^ xorKey);
                data[i] = prev;
            }
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatTimeAgo(Long timeAgoMillis) {
        if (!ServerClock.initialized)
            throw new IllegalStateException(
                    ServerClock.decodeText(
                            "ef782856772a5b73186166224e733f46641c714b25676013"));
        // nanoTime is monotonic, so this elapsed time ignores changes to the device clock;
        // dividing twice by 1000 turns nanoseconds into milliseconds.
        long displayElapsedMilli = (System.nanoTime() - ServerClock.startNanos.get()) / 1000 / 1000;
        long currentTimeMilli = ServerClock.baseMillis.get() + displayElapsedMilli;
        // A null timestamp throws NullPointerException on unboxing. A future timestamp gives
        // negative parts that fail every later test, so it ends at the final label.
        long elapsedMilli = currentTimeMilli - timeAgoMillis;
        long elapsedSeconds = elapsedMilli / 1000;
        long elapsedDays = elapsedSeconds / 86400;
        // Example: a gap of 9,000,000 ms is 9000 s, so 0 days and a remainder of 9000. That gives
        // hours 2, minutes 30 and seconds 0, so the hours label is returned.
        long daysRemainder = elapsedSeconds % 86400;
        long hours = daysRemainder / 3600;
        long hoursRemainder = daysRemainder % 3600;
        long minutes = hoursRemainder / 60;
        long seconds = hoursRemainder % 60;

        if (elapsedDays >= 30) {
            // Below API 26 java.time is unavailable, so gaps of 30 days or more return an empty
            // string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeAgoMillis), ZoneId.systemDefault());
                StringBuilder sb = new StringBuilder();
                sb.append(dateTime.getYear());
                sb.append(decodeText("1c"));
                sb.append(dateTime.getMonthValue());
                sb.append(decodeText("1c"));
                sb.append(dateTime.getDayOfMonth());
                return sb.toString();
            } else {
                return "";
            }
        }

        if (elapsedDays >= 3) {
            return elapsedDays + decodeText("d47a3677573f");
        }

        // Only 1 or 2 days reach this branch, so it indexes dayLabels at 1 or 2. Below API 26 this
        // case falls through to the final return.
        if (elapsedDays > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeAgoMillis), ZoneId.systemDefault());
                return dayLabels[Long.valueOf(elapsedDays).intValue()] +
                        decodeText("11")
                        +
                        DateTimeFormatter.ofPattern(decodeText("793b496c3b")).format(dateTime);
            }
        } else if (hours > 0) {
            return hours + decodeText("d46e04524a1a68573f");
        } else if (minutes > 0) {
            return minutes + decodeText("d4563554403641573f");
        } else if (seconds > 0) {
            return decodeText("00ef5635544036415838");
        }

        return decodeText("083b3be77a3677573f");
    }
}
