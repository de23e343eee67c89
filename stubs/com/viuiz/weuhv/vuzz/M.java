// Stand-in for the ad SDK's entry: init reports done to its listener at once.
package com.viuiz.weuhv.vuzz;

import android.content.Context;

public class M {

    public static void c(Context context, Cfg cfg) {
    }

    public static void ism(Context context, String appId, String appSecret) {
    }

    public static void itd(Context context, String appId, String appSecret, IStdListener listener) {
        listener.notifyInitDone();
    }
}
