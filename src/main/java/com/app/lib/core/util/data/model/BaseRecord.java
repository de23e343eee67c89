package com.app.lib.core.util.data.model;

/**
 * 代表所有可存储数据的记录类型(包括元数据)
 */
public abstract class BaseRecord {

}
