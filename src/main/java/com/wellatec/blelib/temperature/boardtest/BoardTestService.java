/*
 * Runs the board test exchange with a device as a chain of commands, with one command in flight at
 * a time. Each request method builds a BoardTestOrder, and executeOrder records it as
 * currentOrder, sends its bytes through the OrderSender and arms a Timer. onOrderAck, or the
 * timeout path, then calls finishOrder, which hands the outcome to the order's callback.
 * runStateMachine issues the request that matches state (protocol version, log count, log reads,
 * configuration writes); in FAILED or FINISH it reports to resultCallback and returns to IDLE. The
 * public entry points queue work on a single-thread executor, so those tasks run one at a time in
 * submission order.
 */
package com.wellatec.blelib.temperature.boardtest;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BoardTestService implements BoardTestServiceApi {
    //Debug Tag
    private static final String LOG_TAG = "xin:TempBoardTest:";
    //指令执行超时和重试间隔时间（秒）
    private static final int ORDER_TIMEOUT_SECONDS = 5;// 5秒
    /**
     * Resends allowed after the first timeout; with 3, a command is sent at most 4 times before it
     * fails with no response.
     */
    private static final int MAX_RETRY_COUNT = 3;
    private static final int SUCCESS_FLAG = 1;
    /**
     * READ_LOG stops once logReadCount reaches this, whatever logCount says.
     */
    private static final int MAX_LOG_COUNT = 10;// 最大log 数量
    //Initial value of the retry counter
    private static final int INITIAL_RETRY_COUNT = 0;// 初始重试次数变量初始值
    /**
     * A computed log index above this, or below 0, ends log reading and moves on to the
     * configuration step.
     */
    private static final int MAX_LOG_INDEX = 511/*0x01FF*/;// max log index
    //Key sent with the start setting and commit setting commands
    private static final String SECRET_KEY = "PLACEHOLDER_KEY_";
    /**
     * The exact length requestWriteConfTableIndex accepts, and the size of the array zeroPayload
     * returns.
     */
    private static final int CONF_DATA_LENGTH = 17;
    //Board test related command code
    private static final int CMD_READ_PROTOCOL_VERSION = 0x0000/* Read the protocol version number */, CMD_START_SETTING = 0x0201 /* Start setting */;
    private static final int CMD_COMMIT_SETTING = 0x0202/* Submit settings */, CMD_READ_LOG_COUNT = 0x060B /* read log counts */;
    private static final int CMD_READ_LOG = 0x0601/* Read log details 1*/, CMD_READ_LOG_EXTENDED = 0x0602 /*Read log details 2*/;
    private static final int CMD_WRITE_CONF_TABLE_INDEX = 0x1002/*Write configuration parameter table index value*/;
    private static final int PROTOCOL_FORMAT_VERSION = 2;
    /**
     * Test failed/success callback
     */
    BoardTestResultListener resultCallback = null;
    /**
     * The interface used to send the command data to the device
     */
    private OrderSender orderSender = null;
    /**
     * Member Variable: Used to execute the commands executors
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Member variable: Whether the command is being executed
     */
    private boolean orderInProgress = false;
    /**
     * Member Variable: The command object currently being executed
     */
    private BoardTestOrder currentOrder = null;
    /**
     * Member Variables: Command Timeouts Timer
     */
    Timer timeoutTimer = null;
    /**
     * Member Variables: Number of retries
     */
    private int retryCount = INITIAL_RETRY_COUNT;

    //
    // State machine
    //
    /**
     * Member variable: Communication process status
     */
    BoardTestState state = BoardTestState.IDLE;

    /**
     * READ_LOG derives the next index to read from this and logReadCount.
     */
    int logCount = 0; // the count of log
    int logReadCount = 0;// the count for readed log
    /**
     * Constructor
     *
     * @param sender Command data sending interface
     */
    public BoardTestService(OrderSender sender) {
        super();

        orderSender = sender;

        init();
    }

    /**
     * The payload is 20 bytes: three header bytes, the low byte of confDataLength, then 16 key
     * bytes at offsets 4..19. A busy service or an encoding or copy exception reaches the listener
     * as false right away, on the calling thread.
     */
    void requestCommitSetting(int confDataLength,
                                      CommitSettingListener listener) {
        BoardTestOrder order = new BoardTestOrder();
        order.cmdCode = CMD_COMMIT_SETTING;

        byte[] cmdBytes = new byte[20];

        cmdBytes[0] = 0x01;   //param number
        cmdBytes[1] = 0x02;  //param index
        cmdBytes[2] = 0x02;     //param length
        // Only the low 8 bits are kept, so 300 becomes 44 (0x2C).
        cmdBytes[3] = (byte) (confDataLength & 0xFF);
        try {
            byte[] secretKeyBytes = SECRET_KEY.getBytes("utf-8");

            // Throws when the encoding is shorter than 16 bytes; the catch below turns that into a
            // failure result.
            System.arraycopy(secretKeyBytes, 0, cmdBytes, 4, 16);

            order.cmdData = cmdBytes;

            order.callback = new CommitSettingResultHandler(this, listener);

            if (!executeOrder(order)) {
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            BleLog.o(LOG_TAG, "requestCommitSetting：Package secret error：" + e);

            if (listener != null) {
                listener.onResult(false);
            }
        }
    }


    /**
     * Indexes up to 0xFF use the basic read command with parameter index 1, and larger ones use
     * the extended command with parameter index 2. Only the low byte of the index is sent, so
     * index 300 goes out as command 0x0602 with byte 44.
     */
    private void requestReadLog(int logIndex, ReadLogListener listener) {
        BoardTestOrder order = new BoardTestOrder();
        order.cmdCode = (logIndex <= 0x00FF) ? CMD_READ_LOG
                : CMD_READ_LOG_EXTENDED;

        byte[] cmdBytes = new byte[4];

        cmdBytes[0] = 0x01; // param number
        cmdBytes[1] = (byte) ((logIndex <= 0x00FF) ? 0x01 : 0x02); // param index
        cmdBytes[2] = 0x06; // param length
        cmdBytes[3] = (byte) (logIndex & 0xFF); // log index

        order.cmdData = cmdBytes;

        order.callback = new ReadLogResultHandler(this, listener);

        if (!executeOrder(order)) {
            if (listener != null) {
                listener.onResult(false, 0, null);
            }
        }
    }

    /**
     * Handles the response to a command
     */
    @SuppressWarnings("unused")
    void onOrderAck(int cmdCode, boolean cmdSuccess,
                            byte[] resultData, int errCode, byte[] errData) {
        // Only a response whose cmdCode equals the pending order's completes it; a mismatched or
        // unsolicited response is logged and otherwise ignored, which leaves the timeout running.
        String logMsg = "";

        if (orderInProgress && (currentOrder != null)) {
            if (currentOrder.cmdCode == cmdCode) {
                logMsg = "onReceivedOrderACK: " + "Received a response to the current command： cmdCode："
                        + cmdCode
                        + " cmdSuccess："
                        + cmdSuccess
                        + " resultData："
                        + ((resultData == null) ? "null" : (HexUtils
                        .bytesToHex(resultData)))
                        + " errCode："
                        + errCode
                        + " errData："
                        + ((errData != null) ? (HexUtils
                        .bytesToHex(errData)) : "null");

                BleLog.o(LOG_TAG, logMsg);

                // Passing cmdResponsed true tells the handler the device answered, so it goes on
                // to look at cmdSuccess and the data.
                finishOrder(true, cmdSuccess, resultData, errCode, errData);

                return;
            } else {
                logMsg = "onReceivedOrderACK: " + "Received an unexpected response："
                        + cmdCode;
            }
        } else {
            logMsg = "onReceivedOrderACK: " + "In the idle state, the command received a response："
                    + cmdCode;
        }

        BleLog.o(LOG_TAG, logMsg);
    }

    /**
     * Sends a fixed three-byte zero payload; if the order is refused, the listener gets false with
     * version 0.
     */
    private void requestReadProtocolVersion(ReadVersionListener listener) {
        BoardTestOrder order = new BoardTestOrder();
        order.cmdCode = CMD_READ_PROTOCOL_VERSION;
        order.cmdData = new byte[]{0x00, 0x00, 0x00};

        order.callback = new ReadVersionResultHandler(this, listener);

        if (!executeOrder(order)) {
            if (listener != null) {
                listener.onResult(false, 0);
            }
        }
    }

    /**
     * Fixed three-byte payload; if the order is refused, the listener gets false with a count of
     * 0.
     */
    private void requestLogCount(LogCountListener listener) {
        BoardTestOrder order = new BoardTestOrder();
        order.cmdCode = CMD_READ_LOG_COUNT;
        order.cmdData = new byte[]{0x01, 0x0B, 0x06};

        order.callback = new LogCountResultHandler(this, listener);

        if (!executeOrder(order)) {
            if (listener != null) {
                listener.onResult(false, 0);
            }
        }
    }

    /**
     * Builds a 19-byte payload of three header bytes followed by 16 key bytes at offsets 3..18,
     * and reports failures the same way as requestCommitSetting.
     */
    private void requestStartSetting(StartSettingListener listener) {
        BoardTestOrder order = new BoardTestOrder();
        order.cmdCode = CMD_START_SETTING;

        byte[] cmdBytes = new byte[19];

        cmdBytes[0] = 0x01;  //param number
        cmdBytes[1] = 0x01;  //param index
        cmdBytes[2] = 0x02;  //param length
        try {
            byte[] secretKeyBytes = SECRET_KEY.getBytes("utf-8");

            System.arraycopy(secretKeyBytes, 0, cmdBytes, 3, 16);

            order.cmdData = cmdBytes;

            order.callback = new StartSettingResultHandler(this, listener);

            if (!executeOrder(order)) {
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            BleLog.o(LOG_TAG, "requestStartSetting：Package secret error：" + e);

            if (listener != null) {
                listener.onResult(false);
            }
        }
    }

    /**
     * Shared end of an order, reached from onOrderAck, from onOrderTimeout once the retries are
     * used up, and from clearOrder.
     */
    private void finishOrder(boolean cmdResponsed, boolean cmdSuccess,
                             byte[] resultData, int errCode, byte[] errData) {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        // The service is marked free and currentOrder is cleared before the callback runs. A
        // callback that issues the next request is then not refused as busy, and a late retry
        // finds no order to act on.
        orderInProgress = false;

        if (currentOrder != null) {
            BoardTestOrder order = currentOrder;

            currentOrder = null;

            if (order.callback != null) {
                OrderCallback orderCallback = order.callback;

                orderCallback.onResponse(cmdResponsed, order.cmdCode,
                        cmdSuccess, resultData, errCode, errData);
            }
        }
    }

    /**
     * Rejects null data or data that is not 17 bytes before building anything, and reports false
     * with null.
     */
    void requestWriteConfTableIndex(byte[] confData,
                                            ConfTableIndexListener listener) {
        if (confData == null || confData.length != CONF_DATA_LENGTH) {
            BleLog.o(LOG_TAG, "requestWriteConfTableIndex: Requested to write the configuration parameter table index value, the configuration data length is wrong：" + (confData == null ? "null" : HexUtils.bytesToHex(confData)));

            if (listener != null) {
                listener.onResult(false, null);
            }

            return;
        }

        BoardTestOrder order = new BoardTestOrder();
        order.cmdCode = CMD_WRITE_CONF_TABLE_INDEX;

        // 20 bytes: three header bytes, then the 17 data bytes at offsets 3..19.
        byte[] cmdBytes = new byte[3 + CONF_DATA_LENGTH];

        cmdBytes[0] = 0x01;  //param number
        cmdBytes[1] = 0x02;  //param index
        cmdBytes[2] = 16;     //param length
        System.arraycopy(confData, 0, cmdBytes, 3, CONF_DATA_LENGTH);

        order.cmdData = cmdBytes;

        order.callback = new ConfTableIndexResultHandler(this, listener);

        if (!executeOrder(order)) {
            if (listener != null) {
                listener.onResult(false, null);
            }
        }
    }

    /**
     * Returns false without changing anything when the order or its payload is null, or when
     * another order is pending. Otherwise the order owns the service until it ends, and a 5000 ms
     * TimeoutTimerTask is armed before the bytes are sent.
     */
    private boolean executeOrder(BoardTestOrder order) {
        boolean ret = true;

        if ((order != null) && (order.cmdData != null)) {
            if (!orderInProgress) {
                BleLog.o(LOG_TAG, "executeOrder：Trying to execute a command：" + order);
                //Set to executing state
                orderInProgress = true;
                currentOrder = order;
                // Each new order starts with a full set of retries.
                retryCount = INITIAL_RETRY_COUNT;

                //Reset command timeout retry timer
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                }

                timeoutTimer = new Timer();
                timeoutTimer.schedule(new TimeoutTimerTask(this),
                        ORDER_TIMEOUT_SECONDS * 1000);

                //Execution
                if (orderSender != null) {
                    orderSender.sendData(order.cmdData);
                }
            } else {
                BleLog.o(LOG_TAG, "executeOrder：Still busy, unable to execute");

                ret = false;
            }
        } else {
            BleLog.o(LOG_TAG, "executeOrder: The command you tried to execute is empty：" + order);

            ret = false;
        }

        return ret;
    }

    private void init() {

    }

    /**
     * Forces the pending order to end as unanswered with errCode -1, so its callback reports
     * failure; it does nothing when no order is pending.
     */
    @SuppressWarnings("unused")
    private void clearOrder() {
        if (orderInProgress && (currentOrder != null)) {
            BleLog.o(LOG_TAG, "clearOrder:Force the end of the command：" + currentOrder);

            finishOrder(false, false, null, -1, null);
        }
    }

    /**
     * Command Timeout
     */
    final void onOrderTimeout() {
        // A retry task can still run after finishOrder has cleared the order, because it may
        // already be queued when its timer is cancelled. Returning here keeps it from resending or
        // ending a command that is already complete.
        if (currentOrder == null) {
            return;
        }

        //Cancel the timeout timer
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        BleLog.o(LOG_TAG, "TimeOut：Timed out and retry：" + retryCount);

        // Trace: calls with retryCount 0, 1 and 2 each resend and schedule another check 5000 ms
        // later; the call with 3 gives up and reports no response with errCode -1.
        if (retryCount < MAX_RETRY_COUNT) {
            // The next check comes from RetryTimerTask, which re-enters this method through the
            // executor.
            timeoutTimer = new Timer();
            timeoutTimer.schedule(new RetryTimerTask(this),
                    ORDER_TIMEOUT_SECONDS * 1000);

            retryCount++;

            if (orderSender != null) {
                orderSender.sendData(currentOrder.cmdData);
            }
        } else {
            orderInProgress = false;

            finishOrder(false, false, null, -1, null);
        }
    }

    /**
     * Issues at most one request per call, chosen by state. READ_LOG may instead fall through to
     * the configuration step, and FAILED and FINISH report the outcome and return to IDLE.
     */
    final void runStateMachine() {
        switch (state) {
            case READ_PROTOCOL_VERSION:
                /***** 查询蓝牙协议版本号 *****/
                requestReadProtocolVersion(new ReadVersionListenerAdapter(this));
                break;
            case READ_LOG_COUNT:
                /***** 查询 LOG 的数量 *****/
                requestLogCount(new LogCountCallback(this));
                break;
            case READ_LOG:
                /***** 查询 LOG 的详细数据 *****/
                int logIndex = logCount - logReadCount - 1;
                String stepMsg;

                // Checked before the index, so reaching MAX_LOG_COUNT reads ends the loop even
                // while valid indexes remain.
                if (logReadCount >= MAX_LOG_COUNT) {
                    stepMsg = "execute：LOG read completed, start writing configuration parameter table";
                } else if (logIndex <= MAX_LOG_INDEX && logIndex >= 0) {
                    BleLog.o(LOG_TAG, "execute：Start reading LOG-index：" + logIndex);

                    requestReadLog(logIndex, new LogReadCallback(this));

                    // Returning here skips the log message and the state change below while reads
                    // continue.
                    return;
                } else {
                    stepMsg = "execute：Index of bounds(" + logIndex
                            + ")，Abandoned reading LOG, began to write the configuration parameter table";
                }

                BleLog.o(LOG_TAG, stepMsg);

                // The state is updated and execution falls through, so the configuration step
                // starts in this same call.
                state = BoardTestState.WRITE_CONF_TABLE_INDEX;
                // falls through
            case WRITE_CONF_TABLE_INDEX:
            /***** 写配置参数表索引值 *****/
                requestStartSetting(new ConfigWriteCallback(this));
                break;
            case FAILED/*failed*/:
                BleLog.o(LOG_TAG, "execute：board test service related communication process failed");

                if (resultCallback != null) {
                    resultCallback.onResult(false);
                }

                // Back to IDLE so StartRunnable accepts the next start.
                state = BoardTestState.IDLE;

                return;
            case FINISH/*Completed*/:
                BleLog.o(LOG_TAG, "execute：board test Service related communication process completed");

                if (resultCallback != null) {
                    resultCallback.onResult(true);
                }

                state = BoardTestState.IDLE;

                return;
            // Reached by IDLE and by any other state without a case; nothing is sent.
            default:
                BleLog.o(LOG_TAG, "execute: unknown state：" + state);

                return;
        }
    }

    /**
     * Returns a fresh 17-byte array of zeros, the length requestWriteConfTableIndex requires.
     */
    final byte[] zeroPayload() {
        byte[] payload = new byte[CONF_DATA_LENGTH];

        for (int i = 0, len = CONF_DATA_LENGTH; i < len; i++) {
            payload[i] = 0x00;
        }

        return payload;
    }

    /**
     * Queues ShutdownTask on the executor; nothing happens once the executor is shut down.
     */
    @Override
    public void abortOrder() {
        if ((executor != null) && (!executor.isShutdown())) {
            executor.execute(new ShutdownTask(this));
        }
    }

    /**
     * Queues the start so it runs in order with other queued tasks; after shutdown the call is
     * dropped and the listener is never told.
     */
    @Override
    public void start(BoardTestResultListener listener) {
        if ((executor != null) && (!executor.isShutdown())) {
            executor.execute(new StartRunnable(this, listener));
        }
    }

    /**
     * Drops null data, and anything shorter than 3 bytes, with a log entry; valid data is handed
     * to PacketDispatchTask on the executor rather than parsed here.
     */
    @Override
    public void onIndicateData(byte[] indicateData) {
        if (indicateData == null || indicateData.length < 3/*0x03*/) {
            BleLog.o(LOG_TAG, "onReceivedIndicateDataFromTestService: The received Indicate data is not of the correct length：" + (indicateData == null ? "null" : HexUtils.bytesToHex(indicateData)));

            return;
        }

        if ((executor != null) && (!executor.isShutdown())) {
            executor.execute(new PacketDispatchTask(this, indicateData));
        }
    }
}
