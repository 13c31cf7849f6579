/*
 * Drives the app's discovery screens under Robolectric against a test server whose in-memory state
 * the tests edit directly. The screens covered are search with its history and hot tags, the
 * ranking boards, categories, recommendations, the more-books strip and category subscriptions.
 * Most tests begin on the first home tab through homeTab, then tap views and either read the next
 * started intent or follow into the new activity. Taps idle the main looper so posted UI work runs
 * at once, and anything answered by the server is awaited with waitFor where it is read. State
 * edits such as extra or removed books are made before the screen needs them, and a removed book
 * is put back at its old index.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.fyales.tagcloud.library.TagCloudLayout;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.classification.ClassificationActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.classification.Classification_ListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.classification.Classification_MoreActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.SubscribeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.more.More_BookActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.ranking.RankingListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.recommend.RecommendActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.search.HomeSearch_Activity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import backend.Server;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4–6: search, rankings, categories, recommendations, more books and subscriptions. */
public class DiscoveryTest extends AppTestBase {
    /**
     * The subscription test uses this account to see the grid before any choice is saved, then
     * checks the Prefer list the server stores for it after subscribing.
     */
    private static final String READER = "a1000000-0000-4000-8000-000000000004";  // 书虫小白: no subscription
    /**
     * The recommendations test logs in with this account so it can assert the shelf holds exactly
     * the one collected id, and is empty again after uncollecting.
     */
    private static final String WRITER = "a1000000-0000-4000-8000-000000000002";  // 苏晚晴: empty shelf

    /** Home tab 1 (首页) once its class strips and its guess-you-like grid have come in. */
    private View homeTab(HomeActivity home) {
        // Index 0 selects the first tab. The wait needs both the strip recycler and the grid to
        // have children, because callers click strip rows and read the grid straight after this
        // returns.
        tab(home, 0);
        View v = home.getWindow().getDecorView();
        waitFor(() -> ((ViewGroup) v.findViewById(R.id.main_recyclerView_one)).getChildCount() > 0 && grid(v).size() > 0);
        return v;
    }

    /** A tap that runs what it posts at once; what it asks of the server is waited for where it is read. */
    private static void tap(View v) {
        // Idling the main looper after the touch runs the handlers and runnables the click queued,
        // so changes that need no network are visible to the next line. Server replies may still
        // be pending, which is why callers wait on them separately.
        touch(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Overload that looks the view up by id in the activity before tapping it.
     */
    private static void tap(android.app.Activity a, int id) {
        tap(a.findViewById(id));
    }

    /**
     * The view must be an AdapterView such as a list or grid, or the cast throws
     * ClassCastException. Idling afterwards lets the item-click handler's posted work finish
     * before the caller asserts.
     */
    private void clickRow(View v, int position) {
        touchRow((AdapterView<?>) v, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the list inside a root view, such as the home tab, and clicks the row at that
     * position.
     */
    private void clickRow(View root, int listId, int position) {
        clickRow(root.findViewById(listId), position);
    }

    private static View popup() {
        // Returns the most recently shown PopupWindow, so it must be called right after the tap
        // that opens the wanted menu and before any other popup appears.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView();
    }

    private static View screen(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    /** What the guess-you-like grid of tab 1 shows. */
    private static List<String> grid(View tab) {
        return texts(tab.findViewById(R.id.main_bottom_gridView));
    }

    // ---- job 5: search ---------------------------------------------------------------------------------

    @Test
    public void searchOpensABookAndAnAuthor() {
        HomeActivity home = startApp();
        // Tapping the title bar of the first tab is the way into search, and the hot tags load on
        // their own, so the test waits for two known tags before typing.
        tap(homeTab(home).findViewById(R.id.main_title_layout_bg));
        HomeSearch_Activity search = follow(home, HomeSearch_Activity.class);
        waitFor(() -> texts(search.findViewById(R.id.home_search_hotTag)).containsAll(Arrays.asList("星河剑主", "林墨")));

        type(search, R.id.home_search_title_editText, "长安");
        // Tapping the right-hand title button runs the search for the text in the edit box.
        tap(search, R.id.home_search_right_layout);
        View results = search.findViewById(R.id.home_search_layout_two);
        waitFor(() -> texts(results).contains("长安月下"));
        clickRow(search.findViewById(R.id.home_search_layout_two_lv), 0);
        // The first result row starts the book screen, passing the book id in the "id" extra.
        assertEquals("b1000000-0000-4000-8000-000000000004",
                shadowOf(search).getNextStartedActivity().getStringExtra("id"));

        type(search, R.id.home_search_title_editText, "林墨");
        tap(search, R.id.home_search_right_layout);
        RecyclerView authors = (RecyclerView) search.findViewById(R.id.home_search_layout_two_recyclerView);
        // Searching a name fills the author recycler instead of the book list. Exactly one match
        // is expected, so child 0 is that author.
        waitFor(() -> authors.getChildCount() == 1);
        tap(authors.getChildAt(0));
        Author_InfoActivity author = follow(search, Author_InfoActivity.class);
        // The author screen's works heading carries the count of that author's books.
        waitFor(() -> texts(screen(author)).contains("作品 (2)"));

        type(search, R.id.home_search_title_editText, "无此书名");              // nothing found: the old rows go
        tap(search, R.id.home_search_right_layout);
        // There is no row to wait for when nothing matches, so settle lets the reply arrive before
        // the absence check.
        settle();
        // That title was in the results after the author search, so its absence shows the empty
        // answer cleared the list rather than leaving the old rows.
        assertFalse(texts(results).contains("星河剑主"));
    }

    @Test
    public void searchHistoryIsNewestFirstWithoutRepeatsAndClearsWithoutLoggingOut() {
        login(READER);
        HomeSearch_Activity search = open(HomeSearch_Activity.class);
        View history = search.findViewById(R.id.home_search_title_one);
        // With no saved searches, the history header stays hidden.
        assertEquals(View.GONE, history.getVisibility());

        tap(search, R.id.home_search_right_layout);                     // nothing typed
        // An empty search shows the keyword prompt and leaves the history and hot-tag layout in
        // view instead of switching to results.
        assertEquals(search.getString(R.string.please_input_keyword), lastToast());
        assertEquals(View.VISIBLE, search.findViewById(R.id.home_search_layout_one).getVisibility());

        View results = search.findViewById(R.id.home_search_layout_two);
        // Each pair is the word typed and a title its results must show. The third search repeats
        // the first word to check that history holds no duplicates. The delete button clears the
        // box and brings the history area back between searches.
        for (String[] word : new String[][]{{"青瓷", "青瓷记"}, {"林墨", "星河剑主"}, {"青瓷", "青瓷记"}}) {
            type(search, R.id.home_search_title_editText, word[0]);
            tap(search, R.id.home_search_right_layout);
            waitFor(() -> texts(results).contains(word[1]));             // its answer is in before the next search
            tap(search, R.id.home_search_title_delete_layout);
        }
        TagCloudLayout hot = (TagCloudLayout) search.findViewById(R.id.home_search_hotTag);
        waitFor(() -> hot.getChildCount() > 2);
        // Tapping a hot tag runs a search for it and records it in the history the same way as
        // typing does.
        tap(hot.getChildAt(2));                                          // 孤剑行
        waitFor(() -> texts(results).contains("孤剑行"));
        tap(search, R.id.home_search_title_delete_layout);
        assertEquals(View.VISIBLE, history.getVisibility());
        // Searches ran in the order 青瓷, 林墨, 青瓷, 孤剑行. The repeated word is not added again and
        // keeps its old place, so the list reads newest first as 孤剑行, 林墨, 青瓷.
        assertEquals(Arrays.asList("孤剑行", "林墨", "青瓷"), texts(search.findViewById(R.id.home_search_listView)));

        // Clicking a history row copies its word into the edit box and runs that search at once.
        clickRow(search.findViewById(R.id.home_search_listView), 1);       // searches 林墨 again
        assertEquals("林墨", text(search, R.id.home_search_title_editText));
        waitFor(() -> texts(results).contains("星河剑主"));

        tap(search, R.id.home_search_title_delete_layout);            // the history shows again
        // Clearing history empties the stored "SearchResult" preference and hides the header,
        // while the saved account is left in place.
        tap(search, R.id.home_search_delete_layout);
        assertEquals(View.GONE, history.getVisibility());
        assertEquals("", PersistentUtil.get(search, "SearchResult", ""));
        assertNotNull(PersistentUtil.loadAccount(search));
    }

    @Test
    public void aNewSearchAfterLoadingMoreStartsAtItsFirstPage() {
        HomeSearch_Activity search = open(HomeSearch_Activity.class);
        type(search, R.id.home_search_title_editText, "林墨");
        tap(search, R.id.home_search_right_layout);
        View results = search.findViewById(R.id.home_search_layout_two);
        waitFor(() -> texts(results).contains("星河剑主"));
        // Pulling up asks for a second page, which has no more rows for this word.
        pullUp(search.findViewById(R.id.home_search_layout_two_refresh));
        settle();                                                          // page 2: nothing more

        tap(search, R.id.home_search_title_delete_layout);
        type(search, R.id.home_search_title_editText, "长安");
        tap(search, R.id.home_search_right_layout);
        // The new word must be fetched from its first page. If the page counter carried over from
        // the load-more, this result would not come in and the wait would fail.
        waitFor(() -> texts(results).contains("长安月下"));
    }

    // ---- job 6: rankings -------------------------------------------------------------------------------

    @Test
    public void rankingsChangePeriodPageAndOpenBooksAndUsers() {
        for (int i = 0; i < 8; i++) {                                      // 17 books: two pages of the total list
            // The Gson round trip makes an independent copy of an existing book. A fresh id and
            // name then turn it into a distinct book, so eight copies are added.
            State.Book b = Server.GSON.fromJson(Server.GSON.toJson(server.state.Books.get(i)), State.Book.class);
            b.Id = State.newId();
            b.Name = "新书" + i;
            server.state.Books.add(b);
        }
        HomeActivity home = startApp();
        // Row 0 of the strip list on the home tab opens the ranking boards.
        clickRow(homeTab(home), R.id.home_one_noGridView, 0);
        RankingListActivity ranking = follow(home, RankingListActivity.class);
        View list = ranking.findViewById(R.id.rankingList_lv);
        // The first radio button (the weekly board) is checked when nothing picks a type.
        assertEquals(R.id.rankingList_group_one, ((RadioGroup) ranking.findViewById(R.id.rankingList_group)).getCheckedRadioButtonId());
        waitFor(() -> texts(list).contains("孤剑行"));
        assertFalse(texts(list).contains("青瓷记"));                        // not updated in the last week

        tap(ranking, R.id.rankingList_title_right_layout);
        // The period menu offers three choices in this order, and its third item selects the
        // all-time board.
        assertEquals(Arrays.asList("周榜", "月榜", "总榜"), texts(popup()));
        tap(popup().findViewById(R.id.book_rankingList_right_popup_three));
        assertEquals("总榜", text(ranking, R.id.rankingList_title_right_text));
        View all = ranking.findViewById(R.id.rankingList_lv);
        // The all-time board pages by 10. With 17 books the first load shows 10, and pulling up
        // adds the remaining 7.
        waitFor(() -> ((AdapterView<?>) all).getCount() == 10);
        pullUp(ranking.findViewById(R.id.rankingList_refresh));
        waitFor(() -> ((AdapterView<?>) all).getCount() == 17);
        clickRow(all, 1);
        assertEquals("b1000000-0000-4000-8000-000000000003",               // 青瓷记, 2 collections
                shadowOf(ranking).getNextStartedActivity().getStringExtra("id"));

        // The rich-users board lists users rather than books.
        tap(ranking, R.id.rankingList_group_four);                        // 土豪榜
        View rich = ranking.findViewById(R.id.rankingList_lv);
        waitFor(() -> texts(rich).contains("8800T币"));
        // Each row shows a name, a fixed "打赏了" label and an amount, so the first three texts all
        // belong to the first row.
        assertEquals(Arrays.asList("土豪金", "打赏了", "8800T币"), texts(rich).subList(0, 3));
        clickRow(rich, 0);
        // A user row opens the author profile screen with the user id in the "id" extra.
        Intent user = shadowOf(ranking).getNextStartedActivity();
        assertEquals(Author_InfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("a1000000-0000-4000-8000-000000000005", user.getStringExtra("id"));
    }

    @Test
    public void eachRankingEntryOpensItsTabAndBoard() {
        // Each entry holds the "type" extra as a string, the label of the tab it must check, and a
        // text only that board shows.
        String[][] entries = {
                {"0", "收藏榜", "孤剑行"}, {"2", "完本榜", "雪夜刀声"}, {"3", "打赏榜", "2900T币"},
                {"4", "土豪榜", "打赏了"}, {"5", "码王榜", "共码了"}};
        for (String[] e : entries) {
            // The screen is built straight from an intent here instead of through the home strip,
            // so the "type" extra alone chooses the board.
            Intent intent = new Intent(AppContext.getInstance().getContext(), RankingListActivity.class).putExtra("type", e[0]);
            RankingListActivity ranking = open(RankingListActivity.class, intent);
            RadioGroup tabs = (RadioGroup) ranking.findViewById(R.id.rankingList_group);
            assertEquals(e[1], text(ranking, tabs.getCheckedRadioButtonId()));
            View list = ranking.findViewById(R.id.rankingList_lv);
            waitFor(() -> texts(list).contains(e[2]));
            // The finished-books board is the only one whose row count is also checked.
            if (e[0].equals("2")) assertEquals(3, ((AdapterView<?>) list).getCount());  // finished books, any period
        }
    }

    // ---- job 6: categories -----------------------------------------------------------------------------

    @Test
    public void categoriesListSwitchSortAndOpenABook() {
        HomeActivity home = startApp();
        // Row 1 of the strip list opens the category screen.
        clickRow(homeTab(home), R.id.home_one_noGridView, 1);
        ClassificationActivity classes = follow(home, ClassificationActivity.class);
        waitFor(() -> texts(classes.findViewById(R.id.classification_gridViewTwo)).contains("言情"));
        // A row in the first grid opens that class's list. The title joins the group's label and
        // the class name with a middle dot.
        clickRow(classes.findViewById(R.id.classification_gridViewOne), 1);   // 武侠
        Classification_ListActivity list = follow(classes, Classification_ListActivity.class);
        View rows = list.findViewById(R.id.classification_lv);
        assertEquals("鲜肉想看·武侠", text(list, R.id.classification_list_title_text));
        waitFor(() -> texts(rows).containsAll(Arrays.asList("孤剑行", "雪夜刀声")));

        // The title opens a popup holding the same grids. Picking a class there switches the list
        // in place, and the title changes with it.
        tap(list, R.id.classification_title_textLayout);
        clickRow(popup().findViewById(R.id.classification_top_popup_gridViewTwo), 0);  // 言情
        assertEquals("萝莉爱追·言情", text(list, R.id.classification_list_title_text));
        // The new class's book must appear and the old class's book must be gone, which shows the
        // rows were replaced rather than appended.
        waitFor(() -> texts(rows).contains("青瓷记") && !texts(rows).contains("孤剑行"));

        tap(list, R.id.classification_title_right_layout);
        // The third sort choice in the right-hand popup is the newest-first sort, and its label
        // moves into the title.
        tap(popup().findViewById(R.id.classification_right_popup_three));
        assertEquals("最新", text(list, R.id.classification_title_right_text));
        clickRow(rows, 0);
        Book_DetailActivity book = follow(list, Book_DetailActivity.class);
        waitFor(() -> texts(screen(book)).contains("修复师沈青在一只碎成二十七片的青瓷碗里，拼回了一段被人遗忘的旧情。"));

        // The earlier category activity object still handles taps, and its more button starts the
        // full class list.
        tap(classes, R.id.classification_go_more);
        follow(classes, Classification_MoreActivity.class);
    }

    // ---- job 6: recommendations ------------------------------------------------------------------------

    @Test
    public void recommendationsFilterAndCollect() {
        login(WRITER);
        HomeActivity home = startApp();
        View tab = homeTab(home);
        // Strip row 4 opens recommendations with the first title. Its filter button is hidden, so
        // this list has no filter.
        clickRow(tab, R.id.home_one_noGridView, 4);
        RecommendActivity best = follow(home, RecommendActivity.class);
        assertEquals(best.getString(R.string.recommendTitle), text(best, R.id.recommend_title_text));
        assertEquals(View.GONE, best.findViewById(R.id.recommend_title_right_layout).getVisibility());
        AdapterView<?> rows = (AdapterView<?>) best.findViewById(R.id.commend_lv);
        waitFor(() -> rows.getCount() == 4);                                // the signed books
        View first = rows.getChildAt(0);
        assertEquals("青瓷记", ((android.widget.TextView) first.findViewById(R.id.recommend_item_name)).getText().toString());
        // Tapping the collect icon asks the server to add the book. On success the row swaps to
        // its uncollect icon and the book id lands on the shelf.
        tap(first.findViewById(R.id.recommend_item_click_sc));
        waitFor(() -> "收藏成功！".equals(lastToast()));
        assertEquals(View.VISIBLE, first.findViewById(R.id.recommend_item_click_unSc).getVisibility());
        assertEquals(Arrays.asList("b1000000-0000-4000-8000-000000000003"), server.state.user(WRITER).Shelf);
        // a book the server no longer has is refused: its row turns back, and the collected row stays
        String second = ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.recommend_item_name)).getText().toString();
        int at = 0;
        while (!server.state.Books.get(at).Name.equals(second)) at++;
        State.Book gone = server.state.Books.remove(at);
        tap(rows.getChildAt(1).findViewById(R.id.recommend_item_click_sc));
        waitFor(() -> "收藏失败！".equals(lastToast()));
        // The book goes back at its old index before the asserts, so the server's list order is as
        // it was.
        server.state.Books.add(at, gone);
        // A refused collect leaves the row's collect icon showing, and the first row keeps its
        // collected state.
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.recommend_item_click_sc).getVisibility());
        first = rows.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.recommend_item_click_unSc).getVisibility());
        tap(first.findViewById(R.id.recommend_item_click_unSc));
        waitFor(() -> "取消成功！".equals(lastToast()));
        assertTrue(server.state.user(WRITER).Shelf.isEmpty());

        // Strip row 5 opens the second recommendation list, which does have the filter button.
        clickRow(tab, R.id.home_one_noGridView, 5);
        RecommendActivity more = follow(home, RecommendActivity.class);
        assertEquals(more.getString(R.string.recommendTitle2), text(more, R.id.recommend_title_text));
        View list = more.findViewById(R.id.commend_lv);
        waitFor(() -> texts(list).contains("6.长安月下"));                   // rows after the fifth are one line each
        tap(more, R.id.recommend_title_right_layout);
        // The second filter choice keeps only finished books, which leaves three rows.
        tap(popup().findViewById(R.id.commend_right_popup_two));          // 完本
        assertEquals("完本", text(more, R.id.recommend_title_right_text));
        waitFor(() -> ((AdapterView<?>) list).getCount() == 3);
        clickRow(list, 2);
        assertEquals("b1000000-0000-4000-8000-000000000006",                 // 雪夜刀声
                shadowOf(more).getNextStartedActivity().getStringExtra("id"));
    }

    // ---- home strips: more books -----------------------------------------------------------------------

    @Test
    public void moreBooksListsTheClassByDayAndOpensABook() {
        HomeActivity home = startApp();
        // This word on the first tab opens the more-books screen for its section.
        tap(homeTab(home).findViewById(R.id.tv_xuan));
        More_BookActivity more = follow(home, More_BookActivity.class);
        assertEquals("大佬专区", text(more, R.id.moreBook_title_text));
        View list = more.findViewById(R.id.moreBook_lv);
        waitFor(() -> texts(list).containsAll(Arrays.asList("星河剑主", "万古炼丹师")));
        // Rows are grouped by day. Each row holds its books in an inner container, and child 0 is
        // that day's first book.
        ViewGroup day = list.findViewById(R.id.more_book_item_books);
        tap(day.getChildAt(0));
        Intent book = shadowOf(more).getNextStartedActivity();
        assertEquals(Book_DetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("b1000000-0000-4000-8000-000000000001", book.getStringExtra("id"));
    }

    // ---- job 4: subscriptions --------------------------------------------------------------------------

    @Test
    public void subscribingChangesGuessYouLike() {
        HomeActivity home = startApp();
        View tab = homeTab(home);
        // Subscribing needs a login, so a logged-out tap starts the login screen instead.
        tap(tab.findViewById(R.id.tv_ding));                                // not logged in
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Logging in reloads the grid. With no saved choice it shows books from every class,
        // including the one that later drops out.
        login(READER);                                                      // no choice yet: every class
        waitFor(() -> grid(tab).contains("雪夜刀声"));
        tap(tab.findViewById(R.id.tv_ding));
        Intent asked = shadowOf(home).getNextStartedActivity();
        // The subscribe screen is opened with the same intent home started, so its result can be
        // handed back to home below.
        SubscribeActivity subscribe = open(SubscribeActivity.class, asked);
        View two = subscribe.findViewById(R.id.subscribe_TwoLv);
        waitFor(() -> texts(two).contains("古言"));
        clickRow(two, 0);                                                   // 言情
        clickRow(two, 1);                                                   // 古言
        // The finish button saves the two ticked classes and closes the screen.
        tap(subscribe, R.id.subscribe_wc_btn);
        waitFor(subscribe::isFinishing);
        assertEquals("订阅成功！", lastToast());
        // Robolectric does not deliver activity results on its own. Passing the subscribe screen's
        // result code and intent to home is what makes it reload the grid for the chosen classes.
        shadowOf(home).receiveResult(asked, shadowOf(subscribe).getResultCode(), shadowOf(subscribe).getResultIntent());
        waitFor(() -> grid(tab).containsAll(Arrays.asList("青瓷记", "长安月下")) && !grid(tab).contains("雪夜刀声"));
        // The server now stores the two picked classes as the user's Prefer list.
        assertEquals(Arrays.asList(5, 6), server.state.user(READER).Prefer);
    }

    @Test
    public void subscriptionStartsFromTheSavedChoiceAndNeedsOne() {
        login("a1000000-0000-4000-8000-000000000001");                     // 林墨 likes 玄幻 and 科幻
        SubscribeActivity subscribe = open(SubscribeActivity.class);
        View one = subscribe.findViewById(R.id.subscribe_OneLv);
        // The first list opens with the account's saved classes already ticked.
        waitFor(() -> texts(one).contains("科幻"));
        clickRow(one, 0);                                                   // unticks 玄幻
        clickRow(one, 3);                                                   // unticks 科幻
        // Finishing with no class ticked shows the prompt, keeps the screen open and leaves the
        // saved choice on the server unchanged.
        tap(subscribe, R.id.subscribe_wc_btn);
        assertEquals("请至少选择一个喜欢的分类", lastToast());
        assertFalse(subscribe.isFinishing());
        assertEquals(Arrays.asList(1, 4), server.state.user("a1000000-0000-4000-8000-000000000001").Prefer);
    }
}
