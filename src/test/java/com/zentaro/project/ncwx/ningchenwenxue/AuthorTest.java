/*
 * Tests the author pages end to end: an author's page reached from a home-screen book, the profile
 * with its unions, the fans and follows lists, following and unfollowing, the dynamics list, and
 * the message board with writing, replying and reporting. Each test starts from the backend's
 * seeded data and logs a user in through PersistentUtil where it needs one. It then checks both
 * what the screens show and the server's state afterwards. The helpers at the end open an author
 * page the way a book link would, log out by clearing the stored account, and fetch the latest
 * popup from Robolectric.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Dynamic_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.LoginData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.AuthorDetail_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_FansActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_MessageBoard_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_MessageBoard_ListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.DynamicListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.WriteMessageBoard_Activity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_ReadActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.Campus_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12 and 13: an author's page, profile, fans and follows, dynamics, and message board. */
public class AuthorTest extends AppTestBase {
    /** 林墨, author of 星河剑主: three fans, follows 苏晚晴, two messages on the board. */
    private static final String AUTHOR = "a1000000-0000-4000-8000-000000000001";
    /** 江湖客: follows no one. */
    private static final String VISITOR = "a1000000-0000-4000-8000-000000000003";
    /** 书虫小白's message to 林墨, answered once by 林墨 */
    private static final String MESSAGE = "e1000000-0000-4000-8000-000000000001";

    /** The fans of an author the server no longer has: the list stops loading instead of keeping its dialog up. */
    @Test
    public void fansOfAnAuthorWhoIsGoneStopLoading() {
        // An author id the server does not have, so the fans request brings back no list.
        open(Author_FansActivity.class, new Intent().putExtra("id", "a1000000-0000-4000-8000-000000000999")
                .putExtra("userId", VISITOR).putExtra("type", "1"));
        // The loading dialog must be dismissed even though no rows arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void authorPageProfileFansAndFollowing() {
        login(VISITOR);
        // The page is reached through the home screen's book strip and the book's author link, as
        // a user would reach it.
        Author_InfoActivity page = authorFromBook(startApp());
        waitText(page, R.id.author_detail_name, "林墨");
        waitText(page, R.id.author_detail_fs, "3");
        waitText(page, R.id.author_detail_radioButton_zuoPin, "作品 (2)");
        // The works list fills on its own request, after the header counts.
        waitFor(() -> texts(page.findViewById(R.id.author_detail_listView)).contains("万古炼丹师"));

        // The visitor starts as a non-follower, so the unfollowed bar is the one on screen.
        click(page, R.id.author_detail_bottom_unGz);                  // + 关注
        waitFor(() -> page.findViewById(R.id.author_detail_bottom_gz).getVisibility() == View.VISIBLE);
        // The follow is stored on the server's record of the visitor.
        assertTrue(server.state.user(VISITOR).Follows.contains(AUTHOR));

        click(page, R.id.author_detail_grzl_layout);
        AuthorDetail_InfoActivity profile = follow(page, AuthorDetail_InfoActivity.class);
        waitText(profile, R.id.authorDetail_info_qianMing, "写自己想看的故事。");
        ListView unions = (ListView) profile.findViewById(R.id.authorDetail_info_lv);
        waitFor(() -> texts(unions).contains("星火文学社"));
        // The union is found by its text rather than by a fixed position.
        int row = row(unions, "武侠同好会");
        tapRow(unions, row);
        Intent union = shadowOf(profile).getNextStartedActivity();
        assertEquals(Campus_DetailActivity.class.getName(), union.getComponent().getClassName());
        // Tapping a union row opens that union's detail with its id.
        assertEquals("c2000000-0000-4000-8000-000000000004", union.getStringExtra("id"));

        click(page, R.id.author_detail_title_fensi);
        Author_FansActivity fans = follow(page, Author_FansActivity.class);
        waitText(fans, R.id.author_Fans_title_text, "Ta的粉丝");
        ListView fanRows = (ListView) fans.findViewById(R.id.author_Fans_lv);
        waitFor(() -> fanRows.getCount() == 4);                       // 江湖客 is one now
        // a follow sticks; following oneself is refused with the reason, and only that row turns back
        click(fanRows.getChildAt(row(fanRows, "书虫小白")).findViewById(R.id.communityMember_listItem_sel_layout));
        waitToast("关注成功");
        int self = row(fanRows, "江湖客");
        // Tapping follow on the visitor's own row must be refused.
        click(fanRows.getChildAt(self).findViewById(R.id.communityMember_listItem_sel_layout));
        waitToast("不能关注自己");
        assertEquals(View.VISIBLE, fanRows.getChildAt(self).findViewById(R.id.communityMember_listItem_sel_layout).getVisibility());
        assertEquals(View.VISIBLE, fanRows.getChildAt(row(fanRows, "书虫小白")).findViewById(R.id.communityMember_listItem_unSel_layout).getVisibility());
        click(page, R.id.author_detail_title_guanzhu);
        Author_FansActivity follows = follow(page, Author_FansActivity.class);
        ListView followed = (ListView) follows.findViewById(R.id.author_Fans_lv);
        waitText(follows, R.id.author_Fans_title_text, "Ta的关注");
        // The author follows one user.
        waitFor(() -> followed.getCount() == 1);
        click(followed.getChildAt(0).findViewById(R.id.communityMember_listItem_sel_layout));   // + 关注 苏晚晴
        waitToast("关注成功");
        // Tapping the row itself, not its follow button, opens that user's author page.
        tapRow(followed, 0);
        Author_InfoActivity other = follow(follows, Author_InfoActivity.class);
        waitText(other, R.id.author_detail_name, "苏晚晴");
        // The follow just made shows on the new page's bottom bar.
        waitFor(() -> other.findViewById(R.id.author_detail_bottom_gz).getVisibility() == View.VISIBLE);
    }

    @Test
    public void followTogglesAndCountsChangeButOwnPageHasNoFollowBar() {
        login(VISITOR);
        Author_InfoActivity page = authorPage(AUTHOR);
        waitText(page, R.id.author_detail_fs, "3");
        click(page, R.id.author_detail_bottom_unGz);                  // + 关注
        waitFor(() -> page.findViewById(R.id.author_detail_bottom_gz).getVisibility() == View.VISIBLE);
        // A fresh page reads the count again from the server: three fans plus the visitor make
        // four.
        waitText(authorPage(AUTHOR), R.id.author_detail_fs, "4");
        // Tapping the followed bar unfollows and turns the bar back.
        click(page, R.id.author_detail_bottom_gz);                    // 已关注 → unfollow
        waitFor(() -> page.findViewById(R.id.author_detail_bottom_unGz).getVisibility() == View.VISIBLE);
        Author_InfoActivity again = authorPage(AUTHOR);
        waitText(again, R.id.author_detail_fs, "3");
        // Another author's page keeps its follow bar.
        assertEquals(View.VISIBLE, again.findViewById(R.id.author_detail_bottom_layout).getVisibility());

        // Still logged in as the visitor, the fifth tab leads to the visitor's own author page.
        HomeActivity home = startApp();                               // 我的 → my own page
        tab(home, 4);
        click(home, R.id.fragment_five_login_go_layout);
        Author_InfoActivity own = follow(home, Author_InfoActivity.class);
        waitText(own, R.id.author_detail_name, "江湖客");
        // On one's own page the follow bar is hidden, and the fans title reads in the first
        // person.
        assertEquals(View.GONE, own.findViewById(R.id.author_detail_bottom_layout).getVisibility());
        click(own, R.id.author_detail_title_fensi);
        assertEquals("我的粉丝", text(follow(own, Author_FansActivity.class), R.id.author_Fans_title_text));

        // After logout the page is opened with State.ZERO as the user id.
        logout();
        Author_InfoActivity guest = authorPage(AUTHOR);
        click(guest, R.id.author_detail_bottom_unGz);
        // A guest's follow tap goes to the login screen instead of the server.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        // The earlier unfollow held, and the guest's tap added nothing.
        assertTrue(server.state.user(VISITOR).Follows.isEmpty());
    }

    @Test
    public void aDynamicOpensTheChapterOrTheBook() {
        // Opened without logging in, so the page gets State.ZERO as the user.
        Author_InfoActivity page = authorPage(AUTHOR);
        click(page, R.id.author_detail_radioButton_dongTai);
        ListView lv = (ListView) page.findViewById(R.id.author_detail_listView);
        waitFor(() -> texts(lv).contains("更新了《星河剑主》"));           // the newest one: chapter three
        tapRow(lv, 0);
        Intent read = shadowOf(page).getNextStartedActivity();
        assertEquals(Book_ReadActivity.class.getName(), read.getComponent().getClassName());
        // A chapter dynamic opens the reader at that section's id.
        assertEquals("c1000000-0000-4000-8000-000000000103", read.getStringExtra("SectionId"));

        click(page, R.id.author_detail_all_layout);
        DynamicListActivity all = follow(page, DynamicListActivity.class);
        ListView dl = (ListView) all.findViewById(R.id.dynamic_list_lv);
        // Skips items that are not dynamics, such as header rows, and dynamics with another title,
        // until the book's publish entry is found.
        int row = 0;                                                  // further down: scrolled to, then tapped
        while (!(dl.getItemAtPosition(row) instanceof Author_Dynamic_ListData.ResultBean)
                || !((Author_Dynamic_ListData.ResultBean) dl.getItemAtPosition(row)).getTitle().equals("发布了新作品《星河剑主》")) row++;
        // The row may be off screen; tapRow scrolls it into view first.
        tapRow(dl, row);
        Intent book = shadowOf(all).getNextStartedActivity();
        assertEquals(Book_DetailActivity.class.getName(), book.getComponent().getClassName());
        // A publish dynamic opens the book detail instead of the reader.
        assertEquals("b1000000-0000-4000-8000-000000000001", book.getStringExtra("id"));
    }

    @Test
    public void messageBoardWriteReadReplyAndReport() {
        login(VISITOR);
        Author_InfoActivity page = authorFromBook(startApp());
        // The page counts two messages on the board.
        waitText(page, R.id.author_detail_ly, "2");
        click(page, R.id.author_detail_title_liuY_layout);
        Author_MessageBoard_ListActivity board = follow(page, Author_MessageBoard_ListActivity.class);
        ListView lv = (ListView) board.findViewById(R.id.author_messageBoard_lv);
        waitFor(() -> lv.getCount() == 2);

        click(board, R.id.author_messageBoard_go_layout);
        WriteMessageBoard_Activity write = follow(board, WriteMessageBoard_Activity.class);
        // Submitting empty text gives the failure toast and keeps the writer open.
        click(write, R.id.book_writeComment_submit);
        waitToast("留言失败！");                                     // nothing typed
        assertFalse(write.isFinishing());
        type(write, R.id.sendComment_edt, "催更！");
        click(write, R.id.book_writeComment_submit);
        waitToast("留言成功！");
        waitFor(write::isFinishing);
        // The two activities are built separately, so the writer's result is handed to the board
        // by hand, as the system would on return.
        shadowOf(board).receiveResult(shadowOf(board).getNextStartedActivityForResult().intent,
                shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        settle();
        waitFor(() -> lv.getCount() == 3);
        // The new message is listed first, with the writer's name and text.
        assertTrue(texts(lv.getChildAt(0)).containsAll(Arrays.asList("江湖客", "催更！")));

        int row = row(lv, "大大，星河剑主什么时候更新呀？");
        tapRow(lv, row);
        Author_MessageBoard_DetailActivity message = follow(board, Author_MessageBoard_DetailActivity.class);
        ListView replies = (ListView) message.findViewById(R.id.author_messageBoard_detail_lv);
        // The author's existing reply is shown before anything is sent.
        waitFor(() -> texts(replies).contains("林墨回复书虫小白: 这周末就更！"));
        click(message, R.id.author_messageBoard_detail_ed);
        type(message, R.id.author_messageBoard_detail_ed, "同催");
        click(message, R.id.comment_detail_sendMessage);
        // The reply count text rises from one to two.
        waitText(message, R.id.author_messageBoard_detail_huiFu, "共2条回复");
        // A reply to the message itself carries only the writer's name, with no target.
        waitFor(() -> texts(replies).size() > 1 && texts(replies).get(1).equals("江湖客: 同催"));

        click(message, R.id.comment_detail_report);
        // Picks one reason from the report popup.
        click(popup().getContentView().findViewById(R.id.comment_report_four));
        waitToast("举报成功");
        State.Report report = server.state.Reports.get(0);
        assertEquals(MESSAGE, report.ObjId);
        // The report names the message's writer, not the visitor who filed it.
        assertEquals("a1000000-0000-4000-8000-000000000004", report.UserId);   // the message's writer
    }

    @Test
    public void aReplyGoesToTheTappedRowsWriterElseToTheMessage() {
        login(VISITOR);
        Author_MessageBoard_DetailActivity message = open(Author_MessageBoard_DetailActivity.class,
                new Intent().putExtra("id", MESSAGE));
        ListView replies = (ListView) message.findViewById(R.id.author_messageBoard_detail_lv);
        // The message starts with one reply, the author's.
        waitFor(() -> replies.getCount() == 1);
        click(message, R.id.comment_detail_sendMessage);              // blank: nothing is sent
        // Sending blank text adds nothing on the server.
        assertEquals(1, server.state.leave(MESSAGE).Replies.size());

        tapRow(replies, 0);                                           // 林墨's reply
        // Tapping a reply row aims the next reply at that row's writer, as the hint shows.
        assertEquals("回复林墨 : ", ((TextView) message.findViewById(R.id.author_messageBoard_detail_ed)).getHint().toString());
        type(message, R.id.author_messageBoard_detail_ed, "周末见");
        click(message, R.id.comment_detail_sendMessage);
        waitFor(() -> texts(replies).size() > 1 && texts(replies).get(1).equals("江湖客回复林墨: 周末见"));
        // Tapping the input field aims the next reply at the message again.
        click(message, R.id.author_messageBoard_detail_ed);           // back to the message itself
        type(message, R.id.author_messageBoard_detail_ed, "顶");
        click(message, R.id.comment_detail_sendMessage);
        waitFor(() -> texts(replies).size() > 2 && texts(replies).get(2).equals("江湖客: 顶"));
        // A reply to the message itself is stored with State.ZERO as its reply id.
        assertEquals(State.ZERO, server.state.leave(MESSAGE).Replies.get(2).ReplyId);

        // The page stays open after logout. Sending now asks for login, and the server keeps its
        // three replies.
        logout();
        type(message, R.id.author_messageBoard_detail_ed, "再顶");
        click(message, R.id.comment_detail_sendMessage);
        assertEquals(LoginActivity.class.getName(), shadowOf(message).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, server.state.leave(MESSAGE).Replies.size());
    }

    // ---- helpers ----------------------------------------------------------------------------------------

    /** Home → 星河剑主 in the first strip → its author. */
    private Author_InfoActivity authorFromBook(HomeActivity home) {
        View strip = home.findViewById(R.id.main_recyclerView_one);
        waitFor(() -> find(strip, "星河剑主") != null);
        View v = find(strip, "星河剑主");
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
        Book_DetailActivity detail = follow(home, Book_DetailActivity.class);
        click(detail, R.id.bookDetail_author_layout);
        return follow(detail, Author_InfoActivity.class);
    }

    /** An author's page as a book's author link opens it for the one who is logged in. */
    private Author_InfoActivity authorPage(String id) {
        // With no stored account the page gets State.ZERO, as for a guest.
        LoginData me = PersistentUtil.loadAccount(RuntimeEnvironment.getApplication());
        return open(Author_InfoActivity.class, new Intent().putExtra("id", id)
                .putExtra("userId", me == null ? State.ZERO : me.getUserid()));
    }

    private void logout() {
        PersistentUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    private PopupWindow popup() {
        // Robolectric tracks the latest popup window on the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
