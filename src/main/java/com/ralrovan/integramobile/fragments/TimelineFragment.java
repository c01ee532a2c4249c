/*
 * Shows the public post timeline in an animated ListView, opens the post-creation screen from a
 * floating button, and deletes the user's own posts after a long press and confirmation. The host
 * must be a PrivateActivity and is captured in onAttach. onCreate reads the token once and builds
 * one PostRepository, which both the load task and the delete task use. onCreateView binds the
 * views, starts the load and wires the listeners, in that order. Loads and deletes edit the shared
 * postItemAdapters list in place and notify postAdapter, and each request's status goes to the
 * host's validateToken.
 */
package com.ralrovan.integramobile.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.CreatePostActivity;
import com.ralrovan.integramobile.activities.PrivateActivity;
import com.ralrovan.integramobile.adapters.PostAdapter;
import com.ralrovan.integramobile.adapters.items.PostItemAdapter;
import com.ralrovan.integramobile.commons.requests.RequestQueryAsyncTask;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.Post;
import com.ralrovan.integramobile.repositories.PostRepository;
import com.ralrovan.integramobile.utils.ConstantUtil;

import java.util.ArrayList;
import java.util.List;

public class TimelineFragment extends Fragment {
    /**
     * Tag added to each lifecycle log line below.
     */
    private static String TAG = TimelineFragment.class.getSimpleName();

    protected View fragmentView;
    protected PrivateActivity activity;

    protected FloatingActionButton img_create_post;
    protected ListView listView;

    /**
     * Wraps postAdapter for the list; later updates notify postAdapter, not this field.
     */
    private AnimationAdapter mAnimAdapter;

    protected TextView tvHaveNoPost;
    protected ProgressBar progressBar;

    protected List<PostItemAdapter> postItemAdapters = new ArrayList<>();
    protected PostAdapter postAdapter;

    protected SessionManager sessionManager;
    /**
     * One instance for the fragment's life, created in onCreate with the token read there;
     * loadTimeline and processDelete both call it and read its status through getSystem.
     */
    protected PostRepository postRepository;

    protected String token;

    public static TimelineFragment newInstance() {
        TimelineFragment fragment = new TimelineFragment();
        return fragment;
    }

    public TimelineFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("ON_CREATE", TAG);
        // this.activity was set in onAttach, which runs before onCreate.
        sessionManager = new SessionManager(this.activity.getApplicationContext());
        token = sessionManager.getToken();
        postRepository = new PostRepository(token);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_timeline, container, false);

        Log.v("ON_CREATE_VIEW", TAG);
        setView();
        // loadTimeline needs progressBar from setView, and the listeners need listView and the
        // button, so setView has to run first.
        loadTimeline();
        setCreatePostOnClickListener();
        setOnItemLongClickListener();

        return fragmentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v("ON_ACT_RESULT", TAG);
        // Only the result code is compared; the request code POST_DEFAULT, used when the creation
        // screen was opened, is not checked.
        if (resultCode == ConstantUtil.POST_CREATED) {
            loadTimeline();
        }
    }

    /*
     * Method untuk inisialisasi view
     * */
    protected void setView() {
        Log.v("ON_SET_VIEW", TAG);
        listView = (ListView) fragmentView.findViewById(R.id.lv_post);

        // Built over the shared postItemAdapters list, so refilling that list and notifying this
        // adapter refreshes the rows.
        postAdapter = new PostAdapter(activity, postItemAdapters);

        // Each new list gets a scale-in wrapper around the new adapter. A list that already has
        // one keeps it.
        if (!(listView.getAdapter() instanceof ScaleInAnimationAdapter)) {
            mAnimAdapter = new ScaleInAnimationAdapter(postAdapter);
            // Binds the animation wrapper to this list before it is set as the list's adapter.
            mAnimAdapter.setAbsListView(listView);
            listView.setAdapter(mAnimAdapter);
        }

        tvHaveNoPost = (TextView) fragmentView.findViewById(R.id.tv_have_no_post);
        progressBar = (ProgressBar) fragmentView.findViewById(R.id.progress_bar);
        img_create_post = (FloatingActionButton) fragmentView.findViewById(R.id.img_add);
        // Links the button to this list so the button reacts to the list's scrolling.
        img_create_post.attachToListView(listView);
    }

    protected void setCreatePostOnClickListener() {
        Log.v("ON_SET_CREATE_POST", TAG);
        img_create_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CreatePostActivity.class);
                // POST_DEFAULT is only the request code; the reload depends on the result code
                // that the creation screen sets.
                startActivityForResult(intent, ConstantUtil.POST_DEFAULT);
            }
        });
    }

    public void setOnItemLongClickListener() {
        this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                //User's id same
                if (sessionManager.getUser().getId() == (postItemAdapters.get(position).getPost().getUser().getId())) {
                    // The confirmation appears only for posts whose author id equals the session
                    // user's id.
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                    alert.setMessage("Apakah anda ingin menghapus postingan ini?");
                    alert.setPositiveButton("YA", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The post id is read from the row when the user confirms, and the
                            // position goes along so the success step can drop that row without a
                            // reload.
                            processDelete(position, postItemAdapters.get(position).getPost().getId());
                            dialog.dismiss();
                        }
                    });
                    alert.setNegativeButton("TIDAK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alert.show();
                    // Returning true consumes the long press once the dialog is shown; the false
                    // below leaves the long press on other users' posts unconsumed.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = (PrivateActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /*
     * Method untuk loading post timeline
     * */
    protected void loadTimeline() {
        Log.v("ON_LOAD_TIMELINE", TAG);
        // Uses the token captured in onCreate and the shared repository; callbackStatus reads the
        // status that repository holds after its latest call.
        RequestQueryAsyncTask loadTimeline = new RequestQueryAsyncTask(progressBar, token) {
            // Set in onCreateRequest and read in onSuccessRequest, which depends on the task
            // calling them in that order.
            private List<Post> posts;

            @Override
            public void onCreateRequest() {
                //API timeline get
                posts = postRepository.getPublic();
            }

            @Override
            protected com.ralrovan.integramobile.commons.cores.System callbackStatus() {
                return postRepository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                // Clearing first makes each load replace the rows. The empty label then shows only
                // for an empty response: 0 posts shows it, and 5 posts hide it.
                postItemAdapters.clear();
                for (Post post : posts) {
                    postItemAdapters.add(new PostItemAdapter(post));
                }

                if (posts.size() > 0) {
                    tvHaveNoPost.setVisibility(View.GONE);
                } else {
                    tvHaveNoPost.setVisibility(View.VISIBLE);
                }

                postAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterCallbackRequest() {
                activity.validateToken(getSystem(), true);
            }
        };
        loadTimeline.execute();
    }

    /*
     * Method untuk menghapus post dari timeline
     * */
    protected void processDelete(final int position, final int postId) {
        Log.v("ON_DELETE_TIMELINE", TAG);
        RequestQueryAsyncTask deleteTimeline = new RequestQueryAsyncTask(progressBar, token) {
            @Override
            public void onCreateRequest() {
                //API delete post
                postRepository.delete(postId);
            }

            @Override
            protected com.ralrovan.integramobile.commons.cores.System callbackStatus() {
                return postRepository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                // position is an int, so List.remove(int) removes by index; for example, position
                // 0 drops the first row.
                postItemAdapters.remove(position);
                postAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterCallbackRequest() {
                activity.validateToken(getSystem(), true);
            }
        };
        deleteTimeline.execute();
    }
}
