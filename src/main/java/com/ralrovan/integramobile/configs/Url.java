/*
 * Holds the server base address and the endpoint paths the app calls, grouped by resource. The
 * paths have no leading slash, so UrlManager.build only forms a correct address when the base ends
 * in one, as the default does.
 */
package com.ralrovan.integramobile.configs;

public class Url {
    // Server; the system property server.url points the app at another one, such as a local stand-in.
    public static final String SERVER = System.getProperty("server.url", "http://mobile-backend.example/api/");

    // Auth
    public static final String LOGIN = "login";
    public static final String LOGOUT = "logout";

    // User
    public static final String USER_ME = "user/me";
    public static final String USER_LIST_ME = "user/list-me";
    public static final String USER_DETAIL = "user/detail";
    /**
     * The bare collection path, with no suffix, serves the full user list.
     */
    public static final String USER_ALL = "user";
    public static final String USER_UPDATE = "user/update";
    public static final String USER_FORGOT_PASSWORD = "user/forgot_password";
    /**
     * Endpoint names mix hyphens and underscores; each must match the server exactly, because no
     * mapping is applied when building the address.
     */
    public static final String USER_CHANGE_PASSWORD = "user/change_password";

    // Group
    public static final String GROUP_LIST_ME = "group/list-me";
    public static final String GROUP_LIST_FOR_ME = "group/list-for-me";
    public static final String GROUP_DETAIL = "group/detail";
    public static final String GROUP_CREATE = "group/create";
    public static final String GROUP_EDIT = "group/edit";
    public static final String GROUP_DELETE = "group/delete";

    // Post
    public static final String POST_ME = "post/me";
    public static final String POST_GROUP = "post/group";
    /**
     * The public post list uses the bare "post" path, which differs from the value of
     * Permission.POST_PUBLIC, so the two sets of constants cannot stand in for each other.
     */
    public static final String POST_PUBLIC = "post";
    public static final String POST_DETAIL = "post/detail";
    public static final String POST_CREATE = "post/create";
    public static final String POST_DELETE = "post/delete";

    // Daily Report
    public static final String DAILY_REPORT_ME = "daily-report/me";
    public static final String DAILY_REPORT_FOR_ME = "daily-report/for-me";
    public static final String DAILY_REPORT_DETAIL = "daily-report/detail";
    public static final String DAILY_REPORT_CREATE = "daily-report/create";
    public static final String DAILY_REPORT_DELETE = "daily-report/delete";

    // Comment
    public static final String COMMENT_CREATE = "comment/create";
    public static final String COMMENT_DELETE = "comment/delete";
    public static final String COMMENT_FROM_POST = "comment/post";

    // Notification
    public static final String NOTIFICATION_ME = "notification/me";

    // Category
    public static final String CATEGORY_LIST = "category";
}
