/*
 * Flattens a DailyReport object graph into an Android Parcel and rebuilds it from one, so the
 * framework can pass the report between components as a Parcelable. writeToParcel hands the report
 * to writeDailyReport, which descends through per-type write helpers for images, comments, users,
 * roles, posts, videos, files, categories, groups and group members. The parcel constructor,
 * reached through CREATOR.createFromParcel, runs the mirror path: readDailyReport, then the
 * matching read helpers, each building a fresh object. A Parcel is a flat sequence of values with
 * no field names, so each reader must consume values in exactly the order and types its writer
 * produced. The only state is the wrapped report reference, set once by a constructor.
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
 * Wraps one DailyReport so it meets both the Android Parcelable contract and the ParcelWrapper
 * interface, whose getParcel returns the report after it has been read back.
 */
public class DailyReport$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralrovan.integramobile.models.DailyReport>
{

    /**
     * The wrapped report, which may be null and is then encoded as a lone -1 marker. It is
     * assigned only by the two constructors and read by writeToParcel and getParcel.
     */
    private com.ralrovan.integramobile.models.DailyReport dailyReport$$0;
    /**
     * Android looks up a public static field with exactly this name when it recreates a
     * Parcelable, so its modifiers and name must stay as they are.
     */
    public final static Creator$$3 CREATOR = new Creator$$3();

    /**
     * Rebuilds the wrapper from a parcel positioned at data written by writeToParcel. The leading
     * int decides the case: exactly -1 yields a null report, and any other value is taken to mean
     * a report body follows (writeToParcel only ever writes 1 there).
     */
    public DailyReport$$Parcelable(Parcel parcel$$3) {
        com.ralrovan.integramobile.models.DailyReport dailyReport;
        if (parcel$$3 .readInt() == -1) {
            dailyReport = null;
        } else {
            // Consumes the whole report body, including every nested object, leaving the parcel
            // positioned just past this report's data.
            dailyReport = readDailyReport(parcel$$3);
        }
        dailyReport$$0 = dailyReport;
    }

    /**
     * Wraps an existing report for writing; the reference is kept as given, so changes made to the
     * report before writeToParcel runs appear in what is written.
     */
    public DailyReport$$Parcelable(com.ralrovan.integramobile.models.DailyReport dailyReport$$1) {
        dailyReport$$0 = dailyReport$$1;
    }

    /**
     * Entry point the framework calls to serialize; the flags value is passed along to every
     * nested write helper.
     */
    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // -1 marks a null object, 1 precedes a written one
        if (dailyReport$$0 == null) {
            parcel$$0 .writeInt(-1);
        } else {
            parcel$$0 .writeInt(1);
            // Writes the body only after the 1 marker, so the reader sees the marker first and
            // knows to call readDailyReport.
            writeDailyReport(dailyReport$$0, parcel$$0, flags);
        }
    }

    /**
     * Mirrors writeDailyReport step by step: date, overtime flag, status, then the same sequence
     * writePost uses (images, comments, groupId, link, description, video, userId, createdAt,
     * file, id, category, user, postUsers, updatedAt, group). Adding, removing or reordering a
     * read here without the same change in writeDailyReport shifts every later read onto the wrong
     * value.
     */
    private com.ralrovan.integramobile.models.DailyReport readDailyReport(Parcel parcel$$4) {
        HashMap<String, com.ralrovan.integramobile.models.Image> imageMap;
        ArrayList<com.ralrovan.integramobile.models.Comment> commentList;
        com.ralrovan.integramobile.models.DailyReport dailyReport$$11;
        com.ralrovan.integramobile.models.DailyReport dailyReport$$10;
        Boolean overTime;
        dailyReport$$10 = new com.ralrovan.integramobile.models.DailyReport();
        // Dates travel through readSerializable and are cast back to Date, matching
        // writeSerializable on the writing side.
        dailyReport$$10 .date = ((Date) parcel$$4 .readSerializable());
        // The nullable Boolean is encoded as a presence int (negative for null) followed, only
        // when present, by 1 or 0. Example: false is written as 1 then 0, so the reader sees 1,
        // reads the second int 0 and gets false; null is a single -1 and no second int is read.
        int int$$3 = parcel$$4 .readInt();
        if (int$$3 < 0) {
            overTime = null;
        } else {
            overTime = (parcel$$4 .readInt()==1);
        }
        dailyReport$$10 .isOverTime = overTime;
        dailyReport$$10 .status = parcel$$4 .readString();
        // Maps arrive as a count followed by entries; a negative count means the map itself was
        // null, while 0 produces an empty map. Each entry is a key string then a -1/1 marker for
        // the Image. Example: {a → image, b → null} arrives as 2, "a", 1, seven image values, "b",
        // -1.
        int int$$4 = parcel$$4 .readInt();
        if (int$$4 < 0) {
            imageMap = null;
        } else {
            imageMap = new HashMap<>();
            // Loops exactly as many times as the written count, so one key and one marked value
            // are consumed per pass.
            for (int int$$5 = 0; (int$$5<int$$4); int$$5 ++) {
                String string$$0 = parcel$$4 .readString();
                com.ralrovan.integramobile.models.Image image$$0;
                if (parcel$$4 .readInt() == -1) {
                    image$$0 = null;
                } else {
                    image$$0 = readImage(parcel$$4);
                }
                // The source was a Map, so written keys are distinct and each put adds a new
                // entry; null values are kept as null entries rather than dropped.
                imageMap .put(string$$0, image$$0);
            }
        }
        dailyReport$$10 .images = imageMap;
        // Lists use the same count-then-elements layout; each element carries its own -1/1 marker,
        // so null elements are restored at their original positions.
        int int$$6 = parcel$$4 .readInt();
        if (int$$6 < 0) {
            commentList = null;
        } else {
            commentList = new ArrayList<>();
            for (int int$$7 = 0; (int$$7<int$$6); int$$7 ++) {
                com.ralrovan.integramobile.models.Comment comment;
                if (parcel$$4 .readInt() == -1) {
                    comment = null;
                } else {
                    comment = readComment(parcel$$4);
                }
                commentList .add(comment);
            }
        }
        dailyReport$$10 .comments = commentList;
        // Plain int and String fields carry no marker and are read unconditionally at this point
        // in the sequence.
        dailyReport$$10 .groupId = parcel$$4 .readInt();
        dailyReport$$10 .link = parcel$$4 .readString();
        dailyReport$$10 .description = parcel$$4 .readString();
        // Single nested objects use a one-int marker: -1 means null, anything else means the
        // object's fields follow immediately.
        com.ralrovan.integramobile.models.Video video;
        if (parcel$$4 .readInt() == -1) {
            video = null;
        } else {
            video = readVideo(parcel$$4);
        }
        dailyReport$$10 .video = video;
        dailyReport$$10 .userId = parcel$$4 .readInt();
        // createdAt sits between userId and file in the stream; moving it would misalign the file
        // marker that follows.
        dailyReport$$10 .createdAt = ((Date) parcel$$4 .readSerializable());
        com.ralrovan.integramobile.models.File file;
        if (parcel$$4 .readInt() == -1) {
            file = null;
        } else {
            file = readFile(parcel$$4);
        }
        dailyReport$$10 .file = file;
        dailyReport$$10 .id = parcel$$4 .readInt();
        com.ralrovan.integramobile.models.Category category;
        if (parcel$$4 .readInt() == -1) {
            category = null;
        } else {
            category = readCategory(parcel$$4);
        }
        dailyReport$$10 .category = category;
        com.ralrovan.integramobile.models.User user;
        if (parcel$$4 .readInt() == -1) {
            user = null;
        } else {
            user = readUser(parcel$$4);
        }
        dailyReport$$10 .user = user;
        // postUsers uses the same count and per-element marker layout as comments, but is assigned
        // to the report inside each branch rather than through a local.
        int int$$8 = parcel$$4 .readInt();
        if (int$$8 < 0) {
            dailyReport$$10 .postUsers = null;
        } else {
            ArrayList<com.ralrovan.integramobile.models.User> postUserList = new ArrayList<>();
            for (int int$$9 = 0; (int$$9<int$$8); int$$9 ++) {
                com.ralrovan.integramobile.models.User user$$0;
                if (parcel$$4 .readInt() == -1) {
                    user$$0 = null;
                } else {
                    user$$0 = readUser(parcel$$4);
                }
                postUserList .add(user$$0);
            }
            dailyReport$$10 .postUsers = postUserList;
        }
        // updatedAt is read before the group marker, matching the writer where it is written just
        // before the group.
        dailyReport$$10 .updatedAt = ((Date) parcel$$4 .readSerializable());
        Group group;
        if (parcel$$4 .readInt() == -1) {
            group = null;
        } else {
            group = readGroup(parcel$$4);
        }
        dailyReport$$10 .group = group;
        dailyReport$$11 = dailyReport$$10;
        return dailyReport$$11;
    }

    /**
     * Reads seven values in the exact order writeImage emits them: size, mime, name, width, link,
     * type, height. Ints and strings are interleaved, so swapping two reads would make a readInt
     * consume part of a string's encoding instead of merely exchanging values.
     */
    private com.ralrovan.integramobile.models.Image readImage(Parcel parcel$$5) {
        com.ralrovan.integramobile.models.Image image$$2;
        com.ralrovan.integramobile.models.Image image$$1;
        image$$1 = new com.ralrovan.integramobile.models.Image();
        image$$1 .size = parcel$$5 .readInt();
        image$$1 .mime = parcel$$5 .readString();
        image$$1 .name = parcel$$5 .readString();
        image$$1 .width = parcel$$5 .readInt();
        image$$1 .link = parcel$$5 .readString();
        image$$1 .type = parcel$$5 .readString();
        image$$1 .height = parcel$$5 .readInt();
        image$$2 = image$$1;
        return image$$2;
    }

    /**
     * Reads createdAt, id, postId, text, a marked User, userId and updatedAt, matching
     * writeComment. The comment's user is parsed by readUser as a full copy, so a user referenced
     * from several comments comes back as separate objects.
     */
    private com.ralrovan.integramobile.models.Comment readComment(Parcel parcel$$6) {
        com.ralrovan.integramobile.models.Comment comment$$1;
        com.ralrovan.integramobile.models.Comment comment$$0;
        comment$$0 = new com.ralrovan.integramobile.models.Comment();
        comment$$0 .createdAt = ((Date) parcel$$6 .readSerializable());
        comment$$0 .id = parcel$$6 .readInt();
        comment$$0 .postId = parcel$$6 .readInt();
        comment$$0 .text = parcel$$6 .readString();
        com.ralrovan.integramobile.models.User user;
        if (parcel$$6 .readInt() == -1) {
            user = null;
        } else {
            user = readUser(parcel$$6);
        }
        comment$$0 .user = user;
        comment$$0 .userId = parcel$$6 .readInt();
        comment$$0 .updatedAt = ((Date) parcel$$6 .readSerializable());
        comment$$1 = comment$$0;
        return comment$$1;
    }

    /**
     * Mirrors writeUser: marked Role, gender, passwordResetToken, photos map, posts list, then
     * createdAt and the remaining scalar fields ending with updatedAt. Posts are read with
     * readPost, which in turn can read users, comments and groups, so the call depth follows the
     * nesting depth of the written graph.
     */
    private com.ralrovan.integramobile.models.User readUser(Parcel parcel$$7) {
        HashMap<String, com.ralrovan.integramobile.models.Image> photoMap;
        ArrayList<com.ralrovan.integramobile.models.Post> postList;
        com.ralrovan.integramobile.models.User user$$4;
        com.ralrovan.integramobile.models.User user$$3;
        user$$3 = new com.ralrovan.integramobile.models.User();
        com.ralrovan.integramobile.models.Role role;
        if (parcel$$7 .readInt() == -1) {
            role = null;
        } else {
            role = readRole(parcel$$7);
        }
        user$$3 .role = role;
        user$$3 .gender = parcel$$7 .readString();
        user$$3 .passwordResetToken = parcel$$7 .readString();
        // Photos use the same count, key and marked-Image layout as a report's images map; a
        // negative count leaves the field null.
        int int$$10 = parcel$$7 .readInt();
        if (int$$10 < 0) {
            photoMap = null;
        } else {
            photoMap = new HashMap<>();
            for (int int$$11 = 0; (int$$11<int$$10); int$$11 ++) {
                String string$$1 = parcel$$7 .readString();
                com.ralrovan.integramobile.models.Image image$$3;
                if (parcel$$7 .readInt() == -1) {
                    image$$3 = null;
                } else {
                    image$$3 = readImage(parcel$$7);
                }
                photoMap .put(string$$1, image$$3);
            }
        }
        user$$3 .photos = photoMap;
        // Each post element has its own -1/1 marker and is built by readPost.
        int int$$12 = parcel$$7 .readInt();
        if (int$$12 < 0) {
            postList = null;
        } else {
            postList = new ArrayList<>();
            for (int int$$13 = 0; (int$$13<int$$12); int$$13 ++) {
                com.ralrovan.integramobile.models.Post post;
                if (parcel$$7 .readInt() == -1) {
                    post = null;
                } else {
                    post = readPost(parcel$$7);
                }
                postList .add(post);
            }
        }
        user$$3 .posts = postList;
        // From here on every value is an unmarked scalar read in writeUser's order; ten values
        // follow, ending with updatedAt.
        user$$3 .createdAt = ((Date) parcel$$7 .readSerializable());
        user$$3 .password = parcel$$7 .readString();
        user$$3 .ym = parcel$$7 .readString();
        user$$3 .name = parcel$$7 .readString();
        user$$3 .id = parcel$$7 .readInt();
        user$$3 .passwordSalt = parcel$$7 .readString();
        user$$3 .email = parcel$$7 .readString();
        user$$3 .username = parcel$$7 .readString();
        user$$3 .status = parcel$$7 .readString();
        user$$3 .updatedAt = ((Date) parcel$$7 .readSerializable());
        user$$4 = user$$3;
        return user$$4;
    }

    /**
     * Reads permissions as a count followed by bare strings with no per-item marker, because
     * writeString and readString already carry null strings themselves; then name and id, both
     * strings.
     */
    private com.ralrovan.integramobile.models.Role readRole(Parcel parcel$$8) {
        com.ralrovan.integramobile.models.Role role$$1;
        com.ralrovan.integramobile.models.Role role$$0;
        role$$0 = new com.ralrovan.integramobile.models.Role();
        int int$$14 = parcel$$8 .readInt();
        // A negative count leaves permissions null; 0 yields an empty list.
        if (int$$14 < 0) {
            role$$0 .permissions = null;
        } else {
            ArrayList<String> permissionList = new ArrayList<>();
            for (int int$$15 = 0; (int$$15<int$$14); int$$15 ++) {
                permissionList .add(parcel$$8 .readString());
            }
            role$$0 .permissions = permissionList;
        }
        role$$0 .name = parcel$$8 .readString();
        role$$0 .id = parcel$$8 .readString();
        role$$1 = role$$0;
        return role$$1;
    }

    /**
     * Uses the same layout as the tail of readDailyReport, from images through group, because
     * writePost and writeDailyReport emit those fields identically. The two are written out
     * separately, so a change to one layout has to be made in both places if they are to stay
     * identical.
     */
    private com.ralrovan.integramobile.models.Post readPost(Parcel parcel$$9) {
        HashMap<String, com.ralrovan.integramobile.models.Image> imageMap;
        ArrayList<com.ralrovan.integramobile.models.Comment> commentList;
        com.ralrovan.integramobile.models.Post post$$1;
        com.ralrovan.integramobile.models.Post post$$0;
        post$$0 = new com.ralrovan.integramobile.models.Post();
        int int$$16 = parcel$$9 .readInt();
        if (int$$16 < 0) {
            imageMap = null;
        } else {
            imageMap = new HashMap<>();
            for (int int$$17 = 0; (int$$17<int$$16); int$$17 ++) {
                String string$$2 = parcel$$9 .readString();
                com.ralrovan.integramobile.models.Image image$$5;
                if (parcel$$9 .readInt() == -1) {
                    image$$5 = null;
                } else {
                    image$$5 = readImage(parcel$$9);
                }
                imageMap .put(string$$2, image$$5);
            }
        }
        post$$0 .images = imageMap;
        int int$$18 = parcel$$9 .readInt();
        if (int$$18 < 0) {
            commentList = null;
        } else {
            commentList = new ArrayList<>();
            for (int int$$19 = 0; (int$$19<int$$18); int$$19 ++) {
                com.ralrovan.integramobile.models.Comment comment$$2;
                if (parcel$$9 .readInt() == -1) {
                    comment$$2 = null;
                } else {
                    comment$$2 = readComment(parcel$$9);
                }
                commentList .add(comment$$2);
            }
        }
        post$$0 .comments = commentList;
        post$$0 .groupId = parcel$$9 .readInt();
        post$$0 .link = parcel$$9 .readString();
        post$$0 .description = parcel$$9 .readString();
        com.ralrovan.integramobile.models.Video video$$1;
        if (parcel$$9 .readInt() == -1) {
            video$$1 = null;
        } else {
            video$$1 = readVideo(parcel$$9);
        }
        post$$0 .video = video$$1;
        post$$0 .userId = parcel$$9 .readInt();
        post$$0 .createdAt = ((Date) parcel$$9 .readSerializable());
        com.ralrovan.integramobile.models.File file$$1;
        if (parcel$$9 .readInt() == -1) {
            file$$1 = null;
        } else {
            file$$1 = readFile(parcel$$9);
        }
        post$$0 .file = file$$1;
        post$$0 .id = parcel$$9 .readInt();
        com.ralrovan.integramobile.models.Category category$$1;
        if (parcel$$9 .readInt() == -1) {
            category$$1 = null;
        } else {
            category$$1 = readCategory(parcel$$9);
        }
        post$$0 .category = category$$1;
        com.ralrovan.integramobile.models.User user$$6;
        if (parcel$$9 .readInt() == -1) {
            user$$6 = null;
        } else {
            user$$6 = readUser(parcel$$9);
        }
        post$$0 .user = user$$6;
        int int$$20 = parcel$$9 .readInt();
        if (int$$20 < 0) {
            post$$0 .postUsers = null;
        } else {
            ArrayList<com.ralrovan.integramobile.models.User> postUserList = new ArrayList<>();
            for (int int$$21 = 0; (int$$21<int$$20); int$$21 ++) {
                com.ralrovan.integramobile.models.User user$$9;
                if (parcel$$9 .readInt() == -1) {
                    user$$9 = null;
                } else {
                    user$$9 = readUser(parcel$$9);
                }
                postUserList .add(user$$9);
            }
            post$$0 .postUsers = postUserList;
        }
        post$$0 .updatedAt = ((Date) parcel$$9 .readSerializable());
        com.ralrovan.integramobile.models.Group group$$1;
        if (parcel$$9 .readInt() == -1) {
            group$$1 = null;
        } else {
            group$$1 = readGroup(parcel$$9);
        }
        post$$0 .group = group$$1;
        post$$1 = post$$0;
        return post$$1;
    }

    /**
     * Reads size, mime, name and link, the same four-field shape readFile uses, matching
     * writeVideo.
     */
    private com.ralrovan.integramobile.models.Video readVideo(Parcel parcel$$10) {
        com.ralrovan.integramobile.models.Video video$$0;
        com.ralrovan.integramobile.models.Video video;
        video = new com.ralrovan.integramobile.models.Video();
        video .size = parcel$$10 .readInt();
        video .mime = parcel$$10 .readString();
        video .name = parcel$$10 .readString();
        video .link = parcel$$10 .readString();
        video$$0 = video;
        return video$$0;
    }

    /**
     * Reads size, mime, name and link in writeFile's order.
     */
    private com.ralrovan.integramobile.models.File readFile(Parcel parcel$$11) {
        com.ralrovan.integramobile.models.File file$$3;
        com.ralrovan.integramobile.models.File file$$2;
        file$$2 = new com.ralrovan.integramobile.models.File();
        file$$2 .size = parcel$$11 .readInt();
        file$$2 .mime = parcel$$11 .readString();
        file$$2 .name = parcel$$11 .readString();
        file$$2 .link = parcel$$11 .readString();
        file$$3 = file$$2;
        return file$$3;
    }

    /**
     * Reads id, name, createdAt, description and updatedAt in writeCategory's order.
     */
    private com.ralrovan.integramobile.models.Category readCategory(Parcel parcel$$12) {
        com.ralrovan.integramobile.models.Category category$$3;
        com.ralrovan.integramobile.models.Category category$$2;
        // id and name are consumed through the constructor; Java evaluates arguments left to
        // right, so readInt runs before readString, matching writeCategory's id-then-name order.
        category$$2 = new com.ralrovan.integramobile.models.Category(parcel$$12 .readInt(), parcel$$12 .readString());
        category$$2 .createdAt = ((Date) parcel$$12 .readSerializable());
        category$$2 .description = parcel$$12 .readString();
        category$$2 .updatedAt = ((Date) parcel$$12 .readSerializable());
        category$$3 = category$$2;
        return category$$3;
    }

    /**
     * Reads the member list, the marked owner, createdAt, the images map, then name, description,
     * privacy, id and updatedAt, matching writeGroup. Each member is read with readGroupMember,
     * which can itself read a nested group, so groups and members alternate to whatever depth the
     * writer produced.
     */
    private com.ralrovan.integramobile.models.Group readGroup(Parcel parcel$$13) {
        HashMap<String, com.ralrovan.integramobile.models.Image> imageMap;
        ArrayList<com.ralrovan.integramobile.models.GroupMember> memberList;
        com.ralrovan.integramobile.models.Group group$$5;
        com.ralrovan.integramobile.models.Group group$$4;
        group$$4 = new com.ralrovan.integramobile.models.Group();
        int int$$24 = parcel$$13 .readInt();
        if (int$$24 < 0) {
            memberList = null;
        } else {
            memberList = new ArrayList<>();
            for (int int$$25 = 0; (int$$25<int$$24); int$$25 ++) {
                com.ralrovan.integramobile.models.GroupMember groupMember;
                if (parcel$$13 .readInt() == -1) {
                    groupMember = null;
                } else {
                    groupMember = readGroupMember(parcel$$13);
                }
                memberList .add(groupMember);
            }
        }
        group$$4 .groupMembers = memberList;
        // The owner is a full User read through readUser, not a reference to any user read
        // elsewhere.
        com.ralrovan.integramobile.models.User user$$10;
        if (parcel$$13 .readInt() == -1) {
            user$$10 = null;
        } else {
            user$$10 = readUser(parcel$$13);
        }
        group$$4 .owner = user$$10;
        group$$4 .createdAt = ((Date) parcel$$13 .readSerializable());
        int int$$26 = parcel$$13 .readInt();
        if (int$$26 < 0) {
            imageMap = null;
        } else {
            imageMap = new HashMap<>();
            for (int int$$27 = 0; (int$$27<int$$26); int$$27 ++) {
                String string$$3 = parcel$$13 .readString();
                com.ralrovan.integramobile.models.Image image$$7;
                if (parcel$$13 .readInt() == -1) {
                    image$$7 = null;
                } else {
                    image$$7 = readImage(parcel$$13);
                }
                imageMap .put(string$$3, image$$7);
            }
        }
        group$$4 .images = imageMap;
        // The four scalars and updatedAt come last, after both collections and the owner have been
        // consumed.
        group$$4 .name = parcel$$13 .readString();
        group$$4 .description = parcel$$13 .readString();
        group$$4 .privacy = parcel$$13 .readString();
        group$$4 .id = parcel$$13 .readInt();
        group$$4 .updatedAt = ((Date) parcel$$13 .readSerializable());
        group$$5 = group$$4;
        return group$$5;
    }

    /**
     * Reads createdAt, a marked role, a marked user, a marked group and updatedAt, in
     * writeGroupMember's order.
     */
    private com.ralrovan.integramobile.models.GroupMember readGroupMember(Parcel parcel$$14) {
        com.ralrovan.integramobile.models.GroupMember groupMember$$1;
        com.ralrovan.integramobile.models.GroupMember groupMember$$0;
        groupMember$$0 = new com.ralrovan.integramobile.models.GroupMember();
        groupMember$$0 .createdAt = ((Date) parcel$$14 .readSerializable());
        com.ralrovan.integramobile.models.GroupMemberRole groupMemberRole;
        if (parcel$$14 .readInt() == -1) {
            groupMemberRole = null;
        } else {
            groupMemberRole = readGroupMemberRole(parcel$$14);
        }
        groupMember$$0 .groupMemberRole = groupMemberRole;
        com.ralrovan.integramobile.models.User user$$12;
        if (parcel$$14 .readInt() == -1) {
            user$$12 = null;
        } else {
            user$$12 = readUser(parcel$$14);
        }
        groupMember$$0 .user = user$$12;
        com.ralrovan.integramobile.models.Group group$$6;
        // A non-null marker here re-enters readGroup, which is how a group nested inside a member
        // is restored.
        if (parcel$$14 .readInt() == -1) {
            group$$6 = null;
        } else {
            group$$6 = readGroup(parcel$$14);
        }
        groupMember$$0 .group = group$$6;
        groupMember$$0 .updatedAt = ((Date) parcel$$14 .readSerializable());
        groupMember$$1 = groupMember$$0;
        return groupMember$$1;
    }

    /**
     * Reads two strings, name then id; id is a String here, unlike the int ids of users, posts and
     * groups.
     */
    private com.ralrovan.integramobile.models.GroupMemberRole readGroupMemberRole(Parcel parcel$$15) {
        com.ralrovan.integramobile.models.GroupMemberRole groupMemberRole$$1;
        com.ralrovan.integramobile.models.GroupMemberRole groupMemberRole$$0;
        groupMemberRole$$0 = new com.ralrovan.integramobile.models.GroupMemberRole();
        groupMemberRole$$0 .name = parcel$$15 .readString();
        groupMemberRole$$0 .id = parcel$$15 .readString();
        groupMemberRole$$1 = groupMemberRole$$0;
        return groupMemberRole$$1;
    }

    /**
     * Writes report fields in the fixed order readDailyReport expects. Every reference-typed field
     * except Strings and Dates gets an explicit null check and marker here; Strings and Dates go
     * straight to writeString and writeSerializable.
     */
    private void writeDailyReport(com.ralrovan.integramobile.models.DailyReport dailyReport$$3, Parcel parcel$$1, int flags$$1) {
        parcel$$1 .writeSerializable(dailyReport$$3 .date);
        // A null Boolean costs one int and a present one costs two; the reader's negative check on
        // the first int tells it whether the second exists.
        if (dailyReport$$3 .isOverTime == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            parcel$$1 .writeInt((dailyReport$$3 .isOverTime?1 :0));
        }
        parcel$$1 .writeString(dailyReport$$3 .status);
        if (dailyReport$$3 .images == null) {
            parcel$$1 .writeInt(-1);
        } else {
            // The size written here is the loop count readDailyReport uses, so the loop below must
            // emit exactly one key and one marked value per entry.
            parcel$$1 .writeInt(dailyReport$$3 .images.size());
            for (Map.Entry<String, com.ralrovan.integramobile.models.Image> entry$$0 : dailyReport$$3 .images.entrySet()) {
                parcel$$1 .writeString(entry$$0 .getKey());
                if (entry$$0 .getValue() == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(1);
                    writeImage(entry$$0 .getValue(), parcel$$1, flags$$1);
                }
            }
        }
        if (dailyReport$$3 .comments == null) {
            parcel$$1 .writeInt(-1);
        } else {
            // The count covers null elements too; each gets a -1 marker instead of being skipped,
            // so positions are preserved.
            parcel$$1 .writeInt(dailyReport$$3 .comments.size());
            for (com.ralrovan.integramobile.models.Comment comment$$4 : dailyReport$$3 .comments) {
                if (comment$$4 == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(1);
                    writeComment(comment$$4, parcel$$1, flags$$1);
                }
            }
        }
        // From here the sequence matches writePost exactly, which lets readPost and the tail of
        // readDailyReport share one layout.
        parcel$$1 .writeInt(dailyReport$$3 .groupId);
        parcel$$1 .writeString(dailyReport$$3 .link);
        parcel$$1 .writeString(dailyReport$$3 .description);
        if (dailyReport$$3 .video == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            writeVideo(dailyReport$$3 .video, parcel$$1, flags$$1);
        }
        parcel$$1 .writeInt(dailyReport$$3 .userId);
        parcel$$1 .writeSerializable(dailyReport$$3 .createdAt);
        if (dailyReport$$3 .file == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            writeFile(dailyReport$$3 .file, parcel$$1, flags$$1);
        }
        parcel$$1 .writeInt(dailyReport$$3 .id);
        if (dailyReport$$3 .category == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            writeCategory(dailyReport$$3 .category, parcel$$1, flags$$1);
        }
        if (dailyReport$$3 .user == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            writeUser(dailyReport$$3 .user, parcel$$1, flags$$1);
        }
        if (dailyReport$$3 .postUsers == null) {
            parcel$$1 .writeInt(-1);
        } else {
            // Each post user is written as a full User copy through writeUser.
            parcel$$1 .writeInt(dailyReport$$3 .postUsers.size());
            for (com.ralrovan.integramobile.models.User user$$5: dailyReport$$3 .postUsers) {
                if (user$$5 == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(1);
                    writeUser(user$$5, parcel$$1, flags$$1);
                }
            }
        }
        parcel$$1 .writeSerializable(dailyReport$$3 .updatedAt);
        if (dailyReport$$3 .group == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            // The group is written last, so readDailyReport ends after consuming it.
            writeGroup(dailyReport$$3 .group, parcel$$1, flags$$1);
        }
    }

    /**
     * Writes the seven Image fields with no marker of its own; each caller writes the -1/1 marker
     * first and calls this only for non-null images.
     */
    private void writeImage(com.ralrovan.integramobile.models.Image image$$6, Parcel parcel$$18, int flags$$0) {
        parcel$$18 .writeInt(image$$6 .size);
        parcel$$18 .writeString(image$$6 .mime);
        parcel$$18 .writeString(image$$6 .name);
        parcel$$18 .writeInt(image$$6 .width);
        parcel$$18 .writeString(image$$6 .link);
        parcel$$18 .writeString(image$$6 .type);
        parcel$$18 .writeInt(image$$6 .height);
    }

    /**
     * Writes createdAt, id, postId, text, a marked user, userId and updatedAt; the user is a full
     * nested copy.
     */
    private void writeComment(com.ralrovan.integramobile.models.Comment comment$$3, Parcel parcel$$16, int flags$$5) {
        parcel$$16 .writeSerializable(comment$$3 .createdAt);
        parcel$$16 .writeInt(comment$$3 .id);
        parcel$$16 .writeInt(comment$$3 .postId);
        parcel$$16 .writeString(comment$$3 .text);
        if (comment$$3 .user == null) {
            parcel$$16 .writeInt(-1);
        } else {
            parcel$$16 .writeInt(1);
            writeUser(comment$$3 .user, parcel$$16, flags$$5);
        }
        parcel$$16 .writeInt(comment$$3 .userId);
        parcel$$16 .writeSerializable(comment$$3 .updatedAt);
    }

    /**
     * Each user reference (report user, post users, comment authors, group owners, member users)
     * goes through here and writes a full copy, including its posts, which write their own users
     * in turn. A user reached by several paths is written once per path and read back as separate
     * objects.
     */
    private void writeUser(com.ralrovan.integramobile.models.User user$$1, Parcel parcel$$21, int flags$$2) {
        if (user$$1 .role == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writeRole(user$$1 .role, parcel$$21, flags$$2);
        }
        parcel$$21 .writeString(user$$1 .gender);
        parcel$$21 .writeString(user$$1 .passwordResetToken);
        if (user$$1 .photos == null) {
            parcel$$21 .writeInt(-1);
        } else {
            // Photos use the shared map layout: size, then per entry a key and a marked Image.
            parcel$$21 .writeInt(user$$1 .photos.size());
            for (Map.Entry<String, com.ralrovan.integramobile.models.Image> entry$$1 : user$$1 .photos.entrySet()) {
                parcel$$21 .writeString(entry$$1 .getKey());
                if (entry$$1 .getValue() == null) {
                    parcel$$21 .writeInt(-1);
                } else {
                    parcel$$21 .writeInt(1);
                    writeImage(entry$$1 .getValue(), parcel$$21, flags$$2);
                }
            }
        }
        if (user$$1 .posts == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(user$$1 .posts.size());
            for (com.ralrovan.integramobile.models.Post post$$7 : user$$1 .posts) {
                if (post$$7 == null) {
                    parcel$$21 .writeInt(-1);
                } else {
                    parcel$$21 .writeInt(1);
                    writePost(post$$7, parcel$$21, flags$$2);
                }
            }
        }
        // The scalar tail starts here; its order must match the reads in readUser from createdAt
        // to updatedAt.
        parcel$$21 .writeSerializable(user$$1 .createdAt);
        parcel$$21 .writeString(user$$1 .password);
        parcel$$21 .writeString(user$$1 .ym);
        parcel$$21 .writeString(user$$1 .name);
        parcel$$21 .writeInt(user$$1 .id);
        parcel$$21 .writeString(user$$1 .passwordSalt);
        parcel$$21 .writeString(user$$1 .email);
        parcel$$21 .writeString(user$$1 .username);
        parcel$$21 .writeString(user$$1 .status);
        parcel$$21 .writeSerializable(user$$1 .updatedAt);
    }

    /**
     * Permissions are written as a count and bare strings; only the list itself gets a -1 null
     * marker.
     */
    private void writeRole(com.ralrovan.integramobile.models.Role role$$3, Parcel parcel$$19, int flags$$3) {
        if (role$$3 .permissions == null) {
            parcel$$19 .writeInt(-1);
        } else {
            parcel$$19 .writeInt(role$$3 .permissions.size());
            for (String string$$5 : role$$3 .permissions) {
                parcel$$19 .writeString(string$$5);
            }
        }
        parcel$$19 .writeString(role$$3 .name);
        parcel$$19 .writeString(role$$3 .id);
    }

    /**
     * Writes the same sequence as writeDailyReport after its status field, ending with the marked
     * group.
     */
    private void writePost(com.ralrovan.integramobile.models.Post post$$3, Parcel parcel$$22, int flags$$4) {
        if (post$$3 .images == null) {
            parcel$$22 .writeInt(-1);
        } else {
            parcel$$22 .writeInt(post$$3 .images.size());
            for (Map.Entry<String, com.ralrovan.integramobile.models.Image> entry$$2 : post$$3 .images.entrySet()) {
                parcel$$22 .writeString(entry$$2 .getKey());
                if (entry$$2 .getValue() == null) {
                    parcel$$22 .writeInt(-1);
                } else {
                    parcel$$22 .writeInt(1);
                    writeImage(entry$$2 .getValue(), parcel$$22, flags$$4);
                }
            }
        }
        if (post$$3 .comments == null) {
            parcel$$22 .writeInt(-1);
        } else {
            parcel$$22 .writeInt(post$$3 .comments.size());
            for (com.ralrovan.integramobile.models.Comment comment$$8 : post$$3 .comments) {
                if (comment$$8 == null) {
                    parcel$$22 .writeInt(-1);
                } else {
                    parcel$$22 .writeInt(1);
                    writeComment(comment$$8, parcel$$22, flags$$4);
                }
            }
        }
        // Scalars between the collections and the video marker are unmarked and must stay in this
        // order for readPost.
        parcel$$22 .writeInt(post$$3 .groupId);
        parcel$$22 .writeString(post$$3 .link);
        parcel$$22 .writeString(post$$3 .description);
        if (post$$3 .video == null) {
            parcel$$22 .writeInt(-1);
        } else {
            parcel$$22 .writeInt(1);
            writeVideo(post$$3 .video, parcel$$22, flags$$4);
        }
        parcel$$22 .writeInt(post$$3 .userId);
        parcel$$22 .writeSerializable(post$$3 .createdAt);
        if (post$$3 .file == null) {
            parcel$$22 .writeInt(-1);
        } else {
            parcel$$22 .writeInt(1);
            writeFile(post$$3 .file, parcel$$22, flags$$4);
        }
        parcel$$22 .writeInt(post$$3 .id);
        if (post$$3 .category == null) {
            parcel$$22 .writeInt(-1);
        } else {
            parcel$$22 .writeInt(1);
            writeCategory(post$$3 .category, parcel$$22, flags$$4);
        }
        if (post$$3 .user == null) {
            parcel$$22 .writeInt(-1);
        } else {
            parcel$$22 .writeInt(1);
            writeUser(post$$3 .user, parcel$$22, flags$$4);
        }
        if (post$$3 .postUsers == null) {
            parcel$$22 .writeInt(-1);
        } else {
            parcel$$22 .writeInt(post$$3 .postUsers.size());
            for (com.ralrovan.integramobile.models.User user$$7 : post$$3 .postUsers) {
                if (user$$7 == null) {
                    parcel$$22 .writeInt(-1);
                } else {
                    parcel$$22 .writeInt(1);
                    writeUser(user$$7, parcel$$22, flags$$4);
                }
            }
        }
        parcel$$22 .writeSerializable(post$$3 .updatedAt);
        if (post$$3 .group == null) {
            parcel$$22 .writeInt(-1);
        } else {
            parcel$$22 .writeInt(1);
            writeGroup(post$$3 .group, parcel$$22, flags$$4);
        }
    }

    /**
     * Writes size, mime, name and link; the caller has already written the presence marker.
     */
    private void writeVideo(com.ralrovan.integramobile.models.Video video$$3, Parcel parcel$$23, int flags$$6) {
        parcel$$23 .writeInt(video$$3 .size);
        parcel$$23 .writeString(video$$3 .mime);
        parcel$$23 .writeString(video$$3 .name);
        parcel$$23 .writeString(video$$3 .link);
    }

    /**
     * Writes size, mime, name and link in the order readFile reads them.
     */
    private void writeFile(com.ralrovan.integramobile.models.File file$$4, Parcel parcel$$24, int flags$$7) {
        parcel$$24 .writeInt(file$$4 .size);
        parcel$$24 .writeString(file$$4 .mime);
        parcel$$24 .writeString(file$$4 .name);
        parcel$$24 .writeString(file$$4 .link);
    }

    /**
     * id and name go first because readCategory passes them straight into the Category constructor
     * before setting the rest.
     */
    private void writeCategory(com.ralrovan.integramobile.models.Category category$$4, Parcel parcel$$17, int flags$$8) {
        parcel$$17 .writeInt(category$$4 .id);
        parcel$$17 .writeString(category$$4 .name);
        parcel$$17 .writeSerializable(category$$4 .createdAt);
        parcel$$17 .writeString(category$$4 .description);
        parcel$$17 .writeSerializable(category$$4 .updatedAt);
    }

    /**
     * Writes the member list, the marked owner, createdAt, the images map, then name, description,
     * privacy, id and updatedAt.
     */
    private void writeGroup(com.ralrovan.integramobile.models.Group group$$3, Parcel parcel$$26, int flags$$9) {
        if (group$$3 .groupMembers == null) {
            parcel$$26 .writeInt(-1);
        } else {
            // Members are written through writeGroupMember, which can write a nested group back
            // through this method; the recursion stops where a member's group is null or a group's
            // member list is null or empty.
            parcel$$26 .writeInt(group$$3 .groupMembers.size());
            for (com.ralrovan.integramobile.models.GroupMember groupMember$$7: group$$3 .groupMembers) {
                if (groupMember$$7 == null) {
                    parcel$$26 .writeInt(-1);
                } else {
                    parcel$$26 .writeInt(1);
                    writeGroupMember(groupMember$$7, parcel$$26, flags$$9);
                }
            }
        }
        // The owner is written as a full User copy, including that user's posts.
        if (group$$3 .owner == null) {
            parcel$$26 .writeInt(-1);
        } else {
            parcel$$26 .writeInt(1);
            writeUser(group$$3 .owner, parcel$$26, flags$$9);
        }
        parcel$$26 .writeSerializable(group$$3 .createdAt);
        if (group$$3 .images == null) {
            parcel$$26 .writeInt(-1);
        } else {
            parcel$$26 .writeInt(group$$3 .images.size());
            for (Map.Entry<String, com.ralrovan.integramobile.models.Image> entry$$3 : group$$3 .images.entrySet()) {
                parcel$$26 .writeString(entry$$3 .getKey());
                if (entry$$3 .getValue() == null) {
                    parcel$$26 .writeInt(-1);
                } else {
                    parcel$$26 .writeInt(1);
                    writeImage(entry$$3 .getValue(), parcel$$26, flags$$9);
                }
            }
        }
        parcel$$26 .writeString(group$$3 .name);
        parcel$$26 .writeString(group$$3 .description);
        parcel$$26 .writeString(group$$3 .privacy);
        parcel$$26 .writeInt(group$$3 .id);
        parcel$$26 .writeSerializable(group$$3 .updatedAt);
    }

    /**
     * Writes createdAt, a marked role, a marked user, a marked group and updatedAt, matching
     * readGroupMember.
     */
    private void writeGroupMember(com.ralrovan.integramobile.models.GroupMember groupMember$$3, Parcel parcel$$27, int flags$$10) {
        parcel$$27 .writeSerializable(groupMember$$3 .createdAt);
        if (groupMember$$3 .groupMemberRole == null) {
            parcel$$27 .writeInt(-1);
        } else {
            parcel$$27 .writeInt(1);
            writeGroupMemberRole(groupMember$$3 .groupMemberRole, parcel$$27, flags$$10);
        }
        if (groupMember$$3 .user == null) {
            parcel$$27 .writeInt(-1);
        } else {
            parcel$$27 .writeInt(1);
            writeUser(groupMember$$3 .user, parcel$$27, flags$$10);
        }
        if (groupMember$$3 .group == null) {
            parcel$$27 .writeInt(-1);
        } else {
            parcel$$27 .writeInt(1);
            writeGroup(groupMember$$3 .group, parcel$$27, flags$$10);
        }
        parcel$$27 .writeSerializable(groupMember$$3 .updatedAt);
    }

    /**
     * Writes name then id, both strings, as readGroupMemberRole expects.
     */
    private void writeGroupMemberRole(com.ralrovan.integramobile.models.GroupMemberRole groupMemberRole$$3, Parcel parcel$$25, int flags$$11) {
        parcel$$25 .writeString(groupMemberRole$$3 .name);
        parcel$$25 .writeString(groupMemberRole$$3 .id);
    }

    /**
     * Returns a bitmask of special contents; 0 declares that the parcel holds no file descriptors
     * or other special objects.
     */
    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Returns the wrapped report, which is null when the parcel held the -1 marker or when the
     * wrapper was built around null.
     */
    @Override
    public com.ralrovan.integramobile.models.DailyReport getParcel() {
        return dailyReport$$0;
    }

    /**
     * Factory reached through CREATOR; Android calls it to rebuild single wrappers and arrays of
     * them.
     */
    private static final class Creator$$3 implements Parcelable.Creator<DailyReport$$Parcelable> {

        /**
         * Delegates to the parcel constructor, so every read begins at the report's leading null
         * marker.
         */
        @Override
        public DailyReport$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new DailyReport$$Parcelable(parcel$$2);
        }

        /**
         * Allocates an array of the requested length whose slots all start as null, as Java
         * initializes object arrays.
         */
        @Override
        public DailyReport$$Parcelable[] newArray(int size) {
            return new DailyReport$$Parcelable[size] ;
        }

    }

}
