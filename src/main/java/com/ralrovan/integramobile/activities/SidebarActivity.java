package com.ralrovan.integramobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.adapters.NavigationDrawerAdapter;
import com.ralrovan.integramobile.adapters.items.NavDrawerItem;
import com.ralrovan.integramobile.commons.helpers.RecyclerTouchListener;
import com.ralrovan.integramobile.commons.interfaces.FragmentDrawerListener;
import com.ralrovan.integramobile.commons.interfaces.RecyclerViewClickListener;
import com.ralrovan.integramobile.commons.requests.ProgressBarAsyncTask;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.fragments.GroupListFragment;
import com.ralrovan.integramobile.fragments.NotificationListFragment;
import com.ralrovan.integramobile.fragments.ProfileFragment;
import com.ralrovan.integramobile.fragments.TimelineDailyReport1Fragment;
import com.ralrovan.integramobile.fragments.TimelineDailyReport2Fragment;
import com.ralrovan.integramobile.fragments.TimelineFragment;
import com.ralrovan.integramobile.fragments.UserListFragment;
import com.ralrovan.integramobile.repositories.UserRepository;
import com.ralrovan.integramobile.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a toolbar, the drawer of sections and the section shown in container_body.
 */
public class SidebarActivity extends PrivateActivity implements FragmentDrawerListener {

    private static final int MENU_LOGOUT = 6;

    private DrawerLayout drawerLayout;
    private NavigationDrawerAdapter drawerAdapter;
    private ProgressBar progressBar;
    private String[] titles;
    private int currentMenu = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a session PrivateActivity has already sent the user to login.
        if (isFinishing()) return;
        setContentView(R.layout.activity_sidebar);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        titles = getResources().getStringArray(R.array.nav_drawer_labels);
        if (savedInstanceState != null) currentMenu = savedInstanceState.getInt("currentMenu");
        List<NavDrawerItem> navDrawerItems = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            navDrawerItems.add(new NavDrawerItem(i == currentMenu, titles[i], ResourceUtil.lIconNavDrawer.get(i)));
        }
        drawerAdapter = new NavigationDrawerAdapter(this, navDrawerItems);

        RecyclerView drawerList = (RecyclerView) findViewById(R.id.drawer_list);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        drawerList.setAdapter(drawerAdapter);
        drawerList.addOnItemTouchListener(new RecyclerTouchListener(this, drawerList, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                onDrawerItemSelected(view, position);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        if (savedInstanceState == null) {
            displayView(currentMenu);
        } else {
            getSupportActionBar().setTitle(savedInstanceState.getCharSequence("title"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentMenu", currentMenu);
        outState.putCharSequence("title", getSupportActionBar().getTitle());
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {
        drawerLayout.closeDrawer(GravityCompat.START);
        if (position == MENU_LOGOUT) {
            logout();
        } else {
            currentMenu = drawerAdapter.changeMenu(currentMenu, position);
            displayView(position);
        }
    }

    private void displayView(int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = ProfileFragment.newInstance();
                break;
            case 2:
                fragment = TimelineDailyReport1Fragment.newInstance();
                break;
            case 3:
                fragment = GroupListFragment.newInstance();
                break;
            case 4:
                fragment = UserListFragment.newInstance();
                break;
            case 5:
                fragment = TimelineDailyReport2Fragment.newInstance();
                break;
            default:
                fragment = TimelineFragment.newInstance();
                break;
        }
        showFragment(fragment, titles[position]);
    }

    private void showFragment(Fragment fragment, CharSequence title) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commit();
        getSupportActionBar().setTitle(title);
    }

    private void logout() {
        ProgressBarAsyncTask processLogout = new ProgressBarAsyncTask(progressBar) {
            @Override
            public ResponseManager getData(String... params) {
                return new UserRepository().logout(params[0]);
            }

            @Override
            public void setData(ResponseManager responseManager) {
                sessionManager.destroy();
                startActivity(new Intent(SidebarActivity.this, LoginActivity.class));
                finish();
            }
        };
        processLogout.execute(sessionManager.getToken());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sidebar, menu);
        appMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_notification) {
            showFragment(NotificationListFragment.newInstance(), item.getTitle());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
