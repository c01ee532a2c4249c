/*
 * Drives the notification list that opens from SidebarActivity's toolbar and checks three things:
 * the launcher badge, the unread highlight, and where a tap on a row leads. A comment notification
 * opens the CommentsDialog fragment with that post's comments. A group notification starts
 * GroupActivity with the group wrapped by Parceler. Opening the list sets the badge to zero and
 * marks the entries read, so a second opening shows them without a highlight.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.ralrovan.integramobile.activities.GroupActivity;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.fragments.dialogs.CommentsDialog;
import com.ralrovan.integramobile.models.Group;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class NotificationsJobTest extends JobTestSupport {

    private static ListView openNotifications(SidebarActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_notification);
        idle();
        // Looked up after idle, so the notification request has already filled the list.
        return activity.findViewById(R.id.lv_notification);
    }

    private static View row(ListView list, String description) {
        // Scans the laid-out child rows, not the adapter, so only rows now on screen are found;
        // the first row whose trimmed description matches wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i).findViewById(R.id.tv_description)).equals(description)) {
                // Returns the inner ll_notification layout, because that is the view the test
                // clicks and whose background marks a row unread.
                return list.getChildAt(i).findViewById(R.id.ll_notification);
            }
        }
        throw new AssertionError("no row " + description);
    }

    /** The launcher's last badge count, as ShortcutBadger sends it to the ADW launcher of JobTestSupport. */
    private static int badge() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast holds the latest count; -1 means that broadcast had no COUNT extra,
        // and an empty list makes this throw.
        return sent.get(sent.size() - 1).getIntExtra("COUNT", -1);
    }

    @Test
    public void theUnreadNotificationsAreHighlightedAndOpenTheirPostOrGroup() {
        signIn("andi", "andi123");
        SidebarActivity activity = launch(SidebarActivity.class);
        // The three unread notifications are badged as soon as the main screen has loaded.
        assertEquals(3, badge());

        ListView list = openNotifications(activity);
        assertEquals(0, badge());
        assertEquals(3, list.getChildCount());
        View comment = row(list, "Citra Lestari mengomentari postingan anda.");
        int unread = context().getResources().getColor(R.color.bg_tool_container);
        // Unread rows get the bg_tool_container colour; read rows, as the end of the test shows,
        // have no background at all.
        assertEquals(unread, ((ColorDrawable) comment.getBackground()).getColor());

        click(comment);
        CommentsDialog dialog = (CommentsDialog) activity.getSupportFragmentManager().findFragmentByTag("CommentDialog");
        RecyclerView comments = dialog.getDialog().findViewById(R.id.rv_comments);
        assertEquals("Siap, saya hadir.", text(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment)));
        // Dismissed and idled before the next click, so the comment dialog is gone when the group
        // row is tapped.
        dialog.dismiss();
        idle();

        click(row(list, "Citra Lestari menambahkan anda ke grup Manajemen."));
        Intent next = nextStarted(activity);
        assertEquals(GroupActivity.class.getName(), next.getComponent().getClassName());
        // The group travels as a Parceler-wrapped extra under group_object, so it must be
        // unwrapped before it can be read.
        Group group = Parcels.unwrap(next.getParcelableExtra("group_object"));
        assertEquals("Manajemen", group.getName());

        // Listing them marked them read.
        ListView again = openNotifications(activity);
        assertNull(row(again, "Citra Lestari mengomentari postingan anda.").getBackground());
    }
}
