/*
 * Declares no members of its own, so all it has comes from Visitor.
 */
package com.app.lib.core.util.data.model;

class MapContainerVisitor implements Visitor {

}
