// Stand-in for the RongCloud push module (not served): no push arrives, so the receiver is never called.
package io.rong.push.notification;

public class PushNotificationMessage {
}
