// Stand-in for the RongCloud IM kit (not served): plain chat screens over the local in-memory IM.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
