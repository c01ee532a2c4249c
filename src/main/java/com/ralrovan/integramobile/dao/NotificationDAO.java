/*
 * Binds the generic data-access contract to Notification with Integer keys, adding nothing.
 */
package com.ralrovan.integramobile.dao;

import com.ralrovan.integramobile.models.Notification;

public interface NotificationDAO extends AbstractDAO<Notification, Integer> {
}
