// Stand-in for the RongCloud call kit (not served): audio/video calls are not available, so nothing starts a call.
package io.rong.callkit;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class AudioPlugin implements IPluginModule {
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
    }
}
