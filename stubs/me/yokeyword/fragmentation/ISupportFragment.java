// Stand-in for me.yokeyword.fragmentation.ISupportFragment: a fragment that the Support* hosts load, show and hide.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    void onSupportVisible();

    void onSupportInvisible();
}
