/*
 * Binds each widget field of PostAdapter.ViewHolder to its view in an inflated post row, and later
 * clears those fields again. ButterKnife.bind is called from the ViewHolder constructor with the
 * row as the source. That call reaches bind here, which looks up each field by its R.id through
 * the Finder and casts it to the field's declared widget type. unbind nulls the same thirteen
 * fields, so the holder no longer refers to the row's views.
 */
package com.ralrovan.integramobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralrovan.integramobile.R;

// ViewBinder for PostAdapter.ViewHolder; ButterKnife finds this class by its name
public class PostAdapter$ViewHolder$$ViewBinder<T extends PostAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a row layout without any one of these ids fails the
     * whole bind rather than leaving a field null. The quoted field name is the description the
     * finder uses when it reports that failure.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // vLine is declared as a plain View, so unlike every other field it needs no castView
        // step.
        View view = (View) finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.vLine = view;

        // castView checks the found view against the field's type, so the layout must give
        // ll_type_post a LinearLayout for this line to succeed.
        view = (View) finder.findRequiredView(source, R.id.ll_type_post, "field 'llTypePost'");
        target.llTypePost = (LinearLayout) finder.castView(view, R.id.ll_type_post, "field 'llTypePost'");

        view = (View) finder.findRequiredView(source, R.id.img_type_post, "field 'imgTypePost'");
        target.imgTypePost = (ImageView) finder.castView(view, R.id.img_type_post, "field 'imgTypePost'");

        view = (View) finder.findRequiredView(source, R.id.tv_type_post, "field 'tvTypePost'");
        target.tvTypePost = (TextView) finder.castView(view, R.id.tv_type_post, "field 'tvTypePost'");

        view = (View) finder.findRequiredView(source, R.id.img_thumb, "field 'imageThumb'");
        target.imageThumb = (ImageView) finder.castView(view, R.id.img_thumb, "field 'imageThumb'");

        view = (View) finder.findRequiredView(source, R.id.tv_post_header, "field 'postHeader'");
        target.postHeader = (TextView) finder.castView(view, R.id.tv_post_header, "field 'postHeader'");

        view = (View) finder.findRequiredView(source, R.id.tv_datetime, "field 'date'");
        target.date = (TextView) finder.castView(view, R.id.tv_datetime, "field 'date'");

        view = (View) finder.findRequiredView(source, R.id.tv_post, "field 'postContent'");
        target.postContent = (TextView) finder.castView(view, R.id.tv_post, "field 'postContent'");

        view = (View) finder.findRequiredView(source, R.id.tv_link, "field 'link'");
        target.link = (TextView) finder.castView(view, R.id.tv_link, "field 'link'");

        view = (View) finder.findRequiredView(source, R.id.ll_file_container, "field 'llFileContainer'");
        target.llFileContainer = (LinearLayout) finder.castView(view, R.id.ll_file_container, "field 'llFileContainer'");

        view = (View) finder.findRequiredView(source, R.id.tv_file_name, "field 'tvFileName'");
        target.tvFileName = (TextView) finder.castView(view, R.id.tv_file_name, "field 'tvFileName'");

        view = (View) finder.findRequiredView(source, R.id.img_post, "field 'imagePost'");
        target.imagePost = (ImageView) finder.castView(view, R.id.img_post, "field 'imagePost'");

        view = (View) finder.findRequiredView(source, R.id.tv_comment, "field 'comments'");
        target.comments = (TextView) finder.castView(view, R.id.tv_comment, "field 'comments'");
    }

    /**
     * Sets every field that bind assigns back to null. A field added to bind must also be cleared
     * here to keep the two methods in step.
     */
    @Override
    public void unbind(T target) {
        target.vLine = null;
        target.llTypePost = null;
        target.imgTypePost = null;
        target.tvTypePost = null;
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
