/*
 * Records microphone audio into audioFile as 3GP with AMR narrowband, through the one
 * MediaRecorder kept in mediaRecorder. startRecording builds, prepares and starts the recorder and
 * sets isRecording. stopRecording calls stop() only while isRecording is set, then releases the
 * recorder and clears the field, so calling it after a failed start or twice in a row does nothing
 * harmful.
 */
package recorder;

import android.media.MediaRecorder;

import java.io.File;

/* 麦克风录音: 录到 audioFile, 录音中可读 mediaRecorder 的最大振幅 */
public final class AudioRecorder {
    public MediaRecorder mediaRecorder;
    public File audioFile;
    public boolean isRecording;

    /* 开始录音; 无法开始时返回 false */
    public boolean startRecording() {
        // Without a target file there is nothing to record into, so no recorder is built.
        if (audioFile == null) return false;
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            isRecording = true;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any setup failure goes through stopRecording, which releases the half-built
            // recorder; isRecording is still false here, so stop() is skipped.
            stopRecording();
            return false;
        }
    }

    public void stopRecording() {
        if (mediaRecorder != null) {
            if (isRecording) {
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        isRecording = false;
    }
}
