/*
 * Wraps a native temperature-processing library through JNI. init asks the native side for a
 * 16-byte handle. Each instance method first checks that this handle is non-null and not all zero,
 * then passes it into the matching native call, or returns an error code or null. Readings flow in
 * through update, and query turns the native stage and stability bitmasks into a DataInfoEntity.
 * clean releases the native state, and finalize calls clean as a fallback.
 */
package com.wellatec.ctm;

import android.util.Log;

public class CTMAdvProcess {
    private static final int INSTANCE_BUF_LEN = 16;
    private byte[] instance;
    private float dispT;
    private long resultTime;
    private int resultStage;
    private int resultStable;

    public static final int CTM_PROCESS_STAGE_IDLE = 0;
    public static final int CTM_PROCESS_STAGE_WEAR = 1;
    public static final int CTM_PROCESS_STAGE_STABLE = 2;
    public static final int CTM_PROCESS_STAGE_FOLLOW = 3;
    public static final int CTM_SUCCESS = 0;
    public static final int CTM_TEMPERATURE_INVALID = 1;
    public static final int CTM_RCVED_REPEAT_PACKET = 15;
    public static final int CTM_HARDWARE_DAMAGE = 29;
    public static final int CTM_INVALID_INSTANCE = 7;

    public CTMAdvProcess() {
        Log.d("tagCTMAdvProcess", "CTMProcess()");
        // instance is still null here, so zeroInstance returns at once and the handle stays
        // unusable until init succeeds.
        zeroInstance();
        dispT = 0;
        resultTime = 0;
        resultStage = 0;
        resultStable = 0;
    }

    static {
        // Runs once when the class is first loaded; none of the native methods below can be called
        // until this library is loaded.
        System.loadLibrary("CTMProcess");
    }

    public static int getMajorVersion() {
        return pgetMajorVersion();
    }

    public static int getMinorVersion() {
        return pgetMinorVersion();
    }

    public static int getRebuildVersion() {
        return pgetRebuildVersion();
    }

    public static String getVersionStringChar() {
        return pgetVersionStringChar();
    }

    private static native int pgetMajorVersion();

    private static native int pgetMinorVersion();

    private static native int pgetRebuildVersion();

    private static native String pgetVersionStringChar();

    private static native void psetDebugLogEnable(int enable);

    private native byte[] pcreate();

    private native int pupdateContext(byte[] instance, String encMac, String filePath, LongObj lastSlotEnd);

    private native int pwriteContext(byte[] instance);

    private native int psetUsageMode(byte[] instance, int usageMode);

    private native int psetAge(byte[] instance, int age);

    private native int psetEncLogPath(byte[] instance, String path);

    private native void pdestroy(byte[] instance);

    private native int pupdate(byte[] instance, float temperature1, float temperature2, long curTime);

    private native int pgetResult(byte[] instance);

    private native int pgetRawData(byte[] instance, TemperatureObj mObj);

    private native int pgetProcessStable(byte[] instance);

    private native int pgetProcessStage(byte[] instance);

    private native int psetProcessEnable(byte[] instance, int enable);

    private native int pgetWearStatusGrade(byte[] instance, LongObj startTime, LongObj endTime);

    private void zeroInstance() {
        if (instance == null)
            return;

        for (int i = 0; i < INSTANCE_BUF_LEN; i++)
            instance[i] = 0;
    }

    /**
     * Returns 1 for an unusable handle and 0 for a usable one. The scan stops at the first
     * non-zero byte: a handle whose only non-zero byte is at index 15 stops with i = 15 and counts
     * as usable.
     */
    private int instanceInvalid() {
        if (instance != null) {
            int i = 0;
            while (i < INSTANCE_BUF_LEN && instance[i] == 0)
                i++;

            if (i >= INSTANCE_BUF_LEN)
                return 1;
            else
                return 0;
        } else {
            return 1;
        }
    }

    public void clean() {
        if (instanceInvalid() == 0) {
            // pdestroy runs before zeroing so the native side still receives the real handle;
            // zeroing afterwards makes a second clean call do nothing.
            pdestroy(instance);
            zeroInstance();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        clean();
    }

    public static void setDebugLogEnable(int enable) {
        psetDebugLogEnable(enable);
    }

    public int init() {
        Log.d("tagCTMAdvProcess", "init enter");
        // Any handle from an earlier init is destroyed first, so calling init twice does not leave
        // the first native instance behind. The result is 0 when pcreate gave a usable handle and
        // 1 otherwise.
        clean();
        instance = pcreate();
        return instanceInvalid();
    }

    public int update(long curTime, int temperature1, int temperature2) {
        int ret = 0;

        if (instanceInvalid() == 0) {
            // Temperatures arrive as integer thousandths and are scaled to floats, so 36500
            // becomes 36.5f.
            ret = pupdate(instance, (float) temperature1 / (float) 1000, (float) temperature2 / (float) 1000, curTime);
        } else {
            // The setters pass on the value 1 from instanceInvalid, but update reports an unusable
            // handle as CTM_INVALID_INSTANCE, which is 7.
            ret = CTM_INVALID_INSTANCE;
        }

        return ret;
    }

    public DataInfoEntity query() {
        if (instanceInvalid() == 0) {
            // to buffer algorithm result
            pgetResult(instance);

            // pgetResult runs first and its return value is dropped; the stage and stability
            // values are read only after it.
            resultStable = pgetProcessStable(instance);
            resultStage = pgetProcessStage(instance);
            int temperature1 = (int)(dispT * 1000);
            DataInfoEntity dataInfoEntity = new DataInfoEntity();
            dataInfoEntity.setT1(temperature1);
            // Stage and stability are bitmasks. A stage with bit 1 maps to STABLE if stability
            // also has bit 1, and to WEAR otherwise. Failing that, bit 2 maps to FOLLOW, and
            // anything else maps to IDLE. For example, stage 3 with stability 1 gives STABLE (2),
            // and stage 2 gives FOLLOW (3).
            if (resultStage != 0) {
                if ((resultStage & CTM_PROCESS_STAGE_WEAR) != 0) {
                    if ((resultStable & CTM_PROCESS_STAGE_WEAR) != 0) {
                        dataInfoEntity.setT1Stage(CTM_PROCESS_STAGE_STABLE);
                    } else {
                        dataInfoEntity.setT1Stage(CTM_PROCESS_STAGE_WEAR);
                    }
                } else if ((resultStage & CTM_PROCESS_STAGE_STABLE) != 0) {
                    dataInfoEntity.setT1Stage(CTM_PROCESS_STAGE_FOLLOW);
                } else {
                    dataInfoEntity.setT1Stage(CTM_PROCESS_STAGE_IDLE);
                }
            } else {
                dataInfoEntity.setT1Stage(CTM_PROCESS_STAGE_IDLE);
            }
            // The second channel's stage is always IDLE here, whatever the native values are.
            dataInfoEntity.setT2Stage(CTM_PROCESS_STAGE_IDLE);
            return dataInfoEntity;
        }
        return null;
    }

    public int setUsageMode(int usageMode) {
        int ret = 0;
        int invalid = instanceInvalid();

        if (invalid == 0) {
            ret = psetUsageMode(instance, usageMode);
        } else {
            ret = invalid;
        }

        return ret;
    }

    public int setAge(int age) {
        int ret = 0;
        int invalid = instanceInvalid();

        if (invalid == 0)
            ret = psetAge(instance, age);
        else
            ret = invalid;

        return ret;
    }

    public int updateContext(String nstrMac, String nstrFilePath, LongObj lastSlotEnd) {
        int ret = 0;
        int invalid = instanceInvalid();

        if (invalid == 0)
            ret = pupdateContext(instance, nstrMac, nstrFilePath, lastSlotEnd);
        else
            ret = invalid;

        return ret;
    }

    public int writeContext() {
        int ret = 0;

        // Unlike the other wrappers, writeContext still calls into native code when the handle is
        // unusable, passing null in its place.
        if (instanceInvalid() == 0)
            ret = pwriteContext(instance);
        else
            ret = pwriteContext(null);

        return ret;
    }

    public int getRawData(TemperatureObj mObj) {
        int ret = 0;
        int invalid = instanceInvalid();

        if (invalid == 0) {
            ret = pgetRawData(instance, mObj);
        } else {
            ret = invalid;
        }
        return ret;
    }

    public int getWearStatusGrade(LongObj startTime, LongObj endTime) {
        int ret = 0;
        int invalid = instanceInvalid();

        if (invalid == 0) {
            ret = pgetWearStatusGrade(instance, startTime, endTime);
        } else {
            ret = invalid;
        }
        return ret;
    }

    public int setEncLogPath(String encLogPath) {
        int ret = 0;
        int invalid = instanceInvalid();

        if (invalid == 0)
            ret = psetEncLogPath(instance, encLogPath);
        else
            ret = invalid;

        return ret;
    }

    public void setProcessEnable(int enable) {
        if (instanceInvalid() == 0) {
            // The native return value is discarded, and an unusable handle makes this a silent
            // no-op.
            psetProcessEnable(instance, enable);
        }
    }
}
