/*
 * Robolectric tests for the screens reached from the Mine tab: the user's comments and ratings,
 * message lists and coupons, run logged in as user 1 unless a test switches the token.
 * OrderActivity serves two of these: type 3 holds MyDisFragment tabs chosen by param2, and type 2
 * holds DisCountsFragment coupon tabs. Message screens are TurnOnActivity instances chosen by the
 * intent action. page and find locate a tab by fragment class and param2, and messages opens a
 * message screen; each waits for some expected text before checks run. find throws an
 * AssertionError when no tab matches, so a missing tab fails the test at once.
 */
package com.cn.selnovex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.ChoseDisActivity;
import com.cn.selnovex.activity.GameDownDetailsActivity;
import com.cn.selnovex.activity.IndexDetailsActivity;
import com.cn.selnovex.activity.OrderActivity;
import com.cn.selnovex.activity.OrderDetailsActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.fragment.DisCountsFragment;
import com.cn.selnovex.fragment.MyDisFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's comments, messages and coupons, reached from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MineNewsTest extends WithBackend {
    @Before
    public void setUp() {
        // Logs in as user 1 before each test.
        Ui.logIn("token-demo-1", "userId", "1");
    }

    private static View page(FragmentActivity a, Class<?> kind, String param2, String shows) {
        // Waits until the tab shows the given text, then looks the view up again to return it.
        Net.waitFor(() -> Screen.text(find(a, kind, param2)).contains(shows));
        return find(a, kind, param2);
    }

    private static View find(FragmentActivity a, Class<?> kind, String param2) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && param2.equals(f.getArguments().getString("param2"))) return f.getView();
        }
        // Fails the test with the missing param2 when no tab matches.
        throw new AssertionError("no page " + param2);
    }

    private static View messages(String action, String shows) {
        // The intent action, such as 我的消息 or 评论消息, decides which message screen TurnOnActivity
        // shows.
        TurnOnActivity a = Ui.start(TurnOnActivity.class, new Intent(action));
        Net.waitFor(() -> Screen.text(a.findViewById(R.id.frame)).contains(shows));
        return a.findViewById(R.id.frame);
    }

    @Test
    public void myCommentsListGameRatingsAndArticleCommentsByTabAndOpenWhatWasRated() {
        OrderActivity a = Ui.start(OrderActivity.class, new Intent().putExtra("type", 3));
        // Tab "2" lists game ratings with their review text and star count; here 4 stars for 仙侠问道.
        View trial = page(a, MyDisFragment.class, "2", "仙侠问道");
        assertTrue(Screen.text(trial).contains("任务简单，奖励到账快"));
        assertEquals(4f, ((RatingBar) trial.findViewById(R.id.dis_bar)).getRating(), 0f);
        // Tapping a rated game opens its details screen with id 2 and type "2".
        Ui.row(trial, "仙侠问道").performClick();
        Intent game = Ui.next();
        assertEquals(GameDownDetailsActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("2", game.getStringExtra("id"));
        assertEquals("2", game.getStringExtra("type"));

        View download = page(a, MyDisFragment.class, "1", "王者征途");
        // Tab "1" lists other games and leaves out the one rated in tab "2".
        assertFalse(Screen.text(download).contains("仙侠问道"));

        String news = Screen.text(page(a, MyDisFragment.class, "0", "跨服竞技什么时候开？"));
        // Tab "0" lists article comments, with 星际矿工的画面不错 above 跨服竞技什么时候开？.
        assertTrue(news.indexOf("星际矿工的画面不错") < news.indexOf("跨服竞技什么时候开？"));
        // An empty text matches at once, so this only finds the already loaded tab.
        View row = Ui.row(page(a, MyDisFragment.class, "0", ""), "星际矿工的画面不错");
        // Article comment rows hide the rating bar, and tapping one opens the article it was
        // written on.
        assertEquals(View.GONE, row.findViewById(R.id.dis_bar).getVisibility());
        row.performClick();
        Intent article = Ui.next();
        assertEquals(IndexDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("id"));
    }

    @Test
    public void aTabWithNothingRatedShowsThePlaceholderInsteadOfRows() {
        // Registers a token for user 3 in the backend and stores it as the app's token, so the
        // screens load user 3's data.
        backend.store.obj("tokens").addProperty("token-demo-3", "3");
        com.cn.selnovex.tools.SharedPreferenceUtil.INSTANCE.insert("token", "token-demo-3");
        OrderActivity a = Ui.start(OrderActivity.class, new Intent().putExtra("type", 3));
        assertTrue(Screen.text(page(a, MyDisFragment.class, "0", "希望多出点单机游戏推荐")).contains("同感，关卡设计很用心"));
        // User 3 has nothing in tab "1", so the placeholder 暂无数据 is shown and no comment row is
        // visible.
        View download = page(a, MyDisFragment.class, "1", "暂无数据");
        assertNull(Ui.visibleByText(download, "国战很热闹"));
    }

    @Test
    public void myMessagesShowTheLatestReplyAndNoticeAndOpenTheirLists() {
        // The overview shows the latest comment reply under 文章通知 and the latest notice, 订单已发货.
        View frame = messages("我的消息", "系统通知");
        String shown = Screen.text(frame);
        assertTrue(shown.contains("文章通知") && shown.contains("小鱼回复了你") && shown.contains("暑期新游盘点：五款休闲游戏值得一试"));
        assertTrue(shown.contains("订单已发货"));
        Ui.row(frame, "系统通知").performClick();
        // Each row opens its full list as a new TurnOnActivity whose action names the list.
        assertEquals("系统通知", Ui.next().getAction());
        Ui.row(frame, "文章通知").performClick();
        assertEquals("评论消息", Ui.next().getAction());
    }

    @Test
    public void systemNoticesListTheUsersOwnAndOpenAnOrderNotice() {
        View frame = messages("系统通知", "5月12日凌晨2点至4点系统维护，期间暂停兑换。");
        String shown = Screen.text(frame);
        // The order notice comes before the maintenance notice, and no VIP notice is listed.
        assertTrue(shown.indexOf("订单已发货") < shown.indexOf("5月12日凌晨"));
        assertFalse(shown.contains("VIP"));
        while (Ui.next() != null) ;
        Ui.row(frame, "5月12日凌晨2点至4点系统维护，期间暂停兑换。").performClick();
        // Tapping the maintenance notice starts nothing.
        assertNull(Ui.next());
        Ui.row(frame, "订单已发货").performClick();
        Intent order = Ui.next();
        // Tapping the order notice opens that order's details with id 1.
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("id"));
    }

    @Test
    public void commentMessagesListRepliesToMyCommentsAndOpenTheArticle() {
        View frame = messages("评论消息", "试玩奖励也给得多");
        // Each reply is listed with who replied and when.
        assertTrue(Screen.text(frame).contains("小鱼回复了你") && Screen.text(frame).contains("2024-05-10 09:00:00"));
        Ui.row(frame, "试玩奖励也给得多").performClick();
        Intent article = Ui.next();
        assertEquals(IndexDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("id"));
    }

    @Test
    public void couponTabsShowTenCouponsStyledByState() {
        OrderActivity a = Ui.start(OrderActivity.class, new Intent().putExtra("type", 2));
        // The two colours the coupon buttons are checked against.
        int red = a.getResources().getColor(R.color.red), grey = a.getResources().getColor(R.color.color_home_no);
        Net.waitFor(() -> true);
        int i = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof DisCountsFragment)) continue;
            RecyclerView list = f.getView().findViewById(R.id.vlayout_recycler);
            // Each of the three coupon tabs holds ten coupons.
            assertEquals(10, list.getAdapter().getItemCount());
            TextView button = list.getChildAt(0).findViewById(R.id.tv_btn);
            // Only the tab whose param1 is "1" shows its coupons in red with the youhuiquan
            // background; the others use grey and youhuiquan_t.
            boolean usable = f.getArguments().getString("param1").equals("1");
            assertEquals(usable ? red : grey, button.getCurrentTextColor());
            assertEquals(usable ? R.mipmap.youhuiquan : R.mipmap.youhuiquan_t,
                    shadowOf(list.getChildAt(0).findViewById(R.id.dis_layout).getBackground()).getCreatedFromResId());
            i++;
        }
        // Exactly three coupon tabs must have been checked.
        assertEquals(3, i);
    }

    @Test
    public void theCouponPickerShowsFourUntickedCoupons() {
        ChoseDisActivity a = Ui.start(ChoseDisActivity.class, new Intent());
        Net.waitFor(() -> true);
        RecyclerView list = a.findViewById(R.id.dis_list);
        // The picker lists four coupons, each with an unticked checkbox and no button.
        assertEquals(4, list.getChildCount());
        CheckBox tick = list.getChildAt(0).findViewById(R.id.check_dis);
        assertEquals(View.VISIBLE, tick.getVisibility());
        assertFalse(tick.isChecked());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_btn).getVisibility());
    }
}
