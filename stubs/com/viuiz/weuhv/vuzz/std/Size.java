// Stand-in for the ad SDK's banner sizes.
package com.viuiz.weuhv.vuzz.std;

public enum Size {
    FIT_SCREEN
}
