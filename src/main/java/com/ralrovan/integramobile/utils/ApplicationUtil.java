/*
 * Small helpers for showing a server message to the user and for setting the unread count on the
 * launcher icon.
 */
package com.ralrovan.integramobile.utils;

import android.content.Context;
import android.widget.Toast;

import com.google.common.base.Strings;
import com.ralrovan.integramobile.commons.cores.System;

import me.leolin.shortcutbadger.ShortcutBadger;

public class ApplicationUtil {

    /**
     * Shows the response's message, if it has one.
     */
    public static void launchMessage(Context context, System system) {
        // Guava's Strings treats null and "" alike, so a response with no message shows nothing.
        if (!Strings.isNullOrEmpty(system.getMessage())) {
            Toast.makeText(context, system.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the unread count on the launcher icon; 0 removes it.
     */
    public static void setBadge(Context context, int count) {
        // The boolean that ShortcutBadger returns is ignored. On launchers it does not support,
        // nothing is shown and no error is raised.
        ShortcutBadger.applyCount(context, count);
    }
}
