/*
 * Identifies a spot in a source resource by URL, with an optional line and start column. It
 * supports display, lookup of the backing file and export as a map. Unset positions hold NOT_SET,
 * and only the URL is required. No method changes columnEnd after construction.
 */
package com.prilavia.build.codegen;

import com.prilavia.adm.plugin.AdmMappable;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.NullArgumentException;

public final class CgCodeSource implements AdmMappable {

    public static final int NOT_SET=-1;

    private final URL url;
    private int line = NOT_SET;
    private int columnStart = NOT_SET;
    private int columnEnd = NOT_SET;

    public CgCodeSource(URL url) {
        // Rejecting null here means url is never null in the other methods.
        if (url == null) {
            throw new NullArgumentException("'url' is required.");
        }
        this.url = url;
    }

    public CgCodeSource(URL url, int line, int columnStart) {
        this(url);
        this.line = line;
        this.columnStart = columnStart;
    }

    public URL getUrl() {
        return url;
    }

    /**
     * The URL must convert to a URI that File accepts, such as a file: URL. Otherwise toURI or the
     * File constructor throws, and a file that does not exist gives an IOException.
     */
    public final File getFile() throws URISyntaxException,IOException {
        URI uri = url.toURI();
        File retVal = new File(uri);
        if (!retVal.exists()) {
            throw new IOException("File cannot be retrieved by URL " + url);
        }
        return retVal;
    }

    public int getLine() {
        return line;
    }

    public int getColumnStart() {
        return columnStart;
    }

    public int getColumnEnd() {
        return columnEnd;
    }

    @Override
    public String toString() {
        String retVal = url.toString();
        if (line > NOT_SET) {
            retVal = String.format("%s [%d:%d]",url,line,columnStart);
        }
        return retVal;
    }

    @Override
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (obj instanceof CgCodeSource) {
            CgCodeSource other = (CgCodeSource)obj;
            // URLs are compared by reference, not URL.equals, so equal but distinct URL objects
            // make two sources unequal. hashCode matches this by hashing the URL's identity.
            retVal = url == other.url
                && line == other.line
                && columnStart == other.columnStart
                && columnEnd == other.columnEnd;
        }
        return retVal;
    }

    @Override
    public int hashCode() {
        int retVal = System.identityHashCode(url);
        retVal = 31 * retVal + line;
        retVal = 31 * retVal + columnStart;
        retVal = 31 * retVal + columnEnd;
        return retVal;
    }

    @Override
    public Map<String,Object> toMap() {
        // TreeMap orders the keys alphabetically (columnEnd, columnStart, line, url), and the int
        // positions are boxed, NOT_SET included.
        Map<String,Object> retVal = new TreeMap<String,Object>();
        retVal.put("url",url);
        retVal.put("line",line);
        retVal.put("columnStart",columnStart);
        retVal.put("columnEnd",columnEnd);
        return retVal;
    }
}
