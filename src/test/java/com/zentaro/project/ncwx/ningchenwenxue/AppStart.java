package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import backend.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the host's part only. Starts the backend stand-in, points the app at it, launches the
 * manifest's launcher activity, lets the splash countdown run to HomeActivity, prints what the home screen shows and
 * writes a screenshot to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Server server = new Server();
        server.start();
        AppContant.SERVER_HOST = server.base();
        Intent launcher = AppContext.getInstance().getPackageManager()
                .getLaunchIntentForPackage(AppContext.getInstance().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent home = shadowOf(splash).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Home screen shows:");
        for (String t : AppTestBase.texts(root)) System.out.println("  " + t);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Images fade in from the first draw on; let the fade run before the picture is taken.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
    }
}
