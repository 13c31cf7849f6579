package com.zentaro.project.ncwx.ningchenwenxue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BookTest extends AppTestBase {

    /** Taps the clickable row that shows the given text. */
    private void tapText(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void detail() {
        login("a1000000-0000-4000-8000-000000000004");
        HomeActivity home = startApp();
        waitFor(() -> find(home.getWindow().getDecorView(), "星河剑主") != null);
        tapText(home.getWindow().getDecorView(), "星河剑主");
        Book_DetailActivity d = follow(home, Book_DetailActivity.class);
        System.out.println(texts(d.getWindow().getDecorView()));
    }
}
