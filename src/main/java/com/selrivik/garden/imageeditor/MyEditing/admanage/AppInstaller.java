package com.selrivik.garden.imageeditor.MyEditing.admanage;

import android.content.Context;

import com.selrivik.garden.imageeditor.R;

/**
 * Offers to install the app that INSTALL_APP_PACKAGE names, from its store page, once this app has
 * been launched often enough.
 */
public class AppInstaller {
    /**
     * The prompt shows from the third counted launch. The count is kept under "appinstaller",
     * apart from AppRater's count.
     */
    static final int LAUNCHES_UNTIL_PROMPT = 3;

    public static void app_launched(Context context) {
        LaunchPrompt.app_launched(context, "appinstaller", LAUNCHES_UNTIL_PROMPT,
                R.string.install_title, R.string.install_message, R.string.install,
                context.getString(R.string.INSTALL_APP_PACKAGE));
    }
}
