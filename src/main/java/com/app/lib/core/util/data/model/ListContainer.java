package com.app.lib.core.util.data.model;

/**
 * 存储对象的线性列表容器
 */
public class ListContainer<T> extends AbstractContainer<T> {

}
