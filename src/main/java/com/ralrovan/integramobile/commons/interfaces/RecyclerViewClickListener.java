/*
 * Separate click and long-click callbacks, each given the view and its position.
 */
package com.ralrovan.integramobile.commons.interfaces;

import android.view.View;

public interface RecyclerViewClickListener {

    void onClick(View view, int position);

    void onLongClick(View view, int position);

}
