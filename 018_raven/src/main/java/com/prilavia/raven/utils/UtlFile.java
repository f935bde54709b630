package com.prilavia.raven.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

/**
 * File helpers for the Raven tools: template copies, directory copies and deletes.
 */
public final class UtlFile {
    private UtlFile() {
    }

    /**
     * Copies a text file, replacing each @{key} in it with the value of that key in the given
     * properties. The destination is always overwritten.
     */
    public final static void copyFile(File src, File dest, Properties properties) throws IOException {
        // Decoding here and encoding at the write both use the platform default charset.
        String text = new String(Files.readAllBytes(src.toPath()));
        for (String key : properties.stringPropertyNames()) {
            // Keys are replaced in the property set's iteration order, so a value that itself
            // holds another @{key} is expanded only if that key comes later. A placeholder with no
            // matching property stays in the text.
            text = text.replace("@{" + key + "}", properties.getProperty(key));
        }
        Files.write(dest.toPath(), text.getBytes());
    }

    /**
     * Copies a directory and everything below it, replacing files that already exist in the
     * destination and keeping any other files there.
     */
    public final static void copyDirectory(File src, File dest) throws IOException {
        if (!src.isDirectory()) throw new IOException("'" + src + "' is not a directory");
        if (!dest.isDirectory() && !dest.mkdirs()) throw new IOException("Failed to create directory '" + dest + "'");
        for (File entry : src.listFiles()) {
            File target = new File(dest, entry.getName());
            if (entry.isDirectory()) {
                copyDirectory(entry, target);
            } else {
                // COPY_ATTRIBUTES carries each file's attributes, such as its modification time,
                // over to the copy.
                Files.copy(entry.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    /**
     * Deletes a directory and everything below it. A symbolic link is deleted itself, never
     * followed.
     */
    public final static void deleteDirectory(File dir) throws IOException {
        File[] entries = dir.listFiles();
        if (entries != null) {
            for (File entry : entries) {
                // A link to a directory is deleted as a plain entry, so the directory it points to
                // is left as it is.
                if (entry.isDirectory() && !Files.isSymbolicLink(entry.toPath())) deleteDirectory(entry);
                else if (!entry.delete()) throw new IOException("Failed to delete '" + entry + "'");
            }
        }
        // The exists check lets a directory that is already gone pass without error; listFiles
        // returns null for it above.
        if (dir.exists() && !dir.delete()) throw new IOException("Failed to delete '" + dir + "'");
    }
}
