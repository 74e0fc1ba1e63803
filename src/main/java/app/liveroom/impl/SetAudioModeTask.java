package app.liveroom.impl;

import android.content.Context;
import android.media.AudioManager;

/**
 * Puts back a saved AudioManager mode when run; bak is passed as is to setMode.
 */
public class SetAudioModeTask implements Runnable {
    private final int bak;

    public SetAudioModeTask(RCLiveEngineImpl engine, int bak) {

        this.bak = bak;
    }

    @Override
    public void run() {
        AudioManager audioManager = (AudioManager) RCLiveCallbacks.getContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(bak);
    }
}
