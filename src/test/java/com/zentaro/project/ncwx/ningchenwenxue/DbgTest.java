package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DbgTest extends AppTestBase {
    static void shot(Activity a, String name) {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/dbg/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) { throw new RuntimeException(e); }
    }
    @Test
    public void dbg() {
        login("a1000000-0000-4000-8000-000000000004");
        HomeActivity home = startApp();
        System.out.println("DBG uiMode=" + home.getResources().getConfiguration().uiMode + " q=" + org.robolectric.RuntimeEnvironment.getQualifiers());
        for (int i = 1; i < 5; i++) { if (i == 3) continue; tab(home, i); settle(); shot(home, "tab" + i); }
    }
}
