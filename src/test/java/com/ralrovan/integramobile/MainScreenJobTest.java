/*
 * Checks the navigation drawer of SidebarActivity for a signed-in user: which rows it lists, which
 * section fragment fills container_body after each tap, and the toolbar title and highlighted row
 * that follow. It also checks that these survive an activity recreate. A further test detaches and
 * reattaches each section's fragment and checks that the rebuilt view shows its list once, with no
 * doubled items. The toolbar's notification item must open the notification list. Each test signs
 * in first, because the screens load their data with the session token.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.fragments.GroupListFragment;
import com.ralrovan.integramobile.fragments.NotificationListFragment;
import com.ralrovan.integramobile.fragments.ProfileFragment;
import com.ralrovan.integramobile.fragments.TimelineDailyReport1Fragment;
import com.ralrovan.integramobile.fragments.TimelineDailyReport2Fragment;
import com.ralrovan.integramobile.fragments.TimelineFragment;
import com.ralrovan.integramobile.fragments.UserListFragment;
import com.ralrovan.integramobile.utils.ResourceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainScreenJobTest extends JobTestSupport {

    /**
     * The fragment now in the content container; this is how each test tells which section is
     * shown.
     */
    private static Fragment shown(SidebarActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    private static int rowColor(RecyclerView drawer, int position) {
        // Assumes the row background is a ColorDrawable; a row with no background, or another
        // drawable, makes this throw.
        return ((ColorDrawable) drawer.findViewHolderForAdapterPosition(position).itemView.getBackground()).getColor();
    }

    @Test
    public void theDrawerRowsOpenTheirSectionsAndMoveTheHighlight() {
        signIn("andi", "andi123");
        SidebarActivity activity = launch(SidebarActivity.class);
        RecyclerView drawer = activity.findViewById(R.id.drawer_list);
        int active = context().getResources().getColor(R.color.bg_nav_draw_active);

        assertEquals(TimelineFragment.class, shown(activity).getClass());
        // Seven rows, each row's title and icon matching, by position, the nav_drawer_labels array
        // and ResourceUtil.lIconNavDrawer.
        assertEquals(7, drawer.getAdapter().getItemCount());
        String[] titles = context().getResources().getStringArray(R.array.nav_drawer_labels);
        for (int i = 0; i < 7; i++) {
            RecyclerView.ViewHolder row = drawer.findViewHolderForAdapterPosition(i);
            assertEquals(titles[i], ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
            assertEquals(context().getString(ResourceUtil.lIconNavDrawer.get(i)),
                    ((TextView) row.itemView.findViewById(R.id.row_icon)).getText().toString());
        }
        // At launch the first row is already highlighted, matching the Timeline section shown by
        // default.
        assertEquals(active, rowColor(drawer, 0));

        Class<?>[] sections = {TimelineFragment.class, ProfileFragment.class, TimelineDailyReport1Fragment.class,
                GroupListFragment.class, UserListFragment.class, TimelineDailyReport2Fragment.class};
        // Walking back from the last section means each tap moves the highlight off the row below
        // it, which the i + 1 check then proves; the seventh row is never tapped and is checked
        // only as that neighbour, at i = 5.
        for (int i = sections.length - 1; i >= 0; i--) {
            tapRow(drawer, i);
            assertEquals(sections[i], shown(activity).getClass());
            // The action bar title comes from the same label array, so the title and the drawer
            // label stay in step.
            assertEquals(titles[i], activity.getSupportActionBar().getTitle());
            assertEquals(active, rowColor(drawer, i));
            assertTrue(rowColor(drawer, i + 1) != active);
        }
    }

    @Test
    public void aTurnedPhoneKeepsTheSectionsTitleAndHighlight() {
        signIn("andi", "andi123");
        ActivityController<SidebarActivity> controller = Robolectric.buildActivity(SidebarActivity.class).setup();
        idle();
        // Row 4 is the friends section, which shows UserListFragment.
        tapRow((RecyclerView) controller.get().findViewById(R.id.drawer_list), 4);

        // recreate() destroys and rebuilds the activity as a rotation would, so the section, the
        // title and the highlight must be restored rather than reset to row 0.
        SidebarActivity turned = controller.recreate().get();
        idle();

        RecyclerView drawer = turned.findViewById(R.id.drawer_list);
        int active = context().getResources().getColor(R.color.bg_nav_draw_active);
        assertEquals(UserListFragment.class, shown(turned).getClass());
        // The literal is the friends section's title, the same one the first test reads from the
        // label array at position 4.
        assertEquals("Teman", turned.getSupportActionBar().getTitle());
        assertEquals(active, rowColor(drawer, 4));
        assertTrue(rowColor(drawer, 0) != active);
    }

    /** Rebuilds the shown section's view on the same fragment and counts its list's items. */
    private static int rebuiltCount(SidebarActivity activity, int listId) {
        Fragment fragment = shown(activity);
        // Detaching and reattaching the same fragment instance rebuilds only its view, so a
        // fragment that kept its items and added them again would now show each one twice.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        idle();
        View list = activity.findViewById(listId);
        // Sections use either a RecyclerView or an AbsListView such as ListView or GridView, so
        // the count comes from whichever adapter the id resolves to.
        return list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : ((AbsListView) list).getAdapter().getCount();
    }

    @Test
    public void aRebuiltSectionViewShowsItsListOnce() {
        signIn("andi", "andi123");
        SidebarActivity activity = launch(SidebarActivity.class);
        RecyclerView drawer = activity.findViewById(R.id.drawer_list);

        // The expected counts are the seeded data as the signed-in user sees it, section by
        // section: timeline posts, own posts, daily reports, friends and notifications.
        assertEquals(4, rebuiltCount(activity, R.id.lv_post));
        tapRow(drawer, 1);
        assertEquals(1, rebuiltCount(activity, R.id.lv_post_profile));
        tapRow(drawer, 2);
        assertEquals(1, rebuiltCount(activity, R.id.rv_daily_report));
        tapRow(drawer, 4);
        assertEquals(2, rebuiltCount(activity, R.id.gv_user));
        // Notifications have no drawer row; they open from the toolbar menu.
        shadowOf(activity).clickMenuItem(R.id.action_notification);
        idle();
        assertEquals(3, rebuiltCount(activity, R.id.lv_notification));
    }

    @Test
    public void theToolbarItemOpensTheNotifications() {
        signIn("andi", "andi123");
        SidebarActivity activity = launch(SidebarActivity.class);

        // The assertion relies on clickMenuItem reporting that the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_notification));
        idle();

        assertEquals(NotificationListFragment.class, shown(activity).getClass());
    }
}
