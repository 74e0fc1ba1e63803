package com.wellatec.blelib.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * GATT requests of all services run on this executor, one at a time and in order, since the
 * stack takes only one outstanding request.
 */
public class TaskExecutor {

    public static final Executor executor = Executors.newSingleThreadExecutor();
}
