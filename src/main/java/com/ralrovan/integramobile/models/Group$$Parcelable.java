/*
 * Converts a Group and everything reachable from it to and from an Android Parcel: its members,
 * owner and images, and through users their posts, comments and attachments. The wrapper lets the
 * Group be passed wherever a Parcelable is required. Each write helper has a read twin that must
 * consume the same values in the same order. A nullable object is preceded by -1 for null or 1 for
 * present, and a list or map by -1 for null or its size. writeToParcel starts the write chain from
 * the held group, the Parcel constructor reached through CREATOR runs the read chain, and
 * getParcel hands back the group.
 */
package com.ralrovan.integramobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

public class Group$$Parcelable implements Parcelable, ParcelWrapper<Group> {

	/**
	 * Android looks up this public static field by name when unparceling; it delegates to the
	 * Parcel constructor.
	 */
	public static final Creator CREATOR = new Creator();
	/**
	 * The wrapped value; it may be null, in which case only the -1 marker is written.
	 */
	private Group group;

	public Group$$Parcelable(Parcel parcel) {
		// The leading int mirrors writeToParcel: -1 restores a null group, and any other value
		// means the group's fields follow.
		group = parcel.readInt() == -1 ? null : readGroup(parcel);
	}

	public Group$$Parcelable(Group group) {
		this.group = group;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The marker is written before any group field because the constructor reads it first to
		// decide whether anything more is there.
		if (group == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeGroup(group, parcel, flags);
		}
	}

	/**
	 * Rebuilds a Group by reading fields in exactly the order writeGroup wrote them; reordering
	 * either method alone shifts every later read onto the wrong values.
	 */
	private Group readGroup(Parcel parcel) {
		Group group = new Group();
		int count = parcel.readInt();
		ArrayList<GroupMember> groupMembers = null;
		// A count of -1 leaves groupMembers null, while 0 gives an empty list, so null and empty
		// stay distinct across the round trip. Example: a count of 2 followed by -1, then 1 and a
		// member's fields, yields [null, member].
		if (count >= 0) {
			groupMembers = new ArrayList<GroupMember>();
			for (int i = 0; i < count; i++) {
				// Each element carries its own presence marker, so null entries inside the list
				// are kept in place.
				GroupMember memberValue = parcel.readInt() == -1 ? null : readGroupMember(parcel);
				groupMembers.add(memberValue);
			}
		}
		group.groupMembers = groupMembers;
		group.owner = parcel.readInt() == -1 ? null : readUser(parcel);
		group.createdAt = (Date) parcel.readSerializable();
		count = parcel.readInt();
		HashMap<String,Image> images = null;
		// Each entry is a key string, then a marker and image. Entries go into a fresh HashMap, so
		// the order they were written in does not matter.
		if (count >= 0) {
			images = new HashMap<String,Image>();
			for (int i = 0; i < count; i++) {
				String key = parcel.readString();
				Image value = parcel.readInt() == -1 ? null : readImage(parcel);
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

	private GroupMember readGroupMember(Parcel parcel) {
		GroupMember groupMember = new GroupMember();
		groupMember.createdAt = (Date) parcel.readSerializable();
		groupMember.groupMemberRole = parcel.readInt() == -1 ? null : readGroupMemberRole(parcel);
		groupMember.user = parcel.readInt() == -1 ? null : readUser(parcel);
		// A member may hold its own Group, read in full by another call to readGroup to match the
		// nested writeGroup call in writeGroupMember.
		groupMember.group = parcel.readInt() == -1 ? null : readGroup(parcel);
		groupMember.updatedAt = (Date) parcel.readSerializable();
		return groupMember;
	}

	private GroupMemberRole readGroupMemberRole(Parcel parcel) {
		GroupMemberRole groupMemberRole = new GroupMemberRole();
		groupMemberRole.name = parcel.readString();
		groupMemberRole.id = parcel.readString();
		return groupMemberRole;
	}

	/**
	 * Mirrors writeUser: the optional role, two strings, the photos map and the posts list, then
	 * scalar fields ending with updatedAt.
	 */
	private User readUser(Parcel parcel) {
		User user = new User();
		user.role = parcel.readInt() == -1 ? null : readRole(parcel);
		user.gender = parcel.readString();
		user.passwordResetToken = parcel.readString();
		int count = parcel.readInt();
		HashMap<String,Image> photos = null;
		if (count >= 0) {
			photos = new HashMap<String,Image>();
			for (int i = 0; i < count; i++) {
				String key = parcel.readString();
				Image value = parcel.readInt() == -1 ? null : readImage(parcel);
				photos.put(key, value);
			}
		}
		user.photos = photos;
		count = parcel.readInt();
		ArrayList<Post> posts = null;
		if (count >= 0) {
			posts = new ArrayList<Post>();
			for (int i = 0; i < count; i++) {
				// readPost can in turn read users, comments and a group, so one user entry may
				// pull in a deep nested tree.
				Post memberValue = parcel.readInt() == -1 ? null : readPost(parcel);
				posts.add(memberValue);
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

	private Role readRole(Parcel parcel) {
		Role role = new Role();
		int count = parcel.readInt();
		ArrayList<String> permissions = null;
		// Unlike the other lists, permissions have no per-item presence marker; writeRole writes
		// each string directly, so they are read directly.
		if (count >= 0) {
			permissions = new ArrayList<String>();
			for (int i = 0; i < count; i++) {
				permissions.add(parcel.readString());
			}
		}
		role.permissions = permissions;
		role.name = parcel.readString();
		role.id = parcel.readString();
		return role;
	}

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
	 * Follows writePost's order: the images map, the comments list, then scalars interleaved with
	 * optional video, file, category and user, the postUsers list, updatedAt and finally the
	 * optional group.
	 */
	private Post readPost(Parcel parcel) {
		Post post = new Post();
		int count = parcel.readInt();
		HashMap<String,Image> images = null;
		if (count >= 0) {
			images = new HashMap<String,Image>();
			for (int i = 0; i < count; i++) {
				String key = parcel.readString();
				Image value = parcel.readInt() == -1 ? null : readImage(parcel);
				images.put(key, value);
			}
		}
		post.images = images;
		count = parcel.readInt();
		ArrayList<Comment> comments = null;
		if (count >= 0) {
			comments = new ArrayList<Comment>();
			for (int i = 0; i < count; i++) {
				Comment memberValue = parcel.readInt() == -1 ? null : readComment(parcel);
				comments.add(memberValue);
			}
		}
		post.comments = comments;
		post.groupId = parcel.readInt();
		post.link = parcel.readString();
		post.description = parcel.readString();
		// Video, file, category and user each sit behind their own -1/1 marker, placed among plain
		// ints and strings exactly where writePost put them.
		post.video = parcel.readInt() == -1 ? null : readVideo(parcel);
		post.userId = parcel.readInt();
		post.createdAt = (Date) parcel.readSerializable();
		post.file = parcel.readInt() == -1 ? null : readFile(parcel);
		post.id = parcel.readInt();
		post.category = parcel.readInt() == -1 ? null : readCategory(parcel);
		post.user = parcel.readInt() == -1 ? null : readUser(parcel);
		count = parcel.readInt();
		ArrayList<User> postUsers = null;
		if (count >= 0) {
			postUsers = new ArrayList<User>();
			for (int i = 0; i < count; i++) {
				User memberValue = parcel.readInt() == -1 ? null : readUser(parcel);
				postUsers.add(memberValue);
			}
		}
		post.postUsers = postUsers;
		post.updatedAt = (Date) parcel.readSerializable();
		// The post's group comes last and is read in full through readGroup.
		post.group = parcel.readInt() == -1 ? null : readGroup(parcel);
		return post;
	}

	private Comment readComment(Parcel parcel) {
		Comment comment = new Comment();
		comment.createdAt = (Date) parcel.readSerializable();
		comment.id = parcel.readInt();
		comment.postId = parcel.readInt();
		comment.text = parcel.readString();
		// The comment's user is optional and read in full, while userId is a separate int read
		// right after it.
		comment.user = parcel.readInt() == -1 ? null : readUser(parcel);
		comment.userId = parcel.readInt();
		comment.updatedAt = (Date) parcel.readSerializable();
		return comment;
	}

	/**
	 * Video and File share the same four-value layout but have separate readers, so each must be
	 * kept in step with its own writer.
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

	private Category readCategory(Parcel parcel) {
		// The id and name are read first because Category is built through its two-argument
		// constructor; writeCategory writes them first for the same reason.
		int categoryId;
		categoryId = parcel.readInt();
		String categoryName;
		categoryName = parcel.readString();
		Category category = new Category(categoryId, categoryName);
		category.createdAt = (Date) parcel.readSerializable();
		category.description = parcel.readString();
		category.updatedAt = (Date) parcel.readSerializable();
		return category;
	}

	/**
	 * Writes fields in the order readGroup expects. Collections carry a size or -1, and each
	 * optional object a -1/1 marker ahead of its contents.
	 */
	private void writeGroup(Group group, Parcel parcel, int parcelableFlags) {
		if (group.groupMembers == null) {
			parcel.writeInt(-1);
		} else {
			// The size goes first so the reader knows how many marker-and-member pairs to loop
			// over.
			parcel.writeInt(group.groupMembers.size());
			for (GroupMember groupMember : group.groupMembers) {
				if (groupMember == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeGroupMember(groupMember, parcel, parcelableFlags);
				}
			}

		}
		if (group.owner == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeUser(group.owner, parcel, parcelableFlags);
		}

		// Dates are stored as Serializable objects and cast back to Date by the reader.
		parcel.writeSerializable(group.createdAt);
		if (group.images == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(group.images.size());
			// Entries are written in the map's own iteration order, and each key precedes its
			// value's marker.
			for (Map.Entry<String,Image> imageEntry : group.images.entrySet()) {
				parcel.writeString(imageEntry.getKey());
				if (imageEntry.getValue() == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeImage(imageEntry.getValue(), parcel, parcelableFlags);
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
	 * Order: createdAt, optional role, optional user, optional nested group, then updatedAt,
	 * matching readGroupMember.
	 */
	private void writeGroupMember(GroupMember groupMember, Parcel parcel, int parcelableFlags) {
		parcel.writeSerializable(groupMember.createdAt);
		if (groupMember.groupMemberRole == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeGroupMemberRole(groupMember.groupMemberRole, parcel, parcelableFlags);
		}
		if (groupMember.user == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeUser(groupMember.user, parcel, parcelableFlags);
		}
		if (groupMember.group == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			// The nested group is written in full by calling writeGroup again, which
			// readGroupMember mirrors with readGroup.
			writeGroup(groupMember.group, parcel, parcelableFlags);
		}
		parcel.writeSerializable(groupMember.updatedAt);
	}

	private void writeGroupMemberRole(GroupMemberRole groupMemberRole, Parcel parcel, int parcelableFlags) {
		parcel.writeString(groupMemberRole.name);
		parcel.writeString(groupMemberRole.id);
	}

	/**
	 * A user's posts are written in full through writePost, which can write more users, so a
	 * single owner may expand into a large subtree.
	 */
	private void writeUser(User user, Parcel parcel, int parcelableFlags) {
		if (user.role == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeRole(user.role, parcel, parcelableFlags);
		}
		parcel.writeString(user.gender);
		parcel.writeString(user.passwordResetToken);
		if (user.photos == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(user.photos.size());
			for (Map.Entry<String,Image> photoEntry : user.photos.entrySet()) {
				parcel.writeString(photoEntry.getKey());
				if (photoEntry.getValue() == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeImage(photoEntry.getValue(), parcel, parcelableFlags);
				}
			}

		}
		// A null list is written as -1 rather than 0, so readUser can restore null instead of an
		// empty list.
		if (user.posts == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(user.posts.size());
			for (Post post : user.posts) {
				if (post == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writePost(post, parcel, parcelableFlags);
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
	 * Writes the permission count or -1, then each string with no presence marker, then name and
	 * id.
	 */
	private void writeRole(Role role, Parcel parcel, int parcelableFlags) {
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
	 * Three ints and four strings are interleaved in a fixed order that readImage repeats; for
	 * example, width comes between name and link.
	 */
	private void writeImage(Image image, Parcel parcel, int parcelableFlags) {
		parcel.writeInt(image.size);
		parcel.writeString(image.mime);
		parcel.writeString(image.name);
		parcel.writeInt(image.width);
		parcel.writeString(image.link);
		parcel.writeString(image.type);
		parcel.writeInt(image.height);
	}

	/**
	 * The layout here is the contract readPost depends on; a field added or moved must be changed
	 * in both methods at the same position.
	 */
	private void writePost(Post post, Parcel parcel, int parcelableFlags) {
		if (post.images == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(post.images.size());
			for (Map.Entry<String,Image> imageEntry : post.images.entrySet()) {
				parcel.writeString(imageEntry.getKey());
				if (imageEntry.getValue() == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeImage(imageEntry.getValue(), parcel, parcelableFlags);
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
					writeComment(comment, parcel, parcelableFlags);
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
			writeVideo(post.video, parcel, parcelableFlags);
		}
		parcel.writeInt(post.userId);
		parcel.writeSerializable(post.createdAt);
		if (post.file == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeFile(post.file, parcel, parcelableFlags);
		}
		parcel.writeInt(post.id);
		if (post.category == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeCategory(post.category, parcel, parcelableFlags);
		}
		if (post.user == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeUser(post.user, parcel, parcelableFlags);
		}
		// Each post user is written in full, marker first, as readPost's loop expects.
		if (post.postUsers == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(post.postUsers.size());
			for (User postUser : post.postUsers) {
				if (postUser == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeUser(postUser, parcel, parcelableFlags);
				}
			}

		}
		parcel.writeSerializable(post.updatedAt);
		// The group is the final item of a post, so anything after a post in the stream follows
		// the whole nested group.
		if (post.group == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeGroup(post.group, parcel, parcelableFlags);
		}
	}

	/**
	 * The user object and the userId int are written separately, and both are restored by
	 * readComment.
	 */
	private void writeComment(Comment comment, Parcel parcel, int parcelableFlags) {
		parcel.writeSerializable(comment.createdAt);
		parcel.writeInt(comment.id);
		parcel.writeInt(comment.postId);
		parcel.writeString(comment.text);
		if (comment.user == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeUser(comment.user, parcel, parcelableFlags);
		}
		parcel.writeInt(comment.userId);
		parcel.writeSerializable(comment.updatedAt);
	}

	private void writeVideo(Video video, Parcel parcel, int parcelableFlags) {
		parcel.writeInt(video.size);
		parcel.writeString(video.mime);
		parcel.writeString(video.name);
		parcel.writeString(video.link);
	}

	private void writeFile(File file, Parcel parcel, int parcelableFlags) {
		parcel.writeInt(file.size);
		parcel.writeString(file.mime);
		parcel.writeString(file.name);
		parcel.writeString(file.link);
	}

	/**
	 * The id and name lead so that readCategory can pass them to the Category constructor before
	 * setting the remaining fields.
	 */
	private void writeCategory(Category category, Parcel parcel, int parcelableFlags) {
		parcel.writeInt(category.id);
		parcel.writeString(category.name);
		parcel.writeSerializable(category.createdAt);
		parcel.writeString(category.description);
		parcel.writeSerializable(category.updatedAt);
	}

	/**
	 * Returns 0, declaring no special objects such as file descriptors among the parcelled
	 * contents.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns the wrapped group, which is null when a null group was written or wrapped.
	 */
	@Override
	public Group getParcel() {
		return group;
	}

	/**
	 * Used through CREATOR: it builds single wrappers from a Parcel and arrays sized by the
	 * caller.
	 */
	private static final class Creator implements Parcelable.Creator<Group$$Parcelable> {
		@Override
		public Group$$Parcelable createFromParcel(Parcel parcel) {
			return new Group$$Parcelable(parcel);
		}

		@Override
		public Group$$Parcelable[] newArray(int size) {
			// Returns an array of the requested length with every slot null.
			return new Group$$Parcelable[size];
		}
	}

}
