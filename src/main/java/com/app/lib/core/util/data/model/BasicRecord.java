package com.app.lib.core.util.data.model;

/**
 * 不带其他功能的基本记录类型
 */
public class BasicRecord implements Marker {

}
