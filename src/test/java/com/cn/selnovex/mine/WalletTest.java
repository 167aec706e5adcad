/*
 * Robolectric tests that drive the recharge, withdrawal, goods payment and payment result screens
 * against the test backend from WithBackend, checking both what each screen shows and the rows the
 * backend's store records. Each test starts logged in as user 1, whose store row is kept in user,
 * and changes server state between steps by editing that row directly. Payment and login SDKs are
 * steered through test hooks: PayTask.setNextResult for Alipay, fromWeChat for the WeChat pay
 * callback, and UMShareAPI.setNextProfile for WeChat login. Intents the app starts are read in
 * order with Ui.next and then started by hand, as resultPage does for the result screen.
 */
package com.cn.selnovex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.IntegralWithdrawalActivity;
import com.cn.selnovex.activity.MoneyFlowActivity;
import com.cn.selnovex.activity.PayMoneyActivity;
import com.cn.selnovex.activity.PayResultActivity;
import com.cn.selnovex.activity.PrepaidPhoneActivity;
import com.cn.selnovex.api.bean.response.AddressAllResponse;
import com.cn.selnovex.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.Store;

/** Recharging points, withdrawing them, paying for goods, and the result page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WalletTest extends WithBackend {
    /**
     * The logged-in user's store row: tests write fields into it (integral, alipay_account,
     * pay_pwd, audit_status) to change what the backend answers, and read fields from it
     * (wx_account, integral) to see what the app changed.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        user = Ui.logInUser1(backend);
        // Granted to the application before any screen starts, so permission checks on
        // READ_PHONE_STATE pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Starts the result page the intent names and returns what it shows. */
    private static String resultPage(Intent started) {
        // Checks the target first, so an intent meant for another screen fails here instead of
        // being started as the result page.
        assertEquals(PayResultActivity.class.getName(), started.getComponent().getClassName());
        // Reads the text of the whole window, so checks see every label on the result page.
        return Screen.text(Ui.start(PayResultActivity.class, started).getWindow().getDecorView());
    }

    private List<JsonObject> rows(String table) {
        return backend.store.rows(table);
    }

    @Test
    public void aPresetRechargeIsOrderedAndPaidThroughAlipay() {
        MoneyFlowActivity flow = Ui.start(MoneyFlowActivity.class);
        // Waits for the six options the backend sends: the preset amounts plus the custom-amount
        // entry, which is the last child.
        Net.waitFor(() -> flow.binding.recyclerTwo.getChildCount() == 6);
        String shown = Screen.text(flow.getWindow().getDecorView());
        // The presets convert at 100 points per yuan, so 10元 shows 1000积分 and the 30元 option
        // chosen below becomes 3000.
        assertTrue(shown.contains("10元\n") && shown.contains("1000积分") && shown.contains("自定义金额"));
        assertTrue(flow.binding.htmlTip.getText().toString().contains("充值金额不可退回"));

        Ui.tap(flow.binding.recyclerTwo, "30元");
        flow.binding.surePay.performClick();
        // With no Alipay result set, the payment is cancelled, but the recharge order already
        // exists: 30.00 yuan, 3000 points, pay_type 1 for the default Alipay option.
        Ui.awaitToast("支付取消");
        JsonObject order = rows("recharges").get(0);
        assertEquals("30.00", Store.s(order, "money"));
        assertEquals("3000", Store.s(order, "integral"));
        assertEquals("1", Store.s(order, "pay_type"));

        // The next Alipay call reports status 9000, which the app treats as paid.
        PayTask.setNextResult("9000");
        // Takes one pending intent off the queue, so the intent read after the successful payment
        // is the result page's.
        Ui.next();
        flow.binding.surePay.performClick();
        Ui.awaitToast("支付成功");
        String result = resultPage(Ui.next());
        // The result page reports the paid amount in points: 3000 for the 30元 option.
        assertTrue(result.contains("支付完成") && result.contains("实付：3000") && result.contains("查看积分明细"));
    }

    /** What WeChat hands the app's pay entry screen after a payment, as the WeChat SDK sends it. */
    private static Intent fromWeChat(int errCode) {
        // Builds a payment response with the given error code and packs it into a bundle addressed
        // to this app's WXPayEntryActivity.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The launch comes from the application context, not an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from there.
        args.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // Returns the intent that MMessageActV2.send started, so the test can start the entry
        // screen with it.
        return Ui.next();
    }

    @Test
    public void aWeChatRechargeCompletesOnlyWhenWeChatReportsItPaid() {
        MoneyFlowActivity flow = Ui.start(MoneyFlowActivity.class);
        Net.waitFor(() -> flow.binding.recyclerTwo.getChildCount() == 6);
        Ui.tap(flow.binding.recyclerTwo, "30元");
        // Choosing WeChat makes the order carry pay_type 2 instead of Alipay's 1.
        flow.binding.checkWx.setChecked(true);
        flow.binding.surePay.performClick();
        // This path shows no toast when the order is placed, so the test waits for the recharge
        // row instead.
        Net.waitFor(() -> rows("recharges").size() == 1);
        assertEquals("2", Store.s(rows("recharges").get(0), "pay_type"));

        // A cancelled WeChat payment closes the entry screen with 支付失败 and starts nothing else.
        Activity failed = Ui.start(WXPayEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertTrue(failed.isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(Ui.next());

        // A successful WeChat payment opens the result page and also closes the recharge screen
        // that placed the order.
        Activity paid = Ui.start(WXPayEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_OK));
        assertTrue(paid.isFinishing());
        assertTrue(resultPage(Ui.next()).contains("支付完成"));
        assertTrue(flow.isFinishing());
    }

    @Test
    public void aCustomRechargeChecksTheAmount() {
        MoneyFlowActivity flow = Ui.start(MoneyFlowActivity.class);
        Net.waitFor(() -> flow.binding.recyclerTwo.getChildCount() == 6);
        // Index 5 is the sixth, custom-amount option; tapping it closes the preset screen and
        // starts PrepaidPhoneActivity.
        flow.binding.recyclerTwo.getChildAt(5).findViewById(R.id.lay_flow).performClick();
        Intent started = Ui.next();
        assertTrue(flow.isFinishing());
        PrepaidPhoneActivity custom = Ui.start(PrepaidPhoneActivity.class, started);
        assertEquals("1元=100积分，充值后积分即时到账", custom.binding.payTip.getText().toString());

        // An empty amount is rejected on the spot with 请输入金额, before any order is placed.
        custom.binding.prePay.performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // Points are the amount times 100 and are shown as a decimal: 12.5 gives 1250.0, while the
        // order stores 12.50 yuan and 1250 points.
        custom.binding.moneyAllScore.setText("12.5");
        assertEquals("1250.0", custom.binding.preScore.getText().toString());
        custom.binding.prePay.performClick();
        Ui.awaitToast("支付取消");
        assertEquals("12.50", Store.s(rows("recharges").get(0), "money"));
        assertEquals("1250", Store.s(rows("recharges").get(0), "integral"));
        custom.binding.moneyAllScore.setText("8.8");
        assertEquals("880.0", custom.binding.preScore.getText().toString());
        custom.binding.prePay.performClick();
        // This toast has the same text as the one before it, so the test counts toasts (请输入金额,
        // 支付取消, 支付取消) to be sure a new one appeared.
        Net.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("880", Store.s(rows("recharges").get(1), "integral"));

        // A non-numeric amount is rejected with 请输入正确的金额.
        custom.binding.moneyAllScore.setText("abc");
        custom.binding.prePay.performClick();
        Ui.awaitToast("请输入正确的金额");
        custom.binding.moneyAllScore.setText("0");
        custom.binding.prePay.performClick();
        // Zero is rejected with the same text as "abc", so again the toast count, now five, shows
        // that a new toast appeared.
        Net.waitFor(() -> ShadowToast.shownToastCount() == 5);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        // Neither rejected amount created an order; only the 12.50 and 8.8 recharges exist.
        assertEquals(2, rows("recharges").size());
    }

    @Test
    public void withdrawingNeedsABoundAccountAVerifiedNameAndThePayPassword() {
        IntegralWithdrawalActivity cash = Ui.start(IntegralWithdrawalActivity.class);
        // Waits for the user's 1000-point balance, which shows the screen has finished loading.
        Net.waitFor(() -> cash.binding.withAllScore.getText().toString().equals("1000"));
        assertEquals("未绑定", cash.binding.withWxCode.getText().toString());
        assertEquals("实名认证：未认证", cash.binding.withAuthCode.getText().toString());
        // With no WeChat account bound, submitting is blocked first with 请绑定微信.
        cash.binding.submitWith.performClick();
        assertEquals("请绑定微信", ShadowToast.getTextOfLatestToast());
        // No login profile is set yet, so the WeChat login fails with 登录失败.
        cash.binding.withWxCode.performClick();
        Ui.awaitToast("登录失败");
        // With a profile queued, binding succeeds: its openid is saved as wx_account and its name
        // replaces 未绑定 in the account field.
        UMShareAPI.setNextProfile(Map.of("name", "小明", "openid", "wx-openid-1", "iconurl", ""));
        cash.binding.withWxCode.performClick();
        Ui.awaitToast("绑定成功");
        assertEquals("wx-openid-1", Store.s(user, "wx_account"));
        Net.waitFor(() -> cash.binding.withWxCode.getText().toString().equals("小明"));
        cash.binding.withZfb.performClick();
        Ui.next();
        // With the Alipay option chosen and no Alipay account, tapping the account field opens
        // BindingPwdActivity.
        cash.binding.withWxCode.performClick();
        assertEquals("BindingPwdActivity", Ui.nextName());

        // Gives the user an Alipay account and a pay password in the store, then opens a new
        // screen so both are loaded.
        user.addProperty("alipay_account", "zfb@example.com");
        user.addProperty("pay_pwd", "654321");
        Ui.next();
        IntegralWithdrawalActivity again = Ui.start(IntegralWithdrawalActivity.class);
        Net.waitFor(() -> again.binding.scoreData.getChildCount() == 4);
        again.binding.withZfb.performClick();
        assertEquals("zfb@example.com", again.binding.withWxCode.getText().toString());
        again.binding.submitWith.performClick();
        // Even with an account, an unverified user is refused with 实名认证未通过.
        assertEquals("实名认证未通过", ShadowToast.getTextOfLatestToast());

        // audit_status 1 is shown as verified (已认证) on the next screen instance.
        user.addProperty("audit_status", "1");
        IntegralWithdrawalActivity third = Ui.start(IntegralWithdrawalActivity.class);
        Net.waitFor(() -> third.binding.withAuthCode.getText().toString().equals("实名认证：已认证"));
        third.binding.withZfb.performClick();
        Ui.tap(third.binding.scoreData, "10元");
        third.binding.submitWith.performClick();
        // Submitting opens a dialog asking for the pay password; the first try uses a wrong one.
        EditText pwd = ShadowDialog.getLatestDialog().findViewById(R.id.pay_pwd);
        pwd.setText("111111");
        Ui.tapDialog("确定");
        Ui.awaitToast("交易密码错误");
        // After the wrong password, submitting again opens a new dialog for the correct password.
        third.binding.submitWith.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pay_pwd)).setText("654321");
        Ui.tapDialog("确定");
        Ui.awaitToast("提现申请已提交");
        // A 10元 withdrawal costs all 1000 points at 100 points per yuan, and the money row records
        // the Alipay account and the amount.
        assertEquals("0", Store.s(user, "integral"));
        JsonObject row = rows("money").get(0);
        assertEquals("zfb@example.com", Store.s(row, "cash_account"));
        assertEquals("10", Store.s(row, "money"));
        String result = resultPage(Ui.next());
        assertTrue(result.contains("提现完成") && result.contains("提现：10") && result.contains("提现成功"));
    }

    /**
     * Adds a non-default address for user 1 to the store and returns the stored row, so callers
     * can edit it, for example to mark it default.
     */
    private JsonObject address() {
        JsonObject a = new JsonObject();
        a.addProperty("user_id", "1");
        a.addProperty("consignee", "张三");
        a.addProperty("mobile", "13800000001");
        a.addProperty("province", "广东省-深圳市-南山区");
        a.addProperty("address", "科技园1号");
        a.addProperty("is_default", "0");
        JsonObject row = backend.store.add("addresses", a);
        // Copies the id the store assigned into address_id, so the row carries it under both keys.
        row.addProperty("address_id", Store.s(row, "id"));
        return row;
    }

    private static PayMoneyActivity confirm(String goodsId) {
        // Opens the order confirmation screen for the goods with the given id.
        return Ui.start(PayMoneyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayMoneyActivity.class).putExtra("id", goodsId));
    }

    @Test
    public void pointsGoodsAreExchangedAfterPickingAnAddress() {
        PayMoneyActivity pay = confirm("1");
        Net.waitFor(() -> pay.binding.goodName.getText().toString().equals("话费充值卡 10元"));
        // With no address the screen shows a placeholder, and 立即兑换 tells us this item is paid in
        // points only.
        assertEquals("暂无地址，请添加您的地址", pay.binding.addressDetails.getText().toString());
        assertEquals("立即兑换", pay.binding.paySure.getText().toString());
        pay.binding.paySure.performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        JsonObject a = address();
        // The address picker is opened in "chose" mode; the test then plays back the picked
        // address as a RESULT_OK result carrying the row converted to a DataBean.
        pay.binding.layChoseAddress.performClick();
        Intent pick = Ui.next();
        assertEquals("chose", pick.getStringExtra("type"));
        AddressAllResponse.DataBean bean = new Gson().fromJson(a, AddressAllResponse.DataBean.class);
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bean", bean));
        assertEquals("广东省-深圳市-南山区 科技园1号", pay.binding.addressDetails.getText().toString());

        // Exchanging spends all 1000 points, creates the order as 待发货 and shows 实付：1000积分 on the
        // result page.
        pay.binding.paySure.performClick();
        Net.waitFor(pay::isFinishing);
        assertEquals("0", Store.s(user, "integral"));
        assertEquals("待发货", Store.s(rows("orders").get(0), "order_status_name"));
        String result = resultPage(Ui.next());
        assertTrue(result.contains("支付结果") && result.contains("实付：1000积分"));
    }

    @Test
    public void goodsWithAPriceArePaidThroughAlipayWithTheDefaultAddress() {
        // Marks the new address as default so the confirmation screen fills it in without the
        // picker.
        address().addProperty("is_default", "1");
        PayMoneyActivity pay = confirm("2");
        Net.waitFor(() -> pay.binding.goodPrice.getText().toString().equals("29.90"));
        assertEquals("张三", pay.binding.addressName.getText().toString());
        assertEquals("确认支付", pay.binding.paySure.getText().toString());
        // This item costs 5000 points plus 29.90 yuan, so with 1000 points the app refuses with
        // 积分不足.
        pay.binding.paySure.performClick();
        Ui.awaitToast("积分不足");

        user.addProperty("integral", "6000");
        pay.binding.payZfb.setChecked(true);
        pay.binding.paySure.performClick();
        // A cancelled Alipay payment still leaves the order in the store as 待付款.
        Ui.awaitToast("支付取消");
        assertEquals("待付款", Store.s(rows("orders").get(0), "order_status_name"));
        PayTask.setNextResult("9000");
        Ui.next();
        pay.binding.paySure.performClick();
        Ui.awaitToast("支付成功");
        assertTrue(resultPage(Ui.next()).contains("实付：5000积分 + 29.90元"));
        // After the successful payment, no order row has pay_type 1.
        assertNull(backend.store.find("orders", "pay_type", "1"));
    }
}
