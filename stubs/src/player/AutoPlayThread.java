// Stand-in for the thread PianoView's autoPlay() starts (com.chengtao.pianoview.view.PianoView's auto-play
// thread), under the name the app uses: presses each note in turn on the view's thread, waits its pause,
// then frees the keyboard and tells the AutoPlayListener.
package player;

import com.chengtao.pianoview.view.PianoView;

import java.util.ArrayList;
import java.util.List;

import entity.Star;
import listener.AutoPlayListener;

public class AutoPlayThread extends Thread {
    private final PianoView pianoView;
    private final List<Star> stars;

    public AutoPlayThread(PianoView pianoView, ArrayList<Star> stars) {
        this.pianoView = pianoView;
        this.stars = stars == null ? new ArrayList<>() : new ArrayList<>(stars);
    }

    @Override
    public void run() {
        AutoPlayListener listener = pianoView.getAutoPlayListener();
        if (listener != null) {
            pianoView.post(listener::onPianoAutoPlayStart);
        }
        try {
            for (Star star : stars) {
                pianoView.post(() -> pianoView.playKey(star.type, star.group, star.position));
                Thread.sleep(Math.max(0, star.breakTime));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pianoView.post(() -> {
            pianoView.isAutoPlay = false;
            pianoView.setCanPress(true);
            if (listener != null) {
                listener.onPianoAutoPlayEnd();
            }
        });
    }
}
