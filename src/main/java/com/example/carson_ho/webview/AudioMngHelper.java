/*
 * Converts the music stream's volume between device steps and a 0–100 percentage of that stream's
 * maximum, reading and setting it through the system AudioManager.
 */
package com.example.carson_ho.webview;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

/**
 * 音乐音量，以最大音量的百分比计
 */
public class AudioMngHelper {

    private static final String TAG = "AudioMngHelper";
    private static final int STREAM = AudioManager.STREAM_MUSIC;

    private final AudioManager audioManager;

    public AudioMngHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** 当前音量加一级后的百分比 */
    public int addVoice100() {
        // Only computes the percentage one step up and leaves the volume unchanged; a step past
        // the maximum is capped at 100 by toVoice100.
        return toVoice100(audioManager.getStreamVolume(STREAM) + 1);
    }

    /** 当前音量减一级后的百分比 */
    public int subVoice100() {
        // At step 0 this asks for step -1, which gives a negative percentage that toVoice100
        // clamps to 0.
        return toVoice100(audioManager.getStreamVolume(STREAM) - 1);
    }

    public void setVoice100(int percent) {
        // With a maximum of 15 steps, 50 percent gives 50 * 15 / 100 = 7.5, which rounds to step
        // 8.
        int volume = Math.round(percent * audioManager.getStreamMaxVolume(STREAM) / 100f);
        Log.d(TAG, "setVoice100 " + percent + " -> " + volume);
        audioManager.setStreamVolume(STREAM, volume, 0);
    }

    private int toVoice100(int volume) {
        // Step 7 of 15 gives 700 / 15 = 46.67, which rounds to 47.
        int percent = Math.round(volume * 100f / audioManager.getStreamMaxVolume(STREAM));
        return Math.max(0, Math.min(100, percent));
    }
}
