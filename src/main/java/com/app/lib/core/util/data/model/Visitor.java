/*
 * Generic interface with type parameter T that declares no methods.
 */
package com.app.lib.core.util.data.model;

public interface Visitor<T> {

}
