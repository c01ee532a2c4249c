/*
 * Keeps fixed lists of resource ids that callers look up by position. The three post lists line up
 * index by index in the order info, task, bug, event, so one index picks a matching background
 * colour, plain icon and coloured icon.
 */
package com.ralrovan.integramobile.utils;

import com.ralrovan.integramobile.R;

import java.util.ArrayList;

public class ResourceUtil {

    /**
     * Each list is filled by an instance initializer of an anonymous ArrayList subclass, so the
     * order of the add calls sets each entry's index.
     */
    public static final ArrayList<Integer> lColorBgPost = new ArrayList<Integer>() {{
        add(R.color.bg_post_info);
        add(R.color.bg_post_task);
        add(R.color.bg_post_bug);
        add(R.color.bg_post_event);
    }};

    public static final ArrayList<Integer> lIconTypePost = new ArrayList<Integer>() {{
        add(R.drawable.ic_info);
        add(R.drawable.ic_task);
        add(R.drawable.ic_bug);
        add(R.drawable.ic_calendar_event);
    }};

    public static final ArrayList<Integer> lIconColorTypePost = new ArrayList<Integer>() {{
        add(R.drawable.ic_info_green);
        add(R.drawable.ic_task_amber);
        add(R.drawable.ic_bug_red);
        add(R.drawable.ic_calendar_event_purple);
    }};

    /**
     * Seven icon string resources in a fixed order; a caller indexing this list must use positions
     * 0 to 6.
     */
    public static final ArrayList<Integer> lIconNavDrawer = new ArrayList<Integer>() {{
        add(R.string.fa_home);
        add(R.string.fa_user);
        add(R.string.fa_line_chart);
        add(R.string.fa_comments);
        add(R.string.fa_users);
        add(R.string.fa_calendar);
        add(R.string.fa_sign_out);
    }};

}
