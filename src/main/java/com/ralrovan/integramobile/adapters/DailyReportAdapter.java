/*
 * Renders daily report posts in a RecyclerView. Each row shows the author's picture or a gender
 * icon, an HTML header and a formatted date. It can also show text, a link, an attached file, an
 * image and a comments label. onCreateViewHolder inflates the row and records the parent's
 * Context, which onBindViewHolder later needs for the session token and for opening CommentsDialog
 * when the comments label is tapped.
 */
package com.ralrovan.integramobile.adapters;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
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
import com.ralrovan.integramobile.adapters.items.DailyReportItemAdapter;
import com.ralrovan.integramobile.commons.helpers.DateFormat;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.fragments.dialogs.CommentsDialog;
import com.ralrovan.integramobile.models.User;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DailyReportAdapter extends RecyclerView.Adapter<DailyReportAdapter.ViewHolder> {

    /**
     * This is set in onCreateViewHolder, not in the constructor. RecyclerView creates a holder
     * before binding it, so the field is set by the time onBindViewHolder reads it. The click
     * handler casts it to FragmentActivity.
     */
    private Context context;
    private List<DailyReportItemAdapter> dailyReportItemAdapters;
    /**
     * One formatter is shared by all instances. Locale.US keeps digits and month names the same
     * whatever the device locale is.
     */
    private static final SimpleDateFormat dateFormatter =
            new SimpleDateFormat(DateFormat.SYSTEM_DATE_LOCAL, Locale.US);

    public DailyReportAdapter(List<DailyReportItemAdapter> list) {
        this.dailyReportItemAdapters = list;
    }


    @Override
    public DailyReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post, parent, false);
        this.context = parent.getContext();
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DailyReportAdapter.ViewHolder holder, int position) {

        final DailyReportItemAdapter item = dailyReportItemAdapters.get(position);

        ImageLoader imageLoader = ImageLoader.getInstance();

        if (item.getImageThumb() != null) {
            imageLoader.displayImage(
                    item.getImageThumb(),
                    holder.imageThumb);
        }else{
            // A report with no user falls back to the icon for the code "U".
            int genderIcon;
            if(item.getDailyReport().getUser() != null) {
                genderIcon = User.getDefaultIcon(item.getDailyReport().getUser().getGender());
            }else{
                genderIcon = User.getDefaultIcon("U");
            }

            holder.imageThumb.setImageResource(genderIcon);
        }

        holder.postHeader.setText(Html.fromHtml(item.getPostHeader()));
        holder.date.setText(dateFormatter.format(item.getDate()));

        // Each optional part is explicitly shown or hidden because holders are reused. A row
        // recycled from a post that had text would otherwise keep it for a post without any. Null
        // and empty strings both count as absent.
        if (item.getPostContent() != null && !item.getPostContent().isEmpty()) {
            holder.postContent.setText(item.getPostContent());
            holder.postContent.setVisibility(View.VISIBLE);
        } else {
            holder.postContent.setVisibility(View.GONE);
        }

        if (item.getLink() != null && !item.getLink().isEmpty()) {
            // The link is wrapped in an anchor so Html.fromHtml yields a clickable span.
            // LinkMovementMethod is what lets the TextView pass taps to that span.
            holder.link.setText(Html.fromHtml(
                    "<a href=\"" + item.getLink() + "\">" + item.getLink() + "</a> ")
            );
            holder.link.setMovementMethod(LinkMovementMethod.getInstance());
            holder.link.setVisibility(View.VISIBLE);
        }else {
            holder.link.setVisibility(View.GONE);
        }

        if (item.getDailyReport().getFile()!= null) {
            // The session token is appended to the file link as an extra query parameter joined
            // with "&". For example, a link ending in "?id=5" becomes "?id=5&token=" followed by
            // the token.
            String fileURL = item.getDailyReport().getFile().getLink() +
                             "&token=" +
                             SessionManager.getInstance(context).getToken();

            holder.tvFileName.setText(Html.fromHtml(
                    "<a href=\"" + fileURL +
                    "\">" + item.getDailyReport().getFile().getName() + "</a> ")
            );
            holder.tvFileName.setMovementMethod(LinkMovementMethod.getInstance());
            holder.llFileContainer.setVisibility(View.VISIBLE);
        } else {
            holder.llFileContainer.setVisibility(View.GONE);
        }

        // Here only null hides the image; an empty string still counts as present, unlike the text
        // and link checks.
        if (item.getImagePost() != null) {
            imageLoader.displayImage(item.getImagePost(), holder.imagePost);
            holder.imagePost.setVisibility(View.VISIBLE);
        } else {
            holder.imagePost.setVisibility(View.GONE);
        }

        holder.comments.setText(item.getComments());

        // A new listener is set on every bind, so a recycled row opens the dialog for the report
        // it currently shows, through the captured final item.
        holder.comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity fragment = (FragmentActivity) context;
                FragmentManager fm = fragment.getSupportFragmentManager();
                CommentsDialog.newInstance(item.getDailyReport().getId()).show(fm, "CommentDialog");
            }
        });
    }

    @Override
    public int getItemCount() {
        return dailyReportItemAdapters.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_thumb)
        ImageView imageThumb;

        @Bind(R.id.tv_post_header)
        TextView postHeader;

        @Bind(R.id.tv_datetime)
        TextView date;

        @Bind(R.id.tv_post)
        TextView postContent;

        @Bind(R.id.tv_link)
        TextView link;

        @Bind(R.id.ll_file_container)
        LinearLayout llFileContainer;

        @Bind(R.id.tv_file_name)
        TextView tvFileName;

        @Bind(R.id.img_post)
        ImageView imagePost;

        @Bind(R.id.tv_comment)
        TextView comments;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
