package com.app.lib.core.util.data.model;

/**
 * 可以存储多种类型数据的元素
 */
public class GenericRecord<T> extends AbstractContainer<T> {

}
