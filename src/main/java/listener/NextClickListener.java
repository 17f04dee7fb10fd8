package listener;

import android.view.View;

import com.dallevex.vip.music.notification.MediaControllerHolder;

/**
 * The music player's next button: skips to the next song of the queue.
 */
public final class NextClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        MediaControllerHolder.getInstance().controller.getTransportControls().skipToNext();
    }
}
