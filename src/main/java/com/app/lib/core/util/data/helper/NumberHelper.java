/*
 * Holds no state; its only member is an empty public constructor.
 */
package com.app.lib.core.util.data.helper;

/**
 * 对象数据录入/提取时的修饰助手（数值类型）
 */
public class NumberHelper {

    public NumberHelper() {

    }
}
