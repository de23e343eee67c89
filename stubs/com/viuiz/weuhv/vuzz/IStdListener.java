// Stand-in for the ad SDK's init listener.
package com.viuiz.weuhv.vuzz;

public interface IStdListener {
    void notifyFirstInit();

    void notifyPreInitDone();

    void notifyInitDone();

    void notifyInitFail();
}
