package com.wellatec.blelib.core.serial;

/**
 * Outcome of a queued serial command.
 */
public interface SerialCommandCallback {

    /**
     * The command got no answer in time.
     */
    void onCommandSent(SerialCommand command);

    void onCommandFinished(SerialCommand command);
}
