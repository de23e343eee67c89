// Stand-in for the ad SDK's video listener.
package com.viuiz.weuhv.vuzz.std;

public interface IVideoListener {
    void onReady(boolean ready);

    void onPlayStart();

    void onPlayInterrupted();

    void onPlayFail(int code);

    void onPlayCompleted();

    void onClose();

    void onClick();
}
