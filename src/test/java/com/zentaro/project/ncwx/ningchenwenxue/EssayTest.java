package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.Essay_CreateWorksActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.Essay_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.PopularRankingActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.Rules_InfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

public class EssayTest extends AppTestBase {
    static final String LIN_MO = "a1000000-0000-4000-8000-000000000001";
    private Intent started;

    private <T extends Activity> T child(Activity from, Class<T> c) {
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        started = r.intent;
        return open(c, r.intent);
    }

    private void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    private void item(View list, int pos) {
        AdapterView<?> l = (AdapterView<?>) list;
        ListAdapter ad = (ListAdapter) l.getAdapter();
        l.performItemClick(ad.getView(pos, null, l), pos, ad.getItemId(pos));
        settle();
    }

    @Test
    public void submitAndWithdraw() {
        login(LIN_MO);
        HomeActivity home = startApp();
        tab(home, 2);
        click(home, R.id.fragment_three_rb_two);
        System.out.println("LIST " + texts(home.findViewById(R.id.fragment_three_layoutTwo)));
        item(home.findViewById(R.id.fragment_three_layoutTwo_lv), 1);
        Essay_DetailActivity d = follow(home, Essay_DetailActivity.class);
        System.out.println("DETAIL " + texts(d.getWindow().getDecorView()));
        click(d, R.id.essay_detail_submit_btn);
        Essay_CreateWorksActivity w = child(d, Essay_CreateWorksActivity.class);
        System.out.println("WORKS " + texts(w.getWindow().getDecorView()));
        click(w, R.id.essay_releaseWorks_submit_btn);
        System.out.println("NONE " + lastToast());
        item(w.findViewById(R.id.essay_createWorks_lv), 0);
        click(w, R.id.essay_releaseWorks_submit_btn);
        System.out.println("SUB " + lastToast());
        back(d, w);
        System.out.println("DETAIL2 " + texts(d.getWindow().getDecorView()));
        click(d, R.id.essay_detail_works_out);
        Dialog dlg = ShadowDialog.getLatestDialog();
        click(dlg.findViewById(R.id.negative_button));
        System.out.println("OUT " + lastToast());
        System.out.println("DETAIL3 " + texts(d.getWindow().getDecorView()));
        click(d, R.id.essay_detail_ranking_layout);
        PopularRankingActivity p = follow(d, PopularRankingActivity.class);
        System.out.println("RANK " + texts(p.getWindow().getDecorView()));
        click(d, R.id.essay_detail_rules_layout);
        Rules_InfoActivity r = follow(d, Rules_InfoActivity.class);
        System.out.println("RULES " + texts(r.getWindow().getDecorView()));
    }
}
