/*
 * Shows comments in a RecyclerView, one row per CommentItemAdapter entry. onCreateViewHolder
 * inflates a row, and its ViewHolder looks up the four views once. onBindViewHolder then fills
 * them from the entry at the given position, loading the commenter's picture through the shared
 * ImageLoader or falling back to a gender icon. The list is kept by reference, so the rows and the
 * count follow whatever the caller's list holds when RecyclerView asks.
 */
package com.ralrovan.integramobile.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.adapters.items.CommentItemAdapter;
import com.ralrovan.integramobile.models.User;
import com.ralrovan.integramobile.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    /**
     * Positions index straight into this list, and getItemCount reads its size, so it must not be
     * null.
     */
    private List<CommentItemAdapter> commentItemAdapter;

    public CommentAdapter(List<CommentItemAdapter> commentItemAdapter) {
        this.commentItemAdapter = commentItemAdapter;
    }

    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_comment, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(CommentAdapter.ViewHolder viewHolder, final int position) {

        // Without a picture URL, the icon is chosen from the gender of the comment's user, so
        // getComment().getUser() must not be null on that path.
        if(commentItemAdapter.get(position).getImage() != null){
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(commentItemAdapter.get(position).getImage(),
                                     viewHolder.imgThumb);
        }else{
            viewHolder.imgThumb.setImageResource(
                    User.getDefaultIcon(
                            commentItemAdapter.get(position).getComment().getUser().getGender()
                    )
            );
        }

        viewHolder.tvName.setText(commentItemAdapter.get(position).getName());
        viewHolder.tvComment.setText(commentItemAdapter.get(position).getText());
        // The entry's date value is wrapped in a Date and passed to DateUtil.countdown, which
        // produces the displayed text.
        viewHolder.tvDate.setText(
                DateUtil.countdown(new Date(commentItemAdapter.get(position).getDate()))
        );
    }

    @Override
    public int getItemCount() {
        return commentItemAdapter.size();
    }

    /**
     * Looks up each view once when the holder is created, so each bind only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgThumb;
        public TextView tvName, tvComment, tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            imgThumb = (ImageView) itemView.findViewById(R.id.img_thumb);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
            tvDate = (TextView) itemView.findViewById(R.id.tv_datetime);
        }
    }
}
