/*
 * Grades blood pressure readings against fixed threshold lists. defaultBloodPressureConfig builds
 * the thresholds; each check method reads its own list and returns a level from -2 to 4. That
 * level comes from the first upper bound the reading does not exceed.
 */
package com.melvetor.medical.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description 血压状态工具类
 **/
public class BloodPressureStateUtil {

    /**
     * Builds a new mutable map on every call, so a caller changing it affects no one else.
     */
    public static Map<String, List<Integer>> defaultBloodPressureConfig() {
        Map<String, List<Integer>> map = new HashMap<>();
        //{name:”systolicBloodPressure”,value:[89,119,139,159,179]},
        List<Integer> systolicBloodPressure = new ArrayList<>();
        systolicBloodPressure.add(89);
        systolicBloodPressure.add(119);
        systolicBloodPressure.add(139);
        systolicBloodPressure.add(159);
        systolicBloodPressure.add(179);
        map.put("systolicBloodPressure", systolicBloodPressure);

        //{name:"diastolicBloodPressure",value:[59,79,89,99,109]},
        List<Integer> diastolicBloodPressure = new ArrayList<>();
        diastolicBloodPressure.add(59);
        diastolicBloodPressure.add(79);
        diastolicBloodPressure.add(89);
        diastolicBloodPressure.add(99);
        diastolicBloodPressure.add(109);
        map.put("diastolicBloodPressure", diastolicBloodPressure);

        //{'name':'heartRate','value':[60,100]}
        List<Integer> heartRate = new ArrayList<>();
        heartRate.add(60);
        heartRate.add(100);
        // Neither check method below reads this entry.
        map.put("heartRate", heartRate);
        return map;
    }

    /**
     * 校验收缩压状态
     */
    public static Integer checkSystolicBloodPressureState(Integer pressure) {
        // The thresholds are rebuilt on each call instead of being cached.
        Map<String, List<Integer>> map = defaultBloodPressureConfig();
        List<Integer> systolicBloodPressure = map.get("systolicBloodPressure");
        Integer val1 = systolicBloodPressure.get(0);
        Integer val2 = systolicBloodPressure.get(1);
        Integer val3 = systolicBloodPressure.get(2);
        Integer val4 = systolicBloodPressure.get(3);
        Integer val5 = systolicBloodPressure.get(4);

        // A reading of 0 or less gives -2. For example, 130 exceeds 119 but not 139 and gives 1,
        // 180 exceeds 179 and gives 4, and a null reading throws when it is unboxed.
        if (pressure <= 0) {
            return -2;
        } else if (pressure <= val1) {
            return -1;
        } else if (pressure <= val2) {
            return 0;
        } else if (pressure <= val3) {
            return 1;
        } else if (pressure <= val4) {
            return 2;
        } else if (pressure <= val5) {
            return 3;
        } else {
            return 4;
        }

    }

    /**
     * 校验舒张压状态
     */
    public static Integer checkDiastolicBloodPressureState(Integer pressure) {
        Map<String, List<Integer>> map = defaultBloodPressureConfig();
        List<Integer> diastolicBloodPressure = map.get("diastolicBloodPressure");
        Integer val1 = diastolicBloodPressure.get(0);
        Integer val2 = diastolicBloodPressure.get(1);
        Integer val3 = diastolicBloodPressure.get(2);
        Integer val4 = diastolicBloodPressure.get(3);
        Integer val5 = diastolicBloodPressure.get(4);
        // Same banding on the diastolic list: 59 gives -1, 85 gives 1, and 110 gives 4.
        if (pressure <= 0) {
            return -2;
        } else if (pressure <= val1) {
            return -1;
        } else if (pressure <= val2) {
            return 0;
        } else if (pressure <= val3) {
            return 1;
        } else if (pressure <= val4) {
            return 2;
        } else if (pressure <= val5) {
            return 3;
        } else {
            return 4;
        }

    }

}
