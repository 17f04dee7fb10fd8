// Stand-in for PianoView's Piano key types (com.chengtao.pianoview.entity.Piano.PianoKeyType and
// PianoVoice), under the names the app uses: KeyInfo is a key's colour, Key the note it sounds.
package entity;

public final class Keyboard {
    private Keyboard() {
    }

    public enum KeyInfo {
        BLACK,
        WHITE
    }

    public enum Key {
        DO,
        RE,
        MI,
        FA,
        SO,
        LA,
        SI
    }
}
