/*
 * Shows the signed-in user's profile header and, below it, a list of that user's own posts; the
 * host must be a SidebarActivity. The host is captured in onAttach. onCreate then builds the
 * session manager and reads the token once. onCreateView binds the views from stored session data
 * and starts one background load of posts. The loaded posts replace the contents of the shared
 * item list that the adapter wraps, and the edit button opens the profile editor. Each load ends
 * by passing the request status to the host's validateToken.
 */
package com.ralrovan.integramobile.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.EditProfileActivity;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.adapters.PostAdapter;
import com.ralrovan.integramobile.adapters.items.PostItemAdapter;
import com.ralrovan.integramobile.commons.requests.RequestQueryAsyncTask;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.Post;
import com.ralrovan.integramobile.models.User;
import com.ralrovan.integramobile.repositories.PostRepository;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment {

    private SidebarActivity activity;
    private View fragmentView;

    private ImageView imgPhoto;
    private TextView tvUsername, tvYm, tvName, tvEmail;
    private ImageButton imgEdit;

    private ProgressBar progressBar;

    private List<PostItemAdapter> postItemAdapters = new ArrayList<>();
    private PostAdapter postAdapter;
    private ListView lvPostProfile;

    private ImageLoader imageLoader;

    private SessionManager sessionManager;

    private String token;

    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        return fragment;
    }

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageLoader = ImageLoader.getInstance();

        // Depends on onAttach having run first, which the fragment lifecycle ensures; activity
        // would otherwise still be null here.
        sessionManager = new SessionManager(activity.getApplicationContext());
        token = sessionManager.getToken();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_profile, container, false);

        setView();

        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, EditProfileActivity.class);
                startActivity(intent);
            }
        });

        loadTimeline();

        return fragmentView;
    }

    private void setView () {

        progressBar = (ProgressBar) fragmentView.findViewById(R.id.progress_bar);
        lvPostProfile = (ListView) fragmentView.findViewById(R.id.lv_post_profile);
        imgPhoto = (ImageView) fragmentView.findViewById(R.id.img_profile);
        tvUsername = (TextView) fragmentView.findViewById(R.id.tv_username);
        tvName = (TextView) fragmentView.findViewById(R.id.tv_name);
        tvEmail = (TextView) fragmentView.findViewById(R.id.tv_email);
        tvYm = (TextView) fragmentView.findViewById(R.id.tv_ym);
        imgEdit = (ImageButton) fragmentView.findViewById(R.id.img_edit);

        // The header fields come from the user stored in the session, not from the posts request,
        // so they show whatever the session currently holds.
        User user = sessionManager.getUser();
        // A null thumbnail URL falls back to a bundled icon picked from the user's gender;
        // otherwise the image loader fetches the URL into imgPhoto.
        if (sessionManager.getPhotoThumb() == null) {
            imgPhoto.setImageResource(User.getDefaultIcon(user.getGender()));
        } else {
            imageLoader.displayImage(sessionManager.getPhotoThumb(), imgPhoto);
        }
        tvUsername.setText(user.getUsername());
        tvName.setText(user.getName());
        tvEmail.setText(user.getEmail());
        tvYm.setText(user.getYm());

        // The adapter is built over the same postItemAdapters list that the load refills, so
        // changing that list and notifying the adapter is enough to refresh the rows.
        postAdapter = new PostAdapter(activity, postItemAdapters);
        lvPostProfile.setAdapter(postAdapter);
    }

    private void loadTimeline() {
        // A local repository captured by the anonymous task below, built with the token read once
        // in onCreate.
        PostRepository postRepository = new PostRepository(token);

        RequestQueryAsyncTask loadTimeline = new RequestQueryAsyncTask(progressBar, token) {
            // Filled by onCreateRequest and read by onSuccessRequest, so the task must call the
            // first before the second.
            private List<Post> posts;

            @Override
            public void onCreateRequest() {
                //API timeline get
                posts = postRepository.getMe();
            }

            @Override
            protected com.ralrovan.integramobile.commons.cores.System callbackStatus() {
                return postRepository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                // Clearing before adding makes each load replace the list rather than append to
                // it; for example, a second load of 3 posts leaves 3 rows, not 6.
                postItemAdapters.clear();
                for (Post post : posts) {
                    postItemAdapters.add(new PostItemAdapter(post));
                }

                // Passes the same list the adapter was built with; notifyDataSetChanged then
                // redraws the rows.
                postAdapter.setItems(postItemAdapters);
                postAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterCallbackRequest() {
                // Passes the status returned by callbackStatus to the host, with true as the
                // second argument.
                activity.validateToken(getSystem(), true);
            }
        };
        loadTimeline.execute();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException if the host is not a SidebarActivity, so this
        // fragment can only be placed in that activity or a subclass of it.
        this.activity = (SidebarActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
