package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.core.PrettyPrinter;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;
import com.fasterxml.jackson.core.util.MinimalPrettyPrinter;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.QueryResultSet;
import com.prilavia.query.impl.util.UtlQueryResultFormatter;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlTableFormatter.Format;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Helpers around transaction logs: json dumps and traces of nodes and log entries, comparison of
 * nodes, logs and log states, and executable archives holding logs.
 */
public final class RogLogUtil {

    /**
     * The json layout of dumped and traced objects.
     */
    public enum JsonPrettyPrintStyle {
        /** Jackson's default pretty printer. */
        Default,
        /** Jackson's default pretty printer (same as Default). */
        PrettyPrint,
        /** A minimal single line printer. */
        Minimal,
        /** A single line with a space after the colon between field name and value. */
        SingleLine,
        /** The com.fasterxml.jackson.core.PrettyPrinter class named by nv.json.customPrettyPrinter. */
        Custom
    }

    /**
     * Which parts of a node are shown: metadata and object (On), the object only (Off), or the
     * metadata only (Only).
     */
    public enum MetadataDisplayPolicy {
        On,
        Off,
        Only
    }

    /**
     * Selects the fields left out of comparisons.
     */
    public interface FieldFilter {
        /**
         * @param type the class of the object holding the field.
         * @param fieldName the field's name (a dotted path for fields of nested objects).
         * @return true when the field is left out.
         */
        public boolean filter(Class<?> type, String fieldName);
    }

    /** The setting naming the file of fields to leave out of comparisons. */
    public static final String PROP_COMPARISON_FILTER = "nv.rog.log.comparisonfilter";
    /** The setting naming the pretty printer class used by the Custom json style. */
    public static final String PROP_CUSTOM_PRETTY_PRINTER = "nv.json.customPrettyPrinter";
    /** The folder of the logs in an executable archive. */
    static final String ARCHIVE_LOG_FOLDER = "archived-logs/";

    /**
     * ObjectMapper can be shared across threads once configured. This one is never reconfigured,
     * so every call uses it.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private RogLogUtil() {}

    // ------------------------------------------------------------------
    // json
    // ------------------------------------------------------------------

    private static PrettyPrinter createPrettyPrinter(JsonPrettyPrintStyle style) {
        // A null style behaves as Default. PrettyPrint also falls through to the default printer.
        switch (style == null ? JsonPrettyPrintStyle.Default : style) {
            case Minimal:
                return new MinimalPrettyPrinter();
            case SingleLine:
                // A minimal printer with spaces added, e.g. {"a": 1, "b": 2}.
                return new MinimalPrettyPrinter() {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public void writeObjectFieldValueSeparator(com.fasterxml.jackson.core.JsonGenerator g) throws IOException {
                        g.writeRaw(": ");
                    }

                    @Override
                    public void writeObjectEntrySeparator(com.fasterxml.jackson.core.JsonGenerator g) throws IOException {
                        g.writeRaw(", ");
                    }
                };
            case Custom: {
                // The property is read on every write, so a change applies to the next dump. The
                // class needs a public no-argument constructor and must be a PrettyPrinter.
                final String className = System.getProperty(PROP_CUSTOM_PRETTY_PRINTER);
                if (className == null) {
                    throw new IllegalStateException(PROP_CUSTOM_PRETTY_PRINTER + " is not set");
                }
                try {
                    return (PrettyPrinter) Class.forName(className).getDeclaredConstructor().newInstance();
                }
                catch (Exception e) {
                    throw new IllegalStateException("Cannot create pretty printer " + className + ": " + e.getMessage(), e);
                }
            }
            default:
                return new DefaultPrettyPrinter();
        }
    }

    private static JsonNode parse(String json) {
        try {
            // Null becomes a JSON null. Text that is not valid JSON is kept as a text node, so
            // dumps and comparisons show it instead of failing.
            return json == null ? MAPPER.nullNode() : MAPPER.readTree(json);
        }
        catch (IOException e) {
            return MAPPER.getNodeFactory().textNode(json);
        }
    }

    private static void removeNulls(JsonNode node) {
        if (node instanceof ObjectNode) {
            final Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
            while (fields.hasNext()) {
                final JsonNode value = fields.next().getValue();
                if (value == null || value.isNull()) {
                    // Removed through the iterator; removing through the node while iterating
                    // would break the iteration. Array elements are kept even when null; only
                    // objects inside arrays are cleaned.
                    fields.remove();
                }
                else {
                    removeNulls(value);
                }
            }
        }
        else if (node != null && node.isArray()) {
            for (JsonNode element : node) {
                removeNulls(element);
            }
        }
    }

    private static String write(JsonNode node, JsonPrettyPrintStyle style) {
        try {
            return MAPPER.writer(createPrettyPrinter(style)).writeValueAsString(node);
        }
        catch (IOException e) {
            throw new IllegalStateException("Cannot write json: " + e.getMessage(), e);
        }
    }

    /**
     * Builds the json tree of a node: its metadata under "metadata" and its content under
     * "object", as the policy says.
     */
    private static ObjectNode toJsonTree(IRogNode node, boolean showMetadata, boolean showObject, boolean filterUnsetFields) {
        final ObjectNode root = MAPPER.createObjectNode();
        // A null node gives an empty object, {}.
        if (node == null) {
            return root;
        }
        if (showMetadata) {
            root.set("metadata", parse(node.metadataToJsonString()));
        }
        if (showObject) {
            root.set("object", parse(node.serializeToJson()));
        }
        if (filterUnsetFields) {
            // Runs after both parts are set, so null fields inside metadata and object are removed
            // too.
            removeNulls(root);
        }
        return root;
    }

    /**
     * Gets the json of a node, preceded by prefix.
     */
    public static String objectToJson(String prefix, IRogNode node, MetadataDisplayPolicy policy, boolean filterUnsetFields, JsonPrettyPrintStyle style) {
        // A null policy counts as On. Off shows the object only; Only shows the metadata only.
        final MetadataDisplayPolicy p = policy == null ? MetadataDisplayPolicy.On : policy;
        return (prefix == null ? "" : prefix) + write(toJsonTree(node, p != MetadataDisplayPolicy.Off, p != MetadataDisplayPolicy.Only, filterUnsetFields), style);
    }

    /**
     * Traces the json of a node at the given level (nothing is built when the level is off).
     */
    public static void traceObjectJson(String prefix, IRogNode node, MetadataDisplayPolicy policy, boolean filterUnsetFields, JsonPrettyPrintStyle style, Tracer tracer, Tracer.Level level) {
        // The JSON is built only when the tracer's level value is at least that of the given
        // level.
        if (tracer.getLevel().val >= level.val) {
            tracer.log(objectToJson(prefix, node, policy, filterUnsetFields, style), level);
        }
    }

    /**
     * Writes a log entry as json: its log position and kind, then its metadata and object as
     * asked. An entry whose object can't be read (no factory) is shown without it.
     */
    public static void dumpLogEntryJson(RogLog.Entry entry, boolean showMetadata, boolean showObject, boolean filterUnsetFields, JsonPrettyPrintStyle style, Writer out) throws IOException {
        final ObjectNode root = MAPPER.createObjectNode();
        root.put("log", entry.getLogName());
        root.put("filePosition", entry.getFilePosition());
        root.put("entryType", String.valueOf(entry.getEntryType()));
        root.put("className", entry.getClassName());
        root.put("transactionId", entry.getTransactionId());
        IStoreObject object = null;
        if (showObject) {
            try {
                // A failure to read the object is recorded as "objectError" instead of ending the
                // dump. A null message shows as "null".
                object = entry.getObject();
            }
            catch (Exception e) {
                root.put("objectError", String.valueOf(e.getMessage()));
            }
        }
        if (showMetadata) {
            final IRogMetadata metadata = entry.getMetadata();
            // Missing metadata becomes a JSON null, which filterUnsetFields then removes.
            root.set("metadata", metadata == null ? MAPPER.nullNode() : parse(metadata.metadataToJsonString()));
        }
        // A null object, or one that is not an IRogNode, gets no "object" field.
        if (object instanceof IRogNode) {
            root.set("object", parse(((IRogNode) object).serializeToJson()));
        }
        if (filterUnsetFields) {
            removeNulls(root);
        }
        out.write(write(root, style));
        // Flushed per entry, so output shows while a long dump runs.
        out.flush();
    }

    /**
     * Writes the log entry of the current result set row as json.
     */
    public static void dumpResultSetRowJson(RogLogResultSet resultSet, boolean showMetadata, boolean showObject, boolean filterUnsetFields, JsonPrettyPrintStyle style, Writer out) throws IOException {
        dumpLogEntryJson(resultSet.getLogEntry(), showMetadata, showObject, filterUnsetFields, style, out);
    }

    /**
     * Writes the current result set row as a csv line.
     */
    public static void dumpResultSetRowCsv(QueryResultSet<?> resultSet, Writer out) throws IOException {
        // The row format is worked out again for each row.
        out.write(UtlQueryResultFormatter.formatRow(resultSet, UtlQueryResultFormatter.getRowFormatString(resultSet, Format.CSV), Format.CSV));
        out.flush();
    }

    /**
     * Writes the current result set row as a table line.
     */
    public static void dumpResultSetRowTabular(QueryResultSet<?> resultSet, Writer out) throws IOException {
        out.write(UtlQueryResultFormatter.formatRow(resultSet, UtlQueryResultFormatter.getRowFormatString(resultSet, Format.TABULAR), Format.TABULAR));
        out.flush();
    }

    // ------------------------------------------------------------------
    // comparison
    // ------------------------------------------------------------------

    /**
     * Loads the fields to leave out of comparisons from the file named by
     * nv.rog.log.comparisonfilter (none when unset). Each line (# starts a comment) names a
     * field: "name" leaves it out of every class, "Class.name" out of the class with that simple
     * or full name (and its subclasses).
     */
    public static FieldFilter loadComparisonFilter() throws IOException {
        final Set<String> anyClass = new HashSet<String>();
        final Map<String, Set<String>> byClass = new LinkedHashMap<String, Set<String>>();
        final String fileName = System.getProperty(PROP_COMPARISON_FILTER);
        if (fileName != null) {
            // FileReader reads with the platform's default charset.
            final BufferedReader reader = new BufferedReader(new FileReader(fileName));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    // The last dot splits class from field: "com.x.Order.price" gives class
                    // "com.x.Order" and field "price". A dotted field path therefore can't be
                    // named per class.
                    final int dot = line.lastIndexOf('.');
                    if (dot < 0) {
                        anyClass.add(line);
                    }
                    else {
                        final String className = line.substring(0, dot);
                        Set<String> fields = byClass.get(className);
                        if (fields == null) {
                            byClass.put(className, fields = new HashSet<String>());
                        }
                        fields.add(line.substring(dot + 1));
                    }
                }
            }
            finally {
                reader.close();
            }
        }
        return new FieldFilter() {
            @Override
            public boolean filter(Class<?> type, String fieldName) {
                // Names are matched against the path compareJson passes, which is dotted for
                // nested fields. So "price" alone matches only a top-level price.
                if (anyClass.contains(fieldName)) {
                    return true;
                }
                // Walks the class, its superclasses and their directly implemented interfaces.
                // Superinterfaces of those interfaces are not visited.
                for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                    if (matches(c, fieldName)) {
                        return true;
                    }
                    for (Class<?> i : c.getInterfaces()) {
                        if (matches(i, fieldName)) {
                            return true;
                        }
                    }
                }
                return false;
            }

            private boolean matches(Class<?> c, String fieldName) {
                // The simple name is tried first, then the full name.
                Set<String> fields = byClass.get(c.getSimpleName());
                if (fields == null) {
                    fields = byClass.get(c.getName());
                }
                return fields != null && fields.contains(fieldName);
            }
        };
    }

    private static boolean compareJson(Class<?> type, String path, JsonNode first, JsonNode second, FieldFilter filter, StringBuffer diffs) {
        // Anything other than two objects (values, arrays) is compared whole with equals. A
        // missing field counts the same as null.
        if (first == null || first.isNull() || second == null || second.isNull()
            || !first.isObject() || !second.isObject()) {
            final boolean same = first == null || first.isNull() ? second == null || second.isNull() : first.equals(second);
            if (!same) {
                diffs.append(path.isEmpty() ? "<value>" : path).append(": ").append(first).append(" != ").append(second).append('\n');
            }
            return same;
        }
        boolean same = true;
        // The union of names, sorted, so diff lines come in a stable alphabetical order. A field
        // on one side only is compared against null.
        final Set<String> names = new java.util.TreeSet<String>();
        first.fieldNames().forEachRemaining(names::add);
        second.fieldNames().forEachRemaining(names::add);
        for (String name : names) {
            final String fieldPath = path.isEmpty() ? name : path + "." + name;
            // A filtered path skips its whole subtree.
            if (filter != null && filter.filter(type, fieldPath)) {
                continue;
            }
            // &= rather than && so every differing field is listed, not just the first.
            same &= compareJson(type, fieldPath, first.get(name), second.get(name), filter, diffs);
        }
        return same;
    }

    /**
     * Compares two nodes field by field (content, then metadata under "metadata"), appending a
     * line to diffs for each field that differs.
     *
     * @return true when no compared field differs.
     */
    public static boolean compareRogNodes(IRogNode first, IRogNode second, FieldFilter filter, StringBuffer diffs) {
        if (first == null || second == null) {
            // Two null nodes count as equal.
            if (first != second) {
                diffs.append("one node is null: ").append(first).append(" != ").append(second).append('\n');
                return false;
            }
            return true;
        }
        if (first.getClass() != second.getClass()) {
            diffs.append("type: ").append(first.getClass().getName()).append(" != ").append(second.getClass().getName()).append('\n');
            return false;
        }
        boolean same = compareJson(first.getClass(), "", parse(first.serializeToJson()), parse(second.serializeToJson()), filter, diffs);
        // Metadata is compared under the metadata's own class (IRogMetadata when absent), so
        // filter lines can name that class.
        if (filter == null || !filter.filter(first.getClass(), "metadata")) {
            final IRogMetadata metadata = first.getMetadata();
            final Class<?> metadataType = metadata != null ? metadata.getClass() : IRogMetadata.class;
            same &= compareJson(metadataType, "", parse(first.metadataToJsonString()), parse(second.metadataToJsonString()), filter, diffs);
        }
        return same;
    }

    private static void writeDiff(Writer out, Format format, String where, String what) throws IOException {
        switch (format == null ? Format.TABULAR : format) {
            case CSV:
                // CSV fields are quoted, with inner quotes doubled.
                out.write("\"" + where.replace("\"", "\"\"") + "\",\"" + what.replace("\"", "\"\"").trim() + "\"\n");
                break;
            case HTML:
                out.write("<tr><td>" + where + "</td><td><pre>" + what.trim() + "</pre></td></tr>\n");
                break;
            default:
                // Tabular output indents each line of the diff by four spaces under its heading.
                out.write(where + "\n    " + what.trim().replace("\n", "\n    ") + "\n");
        }
    }

    private static IRogNode objectOf(RogLog.Entry entry) {
        final IStoreObject object = entry.getObject();
        // An object that is not an IRogNode becomes null and is compared as null.
        return object instanceof IRogNode ? (IRogNode) object : null;
    }

    private static FieldFilter withMetadata(final FieldFilter filter, final boolean metadata) {
        if (metadata) {
            // With metadata compared, the filter is used as is. Otherwise "metadata" is dropped
            // for node types, which is the path compareRogNodes checks.
            return filter;
        }
        return new FieldFilter() {
            @Override
            public boolean filter(Class<?> type, String fieldName) {
                return (IRogNode.class.isAssignableFrom(type) && fieldName.equals("metadata")) || (filter != null && filter.filter(type, fieldName));
            }
        };
    }

    /**
     * Compares two logs entry by entry (kind, object id and content), writing each divergence.
     *
     * @param limit the number of divergences after which comparison stops (0 or less: no limit).
     * @param metadata whether entry metadata is compared too.
     * @param verbose whether entries that match are written as well.
     * @return true when the logs hold the same entries.
     */
    public static boolean compareEntries(RogLog first, RogLog second, FieldFilter filter, Writer out, int limit, boolean metadata, boolean verbose, Format format) throws Exception {
        final FieldFilter f = withMetadata(filter, metadata);
        final RogLogReader reader1 = first.createReader();
        final RogLogReader reader2 = second.createReader();
        int divergences = 0;
        int count = 0;
        try {
            // A limit of 0 or less means no limit. The loop also ends once both readers are
            // exhausted.
            while (limit <= 0 || divergences < limit) {
                final RogLog.Entry e1 = reader1.next();
                final RogLog.Entry e2 = reader2.next();
                if (e1 == null && e2 == null) {
                    break;
                }
                count++;
                final String where = "entry #" + count;
                final StringBuffer diffs = new StringBuffer();
                if (e1 == null || e2 == null) {
                    // When one log is longer, each extra entry counts as a divergence.
                    diffs.append(e1 == null ? first.getName() : second.getName()).append(" has no more entries");
                }
                else if (e1.getEntryType() != e2.getEntryType() || !String.valueOf(e1.getId()).equals(String.valueOf(e2.getId()))) {
                    diffs.append(e1.getEntryType()).append(' ').append(e1.getId()).append(" != ").append(e2.getEntryType()).append(' ').append(e2.getId());
                }
                else {
                    compareRogNodes(objectOf(e1), objectOf(e2), f, diffs);
                }
                if (diffs.length() > 0) {
                    divergences++;
                    writeDiff(out, format, where, diffs.toString());
                }
                else if (verbose) {
                    // Both entries are non-null here, because a missing entry always adds a diff.
                    writeDiff(out, format, where, "same: " + e1.getEntryType() + " " + e1.getId());
                }
                if (e1 != null) {
                    // Entries are disposed only after their objects have been compared.
                    e1.dispose();
                }
                if (e2 != null) {
                    e2.dispose();
                }
            }
        }
        finally {
            // Readers are closed and output flushed even when comparison throws.
            reader1.close();
            reader2.close();
            out.flush();
        }
        return divergences == 0;
    }

    /**
     * Replays a log into the state it leaves: the last put or update of each object not removed.
     */
    private static Map<String, IRogNode> replay(RogLog log) throws Exception {
        // Keyed by the id's string form. The last put or update of an id wins, with the entry's
        // whole object. Other entry types leave the state as is.
        final Map<String, IRogNode> state = new LinkedHashMap<String, IRogNode>();
        final RogLogReader reader = log.createReader();
        try {
            RogLog.Entry entry;
            while ((entry = reader.next()) != null) {
                final UUID id = entry.getId();
                switch (entry.getEntryType()) {
                    case Put:
                    case Update:
                        state.put(String.valueOf(id), objectOf(entry));
                        break;
                    case Remove:
                        state.remove(String.valueOf(id));
                        break;
                    default:
                        break;
                }
            }
        }
        finally {
            reader.close();
        }
        return state;
    }

    /**
     * Compares the object states two logs leave (what a store recovers from each), writing each
     * object that is missing on one side or differs.
     *
     * @return true when both logs leave the same state.
     */
    public static boolean compareState(RogLog first, RogLog second, FieldFilter filter, Writer out, boolean metadata, boolean verbose, Format format) throws Exception {
        final FieldFilter f = withMetadata(filter, metadata);
        final Map<String, IRogNode> state1 = replay(first);
        final Map<String, IRogNode> state2 = replay(second);
        // Sorted ids give a stable output order.
        final Set<String> ids = new java.util.TreeSet<String>(state1.keySet());
        ids.addAll(state2.keySet());
        boolean same = true;
        for (String id : ids) {
            final StringBuffer diffs = new StringBuffer();
            // An id whose object is null (not an IRogNode) still counts as present.
            if (!state1.containsKey(id)) {
                diffs.append("only in ").append(second.getName());
            }
            else if (!state2.containsKey(id)) {
                diffs.append("only in ").append(first.getName());
            }
            else {
                compareRogNodes(state1.get(id), state2.get(id), f, diffs);
            }
            if (diffs.length() > 0) {
                same = false;
                writeDiff(out, format, "object " + id, diffs.toString());
            }
            else if (verbose) {
                writeDiff(out, format, "object " + id, "same");
            }
        }
        out.flush();
        return same;
    }

    // ------------------------------------------------------------------
    // archives
    // ------------------------------------------------------------------

    /**
     * Runs the class named by the first argument with the other arguments: the main class of an
     * executable archive.
     */
    public static final class ArchiveLauncher {
        public static void main(String[] args) throws Exception {
            if (args.length == 0) {
                System.err.println("usage: java -jar <archive> <main class> [args...]");
                // With no arguments it prints the usage and exits with status 1.
                System.exit(1);
            }
            final String[] rest = new String[args.length - 1];
            System.arraycopy(args, 1, rest, 0, rest.length);
            // The (Object) cast passes rest as the single String[] argument instead of spreading
            // it as varargs.
            Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) rest);
        }
    }

    private static void addToJar(JarOutputStream jar, String entryName, File file) throws IOException {
        jar.putNextEntry(new JarEntry(entryName));
        // Copies into the open entry. The jar stream itself stays open.
        Files.copy(file.toPath(), jar);
        jar.closeEntry();
    }

    private static void addContent(JarOutputStream jar, String prefix, File file) throws IOException {
        if (file.isDirectory()) {
            final File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // The folder's name becomes part of the entry path: "conf" holding "a.xml"
                    // gives "conf/a.xml". Empty folders add no entry.
                    addContent(jar, prefix + file.getName() + "/", child);
                }
            }
        }
        else {
            addToJar(jar, prefix + file.getName(), file);
        }
    }

    /**
     * Creates an executable archive (a jar) of closed logs: the logs are archived (see
     * RogLog.archive) into the jar's archived-logs folder, followed by the additional content.
     * "java -jar &lt;archive&gt; &lt;main class&gt; args" runs a tool over the program's class
     * path; the TransactionLogTool finds the logs with extractArchivedLogs.
     *
     * @param manifest the manifest to start from (null for an empty one).
     * @return the archive, named &lt;name&gt;-&lt;timestamp&gt;.jar.
     */
    public static File createExecutableArchive(File archiveFolder, String name, PrintStream out, Manifest manifest, List<String> additionalContent, RogLog... logs) throws IOException {
        // Second resolution: two archives with the same name made within one second get the same
        // file.
        final String archiveId = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        if (!archiveFolder.exists() && !archiveFolder.mkdirs()) {
            throw new IOException("Failed to create archive folder " + archiveFolder);
        }
        // Logs are archived into a temporary staging folder first; it is removed in the finally
        // block.
        final File staging = Files.createTempDirectory("rogarchive").toFile();
        final File archive = new File(archiveFolder, name + "-" + archiveId + ".jar");
        try {
            for (RogLog log : logs) {
                if (out != null) {
                    out.println("Archiving " + log.getName() + "...");
                }
                // Every log is archived under the same archive id.
                log.archive(staging, archiveId);
            }

            final Manifest m = manifest != null ? manifest : new Manifest();
            final Attributes attributes = m.getMainAttributes();
            // The main attributes are written only when Manifest-Version is set.
            attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
            // This overrides any Main-Class of the given manifest, and the given manifest object
            // itself is modified.
            attributes.put(Attributes.Name.MAIN_CLASS, ArchiveLauncher.class.getName());
            final StringBuilder classPath = new StringBuilder();
            for (String element : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
                if (!element.isEmpty()) {
                    // Class-Path holds space-separated absolute file URLs. The archive therefore
                    // runs from any directory but refers to this machine's paths.
                    classPath.append(classPath.length() > 0 ? " " : "").append(new File(element).getAbsoluteFile().toURI().toURL());
                }
            }
            attributes.put(Attributes.Name.CLASS_PATH, classPath.toString());

            final OutputStream fos = new FileOutputStream(archive);
            // JarOutputStream writes the manifest as the first entry.
            final JarOutputStream jar = new JarOutputStream(fos, m);
            try {
                final File[] archived = staging.listFiles();
                if (archived != null) {
                    for (File file : archived) {
                        // Only the top-level files of the staging folder are added, flat under
                        // archived-logs/.
                        addToJar(jar, ARCHIVE_LOG_FOLDER + file.getName(), file);
                    }
                }
                if (additionalContent != null) {
                    for (String content : additionalContent) {
                        addContent(jar, "", new File(content));
                    }
                }
            }
            finally {
                // Closing the jar stream also closes the file stream under it.
                jar.close();
            }
            if (out != null) {
                out.println("Created archive " + archive);
            }
            return archive;
        }
        finally {
            // Staging is cleaned whether or not archiving succeeded.
            final File[] files = staging.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            staging.delete();
        }
    }

    /**
     * Creates an executable archive of closed logs, without additional content.
     */
    public static File createExecutableArchive(File archiveFolder, String name, PrintStream out, Manifest manifest, RogLog... logs) throws IOException {
        return createExecutableArchive(archiveFolder, name, out, manifest, null, logs);
    }

    /**
     * Extracts the logs held in the archives on the class path (when run with "java -jar
     * &lt;archive&gt;") into folder.
     *
     * @return the main log file of each extracted log (empty when no archive is on the class path).
     */
    public static List<File> extractArchivedLogs(PrintStream out, File folder) throws IOException {
        final List<File> extracted = new ArrayList<File>();
        for (String element : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            final File file = new File(element);
            // Only jar files are searched. Under "java -jar" the class path is the archive itself.
            if (!file.isFile() || !element.endsWith(".jar")) {
                continue;
            }
            final JarFile jar = new JarFile(file);
            try {
                final Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    final JarEntry entry = entries.nextElement();
                    if (entry.isDirectory() || !entry.getName().startsWith(ARCHIVE_LOG_FOLDER)) {
                        continue;
                    }
                    // The folder is created only once an archived log is found.
                    if (!folder.exists() && !folder.mkdirs()) {
                        throw new IOException("Failed to create folder " + folder);
                    }
                    final File target = new File(folder, entry.getName().substring(ARCHIVE_LOG_FOLDER.length()));
                    final InputStream in = jar.getInputStream(entry);
                    try {
                        // Files from an earlier extraction into the same folder are overwritten.
                        Files.copy(in, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    }
                    finally {
                        in.close();
                    }
                    if (out != null) {
                        out.println("Extracted " + target);
                    }
                    extracted.add(target);
                }
            }
            finally {
                jar.close();
            }
        }
        // the main log files are the .log files that have the log's .metadata beside them
        final List<File> logs = new ArrayList<File>();
        for (File file : extracted) {
            final String fileName = file.getName();
            if (fileName.endsWith(".log")
                && new File(file.getParentFile(), fileName.replaceFirst("(\\.\\d+)?\\.log$", "") + ".metadata").exists()) {
                logs.add(file);
            }
        }
        return logs;
    }
}
