/*
 * Checks the main screen's timeline against what the server returns for a signed-in user: the row
 * count, what each row shows for its post type, and that a file link downloads. It also checks
 * that a long press deletes only the caller's own post, and only after confirmation. Rows are
 * built straight from the adapter and long presses call the list's listener directly, so no test
 * depends on rows being laid out or touched on screen.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.Post;
import com.ralrovan.integramobile.repositories.PostRepository;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;

public class TimelineJobTest extends JobTestSupport {

    /**
     * Passes no recycled view, so a new row is built from the adapter's current data for that
     * position; it is not the view the list shows.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static boolean longPress(ListView list, int position) {
        // The position is passed as the id too. The listener's return value tells whether it
        // consumed the press, and idle lets any dialog or request it started run first.
        boolean consumed = list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, position);
        idle();
        return consumed;
    }

    @Test
    public void homeShowsThePostsTheServerReturns() throws Exception {
        signIn("andi", "andi123");
        ListView list = launch(SidebarActivity.class).findViewById(R.id.lv_post);

        // Four timeline posts are expected, checked by position in the order the adapter holds
        // them.
        assertEquals(4, list.getAdapter().getCount());
        View event = row(list, 0);
        assertEquals("Dewi Anggraini", text(event.findViewById(R.id.tv_post_header)));
        assertEquals("EVENT", text(event.findViewById(R.id.tv_type_post)));
        assertEquals("Ulang tahun kantor minggu depan!", text(event.findViewById(R.id.tv_post)));
        assertEquals("0 komentar", text(event.findViewById(R.id.tv_comment)));
        // A post without an image or a link hides those views entirely (GONE), not just empties
        // them.
        assertEquals(View.GONE, event.findViewById(R.id.img_post).getVisibility());
        assertEquals(View.GONE, event.findViewById(R.id.tv_link).getVisibility());

        View bug = row(list, 1);
        assertEquals("BUG", text(bug.findViewById(R.id.tv_type_post)));
        assertEquals(View.VISIBLE, bug.findViewById(R.id.ll_file_container).getVisibility());
        assertEquals("log.txt", text(bug.findViewById(R.id.tv_file_name)));
        // The file link carries the session token, so it downloads.
        TextView fileName = bug.findViewById(R.id.tv_file_name);
        // The URL comes from the first URLSpan of the file name text, so that text must be a
        // Spanned carrying a link; plain text would fail the cast.
        String link = ((Spanned) fileName.getText()).getSpans(0, fileName.length(), URLSpan.class)[0].getURL();
        try (InputStream in = new URL(link).openStream()) {
            // The download is decoded as UTF-8 and only its start is compared with the file's
            // content.
            assertTrue(new String(in.readAllBytes(), "UTF-8").startsWith("FATAL"));
        }

        View task = row(list, 2);
        // For a post addressed to other users, the header joins the sender and the addressee with
        // "mengirim ke".
        assertEquals("Budi Santoso mengirim ke Andi Pratama", text(task.findViewById(R.id.tv_post_header)));
        assertEquals(View.VISIBLE, task.findViewById(R.id.img_post).getVisibility());

        View meeting = row(list, 3);
        assertEquals("http://intranet.integra.test/rapat", text(meeting.findViewById(R.id.tv_link)));
        assertEquals("1 komentar", text(meeting.findViewById(R.id.tv_comment)));
        // The empty-timeline message is not inside any row, so it is looked up from the list's
        // root view; with posts present it must be GONE.
        assertEquals(View.GONE, list.getRootView().findViewById(R.id.tv_have_no_post).getVisibility());
    }

    @Test
    public void aLongPressOnAnOwnPostAsksThenDeletesIt() {
        signIn("andi", "andi123");
        ListView list = launch(SidebarActivity.class).findViewById(R.id.lv_post);

        // Position 3 is the caller's own post, so the press is consumed and opens a confirmation
        // dialog whose positive button deletes the post.
        assertTrue(longPress(list, 3));
        AlertDialog confirm = (AlertDialog) latestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The server's list of the caller's posts is fetched again, so the delete is shown to have
        // reached the server and not only the adapter.
        assertEquals(3, list.getAdapter().getCount());
        for (Post post : new PostRepository(new SessionManager(context()).getToken()).getMe()) {
            assertFalse(post.getDescription().startsWith("Rapat"));
        }
    }

    @Test
    public void aLongPressOnAnothersPostAsksNothing() {
        signIn("andi", "andi123");
        ListView list = launch(SidebarActivity.class).findViewById(R.id.lv_post);
        // The last dialog is taken before the press so that a dialog shown during launch is not
        // mistaken for a new one.
        Dialog before = latestDialog();

        // Position 0 belongs to another user, so the listener declines the press and the last
        // dialog stays the same object.
        assertFalse(longPress(list, 0));
        assertSame(before, latestDialog());
        assertEquals(4, list.getAdapter().getCount());
    }
}
