// Stand-in for PianoView's AudioUtils (com.chengtao.pianoview.utils.AudioUtils): makes a short piano-like
// tone for each of the 88 keys (a WAV file in the cache, written once), loads them into a SoundPool and
// plays them; reports loading to the LoadAudioListener on the main thread.
package com.chengtao.pianoview.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import listener.LoadAudioListener;

public class AudioUtils {
    private static final int SAMPLE_RATE = 22050;
    private static final double SECONDS = 0.8;
    public Context context;
    public SoundPool pool;
    /** Sound ids by MIDI note of white and black keys. */
    public SparseIntArray whiteKeyMusics = new SparseIntArray();
    public SparseIntArray blackKeyMusics = new SparseIntArray();
    private final LoadAudioListener loadAudioListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loading;

    public AudioUtils(Context context, LoadAudioListener loadAudioListener, int maxStream) {
        this.context = context.getApplicationContext();
        this.loadAudioListener = loadAudioListener;
        this.pool = new SoundPool.Builder().setMaxStreams(Math.max(1, maxStream))
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                .build();
    }

    /** Loads the 88 key sounds on a background thread. */
    public void loadMusics(int[] whiteNotes, int[] blackNotes) {
        if (loading) {
            return;
        }
        loading = true;
        final Context appContext = context;
        final SoundPool soundPool = pool;
        new Thread(() -> {
            post(() -> loadAudioListener.loadPianoAudioStart());
            try {
                File dir = new File(appContext.getCacheDir(), "pianoview");
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                int total = whiteNotes.length + blackNotes.length;
                int done = 0;
                for (int pass = 0; pass < 2; pass++) {
                    int[] notes = pass == 0 ? whiteNotes : blackNotes;
                    for (int note : notes) {
                        File file = new File(dir, "note_" + note + ".wav");
                        if (!file.isFile()) {
                            writeTone(file, note);
                        }
                        int id = soundPool.load(file.getPath(), 1);
                        SparseIntArray target = pass == 0 ? whiteKeyMusics : blackKeyMusics;
                        if (target != null) {
                            target.put(note, id);
                        }
                        int progress = ++done * 100 / total;
                        post(() -> loadAudioListener.loadPianoAudioProgress(progress));
                    }
                }
                post(() -> loadAudioListener.loadPianoAudioFinish());
            } catch (Exception e) {
                post(() -> loadAudioListener.loadPianoAudioError(e));
            }
        }).start();
    }

    private void post(Runnable runnable) {
        if (loadAudioListener != null) {
            handler.post(runnable);
        }
    }

    public void play(boolean black, int note) {
        SparseIntArray sounds = black ? blackKeyMusics : whiteKeyMusics;
        if (pool == null || sounds == null) {
            return;
        }
        int id = sounds.get(note, 0);
        if (id != 0) {
            pool.play(id, 1f, 1f, 1, 0, 1f);
        }
    }

    /** Writes a decaying tone of the MIDI note with a few overtones as 16-bit mono PCM WAV. */
    static void writeTone(File file, int note) throws IOException {
        double frequency = 440.0 * Math.pow(2, (note - 69) / 12.0);
        int samples = (int) (SAMPLE_RATE * SECONDS);
        ByteBuffer data = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        data.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        data.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        data.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double t = (double) i / SAMPLE_RATE;
            double wave = Math.sin(2 * Math.PI * frequency * t)
                    + 0.5 * Math.sin(4 * Math.PI * frequency * t)
                    + 0.25 * Math.sin(6 * Math.PI * frequency * t);
            double envelope = Math.exp(-4 * t) * Math.min(1, i / 50.0);
            data.putShort((short) (wave / 1.75 * envelope * 0.8 * Short.MAX_VALUE));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data.array());
        }
    }
}
