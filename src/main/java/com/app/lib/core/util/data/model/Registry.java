/*
 * Empty class with no fields or methods; only the default constructor exists.
 */
package com.app.lib.core.util.data.model;

public class Registry {

}
