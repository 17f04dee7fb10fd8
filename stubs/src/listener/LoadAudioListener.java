// Stand-in for PianoView's OnLoadAudioListener (com.chengtao.pianoview.listener.OnLoadAudioListener),
// under the name the app uses: progress of loading the key sounds.
package listener;

public interface LoadAudioListener {
    void loadPianoAudioStart();

    void loadPianoAudioFinish();

    void loadPianoAudioError(Exception e);

    void loadPianoAudioProgress(int progress);
}
