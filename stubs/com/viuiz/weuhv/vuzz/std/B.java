// Stand-in for the ad SDK's banner: a placeholder, a word on a solid background.
package com.viuiz.weuhv.vuzz.std;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class B {

    public static View b(Context context, String adId, Size size, Object listener) {
        TextView banner = new TextView(context);
        banner.setText("广告");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        return banner;
    }
}
