/*
 * Groups the integer constants used across the update code as source-retained annotation types.
 * They cover the manager's update states, the app-side error codes, the sub-device's error codes
 * and status values, the charging flag and the indicate data types. Because retention is SOURCE,
 * the annotations serve only compile-time checks such as @NordicDFUState on
 * DfuProgressReporter.getState; at runtime the values are plain ints.
 */
package com.wellatec.blelib.dfu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FirmWareConstant {

    @Retention(RetentionPolicy.SOURCE)
    public @interface NordicDFUState {
        /**
         * StartUpgradeRunnable starts an update only from Idle, and IdleAfterResetCallback returns
         * the manager here after a reset command.
         */
        int Idle = 0;

        /**
         * 启动固件升级
         */
        int StartDFU = 1;

        /**
         * 让下位机重启进入升级
         */
        int ResetForStartDFU = 2;
        /**
         * 发送获取设备信息的命令
         */
        int FetchDeviceInfo = 3;

        /**
         * 发送获取固件版本的命令
         */
        int FetchFirmwareFile = 4;

        /**
         * Entered at start when verbose is off, and from VersionInfoRunnable once the firmware
         * data has been stored.
         */
        int CheckBattery = 5;

        /**
         * 发送固件信息给下位机检测
         */
        int SendFirmwareInfoData = 6;

        /**
         * 写数据块
         */
        int WriteBlockData = 7;

        /**
         * 等待下位机对数据块的响应
         */
        int WaitVerifyBlockData = 8;

        /**
         * 主动查询下位机状态
         */
        int InitiativeVerifyBlockData = 9;

        /**
         * 等待所有的数据块写入完毕，判断固件检查情况
         */
        int VerifyFirmwareData = 10;

        /**
         * 发送重启命令到下位机
         */
        int SendResetOrder = 11;

        int ResetAndActivateImage = 12;

        /**
         * Success and Failed are the end states; the handlers set one of them right before calling
         * finishDfu.
         */
        int Success = 13;

        int Failed = 14;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface NordicDFUErrorCode {
        /**
         * Error codes given to finishDfu on the app side; RequestTimeoutRunnable reports Timeout
         * and ResponseCallbackRunnable reports WriteResponseFailed.
         */
        int Unknown = 0;

        /**
         * 发送迪系统的命令，没有收到
         */
        int WriteResponseFailed = 1;

        /**
         * 发送过去的命令不对
         */
        int OrderIllegal = 2;

        /**
         * 设备处于忙状态
         */
        int Busy = 3;

        /**
         * 超过最多重试次数
         */
        int RetryFailed = 4;

        /**
         * 超时
         */
        int Timeout = 5;

        /**
         * 电量低
         */
        int LowBattery = 6;

        /**
         * 拉取固件失败
         */
        int FetchFirmwareFailed = 7;

        /**
         * 子设备状态不正确
         */
        int SensorStateIllegal = 8;

        /**
         * 固件更新时，网络异常
         */
        int Network_error = 9;

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface NordicDFUSensorErrorCode {

        int Success = 0;

        int IllegalState = 1;

        int UnsupportedOperation = 2;

        int DataIllegalLength = 3;

        int CrcError = 4;

        int OperationFailed = 5;

    }

    /**
     * 子设备状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NordicDFUSensorStatus {
        /**
         * Listed out of numeric order, with 0x08 placed among the error values.
         */
        int BootloaderInitError = 0x01;
        int Idle = 0x02;

        int RemoveFlash = 0x03;//擦除FLASH
        int WaitFirmwareData = 0x04;//等待固件数据传送
        int BlockCRCError = 0x05;//数据块检测失败
        int VerifyingFirmwareError = 0x08;//固件验证错误

        int FirmwareFinished = 0x06;//固件全部完成
        int VerifyingAllFirmware = 0x07;//正在验证所有固件
        int WaitingActivate = 0x09;//正在等待激活
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface NordicDFUBatteryState {
        /**
         * FetchDeviceInfoCallback checks this flag: only IsCharging lets an update go on with a
         * battery level under 50.
         */
        int IsCharging = 1;
        int UnCharging = 0;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface NordicDFUIndicateDataType {
        int SensorState = 0x23;
        int SensorFirmware = 0x26;
    }

}
