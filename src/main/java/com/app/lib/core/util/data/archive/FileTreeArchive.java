package com.app.lib.core.util.data.archive;

import java.io.File;
import java.util.Stack;

public class FileTreeArchive extends AbstractArchive {

    private Stack<FileTreeEntry> entries = new Stack<>();

    private FileTreeEntry current;

    public FileTreeArchive(String path) {
        FileTreeEntry entry;
        file = new File(path);

        entry = new FileTreeEntry(this, file, true);

        entries.add(entry);

        current = null;

    }

}
