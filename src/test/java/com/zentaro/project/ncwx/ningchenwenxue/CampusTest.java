/*
 * Walks the campus-union screens through Robolectric, switching accounts with login() and checking
 * labels, visible buttons, toasts and server results. Screens load over Volley, so a listener on
 * the app's RequestQueue tracks queued but unfinished requests, and quiet() runs the main looper
 * until none remain; each tapping or opening helper ends with it. Robolectric does not run started
 * activities, so next() builds each one from its parent's intent, and backTo() and returnTo()
 * replay resume and result delivery by hand. Pictures are PNG files written to the emulated
 * storage and handed back the way camera, gallery and crop activities return them.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.*;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_Change_ItemActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import androidx.test.platform.app.InstrumentationRegistry;
import backend.Part2Api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Campus unions (jobs 16–19) from tab 1's grid "校园联盟". 林墨 created and runs 星火文学社 (苏晚晴 is its admin,
 * 书虫小白 a member, 江湖客 has applied); 夜行者 applies to it; 书虫小白, who has no union yet, founds one.
 */
public class CampusTest extends AppTestBase {
    /**
     * Account ids of the seeded users whose roles the class comment gives.
     */
    static final String LIN_MO = "a1000000-0000-4000-8000-000000000001";
    static final String SU = "a1000000-0000-4000-8000-000000000002";
    static final String XIAOBAI = "a1000000-0000-4000-8000-000000000004";
    static final String TUHAO = "a1000000-0000-4000-8000-000000000005";
    static final String YE = "a1000000-0000-4000-8000-000000000006";

    /** The app fixes its picture folder under the storage root when AppContant loads; each test gets a new root. */
    @Before
    public void sameStorageRoot() {
        // Cuts IMAGESAVEPATH at "/NC_Literature/" to get the root it was built from, then points
        // the shadow Environment back at it, so files written under getExternalStorageDirectory()
        // land beside the folder the app fixed.
        String root = AppContant.IMAGESAVEPATH.substring(0, AppContant.IMAGESAVEPATH.indexOf("/NC_Literature/"));
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(root));
    }

    // ---- waiting only as long as the server takes ------------------------------------------------------------

    /** Requests the app has queued and whose answer has not been handled yet. */
    private static final Set<Request<?>> IN_FLIGHT = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<Request<?>, Boolean>()));
    /**
     * The queue the listener is attached to; it is static like IN_FLIGHT because both outlive each
     * test, and a different queue instance gets its own listener.
     */
    private static RequestQueue counted;

    @Before
    public void countRequests() throws Exception {
        // The queue is a private field of RequestManager's instance, so it is read by reflection.
        Field f = RequestManager.class.getDeclaredField("mRequestQueue");
        f.setAccessible(true);
        RequestQueue queue = (RequestQueue) f.get(RequestManager.getInstance());
        if (queue != counted) {
            counted = queue;
            queue.addRequestEventListener((request, event) -> {
                // In the identity set a request enters when queued and leaves when Volley reports
                // it finished, which comes after its response or error has been delivered.
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) IN_FLIGHT.add(request);
                if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) IN_FLIGHT.remove(request);
            });
        }
        // Each test starts with an empty set, so requests left over from an earlier test are not
        // waited for.
        IN_FLIGHT.clear();
    }

    /** Runs the main looper until every request the screens made has been answered and handled. */
    private void quiet() {
        // Idling inside the wait runs the responses posted to the main looper, which is what
        // finishes them; the last idle runs whatever those handlers posted in turn.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return IN_FLIGHT.isEmpty();
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(View v) {
        touch(v);
        quiet();
    }

    private void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The activity `from` started last, opened and loaded. */
    private <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // next start; a start of the wrong screen fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume to visible; quiet() then
        // waits for the screen's first requests.
        T a = Robolectric.buildActivity(expected, intent).setup().get();
        quiet();
        return a;
    }

    // ---- the way in and around -----------------------------------------------------------------------------

    private Campus_MainActivity campusMain() {
        HomeActivity home = startApp();
        tab(home, 0);
        // Index 3 of the home tab's grid opens the campus main screen.
        clickRow((AdapterView<?>) home.findViewById(R.id.home_one_noGridView), 3);
        return next(home, Campus_MainActivity.class);
    }

    /** The union of that name in a list of the campus main screen. */
    private Campus_DetailActivity detail(Activity from, int list, String name) {
        clickRow((AdapterView<?>) from.findViewById(list), name);
        return next(from, Campus_DetailActivity.class);
    }

    private static void clickRow(AdapterView<?> list, int position) {
        // Clicks by position through the base class's touchRow.
        touchRow(list, position);
    }

    private static void clickRow(AdapterView<?> list, String text) {
        clickRow(list, position(list, text));
    }

    /**
     * getView with a null convertView builds a fresh row for each position, so rows outside the
     * visible area are searched too; the first row holding the text wins, and a miss fails with
     * the row count.
     */
    private static int position(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) return i;
        }
        throw new AssertionError(text + " not in " + list.getAdapter().getCount() + " rows");
    }

    /**
     * Flattens every text of every row, row by row, so the order is kept and a row's extra texts,
     * such as a role or book titles, follow its name.
     */
    private static List<String> rows(AdapterView<?> list) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) all.addAll(texts(list.getAdapter().getView(i, null, list)));
        return all;
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The user comes back to a screen (it re-reads what it shows on resume). */
    private void backTo(Activity a) {
        // Pausing and then resuming through the instrumentation triggers the screen's onResume
        // reload as a real return would; quiet() waits for the reload.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        quiet();
    }

    private void returnTo(Activity parent, Activity child) {
        // The child must have finished; its result code and intent then reach the parent's
        // onActivityResult, with the child's own intent as the request.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        quiet();
    }

    private void confirm() {
        // Taps the positive button of the newest AlertDialog and waits for the requests it starts.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Long-presses the member's row and returns the entries of the popup that opens. */
    private List<String> longPress(Campus_AttentionActivity members, int list, String name) {
        ListView lv = (ListView) members.findViewById(list);
        int i = position(lv, name);
        // Calls the long-click listener directly with a freshly built row, passing the position as
        // both position and id; the popup it opens is read as the application's latest one.
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getAdapter().getView(i, null, lv), i, i);
        return texts(popup(members).getContentView());
    }

    private static PopupWindow popup(Activity a) {
        return shadowOf(a.getApplication()).getLatestPopupWindow();
    }

    private void choose(Activity a, String entry) {
        // Finds the entry by its text in the latest popup and taps it.
        tap(find(popup(a).getContentView(), entry));
    }

    private void apply(Campus_DetailActivity detail, String reason) {
        // Fills year, name, QQ number and reason, submits, and expects the success toast and a
        // finished form; backTo() then reloads the detail, so its buttons reflect the pending
        // application.
        tap(detail, R.id.campus_detail_Apply_for);
        Campus_ApplyActivity form = next(detail, Campus_ApplyActivity.class);
        type(form, R.id.campus_apply_years, "2024");
        type(form, R.id.campus_apply_name, "叶行");
        type(form, R.id.campus_apply_qqNumber, "10006");
        type(form, R.id.campus_apply_edit_12, reason);
        tap(form, R.id.campus_apply_submit_btn);
        assertEquals("提交成功，正在审核中...", lastToast());
        assertTrue(form.isFinishing());
        backTo(detail);
    }

    /** The president's review: opens the applicant's application and agrees or refuses. */
    private void review(Campus_DetailActivity detail, String applicant, boolean agree, String reason) {
        // Opens the inbox, taps the see button on the applicant's row and expects the dialog to
        // show the reason after "理由: "; after either answer the applicant's row must be gone from
        // the inbox.
        tap(detail, R.id.campus_detail_sheT_message_go);
        Campus_MessageManagementActivity inbox = next(detail, Campus_MessageManagementActivity.class);
        ListView lv = (ListView) inbox.findViewById(R.id.campus_message_lv);
        tap(shownRow(lv, position(lv, applicant)).findViewById(R.id.message_item_see));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("理由: " + reason));
        tap(d.findViewById(agree ? R.id.message_dialog_btn_agree : R.id.message_dialog_btn_disagree));
        assertFalse(rows(lv).contains(applicant));
    }

    // ---- pictures, as a camera, a gallery and a crop activity hand them back ------------------------------

    private static File fileOf(Uri uri) {
        // file: URIs map straight to their path; any other URI is taken as a path after
        // "/external/" under the storage root, so "/external/DCIM/a.png" becomes
        // <root>/DCIM/a.png.
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        return new File(Environment.getExternalStorageDirectory(), uri.getPath().substring("/external/".length()));
    }

    private static void photo(File file, int colour) throws Exception {
        // A 640 by 480 picture of one colour, written as PNG at quality 100 after its folders are
        // created.
        Bitmap b = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Intent nextForResult(Activity a) {
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /** Answers the crop the activity asked for as a device's crop activity does: the scaled picture in "data". */
    private void crop(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // the crop starts 100 ms after the camera
        // The crop is the next activity started for result and must use the camera crop action.
        Intent crop = nextForResult(a);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Decodes the picture named by the crop's data URI and scales it to the outputX and
        // outputY the screen asked for, then returns it with RESULT_OK in the "data" extra.
        Bitmap src = BitmapFactory.decodeFile(fileOf(crop.getData()).getPath());
        Bitmap out = Bitmap.createScaledBitmap(src, crop.getIntExtra("outputX", 0), crop.getIntExtra("outputY", 0), true);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", out));
        quiet();
    }

    /** The union's picture as the stand-in serves it back. */
    private void assertPicture(String communityId, int colour) throws Exception {
        String json;
        // Fetches the union's record from the server's community data endpoint; the "\\A"
        // delimiter makes the Scanner read the whole stream as one token.
        try (Scanner s = new Scanner(new URL(server.base() + "api/community/data?id=" + communityId).openStream(),
                StandardCharsets.UTF_8.name())) {
            json = s.useDelimiter("\\A").next();
        }
        Bitmap b;
        // Follows the CommunitImage URL under Result and decodes the picture served there.
        try (InputStream in = new URL(new JSONObject(json).getJSONObject("Result").getString("CommunitImage")).openStream()) {
            b = BitmapFactory.decodeStream(in);
        }
        // The picture must be 300 pixels wide and its centre pixel within 15 of the expected red
        // and blue; for rgb(200, 40, 40), red must lie in 185 to 215 and blue in 25 to 55, and
        // green is not compared.
        assertEquals(300, b.getWidth());
        int px = b.getPixel(150, 150);
        assertTrue(Math.abs(Color.red(px) - Color.red(colour)) < 16 && Math.abs(Color.blue(px) - Color.blue(colour)) < 16);
    }

    // ---- job 16 ----------------------------------------------------------------------------------------------

    @Test
    public void browseListsSearchDetailMembersWorksAndInfo() {
        // Nobody has logged in yet, so every screen here is a visitor's view.
        Campus_MainActivity main = campusMain();
        List<String> physical = rows((AdapterView<?>) main.findViewById(R.id.campus_main_lv));
        List<String> network = rows((AdapterView<?>) main.findViewById(R.id.campus_main_lv_wangluo));
        // Row texts are flattened, so a row's union name, school and work count are checked as
        // separate strings.
        assertTrue(physical.contains("星火文学社") && physical.contains("青城大学") && physical.contains("5部作品"));
        // The network list must hold its own union and must not hold the physical one or the union
        // named last.
        assertTrue(network.contains("夜读书会") && !network.contains("星火文学社") && !network.contains("土豪读书会"));
        // The create button keeps its default label for a visitor.
        assertEquals("创建", text(main, R.id.campus_main_create_sheT));

        tap(main, R.id.campus_main_go_all_wangluo);
        Campus_ListActivity all = next(main, Campus_ListActivity.class);
        assertEquals("网络文学社", text(all, R.id.classification_more_list_title_text));
        assertTrue(rows((AdapterView<?>) all.findViewById(R.id.campus_list_lv)).containsAll(Arrays.asList("夜读书会", "武侠同好会")));

        tap(main, R.id.campus_main_title_search);
        Campus_SearchActivity search = next(main, Campus_SearchActivity.class);
        type(search, R.id.campus_search_title_editText, "青城");
        // The query matches the union's school, not its name, and the union still appears in the
        // results.
        tap(search, R.id.campus_search_right_layout);
        Campus_DetailActivity detail = detail(search, R.id.campus_search_lv, "星火文学社");
        assertEquals("星火文学社", text(detail, R.id.campus_detail_title_text));
        assertEquals("实体文学社", text(detail, R.id.campus_detail_wxsType));
        assertEquals("本周六晚七点在图书馆三楼讨论《星河剑主》。", text(detail, R.id.campus_detail_gonggao_tv));
        // As a visitor the detail offers the apply button but no inbox entry.
        assertTrue(shown(detail, R.id.campus_detail_Apply_for));
        assertFalse(shown(detail, R.id.campus_detail_sheT_message_go));

        tap(detail, R.id.campus_detail_sheT_person_go);
        Campus_AttentionActivity members = next(detail, Campus_AttentionActivity.class);
        ListView plain = (ListView) members.findViewById(R.id.campus_attention_lv);
        // Visitors get the plain member list while the managed list stays hidden.
        assertTrue(shown(members, R.id.campus_attention_lv) && !shown(members, R.id.communityMember_lv));
        assertTrue(rows(plain).containsAll(Arrays.asList("林墨", "社长", "苏晚晴", "管理员", "书虫小白")));
        // Tapping a member opens that person's author page, identified by the id extra.
        clickRow(plain, "苏晚晴");
        assertEquals(SU, next(members, Author_InfoActivity.class).getIntent().getStringExtra("id"));

        // The detail screen stays open underneath, so its other entries are tapped on the same
        // instance.
        tap(detail, R.id.campus_detail_sheT_number_go);
        Campus_OpusActivity works = next(detail, Campus_OpusActivity.class);
        assertTrue(rows((AdapterView<?>) works.findViewById(R.id.campus_opusList_lv)).contains("星河剑主"));
        tap(works, R.id.campus_opusList_title_search);
        Campus_SearchBookActivity inWorks = next(works, Campus_SearchBookActivity.class);
        // The works search narrows the union's books to exactly one match, and that row opens the
        // book's detail.
        type(inWorks, R.id.campus_searchBook_title_editText, "青瓷");
        tap(inWorks, R.id.campus_searchBook_right_layout);
        AdapterView<?> found = (AdapterView<?>) inWorks.findViewById(R.id.campus_searchBook_lv);
        assertEquals(1, found.getAdapter().getCount());
        clickRow(found, "青瓷记");
        next(inWorks, Book_DetailActivity.class);

        tap(detail, R.id.campus_detail_right_layout);
        Campus_InfoActivity info = next(detail, Campus_InfoActivity.class);
        assertEquals("青城大学的原创写作社团，每周六晚交流会。", text(info, R.id.campus_info_introduction));

        tap(main, R.id.campus_main_my_sheT_layout);   // "my unions" wants an account
        next(main, LoginActivity.class);
        // Logging in reopens nothing; the same main screen is tapped again and now opens the
        // account's own union list.
        login(LIN_MO);
        tap(main, R.id.campus_main_my_sheT_layout);
        Campus_MyListActivity mine = next(main, Campus_MyListActivity.class);
        AdapterView<?> myList = (AdapterView<?>) mine.findViewById(R.id.campus_myList_lv);
        assertTrue(rows(myList).containsAll(Arrays.asList("星火文学社", "武侠同好会")));
        Campus_DetailActivity own = detail(mine, R.id.campus_myList_lv, "武侠同好会");
        assertFalse(shown(own, R.id.campus_detail_sheT_wxxLayout));   // opened from "my unions": no type row
        assertTrue(shown(own, R.id.campus_detail_Apply_for4));
    }

    // ---- job 17 ----------------------------------------------------------------------------------------------

    @Test
    public void applyCancelReapplyRefusedRenewApprovedAndLeave() {
        // The applicant account has no link to the union yet.
        login(YE);
        Campus_MainActivity main = campusMain();
        Campus_DetailActivity mine = detail(main, R.id.campus_main_lv, "星火文学社");
        tap(mine, R.id.campus_detail_Apply_for);
        Campus_ApplyActivity form = next(mine, Campus_ApplyActivity.class);
        // The empty form stops at the entrance-year check and stays open.
        tap(form, R.id.campus_apply_submit_btn);
        assertEquals("请输入入学年份", lastToast());
        assertFalse(form.isFinishing());
        apply(mine, "想写小说");
        // A pending application swaps the apply button for the cancel button, and cancelling swaps
        // them back.
        assertTrue(shown(mine, R.id.campus_detail_Apply_for2) && !shown(mine, R.id.campus_detail_Apply_for));
        tap(mine, R.id.campus_detail_Apply_for2);
        assertEquals("取消成功！", lastToast());
        assertTrue(shown(mine, R.id.campus_detail_Apply_for) && !shown(mine, R.id.campus_detail_Apply_for2));
        apply(mine, "想写武侠小说");

        // Switching accounts needs no restart; each screen opened or resumed afterwards loads as
        // the new account.
        login(LIN_MO);
        Campus_DetailActivity president = detail(main, R.id.campus_main_lv, "星火文学社");
        // The president sees the marker on the inbox entry while an application waits.
        assertTrue(shown(president, R.id.campus_detail_sheT_spot));
        review(president, "夜行者", false, "想写武侠小说");

        login(YE);
        // Resumed as the applicant, the detail shows the refused state, whose button returns it to
        // the apply button.
        backTo(mine);
        assertTrue(shown(mine, R.id.campus_detail_Apply_for3) && !shown(mine, R.id.campus_detail_Apply_for));
        tap(mine, R.id.campus_detail_Apply_for3);
        assertTrue(shown(mine, R.id.campus_detail_Apply_for) && !shown(mine, R.id.campus_detail_Apply_for3));
        apply(mine, "再试一次");

        login(LIN_MO);
        backTo(president);
        review(president, "夜行者", true, "再试一次");

        login(YE);
        backTo(mine);
        // The member count goes from 3 to 4 and the leave button replaces apply and cancel;
        // leaving takes a confirmation and brings back 3 and the apply button.
        assertEquals("(4)", text(mine, R.id.campus_detail_sheT_personNumber));
        assertFalse(shown(mine, R.id.campus_detail_Apply_for) || shown(mine, R.id.campus_detail_Apply_for2));
        assertTrue(shown(mine, R.id.campus_detail_Apply_for4));
        tap(mine, R.id.campus_detail_Apply_for4);
        confirm();
        assertEquals("(3)", text(mine, R.id.campus_detail_sheT_personNumber));
        assertTrue(shown(mine, R.id.campus_detail_Apply_for) && !shown(mine, R.id.campus_detail_Apply_for4));
    }

    // ---- job 18 ----------------------------------------------------------------------------------------------

    @Test
    public void foundAUnionWithSchoolAndPhotoThenItIsApproved() throws Exception {
        login(XIAOBAI);
        Campus_MainActivity main = campusMain();
        // This account has no union, so the create button opens the founding form.
        tap(main, R.id.campus_main_create_sheT);
        Create_AssociationActivity form = next(main, Create_AssociationActivity.class);
        type(form, R.id.create_sheT_edit_0, "青城夜航社");
        // The second type choice adds the school row to the form.
        tap(form, R.id.create_sheT_type_two);
        assertTrue(shown(form, R.id.create_sheT_ll_ssxx));
        tap(form, R.id.create_sheT_ssxx_go);
        Campus_SchoolActivity schools = next(form, Campus_SchoolActivity.class);
        // The school list comes from a request the typed text starts, so quiet() waits for it
        // before the rows are read in order.
        type(schools, R.id.school_title_editText, "江南");
        quiet();
        AdapterView<?> found = (AdapterView<?>) schools.findViewById(R.id.school_lv);
        assertEquals(Arrays.asList("江南师范学院", "江南大学"), rows(found));
        clickRow(found, "江南大学");
        // The school screen finished with its choice, which returnTo() hands back to the form.
        returnTo(form, schools);
        assertEquals("江南大学", text(form, R.id.create_sheT_tv_1));

        // The popup's second entry starts the camera for result with an EXTRA_OUTPUT URI; the test
        // writes a red PNG at that file and answers RESULT_OK with an empty intent, then answers
        // the crop.
        tap(form, R.id.create_sheT_TX_layout);   // avatar: camera, then crop
        tap(popup(form).getContentView().findViewById(R.id.set_Tx_two));
        Intent camera = nextForResult(form);
        photo(fileOf(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)), Color.rgb(200, 40, 40));
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        crop(form);
        // After the crop the picture view replaces the upload prompt.
        assertTrue(shown(form, R.id.create_sheT_img_3) && !shown(form, R.id.create_sheT_edit_3));

        type(form, R.id.create_sheT_edit_4, "小白");
        type(form, R.id.create_sheT_edit_5, "13800000004");
        type(form, R.id.create_sheT_edit_7, "江南大学图书馆");
        type(form, R.id.create_sheT_edit_8, "10004");
        type(form, R.id.create_sheT_edit_12, "夜里一起写小说。");
        // Submitting finishes the form, and returnTo() hands its result to the main screen, whose
        // create button then reads as under review.
        tap(form, R.id.create_sheT_submit_btn);
        assertEquals("提交成功，正在审核中...", lastToast());
        returnTo(main, form);
        assertEquals("审核中", text(main, R.id.campus_main_create_sheT));
        shadowOf(main).clearNextStartedActivities();
        // While the founding is pending, tapping the create button starts nothing.
        tap(main, R.id.campus_main_create_sheT);                          // under review: no second form
        assertNull(shadowOf(main).getNextStartedActivity());
        // The union stays out of the public list until it is approved.
        assertFalse(rows((AdapterView<?>) main.findViewById(R.id.campus_main_lv)).contains("青城夜航社"));

        // Approval is made directly on the server through Part2Api, outside the app.
        assertTrue(Part2Api.reviewCommunity(server, "青城夜航社", true, null));   // the server's staff approve it
        tap(main, R.id.campus_main_my_sheT_layout);
        Campus_MyListActivity mine = next(main, Campus_MyListActivity.class);
        Campus_DetailActivity detail = detail(mine, R.id.campus_myList_lv, "青城夜航社");
        // The detail carries the chosen school, the founder has the dissolve button and the inbox,
        // and the server serves the cropped red picture.
        assertEquals("江南大学", text(detail, R.id.campus_detail_xueX));
        assertTrue(shown(detail, R.id.campus_detail_Apply_for5) && shown(detail, R.id.campus_detail_sheT_message_go));
        assertPicture(detail.getIntent().getStringExtra("id"), Color.rgb(200, 40, 40));
    }

    // ---- job 19 ----------------------------------------------------------------------------------------------

    @Test
    public void runTheUnionReviewRolesRemoveEditNoticeAndDissolve() throws Exception {
        login(LIN_MO);
        Campus_MainActivity main = campusMain();
        Campus_DetailActivity detail = detail(main, R.id.campus_main_lv, "星火文学社");
        // Approving the waiting applicant first makes that account a member, so it can be removed
        // further on.
        review(detail, "江湖客", true, "想和大家一起写武侠。");

        tap(detail, R.id.campus_detail_sheT_person_go);
        Campus_AttentionActivity members = next(detail, Campus_AttentionActivity.class);
        // The president is shown the managed member list.
        ListView lv = (ListView) members.findViewById(R.id.communityMember_lv);
        assertTrue(shown(members, R.id.communityMember_lv) && rows(lv).contains("江湖客"));
        // For an admin the president's menu offers unfollow, remove admin and delete; for a plain
        // member it offers follow, make admin and delete, so the entries follow both follow state
        // and role.
        assertEquals(Arrays.asList("取消关注", "取消管理员", "删除"), longPress(members, R.id.communityMember_lv, "苏晚晴"));
        choose(members, "取消管理员");
        assertEquals("设置成功！", lastToast());
        assertFalse(rows(lv).contains("管理员"));
        assertEquals(Arrays.asList("加关注", "设置管理员", "删除"), longPress(members, R.id.communityMember_lv, "书虫小白"));
        choose(members, "设置管理员");
        // The popup closes after each choice, so it is opened again before the next one; after
        // make admin and follow, this member's menu matches the admin's.
        longPress(members, R.id.communityMember_lv, "书虫小白");
        choose(members, "加关注");
        assertEquals("关注成功", lastToast());
        assertEquals(Arrays.asList("取消关注", "取消管理员", "删除"), longPress(members, R.id.communityMember_lv, "书虫小白"));
        longPress(members, R.id.communityMember_lv, "江湖客");
        choose(members, "删除");
        // The removal goes ahead on the dialog's negative_button, as the toast that follows shows.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.negative_button));
        assertEquals("移除成功！", lastToast());
        assertFalse(rows(lv).contains("江湖客"));

        tap(detail, R.id.campus_detail_right_layout);
        Campus_EditInfoActivity edit = next(detail, Campus_EditInfoActivity.class);
        // The third entry starts an ACTION_PICK for result; the picked file's URI comes back as
        // the result data and the crop follows. The change is saved once the crop returns, so the
        // server already serves the blue picture.
        tap(edit, R.id.campus_editinfo_TX_layout);   // avatar from the gallery
        tap(popup(edit).getContentView().findViewById(R.id.set_Tx_three));
        Intent gallery = nextForResult(edit);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picked = new File(Environment.getExternalStorageDirectory(), "DCIM/union.png");
        photo(picked, Color.rgb(40, 60, 200));
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop(edit);
        assertEquals("修改成功！", lastToast());
        assertPicture(detail.getIntent().getStringExtra("id"), Color.rgb(40, 60, 200));
        // Name and introduction are edited on Person_Change_ItemActivity, whose result returnTo()
        // passes back to the edit screen.
        tap(edit, R.id.campus_editinfo_stmc_layout_go);
        Person_Change_ItemActivity name = next(edit, Person_Change_ItemActivity.class);
        type(name, R.id.my_personInfo_change_info_ed, "星火文学院");
        tap(name, R.id.my_personInfo_change_info_ok);
        returnTo(edit, name);
        assertEquals("星火文学院", text(edit, R.id.campus_editinfo_stmc));
        tap(edit, R.id.campus_editinfo_stjj_layout_go);
        Person_Change_ItemActivity intro = next(edit, Person_Change_ItemActivity.class);
        type(intro, R.id.my_personInfo_change_info_ed, "每周六晚在图书馆写作。");
        tap(intro, R.id.my_personInfo_change_info_ok);
        returnTo(edit, intro);
        // Leaving the edit screen and resuming the detail reloads it with the new name and
        // introduction.
        tap(edit, R.id.campus_editinfo_back_tv);
        backTo(detail);
        assertEquals("星火文学院", text(detail, R.id.campus_detail_title_text));
        assertEquals("每周六晚在图书馆写作。", text(detail, R.id.campus_detail_info));

        // The notice dialog saves its text field, and the detail shows the new notice once
        // resumed.
        tap(detail, R.id.campus_detail_sheT_laba_layout);
        Dialog notice = ShadowDialog.getLatestDialog();
        ((TextView) notice.findViewById(R.id.et_gonggao)).setText("周日停一次");
        tap(notice.findViewById(R.id.btn_gonggao_ok));
        assertEquals("保存公告成功！", lastToast());
        backTo(detail);
        assertEquals("周日停一次", text(detail, R.id.campus_detail_gonggao_tv));

        // Dissolving asks for confirmation and then swaps the dissolve button for Apply_for6.
        tap(detail, R.id.campus_detail_Apply_for5);
        confirm();
        assertTrue(shown(detail, R.id.campus_detail_Apply_for6) && !shown(detail, R.id.campus_detail_Apply_for5));
        tap(detail, R.id.campus_detail_back_tv);
        // Back on the main screen, the dissolved union is no longer listed under its new name.
        returnTo(main, detail);
        assertFalse(rows((AdapterView<?>) main.findViewById(R.id.campus_main_lv)).contains("星火文学院"));
    }

    // ---- rules -----------------------------------------------------------------------------------------------

    /** What the detail offers follows the viewer's role: visitor, member, admin. */
    @Test
    public void theDetailOffersWhatTheRoleAllows() {
        // With no login, apply leads to login while the info screen opens for anyone.
        Campus_MainActivity main = campusMain();
        Campus_DetailActivity guest = detail(main, R.id.campus_main_lv, "星火文学社");
        tap(guest, R.id.campus_detail_Apply_for);
        next(guest, LoginActivity.class);
        tap(guest, R.id.campus_detail_right_layout);
        next(guest, Campus_InfoActivity.class);

        // A member sees only the leave button, with no apply, dissolve or inbox, and the notice
        // entry is disabled.
        login(XIAOBAI);
        Campus_DetailActivity member = detail(main, R.id.campus_main_lv, "星火文学社");
        assertTrue(shown(member, R.id.campus_detail_Apply_for4));
        assertFalse(shown(member, R.id.campus_detail_Apply_for) || shown(member, R.id.campus_detail_Apply_for5)
                || shown(member, R.id.campus_detail_sheT_message_go));
        assertFalse(member.findViewById(R.id.campus_detail_sheT_laba_layout).isEnabled());
        tap(member, R.id.campus_detail_right_layout);
        next(member, Campus_InfoActivity.class);

        // The admin has the inbox and leave buttons but not dissolve, and the info entry opens the
        // second edit screen instead of the info screen.
        login(SU);
        Campus_DetailActivity admin = detail(main, R.id.campus_main_lv, "星火文学社");
        assertTrue(shown(admin, R.id.campus_detail_sheT_message_go) && shown(admin, R.id.campus_detail_Apply_for4));
        assertFalse(shown(admin, R.id.campus_detail_Apply_for5));
        tap(admin, R.id.campus_detail_right_layout);
        Campus_EditInfoTwoActivity edit = next(admin, Campus_EditInfoTwoActivity.class);
        assertEquals("星火文学社", text(edit, R.id.campus_editinfo_two_stmc));
    }

    /** An admin may remove ordinary members but never the president, and sets no roles; a visitor only follows. */
    @Test
    public void anAdminRemovesMembersButNotThePresident() {
        login(SU);
        Campus_MainActivity main = campusMain();
        Campus_DetailActivity detail = detail(main, R.id.campus_main_lv, "星火文学社");
        tap(detail, R.id.campus_detail_sheT_person_go);
        Campus_AttentionActivity members = next(detail, Campus_AttentionActivity.class);
        // For an admin, the president's row offers only the follow toggle, while a plain member's
        // row adds delete but never a role change.
        assertEquals(Arrays.asList("取消关注"), longPress(members, R.id.communityMember_lv, "林墨"));
        assertEquals(Arrays.asList("加关注", "删除"), longPress(members, R.id.communityMember_lv, "书虫小白"));
        choose(members, "删除");   // second entry, the delete action
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.negative_button));
        assertEquals("移除成功！", lastToast());
        // The exact list shows the removed member gone and the remaining rows in order, each name
        // followed by its role or its book titles.
        assertEquals(Arrays.asList("林墨", "社长", "星河剑主", "苏晚晴", "管理员", "青瓷记"),
                rows((AdapterView<?>) members.findViewById(R.id.communityMember_lv)));

        // Logging out from the member screen turns the screens opened next into visitor views.
        PersistentUtil.loginOut(members);
        Campus_DetailActivity guest = detail(main, R.id.campus_main_lv, "星火文学社");
        tap(guest, R.id.campus_detail_sheT_person_go);
        Campus_AttentionActivity plain = next(guest, Campus_AttentionActivity.class);
        // A visitor's menu offers only follow, and choosing it sends the visitor to login.
        assertEquals(Arrays.asList("加关注"), longPress(plain, R.id.campus_attention_lv, "林墨"));
        choose(plain, "加关注");
        next(plain, LoginActivity.class);
    }

    /** A refused application offers a renewal; an over-long reason or a blank field is refused on the form. */
    @Test
    public void refusedApplicationsRenewAndTheFormChecksItsFields() {
        // This account starts refused by the network union, so the renewal button shows first.
        login(XIAOBAI);
        Campus_MainActivity main = campusMain();
        Campus_DetailActivity detail = detail(main, R.id.campus_main_lv_wangluo, "武侠同好会");
        assertTrue(shown(detail, R.id.campus_detail_Apply_for3) && !shown(detail, R.id.campus_detail_Apply_for));
        tap(detail, R.id.campus_detail_Apply_for3);
        assertTrue(shown(detail, R.id.campus_detail_Apply_for) && !shown(detail, R.id.campus_detail_Apply_for3));

        tap(detail, R.id.campus_detail_Apply_for);
        Campus_ApplyActivity form = next(detail, Campus_ApplyActivity.class);
        type(form, R.id.campus_apply_years, "2024");
        type(form, R.id.campus_apply_name, "小白");
        // Year and name are filled but the QQ number is not, so the check stops there.
        tap(form, R.id.campus_apply_submit_btn);
        assertEquals("请输入QQ号", lastToast());
        type(form, R.id.campus_apply_qqNumber, "10004");
        // A reason of 301 copies of one character makes the counter show 301, and the submit is
        // refused with the limit toast; exactly 300 copies go through, so the limit is 300
        // inclusive.
        type(form, R.id.campus_apply_edit_12, new String(new char[301]).replace('\0', '武'));
        assertEquals("301", text(form, R.id.campus_apply_init_tv));
        tap(form, R.id.campus_apply_submit_btn);
        assertEquals("你输入的字数已经超过了限制！", lastToast());
        assertFalse(form.isFinishing());
        type(form, R.id.campus_apply_edit_12, new String(new char[300]).replace('\0', '武'));
        tap(form, R.id.campus_apply_submit_btn);
        assertTrue(form.isFinishing());
        backTo(detail);
        // The detail then shows the pending state.
        assertTrue(shown(detail, R.id.campus_detail_Apply_for2));
    }

    /** The founding form stops at the first missing field; a refused founding shows the staff's reason. */
    @Test
    public void theFoundingFormChecksItsFieldsAndARefusalShowsWhy() {
        login(XIAOBAI);
        Campus_MainActivity main = campusMain();
        tap(main, R.id.campus_main_create_sheT);
        Create_AssociationActivity form = next(main, Create_AssociationActivity.class);
        // The form checks the name first, and the next check is the avatar, so no founding can be
        // sent without a picture.
        tap(form, R.id.create_sheT_submit_btn);
        assertEquals("请输入社团名称", lastToast());
        type(form, R.id.create_sheT_edit_0, "青城夜航社");
        tap(form, R.id.create_sheT_submit_btn);
        assertEquals("请上传社团头像", lastToast());
        assertFalse(form.isFinishing());

        tap(form, R.id.create_sheT_type_two);
        tap(form, R.id.create_sheT_ssxx_go);
        Campus_SchoolActivity schools = next(form, Campus_SchoolActivity.class);
        // Cancelling the school screen hands nothing back, and the school row stays empty.
        tap(schools, R.id.school_cancel_right_text);
        returnTo(form, schools);
        assertEquals("", text(form, R.id.create_sheT_tv_1));

        // This account's founding was refused, so the create button reads as failed and opens the
        // failure screen with the staff's reason; that screen starts nothing by itself.
        login(TUHAO);
        Campus_MainActivity refused = campusMain();
        assertEquals("审核失败", text(refused, R.id.campus_main_create_sheT));
        tap(refused, R.id.campus_main_create_sheT);
        Campus_CreateFailureActivity why = next(refused, Campus_CreateFailureActivity.class);
        assertEquals("社团简介过于简单，请补充社团的活动内容后重新申请。", text(why, R.id.campus_createFailure_text));
        assertNull(shadowOf(why).getNextStartedActivity());
    }
}
