/*
 * Fetches the notifications for the token passed in and returns the server reply wrapped in a
 * ResponseManager; nothing is kept between calls.
 */
package com.ralrovan.integramobile.repositories;

import com.ralrovan.integramobile.commons.helpers.RequestHelper;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.UrlManager;
import com.ralrovan.integramobile.configs.Url;

public class NotificationRepository extends Repository {

    public ResponseManager getAll(String token) {
        String response = RequestHelper.build(UrlManager.build(Url.NOTIFICATION_ME), token);
        return new ResponseManager(response);
    }
}
