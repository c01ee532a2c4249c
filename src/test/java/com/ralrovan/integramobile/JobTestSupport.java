/*
 * Gives the job tests one backend on loopback and the helpers that drive activities, dialogs and
 * lists under Robolectric. startBackend runs before every test: it starts the backend once per
 * JVM, publishes its url() as the server.url property, reseeds it, runs AsyncTask work on the
 * calling thread and registers a launcher that takes badges. The helpers that act on the UI
 * (launch, click, tapCell, touchRow) end with idle(), so posted results have landed before the
 * test asserts; type only sets text and does not idle. signIn stores the token in SessionManager,
 * and groupId and the launched screens read it from there, so signIn must come first.
 */
package com.ralrovan.integramobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;


import com.ralrovan.integramobile.commons.systems.ResponseManager;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.Group;
import com.ralrovan.integramobile.models.User;
import com.ralrovan.integramobile.repositories.GroupRepository;
import com.ralrovan.integramobile.repositories.UserRepository;

import backend.Backend;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;

/**
 * Runs the app under Robolectric against the server stand-in (stubs/backend) on loopback, seeded
 * anew for each test. AsyncTasks run their background part at once, on the test's thread; idle()
 * then delivers their results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {
    /**
     * Static, so one backend serves every test in the JVM; the first startBackend call creates it.
     */
    private static Backend backend;

    @Before
    public void startBackend() throws IOException {
        if (backend == null) {
            // Asked for port 0, and url() then gives the address that is published as server.url;
            // later tests skip this block and reuse both.
            backend = Backend.start(0);
            System.setProperty("server.url", backend.url());
        }
        // Reseeds on every test, the first included, so posts written or notifications read in one
        // test never carry into the next.
        backend.reset();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A launcher that takes badge counts (ShortcutBadger keeps the first one it finds).
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "org.adw.launcher";
        launcher.activityInfo.name = "org.adw.launcher.Launcher";
        // Both the HOME intent and the counter broadcast resolve to the same launcher, so the
        // badge code finds it and NotificationsJobTest can read the count back from the sent
        // broadcast intents.
        ShadowPackageManager packageManager = shadowOf(context().getPackageManager());
        packageManager.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);
        packageManager.addResolveInfoForIntent(new Intent("org.adw.launcher.counter.SEND"), launcher);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        // Runs the main-looper tasks that fall due within two seconds of fake time; anything
        // posted with a longer delay stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Signs in through the app's repository and session, as LoginActivity does. */
    protected static User signIn(String username, String password) {
        // The repository is called directly, not through an AsyncTask, so the parsed answer and
        // its token are ready on return.
        ResponseManager responseManager = new UserRepository().login(username, password, new HashMap<String, String>());
        User user = (User) responseManager.getOne(User.class);
        // Storing the token and the user in the app's session is what lets activities launched
        // afterwards act as this user.
        new SessionManager(context()).init(responseManager.getSystem().getToken(), user);
        return user;
    }

    /** The id of one of the signed-in user's groups. */
    protected static int groupId(String name) {
        // Asks the server for the session user's groups, so a prior signIn is needed; names must
        // match exactly, and the first match wins.
        ResponseManager groups = new GroupRepository().getGroupList(new SessionManager(context()).getToken());
        for (Group group : groups.getMany(Group.class)) {
            if (group.getName().equals(name)) return group.getId();
        }
        // Throwing AssertionError makes a missing fixture fail the test instead of returning a
        // made-up id.
        throw new AssertionError("no group " + name);
    }

    protected static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; idle() then lets
        // the requests fired in those callbacks deliver their results.
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, new Intent(context(), activityClass));
    }

    protected static Intent nextStarted(Activity activity) {
        // Pops the oldest recorded start, so a second call returns the next one, or null once none
        // are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Only sets the text, with no idle, so nothing is sent until a later click or menu action.
     */
    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    protected static String text(View view) {
        // Trimmed, so leading or trailing whitespace never decides an assertion; a view that is
        // not a TextView throws.
        return ((TextView) view).getText().toString().trim();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The AlertDialog of the ChooseUsers fragment shown by the activity. */
    protected static AlertDialog chooseUsersDialog(FragmentActivity activity) {
        // The casts assume the ChooseUsers fragment is a DialogFragment that shows an AlertDialog;
        // if it was never shown, findFragmentByTag gives null and this throws.
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChooseUsers")).getDialog();
    }

    /** The grid that ChooseUsers builds in code. */
    protected static GridView gridOf(Dialog dialog) {
        return findGrid(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search from the given view, returning the first GridView in child order, or null
     * when there is none.
     */
    private static GridView findGrid(View view) {
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap on a grid cell, drawn by the grid's own adapter. */
    protected static void tapCell(GridView grid, int position) {
        // The cell comes from the adapter rather than from the grid's children, so the tap works
        // even if the grid has not laid out that cell; the position doubles as the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
    }

    /** A tap on a RecyclerView row, as RecyclerTouchListener receives it. */
    protected static void tapRow(RecyclerView recyclerView, int position) {
        touchRow(recyclerView, position, 0);
    }

    /** A long press on a RecyclerView row. */
    protected static void longPressRow(RecyclerView recyclerView, int position) {
        touchRow(recyclerView, position, 1000);
    }

    private static void touchRow(RecyclerView recyclerView, int position, long holdMillis) {
        // The row must be bound: findViewHolderForAdapterPosition gives null for a row that is not
        // laid out, and this line would then throw.
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        // Aims at the row's centre in the RecyclerView's coordinates; a row from top 100 to bottom
        // 200 gives y = 150.
        float x = (row.getLeft() + row.getRight()) / 2f, y = (row.getTop() + row.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The fake time between down and up is what tells the gestures apart: 0 ms gives a tap,
        // and 1000 ms is past the system long-press timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        // The up event keeps the down time and is stamped holdMillis later, so both events
        // describe one gesture.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + holdMillis, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
