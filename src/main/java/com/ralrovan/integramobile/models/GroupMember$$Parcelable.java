/*
 * Converts a GroupMember, and every Role, User, Post, Comment, Group, Image, Video, File and
 * Category reachable from it, to and from an Android Parcel. writeToParcel walks the object graph
 * through the private write methods, and the Parcel constructor, reached through CREATOR, walks it
 * back through the matching read methods. Each read method must consume exactly the sequence of
 * values its write counterpart emits, in the same order and with the same types. A nullable object
 * is preceded by a marker int, -1 for null or 1 for present. A list or map is preceded by its
 * size, or by -1 when it is null, and dates travel as Serializable values.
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
 * Holds one GroupMember, which may be null. It satisfies both Android's Parcelable contract and
 * Parceler's ParcelWrapper, so getParcel hands back the wrapped or rebuilt member.
 */
public class GroupMember$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralrovan.integramobile.models.GroupMember>
{

    /**
     * The wrapped member, set once by either constructor. Null is allowed and is written as a
     * single -1 int.
     */
    private com.ralrovan.integramobile.models.GroupMember groupMember$$0;
    /**
     * Android finds the unmarshalling factory through a public static field that must be named
     * CREATOR, so renaming or removing this field breaks reconstruction from a Parcel.
     */
    public static final GroupMember$$Parcelable.Creator$$0 CREATOR = new GroupMember$$Parcelable.Creator$$0();

    /**
     * Must be called with the parcel positioned where writeToParcel started writing, because the
     * first int read is the presence marker that writeToParcel emitted.
     */
    public GroupMember$$Parcelable(Parcel parcel$$2)
    {
        com.ralrovan.integramobile.models.GroupMember groupMember$$1;
        // Only -1 is treated as absent. Any other value, such as the 1 that writeToParcel writes,
        // means member fields follow.
        if (parcel$$2.readInt() == -1) {
            groupMember$$1 = null;
        } else {
            groupMember$$1 = readcom_ralrovan_integramobile_models_GroupMember(parcel$$2);
        }
        groupMember$$0 = groupMember$$1;
    }

    /**
     * Stores the given reference without copying it, so changes made to the member before
     * writeToParcel runs are what gets written.
     */
    public GroupMember$$Parcelable(com.ralrovan.integramobile.models.GroupMember groupMember$$2)
    {
        groupMember$$0 = groupMember$$2;
    }

    /**
     * Layout is a presence int (-1 or 1), then, if present, the member's fields in the order set
     * by writecom_ralrovan_integramobile_models_GroupMember.
     */
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // A null member costs one int on the wire and reads back as a wrapper whose getParcel
        // returns null.
        if (groupMember$$0 == null) {
            parcel$$0 .writeInt(-1);
        } else {
            parcel$$0 .writeInt(1);
            // flags is forwarded unchanged down through every nested write call.
            writecom_ralrovan_integramobile_models_GroupMember(groupMember$$0, parcel$$0, flags);
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the instance given to the object constructor, or the freshly built instance when
     * this wrapper came from a Parcel.
     */
    public com.ralrovan.integramobile.models.GroupMember getParcel() {
        return groupMember$$0;
    }

    /**
     * Mirror of writecom_ralrovan_integramobile_models_GroupMember. The order is createdAt, role,
     * user, group, updatedAt.
     */
    private com.ralrovan.integramobile.models.GroupMember readcom_ralrovan_integramobile_models_GroupMember(Parcel parcel$$5)
    {
        // The member is built with its no-argument constructor and its fields are assigned
        // directly, so the fields named below must stay accessible from this package.
        com.ralrovan.integramobile.models.GroupMember groupMember$$3 = new com.ralrovan.integramobile.models.GroupMember();
        // readSerializable returns Object, hence the cast. A date written as null comes back as
        // null.
        groupMember$$3 .createdAt = ((Date) parcel$$5 .readSerializable());
        com.ralrovan.integramobile.models.GroupMemberRole groupMemberRole$$1;
        // Example for a member with no role, a user and no group: the stream holds createdAt, -1,
        // 1, the user's fields, -1, then updatedAt.
        if (parcel$$5 .readInt() == -1) {
            groupMemberRole$$1 = null;
        } else {
            groupMemberRole$$1 = readcom_ralrovan_integramobile_models_GroupMemberRole(parcel$$5);
        }
        groupMember$$3 .groupMemberRole = groupMemberRole$$1;
        com.ralrovan.integramobile.models.User user$$4;
        if (parcel$$5 .readInt() == -1) {
            user$$4 = null;
        } else {
            user$$4 = readcom_ralrovan_integramobile_models_User(parcel$$5);
        }
        groupMember$$3 .user = user$$4;
        com.ralrovan.integramobile.models.Group group$$1;
        // A present group is read with readcom_ralrovan_integramobile_models_Group, which can in
        // turn read this same kind of member from its member list, so the two methods recurse into
        // each other as deeply as the writer nested them.
        if (parcel$$5 .readInt() == -1) {
            group$$1 = null;
        } else {
            group$$1 = readcom_ralrovan_integramobile_models_Group(parcel$$5);
        }
        groupMember$$3 .group = group$$1;
        // updatedAt is read only after the whole user and group subtrees, since the writer emits
        // it last.
        groupMember$$3 .updatedAt = ((Date) parcel$$5 .readSerializable());
        return groupMember$$3;
    }

    private com.ralrovan.integramobile.models.GroupMemberRole readcom_ralrovan_integramobile_models_GroupMemberRole(Parcel parcel$$6)
    {
        // Two strings, name then id, matching
        // writecom_ralrovan_integramobile_models_GroupMemberRole.
        com.ralrovan.integramobile.models.GroupMemberRole groupMemberRole$$0 = new com.ralrovan.integramobile.models.GroupMemberRole();
        // readString returns null where null was written, so an absent name or id survives the
        // round trip.
        groupMemberRole$$0 .name = parcel$$6 .readString();
        groupMemberRole$$0 .id = parcel$$6 .readString();
        return groupMemberRole$$0;
    }

    /**
     * Mirror of writecom_ralrovan_integramobile_models_User. Role, gender, reset token, photos,
     * posts, then the scalar fields, in that order.
     */
    private com.ralrovan.integramobile.models.User readcom_ralrovan_integramobile_models_User(Parcel parcel$$7)
    {
        com.ralrovan.integramobile.models.User user$$5 = new com.ralrovan.integramobile.models.User();
        // The role is the first thing in a User's layout, guarded by its own presence marker.
        com.ralrovan.integramobile.models.Role role$$1;
        if (parcel$$7 .readInt() == -1) {
            role$$1 = null;
        } else {
            role$$1 = readcom_ralrovan_integramobile_models_Role(parcel$$7);
        }
        user$$5 .role = role$$1;
        user$$5 .gender = parcel$$7 .readString();
        user$$5 .passwordResetToken = parcel$$7 .readString();
        HashMap<String, com.ralrovan.integramobile.models.Image> map$$2;
        // A negative count means the map was null and yields a null map, while 0 yields an empty
        // HashMap, so null and empty stay distinct. For example, a count of 2 is followed by two
        // groups of key, marker and, if present, image fields.
        int int$$0 = parcel$$7 .readInt();
        if (int$$0 < 0) {
            map$$2 = null;
        } else {
            map$$2 = new HashMap<String, com.ralrovan.integramobile.models.Image>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                // Each entry starts with its key string. The image's presence marker and fields
                // come next, read by readcom_ralrovan_integramobile_models_Image.
                String key$$0 = parcel$$7 .readString();
                com.ralrovan.integramobile.models.Image image$$1;
                if (parcel$$7 .readInt() == -1) {
                    image$$1 = null;
                } else {
                    image$$1 = readcom_ralrovan_integramobile_models_Image(parcel$$7);
                }
                // A null image is stored under its key rather than skipped, so the rebuilt map has
                // as many entries as the count says.
                map$$2 .put(key$$0, image$$1);
            }
        }
        user$$5 .photos = map$$2;
        ArrayList<com.ralrovan.integramobile.models.Post> arrayList$$2;
        // The posts list uses the same encoding, with -1 for null and otherwise a count followed
        // by one marker, and fields when present, for each post.
        int int$$2 = parcel$$7 .readInt();
        if (int$$2 < 0) {
            arrayList$$2 = null;
        } else {
            arrayList$$2 = new ArrayList<com.ralrovan.integramobile.models.Post>();
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                com.ralrovan.integramobile.models.Post post$$1;
                if (parcel$$7 .readInt() == -1) {
                    post$$1 = null;
                } else {
                    // Each post can carry its own user, comments, post users and group, so reading
                    // one post can re-enter this method and the group reader many times.
                    post$$1 = readcom_ralrovan_integramobile_models_Post(parcel$$7);
                }
                arrayList$$2 .add(post$$1);
            }
        }
        user$$5 .posts = arrayList$$2;
        // The scalar tail starts here and must keep the writer's exact order: createdAt, password,
        // ym, name, id, passwordSalt, email, username, status, updatedAt.
        user$$5 .createdAt = ((Date) parcel$$7 .readSerializable());
        user$$5 .password = parcel$$7 .readString();
        user$$5 .ym = parcel$$7 .readString();
        user$$5 .name = parcel$$7 .readString();
        // id is the only int in the scalar tail, so moving it shifts every later string read onto
        // the wrong bytes.
        user$$5 .id = parcel$$7 .readInt();
        user$$5 .passwordSalt = parcel$$7 .readString();
        user$$5 .email = parcel$$7 .readString();
        user$$5 .username = parcel$$7 .readString();
        user$$5 .status = parcel$$7 .readString();
        user$$5 .updatedAt = ((Date) parcel$$7 .readSerializable());
        return user$$5;
    }

    private com.ralrovan.integramobile.models.Role readcom_ralrovan_integramobile_models_Role(Parcel parcel$$8)
    {
        // A Role is its permissions list followed by name and id. For example, permissions ["a",
        // "b"] are written as 2, "a", "b", then name and id.
        com.ralrovan.integramobile.models.Role role$$0 = new com.ralrovan.integramobile.models.Role();
        ArrayList<String> arrayList$$0;
        int int$$4 = parcel$$8 .readInt();
        // -1 rebuilds a null permissions list, and 0 rebuilds an empty ArrayList.
        if (int$$4 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new ArrayList<String>();
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                // Permission strings carry no presence marker because they are written with
                // writeString, which already encodes null.
                arrayList$$0 .add(parcel$$8 .readString());
            }
        }
        role$$0 .permissions = arrayList$$0;
        role$$0 .name = parcel$$8 .readString();
        role$$0 .id = parcel$$8 .readString();
        return role$$0;
    }

    private com.ralrovan.integramobile.models.Image readcom_ralrovan_integramobile_models_Image(Parcel parcel$$9)
    {
        // The Image is built empty and then filled field by field; none of its fields has a
        // presence marker.
        com.ralrovan.integramobile.models.Image image$$0 = new com.ralrovan.integramobile.models.Image();
        // The order size, mime, name, width, link, type, height must match
        // writecom_ralrovan_integramobile_models_Image field for field. Ints and strings interleave,
        // so a swap misreads types, not just values.
        image$$0 .size = parcel$$9 .readInt();
        image$$0 .mime = parcel$$9 .readString();
        image$$0 .name = parcel$$9 .readString();
        image$$0 .width = parcel$$9 .readInt();
        image$$0 .link = parcel$$9 .readString();
        image$$0 .type = parcel$$9 .readString();
        // height is the last Image value, so the next read belongs to the caller: the next map
        // key, or the field after the map.
        image$$0 .height = parcel$$9 .readInt();
        return image$$0;
    }

    /**
     * Mirror of writecom_ralrovan_integramobile_models_Post. Every nested object is read into a
     * fresh instance.
     */
    private com.ralrovan.integramobile.models.Post readcom_ralrovan_integramobile_models_Post(Parcel parcel$$10)
    {
        com.ralrovan.integramobile.models.Post post$$0 = new com.ralrovan.integramobile.models.Post();
        HashMap<String, com.ralrovan.integramobile.models.Image> map$$1;
        // The images map is encoded exactly like User.photos, as a count or -1, then key, marker
        // and image fields for each entry.
        int int$$6 = parcel$$10 .readInt();
        if (int$$6 < 0) {
            map$$1 = null;
        } else {
            map$$1 = new HashMap<String, com.ralrovan.integramobile.models.Image>();
            for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
                String key$$1 = parcel$$10 .readString();
                com.ralrovan.integramobile.models.Image image$$3;
                if (parcel$$10 .readInt() == -1) {
                    image$$3 = null;
                } else {
                    image$$3 = readcom_ralrovan_integramobile_models_Image(parcel$$10);
                }
                map$$1 .put(key$$1, image$$3);
            }
        }
        post$$0 .images = map$$1;
        ArrayList<com.ralrovan.integramobile.models.Comment> arrayList$$3;
        // The comments list follows the images map, with a marker for each comment so that null
        // elements are kept in place.
        int int$$8 = parcel$$10 .readInt();
        if (int$$8 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = new ArrayList<com.ralrovan.integramobile.models.Comment>();
            for (int int$$9 = 0; int$$9 < int$$8; int$$9++) {
                com.ralrovan.integramobile.models.Comment comment$$1;
                if (parcel$$10 .readInt() == -1) {
                    comment$$1 = null;
                } else {
                    comment$$1 = readcom_ralrovan_integramobile_models_Comment(parcel$$10);
                }
                arrayList$$3 .add(comment$$1);
            }
        }
        post$$0 .comments = arrayList$$3;
        // groupId, link and description sit between the comments list and the video marker, as one
        // int followed by two strings.
        post$$0 .groupId = parcel$$10 .readInt();
        post$$0 .link = parcel$$10 .readString();
        post$$0 .description = parcel$$10 .readString();
        com.ralrovan.integramobile.models.Video video$$1;
        // Video and File share the same four-value layout, but each is read by its own method, so
        // changing one layout does not change the other.
        if (parcel$$10 .readInt() == -1) {
            video$$1 = null;
        } else {
            video$$1 = readcom_ralrovan_integramobile_models_Video(parcel$$10);
        }
        post$$0 .video = video$$1;
        // userId is a plain int, separate from the optional user object read further down.
        post$$0 .userId = parcel$$10 .readInt();
        post$$0 .createdAt = ((Date) parcel$$10 .readSerializable());
        com.ralrovan.integramobile.models.File file$$0;
        if (parcel$$10 .readInt() == -1) {
            file$$0 = null;
        } else {
            file$$0 = readcom_ralrovan_integramobile_models_File(parcel$$10);
        }
        post$$0 .file = file$$0;
        // The post's id comes after the file block and before the category marker, matching
        // writecom_ralrovan_integramobile_models_Post.
        post$$0 .id = parcel$$10 .readInt();
        com.ralrovan.integramobile.models.Category category$$1;
        // A present category is rebuilt through its two-argument constructor inside
        // readcom_ralrovan_integramobile_models_Category.
        if (parcel$$10 .readInt() == -1) {
            category$$1 = null;
        } else {
            category$$1 = readcom_ralrovan_integramobile_models_Category(parcel$$10);
        }
        post$$0 .category = category$$1;
        com.ralrovan.integramobile.models.User user$$6;
        if (parcel$$10 .readInt() == -1) {
            user$$6 = null;
        } else {
            user$$6 = readcom_ralrovan_integramobile_models_User(parcel$$10);
        }
        post$$0 .user = user$$6;
        ArrayList<com.ralrovan.integramobile.models.User> arrayList$$4;
        // postUsers is a list of full User objects, each read recursively with its own role,
        // photos and posts.
        int int$$10 = parcel$$10 .readInt();
        if (int$$10 < 0) {
            arrayList$$4 = null;
        } else {
            arrayList$$4 = new ArrayList<com.ralrovan.integramobile.models.User>();
            for (int int$$11 = 0; int$$11 < int$$10; int$$11++) {
                com.ralrovan.integramobile.models.User user$$7;
                if (parcel$$10 .readInt() == -1) {
                    user$$7 = null;
                } else {
                    user$$7 = readcom_ralrovan_integramobile_models_User(parcel$$10);
                }
                arrayList$$4 .add(user$$7);
            }
        }
        post$$0 .postUsers = arrayList$$4;
        // updatedAt sits between postUsers and group, so the group subtree is the final thing read
        // for a post.
        post$$0 .updatedAt = ((Date) parcel$$10 .readSerializable());
        com.ralrovan.integramobile.models.Group group$$2;
        if (parcel$$10 .readInt() == -1) {
            group$$2 = null;
        } else {
            // The group read here may contain members whose user's posts contain further groups.
            // Recursion ends only when the written data has null markers or empty lists.
            group$$2 = readcom_ralrovan_integramobile_models_Group(parcel$$10);
        }
        post$$0 .group = group$$2;
        return post$$0;
    }

    private com.ralrovan.integramobile.models.Comment readcom_ralrovan_integramobile_models_Comment(Parcel parcel$$11)
    {
        // The Comment layout is createdAt, id, postId, text, user marker and user, userId,
        // updatedAt.
        com.ralrovan.integramobile.models.Comment comment$$0 = new com.ralrovan.integramobile.models.Comment();
        comment$$0 .createdAt = ((Date) parcel$$11 .readSerializable());
        comment$$0 .id = parcel$$11 .readInt();
        comment$$0 .postId = parcel$$11 .readInt();
        comment$$0 .text = parcel$$11 .readString();
        com.ralrovan.integramobile.models.User user$$8;
        if (parcel$$11 .readInt() == -1) {
            user$$8 = null;
        } else {
            // A comment's user is a full User, so a comment can pull in that user's posts and
            // their comments again.
            user$$8 = readcom_ralrovan_integramobile_models_User(parcel$$11);
        }
        comment$$0 .user = user$$8;
        comment$$0 .userId = parcel$$11 .readInt();
        comment$$0 .updatedAt = ((Date) parcel$$11 .readSerializable());
        return comment$$0;
    }

    private com.ralrovan.integramobile.models.Video readcom_ralrovan_integramobile_models_Video(Parcel parcel$$12)
    {
        // The layout is size as an int, then mime, name and link as strings.
        com.ralrovan.integramobile.models.Video video$$0 = new com.ralrovan.integramobile.models.Video();
        video$$0 .size = parcel$$12 .readInt();
        video$$0 .mime = parcel$$12 .readString();
        video$$0 .name = parcel$$12 .readString();
        video$$0 .link = parcel$$12 .readString();
        return video$$0;
    }

    private com.ralrovan.integramobile.models.File readcom_ralrovan_integramobile_models_File(Parcel parcel$$13)
    {
        // The layout is the same as Video, with size as an int followed by mime, name and link.
        com.ralrovan.integramobile.models.File file$$1 = new com.ralrovan.integramobile.models.File();
        file$$1 .size = parcel$$13 .readInt();
        file$$1 .mime = parcel$$13 .readString();
        file$$1 .name = parcel$$13 .readString();
        file$$1 .link = parcel$$13 .readString();
        return file$$1;
    }

    private com.ralrovan.integramobile.models.Category readcom_ralrovan_integramobile_models_Category(Parcel parcel$$14)
    {
        // Java evaluates constructor arguments left to right, so the int is read before the
        // string. That matches the id-then-name order at
        // writecom_ralrovan_integramobile_models_Category.
        com.ralrovan.integramobile.models.Category category$$0 = new com.ralrovan.integramobile.models.Category(parcel$$14 .readInt(), parcel$$14 .readString());
        // The remaining Category fields are assigned after construction, in the writer's order of
        // createdAt, description, updatedAt.
        category$$0 .createdAt = ((Date) parcel$$14 .readSerializable());
        category$$0 .description = parcel$$14 .readString();
        category$$0 .updatedAt = ((Date) parcel$$14 .readSerializable());
        return category$$0;
    }

    private com.ralrovan.integramobile.models.Group readcom_ralrovan_integramobile_models_Group(Parcel parcel$$15)
    {
        // A Group's layout is the member list, owner, createdAt, images map, then name,
        // description, privacy, id, updatedAt.
        com.ralrovan.integramobile.models.Group group$$3 = new com.ralrovan.integramobile.models.Group();
        ArrayList<com.ralrovan.integramobile.models.GroupMember> arrayList$$5;
        int int$$12 = parcel$$15 .readInt();
        // -1 gives a null member list and 0 an empty one. Each element that follows has its own -1
        // or 1 marker.
        if (int$$12 < 0) {
            arrayList$$5 = null;
        } else {
            arrayList$$5 = new ArrayList<com.ralrovan.integramobile.models.GroupMember>();
            for (int int$$13 = 0; int$$13 < int$$12; int$$13++) {
                com.ralrovan.integramobile.models.GroupMember groupMember$$5;
                if (parcel$$15 .readInt() == -1) {
                    groupMember$$5 = null;
                } else {
                    // This call is the mutual recursion with
                    // readcom_ralrovan_integramobile_models_GroupMember, which may itself read a
                    // nested Group.
                    groupMember$$5 = readcom_ralrovan_integramobile_models_GroupMember(parcel$$15);
                }
                arrayList$$5 .add(groupMember$$5);
            }
        }
        group$$3 .groupMembers = arrayList$$5;
        com.ralrovan.integramobile.models.User user$$9;
        // The owner is a full User guarded by a presence marker, read after the entire member
        // list.
        if (parcel$$15 .readInt() == -1) {
            user$$9 = null;
        } else {
            user$$9 = readcom_ralrovan_integramobile_models_User(parcel$$15);
        }
        group$$3 .owner = user$$9;
        group$$3 .createdAt = ((Date) parcel$$15 .readSerializable());
        HashMap<String, com.ralrovan.integramobile.models.Image> map$$3;
        // The group's images map uses the same count, key, marker and fields encoding as
        // User.photos and Post.images.
        int int$$14 = parcel$$15 .readInt();
        if (int$$14 < 0) {
            map$$3 = null;
        } else {
            map$$3 = new HashMap<String, com.ralrovan.integramobile.models.Image>();
            for (int int$$15 = 0; int$$15 < int$$14; int$$15++) {
                String key$$3 = parcel$$15 .readString();
                com.ralrovan.integramobile.models.Image image$$5;
                if (parcel$$15 .readInt() == -1) {
                    image$$5 = null;
                } else {
                    image$$5 = readcom_ralrovan_integramobile_models_Image(parcel$$15);
                }
                map$$3 .put(key$$3, image$$5);
            }
        }
        group$$3 .images = map$$3;
        group$$3 .name = parcel$$15 .readString();
        group$$3 .description = parcel$$15 .readString();
        group$$3 .privacy = parcel$$15 .readString();
        // id is the only int among the trailing Group scalars, placed after privacy and before
        // updatedAt.
        group$$3 .id = parcel$$15 .readInt();
        group$$3 .updatedAt = ((Date) parcel$$15 .readSerializable());
        return group$$3;
    }

    /**
     * Defines the GroupMember layout that readcom_ralrovan_integramobile_models_GroupMember
     * consumes.
     */
    private void writecom_ralrovan_integramobile_models_GroupMember(com.ralrovan.integramobile.models.GroupMember groupMember$$6, Parcel parcel$$19, int flags$$3)
    {
        // createdAt is written first, so it is also the first value
        // readcom_ralrovan_integramobile_models_GroupMember consumes after the presence marker.
        parcel$$19 .writeSerializable(groupMember$$6 .createdAt);
        // Each optional reference writes -1 for null, or 1 followed by the nested object's fields.
        if (groupMember$$6 .groupMemberRole == null) {
            parcel$$19 .writeInt(-1);
        } else {
            parcel$$19 .writeInt(1);
            writecom_ralrovan_integramobile_models_GroupMemberRole(groupMember$$6 .groupMemberRole, parcel$$19, flags$$3);
        }
        if (groupMember$$6 .user == null) {
            parcel$$19 .writeInt(-1);
        } else {
            parcel$$19 .writeInt(1);
            writecom_ralrovan_integramobile_models_User(groupMember$$6 .user, parcel$$19, flags$$3);
        }
        if (groupMember$$6 .group == null) {
            parcel$$19 .writeInt(-1);
        } else {
            parcel$$19 .writeInt(1);
            // Writing a group writes its member list, which writes each member's group again.
            // Every path through the graph is written out in full, and shared objects are not
            // deduplicated.
            writecom_ralrovan_integramobile_models_Group(groupMember$$6 .group, parcel$$19, flags$$3);
        }
        parcel$$19 .writeSerializable(groupMember$$6 .updatedAt);
    }

    private void writecom_ralrovan_integramobile_models_GroupMemberRole(com.ralrovan.integramobile.models.GroupMemberRole groupMemberRole$$5, Parcel parcel$$20, int flags$$4)
    {
        // name and then id, the order readcom_ralrovan_integramobile_models_GroupMemberRole reads
        // them back.
        parcel$$20 .writeString(groupMemberRole$$5 .name);
        parcel$$20 .writeString(groupMemberRole$$5 .id);
    }

    /**
     * Defines the User layout. Any change must be applied to
     * readcom_ralrovan_integramobile_models_User in the same position.
     */
    private void writecom_ralrovan_integramobile_models_User(com.ralrovan.integramobile.models.User user$$12, Parcel parcel$$21, int flags$$5)
    {
        // The role marker comes first, matching the start of
        // readcom_ralrovan_integramobile_models_User.
        if (user$$12 .role == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_ralrovan_integramobile_models_Role(user$$12 .role, parcel$$21, flags$$5);
        }
        parcel$$21 .writeString(user$$12 .gender);
        parcel$$21 .writeString(user$$12 .passwordResetToken);
        if (user$$12 .photos == null) {
            parcel$$21 .writeInt(-1);
        } else {
            // The size is written before the entries because the reader uses it as its loop bound.
            // The entry order on the wire is whatever the map's entrySet iteration yields.
            parcel$$21 .writeInt(user$$12 .photos.size());
            for (Map.Entry<String, com.ralrovan.integramobile.models.Image> entry$$0 : user$$12 .photos.entrySet())
            {
                // The key is written with writeString for each entry, so a null key is written as
                // a null string like any other.
                parcel$$21 .writeString(entry$$0 .getKey());
                if (entry$$0 .getValue() == null) {
                    parcel$$21 .writeInt(-1);
                } else {
                    parcel$$21 .writeInt(1);
                    writecom_ralrovan_integramobile_models_Image(entry$$0 .getValue(), parcel$$21, flags$$5);
                }
            }
        }
        if (user$$12 .posts == null) {
            parcel$$21 .writeInt(-1);
        } else {
            // Posts are written in list order with a marker for each element, so the rebuilt list
            // keeps both the order and the null positions.
            parcel$$21 .writeInt(user$$12 .posts.size());
            for (com.ralrovan.integramobile.models.Post post$$2 : user$$12 .posts) {
                if (post$$2 == null) {
                    parcel$$21 .writeInt(-1);
                } else {
                    parcel$$21 .writeInt(1);
                    writecom_ralrovan_integramobile_models_Post(post$$2, parcel$$21, flags$$5);
                }
            }
        }
        // Scalars are written after both collections, which is why the reader reaches them only
        // after consuming every photo and post.
        parcel$$21 .writeSerializable(user$$12 .createdAt);
        parcel$$21 .writeString(user$$12 .password);
        parcel$$21 .writeString(user$$12 .ym);
        parcel$$21 .writeString(user$$12 .name);
        // The only writeInt in the scalar tail; its position must match readInt in the reader.
        parcel$$21 .writeInt(user$$12 .id);
        parcel$$21 .writeString(user$$12 .passwordSalt);
        parcel$$21 .writeString(user$$12 .email);
        parcel$$21 .writeString(user$$12 .username);
        parcel$$21 .writeString(user$$12 .status);
        parcel$$21 .writeSerializable(user$$12 .updatedAt);
    }

    private void writecom_ralrovan_integramobile_models_Role(com.ralrovan.integramobile.models.Role role$$2, Parcel parcel$$22, int flags$$6)
    {
        if (role$$2 .permissions == null) {
            parcel$$22 .writeInt(-1);
        } else {
            // A list of size n costs 1 + n values, one count int and n strings. A null list costs
            // a single -1.
            parcel$$22 .writeInt(role$$2 .permissions.size());
            for (String string$$0 : role$$2 .permissions) {
                parcel$$22 .writeString(string$$0);
            }
        }
        parcel$$22 .writeString(role$$2 .name);
        parcel$$22 .writeString(role$$2 .id);
    }

    private void writecom_ralrovan_integramobile_models_Image(com.ralrovan.integramobile.models.Image image$$7, Parcel parcel$$25, int flags$$9)
    {
        // Ints and strings interleave here as size, mime, name, width, link, type, height, and the
        // reader must use the same type at each position.
        parcel$$25 .writeInt(image$$7 .size);
        parcel$$25 .writeString(image$$7 .mime);
        parcel$$25 .writeString(image$$7 .name);
        parcel$$25 .writeInt(image$$7 .width);
        parcel$$25 .writeString(image$$7 .link);
        parcel$$25 .writeString(image$$7 .type);
        parcel$$25 .writeInt(image$$7 .height);
    }

    private void writecom_ralrovan_integramobile_models_Post(com.ralrovan.integramobile.models.Post post$$4, Parcel parcel$$26, int flags$$10)
    {
        // The images map is written first in a Post, followed by comments, groupId, link,
        // description, video, userId, createdAt, file, id, category, user, postUsers, updatedAt
        // and group.
        if (post$$4 .images == null) {
            parcel$$26 .writeInt(-1);
        } else {
            parcel$$26 .writeInt(post$$4 .images.size());
            for (Map.Entry<String, com.ralrovan.integramobile.models.Image> entry$$1 : post$$4 .images.entrySet())
            {
                parcel$$26 .writeString(entry$$1 .getKey());
                if (entry$$1 .getValue() == null) {
                    parcel$$26 .writeInt(-1);
                } else {
                    parcel$$26 .writeInt(1);
                    writecom_ralrovan_integramobile_models_Image(entry$$1 .getValue(), parcel$$26, flags$$10);
                }
            }
        }
        if (post$$4 .comments == null) {
            parcel$$26 .writeInt(-1);
        } else {
            // The comment count goes out before the comments, and each comment gets its own marker
            // so null elements survive.
            parcel$$26 .writeInt(post$$4 .comments.size());
            for (com.ralrovan.integramobile.models.Comment comment$$2 : post$$4 .comments) {
                if (comment$$2 == null) {
                    parcel$$26 .writeInt(-1);
                } else {
                    parcel$$26 .writeInt(1);
                    writecom_ralrovan_integramobile_models_Comment(comment$$2, parcel$$26, flags$$10);
                }
            }
        }
        // groupId is written as an int while the group object itself is written last, and the two
        // are stored independently.
        parcel$$26 .writeInt(post$$4 .groupId);
        parcel$$26 .writeString(post$$4 .link);
        parcel$$26 .writeString(post$$4 .description);
        if (post$$4 .video == null) {
            parcel$$26 .writeInt(-1);
        } else {
            parcel$$26 .writeInt(1);
            writecom_ralrovan_integramobile_models_Video(post$$4 .video, parcel$$26, flags$$10);
        }
        // userId is written as its own int, before createdAt and well before the optional user
        // object.
        parcel$$26 .writeInt(post$$4 .userId);
        parcel$$26 .writeSerializable(post$$4 .createdAt);
        if (post$$4 .file == null) {
            parcel$$26 .writeInt(-1);
        } else {
            parcel$$26 .writeInt(1);
            writecom_ralrovan_integramobile_models_File(post$$4 .file, parcel$$26, flags$$10);
        }
        parcel$$26 .writeInt(post$$4 .id);
        if (post$$4 .category == null) {
            parcel$$26 .writeInt(-1);
        } else {
            parcel$$26 .writeInt(1);
            // The category body starts with its id and name, which the reader passes straight into
            // the Category constructor.
            writecom_ralrovan_integramobile_models_Category(post$$4 .category, parcel$$26, flags$$10);
        }
        if (post$$4 .user == null) {
            parcel$$26 .writeInt(-1);
        } else {
            parcel$$26 .writeInt(1);
            writecom_ralrovan_integramobile_models_User(post$$4 .user, parcel$$26, flags$$10);
        }
        if (post$$4 .postUsers == null) {
            parcel$$26 .writeInt(-1);
        } else {
            // postUsers is written like posts on User, as a count, then a marker and full User
            // fields for each element.
            parcel$$26 .writeInt(post$$4 .postUsers.size());
            for (com.ralrovan.integramobile.models.User user$$13 : post$$4 .postUsers) {
                if (user$$13 == null) {
                    parcel$$26 .writeInt(-1);
                } else {
                    parcel$$26 .writeInt(1);
                    writecom_ralrovan_integramobile_models_User(user$$13, parcel$$26, flags$$10);
                }
            }
        }
        parcel$$26 .writeSerializable(post$$4 .updatedAt);
        // group is written last in a Post, so a change here only has to keep it after updatedAt in
        // the reader.
        if (post$$4 .group == null) {
            parcel$$26 .writeInt(-1);
        } else {
            parcel$$26 .writeInt(1);
            writecom_ralrovan_integramobile_models_Group(post$$4 .group, parcel$$26, flags$$10);
        }
    }

    private void writecom_ralrovan_integramobile_models_Comment(com.ralrovan.integramobile.models.Comment comment$$3, Parcel parcel$$27, int flags$$11)
    {
        // The Comment order is createdAt, id, postId, text, user, userId, updatedAt, mirrored by
        // readcom_ralrovan_integramobile_models_Comment.
        parcel$$27 .writeSerializable(comment$$3 .createdAt);
        parcel$$27 .writeInt(comment$$3 .id);
        parcel$$27 .writeInt(comment$$3 .postId);
        parcel$$27 .writeString(comment$$3 .text);
        if (comment$$3 .user == null) {
            parcel$$27 .writeInt(-1);
        } else {
            parcel$$27 .writeInt(1);
            // Writing the comment's user can write that user's posts and, through them, more
            // comments.
            writecom_ralrovan_integramobile_models_User(comment$$3 .user, parcel$$27, flags$$11);
        }
        parcel$$27 .writeInt(comment$$3 .userId);
        parcel$$27 .writeSerializable(comment$$3 .updatedAt);
    }

    private void writecom_ralrovan_integramobile_models_Video(com.ralrovan.integramobile.models.Video video$$2, Parcel parcel$$28, int flags$$12)
    {
        // size as an int, then three strings. readcom_ralrovan_integramobile_models_Video expects
        // exactly four values.
        parcel$$28 .writeInt(video$$2 .size);
        parcel$$28 .writeString(video$$2 .mime);
        parcel$$28 .writeString(video$$2 .name);
        parcel$$28 .writeString(video$$2 .link);
    }

    private void writecom_ralrovan_integramobile_models_File(com.ralrovan.integramobile.models.File file$$2, Parcel parcel$$29, int flags$$13)
    {
        // Same four-value layout as Video, kept in its own method and mirrored by
        // readcom_ralrovan_integramobile_models_File.
        parcel$$29 .writeInt(file$$2 .size);
        parcel$$29 .writeString(file$$2 .mime);
        parcel$$29 .writeString(file$$2 .name);
        parcel$$29 .writeString(file$$2 .link);
    }

    private void writecom_ralrovan_integramobile_models_Category(com.ralrovan.integramobile.models.Category category$$2, Parcel parcel$$30, int flags$$14)
    {
        // id and name lead because the reader consumes them as constructor arguments before
        // assigning the rest.
        parcel$$30 .writeInt(category$$2 .id);
        parcel$$30 .writeString(category$$2 .name);
        parcel$$30 .writeSerializable(category$$2 .createdAt);
        parcel$$30 .writeString(category$$2 .description);
        parcel$$30 .writeSerializable(category$$2 .updatedAt);
    }

    private void writecom_ralrovan_integramobile_models_Group(com.ralrovan.integramobile.models.Group group$$4, Parcel parcel$$31, int flags$$15)
    {
        // The member list is written first, so reading a Group always begins with this count or
        // -1.
        if (group$$4 .groupMembers == null) {
            parcel$$31 .writeInt(-1);
        } else {
            parcel$$31 .writeInt(group$$4 .groupMembers.size());
            for (com.ralrovan.integramobile.models.GroupMember groupMember$$7 : group$$4 .groupMembers) {
                if (groupMember$$7 == null) {
                    parcel$$31 .writeInt(-1);
                } else {
                    parcel$$31 .writeInt(1);
                    // Each non-null member is written through the same method used for the
                    // top-level member, which gives nested members an identical layout.
                    writecom_ralrovan_integramobile_models_GroupMember(groupMember$$7, parcel$$31, flags$$15);
                }
            }
        }
        // The owner marker follows the member list and comes before createdAt.
        if (group$$4 .owner == null) {
            parcel$$31 .writeInt(-1);
        } else {
            parcel$$31 .writeInt(1);
            writecom_ralrovan_integramobile_models_User(group$$4 .owner, parcel$$31, flags$$15);
        }
        parcel$$31 .writeSerializable(group$$4 .createdAt);
        if (group$$4 .images == null) {
            parcel$$31 .writeInt(-1);
        } else {
            // The images map goes out as its size, then key, marker and image fields for each
            // entry, in entrySet iteration order.
            parcel$$31 .writeInt(group$$4 .images.size());
            for (Map.Entry<String, com.ralrovan.integramobile.models.Image> entry$$2 : group$$4 .images.entrySet())
            {
                parcel$$31 .writeString(entry$$2 .getKey());
                if (entry$$2 .getValue() == null) {
                    parcel$$31 .writeInt(-1);
                } else {
                    parcel$$31 .writeInt(1);
                    writecom_ralrovan_integramobile_models_Image(entry$$2 .getValue(), parcel$$31, flags$$15);
                }
            }
        }
        parcel$$31 .writeString(group$$4 .name);
        parcel$$31 .writeString(group$$4 .description);
        parcel$$31 .writeString(group$$4 .privacy);
        // id is written as an int between privacy and updatedAt, the position
        // readcom_ralrovan_integramobile_models_Group reads it from.
        parcel$$31 .writeInt(group$$4 .id);
        parcel$$31 .writeSerializable(group$$4 .updatedAt);
    }

    /**
     * The factory Android calls to rebuild wrappers. It is stateless, so one shared instance
     * serves every caller.
     */
    private static final class Creator$$0
        implements Parcelable.Creator<GroupMember$$Parcelable>
    {


        public GroupMember$$Parcelable createFromParcel(Parcel parcel$$1)
        {
            // Delegates to the Parcel constructor, which expects the presence marker at the
            // current read position.
            return new GroupMember$$Parcelable(parcel$$1);
        }

        public GroupMember$$Parcelable[] newArray(int size)
        {
            // Returns an array of the requested length with every slot null, for Android to fill
            // when it unmarshals typed arrays.
            return new GroupMember$$Parcelable[size] ;
        }

    }

}
