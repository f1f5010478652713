/*
 * Each call counts one launch in the SharedPreferences file that prefsName names, so callers with
 * different names keep separate counters and flags. Once the flag is set, the early return stops
 * the counter from growing. The dialog and the store intent both use the Context passed in.
 */
package com.selrivik.garden.imageeditor.MyEditing.admanage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.selrivik.garden.imageeditor.R;

/**
 * What AppRater and AppInstaller share: each counts launches in its own preferences and, once the
 * count reaches its threshold, offers one store page. Later asks again at a later launch; No
 * thanks and the store button never ask again.
 */
class LaunchPrompt {
    static final String LAUNCH_COUNT = "launch_count";
    static final String DONT_SHOW_AGAIN = "dontshowagain";

    static void app_launched(final Context context, String prefsName, int launchesUntilPrompt,
                             int title, int message, int positive, final String storePackage) {
        final SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            return;
        }
        // Counts before comparing: with a threshold of 5, launches 1 to 4 return here and launch 5
        // shows the dialog, as does every later launch until a button sets the flag.
        int launchCount = prefs.getInt(LAUNCH_COUNT, 0) + 1;
        // apply writes in the background, so the count is saved whether or not the dialog shows.
        prefs.edit().putInt(LAUNCH_COUNT, launchCount).apply();
        if (launchCount < launchesUntilPrompt) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
                        // The flag is written before the store is opened, so this dialog does not
                        // come back even if the user leaves the store page without acting.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + storePackage)));
                    }
                })
                .setNeutralButton(R.string.later, null)
                .setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
                    }
                })
                .show();
    }
}
