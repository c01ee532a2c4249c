/*
 * Covers creating a post from the timeline and from a group page, the empty-text check, and
 * cancelling with Up. send() types the text, fires the send menu item through the Robolectric
 * shadow and idles, so each test checks the outcome only after pending work has run. A successful
 * send finishes with result code 1. The timeline test hands that code back to the sidebar with
 * receiveResult and then checks that the list reloaded.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.ralrovan.integramobile.activities.CreatePostActivity;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.Post;
import com.ralrovan.integramobile.repositories.PostRepository;

import org.junit.Test;

import java.util.List;

public class CreatePostJobTest extends JobTestSupport {

    private static void send(CreatePostActivity activity, String text) {
        type(activity.findViewById(R.id.et_post), text);
        shadowOf(activity).clickMenuItem(R.id.action_send_post);
        idle();
    }

    @Test
    public void aPostFromTheTimelineIsCreatedAndTheTimelineReloads() {
        signIn("andi", "andi123");
        SidebarActivity sidebar = launch(SidebarActivity.class);
        click(sidebar.findViewById(R.id.img_add));
        Intent request = nextStarted(sidebar);
        // The intent the sidebar started is launched unchanged, so the same request object can
        // later be passed to receiveResult.
        CreatePostActivity create = launch(CreatePostActivity.class, request);

        Spinner categories = create.findViewById(R.id.sp_category);
        // Four categories are offered. Index 1 is chosen, and the new top row is expected to show
        // "TASK" as its type label.
        assertEquals(4, categories.getAdapter().getCount());
        assertEquals("Event", categories.getAdapter().getItem(3).toString());
        categories.setSelection(1);
        send(create, "Demo hari Kamis.");

        assertEquals(1, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());
        shadowOf(sidebar).receiveResult(request, shadowOf(create).getResultCode(), null);
        idle();
        ListView list = sidebar.findViewById(R.id.lv_post);
        // Five rows after the reload means the new post joined the four earlier ones and sits at
        // the top.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Demo hari Kamis.", text(TimelineJobTest.row(list, 0).findViewById(R.id.tv_post)));
        assertEquals("TASK", text(TimelineJobTest.row(list, 0).findViewById(R.id.tv_type_post)));
    }

    @Test
    public void fromAGroupTheNewPostGoesToThatGroup() {
        signIn("andi", "andi123");
        int group = groupId("Tim Mobile");
        // The type, id and name extras mark this as a group post, and the send-to label echoes the
        // group name.
        Intent intent = new Intent(context(), CreatePostActivity.class)
                .putExtra("type", "group_post").putExtra("id", group).putExtra("name", "Tim Mobile");
        CreatePostActivity create = launch(CreatePostActivity.class, intent);
        assertEquals("Kirim ke grup: Tim Mobile", text(create.findViewById(R.id.tv_send_to)));

        send(create, "Untuk tim saja.");

        assertEquals(1, shadowOf(create).getResultCode());
        // Read back from the server with the session token: the newest group post comes first and
        // belongs to this group.
        List<Post> posts = new PostRepository(new SessionManager(context()).getToken()).getGroup(group);
        assertEquals("Untuk tim saja.", posts.get(0).getDescription());
        assertEquals(group, posts.get(0).getGroup().getId());
    }

    @Test
    public void anEmptyTextGetsTheValidationErrorAndStays() {
        signIn("andi", "andi123");
        CreatePostActivity create = launch(CreatePostActivity.class);

        send(create, "");

        assertEquals("Isi postingan harus diisi.", latestToast());
        // After the toast the screen must not be finishing, so the typed state is kept.
        assertFalse(create.isFinishing());
    }

    @Test
    public void upCancels() {
        signIn("andi", "andi123");
        CreatePostActivity create = launch(CreatePostActivity.class);

        shadowOf(create).clickMenuItem(android.R.id.home);

        // Up finishes with result code 0, unlike the 1 of a successful send.
        assertEquals(0, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());
    }
}
