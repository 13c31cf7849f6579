/*
 * Drives the app's writing screens under Robolectric, acting as a logged-in author: tests open
 * activities with show, next and child, type and tap through them, and check toasts, texts and the
 * backend's state. Shared static state ties the helpers together. inFlight holds the Volley
 * requests queued but not yet finished. It is filled by a listener that watchRequests attaches to
 * RequestManager's private queue before each test. quiet() runs the main looper until that set
 * empties, and every helper that can cause requests (tap, item, show, back, later) ends with it.
 * The field started keeps the intent of the last child opened for a result, and back() answers the
 * parent under that intent, so nested children need it restored.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.BookCatalogActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_ReadActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.search.HomeSearch_Activity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Create_BookActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Edit_ApplyForSigningActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Edit_BookActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Edit_BookAttributeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Edit_BookInfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Edit_BookStateActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Edit_CreateBookTagActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Edit_CustomBookTagActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Edit_SigningFailureInfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.LookBookActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Write_BookActivity;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.utils.CommonUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ImageChooseUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.wheel.WheelView;

import com.android.volley.RequestQueue;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import backend.Part2Api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 20–22: create a book, write and publish its chapters, change its settings and apply for signing. */
public class WritingTest extends AppTestBase {
    /**
     * Fixed ids the tests expect in the backend's data: two users for login() and two books passed
     * as the "id" extra; XINGHE is 星河剑主, as the signing test notes.
     */
    static final String LIN_MO = "a1000000-0000-4000-8000-000000000001";
    static final String SU = "a1000000-0000-4000-8000-000000000002";
    static final String XINGHE = "b1000000-0000-4000-8000-000000000001";
    static final String CHANGAN = "b1000000-0000-4000-8000-000000000004";

    /**
     * Set by child() and read by back(); opening a grandchild overwrites it, so a test that closes
     * the outer child afterwards must put the outer intent back first (createBook keeps tagIntent
     * for this).
     */
    private static Intent started;
    /**
     * Compared by identity, so two equal requests are still counted apart; synchronized because
     * the queue listener and quiet() may run on different threads.
     */
    private static final Set<Object> inFlight = Collections.newSetFromMap(Collections.synchronizedMap(new IdentityHashMap<>()));
    /**
     * The queue that already has the listener, so a listener is added once per queue instance and
     * again only if RequestManager holds a new queue.
     */
    private static RequestQueue watched;

    /** Starts counting the app's requests (call before the test's first one). */
    static void watchRequests() {
        try {
            // RequestManager keeps its queue in a private field, so it is read by reflection from
            // the singleton.
            Field f = RequestManager.class.getDeclaredField("mRequestQueue");
            f.setAccessible(true);
            RequestQueue q = (RequestQueue) f.get(RequestManager.getInstance());
            // Without this check every test would stack one more listener on the same queue.
            if (q != watched) {
                watched = q;
                q.addRequestEventListener((request, event) -> {
                    if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) inFlight.add(request);
                    if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) inFlight.remove(request);
                });
            }
            // Emptied on every call so requests left from an earlier test, which may never finish,
            // don't hold quiet() for its full 10 s.
            inFlight.clear();
        } catch (Exception e) {
            // Any reflection failure fails the test at once rather than letting it run with no
            // request tracking.
            throw new AssertionError(e);
        }
    }

    /**
     * Runs before every test, so each one starts with tracking on and an empty set.
     */
    @Before
    public void watch() {
        watchRequests();
    }

    /** Runs the main looper until every request sent has been answered and handled (10 s at most). */
    static void quiet() {
        // The deadline uses wall-clock time because Volley's network threads run in real time, not
        // on the paused looper. After 10 s the method returns with requests still open, and the
        // following assertions fail instead.
        long end = System.currentTimeMillis() + 10000;
        do {
            // Idle before checking: a response is only handled when the looper runs, and handling
            // it may queue follow-up requests. A request leaves the set only after its delivery,
            // so an empty set means the handlers have run too.
            shadowOf(Looper.getMainLooper()).idle();
            if (inFlight.isEmpty()) return;
            // The short sleep gives the network threads time between idles; an interrupt only ends
            // the sleep early.
            try { Thread.sleep(2); } catch (InterruptedException ignored) { }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * A tap returns only once the requests it started have been answered and handled, or 10 s have
     * passed.
     */
    static void tap(View v) {
        touch(v);
        quiet();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible; quiet()
     * then waits for requests sent from those callbacks.
     */
    static <T extends Activity> T show(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        quiet();
        return a;
    }

    /**
     * For screens opened by book id; the search screen gets an empty string.
     */
    static <T extends Activity> T show(Class<T> c, String id) {
        return show(c, new Intent(AppContext.getInstance().getContext(), c).putExtra("id", id));
    }

    /** Opens the activity `from` started last. */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        // getNextStartedActivity consumes the intent, so a second call finds another intent or
        // null. If nothing was started, the next line throws NullPointerException instead of
        // failing an assertion.
        Intent i = shadowOf(from).getNextStartedActivity();
        // Compares class names so a wrong screen fails with a readable message before it is built.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return show(c, i);
    }

    /** Opens the activity `from` started last for a result. */
    static <T extends Activity> T child(Activity from, Class<T> c) {
        // Kept in the static field so back() can answer with the same intent.
        started = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(c.getName(), started.getComponent().getClassName());
        return show(c, started);
    }

    /** Hands the child's result back to its parent, as its finish does. */
    static void back(Activity parent, Activity child) {
        // The child is not finished here; its result code and data are whatever it has set so far,
        // and the parent gets them through onActivityResult for started.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        quiet();
    }

    /**
     * list must be an AdapterView, or the cast throws ClassCastException.
     */
    static void item(View list, int pos) {
        touchRow((AdapterView<?>) list, pos);
        quiet();
    }

    /** The texts of every row of a list, shown or scrolled away. */
    static List<String> rows(View list) {
        // Rows are built from the adapter rather than read from child views, because an
        // AdapterView only holds views for rows on screen. A null convertView keeps shown rows
        // from being reused.
        ListAdapter a = (ListAdapter) ((AdapterView<?>) list).getAdapter();
        List<String> out = new ArrayList<>();
        // All texts of all rows go into one flat list, so a row appears as consecutive entries
        // such as 第四章 归来, 17字, 草稿, 操作.
        for (int i = 0; i < a.getCount(); i++) out.addAll(texts(a.getView(i, null, (ViewGroup) list)));
        return out;
    }

    /** Lets delayed work run (a popup opened after a pause, a preview shown after 2 s). */
    static void later() {
        // Advances the looper clock by 3 s so posted delayed work runs; quiet() then waits for any
        // requests that work sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        quiet();
    }

    static View popup(int id) {
        // Uses the popup shown most recently, so a test must use a popup's views before another
        // popup opens.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView().findViewById(id);
    }

    private static String chapters(Edit_BookActivity edit) {
        // The list of all rows as one string ending in "]", so tests can check the last chapter
        // with endsWith.
        return rows(edit.findViewById(R.id.edit_book_lv)).toString();
    }

    /** Writes a chapter in the chapter editor and saves it. */
    private void addChapter(Edit_BookActivity edit, String title, String content) {
        // The add button opens the chapter editor for a result; tests read the chapter list only
        // after back() has handed that result over.
        tap(edit, R.id.edit_book_add_btn);
        Write_BookActivity w = child(edit, Write_BookActivity.class);
        type(w, R.id.write_book_title_edit, title);
        type(w, R.id.write_book_content_edit, content);
        tap(w, R.id.write_book_save);
        back(edit, w);
    }

    /** Opens the menu of a chapter row and taps option n (0 publish, 1 schedule, 2 preview, 3 delete). */
    private void rowMenu(Edit_BookActivity edit, int row, int n) {
        // row is an index among the views on screen, not an adapter position, so it matches the
        // chapter only while the list shows from its first row.
        View v = ((ViewGroup) edit.findViewById(R.id.edit_book_lv)).getChildAt(row);
        tap(v.findViewById(R.id.edit_book_item_right_layout));
        int[] ids = {R.id.edit_book_list_item_bottom_popup_one, R.id.edit_book_list_item_bottom_popup_two,
                R.id.edit_book_list_item_bottom_popup_three, R.id.edit_book_list_item_bottom_popup_four};
        tap(popup(ids[n]));
    }

    /** Picks a date (0 today) and an hour item in the time popup and confirms. */
    private void pickTime(int date, int hour) {
        // The time popup opens after a pause, so its wheels can be looked up only after later().
        later();
        ((WheelView) popup(R.id.date_wheelview)).setCurrentItem(date);
        ((WheelView) popup(R.id.hour_wheelview)).setCurrentItem(hour);
        tap(popup(R.id.positive_button));
    }

    /** Confirms at once: the popup opens on today's first hour item, "现在". */
    private void pickNow() {
        // Runs the same delay as pickTime, then confirms without moving either wheel.
        later();
        tap(popup(R.id.positive_button));
    }

    @Test
    public void createBook() {
        login(LIN_MO);
        HomeActivity home = startApp();
        // Tab 2 holds the fragment with the create-book entry and the author's book list
        // (fragment_three_*).
        tab(home, 2);
        tap(home, R.id.fragment_three_createBook_layout);
        Create_BookActivity create = next(home, Create_BookActivity.class);
        // The first empty submit starts the validation checks: name first, then tag, then
        // introduction, each reported by a toast.
        tap(create, R.id.create_book__btn);
        assertEquals(create.getString(R.string.bookName_null), lastToast());
        type(create, R.id.create_book_name_ed, "夏夜笔记");
        tap(create, R.id.create_book__btn);
        assertEquals(create.getString(R.string.bookTag_null), lastToast());

        tap(create, R.id.create_book_tag_layout);
        Edit_CreateBookTagActivity tag = child(create, Edit_CreateBookTagActivity.class);
        // Opening the custom-tag child below overwrites started; restoring it before closing the
        // tag picker makes that result reach create under the right intent.
        Intent tagIntent = started;
        item(tag.findViewById(R.id.edit_createBookTag_sv_two), 9);        // 女频 幻言
        item(tag.findViewById(R.id.edit_createBookTag_sv_other), 0);      // +自定义
        Edit_CustomBookTagActivity custom = child(tag, Edit_CustomBookTagActivity.class);
        type(custom, R.id.edit_custom_book_edit, "重生");
        tap(custom, R.id.edit_custom_book_submit);
        back(tag, custom);
        tap(tag, R.id.edit_create_bookTag_title_right);
        started = tagIntent;
        back(create, tag);
        // Expected as one comma-joined string: the tag picked from the list first, then the custom
        // tag.
        assertEquals("幻言,重生", text(create, R.id.create_book_tag_text));
        tap(create, R.id.create_book__btn);
        assertEquals(create.getString(R.string.bookInfo_null), lastToast());

        tap(create, R.id.create_book_introduction_layout);
        Edit_BookInfoActivity info = child(create, Edit_BookInfoActivity.class);
        type(info, R.id.edit_bookInfo_sendComment_edt, "一个夏天的故事。");
        tap(info, R.id.edit_bookInfo_submit);
        back(create, info);
        type(create, R.id.create_book_name_ed, "星河剑主");                 // taken: refused, the form stays
        tap(create, R.id.create_book__btn);
        assertEquals("作品名称已存在", lastToast().trim());
        // The form is still open after the server refused the duplicate name.
        assertFalse(create.isFinishing());
        type(create, R.id.create_book_name_ed, "夏夜笔记");
        tap(create, R.id.create_book__btn);
        // Only the accepted name leads on to the book editor, which shows what was sent and the
        // default state 连载中.
        Edit_BookActivity edit = next(create, Edit_BookActivity.class);
        assertEquals("夏夜笔记", text(edit, R.id.edit_book_name_editText));
        assertEquals("幻言,重生", text(edit, R.id.edit_book_tag_text));
        assertEquals("一个夏天的故事。", text(edit, R.id.edit_book_info_text));
        assertEquals("连载中", text(edit, R.id.edit_book_state_text));

        // Switching away and back is how the test gets the tab's list reloaded with the new book.
        tab(home, 0);
        tab(home, 2);
        assertTrue(rows(home.findViewById(R.id.fragment_three_layoutOne_lv)).contains("夏夜笔记"));
    }

    @Test
    public void writePublishAndRead() throws Exception {
        login(LIN_MO);
        HomeActivity home = startApp();
        tab(home, 2);
        // Row 1 of the author's list depends on the order of the seeded books.
        item(home.findViewById(R.id.fragment_three_layoutOne_lv), 1);   // 星河剑主
        Edit_BookActivity edit = child(home, Edit_BookActivity.class);
        addChapter(edit, "第四章 归来", "少年回到了山门，师父已在门口等他。");
        // The 17字 counts every character of the content, punctuation included: 少年回到了山门 (7) + ， (1)
        // + 师父已在门口等他 (8) + 。 (1) = 17. The new chapter comes last as a draft.
        assertTrue(chapters(edit).endsWith("第四章 归来, 17字, 草稿, 操作]"));
        // Row 3 is the new chapter after the book's three published ones; option 0 publishes it.
        rowMenu(edit, 3, 0);
        assertEquals("发布成功!", lastToast());
        assertTrue(chapters(edit).endsWith("第四章 归来, 17字, 已发布, 操作]"));
        // The published count goes from 3 to 4.
        assertEquals("(已发布4章节)", text(edit, R.id.edit_book_release_text));

        BookCatalogActivity catalog = show(BookCatalogActivity.class, XINGHE);
        item(catalog.findViewById(R.id.book_catalog_lv), 4);
        // The reader is built from the intent the catalog started. The controller is kept so the
        // reader can be torn down at the end.
        ActivityController<Book_ReadActivity> reader =
                Robolectric.buildActivity(Book_ReadActivity.class, shadowOf(catalog).getNextStartedActivity()).setup();
        quiet();
        boolean read = false;
        // Looks in every file under CommonUtil.BOOK_PATH plus the book id, decoded as GB18030, for
        // a phrase of the new chapter. If that directory doesn't exist, listFiles gives null and
        // the loop throws.
        for (File f : new File(CommonUtil.BOOK_PATH + XINGHE).listFiles()) {
            read |= new String(Files.readAllBytes(f.toPath()), Charset.forName("GB18030")).contains("师父已在门口等他");
        }
        assertTrue(read);
        reader.pause().stop().destroy();              // no reader left listening for later tests' logins
    }

    /** 草稿 until published; a time to come waits (待审核) and stays out of the reader's count; "现在" publishes. */
    @Test
    public void chapterStates() {
        login(LIN_MO);
        // Opened directly by book id rather than through the home tab.
        Edit_BookActivity edit = show(Edit_BookActivity.class, XINGHE);
        addChapter(edit, "第四章 归来", "少年回到了山门。");
        addChapter(edit, "第五章 问剑", "剑鸣九霄。");
        // Row 3 is 第四章; option 1 opens the time popup.
        rowMenu(edit, 3, 1);
        pickTime(1, 10);                                  // tomorrow 10点
        // 8字 counts 少年回到了山门 (7) plus 。. waitFor polls until the list shows the waiting state.
        waitFor(() -> chapters(edit).contains("第四章 归来, 8字, 待审核"));
        // A chapter waiting for its time is left out of the count, which stays at 3.
        assertEquals("(已发布3章节)", text(edit, R.id.edit_book_release_text));

        // Row 4 is 第五章, and 5字 counts 剑鸣九霄 (4) plus 。.
        rowMenu(edit, 4, 1);
        pickNow();
        waitFor(() -> chapters(edit).contains("第五章 问剑, 5字, 已发布"));
        assertEquals("(已发布4章节)", text(edit, R.id.edit_book_release_text));
        // Publishing an already published chapter again is refused with a toast.
        rowMenu(edit, 4, 0);
        assertEquals("该章节已发布", lastToast());

        tap(edit, R.id.edit_book_state_layout);
        Edit_BookStateActivity state = child(edit, Edit_BookStateActivity.class);
        // Row 1 of the state list is 已完结, as the settings test notes; with the book finished,
        // adding a chapter is refused.
        item(state.findViewById(R.id.edit_bookState_lv), 1);
        back(edit, state);
        tap(edit, R.id.edit_book_add_btn);
        assertEquals(edit.getString(R.string.bookDetail_no_write), lastToast());
    }

    /** The editor resizes its text, previews it, keeps it as a draft by itself; preview shows it; delete removes it. */
    @Test
    public void autosavePreviewAndDelete() {
        login(LIN_MO);
        Edit_BookActivity edit = show(Edit_BookActivity.class, XINGHE);
        tap(edit, R.id.edit_book_add_btn);
        Write_BookActivity w = child(edit, Write_BookActivity.class);
        type(w, R.id.write_book_title_edit, "第四章 归来");
        type(w, R.id.write_book_content_edit, "少年回到了山门。");
        // getTextSize gives pixels; the test only checks that the + button made it larger.
        TextView content = (TextView) w.findViewById(R.id.write_book_content_edit);
        float size = content.getTextSize();
        tap(w, R.id.write_book_text_size);
        tap(popup(R.id.write_book_text_size_add));
        assertTrue(content.getTextSize() > size);
        tap(w, R.id.write_book_look);
        assertEquals("少年回到了山门。", text(next(w, LookBookActivity.class), R.id.look_book_content_text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));     // stops typing: saved as a draft
        quiet();
        // The editor stays open and is reused below; this only hands its current result to the
        // list, which now shows the autosaved draft.
        back(edit, w);
        assertTrue(chapters(edit).endsWith("第四章 归来, 8字, 草稿, 操作]"));
        // 12字 counts 少年回到了山门 (7) + ， (1) + 天黑了 (3) + 。 (1) = 12.
        type(w, R.id.write_book_content_edit, "少年回到了山门，天黑了。");
        tap(w, R.id.write_book_save);
        back(edit, w);
        // The chapter still comes right after 第三章 下山 with the new count, so saving updated the
        // autosaved draft instead of adding a second row.
        assertTrue(chapters(edit).endsWith("第三章 下山, 161字, 已发布, 操作, 第四章 归来, 12字, 草稿, 操作]"));

        rowMenu(edit, 3, 2);
        LookBookActivity look = next(edit, LookBookActivity.class);
        // Runs the preview's delayed display before its texts are read.
        later();
        assertEquals("第四章 归来", text(look, R.id.look_book_content_title));
        assertEquals("少年回到了山门，天黑了。", text(look, R.id.look_book_content_text));

        rowMenu(edit, 3, 3);
        // Delete asks for confirmation in an AlertDialog, and its positive button confirms.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("删除成功！", lastToast());
        assertFalse(chapters(edit).contains("第四章 归来"));
    }

    /** What a reader's search finds. */
    private List<String> search(String key) {
        // Each call opens a fresh search screen and returns every text in its window, so callers
        // can only check membership.
        HomeSearch_Activity search = show(HomeSearch_Activity.class, "");
        type(search, R.id.home_search_title_editText, key);
        tap(search, R.id.home_search_right_layout);
        return texts(search.getWindow().getDecorView());
    }

    @Test
    public void settings() throws Exception {
        login(LIN_MO);
        HomeActivity home = startApp();
        tab(home, 2);
        item(home.findViewById(R.id.fragment_three_layoutOne_lv), 1);   // 星河剑主
        Edit_BookActivity edit = child(home, Edit_BookActivity.class);
        type(edit, R.id.edit_book_name_editText, "星河剑主·新");
        // The rename is sent by the submit button and confirmed by a toast.
        tap(edit, R.id.essay_releaseWorks_submit_btn);
        assertEquals("修改成功！", lastToast());

        tap(edit, R.id.edit_book_title_img);
        tap(popup(R.id.edit_book_set_Title_two));                        // 从相册选择
        // The gallery pick is answered by hand: a 75×50 JPEG is written to the cache and returned
        // as the picked Uri.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Bitmap.createBitmap(75, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(picked));
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // That result makes the editor start a crop for a result. The crop output is faked by
        // copying the picked file to ImageChooseUtils.Create_imageUri before answering RESULT_OK
        // with empty data.
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        Files.copy(picked.toPath(), new File(ImageChooseUtils.Create_imageUri.getPath()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        quiet();
        // The cover upload that follows is confirmed by the same toast as the rename.
        assertEquals("修改成功！", lastToast());

        tap(edit, R.id.edit_book_tag_layout);
        Edit_CreateBookTagActivity tag = child(edit, Edit_CreateBookTagActivity.class);
        item(tag.findViewById(R.id.edit_createBookTag_sv_one), 8);        // 竞技
        tap(tag, R.id.edit_create_bookTag_title_right);
        back(edit, tag);
        tap(edit, R.id.edit_book_introduction_layout);
        Edit_BookInfoActivity info = child(edit, Edit_BookInfoActivity.class);
        type(info, R.id.edit_bookInfo_sendComment_edt, "新的简介。");
        tap(info, R.id.edit_bookInfo_submit);
        back(edit, info);
        // Searched before the book is made private, so readers can still find the new name.
        assertTrue(search("星河").contains("星河剑主·新"));
        tap(edit, R.id.edit_book_attribute_layout);
        Edit_BookAttributeActivity attribute = child(edit, Edit_BookAttributeActivity.class);
        item(attribute.findViewById(R.id.edit_bookAttribute_lv), 0);      // 仅自己可见
        back(edit, attribute);
        tap(edit, R.id.edit_book_state_layout);
        Edit_BookStateActivity state = child(edit, Edit_BookStateActivity.class);
        item(state.findViewById(R.id.edit_bookState_lv), 1);              // 已完结
        back(edit, state);
        tap(edit, R.id.edit_book_at);                                    // 代表作 off

        // A new editor instance loads everything from the server, so these checks prove the
        // changes were stored and not just shown.
        Edit_BookActivity again = show(Edit_BookActivity.class, XINGHE);
        assertEquals("星河剑主·新", text(again, R.id.edit_book_name_editText));
        assertEquals("竞技,热血,升级,剑修", text(again, R.id.edit_book_tag_text));
        assertEquals("新的简介。", text(again, R.id.edit_book_info_text));
        assertEquals("仅自己可见", text(again, R.id.edit_book_attribute_text));
        assertEquals("已完结", text(again, R.id.edit_book_state_text));
        assertFalse(((Checkable) again.findViewById(R.id.edit_book_at)).isChecked());
        // Reads the backend's stored book directly: the image path must point into files/upload/,
        // which shows the cover was uploaded.
        assertTrue(server.state.book(XINGHE).Image.startsWith("files/upload/"));

        assertFalse(search("星河").contains("星河剑主·新"));               // private: readers no longer find it

        tap(edit, R.id.edit_book_title_right);
        tap(popup(R.id.editBook_right_popup_three));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.negative_button));
        // The code is read from the shadow without finishing the editor. The tabs are then
        // switched to reload the author's list.
        assertEquals(8890, shadowOf(edit).getResultCode());
        tab(home, 0);
        tab(home, 2);
        assertFalse(rows(home.findViewById(R.id.fragment_three_layoutOne_lv)).contains("星河剑主·新"));
    }

    /** Eligibility comes from the book's real counts; an application waits for review and a refusal tells why. */
    @Test
    public void signing() {
        login(SU);
        // Before any change, SU's book shows two conditions as unmet and the third as met.
        Edit_ApplyForSigningActivity sign = show(Edit_ApplyForSigningActivity.class, CHANGAN);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.edit_apply_for_signing_layout_one).getVisibility());
        assertEquals(View.VISIBLE, sign.findViewById(R.id.edit_apply_for_signing_notMeet_one).getVisibility());
        assertEquals(View.VISIBLE, sign.findViewById(R.id.edit_apply_for_signing_notMeet_two).getVisibility());
        assertEquals(View.VISIBLE, sign.findViewById(R.id.edit_apply_for_signing_meet_three).getVisibility());

        Edit_BookActivity edit = show(Edit_BookActivity.class, CHANGAN);
        // Each copy of the sentence is 25 chars, so the loop stops after nine copies at 225, the
        // first length not below 220.
        StringBuilder text = new StringBuilder();
        while (text.length() < 220) text.append("灯影摇晃，她把残纸贴在窗上，看见墨迹里藏着一条街。");
        addChapter(edit, "第三章 灯市", text.toString());
        // Row 2 is the new third chapter, published so that it counts.
        rowMenu(edit, 2, 0);
        // Reopened each time so the screen reads the new state from the server.
        sign = show(Edit_ApplyForSigningActivity.class, CHANGAN);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.edit_apply_for_signing_layout_two).getVisibility());
        tap(sign, R.id.edit_apply_for_signing_layout_two_btn);
        assertEquals("申请成功！", lastToast());
        sign = show(Edit_ApplyForSigningActivity.class, CHANGAN);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.edit_apply_for_signing_layout_three).getVisibility());

        // Refuses the application on the backend directly, with a reason, without going through
        // the app.
        Part2Api.reviewSigning(server, "长安月下", false, "故事刚开头，再写一些吧。");
        sign = show(Edit_ApplyForSigningActivity.class, CHANGAN);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.edit_apply_for_signing_layout_five).getVisibility());
        tap(sign, R.id.edit_apply_for_signing_layout_five_btn);
        // The refusal reason is shown on its own screen and is trimmed before the comparison.
        Edit_SigningFailureInfoActivity why = next(sign, Edit_SigningFailureInfoActivity.class);
        assertEquals("故事刚开头，再写一些吧。", text(why, R.id.edit_signingFailureInfo_text).trim());

        sign = show(Edit_ApplyForSigningActivity.class, XINGHE);           // 星河剑主 is signed
        assertEquals(View.VISIBLE, sign.findViewById(R.id.edit_apply_for_signing_layout_four).getVisibility());
    }
}
