package app.liveroom.impl;

import android.content.Context;
import android.media.AudioManager;

/**
 * Puts back a saved AudioManager mode when run; savedMode is passed as is to setMode.
 */
public class SetAudioModeTask implements Runnable {
    private final int savedMode;

    public SetAudioModeTask(RCLiveEngineImpl engine, int savedMode) {

        this.savedMode = savedMode;
    }

    @Override
    public void run() {
        AudioManager audioManager = (AudioManager) RCLiveCallbacks.getContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(savedMode);
    }
}
