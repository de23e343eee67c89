/*
 * Loads a class whose name is decoded, builds it through its zero-parameter constructor and calls
 * one decoded method on it with id.
 */
package com.app.lib.core.util.reflect;

import android.content.res.AssetManager;

import com.app.lib.core.util.text.StringDecoder;

/**
 * 通过反射创建 AssetManager 实例，并以给定参数调用其方法
 */
public class AssetLoader {

    public static AssetManager open(String id) {
        Reflector reflector = Reflector.forName(StringDecoder.decode("", "")).newInstance();
        reflector.callMethod(StringDecoder.decode("", ""), new Object[]{id});
        // Returns the created instance itself; the value returned by callMethod is ignored.
        return (AssetManager) reflector.object;
    }

}
