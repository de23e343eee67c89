// Stand-in for the ad SDK's settings.
package com.viuiz.weuhv.vuzz;

public class Cfg {

    public String mChannelID;
}
