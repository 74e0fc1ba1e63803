package com.wellatec.blelib.core.serial;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 串行命令队列
 * Commands go out one at a time: the next one is handed to the sender only when the device has
 * answered the one in flight (acknowledge / removeTask with its seq). Tasks given to submit run
 * in order on the queue's own thread.
 */
public class SerialManager {

    private final CommandSender sender;
    private final LinkedList<SerialCommand> pending = new LinkedList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private SerialCommand current;
    private boolean stopped;

    public SerialManager(CommandSender sender) {
        this.sender = sender;
    }

    /**
     * Queues the command; false once the queue is stopped.
     */
    public synchronized boolean sendCommand(SerialCommand command) {
        if (stopped || command == null) {
            return false;
        }
        pending.add(command);
        if (current == null) {
            sendNext();
        }
        return true;
    }

    /**
     * The device answered the command with this seq: the next command goes out.
     */
    public synchronized void acknowledge(long seq) {
        if (current != null && current.getSeq() == seq) {
            current = null;
            sendNext();
        }
    }

    public void removeTask(long seq) {
        acknowledge(seq);
    }

    public synchronized void submit(Runnable task) {
        if (!stopped && task != null) {
            executor.execute(task);
        }
    }

    public synchronized void stop() {
        stopped = true;
        pending.clear();
        current = null;
        executor.shutdownNow();
    }

    private void sendNext() {
        current = pending.poll();
        if (current != null) {
            sender.send(current);
        }
    }
}
