/*
 * Keeps the music screen in step with a media session: as a MediaControllerCompat callback it
 * receives playback-state and metadata updates and writes them into the activity's binding,
 * fragments and handler. State changes start or stop the activity's progress runnable and swap the
 * play/pause icons on two buttons. Metadata changes rebind track text, artwork, lyrics, a blurred
 * background, the seek bar range and the control buttons' click listeners, so the listeners that
 * take metadata get the latest one. Metadata keys are produced at call time by decodeString, and
 * seeking goes back through the shared MediaControllerHolder controller.
 */
package com.dallevex.vip.music.activity;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.slider.Slider;
import com.dallevex.vip.activity.ActivityClickDispatcher2;
import com.dallevex.vip.activity.PlaybackClickListener;
import com.dallevex.vip.activity.MusicClickListener;
import com.dallevex.vip.activity.SearchClickListener;
import com.dallevex.vip.movie.adapter.ActionClickListener;
import com.dallevex.vip.music.notification.MediaControllerHolder;
import com.dallevex.vip.utils.UiUtils;

import listener.NextClickListener;
import listener.SeekbarChangeListener;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Receives state and metadata callbacks and applies each one to the single activity it was built
 * with.
 */
public final class MusicActivityCallback extends MediaControllerCompat.Callback {

    /**
     * All UI access goes through this activity: its binding, its image and lyric fragments, and
     * its handler and progress runnable.
     */
    public final MusicActivity musicActivity;

    public MusicActivityCallback(MusicActivity musicActivity) {
        this.musicActivity = musicActivity;
    }

    @Override
    public final void onPlaybackStateChanged(@Nullable PlaybackStateCompat state) {
        // A null state carries nothing to show, so the UI is left as it was.
        if (state == null) return;
        // NONE and PAUSED both stop the progress updates and show the play icon, and PLAYING
        // restarts them and shows pause; any other state, such as buffering or stopped, matches no
        // branch and changes nothing.
        if (state.getState() == PlaybackStateCompat.STATE_NONE) {
            // Removing the runnable from the activity's handler stops the progress refresh while
            // nothing plays.
            MusicActivity.getHandler(musicActivity).removeCallbacks(MusicActivity.getProgressRunnable(musicActivity));
            musicActivity.binding.sheetPlayButton.setIconResource(R.drawable.twotone_play_arrow_24);
            musicActivity.binding.playFab.setImageResource(R.drawable.twotone_play_arrow_24);
        } else if (state.getState() == PlaybackStateCompat.STATE_PAUSED) {
            MusicActivity.getHandler(musicActivity).removeCallbacks(MusicActivity.getProgressRunnable(musicActivity));
            musicActivity.binding.sheetPlayButton.setIconResource(R.drawable.twotone_play_arrow_24);
            musicActivity.binding.playFab.setImageResource(R.drawable.twotone_play_arrow_24);
        } else if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Posting the runnable to the activity's handler starts the progress refresh again.
            MusicActivity.getHandler(musicActivity).post(MusicActivity.getProgressRunnable(musicActivity));
            musicActivity.binding.sheetPlayButton.setIconResource(R.drawable.twotone_pause_24);
            musicActivity.binding.playFab.setImageResource(R.drawable.twotone_pause_24);
        }
    }

    @Override
    public final void onMetadataChanged(@Nullable MediaMetadataCompat metadata) {
        // Null metadata leaves every view and listener as it was.
        if (metadata == null) return;
        // 将信息与UI绑定
        musicActivity.binding.songName.setText(metadata.getString(decodeString("")));
        musicActivity.binding.singerName.setText(metadata.getString(decodeString("")));
        musicActivity.binding.sheetName.setText(metadata.getString(decodeString("")));
        musicActivity.binding.sheetSubname.setText(metadata.getString(decodeString("")));
        musicActivity.binding.sheetIcon.setImageBitmap(metadata.getBitmap(decodeString("")));
        // If either fragment or its view is not ready, the NullPointerException is printed and
        // binding goes on with the rest; a failure in the image call also skips the lyrics.
        try {
            musicActivity.imageFragment.setImage(metadata.getBitmap(decodeString("")));
            musicActivity.lrcFragment.lrcView.loadLrc(metadata.getString(decodeString("")));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The long entry is narrowed to int for the circular progress maximum, so a value above
        // Integer.MAX_VALUE would wrap.
        musicActivity.binding.progressCircular.setMax((int) metadata.getLong(decodeString("")));
        // 加载背景
        RequestBuilder<Bitmap> requestBuilder = Glide.with(musicActivity.context)
                .asBitmap()
                .load(metadata.getBitmap(decodeString("")))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .apply(new RequestOptions().transform(new BlurTransformation(0)))
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE);
        // The blurred bitmap is delivered to ImageBackTarget, which is given this callback and the
        // background image view.
        requestBuilder.into(new ImageBackTarget(this, musicActivity.binding.imageBack));

        // Click listeners are set again on every metadata change; setOnClickListener replaces the
        // previous one, so the switch and sheet-list listeners always carry the current metadata.
        musicActivity.binding.sheetPlayButton.setOnClickListener(new ActionClickListener(1));

        musicActivity.binding.playFab.setOnClickListener(new ActionClickListener(1));

        // 设置下一首 播放控制按钮点击事件
        musicActivity.binding.nextButton.setOnClickListener(new NextClickListener());
        musicActivity.binding.prevButton.setOnClickListener(new PlaybackClickListener(1));
        // 设置播放模式切换事件
        musicActivity.binding.switchButton.setOnClickListener(new MusicClickListener(1, this, metadata));
        // 设置播放列表按钮点击事件
        musicActivity.binding.sheetListButton.setOnClickListener(new SearchClickListener(1, this, metadata));
        musicActivity.binding.listButton.setOnClickListener(new ActivityClickDispatcher2(this, 13));
        try {
            // Bound and value are reset to zero before the new upper bound is set, so the value
            // stays inside the new range; an IllegalStateException from the slider is printed and
            // the remaining setup still runs.
            musicActivity.binding.seekbar.setValueFrom(0.0f);
            musicActivity.binding.seekbar.setValue(0.0f);
            musicActivity.binding.seekbar.setValueTo(metadata.getLong(decodeString("")));
            musicActivity.binding.seekbar.setLabelFormatter(value -> UiUtils.formatDuration((int) value));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // The max label uses the same long entry, narrowed to int and formatted by
        // UiUtils.formatDuration, matching the slider's own label format.
        musicActivity.binding.max.setText(UiUtils.formatDuration((int) metadata.getLong(decodeString(""))));
        // The change listener receives this callback; the touch listener below acts only when the
        // user lets go of the slider.
        musicActivity.binding.seekbar.addOnChangeListener(new SeekbarChangeListener(this));
        musicActivity.binding.seekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public final void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public final void onStopTrackingTouch(@NonNull Slider slider) {
                // Seeking happens only while the activity's tracking flag is set, and the flag is
                // then cleared so a later release without it does not seek again; the slider value
                // is cast to int before seekTo, which takes milliseconds.
                if (MusicActivity.isTrackingTouch(musicActivity)) {
                    MediaControllerHolder.getInstance().controller.getTransportControls().seekTo((int) slider.getValue());
                    MusicActivity.setTrackingTouch(musicActivity, false);
                }
            }
        });
    }

    /**
     * Turns each pair of characters into one byte: the index of the first character in mark gives
     * the high four bits, and the index of the second gives the low four. The first byte is then
     * XORed with 0x78, and each later byte with the already decoded byte before it and 0x51, so
     * decoding must run left to right; for example, the third byte depends on the decoded second.
     * The bytes become a String in the charset named by delimiter.
     */
    public static String decodeString(String encoded) {
        try {
            int i = 0;
            // Integer division drops a trailing odd character, and fewer than two characters give
            // an empty array, so data[0] then throws.
            byte[] data = new byte[encoded.length() / 2];
            String mark = "";
            String delimiter = "";
            char[] charArray = encoded.toCharArray();
            while (i < data.length) {
                int i2 = i * 2;
                data[i] = (byte) ((mark.indexOf(charArray[i2]) << 4) | mark.indexOf(charArray[i2 + 1]));
                ++i;
            }
            data[0] = (byte) (0x78 ^ data[0]);
            for (int i2 = 1; i2 < data.length; i2++) {
                data[i2] = (byte) (data[i2 - 1] ^ data[i2] ^ 0x51);
            }
            return new String(data, delimiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
