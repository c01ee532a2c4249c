/*
 * Connects CreateDRActivity's view fields to the views of its inflated layout, and later drops
 * them. bind looks up each id in the source with findRequiredView, then castView assigns the
 * result to the field of matching type. unbind sets the same fields back to null so the activity
 * stops holding the views. Each id and field pair matches a @Bind annotation in CreateDRActivity,
 * so adding, renaming or removing one there needs the same change in both methods here.
 */
package com.ralrovan.integramobile.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.views.TextAwesome;

/**
 * T is bounded by CreateDRActivity so its fields can be assigned directly; they have package
 * access, which is why this class sits in the same package.
 */
public class CreateDRActivity$$ViewBinder<T extends CreateDRActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views. The quoted strings only name the field in the error
   * raised when a required id is missing, so a mismatched string misleads that message but does
   * not change the binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines must use the same id in both
    // calls.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sv_create_dr, "field 'svCreateDR'");
    target.svCreateDR = finder.castView(view, R.id.sv_create_dr, "field 'svCreateDR'");
    view = finder.findRequiredView(source, R.id.tv_send_to, "field 'tvSendTo'");
    target.tvSendTo = finder.castView(view, R.id.tv_send_to, "field 'tvSendTo'");
    view = finder.findRequiredView(source, R.id.img_add_reciever, "field 'imgAddReciever'");
    target.imgAddReciever = finder.castView(view, R.id.img_add_reciever, "field 'imgAddReciever'");
    view = finder.findRequiredView(source, R.id.ta_calendar, "field 'taCalendar'");
    target.taCalendar = finder.castView(view, R.id.ta_calendar, "field 'taCalendar'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    // Here the id and the field name differ: et_daily_report goes to etPost, and the string names
    // the field.
    view = finder.findRequiredView(source, R.id.et_daily_report, "field 'etPost'");
    target.etPost = finder.castView(view, R.id.et_daily_report, "field 'etPost'");
    view = finder.findRequiredView(source, R.id.rl_image_container, "field 'rlImageContainer'");
    target.rlImageContainer = finder.castView(view, R.id.rl_image_container, "field 'rlImageContainer'");
    view = finder.findRequiredView(source, R.id.tv_media_type, "field 'tvMediaType'");
    target.tvMediaType = finder.castView(view, R.id.tv_media_type, "field 'tvMediaType'");
    view = finder.findRequiredView(source, R.id.img_post, "field 'imgPost'");
    target.imgPost = finder.castView(view, R.id.img_post, "field 'imgPost'");
    view = finder.findRequiredView(source, R.id.tv_file_post, "field 'tvFilePost'");
    target.tvFilePost = finder.castView(view, R.id.tv_file_post, "field 'tvFilePost'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view = finder.findRequiredView(source, R.id.rl_attachment_container, "field 'rlAttachmentContainer'");
    target.rlAttachmentContainer = finder.castView(view, R.id.rl_attachment_container, "field 'rlAttachmentContainer'");
    // The id is spelled ic_attacment as declared in R, while the field is icAttachment.
    view = finder.findRequiredView(source, R.id.ic_attacment, "field 'icAttachment'");
    target.icAttachment = finder.castView(view, R.id.ic_attacment, "field 'icAttachment'");
    view = finder.findRequiredView(source, R.id.tv_header_attachment, "field 'tvHeaderAttachment'");
    target.tvHeaderAttachment = finder.castView(view, R.id.tv_header_attachment, "field 'tvHeaderAttachment'");
    // Likewise tv_content_attachemnt is the R id bound to tvContentAttachment.
    view = finder.findRequiredView(source, R.id.tv_content_attachemnt, "field 'tvContentAttachment'");
    target.tvContentAttachment = finder.castView(view, R.id.tv_content_attachemnt, "field 'tvContentAttachment'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    view = finder.findRequiredView(source, R.id.img_camera, "field 'imgCamera'");
    target.imgCamera = finder.castView(view, R.id.img_camera, "field 'imgCamera'");
    view = finder.findRequiredView(source, R.id.img_video, "field 'imgVideo'");
    target.imgVideo = finder.castView(view, R.id.img_video, "field 'imgVideo'");
    view = finder.findRequiredView(source, R.id.img_photo, "field 'imgPhoto'");
    target.imgPhoto = finder.castView(view, R.id.img_photo, "field 'imgPhoto'");
    view = finder.findRequiredView(source, R.id.img_link, "field 'imgLink'");
    target.imgLink = finder.castView(view, R.id.img_link, "field 'imgLink'");
    view = finder.findRequiredView(source, R.id.img_file, "field 'imgFile'");
    target.imgFile = finder.castView(view, R.id.img_file, "field 'imgFile'");
    // This progress bar is the one CreateDRActivity hands to its request task.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  /**
   * Clears the same fields bind set, in the same order; any use of them after this and before
   * another bind sees null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.svCreateDR = null;
    target.tvSendTo = null;
    target.imgAddReciever = null;
    target.taCalendar = null;
    target.tvDate = null;
    target.etPost = null;
    target.rlImageContainer = null;
    target.tvMediaType = null;
    target.imgPost = null;
    target.tvFilePost = null;
    target.imgDelete = null;
    target.rlAttachmentContainer = null;
    target.icAttachment = null;
    target.tvHeaderAttachment = null;
    target.tvContentAttachment = null;
    target.imgClose = null;
    target.imgCamera = null;
    target.imgVideo = null;
    target.imgPhoto = null;
    target.imgLink = null;
    target.imgFile = null;
    target.progressBar = null;
  }
}
