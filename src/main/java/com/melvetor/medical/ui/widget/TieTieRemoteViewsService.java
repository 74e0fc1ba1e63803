/*
 * Gives the widget's remote adapter a new TieTieRemoteViewsFactory, built from the binding intent,
 * on each onGetViewFactory call.
 */
package com.melvetor.medical.ui.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class TieTieRemoteViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new TieTieRemoteViewsFactory(this, intent);
    }
}
