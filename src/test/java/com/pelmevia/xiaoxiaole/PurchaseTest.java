/*
 * Drives item purchases through sendEvent. An item event shows a payment-choice dialog unless
 * review state is on; the SMS choice goes through GameInterface billing and the other choice
 * through the SingleOperateCenter recharge. Every payment that succeeds tells the engine
 * PayScucess once, and each delivered recharge order appears as a log line under the tag test.
 * Each test starts with review state off, no paid recharge pending and the call list cleared,
 * since all three are static and outlive a test.
 */
package com.pelmevia.xiaoxiaole;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;
import cn.m4399.operate.SingleOperateCenter;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.ShadowJavaCallCpp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Buying items by SMS billing or the recharge service, and each delivery told to the engine. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void launch() {
        ShadowJavaCallCpp.calls.clear();
        fruitxiaoxiao.setReviewStateToJava(0);
        SingleOperateCenter.setPaid(false);
        Robolectric.buildActivity(fruitxiaoxiao.class).setup();
    }

    private static void send(int event) {
        fruitxiaoxiao.sendEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(int event, int choice) {
        send(event);
        // clickOnItem picks a list entry by position: 0 is SMS payment, 1 is other payment.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> deliveredOrders() {
        List<String> orders = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("test")) {
            // Only lines starting with this text count, so other output under the same tag is
            // ignored.
            if (item.msg.startsWith("单机充值发放物品")) {
                orders.add(item.msg);
            }
        }
        return orders;
    }

    @Test
    public void paymentChoiceOffersOtherPaymentExceptForItemNine() {
        send(13);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择支付", shadowOf(dialog).getTitle().toString());
        assertArrayEquals(new CharSequence[]{"短信支付", "其他支付"}, shadowOf(dialog).getItems());

        // Event 10 offers the SMS choice alone, unlike event 13.
        send(10);
        assertArrayEquals(new CharSequence[]{"短信支付"},
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    @Test
    public void smsBillingPaysOnlyWhenBillingAnswersPaid() {
        // With no result primed, the billing stub answers code 2, which gives a failure toast and
        // no payment.
        choose(13, 0);
        assertEquals("购买道具：[003] 失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowJavaCallCpp.calls.isEmpty());

        // Code 1 with "0" counts as paid: a success toast and one PayScucess.
        GameInterface.setNextResult(1, "0");
        choose(13, 0);
        assertEquals("购买道具：[003] 成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("PayScucess"), ShadowJavaCallCpp.calls);

        // Code 1 with "10" is shown as a timeout and adds no call, so code 1 alone does not mean
        // paid.
        GameInterface.setNextResult(1, "10");
        choose(13, 0);
        assertEquals("短信计费超时", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("PayScucess"), ShadowJavaCallCpp.calls);
    }

    @Test
    public void otherPaymentRechargesAtTheItemsPriceAndTitle() {
        // The recharge stub delivers before reporting success, and the logged order carries item
        // 13's price 6 and title 70钻石.
        SingleOperateCenter.setPaid(true);
        choose(13, 1);
        assertEquals(List.of("PayScucess"), ShadowJavaCallCpp.calls);
        assertEquals(1, deliveredOrders().size());
        assertTrue(deliveredOrders().get(0).contains("price=6, title=70钻石"));

        // The previous recharge used up setPaid, so this one is unpaid: no call and no new
        // delivery.
        choose(13, 1);
        assertEquals(List.of("PayScucess"), ShadowJavaCallCpp.calls);
        assertEquals(1, deliveredOrders().size());
    }

    @Test
    public void reviewModeBillsAtOnceAndFallsBackToRecharge() {
        fruitxiaoxiao.setReviewStateToJava(1);
        SingleOperateCenter.setPaid(true);
        // In review state, event 12 bills by SMS at once with no dialog. The billing stub's unpaid
        // default gives the failure toast, and then the recharge runs, is paid, delivers and pays.
        send(12);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("购买道具：[002] 失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("PayScucess"), ShadowJavaCallCpp.calls);
        assertTrue(deliveredOrders().get(0).contains("price=4, title=44钻石"));

        SingleOperateCenter.setPaid(true);
        // Code 3 is reported as a cancel, and the paid recharge that follows still pays again.
        GameInterface.setNextResult(3, null);
        send(12);
        assertEquals("购买道具：[002] 取消！", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("PayScucess", "PayScucess"), ShadowJavaCallCpp.calls);

        // With both stubs back at their unpaid defaults, event 10 adds neither a call nor a
        // delivery.
        send(10);
        assertEquals(List.of("PayScucess", "PayScucess"), ShadowJavaCallCpp.calls);
        assertEquals(2, deliveredOrders().size());
    }

    @Test
    public void cancellingThePaymentChoiceShowsTheInterstitial() {
        send(13);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button of the choice dialog leads to the interstitial, which must be a
        // different dialog from the choice.
        choice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(choice, ad);
        assertTrue(ad.isShowing());
        assertEquals("插屏广告", shadowOf(ad).getMessage().toString());
    }
}
