package com.app.lib.core.util.data.archive;

/**
 * TarEntry 实现
 */
class TarEntryHandler implements ArchiveListener {

}
