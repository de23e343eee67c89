// Stand-in for the ad SDK's interstitial: a plain dialog that tells its listener onShow,
// and onClose when it is closed.
package com.viuiz.weuhv.vuzz.std;

import android.app.Activity;
import android.app.AlertDialog;

public class SP {

    public static void s(Activity activity, String adId, final ISpotListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("插屏广告")
                .setNegativeButton("关闭", null)
                .setOnDismissListener(dialog -> listener.onClose())
                .show();
        listener.onShow();
    }
}
