/*
 * Defines permission strings and maps some of them to menu labels. getAvailableMenu keeps, in
 * input order, the labels of those permissions that have an entry.
 */
package com.ralrovan.integramobile.configs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Permission {
    public static final String POST_PUBLIC = "post/public";
    public static final String POST_GROUP = "post/group";
    public static final String POST_ME = "post/me";

    public static final String CREATE_POST_PUBLIC = "post/create_public";
    public static final String CREATE_POST_GROUP = "post/create_group";
    public static final String CREATE_POST_PRIVATE = "post/create_private";

    public static final String CREATE_COMMENT = "comment/create";
    public static final String CREATE_GROUP = "group/create";

    public static Map<String, String> getMenu() {
        // A new map is built on each call; only POST_PUBLIC has a label, which is "Home".
        Map<String, String> menus = new HashMap<>();
        menus.put(POST_PUBLIC, "Home");

        return menus;
    }

    public static List<String> getAvailableMenu(List<String> permissions) {
        List<String> menus = new ArrayList<>();
        Map<String, String> menuMap = Permission.getMenu();

        for (String permission : permissions) {
            // Permissions without a label are skipped, and a duplicate permission adds its label
            // twice; for ["post/me", "post/public"] the result is ["Home"].
            if (menuMap.containsKey(permission)) menus.add(menuMap.get(permission));
        }

        return menus;
    }
}
