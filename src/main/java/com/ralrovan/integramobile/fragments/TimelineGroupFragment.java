/*
 * Shows the post timeline of one group. newInstance stores the group id, name and privacy code in
 * the fragment arguments, and every later step reads them back from there. setView hides the
 * create button for closed groups, the create button opens CreatePostActivity for this group, and
 * a POST_CREATED result triggers loadTimeline. loadTimeline fetches the group's posts and rebuilds
 * the shared adapter list.
 */
package com.ralrovan.integramobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ralrovan.integramobile.activities.CreatePostActivity;
import com.ralrovan.integramobile.adapters.items.PostItemAdapter;
import com.ralrovan.integramobile.commons.requests.RequestQueryAsyncTask;
import com.ralrovan.integramobile.models.Post;
import com.ralrovan.integramobile.utils.ConstantUtil;

import java.util.List;

public class TimelineGroupFragment extends TimelineFragment {

    private static String TAG = TimelineGroupFragment.class.getSimpleName();

    /**
     * The three values are kept only in the arguments bundle, where setView, the click handler and
     * loadTimeline read them back, so this factory is how the fragment should be built.
     */
    public static TimelineGroupFragment newInstance(int groupId, String name, String privacy) {
        TimelineGroupFragment fragment = new TimelineGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        bundle.putString("name", name);
        bundle.putString("privacy", privacy);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected void setView() {
        super.setView();
        Log.v("ON_SET_VIEW", TAG);

        // Closed groups do not allow creating posts
        if ("C".equals(getArguments().getString("privacy"))) {
            img_create_post.setVisibility(View.GONE);
        }
    }

    protected void setCreatePostOnClickListener() {
        Log.v("ON_SET_CREATE_POST", TAG);

        img_create_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CreatePostActivity.class);
                // The extras tell CreatePostActivity to post into a group and pass its id and
                // name; the request code tags the result that comes back.
                intent.putExtra("type", "group_post");
                intent.putExtra("id", getArguments().getInt("groupId"));
                intent.putExtra("name", getArguments().getString("name"));

                startActivityForResult(intent, ConstantUtil.POST_FROM_GROUP);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v("ON_ACT_RESULT", TAG);

        // Only the result code is checked, so any activity started from here that returns
        // POST_CREATED reloads the timeline, whatever the request code.
        if (resultCode == ConstantUtil.POST_CREATED) {
            loadTimeline();
        }
    }

    protected void loadTimeline() {
        Log.v("ON_LOAD_TIMELINE", TAG);

        RequestQueryAsyncTask loadTimeline = new RequestQueryAsyncTask(progressBar, token) {
            private List<Post> posts;

            public void onCreateRequest() {
                // Fills posts for onSuccessRequest to read, using the group id from the fragment
                // arguments.
                posts = postRepository.getGroup(getArguments().getInt("groupId"));
            }

            protected com.ralrovan.integramobile.commons.cores.System callbackStatus() {
                return postRepository.getSystem();
            }

            public void onSuccessRequest() {
                // The shared list is cleared and rebuilt rather than appended to, so a reload
                // after a new post shows each post once; an empty result shows the no-posts text
                // instead.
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

            public void afterCallbackRequest() {
                // Hands the repository's system status to the activity's token check after the
                // callbacks.
                activity.validateToken(getSystem(), true);
            }
        };

        loadTimeline.execute();
    }
}
