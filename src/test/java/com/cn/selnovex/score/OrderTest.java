/*
 * Covers the account screens for published software, orders and delivery addresses. Each test logs
 * in a demo token with Ui.logIn, starts the screen and waits on the backend through Net.waitFor.
 * Some tests first seed orders straight into backend.store with order, copying goods fields onto
 * each row the way an exchange would. Results are read from view text, from intents queued by
 * taps, from toasts and dialogs, and from the store after a write. Before tapping, tests drain the
 * intent queue with a next loop so the following next call returns the tap's own intent.
 */
package com.cn.selnovex.score;

import static com.cn.selnovex.Ui.logIn;
import static com.cn.selnovex.Ui.next;
import static com.cn.selnovex.Ui.start;
import static com.cn.selnovex.Ui.tap;
import static com.cn.selnovex.score.ScoreMallTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.AddRessActivity;
import com.cn.selnovex.activity.AddressListActivity;
import com.cn.selnovex.activity.GameScoreActivity;
import com.cn.selnovex.activity.OrderActivity;
import com.cn.selnovex.activity.OrderDetailsActivity;
import com.cn.selnovex.activity.ScoreAllDetailsActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.response.AddressAllResponse;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** My published software, my orders and their detail, and the delivery addresses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class OrderTest extends WithBackend {
    @Test
    public void myPublishedSoftwareShowsEachReviewStateAndOnlyApprovedOnesOpen() {
        // The first demo account has no published software, so the frame shows the empty-list
        // message.
        logIn("token-demo-3", "username", "测试用户");
        // The intent action selects the page TurnOnActivity hosts; the same activity serves the
        // points history and the task centre elsewhere.
        TurnOnActivity none = Robolectric.buildActivity(TurnOnActivity.class, new Intent("我的发布")).setup().get();
        Net.waitFor(() -> Screen.text(none.findViewById(R.id.frame)).contains("暂无已发布软件！"));

        logIn("token-demo-1", "username", "测试用户");
        TurnOnActivity mine = Robolectric.buildActivity(TurnOnActivity.class, new Intent("我的发布")).setup().get();
        RecyclerView list = mine.findViewById(R.id.vlayout_recycler);
        Net.waitFor(() -> Screen.text(list).contains("星际矿工"));
        // With spaces removed, each row reads name, points and review state. The expected text
        // fixes both the row order and the three states.
        assertEquals("像素小镇\n120积分\n审核中\n卡牌对决\n200积分\n未通过\n星际矿工\n300积分\n已通过\n",
                Screen.text(list).replaceAll(" +", ""));
        while (next() != null) ;
        // A row that is still under review starts nothing, so next stays null.
        tap(row(list, "像素小镇"));
        assertNull(next());
        // Only the approved row opens GameScoreActivity, passing the id and two flags as strings.
        tap(row(list, "星际矿工"));
        Intent game = next();
        assertEquals(GameScoreActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1", game.getStringExtra("id"));
        assertEquals("1", game.getStringExtra("androidMan"));
        assertEquals("0", game.getStringExtra("iosMan"));
    }

    /** The page of the tab for that order status. */
    private static View tab(OrderActivity orders, String status) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getString("param1").equals(status)) return f.getView();
        }
        return null;
    }

    /**
     * Returns an empty string for a tab that is not attached yet, so the polling wait in the list
     * test can call contains without a null check.
     */
    private static String page(OrderActivity orders, String status) {
        View v = tab(orders, status);
        return v == null ? "" : Screen.text(v).replaceAll(" +", "");
    }

    /** An order of the goods, as the exchange leaves it. */
    private void order(String user, String goodsId, String status, String addtime) {
        JsonObject g = backend.store.find("goods", "id", goodsId);
        JsonObject o = backend.store.add("orders", ScoreMallTest.json("{user_id:'" + user + "',goods_id:'" + goodsId
                + "',address_id:'1',pay_type:'1',order_status:'" + status + "',addtime:'" + addtime + "'}"));
        o.add("goods_name", g.get("name"));
        o.add("img", g.get("img"));
        o.add("price", g.get("price"));
        o.add("integral", g.get("score"));
        o.addProperty("order_id", Store.s(o, "id"));
    }

    /**
     * Seeds two orders for user 2 (statuses 3 and 1) and one for user 1, then logs in with
     * token-demo-2, whose orders the tabs list. The later addtime of the status-1 order puts it
     * first in the all-orders tab.
     */
    private void orders() {
        order("2", "1", "3", "2024-05-03 09:00:00");
        order("2", "3", "1", "2024-05-06 15:30:00");
        order("1", "2", "1", "2024-05-07 20:10:00");
        logIn("token-demo-2", "username", "测试用户");
    }

    @Test
    public void myOrdersAreListedPerTabAndOpenTheirDetailOrService() {
        orders();
        // With "tip" 2 the pager opens on page index 1. The fourth-shortcut test shows that tip 4
        // leaves it on page 0.
        OrderActivity orders = start(OrderActivity.class, new Intent().putExtra("type", 1).putExtra("tip", 2));
        assertEquals(1, orders.binding.brView.getCurrentItem());
        // Waits on three tabs together because each tab loads its own list from the backend.
        Net.waitFor(() -> page(orders, "0").contains("话费") && page(orders, "1").contains("鼠标垫")
                && page(orders, "3").contains("话费"));
        // Tab "0" lists both of the user's orders, newest first. Each order shows time, status
        // text, goods, points and a contact button.
        assertEquals("2024-05-0615:30:00\n待发货\n加厚游戏鼠标垫\n2500积分\n联系客服\n2024-05-0309:00:00\n已完成\n话费充值卡10元\n1000积分\n联系客服\n",
                page(orders, "0"));
        // Tab "1" holds only the status-1 order and tab "3" only the status-3 one, and the other
        // user's order appears in no tab.
        assertFalse(page(orders, "1").contains("话费") || page(orders, "0").contains("蓝牙运动耳机"));
        assertFalse(page(orders, "3").contains("鼠标垫"));
        while (next() != null) ;
        RecyclerView list = tab(orders, "1").findViewById(R.id.vlayout_recycler);
        // The only row in tab "1" is the second seeded order, whose store id is 2.
        tap(list.getChildAt(0));
        Intent detail = next();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        // The contact button inside the row opens a web page with the token in the query, not the
        // order detail.
        tap(list.getChildAt(0).findViewById(R.id.chat));
        Intent chat = next();
        assertEquals(WebActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(backend.url() + "appapi-order-achat?token=token-demo-2", chat.getStringExtra("url"));
    }

    @Test
    public void theOrderScreenAlsoHostsCouponsAndCommentsAndTakesTheFourthShortcut() {
        logIn("token-demo-1", "username", "测试用户");
        OrderActivity fourth = start(OrderActivity.class, new Intent().putExtra("type", 1).putExtra("tip", 4));
        assertEquals(0, fourth.binding.brView.getCurrentItem());
        // Type 2 turns the same activity into the coupon screen and type 3 into the comment
        // screen, as the title and tab labels show.
        OrderActivity coupons = start(OrderActivity.class, new Intent().putExtra("type", 2));
        assertEquals("我的优惠卷", coupons.binding.titleBar.title.getText().toString());
        coupons.binding.brTab.getTabAt(1).select();
        assertTrue(Screen.text(coupons.binding.brTab).contains("已使用(1)"));
        OrderActivity comments = start(OrderActivity.class, new Intent().putExtra("type", 3));
        assertTrue(Screen.text(comments.binding.brTab).replaceAll(" +", "").startsWith("手游评分\n下载评分\n资讯评论"));
    }

    @Test
    public void anOrderDetailShowsItsGoodsAndOnlyForTheUsersOwnOrders() {
        orders();
        // Order 2 belongs to the logged-in user. Order 3 belongs to user 1, so opening it ends in
        // an error toast instead of a detail.
        OrderDetailsActivity detail = start(OrderDetailsActivity.class, new Intent().putExtra("id", "2"));
        Net.waitFor(() -> detail.binding.orderList.getChildCount() == 1);
        // The detail body is a URL the backend serves. Its HTML is read back from the store's
        // pages object to check the status text.
        assertEquals(backend.url() + "order-2.html", shadowOf(detail.binding.webDetails).getLastLoadedUrl());
        assertTrue(Store.s(backend.store.obj("pages"), "order-2.html").contains("状态：待发货"));
        assertTrue(Screen.text(detail.binding.orderList).replaceAll(" +", "").startsWith("加厚游戏鼠标垫\n积分:2500"));
        while (next() != null) ;
        tap(detail.binding.orderList.getChildAt(0));
        Intent goods = next();
        assertEquals(ScoreAllDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("3", goods.getStringExtra("id"));

        start(OrderDetailsActivity.class, new Intent().putExtra("id", "3"));
        Net.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Logs in with token-demo-2 and waits until the list holds exactly rows entries, so each
     * caller passes the count its intent should produce.
     */
    private AddressListActivity addresses(Intent intent, int rows) {
        logIn("token-demo-2", "username", "测试用户");
        AddressListActivity list = start(AddressListActivity.class, intent);
        Net.waitFor(() -> list.binding.addressRecyler.getChildCount() == rows);
        return list;
    }

    /**
     * Cast to the support AlertDialog so getButton can reach the dialog's buttons.
     */
    private static android.support.v7.app.AlertDialog dialog() {
        return (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void addressesAreListedMaskedAndALongPressDeletesOne() {
        AddressListActivity list = addresses(new Intent(), 2);
        assertEquals("管理收货地址", list.binding.titleBar.title.getText().toString());
        assertEquals("张三\n136****0002\n默认\n广东省-深圳市-南山区科技园路1号\n编辑\n",
                Screen.text(list.binding.addressRecyler.getChildAt(0)).replaceAll(" +", ""));
        // Long-pressing the second row and then cancelling must delete nothing. The later wait for
        // a single row only succeeds after the confirmed delete of the first row.
        list.binding.addressRecyler.getChildAt(1).performLongClick();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        list.binding.addressRecyler.getChildAt(0).performLongClick();
        android.support.v7.app.AlertDialog ask = dialog();
        assertTrue(Screen.dialogs().contains("是否删除收货地址？"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Net.waitFor(() -> list.binding.addressRecyler.getChildCount() == 1);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        // The server makes the address left the default.
        assertTrue(Screen.text(list.binding.addressRecyler).replaceAll(" +", "").startsWith("李四\n139****0002\n默认\n"));
    }

    @Test
    public void choosingAnAddressReturnsItToThePayment() {
        // A "type" of "chose" puts the list in picking mode, with its own title.
        AddressListActivity list = addresses(new Intent().putExtra("type", "chose"), 2);
        assertEquals("选择收货地址", list.binding.titleBar.title.getText().toString());
        // Taps the second row's choose button, then the bottom button. The screen finishes with
        // RESULT_OK and returns the chosen bean as a Serializable extra.
        tap(list.binding.addressRecyler.getChildAt(1).findViewById(R.id.but_chose));
        tap(list.binding.addAres);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressAllResponse.DataBean bean = (AddressAllResponse.DataBean) shadowOf(list).getResultIntent().getSerializableExtra("bean");
        assertEquals("李四", bean.getConsignee());
    }

    @Test
    public void aNewAddressCanBeSavedOnlyOnceEveryFieldIsFilled() {
        logIn("token-demo-2", "username", "测试用户");
        // Name, phone and detail are filled, but save stays disabled until a region comes from the
        // picker dialog.
        AddRessActivity add = start(AddRessActivity.class, new Intent().putExtra("type", "add"));
        add.binding.aresName.setText("王五");
        add.binding.aresPhone.setText("13700000007");
        add.binding.aresAddressDetails.setText("西湖路7号");
        // An always-true wait gives queued main-thread work a turn before the enabled state is
        // checked.
        Net.waitFor(() -> true);
        assertFalse(add.binding.saveAddress.isEnabled());
        tap(add.binding.aresChose);
        // Confirming the picker with its initial selection fills the region that the next
        // assertions read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Net.waitFor(() -> add.binding.saveAddress.isEnabled());
        assertEquals("广东省-深圳市-南山区", add.binding.aresAddress.getText().toString());
        // Marks the new address as default. The final is_default string "001" shows it became the
        // user's only default among their three rows.
        tap(add.binding.butChose);
        tap(add.binding.saveAddress);
        Net.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> mine = backend.store.rows("addresses");
        // Keeps only user 2's rows in store order, so the new address is the third one, at index
        // 2.
        mine.removeIf(a -> !Store.s(a, "user_id").equals("2"));
        assertEquals("王五", Store.s(mine.get(2), "consignee"));
        assertEquals("广东省-深圳市-南山区", Store.s(mine.get(2), "province"));
        assertEquals("001", mine.stream().map(a -> Store.s(a, "is_default")).reduce("", String::concat));
    }

    @Test
    public void editingAnAddressStartsFilledAndABadPhoneIsRefused() {
        logIn("token-demo-2", "username", "测试用户");
        // Fetches the second address from the API, so the edit screen receives the same kind of
        // bean the list would pass.
        AddressAllResponse.DataBean bean = Net.call(AppRequest.INSTANCE.getApi().addressList("token-demo-2")).getData().get(1);
        AddRessActivity edit = start(AddRessActivity.class, new Intent().putExtra("type", "update").putExtra("bean", bean));
        assertEquals("编辑收货地址", edit.binding.titleBar.title.getText().toString());
        assertEquals("北京市-北京市-海淀区", edit.binding.aresAddress.getText().toString());
        assertTrue(edit.binding.saveAddress.isEnabled());
        // A five-digit phone fails the check: an error toast appears and the screen stays open.
        edit.binding.aresPhone.setText("12345");
        tap(edit.binding.saveAddress);
        Net.waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        edit.binding.aresPhone.setText("13700000002");
        tap(edit.binding.saveAddress);
        Net.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The stored row with address_id 2 now has the new mobile, showing the update targeted
        // that address.
        assertEquals("13700000002", Store.s(backend.store.find("addresses", "address_id", "2"), "mobile"));
    }
}
