/*
 * Flattens an Event, together with the objects held in its fields, into an Android Parcel and
 * rebuilds it from one, so the Event can travel wherever a Parcelable is accepted. Nested objects
 * include images, comments, video, file, category, users with their roles, photos and posts, and
 * groups with their members. Writing starts in writeToParcel, which calls writeEvent, and each
 * write helper calls the helpers for its nested types in a fixed field order. Reading starts in
 * the Parcel constructor, reached through CREATOR, and each read helper consumes values in that
 * same order. The stream carries no field names, so every readX must mirror its writeX step for
 * step. An absent object is written as a -1 marker instead of data, and each collection is
 * prefixed by its size.
 */
package com.ralrovan.integramobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

/**
 * Holds one Event and implements the Parceler library's ParcelWrapper interface, so callers can
 * get the rebuilt Event back through getParcel after unparcelling.
 */
public class Event$$Parcelable implements Parcelable, ParcelWrapper<Event> {

    /**
     * The wrapped Event, which may be null; writeToParcel encodes a null Event as a single -1 with
     * nothing after it.
     */
    private Event event;
    /**
     * Android finds this public static CREATOR field by name when it rebuilds a Parcelable;
     * createFromParcel only forwards the Parcel to the reading constructor.
     */
    public static final Parcelable.Creator<Event$$Parcelable> CREATOR = new Parcelable.Creator<Event$$Parcelable>() {
        @Override
        public Event$$Parcelable createFromParcel(Parcel parcel) {
            return new Event$$Parcelable(parcel);
        }

        @Override
        public Event$$Parcelable[] newArray(int size) {
            return new Event$$Parcelable[size];
        }
    };

    public Event$$Parcelable(Parcel parcel) {
        Event event = null;
        // Consumes the leading marker that writeToParcel wrote. A value of -1 means the Event was
        // null and no body follows, so event stays null. Any other value means the full Event body
        // comes next; writeToParcel always writes 1 in that case.
        if (parcel.readInt() != -1) {
            event = readEvent(parcel);
        }
        this.event = event;
    }

    /**
     * Stores the reference as given, without copying. Changes made to the Event before
     * writeToParcel runs are therefore what get written.
     */
    public Event$$Parcelable(Event event) {
        this.event = event;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A leading -1 marks a null object; otherwise 1 (or the collection size) precedes the data.
        if (event == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeEvent(event, parcel, flags);
        }
    }

    /**
     * Builds a fresh Event by reading its fields in exactly the order writeEvent writes them.
     * Dates, strings and ints are read directly, and each nested object or collection is read
     * through its marker or count. Reading one value out of turn shifts every later read onto the
     * wrong data, so any field change must be made here and in writeEvent at the same position.
     */
    private Event readEvent(Parcel parcel) {
        HashMap<String, Image> images;
        ArrayList<Comment> comments;
        Video video;
        File file;
        Category category;
        User user;
        ArrayList<User> postUsers;
        Group group;
        Event event = new Event();
        // Dates come back through readSerializable and are cast to Date; a null that
        // writeSerializable wrote comes back as null.
        event.endDate = (Date) parcel.readSerializable();
        event.name = parcel.readString();
        event.place = parcel.readString();
        event.startDate = (Date) parcel.readSerializable();
        // A map is laid out as its size, or -1 for a null map, and then, for each entry, the key
        // string, a 1 or -1 presence marker and the Image fields when present. Example: {a: img,
        // b: null} is written as 2, "a", 1, img's seven values, "b", -1; this loop then runs twice
        // and stores img under a and null under b.
        int imageCount = parcel.readInt();
        // Any negative count is taken as a null map, although the writer writes only -1 or a
        // non-negative size.
        if (imageCount < 0) {
            images = null;
        } else {
            images = new HashMap<>();
            for (int i = 0; i < imageCount; i++) {
                String key = parcel.readString();
                Image image;
                int imageMarker = parcel.readInt();
                if (imageMarker == -1) {
                    image = null;
                } else {
                    image = readImage(parcel);
                }
                images.put(key, image);
            }
        }
        event.images = images;
        // Lists use the same size-or-minus-one prefix, and each element carries its own marker, so
        // null entries come back in their original positions.
        int commentCount = parcel.readInt();
        if (commentCount < 0) {
            comments = null;
        } else {
            comments = new ArrayList<>();
            for (int i = 0; i < commentCount; i++) {
                int commentMarker = parcel.readInt();
                Comment comment;
                if (commentMarker == -1) {
                    comment = null;
                } else {
                    comment = readComment(parcel);
                }
                comments.add(comment);
            }
        }
        event.comments = comments;
        // groupId, userId and id are read straight as ints, with no presence marker in front of
        // them.
        event.groupId = parcel.readInt();
        event.link = parcel.readString();
        event.description = parcel.readString();
        // A single nested object has only a marker: -1 means null, and otherwise the object's
        // fields follow immediately, with no size.
        int videoMarker = parcel.readInt();
        if (videoMarker == -1) {
            video = null;
        } else {
            video = readVideo(parcel);
        }
        event.video = video;
        event.userId = parcel.readInt();
        event.createdAt = (Date) parcel.readSerializable();
        int fileMarker = parcel.readInt();
        if (fileMarker == -1) {
            file = null;
        } else {
            file = readFile(parcel);
        }
        event.file = file;
        event.id = parcel.readInt();
        int categoryMarker = parcel.readInt();
        if (categoryMarker == -1) {
            category = null;
        } else {
            category = readCategory(parcel);
        }
        event.category = category;
        int userMarker = parcel.readInt();
        if (userMarker == -1) {
            user = null;
        } else {
            user = readUser(parcel);
        }
        event.user = user;
        // Each post user is a full User that may carry its own posts, so this loop can recurse
        // through readUser and readPost several levels deep.
        int postUserCount = parcel.readInt();
        if (postUserCount < 0) {
            postUsers = null;
        } else {
            postUsers = new ArrayList<>();
            for (int i = 0; i < postUserCount; i++) {
                int postUserMarker = parcel.readInt();
                User postUser;
                if (postUserMarker == -1) {
                    postUser = null;
                } else {
                    postUser = readUser(parcel);
                }
                postUsers.add(postUser);
            }
        }
        event.postUsers = postUsers;
        event.updatedAt = (Date) parcel.readSerializable();
        int groupMarker = parcel.readInt();
        if (groupMarker == -1) {
            group = null;
        } else {
            group = readGroup(parcel);
        }
        event.group = group;
        return event;
    }

    /**
     * Reads the seven Image values in the order writeImage uses: size, mime, name, width, link,
     * type, height. An Image has no nested objects, so there are no markers inside it.
     */
    private Image readImage(Parcel parcel) {
        Image image = new Image();
        image.size = parcel.readInt();
        image.mime = parcel.readString();
        image.name = parcel.readString();
        image.width = parcel.readInt();
        image.link = parcel.readString();
        image.type = parcel.readString();
        image.height = parcel.readInt();
        return image;
    }

    /**
     * Rebuilds a Comment, reading its optional user as a complete nested User through readUser.
     * Each comment therefore gets its own new User object, even when the written users were the
     * same instance.
     */
    private Comment readComment(Parcel parcel) {
        Comment comment = new Comment();
        comment.createdAt = (Date) parcel.readSerializable();
        comment.id = parcel.readInt();
        comment.postId = parcel.readInt();
        comment.text = parcel.readString();
        int userMarker = parcel.readInt();
        if (userMarker == -1) {
            comment.user = null;
        } else {
            comment.user = readUser(parcel);
        }
        comment.userId = parcel.readInt();
        comment.updatedAt = (Date) parcel.readSerializable();
        return comment;
    }

    /**
     * Reads a User in the same sequence as writeUser: an optional Role, gender and
     * passwordResetToken, the photos map, the posts list, and then the scalar fields up to
     * updatedAt. Posts go through readPost, which reads its own user and post users, so one User
     * can contain further Users nested below it.
     */
    private User readUser(Parcel parcel) {
        Role role;
        ArrayList<Post> posts;
        User user = new User();
        int roleMarker = parcel.readInt();
        if (roleMarker == -1) {
            role = null;
        } else {
            role = readRole(parcel);
        }
        user.role = role;
        user.gender = parcel.readString();
        user.passwordResetToken = parcel.readString();
        HashMap<String, Image> photos;
        // Photos use the same map layout as event images: a count, then for each entry a key, a
        // marker and an optional Image.
        int photoCount = parcel.readInt();
        if (photoCount < 0) {
            photos = null;
        } else {
            photos = new HashMap<>();
            for (int i = 0; i < photoCount; i++) {
                String key = parcel.readString();
                Image image;
                int imageMarker = parcel.readInt();
                if (imageMarker == -1) {
                    image = null;
                } else {
                    image = readImage(parcel);
                }
                photos.put(key, image);
            }
        }
        user.photos = photos;
        int postCount = parcel.readInt();
        if (postCount < 0) {
            posts = null;
        } else {
            posts = new ArrayList<>();
            for (int i = 0; i < postCount; i++) {
                int postMarker = parcel.readInt();
                Post post;
                if (postMarker == -1) {
                    post = null;
                } else {
                    post = readPost(parcel);
                }
                posts.add(post);
            }
        }
        user.posts = posts;
        user.createdAt = (Date) parcel.readSerializable();
        user.password = parcel.readString();
        user.ym = parcel.readString();
        user.name = parcel.readString();
        user.id = parcel.readInt();
        user.passwordSalt = parcel.readString();
        user.email = parcel.readString();
        user.username = parcel.readString();
        user.status = parcel.readString();
        user.updatedAt = (Date) parcel.readSerializable();
        return user;
    }

    /**
     * Unlike the object lists, permission strings follow the count back to back, with no per-item
     * marker. A null string inside the list is still carried, because writeString and readString
     * handle null themselves.
     */
    private Role readRole(Parcel parcel) {
        ArrayList<String> permissions;
        Role role = new Role();
        int permissionCount = parcel.readInt();
        if (permissionCount < 0) {
            permissions = null;
        } else {
            permissions = new ArrayList<>();
            for (int i = 0; i < permissionCount; i++) {
                permissions.add(parcel.readString());
            }
        }
        role.permissions = permissions;
        // name comes before id here, because writeRole writes them in that order.
        role.name = parcel.readString();
        role.id = parcel.readString();
        return role;
    }

    /**
     * Reads a Post in the same layout as the part of an Event that follows startDate, from images
     * through group, because writePost matches that part of writeEvent. Here the markers are
     * tested inline rather than stored in named variables, which consumes the same ints.
     */
    private Post readPost(Parcel parcel) {
        Video video;
        Category category;
        ArrayList<User> postUsers;
        User user;
        File file;
        ArrayList<Comment> comments;
        Group group;
        Post post = new Post();
        HashMap<String, Image> images;
        int imageCount = parcel.readInt();
        if (imageCount < 0) {
            images = null;
        } else {
            images = new HashMap<>();
            for (int i = 0; i < imageCount; i++) {
                String key = parcel.readString();
                Image image;
                // The marker is read and tested in one step; only -1 means absent, and any other
                // value means an Image follows.
                if (parcel.readInt() == -1) {
                    image = null;
                } else {
                    image = readImage(parcel);
                }
                images.put(key, image);
            }
        }
        post.images = images;
        int commentCount = parcel.readInt();
        if (commentCount < 0) {
            comments = null;
        } else {
            comments = new ArrayList<>();
            for (int i = 0; i < commentCount; i++) {
                int commentMarker = parcel.readInt();
                Comment comment;
                if (commentMarker == -1) {
                    comment = null;
                } else {
                    comment = readComment(parcel);
                }
                comments.add(comment);
            }
        }
        post.comments = comments;
        post.groupId = parcel.readInt();
        post.link = parcel.readString();
        post.description = parcel.readString();
        if (parcel.readInt() == -1) {
            video = null;
        } else {
            video = readVideo(parcel);
        }
        post.video = video;
        post.userId = parcel.readInt();
        post.createdAt = (Date) parcel.readSerializable();
        if (parcel.readInt() == -1) {
            file = null;
        } else {
            file = readFile(parcel);
        }
        post.file = file;
        post.id = parcel.readInt();
        if (parcel.readInt() == -1) {
            category = null;
        } else {
            category = readCategory(parcel);
        }
        post.category = category;
        // The post's user is read through readUser, which may read that user's posts in turn
        // through this same method.
        if (parcel.readInt() == -1) {
            user = null;
        } else {
            user = readUser(parcel);
        }
        post.user = user;
        int postUserCount = parcel.readInt();
        if (postUserCount < 0) {
            postUsers = null;
        } else {
            postUsers = new ArrayList<>();
            for (int i = 0; i < postUserCount; i++) {
                int postUserMarker = parcel.readInt();
                User postUser;
                if (postUserMarker == -1) {
                    postUser = null;
                } else {
                    postUser = readUser(parcel);
                }
                postUsers.add(postUser);
            }
        }
        post.postUsers = postUsers;
        post.updatedAt = (Date) parcel.readSerializable();
        if (parcel.readInt() == -1) {
            group = null;
        } else {
            group = readGroup(parcel);
        }
        post.group = group;
        return post;
    }

    /**
     * Video and File use the same four-value layout, in the order size, mime, name, link, so
     * readVideo and readFile consume identical sequences.
     */
    private Video readVideo(Parcel parcel) {
        Video video = new Video();
        video.size = parcel.readInt();
        video.mime = parcel.readString();
        video.name = parcel.readString();
        video.link = parcel.readString();
        return video;
    }

    private File readFile(Parcel parcel) {
        File file = new File();
        file.size = parcel.readInt();
        file.mime = parcel.readString();
        file.name = parcel.readString();
        file.link = parcel.readString();
        return file;
    }

    /**
     * The id is read before the name, matching writeCategory, and both are passed to the Category
     * constructor. createdAt, description and updatedAt are then set on the new object in the
     * order they were written.
     */
    private Category readCategory(Parcel parcel) {
        int id = parcel.readInt();
        Category category = new Category(id, parcel.readString());
        category.createdAt = (Date) parcel.readSerializable();
        category.description = parcel.readString();
        category.updatedAt = (Date) parcel.readSerializable();
        return category;
    }

    /**
     * Reads the members list, then the owner, createdAt, the images map and the scalar fields.
     * Each member goes through readGroupMember, which can read a nested Group in turn, so group
     * data may nest as group, member, group again; every level is a new object.
     */
    private Group readGroup(Parcel parcel) {
        ArrayList<GroupMember> groupMembers;
        Group group = new Group();
        int memberCount = parcel.readInt();
        if (memberCount < 0) {
            groupMembers = null;
        } else {
            groupMembers = new ArrayList<>();
            for (int i = 0; i < memberCount; i++) {
                int memberMarker = parcel.readInt();
                GroupMember groupMember;
                if (memberMarker == -1) {
                    groupMember = null;
                } else {
                    groupMember = readGroupMember(parcel);
                }
                groupMembers.add(groupMember);
            }
        }
        group.groupMembers = groupMembers;
        int ownerMarker = parcel.readInt();
        if (ownerMarker == -1) {
            group.owner = null;
        } else {
            // The owner is a full User, read with the same routine used for event and comment
            // users.
            group.owner = readUser(parcel);
        }
        group.createdAt = (Date) parcel.readSerializable();
        HashMap<String, Image> images;
        int imageCount = parcel.readInt();
        if (imageCount < 0) {
            images = null;
        } else {
            images = new HashMap<>();
            for (int i = 0; i < imageCount; i++) {
                String key = parcel.readString();
                Image image;
                int imageMarker = parcel.readInt();
                if (imageMarker == -1) {
                    image = null;
                } else {
                    image = readImage(parcel);
                }
                images.put(key, image);
            }
        }
        group.images = images;
        group.name = parcel.readString();
        group.description = parcel.readString();
        group.privacy = parcel.readString();
        group.id = parcel.readInt();
        group.updatedAt = (Date) parcel.readSerializable();
        return group;
    }

    /**
     * Reads a GroupMember in writeGroupMember's order: createdAt, an optional role, an optional
     * user, an optional group, and then updatedAt.
     */
    private GroupMember readGroupMember(Parcel parcel) {
        GroupMember groupMember = new GroupMember();
        groupMember.createdAt = (Date) parcel.readSerializable();
        int roleMarker = parcel.readInt();
        GroupMemberRole groupMemberRole;
        User user;
        Group group;
        if (roleMarker == -1) {
            groupMemberRole = null;
        } else {
            groupMemberRole = readGroupMemberRole(parcel);
        }
        groupMember.groupMemberRole = groupMemberRole;
        int userMarker = parcel.readInt();
        if (userMarker == -1) {
            user = null;
        } else {
            user = readUser(parcel);
        }
        groupMember.user = user;
        int groupMarker = parcel.readInt();
        if (groupMarker == -1) {
            group = null;
        } else {
            group = readGroup(parcel);
        }
        groupMember.group = group;
        groupMember.updatedAt = (Date) parcel.readSerializable();
        return groupMember;
    }

    /**
     * Reads name and then id, the order in which writeGroupMemberRole writes them.
     */
    private GroupMemberRole readGroupMemberRole(Parcel parcel) {
        GroupMemberRole groupMemberRole = new GroupMemberRole();
        groupMemberRole.name = parcel.readString();
        groupMemberRole.id = parcel.readString();
        return groupMemberRole;
    }

    /**
     * Writes the Event body in the order readEvent consumes it; only the order and the kind of
     * each value matter, because nothing labels the fields. A nested object is written in full
     * each time it is referenced. A User held by both event.user and a comment is therefore
     * written twice and read back as two separate objects.
     */
    private void writeEvent(Event event, Parcel parcel, int flags) {
        parcel.writeSerializable(event.endDate);
        parcel.writeString(event.name);
        parcel.writeString(event.place);
        parcel.writeSerializable(event.startDate);
        if (event.images == null) {
            parcel.writeInt(-1);
        } else {
            // The size goes first so the reader knows how many key, marker and value groups
            // follow. The map's iteration order does not affect the result, because the reader
            // puts every entry into a new HashMap.
            parcel.writeInt(event.images.size());
            for (Map.Entry<String, Image> entry : event.images.entrySet()) {
                parcel.writeString(entry.getKey());
                // A null value is written as -1 instead of being skipped, so the reader still
                // stores its key, with null as the value.
                if (entry.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeImage(entry.getValue(), parcel, flags);
                }
            }
        }
        if (event.comments == null) {
            parcel.writeInt(-1);
        } else {
            // Example: a comments list [c1, null] is written as 2, then 1 followed by c1's fields,
            // then -1.
            parcel.writeInt(event.comments.size());
            for (Comment comment : event.comments) {
                if (comment == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeComment(comment, parcel, flags);
                }
            }
        }
        parcel.writeInt(event.groupId);
        parcel.writeString(event.link);
        parcel.writeString(event.description);
        // This marker matches readEvent's check, where 1 means a Video follows and -1 means none.
        if (event.video == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeVideo(event.video, parcel, flags);
        }
        parcel.writeInt(event.userId);
        parcel.writeSerializable(event.createdAt);
        if (event.file == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFile(event.file, parcel, flags);
        }
        parcel.writeInt(event.id);
        if (event.category == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCategory(event.category, parcel, flags);
        }
        if (event.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUser(event.user, parcel, flags);
        }
        if (event.postUsers == null) {
            parcel.writeInt(-1);
        } else {
            // Each post user is written in full through writeUser, which also writes that user's
            // posts and their nested users.
            parcel.writeInt(event.postUsers.size());
            for (User user : event.postUsers) {
                if (user == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeUser(user, parcel, flags);
                }
            }
        }
        parcel.writeSerializable(event.updatedAt);
        if (event.group == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeGroup(event.group, parcel, flags);
        }
    }

    /**
     * The order must match readImage. Ints and strings are interleaved as size, mime, name, width,
     * link, type, height, and swapping any two would break the read.
     */
    private void writeImage(Image image, Parcel parcel, int flags) {
        parcel.writeInt(image.size);
        parcel.writeString(image.mime);
        parcel.writeString(image.name);
        parcel.writeInt(image.width);
        parcel.writeString(image.link);
        parcel.writeString(image.type);
        parcel.writeInt(image.height);
    }

    /**
     * Writes createdAt, id, postId and text, then the user behind a marker, then userId and
     * updatedAt, matching readComment.
     */
    private void writeComment(Comment comment, Parcel parcel, int flags) {
        parcel.writeSerializable(comment.createdAt);
        parcel.writeInt(comment.id);
        parcel.writeInt(comment.postId);
        parcel.writeString(comment.text);
        if (comment.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUser(comment.user, parcel, flags);
        }
        parcel.writeInt(comment.userId);
        parcel.writeSerializable(comment.updatedAt);
    }

    /**
     * Writes the role, gender, passwordResetToken, the photos map, the posts list and then the
     * remaining scalars, the same sequence readUser reads. Each post goes through writePost, which
     * writes that post's user and post users through this method again.
     */
    private void writeUser(User user, Parcel parcel, int flags) {
        if (user.role == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeRole(user.role, parcel, flags);
        }
        parcel.writeString(user.gender);
        parcel.writeString(user.passwordResetToken);
        if (user.photos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(user.photos.size());
            for (Map.Entry<String, Image> entry : user.photos.entrySet()) {
                parcel.writeString(entry.getKey());
                if (entry.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeImage(entry.getValue(), parcel, flags);
                }
            }
        }
        if (user.posts == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(user.posts.size());
            for (Post post : user.posts) {
                if (post == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writePost(post, parcel, flags);
                }
            }
        }
        parcel.writeSerializable(user.createdAt);
        parcel.writeString(user.password);
        parcel.writeString(user.ym);
        parcel.writeString(user.name);
        parcel.writeInt(user.id);
        parcel.writeString(user.passwordSalt);
        parcel.writeString(user.email);
        parcel.writeString(user.username);
        parcel.writeString(user.status);
        parcel.writeSerializable(user.updatedAt);
    }

    /**
     * A null permissions list is written as -1. Otherwise the count is followed by each string
     * directly, matching the marker-free loop in readRole.
     */
    private void writeRole(Role role, Parcel parcel, int flags) {
        if (role.permissions == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(role.permissions.size());
            for (String permission : role.permissions) {
                parcel.writeString(permission);
            }
        }
        parcel.writeString(role.name);
        parcel.writeString(role.id);
    }

    /**
     * Writes everything an Event has from images onward, in the same order, which lets readPost
     * share readEvent's layout apart from the four leading Event-only fields.
     */
    private void writePost(Post post, Parcel parcel, int flags) {
        if (post.images == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(post.images.size());
            for (Map.Entry<String, Image> entry : post.images.entrySet()) {
                parcel.writeString(entry.getKey());
                if (entry.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeImage(entry.getValue(), parcel, flags);
                }
            }
        }
        if (post.comments == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(post.comments.size());
            for (Comment comment : post.comments) {
                if (comment == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeComment(comment, parcel, flags);
                }
            }
        }
        parcel.writeInt(post.groupId);
        parcel.writeString(post.link);
        parcel.writeString(post.description);
        if (post.video == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeVideo(post.video, parcel, flags);
        }
        parcel.writeInt(post.userId);
        parcel.writeSerializable(post.createdAt);
        if (post.file == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFile(post.file, parcel, flags);
        }
        parcel.writeInt(post.id);
        if (post.category == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCategory(post.category, parcel, flags);
        }
        if (post.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUser(post.user, parcel, flags);
        }
        if (post.postUsers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(post.postUsers.size());
            for (User user : post.postUsers) {
                if (user == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeUser(user, parcel, flags);
                }
            }
        }
        parcel.writeSerializable(post.updatedAt);
        if (post.group == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeGroup(post.group, parcel, flags);
        }
    }

    /**
     * Same layout as writeFile, and readVideo reads it back in this order.
     */
    private void writeVideo(Video video, Parcel parcel, int flags) {
        parcel.writeInt(video.size);
        parcel.writeString(video.mime);
        parcel.writeString(video.name);
        parcel.writeString(video.link);
    }

    private void writeFile(File file, Parcel parcel, int flags) {
        parcel.writeInt(file.size);
        parcel.writeString(file.mime);
        parcel.writeString(file.name);
        parcel.writeString(file.link);
    }

    /**
     * The id is written first because readCategory reads the id before the name, to pass both to
     * the Category constructor.
     */
    private void writeCategory(Category category, Parcel parcel, int flags) {
        parcel.writeInt(category.id);
        parcel.writeString(category.name);
        parcel.writeSerializable(category.createdAt);
        parcel.writeString(category.description);
        parcel.writeSerializable(category.updatedAt);
    }

    /**
     * Writes members, owner, createdAt, images, name, description, privacy, id and updatedAt, the
     * order readGroup expects. A member's own group is written through this method again.
     */
    private void writeGroup(Group group, Parcel parcel, int flags) {
        if (group.groupMembers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(group.groupMembers.size());
            for (GroupMember groupMember : group.groupMembers) {
                if (groupMember == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeGroupMember(groupMember, parcel, flags);
                }
            }
        }
        if (group.owner == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUser(group.owner, parcel, flags);
        }
        parcel.writeSerializable(group.createdAt);
        if (group.images == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(group.images.size());
            for (Map.Entry<String, Image> entry : group.images.entrySet()) {
                parcel.writeString(entry.getKey());
                if (entry.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeImage(entry.getValue(), parcel, flags);
                }
            }
        }
        parcel.writeString(group.name);
        parcel.writeString(group.description);
        parcel.writeString(group.privacy);
        parcel.writeInt(group.id);
        parcel.writeSerializable(group.updatedAt);
    }

    /**
     * Writes createdAt, then the role, user and group, each behind a marker, then updatedAt,
     * matching readGroupMember.
     */
    private void writeGroupMember(GroupMember groupMember, Parcel parcel, int flags) {
        parcel.writeSerializable(groupMember.createdAt);
        if (groupMember.groupMemberRole == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeGroupMemberRole(groupMember.groupMemberRole, parcel, flags);
        }
        if (groupMember.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUser(groupMember.user, parcel, flags);
        }
        if (groupMember.group == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeGroup(groupMember.group, parcel, flags);
        }
        parcel.writeSerializable(groupMember.updatedAt);
    }

    private void writeGroupMemberRole(GroupMemberRole groupMemberRole, Parcel parcel, int flags) {
        parcel.writeString(groupMemberRole.name);
        parcel.writeString(groupMemberRole.id);
    }

    /**
     * Returns 0 because no file descriptors are written; the parcel holds only ints, strings and
     * serialized dates.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped Event. It is null when the parcel began with -1 or when the wrapper was
     * built around null.
     */
    @Override
    public Event getParcel() {
        return event;
    }
}
