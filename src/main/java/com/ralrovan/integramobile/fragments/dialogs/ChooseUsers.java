/*
 * Shows a dialog grid of user thumbnails and passes the picked users to the host activity, either
 * several or one. onAttach binds the host as both the PrivateActivity and the GetUsersChoosed
 * listener. onCreate reads the token and builds the grid and spinner in code. onCreateDialog
 * attaches the adapter, starts requestListUser and installs a click handler chosen by the
 * selection mode in the arguments. The loaded list is sorted by username and pre-marks the group
 * owner and already chosen ids, and the OK button hands the selection to the listener.
 */
package com.ralrovan.integramobile.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.PrivateActivity;
import com.ralrovan.integramobile.adapters.ThumbAdapter;
import com.ralrovan.integramobile.adapters.items.ThumbItemAdapter;
import com.ralrovan.integramobile.commons.interfaces.GetUsersChoosed;
import com.ralrovan.integramobile.commons.requests.ProgressBarAsyncTask;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.User;
import com.ralrovan.integramobile.repositories.UserRepository;
import com.ralrovan.integramobile.utils.ConstantUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChooseUsers extends DialogFragment {

    private GridView gv;
    private PrivateActivity activity;
    private RelativeLayout dialogView;
    private String token;
    private String typeGetUser;
    private ProgressBar progressBar;
    /**
     * Thumbnails in grid order; click positions index directly into this list, and setData
     * rebuilds it in sorted order.
     */
    private List<ThumbItemAdapter> iconUser = new ArrayList<>();
    /**
     * Multi-mode picks: preselected ones first, then picks in click order.
     */
    private List<ThumbItemAdapter> usersItemChoosed = new ArrayList<>();
    /**
     * The single-mode pick, or null when nothing is picked; positionBefore holds its grid
     * position, or -1 after it is unpicked.
     */
    private ThumbItemAdapter userChoosed;
    private ThumbAdapter thumbAdapterUser;
    private int positionBefore;
    private GetUsersChoosed mListener;
    private SessionManager sessionManager;


    /**
     * The list is cast to ArrayList for the bundle, so callers must pass an ArrayList; pass an
     * empty one when nothing is preselected, since setData calls contains on it.
     */
    public static ChooseUsers newInstance(String typeGetUser, List<Integer> usersChoosed, int ownerId) {
        ChooseUsers chooseUsers = new ChooseUsers();
        Bundle bundle = new Bundle();
        bundle.putString(ConstantUtil.TYPE_GET_USER, typeGetUser);
        bundle.putIntegerArrayList(ConstantUtil.LIST_USER_CHOOSED, (ArrayList<Integer>) usersChoosed);
        bundle.putInt(ConstantUtil.GROUP_OWNER_ID, ownerId);
        chooseUsers.setArguments(bundle);

        return chooseUsers;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activity is already set here because onAttach runs before onCreate.
        sessionManager = new SessionManager(activity.getApplicationContext());
        token = sessionManager.getToken();

        gv = new GridView(activity);
        gv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // AUTO_FIT with a fixed column width lets the grid fit as many thumb-sized columns as the
        // dialog width allows.
        gv.setNumColumns(GridView.AUTO_FIT);
        gv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gv.setColumnWidth(Math.round(activity.getResources().getDimension(R.dimen.thumb_dialog_size)));
        gv.setGravity(Gravity.CENTER);

        int marg_pb = Math.round(activity.getResources().getDimension(R.dimen.marg_pb));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marg_pb, marg_pb, marg_pb, marg_pb);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        progressBar = new ProgressBar(activity);
        progressBar.setLayoutParams(layoutParams);
        // Starts hidden; it is handed to the load task in requestListUser.
        progressBar.setVisibility(View.GONE);

        dialogView = new RelativeLayout(activity);
        dialogView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // The grid is added before the spinner, so RelativeLayout draws the spinner above it.
        dialogView.addView(gv);
        dialogView.addView(progressBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        thumbAdapterUser = new ThumbAdapter(activity.getApplicationContext(), iconUser);
        builder.setView(dialogView);
        gv.setAdapter(thumbAdapterUser);
        // The load starts before the mode is read below, so getData reads the mode from the
        // arguments itself.
        requestListUser();

        if (getArguments() != null) {
            if (getArguments().getString(ConstantUtil.TYPE_GET_USER) != null) {
                typeGetUser = getArguments().getString(ConstantUtil.TYPE_GET_USER);
                // A mode other than the multi and single constants installs no click handler,
                // leaving the grid view-only.
                if (typeGetUser.equals(ConstantUtil.GET_USER_MULTI)) {
                    gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ImageView img = (ImageView) view.findViewById(R.id.img_checked);

                            // Each click toggles the item: membership in usersItemChoosed decides,
                            // and the checkmark and the item's checked flag change together.
                            if (usersItemChoosed.contains(iconUser.get(position))) {
                                usersItemChoosed.remove(iconUser.get(position));
                                img.setVisibility(View.GONE);
                                iconUser.get(position).setIsChecked(false);
                            } else {
                                usersItemChoosed.add(iconUser.get(position));
                                img.setVisibility(View.VISIBLE);
                                iconUser.get(position).setIsChecked(true);
                            }
                        }
                    });
                } else if (typeGetUser.equals(ConstantUtil.GET_USER_SINGLE)) {
                    gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ImageView img = (ImageView) view.findViewById(R.id.img_checked);

                            // Three cases: with nothing picked, the click selects this item;
                            // clicking the picked item unpicks it; clicking any other item moves
                            // the pick there.
                            if (userChoosed == null) {
                                userChoosed = iconUser.get(position);
                                img.setVisibility(View.VISIBLE);
                                iconUser.get(position).setIsChecked(true);
                                positionBefore = position;
                            } else {
                                if (userChoosed.equals(iconUser.get(position))) {
                                    userChoosed = null;
                                    img.setVisibility(View.GONE);
                                    iconUser.get(position).setIsChecked(false);
                                    positionBefore = -1;
                                } else {
                                    // Child views are indexed from the first visible position
                                    View vNow = gv.getChildAt(positionBefore - gv.getFirstVisiblePosition());
                                    // getChildAt returns null when the old pick is scrolled off
                                    // screen, e.g. positionBefore 3 with first visible 9 gives
                                    // index -6; then only its checked flag is cleared below.
                                    if (vNow != null) {
                                        ImageView img2 = (ImageView) vNow.findViewById(R.id.img_checked);
                                        img2.setVisibility(View.GONE);
                                    }
                                    userChoosed.setIsChecked(false);

                                    userChoosed = iconUser.get(position);
                                    img.setVisibility(View.VISIBLE);
                                    iconUser.get(position).setIsChecked(true);
                                    positionBefore = position;
                                }
                            }
                        }
                    });
                }
            }
        }

        // The real handler is set on the button after the dialog is shown, so it does not auto-dismiss
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        final AlertDialog dialog = builder.create();
        // show() comes before getButton, because the dialog's buttons are only available once it
        // is shown.
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi picks are checked first, so the single callback fires only when the multi
                // list is empty; with no listener, the button does nothing.
                if (mListener != null) {
                    if (usersItemChoosed.size() > 0) {
                        mListener.onFinishDialogChooseUsersModeMulti(usersItemChoosed);
                        dialog.dismiss();
                    } else if (userChoosed != null) {
                        mListener.onFinishDialogChooseUsersModeSingle(userChoosed);
                        dialog.dismiss();
                    } else {
                        // With nothing picked, the dialog stays open and shows a short toast.
                        Toast.makeText(activity, "Tolong pilih minimal satu teman.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        return dialog;
    }

    private void requestListUser() {
        ProgressBarAsyncTask loadListUser = new ProgressBarAsyncTask(progressBar) {
            @Override
            public ResponseManager getData(String... params) {
                UserRepository userRepository = new UserRepository();
                typeGetUser = getArguments().getString(ConstantUtil.TYPE_GET_USER);

                // Multi mode lists friends; any other mode lists all users.
                return typeGetUser.equals(ConstantUtil.GET_USER_MULTI) ? userRepository.getFriends(params[0]) : userRepository.getAll(params[0]);
            }

            @Override
            public void setData(ResponseManager responseManager) {
                activity.setResponse(responseManager);

                List<User> users = responseManager.getMany(User.class);
                // Sorts by username in natural String order, which is case-sensitive: "Zed" sorts
                // before "amy".
                Ordering<User> ordering = Ordering.natural().onResultOf(new Function<User, String>() {
                    @Override
                    public String apply(User user) {
                        return user.getUsername();
                    }
                });

                // iconUser is rebuilt from scratch, so grid positions follow the sorted order that
                // i counts.
                iconUser.clear();
                ThumbItemAdapter thumbItemAdapter;
                String image;
                int i = 0;

                ArrayList<Integer> usersChoosed = getArguments().getIntegerArrayList(ConstantUtil.LIST_USER_CHOOSED);
                int ownerNow = getArguments().getInt(ConstantUtil.GROUP_OWNER_ID);

                for (User user : ordering.sortedCopy(users)) {
                    if (user.getPhotos() != null && user.getPhotos().containsKey("thumb")) {
                        image = user.getPhotos().get("thumb").getLink();
                    } else {
                        image = "drawable://" + User.getDefaultIcon(user.getGender());
                    }

                    thumbItemAdapter = new ThumbItemAdapter(user.getId(), image, StringUtils.capitalize(user.getUsername()));

                    // The owner is preselected as the single pick, and i records its sorted
                    // position. For example, third in name order gives positionBefore 2, so a
                    // later click can clear that cell's checkmark.
                    if (user.getId() == ownerNow) {
                        thumbItemAdapter.setIsChecked(true);
                        userChoosed = thumbItemAdapter;
                        positionBefore = i;
                    }

                    // Ids passed in at creation start checked and already count as multi picks.
                    if (usersChoosed.contains(user.getId())) {
                        thumbItemAdapter.setIsChecked(true);
                        usersItemChoosed.add(thumbItemAdapter);
                    }

                    iconUser.add(thumbItemAdapter);

                    i++;
                }

                thumbAdapterUser.notifyDataSetChanged();
            }
        };

        loadListUser.execute(token);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.activity = (PrivateActivity) activity;
            // The same host object must serve as both the activity and the listener; a host that
            // is not both throws, with the host named in the message.
            mListener = (GetUsersChoosed) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement SendToDialogLiatener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the OK handler sends nothing to a detached host.
        mListener = null;
    }
}
