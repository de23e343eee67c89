/*
 * Generic container that adds nothing to AbstractContainer, which implements Container.
 */
package com.app.lib.core.util.data.model;

public class MapContainer<T> extends AbstractContainer<T> {

}
