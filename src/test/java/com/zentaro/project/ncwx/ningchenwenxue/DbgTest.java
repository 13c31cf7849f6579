package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DbgTest extends AppTestBase {
    static void shot(Activity a, String name) { shotV(a.getWindow().getDecorView(), name); }
    static void shotV(View root, String name) {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/dbg/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) { throw new RuntimeException(e); }
    }
    <T extends Activity> void s(Class<T> c, String... extras) {
        Intent i = new Intent(AppContext.getInstance().getContext(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        Activity a = open(c, i); settle(); shot(a, c.getSimpleName());
    }
    @Test
    public void dbg() {
        login("a1000000-0000-4000-8000-000000000004");
        HomeActivity home = startApp();
        tab(home, 3); settle(); shot(home, "tab3a");
        click(home, R.id.fragment_four_rb_two); shot(home, "tab3b");
        String p = "com.zentaro.project.ncwx.ningchenwenxue.ui.";
        try {
            for (String n : new String[]{"various_records.VariousRecordsActivity", "various_records.VariousRecords_OneActivity", "various_records.VariousRecords_TwoActivity", "various_records.VariousRecords_FourActivity",
                    "uu_bank.UUBankActivity", "uu_bank.UUBank_OneActivity", "uu_bank.UUBank_TwoActivity", "card_medal.Card_MedalActivity", "card_medal.Card_SynthesisActivity",
                    "author.Author_SynthesisCardActivity", "author.Medal_ListActivity", "more.MoreActivity", "campus_union.Campus_MainActivityTwo", "about.Main_AboutActivity"})
                s(Class.forName(p + n).asSubclass(Activity.class));
            s(Class.forName(p + "author.AuthorCard_ListActivity").asSubclass(Activity.class), "id", "a1000000-0000-4000-8000-000000000004", "type", "2");
            s(Class.forName(p + "campus_union.Community_memberActivity").asSubclass(Activity.class), "id", "c2000000-0000-4000-8000-000000000001", "userId", "a1000000-0000-4000-8000-000000000004");
            s(Class.forName(p + "campus_union.Community_memberActivity2").asSubclass(Activity.class), "title", "社团成员");
        } catch (ClassNotFoundException e) { throw new RuntimeException(e); }
    }
}
