/*
 * Declares the native static callbacks into the game engine: exit, payment success and four video
 * rewards; the tests swap them for the recording ShadowJavaCallCpp.
 */
package com.pelmevia.xiaoxiaole;

/** 游戏引擎（libcocos2dcpp）的入口 */
public class JavaCallCpp {

    public static native void ExitGame();

    public static native void PayScucess();

    public static native void VideoAward();

    public static native void VideoLottery();

    public static native void VideoDouble();

    public static native void VideoHongbao();
}
