/*
 * Drives the profile and message screens end to end under Robolectric, against the server whose
 * state the tests read through server.state. Each test logs in an account by id, walks the screens
 * by clicking views, and hands each finished child screen's result back to its parent by hand,
 * since Robolectric does not deliver it. The avatar tests write real PNG pictures into storage and
 * answer the camera, gallery and crop intents with them. They then check the uploaded picture and
 * the tab-five image by pixel colour. The before-method must run first, so that the app's fixed
 * picture folder lies under the storage root of the current test.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_ChangeInfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_Change_ItemActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_Change_SexActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.message.Message_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.message.Message_ManageActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.message.Message_PersonActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Paths;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics give real bitmap encoding, decoding and drawing, which the pixel colour checks
 * in the avatar tests depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTestBase {
    /**
     * Account ids that login and server.state.user take; this account is shown as 林墨, with phone
     * 13800000001.
     */
    static final String LIN_MO = "a1000000-0000-4000-8000-000000000001";
    /**
     * The second account, shown as 苏晚晴 when she writes to 林墨.
     */
    static final String SU = "a1000000-0000-4000-8000-000000000002";

    /**
     * The app fixes its picture folder (AppContant.IMAGESAVEPATH) under the storage root once, when the class loads,
     * as on a device where that root never moves; Robolectric gives each test a new root, so put it back.
     */
    @Before
    public void sameStorageRoot() {
        // Keeps everything before the app folder marker, so a path of the form root +
        // "/NC_Literature/..." gives back root. The marker must be present, or indexOf returns -1
        // and substring throws.
        String root = AppContant.IMAGESAVEPATH.substring(0, AppContant.IMAGESAVEPATH.indexOf("/NC_Literature/"));
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(root));
    }

    /** Hands the result the finished child set back to the activity that started it. */
    private void returnTo(Activity parent, Activity child) {
        // A child that has not finished has no final result to hand back, so fail early instead.
        assertTrue(child.isFinishing());
        // The child's own starting intent identifies the request, so Robolectric can match it to
        // the request code the parent used and call the parent's onActivityResult with the child's
        // code and data.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** Logged in: tab 5 → own author page → 个人资料 → Person_ChangeInfoActivity (type 2). */
    private Person_ChangeInfoActivity openMyProfile(Author_InfoActivity page) {
        click(page, R.id.author_detail_grzl_layout);
        return follow(page, Person_ChangeInfoActivity.class);
    }

    /**
     * Tab index 4 is the fifth tab, whose logged-in header leads to the user's own author page.
     */
    private Author_InfoActivity myPage(HomeActivity home) {
        tab(home, 4);
        click(home, R.id.fragment_five_login_go_layout);
        return follow(home, Author_InfoActivity.class);
    }

    /**
     * Each text field on the profile is edited on a separate item screen: tap the field's row,
     * type, confirm, then return the result so the profile shows it. The OK tap must come before
     * returnTo, which asserts the item screen has finished.
     */
    private void editItem(Person_ChangeInfoActivity info, int layout, String value) {
        click(info, layout);
        Person_Change_ItemActivity item = follow(info, Person_Change_ItemActivity.class);
        type(item, R.id.my_personInfo_change_info_ed, value);
        click(item, R.id.my_personInfo_change_info_ok);
        returnTo(info, item);
    }

    @Test
    public void editNameSignSexAndBirthday() {
        // Logged in before the app starts, so the home screen opens with this account.
        login(LIN_MO);
        HomeActivity home = startApp();
        Author_InfoActivity page = myPage(home);
        Person_ChangeInfoActivity info = openMyProfile(page);
        assertEquals("林墨", text(info, R.id.my_personInfo_change_name));
        assertEquals("男", text(info, R.id.my_personInfo_change_sex));

        // Name and signature each go through the item screen; the signature is checked later on
        // the home tab.
        editItem(info, R.id.my_personInfo_change_name_layout, "墨白");
        editItem(info, R.id.my_personInfo_change_sign_layout, "新的签名");
        assertEquals("墨白", text(info, R.id.my_personInfo_change_name));

        click(info, R.id.my_personInfo_change_sex_layout);
        Person_Change_SexActivity sex = follow(info, Person_Change_SexActivity.class);
        // The nv row picks 女, as the assertion after the return shows; OK then finishes the screen
        // with that choice.
        click(sex, R.id.my_personInfo_change_sex_nv);
        click(sex, R.id.my_personInfo_change_sexOk_layout);
        returnTo(info, sex);
        assertEquals("女", text(info, R.id.my_personInfo_change_sex));

        click(info, R.id.my_personInfo_change_time_layout);
        // The birthday picker is a framework dialog fragment found by the tag the screen shows it
        // under; any other tag gives null, and the next line fails.
        DatePickerDialog picker = (DatePickerDialog) info.getFragmentManager().findFragmentByTag("设置出生日期");
        // Months count from zero here, so 2 is March: the field reads 1995-3-5. The stored date
        // comes back padded, as 1995-03-05, when the profile is opened again.
        picker.onDayOfMonthSelected(1995, 2, 5);
        // The selected day reaches the screen only through the dialog's OK.
        click(picker.getDialog().findViewById(R.id.mdtp_ok));
        assertEquals("1995-3-5", text(info, R.id.my_personInfo_change_time));

        click(info, R.id.my_personInfo_change_back_tv);
        // Going back finishes the profile, and its result updates the name on the author page.
        returnTo(page, info);
        assertEquals("墨白", text(page, R.id.author_detail_name));
        // The home tab changes later, so it is polled rather than asserted.
        waitFor(() -> "墨白".equals(text(home, R.id.fragment_five_login_name)));   // EventBus "login"
        assertEquals("新的签名", text(home, R.id.fragment_five_login_sign));
        // A fresh profile screen reads the saved values, so sex and birthday show they were stored
        // and not only displayed.
        Person_ChangeInfoActivity again = openMyProfile(page);
        assertEquals("女", text(again, R.id.my_personInfo_change_sex));
        assertEquals("1995-03-05", text(again, R.id.my_personInfo_change_time));
        // Tab five's third item opens the personal info page, which must show the new name and the
        // account's phone.
        click(home, R.id.fragment_five_login_item_layout3);
        Person_InfoActivity personal = follow(home, Person_InfoActivity.class);
        assertEquals("墨白", text(personal, R.id.my_personInfo_name));
        assertEquals("13800000001", text(personal, R.id.my_personInfo_phone));
    }

    /**
     * The file behind a uri the app hands out: a file uri, or its FileProvider uri ("external" = the storage root, as
     * res/xml/file_paths.xml says). Read directly, since closing a provider's descriptor fails on the JVM.
     */
    private static File fileOf(Uri uri) {
        // A file uri names its file by its path directly.
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        // Any other uri's path is taken as relative to the storage root: /external/DCIM/a.png
        // becomes DCIM/a.png under it. The first ten characters are cut whatever they are.
        return new File(Environment.getExternalStorageDirectory(), uri.getPath().substring("/external/".length()));
    }

    /** A real picture file, as a camera or the gallery would have it. */
    private static void photo(File file, int colour) throws Exception {
        // A 640×480 frame filled with one colour, so any scaled or cropped part keeps that colour
        // at its centre.
        Bitmap b = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        // The camera's target folder may not exist yet.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect and the colour is kept exactly.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** What a device's crop activity gives back: the picture scaled to the asked size, in "data". */
    private static Intent cropOf(Intent crop) {
        // Only a crop request carries the asked size; any other action fails the test.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap src = BitmapFactory.decodeFile(fileOf(crop.getData()).getPath());
        // The scaled bitmap goes back under "data", sized by outputX and outputY. If either is
        // missing, its default of 0 makes createScaledBitmap throw.
        return new Intent().putExtra("data", Bitmap.createScaledBitmap(src,
                crop.getIntExtra("outputX", 0), crop.getIntExtra("outputY", 0), true));
    }

    /**
     * Red, green and blue must each lie within 15 of the target, and alpha is ignored. For
     * example, a pixel with red 240, green 0 and blue 0 still counts as Color.RED, whose red is
     * 255. The margin absorbs small shifts from scaling, filtering and re-encoding.
     */
    private static boolean about(int px, int colour) {
        return Math.abs(Color.red(px) - Color.red(colour)) < 16 && Math.abs(Color.green(px) - Color.green(colour)) < 16
                && Math.abs(Color.blue(px) - Color.blue(colour)) < 16;
    }

    /** The stand-in serves the stored avatar back: a 300×300 picture of the given colour. */
    private void assertAvatar(String userId, int colour) throws Exception {
        Bitmap b;
        // The user's stored Image value is turned into a URL by the server and fetched over HTTP,
        // so this checks what was uploaded, not what the app shows.
        try (InputStream in = new URL(server.url(server.state.user(userId).Image)).openStream()) {
            b = BitmapFactory.decodeStream(in);
        }
        // 300 by 300 is the crop size the app asked for, carried through cropOf and the upload.
        assertEquals(300, b.getWidth());
        assertEquals(300, b.getHeight());
        assertTrue(about(b.getPixel(150, 150), colour));
    }

    /** The centre pixel of what an image view shows. */
    private static int centre(ImageView v) {
        Drawable d = v.getDrawable();
        // With nothing loaded yet, or a drawable of no intrinsic size, it gives 0. That is far
        // from red or blue, so about fails and the caller's poll goes on.
        if (d == null || d.getIntrinsicWidth() <= 0) return 0;
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // The bounds are saved and put back, so drawing into the scratch bitmap does not change
        // where the view itself places the drawable.
        Rect bounds = d.copyBounds();
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        d.setBounds(bounds);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private Intent nextForResult(Activity a) {
        // Each call takes the oldest start-for-result intent off Robolectric's queue, so calls
        // must follow the order in which the screen starts them.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    private void avatarOption(Person_ChangeInfoActivity info, int option) {
        // Tapping the avatar row opens a popup window of choices; the option is looked up in the
        // latest popup and clicked.
        click(info, R.id.my_personInfo_change_TX_layout);
        click(shadowOf(info.getApplication()).getLatestPopupWindow().getContentView().findViewById(option));
    }

    @Test
    public void avatarFromTheCameraIsCroppedAndUploaded() throws Exception {
        login(LIN_MO);
        HomeActivity home = startApp();
        Person_ChangeInfoActivity info = openMyProfile(myPage(home));
        // set_Tx_two is the camera option, as the check on the started intent shows.
        avatarOption(info, R.id.set_Tx_two);
        Intent camera = nextForResult(info);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The picture is written where the camera intent's EXTRA_OUTPUT points, as a camera would,
        // so the app finds it there.
        photo(fileOf(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), Color.RED);
        // A camera that writes to EXTRA_OUTPUT returns no data, hence null.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the crop starts 100 ms later
        Intent crop = nextForResult(info);
        // The crop answer carries a red 300×300 bitmap, which the app then uploads.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, cropOf(crop));
        settle();

        assertEquals("修改成功！", lastToast());
        assertAvatar(LIN_MO, Color.RED);
        ImageView tab5 = (ImageView) home.findViewById(R.id.fragment_five_login_img);
        // The tab-five picture loads asynchronously, so the check is repeated until its centre
        // turns red.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // Glide waits for a layout pass
            return about(centre(tab5), Color.RED);
        });
    }

    /** From the gallery: a crop that brings back no picture says so and uploads nothing; the next one goes up. */
    @Test
    public void galleryCropWithoutAPictureUploadsNothing() throws Exception {
        login(LIN_MO);
        // Opens the profile directly, with the "type" and "id" extras that the path through the
        // author page would carry.
        Person_ChangeInfoActivity info = open(Person_ChangeInfoActivity.class, new Intent(AppContext.getInstance().getContext(),
                Person_ChangeInfoActivity.class).putExtra("type", "2").putExtra("id", LIN_MO));
        // Kept to show that a failed crop leaves the stored avatar unchanged.
        String before = server.state.user(LIN_MO).Image;
        File picked = new File(Environment.getExternalStorageDirectory(), "DCIM/gallery.png");
        photo(picked, Color.BLUE);

        // set_Tx_three is the gallery option, as the pick action below shows.
        avatarOption(info, R.id.set_Tx_three);
        Intent gallery = nextForResult(info);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Returning the picked file starts the crop at once, with no wait as on the camera path.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The crop comes back OK but with no "data" bitmap, which the screen reports as a failure
        // and does not upload.
        shadowOf(info).receiveResult(nextForResult(info), Activity.RESULT_OK, new Intent());
        settle();
        assertEquals("选择图片失败", lastToast());
        assertEquals(before, server.state.user(LIN_MO).Image);

        avatarOption(info, R.id.set_Tx_three);
        // The second round answers the pick again and gives the crop a real picture, so the blue
        // one is uploaded.
        shadowOf(info).receiveResult(nextForResult(info), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = nextForResult(info);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, cropOf(crop));
        settle();
        assertAvatar(LIN_MO, Color.BLUE);
    }

    private ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    /** The row the list shows at index i (its header is row 0). */
    private View row(ListView lv, int i) {
        // Adapter position 0 is the list header, so data row i is position i + 1. A null
        // convertView makes the adapter build a fresh row view.
        return lv.getAdapter().getView(i + 1, null, lv);
    }

    private void clickRow(ListView lv, int i) {
        // Same one-row offset for the header as in row.
        tapRow(lv, i + 1);
    }

    private int rowOf(ListView lv, String text) {
        // Runs over the data rows only: with a header and three rows the count is 4, and i goes
        // from 0 to 2. If the text is missing, the test fails with that text named.
        for (int i = 0; i + 1 < lv.getAdapter().getCount(); i++) {
            if (texts(row(lv, i)).contains(text)) return i;
        }
        throw new AssertionError(text + " not listed");
    }

    private Message_ManageActivity messages(HomeActivity home) {
        // Tab five's first item opens the message manager.
        tab(home, 4);
        click(home, R.id.fragment_five_login_item_layout1);
        return follow(home, Message_ManageActivity.class);
    }

    @Test
    public void sendAMessageAndReadAndAnswerItInTheOtherAccount() {
        login(SU);
        HomeActivity home = startApp();
        Message_ManageActivity box = messages(home);
        // The second radio tab holds the write form; its send row opens the list of people to
        // write to.
        click(box, R.id.my_message_rb_two);
        click(box, R.id.my_message_write_sendLayout);
        Message_PersonActivity people = follow(box, Message_PersonActivity.class);
        ListView pl = list(people, R.id.my_message_person_lv);
        // The person's row is found by name, and the choice comes back to the form as a result.
        clickRow(pl, rowOf(pl, "林墨"));
        returnTo(box, people);
        assertEquals("林墨", text(box, R.id.my_message_write_sendName));
        type(box, R.id.my_message_write_sendTitle, "约稿");
        type(box, R.id.my_message_write_sendContent, "下周交稿可以吗？");
        // A successful send shows a toast and finishes the manager screen.
        click(box, R.id.my_message_write_send_btn);
        assertEquals("发送成功", lastToast());
        assertTrue(box.isFinishing());
        Message_ManageActivity mine = messages(home);
        // The third tab lists sent mail; in a row, text 2 is the other person's name and text 0
        // the title.
        click(mine, R.id.my_message_rb_three);
        ListView out = list(mine, R.id.my_message_lv);
        assertEquals("林墨", texts(row(out, 0)).get(2));
        clickRow(out, 0);
        Message_InfoActivity sent = follow(mine, Message_InfoActivity.class);
        assertEquals("下周交稿可以吗？", text(sent, R.id.my_messageInfo_Content));
        assertEquals(View.GONE, sent.findViewById(R.id.my_messageInfo_reply_layout).getVisibility());   // no reply to own mail

        PersistentUtil.loginOut(box);
        // As 林墨, the inbox is opened directly rather than through the home screen.
        login(LIN_MO);
        Message_ManageActivity inbox = open(Message_ManageActivity.class);
        ListView lv = list(inbox, R.id.my_message_lv);
        assertEquals("约稿", texts(row(lv, 0)).get(0));
        clickRow(lv, 0);
        Message_InfoActivity read = follow(inbox, Message_InfoActivity.class);
        assertEquals("下周交稿可以吗？", text(read, R.id.my_messageInfo_Content));
        assertEquals("苏晚晴", text(read, R.id.my_messageInfo_Name));
        type(read, R.id.my_messageInfo_ed, "可以。");
        click(read, R.id.my_messageInfo_send_btn);
        // The expected toast ends with a space and must match exactly.
        assertEquals("回复成功 ", lastToast());
        assertTrue(read.isFinishing());

        PersistentUtil.loginOut(box);
        login(SU);
        // As 苏晚晴 again, the reply shows in her inbox under the same title, with 林墨 as sender.
        ListView hers = list(open(Message_ManageActivity.class), R.id.my_message_lv);
        assertEquals("约稿", texts(row(hers, 0)).get(0));
        assertEquals("林墨", texts(row(hers, 0)).get(2));
    }

    private boolean shownAs(View row, int mipmap) {
        // Reads the bitmap behind the row's icon; the cast holds only while the icon is a bitmap
        // drawable.
        Bitmap shown = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.my_message_item_img)).getDrawable()).getBitmap();
        // sameAs compares size, config and every pixel, so the row must show exactly that mipmap.
        return shown.sameAs(((BitmapDrawable) row.getResources().getDrawable(mipmap)).getBitmap());
    }

    /** Opening an unread message marks it read, and the inbox shows that when it comes back. */
    @Test
    public void openingAMessageMarksItRead() {
        login(LIN_MO);
        Message_ManageActivity inbox = open(Message_ManageActivity.class);
        ListView lv = list(inbox, R.id.my_message_lv);
        // The message is found by its title, not by position, both before and after reading.
        int i = rowOf(lv, "关于征文");
        // Both checks are made: the unread icon is shown and the read icon is not.
        assertTrue(shownAs(row(lv, i), R.mipmap.my_message_weidu));
        assertFalse(shownAs(row(lv, i), R.mipmap.my_message_yidu));
        clickRow(lv, i);
        Message_InfoActivity read = follow(inbox, Message_InfoActivity.class);
        click(read, R.id.my_messageInfo_back_tv);
        returnTo(inbox, read);
        // The row is looked up again by title before its icon is compared, now that the result has
        // come back.
        assertTrue(shownAs(row(lv, rowOf(lv, "关于征文")), R.mipmap.my_message_yidu));
    }
}
