package clock;

import com.dallevex.vip.utils.TimeAgoFormatter;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds "now" as a wall-clock base plus the monotonic time taken with it, so later readings
 * (baseMillis + elapsed since startNanos) don't move when the device clock is changed.
 * Nothing in the app sets another base, so it is taken once, when the class loads.
 */
public final class ServerClock {
    public static final AtomicLong baseMillis = new AtomicLong(System.currentTimeMillis());
    public static final AtomicLong startNanos = new AtomicLong(System.nanoTime());
    public static volatile boolean initialized = true;

    private ServerClock() {
    }

    public static String decodeText(String s) {
        return TimeAgoFormatter.decodeText(s);
    }
}
