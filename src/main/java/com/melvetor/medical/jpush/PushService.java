/*
 * Subclasses JPush's JCommonService without overriding anything, keeping all inherited behaviour.
 */
package com.melvetor.medical.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
