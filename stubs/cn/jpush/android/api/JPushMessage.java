// Stand-in for the JPush SDK (not served): no push server; aliases are accepted at once, and a broadcast with the JPush intent actions reaches the message service callbacks.
package cn.jpush.android.api;

public class JPushMessage {
}
