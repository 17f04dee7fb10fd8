// Stand-in for PianoView's AutoPlayEntity (com.chengtao.pianoview.entity.AutoPlayEntity), under the name
// the app uses: one note of an automatic performance and the pause after it.
package entity;

public class Star {
    public Keyboard.KeyInfo type;
    public int group;
    public int position;
    public long breakTime;

    public Star() {
    }

    public Star(Keyboard.KeyInfo type, int group, int position, long breakTime) {
        this.type = type;
        this.group = group;
        this.position = position;
        this.breakTime = breakTime;
    }
}
