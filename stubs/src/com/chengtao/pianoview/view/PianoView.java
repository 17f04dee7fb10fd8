// Stand-in for PianoView (com.chengtao.pianoview.view.PianoView): draws the 88 keys of a piano (52 white,
// 36 black), scrolls them sideways by scroll(0..100), plays a key's sound when it is pressed and reports
// it to the PianoListener; autoPlay state in isAutoPlay.
package com.chengtao.pianoview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.chengtao.pianoview.utils.AudioUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import entity.Keyboard;
import listener.AutoPlayListener;
import listener.LoadAudioListener;
import listener.PianoListener;

public class PianoView extends View {
    private static final int[] WHITE_OFFSETS = {0, 2, 4, 5, 7, 9, 11};
    private static final int[] BLACK_OFFSETS = {1, 3, 6, 8, 10};
    /** For each black key of a full group, the white key it sits after. */
    private static final int[] BLACK_AFTER_WHITE = {0, 1, 3, 4, 5};

    public boolean isAutoPlay;
    public AudioUtils utils;
    private boolean canPress = true;
    private int maxStream = 10;
    private PianoListener pianoListener;
    private AutoPlayListener autoPlayListener;
    private LoadAudioListener loadAudioListener;
    private final List<PianoKey> whiteKeys = new ArrayList<>();
    private final List<PianoKey> blackKeys = new ArrayList<>();
    private final Set<PianoKey> pressed = new HashSet<>();
    private final Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pressedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float whiteKeyWidth;
    private int offsetX;
    private boolean initialized;

    static final class PianoKey {
        final Keyboard.KeyInfo type;
        final Keyboard.Key voice;
        final int group;
        final int position;
        final int note;
        final RectF rect = new RectF();

        PianoKey(Keyboard.KeyInfo type, Keyboard.Key voice, int group, int position, int note) {
            this.type = type;
            this.voice = voice;
            this.group = group;
            this.position = position;
            this.note = note;
        }
    }

    public PianoView(Context context) {
        this(context, null);
    }

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        whitePaint.setColor(Color.WHITE);
        blackPaint.setColor(Color.rgb(0x22, 0x22, 0x22));
        pressedPaint.setColor(Color.rgb(0x90, 0xCA, 0xF9));
        linePaint.setColor(Color.GRAY);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        buildKeys();
    }

    /** Group 0 holds A0, A#0, B0; groups 1-7 a full octave from C; group 8 only C8. */
    private void buildKeys() {
        Keyboard.Key[] voices = Keyboard.Key.values();
        whiteKeys.add(new PianoKey(Keyboard.KeyInfo.WHITE, Keyboard.Key.LA, 0, 0, 21));
        whiteKeys.add(new PianoKey(Keyboard.KeyInfo.WHITE, Keyboard.Key.SI, 0, 1, 23));
        blackKeys.add(new PianoKey(Keyboard.KeyInfo.BLACK, Keyboard.Key.LA, 0, 0, 22));
        for (int group = 1; group <= 7; group++) {
            int base = 24 + 12 * (group - 1);
            for (int i = 0; i < 7; i++) {
                whiteKeys.add(new PianoKey(Keyboard.KeyInfo.WHITE, voices[i], group, i, base + WHITE_OFFSETS[i]));
            }
            for (int i = 0; i < 5; i++) {
                blackKeys.add(new PianoKey(Keyboard.KeyInfo.BLACK, voices[BLACK_AFTER_WHITE[i]], group, i, base + BLACK_OFFSETS[i]));
            }
        }
        whiteKeys.add(new PianoKey(Keyboard.KeyInfo.WHITE, Keyboard.Key.DO, 8, 0, 108));
    }

    private void layoutKeys(int height) {
        whiteKeyWidth = height / 4f;
        for (int i = 0; i < whiteKeys.size(); i++) {
            whiteKeys.get(i).rect.set(i * whiteKeyWidth, 0, (i + 1) * whiteKeyWidth, height);
        }
        float blackWidth = whiteKeyWidth * 0.6f;
        for (PianoKey key : blackKeys) {
            int whiteIndex = key.group == 0 ? 0 : 2 + 7 * (key.group - 1) + BLACK_AFTER_WHITE[key.position];
            float center = (whiteIndex + 1) * whiteKeyWidth;
            key.rect.set(center - blackWidth / 2, 0, center + blackWidth / 2, height * 0.62f);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutKeys(h);
        if (!initialized && h > 0) {
            initialized = true;
            if (utils == null) {
                utils = new AudioUtils(getContext(), loadAudioListener, maxStream);
                int[] white = new int[whiteKeys.size()];
                int[] black = new int[blackKeys.size()];
                for (int i = 0; i < white.length; i++) {
                    white[i] = whiteKeys.get(i).note;
                }
                for (int i = 0; i < black.length; i++) {
                    black[i] = blackKeys.get(i).note;
                }
                utils.loadMusics(white, black);
            }
            if (pianoListener != null) {
                pianoListener.onPianoInitFinish();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(-offsetX, 0);
        for (PianoKey key : whiteKeys) {
            canvas.drawRect(key.rect, pressed.contains(key) ? pressedPaint : whitePaint);
            canvas.drawRect(key.rect, linePaint);
        }
        for (PianoKey key : blackKeys) {
            canvas.drawRoundRect(key.rect, 6, 6, pressed.contains(key) ? pressedPaint : blackPaint);
        }
        canvas.restore();
    }

    private PianoKey keyAt(float x, float y) {
        float px = x + offsetX;
        for (PianoKey key : blackKeys) {
            if (key.rect.contains(px, y)) {
                return key;
            }
        }
        for (PianoKey key : whiteKeys) {
            if (key.rect.contains(px, y)) {
                return key;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPress) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = event.getActionIndex();
                PianoKey key = keyAt(event.getX(index), event.getY(index));
                if (key != null) {
                    press(key);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed.clear();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void press(PianoKey key) {
        pressed.add(key);
        invalidate();
        if (utils != null) {
            utils.play(key.type == Keyboard.KeyInfo.BLACK, key.note);
        }
        if (pianoListener != null) {
            pianoListener.onPianoClick(key.type, key.voice, key.group, key.position);
        }
    }

    /** Presses the key (sound and highlight) as auto play does, and lets it go shortly after. */
    public void playKey(Keyboard.KeyInfo type, int group, int position) {
        for (PianoKey key : type == Keyboard.KeyInfo.BLACK ? blackKeys : whiteKeys) {
            if (key.group == group && key.position == position) {
                press(key);
                postDelayed(() -> {
                    pressed.remove(key);
                    invalidate();
                }, 200);
                return;
            }
        }
    }

    /** Scrolls the keyboard: 0 shows its left end, 100 its right end. */
    public void scroll(int progress) {
        int range = Math.max(0, getPianoWidth() - getLayoutWidth());
        offsetX = range * Math.max(0, Math.min(100, progress)) / 100;
        invalidate();
    }

    public int getPianoWidth() {
        return (int) (whiteKeyWidth * whiteKeys.size());
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    public void setCanPress(boolean canPress) {
        this.canPress = canPress;
    }

    public void setSoundPollMaxStream(int maxStream) {
        this.maxStream = maxStream;
    }

    public void setPianoListener(PianoListener pianoListener) {
        this.pianoListener = pianoListener;
    }

    public void setAutoPlayListener(AutoPlayListener autoPlayListener) {
        this.autoPlayListener = autoPlayListener;
    }

    public AutoPlayListener getAutoPlayListener() {
        return autoPlayListener;
    }

    public void setLoadAudioListener(LoadAudioListener loadAudioListener) {
        this.loadAudioListener = loadAudioListener;
    }
}
