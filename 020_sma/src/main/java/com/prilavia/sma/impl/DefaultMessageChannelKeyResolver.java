/*
 * Turns a channel's key template and filter into parsed pieces, then builds a concrete key for
 * each message. The constructor splits the key into alternating literals and variable names, the
 * names into dotted field paths, and any ${Var::default} into a defaults table. It also parses the
 * filter, deriving wildcard subscription filters and the entries left over for content filtering.
 * Each variable is taken, in turn, from the message's reflected field, the per-call table, the
 * channel's own table set through the setters, and the key's default; if all of these miss,
 * resolution throws. The String path reuses a per-thread builder, while the XString path appends
 * into the caller's target and cleans characters in place.
 */
package com.prilavia.sma.impl;

import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.sma.MapMessageView;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageChannel.RawKeyResolutionTable;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageChannelKeyResolver;
import com.prilavia.sma.MessageReflector;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;

/**
 * The channel key resolver of a message channel: parses the channel's key ("literal${Var}literal",
 * a variable may carry a default as ${Var::default}) and filter, and resolves the key for each
 * message from the message's fields, the key resolution tables and the defaults.
 */
public final class DefaultMessageChannelKeyResolver implements MessageChannelKeyResolver {
    /**
     * Each setting first reads the lower-case property and falls back to the camel-case one. For
     * the length, 0 means no limit, because every check requires a positive maximum.
     */
    private static final int maxResolvedKeyLength = XRuntime.getValue("nv.sma.maxresolvedkeylength", XRuntime.getValue("nv.sma.maxResolvedKeyLength", 0));
    /**
     * When set, every character of a resolved variable value that is not a letter or digit becomes
     * '_'; literals from the template are never cleaned.
     */
    private static final boolean cleanKey = XRuntime.getValue("nv.sma.cleanmessagekey", XRuntime.getValue("nv.sma.cleanMessageKey", false));
    /**
     * When false, a variable that resolves to an empty value makes resolution throw.
     */
    private static final boolean allowEmptyKey = XRuntime.getValue("nv.sma.allowemptykeyfield", XRuntime.getValue("nv.sma.allowEmptyKeyField", false));
    /**
     * When set, the XString resolution path skips its own length checks.
     */
    private static final boolean validateMessageKey = XRuntime.getValue("nv.sma.validatemessagekey", false);

    final private MessageChannelKeyNormalizer normalizer;
    final private String channelKey;
    /**
     * Literals sit at even indices and variable names at odd ones; "ORDERS/${Region}/${Symbol}"
     * parses to ["ORDERS/", "Region", "/", "Symbol"].
     */
    final private XString[] channelKeyParts;
    /**
     * One row per variable, in key order, holding its name split on dots into the path handed to
     * the message reflector.
     */
    final private String[][] channelKeyVariableParts;
    final private RawKeyResolutionTable channelKeyVariableDefaults;
    final private Properties channelFilterTable;
    final private Properties contentFilterTable;
    final private String[] keyBasedFilters;

    /**
     * Volatile, so that a table installed through the setter is seen by threads resolving keys
     * without further locking.
     */
    volatile private Properties keyResolutionTable;
    volatile private RawKeyResolutionTable rawKeyResolutionTable;

    /**
     * Creates the resolver of a channel.
     *
     * @param descriptor The channel's descriptor, giving its key and filter.
     * @param normalizer The transport's key limits; may be null.
     */
    public DefaultMessageChannelKeyResolver(final MessageChannelDescriptor descriptor, final MessageChannelKeyNormalizer normalizer) {
        this.normalizer = normalizer;
        // The order of these steps matters: channelKey is assigned inside this call, and the later
        // steps read channelKeyParts and channelFilterTable, which must already be set.
        this.channelKeyParts = parseKey(this.channelKey = descriptor.getChannelKey());
        this.channelKeyVariableParts = parseChannelKeyVariables(channelKeyParts);
        this.channelKeyVariableDefaults = parseChannelKeyVariableDefaults(channelKey);
        this.channelFilterTable = parseFilter(descriptor.getChannelFilter());
        this.contentFilterTable = computeContentFilters(channelFilterTable);
        this.keyBasedFilters = resolveKeyBasedFilters();
    }

    /**
     * Creates the resolver of a channel whose transport puts no limits on keys.
     */
    public static DefaultMessageChannelKeyResolver create(final MessageChannelDescriptor descriptor) {
        return new DefaultMessageChannelKeyResolver(descriptor, null);
    }

    @Override
    public final Properties getKeyResolutionTable() {
        return keyResolutionTable;
    }

    @Override
    public final void setKeyResolutionTable(final Properties table) {
        this.keyResolutionTable = table;
    }

    @Override
    public final RawKeyResolutionTable getRawKeyResolutionTable() {
        return rawKeyResolutionTable;
    }

    @Override
    public final void setRawKeyResolutionTable(final RawKeyResolutionTable table) {
        this.rawKeyResolutionTable = table;
    }

    @Override
    public final String[] getKeyBasedFilters() {
        return keyBasedFilters;
    }

    /**
     * @return the filter entries that do not name a key variable, or null.
     */
    public final Properties getContentFilters() {
        return contentFilterTable;
    }

    /**
     * The per-call table is consulted before the channel's own.
     */
    @Override
    public final String resolveMessageKey(final MessageView view, final Properties keyResolutionTable) throws SmaException {
        // The per-call table is passed first and the channel's own table second, which is what
        // gives the per-call table precedence.
        return resolveMessageKey(channelKeyParts, channelKeyVariableParts, view, keyResolutionTable, this.keyResolutionTable, channelKeyVariableDefaults);
    }

    /**
     * The per-call table is consulted before the channel's own.
     */
    @Override
    public final XString resolveMessageKey(final XString target, final MessageView view, final RawKeyResolutionTable keyResolutionTable) throws SmaException {
        return resolveMessageKey(target, channelKeyParts, channelKeyVariableParts, view, keyResolutionTable, this.rawKeyResolutionTable, channelKeyVariableDefaults);
    }

    /**
     * Collects the variable names from the odd indices; the four parts above give length 4/2 = 2
     * and ["Region", "Symbol"]. A blank key gives an empty array.
     */
    private final String[] getKeyFreeVariables() {
        if (channelKey == null)
            return null;

        int k = 0;
        String result[] = new String[channelKeyParts.length / 2];

        for (int i = 0; i + 1 < channelKeyParts.length; i += 2) {
            result[k++] = channelKeyParts[i + 1].getValue();
        }

        return result;
    }

    /**
     * "Region=EU;Symbol=A|B" gives {Region=EU, Symbol=A|B}. Items that do not split into exactly
     * two parts on '=' are skipped, such as "x", "a=b=c" or "Region=" (whose trailing empty part
     * is dropped). A repeated name keeps its last value.
     */
    private final Properties parseFilter(String filter) {
        if (filter != null) {
            final Properties parsedFilter = new Properties();
            final String[] list = filter.split(";");
            for (String item : list) {
                final String[] pair = item.split("=");
                if (pair.length == 2) {
                    parsedFilter.setProperty(pair[0], pair[1]);
                }
            }
            return parsedFilter;
        } else {
            return null;
        }
    }

    /**
     * Returns the filter entries that are not satisfied by key variables. It returns null when
     * there are no filters, or when the filters match the key variables one for one.
     */
    private final Properties computeContentFilters(Properties channelFilters) {
        // With key variables [Region, Symbol]: the filter {Region=EU, Symbol=A} gives null,
        // {Region=EU, Side=B} gives {Side=B}, and {Region=EU} gives an empty table, not null.
        if (channelFilters == null || channelFilters.size() == 0)
            return null;

        String[] key_vars = getKeyFreeVariables();
        if (key_vars == null || key_vars.length == 0) {
            return channelFilters;
        } else if (key_vars.length == channelFilters.size() && Arrays.asList(key_vars).containsAll(channelFilters.keySet())) {
            return null;
        } else {
            Properties r = new Properties();
            for (Map.Entry<Object, Object> e : channelFilters.entrySet()) {
                String k = (String) e.getKey(), v = (String) e.getValue();
                r.put(k, v);
            }

            for (String k : key_vars) {
                r.remove(k);
            }
            return r;
        }
    }

    /**
     * Appends the element to every partial filter, first creating one empty filter if there are
     * none yet.
     */
    private final void appendElementDepthWiseToKeyBasedFilters(ArrayList<StringBuilder> filterBuilders, String element) {
        if (filterBuilders.size() == 0)
            filterBuilders.add(new StringBuilder(""));

        for (StringBuilder filterBuilder : filterBuilders) {
            filterBuilder.append(element);
        }
    }

    final ArrayList<StringBuilder> cloneFilterBuilders(ArrayList<StringBuilder> filterBuilders) {
        ArrayList<StringBuilder> ret = new ArrayList<StringBuilder>();
        for (StringBuilder filterBuilder : filterBuilders) {
            ret.add(new StringBuilder(filterBuilder.toString()));
        }

        return ret;
    }

    /**
     * Each alternative in "A|B" gets its own copy of all current filters, so n filters and m
     * alternatives give n*m, grouped by alternative. For example, ["ORDERS/"] with "EU|US" gives
     * ["ORDERS/EU", "ORDERS/US"].
     */
    private final ArrayList<StringBuilder> appendElementBreadthWiseToKeyBasedFilters(ArrayList<StringBuilder> filterBuilders, String elementsStr) {
        if (filterBuilders.size() == 0)
            filterBuilders.add(new StringBuilder(""));

        ArrayList<StringBuilder> ret = new ArrayList<StringBuilder>();
        String[] elements = elementsStr.split("\\|");

        for (int i = 0; i < elements.length; i++) {
            ArrayList<StringBuilder> cloned = cloneFilterBuilders(filterBuilders);
            appendElementDepthWiseToKeyBasedFilters(cloned, elements[i]);
            ret.addAll(cloned);
        }

        return ret;
    }

    private final String[] resolveKeyBasedFilters() {
        if (channelKeyParts != null && channelKeyParts.length > 0) {
            ArrayList<StringBuilder> filterBuilders = new ArrayList<StringBuilder>();
            for (int i = 0; i < channelKeyParts.length; i++) {
                if (1 == (i & 1)) {
                    // A variable the filter does not name matches anything, written as "*".
                    if (channelFilterTable == null || channelFilterTable.size() == 0 || !channelFilterTable.containsKey(channelKeyParts[i].getValue())) {
                        appendElementDepthWiseToKeyBasedFilters(filterBuilders, "*");
                    } else {
                        filterBuilders = appendElementBreadthWiseToKeyBasedFilters(filterBuilders, channelFilterTable.getProperty(channelKeyParts[i].getValue()));
                    }
                } else {
                    appendElementDepthWiseToKeyBasedFilters(filterBuilders, channelKeyParts[i].getValue());
                }
            }

            ArrayList<String> ret = new ArrayList<String>();
            for (StringBuilder filterBuilder : filterBuilders) {
                ret.add(filterBuilder.toString());
            }

            return ret.toArray(new String[ret.size()]);
        } else {
            return null;
        }
    }

    /**
     * A null or blank key gives an empty array. Literals are trimmed, so spaces around a variable
     * are lost, and a key that starts with a variable gets an empty literal at index 0.
     */
    public final static XString[] parseKey(String key) {
        String trimmed = key == null ? "" : key.trim();
        if (0 == trimmed.length()) {
            return new XString[0];
        }
        String[] result = (" " + trimmed).split("\\$\\{|\\}");
        XString[] rawResult = new XString[result.length];
        for (int i = 0; i < result.length; i++) {
            if (i % 2 == 0) {
                rawResult[i] = XString.create(result[i].trim(), true, true);
            } else {
                String variable = result[i].trim();
                // Only a "::" after the first character separates a default, so "${::x}" keeps
                // "::x" as the variable name. "${a::b::c}" and also "${a::}" throw, because split
                // drops the trailing empty part and leaves one element.
                if (variable.indexOf("::") > 0) {
                    String[] valAndDefault = variable.split("::");
                    if (valAndDefault.length != 2) {
                        throw new IllegalArgumentException("Invalid channel key '" + key + "' variable '" + variable + "' contains too many '::' delimiters");
                    }

                    rawResult[i] = XString.create(valAndDefault[0].trim(), true, true);
                } else {
                    rawResult[i] = XString.create(variable, true, true);
                }
            }
        }
        return rawResult;
    }

    /**
     * Returns only variables that carry a default, created lazily, so a key without defaults gives
     * null. "ORDERS/${Region::EU}/${Symbol}" gives {Region -> "EU"}; separator errors match
     * parseKey.
     */
    public final static RawKeyResolutionTable parseChannelKeyVariableDefaults(String key) {
        String trimmed = key == null ? "" : key.trim();
        if (0 == trimmed.length()) {
            return null;
        }
        String[] result = (" " + trimmed).split("\\$\\{|\\}");
        XString[] rawResult = new XString[result.length];
        RawKeyResolutionTable rc = null;
        for (int i = 0; i < result.length; i++) {
            if (i % 2 != 0) {
                String variable = result[i].trim();
                if (variable.indexOf("::") > 0) {
                    String[] valAndDefault = variable.split("::");
                    if (valAndDefault.length != 2) {
                        throw new IllegalArgumentException("Invalid channel key '" + key + "' variable '" + variable + "' contains too many '::'  delimiters");
                    }

                    if (rc == null) {
                        rc = MessageBusBindingFactory.createRawKeyResolutionTable();
                    }

                    rc.put(valAndDefault[0].trim(), XString.create(valAndDefault[1].trim(), true, true));
                } else {
                    rawResult[i] = XString.create(variable, true, true);
                }
            }
        }
        return rc;
    }

    /**
     * For parts [..., "Order.Region", ...] the row is ["Order", "Region"]; the row count is
     * parts.length / 2, one per variable.
     */
    public final static String[][] parseChannelKeyVariables(XString[] keyParts) {
        if (keyParts == null)
            return (String[][]) null;

        int k = 0;
        String[][] splitParts = new String[keyParts.length / 2][];

        for (int i = 0; i + 1 < keyParts.length; i += 2) {
            splitParts[k++] = keyParts[i + 1].getValue().split("\\.");
        }

        return splitParts;
    }

    /**
     * With cleanKey, "EU-1" is appended as "EU_1". Character.isLetterOrDigit is Unicode-aware, so
     * letters such as "é" are kept.
     */
    private final static void append(StringBuilder keyBuilder, String channelKeyPart, String fieldValue) throws SmaException {
        if (!allowEmptyKey && fieldValue.length() == 0) {
            throw new SmaException("channel key field '" + channelKeyPart + "' is empty");
        }

        if (cleanKey) {
            int length = fieldValue.length();
            for (int i = 0; i < length; i++) {
                char c = fieldValue.charAt(i);
                keyBuilder.append(Character.isLetterOrDigit(c) ? c : '_');
            }
        } else {
            keyBuilder.append(fieldValue);
        }
    }

    /**
     * Same rules as the StringBuilder form. A failure while appending a cleaned character is
     * turned into an SmaException.
     */
    private final static void append(XString target, XString channelKeyPart, XString fieldValue) throws SmaException {
        if (!allowEmptyKey && fieldValue.length() == 0) {
            throw new SmaException("channel key field '" + channelKeyPart.getValue() + "' is empty");
        }

        if (cleanKey) {
            int length = fieldValue.length();
            for (int i = 0; i < length; i++) {
                char c = fieldValue.charAt(i);
                try {
                    target.append(Character.isLetterOrDigit(c) ? c : '_');
                } catch (Exception e) {
                    throw new SmaException("Error appending '" + c + "' from '" + fieldValue + "' + to channel key");
                }
            }
        } else {
            target.append(fieldValue);
        }
    }

    /**
     * Without precomputed paths, the main overload splits the variable names itself whenever the
     * view has a reflector, which costs a parse on each call.
     */
    public final static String resolveMessageKey(XString[] channelKeyParts, MessageView view, Properties keyResolutionTable1, Properties keyResolutionTable2, RawKeyResolutionTable variableKeyDefaults)
            throws SmaException {
        return resolveMessageKey(channelKeyParts, (String[][]) null, view, keyResolutionTable1, keyResolutionTable2, variableKeyDefaults);
    }

    /**
     * One builder per thread, cleared at the start of each call; the key is returned as a new
     * String, so reusing the builder does not change earlier results.
     */
    private final static ThreadLocal<StringBuilder> cachedKeyBuilder = new ThreadLocal<StringBuilder>();

    public final static String resolveMessageKey(XString[] channelKeyParts, String[][] variableKeyParts, MessageView view, Properties keyResolutionTable1, Properties keyResolutionTable2, RawKeyResolutionTable variableKeyDefaults)
            throws SmaException {
        if (channelKeyParts != null && channelKeyParts.length > 0) {
            // Only a MapMessageView supplies a reflector; any other view resolves its variables
            // from the tables and defaults alone.
            MessageReflector messageReflector = (view instanceof MapMessageView) ? ((MapMessageView) view).getMessageReflector() : null;
            if (messageReflector != null && variableKeyParts == null) {
                variableKeyParts = parseChannelKeyVariables(channelKeyParts);
            }

            StringBuilder keyBuilder = cachedKeyBuilder.get();
            if (keyBuilder == null) {
                keyBuilder = new StringBuilder();
                cachedKeyBuilder.set(keyBuilder);
            }
            keyBuilder.setLength(0);

            // Even i is a literal and odd i is a variable; k, the row in variableKeyParts,
            // advances only when a reflector is consulted, and every variable consults it when one
            // exists.
            for (int k, i = k = 0; i < channelKeyParts.length; i++) {
                if (1 == (i & 1)) {
                    if (messageReflector != null) {
                        String fieldValue = messageReflector.getFieldValueAsString(view, variableKeyParts[k++]);
                        if (fieldValue != null) {
                            append(keyBuilder, channelKeyParts[i].getValue(), fieldValue);
                            continue;
                        }
                    }
                    if (keyResolutionTable1 != null) {
                        String fieldValue = keyResolutionTable1.getProperty(channelKeyParts[i].getValue());
                        if (fieldValue != null) {
                            append(keyBuilder, channelKeyParts[i].getValue(), fieldValue);
                            continue;
                        }
                    }
                    Properties table = keyResolutionTable2;
                    if (table != null) {
                        String fieldValue = table.getProperty(channelKeyParts[i].getValue());
                        if (fieldValue != null) {
                            append(keyBuilder, channelKeyParts[i].getValue(), fieldValue);
                            continue;
                        }
                    }
                    if (variableKeyDefaults != null) {
                        XString fieldValue = variableKeyDefaults.get(channelKeyParts[i].getValue());
                        if (fieldValue != null) {
                            append(keyBuilder, channelKeyParts[i].getValue(), fieldValue.getValue());
                            continue;
                        }
                    }

                    // The three failures tell apart a field that exists but cannot be reflected,
                    // one that is reflectable but null, and one absent everywhere.
                    if (messageReflector != null && messageReflector.fieldExists(view, channelKeyParts[i].getValue())) {
                        if (!messageReflector.isFieldReflectable(view, channelKeyParts[i].getValue())) {
                            throw new SmaException(
                                    "channel key field '" + channelKeyParts[i] + "' is not a reflectable field in the message and was not found in any of the key resolution tables and has no default value");
                        } else {
                            throw new SmaException("channel key field '" + channelKeyParts[i] + "' is null in the message and was not found in any of the key resolution tables and has no default value");
                        }
                    } else {
                        throw new SmaException("channel key field '" + channelKeyParts[i] + "' was not found in the message or any of the key resolution tables and has no default value");
                    }
                } else {
                    keyBuilder.append(channelKeyParts[i].getValue());
                }
            }

            // The length is checked only on the finished key: with a maximum of 10,
            // "ORDERS/EU/IBM" (13 characters) throws.
            if (maxResolvedKeyLength > 0 && keyBuilder.length() > maxResolvedKeyLength) {
                throw new SmaException("resolved message key '" + keyBuilder.toString() + "' has exceeded the max configured key length (" + maxResolvedKeyLength + ")");
            }

            return keyBuilder.toString();
        } else {
            return null;
        }
    }

    /**
     * Appends after whatever the target already holds, and the length limits count that earlier
     * content too. Lookup order and failures match the String form, but the reflector writes
     * straight into the target.
     */
    public final static XString resolveMessageKey(XString target, XString[] channelKeyParts, String[][] variableKeyParts, MessageView view, RawKeyResolutionTable keyResolutionTable1, RawKeyResolutionTable keyResolutionTable2,
            RawKeyResolutionTable variableKeyDefaults) throws SmaException {
        if (channelKeyParts != null && channelKeyParts.length > 0) {
            MessageReflector messageReflector = (view instanceof MapMessageView) ? ((MapMessageView) view).getMessageReflector() : null;
            if (messageReflector != null && variableKeyParts == null) {
                variableKeyParts = parseChannelKeyVariables(channelKeyParts);
            }

            for (int k, i = k = 0; i < channelKeyParts.length; i++) {
                if (1 == (i & 1)) {
                    try {
                        if (messageReflector != null) {
                            // The old length marks where the field value starts. An unchanged
                            // length means the value was empty. With cleanKey, "ORDERS/" followed
                            // by "EU-1" becomes "ORDERS/EU_1" by rewriting only the appended
                            // positions.
                            if (cleanKey || !allowEmptyKey) {
                                int oldKeyLength = target.length();
                                if (messageReflector.appendFieldValueTo(view, variableKeyParts[k++], target)) {
                                    int newLength = target.length();

                                    if (!allowEmptyKey && newLength == oldKeyLength) {
                                        throw new SmaException("channel key field '" + channelKeyParts[i] + "' is empty");
                                    }

                                    if (cleanKey) {
                                        for (int p = oldKeyLength; p < newLength; p++) {
                                            char c = target.charAt(p);
                                            if (!Character.isLetterOrDigit(c)) {
                                                target.setCharAt(p, '_');
                                            }
                                        }
                                    }

                                    continue;
                                }
                            } else if (messageReflector.appendFieldValueTo(view, variableKeyParts[k++], target)) {
                                continue;
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        throw new SmaException("Error resolving channel key field '" + channelKeyParts[i].getValue() + "': " + e.getMessage(), e);
                    }

                    if (keyResolutionTable1 != null) {
                        XString fieldValue = keyResolutionTable1.get(channelKeyParts[i].getValue());
                        if (fieldValue != null) {
                            append(target, channelKeyParts[i], fieldValue);
                            continue;
                        }
                    }

                    if (keyResolutionTable2 != null) {
                        XString fieldValue = keyResolutionTable2.get(channelKeyParts[i].getValue());
                        if (fieldValue != null) {
                            append(target, channelKeyParts[i], fieldValue);
                            continue;
                        }
                    }

                    if (variableKeyDefaults != null) {
                        XString fieldValue = variableKeyDefaults.get(channelKeyParts[i].getValue());
                        if (fieldValue != null) {
                            append(target, channelKeyParts[i], fieldValue);
                            continue;
                        }
                    }

                    if (messageReflector != null && messageReflector.fieldExists(view, channelKeyParts[i].getValue())) {
                        if (!messageReflector.isFieldReflectable(view, channelKeyParts[i].getValue())) {
                            throw new SmaException(
                                    "channel key field '" + channelKeyParts[i].getValue() + "' is not a reflectable field in the message and was not found in any of the key resolution tables and had no default value");
                        } else {
                            throw new SmaException("channel key field '" + channelKeyParts[i].getValue() + "' is null in the message and was not found in any of the key resolution tables and had no default value");
                        }
                    } else {
                        throw new SmaException("channel key field '" + channelKeyParts[i].getValue() + "' was not found in the message or any of the key resolution tables and had no default value");
                    }
                } else {
                    target.append(channelKeyParts[i]);
                    // Here the length is checked incrementally after literals and once more at the
                    // end. When validateMessageKey is set, validateResolvedMessageKey checks the
                    // length later instead.
                    if (!validateMessageKey && maxResolvedKeyLength > 0 && target.length() > maxResolvedKeyLength) {
                        throw new SmaException("resolved message key '" + target.getValue() + "' has exceeded the max configured key length (" + maxResolvedKeyLength + ")");
                    }
                }
            }

            // This final check catches a key that a trailing variable pushed past the limit, which
            // the per-literal check cannot see.
            if (!validateMessageKey && maxResolvedKeyLength > 0 && target.length() > maxResolvedKeyLength) {
                throw new SmaException("resolved message key '" + target.getValue() + "' has exceeded the max configured key length (" + maxResolvedKeyLength + ")");
            }

            return target;
        } else {
            return null;
        }
    }
}
