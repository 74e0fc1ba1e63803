/*
 * Limits repeated actions by giving each key one OneClickUtil and letting that object decide
 * whether to allow the action.
 */
package com.melvetor.medical.utils;

import java.util.ArrayList;
import java.util.List;

public class AntiShake {

    /**
     * Grows by one entry per new key and is never pruned. Lookups scan it in order.
     */
    private List<OneClickUtil> utils = new ArrayList<>();

    /**
     * 判断是否可以进行下一步操作
     */
    public boolean check(Object method) {
        String parameter;
        if (method == null) {
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            // Stack entry 0 is getStackTrace and entry 1 is this method, so entry 2 is its caller.
            String methodName = stackTraceElements[2].getMethodName();
            parameter = methodName;
        } else {
            // Keys come from toString, so two objects with equal strings share one limiter.
            parameter = method.toString();
        }
        for (OneClickUtil util : utils) {
            if (util.getMethodName().equals(parameter)) {
                return util.check();
            }
        }
        OneClickUtil oneClickUtil = new OneClickUtil(parameter);
        utils.add(oneClickUtil);
        return oneClickUtil.check();
    }

    public boolean check() {
        return check(null);
    }

}
