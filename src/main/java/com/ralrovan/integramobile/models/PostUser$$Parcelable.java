/*
 * Carries a PostUser across Android Parcel boundaries by writing its whole reachable object graph
 * into a Parcel and rebuilding it later. writeToParcel descends through one private write helper
 * per model type, and the Parcel constructor descends through the matching read helper. Each read
 * helper must consume exactly the values its write helper produced, in the same order, or every
 * later value is misread. A nested object that may be null is preceded by an int marker, -1 for
 * null and 1 for present, and a list or map is preceded by its size, or -1 when it is null. Every
 * time a nested object is reached it is written in full, so reading builds separate new instances
 * and does not restore shared references.
 */
package com.ralrovan.integramobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PostUser$$Parcelable implements Parcelable, ParcelWrapper<com.ralrovan.integramobile.models.PostUser> {

    /**
     * The wrapped PostUser. It may be null. One of the two constructors sets it, and getParcel
     * returns it.
     */
    private com.ralrovan.integramobile.models.PostUser postUser$$0;

    /**
     * Android finds a Parcelable's factory through a public static field named CREATOR. This one
     * rebuilds a wrapper by calling the Parcel constructor.
     */
    public static final PostUser$$Parcelable.Creator$$13 CREATOR = new PostUser$$Parcelable.Creator$$13();
    /**
     * Reads the leading marker that writeToParcel wrote. -1 leaves the wrapped value null and
     * reads nothing more. Any other value reads a full PostUser. The parcel must be positioned at
     * the start of what writeToParcel produced.
     */
    public PostUser$$Parcelable(Parcel parcel$$17) {
        postUser$$0 = parcel$$17.readInt() == -1?null:readcom_ralrovan_integramobile_models_PostUser(parcel$$17);
    }

    /**
     * Wraps the given instance as is, so getParcel hands back that same object. Null is accepted
     * and is later written as the single marker -1.
     */
    public PostUser$$Parcelable(com.ralrovan.integramobile.models.PostUser postUser$$1) {
        postUser$$0 = postUser$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$18, int flags) {
        // Wrapping null is allowed. In that case the parcel holds only the int -1, and the Parcel
        // constructor turns it back into a null wrapped value.
        if (postUser$$0 == null) {
            parcel$$18.writeInt(-1);
        } else {
            parcel$$18.writeInt(1);
            // The flags value is passed unchanged down every level of the recursive write helpers.
            writecom_ralrovan_integramobile_models_PostUser(postUser$$0, parcel$$18, flags);
        }
    }

    /**
     * Builds a PostUser with its no-argument constructor and assigns the fields directly, in the
     * order createdAt, post, id, user, updatedAt.
     */
    private com.ralrovan.integramobile.models.PostUser readcom_ralrovan_integramobile_models_PostUser(Parcel parcel$$19) {
        com.ralrovan.integramobile.models.PostUser postUser$$2 = new com.ralrovan.integramobile.models.PostUser();
        // The cast assumes the next value is the Date that writeSerializable stored for createdAt.
        // If the read order drifts from the write order, this cast fails or the wrong value lands
        // in the field.
        postUser$$2.createdAt = ((java.util.Date) parcel$$19.readSerializable());
        // Only -1 means absent. Any other int is taken as the present marker, and the Post fields
        // are read next.
        postUser$$2.post = parcel$$19.readInt() == -1?null:readcom_ralrovan_integramobile_models_Post(parcel$$19);
        postUser$$2.id = parcel$$19.readInt();
        postUser$$2.user = parcel$$19.readInt() == -1?null:readcom_ralrovan_integramobile_models_User(parcel$$19);
        postUser$$2.updatedAt = ((java.util.Date) parcel$$19.readSerializable());
        return postUser$$2;
    }

    /**
     * Reads Post fields in the order writecom_ralrovan_integramobile_models_Post wrote them:
     * images, comments, groupId, link, description, video, userId, createdAt, file, id, category,
     * user, postUsers, updatedAt, group. The method calls itself indirectly through the User and
     * Group readers, following however deep the writer went.
     */
    private com.ralrovan.integramobile.models.Post readcom_ralrovan_integramobile_models_Post(Parcel parcel$$20) {
        com.ralrovan.integramobile.models.Post post$$3 = new com.ralrovan.integramobile.models.Post();
        // This is the images count. A negative value gives a null map, while 0 gives an empty map,
        // so null and empty stay distinct. For example, a count of 2 is followed by two groups,
        // each a key string, a marker and, when the marker is 1, the Image fields.
        int int$$13 = parcel$$20.readInt();
        java.util.HashMap<java.lang.String, com.ralrovan.integramobile.models.Image> map$$3;
        if (int$$13 < 0) {
            map$$3 = null;
        } else {
            // A HashMap is always rebuilt, whatever Map type the sender held, so the entry order
            // may differ from the sender's.
            map$$3 = new java.util.HashMap<java.lang.String, com.ralrovan.integramobile.models.Image>();
            for (int int$$12 = 0; int$$12 < int$$13; int$$12++) {
                java.lang.String string$$0 = parcel$$20.readString();
                com.ralrovan.integramobile.models.Image image$$0;
                // A single value can be null because the writer emits -1 for a null value under a
                // present key.
                image$$0 = parcel$$20.readInt() == -1?null:readcom_ralrovan_integramobile_models_Image(parcel$$20);
                map$$3.put(string$$0, image$$0);
            }
        }
        post$$3.images = map$$3;
        // This is the comments count, with the same null and empty rules as the images map. Every
        // element carries its own marker, so a list can contain null entries.
        int int$$15 = parcel$$20.readInt();
        java.util.ArrayList<com.ralrovan.integramobile.models.Comment> list$$13;
        if (int$$15 < 0) {
            list$$13 = null;
        } else {
            list$$13 = new java.util.ArrayList<com.ralrovan.integramobile.models.Comment>();
            for (int int$$14 = 0; int$$14 < int$$15; int$$14++) {
                com.ralrovan.integramobile.models.Comment comment$$0;
                comment$$0 = parcel$$20.readInt() == -1?null:readcom_ralrovan_integramobile_models_Comment(parcel$$20);
                list$$13.add(comment$$0);
            }
        }
        post$$3.comments = list$$13;
        // Primitive int fields have no marker. They are read straight from their fixed position.
        post$$3.groupId = parcel$$20.readInt();
        post$$3.link = parcel$$20.readString();
        post$$3.description = parcel$$20.readString();
        post$$3.video = parcel$$20.readInt() == -1?null:readcom_ralrovan_integramobile_models_Video(parcel$$20);
        post$$3.userId = parcel$$20.readInt();
        post$$3.createdAt = ((java.util.Date) parcel$$20.readSerializable());
        post$$3.file = parcel$$20.readInt() == -1?null:readcom_ralrovan_integramobile_models_File(parcel$$20);
        post$$3.id = parcel$$20.readInt();
        post$$3.category = parcel$$20.readInt() == -1?null:readcom_ralrovan_integramobile_models_Category(parcel$$20);
        // The nested User can carry its own posts list, so reading here can go back into this
        // method for further posts.
        post$$3.user = parcel$$20.readInt() == -1?null:readcom_ralrovan_integramobile_models_User(parcel$$20);
        // This is the postUsers count. The elements are User objects, each read through the User
        // helper after its marker.
        int int$$17 = parcel$$20.readInt();
        java.util.ArrayList<com.ralrovan.integramobile.models.User> list$$15;
        if (int$$17 < 0) {
            list$$15 = null;
        } else {
            list$$15 = new java.util.ArrayList<com.ralrovan.integramobile.models.User>();
            for (int int$$16 = 0; int$$16 < int$$17; int$$16++) {
                com.ralrovan.integramobile.models.User user$$0;
                user$$0 = parcel$$20.readInt() == -1?null:readcom_ralrovan_integramobile_models_User(parcel$$20);
                list$$15.add(user$$0);
            }
        }
        post$$3.postUsers = list$$15;
        post$$3.updatedAt = ((java.util.Date) parcel$$20.readSerializable());
        // The group is the last value of a Post. Its members can hold further users and groups,
        // all read recursively.
        post$$3.group = parcel$$20.readInt() == -1?null:readcom_ralrovan_integramobile_models_Group(parcel$$20);
        return post$$3;
    }

    /**
     * Reads the Image fields in the fixed order size, mime, name, width, link, type, height,
     * mixing ints and strings exactly as writecom_ralrovan_integramobile_models_Image does. The
     * caller has already consumed the presence marker.
     */
    private com.ralrovan.integramobile.models.Image readcom_ralrovan_integramobile_models_Image(Parcel parcel$$21) {
        com.ralrovan.integramobile.models.Image image$$2 = new com.ralrovan.integramobile.models.Image();
        image$$2.size = parcel$$21.readInt();
        image$$2.mime = parcel$$21.readString();
        image$$2.name = parcel$$21.readString();
        image$$2.width = parcel$$21.readInt();
        image$$2.link = parcel$$21.readString();
        image$$2.type = parcel$$21.readString();
        image$$2.height = parcel$$21.readInt();
        return image$$2;
    }

    /**
     * Reads the Comment fields in the order createdAt, id, postId, text, user, userId, updatedAt.
     */
    private com.ralrovan.integramobile.models.Comment readcom_ralrovan_integramobile_models_Comment(Parcel parcel$$22) {
        com.ralrovan.integramobile.models.Comment comment$$2 = new com.ralrovan.integramobile.models.Comment();
        comment$$2.createdAt = ((java.util.Date) parcel$$22.readSerializable());
        comment$$2.id = parcel$$22.readInt();
        comment$$2.postId = parcel$$22.readInt();
        comment$$2.text = parcel$$22.readString();
        // The nested user object and the userId int are read independently, and nothing checks
        // that they agree.
        comment$$2.user = parcel$$22.readInt() == -1?null:readcom_ralrovan_integramobile_models_User(parcel$$22);
        comment$$2.userId = parcel$$22.readInt();
        comment$$2.updatedAt = ((java.util.Date) parcel$$22.readSerializable());
        return comment$$2;
    }

    /**
     * The read order must match writecom_ralrovan_integramobile_models_User. It starts with the role
     * marker, gender and the reset token. Then come the photos map and the posts list. The scalar
     * fields follow, ending with updatedAt.
     */
    private com.ralrovan.integramobile.models.User readcom_ralrovan_integramobile_models_User(Parcel parcel$$23) {
        com.ralrovan.integramobile.models.User user$$2 = new com.ralrovan.integramobile.models.User();
        user$$2.role = parcel$$23.readInt() == -1?null:readcom_ralrovan_integramobile_models_Role(parcel$$23);
        user$$2.gender = parcel$$23.readString();
        user$$2.passwordResetToken = parcel$$23.readString();
        // This is the photos count, with the same rules as the Post images map: a negative value
        // gives null, 0 gives an empty HashMap, and each entry is a key, a marker and an optional
        // Image.
        int int$$18 = parcel$$23.readInt();
        java.util.HashMap<java.lang.String, com.ralrovan.integramobile.models.Image> map$$4;
        if (int$$18 < 0) {
            map$$4 = null;
        } else {
            map$$4 = new java.util.HashMap<java.lang.String, com.ralrovan.integramobile.models.Image>();
            for (int int$$17 = 0; int$$17 < int$$18; int$$17++) {
                java.lang.String string$$1 = parcel$$23.readString();
                com.ralrovan.integramobile.models.Image image$$1;
                image$$1 = parcel$$23.readInt() == -1?null:readcom_ralrovan_integramobile_models_Image(parcel$$23);
                map$$4.put(string$$1, image$$1);
            }
        }
        user$$2.photos = map$$4;
        // This is the posts count. Each present post is read in full through the Post reader,
        // which can in turn read more users.
        int int$$20 = parcel$$23.readInt();
        java.util.ArrayList<com.ralrovan.integramobile.models.Post> list$$17;
        if (int$$20 < 0) {
            list$$17 = null;
        } else {
            list$$17 = new java.util.ArrayList<com.ralrovan.integramobile.models.Post>();
            for (int int$$19 = 0; int$$19 < int$$20; int$$19++) {
                com.ralrovan.integramobile.models.Post post$$1;
                post$$1 = parcel$$23.readInt() == -1?null:readcom_ralrovan_integramobile_models_Post(parcel$$23);
                list$$17.add(post$$1);
            }
        }
        user$$2.posts = list$$17;
        user$$2.createdAt = ((java.util.Date) parcel$$23.readSerializable());
        user$$2.password = parcel$$23.readString();
        user$$2.ym = parcel$$23.readString();
        user$$2.name = parcel$$23.readString();
        user$$2.id = parcel$$23.readInt();
        user$$2.passwordSalt = parcel$$23.readString();
        user$$2.email = parcel$$23.readString();
        user$$2.username = parcel$$23.readString();
        user$$2.status = parcel$$23.readString();
        user$$2.updatedAt = ((java.util.Date) parcel$$23.readSerializable());
        return user$$2;
    }

    /**
     * Reads a Role as a permissions list followed by name and id.
     */
    private com.ralrovan.integramobile.models.Role readcom_ralrovan_integramobile_models_Role(Parcel parcel$$24) {
        com.ralrovan.integramobile.models.Role role$$2 = new com.ralrovan.integramobile.models.Role();
        // The permissions count is negative for a null list. The elements are plain strings with
        // no per-element marker, because the writer passes each string straight to writeString.
        int int$$21 = parcel$$24.readInt();
        java.util.ArrayList<java.lang.String> list$$19;
        if (int$$21 < 0) {
            list$$19 = null;
        } else {
            list$$19 = new java.util.ArrayList<java.lang.String>();
            for (int int$$22 = 0; int$$22 < int$$21; int$$22++) {
                list$$19.add(parcel$$24.readString());
            }
        }
        role$$2.permissions = list$$19;
        role$$2.name = parcel$$24.readString();
        // Unlike most ids in these models, a Role id is read and written as a String.
        role$$2.id = parcel$$24.readString();
        return role$$2;
    }

    /**
     * Reads a Video as size, mime, name, link. The File reader below uses the same layout, but
     * each type keeps its own matching pair of helpers.
     */
    private com.ralrovan.integramobile.models.Video readcom_ralrovan_integramobile_models_Video(Parcel parcel$$25) {
        com.ralrovan.integramobile.models.Video video$$2 = new com.ralrovan.integramobile.models.Video();
        video$$2.size = parcel$$25.readInt();
        video$$2.mime = parcel$$25.readString();
        video$$2.name = parcel$$25.readString();
        video$$2.link = parcel$$25.readString();
        return video$$2;
    }

    /**
     * Reads a File as size, mime, name, link, matching
     * writecom_ralrovan_integramobile_models_File.
     */
    private com.ralrovan.integramobile.models.File readcom_ralrovan_integramobile_models_File(Parcel parcel$$26) {
        com.ralrovan.integramobile.models.File file$$2 = new com.ralrovan.integramobile.models.File();
        file$$2.size = parcel$$26.readInt();
        file$$2.mime = parcel$$26.readString();
        file$$2.name = parcel$$26.readString();
        file$$2.link = parcel$$26.readString();
        return file$$2;
    }

    /**
     * id and name are read into locals first because Category is built through its two-argument
     * constructor. writecom_ralrovan_integramobile_models_Category writes them in those same leading
     * positions.
     */
    private com.ralrovan.integramobile.models.Category readcom_ralrovan_integramobile_models_Category(Parcel parcel$$27) {
        int int$$23 = parcel$$27.readInt();
        java.lang.String string$$4 = parcel$$27.readString();
        com.ralrovan.integramobile.models.Category category$$0 = new com.ralrovan.integramobile.models.Category(int$$23, string$$4);
        // The remaining fields are assigned after construction, in the writer's order createdAt,
        // description, updatedAt.
        category$$0.createdAt = ((java.util.Date) parcel$$27.readSerializable());
        category$$0.description = parcel$$27.readString();
        category$$0.updatedAt = ((java.util.Date) parcel$$27.readSerializable());
        return category$$0;
    }

    /**
     * Reads Group fields in the order groupMembers, owner, createdAt, images, name, description,
     * privacy, id, updatedAt.
     */
    private com.ralrovan.integramobile.models.Group readcom_ralrovan_integramobile_models_Group(Parcel parcel$$28) {
        com.ralrovan.integramobile.models.Group group$$2 = new com.ralrovan.integramobile.models.Group();
        // This is the groupMembers count, negative for null. Each member has its own marker and
        // can itself carry a group, so Group and GroupMember reading can nest into each other.
        int int$$28 = parcel$$28.readInt();
        java.util.ArrayList<com.ralrovan.integramobile.models.GroupMember> list$$27;
        if (int$$28 < 0) {
            list$$27 = null;
        } else {
            list$$27 = new java.util.ArrayList<com.ralrovan.integramobile.models.GroupMember>();
            for (int int$$27 = 0; int$$27 < int$$28; int$$27++) {
                com.ralrovan.integramobile.models.GroupMember groupMember$$0;
                groupMember$$0 = parcel$$28.readInt() == -1?null:readcom_ralrovan_integramobile_models_GroupMember(parcel$$28);
                list$$27.add(groupMember$$0);
            }
        }
        group$$2.groupMembers = list$$27;
        group$$2.owner = parcel$$28.readInt() == -1?null:readcom_ralrovan_integramobile_models_User(parcel$$28);
        group$$2.createdAt = ((java.util.Date) parcel$$28.readSerializable());
        // This is the images count, read with the same rules as the other Image maps.
        int int$$30 = parcel$$28.readInt();
        java.util.HashMap<java.lang.String, com.ralrovan.integramobile.models.Image> map$$6;
        if (int$$30 < 0) {
            map$$6 = null;
        } else {
            map$$6 = new java.util.HashMap<java.lang.String, com.ralrovan.integramobile.models.Image>();
            for (int int$$29 = 0; int$$29 < int$$30; int$$29++) {
                java.lang.String string$$5 = parcel$$28.readString();
                com.ralrovan.integramobile.models.Image image$$4;
                image$$4 = parcel$$28.readInt() == -1?null:readcom_ralrovan_integramobile_models_Image(parcel$$28);
                map$$6.put(string$$5, image$$4);
            }
        }
        group$$2.images = map$$6;
        group$$2.name = parcel$$28.readString();
        group$$2.description = parcel$$28.readString();
        group$$2.privacy = parcel$$28.readString();
        group$$2.id = parcel$$28.readInt();
        group$$2.updatedAt = ((java.util.Date) parcel$$28.readSerializable());
        return group$$2;
    }

    /**
     * Reads a GroupMember as createdAt, role, user, group, updatedAt. Each of the three nested
     * objects sits behind its own -1 or 1 marker.
     */
    private com.ralrovan.integramobile.models.GroupMember readcom_ralrovan_integramobile_models_GroupMember(Parcel parcel$$29) {
        com.ralrovan.integramobile.models.GroupMember groupMember$$2 = new com.ralrovan.integramobile.models.GroupMember();
        groupMember$$2.createdAt = ((java.util.Date) parcel$$29.readSerializable());
        groupMember$$2.groupMemberRole = parcel$$29.readInt() == -1?null:readcom_ralrovan_integramobile_models_GroupMemberRole(parcel$$29);
        groupMember$$2.user = parcel$$29.readInt() == -1?null:readcom_ralrovan_integramobile_models_User(parcel$$29);
        // The member's group is read again in full, not linked to the enclosing Group, so it
        // becomes a separate instance.
        groupMember$$2.group = parcel$$29.readInt() == -1?null:readcom_ralrovan_integramobile_models_Group(parcel$$29);
        groupMember$$2.updatedAt = ((java.util.Date) parcel$$29.readSerializable());
        return groupMember$$2;
    }

    /**
     * Reads a GroupMemberRole as name followed by id, both strings.
     */
    private com.ralrovan.integramobile.models.GroupMemberRole readcom_ralrovan_integramobile_models_GroupMemberRole(Parcel parcel$$30) {
        com.ralrovan.integramobile.models.GroupMemberRole groupMemberRole$$2 = new com.ralrovan.integramobile.models.GroupMemberRole();
        groupMemberRole$$2.name = parcel$$30.readString();
        groupMemberRole$$2.id = parcel$$30.readString();
        return groupMemberRole$$2;
    }

    /**
     * The order here is createdAt, post marker, post, id, user marker, user, updatedAt, and
     * readcom_ralrovan_integramobile_models_PostUser reads in the same order. Adding or moving a
     * field means changing both methods the same way.
     */
    private void writecom_ralrovan_integramobile_models_PostUser(com.ralrovan.integramobile.models.PostUser postUser$$3, Parcel parcel$$31, int flags$$1) {
        parcel$$31.writeSerializable(postUser$$3.createdAt);
        if (postUser$$3.post == null) {
            parcel$$31.writeInt(-1);
        } else {
            parcel$$31.writeInt(1);
            writecom_ralrovan_integramobile_models_Post(postUser$$3.post, parcel$$31, flags$$1);
        }
        parcel$$31.writeInt(postUser$$3.id);
        if (postUser$$3.user == null) {
            parcel$$31.writeInt(-1);
        } else {
            parcel$$31.writeInt(1);
            writecom_ralrovan_integramobile_models_User(postUser$$3.user, parcel$$31, flags$$1);
        }
        parcel$$31.writeSerializable(postUser$$3.updatedAt);
    }

    /**
     * Writes a Post in the order its reader expects. Each nullable object gets a -1 or 1 marker,
     * each list or map gets its size or -1, and primitives and strings are written straight.
     */
    private void writecom_ralrovan_integramobile_models_Post(com.ralrovan.integramobile.models.Post post$$4, Parcel parcel$$32, int flags$$2) {
        if (post$$4.images == null) {
            parcel$$32.writeInt(-1);
        } else {
            // The size goes first so the reader knows how many key and value groups follow. An
            // empty map writes 0 and no entries.
            parcel$$32.writeInt(post$$4.images.size());
            // The entries go out in the map's own iteration order. The reader places them into a
            // HashMap, so it does not depend on that order.
            for (java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image> entry$$4 : ((java.util.Map<java.lang.String, com.ralrovan.integramobile.models.Image>) post$$4.images).entrySet()) {
                parcel$$32.writeString(((java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image>) entry$$4).getKey());
                // A null value still writes its key, followed by the -1 marker and no Image
                // fields.
                if (((java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image>) entry$$4).getValue() == null) {
                    parcel$$32.writeInt(-1);
                } else {
                    parcel$$32.writeInt(1);
                    writecom_ralrovan_integramobile_models_Image(((java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image>) entry$$4).getValue(), parcel$$32, flags$$2);
                }
            }
        }
        if (post$$4.comments == null) {
            parcel$$32.writeInt(-1);
        } else {
            // The comment count is followed by one marker per element, plus the Comment fields
            // when the element is present.
            parcel$$32.writeInt(post$$4.comments.size());
            for (com.ralrovan.integramobile.models.Comment comment$$3 : ((java.util.List<com.ralrovan.integramobile.models.Comment>) post$$4.comments)) {
                if (comment$$3 == null) {
                    parcel$$32.writeInt(-1);
                } else {
                    parcel$$32.writeInt(1);
                    writecom_ralrovan_integramobile_models_Comment(comment$$3, parcel$$32, flags$$2);
                }
            }
        }
        parcel$$32.writeInt(post$$4.groupId);
        parcel$$32.writeString(post$$4.link);
        parcel$$32.writeString(post$$4.description);
        if (post$$4.video == null) {
            parcel$$32.writeInt(-1);
        } else {
            parcel$$32.writeInt(1);
            writecom_ralrovan_integramobile_models_Video(post$$4.video, parcel$$32, flags$$2);
        }
        parcel$$32.writeInt(post$$4.userId);
        parcel$$32.writeSerializable(post$$4.createdAt);
        if (post$$4.file == null) {
            parcel$$32.writeInt(-1);
        } else {
            parcel$$32.writeInt(1);
            writecom_ralrovan_integramobile_models_File(post$$4.file, parcel$$32, flags$$2);
        }
        parcel$$32.writeInt(post$$4.id);
        if (post$$4.category == null) {
            parcel$$32.writeInt(-1);
        } else {
            parcel$$32.writeInt(1);
            // The Category writer puts id and name first, because the Category reader needs both
            // for the constructor.
            writecom_ralrovan_integramobile_models_Category(post$$4.category, parcel$$32, flags$$2);
        }
        if (post$$4.user == null) {
            parcel$$32.writeInt(-1);
        } else {
            parcel$$32.writeInt(1);
            writecom_ralrovan_integramobile_models_User(post$$4.user, parcel$$32, flags$$2);
        }
        if (post$$4.postUsers == null) {
            parcel$$32.writeInt(-1);
        } else {
            // Each postUsers element is a User written in full, including its own role, photos and
            // posts.
            parcel$$32.writeInt(post$$4.postUsers.size());
            for (com.ralrovan.integramobile.models.User user$$3 : ((java.util.List<com.ralrovan.integramobile.models.User>) post$$4.postUsers)) {
                if (user$$3 == null) {
                    parcel$$32.writeInt(-1);
                } else {
                    parcel$$32.writeInt(1);
                    writecom_ralrovan_integramobile_models_User(user$$3, parcel$$32, flags$$2);
                }
            }
        }
        // updatedAt precedes group here, and the reader takes them in the same order.
        parcel$$32.writeSerializable(post$$4.updatedAt);
        if (post$$4.group == null) {
            parcel$$32.writeInt(-1);
        } else {
            parcel$$32.writeInt(1);
            writecom_ralrovan_integramobile_models_Group(post$$4.group, parcel$$32, flags$$2);
        }
    }

    /**
     * Writes an Image with no marker of its own. Its caller writes the marker, and this writes
     * size, mime, name, width, link, type, height.
     */
    private void writecom_ralrovan_integramobile_models_Image(com.ralrovan.integramobile.models.Image image$$3, Parcel parcel$$33, int flags$$3) {
        parcel$$33.writeInt(image$$3.size);
        parcel$$33.writeString(image$$3.mime);
        parcel$$33.writeString(image$$3.name);
        parcel$$33.writeInt(image$$3.width);
        parcel$$33.writeString(image$$3.link);
        parcel$$33.writeString(image$$3.type);
        parcel$$33.writeInt(image$$3.height);
    }

    /**
     * Writes a Comment. Its user is nested behind a marker, while userId is written as a plain
     * int.
     */
    private void writecom_ralrovan_integramobile_models_Comment(com.ralrovan.integramobile.models.Comment comment$$4, Parcel parcel$$34, int flags$$4) {
        parcel$$34.writeSerializable(comment$$4.createdAt);
        parcel$$34.writeInt(comment$$4.id);
        parcel$$34.writeInt(comment$$4.postId);
        parcel$$34.writeString(comment$$4.text);
        if (comment$$4.user == null) {
            parcel$$34.writeInt(-1);
        } else {
            parcel$$34.writeInt(1);
            writecom_ralrovan_integramobile_models_User(comment$$4.user, parcel$$34, flags$$4);
        }
        parcel$$34.writeInt(comment$$4.userId);
        parcel$$34.writeSerializable(comment$$4.updatedAt);
    }

    /**
     * Writes the role marker and role, gender, the reset token, the photos map, the posts list and
     * then the scalar fields, which is the sequence readcom_ralrovan_integramobile_models_User
     * consumes.
     */
    private void writecom_ralrovan_integramobile_models_User(com.ralrovan.integramobile.models.User user$$4, Parcel parcel$$35, int flags$$5) {
        if (user$$4.role == null) {
            parcel$$35.writeInt(-1);
        } else {
            parcel$$35.writeInt(1);
            writecom_ralrovan_integramobile_models_Role(user$$4.role, parcel$$35, flags$$5);
        }
        parcel$$35.writeString(user$$4.gender);
        parcel$$35.writeString(user$$4.passwordResetToken);
        if (user$$4.photos == null) {
            parcel$$35.writeInt(-1);
        } else {
            parcel$$35.writeInt(user$$4.photos.size());
            for (java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image> entry$$5 : ((java.util.Map<java.lang.String, com.ralrovan.integramobile.models.Image>) user$$4.photos).entrySet()) {
                parcel$$35.writeString(((java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image>) entry$$5).getKey());
                if (((java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image>) entry$$5).getValue() == null) {
                    parcel$$35.writeInt(-1);
                } else {
                    parcel$$35.writeInt(1);
                    writecom_ralrovan_integramobile_models_Image(((java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image>) entry$$5).getValue(), parcel$$35, flags$$5);
                }
            }
        }
        if (user$$4.posts == null) {
            parcel$$35.writeInt(-1);
        } else {
            parcel$$35.writeInt(user$$4.posts.size());
            // Each present post is written in full through the Post writer, so its user, group and
            // other links are written again inside this user.
            for (com.ralrovan.integramobile.models.Post post$$5 : ((java.util.List<com.ralrovan.integramobile.models.Post>) user$$4.posts)) {
                if (post$$5 == null) {
                    parcel$$35.writeInt(-1);
                } else {
                    parcel$$35.writeInt(1);
                    writecom_ralrovan_integramobile_models_Post(post$$5, parcel$$35, flags$$5);
                }
            }
        }
        // The scalar fields start here. Strings and Dates are written without a marker of this
        // code's own.
        parcel$$35.writeSerializable(user$$4.createdAt);
        parcel$$35.writeString(user$$4.password);
        parcel$$35.writeString(user$$4.ym);
        parcel$$35.writeString(user$$4.name);
        parcel$$35.writeInt(user$$4.id);
        parcel$$35.writeString(user$$4.passwordSalt);
        parcel$$35.writeString(user$$4.email);
        parcel$$35.writeString(user$$4.username);
        parcel$$35.writeString(user$$4.status);
        parcel$$35.writeSerializable(user$$4.updatedAt);
    }

    /**
     * Writes the permissions count, or -1 for null, then each string directly, then name and id.
     */
    private void writecom_ralrovan_integramobile_models_Role(com.ralrovan.integramobile.models.Role role$$3, Parcel parcel$$36, int flags$$6) {
        if (role$$3.permissions == null) {
            parcel$$36.writeInt(-1);
        } else {
            parcel$$36.writeInt(role$$3.permissions.size());
            for (java.lang.String string$$6 : ((java.util.List<java.lang.String>) role$$3.permissions)) {
                parcel$$36.writeString(string$$6);
            }
        }
        parcel$$36.writeString(role$$3.name);
        parcel$$36.writeString(role$$3.id);
    }

    /**
     * Writes a Video as size, mime, name, link.
     */
    private void writecom_ralrovan_integramobile_models_Video(com.ralrovan.integramobile.models.Video video$$3, Parcel parcel$$37, int flags$$7) {
        parcel$$37.writeInt(video$$3.size);
        parcel$$37.writeString(video$$3.mime);
        parcel$$37.writeString(video$$3.name);
        parcel$$37.writeString(video$$3.link);
    }

    /**
     * Writes a File as size, mime, name, link.
     */
    private void writecom_ralrovan_integramobile_models_File(com.ralrovan.integramobile.models.File file$$3, Parcel parcel$$38, int flags$$8) {
        parcel$$38.writeInt(file$$3.size);
        parcel$$38.writeString(file$$3.mime);
        parcel$$38.writeString(file$$3.name);
        parcel$$38.writeString(file$$3.link);
    }

    /**
     * id and name must stay in the first two positions, because the reader takes them before
     * anything else to call the Category constructor.
     */
    private void writecom_ralrovan_integramobile_models_Category(com.ralrovan.integramobile.models.Category category$$1, Parcel parcel$$39, int flags$$9) {
        parcel$$39.writeInt(category$$1.id);
        parcel$$39.writeString(category$$1.name);
        parcel$$39.writeSerializable(category$$1.createdAt);
        parcel$$39.writeString(category$$1.description);
        parcel$$39.writeSerializable(category$$1.updatedAt);
    }

    /**
     * Writes a Group. The members list and images map use count prefixes, the owner uses a marker,
     * and the scalar fields follow.
     */
    private void writecom_ralrovan_integramobile_models_Group(com.ralrovan.integramobile.models.Group group$$3, Parcel parcel$$40, int flags$$10) {
        if (group$$3.groupMembers == null) {
            parcel$$40.writeInt(-1);
        } else {
            parcel$$40.writeInt(group$$3.groupMembers.size());
            for (com.ralrovan.integramobile.models.GroupMember groupMember$$3 : ((java.util.List<com.ralrovan.integramobile.models.GroupMember>) group$$3.groupMembers)) {
                if (groupMember$$3 == null) {
                    parcel$$40.writeInt(-1);
                } else {
                    parcel$$40.writeInt(1);
                    // Each member writes its own nested group in full, so a Group and its members'
                    // groups are written as separate copies.
                    writecom_ralrovan_integramobile_models_GroupMember(groupMember$$3, parcel$$40, flags$$10);
                }
            }
        }
        if (group$$3.owner == null) {
            parcel$$40.writeInt(-1);
        } else {
            parcel$$40.writeInt(1);
            writecom_ralrovan_integramobile_models_User(group$$3.owner, parcel$$40, flags$$10);
        }
        parcel$$40.writeSerializable(group$$3.createdAt);
        if (group$$3.images == null) {
            parcel$$40.writeInt(-1);
        } else {
            parcel$$40.writeInt(group$$3.images.size());
            for (java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image> entry$$6 : ((java.util.Map<java.lang.String, com.ralrovan.integramobile.models.Image>) group$$3.images).entrySet()) {
                parcel$$40.writeString(((java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image>) entry$$6).getKey());
                if (((java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image>) entry$$6).getValue() == null) {
                    parcel$$40.writeInt(-1);
                } else {
                    parcel$$40.writeInt(1);
                    writecom_ralrovan_integramobile_models_Image(((java.util.Map.Entry<java.lang.String, com.ralrovan.integramobile.models.Image>) entry$$6).getValue(), parcel$$40, flags$$10);
                }
            }
        }
        parcel$$40.writeString(group$$3.name);
        parcel$$40.writeString(group$$3.description);
        parcel$$40.writeString(group$$3.privacy);
        parcel$$40.writeInt(group$$3.id);
        parcel$$40.writeSerializable(group$$3.updatedAt);
    }

    /**
     * Writes createdAt, then the role, user and group each behind a marker, then updatedAt.
     */
    private void writecom_ralrovan_integramobile_models_GroupMember(com.ralrovan.integramobile.models.GroupMember groupMember$$4, Parcel parcel$$41, int flags$$11) {
        parcel$$41.writeSerializable(groupMember$$4.createdAt);
        if (groupMember$$4.groupMemberRole == null) {
            parcel$$41.writeInt(-1);
        } else {
            parcel$$41.writeInt(1);
            writecom_ralrovan_integramobile_models_GroupMemberRole(groupMember$$4.groupMemberRole, parcel$$41, flags$$11);
        }
        if (groupMember$$4.user == null) {
            parcel$$41.writeInt(-1);
        } else {
            parcel$$41.writeInt(1);
            writecom_ralrovan_integramobile_models_User(groupMember$$4.user, parcel$$41, flags$$11);
        }
        if (groupMember$$4.group == null) {
            parcel$$41.writeInt(-1);
        } else {
            parcel$$41.writeInt(1);
            writecom_ralrovan_integramobile_models_Group(groupMember$$4.group, parcel$$41, flags$$11);
        }
        parcel$$41.writeSerializable(groupMember$$4.updatedAt);
    }

    /**
     * Writes name before id, the order the GroupMemberRole reader expects.
     */
    private void writecom_ralrovan_integramobile_models_GroupMemberRole(com.ralrovan.integramobile.models.GroupMemberRole groupMemberRole$$3, Parcel parcel$$42, int flags$$12) {
        parcel$$42.writeString(groupMemberRole$$3.name);
        parcel$$42.writeString(groupMemberRole$$3.id);
    }

    /**
     * Under the Parcelable contract, returning 0 means the contents hold no file descriptors or
     * other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the object this wrapper carries. Parceler's ParcelWrapper interface uses this to
     * unwrap the value after it is read back.
     */
    @Override
    public com.ralrovan.integramobile.models.PostUser getParcel() {
        return postUser$$0;
    }

    /**
     * A factory that Android calls through CREATOR. It holds no state.
     */
    private static final class Creator$$13
        implements Parcelable.Creator<PostUser$$Parcelable>
    {


        @Override
        public PostUser$$Parcelable createFromParcel(Parcel parcel$$43) {
            return new PostUser$$Parcelable(parcel$$43);
        }

        /**
         * Returns an array of the requested size with all slots null, which Parcel uses when
         * reading an array of these wrappers.
         */
        @Override
        public PostUser$$Parcelable[] newArray(int size) {
            return new PostUser$$Parcelable[size] ;
        }

    }

}
