package com.ralrovan.integramobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.adapters.items.ThumbItemAdapter;

import java.util.List;

/**
 * Grid of user or group thumbs for the choosing dialogs; a checked item shows img_checked.
 */
public class ThumbAdapter extends CoreAdapter<ThumbItemAdapter> {

    public ThumbAdapter(Context context, List<ThumbItemAdapter> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_thumb, parent, false);
        }
        ThumbItemAdapter item = items.get(position);

        // Links and "drawable://" ids both go through ImageLoader.
        ImageLoader.getInstance().displayImage(item.getImage(), (ImageView) convertView.findViewById(R.id.img_thumb));
        ((TextView) convertView.findViewById(R.id.tv_id)).setText(String.valueOf(item.getId()));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getName());
        convertView.findViewById(R.id.img_checked).setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);

        return convertView;
    }
}
