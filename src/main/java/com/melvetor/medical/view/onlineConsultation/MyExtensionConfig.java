/*
 * Trims the chat input panel's plugins. It takes the parent's default list for the given
 * conversation type and target, removes the file, audio-call and video-call plugins, and keeps the
 * rest in their original order.
 */
package com.melvetor.medical.view.onlineConsultation;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class MyExtensionConfig extends DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> moduleList = super.getPluginModules(conversationType, targetId);
        // Removing through the iterator keeps the traversal valid during deletion; each removal
        // drops the element that next last returned.
        ListIterator<IPluginModule> iterator = moduleList.listIterator();
        IPluginModule iPluginModule = null;
        while (iterator.hasNext()) {
            iPluginModule = iterator.next();
            if (iPluginModule instanceof FilePlugin) {
                iterator.remove();
            }
            if (iPluginModule instanceof AudioPlugin) {
                iterator.remove();
            }
            if (iPluginModule instanceof VideoPlugin) {
                iterator.remove();
            }
        }
        // Returns the same list the parent built, now modified in place.
        return moduleList;
    }
}
