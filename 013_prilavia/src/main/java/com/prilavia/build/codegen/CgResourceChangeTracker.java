package com.prilavia.build.codegen;

import com.prilavia.ci.ProductInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

/**
 * Tracks what a code generation run read (the model file and the files it imports, each with a
 * digest of its content), the generation's input options and the product version, and saves them
 * to a manifest in the output directory. A tracker loaded from a previous run's manifest tells
 * whether anything changed since, so an incremental build can skip an unchanged generation.
 */
public final class CgResourceChangeTracker {

    /**
     * A source file read by the generation and the files it imports.
     */
    public final class ModelSourceFile {
        /**
         * Inner class so importFile can register the import with the enclosing tracker.
         */
        private final URL url;
        private final Set<URL> imports = new LinkedHashSet<URL>();

        ModelSourceFile(URL url) {
            this.url = url;
        }

        public final URL getUrl() {
            return url;
        }

        public final Set<URL> getImports() {
            return imports;
        }

        /**
         * Records that this file imports the given file, which is tracked too.
         */
        public final void importFile(URL importUrl) {
            imports.add(importUrl);
            // Registering the import means save also writes its digest to the manifest.
            getSourceFile(importUrl);
        }
    }

    private static final String PARSE_INFO_PREFIX = "parseInfo.";
    private static final String SOURCE_PREFIX = "source.";
    private static final String MODEL_URL = "modelUrl";
    private static final String PRODUCT_VERSION = "productVersion";

    private final File outDir;
    private final URL modelUrl;
    private final Map<String, String> parseInfo;
    private final ProductInfo productInfo;
    /**
     * Keyed by URL, so a file imported several times is tracked once, in first-seen order.
     */
    private final Map<URL, ModelSourceFile> sourceFiles = new LinkedHashMap<URL, ModelSourceFile>();
    private final boolean changed;

    private CgResourceChangeTracker(File outDir, URL modelUrl, Map<String, String> parseInfo, ProductInfo productInfo, boolean changed) {
        this.outDir = outDir;
        this.modelUrl = modelUrl;
        this.parseInfo = parseInfo;
        this.productInfo = productInfo;
        this.changed = changed;
    }

    /**
     * Creates a tracker for a generation about to run, tracking the model file.
     */
    public static final CgResourceChangeTracker forNewCodeGeneration(File outDir, URL modelUrl, Map<String, String> parseInfo, ProductInfo productInfo) {
        // A new generation always counts as changed.
        CgResourceChangeTracker retVal = new CgResourceChangeTracker(outDir, modelUrl, parseInfo, productInfo, true);
        retVal.getSourceFile(modelUrl);
        return retVal;
    }

    /**
     * Loads the manifest the previous generation of the model into outDir saved, and compares it
     * with the given input options, product version and the current content of the files it
     * lists. There is a change when there is no manifest or anything differs.
     */
    public static final CgResourceChangeTracker fromPreviousCodeGeneration(File outDir, URL modelUrl, Map<String, String> parseInfo, ProductInfo productInfo) throws IOException {
        // The loaded tracker starts with no tracked files; a save writes only files tracked
        // afterwards.
        return new CgResourceChangeTracker(outDir, modelUrl, parseInfo, productInfo, isChanged(outDir, modelUrl, parseInfo, productInfo));
    }

    private static boolean isChanged(File outDir, URL modelUrl, Map<String, String> parseInfo, ProductInfo productInfo) throws IOException {
        File manifest = manifestFile(outDir, modelUrl);
        // No manifest, for example on a first run or after the output directory was cleared.
        if (!manifest.exists()) {
            return true;
        }
        Properties props = new Properties();
        InputStream in = new FileInputStream(manifest);
        try {
            props.load(in);
        }
        finally {
            in.close();
        }
        // A property missing from the manifest reads as null and so counts as a change.
        if (!modelUrl.toString().equals(props.getProperty(MODEL_URL)) || !version(productInfo).equals(props.getProperty(PRODUCT_VERSION))) {
            return true;
        }
        Map<String, String> savedParseInfo = new TreeMap<String, String>();
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith(PARSE_INFO_PREFIX)) {
                savedParseInfo.put(key.substring(PARSE_INFO_PREFIX.length()), props.getProperty(key));
            }
        }
        // Null options count as no options; only the saved entries with the prefix take part.
        if (!savedParseInfo.equals(new TreeMap<String, String>(parseInfo == null ? new TreeMap<String, String>() : parseInfo))) {
            return true;
        }
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith(SOURCE_PREFIX)) {
                String digest;
                try {
                    // The key holds the URL string save wrote after the prefix.
                    digest = digest(new URL(key.substring(SOURCE_PREFIX.length())));
                }
                catch (IOException ex) {
                    // A listed file that can no longer be read counts as changed.
                    return true;
                }
                if (!digest.equals(props.getProperty(key))) {
                    return true;
                }
            }
        }
        // Same model, version, options and file contents as the saved run.
        return false;
    }

    /**
     * @return true if the generation's inputs changed since the previous generation (always true
     * for a tracker of a new generation)
     */
    public final boolean isChanged() {
        return changed;
    }

    /**
     * @return the tracked source file for the url, tracking it if it is not yet
     */
    public final ModelSourceFile getSourceFile(URL url) {
        ModelSourceFile retVal = sourceFiles.get(url);
        if (retVal == null) {
            retVal = new ModelSourceFile(url);
            sourceFiles.put(url, retVal);
        }
        return retVal;
    }

    /**
     * Writes the manifest: model url, product version, input options and a digest of each
     * tracked source file.
     */
    public final void save() throws IOException {
        Properties props = new Properties();
        props.setProperty(MODEL_URL, modelUrl.toString());
        props.setProperty(PRODUCT_VERSION, version(productInfo));
        if (parseInfo != null) {
            for (Map.Entry<String, String> entry : parseInfo.entrySet()) {
                // A null option value is stored as the text "null".
                props.setProperty(PARSE_INFO_PREFIX + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        for (URL url : sourceFiles.keySet()) {
            props.setProperty(SOURCE_PREFIX + url, digest(url));
        }
        // The result of mkdirs is not checked; a directory that can't be made makes the
        // FileOutputStream fail.
        outDir.mkdirs();
        OutputStream out = new FileOutputStream(manifestFile(outDir, modelUrl));
        try {
            props.store(out, "ADM code generation manifest");
        }
        finally {
            out.close();
        }
    }

    private static File manifestFile(File outDir, URL modelUrl) {
        String path = modelUrl.getPath();
        // Named after the model's last path segment, e.g. ".../models/shop.xml" gives
        // ".admcodegen-shop.xml.properties".
        return new File(outDir, ".admcodegen-" + path.substring(path.lastIndexOf('/') + 1) + ".properties");
    }

    private static String version(ProductInfo productInfo) {
        // Without product info the version is empty; a null version string becomes "null".
        return productInfo == null ? "" : String.valueOf(productInfo.getComponentVersionString());
    }

    private static String digest(URL url) throws IOException {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            InputStream in = url.openStream();
            try {
                byte[] buf = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buf)) > 0;) {
                    md.update(buf, 0, n);
                }
            }
            finally {
                in.close();
            }
            StringBuilder sb = new StringBuilder();
            // Two hex digits per byte, so SHA-1's 20 bytes give a 40-character string.
            for (byte b : md.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }
        catch (java.security.NoSuchAlgorithmException ex) {
            // Every Java platform must provide SHA-1; wrapping keeps the IOException-only
            // signature.
            throw new IOException(ex);
        }
    }
}
