/*
 * Bridges Java code to a native temperature-processing library over JNI, creating the native
 * instance from a context string. The 16-byte handle from pcreate is kept in instance. Each
 * instance method checks that the handle is non-null and not all zero, then forwards to the native
 * call, or returns an error value or null. Callers call init first, feed readings through update,
 * read stage results through query and release native state with clean.
 */
package com.wellatec.ctm;

import android.util.Log;

public class CTMProcess {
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

    public CTMProcess() {
        Log.d("tagCTMProcess", "CTMProcess()");
        // The handle field is null at this point, so nothing is zeroed and the object stays
        // unusable until init.
        zeroInstance();
        dispT = 0;
        resultTime = 0;
        resultStage = 0;
        resultStable = 0;
    }

    static {
        System.loadLibrary("CTMProcess");
    }

    /**
     *  获取算法的版本号
     */
    public static String getAppVersion() {
        // A fixed string kept in Java, unlike getMajorVersion and the other version getters here,
        // which ask the native library.
        return "1.0.0.280";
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

    /**
     * 获取更新的主要信息
     */
    public static String getVersionStringChar() {
        return pgetVersionStringChar();
    }

    private static native int pgetMajorVersion();

    private static native int pgetMinorVersion();

    private static native int pgetRebuildVersion();

    private static native String pgetVersionStringChar();

    private static native void psetDebugLogEnable(int enable);

    private native byte[] pcreate(String context);

    private native int pwriteContext(byte[] instance);

    private native int psetUsageMode(byte[] instance, int usageMode);

    private native int psetAge(byte[] instance, int age);

    private native int psetEncLogPath(byte[] instance, String path);

    private native void pdestroy(byte[] instance);

    private native int pupdate(byte[] instance, float temperature1, float temperature2, long curTime);

    private native int pgetResult(byte[] instance);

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
     * Reports 1 when the handle is null or all 16 of its bytes are zero, and 0 as soon as a
     * non-zero byte is found.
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
            // Destroying before zeroing lets the native side see the real handle; the zeros then
            // make repeated clean calls do nothing.
            pdestroy(instance);
            zeroInstance();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Acts as a fallback release when clean was never called; it has no effect if the handle
        // is already zeroed.
        clean();
    }

    public static void setDebugLogEnable(int enable) {
        psetDebugLogEnable(enable);
    }

    public int init(String context) {
        Log.d("tagCTMProcess", "init enter");
        // Clears any previous native instance before creating one from the given context string;
        // the result is 0 for a usable handle and 1 otherwise.
        clean();
        instance = pcreate(context);
        return instanceInvalid();
    }

    public int update(long curTime, int temperature1, int temperature2) {
        int ret = 0;

        if (instanceInvalid() == 0) {
            // Readings are integer thousandths converted to floats, so 37250 becomes 37.25f; an
            // unusable handle gives CTM_INVALID_INSTANCE (7) rather than the 1 the setters return.
            ret = pupdate(instance, (float) temperature1 / (float) 1000, (float) temperature2 / (float) 1000, curTime);
        } else {
            ret = CTM_INVALID_INSTANCE;
        }

        return ret;
    }

    public DataInfoEntity query() {
        if (instanceInvalid() == 0) {
            // to buffer algorithm result
            pgetResult(instance);

            // These reads follow pgetResult, whose return value is ignored.
            resultStable = pgetProcessStable(instance);
            resultStage = pgetProcessStage(instance);
            int temperature1 = (int) (dispT * 1000);
            DataInfoEntity dataInfoEntity = new DataInfoEntity();
            dataInfoEntity.setT1(temperature1);
            // Both channels get the same value, dispT scaled to thousandths.
            dataInfoEntity.setT2(temperature1);
            // Bit 1 of the stage gives STABLE or WEAR depending on bit 1 of stability. Failing
            // that, bit 2 gives FOLLOW, and all other cases give IDLE. For example, stage 1 with
            // stability 0 gives WEAR (1).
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
            // The second channel's stage is fixed at IDLE regardless of the native results.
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

    public int writeContext() {
        int ret = 0;

        // When the handle is unusable the native write is still invoked, with null as the handle
        // argument.
        if (instanceInvalid() == 0)
            ret = pwriteContext(instance);
        else
            ret = pwriteContext(null);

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
            // Nothing happens on an unusable handle, and the native result is not returned.
            psetProcessEnable(instance, enable);
        }
    }
}
