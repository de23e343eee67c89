// Stand-in for the SMS billing SDK. Billing answers unpaid (code 2) unless a test's own call
// to setNextResult set the next answer, for that one call only.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class GameInterface {

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    private static int nextCode = 2;

    private static Object nextObj = null;

    public static void setNextResult(int code, Object obj) {
        nextCode = code;
        nextObj = obj;
    }

    public static void initializeApp(Activity activity) {
    }

    /**
     * The payType and cpParam arguments are ignored here, and the callback runs at once with no
     * payment screen, whereas the billing SDK shows one before it answers.
     */
    public static void doBilling(Context context, int payType, String billingIndex, String cpParam,
                                 IPayCallback callback) {
        int code = nextCode;
        Object obj = nextObj;
        setNextResult(2, null);
        callback.onResult(code, billingIndex, obj);
    }

    public static void exit(Context context, final GameExitCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle("退出游戏")
                .setPositiveButton("退出", (dialog, which) -> callback.onConfirmExit())
                .setNegativeButton("取消", (dialog, which) -> callback.onCancelExit())
                .show();
    }
}
