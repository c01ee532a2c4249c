/*
 * Carries a Notification, and every object reachable from it, through an Android Parcel by writing
 * and reading each field in a fixed order. writeToParcel writes a presence flag and then calls
 * writeNotification, which descends through the other write helpers: sender User, Role, photos,
 * Posts, Comments, Video, File, Category, post users, Group, GroupMembers and their roles. Reading
 * runs the same path in mirror image: CREATOR.createFromParcel calls the Parcel constructor, which
 * checks the flag and descends through the read helpers. A Parcel holds values by position, with
 * no field names, so each readX must consume exactly the fields, markers and order that its writeX
 * produced. A nullable reference is preceded by an int, -1 for null or 1 for present, and a
 * collection is preceded by -1 for null or by its element count.
 */
package com.ralrovan.integramobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Implements Android's Parcelable so the wrapper can travel in a Parcel, and Parceler's
 * ParcelWrapper so callers can get the Notification back through getParcel.
 */
@SuppressWarnings("ALL")
public class Notification$$Parcelable
    implements Parcelable, ParcelWrapper<Notification>
{

  /**
   * The wrapped Notification, set by either constructor. It may be null, in which case
   * writeToParcel writes only the -1 marker.
   */
  private Notification notification;
  /**
   * Android finds this public static field by its name CREATOR when it rebuilds the object, so the
   * field must keep that name and stay public and static.
   */
  public static final Notification$$Parcelable.ParcelCreator CREATOR = new Notification$$Parcelable.ParcelCreator();

  /**
   * Bridges Android's unmarshalling to this class. It is private, and callers reach it only
   * through the public CREATOR field.
   */
  private static final class ParcelCreator
      implements Parcelable.Creator<Notification$$Parcelable>
  {


    @Override
    public Notification$$Parcelable createFromParcel(Parcel parcel)
    {
      // All reading happens in the Parcel constructor. This method only hands the Parcel over.
      return new Notification$$Parcelable(parcel);
    }

    @Override
    public Notification$$Parcelable[] newArray(int size) {
      // Returns an array of the requested length with every slot null. Android uses it when it
      // needs a typed array of these wrappers.
      return new Notification$$Parcelable[size];
    }

  }
  public Notification$$Parcelable(Parcel parcel) {


    // Consumes the presence flag written by writeToParcel. Only -1 gives null. Any other value,
    // which the writer sets to 1, leads on to a full read of the Notification that follows.
    this.notification = (parcel .readInt() == -1)?null:readNotification(parcel);
  }

  /**
   * Keeps a reference to the given object. Nothing is read or written until writeToParcel is
   * called.
   */
  public Notification$$Parcelable(Notification notification) {


    this.notification = notification;
  }

  public void writeToParcel(Parcel parcel, int flags) {


    // The marker must come before the Notification's fields so that the Parcel constructor knows
    // whether any fields follow.
    if (notification == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeNotification(notification, parcel, flags);
    }
  }

  /**
   * Reads in the same order that writeNotification writes: createdAt, sender flag and User,
   * referenceType, id, message, referenceId, status, updatedAt. Moving one line on either side
   * shifts every later value into the wrong field.
   */
  private com.ralrovan.integramobile.models.Notification readNotification(Parcel parcel) {
    Notification notification = new Notification();

    // readSerializable returns a Serializable, so the result is cast back to Date. A null
    // reference passes through the cast unchanged.
    notification . createdAt = ( java.util.Date ) parcel .readSerializable();
    // The sender has its own flag, so a Notification with no sender reads back with a null sender
    // and no User fields are consumed.
    notification . sender = (parcel .readInt() == -1)?null:readUser(parcel);
    notification . referenceType = parcel .readString();
    notification . id = parcel .readInt();
    notification . message = parcel .readString();
    notification . referenceId = parcel .readInt();
    notification . status = parcel .readString();
    notification . updatedAt = ( java.util.Date ) parcel .readSerializable();
    return notification;
  }

  private com.ralrovan.integramobile.models.User readUser(Parcel parcel) {
    User user = new User();

    // Mirrors writeUser field by field. The role flag comes first, then gender and the reset
    // token, then the photos map and the posts list, then the scalar fields.
    user . role = (parcel .readInt() == -1)?null:readRole(parcel);
    user . gender = parcel .readString();
    user . passwordResetToken = parcel .readString();
    // A negative count means the map was null, zero gives an empty map, and n means n entries
    // follow. For example, a count of 2 followed by key, 1, Image fields, key, -1 gives two
    // entries, the second with a null value.
    int photoCount = parcel .readInt();
    java.util.HashMap<java.lang.String,com.ralrovan.integramobile.models.Image> photos;
    if (photoCount < 0) {
      photos = null;
    } else {
      photos = new java.util.HashMap<java.lang.String,com.ralrovan.integramobile.models.Image>();
      for (int index = 0; index < photoCount; index++) {
        java.lang.String key = parcel .readString();
        // Each map value has its own presence flag, so a null value under a real key is rebuilt as
        // null rather than being dropped.
        com.ralrovan.integramobile.models.Image image = (parcel .readInt() == -1)?null:readImage(parcel);    
        photos .put(key, image);
      }
    }
    user . photos = photos;
    // Same counting rule as photos. Each list element then carries its own -1 or 1 flag before any
    // Post fields.
    int postCount = parcel .readInt();
    java.util.ArrayList<com.ralrovan.integramobile.models.Post> posts;
    if (postCount < 0) {
      posts = null;
    } else {
      posts = new java.util.ArrayList<com.ralrovan.integramobile.models.Post>();
      for (int index = 0; index < postCount; index++) {
        // readPost can call readUser again, for the post's author and for its users, so nested
        // data is read by recursion as deep as it was written.
        com.ralrovan.integramobile.models.Post post = (parcel .readInt() == -1)?null:readPost(parcel);
        posts .add(post);
      }
    }
    user . posts = posts;
    user . createdAt = ( java.util.Date ) parcel .readSerializable();
    user . password = parcel .readString();
    user . ym = parcel .readString();
    user . name = parcel .readString();
    user . id = parcel .readInt();
    user . passwordSalt = parcel .readString();
    user . email = parcel .readString();
    user . username = parcel .readString();
    user . status = parcel .readString();
    user . updatedAt = ( java.util.Date ) parcel .readSerializable();
    return user;
  }

  private com.ralrovan.integramobile.models.Role readRole(Parcel parcel) {
    Role role = new Role();

    // Permissions are plain strings written with no per-element flag, so this loop reads exactly
    // one string for each counted element.
    int permissionCount = parcel .readInt();
    java.util.ArrayList<java.lang.String> permissions;
    if (permissionCount < 0) {
      permissions = null;
    } else {
      permissions = new java.util.ArrayList<java.lang.String>();
      for (int index = 0; index < permissionCount; index++) {
        java.lang.String permission = parcel .readString();
        permissions .add(permission);
      }
    }
    role . permissions = permissions;
    role . name = parcel .readString();
    // Role's id is read as a string, unlike User's int id, which matches writeString in writeRole.
    role . id = parcel .readString();
    return role;
  }

  /**
   * Image fields alternate between ints and strings: size, mime, name, width, link, type, height.
   * The order must match writeImage exactly, or a string read would land where an int was written.
   */
  private com.ralrovan.integramobile.models.Image readImage(Parcel parcel) {
    Image image = new Image();

    image . size = parcel .readInt();
    image . mime = parcel .readString();
    image . name = parcel .readString();
    image . width = parcel .readInt();
    image . link = parcel .readString();
    image . type = parcel .readString();
    image . height = parcel .readInt();
    return image;
  }

  /**
   * Mirrors writePost: the images map, the comments list, groupId, link, description, video,
   * userId, createdAt, file, id, category, user, the postUsers list, updatedAt, and the group last
   * of all.
   */
  private com.ralrovan.integramobile.models.Post readPost(Parcel parcel) {
    Post post = new Post();

    int imageCount = parcel .readInt();
    java.util.HashMap<java.lang.String,com.ralrovan.integramobile.models.Image> images;
    if (imageCount < 0) {
      images = null;
    } else {
      images = new java.util.HashMap<java.lang.String,com.ralrovan.integramobile.models.Image>();
      for (int index = 0; index < imageCount; index++) {
        java.lang.String key = parcel .readString();
        com.ralrovan.integramobile.models.Image image = (parcel .readInt() == -1)?null:readImage(parcel);    
        images .put(key, image);
      }
    }
    post . images = images;
    // The comment count follows the same rule as the other lists: negative means null, otherwise
    // that many flagged elements follow.
    int commentCount = parcel .readInt();
    java.util.ArrayList<com.ralrovan.integramobile.models.Comment> comments;
    if (commentCount < 0) {
      comments = null;
    } else {
      comments = new java.util.ArrayList<com.ralrovan.integramobile.models.Comment>();
      for (int index = 0; index < commentCount; index++) {
        com.ralrovan.integramobile.models.Comment comment = (parcel .readInt() == -1)?null:readComment(parcel);
        comments .add(comment);
      }
    }
    post . comments = comments;
    post . groupId = parcel .readInt();
    post . link = parcel .readString();
    post . description = parcel .readString();
    // Video, File, Category, User and Group each sit behind their own 1 or -1 flag, so each can be
    // absent on its own.
    post . video = (parcel .readInt() == -1)?null:readVideo(parcel);
    post . userId = parcel .readInt();
    post . createdAt = ( java.util.Date ) parcel .readSerializable();
    post . file = (parcel .readInt() == -1)?null:readFile(parcel);
    post . id = parcel .readInt();
    post . category = (parcel .readInt() == -1)?null:readCategory(parcel);
    post . user = (parcel .readInt() == -1)?null:readUser(parcel);
    // postUsers is a separate list from the single post.user above, and each of its entries is a
    // full User read through readUser.
    int postUserCount = parcel .readInt();
    java.util.ArrayList<com.ralrovan.integramobile.models.User> postUsers;
    if (postUserCount < 0) {
      postUsers = null;
    } else {
      postUsers = new java.util.ArrayList<com.ralrovan.integramobile.models.User>();
      for (int index = 0; index < postUserCount; index++) {
        com.ralrovan.integramobile.models.User postUser = (parcel .readInt() == -1)?null:readUser(parcel);
        postUsers .add(postUser);
      }
    }
    post . postUsers = postUsers;
    post . updatedAt = ( java.util.Date ) parcel .readSerializable();
    post . group = (parcel .readInt() == -1)?null:readGroup(parcel);
    return post;
  }

  private com.ralrovan.integramobile.models.Comment readComment(Parcel parcel) {
    Comment comment = new Comment();

    comment . createdAt = ( java.util.Date ) parcel .readSerializable();
    comment . id = parcel .readInt();
    comment . postId = parcel .readInt();
    comment . text = parcel .readString();
    comment . user = (parcel .readInt() == -1)?null:readUser(parcel);
    comment . userId = parcel .readInt();
    comment . updatedAt = ( java.util.Date ) parcel .readSerializable();
    return comment;
  }

  private com.ralrovan.integramobile.models.Video readVideo(Parcel parcel) {
    Video video = new Video();

    video . size = parcel .readInt();
    video . mime = parcel .readString();
    video . name = parcel .readString();
    video . link = parcel .readString();
    return video;
  }

  private com.ralrovan.integramobile.models.File readFile(Parcel parcel) {
    File file = new File();

    file . size = parcel .readInt();
    file . mime = parcel .readString();
    file . name = parcel .readString();
    file . link = parcel .readString();
    return file;
  }

  /**
   * Category is built through a constructor that takes id and name, so these two values are read
   * into locals before the object exists. writeCategory writes them first to match.
   */
  private com.ralrovan.integramobile.models.Category readCategory(Parcel parcel) {
    int id = parcel .readInt();
    java.lang.String name;
    name = parcel .readString();
    Category category = new Category(id, name);

    // The remaining Category fields are assigned after construction, in writeCategory's order:
    // createdAt, description, updatedAt.
    category . createdAt = ( java.util.Date ) parcel .readSerializable();
    category . description = parcel .readString();
    category . updatedAt = ( java.util.Date ) parcel .readSerializable();
    return category;
  }

  /**
   * Mirrors writeGroup: the members list, the owner flag and User, createdAt, the images map, then
   * name, description, privacy, id and updatedAt.
   */
  private com.ralrovan.integramobile.models.Group readGroup(Parcel parcel) {
    Group group = new Group();

    int memberCount = parcel .readInt();
    java.util.ArrayList<com.ralrovan.integramobile.models.GroupMember> groupMembers;
    if (memberCount < 0) {
      groupMembers = null;
    } else {
      groupMembers = new java.util.ArrayList<com.ralrovan.integramobile.models.GroupMember>();
      for (int index = 0; index < memberCount; index++) {
        // readGroupMember can call readGroup for the member's own group, so groups and members
        // nest to whatever depth the writer produced.
        com.ralrovan.integramobile.models.GroupMember groupMember = (parcel .readInt() == -1)?null:readGroupMember(parcel);
        groupMembers .add(groupMember);
      }
    }
    group . groupMembers = groupMembers;
    // The owner is a full User and is read through the same readUser path as a notification
    // sender.
    group . owner = (parcel .readInt() == -1)?null:readUser(parcel);
    group . createdAt = ( java.util.Date ) parcel .readSerializable();
    int imageCount = parcel .readInt();
    java.util.HashMap<java.lang.String,com.ralrovan.integramobile.models.Image> images;
    if (imageCount < 0) {
      images = null;
    } else {
      images = new java.util.HashMap<java.lang.String,com.ralrovan.integramobile.models.Image>();
      for (int index = 0; index < imageCount; index++) {
        java.lang.String key = parcel .readString();
        com.ralrovan.integramobile.models.Image image = (parcel .readInt() == -1)?null:readImage(parcel);    
        images .put(key, image);
      }
    }
    group . images = images;
    group . name = parcel .readString();
    group . description = parcel .readString();
    group . privacy = parcel .readString();
    group . id = parcel .readInt();
    group . updatedAt = ( java.util.Date ) parcel .readSerializable();
    return group;
  }

  /**
   * Mirrors writeGroupMember: createdAt, then three flagged references (role, user and group),
   * then updatedAt.
   */
  private com.ralrovan.integramobile.models.GroupMember readGroupMember(Parcel parcel) {
    GroupMember groupMember = new GroupMember();

    groupMember . createdAt = ( java.util.Date ) parcel .readSerializable();
    groupMember . groupMemberRole = (parcel .readInt() == -1)?null:readGroupMemberRole(parcel);
    groupMember . user = (parcel .readInt() == -1)?null:readUser(parcel);
    groupMember . group = (parcel .readInt() == -1)?null:readGroup(parcel);
    groupMember . updatedAt = ( java.util.Date ) parcel .readSerializable();
    return groupMember;
  }

  /**
   * GroupMemberRole holds two strings, read in the order writeGroupMemberRole writes them: name,
   * then id.
   */
  private com.ralrovan.integramobile.models.GroupMemberRole readGroupMemberRole(Parcel parcel) {
    GroupMemberRole groupMemberRole = new GroupMemberRole();

    groupMemberRole . name = parcel .readString();
    groupMemberRole . id = parcel .readString();
    return groupMemberRole;
  }

  /**
   * Called only after writeToParcel has written its presence flag of 1. The write order here
   * defines the order that readNotification must follow.
   */
  private void writeNotification(com.ralrovan.integramobile.models.Notification notification, Parcel parcel, int flags) {
    parcel . writeSerializable(notification . createdAt);
    // The sender gets its own flag so that readNotification can skip the User block when the
    // sender is absent.
    if (notification . sender == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeUser(notification . sender, parcel, flags);
    }
    parcel . writeString(notification . referenceType);
    parcel . writeInt(notification . id);
    parcel . writeString(notification . message);
    parcel . writeInt(notification . referenceId);
    parcel . writeString(notification . status);
    parcel . writeSerializable(notification . updatedAt);
  }

  /**
   * Each nested reference or collection is written with a marker first, then its content, so
   * readUser can decide how much to consume before reading it.
   */
  private void writeUser(com.ralrovan.integramobile.models.User user, Parcel parcel, int flags) {
    if (user . role == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeRole(user . role, parcel, flags);
    }
    parcel . writeString(user . gender);
    parcel . writeString(user . passwordResetToken);
    // Writes -1 for a null map and the entry count otherwise. readUser treats any negative count
    // as null.
    if (user . photos == null) {
      parcel . writeInt(-1);
    } else {
      // The count is written before the entries, so the number of entries iterated must equal this
      // size, or the reader falls out of step.
      parcel . writeInt(user . photos.size());
      for (java.util.Map.Entry<java.lang.String,com.ralrovan.integramobile.models.Image> entry : user . photos.entrySet()) {
	// Each entry is written as key, then a flag, then the Image fields when the flag is 1.
	parcel . writeString(entry.getKey());
  	com.ralrovan.integramobile.models.Image image = entry.getValue();
  	if (image == null) {
          parcel . writeInt(-1);
            } else {
          parcel . writeInt(1);
          writeImage(image, parcel, flags);
        }
      }
    }
    // Same scheme for a list: -1 or the size, then a 1 or -1 flag for each element before its Post
    // fields.
    if (user . posts == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(user . posts.size());
      for (com.ralrovan.integramobile.models.Post item : user . posts) {
	com.ralrovan.integramobile.models.Post post = item;
	if (post == null) {
          parcel . writeInt(-1);
            } else {
          parcel . writeInt(1);
          writePost(post, parcel, flags);
        }
      }
    }
    parcel . writeSerializable(user . createdAt);
    parcel . writeString(user . password);
    parcel . writeString(user . ym);
    parcel . writeString(user . name);
    parcel . writeInt(user . id);
    parcel . writeString(user . passwordSalt);
    parcel . writeString(user . email);
    parcel . writeString(user . username);
    parcel . writeString(user . status);
    parcel . writeSerializable(user . updatedAt);
  }

  /**
   * Permissions are written as a count followed by bare strings with no per-element flag, which
   * matches the plain readString loop in readRole.
   */
  private void writeRole(com.ralrovan.integramobile.models.Role role, Parcel parcel, int flags) {
    if (role . permissions == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(role . permissions.size());
      for (java.lang.String item : role . permissions) {
	java.lang.String permission = item;
	parcel . writeString(permission);
      }
    }
    parcel . writeString(role . name);
    parcel . writeString(role . id);
  }

  /**
   * The order of ints and strings here is the layout that readImage expects.
   */
  private void writeImage(com.ralrovan.integramobile.models.Image image, Parcel parcel, int flags) {
    parcel . writeInt(image . size);
    parcel . writeString(image . mime);
    parcel . writeString(image . name);
    parcel . writeInt(image . width);
    parcel . writeString(image . link);
    parcel . writeString(image . type);
    parcel . writeInt(image . height);
  }

  /**
   * Every collection and reference below is written in the exact order that readPost consumes
   * them, with the group last.
   */
  private void writePost(com.ralrovan.integramobile.models.Post post, Parcel parcel, int flags) {
    if (post . images == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(post . images.size());
      for (java.util.Map.Entry<java.lang.String,com.ralrovan.integramobile.models.Image> entry : post . images.entrySet()) {
	parcel . writeString(entry.getKey());
  	com.ralrovan.integramobile.models.Image image = entry.getValue();
  	if (image == null) {
          parcel . writeInt(-1);
            } else {
          parcel . writeInt(1);
          writeImage(image, parcel, flags);
        }
      }
    }
    // Comments are flagged one by one, so a null element inside a non-null list survives the round
    // trip.
    if (post . comments == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(post . comments.size());
      for (com.ralrovan.integramobile.models.Comment item : post . comments) {
	com.ralrovan.integramobile.models.Comment comment = item;
	if (comment == null) {
          parcel . writeInt(-1);
            } else {
          parcel . writeInt(1);
          writeComment(comment, parcel, flags);
        }
      }
    }
    parcel . writeInt(post . groupId);
    parcel . writeString(post . link);
    parcel . writeString(post . description);
    if (post . video == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeVideo(post . video, parcel, flags);
    }
    parcel . writeInt(post . userId);
    parcel . writeSerializable(post . createdAt);
    if (post . file == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeFile(post . file, parcel, flags);
    }
    parcel . writeInt(post . id);
    if (post . category == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeCategory(post . category, parcel, flags);
    }
    if (post . user == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeUser(post . user, parcel, flags);
    }
    // Every user in postUsers is written in full through writeUser, including that user's own
    // posts, so the output grows with the nesting of the data.
    if (post . postUsers == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(post . postUsers.size());
      for (com.ralrovan.integramobile.models.User item : post . postUsers) {
	com.ralrovan.integramobile.models.User postUser = item;
	if (postUser == null) {
          parcel . writeInt(-1);
            } else {
          parcel . writeInt(1);
          writeUser(postUser, parcel, flags);
        }
      }
    }
    parcel . writeSerializable(post . updatedAt);
    if (post . group == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeGroup(post . group, parcel, flags);
    }
  }

  /**
   * A comment carries both a nested user, behind a flag, and a separate userId int. Both are
   * written in the order readComment reads them.
   */
  private void writeComment(com.ralrovan.integramobile.models.Comment comment, Parcel parcel, int flags) {
    parcel . writeSerializable(comment . createdAt);
    parcel . writeInt(comment . id);
    parcel . writeInt(comment . postId);
    parcel . writeString(comment . text);
    if (comment . user == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeUser(comment . user, parcel, flags);
    }
    parcel . writeInt(comment . userId);
    parcel . writeSerializable(comment . updatedAt);
  }

  /**
   * Video and File use the same four-field layout (size, mime, name, link) but have separate
   * methods, each paired with its own reader.
   */
  private void writeVideo(com.ralrovan.integramobile.models.Video video, Parcel parcel, int flags) {
    parcel . writeInt(video . size);
    parcel . writeString(video . mime);
    parcel . writeString(video . name);
    parcel . writeString(video . link);
  }

  private void writeFile(com.ralrovan.integramobile.models.File file, Parcel parcel, int flags) {
    parcel . writeInt(file . size);
    parcel . writeString(file . mime);
    parcel . writeString(file . name);
    parcel . writeString(file . link);
  }

  /**
   * id and name are written first because readCategory needs them for the Category constructor
   * before it assigns the other fields.
   */
  private void writeCategory(com.ralrovan.integramobile.models.Category category, Parcel parcel, int flags) {
    parcel . writeInt(category . id);
    parcel . writeString(category . name);
    parcel . writeSerializable(category . createdAt);
    parcel . writeString(category . description);
    parcel . writeSerializable(category . updatedAt);
  }

  /**
   * Members are written before the owner and the images map, matching the order in readGroup.
   */
  private void writeGroup(com.ralrovan.integramobile.models.Group group, Parcel parcel, int flags) {
    if (group . groupMembers == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(group . groupMembers.size());
      for (com.ralrovan.integramobile.models.GroupMember item : group . groupMembers) {
	com.ralrovan.integramobile.models.GroupMember groupMember = item;
	if (groupMember == null) {
          parcel . writeInt(-1);
            } else {
          parcel . writeInt(1);
          writeGroupMember(groupMember, parcel, flags);
        }
      }
    }
    if (group . owner == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeUser(group . owner, parcel, flags);
    }
    parcel . writeSerializable(group . createdAt);
    if (group . images == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(group . images.size());
      for (java.util.Map.Entry<java.lang.String,com.ralrovan.integramobile.models.Image> entry : group . images.entrySet()) {
	parcel . writeString(entry.getKey());
  	com.ralrovan.integramobile.models.Image image = entry.getValue();
  	if (image == null) {
          parcel . writeInt(-1);
            } else {
          parcel . writeInt(1);
          writeImage(image, parcel, flags);
        }
      }
    }
    parcel . writeString(group . name);
    parcel . writeString(group . description);
    parcel . writeString(group . privacy);
    parcel . writeInt(group . id);
    parcel . writeSerializable(group . updatedAt);
  }

  /**
   * The member's role, user and group are each flagged, so any of the three can be null on its
   * own.
   */
  private void writeGroupMember(com.ralrovan.integramobile.models.GroupMember groupMember, Parcel parcel, int flags) {
    parcel . writeSerializable(groupMember . createdAt);
    if (groupMember . groupMemberRole == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeGroupMemberRole(groupMember . groupMemberRole, parcel, flags);
    }
    if (groupMember . user == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeUser(groupMember . user, parcel, flags);
    }
    if (groupMember . group == null) {
      parcel . writeInt(-1);
    } else {
      parcel . writeInt(1);
      writeGroup(groupMember . group, parcel, flags);
    }
    parcel . writeSerializable(groupMember . updatedAt);
  }

  /**
   * Writes name before id, matching readGroupMemberRole.
   */
  private void writeGroupMemberRole(com.ralrovan.integramobile.models.GroupMemberRole groupMemberRole, Parcel parcel, int flags) {
    parcel . writeString(groupMemberRole . name);
    parcel . writeString(groupMemberRole . id);
  }

  /**
   * Returns 0 to tell Android that the flattened content has no special objects, such as file
   * descriptors, needing extra handling.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the held Notification: the one passed to the constructor, or the one rebuilt from a
   * Parcel, which is null when the flag read was -1.
   */
  public com.ralrovan.integramobile.models.Notification getParcel() {
    return notification;
  }

}
