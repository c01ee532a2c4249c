/*
 * Precomputes the display strings for one DailyReport: thumbnail and post image URLs, an HTML
 * header, a timestamp and a comment-count label. All derivation happens in the constructor, so
 * later changes to the wrapped report are not reflected unless the setters are called. category is
 * never filled there and stays null until setCategory is called.
 */
package com.ralrovan.integramobile.adapters.items;

import com.ralrovan.integramobile.models.DailyReport;

public class DailyReportItemAdapter {
    private DailyReport dailyReport;
    private String imageThumb;
    private String postHeader;
    private String category;
    private long date;
    private String postContent;
    private String link;
    private String imagePost;
    private String comments;

    public DailyReportItemAdapter(DailyReport dailyReport) {
        this.dailyReport = dailyReport;

        // The thumbnail is the link of the "thumb" photo when present, and stays null otherwise.
        // The report's user must be non-null, since it is dereferenced here and again for the
        // header.
        if(dailyReport.getUser().getPhotos() != null && dailyReport.getUser().getPhotos().containsKey("thumb")) {
            this.imageThumb = dailyReport.getUser().getPhotos().get("thumb").getLink();
        }

        // A group takes precedence over recipients. For user U, no group and recipients R1 and R2,
        // the header becomes "<strong>U</strong> mengirim ke <strong>R1</strong>,
        // <strong>R2</strong>", with the comma placed only between names.
        this.postHeader = "<strong>" + dailyReport.getUser().getName() + "</strong>";
        if(dailyReport.getGroup() != null)
            this.postHeader += " mengirim di <strong>" + dailyReport.getGroup().getName() + "</strong>";
        else if(dailyReport.getPostUsers() != null && dailyReport.getPostUsers().size() > 0) {
            this.postHeader +=" mengirim ke ";
            for(int i = 0; i < dailyReport.getPostUsers().size(); i++){
                this.postHeader +="<strong>" + dailyReport.getPostUsers().get(i).getName() + "</strong>";
                if(i < dailyReport.getPostUsers().size() -1)
                    this.postHeader += ", ";
            }
        }

        // Stored as epoch milliseconds, so getDate() on the report must not return null.
        this.date = dailyReport.getDate().getTime();
        this.postContent = dailyReport.getDescription();
        this.link = dailyReport.getLink();


        if(dailyReport.getImages() != null && dailyReport.getImages().containsKey("medium"))
            this.imagePost = dailyReport.getImages().get("medium").getLink();

        // A null comment list and an empty one both give "0 komentar"; three comments give "3
        // komentar".
        if(dailyReport.getComments() != null && dailyReport.getComments().size() > 0)
            this.comments = dailyReport.getComments().size() + " komentar";
        else
            this.comments = "0 komentar";
    }

    public DailyReport getDailyReport() {
        return dailyReport;
    }

    public void setDailyReport(DailyReport dailyReport) {
        this.dailyReport = dailyReport;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }

    public String getPostHeader() {
        return postHeader;
    }

    public void setPostHeader(String postHeader) {
        this.postHeader = postHeader;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImagePost() {
        return imagePost;
    }

    public void setImagePost(String imagePost) {
        this.imagePost = imagePost;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
