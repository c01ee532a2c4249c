/*
 * Shows the comments of one post in a dialog, and lets the user add comments and delete their own.
 * The post id comes in through the arguments bundle, and the session token comes from
 * SessionManager in onCreate. Each server call runs in a ProgressBarAsyncTask: getData calls
 * CommentRepository in the background, and setData hands the response to the host activity and
 * then updates the UI. All three actions share listItemComment, the list behind the adapter.
 * Loading refills that list, sending a comment triggers a full reload, and deleting removes one
 * entry by its position. onAttach must store the host activity before onCreate and onCreateDialog
 * use it.
 */
package com.ralrovan.integramobile.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.PrivateActivity;
import com.ralrovan.integramobile.adapters.CommentAdapter;
import com.ralrovan.integramobile.adapters.items.CommentItemAdapter;
import com.ralrovan.integramobile.commons.cores.ResponseStatus;
import com.ralrovan.integramobile.commons.helpers.RecyclerTouchListener;
import com.ralrovan.integramobile.commons.interfaces.RecyclerViewClickListener;
import com.ralrovan.integramobile.commons.requests.ProgressBarAsyncTask;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.Comment;
import com.ralrovan.integramobile.repositories.CommentRepository;

import java.util.ArrayList;
import java.util.List;

public class CommentsDialog extends DialogFragment {

    private EditText etComment;
    private ImageButton imgSend;
    private PrivateActivity activity;
    private String token;
    private SessionManager sessionManager;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * The same list object is handed to CommentAdapter, so changes made here appear once
     * notifyDataSetChanged is called. Touch positions from the RecyclerView index into it.
     */
    private List<CommentItemAdapter> listItemComment;
    private RecyclerView.LayoutManager layoutManager;
    private int postId;
    private ProgressBar progressBar;
    private RelativeLayout rlNoComment;

    /**
     * The list is created here so that the adapter built in onCreateDialog always gets a non-null
     * list, even before any load has finished.
     */
    public CommentsDialog() {
        listItemComment = new ArrayList<>();
    }

    /**
     * Stores the post id under the key "id", which onCreate reads back, so the dialog must be
     * built through this method rather than the bare constructor.
     */
    public static CommentsDialog newInstance(int postId) {
        CommentsDialog dialog = new CommentsDialog();
        Bundle arg = new Bundle();
        arg.putInt("id", postId);
        dialog.setArguments(arg);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity that onAttach stored, which the fragment lifecycle runs before
        // onCreate.
        sessionManager = new SessionManager(activity.getApplicationContext());
        token = sessionManager.getToken();
        layoutManager = new LinearLayoutManager(activity);
        // getArguments is only non-null when the dialog came from newInstance.
        postId = getArguments().getInt("id");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();

        adapter = new CommentAdapter(listItemComment);

        // The null root is passed because the AlertDialog supplies the parent once setView is
        // called.
        View dialogView = inflater.inflate(R.layout.dialog_comments,null);
        builder.setView(dialogView);
        recyclerView = (RecyclerView) dialogView.findViewById(R.id.rv_comments);
        etComment = (EditText) dialogView.findViewById(R.id.et_comment);
        imgSend = (ImageButton) dialogView.findViewById(R.id.img_send);
        rlNoComment = (RelativeLayout) dialogView.findViewById(R.id.ll_no_comment);
        progressBar = (ProgressBar) dialogView.findViewById(R.id.progress_bar);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // The load starts only after every view lookup above, because setData writes to
        // rlNoComment and the adapter.
        loadComments();
        setOnClickListener();

        AlertDialog dialog = builder.create();
        // ADJUST_RESIZE shrinks the dialog window when the soft keyboard opens, so the comment
        // field and send button stay visible.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    private void loadComments() {
        ProgressBarAsyncTask processLoadComments = new ProgressBarAsyncTask(progressBar )
        {
            @Override
            public ResponseManager getData(String... params)
            {
                CommentRepository commentRepository = new CommentRepository();
                // params[0] is the token and params[1] is the post id string, in the order passed
                // to execute below.
                return commentRepository.getCommentsByPost(params[0], params[1]);
            }
            @Override
            public void setData(ResponseManager responseManager)
            {
                // Every response goes to the activity first, whatever its status. The list is
                // touched only on SUCCESS.
                activity.setResponse(responseManager);
                if(responseManager.getSystem().getCode() == ResponseStatus.SUCCESS)
                {
                    // The list is cleared before it is refilled, so a reload after sending a
                    // comment replaces the items instead of adding duplicates.
                    listItemComment.clear();
                    List<Comment> commentList = responseManager.getMany(Comment.class);
                    for(Comment comment : commentList){
                        listItemComment.add(new CommentItemAdapter(comment));
                    }
                    // For example, zero returned comments show the no-comment placeholder, and
                    // three comments hide it.
                    if(commentList.size() == 0){
                        rlNoComment.setVisibility(View.VISIBLE);
                    }else{
                        rlNoComment.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        };
        processLoadComments.execute(token, String.valueOf(postId));
    }

    private void setOnClickListener(){
        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected. Text made of spaces passes and is
                // sent.
                final String strComment = etComment.getText().toString();
                if(!strComment.isEmpty()){
                    ProgressBarAsyncTask processSendComments = new ProgressBarAsyncTask(progressBar)
                    {
                        @Override
                        public ResponseManager getData(String... params)
                        {
                            CommentRepository commentRepository = new CommentRepository();
                            // The parameters are token, post id and comment text, matching the
                            // execute call below.
                            return commentRepository.create(params[0],params[1],params[2]);
                        }
                        @Override
                        public void setData(ResponseManager responseManager)
                        {
                            activity.setResponse(responseManager);
                            if(responseManager.getSystem().getCode() == ResponseStatus.SUCCESS)
                            {
                                // After a successful create, the whole list is fetched again
                                // instead of inserting the new comment locally.
                                loadComments();
                            }
                        }
                    };
                    processSendComments.execute(token,String.valueOf(postId),strComment);
                    // The field is cleared as soon as the task starts, without waiting for the
                    // server's answer.
                    etComment.setText("");
                }else{
                    Toast.makeText(activity, "Komentar harus diisi", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //RecyclerViewListener untuk ngecek posisi user OnLongClick
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, recyclerView,
                new RecyclerViewClickListener() {
                    @Override
                    public void onClick(View view, int position) {

                    }
                    @Override
                    public void onLongClick(View view, final int position) {
                        // The delete prompt opens only when the session user's id equals the
                        // comment author's id. Long presses on other people's comments do nothing.
                        if(sessionManager.getUser().getId() == listItemComment.get(position).getComment().getUser().getId()){
                            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                            alert.setMessage("Apakah anda ingin menghapus komentar ini?");
                            alert.setPositiveButton("YA", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position captured at the long press is passed on
                                    // together with that item's comment id.
                                    processDelete(position,listItemComment.get(position).getComment().getId());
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
                        }
                    }
                }
        ));

    }

    /**
     * Deletes one comment on the server, using params token and comment id. On success it drops
     * the local item at the given position instead of reloading.
     */
    protected void processDelete(final int position, int comment_id) {
        ProgressBarAsyncTask loadTimeline = new ProgressBarAsyncTask(progressBar)
        {
            @Override
            public ResponseManager getData(String... params)
            {
                CommentRepository commentRepository = new CommentRepository();
                return commentRepository.delete(params[0],params[1]);
            }
            @Override
            public void setData(ResponseManager responseManager)
            {
                activity.setResponse(responseManager);
                if(responseManager.getSystem().getCode() == ResponseStatus.SUCCESS)
                {
                    // Removing by index shifts every later item down by one. For example, deleting
                    // position 1 of [a, b, c] leaves [a, c].
                    listItemComment.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        };
        loadTimeline.execute(token, String.valueOf(comment_id));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a PrivateActivity, because setResponse is called on it and any other
        // activity fails this cast.
        this.activity = (PrivateActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
