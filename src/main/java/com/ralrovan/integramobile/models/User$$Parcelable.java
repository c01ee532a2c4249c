/*
 * Converts a User and everything reachable from it to and from an Android Parcel, including its
 * role, photo map, posts with their comments and media, categories, groups and group members.
 * Writing starts at writeToParcel, which walks the graph through the writeX helpers. Reading
 * starts at the Parcel constructor, reached through CREATOR, and walks the same graph with the
 * matching readX helpers. Because a Parcel stores only bare values with no field names, every read
 * helper must consume values in exactly the order its write helper produced them. Optional
 * references are preceded by a -1 or 1 flag, and collections by their size or -1.
 */
package com.ralrovan.integramobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

public class User$$Parcelable implements Parcelable, ParcelWrapper<User> {
	/**
	 * The wrapped object. It may be null, which round-trips as a single leading -1.
	 */
	private User user;

	/**
	 * Reads the leading marker written by writeToParcel. Unless the marker is -1, it rebuilds the
	 * whole User graph from the parcel's current read position.
	 */
	public User$$Parcelable(Parcel parcel) {
		user = parcel.readInt() == -1 ? null : readUser(parcel);
	}

	/**
	 * Keeps the reference as given without copying it, so changes made to the user before
	 * writeToParcel runs appear in the written data.
	 */
	public User$$Parcelable(User user) {
		this.user = user;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A null user is encoded as the single int -1 with nothing after it, which the Parcel
		// constructor mirrors.
		if (user == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeUser(user, parcel, flags);
		}
	}

	/**
	 * Rebuilds one User in exactly the order writeUser emits its fields. Adding or moving a field
	 * in only one of the two methods shifts every later read onto the wrong value.
	 */
	private User readUser(Parcel parcel) {
		User _user = new com.ralrovan.integramobile.models.User();
		_user.role = parcel.readInt() == -1 ? null : readRole(parcel);
		_user.gender = parcel.readString();
		_user.passwordResetToken = parcel.readString();
		int _photos_size = parcel.readInt();
		// A negative size means the map was null when written, while zero yields an empty map, so
		// null and empty stay distinct after the round trip.
		HashMap<String, Image> _photos = _photos_size < 0 ? null : new HashMap<String, Image>();
		for (int i = 0; i < _photos_size; i++) {
			String _photos_key_java = parcel.readString();
			// Each value has its own presence flag, so an entry whose Image was null comes back as
			// a key mapped to null.
			Image _photos_value = parcel.readInt() == -1 ? null : readImage(parcel);
			_photos.put(_photos_key_java, _photos_value);
		}
		_user.photos = _photos;
		int _posts_size = parcel.readInt();
		ArrayList<Post> _posts = _posts_size < 0 ? null : new ArrayList<Post>();
		for (int i = 0; i < _posts_size; i++) {
			_posts.add(parcel.readInt() == -1 ? null : readPost(parcel));
		}
		_user.posts = _posts;
		// Dates travel through Java serialization, matching the writeSerializable calls in
		// writeUser.
		_user.createdAt = (Date) parcel.readSerializable();
		_user.password = parcel.readString();
		_user.ym = parcel.readString();
		_user.name = parcel.readString();
		_user.id = parcel.readInt();
		_user.passwordSalt = parcel.readString();
		_user.email = parcel.readString();
		_user.username = parcel.readString();
		_user.status = parcel.readString();
		_user.updatedAt = (Date) parcel.readSerializable();
		return _user;
	}

	/**
	 * The permissions list has a size prefix but no per-item flags, because strings carry their
	 * own null encoding in Parcel.
	 */
	private Role readRole(Parcel parcel) {
		Role _role = new com.ralrovan.integramobile.models.Role();
		int _permissions_size = parcel.readInt();
		ArrayList<String> _permissions = _permissions_size < 0 ? null : new ArrayList<String>();
		for (int i = 0; i < _permissions_size; i++) {
			_permissions.add(parcel.readString());
		}
		_role.permissions = _permissions;
		_role.name = parcel.readString();
		_role.id = parcel.readString();
		return _role;
	}

	private Image readImage(Parcel parcel) {
		Image _image = new com.ralrovan.integramobile.models.Image();
		_image.size = parcel.readInt();
		_image.mime = parcel.readString();
		_image.name = parcel.readString();
		_image.width = parcel.readInt();
		_image.link = parcel.readString();
		_image.type = parcel.readString();
		_image.height = parcel.readInt();
		return _image;
	}

	/**
	 * Nested users, comments, videos, files, categories and groups are each decoded in full. The
	 * depth read here is therefore the same depth writePost wrote.
	 */
	private Post readPost(Parcel parcel) {
		Post _post = new com.ralrovan.integramobile.models.Post();
		int _images_size = parcel.readInt();
		HashMap<String, Image> _images = _images_size < 0 ? null : new HashMap<String, Image>();
		for (int i = 0; i < _images_size; i++) {
			String _images_key_java = parcel.readString();
			Image _images_value = parcel.readInt() == -1 ? null : readImage(parcel);
			_images.put(_images_key_java, _images_value);
		}
		_post.images = _images;
		int _comments_size = parcel.readInt();
		ArrayList<Comment> _comments = _comments_size < 0 ? null : new ArrayList<Comment>();
		for (int i = 0; i < _comments_size; i++) {
			_comments.add(parcel.readInt() == -1 ? null : readComment(parcel));
		}
		_post.comments = _comments;
		_post.groupId = parcel.readInt();
		_post.link = parcel.readString();
		_post.description = parcel.readString();
		_post.video = parcel.readInt() == -1 ? null : readVideo(parcel);
		_post.userId = parcel.readInt();
		_post.createdAt = (Date) parcel.readSerializable();
		_post.file = parcel.readInt() == -1 ? null : readFile(parcel);
		_post.id = parcel.readInt();
		_post.category = parcel.readInt() == -1 ? null : readCategory(parcel);
		// The post's author is decoded as a separate new User, not linked to any user already
		// read. An object that appeared in several places before writing comes back as several
		// distinct copies.
		_post.user = parcel.readInt() == -1 ? null : readUser(parcel);
		int _postUsers_size = parcel.readInt();
		ArrayList<User> _postUsers = _postUsers_size < 0 ? null : new ArrayList<User>();
		for (int i = 0; i < _postUsers_size; i++) {
			_postUsers.add(parcel.readInt() == -1 ? null : readUser(parcel));
		}
		_post.postUsers = _postUsers;
		_post.updatedAt = (Date) parcel.readSerializable();
		_post.group = parcel.readInt() == -1 ? null : readGroup(parcel);
		return _post;
	}

	/**
	 * The author flag sits between text and userId, so the nested User's values are read in the
	 * middle of the comment's own fields.
	 */
	private Comment readComment(Parcel parcel) {
		Comment _comment = new com.ralrovan.integramobile.models.Comment();
		_comment.createdAt = (Date) parcel.readSerializable();
		_comment.id = parcel.readInt();
		_comment.postId = parcel.readInt();
		_comment.text = parcel.readString();
		_comment.user = parcel.readInt() == -1 ? null : readUser(parcel);
		_comment.userId = parcel.readInt();
		_comment.updatedAt = (Date) parcel.readSerializable();
		return _comment;
	}

	private Video readVideo(Parcel parcel) {
		Video _video = new com.ralrovan.integramobile.models.Video();
		_video.size = parcel.readInt();
		_video.mime = parcel.readString();
		_video.name = parcel.readString();
		_video.link = parcel.readString();
		return _video;
	}

	private File readFile(Parcel parcel) {
		File _file = new com.ralrovan.integramobile.models.File();
		_file.size = parcel.readInt();
		_file.mime = parcel.readString();
		_file.name = parcel.readString();
		_file.link = parcel.readString();
		return _file;
	}

	/**
	 * The id and name are read before the object exists because Category takes them through its
	 * constructor. writeCategory writes those two first to match.
	 */
	private Category readCategory(Parcel parcel) {
		int _id = parcel.readInt();
		String _name = parcel.readString();
		Category _category = new com.ralrovan.integramobile.models.Category(_id, _name);
		_category.createdAt = (Date) parcel.readSerializable();
		_category.description = parcel.readString();
		_category.updatedAt = (Date) parcel.readSerializable();
		return _category;
	}

	/**
	 * The members list comes first and each member may hold a full nested Group, so this method
	 * and readGroupMember can call each other as deep as the written data goes.
	 */
	private Group readGroup(Parcel parcel) {
		Group _group = new com.ralrovan.integramobile.models.Group();
		int _groupMembers_size = parcel.readInt();
		ArrayList<GroupMember> _groupMembers = _groupMembers_size < 0 ? null : new ArrayList<GroupMember>();
		for (int i = 0; i < _groupMembers_size; i++) {
			_groupMembers.add(parcel.readInt() == -1 ? null : readGroupMember(parcel));
		}
		_group.groupMembers = _groupMembers;
		_group.owner = parcel.readInt() == -1 ? null : readUser(parcel);
		_group.createdAt = (Date) parcel.readSerializable();
		int _images_size = parcel.readInt();
		HashMap<String, Image> _images = _images_size < 0 ? null : new HashMap<String, Image>();
		for (int i = 0; i < _images_size; i++) {
			String _images_key_java = parcel.readString();
			Image _images_value = parcel.readInt() == -1 ? null : readImage(parcel);
			_images.put(_images_key_java, _images_value);
		}
		_group.images = _images;
		_group.name = parcel.readString();
		_group.description = parcel.readString();
		_group.privacy = parcel.readString();
		_group.id = parcel.readInt();
		_group.updatedAt = (Date) parcel.readSerializable();
		return _group;
	}

	private GroupMember readGroupMember(Parcel parcel) {
		GroupMember _groupMember = new com.ralrovan.integramobile.models.GroupMember();
		_groupMember.createdAt = (Date) parcel.readSerializable();
		_groupMember.groupMemberRole = parcel.readInt() == -1 ? null : readGroupMemberRole(parcel);
		_groupMember.user = parcel.readInt() == -1 ? null : readUser(parcel);
		// A member's group is a freshly built Group, not a reference back to the group currently
		// being read.
		_groupMember.group = parcel.readInt() == -1 ? null : readGroup(parcel);
		_groupMember.updatedAt = (Date) parcel.readSerializable();
		return _groupMember;
	}

	private GroupMemberRole readGroupMemberRole(Parcel parcel) {
		GroupMemberRole _groupMemberRole = new com.ralrovan.integramobile.models.GroupMemberRole();
		_groupMemberRole.name = parcel.readString();
		_groupMemberRole.id = parcel.readString();
		return _groupMemberRole;
	}

	/**
	 * Walks a User in a fixed field order. Optional objects get a -1 or 1 flag, and collections
	 * get their size or -1, before their contents.
	 */
	private void writeUser(User _user, Parcel parcel, int _flags) {
		if (_user.role == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeRole(_user.role, parcel, _flags);
		}
		parcel.writeString(_user.gender);
		parcel.writeString(_user.passwordResetToken);
		if (_user.photos == null) {
			parcel.writeInt(-1);
		} else {
			// Example: photos {"a": img, "b": null} writes 2, then "a", 1, the seven image values,
			// then "b", -1. Entry order follows this map's iteration, and readUser inserts the
			// entries into a new HashMap.
			parcel.writeInt(_user.photos.size());
			for (Map.Entry<String, Image> _map_entry : _user.photos.entrySet()) {
				parcel.writeString(_map_entry.getKey());
				if (_map_entry.getValue() == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeImage(_map_entry.getValue(), parcel, _flags);
				}
			}
		}
		if (_user.posts == null) {
			parcel.writeInt(-1);
		} else {
			// For a list, the size is followed by one flag per element plus, when the flag is 1,
			// that post's full encoding. An empty list writes just 0.
			parcel.writeInt(_user.posts.size());
			for (Post _item_posts : _user.posts) {
				if (_item_posts == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writePost(_item_posts, parcel, _flags);
				}
			}
		}
		// These scalar fields must stay in step with the second half of readUser, from createdAt
		// to updatedAt.
		parcel.writeSerializable(_user.createdAt);
		parcel.writeString(_user.password);
		parcel.writeString(_user.ym);
		parcel.writeString(_user.name);
		parcel.writeInt(_user.id);
		parcel.writeString(_user.passwordSalt);
		parcel.writeString(_user.email);
		parcel.writeString(_user.username);
		parcel.writeString(_user.status);
		parcel.writeSerializable(_user.updatedAt);
	}

	/**
	 * Permission strings are written back to back after the count. A null string inside the list
	 * is handled by writeString itself.
	 */
	private void writeRole(Role _role, Parcel parcel, int _flags) {
		if (_role.permissions == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(_role.permissions.size());
			for (String _item_permissions : _role.permissions) {
				parcel.writeString(_item_permissions);
			}
		}
		parcel.writeString(_role.name);
		parcel.writeString(_role.id);
	}

	/**
	 * Emits exactly seven values with no flags, since every field is a primitive or a string.
	 * readImage depends on that fixed width.
	 */
	private void writeImage(Image _image, Parcel parcel, int _flags) {
		parcel.writeInt(_image.size);
		parcel.writeString(_image.mime);
		parcel.writeString(_image.name);
		parcel.writeInt(_image.width);
		parcel.writeString(_image.link);
		parcel.writeString(_image.type);
		parcel.writeInt(_image.height);
	}

	/**
	 * The order here, from images through group, is the order readPost expects. Any change must be
	 * made in both places together.
	 */
	private void writePost(Post _post, Parcel parcel, int _flags) {
		if (_post.images == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(_post.images.size());
			for (Map.Entry<String, Image> _map_entry : _post.images.entrySet()) {
				parcel.writeString(_map_entry.getKey());
				if (_map_entry.getValue() == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeImage(_map_entry.getValue(), parcel, _flags);
				}
			}
		}
		if (_post.comments == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(_post.comments.size());
			for (Comment _item_comments : _post.comments) {
				if (_item_comments == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeComment(_item_comments, parcel, _flags);
				}
			}
		}
		parcel.writeInt(_post.groupId);
		parcel.writeString(_post.link);
		parcel.writeString(_post.description);
		if (_post.video == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeVideo(_post.video, parcel, _flags);
		}
		parcel.writeInt(_post.userId);
		parcel.writeSerializable(_post.createdAt);
		if (_post.file == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeFile(_post.file, parcel, _flags);
		}
		parcel.writeInt(_post.id);
		if (_post.category == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeCategory(_post.category, parcel, _flags);
		}
		// The author and each entry in postUsers recurse into writeUser, which writes that user's
		// own posts in turn. The output therefore grows with the full depth of the object graph.
		if (_post.user == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeUser(_post.user, parcel, _flags);
		}
		if (_post.postUsers == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(_post.postUsers.size());
			for (User _item_postUsers : _post.postUsers) {
				if (_item_postUsers == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeUser(_item_postUsers, parcel, _flags);
				}
			}
		}
		parcel.writeSerializable(_post.updatedAt);
		if (_post.group == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeGroup(_post.group, parcel, _flags);
		}
	}

	/**
	 * The nested author is written between text and userId, which is the order readComment reads
	 * back.
	 */
	private void writeComment(Comment _comment, Parcel parcel, int _flags) {
		parcel.writeSerializable(_comment.createdAt);
		parcel.writeInt(_comment.id);
		parcel.writeInt(_comment.postId);
		parcel.writeString(_comment.text);
		if (_comment.user == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeUser(_comment.user, parcel, _flags);
		}
		parcel.writeInt(_comment.userId);
		parcel.writeSerializable(_comment.updatedAt);
	}

	/**
	 * Video and File share the same four-value layout of size, mime, name and link, but each has
	 * its own reader and writer.
	 */
	private void writeVideo(Video _video, Parcel parcel, int _flags) {
		parcel.writeInt(_video.size);
		parcel.writeString(_video.mime);
		parcel.writeString(_video.name);
		parcel.writeString(_video.link);
	}

	private void writeFile(File _file, Parcel parcel, int _flags) {
		parcel.writeInt(_file.size);
		parcel.writeString(_file.mime);
		parcel.writeString(_file.name);
		parcel.writeString(_file.link);
	}

	/**
	 * The id and name go first because readCategory needs them before it can call the Category
	 * constructor.
	 */
	private void writeCategory(Category _category, Parcel parcel, int _flags) {
		parcel.writeInt(_category.id);
		parcel.writeString(_category.name);
		parcel.writeSerializable(_category.createdAt);
		parcel.writeString(_category.description);
		parcel.writeSerializable(_category.updatedAt);
	}

	/**
	 * Members are written before the owner and images. Each member may write a full nested Group
	 * through writeGroupMember, so the recursion here mirrors readGroup.
	 */
	private void writeGroup(Group _group, Parcel parcel, int _flags) {
		if (_group.groupMembers == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(_group.groupMembers.size());
			for (GroupMember _item_groupMembers : _group.groupMembers) {
				if (_item_groupMembers == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeGroupMember(_item_groupMembers, parcel, _flags);
				}
			}
		}
		if (_group.owner == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeUser(_group.owner, parcel, _flags);
		}
		parcel.writeSerializable(_group.createdAt);
		// This uses the same map layout as user photos: the size or -1, then a key, a flag and an
		// optional Image for each entry.
		if (_group.images == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(_group.images.size());
			for (Map.Entry<String, Image> _map_entry : _group.images.entrySet()) {
				parcel.writeString(_map_entry.getKey());
				if (_map_entry.getValue() == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeImage(_map_entry.getValue(), parcel, _flags);
				}
			}
		}
		parcel.writeString(_group.name);
		parcel.writeString(_group.description);
		parcel.writeString(_group.privacy);
		parcel.writeInt(_group.id);
		parcel.writeSerializable(_group.updatedAt);
	}

	/**
	 * The role, user and group each get their own flag between the two dates. The nested group is
	 * written in full rather than as a reference.
	 */
	private void writeGroupMember(GroupMember _groupMember, Parcel parcel, int _flags) {
		parcel.writeSerializable(_groupMember.createdAt);
		if (_groupMember.groupMemberRole == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeGroupMemberRole(_groupMember.groupMemberRole, parcel, _flags);
		}
		if (_groupMember.user == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeUser(_groupMember.user, parcel, _flags);
		}
		if (_groupMember.group == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeGroup(_groupMember.group, parcel, _flags);
		}
		parcel.writeSerializable(_groupMember.updatedAt);
	}

	private void writeGroupMemberRole(GroupMemberRole _groupMemberRole, Parcel parcel, int _flags) {
		parcel.writeString(_groupMemberRole.name);
		parcel.writeString(_groupMemberRole.id);
	}

	/**
	 * Returns 0 because the parcel content holds no file descriptors, as the Parcelable contract
	 * defines this value.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns the wrapped user, which is null when the wrapper was built from a null user or from
	 * a parcel that held -1.
	 */
	@Override
	public User getParcel() {
		return user;
	}

	/**
	 * Android finds this public static field by the name CREATOR when it recreates the object, so
	 * the name must stay as it is.
	 */
	public static final Creator CREATOR = new Creator();

	private static final class Creator implements Parcelable.Creator<User$$Parcelable> {
		@Override
		public User$$Parcelable createFromParcel(Parcel parcel) {
			// Delegates to the Parcel constructor, which reads the null marker and then the User
			// graph.
			return new User$$Parcelable(parcel);
		}

		@Override
		public User$$Parcelable[] newArray(int size) {
			// Allocates an array of the requested length, with every element null.
			return new User$$Parcelable[size];
		}
	}
}
