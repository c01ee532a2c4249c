/*
 * Keeps the signed-in session in a private SharedPreferences file: the token, the user's fields,
 * the role stored as text, and a thumbnail link. All writes go through one shared editor and are
 * committed synchronously. getUser rebuilds a User from the stored keys, and destroy clears the
 * whole file.
 */
package com.ralrovan.integramobile.commons.systems;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovan.integramobile.commons.helpers.GsonFormatter;
import com.ralrovan.integramobile.models.Role;
import com.ralrovan.integramobile.models.User;

public class SessionManager {
    private static final String PREFER_NAME = "IntegraMobilePref";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Context context;
    /**
     * Zero is the private mode value passed to getSharedPreferences.
     */
    int PRIVATE_MODE = 0;

    public SessionManager(Context context) {
        this.context = context;
        this.sharedPreferences = this.context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        this.editor = sharedPreferences.edit();
    }

    public static SessionManager getInstance(Context context) {
        return new SessionManager(context);
    }

    public void init(String token, User user) {
        setToken(token);
        setUser(user);
    }

    public void setToken(String token) {
        editor.putString("token", token);
        editor.commit();
    }

    public void setUser(User user) {
        editor.putInt("id", user.getId());
        editor.putString("username", user.getUsername());
        editor.putString("name", user.getName());
        // The role is saved through toString and read back by getRole through Gson, so the text
        // written here must be JSON that Gson can parse as a Role.
        editor.putString("role", user.getRole().toString());
        editor.putString("email", user.getEmail());
        editor.putString("ym", user.getYm());
        editor.putString("gender", user.getGender());

        // A missing photos map or thumb entry writes null, which clears any thumbnail left by an
        // earlier user.
        if ((user.getPhotos() != null) && user.getPhotos().containsKey("thumb"))
            editor.putString("photo-thumb", user.getPhotos().get("thumb").getLink());
        else
            editor.putString("photo-thumb", null);

        editor.commit();
    }

    public String getToken() {
        return sharedPreferences.getString("token", null);
    }

    public User getUser() {
        User user = new User();

        // Missing keys fall back to id 0, null strings and gender "U".
        user.setId(sharedPreferences.getInt("id", 0));
        user.setUsername(sharedPreferences.getString("username", null));
        user.setName(sharedPreferences.getString("name", null));
        user.setRole(getRole());
        user.setEmail(sharedPreferences.getString("email", null));
        user.setYm(sharedPreferences.getString("ym", null));
        user.setGender(sharedPreferences.getString("gender", "U"));

        return user;
    }

    public String getPhotoThumb() {
        return sharedPreferences.getString("photo-thumb", null);
    }

    public Role getRole() {
        return GsonFormatter.basic().fromJson(sharedPreferences.getString("role", null), Role.class);
    }

    public Boolean isAllow(String permission) {
        Role role = getRole();
        // The permission string must match an entry in the role's list exactly.
        return role.getPermissions().contains(permission);
    }

    public void destroy() {
        // commit is needed after clear, because clear on its own only records the removal in the
        // editor.
        editor.clear();
        editor.commit();
    }
}
