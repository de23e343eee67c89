/*
 * Its only constructor is private, so no outside code can create one.
 */
package com.app.lib.core.util.reflect;

/** 代表 null 参数的占位类型 */
class NullArgument {

    private NullArgument() {
    }

}
