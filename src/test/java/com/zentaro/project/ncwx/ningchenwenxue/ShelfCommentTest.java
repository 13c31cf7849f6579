/*
 * Drives the bookshelf, the reader's collect and like toggles, the comment lists and a comment's
 * reply thread through their screens under Robolectric. It checks both what the screens show and
 * what server.state holds afterwards. Steps that wait on the server are polled with waitFor,
 * waitText or waitToast, because list loads and toasts arrive asynchronously. Screens are reached
 * by tapping through from the home screen or opened directly with the "id", "SectionId" and
 * "number" extras. Finished child screens are handed back by returnTo, which pairs each with the
 * parent's next start-for-result intent.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.dialog.CustomDialog;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_ReadActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment.BookAll_CommentsListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment.Book_Comment_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment.Book_CommentsListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment.WriteCommentActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9–11: the bookshelf, reading and writing comments, and a comment's thread. */
public class ShelfCommentTest extends AppTestBase {
    /** 江湖客: nothing read, nothing collected, no likes. */
    private static final String READER = "a1000000-0000-4000-8000-000000000003";
    /** 土豪金: has 星河剑主 on the shelf. */
    private static final String COLLECTOR = "a1000000-0000-4000-8000-000000000005";
    /**
     * Book and chapter ids used in the intents, in server.state lookups and in the seeded
     * comments.
     */
    private static final String BOOK = "b1000000-0000-4000-8000-000000000001";
    private static final String CHAPTER_TWO = "c1000000-0000-4000-8000-000000000102";
    /** the whole-book comment on 星河剑主 with two likes and two replies */
    private static final String COMMENT = "d1000000-0000-4000-8000-000000000001";

    @Test
    public void bookshelfShowsWhatWasReadAndCollectedAndLosesWhatIsDeleted() {
        // A reader with nothing read or collected, so the book can reach the shelf only through
        // the steps below.
        login(READER);
        HomeActivity home = startApp();
        tab(home, 1);   // the shelf is seen empty first, then shown again after reading
        tab(home, 0);
        Book_DetailActivity detail = openBookFromHome(home);
        click(detail, R.id.book_detail_read_go);
        Book_ReadActivity reader = follow(detail, Book_ReadActivity.class);
        View panel = readerPanel(reader);
        // Collecting from the reader's panel; it is done once the selected icon becomes visible.
        click(panel.findViewById(R.id.book_read_bottom_popup_three));
        waitFor(() -> panel.findViewById(R.id.book_read_bottom_popup_three_sel).getVisibility() == View.VISIBLE);

        tab(home, 1);
        ListView shelf = (ListView) home.findViewById(R.id.fragment_two_lv);
        waitFor(() -> texts(shelf).contains("星河剑主"));          // 最近阅读: opened in the reader
        click(home, R.id.fragment_two_rb_two);
        waitFor(() -> texts(shelf).contains("星河剑主"));          // 我的收藏: collected in the reader

        // row gives the index of the row that holds the title among the list's shown children.
        int row = row(shelf, "星河剑主");
        // The long-click listener is called directly, with that index as both position and id, and
        // that child as the view.
        shelf.getOnItemLongClickListener().onItemLongClick(shelf, shelf.getChildAt(row), row, row);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The question comes up in the app's own dialog.
        assertTrue(ask instanceof CustomDialog);
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确定删除此作品？"));
        // negative_button goes on to the removal here, as the toast and the server state below
        // show.
        click(ask.findViewById(R.id.negative_button));
        waitToast("移除成功!");
        assertFalse(texts(shelf).contains("星河剑主"));
        // Both tabs send the same removal, so it leaves the collection and the history alike.
        assertTrue(server.state.user(READER).Shelf.isEmpty());
        assertNull(server.state.readLog(READER, BOOK));
        // Switching tabs away and back reloads the collection, which must still lack the book.
        click(home, R.id.fragment_two_rb_one);
        click(home, R.id.fragment_two_rb_two);
        assertFalse(texts(shelf).contains("星河剑主"));
    }

    @Test
    public void collectAndLikeAreToggles() {
        login(COLLECTOR);
        // Opens the reader directly at chapter two, with the book, chapter and number extras.
        Book_ReadActivity reader = open(Book_ReadActivity.class, new Intent()
                .putExtra("id", BOOK).putExtra("SectionId", CHAPTER_TWO).putExtra("number", "1"));
        View panel = readerPanel(reader);
        View collect = panel.findViewById(R.id.book_read_bottom_popup_three);
        View collected = panel.findViewById(R.id.book_read_bottom_popup_three_sel);
        // The book starts on the shelf; tapping the selected icon brings the plain one back and
        // takes the book off the shelf, and tapping the plain icon reverses it.
        waitFor(() -> collected.getVisibility() == View.VISIBLE);     // already on the shelf
        click(collected);
        waitFor(() -> collect.getVisibility() == View.VISIBLE);
        assertFalse(server.state.user(COLLECTOR).Shelf.contains(BOOK));
        readerPanel(reader);                                          // the panel closes after each choice
        click(collect);
        waitFor(() -> collected.getVisibility() == View.VISIBLE);
        assertTrue(server.state.user(COLLECTOR).Shelf.contains(BOOK));

        BookAll_CommentsListActivity list = open(BookAll_CommentsListActivity.class, new Intent().putExtra("id", BOOK));
        ListView lv = (ListView) list.findViewById(R.id.book_all_comment_lv);
        // Two whole-book comments are already stored for this book.
        waitFor(() -> lv.getCount() == 2);
        assertEquals("2", likes(lv));                                 // 土豪金 already likes 书虫小白's comment
        // Here zan is shown on a comment already liked. Tapping it takes the count from 2 to 1 and
        // swaps in unZan, and tapping unZan brings it back to 2. The server's Applauds follow each
        // change.
        click(commentRow(lv).findViewById(R.id.book_comment_item_zan));
        waitFor(() -> "1".equals(likes(lv)));
        assertEquals(View.VISIBLE, commentRow(lv).findViewById(R.id.book_comment_item_unZan).getVisibility());
        assertFalse(server.state.comment(COMMENT).Applauds.contains(COLLECTOR));
        click(commentRow(lv).findViewById(R.id.book_comment_item_unZan));
        waitFor(() -> "2".equals(likes(lv)));
        assertTrue(server.state.comment(COMMENT).Applauds.contains(COLLECTOR));
    }

    @Test
    public void readAndPostCommentsOnABook() {
        login(READER);
        HomeActivity home = startApp();
        Book_DetailActivity detail = openBookFromHome(home);
        click(detail, R.id.book_detail_book_pingLun_layout);
        BookAll_CommentsListActivity list = follow(detail, BookAll_CommentsListActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.book_all_comment_lv);
        waitFor(() -> lv.getCount() == 2);

        click(list, R.id.book_all_comment_go_layout);
        WriteCommentActivity write = follow(list, WriteCommentActivity.class);
        // An empty submit shows a failure toast and keeps the write screen open.
        click(write, R.id.book_writeComment_submit);
        waitToast("评论失败！");                                     // nothing typed
        assertFalse(write.isFinishing());
        type(write, R.id.sendComment_edt, "剑中藏星河，妙！");
        click(write, R.id.book_writeComment_submit);
        waitToast("评论成功！");
        // The new comment comes first: the list grows from two to three, and its top row shows the
        // reader's name and text.
        returnTo(list, write);
        waitFor(() -> lv.getCount() == 3);
        assertTrue(texts(lv.getChildAt(0)).containsAll(Arrays.asList("江湖客", "剑中藏星河，妙！")));
    }

    @Test
    public void chapterTabShowsOnlyThatChapterAndTheBookTabSortsNewestOrHottest() {
        login(READER);
        Book_ReadActivity reader = open(Book_ReadActivity.class, new Intent()
                .putExtra("id", BOOK).putExtra("SectionId", CHAPTER_TWO).putExtra("number", "1"));
        click(readerPanel(reader).findViewById(R.id.book_read_bottom_popup_two));
        Book_CommentsListActivity list = follow(reader, Book_CommentsListActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.book_comment_lv);
        waitFor(() -> lv.getCount() == 1);                            // only the comment on chapter two
        assertTrue(texts(lv).contains("第二章 星海问心"));
        // The sort control is hidden while the chapter tab is shown.
        assertEquals(View.GONE, list.findViewById(R.id.book_commentList_title_right_layout).getVisibility());

        click(list, R.id.book_comment_radio_two);                     // 全书, 最新
        waitFor(() -> lv.getCount() == 2);
        assertTrue(texts(lv.getChildAt(0)).contains("土豪金"));       // 2025-05-12, no likes
        click(list, R.id.book_commentList_title_right_layout);
        // The popup's second entry switches the order to hottest.
        click(popup().getContentView().findViewById(R.id.book_comment_right_popup_two));
        waitText(list, R.id.book_commentList_title_right_text, "最热");
        waitFor(() -> texts(lv.getChildAt(0)).contains("书虫小白"));  // 2025-05-09, two likes

        click(list, R.id.book_comment_radio_one);                     // a comment written here is on this chapter
        click(list, R.id.book_comment_go_layout);
        WriteCommentActivity write = follow(list, WriteCommentActivity.class);
        type(write, R.id.sendComment_edt, "伏笔+1");
        click(write, R.id.book_writeComment_submit);
        waitToast("评论成功！");
        returnTo(list, write);
        // The chapter now has two comments: the one already there and this new one.
        waitFor(() -> lv.getCount() == 2);
        // The comment at index 0 of the server's list carries chapter two's id.
        assertEquals(CHAPTER_TWO, server.state.Comments.get(0).SectionId);
    }

    @Test
    public void aChaptersNextPageOfCommentsAddsToTheFirst() {
        // Eleven more comments on chapter two, added before any screen opens, so with the one
        // already there the chapter has twelve.
        for (int i = 0; i < 11; i++) {
            State.Comment c = new State.Comment();
            c.Id = State.newId();
            c.BookId = BOOK;
            c.SectionId = CHAPTER_TWO;
            c.UserId = READER;
            c.Content = "第" + i + "条";
            // i % 9 + 1 keeps the day from 1 to 9, so "0" plus it always makes a two-digit day; i
            // = 0 and i = 9 both give day 1.
            c.Time = "2025-04-0" + (i % 9 + 1) + " 10:00:00";
            server.state.Comments.add(c);
        }
        // No login is needed to read comments.
        Book_ReadActivity reader = open(Book_ReadActivity.class, new Intent()
                .putExtra("id", BOOK).putExtra("SectionId", CHAPTER_TWO).putExtra("number", "1"));
        click(readerPanel(reader).findViewById(R.id.book_read_bottom_popup_two));
        Book_CommentsListActivity list = follow(reader, Book_CommentsListActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.book_comment_lv);
        // The first page shows ten of the twelve.
        waitFor(() -> lv.getCount() == 10);
        pullUp(list.findViewById(R.id.book_comment_refresh));
        // Pulling up loads the second page, and its two comments are added after the first ten
        // rather than replacing them.
        waitFor(() -> lv.getCount() == 12);
    }

    @Test
    public void commentThreadTakesRepliesLikesAndReports() {
        login(READER);
        HomeActivity home = startApp();
        Book_DetailActivity detail = openBookFromHome(home);
        click(detail, R.id.book_detail_book_pingLun_layout);
        BookAll_CommentsListActivity list = follow(detail, BookAll_CommentsListActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.book_all_comment_lv);
        waitFor(() -> lv.getCount() == 2);
        // 书虫小白's comment is the stored one with two replies and two likes.
        int row = row(lv, "书虫小白");
        tapRow(lv, row);
        Book_Comment_DetailActivity thread = follow(list, Book_Comment_DetailActivity.class);
        ListView replies = (ListView) thread.findViewById(R.id.book_commentDetail_lv);
        waitText(thread, R.id.book_commentDetail_huiFu, "共2条回复");
        // A reply to a reply shows as "who回复whom: text".
        waitFor(() -> texts(replies).contains("土豪金回复林墨: 作者加油，已打赏。"));

        click(thread, R.id.book_commentDetail_ed);                    // a reply to the comment itself
        type(thread, R.id.book_commentDetail_ed, "同追");
        click(thread, R.id.comment_detail_sendMessage);
        waitToast("评论成功！");
        waitText(thread, R.id.book_commentDetail_huiFu, "共3条回复");
        // The size check keeps get(2) in range while the list is still loading; a reply to the
        // comment itself shows as "name: text".
        waitFor(() -> texts(replies).size() > 2 && texts(replies).get(2).equals("江湖客: 同追"));
        // Tapping a reply row aims the next reply at that reply's author, here 林墨.
        tapRow(replies, 0);       // a reply to 林墨's reply
        type(thread, R.id.book_commentDetail_ed, "作者好");
        click(thread, R.id.comment_detail_sendMessage);
        waitFor(() -> texts(replies).size() > 3 && texts(replies).get(3).equals("江湖客回复林墨: 作者好"));

        // unZan adds the reader's like, taking the count from 2 to 3, and the zan icon appears;
        // zan then takes it back to 2.
        click(thread, R.id.book_commentDetail_unZan);
        waitText(thread, R.id.book_commentDetail_zanGuo, "共3人赞过");
        waitFor(() -> thread.findViewById(R.id.book_commentDetail_zan).getVisibility() == View.VISIBLE);
        click(thread, R.id.book_commentDetail_zan);
        waitText(thread, R.id.book_commentDetail_zanGuo, "共2人赞过");

        click(thread, R.id.comment_detail_report);
        click(popup().getContentView().findViewById(R.id.comment_report_three));
        waitToast("举报成功");
        // The report is the last one in server.state.Reports; it points at the comment by ObjId,
        // with ObjClass "3".
        State.Report report = server.state.Reports.get(server.state.Reports.size() - 1);
        assertEquals(COMMENT, report.ObjId);
        assertEquals("3", report.ObjClass);
    }

    @Test
    public void loggedOutUsersAreSentToLoginInsteadOfWriting() {
        // Logged out, each write action below opens the login screen instead, and nothing reaches
        // the server.
        BookAll_CommentsListActivity list = open(BookAll_CommentsListActivity.class, new Intent().putExtra("id", BOOK));
        click(list, R.id.book_all_comment_go_layout);
        assertStarted(list, LoginActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.book_all_comment_lv);
        waitFor(() -> lv.getCount() == 2);
        click(lv.getChildAt(0).findViewById(R.id.book_comment_item_unZan));
        assertStarted(list, LoginActivity.class);

        Book_Comment_DetailActivity thread = open(Book_Comment_DetailActivity.class, new Intent().putExtra("id", COMMENT));
        type(thread, R.id.book_commentDetail_ed, "路过");
        click(thread, R.id.comment_detail_sendMessage);
        assertStarted(thread, LoginActivity.class);
        click(thread, R.id.book_commentDetail_unZan);
        assertStarted(thread, LoginActivity.class);
        click(thread, R.id.comment_detail_report);
        click(popup().getContentView().findViewById(R.id.comment_report_one));
        assertStarted(thread, LoginActivity.class);

        // The stored counts are unchanged: two replies, two likes and no reports.
        assertEquals(2, server.state.comment(COMMENT).Replies.size());
        assertEquals(2, server.state.comment(COMMENT).Applauds.size());
        assertTrue(server.state.Reports.isEmpty());
    }

    // ---- helpers ----------------------------------------------------------------------------------------

    /** Taps 星河剑主 in the home page's first strip. */
    private Book_DetailActivity openBookFromHome(HomeActivity home) {
        View strip = home.findViewById(R.id.main_recyclerView_one);
        // The strip fills asynchronously, so wait until the title shows.
        waitFor(() -> find(strip, "星河剑主") != null);
        View v = find(strip, "星河剑主");
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
        return follow(home, Book_DetailActivity.class);
    }

    /** Taps the middle of the page, which opens the reader's panel. */
    private View readerPanel(Book_ReadActivity reader) {
        View page = reader.findViewById(R.id.bookPage);
        // The centre of the page view, in its own coordinates.
        float x = page.getWidth() / 2f, y = page.getHeight() / 2f;
        waitFor(() -> {                                               // the page answers once the chapter is open
            long now = SystemClock.uptimeMillis();
            // Each try sends a fresh down and up pair 50 ms apart, which reads as a tap; the loop
            // stops once a popup is showing.
            page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            return popup() != null && popup().isShowing();
        });
        return popup().getContentView();
    }

    /** 书虫小白's comment in a list of comments */
    private static View commentRow(ListView lv) {
        // row's index into the shown children is passed straight to getChildAt.
        return lv.getChildAt(row(lv, "书虫小白"));
    }

    private static String likes(ListView lv) {
        // The like count as shown text, compared as a string.
        return ((TextView) commentRow(lv).findViewById(R.id.book_comment_item_zanNumber)).getText().toString();
    }

    private PopupWindow popup() {
        // The last popup window the app opened, or null if none has been; it may already be
        // dismissed, which readerPanel checks with isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    private void returnTo(Activity parent, Activity child) {
        // The child may finish only some time after the last click, so wait for it.
        waitFor(child::isFinishing);
        // The request is matched by the parent's next start-for-result intent, which is taken off
        // the queue, so children must be returned in the order they were started.
        shadowOf(parent).receiveResult(shadowOf(parent).getNextStartedActivityForResult().intent,
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    private void assertStarted(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Takes the next started activity off the queue, so repeated calls each check a new start;
        // with none, null is compared with the expected name, and the failure names the class.
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
