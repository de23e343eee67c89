/*
 * An Application subclass that adds nothing, so Android's default application behaviour applies.
 */
package com.pelmevia.xiaoxiaole;

import android.app.Application;

public class CmgameApplication extends Application {
}
