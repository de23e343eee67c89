/*
 * Archive over the file tree at path: the entry stack starts holding only the root entry, and
 * current starts null.
 */
package com.app.lib.core.util.data.archive;

import java.io.File;
import java.util.Stack;

public class FileTreeArchive extends AbstractArchive {

    private Stack<FileTreeEntry> entries = new Stack<>();

    private FileTreeEntry current;

    public FileTreeArchive(String path) {
        file = new File(path);

        entries.add(new FileTreeEntry(this, file, true));

        current = null;

    }

}
