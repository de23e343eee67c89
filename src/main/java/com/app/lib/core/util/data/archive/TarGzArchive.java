/*
 * Opens a gzip-compressed tar either for reading, from a stream or a file path, or for writing to
 * a stream, using the Ant tar classes. Opening errors are swallowed, so a failed construction
 * leaves that field null and callers must check it. Only the path constructor sets file.
 */
package com.app.lib.core.util.data.archive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.tools.tar.TarInputStream;
import org.apache.tools.tar.TarOutputStream;

public class TarGzArchive extends AbstractArchive {

    private TarInputStream input = null;

    private TarOutputStream output = null;

    public TarGzArchive(InputStream data) {
        try {
            // GZIPInputStream reads the gzip header here, so non-gzip data raises IOException; the
            // caller keeps ownership of data.
            input = new TarInputStream(new GZIPInputStream(data));
        } catch (FileNotFoundException e) {
            // 打开失败时 input 保持为 null
        } catch (IOException e) {
            // 打开失败时 input 保持为 null
        }
    }

    public TarGzArchive(OutputStream data) {
        try {
            output = new TarOutputStream(new GZIPOutputStream(data));
            // Names longer than the tar header's 100-character name field are written with the GNU
            // long-name extension instead of being rejected.
            output.setLongFileMode(TarOutputStream.LONGFILE_GNU);
        } catch (FileNotFoundException e) {
            // 打开失败时 output 保持为 null
        } catch (IOException e) {
            // 打开失败时 output 保持为 null
        }
    }

    private TarGzArchive(String path, boolean isFile) {
        file = new File(path);
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            input = new TarInputStream(new GZIPInputStream(stream));
        } catch (FileNotFoundException e) {
            // 打开失败时 input 保持为 null
        } catch (IOException e) {
            // 打开失败时 input 保持为 null，关闭已打开的文件
            try {
                // Reached only after the file opened, since a failed open throws
                // FileNotFoundException, so stream is non-null and is closed here.
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public TarGzArchive(String path) {
        this(path, false);
    }

}
