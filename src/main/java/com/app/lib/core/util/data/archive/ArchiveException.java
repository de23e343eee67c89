/*
 * Unchecked archive error, built from a message, from a cause, or from nothing.
 */
package com.app.lib.core.util.data.archive;

public class ArchiveException extends RuntimeException {

    public ArchiveException(String message) {
        super(message);
    }

    public ArchiveException(Throwable cause) {
        super(cause);
    }

    public ArchiveException() {
        super();
    }

}
