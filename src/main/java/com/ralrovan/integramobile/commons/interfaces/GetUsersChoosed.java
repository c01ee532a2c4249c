/*
 * Callback for a user-choosing dialog: single mode returns one ThumbItemAdapter, multi mode
 * returns a list of them.
 */
package com.ralrovan.integramobile.commons.interfaces;

import com.ralrovan.integramobile.adapters.items.ThumbItemAdapter;

import java.util.List;

public interface GetUsersChoosed {
    void onFinishDialogChooseUsersModeSingle(ThumbItemAdapter thumbItemAdapter);
    void onFinishDialogChooseUsersModeMulti(List<ThumbItemAdapter> thumbItemAdapters);
}
