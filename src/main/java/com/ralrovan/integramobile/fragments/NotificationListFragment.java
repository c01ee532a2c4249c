/*
 * Lists notifications for the session token in a ListView, loading them each time the view is
 * created. The host SidebarActivity is captured in onAttach and supplies the context used to read
 * the token in onCreate. The background task then passes the response to the host and rebuilds the
 * item list.
 */
package com.ralrovan.integramobile.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.adapters.NotificationAdapter;
import com.ralrovan.integramobile.adapters.items.NotificationItemAdapter;
import com.ralrovan.integramobile.commons.requests.ProgressBarAsyncTask;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.Notification;
import com.ralrovan.integramobile.repositories.NotificationRepository;

import java.util.ArrayList;
import java.util.List;

public class NotificationListFragment extends Fragment {
    private SidebarActivity activity;

    private View fragmentView;
    private ListView lvNotification;
    private ProgressBar progressBar;

    private NotificationAdapter notificationAdapter;
    private List<NotificationItemAdapter> notificationItemAdapters = new ArrayList<NotificationItemAdapter>();

    private String token;

    public static NotificationListFragment newInstance() {
        NotificationListFragment fragment = new NotificationListFragment();
        // An empty Bundle is attached, so getArguments returns non-null even though nothing is
        // read from it.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public NotificationListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onAttach has already run, so activity is set here; the token is read once per creation.
        SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
        token = sessionManager.getToken();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_notification_list, container, false);
        lvNotification = (ListView) fragmentView.findViewById(R.id.lv_notification);
        // The adapter starts with the fragment's own list, which each load refills in place.
        notificationAdapter = new NotificationAdapter(activity, notificationItemAdapters);
        lvNotification.setAdapter(notificationAdapter);
        progressBar = (ProgressBar) fragmentView.findViewById(R.id.progress_bar);

        loadNotificationList();

        return fragmentView;
    }

    private void loadNotificationList() {
        ProgressBarAsyncTask loadNotificationList = new ProgressBarAsyncTask(progressBar) {
            @Override
            public ResponseManager getData(String... strings) {
                NotificationRepository notificationRepository = new NotificationRepository();
                // Runs in the background with strings[0], the token passed to execute.
                return notificationRepository.getAll(strings[0]);
            }

            @Override
            public void setData(ResponseManager responseManager) {
                activity.setResponse(responseManager);

                // The list is cleared before it is refilled, so a response with no data leaves an
                // empty list instead of stale items.
                notificationItemAdapters.clear();
                for (Notification notification : responseManager.getMany(Notification.class)) {
                    notificationItemAdapters.add(new NotificationItemAdapter(notification));
                }

                // The refilled list is handed to the adapter again before the adapter is notified
                // of the change.
                notificationAdapter.setItems(notificationItemAdapters);
                notificationAdapter.notifyDataSetChanged();
            }
        };

        loadNotificationList.execute(token);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a SidebarActivity fails here with ClassCastException.
        this.activity = (SidebarActivity) activity;
    }
}
