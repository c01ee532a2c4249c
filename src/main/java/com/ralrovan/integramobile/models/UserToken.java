/*
 * A server-side session record. It holds the token string, a status char, a request count, the IP
 * address, the owning User and Device, and the login, last activity, expiry and record times, all
 * with no accessors.
 */
package com.ralrovan.integramobile.models;

import com.ralrovan.integramobile.commons.cores.Device;

import org.parceler.Parcel;

import java.util.Date;

@Parcel
public class UserToken {
    int id;
    String token;
    char status;
    int countRequest;
    String ipAddress;
    User user;
    Device device;
    Date loginTime;
    Date lastActivity;
    Date tokenExpiredTime;
    Date createdAt;
    Date updatedAt;
}
