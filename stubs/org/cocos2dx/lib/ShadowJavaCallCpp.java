// Stand-in for the engine's native side of JavaCallCpp: a Robolectric shadow that records
// the name of each call, in order, in calls.
package org.cocos2dx.lib;

import com.pelmevia.xiaoxiaole.JavaCallCpp;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JavaCallCpp.class)
public class ShadowJavaCallCpp {

    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void ExitGame() {
        calls.add("ExitGame");
    }

    @Implementation
    protected static void PayScucess() {
        calls.add("PayScucess");
    }

    @Implementation
    protected static void VideoAward() {
        calls.add("VideoAward");
    }

    @Implementation
    protected static void VideoLottery() {
        calls.add("VideoLottery");
    }

    @Implementation
    protected static void VideoDouble() {
        calls.add("VideoDouble");
    }

    @Implementation
    protected static void VideoHongbao() {
        calls.add("VideoHongbao");
    }
}
