/*
 * Stands in for the native CTM algorithm so that tests can run without its library. The caller
 * creates a handle, feeds readings through pupdate, and then calls pgetResult. Each shadow keeps
 * the last readings it was given, per real object. pgetResult puts the result into the real
 * object's dispT field, so it reflects only the pupdate calls made before it. The stability, stage
 * and wear answers are fixed and do not depend on any input.
 */
package com.wellatec.blelib;

import com.wellatec.ctm.CTMAdvProcess;
import com.wellatec.ctm.CTMProcess;
import com.wellatec.ctm.LongObj;
import com.wellatec.ctm.TemperatureObj;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * A fake CTM algorithm in place of libCTMProcess: Robolectric shadows of the native methods of CTMProcess and CTMAdvProcess
 * (use with {@code @Config(instrumentedPackages = "com.wellatec.ctm", shadows = {FakeCtm.Process.class, FakeCtm.AdvProcess.class})}).
 * It hands out a handle, keeps the last t1, shows it CORE_OFFSET degrees higher as the core temperature (dispT), reports
 * stage and stable 1 and wear score/grade WEAR_SCORE/WEAR_GRADE. The natives it does not shadow answer 0 (success).
 */
public final class FakeCtm {

    /**
     * Added to the last t1 in pgetResult: for example, a t1 of 36.6 gives a dispT of about 36.85.
     */
    public static final float CORE_OFFSET = 0.25f;
    public static final int WEAR_SCORE = 95, WEAR_GRADE = 3;

    /**
     * Each call returns a new 16-byte handle with a non-zero first byte. The shadowed methods
     * never read the instance they are passed.
     */
    private static byte[] handle() {
        byte[] instance = new byte[16];
        instance[0] = 1;
        return instance;
    }

    /**
     * Fills both out-parameters with the fixed values and reports success.
     */
    private static int wear(LongObj score, LongObj grade) {
        score.value = WEAR_SCORE;
        grade.value = WEAR_GRADE;
        return 0;
    }

    @Implements(CTMProcess.class)
    public static class Process {
        @RealObject
        CTMProcess real;
        /**
         * Stays 0 until pupdate is called, so calling pgetResult first yields a dispT of 0.25.
         */
        float t1;

        @Implementation
        protected static void __staticInitializer__() { // no System.loadLibrary
        }

        @Implementation
        protected byte[] pcreate(String context) {
            return handle();
        }

        @Implementation
        protected int pupdate(byte[] instance, float temperature1, float temperature2, long curTime) {
            t1 = temperature1;
            return 0;
        }

        @Implementation
        protected int pgetResult(byte[] instance) {
            // The result reaches the caller through the real object's dispT field. The return
            // value only signals success.
            ReflectionHelpers.setField(real, "dispT", t1 + CORE_OFFSET);
            return 0;
        }

        @Implementation
        protected int pgetProcessStable(byte[] instance) {
            return 1;
        }

        @Implementation
        protected int pgetProcessStage(byte[] instance) {
            return 1;
        }

        @Implementation
        protected int pgetWearStatusGrade(byte[] instance, LongObj score, LongObj grade) {
            return wear(score, grade);
        }
    }

    @Implements(CTMAdvProcess.class)
    public static class AdvProcess {
        @RealObject
        CTMAdvProcess real;
        float t1, t2;
        long time;

        @Implementation
        protected static void __staticInitializer__() { // no System.loadLibrary
        }

        @Implementation
        protected byte[] pcreate() {
            return handle();
        }

        @Implementation
        protected int pupdate(byte[] instance, float temperature1, float temperature2, long curTime) {
            t1 = temperature1;
            t2 = temperature2;
            // Stored unchanged so that pgetRawData can echo it back.
            time = curTime;
            return 0;
        }

        @Implementation
        protected int pgetRawData(byte[] instance, TemperatureObj raw) {
            // Readings are scaled to thousandths and rounded: 36.6f becomes 36600.
            raw.t1 = Math.round(t1 * 1000);
            raw.t2 = Math.round(t2 * 1000);
            raw.time = time;
            return 0;
        }

        @Implementation
        protected int pgetResult(byte[] instance) {
            // Only t1 is used here; t2 has no effect on the displayed temperature.
            ReflectionHelpers.setField(real, "dispT", t1 + CORE_OFFSET);
            return 0;
        }

        @Implementation
        protected int pgetProcessStable(byte[] instance) {
            return 1;
        }

        @Implementation
        protected int pgetProcessStage(byte[] instance) {
            return 1;
        }

        @Implementation
        protected int pgetWearStatusGrade(byte[] instance, LongObj score, LongObj grade) {
            return wear(score, grade);
        }
    }
}
