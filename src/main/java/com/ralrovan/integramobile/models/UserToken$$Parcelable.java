/*
 * Converts a UserToken, and everything reachable from it (user, role, photos, posts, comments,
 * groups, members and device), to and from an Android Parcel. writeToParcel walks the held token
 * through the private write methods. The Parcel constructor, reached through CREATOR, rebuilds a
 * fresh object graph with the read methods that pair with them. A Parcel stores bare values with
 * no field names, so each read method must consume values in exactly the order its write
 * counterpart produced them. Every nested object and collection is preceded by an int, so the
 * reader knows whether to recurse and how many times to loop.
 */
package com.ralrovan.integramobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrovan.integramobile.commons.cores.Device;
import com.ralrovan.integramobile.commons.cores.Device$$PackageHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

/**
 * Implements Android's Parcelable so the token can be written to a Parcel. It also implements
 * ParcelWrapper, whose getParcel returns the model held inside.
 */
public class UserToken$$Parcelable implements Parcelable, ParcelWrapper<UserToken> {

    /**
     * The wrapped model. It may be null, in which case writeToParcel emits only the -1 marker and
     * no fields.
     */
    private UserToken userToken;

    /**
     * Android looks this public static field up by name when rebuilding a Parcelable, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator CREATOR = new Creator();

    /**
     * Consumes the leading marker before any field. Without this read, readUserToken would start
     * one int early and every value after it would be shifted.
     */
    public UserToken$$Parcelable(Parcel parcel) {
        userToken = parcel.readInt() == -1 ? null : readUserToken(parcel);
    }

    /**
     * Keeps the given reference without copying it, so changes made to that UserToken before
     * writeToParcel runs are what get written.
     */
    public UserToken$$Parcelable(UserToken userToken) {
        this.userToken = userToken;
    }

    // A leading -1 marks a null value; otherwise 1 (or a collection size) precedes the data.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (userToken == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUserToken(userToken, parcel, flags);
        }
    }

    /**
     * Creates an empty UserToken and fills it in the same sequence writeUserToken emits. Dates
     * come back through readSerializable, and the user and device come back only when their
     * markers say they were present.
     */
    private UserToken readUserToken(Parcel parcel) {
        UserToken userToken = new UserToken();
        userToken.createdAt = (Date) parcel.readSerializable();
        userToken.tokenExpiredTime = (Date) parcel.readSerializable();
        userToken.loginTime = (Date) parcel.readSerializable();
        userToken.countRequest = parcel.readInt();
        userToken.ipAddress = parcel.readString();
        userToken.lastActivity = (Date) parcel.readSerializable();
        userToken.id = parcel.readInt();
        // Any marker other than -1 counts as present here, while writeUserToken always writes 1
        // for a non-null user. Device on the next line follows the same rule.
        userToken.user = parcel.readInt() == -1 ? null : readUser(parcel);
        userToken.device = parcel.readInt() == -1 ? null : readDevice(parcel);
        userToken.token = parcel.readString();
        // writeUserToken wraps the single status char in a one-element array, so element 0 of the
        // array read back is that char.
        userToken.status = parcel.createCharArray()[0];
        userToken.updatedAt = (Date) parcel.readSerializable();
        return userToken;
    }

    /**
     * Rebuilds a User by recursing into readRole, readImage and readPost. Posts can hold users
     * again, so recursion goes as deep as the written graph did.
     */
    private User readUser(Parcel parcel) {
        User user = new User();
        user.role = parcel.readInt() == -1 ? null : readRole(parcel);
        user.gender = parcel.readString();
        user.passwordResetToken = parcel.readString();
        int photosSize;
        photosSize = parcel.readInt();
        HashMap<String, Image> photos;
        // A negative size restores a null map, while 0 gives an empty HashMap, so null and empty
        // stay distinct. Example: keys "a" holding an image and "b" holding null are written as 2,
        // "a", 1, the image fields, "b", -1. This loop then reads two key and marker pairs and
        // stores null under "b".
        if (photosSize < 0) {
            photos = null;
        } else {
            photos = new HashMap<String, Image>();
            for (int i = 0; i < photosSize; i++) {
                String key;
                key = parcel.readString();
                Image value;
                value = parcel.readInt() == -1 ? null : readImage(parcel);
                photos.put(key, value);
            }
        }
        user.photos = photos;
        int postsSize;
        postsSize = parcel.readInt();
        ArrayList<Post> posts;
        // Posts use the same size convention. Each element has its own presence marker, so null
        // entries come back in their original positions.
        if (postsSize < 0) {
            posts = null;
        } else {
            posts = new ArrayList<Post>();
            for (int i = 0; i < postsSize; i++) {
                Post value;
                value = parcel.readInt() == -1 ? null : readPost(parcel);
                posts.add(value);
            }
        }
        user.posts = posts;
        // These scalar fields follow writeUser's order exactly. Adding or moving a field on only
        // one side misaligns every value read after it.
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
     * Rebuilds a Role. Permission strings have no per-element marker because Parcel's string
     * methods carry null strings themselves. A size of 0 gives an empty list, not null.
     */
    private Role readRole(Parcel parcel) {
        Role role = new Role();
        int permissionsSize;
        permissionsSize = parcel.readInt();
        ArrayList<String> permissions;
        if (permissionsSize < 0) {
            permissions = null;
        } else {
            permissions = new ArrayList<String>();
            for (int i = 0; i < permissionsSize; i++) {
                String value;
                value = parcel.readString();
                permissions.add(value);
            }
        }
        role.permissions = permissions;
        role.name = parcel.readString();
        role.id = parcel.readString();
        return role;
    }

    /**
     * Ints and strings alternate in the same order writeImage uses. Swapping two of them would
     * make a string be read as an int and corrupt the rest of the parcel.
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
     * Rebuilds a Post in writePost's order: the images map, then the comments list, scalars and
     * optional nested objects, with the group last.
     */
    private Post readPost(Parcel parcel) {
        Post post = new Post();
        int imagesSize;
        imagesSize = parcel.readInt();
        HashMap<String, Image> images;
        if (imagesSize < 0) {
            images = null;
        } else {
            images = new HashMap<String, Image>();
            for (int i = 0; i < imagesSize; i++) {
                String key;
                key = parcel.readString();
                Image value;
                value = parcel.readInt() == -1 ? null : readImage(parcel);
                images.put(key, value);
            }
        }
        post.images = images;
        int commentsSize;
        commentsSize = parcel.readInt();
        ArrayList<Comment> comments;
        if (commentsSize < 0) {
            comments = null;
        } else {
            comments = new ArrayList<Comment>();
            for (int i = 0; i < commentsSize; i++) {
                Comment value;
                value = parcel.readInt() == -1 ? null : readComment(parcel);
                comments.add(value);
            }
        }
        post.comments = comments;
        post.groupId = parcel.readInt();
        post.link = parcel.readString();
        post.description = parcel.readString();
        // Video, file, category, user and group are each optional. Each one is read only after its
        // presence marker, matching the if and else blocks in writePost.
        post.video = parcel.readInt() == -1 ? null : readVideo(parcel);
        post.userId = parcel.readInt();
        post.createdAt = (Date) parcel.readSerializable();
        post.file = parcel.readInt() == -1 ? null : readFile(parcel);
        post.id = parcel.readInt();
        post.category = parcel.readInt() == -1 ? null : readCategory(parcel);
        // post.user and every postUsers entry are rebuilt as separate objects. No reference
        // identity is kept, so a user written twice comes back as two distinct instances.
        post.user = parcel.readInt() == -1 ? null : readUser(parcel);
        int postUsersSize;
        postUsersSize = parcel.readInt();
        ArrayList<User> postUsers;
        if (postUsersSize < 0) {
            postUsers = null;
        } else {
            postUsers = new ArrayList<User>();
            for (int i = 0; i < postUsersSize; i++) {
                User value;
                value = parcel.readInt() == -1 ? null : readUser(parcel);
                postUsers.add(value);
            }
        }
        post.postUsers = postUsers;
        post.updatedAt = (Date) parcel.readSerializable();
        post.group = parcel.readInt() == -1 ? null : readGroup(parcel);
        return post;
    }

    /**
     * Rebuilds a Comment. Its nested user is read between text and userId because writeComment
     * places it there.
     */
    private Comment readComment(Parcel parcel) {
        Comment comment = new Comment();
        comment.createdAt = (Date) parcel.readSerializable();
        comment.id = parcel.readInt();
        comment.postId = parcel.readInt();
        comment.text = parcel.readString();
        comment.user = parcel.readInt() == -1 ? null : readUser(parcel);
        comment.userId = parcel.readInt();
        comment.updatedAt = (Date) parcel.readSerializable();
        return comment;
    }

    /**
     * Reads size, mime, name and link in the order writeVideo writes them.
     */
    private Video readVideo(Parcel parcel) {
        Video video = new Video();
        video.size = parcel.readInt();
        video.mime = parcel.readString();
        video.name = parcel.readString();
        video.link = parcel.readString();
        return video;
    }

    /**
     * Has the same layout as readVideo and mirrors writeFile field for field.
     */
    private File readFile(Parcel parcel) {
        File file = new File();
        file.size = parcel.readInt();
        file.mime = parcel.readString();
        file.name = parcel.readString();
        file.link = parcel.readString();
        return file;
    }

    /**
     * id and name go into locals first because Category is built through its two-argument
     * constructor. They are also the first two values writeCategory emits, so the remaining fields
     * can be assigned afterwards.
     */
    private Category readCategory(Parcel parcel) {
        int id;
        id = parcel.readInt();
        String name;
        name = parcel.readString();
        Category category = new Category(id, name);
        category.createdAt = (Date) parcel.readSerializable();
        category.description = parcel.readString();
        category.updatedAt = (Date) parcel.readSerializable();
        return category;
    }

    /**
     * Rebuilds a Group. The members list comes first, then the owner, createdAt, the images map
     * and the scalar fields, all matching writeGroup.
     */
    private Group readGroup(Parcel parcel) {
        Group group = new Group();
        int membersSize;
        membersSize = parcel.readInt();
        ArrayList<GroupMember> members;
        if (membersSize < 0) {
            members = null;
        } else {
            members = new ArrayList<GroupMember>();
            for (int i = 0; i < membersSize; i++) {
                GroupMember value;
                value = parcel.readInt() == -1 ? null : readGroupMember(parcel);
                members.add(value);
            }
        }
        group.groupMembers = members;
        group.owner = parcel.readInt() == -1 ? null : readUser(parcel);
        group.createdAt = (Date) parcel.readSerializable();
        int imagesSize;
        imagesSize = parcel.readInt();
        HashMap<String, Image> images;
        if (imagesSize < 0) {
            images = null;
        } else {
            images = new HashMap<String, Image>();
            for (int i = 0; i < imagesSize; i++) {
                String key;
                key = parcel.readString();
                Image value;
                value = parcel.readInt() == -1 ? null : readImage(parcel);
                images.put(key, value);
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
     * A member may embed its own group, which may list members again. readGroup and
     * readGroupMember therefore call each other as far as the written data nests.
     */
    private GroupMember readGroupMember(Parcel parcel) {
        GroupMember groupMember = new GroupMember();
        groupMember.createdAt = (Date) parcel.readSerializable();
        groupMember.groupMemberRole = parcel.readInt() == -1 ? null : readGroupMemberRole(parcel);
        groupMember.user = parcel.readInt() == -1 ? null : readUser(parcel);
        groupMember.group = parcel.readInt() == -1 ? null : readGroup(parcel);
        groupMember.updatedAt = (Date) parcel.readSerializable();
        return groupMember;
    }

    /**
     * Reads name then id as strings, which is the order writeGroupMemberRole writes them.
     */
    private GroupMemberRole readGroupMemberRole(Parcel parcel) {
        GroupMemberRole groupMemberRole = new GroupMemberRole();
        groupMemberRole.name = parcel.readString();
        groupMemberRole.id = parcel.readString();
        return groupMemberRole;
    }

    /**
     * Device fields are set through static Device$$PackageHelper calls instead of direct field
     * access. The seventh value is the only int, so its position must match writeDevice.
     */
    private Device readDevice(Parcel parcel) {
        Device device = new Device();
        Device$$PackageHelper.accessDevice$FS$secureId(device, parcel.readString());
        Device$$PackageHelper.accessDevice$FS$manufacture(device, parcel.readString());
        Device$$PackageHelper.accessDevice$FS$product(device, parcel.readString());
        Device$$PackageHelper.accessDevice$FS$serial(device, parcel.readString());
        Device$$PackageHelper.accessDevice$FS$name(device, parcel.readString());
        Device$$PackageHelper.accessDevice$FS$model(device, parcel.readString());
        Device$$PackageHelper.accessDevice$FS$id(device, parcel.readInt());
        Device$$PackageHelper.accessDevice$FS$brand(device, parcel.readString());
        Device$$PackageHelper.accessDevice$FS$version(device, parcel.readString());
        Device$$PackageHelper.accessDevice$FS$hardware(device, parcel.readString());
        return device;
    }

    /**
     * Dates go through writeSerializable and strings through writeString, so neither needs a
     * separate null marker. Only nested objects and collections get one.
     */
    private void writeUserToken(UserToken userToken, Parcel parcel, int flags) {
        parcel.writeSerializable(userToken.createdAt);
        parcel.writeSerializable(userToken.tokenExpiredTime);
        parcel.writeSerializable(userToken.loginTime);
        parcel.writeInt(userToken.countRequest);
        parcel.writeString(userToken.ipAddress);
        parcel.writeSerializable(userToken.lastActivity);
        parcel.writeInt(userToken.id);
        if (userToken.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeUser(userToken.user, parcel, flags);
        }
        if (userToken.device == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDevice(userToken.device, parcel, flags);
        }
        parcel.writeString(userToken.token);
        // Wraps the single char in a one-element array, which is what readUserToken unpacks.
        parcel.writeCharArray(new char[]{userToken.status});
        parcel.writeSerializable(userToken.updatedAt);
    }

    /**
     * Writes a User, with the role first, then the photos map and the posts list with their size
     * prefixes, then the scalar fields. readUser reads them back in this same order.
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
            // The size comes before the entries so the reader knows how many key and value pairs
            // follow. The map's iteration order does not matter, because the reader puts the
            // entries into a new HashMap.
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
            // Each post gets its own marker, so a null element inside a non-null list is kept
            // rather than skipped.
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
     * Writes the permission count, or -1 for a null list, followed by the bare strings, then name
     * and id.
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
     * Writes the seven image fields in the order readImage expects.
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
     * Writes a Post, recursing into writeImage, writeComment, writeVideo, writeFile,
     * writeCategory, writeUser and writeGroup. A change here must be mirrored line for line in
     * readPost.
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
            // Each co-user is written in full through writeUser. The same User object appearing
            // here and in post.user is serialized twice.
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
     * Writes a Comment. The nested user sits between text and userId and is guarded by its own
     * marker.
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

    private void writeVideo(Video video, Parcel parcel, int flags) {
        parcel.writeInt(video.size);
        parcel.writeString(video.mime);
        parcel.writeString(video.name);
        parcel.writeString(video.link);
    }

    /**
     * Uses the same four-field layout as writeVideo, which readFile relies on.
     */
    private void writeFile(File file, Parcel parcel, int flags) {
        parcel.writeInt(file.size);
        parcel.writeString(file.mime);
        parcel.writeString(file.name);
        parcel.writeString(file.link);
    }

    /**
     * id and name go first because readCategory needs both before it can call Category's
     * constructor.
     */
    private void writeCategory(Category category, Parcel parcel, int flags) {
        parcel.writeInt(category.id);
        parcel.writeString(category.name);
        parcel.writeSerializable(category.createdAt);
        parcel.writeString(category.description);
        parcel.writeSerializable(category.updatedAt);
    }

    /**
     * Writes a Group. Members may recurse back through writeGroupMember into writeGroup, so
     * nesting depth follows the object graph.
     */
    private void writeGroup(Group group, Parcel parcel, int flags) {
        if (group.groupMembers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(group.groupMembers.size());
            for (GroupMember member : group.groupMembers) {
                if (member == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeGroupMember(member, parcel, flags);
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
     * Writes a GroupMember. Its role, user and group are each optional and each carries its own
     * marker, in the order readGroupMember reads them.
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
     * Reads Device fields through the helper's getter calls and writes them in readDevice's order.
     * The id is written as an int between model and brand.
     */
    private void writeDevice(Device device, Parcel parcel, int flags) {
        parcel.writeString(Device$$PackageHelper.accessDevice$FG$secureId(device));
        parcel.writeString(Device$$PackageHelper.accessDevice$FG$manufacture(device));
        parcel.writeString(Device$$PackageHelper.accessDevice$FG$product(device));
        parcel.writeString(Device$$PackageHelper.accessDevice$FG$serial(device));
        parcel.writeString(Device$$PackageHelper.accessDevice$FG$name(device));
        parcel.writeString(Device$$PackageHelper.accessDevice$FG$model(device));
        parcel.writeInt(Device$$PackageHelper.accessDevice$FG$id(device));
        parcel.writeString(Device$$PackageHelper.accessDevice$FG$brand(device));
        parcel.writeString(Device$$PackageHelper.accessDevice$FG$version(device));
        parcel.writeString(Device$$PackageHelper.accessDevice$FG$hardware(device));
    }

    /**
     * Returning 0 declares that the flattened contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped token, which is null if a null was written.
     */
    @Override
    public UserToken getParcel() {
        return userToken;
    }

    /**
     * Supplies the two factory calls Android uses for this Parcelable when reading it back.
     */
    private final static class Creator implements Parcelable.Creator<UserToken$$Parcelable> {
        @Override
        public UserToken$$Parcelable createFromParcel(Parcel parcel) {
            return new UserToken$$Parcelable(parcel);
        }

        @Override
        public UserToken$$Parcelable[] newArray(int size) {
            return new UserToken$$Parcelable[size];
        }
    }
}
