// Stand-in for the RongCloud IM kit (not served): plain chat screens over the local in-memory IM.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
}
