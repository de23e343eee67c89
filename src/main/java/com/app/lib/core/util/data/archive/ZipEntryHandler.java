package com.app.lib.core.util.data.archive;

/**
 * ZipEntry 实现
 */
class ZipEntryHandler implements ArchiveListener {

}
