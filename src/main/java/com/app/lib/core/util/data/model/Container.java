package com.app.lib.core.util.data.model;

/**
 * 可以存储数据的对象的顶级接口
 */
public interface Container {

}
