/*
 * Builds notification rows and opens what a notification refers to when its row is tapped. getView
 * inflates a fresh row on every call and highlights statuses "U" and "N". It shows the sender's
 * picture or a gender icon, the name, the description and a relative time. A "PD" tap opens
 * CommentsDialog for the referenced id. A "GD" tap calls openGroup, which fetches the group in the
 * background and then starts GroupActivity. These paths cast the Context from CoreAdapter to
 * FragmentActivity and BaseActivity.
 */
package com.ralrovan.integramobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.BaseActivity;
import com.ralrovan.integramobile.activities.GroupActivity;
import com.ralrovan.integramobile.adapters.items.NotificationItemAdapter;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.fragments.dialogs.CommentsDialog;
import com.ralrovan.integramobile.models.Group;
import com.ralrovan.integramobile.models.User;
import com.ralrovan.integramobile.repositories.GroupRepository;
import com.ralrovan.integramobile.utils.ConstantUtil;
import com.ralrovan.integramobile.utils.DateUtil;

import org.parceler.Parcels;

import java.util.Date;
import java.util.List;

public class NotificationAdapter extends CoreAdapter<NotificationItemAdapter> {

    public NotificationAdapter(Context context, List<NotificationItemAdapter> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        final NotificationItemAdapter itemAdapter = items.get(position);
        ViewHolder holder = new ViewHolder();

        // Because every row is newly inflated, the highlight set below never needs clearing for
        // rows with other statuses.
        view = LayoutInflater.from(context).inflate(R.layout.item_notification, null);
        holder.llNotification = (LinearLayout) view.findViewById(R.id.ll_notification);
        holder.imgUserThumb = (ImageView) view.findViewById(R.id.img_user_thumb);
        holder.userName = (TextView) view.findViewById(R.id.tv_user_name);
        holder.description = (TextView) view.findViewById(R.id.tv_description);
        holder.time = (TextView) view.findViewById(R.id.tv_time);

        // Highlight notifications with status "U" or "N"
        if( "U".equals(itemAdapter.getNotification().getStatus()) ||
                "N".equals(itemAdapter.getNotification().getStatus())) {
            holder.llNotification.setBackgroundResource(R.color.bg_tool_container);
        }

        // The switch on a String throws on null, so getReferenceType() must not be null. Any type
        // other than "PD" or "GD" makes the tap do nothing.
        holder.llNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "PD" opens the post's comments, "GD" the group's page.
                switch (itemAdapter.getNotification().getReferenceType()) {
                    case "PD":
                        CommentsDialog.newInstance(itemAdapter.getNotification().getReferenceId())
                                .show(((FragmentActivity) context).getSupportFragmentManager(), "CommentDialog");
                        break;
                    case "GD":
                        openGroup(itemAdapter.getNotification().getReferenceId());
                        break;
                }


            }
        });

        if(itemAdapter.getUserThumb() != null){
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(itemAdapter.getUserThumb(), holder.imgUserThumb);
        }else{
            // With no thumbnail, the icon depends on the sender's gender, so getSender() must not
            // be null here.
            holder.imgUserThumb.setImageResource(
                    User.getDefaultIcon(
                            itemAdapter.getNotification().getSender().getGender()
                    )
            );
        }

        holder.userName.setText(itemAdapter.getUserName());
        holder.description.setText(itemAdapter.getDescription());
        holder.time.setText(
                DateUtil.countdown(new Date(itemAdapter.getTime()))
        );

        view.setTag(holder);

        return view;
    }

    private void openGroup(int groupId) {
        // doInBackground runs the request off the main thread. onPostExecute runs back on the main
        // thread, where the activity can be updated and a new one started.
        AsyncTask<String, Void, ResponseManager> loadGroup = new AsyncTask<String, Void, ResponseManager>() {
            @Override
            protected ResponseManager doInBackground(String... params) {
                // params[0] is the session token and params[1] is the group id as text, matching
                // the order given to execute below.
                return new GroupRepository().detail(params[0], params[1]);
            }

            @Override
            protected void onPostExecute(ResponseManager responseManager) {
                ((BaseActivity) context).setResponse(responseManager);
                // The response is handed to the activity first. If getOne yields no Group, the tap
                // ends without opening anything.
                Group group = (Group) responseManager.getOne(Group.class);
                if (group != null) {
                    Intent intent = new Intent(context, GroupActivity.class);
                    // Parcels.wrap makes the Group parcelable, so GroupActivity can read it from
                    // the GROUP_OBJECT extra.
                    intent.putExtra(ConstantUtil.GROUP_OBJECT, Parcels.wrap(group));
                    context.startActivity(intent);
                }
            }
        };
        loadGroup.execute(SessionManager.getInstance(context).getToken(), String.valueOf(groupId));
    }

    /**
     * Groups the row's views while getView fills them; it is stored as the row's tag.
     */
    private class ViewHolder {

        public LinearLayout llNotification;
        public ImageView imgUserThumb;
        public TextView userName;
        public TextView description;
        public TextView time;

    }
}
