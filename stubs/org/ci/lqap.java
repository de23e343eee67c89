// Stand-in for an outside billing helper of unknown purpose: it does nothing.
package org.ci;

import android.app.Activity;

public class lqap {

    public static void dm(Activity activity) {
    }

    public static void cc() {
    }

    public static void dd(int resultCode, String billingIndex) {
    }
}
