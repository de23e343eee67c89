// Stand-in for the remote switch service: 0 and {0, 0, 0} until a test's own call to
// setNumbers sets others.
package com.theKezi;

import android.app.Activity;
import android.content.Context;

public class decode {

    private static int number = 0;

    private static int[] switchNumbers = {0, 0, 0};

    public static void setNumbers(int number, int[] switchNumbers) {
        decode.number = number;
        decode.switchNumbers = switchNumbers.clone();
    }

    public static void init(Context context, Activity activity, String appId, String channelId) {
    }

    public static int getNumber() {
        return number;
    }

    public static int[] getSwitchNumber() {
        return switchNumbers;
    }
}
