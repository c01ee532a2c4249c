/*
 * End-to-end tests of the sidebar's daily-report sections and of the report editor. openSection()
 * taps a drawer row and returns the rv_daily_report list: row 2 shows the user's own reports and
 * row 5 shows the reports sent to them. cell() reads text from a bound row. Creating a report runs
 * through the sidebar button, the next started intent, the editor, the date picker, the recipient
 * picker, the typed text and the create menu item. The editor's result code 14 is then delivered
 * back so the list reloads, and results are checked both on screen and through
 * DailyReportRepository with the session token.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrovan.integramobile.activities.CreateDRActivity;
import com.ralrovan.integramobile.activities.SidebarActivity;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.DailyReport;
import com.ralrovan.integramobile.models.User;
import com.ralrovan.integramobile.repositories.DailyReportRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DailyReportJobTest extends JobTestSupport {

    private static RecyclerView openSection(SidebarActivity activity, int row) {
        tapRow((RecyclerView) activity.findViewById(R.id.drawer_list), row);
        return activity.findViewById(R.id.rv_daily_report);
    }

    private static String cell(RecyclerView list, int position, int view) {
        return text(list.findViewHolderForAdapterPosition(position).itemView.findViewById(view));
    }

    /** Picks recipients in ChooseUsers by their grid positions. */
    private static void chooseRecipients(CreateDRActivity activity, int... positions) {
        click(activity.findViewById(R.id.img_add_reciever));
        AlertDialog dialog = chooseUsersDialog(activity);
        // Taps happen in the given order. The second pick uses 1, 0 and ends with only position 0
        // chosen, so position 1 was still checked from the first pick and this tap cleared it.
        for (int position : positions) {
            tapCell(gridOf(dialog), position);
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void myReportsAreListedAndAnOwnOneIsDeleted() {
        signIn("andi", "andi123");
        SidebarActivity activity = launch(SidebarActivity.class);
        RecyclerView list = openSection(activity, 2);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Menyelesaikan layar timeline.", cell(list, 0, R.id.tv_post));
        // The header names both the sender and the recipient of the report.
        assertEquals("Andi Pratama mengirim ke Citra Lestari", cell(list, 0, R.id.tv_post_header));

        // Long-pressing an own report asks for confirmation, and the positive button deletes it.
        longPressRow(list, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(0, list.getAdapter().getItemCount());
        // With the list empty, the no-post label becomes visible, and the server confirms that no
        // reports are left.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_have_no_post).getVisibility());
        assertTrue(new DailyReportRepository(new SessionManager(context()).getToken()).getMe().isEmpty());
    }

    @Test
    public void aNewReportCarriesThePickedDateAndRecipientsAndTheListReloads() {
        signIn("andi", "andi123");
        SidebarActivity sidebar = launch(SidebarActivity.class);
        RecyclerView list = openSection(sidebar, 2);
        click(sidebar.findViewById(R.id.fab));
        Intent request = nextStarted(sidebar);
        CreateDRActivity create = launch(CreateDRActivity.class, request);

        // The click goes to the parent of tv_date, the row that opens the picker.
        click((View) create.findViewById(R.id.tv_date).getParent());
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // The month argument of updateDate is zero-based, so 11 appears as the twelfth month in
        // both the label and the stored yyyy-MM-dd value.
        picker.updateDate(2026, 11, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Thu, 03 December 2026", text(create.findViewById(R.id.tv_date)));

        // A second pick replaces the first: Citra, then only Budi.
        chooseRecipients(create, 1);
        assertEquals("Citra", text(create.findViewById(R.id.tv_send_to)));
        chooseRecipients(create, 1, 0);
        assertEquals("Budi", text(create.findViewById(R.id.tv_send_to)));

        type(create.findViewById(R.id.et_daily_report), "Menulis tes.");
        shadowOf(create).clickMenuItem(R.id.action_create_dr);
        idle();

        // Creating finishes with code 14. The stored report carries the picked day and exactly one
        // recipient, matched by username.
        assertEquals(14, shadowOf(create).getResultCode());
        DailyReport report = new DailyReportRepository(new SessionManager(context()).getToken()).getMe().get(0);
        assertEquals("2026-12-03", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(report.getDate()));
        List<User> recipients = report.getPostUsers();
        assertEquals(1, recipients.size());
        assertEquals("budi", recipients.get(0).getUsername());

        // The same request and code are fed back to the sidebar, which reloads to two items with
        // the new report first.
        shadowOf(sidebar).receiveResult(request, 14, null);
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Menulis tes.", cell(list, 0, R.id.tv_post));
    }

    @Test
    public void aTurnedPhoneKeepsTheTypedReport() {
        signIn("andi", "andi123");
        // setup() takes the editor through create, start and resume. recreate() then rebuilds it
        // the way a rotation does, so the typed text must survive through the saved state.
        ActivityController<CreateDRActivity> controller = Robolectric.buildActivity(CreateDRActivity.class).setup();
        type(controller.get().findViewById(R.id.et_daily_report), "Menulis tes.");

        CreateDRActivity turned = controller.recreate().get();
        assertEquals("Menulis tes.", text(turned.findViewById(R.id.et_daily_report)));
    }

    @Test
    public void reportsForMeListThoseAddressedToTheUserWithoutCreateButton() {
        signIn("citra", "citra123");
        SidebarActivity activity = launch(SidebarActivity.class);
        // Signed in as the recipient, row 5 lists the report sent earlier.
        RecyclerView list = openSection(activity, 5);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Menyelesaikan layar timeline.", cell(list, 0, R.id.tv_post));
        // This section is read-only, so the create button is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());
    }
}
