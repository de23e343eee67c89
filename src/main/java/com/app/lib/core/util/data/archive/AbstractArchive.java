/*
 * Base for every archive type here; file is set only by path-based constructors.
 */
package com.app.lib.core.util.data.archive;

import java.io.File;

public abstract class AbstractArchive implements ArchiveSource {

    protected File file = null;
}
