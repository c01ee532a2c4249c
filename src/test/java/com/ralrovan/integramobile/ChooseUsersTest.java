/*
 * Exercises the user-picker dialog from the group-creation screen in both modes, reached by
 * tapping the owner label or the members label. newGroupScreen() signs in and launches the screen
 * with an empty Group wrapped by Parceler under the "group_object" extra. checked() reads
 * selection straight from the adapter's ThumbItemAdapter item rather than from a cell view.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;

import com.ralrovan.integramobile.activities.CreateGroupActivity;
import com.ralrovan.integramobile.adapters.items.ThumbItemAdapter;
import com.ralrovan.integramobile.models.Group;

import org.junit.Test;
import org.parceler.Parcels;

/**
 * ChooseUsers: "single" lists all users and keeps one choice, the owner preselected; "multi" lists
 * friends and toggles each.
 */
public class ChooseUsersTest extends JobTestSupport {

    private static CreateGroupActivity newGroupScreen() {
        signIn("andi", "andi123");
        Intent intent = new Intent(context(), CreateGroupActivity.class).putExtra("group_object", Parcels.wrap(new Group()));
        return launch(CreateGroupActivity.class, intent);
    }

    private static boolean checked(GridView grid, int position) {
        return ((ThumbItemAdapter) grid.getAdapter().getItem(position)).isChecked();
    }

    @Test
    public void singleKeepsOneChoiceAndRefusesNone() {
        CreateGroupActivity activity = newGroupScreen();
        click(activity.findViewById(R.id.tv_owner));
        AlertDialog dialog = chooseUsersDialog(activity);
        GridView grid = gridOf(dialog);

        // Single mode lists four users, with the signed-in owner first and already checked.
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("Andi", ((ThumbItemAdapter) grid.getAdapter().getItem(0)).getName());
        assertTrue(checked(grid, 0));
        // Tapping another cell moves the only check. Tapping the checked cell again clears it,
        // leaving nothing chosen.
        tapCell(grid, 1);
        assertFalse(checked(grid, 0));
        assertTrue(checked(grid, 1));
        tapCell(grid, 1);
        assertFalse(checked(grid, 1));

        // With nothing chosen, the positive button shows a toast and keeps the dialog open instead
        // of closing it.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Tolong pilih minimal satu teman.", latestToast());
        assertTrue(dialog.isShowing());

        // Position 3 is chosen, and confirming writes that user's name into the owner label.
        tapCell(grid, 3);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        assertEquals("Pemilik: Dewi", text(activity.findViewById(R.id.tv_owner)));
    }

    @Test
    public void multiTogglesFriends() {
        CreateGroupActivity activity = newGroupScreen();
        click(activity.findViewById(R.id.tv_members));
        AlertDialog dialog = chooseUsersDialog(activity);
        GridView grid = gridOf(dialog);

        // Multi mode lists only two entries. The taps 0, 1, 0 toggle position 0 on and off again,
        // leaving only position 1 checked.
        assertEquals(2, grid.getAdapter().getCount());
        tapCell(grid, 0);
        tapCell(grid, 1);
        tapCell(grid, 0);
        // Freshly bound cells show the check through img_checked visibility: visible for the
        // checked friend and gone for the other.
        assertEquals(View.VISIBLE, grid.getAdapter().getView(1, null, grid).findViewById(R.id.img_checked).getVisibility());
        assertEquals(View.GONE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_checked).getVisibility());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // Only the friend still checked ends up in the members label.
        assertEquals("Anggota: Citra", text(activity.findViewById(R.id.tv_members)));
    }
}
