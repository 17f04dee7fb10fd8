package listener;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.activity.MusicActivityCallback;

/**
 * The music player's seek bar: a move by the user marks the bar as dragged, so that letting go
 * seeks the player (MusicActivityCallback's touch listener).
 */
public final class SeekbarChangeListener implements Slider.OnChangeListener {
    public final MusicActivityCallback callback;

    public SeekbarChangeListener(MusicActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            MusicActivity.setTrackingTouch(callback.musicActivity, true);
        }
    }
}
