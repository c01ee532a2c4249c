package com.ralrovan.integramobile.adapters.items;

import com.ralrovan.integramobile.models.Comment;

public class CommentItemAdapter {
    private Comment comment;
    private String image;
    private String name;
    private String text;
    private long date;

    public CommentItemAdapter(Comment comment) {
        this.comment = comment;

        if (comment.getUser().getPhotos() != null && comment.getUser().getPhotos().containsKey("thumb"))
            this.image = comment.getUser().getPhotos().get("thumb").getLink();

        this.name = comment.getUser().getName();
        this.text = comment.getText();
        this.date = comment.getCreatedAt().getTime();
    }

    public Comment getComment() {
        return comment;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public long getDate() {
        return date;
    }
}
