/*
 * Drives the essay-contest screens for each of three contests, which are in a collecting, a
 * judging and a finished state. One test enters a contest from the third home tab, reads its rules
 * and popularity ranking, submits one of the user's books and withdraws it. The other checks what
 * each status allows. The navigation helpers are shared static methods of WritingTest, and watch
 * runs its watchRequests before every test. The detail helper opens a contest screen straight from
 * an intent holding the contest id and a status in "type", so a test can pass a status that no
 * longer matches the server.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Create_BookActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.Essay_CreateWorksActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.Essay_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.PopularRankingActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.Rules_InfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static com.zentaro.project.ncwx.ningchenwenxue.WritingTest.back;
import static com.zentaro.project.ncwx.ningchenwenxue.WritingTest.child;
import static com.zentaro.project.ncwx.ningchenwenxue.WritingTest.item;
import static com.zentaro.project.ncwx.ningchenwenxue.WritingTest.next;
import static com.zentaro.project.ncwx.ningchenwenxue.WritingTest.rows;
import static com.zentaro.project.ncwx.ningchenwenxue.WritingTest.show;
import static com.zentaro.project.ncwx.ningchenwenxue.WritingTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 23: essay contests — browse, read the rules and the ranking, submit a work, withdraw it. */
public class EssayTest extends AppTestBase {
    static final String LIN_MO = "a1000000-0000-4000-8000-000000000001";
    static final String SU = "a1000000-0000-4000-8000-000000000002";
    static final String SUMMER = "e2000000-0000-4000-8000-000000000001";   // 征稿中
    static final String JIANGHU = "e2000000-0000-4000-8000-000000000002";  // 评选中
    static final String GUFENG = "e2000000-0000-4000-8000-000000000003";   // 已公布

    /**
     * The entry titles listed in the detail screen's ranking section.
     */
    private static List<String> ranking(Essay_DetailActivity d) {
        return rows(d.findViewById(R.id.essay_detail_layout_one_lv));
    }

    private static int shown(Essay_DetailActivity d, int id) {
        return d.findViewById(id).getVisibility();
    }

    /**
     * Builds the intent the contest list would send and shows the detail screen for it.
     */
    private static Essay_DetailActivity detail(String id, String type) {
        return show(Essay_DetailActivity.class, new Intent(AppContext.getInstance().getContext(), Essay_DetailActivity.class)
                .putExtra("id", id).putExtra("type", type));
    }

    @Before
    public void watch() {
        WritingTest.watchRequests();
    }

    @Test
    public void submitAndWithdraw() {
        login(LIN_MO);
        HomeActivity home = startApp();
        tab(home, 2);
        // The second radio button of the third tab switches to the contest list.
        tap(home, R.id.fragment_three_rb_two);
        assertTrue(rows(home.findViewById(R.id.fragment_three_layoutTwo_lv)).containsAll(
                Arrays.asList("我的夏天", "江湖再见", "古风新声")));
        item(home.findViewById(R.id.fragment_three_layoutTwo_lv), 1);
        Essay_DetailActivity d = next(home, Essay_DetailActivity.class);
        assertEquals("征稿中", ((TextView) d.findViewById(R.id.essay_detail_state)).getText().toString());

        tap(d, R.id.essay_detail_rules_layout);
        assertTrue(texts(next(d, Rules_InfoActivity.class).getWindow().getDecorView()).contains("原创作品，每人限投一部。"));
        tap(d, R.id.essay_detail_ranking_layout);
        PopularRankingActivity ranking = next(d, PopularRankingActivity.class);
        assertTrue(rows(ranking.findViewById(R.id.popular_ranking_lv)).contains("梧桐树下的夏天"));

        // Submitting opens the work picker as a child of the detail screen, listing only this
        // user's books.
        tap(d, R.id.essay_detail_submit_btn);
        Essay_CreateWorksActivity works = child(d, Essay_CreateWorksActivity.class);
        assertEquals("[星河剑主, 万古炼丹师]", rows(works.findViewById(R.id.essay_createWorks_lv)).toString());
        tap(works, R.id.essay_releaseWorks_submit_btn);
        // Submitting before a row is picked shows the pick prompt and does nothing else.
        assertEquals(works.getString(R.string.Essay_Click), lastToast());
        item(works.findViewById(R.id.essay_createWorks_lv), 1);
        tap(works, R.id.essay_releaseWorks_submit_btn);
        assertEquals("投稿成功！", lastToast());
        // Going back delivers the picker's result to the detail screen. The detail screen then
        // shows the entered work in place of the submit button and adds it to the ranking.
        back(d, works);
        assertEquals(View.VISIBLE, shown(d, R.id.essay_detail_works_layout));
        assertEquals(View.GONE, shown(d, R.id.essay_detail_submit_btn));
        assertEquals("万古炼丹师", ((TextView) d.findViewById(R.id.essay_detail_works_layout2_bookName)).getText().toString());
        assertTrue(ranking(d).contains("万古炼丹师"));

        tap(d, R.id.essay_detail_works_out);
        // In this confirm dialog the negative button is the one that goes ahead with withdrawing.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.negative_button));
        assertEquals("征文退出成功！", lastToast());
        assertEquals(View.GONE, shown(d, R.id.essay_detail_works_layout));
        assertEquals(View.VISIBLE, shown(d, R.id.essay_detail_submit_btn));
        assertFalse(ranking(d).contains("万古炼丹师"));
    }

    /** Only a contest still collecting takes or gives back entries; one judging shows its ranking; a finished one its winners. */
    @Test
    public void whatEachStatusAllows() {
        login(SU);
        Essay_DetailActivity open = detail(SUMMER, "1");              // she has entered 梧桐树下的夏天
        // A user who has already entered an open contest sees the entry panel and no submit
        // button.
        assertEquals(View.VISIBLE, shown(open, R.id.essay_detail_works_layout));
        assertEquals(View.GONE, shown(open, R.id.essay_detail_submit_btn));

        login(LIN_MO);
        Essay_DetailActivity judging = detail(JIANGHU, "2");         // his 星河剑主 is in it: no withdrawing now
        assertEquals(View.GONE, shown(judging, R.id.essay_detail_submit_btn));
        // While judging, neither submitting nor withdrawing is offered, yet the ranking still
        // lists the entries.
        assertEquals(View.GONE, shown(judging, R.id.essay_detail_works_layout));
        assertTrue(ranking(judging).containsAll(Arrays.asList("星河剑主", "孤剑行")));

        Essay_DetailActivity done = detail(GUFENG, "3");
        assertEquals(View.GONE, shown(done, R.id.essay_detail_submit_btn));
        // A finished contest hides the ranking section and lists prizes in the winners section as
        // prize, title and author.
        assertEquals(View.GONE, shown(done, R.id.essay_detail_layout_one));
        assertEquals(Arrays.asList("一等奖", "青瓷记", "苏晚晴"), texts(done.findViewById(R.id.essay_detail_layout_two)).subList(0, 3));
        Essay_DetailActivity ended = detail(GUFENG, "1");            // finished since the list showed it collecting
        // The "type" passed here still says collecting, yet the winners show, so the screen
        // follows the contest's current state rather than the stale extra.
        assertEquals(Arrays.asList("一等奖", "青瓷记", "苏晚晴"), texts(ended.findViewById(R.id.essay_detail_layout_two)).subList(0, 3));

        Essay_DetailActivity mine = detail(SUMMER, "1");
        tap(mine, R.id.essay_detail_submit_btn);
        Essay_CreateWorksActivity works = child(mine, Essay_CreateWorksActivity.class);
        // The picker's create button opens the new-book screen, giving a user a way to enter
        // without a suitable book.
        tap(works, R.id.essay_createWorks_submit_btn);
        next(works, Create_BookActivity.class);
    }
}
