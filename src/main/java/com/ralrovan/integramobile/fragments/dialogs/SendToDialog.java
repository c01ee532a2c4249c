/*
 * Shows a dialog in which the user picks who a post goes to: public, one group, or one or more
 * friends. It reports the pick back to the hosting CreatePostActivity through the
 * SendToDialogLiatener callbacks. onAttach stores the activity and listener, onCreate reads the
 * initial choice and session token, and onCreateDialog builds the radio buttons and two thumbnail
 * grids, preselects the initial choice and wires the handlers. Group and friend lists are fetched
 * with ProgressBarAsyncTask the first time their grid is needed, kept in iconGroup and iconUser,
 * and shown in the grids. Taps on grid cells update the selection fields, and the OK button checks
 * them before calling the listener and dismissing.
 */
package com.ralrovan.integramobile.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.collect.Ordering;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.CreatePostActivity;
import com.ralrovan.integramobile.adapters.ThumbAdapter;
import com.ralrovan.integramobile.adapters.items.ThumbItemAdapter;
import com.ralrovan.integramobile.commons.requests.ProgressBarAsyncTask;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.Group;
import com.ralrovan.integramobile.models.User;
import com.ralrovan.integramobile.repositories.GroupRepository;
import com.ralrovan.integramobile.repositories.UserRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The hosting activity must be a CreatePostActivity that also implements SendToDialogLiatener;
 * onAttach casts it to both.
 */
public class SendToDialog extends DialogFragment {

    private CreatePostActivity activity;

    /**
     * Set in onAttach and cleared in onDetach; while it is null, OK does nothing and the dialog
     * stays open.
     */
    private SendToDialogLiatener mListener;

    private ProgressBar    progressBar;

    private View.OnClickListener rbOnClickListener;

    /**
     * Grid cell whose check mark is shown for the chosen group, kept so that mark can be hidden
     * when another group is picked; null when no group is chosen.
     */
    private View  vNow        = null;

    private GridView       gvSendToGroup;
    private List<ThumbItemAdapter> iconGroup = new ArrayList<>();
    private ThumbAdapter   thumbAdapterGroup;
    /**
     * -1 means no group is chosen; otherwise it holds the id read from the tapped cell.
     * positionBefore holds that cell's index in iconGroup, and groupNameChoosed its name, which OK
     * checks for null.
     */
    private int groupChoosed    = -1;
    private int positionBefore  = -1;
    private String groupNameChoosed  = null;
    
    private GridView       gvSendToUser;
    private List<ThumbItemAdapter> iconUser = new ArrayList<>();
    private ThumbAdapter   thumbAdapterUser;
    /**
     * Parallel lists: the n-th name belongs to the n-th id, both in tap order, and both are passed
     * as they are to the listener.
     */
    private List<Integer> usersChoosed      = new ArrayList<>();
    private List<String> usersNameChoosed  = new ArrayList<>();

    private RadioGroup rgSendTo;
    private RadioButton rbPublic;
    private RadioButton rbGroup;
    private RadioButton rbFriend;
    /**
     * Initial target taken from the "init" argument; it is only read when the dialog is built.
     */
    private String rbChoosed;

    private SessionManager sessionManager;
    private String token;

    /**
     * One callback per target: no payload for public, one id and name for a group, and lists of
     * ids and names for friends.
     */
    public interface SendToDialogLiatener {
        void onFinishDialog(String type);
        void onFinishDialog(String type, int id, String name);
        void onFinishDialog(String type, List<Integer> ids, List<String> names);
    }

    /**
     * The values acted on are "Public", "Group" and "Teman"; any other non-null value leaves every
     * radio button unchecked and loads no list.
     */
    public static SendToDialog newInstance(String init) {
        SendToDialog frag = new SendToDialog();
        Bundle args = new Bundle();
        args.putString("init", init);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate in the fragment lifecycle, so activity is already set
        // here. A null "init" would make the switch in onCreateDialog throw NullPointerException.
        rbChoosed       = getArguments().getString("init");
        sessionManager  = new SessionManager(activity.getApplicationContext());
        token           = sessionManager.getToken();
        // Shared by the three radio buttons. It hides both grids, then shows the grid for the
        // clicked button, fetching its list only while the cached list is empty, so an empty
        // server result is fetched again on the next click. Public has no case and just leaves
        // both grids hidden.
        rbOnClickListener   = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideAllGrid();

                RadioButton temp = (RadioButton) v;
                switch (temp.getId()) {
                    case R.id.rb_group:
                        if (iconGroup.size() == 0) requestListGroup(); else gvSendToGroup.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_friend:
                        if (iconUser.size() == 0) requestListUser(); else gvSendToUser.setVisibility(View.VISIBLE);
                        break;
                }
            }
        };
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater     = activity.getLayoutInflater();

        // Each adapter gets the list object that the request callbacks later clear and refill, so
        // these list fields are never reassigned.
        thumbAdapterGroup   = new ThumbAdapter(activity.getApplicationContext(), iconGroup);
        thumbAdapterUser    = new ThumbAdapter(activity.getApplicationContext(), iconUser);

        final View customDialogView = inflater.inflate(R.layout.dialog_send_to, null);
        builder.setView(customDialogView);
        
        rgSendTo        = (RadioGroup) customDialogView.findViewById(R.id.rg_send_to);
        rbPublic        = (RadioButton) customDialogView.findViewById(R.id.rb_public);
        rbGroup         = (RadioButton) customDialogView.findViewById(R.id.rb_group);
        rbFriend        = (RadioButton) customDialogView.findViewById(R.id.rb_friend);
        gvSendToGroup   = (GridView) customDialogView.findViewById(R.id.gv_send_to_group);
        gvSendToUser    = (GridView) customDialogView.findViewById(R.id.gv_send_to_user);
        progressBar     = (ProgressBar) customDialogView.findViewById(R.id.progress_bar);

        gvSendToGroup.setAdapter(thumbAdapterGroup);
        gvSendToUser.setAdapter(thumbAdapterUser);

        // Preselect the initial target and load its list if needed
        switch (rbChoosed) {
            case "Public":
                rbPublic.setChecked(true);
                HideAllGrid();
                break;
            case "Group":
                rbGroup.setChecked(true);
                requestListGroup();
                break;
            case "Teman":
                rbFriend.setChecked(true);
                requestListUser();
                break;
        }

        setOnClickListener();

        builder.setTitle("Kirim ke:");
        // The empty listener only makes the builder add the button; its click handling is replaced
        // after the dialog is shown.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // Create the AlertDialog object and return it
        final AlertDialog dialog = builder.create();

        // The dialog must be shown before getButton, which returns null until the dialog's views
        // exist.
        dialog.show();

        // Replaces the default positive handler so the dialog stays open on invalid selection
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match is on the checked button's label text rather than its id, so the
                // labels must read "Public", "Grup" and "Teman". For the group label the listener
                // receives the type "Group".
                RadioButton radioButton = (RadioButton) customDialogView.findViewById(rgSendTo.getCheckedRadioButtonId());
                switch (radioButton.getText().toString()) {
                    case "Public":
                        if (mListener != null) {
                            mListener.onFinishDialog("Public");
                            dialog.dismiss();
                        }
                        break;
                    case "Grup":
                        if (mListener != null) {
                            // groupNameChoosed is non-null exactly when groupChoosed holds an id,
                            // because every branch of the group click handler sets or clears both
                            // together.
                            if (groupNameChoosed != null) {
                                mListener.onFinishDialog("Group", groupChoosed, groupNameChoosed);
                                dialog.dismiss();
                            } else {
                                Toast.makeText(activity, "Tolong pilih group.", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case "Teman":
                        if (mListener != null) {
                            if (usersChoosed.size() > 0) {
                                mListener.onFinishDialog("Teman", usersChoosed, usersNameChoosed);
                                dialog.dismiss();
                            } else {
                                Toast.makeText(activity, "Tolong pilih minimal satu teman.", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                }
            }
        });

        return dialog;
    }

    /**
     * Called once from onCreateDialog, after the views are bound, because it needs the buttons and
     * grids to be non-null.
     */
    private void setOnClickListener() {
        rbPublic.setOnClickListener(rbOnClickListener);
        rbGroup.setOnClickListener(rbOnClickListener);
        rbFriend.setOnClickListener(rbOnClickListener);

        gvSendToGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView img       = (ImageView) view.findViewById(R.id.img_checked);
                TextView tv_id      = (TextView) view.findViewById(R.id.tv_id);
                TextView tv_name    = (TextView) view.findViewById(R.id.tv_name);
                // Three cases. Example: a tap on position 2 with id 7 selects it (groupChoosed 7,
                // positionBefore 2). A tap on position 5 with id 9 moves the mark (item 2
                // unchecked, item 5 checked, groupChoosed 9, positionBefore 5). Another tap on
                // position 5 resets everything to -1 and null.
                if (groupChoosed == -1) {

                    img.setVisibility(View.VISIBLE);
                    positionBefore      = position;
                    groupChoosed        = Integer.parseInt(tv_id.getText().toString());
                    groupNameChoosed    = tv_name.getText().toString();

                    vNow = view;

                    // Mirrors the visible mark into the item, so the adapter's data matches what
                    // is on screen.
                    iconGroup.get(position).setIsChecked(true);
                }
                else if (groupChoosed == Integer.parseInt(tv_id.getText().toString())) {
                    img.setVisibility(View.GONE);
                    positionBefore      = -1;
                    groupChoosed        = -1;
                    groupNameChoosed    = null;

                    vNow = null;

                    iconGroup.get(position).setIsChecked(false);
                } else if (groupChoosed > -1){
                    // vNow is the previously selected cell. Its mark is hidden directly, and its
                    // item is unchecked below through positionBefore.
                    ImageView before = (ImageView) vNow.findViewById(R.id.img_checked);
                    before.setVisibility(View.GONE);

                    img.setVisibility(View.VISIBLE);
                    groupChoosed        = Integer.parseInt(tv_id.getText().toString());
                    groupNameChoosed    = tv_name.getText().toString();

                    vNow = view;

                    iconGroup.get(positionBefore).setIsChecked(false);
                    iconGroup.get(position).setIsChecked(true);

                    positionBefore = position;
                }
            }
        });
        gvSendToUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView img       = (ImageView) view.findViewById(R.id.img_checked);
                TextView tv_id      = (TextView) view.findViewById(R.id.tv_id);
                TextView tv_name    = (TextView) view.findViewById(R.id.tv_name);

                // Both values come from the cell's text views; parseInt throws
                // NumberFormatException if the tv_id text is not an integer.
                Integer idUser  = Integer.parseInt(tv_id.getText().toString());
                String strName  = tv_name.getText().toString();

                if (usersChoosed.contains(idUser)) {
                    // idUser is an Integer, so this calls remove(Object) and drops the id by
                    // value, not by index; for example, id 3 in [5, 3] leaves [5].
                    usersChoosed.remove(idUser);
                    // Removes the first entry equal to strName from the name list.
                    usersNameChoosed.remove(strName);

                    img.setVisibility(View.GONE);
                    iconUser.get(position).setIsChecked(false);
                } else {
                    usersChoosed.add(idUser);
                    usersNameChoosed.add(strName);

                    img.setVisibility(View.VISIBLE);
                    iconUser.get(position).setIsChecked(true);
                }
            }
        });
    }

    private void requestListGroup() {
        // execute(token) passes the session token to getData as params[0], and setData receives
        // the ResponseManager that getData returns. The task is handed progressBar.
        ProgressBarAsyncTask loadListGroup = new ProgressBarAsyncTask(progressBar) {
            @Override
            public ResponseManager getData(String... params) {
                GroupRepository groupRepository = new GroupRepository();
                return groupRepository.getGroupForList(params[0]);
            }

            @Override
            public void setData(ResponseManager rm) {
                // The activity gets the response before the group list is read from it.
                activity.setResponse(rm);

                List<Group> gListTemp = rm.getMany(Group.class);

                ThumbItemAdapter thumbItemAdapter;
                // The list is cleared and refilled in place, not replaced, then
                // notifyDataSetChanged tells thumbAdapterGroup its data changed.
                iconGroup.clear();
                for (Group item: gListTemp) {
                    // Groups without a "thumb" image get a null link.
                    if (item.getImages() != null && item.getImages().containsKey("thumb")) {
                        thumbItemAdapter = new ThumbItemAdapter(item.getId(),
                                item.getImages().get("thumb").getLink(),
                                item.getName());
                        iconGroup.add(thumbItemAdapter);
                    } else {
                        thumbItemAdapter = new ThumbItemAdapter(item.getId(), null, item.getName());
                        iconGroup.add(thumbItemAdapter);
                    }
                }
                thumbAdapterGroup.notifyDataSetChanged();
                gvSendToGroup.setVisibility(View.VISIBLE);
            }
        };
        loadListGroup.execute(token);
    }
    
    private void requestListUser() {
        ProgressBarAsyncTask loadListUser = new ProgressBarAsyncTask(progressBar) {
            @Override
            public ResponseManager getData(String... params) {
                UserRepository userRepository = new UserRepository();
                return userRepository.getFriends(params[0]);
            }

            @Override
            public void setData(ResponseManager responseManager) {
                activity.setResponse(responseManager);

                List<User> userList = responseManager.getMany(User.class);

                // Sort friends by username
                Ordering<User> ordering = Ordering.natural().onResultOf(new com.google.common.base.Function<User, String>() {
                    @Override
                    public String apply(User user) {
                        return user.getUsername();
                    }
                });

                ThumbItemAdapter thumbItemAdapter;
                iconUser.clear();
                String image;

                // sortedCopy leaves userList unchanged; the loop walks the sorted copy.
                for (User item: ordering.sortedCopy(userList)) {
                    if (item.getPhotos() != null && item.getPhotos().containsKey("thumb")) {
                        image = item.getPhotos().get("thumb").getLink();
                    } else {
                        image = "drawable://" + User.getDefaultIcon(item.getGender());
                    }

                    thumbItemAdapter = new ThumbItemAdapter(item.getId(), image, StringUtils.capitalize(item.getUsername()));
                    iconUser.add(thumbItemAdapter);
                }
                thumbAdapterUser.notifyDataSetChanged();
                gvSendToUser.setVisibility(View.VISIBLE);
            }
        };
        loadListUser.execute(token);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.activity    = (CreatePostActivity) activity;
            mListener       = (SendToDialogLiatener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement SendToDialogLiatener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener dropped, OK no longer calls back into the detached activity.
        mListener = null;
    }

    /**
     * Hides both grids; callers then show the one they need, if any.
     */
    private void HideAllGrid() {
        gvSendToUser.setVisibility(View.GONE);
        gvSendToGroup.setVisibility(View.GONE);
    }
}
