/*
 * Robolectric tests for the mall purchase flow and for delivery address management, run against a
 * backend whose state, read through Part2Api.state(server), is checked for the orders and
 * addresses that taps create. mall() logs in and walks from the home tab to the mall home; the two
 * order() overloads go through a product's page and the quantity popup to the order page; pay()
 * presses pay and returns the newest order. Screens that return a result are started with start(),
 * which keeps an ActivityController so the test can cycle their lifecycle, and are closed with
 * returnTo(), which hands the child's result to its parent. tap() only runs the main looper's
 * pending work, while click(), from the base class, is used where a request follows.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Main_MallActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_ChangeAddressActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_NewReceivingAddressActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_OrderInfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_SetUpActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity.Mall_AddressActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity.Mall_HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity.Mall_RecordActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.more.More_MallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Part2Api;
import backend.Server;
import backend.Part2State.Address;
import backend.Part2State.Order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall: buying with WeChat pay (job 24) and the delivery addresses (job 25). */
public class MallTest extends AppTestBase {
    static final String LIN_MO = "a1000000-0000-4000-8000-000000000001";   // two addresses, the first the default
    static final String SU = "a1000000-0000-4000-8000-000000000002";       // one address, none the default
    /**
     * Address ids of LIN_MO's two addresses, compared with Order.AddressId: the order page starts
     * on the first, and the chooser test picks the second.
     */
    static final String LIN_MO_DEFAULT = "f2000000-0000-4000-8000-000000000001";
    static final String LIN_MO_NANJING = "f2000000-0000-4000-8000-000000000002";

    /** Logged in: tab 5 → 我的商城. */
    private Mall_HomeActivity mall(String user) {
        login(user);
        HomeActivity home = startApp();
        tab(home, 4);
        // The item click only starts an activity, so tap is enough here and follow then picks up
        // the started Mall_HomeActivity.
        tap(home, R.id.fragment_five_login_item_layout8);
        return follow(home, Mall_HomeActivity.class);
    }

    /** A tap that starts no request: only the main looper's pending work runs. */
    private static void tap(View v) {
        touch(v);
        // Only work already posted to the main looper runs; background replies are not waited for,
        // so actions that reach the server use click or settle instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private PopupWindow popup(Activity a) {
        // Returns the latest popup the application has shown, or null when none has been shown in
        // this test.
        return shadowOf(a.getApplication()).getLatestPopupWindow();
    }

    private View inPopup(Activity a, int id) {
        // Popup views are not in the activity's own view tree, so they are looked up in the
        // popup's content view.
        return popup(a).getContentView().findViewById(id);
    }

    /** The product's page → 立即购买 → the quantity popup, `count` taken → 去支付 → the order page. */
    private Mall_OrderInfoActivity order(Mall_DetailActivity detail, int count) {
        tap(detail, R.id.mall_detail_bottom_pay_go);
        // The popup starts at quantity 1, so count − 1 add taps are needed; for count 2 the loop
        // taps once.
        for (int i = 1; i < count; i++) tap(inPopup(detail, R.id.mall_order_detail_popup_add));
        tap(inPopup(detail, R.id.mall_order_detail_popup_pay_go));
        return follow(detail, Mall_OrderInfoActivity.class);
    }

    /** The n-th product of the card row on the mall home, bought `count` times at its direct price. */
    private Mall_OrderInfoActivity order(Mall_HomeActivity mall, int n, int count) {
        // Takes the n-th laid-out child of the card row, so n must be a product currently bound to
        // a child view.
        tap(((RecyclerView) mall.findViewById(R.id.mall_home_recyclerView_one)).getChildAt(n));
        return order(follow(mall, Mall_DetailActivity.class), count);
    }

    /** 立即支付 on the order page; returns the order the stand-in got. */
    private Order pay(Mall_OrderInfoActivity page) {
        // The list is fetched once and its size compared after the click, so this relies on the
        // state appending to that same list; exactly one new order is required.
        List<Order> orders = Part2Api.state(server).Orders;
        int before = orders.size();
        click(page, R.id.mall_order_info_bottom_pay_go);
        assertEquals(before + 1, orders.size());
        return orders.get(orders.size() - 1);
    }

    private String addressOf(Order o) {
        // Looks the order's AddressId up in the state and returns only that address's Address
        // field, the detail part such as the street line.
        return Part2Api.state(server).address(o.AddressId).Address;
    }

    private static List<List<String>> rows(AdapterView<?> list) {
        List<List<String>> out = new ArrayList<>();
        // getView with a null convertView builds a fresh view for each adapter position, so rows
        // off screen are read too; each row becomes its list of texts.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(texts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    private static View row(ListView list, int i, int id) {
        // Finds the child view id inside the row that shownRow gives for position i.
        return shownRow(list, i).findViewById(id);
    }

    private <T extends Activity> ActivityController<T> start(Activity from, Class<T> c) {
        // Checks that the next started activity is class c, then builds it from that same intent
        // and runs setup, keeping the controller so the test can later restart it to force a
        // reload.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(c, next).setup();
        settle();
        return controller;
    }

    private void returnTo(Activity parent, Activity child) {
        // The child must already have called finish; its result code and result intent are
        // delivered to the parent as its activity result, with the child's own intent standing for
        // the request.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** Drags the wheel far upwards and lets it settle: its last entry is picked. */
    private void dragToLast(View picker) {
        // Down at y=10, a move to y=−2000 one second later and the release: an upward drag of 2010
        // pixels. Idling the main looper for five simulated seconds lets the wheel finish
        // scrolling and settle on its last entry.
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, -2000, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, -2000, 0));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    private void fillAddress(Mall_NewReceivingAddressActivity form, String name, String detail) {
        type(form, R.id.mall_xzshdz_zsxm, name);
        type(form, R.id.mall_xzshdz_phone, "13900000009");
        type(form, R.id.mall_xzshdz_email, "ye@example.com");
        type(form, R.id.mall_xzshdz_fxzfzh, "13900000009");
        type(form, R.id.mall_xzshdz_xxdz, detail);
    }

    @Test
    public void buyACardAtThePlatformPriceAndMeetTheWeChatCheck() {
        Mall_HomeActivity mall = mall(LIN_MO);
        tap(mall, R.id.mall_one_card_layout);
        More_MallActivity more = follow(mall, More_MallActivity.class);
        GridView grid = (GridView) more.findViewById(R.id.moreMall_lv);
        // The grid lists three cards with their direct prices; the third is tapped, and its page
        // shows the platform price 16.80.
        assertEquals(Arrays.asList(Arrays.asList("青龙卡", "9.90"), Arrays.asList("白虎卡", "12.00"),
                Arrays.asList("朱雀卡", "19.90")), rows(grid));
        tapRow(grid, 2);
        Mall_DetailActivity detail = follow(more, Mall_DetailActivity.class);
        assertEquals("16.80", text(detail, R.id.mall_detail_platformPay_price));
        // Picks the platform price before ordering, so the order is recorded with that pay type
        // and price.
        tap(detail, R.id.mall_detail_platformPay_layout);

        Mall_OrderInfoActivity page = order(detail, 1);
        assertEquals("林墨", text(page, R.id.mall_order_info_name));
        assertEquals("浙江省,杭州市,西湖区,文三路100号青城大学东门", text(page, R.id.mall_order_info_address));
        tap(page, R.id.mall_order_info_add);
        // One add tap on the order page raises the quantity from 1 to 2: 2 × 16.80 = 33.6 on
        // screen, while the order stores "33.60".
        assertEquals("33.6", text(page, R.id.mall_detail_info_price_he));
        Order o = pay(page);
        assertEquals("朱雀卡 平台购买 卡片类 2 33.60 " + LIN_MO_DEFAULT,
                o.Product + " " + o.PayType + " " + o.ProductType + " " + o.Quantity + " " + o.TotalPrice + " " + o.AddressId);

        assertEquals(o.OrderNo, ((TextView) inPopup(page, R.id.tv_mall_confirm_payment_ordernumber)).getText().toString());
        // Pressing pay in the confirm popup raises the dialog asking for the WeChat client to be
        // installed, and the order's Status stays 0.
        click(inPopup(page, R.id.mall_confirm_payment_popup_pay_go));
        AlertDialog noWeChat = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(noWeChat.getWindow().getDecorView()).contains("请安装微信客户端"));
        assertEquals(0, o.Status);
    }

    /** A product the mall no longer has: 立即购买 offers no quantity instead of reading the unloaded price. */
    @Test
    public void aProductThatIsGoneOffersNoQuantity() {
        login(LIN_MO);
        // Opened directly with a ProductId the backend does not have, so the price never loads.
        Mall_DetailActivity detail = open(Mall_DetailActivity.class,
                new Intent().putExtra("ProductId", "gone").putExtra("productNum", "1"));
        tap(detail, R.id.mall_detail_bottom_pay_go);
        assertNull(popup(detail));
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() {
        Mall_HomeActivity mall = mall(LIN_MO);
        tap(mall, R.id.mall_one_setup);
        Mall_SetUpActivity setup = follow(mall, Mall_SetUpActivity.class);
        tap(setup, R.id.mall_setup_layout2);
        Mall_RecordActivity record = follow(setup, Mall_RecordActivity.class);
        tap(record, R.id.mall_three_back_tv);
        assertTrue(record.isFinishing());
        tap(setup, R.id.mall_setup_layout1);
        // Started through start() instead of follow, so the controller can later push this screen
        // through stop and restart.
        ActivityController<Mall_AddressActivity> manage = start(setup, Mall_AddressActivity.class);
        Mall_AddressActivity list = manage.get();
        ListView lv = (ListView) list.findViewById(R.id.mall_address_lv);
        assertEquals(2, lv.getAdapter().getCount());

        // add, with the region from the wheels: the last province, its first city, that city's last county
        tap(list, R.id.mall_address_add);
        Mall_NewReceivingAddressActivity form = follow(list, Mall_NewReceivingAddressActivity.class);
        click(form, R.id.mall_xzshdz_change_lxdz);
        // Only the province and county wheels are dragged to their last entries; the city wheel
        // keeps its first entry, which gives the region asserted next.
        dragToLast(inPopup(form, R.id.picker_province));
        dragToLast(inPopup(form, R.id.picker_county));
        tap(inPopup(form, R.id.btn_confirm));
        assertEquals("广东省,广州市,天河区", text(form, R.id.mall_xzshdz_change_lxdz_tv));
        fillAddress(form, "叶行", "天河路1号");
        click(form, R.id.mall_xzshdz_save);
        // Handing the form's result back makes the list show the new address as its third row,
        // index 2.
        returnTo(list, form);
        assertEquals(Arrays.asList("叶行", "13900000009", "广东省,广州市,天河区,天河路1号", "设为默认", "编辑", "删除"), rows(lv).get(2));

        // edit it
        tap(row(lv, 2, R.id.mall_adress_lv_editLayout));
        form = follow(list, Mall_NewReceivingAddressActivity.class);
        assertEquals("广东省,广州市,天河区", text(form, R.id.mall_xzshdz_change_lxdz_tv));
        type(form, R.id.mall_xzshdz_xxdz, "天河路2号3楼");
        click(form, R.id.mall_xzshdz_save);
        assertTrue(form.isFinishing());
        // The edit form's result is not delivered here; instead the list is taken through pause,
        // stop, restart and resume, and it must reload to show the changed detail address.
        manage.pause().stop().restart().start().resume();
        settle();
        assertEquals("广东省,广州市,天河区,天河路2号3楼", rows(lv).get(2).get(2));

        // make it the default: the old default is one no more
        click(row(lv, 2, R.id.mall_adress_lv_mrdzLayout));
        assertEquals("设置默认地址成功", lastToast());
        assertEquals("设为默认", rows(lv).get(0).get(3));
        assertEquals("默认地址", rows(lv).get(2).get(3));

        // delete the second, after the question
        tap(row(lv, 1, R.id.mall_adress_lv_delLayout));
        // Deletion happens only after the positive button of the confirm dialog is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("删除成功", lastToast());
        assertEquals(Arrays.asList("浙江省,杭州市,西湖区,文三路100号青城大学东门", "广东省,广州市,天河区,天河路2号3楼"),
                Arrays.asList(rows(lv).get(0).get(2), rows(lv).get(1).get(2)));

        // a reload the server refuses keeps the rows it shows, and they still open
        server.route("GET", "api/shop/readtaddress", r -> Server.fail(500, "服务器繁忙"));
        manage.pause().stop().restart().start().resume();
        settle();
        assertEquals("网络异常", lastToast());
        tap(row(lv, 1, R.id.mall_adress_lv_editLayout));
        assertEquals("天河路2号3楼", text(follow(list, Mall_NewReceivingAddressActivity.class), R.id.mall_xzshdz_xxdz));
    }

    @Test
    public void chooseAnotherAddressOrAddOneForTheOrder() {
        Mall_HomeActivity mall = mall(LIN_MO);
        Mall_OrderInfoActivity page = order(mall, 0, 1);
        tap(page, R.id.mall_order_address);
        Mall_ChangeAddressActivity choose = follow(page, Mall_ChangeAddressActivity.class);
        ListView lv = (ListView) choose.findViewById(R.id.mall_change_address_lv);
        assertEquals(Arrays.asList("林墨", "13800000001", "浙江省,杭州市,西湖区,文三路100号青城大学东门", "默认地址"), rows(lv).get(0));
        assertEquals(Arrays.asList("林墨", "13800000001", "江苏省,南京市,鼓楼区,中山路200号2单元"), rows(lv).get(1));
        tapRow(lv, 1);
        returnTo(page, choose);
        assertEquals("江苏省,南京市,鼓楼区,中山路200号2单元", text(page, R.id.mall_order_info_address));
        assertEquals(LIN_MO_NANJING, pay(page).AddressId);

        // a new address made from the chooser goes to the order as it is
        tap(inPopup(page, R.id.iv_mall_confirm_payment_popup_close));
        tap(page, R.id.mall_order_address);
        choose = follow(page, Mall_ChangeAddressActivity.class);
        tap(choose, R.id.mall_change_address_add);
        Mall_NewReceivingAddressActivity form = follow(choose, Mall_NewReceivingAddressActivity.class);
        click(form, R.id.mall_xzshdz_change_lxdz);
        // Confirming without dragging keeps the first entry of every wheel, which gives
        // 北京市,北京市,东城区.
        tap(inPopup(form, R.id.btn_confirm));
        fillAddress(form, "叶行", "长安街10号");
        click(form, R.id.mall_xzshdz_save);
        // The two results must be handed back in this order: the form to the chooser, then the
        // chooser to the order page, which then shows the new address as it was typed.
        returnTo(choose, form);
        returnTo(page, choose);
        assertEquals("北京市,北京市,东城区,长安街10号", text(page, R.id.mall_order_info_address));
        Order o = pay(page);
        assertEquals("长安街10号", addressOf(o));
    }

    @Test
    public void quantityStaysWithinOneAndNinetyNine() {
        Mall_HomeActivity mall = mall(LIN_MO);
        tap(((RecyclerView) mall.findViewById(R.id.mall_home_recyclerView_one)).getChildAt(0));
        Mall_DetailActivity detail = follow(mall, Mall_DetailActivity.class);
        tap(detail, R.id.mall_detail_bottom_pay_go);
        // At quantity 1 the minus button shows the min_count toast and leaves the count at 1.
        tap(inPopup(detail, R.id.mall_order_detail_popup_jiAn));
        assertEquals(detail.getString(R.string.min_count), lastToast());
        assertEquals("1", ((TextView) inPopup(detail, R.id.mall_order_detail_popup_number)).getText().toString());
        // Clicks add directly 98 times, taking the count from 1 to 99; the next tap then shows
        // max_count and keeps 99.
        for (int i = 1; i < 99; i++) inPopup(detail, R.id.mall_order_detail_popup_add).performClick();
        tap(inPopup(detail, R.id.mall_order_detail_popup_add));
        assertEquals(detail.getString(R.string.max_count), lastToast());
        assertEquals("99", ((TextView) inPopup(detail, R.id.mall_order_detail_popup_number)).getText().toString());

        // the order page goes on from the 99 taken
        tap(inPopup(detail, R.id.mall_order_detail_popup_pay_go));
        Mall_OrderInfoActivity page = follow(detail, Mall_OrderInfoActivity.class);
        // The order page keeps the same limit: add at 99 shows max_count, and one minus tap gives
        // 98.
        tap(page, R.id.mall_order_info_add);
        assertEquals(page.getString(R.string.max_count), lastToast());
        tap(page, R.id.mall_order_info_jiAn);
        assertEquals("98", text(page, R.id.mall_detail_info_number));
        Order o = pay(page);
        assertEquals(98, o.Quantity);
        // Worked total: 98 × 9.90 = 970.20 for the first product in the card row.
        assertEquals("970.20", o.TotalPrice);
    }

    @Test
    public void withoutADefaultAddressTheOrderAsksForOne() {
        Mall_HomeActivity mall = mall(SU);
        // With no default address the order page asks for one and shows a total of "0".
        Mall_OrderInfoActivity page = order(mall, 1, 1);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("请先设置收货地址"));
        assertEquals("0", text(page, R.id.mall_detail_info_price_he));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Mall_NewReceivingAddressActivity form = follow(page, Mall_NewReceivingAddressActivity.class);

        // the form refuses what the code checks
        tap(form, R.id.mall_xzshdz_save);
        assertEquals("请填写收货人姓名", lastToast());
        fillAddress(form, "苏晚晴", "平江路");
        tap(form, R.id.mall_xzshdz_save);
        assertEquals("请选择联系地址", lastToast());
        click(form, R.id.mall_xzshdz_change_lxdz);
        tap(inPopup(form, R.id.btn_confirm));
        tap(form, R.id.mall_xzshdz_save);
        assertEquals("详细地址请不要少于5个字", lastToast());
        type(form, R.id.mall_xzshdz_xxdz, "平江路18号2楼");
        // Ticks the default option, so after saving the total becomes 12.0 (1 × 12.00) and the
        // order uses the new address.
        tap(form, R.id.mall_xzshdz_swmr);
        click(form, R.id.mall_xzshdz_save);
        returnTo(page, form);
        assertEquals("12.0", text(page, R.id.mall_detail_info_price_he));
        Order o = pay(page);
        assertEquals("平江路18号2楼", addressOf(o));

        // the new address is now her default, the only one
        List<String> defaults = new ArrayList<>();
        // Collects SU's addresses whose IsUse is 1; exactly one, the new address, must remain the
        // default.
        for (Address a : Part2Api.state(server).Addresses) if (SU.equals(a.UserId) && a.IsUse == 1) defaults.add(a.Address);
        assertEquals(Arrays.asList("平江路18号2楼"), defaults);
    }

    @Test
    public void theTabbedMallOpensWithItsThreeTabs() {
        login(LIN_MO);
        Main_MallActivity tabs = open(Main_MallActivity.class);
        TabWidget widget = (TabWidget) tabs.findViewById(android.R.id.tabs);
        List<String> titles = new ArrayList<>();
        // Each tab title is the first text inside its tab view; the first tab's card row must hold
        // 3 items.
        for (int i = 0; i < widget.getTabCount(); i++) titles.add(texts(widget.getChildTabViewAt(i)).get(0));
        assertEquals(Arrays.asList("商城", "地址", "记录"), titles);
        assertEquals(3, ((RecyclerView) tabs.findViewById(R.id.mall_home_recyclerView_one)).getAdapter().getItemCount());
        click(widget.getChildTabViewAt(1));
        ListView lv = (ListView) tabs.findViewById(R.id.mall_address_lv);
        assertEquals(Arrays.asList("林墨", "13800000001", "江苏省,南京市,鼓楼区,中山路200号2单元"), rows(lv).get(1));
        tap(widget.getChildTabViewAt(2));
        // The third tab, 记录, shows the empty-list text 暂无记录.
        assertTrue(texts(tabs.getWindow().getDecorView()).contains("暂无记录"));
    }
}
