/*
 * Declares the string keys and integer codes shared by other classes as compile-time constants, so
 * callers refer to them by name instead of repeating literals; the class holds no state and has no
 * methods.
 */
package com.ralrovan.integramobile.utils;

public class ConstantUtil {

    public static final String TYPE_GET_USER = "type_get_user";
    public static final String GET_USER_SINGLE = "single";
    public static final String GET_USER_MULTI = "multi";
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_OBJECT = "group_object";
    public static final String GROUP_NAME = "group_name";
    public static final String GROUP_PRIVACY = "group_privacy";
    /**
     * Unlike the neighbouring group keys, this value has no group_ prefix, so any code reading
     * this key must go through the constant rather than build the name from the prefix.
     */
    public static final String GROUP_OWNER_ID = "owner_id";
    public static final String GROUP_OWNER_NAME = "group_owner_name";
    public static final String GROUP_OWNER_PHOTO = "group_owner_photo";
    public static final String GROUP_OWNER_GENDER = "group_owner_gender";
    public static final String GROUP_IMAGE = "group_image";
    public static final String GROUP_DESCRIPTION = "group_description";
    public static final String LIST_USER_CHOOSED = "users_choosed";

    /**
     * The integer codes run from 0 to 15 with each value used once, so any two can be compared or
     * used as switch cases without clashing; a new code needs a value not already taken.
     */
    public static final int POST_CANCELED = 0;
    public static final int POST_CREATED = 1;
    public static final int GROUP_CANCELED = 2;
    public static final int GROUP_CREATED = 3;
    public static final int GROUP_EDITED = 4;
    public static final int GROUP_DELETED = 5;
    public static final int POST_DEFAULT = 6;
    public static final int POST_FROM_GROUP = 7;
    public static final int PROFILE_TO_EDIT = 8;
    public static final int PROFILE_EDITED = 9;
    public static final int PROFILE_CANCELED = 10;
    public static final int CREATE_GROUP = 11;
    public static final int SHOW_GROUP = 12;
    public static final int DR_CANCELED = 13;
    public static final int DR_CREATED = 14;
    public static final int CREATE_DR = 15;

}
