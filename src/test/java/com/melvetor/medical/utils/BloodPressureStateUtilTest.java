/*
 * Checks the band codes that the systolic and diastolic classifiers return at chosen readings,
 * each measured against its own bounds.
 */
package com.melvetor.medical.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureStateUtilTest {

    @Test
    public void systolicBandsFollowTheUpperBounds() {
        assertEquals(-2, (int) BloodPressureStateUtil.checkSystolicBloodPressureState(0));
        // 89 gives -1 and 90 gives 0, so 90 is the lowest systolic reading in band 0.
        assertEquals(-1, (int) BloodPressureStateUtil.checkSystolicBloodPressureState(89));
        assertEquals(0, (int) BloodPressureStateUtil.checkSystolicBloodPressureState(90));
        assertEquals(2, (int) BloodPressureStateUtil.checkSystolicBloodPressureState(159));
        assertEquals(4, (int) BloodPressureStateUtil.checkSystolicBloodPressureState(180));
    }

    @Test
    public void diastolicBandsFollowTheirOwnBounds() {
        assertEquals(-1, (int) BloodPressureStateUtil.checkDiastolicBloodPressureState(59));
        assertEquals(1, (int) BloodPressureStateUtil.checkDiastolicBloodPressureState(85));
        // 109 gives 3 and 110 gives 4, so 110 is the lowest diastolic reading in band 4.
        assertEquals(3, (int) BloodPressureStateUtil.checkDiastolicBloodPressureState(109));
        assertEquals(4, (int) BloodPressureStateUtil.checkDiastolicBloodPressureState(110));
    }
}
