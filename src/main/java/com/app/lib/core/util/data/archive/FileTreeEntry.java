/*
 * One node of a FileTreeArchive, tied to its owner and file; it starts unvisited and enabled, and
 * only owner is final.
 */
package com.app.lib.core.util.data.archive;

import java.io.File;

/** FileTree元素(内部成员) */
class FileTreeEntry implements ArchiveListener {

    final FileTreeArchive owner;

    public File file;

    public boolean visited;

    public boolean enabled;

    public FileTreeEntry(FileTreeArchive owner, File file, boolean flag) {
        this.owner = owner;
        this.file = file;
        visited = false;
        enabled = true;
    }
}
