// Stand-in for the ad SDK's rewarded videos: a video loaded for an id is played later on the
// main looper, never inside sL, and loaded again once the play ends.
package com.viuiz.weuhv.vuzz.std;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class V {

    private static final Map<String, IVideoListener> loaded = new HashMap<>();

    public static void l(Context context, String videoId, IVideoListener listener) {
        loaded.put(videoId, listener);
        listener.onReady(true);
    }

    public static boolean iR(Context context, String videoId) {
        return loaded.containsKey(videoId);
    }

    public static void sL(final Activity activity, final String videoId) {
        final IVideoListener listener = loaded.remove(videoId);
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onPlayStart();
            listener.onPlayCompleted();
            listener.onClose();
            l(activity, videoId, listener);
        });
    }
}
