// Stand-in for the RongCloud IM kit (not served): plain chat screens over the local in-memory IM.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
