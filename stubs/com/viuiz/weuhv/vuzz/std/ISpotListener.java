// Stand-in for the ad SDK's interstitial listener.
package com.viuiz.weuhv.vuzz.std;

public interface ISpotListener {
    void onShow();

    void onShowFail(int code);

    void onLoadSucc();

    void onLoadFail(int code);

    void onClose();

    void onClick();
}
