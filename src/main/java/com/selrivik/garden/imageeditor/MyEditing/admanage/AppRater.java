package com.selrivik.garden.imageeditor.MyEditing.admanage;

import android.content.Context;

import com.selrivik.garden.imageeditor.R;

/**
 * Asks the user to rate this app on its store page once it has been launched often enough.
 */
public class AppRater {
    /**
     * The prompt shows from the fifth counted launch. The count is kept under "apprater".
     */
    static final int LAUNCHES_UNTIL_PROMPT = 5;

    public static void app_launched(Context context) {
        LaunchPrompt.app_launched(context, "apprater", LAUNCHES_UNTIL_PROMPT,
                R.string.rate_title, R.string.rate_message, R.string.rate, context.getPackageName());
    }
}
