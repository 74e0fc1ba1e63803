// Stand-in for the JPush SDK (not served): no push server; aliases are accepted at once, and a broadcast with the JPush intent actions reaches the message service callbacks.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String title;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{title=" + title + ", message=" + message + ", contentType=" + contentType + ", extra=" + extra + "}";
    }
}
