package com.zentaro.project.ncwx.ningchenwenxue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.fyales.tagcloud.library.TagCloudLayout;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.search.HomeSearch_Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DiscoveryTest extends AppTestBase {

    /** Tab 1's fragment view: the home screen with its first tab shown. */
    private View homeTab(HomeActivity home) {
        tab(home, 0);
        return home.getWindow().getDecorView();
    }

    private static void clickRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void searchFindsBooksAndAuthors() {
        HomeActivity home = startApp();
        click(homeTab(home).findViewById(R.id.auto_main_adLayout));
        HomeSearch_Activity search = follow(home, HomeSearch_Activity.class);
        TagCloudLayout hot = (TagCloudLayout) search.findViewById(R.id.home_search_hotTag);
        System.out.println("HOT " + texts(hot));
        type(search, R.id.home_search_title_editText, "长安");
        click(search, R.id.home_search_right_layout);
        System.out.println("RES " + texts(search.findViewById(R.id.home_search_layout_two)));
        AdapterView<?> books = (AdapterView<?>) search.findViewById(R.id.home_search_layout_two_lv);
        clickRow(books, 0);
        Book_DetailActivity detail = follow(search, Book_DetailActivity.class);
        System.out.println("DET " + texts(detail.getWindow().getDecorView()));
    }
}
