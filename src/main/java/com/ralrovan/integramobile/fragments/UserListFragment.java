/*
 * Shows a grid of the user's friends. onAttach keeps the host SidebarActivity, and onCreate reads
 * the session token through it. onCreateView builds the grid and starts loadUserList, whose result
 * replaces userItemAdapters, the list the UserAdapter displays. The column count is recomputed
 * from the display on every resume and configuration change.
 */
package com.ralrovan.integramobile.fragments;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.adapters.UserAdapter;
import com.ralrovan.integramobile.adapters.items.UserItemAdapter;
import com.ralrovan.integramobile.commons.requests.ProgressBarAsyncTask;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.User;
import com.ralrovan.integramobile.repositories.UserRepository;
import com.ralrovan.integramobile.utils.DisplayMetricsUtil;

import java.util.ArrayList;
import java.util.List;

public class UserListFragment extends Fragment {

    private View fragmentView;

    /**
     * Set in onAttach, which runs before onCreate, so onCreate can already use it to build the
     * session manager.
     */
    private SidebarActivity activity;

    private String token;

    private GridView gvUser;

    private UserAdapter userAdapter;
    /**
     * The same list object is handed to userAdapter; loadUserList clears and refills it in place.
     */
    private List<UserItemAdapter> userItemAdapters = new ArrayList<>();

    private ProgressBar progressBar;

    public static UserListFragment newInstance() {
        UserListFragment fragment = new UserListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
        token = sessionManager.getToken();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_user_list, container, false);
        gvUser = (GridView) fragmentView.findViewById(R.id.gv_user);
        userAdapter = new UserAdapter(activity, userItemAdapters);
        // The user adapter is wrapped so cells animate in from the bottom, and the wrapper is
        // given the grid through setAbsListView before its view animator is read.
        SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(userAdapter);
        swingBottomInAnimationAdapter.setAbsListView(gvUser);
        assert swingBottomInAnimationAdapter.getViewAnimator() != null;
        // Delay in milliseconds before the first item starts animating.
        swingBottomInAnimationAdapter.getViewAnimator().setInitialDelayMillis(100);
        gvUser.setAdapter(swingBottomInAnimationAdapter);
        progressBar = (ProgressBar) fragmentView.findViewById(R.id.progress_bar);
        // A load starts every time the view is created. Its results replace the shared list.
        loadUserList();
        return fragmentView;
    }

    private void loadUserList() {
        ProgressBarAsyncTask loadUserList = new ProgressBarAsyncTask(progressBar) {
            @Override
            public ResponseManager getData(String... params) {
                UserRepository userRepository = new UserRepository();
                // params[0] is the token passed to execute below.
                return userRepository.getFriends(params[0]);
            }

            @Override
            public void setData(ResponseManager responseManager) {
                // The response goes to the activity first; then its users replace the list
                // contents in the order received.
                activity.setResponse(responseManager);
                userItemAdapters.clear();
                for (User user : responseManager.getMany(User.class)) {
                    userItemAdapters.add(new UserItemAdapter(user));
                }
                // setItems gets the same list that was passed to the adapter's constructor, and
                // notifyDataSetChanged redraws the grid from it.
                userAdapter.setItems(userItemAdapters);
                userAdapter.notifyDataSetChanged();
            }
        };

        loadUserList.execute(token);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the column count for the new configuration, since the screen size may have
        // changed.
        refreshGridView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (SidebarActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshGridView();
    }

    private void refreshGridView() {
        // Reads gvUser, so it depends on onCreateView having run; onResume and
        // onConfigurationChanged both call it.
        gvUser.setNumColumns(DisplayMetricsUtil.getNumColoumnsGridView(activity));
    }
}
