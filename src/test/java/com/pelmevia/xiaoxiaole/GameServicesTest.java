/*
 * Drives the game activity under Robolectric with the ad, billing and engine stubs. Events from
 * sendEvent are handled on the main looper, so each send idles it before checking dialogs, toasts
 * or the engine calls that ShadowJavaCallCpp records. A fresh activity is set up before every
 * test, after the static call list is cleared so no earlier test's calls remain. The tests cover
 * the interstitial, four rewarded videos, the exit dialog, opening a web page, the engine's
 * queries on SIM, storage and version, and releasing the recharge service on destroy.
 */
package com.pelmevia.xiaoxiaole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.List;

import org.cocos2dx.lib.ShadowJavaCallCpp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Ads, exit, the web page, the engine's queries and the lifecycle of the game activity. */
@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {

    private ActivityController<fruitxiaoxiao> controller;

    private fruitxiaoxiao activity;

    @Before
    public void launch() {
        ShadowJavaCallCpp.calls.clear();
        controller = Robolectric.buildActivity(fruitxiaoxiao.class).setup();
        activity = controller.get();
    }

    private static void idle() {
        // Runs every task posted to the main looper, including the video plays that the V stub
        // posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(int event) {
        fruitxiaoxiao.sendEvent(event);
        idle();
    }

    @Test
    public void interstitialEventShowsTheAd() {
        // The SP stub shows the interstitial as a dialog carrying this message.
        send(101);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertEquals("插屏广告", shadowOf(ad).getMessage().toString());
    }

    @Test
    public void rewardedVideosRewardTheEngineOnceCompleted() {
        // Idling after each send lets that play finish and reload before the next event, so each
        // of the four events gives exactly one reward, in send order.
        send(102);
        send(103);
        send(104);
        send(105);
        assertEquals(List.of("VideoAward", "VideoLottery", "VideoDouble", "VideoHongbao"),
                ShadowJavaCallCpp.calls);
    }

    @Test
    public void noVideoReadyShowsToastAndGivesNoReward() {
        // Both events are sent before any idling: the first takes the loaded video, and the V stub
        // reloads only once its posted play has run. The second therefore finds no video ready and
        // shows the toast instead of a reward.
        fruitxiaoxiao.sendEvent(102);
        fruitxiaoxiao.sendEvent(103);
        idle();
        assertEquals("没有视频可以播放,请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("VideoAward"), ShadowJavaCallCpp.calls);
    }

    @Test
    public void openWebStartsViewIntentForTheUrl() {
        fruitxiaoxiao.MyOpenWeb("https://example.com/game");
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/game", intent.getDataString());
    }

    @Test
    public void exitConfirmTellsTheEngineAndCancelShowsToast() {
        fruitxiaoxiao.exitGame();
        idle();
        // Cancelling reaches onCancelExit through the GameInterface stub; the engine is told
        // nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowJavaCallCpp.calls.isEmpty());

        fruitxiaoxiao.exitGame();
        idle();
        // Confirming reaches onConfirmExit, which ends in exactly one ExitGame call.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("ExitGame"), ShadowJavaCallCpp.calls);
    }

    @Test
    public void extraValueFollowsTheSimState() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Only a ready SIM gives 0; both absent and unknown give 1.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        assertEquals(0, fruitxiaoxiao.getExtraValue());
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals(1, fruitxiaoxiao.getExtraValue());
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_UNKNOWN);
        assertEquals(1, fruitxiaoxiao.getExtraValue());
    }

    @Test
    public void storageAndVersionQueriesAnswerTheEngine() {
        // Storage counts as present only while mounted, and when unmounted the path is an empty
        // string rather than null.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(fruitxiaoxiao.isSDExist());
        assertEquals(Environment.getExternalStorageDirectory().toString(), fruitxiaoxiao.getSDPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertFalse(fruitxiaoxiao.isSDExist());
        assertEquals("", fruitxiaoxiao.getSDPath());

        assertEquals("1.0.0", fruitxiaoxiao.getGameVersion());
        assertEquals(10009, fruitxiaoxiao.getChannelState());
        assertEquals(0, fruitxiaoxiao.geAdTipsState());
    }

    @Test
    public void lifecycleRunsAndDestroyReleasesTheRechargeService() {
        assertNotNull(activity.mOpeCenter);
        // The recharge service is created during setup and its reference is cleared by destroy,
        // after an extra pause and resume.
        controller.pause().resume().pause().stop().destroy();
        assertNull(activity.mOpeCenter);
    }
}
