/*
 * Opens the profile section, drawer row 1, for a signed-in user and checks the header fields
 * against the session user, including the ic_male image. The post list must hold only that user's
 * single post. Tapping img_edit must start EditProfileActivity.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralrovan.integramobile.activities.EditProfileActivity;
import com.ralrovan.integramobile.activities.SidebarActivity;

import org.junit.Test;

public class ProfileJobTest extends JobTestSupport {

    @Test
    public void theProfileShowsTheSessionUserAndOwnPostsAndOpensTheEditor() {
        signIn("andi", "andi123");
        SidebarActivity activity = launch(SidebarActivity.class);
        tapRow((RecyclerView) activity.findViewById(R.id.drawer_list), 1);

        assertEquals("Andi Pratama", text(activity.findViewById(R.id.tv_name)));
        assertEquals("andi", text(activity.findViewById(R.id.tv_username)));
        assertEquals("andi@integra.test", text(activity.findViewById(R.id.tv_email)));
        assertEquals("andi.ym", text(activity.findViewById(R.id.tv_ym)));
        // getCreatedFromResId reports which drawable resource was set, so this checks which icon
        // was chosen, not its pixels.
        assertEquals(R.drawable.ic_male, shadowOf(((ImageView) activity.findViewById(R.id.img_profile)).getDrawable()).getCreatedFromResId());
        ListView posts = activity.findViewById(R.id.lv_post_profile);
        assertEquals(1, posts.getAdapter().getCount());
        // Reuses TimelineJobTest's row helper to get the view of the first post.
        assertEquals("Rapat mingguan hari Jumat pukul 09.00.", text(TimelineJobTest.row(posts, 0).findViewById(R.id.tv_post)));

        click(activity.findViewById(R.id.img_edit));
        // Only the recorded start intent is checked; the editor itself is never created here.
        assertEquals(EditProfileActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
