/*
 * Shows UserItemAdapter entries as item_user rows with a picture, name, email and ym text. getView
 * inflates a row only when no recycled view is given. It finds the four widgets once, caches them
 * in a ViewHolder kept in the row's tag, and then fills them from the item at the position.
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
import com.ralrovan.integramobile.adapters.items.UserItemAdapter;
import com.ralrovan.integramobile.models.User;

import java.util.List;

public class UserAdapter extends CoreAdapter<UserItemAdapter> {
    public UserAdapter(Context context, List<UserItemAdapter> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_user, null);

            holder.imgUser = (ImageView) convertView.findViewById(R.id.img_user_image);
            holder.name= (TextView) convertView.findViewById(R.id.tv_name_user);
            holder.email= (TextView) convertView.findViewById(R.id.tv_email_user);
            holder.ym = (TextView) convertView.findViewById(R.id.tv_ym_user);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserItemAdapter itemAdapter = items.get(position);

        // A non-null image URL loads through the shared ImageLoader. Otherwise the placeholder
        // follows the user's gender, so getUser() must not be null for items without an image.
        if(itemAdapter.getImage() != null) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(itemAdapter.getImage(), holder.imgUser);
        }
        else{
            holder.imgUser.setImageResource(User.getDefaultIcon(itemAdapter.getUser().getGender()));
        }

        // All three texts are set on every call, overwriting whatever a recycled row showed
        // before.
        holder.name.setText(itemAdapter.getName());
        holder.email.setText(itemAdapter.getEmail());
        holder.ym.setText(itemAdapter.getYmId());

        return convertView;
    }

    private class ViewHolder {
        public ImageView imgUser;
        public TextView name;
        public TextView email;
        public TextView ym;
    }
}
