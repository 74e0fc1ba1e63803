// Stand-in for the Umeng share/login SDK (not served): no platform app is installed, so the share board answers cancel and a share or an authorisation answers "not installed" (2008).
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform);
}
