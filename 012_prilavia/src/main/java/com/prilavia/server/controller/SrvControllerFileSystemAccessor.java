package com.prilavia.server.controller;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.FileSystems;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives the disk space of the file system roots for the system stats. The standard roots are the
 * ones java.io.File lists (on Unix only "/"); the enhanced roots are every file store (mount) of
 * the default file system.
 */
final class SrvControllerFileSystemAccessor {

    /**
     * One root and its space, read afresh on each call.
     */
    static abstract class FileRoot {
        abstract String getPath();

        abstract long getTotalSpace();

        abstract long getUsableSpace();

        abstract long getFreeSpace();
    }

    private static final class StandardFileRoot extends FileRoot {
        private final File root;

        StandardFileRoot(File root) {
            this.root = root;
        }

        String getPath() { return root.getPath(); }

        long getTotalSpace() { return root.getTotalSpace(); }

        long getUsableSpace() { return root.getUsableSpace(); }

        long getFreeSpace() { return root.getFreeSpace(); }
    }

    private static final class StoreFileRoot extends FileRoot {
        private final FileStore store;

        StoreFileRoot(FileStore store) {
            this.store = store;
        }

        /**
         * A store is reported by its toString() form, not by a plain mount path.
         */
        String getPath() { return store.toString(); }

        long getTotalSpace() {
            // An IOException while reading a store is reported as 0 space, so one unreadable mount
            // does not fail the whole stats collection.
            try { return store.getTotalSpace(); } catch (IOException e) { return 0; }
        }

        long getUsableSpace() {
            try { return store.getUsableSpace(); } catch (IOException e) { return 0; }
        }

        long getFreeSpace() {
            // Free space here is the store's unallocated space, which can be larger than the
            // usable space.
            try { return store.getUnallocatedSpace(); } catch (IOException e) { return 0; }
        }
    }

    private SrvControllerFileSystemAccessor() {}

    static FileRoot[] getStandardFileRoots() {
        // If listRoots() returns no roots, the result is an empty array.
        File[] roots = File.listRoots();
        FileRoot[] fileRoots = new FileRoot[roots.length];
        for (int i = 0; i < roots.length; i++) {
            fileRoots[i] = new StandardFileRoot(roots[i]);
        }
        return fileRoots;
    }

    static boolean areEnhandedFileSystemRootsAvailable() {
        // This is true when the default file system reports at least one file store.
        return FileSystems.getDefault().getFileStores().iterator().hasNext();
    }

    /**
     * The file stores, or the standard roots when there are none.
     */
    static FileRoot[] getEnhancedFileRootsIfAvailable() {
        List<FileRoot> fileRoots = new ArrayList<FileRoot>();
        for (FileStore store : FileSystems.getDefault().getFileStores()) {
            fileRoots.add(new StoreFileRoot(store));
        }
        // If there are no stores, this falls back to the java.io.File roots, so the result is the
        // same as getStandardFileRoots().
        return fileRoots.isEmpty() ? getStandardFileRoots() : fileRoots.toArray(new FileRoot[fileRoots.size()]);
    }
}
