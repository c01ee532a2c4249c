/*
 * End-to-end tests of the groups section: the grid of the user's groups, creating and editing a
 * group through CreateGroupActivity, deleting one, and what a non-owner sees on a group page.
 * openGroups() taps drawer row 3, and openGroupPage() clicks a grid cell and launches the
 * GroupActivity intent the sidebar started. myGroups() reads the list back from GroupRepository
 * with the session token. The screens finish with distinct result codes: 3 after creating, 2 after
 * Up, 4 after editing and 5 after deleting. Tests pass these codes back with receiveResult to
 * drive reloads and to finish the group page.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralrovan.integramobile.activities.CreateGroupActivity;
import com.ralrovan.integramobile.activities.GroupActivity;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.Group;
import com.ralrovan.integramobile.repositories.GroupRepository;
import com.ralrovan.integramobile.repositories.NotificationRepository;
import com.ralrovan.integramobile.repositories.UserRepository;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

public class GroupsJobTest extends JobTestSupport {

    private static GridView openGroups(SidebarActivity activity) {
        tapRow((RecyclerView) activity.findViewById(R.id.drawer_list), 3);
        return activity.findViewById(R.id.gv_group);
    }

    /**
     * Binds a brand-new view on each call. Tests that pass an old view to getView instead check
     * that a reused cell is reset.
     */
    private static View cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    private static List<Group> myGroups() {
        return new GroupRepository().getGroupList(new SessionManager(context()).getToken()).getMany(Group.class);
    }

    /**
     * Reads the toolbar menu directly. A null result means the item was never added, which is how
     * owner-only actions are checked.
     */
    private static MenuItem toolbarItem(Activity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    private static GroupActivity openGroupPage(SidebarActivity sidebar, GridView grid, int position) {
        // performItemClick needs a view, a position and an id, and the position also serves as the
        // id here.
        grid.performItemClick(cell(grid, position), position, position);
        return launch(GroupActivity.class, nextStarted(sidebar));
    }

    @Test
    public void theListShowsTheUsersGroups() {
        signIn("andi", "andi123");
        GridView grid = openGroups(launch(SidebarActivity.class));

        // The user belongs to three groups. The first is open and shows no privacy icon, and the
        // second is private and shows ic_private.
        assertEquals(3, grid.getAdapter().getCount());
        View mobile = cell(grid, 0);
        assertEquals("Tim Mobile", text(mobile.findViewById(R.id.tv_name_group)));
        assertEquals("Andi Pratama", text(mobile.findViewById(R.id.tv_owner_group)));
        assertEquals("3 members", text(mobile.findViewById(R.id.tv_member_count)));
        assertNull(((ImageView) mobile.findViewById(R.id.img_privacy)).getDrawable());
        View manajemen = cell(grid, 1);
        ImageView privateIcon = manajemen.findViewById(R.id.img_privacy);
        assertEquals(R.drawable.ic_private, shadowOf(privateIcon.getDrawable()).getCreatedFromResId());
        // The private group's cell, reused for an open group, drops the icon.
        grid.getAdapter().getView(0, manajemen, grid);
        assertNull(privateIcon.getDrawable());
    }

    @Test
    public void aNewGroupIsCreatedWithMembersAndImageAndTheListReloads() throws Exception {
        signIn("andi", "andi123");
        SidebarActivity sidebar = launch(SidebarActivity.class);
        GridView grid = openGroups(sidebar);
        click(sidebar.findViewById(R.id.img_add));
        Intent request = nextStarted(sidebar);
        CreateGroupActivity create = launch(CreateGroupActivity.class, request);
        // The new-group screen starts with the signed-in user already set as owner.
        assertEquals("Pemilik: Andi Pratama", text(create.findViewById(R.id.tv_owner)));

        type(create.findViewById(R.id.et_name), "Tim Desain");
        type(create.findViewById(R.id.et_description), "Desain layar");
        // Choosing rb_private shows up later as privacy "E" on the stored group.
        click(create.findViewById(R.id.rb_private));
        click(create.findViewById(R.id.tv_members));
        AlertDialog members = chooseUsersDialog(create);
        // Picking one friend gives two members together with the owner, which is checked after
        // saving.
        tapCell(gridOf(members), 0);
        click(members.getButton(DialogInterface.BUTTON_POSITIVE));
        File image = File.createTempFile("logo", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(create.findViewById(R.id.img_group));
        // The image pick is answered with a real PNG file Uri, so the created group gets a "thumb"
        // image with a link.
        shadowOf(create).receiveResult(nextStarted(create), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(create).clickMenuItem(R.id.action_save_group);
        idle();

        assertEquals(3, shadowOf(create).getResultCode());
        shadowOf(sidebar).receiveResult(request, 3, null);
        idle();
        // Once result 3 is fed back, the grid reloads to four groups with the new one last, at
        // index 3.
        assertEquals(4, grid.getAdapter().getCount());
        Group created = myGroups().get(3);
        assertEquals("Tim Desain", created.getName());
        assertEquals("E", created.getPrivacy());
        assertEquals(2, created.getGroupMembers().size());
        assertNotNull(created.getImages().get("thumb").getLink());
        // The new group's cell shows its logo; reused for a group without one, it drops the logo.
        View withLogo = cell(grid, 3);
        ImageView logo = withLogo.findViewById(R.id.img_group_logo);
        // The logo appears later. The loop polls up to 50 times, 100 ms apart, about five seconds
        // in all, and idles between checks before asserting.
        for (int i = 0; i < 50 && logo.getDrawable() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertNotNull(logo.getDrawable());
        // Rebinding this cell for the first group, which has no logo, must clear the ImageView.
        grid.getAdapter().getView(0, withLogo, grid);
        assertNull(logo.getDrawable());
        // The added member logs in separately to read their own notifications, which must mention
        // being added to the new group.
        String budi = new UserRepository().login("budi", "budi123", new HashMap<String, String>()).getSystem().getToken();
        assertTrue(new NotificationRepository().getAll(budi).getData().contains("menambahkan anda ke grup Tim Desain"));
    }

    @Test
    public void anEmptyNameGetsTheValidationErrorAndUpCancels() {
        signIn("andi", "andi123");
        Intent intent = new Intent(context(), CreateGroupActivity.class).putExtra("group_object", Parcels.wrap(new Group()));
        CreateGroupActivity create = launch(CreateGroupActivity.class, intent);

        // Saving with no name only shows a toast and keeps the screen open. Up then finishes with
        // code 2.
        shadowOf(create).clickMenuItem(R.id.action_save_group);
        idle();
        assertEquals("Nama grup harus diisi.", latestToast());
        assertFalse(create.isFinishing());

        shadowOf(create).clickMenuItem(android.R.id.home);
        assertEquals(2, shadowOf(create).getResultCode());
    }

    @Test
    public void theGroupPageShowsItsPostsAndLetsTheOwnerEditIt() {
        signIn("andi", "andi123");
        SidebarActivity sidebar = launch(SidebarActivity.class);
        GroupActivity page = openGroupPage(sidebar, openGroups(sidebar), 0);

        assertEquals("Tim Mobile", page.getSupportActionBar().getTitle());
        ListView posts = page.findViewById(R.id.lv_post);
        // The owner's group page lists its single post, and the add-post button is visible.
        assertEquals(1, posts.getAdapter().getCount());
        assertEquals("Build terbaru sudah ada di server uji.", text(TimelineJobTest.row(posts, 0).findViewById(R.id.tv_post)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_add).getVisibility());

        ShadowActivity shadow = shadowOf(page);
        // The owner gets the delete item in the toolbar menu and can open the editor.
        assertNotNull(toolbarItem(page, R.id.action_delete_group));
        shadow.clickMenuItem(R.id.action_edit_group);
        Intent edit = nextStarted(page);
        CreateGroupActivity editor = launch(CreateGroupActivity.class, edit);
        assertEquals("Tim Mobile", text(editor.findViewById(R.id.et_name)));
        // The editor opens prefilled. The members label lists only the two other members, while
        // the stored group later counts three.
        assertEquals("Anggota: Budi Santoso, Citra Lestari", text(editor.findViewById(R.id.tv_members)));
        type(editor.findViewById(R.id.et_name), "Tim Android");
        shadowOf(editor).clickMenuItem(R.id.action_save_group);
        idle();

        assertEquals(4, shadowOf(editor).getResultCode());
        // Delivering the editor's code 4 makes the group page finish with the same code 4. The
        // server then shows the new name with the members unchanged.
        shadow.receiveResult(edit, 4, null);
        assertEquals(4, shadow.getResultCode());
        assertTrue(page.isFinishing());
        assertEquals("Tim Android", myGroups().get(0).getName());
        assertEquals(3, myGroups().get(0).getGroupMembers().size());
    }

    @Test
    public void theOwnerDeletesTheGroup() {
        signIn("andi", "andi123");
        SidebarActivity sidebar = launch(SidebarActivity.class);
        GroupActivity page = openGroupPage(sidebar, openGroups(sidebar), 0);

        shadowOf(page).clickMenuItem(R.id.action_delete_group);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Confirming the delete finishes the page with code 5, and the server then lists only two
        // groups.
        assertEquals(5, shadowOf(page).getResultCode());
        assertEquals(2, myGroups().size());
    }

    @Test
    public void othersGroupsHaveNoOwnerMenuAndAClosedOneNoPostButton() {
        signIn("andi", "andi123");
        SidebarActivity sidebar = launch(SidebarActivity.class);
        GridView grid = openGroups(sidebar);

        GroupActivity manajemen = openGroupPage(sidebar, grid, 1);
        // A group owned by someone else has no edit item and, having no posts, shows the empty
        // label. The closed third group hides the add-post button.
        assertNull(toolbarItem(manajemen, R.id.action_edit_group));
        assertEquals(View.VISIBLE, manajemen.findViewById(R.id.tv_have_no_post).getVisibility());

        GroupActivity pengumuman = openGroupPage(sidebar, grid, 2);
        assertEquals(View.GONE, pengumuman.findViewById(R.id.img_add).getVisibility());
    }
}
