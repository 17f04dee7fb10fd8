// Stand-in for PianoView's OnPianoListener (com.chengtao.pianoview.listener.OnPianoListener), under the
// name the app uses: told when the keyboard is ready and when a key is pressed.
package listener;

import entity.Keyboard;

public interface PianoListener {
    void onPianoInitFinish();

    void onPianoClick(Keyboard.KeyInfo keyInfo, Keyboard.Key key, int group, int positionOfGroup);
}
