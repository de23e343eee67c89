package com.app.lib.core.util.data.model;

/**
 * 提供基本可用功能的记录类型
 */
public class SimpleRecord extends BaseRecord {

}
