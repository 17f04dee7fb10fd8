// Stand-in for LrcView (me.wcy.lrcview.LrcView): parses LRC text ("[mm:ss.xx]line", a second text
// merged as translations) and draws the lines, the current one centred and highlighted by updateTime().
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TIME = Pattern.compile("\\[(\\d{1,2}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
    private final List<Line> lines = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineSpace;
    private int currentLine;
    private String label = "暂无歌词";

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setTextSize(15 * density);
        normalPaint.setColor(Color.GRAY);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(16 * density);
        currentPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        currentPaint.setTextAlign(Paint.Align.CENTER);
        lineSpace = 14 * density;
    }

    static final class Line implements Comparable<Line> {
        final long time;
        String text;

        Line(long time, String text) {
            this.time = time;
            this.text = text;
        }

        @Override
        public int compareTo(Line other) {
            return Long.compare(time, other.time);
        }
    }

    /** Parses LRC text into timed lines, sorted by time. Lines without a time tag are skipped. */
    static List<Line> parse(String lrcText) {
        List<Line> result = new ArrayList<>();
        if (lrcText == null) {
            return result;
        }
        for (String raw : lrcText.split("\\r?\\n")) {
            Matcher m = TIME.matcher(raw.trim());
            List<Long> times = new ArrayList<>();
            int end = 0;
            while (m.find() && m.start() == end) {
                long min = Long.parseLong(m.group(1));
                long sec = Long.parseLong(m.group(2));
                String fraction = m.group(3);
                long millis = fraction == null ? 0 : Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : fraction.length() == 2 ? 10 : 1);
                times.add(min * 60000 + sec * 1000 + millis);
                end = m.end();
            }
            String text = raw.trim().substring(end).trim();
            if (times.isEmpty() || text.isEmpty()) {
                continue;
            }
            for (long t : times) {
                result.add(new Line(t, text));
            }
        }
        Collections.sort(result);
        return result;
    }

    public void loadLrc(String lrcText) {
        loadLrc(lrcText, null);
    }

    /** Loads the main lyric text and an optional second one whose lines are shown under the same times. */
    public void loadLrc(String mainLrcText, String secondLrcText) {
        Runnable load = () -> {
            List<Line> main = parse(mainLrcText);
            List<Line> second = parse(secondLrcText);
            for (Line line : main) {
                for (Line other : second) {
                    if (other.time == line.time) {
                        line.text = line.text + "\n" + other.text;
                        break;
                    }
                }
            }
            lines.clear();
            lines.addAll(main);
            currentLine = 0;
            invalidate();
        };
        // Parses on the calling thread, the main thread included, whereas LrcView reads the text
        // on a background thread and then shows it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            load.run();
        } else {
            post(load);
        }
    }

    public boolean hasLrc() {
        return !lines.isEmpty();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Moves the highlight to the line playing at the given time (ms). */
    public void updateTime(long time) {
        int line = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).time <= time) {
                line = i;
            } else {
                break;
            }
        }
        // Jumps to the new line at once and calls invalidate() directly, so it must run on the
        // main thread here; LrcView posts this change to the main thread itself and scrolls
        // smoothly to the line.
        if (line != currentLine) {
            currentLine = line;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (lines.isEmpty()) {
            canvas.drawText(label, centerX, centerY, currentPaint);
            return;
        }
        float step = normalPaint.getTextSize() + lineSpace;
        for (int i = 0; i < lines.size(); i++) {
            float y = centerY + (i - currentLine) * step * 1.5f;
            if (y < -step || y > getHeight() + step) {
                continue;
            }
            Paint paint = i == currentLine ? currentPaint : normalPaint;
            // Long lines are not wrapped to the view's width as LrcView does; only a merged
            // translation starts a new row.
            String[] parts = lines.get(i).text.split("\n");
            for (int p = 0; p < parts.length; p++) {
                canvas.drawText(parts[p], centerX, y + p * paint.getTextSize(), paint);
            }
        }
    }
}
