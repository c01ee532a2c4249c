/*
 * Turns PostItemAdapter entries into rows of the post list, filling one recycled item_post layout
 * per position. getView takes a row's ViewHolder from its tag, or inflates a new row and binds a
 * holder through ButterKnife. It then shows or hides each section (category banner, link, attached
 * file, post image) from the item's precomputed fields. Images load through the shared
 * ImageLoader, and tapping the comment count opens a CommentsDialog for the post's id. The items
 * list and context are held by CoreAdapter.
 */
package com.ralrovan.integramobile.adapters;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.adapters.items.PostItemAdapter;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.fragments.dialogs.CommentsDialog;
import com.ralrovan.integramobile.models.Category;
import com.ralrovan.integramobile.models.User;
import com.ralrovan.integramobile.utils.DateUtil;
import com.ralrovan.integramobile.utils.ResourceUtil;

import java.util.Date;
import java.util.List;

public class PostAdapter extends CoreAdapter<PostItemAdapter> {
    public PostAdapter(Context context, List<PostItemAdapter> items) {
        super(context, items);
    }

    /**
     * Every optional section is set to VISIBLE or GONE on both branches. A recycled convertView
     * still carries the visibility and content left from the position it showed before.
     */
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final PostItemAdapter item = items.get(position);
        ViewHolder holder;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        }
        else{
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, null);
            holder = new ViewHolder(convertView);
            ((ViewGroup) convertView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            convertView.setTag(holder);
        }

        // The banner shows only for a post that has a category other than Category.DAILY_REPORT.
        // ResourceUtil's icon and color lists are indexed by categoryId - 1, so category id 1 uses
        // index 0, and ids must lie between 1 and the list size.
        if(item.getCategory() != null && item.getCategoryId() != Category.DAILY_REPORT){
            holder.vLine.setVisibility(View.VISIBLE);
            holder.llTypePost.setVisibility(View.VISIBLE);
            holder.tvTypePost.setText(item.getCategory());
            holder.imgTypePost.setImageResource(ResourceUtil.lIconTypePost.get(item.getCategoryId()-1));
            holder.llTypePost.setBackgroundResource(ResourceUtil.lColorBgPost.get(item.getCategoryId()-1));
            holder.vLine.setBackgroundResource(ResourceUtil.lColorBgPost.get(item.getCategoryId()-1));
        }
        else {
            holder.vLine.setVisibility(View.GONE);
            holder.llTypePost.setVisibility(View.GONE);
        }

        ImageLoader imageLoader = ImageLoader.getInstance();
        if(item.getImageThumb() != null){
            imageLoader.displayImage(item.getImageThumb(), holder.imageThumb);
        }
        else{
            int defaultIcon;
            // Without a thumbnail URL, the placeholder comes from User.getDefaultIcon: by the
            // author's gender, or by "U" when the post has no user.
            if(item.getPost().getUser() != null)
                defaultIcon = User.getDefaultIcon(item.getPost().getUser().getGender());
            else
                defaultIcon = User.getDefaultIcon("U");
            holder.imageThumb.setImageResource(defaultIcon);
        }

        // The header holds <strong> markup built by PostItemAdapter, hence Html.fromHtml. The date
        // is epoch milliseconds, wrapped in a Date for DateUtil.countdown.
        holder.postHeader.setText(Html.fromHtml(item.getPostHeader()));
        holder.date.setText(DateUtil.countdown(new Date(item.getDate())));

        if(item.getPostContent() != null && !item.getPostContent().isEmpty()) {
            holder.postContent.setText(item.getPostContent());
            holder.postContent.setVisibility(View.VISIBLE);
        }
        else{
            holder.postContent.setVisibility(View.GONE);
        }

        if(item.getLink() != null && !item.getLink().isEmpty()) {
            // Wraps the raw link in an anchor whose text is the link itself. LinkMovementMethod is
            // what makes that anchor respond to taps.
            holder.link.setText(Html.fromHtml("<a href=\"" + item.getLink() + "\">" + item.getLink() + "</a> "));
            holder.link.setMovementMethod(LinkMovementMethod.getInstance());
            holder.link.setVisibility(View.VISIBLE);
        }
        else{
            holder.link.setVisibility(View.GONE);
        }

        if (item.getPost().getFile() != null) {

            // Appends the session token after "&", so the file link is expected to already carry a
            // query string. The anchor text is the file's name, not the URL.
            String fileURL = item.getPost().getFile().getLink() + "&token=" + SessionManager.getInstance(context).getToken();

            holder.tvFileName.setText(Html.fromHtml("<a href=\"" + fileURL + "\">" + item.getPost().getFile().getName() + "</a> "));
            holder.tvFileName.setMovementMethod(LinkMovementMethod.getInstance());
            holder.llFileContainer.setVisibility(View.VISIBLE);
        } else {
            holder.llFileContainer.setVisibility(View.GONE);
        }

        if(item.getImagePost() != null) {
            imageLoader.displayImage(item.getImagePost(), holder.imagePost);
            holder.imagePost.setVisibility(View.VISIBLE);
        }
        else{
            holder.imagePost.setVisibility(View.GONE);
        }

        holder.comments.setText(item.getComments());
        holder.comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the list to be hosted in a FragmentActivity. The dialog is
                // added to that activity's support FragmentManager under the tag "CommentDialog".
                FragmentActivity fragment = (FragmentActivity) parent.getContext();
                FragmentManager fm = fragment.getSupportFragmentManager();
                CommentsDialog.newInstance(item.getPost().getId()).show(fm, "CommentDialog");
            }
        });

        convertView.setTag(holder);
        return convertView;
    }
    
    static class ViewHolder {
        @Bind(R.id.img_thumb) ImageView imageThumb ;
        @Bind(R.id.tv_post_header) TextView postHeader;
        @Bind(R.id.tv_datetime) TextView date;
        @Bind(R.id.tv_post) TextView postContent;
        @Bind(R.id.tv_link) TextView link;
        @Bind(R.id.img_post) ImageView imagePost;
        @Bind(R.id.ll_file_container) LinearLayout llFileContainer;
        @Bind(R.id.tv_file_name) TextView tvFileName;
        @Bind(R.id.tv_comment) TextView comments;
        @Bind(R.id.ll_type_post) LinearLayout llTypePost;
        @Bind(R.id.v_line) View vLine;
        @Bind(R.id.tv_type_post) TextView tvTypePost;
        @Bind(R.id.img_type_post) ImageView imgTypePost;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
