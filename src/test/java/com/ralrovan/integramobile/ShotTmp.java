package com.ralrovan.integramobile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrovan.integramobile.activities.SidebarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotTmp extends JobTestSupport {
    static void shot(Activity activity, String name) throws Exception {
        idle(); Thread.sleep(1500); idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots() throws Exception {
        signIn("andi", "andi123");
        SidebarActivity activity = Robolectric.buildActivity(SidebarActivity.class).setup().visible().get();
        idle();
        shot(activity, "s-home");
        RecyclerView drawer = activity.findViewById(R.id.drawer_list);
        for (int i = 1; i < 6; i++) { tapRow(drawer, i); shot(activity, "s-" + i); }
        ((android.support.v4.widget.DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(android.view.Gravity.START);
        shot(activity, "s-drawer");
    }
}
