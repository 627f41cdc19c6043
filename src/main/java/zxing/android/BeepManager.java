/*
 * Holds at most one ToneGenerator on the music stream, and only while the ringer is normal.
 * updatePrefs creates or releases it by ringer mode, playBeepSoundAndVibrate beeps only when it
 * exists, and close releases it. All three are synchronized on this object.
 */
package zxing.android;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Beeps when a barcode is read, unless the phone is silent or on vibrate.
 */
final class BeepManager {

    private static final int BEEP_MS = 150;

    private final Activity activity;
    private ToneGenerator toneGenerator;

    BeepManager(Activity activity) {
        this.activity = activity;
    }

    synchronized void updatePrefs() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // With no AudioManager the beep stays on; silent or vibrate mode turns it off.
        boolean playBeep = audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        if (playBeep && toneGenerator == null) {
            // Points the volume keys at the music stream the beep plays on.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            } catch (RuntimeException e) {
                // If the ToneGenerator constructor throws, the manager stays silent, and a later
                // updatePrefs tries again.
                toneGenerator = null;
            }
        } else if (!playBeep) {
            close();
        }
    }

    synchronized void playBeepSoundAndVibrate() {
        if (toneGenerator != null) {
            // Plays a tone for BEEP_MS (150 ms); nothing here vibrates.
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MS);
        }
    }

    synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
