/*
 * Shows the groups returned for the session token in a grid, loaded in the background and reloaded
 * after a group is created, edited or deleted on another screen. The token is read once in
 * onCreate. Each load hands the ResponseManager to the host SidebarActivity, then rebuilds the
 * shared item list that GroupAdapter draws from. The add button and grid taps open other
 * activities for a result, and the column count is recomputed on resume and on configuration
 * change.
 */
package com.ralrovan.integramobile.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.melnykov.fab.FloatingActionButton;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.CreateGroupActivity;
import com.ralrovan.integramobile.activities.GroupActivity;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.adapters.GroupAdapter;
import com.ralrovan.integramobile.adapters.items.GroupItemAdapter;
import com.ralrovan.integramobile.commons.requests.ProgressBarAsyncTask;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.Group;
import com.ralrovan.integramobile.repositories.GroupRepository;
import com.ralrovan.integramobile.utils.ConstantUtil;
import com.ralrovan.integramobile.utils.DisplayMetricsUtil;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class GroupListFragment extends Fragment {
    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so both can use it; a host
     * that is not a SidebarActivity fails there with ClassCastException.
     */
    private SidebarActivity activity;

    private View fragmentView;
    private FloatingActionButton imgAddGroup;
    private GridView gvGroup;
    private ProgressBar progressBar;

    private GroupAdapter groupAdapter;
    /**
     * Passed to GroupAdapter once, at creation; each load clears and refills it in place before
     * notifying the adapter.
     */
    private List<GroupItemAdapter> groupItemAdapters = new ArrayList<GroupItemAdapter>();

    private String token;

    public static GroupListFragment newInstance() {
        GroupListFragment fragment = new GroupListFragment();
        return fragment;
    }

    public GroupListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager sessionManager = new SessionManager(activity.getApplicationContext());
        // Read once per fragment creation, so a token changed later is not seen until the fragment
        // is created again.
        token = sessionManager.getToken();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_group_list, container, false);
        gvGroup = (GridView) fragmentView.findViewById(R.id.gv_group);
        groupAdapter = new GroupAdapter(activity, groupItemAdapters);
        gvGroup.setAdapter(groupAdapter);

        imgAddGroup = (FloatingActionButton) fragmentView.findViewById(R.id.img_add);
        imgAddGroup.attachToListView(gvGroup);
        progressBar = (ProgressBar) fragmentView.findViewById(R.id.progress_bar);

        // Runs on every view creation, so coming back to this fragment fetches the list again.
        loadGroupList();

        imgAddGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CreateGroupActivity.class);
                Bundle bundle = new Bundle();
                // An empty Group is passed, so the create screen starts from a blank object.
                bundle.putParcelable(ConstantUtil.GROUP_OBJECT, Parcels.wrap(new Group()));
                intent.putExtras(bundle);
                startActivityForResult(intent, ConstantUtil.CREATE_GROUP);
            }
        });

        gvGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, GroupActivity.class);
                // position indexes groupItemAdapters, the same list the adapter draws, so the
                // tapped cell and the group match.
                final Group group = groupItemAdapters.get(position).getGroup();

                Bundle bundle = new Bundle();
                bundle.putParcelable(ConstantUtil.GROUP_OBJECT, Parcels.wrap(group));
                intent.putExtras(bundle);
                startActivityForResult(intent, ConstantUtil.SHOW_GROUP);
            }
        });

        return fragmentView;
    }

    private void loadGroupList() {
        ProgressBarAsyncTask loadGroupList = new ProgressBarAsyncTask(progressBar) {
            @Override
            public ResponseManager getData(String... strings) {
                GroupRepository groupRepository = new GroupRepository();
                // Runs off the main thread; strings[0] is the token passed to execute.
                return groupRepository.getGroupList(strings[0]);
            }

            @Override
            public void setData(ResponseManager responseManager) {
                // The host receives the whole response first, before the list is rebuilt.
                activity.setResponse(responseManager);

                // Clearing first drops the old groups; when data is missing, getMany returns an
                // empty list and the grid ends up empty.
                groupItemAdapters.clear();

                for (Group group : responseManager.getMany(Group.class))
                    groupItemAdapters.add(new GroupItemAdapter(group));

                groupAdapter.notifyDataSetChanged();
            }
        };

        loadGroupList.execute(token);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only these result codes trigger a reload; any other result, including a cancelled
        // screen, keeps the current grid.
        if ((resultCode == ConstantUtil.GROUP_CREATED) || (resultCode == ConstantUtil.GROUP_EDITED) || (resultCode == ConstantUtil.GROUP_DELETED))
            loadGroupList();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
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
        // The column count comes from the host's display metrics, so rotation or a resize updates
        // it.
        gvGroup.setNumColumns(DisplayMetricsUtil.getNumColoumnsGridView(activity));
    }
}
