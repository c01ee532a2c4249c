/*
 * Converts a Comment and everything reachable from it to and from an Android Parcel for the
 * Parceler library. writeToParcel walks the object graph through one private write method per
 * model type, and the Parcel constructor rebuilds it through read methods that mirror those
 * writers field for field, in the same order. Each nullable object is preceded by a marker int (-1
 * for null, 1 for present), and each list or map is preceded by its size, or -1 when it is null.
 * Every reference is followed and written in full, so the graph must not loop back on itself.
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
 * Holds a single Comment reference. Android rebuilds instances through CREATOR, and the
 * ParcelWrapper contract hands the Comment back through getParcel.
 */
public class Comment$$Parcelable implements Parcelable, ParcelWrapper<Comment>
{

    /**
     * The wrapped Comment, which may be null. When it is null, writeToParcel emits only the -1
     * marker and the constructor leaves this field null again.
     */
    private Comment comment$$0;
    /**
     * Android finds the unmarshalling factory through a public static field named exactly CREATOR,
     * so renaming this field or narrowing its access stops this type from being read back.
     */
    public static final Creator$$2 CREATOR = new Creator$$2();

    /**
     * Expects the Parcel's read position to be at the start of this object's data, exactly as
     * writeToParcel left it. On return, the position sits just past the whole comment graph.
     */
    public Comment$$Parcelable(Parcel parcel$$0)
    {
        // A leading -1 marks a null reference; any other value means an object follows.
        Comment comment$$1;
        if (parcel$$0 .readInt() == -1)
        {
            comment$$1 = null;
        } else
        {
            // Any marker value other than -1 is taken to mean a comment body follows.
            // writeToParcel uses 1 for that.
            comment$$1 = readComment(parcel$$0);
        }
        comment$$0 = comment$$1;
    }

    /**
     * Stores the reference without copying it, so whatever state the Comment has when
     * writeToParcel runs is what gets written.
     */
    public Comment$$Parcelable(Comment comment$$2)
    {
        comment$$0 = comment$$2;
    }


    /**
     * Writes the marker first and then the body, because the reading constructor checks the marker
     * before deciding whether to parse anything. The two sides must stay in step.
     */
    public void writeToParcel(Parcel parcel$$1, int flags)
    {
        if (comment$$0 == null)
        {
            parcel$$1 .writeInt(-1);
        } else
        {
            parcel$$1 .writeInt(1);
            writeComment(comment$$0, parcel$$1, flags);
        }
    }

    /**
     * Reads createdAt, id, postId, text, an optional user, userId and updatedAt, matching
     * writeComment exactly. If either side is reordered alone, every later read shifts and fills
     * fields with the wrong data. Dates come back through readSerializable and are cast to Date.
     */
    private Comment readComment(Parcel parcel$$2)
    {
        Comment comment$$3 = new Comment();
        comment$$3 .createdAt = ((Date) parcel$$2 .readSerializable());
        comment$$3 .id = parcel$$2 .readInt();
        comment$$3 .postId = parcel$$2 .readInt();
        comment$$3 .text = parcel$$2 .readString();
        User user$$0;
        if (parcel$$2 .readInt() == -1)
        {
            user$$0 = null;
        } else
        {
            user$$0 = readUser(parcel$$2);
        }
        comment$$3 .user = user$$0;
        comment$$3 .userId = parcel$$2 .readInt();
        comment$$3 .updatedAt = ((Date) parcel$$2 .readSerializable());
        return comment$$3;
    }

    /**
     * Mirrors writeUser: an optional role, two strings, the photos map, the posts list, then flat
     * fields. Posts recurse into readPost, which can call readComment and readUser again, so the
     * call depth follows the nesting that was written.
     */
    private User readUser(Parcel parcel$$3)
    {
        User user$$1 = new User();
        Role role$$0;
        if (parcel$$3 .readInt() == -1)
        {
            role$$0 = null;
        } else
        {
            role$$0 = readRole(parcel$$3);
        }
        user$$1 .role = role$$0;
        user$$1 .gender = parcel$$3 .readString();
        user$$1 .passwordResetToken = parcel$$3 .readString();
        // A negative count means the map was null, and zero yields an empty map. For example, a
        // count of 2 is followed by two rounds of key string, marker, and, when the marker is not
        // -1, an image's seven fields.
        int __map__size = parcel$$3 .readInt();
        HashMap<String, Image> map$$0;
        if (__map__size < 0)
        {
            map$$0 = null;
        } else
        {
            // The map is always rebuilt as a HashMap, whatever Map type was written, so iteration
            // order from the source map is not kept.
            map$$0 = new HashMap<String, Image>();
            for (int i$$0 = 0; i$$0 < __map__size; i$$0++)
            {
                String key$$0 = parcel$$3 .readString();
                Image image$$0;
                // A value that was null is restored as a null entry under its key, so the key
                // count matches what was written.
                if (parcel$$3 .readInt() == -1)
                {
                    image$$0 = null;
                } else
                {
                    image$$0 = readImage(parcel$$3);
                }
                Image value$$0 = image$$0;
                map$$0 .put(key$$0, value$$0);
            }
        }
        user$$1 .photos = map$$0;
        // Each list element carries its own marker, so null slots keep their positions. For
        // example, size 3 with markers 1, -1, 1 gives [post, null, post].
        int __list__size = parcel$$3 .readInt();
        ArrayList<Post> list$$0;
        if (__list__size < 0)
        {
            list$$0 = null;
        } else
        {
            list$$0 = new ArrayList<Post>();
            for (int i$$1 = 0; i$$1 < __list__size; i$$1++)
            {
                Post post$$0;
                if (parcel$$3 .readInt() == -1)
                {
                    post$$0 = null;
                } else
                {
                    post$$0 = readPost(parcel$$3);
                }
                list$$0 .add(post$$0);
            }
        }
        user$$1 .posts = list$$0;
        // The remaining fields carry no markers and follow writeUser's order: createdAt, password,
        // ym, name, id, passwordSalt, email, username, status, updatedAt.
        user$$1 .createdAt = ((Date) parcel$$3 .readSerializable());
        user$$1 .password = parcel$$3 .readString();
        user$$1 .ym = parcel$$3 .readString();
        user$$1 .name = parcel$$3 .readString();
        user$$1 .id = parcel$$3 .readInt();
        user$$1 .passwordSalt = parcel$$3 .readString();
        user$$1 .email = parcel$$3 .readString();
        user$$1 .username = parcel$$3 .readString();
        user$$1 .status = parcel$$3 .readString();
        user$$1 .updatedAt = ((Date) parcel$$3 .readSerializable());
        return user$$1;
    }

    /**
     * Permission strings have no per-item marker; Parcel's own string encoding carries a null
     * string.
     */
    private Role readRole(Parcel parcel$$4)
    {
        Role role$$1 = new Role();
        int __list__size = parcel$$4 .readInt();
        ArrayList<String> list$$1;
        if (__list__size < 0)
        {
            list$$1 = null;
        } else
        {
            list$$1 = new ArrayList<String>();
            for (int i$$2 = 0; i$$2 < __list__size; i$$2++)
            {
                // Reads exactly as many strings as writeRole counted. If the count is wrong, the
                // name and id that follow are read from the wrong place.
                list$$1 .add(parcel$$4 .readString());
            }
        }
        role$$1 .permissions = list$$1;
        role$$1 .name = parcel$$4 .readString();
        role$$1 .id = parcel$$4 .readString();
        return role$$1;
    }

    /**
     * Seven fixed fields with ints and strings interleaved: size, mime, name, width, link, type,
     * height. There are no markers inside, because only the image as a whole can be absent.
     */
    private Image readImage(Parcel parcel$$5)
    {
        Image image$$1 = new Image();
        image$$1 .size = parcel$$5 .readInt();
        image$$1 .mime = parcel$$5 .readString();
        image$$1 .name = parcel$$5 .readString();
        image$$1 .width = parcel$$5 .readInt();
        image$$1 .link = parcel$$5 .readString();
        image$$1 .type = parcel$$5 .readString();
        image$$1 .height = parcel$$5 .readInt();
        return image$$1;
    }

    /**
     * Reads the largest record: images map, comments list, groupId, link, description, optional
     * video, userId, createdAt, optional file, id, optional category, optional user, a users list,
     * updatedAt, optional group. Each optional piece's marker is read immediately before it.
     */
    private Post readPost(Parcel parcel$$6)
    {
        Post post$$1 = new Post();
        int __map__size$$0 = parcel$$6 .readInt();
        HashMap<String, Image> map$$1;
        if (__map__size$$0 < 0)
        {
            map$$1 = null;
        } else
        {
            map$$1 = new HashMap<String, Image>();
            for (int i$$3 = 0; i$$3 < __map__size$$0; i$$3++)
            {
                String key$$1 = parcel$$6 .readString();
                Image image$$2;
                if (parcel$$6 .readInt() == -1)
                {
                    image$$2 = null;
                } else
                {
                    image$$2 = readImage(parcel$$6);
                }
                Image value$$1 = image$$2;
                map$$1 .put(key$$1, value$$1);
            }
        }
        post$$1 .images = map$$1;
        int __list__size$$0 = parcel$$6 .readInt();
        ArrayList<Comment> list$$2;
        if (__list__size$$0 < 0)
        {
            list$$2 = null;
        } else
        {
            list$$2 = new ArrayList<Comment>();
            for (int i$$4 = 0; i$$4 < __list__size$$0; i$$4++)
            {
                Comment comment$$5;
                if (parcel$$6 .readInt() == -1)
                {
                    comment$$5 = null;
                } else
                {
                    // Recurses back into readComment. A comment found inside a post inside a user
                    // is rebuilt as a separate object, even if it was the same instance when
                    // written.
                    comment$$5 = readComment(parcel$$6);
                }
                list$$2 .add(comment$$5);
            }
        }
        post$$1 .comments = list$$2;
        post$$1 .groupId = parcel$$6 .readInt();
        post$$1 .link = parcel$$6 .readString();
        post$$1 .description = parcel$$6 .readString();
        Video video$$0;
        if (parcel$$6 .readInt() == -1)
        {
            video$$0 = null;
        } else
        {
            video$$0 = readVideo(parcel$$6);
        }
        post$$1 .video = video$$0;
        post$$1 .userId = parcel$$6 .readInt();
        // The timestamp sits between userId and the file marker here, a different place than in
        // the comment or user records, so each reader must match its own writer.
        post$$1 .createdAt = ((Date) parcel$$6 .readSerializable());
        File file$$0;
        if (parcel$$6 .readInt() == -1)
        {
            file$$0 = null;
        } else
        {
            file$$0 = readFile(parcel$$6);
        }
        post$$1 .file = file$$0;
        post$$1 .id = parcel$$6 .readInt();
        Category category$$0;
        if (parcel$$6 .readInt() == -1)
        {
            category$$0 = null;
        } else
        {
            category$$0 = readCategory(parcel$$6);
        }
        post$$1 .category = category$$0;
        User user$$2;
        if (parcel$$6 .readInt() == -1)
        {
            user$$2 = null;
        } else
        {
            user$$2 = readUser(parcel$$6);
        }
        post$$1 .user = user$$2;
        int __list__size$$1 = parcel$$6 .readInt();
        ArrayList<User> list$$3;
        if (__list__size$$1 < 0)
        {
            list$$3 = null;
        } else
        {
            list$$3 = new ArrayList<User>();
            for (int i$$5 = 0; i$$5 < __list__size$$1; i$$5++)
            {
                User user$$3;
                if (parcel$$6 .readInt() == -1)
                {
                    user$$3 = null;
                } else
                {
                    user$$3 = readUser(parcel$$6);
                }
                list$$3 .add(user$$3);
            }
        }
        post$$1 .postUsers = list$$3;
        // updatedAt comes before the group marker, matching writePost, where the group is the last
        // thing written.
        post$$1 .updatedAt = ((Date) parcel$$6 .readSerializable());
        Group group$$0;
        if (parcel$$6 .readInt() == -1)
        {
            group$$0 = null;
        } else
        {
            group$$0 = readGroup(parcel$$6);
        }
        post$$1 .group = group$$0;
        return post$$1;
    }

    /**
     * Video uses a four-field layout of size, mime, name and link, with no markers.
     */
    private Video readVideo(Parcel parcel$$7)
    {
        Video video$$1 = new Video();
        video$$1 .size = parcel$$7 .readInt();
        video$$1 .mime = parcel$$7 .readString();
        video$$1 .name = parcel$$7 .readString();
        video$$1 .link = parcel$$7 .readString();
        return video$$1;
    }

    /**
     * Uses the same four-field layout as readVideo. File is not imported, so it resolves to this
     * package's model type, not java.io.File.
     */
    private File readFile(Parcel parcel$$8)
    {
        File file$$1 = new File();
        file$$1 .size = parcel$$8 .readInt();
        file$$1 .mime = parcel$$8 .readString();
        file$$1 .name = parcel$$8 .readString();
        file$$1 .link = parcel$$8 .readString();
        return file$$1;
    }

    private Category readCategory(Parcel parcel$$9)
    {
        // id and name are read before the object exists because they are the Category
        // constructor's arguments. writeCategory writes them first for the same reason.
        int id$$0 = parcel$$9 .readInt();
        String name$$0 = parcel$$9 .readString();
        Category category$$1 = new Category(id$$0, name$$0);
        category$$1 .createdAt = ((Date) parcel$$9 .readSerializable());
        category$$1 .description = parcel$$9 .readString();
        category$$1 .updatedAt = ((Date) parcel$$9 .readSerializable());
        return category$$1;
    }

    /**
     * Reads groupMembers, an optional owner, createdAt, the images map, then name, description,
     * privacy, id and updatedAt. readGroupMember can call readGroup again for a member's group, so
     * groups and members nest as deep as they were written.
     */
    private Group readGroup(Parcel parcel$$10)
    {
        Group group$$1 = new Group();
        int __list__size$$2 = parcel$$10 .readInt();
        ArrayList<GroupMember> list$$4;
        if (__list__size$$2 < 0)
        {
            list$$4 = null;
        } else
        {
            list$$4 = new ArrayList<GroupMember>();
            for (int i$$6 = 0; i$$6 < __list__size$$2; i$$6++)
            {
                GroupMember groupMember$$0;
                if (parcel$$10 .readInt() == -1)
                {
                    groupMember$$0 = null;
                } else
                {
                    groupMember$$0 = readGroupMember(parcel$$10);
                }
                list$$4 .add(groupMember$$0);
            }
        }
        group$$1 .groupMembers = list$$4;
        User user$$4;
        if (parcel$$10 .readInt() == -1)
        {
            user$$4 = null;
        } else
        {
            user$$4 = readUser(parcel$$10);
        }
        group$$1 .owner = user$$4;
        group$$1 .createdAt = ((Date) parcel$$10 .readSerializable());
        int __map__size$$1 = parcel$$10 .readInt();
        HashMap<String, Image> map$$2;
        if (__map__size$$1 < 0)
        {
            map$$2 = null;
        } else
        {
            map$$2 = new HashMap<String, Image>();
            for (int i$$7 = 0; i$$7 < __map__size$$1; i$$7++)
            {
                String key$$2 = parcel$$10 .readString();
                Image image$$3;
                if (parcel$$10 .readInt() == -1)
                {
                    image$$3 = null;
                } else
                {
                    image$$3 = readImage(parcel$$10);
                }
                Image value$$2 = image$$3;
                map$$2 .put(key$$2, value$$2);
            }
        }
        group$$1 .images = map$$2;
        group$$1 .name = parcel$$10 .readString();
        group$$1 .description = parcel$$10 .readString();
        group$$1 .privacy = parcel$$10 .readString();
        group$$1 .id = parcel$$10 .readInt();
        group$$1 .updatedAt = ((Date) parcel$$10 .readSerializable());
        return group$$1;
    }

    /**
     * Reads createdAt first, then three optional objects, each behind its own marker: role, user
     * and group, then updatedAt.
     */
    private GroupMember readGroupMember(Parcel parcel$$11)
    {
        GroupMember groupMember$$1 = new GroupMember();
        groupMember$$1 .createdAt = ((Date) parcel$$11 .readSerializable());
        GroupMemberRole groupMemberRole$$0;
        if (parcel$$11 .readInt() == -1)
        {
            groupMemberRole$$0 = null;
        } else
        {
            groupMemberRole$$0 = readGroupMemberRole(parcel$$11);
        }
        groupMember$$1 .groupMemberRole = groupMemberRole$$0;
        User user$$5;
        if (parcel$$11 .readInt() == -1)
        {
            user$$5 = null;
        } else
        {
            user$$5 = readUser(parcel$$11);
        }
        groupMember$$1 .user = user$$5;
        Group group$$2;
        if (parcel$$11 .readInt() == -1)
        {
            group$$2 = null;
        } else
        {
            group$$2 = readGroup(parcel$$11);
        }
        groupMember$$1 .group = group$$2;
        groupMember$$1 .updatedAt = ((Date) parcel$$11 .readSerializable());
        return groupMember$$1;
    }

    /**
     * Two strings, name and then id; writeGroupMemberRole uses the same order.
     */
    private GroupMemberRole readGroupMemberRole(Parcel parcel$$12)
    {
        GroupMemberRole groupMemberRole$$1 = new GroupMemberRole();
        groupMemberRole$$1 .name = parcel$$12 .readString();
        groupMemberRole$$1 .id = parcel$$12 .readString();
        return groupMemberRole$$1;
    }

    /**
     * Only the user gets a presence marker. writeSerializable encodes a null Date on its own, so
     * the dates need no marker, and plain ints cannot be null.
     */
    private void writeComment(Comment comment$$4, Parcel parcel$$13, int flags)
    {
        parcel$$13 .writeSerializable(comment$$4 .createdAt);
        parcel$$13 .writeInt(comment$$4 .id);
        parcel$$13 .writeInt(comment$$4 .postId);
        parcel$$13 .writeString(comment$$4 .text);
        if (comment$$4 .user == null)
        {
            parcel$$13 .writeInt(-1);
        } else
        {
            parcel$$13 .writeInt(1);
            writeUser(comment$$4 .user, parcel$$13, flags);
        }
        parcel$$13 .writeInt(comment$$4 .userId);
        parcel$$13 .writeSerializable(comment$$4 .updatedAt);
    }

    /**
     * Must match readUser field for field. A user referenced from several places, such as posts
     * that share an author, is written once per reference and read back as distinct objects.
     */
    private void writeUser(User user$$6, Parcel parcel$$14, int flags)
    {
        if (user$$6 .role == null)
        {
            parcel$$14 .writeInt(-1);
        } else
        {
            parcel$$14 .writeInt(1);
            writeRole(user$$6 .role, parcel$$14, flags);
        }
        parcel$$14 .writeString(user$$6 .gender);
        parcel$$14 .writeString(user$$6 .passwordResetToken);
        if (user$$6 .photos == null)
        {
            parcel$$14 .writeInt(-1);
        } else
        {
            // The size goes before the entries so the reader knows how many rounds to run. Entry
            // order on the wire follows entrySet, which does not matter because the reader fills a
            // HashMap.
            parcel$$14 .writeInt(user$$6 .photos .size());
            for (Map.Entry<String, Image> entry$$0 : user$$6 .photos .entrySet())
            {
                parcel$$14 .writeString(entry$$0 .getKey());
                if (entry$$0 .getValue() == null)
                {
                    parcel$$14 .writeInt(-1);
                } else
                {
                    parcel$$14 .writeInt(1);
                    writeImage(entry$$0 .getValue(), parcel$$14, flags);
                }
            }
        }
        if (user$$6 .posts == null)
        {
            parcel$$14 .writeInt(-1);
        } else
        {
            // The size counts null elements too; each one is written as a lone -1 with no body
            // after it.
            parcel$$14 .writeInt(user$$6 .posts .size());
            for (Post post$$2 : user$$6 .posts)
            {
                if (post$$2 == null)
                {
                    parcel$$14 .writeInt(-1);
                } else
                {
                    parcel$$14 .writeInt(1);
                    writePost(post$$2, parcel$$14, flags);
                }
            }
        }
        parcel$$14 .writeSerializable(user$$6 .createdAt);
        parcel$$14 .writeString(user$$6 .password);
        parcel$$14 .writeString(user$$6 .ym);
        parcel$$14 .writeString(user$$6 .name);
        parcel$$14 .writeInt(user$$6 .id);
        parcel$$14 .writeString(user$$6 .passwordSalt);
        parcel$$14 .writeString(user$$6 .email);
        parcel$$14 .writeString(user$$6 .username);
        parcel$$14 .writeString(user$$6 .status);
        parcel$$14 .writeSerializable(user$$6 .updatedAt);
    }

    /**
     * Writes the permission count, or -1 for a null list, then the strings with no per-item
     * markers, then name and id.
     */
    private void writeRole(Role role$$2, Parcel parcel$$15, int flags)
    {
        if (role$$2 .permissions == null)
        {
            parcel$$15 .writeInt(-1);
        } else
        {
            parcel$$15 .writeInt(role$$2 .permissions .size());
            for (String permission : role$$2 .permissions)
            {
                parcel$$15 .writeString(permission);
            }
        }
        parcel$$15 .writeString(role$$2 .name);
        parcel$$15 .writeString(role$$2 .id);
    }

    /**
     * The image must be non-null; every caller writes the marker and checks for null before
     * calling. The seven fields go in the order readImage expects.
     */
    private void writeImage(Image image$$4, Parcel parcel$$16, int flags)
    {
        parcel$$16 .writeInt(image$$4 .size);
        parcel$$16 .writeString(image$$4 .mime);
        parcel$$16 .writeString(image$$4 .name);
        parcel$$16 .writeInt(image$$4 .width);
        parcel$$16 .writeString(image$$4 .link);
        parcel$$16 .writeString(image$$4 .type);
        parcel$$16 .writeInt(image$$4 .height);
    }

    /**
     * Writes, in order: images, comments, groupId, link, description, video, userId, createdAt,
     * file, id, category, user, postUsers, updatedAt, group. Any change here needs the same change
     * in readPost.
     */
    private void writePost(Post post$$3, Parcel parcel$$17, int flags)
    {
        if (post$$3 .images == null)
        {
            parcel$$17 .writeInt(-1);
        } else
        {
            parcel$$17 .writeInt(post$$3 .images .size());
            for (Map.Entry<String, Image> entry$$1 : post$$3 .images .entrySet())
            {
                parcel$$17 .writeString(entry$$1 .getKey());
                if (entry$$1 .getValue() == null)
                {
                    parcel$$17 .writeInt(-1);
                } else
                {
                    parcel$$17 .writeInt(1);
                    writeImage(entry$$1 .getValue(), parcel$$17, flags);
                }
            }
        }
        if (post$$3 .comments == null)
        {
            parcel$$17 .writeInt(-1);
        } else
        {
            parcel$$17 .writeInt(post$$3 .comments .size());
            for (Comment comment$$6 : post$$3 .comments)
            {
                if (comment$$6 == null)
                {
                    parcel$$17 .writeInt(-1);
                } else
                {
                    parcel$$17 .writeInt(1);
                    // writeComment can reach writeUser and writePost again. A post whose comment's
                    // user lists that same post would keep recursing, so such back-references must
                    // be absent when writing.
                    writeComment(comment$$6, parcel$$17, flags);
                }
            }
        }
        parcel$$17 .writeInt(post$$3 .groupId);
        parcel$$17 .writeString(post$$3 .link);
        parcel$$17 .writeString(post$$3 .description);
        if (post$$3 .video == null)
        {
            parcel$$17 .writeInt(-1);
        } else
        {
            parcel$$17 .writeInt(1);
            writeVideo(post$$3 .video, parcel$$17, flags);
        }
        parcel$$17 .writeInt(post$$3 .userId);
        parcel$$17 .writeSerializable(post$$3 .createdAt);
        if (post$$3 .file == null)
        {
            parcel$$17 .writeInt(-1);
        } else
        {
            parcel$$17 .writeInt(1);
            writeFile(post$$3 .file, parcel$$17, flags);
        }
        parcel$$17 .writeInt(post$$3 .id);
        if (post$$3 .category == null)
        {
            parcel$$17 .writeInt(-1);
        } else
        {
            parcel$$17 .writeInt(1);
            writeCategory(post$$3 .category, parcel$$17, flags);
        }
        if (post$$3 .user == null)
        {
            parcel$$17 .writeInt(-1);
        } else
        {
            parcel$$17 .writeInt(1);
            writeUser(post$$3 .user, parcel$$17, flags);
        }
        if (post$$3 .postUsers == null)
        {
            parcel$$17 .writeInt(-1);
        } else
        {
            parcel$$17 .writeInt(post$$3 .postUsers .size());
            for (User user$$7 : post$$3 .postUsers)
            {
                if (user$$7 == null)
                {
                    parcel$$17 .writeInt(-1);
                } else
                {
                    parcel$$17 .writeInt(1);
                    writeUser(user$$7, parcel$$17, flags);
                }
            }
        }
        parcel$$17 .writeSerializable(post$$3 .updatedAt);
        if (post$$3 .group == null)
        {
            parcel$$17 .writeInt(-1);
        } else
        {
            parcel$$17 .writeInt(1);
            writeGroup(post$$3 .group, parcel$$17, flags);
        }
    }

    /**
     * Four fields with no markers. The caller has already written the presence marker and checked
     * for null.
     */
    private void writeVideo(Video video$$2, Parcel parcel$$18, int flags)
    {
        parcel$$18 .writeInt(video$$2 .size);
        parcel$$18 .writeString(video$$2 .mime);
        parcel$$18 .writeString(video$$2 .name);
        parcel$$18 .writeString(video$$2 .link);
    }

    /**
     * Same layout as writeVideo, and readFile reads it back in the same order.
     */
    private void writeFile(File file$$2, Parcel parcel$$19, int flags)
    {
        parcel$$19 .writeInt(file$$2 .size);
        parcel$$19 .writeString(file$$2 .mime);
        parcel$$19 .writeString(file$$2 .name);
        parcel$$19 .writeString(file$$2 .link);
    }

    /**
     * id and name go first because readCategory must pass them to the Category constructor before
     * it can set the remaining fields.
     */
    private void writeCategory(Category category$$2, Parcel parcel$$20, int flags)
    {
        parcel$$20 .writeInt(category$$2 .id);
        parcel$$20 .writeString(category$$2 .name);
        parcel$$20 .writeSerializable(category$$2 .createdAt);
        parcel$$20 .writeString(category$$2 .description);
        parcel$$20 .writeSerializable(category$$2 .updatedAt);
    }

    /**
     * Writes groupMembers, owner, createdAt, images, name, description, privacy, id, updatedAt.
     * This is the order readGroup consumes.
     */
    private void writeGroup(Group group$$3, Parcel parcel$$21, int flags)
    {
        if (group$$3 .groupMembers == null)
        {
            parcel$$21 .writeInt(-1);
        } else
        {
            parcel$$21 .writeInt(group$$3 .groupMembers .size());
            for (GroupMember groupMember$$2 : group$$3 .groupMembers)
            {
                if (groupMember$$2 == null)
                {
                    parcel$$21 .writeInt(-1);
                } else
                {
                    parcel$$21 .writeInt(1);
                    writeGroupMember(groupMember$$2, parcel$$21, flags);
                }
            }
        }
        if (group$$3 .owner == null)
        {
            parcel$$21 .writeInt(-1);
        } else
        {
            parcel$$21 .writeInt(1);
            writeUser(group$$3 .owner, parcel$$21, flags);
        }
        parcel$$21 .writeSerializable(group$$3 .createdAt);
        if (group$$3 .images == null)
        {
            parcel$$21 .writeInt(-1);
        } else
        {
            parcel$$21 .writeInt(group$$3 .images .size());
            for (Map.Entry<String, Image> entry$$2 : group$$3 .images .entrySet())
            {
                parcel$$21 .writeString(entry$$2 .getKey());
                if (entry$$2 .getValue() == null)
                {
                    parcel$$21 .writeInt(-1);
                } else
                {
                    parcel$$21 .writeInt(1);
                    writeImage(entry$$2 .getValue(), parcel$$21, flags);
                }
            }
        }
        parcel$$21 .writeString(group$$3 .name);
        parcel$$21 .writeString(group$$3 .description);
        parcel$$21 .writeString(group$$3 .privacy);
        parcel$$21 .writeInt(group$$3 .id);
        parcel$$21 .writeSerializable(group$$3 .updatedAt);
    }

    private void writeGroupMember(GroupMember groupMember$$3, Parcel parcel$$22, int flags)
    {
        parcel$$22 .writeSerializable(groupMember$$3 .createdAt);
        if (groupMember$$3 .groupMemberRole == null)
        {
            parcel$$22 .writeInt(-1);
        } else
        {
            parcel$$22 .writeInt(1);
            writeGroupMemberRole(groupMember$$3 .groupMemberRole, parcel$$22, flags);
        }
        if (groupMember$$3 .user == null)
        {
            parcel$$22 .writeInt(-1);
        } else
        {
            parcel$$22 .writeInt(1);
            writeUser(groupMember$$3 .user, parcel$$22, flags);
        }
        if (groupMember$$3 .group == null)
        {
            parcel$$22 .writeInt(-1);
        } else
        {
            parcel$$22 .writeInt(1);
            // A member's group is written through writeGroup, which writes that group's members
            // again. A member pointing back to its own group would repeat without end, so that
            // reference has to be null when writing.
            writeGroup(groupMember$$3 .group, parcel$$22, flags);
        }
        parcel$$22 .writeSerializable(groupMember$$3 .updatedAt);
    }

    /**
     * Name then id, as readGroupMemberRole expects.
     */
    private void writeGroupMemberRole(GroupMemberRole groupMemberRole$$2, Parcel parcel$$23, int flags)
    {
        parcel$$23 .writeString(groupMemberRole$$2 .name);
        parcel$$23 .writeString(groupMemberRole$$2 .id);
    }


    /**
     * Returning 0 declares that the written contents include no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }


    /**
     * Returns the wrapped Comment. It is null when null was wrapped or when a -1 marker was read.
     */
    public Comment getParcel()
    {
        return comment$$0;
    }

    /**
     * The factory Android calls when unmarshalling. createFromParcel hands the Parcel to the
     * reading constructor.
     */
    private static final class Creator$$2 implements Parcelable.Creator<Comment$$Parcelable>
    {


        public Comment$$Parcelable createFromParcel(Parcel parcel$$24)
        {
            return new Comment$$Parcelable(parcel$$24);
        }


        /**
         * Returns an array of nulls of the requested size, for Android to fill.
         */
        public Comment$$Parcelable[] newArray(int size)
        {
            return new Comment$$Parcelable[size];
        }

    }

}
