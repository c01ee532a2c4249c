/*
 * Builds the rows of a group list using the getView recycling pattern. A newly inflated row gets
 * its five views cached in a ViewHolder stored as the row's tag, and a recycled convertView reuses
 * that tag. Each call then fills the cached views from the item at the position, read from the
 * items list held by CoreAdapter.
 */
package com.ralrovan.integramobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.adapters.items.GroupItemAdapter;

import java.util.List;

public class GroupAdapter extends CoreAdapter<GroupItemAdapter> {

    public GroupAdapter(Context context, List<GroupItemAdapter> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means layout attributes on the root of item_group are
            // not applied from a parent.
            convertView = ((LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_group, null);

            holder.imgGroup = (ImageView) convertView.findViewById(R.id.img_group_logo);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name_group);
            holder.leader = (TextView) convertView.findViewById(R.id.tv_owner_group);
            holder.member = (TextView) convertView.findViewById(R.id.tv_member_count);
            holder.privacy = (ImageView) convertView.findViewById(R.id.img_privacy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GroupItemAdapter itemAdapter = items.get(position);

        // The logo is cleared when absent, so a recycled row does not keep the previous group's
        // image.
        if(itemAdapter.getImage() != null) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(itemAdapter.getImage(), holder.imgGroup);
        } else {
            holder.imgGroup.setImageDrawable(null);
        }
        holder.name.setText(itemAdapter.getName());
        holder.leader.setText(itemAdapter.getOwner());
        // The count gets a fixed English suffix: for example, 12 becomes "12 members".
        holder.member.setText(itemAdapter.getMember() + " members");

        // getPrivacy() must not be null. Only the value "E" shows the icon; any other clears it.
        if (itemAdapter.getPrivacy().equals("E")) {
            holder.privacy.setImageResource(R.drawable.ic_private);
        } else {
            holder.privacy.setImageDrawable(null);
        }

        return convertView;
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row rather than on every
     * getView.
     */
    private class ViewHolder {

        public ImageView imgGroup;
        public TextView name;
        public TextView leader;
        public TextView member;
        public ImageView privacy;
    }
}
