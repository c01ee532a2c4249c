/*
 * Converts a Post object graph to and from an Android Parcel so it can be passed through
 * Parcelable-based APIs, through the org.parceler ParcelWrapper interface. writeToParcel walks the
 * graph with one private write method per model type, and the Parcel constructor rebuilds it with
 * matching read methods. Each pair must handle the same fields in the same order, because the
 * Parcel holds no field names. A nullable object is stored as -1, or as 1 followed by its fields.
 * A list or map is stored as -1 for null, or as its size followed by its elements.
 */
package com.ralrovan.integramobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.ParcelWrapper;

/**
 * Wraps a single Post. CREATOR rebuilds the wrapper on the receiving side, and getParcel hands the
 * Post back.
 */
public class Post$$Parcelable implements Parcelable, ParcelWrapper<Post>
{
    /**
     * Android finds this static field by the name CREATOR when it unparcels the class, so the
     * field must stay public, static and keep that name.
     */
    public static final PostParcelableCreator CREATOR = new PostParcelableCreator();

    /**
     * Holds the wrapped Post. It may be null, and writeToParcel records that case with a -1
     * marker.
     */
    private Post post;

    /**
     * Reads the marker that writeToParcel writes first. A -1 gives a null post, and any other
     * value makes readPost read the full field sequence that follows.
     */
    @SuppressWarnings("unused")
    public Post$$Parcelable(Parcel in)
    {
        if (in.readInt() == -1) {
            post = null;
        }
        else {
            post = readPost(in);
        }
    }

    /**
     * Stores the given Post as it is. Nothing is parcelled until writeToParcel is called.
     */
    @SuppressWarnings("WeakerAccess")
    public Post$$Parcelable(Post post)
    {
        this.post = post;
    }
    
    @Override
    public int describeContents()
    {
        // Returns 0, which tells Android that the written contents contain no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes the top-level marker that the Parcel constructor checks: -1 alone for a null
        // post, or 1 followed by everything writePost writes.
        if (post == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writePost(post, dest, flags);
        }
    }

    /**
     * Mirrors writePost field by field. Reordering a read here without the matching write there
     * would shift every later value and misread the rest of the Parcel.
     */
    private Post readPost(Parcel in)
    {
        Post post = new Post();
        //noinspection ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions
        {
            // Any negative count is treated as a null map. writePost only ever writes -1 for that
            // case, or the map's size otherwise.
            final int images_count = in.readInt();
            if (images_count < 0) {
                post.images = null;
            }
            else {
                post.images = new HashMap<String, Image>(); //-V522
            // Each entry is a key string, then a marker, then the Image fields if the marker is
            // not -1. For example, one entry "a" holding an image reads as count 1, "a", 1, and
            // then the seven Image values.
            for (int i = 0; i < images_count; i++) {
                final String images_key = in.readString();
                Image images_value;
                if (in.readInt() == -1) {
                    images_value = null;
                }
                else {
                    images_value = readImage(in);
                }
                post.images.put(images_key, images_value);
            }
        }
    }
    {
        // The comments list uses the same count-then-elements layout, with a -1 or 1 marker before
        // each element so that null entries survive the round trip.
        final int comments_count = in.readInt();
        if (comments_count < 0) {
            post.comments = null;
        }
        else {
            post.comments = new ArrayList<Comment>(); //-V522
            for (int i = 0; i < comments_count; i++) {
                Comment comments;
                if (in.readInt() == -1) {
                    comments = null;
                }
                else {
                    comments = readComment(in);
                }
                post.comments.add(comments);
            }
        }
    }
    // These plain values have no marker. They are read in exactly the order writePost writes
    // groupId, link and description.
    post.groupId = in.readInt();
    post.link = in.readString();
    post.description = in.readString();
    if (in.readInt() == -1) {
        post.video = null;
    }
    else {
        post.video = readVideo(in);
    }
    post.userId = in.readInt();
    // The Date travels as a Java Serializable, so it is read back as an Object and cast.
    post.createdAt = (java.util.Date) in.readSerializable();
    if (in.readInt() == -1) {
        post.file = null;
    }
    else {
        post.file = readFile(in);
    }
    post.id = in.readInt();
    if (in.readInt() == -1) {
        post.category = null;
    }
    else {
        post.category = readCategory(in);
    }
    if (in.readInt() == -1) {
        post.user = null;
    }
    else {
        post.user = readUser(in);
    }
    {
        // postUsers reuses the list layout. Each non-null element goes through readUser, the same
        // method used for the single post.user field.
        final int postUsers_count = in.readInt();
        if (postUsers_count < 0) {
            post.postUsers = null;
        }
        else {
            post.postUsers = new ArrayList<User>(); //-V522
            for (int i = 0; i < postUsers_count; i++) {
                User postUsers;
                if (in.readInt() == -1) {
                    postUsers = null;
                }
                else {
                    postUsers = readUser(in);
                }
                post.postUsers.add(postUsers);
            }
        }
    }
    // updatedAt sits between postUsers and group in the stream, matching its place in writePost.
    post.updatedAt = (java.util.Date) in.readSerializable();
    if (in.readInt() == -1) {
        post.group = null;
    }
    else {
        post.group = readGroup(in);
    }
    // The returned Post has every field filled from the Parcel, including nested users, groups and
    // their own collections.
    return post;
}

    /**
     * Reads the seven Image values in writeImage's order: size, mime, name, width, link, type,
     * height.
     */
    private Image readImage(Parcel in)
    {
        Image image = new Image();
        image.size = in.readInt();
        image.mime = in.readString();
        image.name = in.readString();
        image.width = in.readInt();
        image.link = in.readString();
        image.type = in.readString();
        image.height = in.readInt();
        return image;
    }

    /**
     * Reads a comment in writeComment's order. The nested user has its own marker, and the plain
     * userId int follows it.
     */
    private Comment readComment(Parcel in)
    {
        Comment comment = new Comment();
        comment.createdAt = (java.util.Date) in.readSerializable();
        comment.id = in.readInt();
        comment.postId = in.readInt();
        comment.text = in.readString();
        if (in.readInt() == -1) {
            comment.user = null;
        }
        else {
            comment.user = readUser(in);
        }
        comment.userId = in.readInt();
        comment.updatedAt = (java.util.Date) in.readSerializable();
        return comment;
    }

    /**
     * The user's role has its own marker. photos and posts use the collection layout, and posts
     * calls back into readPost, so a user's posts are rebuilt with their full nested content.
     */
    private User readUser(Parcel in)
    {
        User user = new User();
        if (in.readInt() == -1) {
            user.role = null;
        }
        else {
            user.role = readRole(in);
        }
        user.gender = in.readString();
        user.passwordResetToken = in.readString();
        //noinspection ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions
        {
            // Any negative count gives a null photos map. Otherwise the entries are read as key,
            // marker and optional Image, the same layout as Post.images.
            final int photos_count = in.readInt();
            if (photos_count < 0) {
                user.photos = null;
            }
            else {
                user.photos = new HashMap<String, Image>(); //-V522
                for (int i = 0; i < photos_count; i++) {
                    final String photos_key = in.readString();
                    Image photos_value;
                    if (in.readInt() == -1) {
                        photos_value = null;
                    }
                    else {
                        photos_value = readImage(in);
                    }
                    user.photos.put(photos_key, photos_value);
                }
            }
        }
        {
            // Each listed post has its own -1 or 1 marker, and a non-null post recurses into
            // readPost.
            final int posts_count = in.readInt();
            if (posts_count < 0) {
                user.posts = null;
            }
            else {
                user.posts = new ArrayList<Post>(); //-V522
                for (int i = 0; i < posts_count; i++) {
                    Post posts;
                    if (in.readInt() == -1) {
                        posts = null;
                    }
                    else {
                        posts = readPost(in);
                    }
                    user.posts.add(posts);
                }
            }
        }
        user.createdAt = (java.util.Date) in.readSerializable();
        user.password = in.readString();
        user.ym = in.readString();
        user.name = in.readString();
        user.id = in.readInt();
        user.passwordSalt = in.readString();
        user.email = in.readString();
        user.username = in.readString();
        user.status = in.readString();
        user.updatedAt = (java.util.Date) in.readSerializable();
        return user;
    }

    /**
     * Permissions are strings read directly after the count, with no per-element marker, because
     * writeRole writes them with writeString alone.
     */
    private Role readRole(Parcel in)
    {
        Role role = new Role();
        //noinspection ConstantConditions
        {
            final int permissions_count = in.readInt();
            if (permissions_count < 0) {
                role.permissions = null;
            }
            else {
                role.permissions = new ArrayList<String>(); //-V522
                for (int i = 0; i < permissions_count; i++) {
                    // readString takes the next string in the Parcel. A null string written by
                    // writeRole comes back as null.
                    final String permissions;
                    permissions = in.readString();
                    role.permissions.add(permissions);
                }
            }
        }
        role.name = in.readString();
        role.id = in.readString();
        return role;
    }

    /**
     * Reads the four Video values in writeVideo's order: size, mime, name, link.
     */
    private Video readVideo(Parcel in)
    {
        Video video = new Video();
        video.size = in.readInt();
        video.mime = in.readString();
        video.name = in.readString();
        video.link = in.readString();
        return video;
    }

    /**
     * File uses the same four-value layout as Video, in writeFile's order.
     */
    private File readFile(Parcel in)
    {
        File file = new File();
        file.size = in.readInt();
        file.mime = in.readString();
        file.name = in.readString();
        file.link = in.readString();
        return file;
    }

    /**
     * Java evaluates constructor arguments left to right, so the id int is read before the name
     * string, matching writeCategory's writeInt and then writeString.
     */
    private Category readCategory(Parcel in)
    {
        Category category = new Category(in.readInt(), in.readString());
        category.createdAt = (java.util.Date) in.readSerializable();
        category.description = in.readString();
        category.updatedAt = (java.util.Date) in.readSerializable();
        return category;
    }

    /**
     * Reads a group in writeGroup's order: members list, owner marker and user, createdAt, images
     * map, then the plain fields.
     */
    private Group readGroup(Parcel in)
    {
        Group group = new Group();
        {
            // Each member has its own marker. A non-null member goes through readGroupMember,
            // which can read a nested Group again through readGroup.
            final int groupMembers_count = in.readInt();
            if (groupMembers_count < 0) {
                group.groupMembers = null;
            }
            else {
                group.groupMembers = new ArrayList<GroupMember>(); //-V522
                for (int i = 0; i < groupMembers_count; i++) {
                    GroupMember groupMembers;
                    if (in.readInt() == -1) {
                        groupMembers = null;
                    }
                    else {
                        groupMembers = readGroupMember(in);
                    }
                    group.groupMembers.add(groupMembers);
                }
            }
        }
        // The owner is a nullable User marked with -1 or 1, the same way as Post.user.
        if (in.readInt() == -1) {
            group.owner = null;
        }
        else {
            group.owner = readUser(in);
        }
        group.createdAt = (java.util.Date) in.readSerializable();
        //noinspection ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions,ConstantConditions
        {
            // Group images use the same map layout as Post.images and User.photos.
            final int images_count = in.readInt();
            if (images_count < 0) {
                group.images = null;
            }
            else {
                group.images = new HashMap<String, Image>(); //-V522
                for (int i = 0; i < images_count; i++) {
                    final String images_key = in.readString();
                    Image images_value;
                    if (in.readInt() == -1) {
                        images_value = null;
                    }
                    else {
                        images_value = readImage(in);
                    }
                    group.images.put(images_key, images_value);
                }
            }
        }
        group.name = in.readString();
        group.description = in.readString();
        group.privacy = in.readString();
        group.id = in.readInt();
        group.updatedAt = (java.util.Date) in.readSerializable();
        return group;
    }

    /**
     * Reads a member in writeGroupMember's order. createdAt comes first, then three nullable
     * references each behind its own marker, and updatedAt comes last.
     */
    private GroupMember readGroupMember(Parcel in)
    {
        GroupMember groupMember = new GroupMember();
        groupMember.createdAt = (java.util.Date) in.readSerializable();
        if (in.readInt() == -1) {
            groupMember.groupMemberRole = null;
        }
        else {
            groupMember.groupMemberRole = readGroupMemberRole(in);
        }
        if (in.readInt() == -1) {
            groupMember.user = null;
        }
        else {
            groupMember.user = readUser(in);
        }
        if (in.readInt() == -1) {
            groupMember.group = null;
        }
        else {
            groupMember.group = readGroup(in);
        }
        groupMember.updatedAt = (java.util.Date) in.readSerializable();
        return groupMember;
    }

    /**
     * Both values are strings, read as name and then id.
     */
    private GroupMemberRole readGroupMemberRole(Parcel in)
    {
        GroupMemberRole groupMemberRole = new GroupMemberRole();
        groupMemberRole.name = in.readString();
        groupMemberRole.id = in.readString();
        return groupMemberRole;
    }

    /**
     * Defines the field order that readPost depends on. Any field added here must be read at the
     * same position there.
     */
    private void writePost(Post post, Parcel dest, int flags)
    {
        if (post.images == null) {
            dest.writeInt(-1);
        }
        else {
            // For a map with two entries, this writes 2 and then, for each entry, its key, 1 and
            // the Image fields. A null value writes -1 instead of 1 and has no Image fields.
            dest.writeInt(post.images.size());
            for (java.util.Map.Entry<String, Image> it : post.images.entrySet()) {
                dest.writeString(it.getKey());
                if (it.getValue() == null) {
                    dest.writeInt(-1);
                }
                else {
                    dest.writeInt(1);
                    writeImage(it.getValue(), dest, flags);
                }
            }
        }
        if (post.comments == null) {
            dest.writeInt(-1);
        }
        else {
            // For an empty comments list this writes 0 and no elements. readPost then creates an
            // empty list, not null.
            dest.writeInt(post.comments.size());
            for (Comment it : post.comments) {
                if (it == null) {
                    dest.writeInt(-1);
                }
                else {
                    dest.writeInt(1);
                    writeComment(it, dest, flags);
                }
            }
        }
        dest.writeInt(post.groupId);
        dest.writeString(post.link);
        dest.writeString(post.description);
        if (post.video == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writeVideo(post.video, dest, flags);
        }
        dest.writeInt(post.userId);
        dest.writeSerializable(post.createdAt);
        if (post.file == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writeFile(post.file, dest, flags);
        }
        dest.writeInt(post.id);
        if (post.category == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writeCategory(post.category, dest, flags);
        }
        if (post.user == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writeUser(post.user, dest, flags);
        }
        if (post.postUsers == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(post.postUsers.size());
            for (User it : post.postUsers) {
                if (it == null) {
                    dest.writeInt(-1);
                }
                else {
                    dest.writeInt(1);
                    writeUser(it, dest, flags);
                }
            }
        }
        dest.writeSerializable(post.updatedAt);
        if (post.group == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writeGroup(post.group, dest, flags);
        }
    }

    /**
     * Writes the order that readImage reads: size, mime, name, width, link, type, height.
     */
    private void writeImage(Image image, Parcel dest, int flags)
    {
        dest.writeInt(image.size);
        dest.writeString(image.mime);
        dest.writeString(image.name);
        dest.writeInt(image.width);
        dest.writeString(image.link);
        dest.writeString(image.type);
        dest.writeInt(image.height);
    }

    /**
     * Writes the user behind a marker, so a comment without a user still parcels. userId is always
     * written as a separate int.
     */
    private void writeComment(Comment comment, Parcel dest, int flags)
    {
        dest.writeSerializable(comment.createdAt);
        dest.writeInt(comment.id);
        dest.writeInt(comment.postId);
        dest.writeString(comment.text);
        if (comment.user == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writeUser(comment.user, dest, flags);
        }
        dest.writeInt(comment.userId);
        dest.writeSerializable(comment.updatedAt);
    }

    /**
     * Writes the role marker first, because readUser checks it before anything else. posts
     * recurses into writePost for each non-null element.
     */
    private void writeUser(User user, Parcel dest, int flags)
    {
        if (user.role == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writeRole(user.role, dest, flags);
        }
        dest.writeString(user.gender);
        dest.writeString(user.passwordResetToken);
        if (user.photos == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(user.photos.size());
            for (java.util.Map.Entry<String, Image> it : user.photos.entrySet()) {
                dest.writeString(it.getKey());
                if (it.getValue() == null) {
                    dest.writeInt(-1);
                }
                else {
                    dest.writeInt(1);
                    writeImage(it.getValue(), dest, flags);
                }
            }
        }
        if (user.posts == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(user.posts.size());
            for (Post it : user.posts) {
                if (it == null) {
                    dest.writeInt(-1);
                }
                else {
                    dest.writeInt(1);
                    writePost(it, dest, flags);
                }
            }
        }
        dest.writeSerializable(user.createdAt);
        dest.writeString(user.password);
        dest.writeString(user.ym);
        dest.writeString(user.name);
        dest.writeInt(user.id);
        dest.writeString(user.passwordSalt);
        dest.writeString(user.email);
        dest.writeString(user.username);
        dest.writeString(user.status);
        dest.writeSerializable(user.updatedAt);
    }

    /**
     * Writes permissions as a count followed by bare strings. A null list writes only -1.
     */
    private void writeRole(Role role, Parcel dest, int flags)
    {
        if (role.permissions == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(role.permissions.size());
            for (String it : role.permissions) {
                dest.writeString(it);
            }
        }
        dest.writeString(role.name);
        dest.writeString(role.id);
    }

    /**
     * Writes size, mime, name and link, the order readVideo reads them back.
     */
    private void writeVideo(Video video, Parcel dest, int flags)
    {
        dest.writeInt(video.size);
        dest.writeString(video.mime);
        dest.writeString(video.name);
        dest.writeString(video.link);
    }

    private void writeFile(File file, Parcel dest, int flags)
    {
        dest.writeInt(file.size);
        dest.writeString(file.mime);
        dest.writeString(file.name);
        dest.writeString(file.link);
    }

    /**
     * id and name come first because readCategory passes them straight into the Category
     * constructor.
     */
    private void writeCategory(Category category, Parcel dest, int flags)
    {
        dest.writeInt(category.id);
        dest.writeString(category.name);
        dest.writeSerializable(category.createdAt);
        dest.writeString(category.description);
        dest.writeSerializable(category.updatedAt);
    }

    /**
     * Mirrors readGroup. Members, owner and images each carry their own null or size marker before
     * their contents.
     */
    private void writeGroup(Group group, Parcel dest, int flags)
    {
        if (group.groupMembers == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(group.groupMembers.size());
            for (GroupMember it : group.groupMembers) {
                if (it == null) {
                    dest.writeInt(-1);
                }
                else {
                    dest.writeInt(1);
                    writeGroupMember(it, dest, flags);
                }
            }
        }
        if (group.owner == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writeUser(group.owner, dest, flags);
        }
        dest.writeSerializable(group.createdAt);
        if (group.images == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(group.images.size());
            for (java.util.Map.Entry<String, Image> it : group.images.entrySet()) {
                dest.writeString(it.getKey());
                if (it.getValue() == null) {
                    dest.writeInt(-1);
                }
                else {
                    dest.writeInt(1);
                    writeImage(it.getValue(), dest, flags);
                }
            }
        }
        dest.writeString(group.name);
        dest.writeString(group.description);
        dest.writeString(group.privacy);
        dest.writeInt(group.id);
        dest.writeSerializable(group.updatedAt);
    }

    /**
     * Writes the role, user and group behind separate markers. writeGroup can run again here for
     * the member's own group reference.
     */
    private void writeGroupMember(GroupMember groupMember, Parcel dest, int flags)
    {
        dest.writeSerializable(groupMember.createdAt);
        if (groupMember.groupMemberRole == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writeGroupMemberRole(groupMember.groupMemberRole, dest, flags);
        }
        if (groupMember.user == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writeUser(groupMember.user, dest, flags);
        }
        if (groupMember.group == null) {
            dest.writeInt(-1);
        }
        else {
            dest.writeInt(1);
            writeGroup(groupMember.group, dest, flags);
        }
        dest.writeSerializable(groupMember.updatedAt);
    }

    /**
     * Writes name and then id, which readGroupMemberRole reads in the same order.
     */
    private void writeGroupMemberRole(GroupMemberRole groupMemberRole, Parcel dest, int flags)
    {
        dest.writeString(groupMemberRole.name);
        dest.writeString(groupMemberRole.id);
    }

    /**
     * Returns the wrapped Post, which is either the one passed to the constructor or the one
     * rebuilt from a Parcel.
     */
    @Override
    public Post getParcel()
    {
        return post;
    }

    /**
     * Android calls this creator to unparcel single instances and to allocate arrays of them.
     */
    private static final class PostParcelableCreator implements Creator<Post$$Parcelable>
    {
        @Override
        public Post$$Parcelable createFromParcel(Parcel source)
        {
            // Delegates to the Parcel constructor, which reads the marker and the Post fields from
            // the source.
            return new Post$$Parcelable(source);
        }

        @Override
        public Post$$Parcelable[] newArray(int size)
        {
            // Returns an array of the requested size with every slot null. Android fills the slots
            // as it reads the entries.
            return new Post$$Parcelable[size];
        }
    }
}
