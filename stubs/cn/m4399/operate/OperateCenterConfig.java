// Stand-in for the recharge service's settings: the builder takes them and keeps none.
package cn.m4399.operate;

import android.content.Context;

public class OperateCenterConfig {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder setDebugEnabled(boolean enabled) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setSupportExcess(boolean support) {
            return this;
        }

        public Builder setGameKey(String key) {
            return this;
        }

        public Builder setGameName(String name) {
            return this;
        }

        public OperateCenterConfig build() {
            return new OperateCenterConfig();
        }
    }
}
