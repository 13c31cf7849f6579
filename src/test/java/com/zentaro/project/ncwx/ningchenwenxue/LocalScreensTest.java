/*
 * Robolectric tests that open screens showing local sample data, or screens reached only through
 * an explicit intent, and check what each one shows. Each test logs in or opens an activity
 * through the base-class helpers, clicks views, follows the activity that was started and asserts
 * on row counts, visible texts, toasts or image resources. The three private helpers read the
 * texts in a window, the item count of an adapter and the resource an ImageView's drawable came
 * from.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.AuthorCard_ListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_SynthesisCardActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Medal_ListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.Campus_MainActivityTwo;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.Community_memberActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.Community_memberActivity2;
import com.zentaro.project.ncwx.ningchenwenxue.ui.card_medal.Card_MedalActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.card_medal.Card_SynthesisActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.more.MoreActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.ranking.RankingListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank.UUBankActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank.UUBank_FiveActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank.UUBank_FourActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank.UUBank_OneActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank.UUBank_SevenActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank.UUBank_SixActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank.UUBank_ThreeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank.UUBank_TwoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.various_records.VariousRecordsActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.various_records.VariousRecords_FourActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.various_records.VariousRecords_OneActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.various_records.VariousRecords_TwoActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens that show local sample data, and the ones nothing opens (started by intent). */
public class LocalScreensTest extends AppTestBase {
    /**
     * User id used for login and as the "id" or "userId" extra; the author card list for this id
     * is expected to hold two cards.
     */
    private static final String SHU_CHONG = "a1000000-0000-4000-8000-000000000004";

    /**
     * Passes only when every wanted string is among the texts collected from the whole decor view;
     * order and extra texts are ignored, and the failure message lists everything that was shown.
     */
    private void shows(Activity a, String... wanted) {
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(a.getClass().getSimpleName() + " shows " + shown, shown.containsAll(Arrays.asList(wanted)));
    }

    /**
     * Counts adapter items, not visible children, so rows scrolled off screen are counted too; the
     * view must be an AdapterView or the cast fails.
     */
    private int rows(Activity a, int id) {
        return ((AdapterView<?>) a.findViewById(id)).getAdapter().getCount();
    }

    /**
     * Reads the resource id that Robolectric's shadow recorded when the drawable was created, so
     * it can be compared with R.mipmap constants.
     */
    private int image(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recordsOpenFromTabFive() {
        login(SHU_CHONG);
        HomeActivity home = startApp();
        // Index 4 is the fifth tab, since tab positions start at zero.
        tab(home, 4);
        click(home, R.id.fragment_five_login_item_layout6);
        VariousRecordsActivity records = follow(home, VariousRecordsActivity.class);
        click(records, R.id.vr_item_layout1);
        VariousRecords_OneActivity one = follow(records, VariousRecords_OneActivity.class);
        assertEquals(10, rows(one, R.id.lv_vr_one));
        shows(one, "2018-04-18 17:17", "+800", "手机挂机");
        // The records screen stays open under its child, so each entry is clicked on records and
        // follow reads the next activity that records started.
        click(records, R.id.vr_item_layout2);
        VariousRecords_TwoActivity two = follow(records, VariousRecords_TwoActivity.class);
        assertEquals(10, rows(two, R.id.lv_vr_two));
        shows(two, "+ 1Exp", "+2");
        click(records, R.id.vr_item_layout4);
        VariousRecords_FourActivity four = follow(records, VariousRecords_FourActivity.class);
        shows(four, "兑换", "每天签到任务送UU点和经验值", "-UU1000", "+铜板10");
        // The third entry opens no page; it only raises the in-development toast.
        click(records, R.id.vr_item_layout3);
        assertEquals("正在开发中...", lastToast());
    }

    @Test
    public void walletOpensItsSevenPages() {
        UUBankActivity bank = open(UUBankActivity.class);
        click(bank, R.id.uu_bank_one);
        UUBank_OneActivity one = follow(bank, UUBank_OneActivity.class);
        // The _weixin image starts as mall_sel, and clicking the _zhifubao_pay row moves mall_sel
        // to the _zhifubao image.
        assertEquals(R.mipmap.mall_sel, image(one, R.id.iv_uubank_one_weixin));
        click(one, R.id.lv_uubank_one_zhifubao_pay);
        assertEquals(R.mipmap.mall_unsel, image(one, R.id.iv_uubank_one_weixin));
        assertEquals(R.mipmap.mall_sel, image(one, R.id.iv_uubank_one_zhifubao));

        // entries and pages are parallel arrays: position i of one belongs to position i of the
        // other, so both must keep the same order and length.
        int[] entries = {R.id.uu_bank_two, R.id.uu_bank_three, R.id.uu_bank_four, R.id.uu_bank_five, R.id.uu_bank_six, R.id.uu_bank_seven};
        Class<?>[] pages = {UUBank_TwoActivity.class, UUBank_ThreeActivity.class, UUBank_FourActivity.class,
                UUBank_FiveActivity.class, UUBank_SixActivity.class, UUBank_SevenActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // The label is read before the click, so each page must repeat its bank entry's label
            // next to the in-development text.
            String entry = ((TextView) bank.findViewById(entries[i])).getText().toString();
            click(bank, entries[i]);
            // asSubclass is needed because the array holds Class<?>; it throws if a class in the
            // array is not an Activity.
            Activity page = follow(bank, pages[i].asSubclass(Activity.class));
            shows(page, entry, "正在开发中...");
        }
    }

    @Test
    public void cardsAndMedals() {
        Card_MedalActivity cards = open(Card_MedalActivity.class);
        assertEquals(10, rows(cards, R.id.gv_card_medal_one));
        shows(cards, "大狐仙卡", "卡片规则");
        click(cards, R.id.card_medal_rb_two);
        shows(cards, "生肖猪勋章", "勋章规则");
        // Switches back to the first radio tab before the synthesis entry is clicked.
        click(cards, R.id.card_medal_rb_one);
        click(cards, R.id.lv_card_medal_hecheng);
        Card_SynthesisActivity synthesis = follow(cards, Card_SynthesisActivity.class);
        assertEquals(10, rows(synthesis, R.id.lv_card_synthesis));
        shows(synthesis, "生肖猪勋章");

        Intent intent = new Intent(AppContext.getInstance().getContext(), AuthorCard_ListActivity.class)
                .putExtra("id", SHU_CHONG).putExtra("type", "2");
        AuthorCard_ListActivity authorCards = open(AuthorCard_ListActivity.class, intent);
        // The author's cards load asynchronously, so the test polls until the list reaches two
        // rows rather than asserting at once.
        waitFor(() -> rows(authorCards, R.id.cardList_lv) == 2);
        shows(authorCards, "白虎卡", "朱雀卡");
        click(authorCards, R.id.cardList_bottom_hec_layout);
        assertEquals("合成卡片了啊！", lastToast());

        // Opened with no intent extras, both lists still show 12 rows.
        assertEquals(12, rows(open(Author_SynthesisCardActivity.class), R.id.synthesisCard_lv));
        assertEquals(12, rows(open(Medal_ListActivity.class), R.id.medalList_lv));
    }

    @Test
    public void screensNothingOpensWorkByIntent() {
        MoreActivity more = open(MoreActivity.class);
        shows(more, "排行榜", "分类", "校园联盟");
        AdapterView<?> grid = (AdapterView<?>) more.findViewById(R.id.more_main_noGridView);
        // Tapping the first grid cell must start RankingListActivity with the "type" extra set to
        // "1".
        tapRow(grid, 0);
        assertEquals("1", follow(more, RankingListActivity.class).getIntent().getStringExtra("type"));

        Campus_MainActivityTwo campus = open(Campus_MainActivityTwo.class);
        waitFor(() -> texts(campus.findViewById(R.id.campus_main_two_lv)).contains("星火文学社"));
        // Clicking campus_main_three switches to a second list, which also fills asynchronously
        // and is polled for its expected entry.
        click(campus, R.id.campus_main_three);
        waitFor(() -> texts(campus.findViewById(R.id.campus_main_three_lv)).contains("夜读书会"));

        Intent members = new Intent(AppContext.getInstance().getContext(), Community_memberActivity.class)
                .putExtra("id", "c2000000-0000-4000-8000-000000000001").putExtra("userId", SHU_CHONG);
        Community_memberActivity list = open(Community_memberActivity.class, members);
        waitFor(() -> texts(list.findViewById(R.id.communityMember_lv)).containsAll(Arrays.asList("林墨", "苏晚晴", "书虫小白")));

        // Only the "title" extra is passed; the header shows it verbatim, and the 10 rows are
        // asserted without waiting.
        Intent titled = new Intent(AppContext.getInstance().getContext(), Community_memberActivity2.class).putExtra("title", "社团成员");
        Community_memberActivity2 list2 = open(Community_memberActivity2.class, titled);
        assertEquals("社团成员", text(list2, R.id.communityMember_title_text));
        assertEquals(10, rows(list2, R.id.communityMember_lv));
    }
}
