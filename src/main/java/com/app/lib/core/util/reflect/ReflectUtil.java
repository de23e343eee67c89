/*
 * Final class whose private constructor blocks both instantiation and subclassing.
 */
package com.app.lib.core.util.reflect;

public final class ReflectUtil {
    /** 私有构造函数，防止实例化 */
    private ReflectUtil() {
    }
}
