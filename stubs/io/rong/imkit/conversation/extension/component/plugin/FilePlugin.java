// Stand-in for the RongCloud IM kit (not served): plain chat screens over the local in-memory IM.
package io.rong.imkit.conversation.extension.component.plugin;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

/**
 * Sending files is not available in the stand-in.
 */
public class FilePlugin implements IPluginModule {
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
    }
}
