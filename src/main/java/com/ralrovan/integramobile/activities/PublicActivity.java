package com.ralrovan.integramobile.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralrovan.integramobile.commons.systems.SessionManager;

/**
 * Base for screens used without a session. If a token is stored, it opens SidebarActivity and
 * finishes.
 */
public class PublicActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new SessionManager(getApplicationContext()).getToken() != null) {
            Intent intent = new Intent(this, SidebarActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
