package com.app.lib.core.util.data.model;

/**
 * 可以存储数据的对象的基本抽象类
 */
public abstract class AbstractContainer<T> implements Container {

}
