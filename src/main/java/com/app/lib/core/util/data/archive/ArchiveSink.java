/*
 * Empty interface declaring no members, so it only marks a type.
 */
package com.app.lib.core.util.data.archive;

public interface ArchiveSink {

}
