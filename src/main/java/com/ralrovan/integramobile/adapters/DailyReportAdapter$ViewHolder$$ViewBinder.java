/*
 * Connects the nine view fields of a DailyReportAdapter.ViewHolder to the views of one inflated
 * post row, and releases them again. ButterKnife.bind(this, v) in the holder's constructor reaches
 * bind, which finds each id under the row and casts it to the field's type. unbind sets the same
 * fields back to null. Both methods must cover the same fields, and every id must exist in the row
 * layout.
 */
package com.ralrovan.integramobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralrovan.integramobile.R;

public class DailyReportAdapter$ViewHolder$$ViewBinder<T extends DailyReportAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView requires the id to be present under source. The quoted field name only
        // describes the view in the error raised when it is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.img_thumb, "field 'imageThumb'");
        target.imageThumb = finder.castView(view, R.id.img_thumb, "field 'imageThumb'");
        view = finder.findRequiredView(source, R.id.tv_post_header, "field 'postHeader'");
        target.postHeader = finder.castView(view, R.id.tv_post_header, "field 'postHeader'");
        view = finder.findRequiredView(source, R.id.tv_datetime, "field 'date'");
        target.date = finder.castView(view, R.id.tv_datetime, "field 'date'");
        view = finder.findRequiredView(source, R.id.tv_post, "field 'postContent'");
        target.postContent = finder.castView(view, R.id.tv_post, "field 'postContent'");
        view = finder.findRequiredView(source, R.id.tv_link, "field 'link'");
        target.link = finder.castView(view, R.id.tv_link, "field 'link'");
        view = finder.findRequiredView(source, R.id.ll_file_container, "field 'llFileContainer'");
        target.llFileContainer = finder.castView(view, R.id.ll_file_container, "field 'llFileContainer'");
        view = finder.findRequiredView(source, R.id.tv_file_name, "field 'tvFileName'");
        target.tvFileName = finder.castView(view, R.id.tv_file_name, "field 'tvFileName'");
        view = finder.findRequiredView(source, R.id.img_post, "field 'imagePost'");
        target.imagePost = finder.castView(view, R.id.img_post, "field 'imagePost'");
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'comments'");
        target.comments = finder.castView(view, R.id.tv_comment, "field 'comments'");
    }

    /**
     * After unbind the holder's fields stay null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.imageThumb = null;
        target.postHeader = null;
        target.date = null;
        target.postContent = null;
        target.link = null;
        target.llFileContainer = null;
        target.tvFileName = null;
        target.imagePost = null;
        target.comments = null;
    }
}
