/*
 * Runs a home-screen widget whose root opens MainActivity and whose flipper is filled by
 * TieTieRemoteViewsService. onUpdate rebuilds the RemoteViews for each id it is given.
 * requestUpdate broadcasts an update for every placed instance. onReceive first lets the base
 * class dispatch the broadcast, then tells all instances that the flipper's data changed.
 */
package com.melvetor.medical.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.melvetor.medical.ui.main.MainActivity;
import com.melvetor.medical.view.R;

import java.util.ArrayList;

public class TieTieAppWidgetProvider extends AppWidgetProvider {

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget);

        // Android 12 and later reject PendingIntents that declare neither FLAG_IMMUTABLE nor
        // FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.rl_rootView, pendingIntent);

        Intent intent = new Intent(context, TieTieRemoteViewsService.class);
        ArrayList<String> list = new ArrayList<>();
        // The list attached here is always empty, so the extra carries no items.
        intent.putStringArrayListExtra("list", list);
        views.setRemoteAdapter(R.id.adapterViewFlipper, intent);

        // Replaces everything that instance showed with this new RemoteViews.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Asks every instance of this widget to rebuild, for example after the cached family id
     * changed.
     */
    public static void requestUpdate(Context context) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, TieTieAppWidgetProvider.class);
        // Holds the ids of every placed instance, or an empty array when none are placed.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, TieTieAppWidgetProvider.class)));
        context.sendBroadcast(intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class routes update, enable and disable broadcasts to the callbacks below
        // before this method reaches the data-changed notice.
        super.onReceive(context, intent);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, TieTieAppWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        // Runs for every broadcast this receiver gets, not only updates, so each one makes the
        // flipper reload its data.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.adapterViewFlipper);
    }
}
