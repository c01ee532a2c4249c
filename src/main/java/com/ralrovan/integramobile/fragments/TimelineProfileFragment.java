/*
 * Shows the user's own post timeline with the same create-post reload, empty-state and token-check
 * handling as the group timeline, but without arguments. loadTimeline fetches posts through
 * postRepository.getMe() and rebuilds the shared adapter list, and a POST_CREATED result reloads
 * it.
 */
package com.ralrovan.integramobile.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrovan.integramobile.adapters.items.PostItemAdapter;
import com.ralrovan.integramobile.commons.requests.RequestQueryAsyncTask;
import com.ralrovan.integramobile.models.Post;
import com.ralrovan.integramobile.utils.ConstantUtil;

import java.util.List;

public class TimelineProfileFragment extends TimelineFragment {

    public static TimelineProfileFragment newInstance() {
        TimelineProfileFragment fragment = new TimelineProfileFragment();
        return fragment;
    }

    /**
     * Any request code is accepted; only a POST_CREATED result code triggers a reload.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == ConstantUtil.POST_CREATED) {
            loadTimeline();
        }
    }

    protected void loadTimeline() {
        RequestQueryAsyncTask loadTimeline = new RequestQueryAsyncTask(progressBar, token) {
            private List<Post> posts;

            public void onCreateRequest() {
                // No fragment arguments are read, which is why newInstance sets none.
                posts = postRepository.getMe();
            }

            protected com.ralrovan.integramobile.commons.cores.System callbackStatus() {
                return postRepository.getSystem();
            }

            public void onSuccessRequest() {
                // Clearing first means a reload replaces the list; zero posts leaves it empty and
                // shows the no-posts text.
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
                activity.validateToken(getSystem(), true);
            }
        };

        loadTimeline.execute();
    }
}
