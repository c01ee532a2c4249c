/*
 * Opens the Send to dialog of CreatePostActivity and checks that the Grup and Teman choices need a
 * selection before the positive button will close it. pick chooses a radio button and then, if
 * asked, a cell of that choice's grid; ok presses the positive button. A refused choice leaves the
 * dialog showing and raises a toast. The friend case then sends a post and signs in as two other
 * users through the repositories to check that only the chosen friend sees it.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;

import com.ralrovan.integramobile.activities.CreatePostActivity;
import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.models.Post;
import com.ralrovan.integramobile.repositories.PostRepository;
import com.ralrovan.integramobile.repositories.UserRepository;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;

/**
 * "Send to": Grup and Teman are refused until a group or a friend is chosen.
 */
public class SendToDialogTest extends JobTestSupport {

    private static AlertDialog open(CreatePostActivity activity) {
        click(activity.findViewById(R.id.tv_send_to));
        // The fragment is found by its SendToDialog tag, after click and idle have shown it.
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SendToDialog")).getDialog();
    }

    private static void pick(Dialog dialog, int radio, int grid, int position) {
        click(dialog.findViewById(radio));
        GridView cells = dialog.findViewById(grid);
        // A negative position selects the radio only and leaves the grid without a choice; the
        // refusal cases are set up this way.
        if (position >= 0) {
            cells.performItemClick(cells.getAdapter().getView(position, null, cells), position, position);
        }
    }

    private static void ok(AlertDialog dialog) {
        // click idles after the press, so the toast or the dismissal is visible to the next
        // assertion.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void grupNeedsAGroup() {
        signIn("andi", "andi123");
        CreatePostActivity activity = launch(CreatePostActivity.class);
        AlertDialog dialog = open(activity);
        pick(dialog, R.id.rb_group, R.id.gv_send_to_group, -1);
        // The closed group Pengumuman takes no posts.
        assertEquals(2, ((GridView) dialog.findViewById(R.id.gv_send_to_group)).getAdapter().getCount());

        ok(dialog);
        assertEquals("Tolong pilih group.", latestToast());
        // A refused choice keeps the dialog open, so the user can still pick.
        assertTrue(dialog.isShowing());

        // Picking again clicks the radio once more and then cell 0, the first group the grid
        // offers.
        pick(dialog, R.id.rb_group, R.id.gv_send_to_group, 0);
        ok(dialog);
        assertFalse(dialog.isShowing());
        assertEquals("Kirim ke grup: Tim Mobile", text(activity.findViewById(R.id.tv_send_to)));
    }

    @Test
    public void temanNeedsAFriendAndThePostReachesOnlyThatFriend() {
        signIn("andi", "andi123");
        CreatePostActivity activity = launch(CreatePostActivity.class);
        AlertDialog dialog = open(activity);
        pick(dialog, R.id.rb_friend, R.id.gv_send_to_user, -1);

        ok(dialog);
        assertEquals("Tolong pilih minimal satu teman.", latestToast());
        assertTrue(dialog.isShowing());

        pick(dialog, R.id.rb_friend, R.id.gv_send_to_user, 0);
        ok(dialog);
        assertEquals("Kirim ke: Budi", text(activity.findViewById(R.id.tv_send_to)));
        type(activity.findViewById(R.id.et_post), "Khusus Budi.");
        // idle() lets the send finish before the posts are read back from the server.
        shadowOf(activity).clickMenuItem(R.id.action_send_post);
        idle();

        // Compares each user's first public post: the chosen friend's is the new text, and the
        // other user's is something else.
        assertEquals("Khusus Budi.", publicPostsOf("budi").get(0).getDescription());
        assertFalse("Khusus Budi.".equals(publicPostsOf("citra").get(0).getDescription()));
    }

    private static List<Post> publicPostsOf(String username) {
        ResponseManager login = new UserRepository().login(username, username + "123", new HashMap<String, String>());
        // Logs in again as that user, with the password built as the username plus 123, and reads
        // their public posts with the new token.
        return new PostRepository(login.getSystem().getToken()).getPublic();
    }
}
