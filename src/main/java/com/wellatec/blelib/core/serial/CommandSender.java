package com.wellatec.blelib.core.serial;

/**
 * Sends the command that SerialManager lets out next.
 */
public abstract class CommandSender {

    public abstract void send(SerialCommand command);
}
