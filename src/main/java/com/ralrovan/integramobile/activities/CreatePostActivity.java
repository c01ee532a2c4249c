package com.ralrovan.integramobile.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.common.base.Joiner;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.commons.enums.PostCloseState;
import com.ralrovan.integramobile.commons.enums.PostStartState;
import com.ralrovan.integramobile.commons.requests.RequestQueryAsyncTask;
import com.ralrovan.integramobile.fragments.dialogs.SendToDialog;
import com.ralrovan.integramobile.models.Category;
import com.ralrovan.integramobile.repositories.CategoryRepository;
import com.ralrovan.integramobile.repositories.PostRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for writing a post: text, category and where it goes (public, a group or friends). Opened
 * with the extras type "group_post", id and name, the post goes to that group.
 */
public class CreatePostActivity extends PrivateActivity implements SendToDialog.SendToDialogLiatener {

    /**
     * SendToDialog's names of the targets, indexed by PostStartState's value.
     */
    private static final String[] SEND_TO = {"Public", "Group", "Teman"};

    private EditText etPost;
    private Spinner spCategory;
    private TextView tvSendTo;
    private ProgressBar progressBar;

    private List<Category> categories = new ArrayList<>();
    private ArrayAdapter<Category> categoryAdapter;

    private PostStartState sendTo;
    private int groupId;
    private String usersId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) return;
        setContentView(R.layout.activity_create_post);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etPost = (EditText) findViewById(R.id.et_post);
        spCategory = (Spinner) findViewById(R.id.sp_category);
        tvSendTo = (TextView) findViewById(R.id.tv_send_to);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        categoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, categories);
        spCategory.setAdapter(categoryAdapter);

        if ("group_post".equals(getIntent().getStringExtra("type"))) {
            onFinishDialog("Group", getIntent().getIntExtra("id", 0), getIntent().getStringExtra("name"));
        } else {
            onFinishDialog("Public");
            tvSendTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendToDialog.newInstance(SEND_TO[sendTo.getValue()]).show(getSupportFragmentManager(), "SendToDialog");
                }
            });
        }
        loadCategories();
    }

    private void loadCategories() {
        final CategoryRepository categoryRepository = new CategoryRepository(sessionManager.getToken());
        RequestQueryAsyncTask loadCategories = new RequestQueryAsyncTask(progressBar) {
            private List<Category> result;

            @Override
            public void onCreateRequest() {
                result = categoryRepository.findAll();
            }

            @Override
            protected com.ralrovan.integramobile.commons.cores.System callbackStatus() {
                return categoryRepository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                categories.clear();
                // Daily reports are written in CreateDRActivity.
                for (Category category : result) {
                    if (category.getId() != Category.DAILY_REPORT) categories.add(category);
                }
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterCallbackRequest() {
                validateToken(getSystem(), true);
            }
        };
        loadCategories.execute();
    }

    private Map<String, String> getDataToSend() {
        Map<String, String> result = new HashMap<>();
        Category category = (Category) spCategory.getSelectedItem();
        if (category != null) result.put("categoryId", String.valueOf(category.getId()));
        result.put("description", etPost.getText().toString());
        if (sendTo == PostStartState.GROUP) {
            result.put("groupId", String.valueOf(groupId));
        } else if (sendTo == PostStartState.PERSON) {
            result.put("postUsers", usersId);
        }
        return result;
    }

    @Override
    public void onFinishDialog(String type) {
        sendTo = PostStartState.DEFAULT;
        tvSendTo.setText("Kirim ke: Public");
    }

    @Override
    public void onFinishDialog(String type, int id, String name) {
        sendTo = PostStartState.GROUP;
        groupId = id;
        tvSendTo.setText("Kirim ke grup: " + name);
    }

    @Override
    public void onFinishDialog(String type, List<Integer> ids, List<String> names) {
        sendTo = PostStartState.PERSON;
        usersId = Joiner.on(",").join(ids);
        tvSendTo.setText("Kirim ke: " + Joiner.on(", ").join(names));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create_post, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goToFinish(PostCloseState.CANCELED.getValue());
            return true;
        }
        if (item.getItemId() == R.id.action_send_post) {
            // Not named "data": the task inherits a field of that name.
            final Map<String, String> post = getDataToSend();
            final PostRepository postRepository = new PostRepository(sessionManager.getToken());
            RequestQueryAsyncTask createPost = new RequestQueryAsyncTask(progressBar) {
                @Override
                public void onCreateRequest() {
                    postRepository.create(post, null);
                }

                @Override
                protected com.ralrovan.integramobile.commons.cores.System callbackStatus() {
                    return postRepository.getSystem();
                }

                @Override
                public void onSuccessRequest() {
                    goToFinish(PostCloseState.CREATED.getValue());
                }

                @Override
                public void afterCallbackRequest() {
                    validateToken(getSystem(), true);
                }
            };
            createPost.execute();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void goToFinish(int result) {
        setResult(result);
        finish();
    }
}
