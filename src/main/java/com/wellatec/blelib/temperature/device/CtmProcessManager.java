/*
 * Wraps one CTMProcess algorithm instance per device and turns raw sensor readings into
 * TemperatureData. The constructor runs init, which creates the algorithm, a TemperatureDataPacker
 * cache and per-address context and log files under CommonConstant.ALG_PATH. The real-time path
 * and the stored-record path both send each reading through calcTemperature, report to a
 * TemperatureEventCallback, feed the raw values to the packer, and then persist the algorithm
 * context with writeContext. release saves the context one last time and then cleans the
 * algorithm.
 */
package com.wellatec.blelib.temperature.device;

import android.bluetooth.BluetoothGatt;

import com.wellatec.blelib.constant.CommonConstant;
import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.model.TemperatureData;
import com.wellatec.blelib.util.BleUtils;
import com.wellatec.blelib.util.TemperatureDataPacker;
import com.wellatec.ctm.CTMProcess;
import com.wellatec.ctm.DataInfoEntity;
import com.wellatec.ctm.LongObj;
import com.wellatec.serial_lib.temperature.TSensorRealTimeTemperature;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class CtmProcessManager {
    private static final String TAG = "SerialCTMProcessManager";

    private final String deviceSn;
    private final BluetoothGatt gatt;

    private CTMProcess ctmProcess;
    /**
     * Receives every raw reading alongside the algorithm path and reports through the same
     * callback.
     */
    private TemperatureDataPacker cache;

    CtmProcessManager(BluetoothGatt gatt, String deviceSn) {
        this.gatt = gatt;
        this.deviceSn = deviceSn;
        init();
    }

    // 解析基础温度数据
    private TemperatureData calcTemperature(long timestamp, int t1, int t2, boolean isRealtime) {
        // Without an algorithm, the raw t1 is returned with zero wear score, grade and stage; t2
        // is ignored.
        if (ctmProcess == null) {
            BleLog.o(TAG, "calcRawData: no alg module");
            return new TemperatureData(timestamp, t1, 0, 0, 0);
        }
        // update feeds one sample. A non-zero return means the algorithm did not accept it, so the
        // current context is saved and the raw t1 is returned as in the no-algorithm case.
        int ret = ctmProcess.update(timestamp, t1, t2);

        if (ret != 0) {
            BleLog.o(TAG, "calcRawData: Failed to return the algorithm and output the original temperature:" + "re: " + ret);
            //检测到算法返回值非0时，保存算法现网的当前状态到配置文件
            if (ctmProcess.writeContext() != 0)
                BleLog.o(TAG, "calcRawData--realtime temperature-->>===alg=====Failed to save the algorithm on site");
            return new TemperatureData(timestamp, t1, 0, 0, 0);
        } else {
            // A null query result, like a failed wear-grade call below, yields null. The storage
            // path skips such results, but the real-time path forwards them to the callback.
            DataInfoEntity dataInfo = ctmProcess.query();
            if (dataInfo == null) {
                BleLog.o(TAG, "calcRawData: Algorithm module calculation error");
                return null;
            }

            // The result carries the algorithm's t1 from query, not the input t1, plus the wear
            // score and grade narrowed to int and the t1 stage.
            int rawT1 = dataInfo.getT1();
            LongObj wearQuality_score = new LongObj();//接收输出的质量分
            LongObj wearQuality_grade = new LongObj();//接收输出的质量分等级

            ret = ctmProcess.getWearStatusGrade(wearQuality_score, wearQuality_grade);
            if (ret == 0) {
                BleLog.o(TAG, (isRealtime ? "==real temperature==wear quality" : "==upload data==wear quality") + " ,input data, time: " + timestamp + ", t1: " + t1 + " ,t2: " + t2 + " ,wear score:　" +
                        wearQuality_score.value + " ,wear grade: " + wearQuality_grade.value + " ,temperatureStatus: " + dataInfo.getT1Stage());
                return new TemperatureData(timestamp, rawT1, (int) wearQuality_score.value, (int) wearQuality_grade.value, dataInfo.getT1Stage());
            } else {
                BleLog.o(TAG, "===real temperature===wear quality verify(alg) result error: " + ret);
                BleLog.o(TAG, "calcRawData: Algorithm module calculation error");
                return null;
            }
        }
    }

    /**
     * True when the path already exists or mkdirs creates it with its missing parents; an existing
     * plain file at the path also counts as success.
     */
    private boolean ensureDirectory(String path) {
        File file = new File(path);
        return file.exists() || file.mkdirs();
    }

    /**
     * A failure to create ALG_PATH throws IllegalArgumentException out of the constructor, after
     * cache and algorithm have already been created.
     */
    private void init(){
        cache = new TemperatureDataPacker();//数据缓存
        ctmProcess = new CTMProcess();
        if (!ensureDirectory(CommonConstant.ALG_PATH)) {
            throw new IllegalArgumentException("文件父路径创建失败");
        }

        String deviceAddress = BleUtils.getDeviceAddress(gatt.getDevice());
        // Colons are stripped from the device address and _cn is appended, so each device address
        // gets its own context file.
        String filePath = CommonConstant.ALG_PATH + deviceAddress.replace(":", "") + "_cn";//算法上下文
        int ret = ctmProcess.init(filePath);
        // A non-zero init result is only logged; the instance is still configured and used
        // afterwards.
        if (ret != 0) {
            BleLog.o(TAG, "BluetoothGattCallback-->>CTMProcess-->>===alg===alg return value: " + ret + ", mac-->>" + deviceAddress);
        }
        ctmProcess.setUsageMode(1);
        // Uses the same name as the context file with _cn_log appended; a failed setEncLogPath is
        // also only logged.
        String saveFilePath = CommonConstant.ALG_PATH + deviceAddress.replace(":", "") + "_cn_log";//加密算法结果log
        ret = ctmProcess.setEncLogPath(saveFilePath);//设置存放log文件的路径
        if (ret != 0) {
            BleLog.o(TAG, "CTMProcess-->>setEncLogPath return failed:　" + ret);
        }
    }

    void release() {
        if (ctmProcess != null) {
            // The context is written before clean, so the state reached in this session is saved
            // first.
            if (ctmProcess.writeContext() != 0) {
                BleLog.o(TAG, "BluetoothGattCallback-->>===alg=====Failed to save the algorithm on site, sn-->>" + deviceSn);
            }
            ctmProcess.clean();
        }
    }

    void setAge(long age) {
        if (ctmProcess != null) {
            // Integer division by 3600 and then 24 turns seconds into whole days, truncating; for
            // example 200000 gives 2.
            ctmProcess.setAge((int) (age / 3600 / 24));
        }
    }
    /**
     * Null data is only logged, and the context is not saved in that case. With a callback, the
     * reading is computed, reported and fed to the packer, and the battery value is split into
     * level and charging flag.
     */
    void handleRealTimeTemperature(TSensorRealTimeTemperature data, TemperatureEventCallback callback){
        if (data == null) {
            BleLog.o(TAG, "handleRealTimeTemperature,data为null");
        } else {
            if (callback != null) {
                long timeStamp = data.timeStamp;
                int batteryState = data.batteryLevel;
                // t1 and t2 are narrowed to int; the timestamp is narrowed to int only for the
                // packer call.
                int rawT1 = (int) data.t1;//原始数据
                int rawT2 = (int) data.t2;//原始数据
                TemperatureData temperatureData = calcTemperature(timeStamp, rawT1, rawT2, true);
                //回调实时体温
                callback.onRealTemperature(deviceSn, temperatureData);
                if(cache != null){
                    cache.feedTemperature(deviceSn, (int) timeStamp, rawT1, rawT2, callback);
                }

                // The low seven bits are the level and bit 7 is the charging flag; for a value in
                // 0–255 such as 0xE4 (228) this gives level 100 and charge 1.
                int batt = batteryState & 0x7F;
                int charge = batteryState >> 7;
                BleLog.d(TAG, "Current charge status,batteryState: " + charge);
                // The level is sent through onConnectionStateChanged with state false; the charge
                // flag is only logged.
                callback.onConnectionStateChanged(deviceSn, false, batt);
            }
            // Runs whether or not a callback was given; without one no sample was fed, so the
            // context is written unchanged.
            if (ctmProcess != null) {
                int ret = ctmProcess.writeContext();
                if (ret != 0) {
                    BleLog.o(TAG, "parseUploadData--storage temperature-->>===alg=====Failed to save the algorithm on site: " + ret);
                }
            }
        }
    }
    /**
     * Records are processed in list order. Records whose result is null are left out of the
     * reported list and are not fed to the packer, so the list can be shorter than records. Empty
     * records report an empty list, and records must be non-null whenever a callback is given.
     */
    void handleStorageUploadData(ArrayList<ConnectionRecord> records, TemperatureEventCallback callback ){
        if (callback != null) {
            List<TemperatureData> orgDataList = new LinkedList<>();
            // 累积记录
            for (ConnectionRecord record : records) {
                TemperatureData orgTemData = calcTemperature(record.getTime(), record.getMainTemperature(), record.getAuxTemperature(), false);
                if (orgTemData == null) {
                    BleLog.o(TAG, "onStorageUploadData: result data is null");
                } else {
                    orgDataList.add(orgTemData);
                    if (cache != null) {
                        cache.feedTemperature(deviceSn, record.getTime(), record.getMainTemperature(), record.getAuxTemperature(), callback);
                    }
                }
            }
            // 回调连接记录数据
            callback.onStorageUploadData(deviceSn, orgDataList);
        }


        // The context is saved once after the whole batch, including when no callback was given.
        if (ctmProcess != null) {
            int ret = ctmProcess.writeContext();
            if (ret != 0) {
                BleLog.o(TAG, "parseUploadData--storage temperature-->>===alg=====Failed to save the algorithm on site");
            }
        }
    }

}
