/*
 * Opens the zip file at path for reading; if the file is missing, input stays null while file
 * still records the path.
 */
package com.app.lib.core.util.data.archive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipArchive extends AbstractArchive {

    private ZipOutputStream output = null;

    private ZipInputStream input = null;

    private ZipArchive(String path, boolean isFile) {
        file = new File(path);
        try {
            // ZipInputStream reads nothing on construction, so only the file open can fail here.
            input = new ZipInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            // 打开失败时 input 保持为 null
        }
    }


    public ZipArchive(String path) {
        this(path, false);
    }

}
