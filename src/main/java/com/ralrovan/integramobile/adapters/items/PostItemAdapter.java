/*
 * Precomputes everything PostAdapter shows for one Post: thumbnail and image URLs, an HTML header
 * naming the author and the group or recipients, creation time in epoch milliseconds, a
 * comment-count label, and the category name and id. The constructor does all derivation once.
 * PostAdapter only reads these results plus the wrapped Post, whose file and id it uses directly.
 */
package com.ralrovan.integramobile.adapters.items;

import com.ralrovan.integramobile.models.Post;

public class PostItemAdapter {
    private Post post;
    private String imageThumb;
    private String postHeader;
    private String category;
    private int categoryId;
    private long date;
    private String postContent;
    private String link;
    private String imagePost;
    private String comments;

    public PostItemAdapter(Post post) {
        this.post = post;

        // A missing photo map or "thumb" key leaves imageThumb null, and PostAdapter then shows a
        // gender-based default icon instead.
        if(post.getUser().getPhotos() != null && post.getUser().getPhotos().containsKey("thumb")) {
            this.imageThumb = post.getUser().getPhotos().get("thumb").getLink();
        }

        // The group branch wins over recipients. With no group and recipients R1, R2 and R3, the
        // author's name is followed by " mengirim ke " and the three names in <strong>, separated
        // by ", " with none after R3.
        this.postHeader = "<strong>" + post.getUser().getName() + "</strong>";
        if(post.getGroup() != null)
            this.postHeader += " mengirim di <strong>" + post.getGroup().getName() + "</strong>";
        else if(post.getPostUsers() != null && post.getPostUsers().size() > 0) {
            this.postHeader +=" mengirim ke ";
            for(int i = 0; i < post.getPostUsers().size(); i++){
                this.postHeader +="<strong>" + post.getPostUsers().get(i).getName() + "</strong>";
                if(i < post.getPostUsers().size() -1)
                    this.postHeader += ", ";
            }
        }

        this.date = post.getCreatedAt().getTime();
        this.postContent = post.getDescription();
        this.link = post.getLink();


        // Only the "medium" image is used. Without it, imagePost stays null and PostAdapter hides
        // the image view.
        if(post.getImages() != null && post.getImages().containsKey("medium"))
            this.imagePost = post.getImages().get("medium").getLink();

        if(post.getComments() != null && post.getComments().size() > 0)
            this.comments = post.getComments().size() + " komentar";
        else
            this.comments = "0 komentar";

        // Without a category, category stays null and categoryId stays 0, and PostAdapter checks
        // category for null before using categoryId - 1 as an index. A category named "news" with
        // id 2 gives "NEWS" and 2.
        if(post.getCategory() != null){
            this.category = post.getCategory().getName().toUpperCase();
            this.categoryId = post.getCategory().getId();
        }
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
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

    /**
     * Returns the long field boxed as a Long. setDate unboxes its argument, so passing null throws
     * a NullPointerException.
     */
    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
