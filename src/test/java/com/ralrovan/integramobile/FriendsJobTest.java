/*
 * Signs in as a user with three friends, opens the friends section through drawer row 4, and
 * checks the grid cells built from the server's data.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.ralrovan.integramobile.activities.SidebarActivity;

import org.junit.Test;

public class FriendsJobTest extends JobTestSupport {

    @Test
    public void theFriendsGridShowsTheServersFriendsOfTheUser() {
        signIn("citra", "citra123");
        SidebarActivity activity = launch(SidebarActivity.class);
        tapRow((RecyclerView) activity.findViewById(R.id.drawer_list), 4);

        GridView grid = activity.findViewById(R.id.gv_user);
        assertEquals(3, grid.getAdapter().getCount());
        // getChildAt reads cells the grid has already laid out, so position 0 is the first friend.
        View first = grid.getChildAt(0);
        assertEquals("Andi Pratama", text(first.findViewById(R.id.tv_name_user)));
        assertEquals("andi@integra.test", text(first.findViewById(R.id.tv_email_user)));
        assertEquals("andi.ym", text(first.findViewById(R.id.tv_ym_user)));
        // getCreatedFromResId shows which drawable resource the avatar came from: ic_male for the
        // first friend and ic_unknown for the third.
        assertEquals(R.drawable.ic_male, shadowOf(((ImageView) first.findViewById(R.id.img_user_image)).getDrawable()).getCreatedFromResId());
        assertEquals("Dewi Anggraini", text(grid.getChildAt(2).findViewById(R.id.tv_name_user)));
        assertEquals(R.drawable.ic_unknown, shadowOf(((ImageView) grid.getChildAt(2).findViewById(R.id.img_user_image)).getDrawable()).getCreatedFromResId());
    }
}
