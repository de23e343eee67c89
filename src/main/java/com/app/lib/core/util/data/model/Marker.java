package com.app.lib.core.util.data.model;

/**
 * 基本类型接口
 */
public interface Marker {

}
