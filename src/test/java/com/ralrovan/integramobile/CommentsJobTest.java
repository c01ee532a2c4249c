/*
 * Walks a post's comment dialog through listing, empty-send validation, adding and deleting. The
 * dialog opens from the comment link of the fourth timeline row, found with TimelineJobTest.row,
 * and is looked up by the "CommentDialog" fragment tag. comment() reads text from a row view
 * holder, so that row must already be bound by the RecyclerView.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.fragments.dialogs.CommentsDialog;

import org.junit.Test;

public class CommentsJobTest extends JobTestSupport {

    private static String comment(RecyclerView comments, int position) {
        return text(comments.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_comment));
    }

    @Test
    public void aPostsCommentsAreShownAddedAndDeleted() {
        signIn("andi", "andi123");
        SidebarActivity activity = launch(SidebarActivity.class);
        ListView list = activity.findViewById(R.id.lv_post);
        click(TimelineJobTest.row(list, 3).findViewById(R.id.tv_comment));
        Dialog dialog = ((CommentsDialog) activity.getSupportFragmentManager().findFragmentByTag("CommentDialog")).getDialog();
        RecyclerView comments = dialog.findViewById(R.id.rv_comments);

        // The post starts with exactly one comment, written by another user.
        assertEquals(1, comments.getAdapter().getItemCount());
        assertEquals("Siap, saya hadir.", comment(comments, 0));

        // Sending with an empty box only shows a toast, and the count must stay at one.
        click(dialog.findViewById(R.id.img_send));
        assertEquals("Komentar harus diisi", latestToast());
        assertEquals(1, comments.getAdapter().getItemCount());

        type(dialog.findViewById(R.id.et_comment), "Saya bawa proyektor.");
        click(dialog.findViewById(R.id.img_send));
        // The new comment is appended after the existing one, at position 1.
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("Saya bawa proyektor.", comment(comments, 1));

        // Someone else's comment asks nothing; an own one asks, then goes.
        Dialog before = latestDialog();
        longPressRow(comments, 0);
        assertEquals(before, latestDialog());
        longPressRow(comments, 1);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle() is called before counting so the confirmed deletion has reached the adapter.
        idle();
        assertEquals(1, comments.getAdapter().getItemCount());
        // The comment that remains is the original one, so the user's own comment was removed and
        // the other user's was kept.
        assertEquals("Siap, saya hadir.", comment(comments, 0));
    }
}
