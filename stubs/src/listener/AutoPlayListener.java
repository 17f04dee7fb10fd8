// Stand-in for PianoView's OnPianoAutoPlayListener (com.chengtao.pianoview.listener.OnPianoAutoPlayListener),
// under the name the app uses: start and end of an automatic performance.
package listener;

public interface AutoPlayListener {
    void onPianoAutoPlayStart();

    void onPianoAutoPlayEnd();
}
