/*
 * Callback receiving the chosen drawer item's view and its position.
 */
package com.ralrovan.integramobile.commons.interfaces;

import android.view.View;

public interface FragmentDrawerListener {
    void onDrawerItemSelected(View view, int position);
}
