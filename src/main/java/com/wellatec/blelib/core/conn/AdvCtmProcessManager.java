/*
 * Turns temperature readings parsed from advertisement packets into computed body-temperature
 * results, one algorithm instance per device serial number. processAdvData is the entry point: it
 * gets or creates the serial's CTMAdvProcess, feeds it each record, and collects two lists. One
 * list holds the raw values the algorithm reports, and the other holds the temperatures it
 * computes. It then saves the algorithm's context to files and passes both lists to the
 * ExtendedConnectCallback. The two maps are keyed by serial number and filled together, so a
 * serial that has an algorithm instance also has a TemperatureDataPacker for its raw data.
 */
package com.wellatec.blelib.core.conn;

import android.text.TextUtils;

import com.wellatec.blelib.constant.CommonConstant;
import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.core.conn.delegate.ExtendedConnectCallback;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.TemperatureDataPacker;
import com.wellatec.ctm.CTMAdvProcess;
import com.wellatec.ctm.DataInfoEntity;
import com.wellatec.ctm.LongObj;
import com.wellatec.ctm.TemperatureObj;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：保存广播包数据实例、转化原始数据等实例的集合对象
 */

class AdvCtmProcessManager {
    /**
     * One TemperatureDataPacker per serial number, created next to the algorithm instance in
     * createOrGetCPMProcess and read back in handleRawDataCallback.
     */
    private Map<String, TemperatureDataPacker> advSrcDatas;
    /**
     * Cached CTMAdvProcess per serial number, so algorithm state carries over from one
     * advertisement batch to the next; nothing in this class removes entries.
     */
    private Map<String, CTMAdvProcess> advCtmProcessHashMap;

    /**
     * log 日志打印的标签名称
     */
    private static final String logTag = "AdvCTMProcessManager";

    /**
     * 构造实例对象
     */
    AdvCtmProcessManager() {
        advSrcDatas = new HashMap<>();
        advCtmProcessHashMap = new HashMap<>();
    }

    /**
     * 获取当前广播算法实例并初始化, 没有,直接创建并进行初始化,然后直接返回创建的实例对象
     *
     * @param sn    传入的SN号
     * @param delivery ExtendedConnectCallback
     * @return CTMAdvProcess
     */
    private CTMAdvProcess createOrGetCPMProcess(String sn, ExtendedConnectCallback delivery) {
        // An empty or null serial yields null, which makes processAdvData return without
        // processing the batch.
        if (TextUtils.isEmpty(sn)) {
            logMessage("传入的sn为空");
            return null;
        }

        if (advCtmProcessHashMap != null) {
            // 传入的sn的算法不为空,直接返回
            if (advCtmProcessHashMap.containsKey(sn)) {
                return advCtmProcessHashMap.get(sn);
            }

            // 传入的sn的集合中没有包含sn的算法的实例对象,创建并初始化,创建之后保存到集合中
            CTMAdvProcess process = new CTMAdvProcess();

            // 算法初始化, 返回0表示成功
            if (process.init() == 0) {

                // 设置算法的使用模式
                process.setUsageMode(1);
                process.setProcessEnable(1);

                // 设置年龄,单位为天
                if (delivery != null)
                    process.setAge((int) (delivery.getLastTimestamp(sn) / 86400));

                // If the directory cannot be made, the log path and context restore are skipped,
                // but the instance is still cached and used below.
                if (ensureDirectory(CommonConstant.ALG_PATH)) {
                    int ret = process.setEncLogPath(CommonConstant.ALG_PATH + sn + "_" + "adv_log");
                    if (ret != 0) {
                        logMessage("CTMAdvProcess -> setEncLogPath 返回失败:　" + ret);
                    }

                    // 更新当前测温的现场
                    LongObj mResetFlag = new LongObj();
                    // Context files sit under ALG_PATH and are named from the serial with the
                    // suffixes "_cn" and "_adv". mResetFlag reports which of them was used, or
                    // whether the context was reset, as the messages below show.
                    ret = process.updateContext(CommonConstant.ALG_PATH + sn + "_" + "cn",
                            CommonConstant.ALG_PATH + sn + "_" + "adv", mResetFlag);
                    long temp = mResetFlag.value;
                    if (temp == 0)
                        logMessage("CTMAdvProcess -> updateContext 若为0，表示广播现场被复位。");
                    else if (temp == 1)
                        logMessage("CTMAdvProcess -> updateContext 若为1，表示使用连接现场文件，");
                    else if (temp == 2)
                        logMessage("CTMAdvProcess -> updateContext 若为2表示使用广播现场文件，");
                    else logMessage("CTMAdvProcess -> updateContext 若为其他，未知的值，");
                    if (ret != 0) {
                        logMessage("CTMAdvProcess -> updateContext 返回失败:　" + ret);
                    }
                } else {
                    logMessage("创建算法路径的父路径， 返回失败");
                }
                // The process and its packer are stored together, so any serial that has an
                // algorithm instance also has a packer for handleRawDataCallback.
                advCtmProcessHashMap.put(sn, process);
                advSrcDatas.put(sn, new TemperatureDataPacker());
                return process;
            }
            logMessage("CTMAdvProcess -> init 返回失败");
        } else {
            logMessage("保存算法处理模块的集合为null");

        }
        return null;
    }

    /**
     * Returns true if the directory already exists or mkdirs creates it, and false if creation
     * fails.
     */
    private boolean ensureDirectory(String targetDir) {
        File directory = new File(targetDir);
        if (directory.exists()) {
            return true;
        }
        return directory.mkdirs();
    }

    private void logMessage(String message) {
        // Empty messages are not written to the log.
        if (TextUtils.isEmpty(message)) return;
        BleLog.o(logTag, message);
    }

    /**
     * 回调原始数据
     *
     * @param sn       设备的SN号
     * @param data     原始数据集合
     * @param delivery  ExtendedConnectCallback
     */
    private void handleRawDataCallback(String sn, List<ConnectionRecord> data, ExtendedConnectCallback delivery) {
        if (delivery == null) {
            logMessage("数据的回调接口为null, 直接返回");
            return;
        }
        if (advSrcDatas == null) {
            logMessage("广播包原始数据处理工具类集合为null,直接返回");
            return;
        }
        // The packer is missing only when no algorithm instance was ever created for this serial.
        TemperatureDataPacker packer = advSrcDatas.get(sn);
        if (packer == null) {
            logMessage("获取对应的广播包原始数据处理工具类为null,直接返回");
            return;
        }

        // Records are fed to the packer in list order, and delivery is passed along so the packer
        // can report to the callback itself.
        for (ConnectionRecord obj : data) {
            packer.feedTemperature(
                    sn,
                    obj.getTime(), //time 时间戳 （单位 s）
                    obj.getMainTemperature(),
                    obj.getAuxTemperature(),
                    delivery);
        }
    }

    /**
     * 回调体温数据集合
     *
     * @param sn       设备的SN号
     * @param data     算法计算后的数据集合
     * @param delivery  ExtendedConnectCallback
     */
    private void handleResultDataCallback(String sn, List<ConnectionRecord> data,
                                          ExtendedConnectCallback delivery) {
        if (delivery == null) {
            logMessage("数据的回调接口为null");
            return;
        }
        // data may be an empty list; it is still passed to onRecordsReceived.
        if (TextUtils.isEmpty(sn)) {
            logMessage("SN号为空，直接返回");
            return;
        }

        // 回调算法计算后的集合
        delivery.onRecordsReceived(sn, data);
    }

    /**
     * 描述：广播包中温度数据的处理
     *
     * @param sn       当前处理的广播包中的原始数据属于哪一个sn
     * @param records  广播包中解析后的温度数据
     * @param delivery ExtendedConnectCallback
     */
    void processAdvData(String sn, List<ConnectionRecord> records, ExtendedConnectCallback delivery) {
        // A null list returns before any instance is created. An empty list still goes on to write
        // the context and to deliver an empty result list.
        if (records == null) {
            logMessage("传入的广播包中解析后的温度数据为null，直接返回");
            return;
        }

        CTMAdvProcess ctmAdvProcess = createOrGetCPMProcess(sn, delivery);
        if (ctmAdvProcess == null) {
            logMessage("得到的广播算法处理实例为空,直接返回");
            return;
        }

        logMessage("AdvCTMProcessManager" + "设备sn号: " + sn + " ," +
                "接收到的广播的包中的原始数据集合为: " + records);

        List<ConnectionRecord> originDatas =
                new ArrayList<>();


        List<ConnectionRecord> resultData = new ArrayList<>();
        // 将算法的计算结果传送到外面

        for (ConnectionRecord obj : records) {
            // Each record is one update call. A non-zero code means the record is logged and
            // skipped.
            int errCode = ctmAdvProcess.update(
                    obj.getTime(), //time 时间戳 （单位 s）
                    obj.getMainTemperature(),
                    obj.getAuxTemperature()
            );

            if (errCode != 0) {
                switch (errCode) {
                    case 1:
                        logMessage("CTMAdvProcess -> update -> 输入温度无效");
                        break;
                    case 7:
                        logMessage("CTMAdvProcess -> update -> 实例不存在");
                        break;
                    case 15:
                        logMessage("CTMAdvProcess -> update -> 重复温度数据");
                        break;
                    case 29:
                        logMessage("CTMAdvProcess -> update -> 传感器可能发生故障");
                        break;
                    default:
                        logMessage("CTMAdvProcess -> update -> 其他未知的异常");
                        break;
                }

                // A skipped record adds nothing to either list and triggers no wear callback.
                continue;
            } else {
                // 获取算法计算的原始值
                TemperatureObj temperatureObj = new TemperatureObj();
                // Raw values are read only after a successful update, and casting them to int
                // truncates any fractional part.
                ctmAdvProcess.getRawData(temperatureObj);

                // 要保存的原始数据(t1, t2, 时间)
                int t1Raw = (int) temperatureObj.t1;
                int t2Raw = (int) temperatureObj.t2;
                int time = (int) temperatureObj.time;

                // The raw record is added before query, so a record whose query returns null still
                // shows up in the raw list but not in the results.
                originDatas.add(new ConnectionRecord(
                        time, //time 时间戳 （单位 s）
                        t1Raw,
                        t2Raw
                ));

                DataInfoEntity entity = ctmAdvProcess.query();
                if (entity == null)
                {
                    logMessage("CTMAdvProcess -> query -> return null");
                    continue;
                }
                int t1 = entity.getT1();
                // The stage values are read but their results are not used.
                entity.getT1Stage();
                int t2 = entity.getT2();
                entity.getT2Stage();

                resultData.add(new ConnectionRecord(
                        time, //time 时间戳 （单位 s）
                        t1,
                        t2
                ));

                LongObj wearStatus = new LongObj();
                LongObj wearGrade = new LongObj();
                // Wear status and grade come back through the LongObj out-parameters. The
                // per-record callback fires only when this returns 0 and delivery is set.
                int errorCode = ctmAdvProcess.getWearStatusGrade(wearStatus, wearGrade);
                logMessage("获取佩戴质量结果-->>" + errorCode);
                if (errorCode == 0 && delivery != null) {
                    delivery.onRecordReceived(sn, time, t1, wearStatus.value, wearGrade.value);
                }
            }
        }

        // The context is written once per batch, after all records, to the files opened by
        // updateContext; a failure is only logged.
        int errCode = ctmAdvProcess.writeContext();
        if (errCode != 0) {
            logMessage("algProcessAdvData--adv temperature-->>===alg=====算法保存现场失败");
        }

        // The raw-data callback runs only if at least one update succeeded, while the result
        // callback below always runs, even with an empty list.
        if (originDatas.isEmpty() == false) {

            // 回调原始数据
            handleRawDataCallback(sn, originDatas, delivery);
        }

        // 发送体温数据结果给外面
        handleResultDataCallback(sn, resultData, delivery);
    }
}
