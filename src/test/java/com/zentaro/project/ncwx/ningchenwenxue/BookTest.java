/*
 * Drives the book screens end to end under Robolectric against the `server` field from
 * AppTestBase, checking both what the screens show and what the server state records afterwards.
 * Tests go from the home strip to a book's detail screen, then into the reader and the catalog.
 * The reader's saved place is read back from the server's read log for one fixed account and book.
 * One test drives PageFactory directly on a file the test writes, recording the handler messages
 * and draw events it emits. The @Before step also stores the 10sp and 30sp pixel bounds that the
 * font assertions compare against.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.BookCatalogActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_ReadActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.PageFactory;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.PageWidget;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.bean.BookList;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.utils.CommonUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.utils.Config;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 and 8: a book's details (like, report), the reader and the catalog. Real font metrics lay out the pages. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookTest extends AppTestBase {
    static final String READER = "a1000000-0000-4000-8000-000000000004";   // 书虫小白: praised 星河剑主, read to chapter 2
    static final String NEWCOMER = "a1000000-0000-4000-8000-000000000006"; // 夜行者: never praised 星河剑主
    static final String BOOK = "b1000000-0000-4000-8000-000000000001";     // 星河剑主, 3 chapters
    static final String CH1 = "c1000000-0000-4000-8000-000000000101";
    static final String CH2 = "c1000000-0000-4000-8000-000000000102";
    static final String CH3 = "c1000000-0000-4000-8000-000000000103";

    /**
     * Pixel sizes of the 10sp and 30sp dimensions, truncated to int; the font assertions truncate
     * Config's float size the same way, so both sides compare whole pixels.
     */
    private int fontMin, fontMax;

    @Before
    public void defaultFont() {
        // Config is a process singleton: put back the default size a previous test may have changed.
        fontMin = (int) res().getDimension(R.dimen.textsize_10sp);
        fontMax = (int) res().getDimension(R.dimen.textsize_30sp);
        // 20sp lies between both bounds, so every test starts with room for the font to grow and
        // to shrink.
        Config.getInstance().setFontSize(res().getDimension(R.dimen.textsize_20sp));
    }

    @Test
    public void detailLikesUnlikesAndReports() {
        // This account has not praised the book, so the count starts at 2 and the first click must
        // add one.
        login(NEWCOMER);
        Book_DetailActivity d = openDetail();
        assertEquals("2", text(d, R.id.book_detail_zanNumber));
        // Tapping the not-yet-liked layout likes the book: the count goes to 3, the liked layout
        // shows and the server's Praises gains the user; tapping the liked layout undoes all
        // three.
        click(d, R.id.book_detail_unZan_layout);
        assertEquals("3", text(d, R.id.book_detail_zanNumber));
        assertEquals(View.VISIBLE, d.findViewById(R.id.book_detail_zan_layout).getVisibility());
        assertTrue(server.state.book(BOOK).Praises.contains(NEWCOMER));
        click(d, R.id.book_detail_zan_layout);
        assertEquals("2", text(d, R.id.book_detail_zanNumber));
        assertEquals(View.VISIBLE, d.findViewById(R.id.book_detail_unZan_layout).getVisibility());
        assertFalse(server.state.book(BOOK).Praises.contains(NEWCOMER));

        click(d, R.id.bookDetail__report);
        // The report menu is the application's latest PopupWindow; choosing an entry files the
        // report at once, since the next line already finds it on the server.
        click(latestPopup().getContentView().findViewById(R.id.comment_report_two));   // 政治敏感
        // The newest report is the last element of Reports.
        State.Report r = server.state.Reports.get(server.state.Reports.size() - 1);
        // The five fields are joined into one string, so a mismatch shows every field in a single
        // failure message.
        assertEquals("5/" + BOOK + "/2/" + server.state.book(BOOK).AuthorId + "/" + NEWCOMER,
                r.ObjType + "/" + r.ObjId + "/" + r.ObjClass + "/" + r.UserId + "/" + r.OptionId);
        assertEquals("举报成功", lastToast());
    }

    @Test
    public void likeAndReportAskAnAnonymousReaderToLogIn() {
        // Opened straight from an Intent carrying only the book id, with nobody logged in, so each
        // protected action must route to LoginActivity.
        Book_DetailActivity d = open(Book_DetailActivity.class, new Intent().putExtra("id", BOOK));
        click(d, R.id.book_detail_unZan_layout);
        follow(d, LoginActivity.class);
        // The count stays at 2 because no like was sent.
        assertEquals("2", text(d, R.id.book_detail_zanNumber));
        click(d, R.id.bookDetail__report);
        click(latestPopup().getContentView().findViewById(R.id.comment_report_one));
        follow(d, LoginActivity.class);
        // The server confirms that neither the like nor the report reached it.
        assertEquals(2, server.state.book(BOOK).Praises.size());
        assertTrue(server.state.Reports.isEmpty());

        // logged in meanwhile, back on the same page: the like is the user's
        login(NEWCOMER);
        // The same detail instance now likes for the account, so the login is read when the click
        // happens, not when the screen was built.
        click(d, R.id.book_detail_unZan_layout);
        assertTrue(server.state.book(BOOK).Praises.contains(NEWCOMER));
    }

    @Test
    public void readTurnIntoTheNextChapterSaveAndContinue() {
        login(READER);
        Book_DetailActivity d = openDetail();
        click(d, R.id.book_detail_read_go);
        Book_ReadActivity r = follow(d, Book_ReadActivity.class);
        // Waits until the server's read log names chapter 2, the chapter this account had reached,
        // before any tap reaches the page.
        waitFor(() -> CH2.equals(log().SectionId));
        // the largest font (the menu's A+), so that a chapter takes several pages
        PageWidget page = (PageWidget) r.findViewById(R.id.bookPage);
        // A tap in the middle of the page opens the reader's menu popup instead of turning a page.
        tap(page, page.getWidth() / 2, page.getHeight() / 2);
        PopupWindow menu = latestPopup();
        click(menu.getContentView().findViewById(R.id.book_read_top_popup_text));
        // Presses A+ once per pixel between the two bounds; the assertion after it shows the size
        // has reached the top bound.
        for (int i = 0; i < fontMax - fontMin; i++) menu.getContentView().findViewById(R.id.book_read_top_popup_text_add).performClick();
        assertEquals(fontMax, (int) Config.getInstance().getFontSize());
        // Tapping the popup's centre area closes the menu, so later taps reach the page again.
        click(menu.getContentView().findViewById(R.id.book_read_popup_center_layout));
        assertFalse(menu.isShowing());

        // Taps at nine tenths of the width turn forward; the loop stops once the log names chapter
        // 3, or after at most 10 taps.
        int turns = 0;
        while (!CH3.equals(log().SectionId) && turns++ < 10) tap(page, page.getWidth() * 9 / 10, page.getHeight() / 2);
        // More than one tap proves that chapter 2 took several pages at the largest font before
        // the reader crossed into chapter 3.
        assertTrue("several pages, then the next chapter", turns > 1 && CH3.equals(log().SectionId));
        tap(page, page.getWidth() / 10, page.getHeight() / 2);   // before the first page: back to chapter 2
        assertEquals(CH2, log().SectionId);
        tap(page, page.getWidth() * 9 / 10, page.getHeight() / 2);
        // back() returns the TextLength the server logged when the reader closed; a positive value
        // means the saved place lies past the chapter's start.
        int saved = back(r);
        assertTrue(saved > 0);

        // Reopening must land in the logged chapter, and leaving at once must log the very same
        // offset, which shows the reader restored the saved place rather than the chapter's start.
        click(d, R.id.book_detail_read_go);
        Book_ReadActivity again = follow(d, Book_ReadActivity.class);
        assertEquals(CH2, log().SectionId);
        assertEquals(saved, back(again));

        click(d, R.id.book_detail_book_mulu_layout);
        BookCatalogActivity c = follow(d, BookCatalogActivity.class);
        // texts() gathers every string in the list, header included, so chapter titles and read
        // markers are checked together.
        ListView list = (ListView) c.findViewById(R.id.book_catalog_lv);
        assertTrue(texts(list).containsAll(Arrays.asList("第一章 断剑", "第三章 下山", "已读")));
        assertFalse("every chapter read by now", texts(list).contains("未读"));
        tapRow(list, 3);   // the header, then the 3rd chapter
        follow(c, Book_ReadActivity.class);
        assertEquals(CH3, log().SectionId);
    }

    /** Pages tile a chapter: forward to its end (then 99), back through the same page starts to 0 (then 88). */
    @Test
    public void pagesSplitAChapterUpToItsEnds() {
        // Twelve numbered paragraphs plus a last sentence after a blank line; the assertion on the
        // last page's start shows this fills more than one page.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 12; i++) text.append("第").append(i).append("段，少年背着断剑走过荒村的雪地，星河在剑脊上流淌。\n");
        text.append("\n最后一句。");
        // Writes the text under CommonUtil's book folder; the path given to setBookpath must name
        // the same folder and file.
        CommonUtil.saveFile(text.toString(), "test-book", "s1");
        List<Integer> messages = new ArrayList<>();
        PageFactory f = PageFactory.getInstance();
        // Records the what code of each message PageFactory sends to its handler on the main
        // looper.
        f.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        });
        // A PageWidget made from the application context, with no activity, gives the factory a
        // surface to lay pages out on.
        f.setPageWidget(new PageWidget(AppContext.getInstance().getContext()));
        List<Float> drawn = new ArrayList<>();
        // Each page draw reports a float; open() waits for the first one, which marks the book as
        // laid out.
        f.setPageEvent(drawn::add);
        BookList book = new BookList();
        book.setBookpath(CommonUtil.BOOK_PATH + "test-book/s1.txt");
        book.setCharset("GB18030");
        book.setBegin(text.length() + 50);   // a saved place past the text opens the last page
        open(f, book, drawn);
        long last = book.getBegin();
        // The last page starts strictly inside the text, so there is more than one page.
        assertTrue(last > 0 && last < text.length());

        List<Long> backwards = new ArrayList<>();
        // Records each page start, steps back and idles the main looper so the step's drawing and
        // messages run. The loop ends after the call made on the first page, which sets the
        // first-page flag and sends 88, so the last start recorded is 0.
        do {
            backwards.add(book.getBegin());
            f.prePage();
            shadowOf(Looper.getMainLooper()).idle();
        } while (!f.isfirstPage());
        assertEquals(Long.valueOf(0), backwards.get(backwards.size() - 1));
        assertEquals("one message at the first page", "[88]", messages.toString());

        List<Long> forwards = new ArrayList<>();
        // Walks forward from the first page, inserting each start at the front so the list ends
        // reversed, until the extra call on the last page sends 99; equality with the backward
        // list shows both directions split the text at the same offsets.
        do {
            forwards.add(0, book.getBegin());
            f.nextPage();
            shadowOf(Looper.getMainLooper()).idle();
        } while (!f.islastPage());
        assertEquals(backwards, forwards);
        assertEquals("[88, 99]", messages.toString());
        // PageFactory is a process-wide instance, so it is cleared once this walk is done.
        f.clear();
    }

    /** A book or chapter the server no longer has: the author row opens nothing and back leaves the reader. */
    @Test
    public void aBookOrChapterThatIsGoneStillLetsTheReaderLeave() {
        // This id names no book, so the detail screen has no author to open.
        Book_DetailActivity d = open(Book_DetailActivity.class, new Intent().putExtra("id", "b1000000-0000-4000-8000-000000000999"));
        // Drops activities the screen started while loading, so the check after the click sees
        // only what the author row starts.
        shadowOf(d).clearNextStartedActivities();
        click(d, R.id.bookDetail_author_layout);
        assertNull(shadowOf(d).getNextStartedActivity());
        // A real book with an unknown chapter id, so the reader has no text to show.
        Book_ReadActivity r = open(Book_ReadActivity.class, new Intent().putExtra("id", BOOK)
                .putExtra("SectionId", "c1000000-0000-4000-8000-000000000999").putExtra("number", "1"));
        // The back key alone must still finish the reader in that state.
        r.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(r.isFinishing());
    }

    @Test
    public void theFontSizeStaysBetween10And30sp() {
        Book_ReadActivity r = open(Book_ReadActivity.class, new Intent()
                .putExtra("id", BOOK).putExtra("SectionId", CH1).putExtra("number", "1"));
        PageWidget page = (PageWidget) r.findViewById(R.id.bookPage);
        tap(page, page.getWidth() / 2, page.getHeight() / 2);
        View menu = latestPopup().getContentView();
        click(menu.findViewById(R.id.book_read_top_popup_text));
        // Fifteen presses of A+ and then twenty-five of A- overshoot both ends; the size stops
        // exactly at the 30sp and 10sp pixel bounds.
        for (int i = 0; i < 15; i++) menu.findViewById(R.id.book_read_top_popup_text_add).performClick();
        assertEquals(fontMax, (int) Config.getInstance().getFontSize());
        for (int i = 0; i < 25; i++) menu.findViewById(R.id.book_read_top_popup_text_subtract).performClick();
        assertEquals(fontMin, (int) Config.getInstance().getFontSize());
    }

    // ---- helpers -----------------------------------------------------------------------------------

    private static android.content.res.Resources res() {
        return AppContext.getInstance().getResources();
    }

    /** Home (tab 1) → the 星河剑主 cover in the first class strip → its details. */
    private Book_DetailActivity openDetail() {
        HomeActivity home = startApp();
        // Selects the first tab, index 0, before looking for the first class strip.
        tab(home, 0);
        View strip = home.findViewById(R.id.main_recyclerView_one);
        // The strip fills from the server, so this waits until the title appears in it.
        waitFor(() -> find(strip, "星河剑主") != null);
        View v = find(strip, "星河剑主");
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
        Book_DetailActivity d = follow(home, Book_DetailActivity.class);
        // Returns only once the detail shows the title, so callers read loaded counts and buttons.
        waitFor(() -> "星河剑主".equals(text(d, R.id.bookDetail_name)));
        return d;
    }

    private State.ReadLog log() {
        // The read log of the fixed reading account for the test book, where the reader's chapter
        // and offset are recorded.
        return server.state.readLog(READER, BOOK);
    }

    private PopupWindow latestPopup() {
        // Popups are looked up on the application's shadow, which tracks the most recently shown
        // PopupWindow.
        return shadowOf(AppContext.getInstance()).getLatestPopupWindow();
    }

    /** A finger tap on the page; the reader ignores taps while a chapter loads, so it settles after each. */
    private void tap(View v, int x, int y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart make a tap, not a swipe; settle() then lets a
        // chapter load, so the next tap is not ignored.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The back key in the reader: saves the position, then closes. Returns the saved text offset. */
    private int back(Activity reader) {
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Closing follows the save, so waiting for isFinishing comes before reading TextLength
        // from the server.
        waitFor(reader::isFinishing);
        return log().TextLength;
    }

    private void open(PageFactory f, BookList book, List<Float> drawn) {
        try {
            // The IOException becomes an AssertionError, so tests need no throws clause; the wait
            // that follows returns at the first draw event.
            f.openBook(book);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> !drawn.isEmpty());
    }
}
