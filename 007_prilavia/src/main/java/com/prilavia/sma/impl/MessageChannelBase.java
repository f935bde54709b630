/*
 * Implements the shared behaviour of a message channel on top of a bus binding and leaves the
 * transport work to subclass hooks. At construction it parses the descriptor's channel key
 * template, such as "orders/${region}/${id::0}", into alternating literal and variable parts,
 * records per-variable defaults, and turns the channel filter into content filters and wildcard
 * subscription patterns that are passed to doJoin. On each send it syncs the view, stamps sender
 * and sequence number, and resolves a missing key from message fields, two key resolution tables
 * and the defaults. It then validates the key and calls doSend. Lifecycle state moves from Open
 * through Closing to Closed, or to Failed. Inbound messages and events are wrapped and handed back
 * to the binding.
 */
package com.prilavia.sma.impl;

import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.lang.XString;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MapMessageView;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageEncodingTypeRegistry;
import com.prilavia.sma.MessageReflector;
import com.prilavia.sma.MessageSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaObject;
import com.prilavia.sma.UnsupportedMessageEncodingTypeException;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.trace.Tracer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;

public abstract class MessageChannelBase extends SmaObject implements MessageChannel {
    /**
     * Each setting is read first under its all-lowercase name, then under the camel-case name,
     * then falls back to the literal default. A value of 0 disables the resolved key length check
     * everywhere it is used.
     */
    private static final int maxResolvedKeyLength = XRuntime.getValue("nv.sma.maxresolvedkeylength", XRuntime.getValue("nv.sma.maxResolvedKeyLength", 0));
    /**
     * When true, every character of a resolved field value that is not a letter or digit becomes
     * '_' (for example "a-b.c" becomes "a_b_c"); literal parts of the key are never rewritten.
     */
    private static final boolean cleanKey = XRuntime.getValue("nv.sma.cleanmessagekey", XRuntime.getValue("nv.sma.cleanMessageKey", false));
    /**
     * When false, a key variable that resolves to a zero-length value causes an SmaException
     * instead of producing an empty key level.
     */
    private static final boolean allowEmptyKey = XRuntime.getValue("nv.sma.allowemptykeyfield", XRuntime.getValue("nv.sma.allowEmptyKeyField", false));
    /**
     * Enables the name length checks in the constructor and the checks in
     * validateResolvedMessageKey. It also moves the raw resolver's length check out of
     * resolveMessageKey; the String resolver checks length either way.
     */
    private static final boolean validateMessageKey = XRuntime.getValue("nv.sma.validatemessagekey", false);

    final protected XString name;
    final protected short id;
    final protected MessageChannelDescriptor descriptor;
    final protected MessageBusBindingBase binding;
    final protected WireInfo wireInfo;
    final protected String tracePrefix;
    /**
     * Snapshot of getMaxKeyLength taken in the constructor; 0 means the transport imposes no
     * limit.
     */
    final protected int channelMaxKeyLength;

    /**
     * Volatile so that state changes made by close or onFail are seen by threads sending on the
     * channel.
     */
    volatile protected State state;

    final private MessageEncodingTypeRegistry encodingTypeRegistry;
    final private String channelKey;
    /**
     * Output of parseKey: even indices are literals and odd indices are variable names with any
     * "::default" removed.
     */
    final private XString[] channelKeyParts;
    /**
     * Entry k is the dot-split field path of the variable at channelKeyParts[2k+1], for use by a
     * MessageReflector.
     */
    final private String[][] channelKeyVariableParts;
    /**
     * Null when no variable in the key declares a "::" default.
     */
    final private RawKeyResolutionTable channelKeyVariableDefaults;
    final private Properties channelFilterTable;
    final private Properties contentFilterTable;
    /**
     * Subscription patterns from resolveKeyBasedFilters handed to doJoin; null when the channel
     * has no key.
     */
    final private String[] keyBasedFilters;

    private boolean joined;
    /**
     * Channel-level tables consulted after the per-call table during key resolution. A channel is
     * meant to use either the Properties form or the raw form, and sendMessageCore rejects mixing
     * them with the other kind of per-call table.
     */
    volatile private Properties keyResolutionTable;
    volatile private RawKeyResolutionTable rawKeyResolutionTable;
    private Object attachment;

    /**
     * Name and id to put on the wire. The name is dropped after the first successful send when the
     * channel has a positive id, so later sends can be identified by id alone. Until that first
     * send completes, readers synchronize on this object. Once the volatile flag is set they read
     * without locking, because the fields no longer change.
     */
    protected final class WireInfo {
        private XString name;
        private short id;
        private volatile boolean firstSendDone;

        private WireInfo() {
            // A separate XString copy is kept so that nulling it later leaves the channel's own
            // name untouched.
            this.name = XString.create(MessageChannelBase.this.name.getValue(), true, true);
            this.id = MessageChannelBase.this.id;
            this.firstSendDone = false;
        }

        /**
         * Double-checked locking: the volatile flag avoids taking the lock on every send, and the
         * second check inside the lock keeps the update to one thread. A channel with id 0 or less
         * keeps its name because the id alone cannot identify it.
         */
        public final void postSend() {
            if (!this.firstSendDone) {
                synchronized (this) {
                    if (!this.firstSendDone) {
                        if (this.id > 0) {
                            this.name = null;
                        }
                        this.firstSendDone = true;
                    }
                }
            }
        }

        /**
         * Returns null once postSend has dropped the name for a channel with a positive id.
         */
        public final String getChannelName() {
            if (!this.firstSendDone) {
                synchronized (this) {
                    if (this.name == null) {
                        return null;
                    }
                    return this.name.getValue();
                }
            } else {
                if (this.name != null) {
                    return this.name.getValue();
                } else {
                    return null;
                }
            }
        }

        public final XString getChannelNameAsRaw() {
            if (!this.firstSendDone) {
                synchronized (this) {
                    return this.name;
                }
            } else {
                return this.name;
            }
        }

        public final short getChannelId() {
            if (!this.firstSendDone) {
                synchronized (this) {
                    return this.id;
                }
            } else {
                return this.id;
            }
        }
    }

    /**
     * Construction order matters: key parts must exist before the variable paths, filters and
     * key-based filters derived from them, and state is set to Open only after all parsing and
     * validation succeeds. A malformed key therefore throws IllegalArgumentException, and an
     * overlong channel name throws SmaException, before the channel is usable. The trace prefix
     * has the form "[MsgChannel<user.channel@binding(type)>] ".
     */
    protected MessageChannelBase(RootConfig.ObjectConfig config, MessageChannelDescriptor descriptor, MessageBusBindingBase binding) throws SmaException {
        super(config);
        this.descriptor = descriptor;
        this.name = XString.create(descriptor.getName(), true, true);
        this.id = descriptor.getChannelId();
        this.binding = binding;
        this.tracePrefix = "[MsgChannel<" + binding.getUserName() + "." + getName() + "@" + binding.getName() + "(" + getType() + ")>] ";
        this.channelKeyParts = parseKey(this.channelKey = descriptor.getChannelKey());
        this.channelKeyVariableParts = parseChannelKeyVariables(channelKeyParts);
        // Parses the raw descriptor key again because the "::default" suffixes are stripped from
        // channelKeyParts.
        this.channelKeyVariableDefaults = parseChannelKeyVariableDefaults(descriptor.getChannelKey());

        if (tracer.debug) {
            tracer.log(this.tracePrefix + "Parsed channel key:", Tracer.Level.DEBUG);
            if (this.channelKeyParts != null && this.channelKeyParts.length > 0) {
                for (int i = 0; i < this.channelKeyParts.length; i++) {
                    // Odd indices are variables ([V]) and even indices are literals ([L]),
                    // following parseKey's layout.
                    if (1 == (i & 1)) {
                        tracer.log(this.tracePrefix + "...[V]" + this.channelKeyParts[i].getValue(), Tracer.Level.DEBUG);
                    } else {
                        tracer.log(this.tracePrefix + "...[L]" + this.channelKeyParts[i].getValue(), Tracer.Level.DEBUG);
                    }
                }
            } else {
                tracer.log(this.tracePrefix + "...<null>", Tracer.Level.DEBUG);
            }
        }

        this.channelFilterTable = parseFilter(descriptor.getChannelFilter());
        if (tracer.debug) {
            tracer.log(this.tracePrefix + "Parsed channel filters:", Tracer.Level.DEBUG);
            tracer.log(this.tracePrefix + "..." + (this.channelFilterTable == null ? "<null>" : this.channelFilterTable), Tracer.Level.DEBUG);
        }

        // Depends on channelKey and channelKeyParts having been assigned, since it reads the key's
        // variable names.
        this.contentFilterTable = computeContentFilters(channelFilterTable);
        if (tracer.debug) {
            tracer.log(this.tracePrefix + "Parsed content filters:", Tracer.Level.DEBUG);
            tracer.log(this.tracePrefix + "..." + (this.contentFilterTable == null ? "<null>" : this.contentFilterTable), Tracer.Level.DEBUG);
        }

        // Depends on both channelKeyParts and channelFilterTable being set above.
        this.keyBasedFilters = resolveKeyBasedFilters();
        if (tracer.debug) {
            tracer.log(this.tracePrefix + "Resolved key based filters:", Tracer.Level.DEBUG);
            if (this.keyBasedFilters == null) {
                tracer.log(this.tracePrefix + "...<null>", Tracer.Level.DEBUG);
            } else {
                for (String keyBasedFilter : this.keyBasedFilters) {
                    tracer.log(this.tracePrefix + "..." + keyBasedFilter, Tracer.Level.DEBUG);
                }
            }
        }

        this.channelMaxKeyLength = getMaxKeyLength();
        // When the binding prefixes topics with the channel name, the name is itself part of every
        // topic. It is checked up front against both the transport limit and the configured limit,
        // but only when key validation is enabled.
        if (binding.topicStartsWithChannel() && validateMessageKey) {
            if (getMaxKeyLength() > 0) {
                if (name.length() > channelMaxKeyLength) {
                    throw new SmaException("Binding configured to prefix topic name with channel name, but channel name '" + name.getValue() + "' exceeds max supported length of " + channelMaxKeyLength);
                }
            }
            if (maxResolvedKeyLength > 0 && name.length() > maxResolvedKeyLength) {
                throw new SmaException("Binding configured to prefix topic name with channel name, but channel name '" + name.getValue() + "' exceeds max configured length of " + maxResolvedKeyLength);
            }
        }

        this.wireInfo = new WireInfo();
        this.encodingTypeRegistry = MessageEncodingTypeRegistry.getInstance();
        this.state = State.Open;
    }

    /**
     * Returns the variable names in key order, taken from the odd indices of channelKeyParts. For
     * parts ["orders/", "region", "/", "id"] it yields ["region", "id"].
     */
    private final String[] getKeyFreeVariables() {
        if (channelKey == null)
            return null;

        int k = 0;
        // Integer division gives the variable count whether or not the key ends in a literal: 4
        // parts or 3 parts both give 2 and 1 variables respectively.
        String result[] = new String[channelKeyParts.length / 2];

        for (int i = 0; i + 1 < channelKeyParts.length; i += 2) {
            result[k++] = channelKeyParts[i + 1].getValue();
        }

        return result;
    }

    /**
     * Parses "name=value;name=value" into Properties. Items without exactly one '=' (for example
     * "a" or "a=") are dropped. A value may hold alternatives such as "EU|US", which
     * resolveKeyBasedFilters expands. Returns null for a null filter.
     */
    private final Properties parseFilter(String filter) {
        if (filter != null) {
            final Properties parsedFilter = new Properties();
            final String[] list = filter.split(";");
            for (String item : list) {
                // Java's split drops trailing empty strings, so "a=" yields one element and is
                // skipped.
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
        if (channelFilters == null || channelFilters.size() == 0)
            return null;

        // With no key variables, no filter can be pushed into the subscription, so every filter
        // stays a content filter.
        String[] key_vars = getKeyFreeVariables();
        if (key_vars == null || key_vars.length == 0) {
            return channelFilters;
        } else if (key_vars.length == channelFilters.size() && Arrays.asList(key_vars).containsAll(channelFilters.keySet())) {
            // Example: key variables [region, id] and filter {region=EU, id=7}. Both filters are
            // covered by the key, so none remain to apply to content.
            return null;
        } else {
            // Copies the filters and removes those named by key variables. Example: variables
            // [region] and filter {region=EU, type=X} leave {type=X}.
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
     * Appends the same element to every pattern built so far, so a literal or "*" extends all
     * alternatives. An empty list is seeded with one empty builder so the first element has
     * something to extend. The list passed in is modified in place.
     */
    private final void appendElementDepthWiseToKeyBasedFilters(ArrayList<StringBuilder> filterBuilders, String element) {
        if (filterBuilders.size() == 0)
            filterBuilders.add(new StringBuilder(""));

        for (StringBuilder filterBuilder : filterBuilders) {
            filterBuilder.append(element);
        }
    }

    /**
     * Deep copies the builders so that each alternative in a breadth-wise expansion can grow
     * independently.
     */
    final ArrayList<StringBuilder> cloneFilterBuilders(ArrayList<StringBuilder> filterBuilders) {
        ArrayList<StringBuilder> ret = new ArrayList<StringBuilder>();
        for (StringBuilder filterBuilder : filterBuilders) {
            ret.add(new StringBuilder(filterBuilder.toString()));
        }

        return ret;
    }

    /**
     * Forms a cross product: each existing pattern is copied once per '|' alternative and extended
     * with that alternative. Example: ["orders/"] with "EU|US" gives ["orders/EU", "orders/US"].
     * The returned list replaces the caller's list. The argument may gain an empty seed builder.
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
                    // A variable absent from the filter, or any variable when no filter exists,
                    // matches every value.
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
     * Builds, but does not throw, an exception describing why the current state rejects an
     * operation, so that callers can throw it. The Open message is returned for completeness even
     * though callers only reach this method from other states. An unknown enum value raises
     * InternalError.
     */
    private final SmaException prepareStateValidationErrorException() {
        switch (state) {
            case Open:
                return new SmaException("channel is open");
            case Failed:
                return new SmaException("channel's binding has failed");
            case Closed:
                return new SmaException("channel is closed");
            case Closing:
                return new SmaException("channel is closing");
            default:
                throw new InternalError("Unknown state!!");
        }
    }

    /**
     * Only strictly positive ids count as valid; 0 and negative ids mean the channel has no usable
     * id.
     */
    final static boolean isValidId(short id) {
        return id > 0;
    }

    final static boolean hasValidId(MessageChannel channel) {
        return MessageChannelBase.isValidId(channel.getId());
    }

    /**
     * Turns a registry miss into UnsupportedMessageEncodingTypeException so callers never receive
     * a null serializer.
     */
    protected final MessageSerializer getMessageSerializer(int encodingType) throws UnsupportedMessageEncodingTypeException {
        MessageSerializer serializer = this.encodingTypeRegistry.getMessageSerializer(encodingType);
        if (serializer != null) {
            return serializer;
        } else {
            throw new UnsupportedMessageEncodingTypeException();
        }
    }

    /**
     * Unlike getMessageSerializer, this forwards the registry result unchanged, including null
     * when the registry has no reflector.
     */
    protected final MessageReflector getMessageReflector(int encodingType) {
        return this.encodingTypeRegistry.getMessageReflector(encodingType);
    }

    /**
     * Transport hook for sendMessageCore. It runs only while the channel is Open and after the
     * key, sender and sequence number are set. Its boolean is returned to the sender as the
     * flushed result. The send flags are passed through unchanged.
     */
    protected abstract boolean doSend(MessageView view, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException;

    /**
     * Called at most once per join cycle with the patterns from resolveKeyBasedFilters, which are
     * null when the channel has no key.
     */
    protected abstract void doJoin(final String[] keyBasedFilters, int flags) throws SmaException;

    protected abstract void doLeave(int flags) throws SmaException;

    protected abstract void doClose() throws SmaException;

    /**
     * Default key level separator; subclasses may override it for transports with a different
     * hierarchy character.
     */
    protected char getHierarchicalKeyDelimiter() {
        return '/';
    }

    /**
     * Transport-specific limit on key length; the default of 0 disables the checks that use
     * channelMaxKeyLength. It is called from the constructor.
     */
    protected int getMaxKeyLength() {
        return 0;
    }

    /**
     * Marks the channel Failed and not joined, which makes send, join and leave reject further
     * use. Close then skips the leave step.
     */
    protected final void onFail(Exception trigger) {
        this.joined = false;
        this.state = State.Failed;
    }

    /**
     * Entry point for subclasses delivering inbound data. The binding wraps the raw message and
     * its metadata into a view and dispatches it with the acknowledger. A null body is rejected
     * with an unchecked exception before any wrapping.
     */
    protected final void onMessage(Object message, short vfid, short vtype, int encodingType, int sender, int flow, long sno, XString key, MessageBusBindingBase.Acknowledger<?> acknowledger, long origintTs, long preWireTs, long postWireTs,
            long preDeserializeTs) {
        if (message == null) {
            throw new RuntimeException("Inbound message is corrupt [no body data in message]");
        }
        this.binding.onMessage(this, this.binding.wrap(message, vfid, vtype, encodingType, sender, flow, sno, key, origintTs, preWireTs, postWireTs, preDeserializeTs), acknowledger);
    }

    /**
     * Convenience overload for transports that do not carry a key; passes a null key to the full
     * form.
     */
    protected final void onMessage(Object message, short vfid, short vtype, int encodingType, int sender, int flow, long sno, MessageBusBindingBase.Acknowledger<?> acknowledger, long origintTs, long preWireTs, long postWireTs, long preDeserializeTs) {
        onMessage(message, vfid, vtype, encodingType, sender, flow, sno, null, acknowledger, origintTs, preWireTs, postWireTs, preDeserializeTs);
    }

    /**
     * Same as onMessageStability(view): reports stability with no error status.
     */
    @Deprecated
    protected final void onStability(MessageView view) {
        onMessageStability(view, null);
    }

    protected final void onMessageStability(MessageView view) {
        onMessageStability(view, null);
    }

    /**
     * A null status reports success; a non-null status carries the failure for that message. The
     * event is dispatched with exception trapping enabled.
     */
    protected final void onMessageStability(MessageView view, Exception status) {
        onEvent(MessageStabilityEvent.create(binding, this, view, status));
    }

    /**
     * The trapException flag is passed to the binding's event dispatch unchanged.
     */
    protected final void onEvent(Event event, boolean trapException) {
        if (event == null)
            throw new IllegalArgumentException("event cannot be null");

        this.binding.onEvent(event, trapException);
    }

    protected final void onEvent(Event event) {
        onEvent(event, true);
    }

    /**
     * Splits a template on "${" and "}" so that literals land at even indices and variable names
     * at odd ones. A space is prepended so index 0 is always a literal, even when the key starts
     * with a variable. Example: "orders/${region}/${id::0}" gives ["orders/", "region", "/",
     * "id"]. A trailing "}" leaves no trailing empty element, because split drops it. A null or
     * blank key returns an empty array.
     */
    public final static XString[] parseKey(String key) {
        String trimmed = key == null ? "" : key.trim();
        if (0 == trimmed.length()) {
            return new XString[0];
        }
        // The leading space only keeps literal/variable parity; it is removed again when index 0
        // is trimmed.
        String[] result = (" " + trimmed).split("\\$\\{|\\}");
        XString[] rawResult = new XString[result.length];
        for (int i = 0; i < result.length; i++) {
            if (i % 2 == 0) {
                rawResult[i] = XString.create(result[i].trim(), true, true);
            } else {
                String variable = result[i].trim();
                // Only a "::" after at least one name character marks a default. A variable
                // starting with "::" is kept whole as its name.
                if (variable.indexOf("::") > 0) {
                    String[] valAndDefault = variable.split("::");
                    // Exactly one name and one non-empty default are accepted: "a::b::c" and "a::"
                    // both produce an IllegalArgumentException.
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
     * Applies the same split as parseKey but collects only "name::default" variables into a raw
     * table. Example: "orders/${region}/${id::0}" maps id to "0". Returns null if the key is blank
     * or declares no defaults.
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
     * Splits each variable name on '.' into a field path for a reflector. Example: parts ["o/",
     * "order.region"] give [["order", "region"]]. An empty parts array gives an empty result, and
     * a null array gives null.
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
     * Appends one resolved variable value. A zero-length value is rejected unless allowEmptyKey is
     * set. With cleanKey, each non letter-or-digit character is replaced by '_'. Literal parts
     * never pass through here.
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
     * Raw-string variant of the append above. A failure while appending a cleaned character is
     * rethrown as SmaException naming the character and value.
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
     * Overload without precomputed field paths; if the view has a reflector, the paths are derived
     * per call by the full form.
     */
    public final static String resolveMessageKey(XString[] channelKeyParts, MessageView view, Properties keyResolutionTable1, Properties keyResolutionTable2, RawKeyResolutionTable variableKeyDefaults)
            throws SmaException {
        return resolveMessageKey(channelKeyParts, (String[][]) null, view, keyResolutionTable1, keyResolutionTable2, variableKeyDefaults);
    }

    /**
     * One builder per thread, reused across calls to avoid allocating on every resolution. The
     * result is returned through toString, so later reuse does not alter keys already returned.
     */
    private final static ThreadLocal<StringBuilder> cachedKeyBuilder = new ThreadLocal<StringBuilder>();

    /**
     * Builds a String key from the template. Each variable is resolved in this order: the message
     * field via the view's reflector, keyResolutionTable1 (per call), keyResolutionTable2 (channel
     * level), then the template default. The first non-null value wins. If none is found,
     * SmaException explains whether the field is missing, not reflectable, or null. Returns null
     * when the template has no parts.
     */
    public final static String resolveMessageKey(XString[] channelKeyParts, String[][] variableKeyParts, MessageView view, Properties keyResolutionTable1, Properties keyResolutionTable2, RawKeyResolutionTable variableKeyDefaults)
            throws SmaException {
        if (channelKeyParts != null && channelKeyParts.length > 0) {
            // Message fields can be read only from a MapMessageView that supplies a reflector; any
            // other view resolves from tables and defaults alone.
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

            // k indexes variableKeyParts and advances only in the reflector branch. Since the
            // reflector is fixed for the whole call, k stays aligned with the variable number
            // whenever it is used.
            for (int k, i = k = 0; i < channelKeyParts.length; i++) {
                if (1 == (i & 1)) {
                    if (messageReflector != null) {
                        String fieldValue = messageReflector.getFieldValueAsString(view, variableKeyParts[k++]);
                        if (fieldValue != null) {
                            append(keyBuilder, channelKeyParts[i].getValue(), fieldValue);
                            continue;
                        }
                    }
                    // Per-call values take precedence over the channel table, so a sender can
                    // override channel-level values for a single message.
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

                    // The error distinguishes a field that exists but cannot be reflected, one
                    // that exists but is null, and one that is absent, to help whoever configured
                    // the key.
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

            // The length is checked once, after the whole key is built, and regardless of
            // validateMessageKey. Example: with a limit of 10, "orders/EU/42" (12 characters)
            // throws.
            if (maxResolvedKeyLength > 0 && keyBuilder.length() > maxResolvedKeyLength) {
                throw new SmaException("resolved message key '" + keyBuilder.toString() + "' has exceeded the max configured key length (" + maxResolvedKeyLength + ")");
            }

            return keyBuilder.toString();
        } else {
            return null;
        }
    }

    /**
     * Raw counterpart of the String resolver. It appends directly into the caller's target and
     * returns that same target, with the same order of sources. Message fields are appended in
     * place by the reflector, and length checks here apply only when validateMessageKey is off.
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
                            // Measuring the target before and after the append is needed only when
                            // the appended span must be checked for emptiness or cleaned in place.
                            // Otherwise the cheaper plain append is used.
                            if (cleanKey || !allowEmptyKey) {
                                int oldKeyLength = target.length();
                                if (messageReflector.appendFieldValueTo(view, variableKeyParts[k++], target)) {
                                    int newLength = target.length();

                                    // No growth means the field resolved to an empty value.
                                    // Example: a length of 7 before and 7 after throws unless
                                    // empty fields are allowed.
                                    if (!allowEmptyKey && newLength == oldKeyLength) {
                                        throw new SmaException("channel key field '" + channelKeyParts[i] + "' is empty");
                                    }

                                    // Cleans only the span just appended, [oldKeyLength,
                                    // newLength), so literals and earlier values are left intact.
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
                        // Reflector argument errors are rethrown as SmaException naming the key
                        // variable.
                        throw new SmaException("Error resolving channel key field '" + channelKeyParts[i].getValue() + "': " + e.getMessage(), e);
                    }

                    // Reached when there is no reflector or the reflector reported no value;
                    // fallbacks follow the same order as the String resolver.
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
                    // Here the length is checked incrementally after literals and once more at
                    // the end. When
                    // validateMessageKey is set, validateResolvedMessageKey checks the length
                    // later instead.
                    if (!validateMessageKey && maxResolvedKeyLength > 0 && target.length() > maxResolvedKeyLength) {
                        throw new SmaException("resolved message key '" + target.getValue() + "' has exceeded the max configured key length (" + maxResolvedKeyLength + ")");
                    }
                }
            }

            // Final check covers a key that ends with a variable, which the per-literal check
            // above never sees.
            if (!validateMessageKey && maxResolvedKeyLength > 0 && target.length() > maxResolvedKeyLength) {
                throw new SmaException("resolved message key '" + target.getValue() + "' has exceeded the max configured key length (" + maxResolvedKeyLength + ")");
            }

            return target;
        } else {
            return null;
        }
    }

    @Override
    public void validateResolvedMessageKey(MessageView view) throws SmaException {
        // With validation off, keys are accepted as resolved and only resolution-time limits
        // apply.
        if (!validateMessageKey) {
            if (tracer.debug) {
                tracer.log(this.tracePrefix + "Skipping key validation...", Tracer.Level.DEBUG);
            }
            return;
        }

        XString key = view.getMessageKeyAsRaw();
        // A message without a key is acceptable only when the topic gets the channel name as a
        // prefix, since otherwise it would have no topic at all.
        if (key == null || key.length() == 0) {
            if (!binding.topicStartsWithChannel()) {
                throw new SmaException("message has null key but binding configured to not prepend topic with channel");
            }
        } else {
            if (maxResolvedKeyLength > 0 || channelMaxKeyLength > 0) {
                // Counts the channel name plus one for the '/' separator when the binding prefixes
                // topics. Example: channel "orders" (6) and key "EU/1" (4) give 11.
                int keyLength = key.length() + (binding.topicStartsWithChannel ? name.length() + 1 : 0);
                if (channelMaxKeyLength > 0 && keyLength > channelMaxKeyLength) {
                    throw new SmaException("message key '" + (binding.topicStartsWithChannel ? name.getValue() + "/" : "") + key.getValue() + "' has exceeded the max supported key length (" + channelMaxKeyLength + ")");
                }
                if (maxResolvedKeyLength > 0 && keyLength > maxResolvedKeyLength) {
                    throw new SmaException("resolved message key '" + (binding.topicStartsWithChannel ? name.getValue() + "/" : "") + key.getValue() + "' has exceeded the max configured key length (" + maxResolvedKeyLength
                            + ")");
                }
            }

            // Rejects empty key levels: two consecutive '/' characters throw. Example: "a//b"
            // fails at position 2. Single leading or trailing slashes pass this loop.
            final char delim = '/';
            boolean inDelim = false;
            for (int i = 0; i < key.length(); i++) {
                final int c = key.charAt(i);
                final boolean isDelim = c == delim;
                if (inDelim && isDelim) {
                    throw new SmaException("Empty key level detected in key '" + key.getValue() + "' at position " + i);
                }
                inDelim = isDelim;
            }
        }
    }

    @Override
    final public void setAttachment(Object object) {
        this.attachment = object;
    }

    @Override
    final public Object getAttachment() {
        return this.attachment;
    }

    @Override
    final public String getName() {
        return name.getValue();
    }

    @Override
    final public XString getNameAsRaw() {
        return name;
    }

    @Override
    final public short getId() {
        return id;
    }

    @Override
    final public MessageChannelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    final public MessageBusBinding getMessageBusBinding() {
        return binding;
    }

    @Override
    final public State getState() {
        return state;
    }

    @Override
    final public Qos getQos() {
        return descriptor.getChannelQos();
    }

    /**
     * The table is volatile, so a replacement is seen by later sends on other threads; it takes
     * effect from the next key resolution.
     */
    @Override
    final public void setKeyResolutionTable(Properties table) {
        this.keyResolutionTable = table;
    }

    @Override
    final public Properties getKeyResolutionTable() {
        return this.keyResolutionTable;
    }

    @Override
    final public void setRawKeyResolutionTable(RawKeyResolutionTable table) {
        this.rawKeyResolutionTable = table;
    }

    @Override
    final public RawKeyResolutionTable getRawKeyResolutionTable() {
        return this.rawKeyResolutionTable;
    }

    /**
     * The per-call table is tried before the channel's own Properties table, then the template
     * defaults.
     */
    @Override
    final public String resolveMessageKey(MessageView view, Properties keyResolutionTable) throws SmaException {
        return resolveMessageKey(channelKeyParts, channelKeyVariableParts, view, keyResolutionTable, this.keyResolutionTable, channelKeyVariableDefaults);
    }

    /**
     * Fills the supplied target with the key. The per-call raw table is tried before the channel's
     * raw table.
     */
    @Override
    public XString resolveMessageKeyToRaw(XString target, MessageView view, RawKeyResolutionTable keyResolutionTable) throws SmaException {
        return resolveMessageKey(target, channelKeyParts, channelKeyVariableParts, view, keyResolutionTable, this.rawKeyResolutionTable, channelKeyVariableDefaults);
    }

    @Override
    final public boolean sendMessage(MessageView view, Properties keyResolutionTable, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException {
        return sendMessageCore(view, keyResolutionTable, null, flushContext, flags);
    }

    @Override
    final public boolean sendMessage(MessageView view, RawKeyResolutionTable keyResolutionTable, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException {
        return sendMessageCore(view, null, keyResolutionTable, flushContext, flags);
    }

    // used when key is resolved by the channel, alloc here to prevent alloc every
    // time
    final private XString messageKeyBuilder = XString.create(256, true, true);

    /**
     * Common send path. The channel must be Open, otherwise the state exception is thrown. Each
     * preparation step can be skipped with a flag bit: 0x2 view already synced, 0x4 sender set,
     * 0x8 sequence number set, 0x10 key resolved, 0x20 key validated. The same flags go on to
     * doSend.
     */
    private final boolean sendMessageCore(final MessageView view, final Properties keyResolutionTable, final RawKeyResolutionTable rawKeyResolutionTable, final MessageBusBinding.FlushContext flushContext, int flags) throws SmaException {
        if (view == null) {
            throw new IllegalArgumentException("message view cannot be null");
        }
        if (state == State.Open) {
            boolean viewAlreadySyncd = (flags & 0x2) == 0x2;
            boolean senderAlreadyResolved = (flags & 0x4) == 0x4;
            boolean snoAlreadyResolved = (flags & 0x8) == 0x8;
            boolean keyAlreadyResolved = (flags & 0x10) == 0x10;
            boolean keyAlreadyValidated = (flags & 0x20) == 0x20;

            if (tracer.debug) {
                tracer.log(this.tracePrefix + "Sending message...", Tracer.Level.DEBUG);
            }

            // Sync runs first so that the sender, sequence number and key fields read below
            // reflect the view's current contents.
            if (!viewAlreadySyncd)
                view.sync();

            // A sender of 0 is treated as unset and replaced with the binding's id; a non-zero
            // sender set by the caller is kept.
            if (!senderAlreadyResolved) {
                int sender = view.getMessageSender();
                if (sender == 0) {
                    view.setMessageSender(binding.getId());
                }
            }
            if (tracer.debug) {
                tracer.log(this.tracePrefix + "...message sender =" + view.getMessageSender() + "...", Tracer.Level.DEBUG);
            }

            // Zero or negative sequence numbers are replaced with the binding's next number, while
            // a positive caller-assigned number is kept.
            if (!snoAlreadyResolved && view.getMessageSequenceNumber() <= 0) {
                view.setMessageSequenceNumber(binding.getNextSno());
            }
            if (tracer.debug) {
                tracer.log(this.tracePrefix + "...message sno =" + view.getMessageSequenceNumber() + "...", Tracer.Level.DEBUG);
            }

            if (!keyAlreadyResolved) {
                XString key = view.getMessageKeyAsRaw();
                XString resolvedKey = key;
                // Resolution runs only when the view has no key of its own; an explicit key always
                // wins over the channel template.
                if (resolvedKey == null) {
                    // The two kinds of resolution table cannot be combined on one send: a raw
                    // per-call table with a channel Properties table is rejected, and so is the
                    // reverse.
                    if (rawKeyResolutionTable != null && this.keyResolutionTable != null) {
                        throw new IllegalArgumentException("A RawKeyResolutionTable cannot be used with a channel configured with a Properties based KRT.");
                    }
                    if (keyResolutionTable != null && this.rawKeyResolutionTable != null) {
                        throw new IllegalArgumentException("A Properties based KRT cannot be used with a channel configured with a RawKeyResolutionTable.");
                    }

                    // Without any Properties table, the raw path writes directly into the reusable
                    // buffer. Otherwise the String path runs and its result is copied into that
                    // buffer.
                    if (keyResolutionTable == null && this.keyResolutionTable == null) {
                        resolvedKey = resolveMessageKeyToRaw(this.messageKeyBuilder, view, rawKeyResolutionTable);
                    } else {
                        String strKey = resolveMessageKey(view, keyResolutionTable);
                        if (strKey != null) {
                            this.messageKeyBuilder.setValue(strKey);
                            resolvedKey = this.messageKeyBuilder;
                        }
                    }
                }

                // If the template is empty, resolution yields null and the view keeps no key,
                // which validateResolvedMessageKey may then reject.
                if (key == null && resolvedKey != null) {
                    view.setMessageKeyAsRaw(resolvedKey);
                    this.messageKeyBuilder.reset();
                }
            }

            if (tracer.debug) {
                tracer.log(this.tracePrefix + "...message key =" + view.getMessageKey() + "...", Tracer.Level.DEBUG);
            }

            // Validation runs after resolution so that both caller-supplied and channel-resolved
            // keys are checked.
            if (!keyAlreadyValidated) {
                validateResolvedMessageKey(view);
            }

            // acquire is called only for Guaranteed QoS, before the view is handed to doSend.
            if (getQos() == Qos.Guaranteed) {
                view.acquire();
            }

            if (tracer.debug) {
                tracer.log(this.tracePrefix + "Sending message [" + view.getMessage() + "].", Tracer.Level.DEBUG);
            }
            // postSend runs only after doSend returns normally, so the wire info keeps the channel
            // name until a send completes without throwing.
            boolean flushed = doSend(view, flushContext, flags);
            wireInfo.postSend();
            return flushed;
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    @Override
    final public boolean sendMessage(MessageView message, MessageBusBinding.FlushContext flushContext, int flags) throws SmaException {
        return sendMessageCore(message, null, null, flushContext, flags);
    }

    @Override
    final public boolean isJoined() {
        return joined;
    }

    /**
     * Joining twice is a no-op. joined becomes true only after doJoin returns, so a failed doJoin
     * leaves the channel unjoined and a later join retries it.
     */
    @Override
    final public void join(int flags) throws SmaException {
        if (state == State.Open) {
            if (!joined) {
                doJoin(keyBasedFilters, flags);
                joined = true;
            }
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    @Override
    final public void leave(int flags) throws SmaException {
        // Closing is allowed as well as Open because close calls leave while the state is already
        // Closing.
        if (!(state == State.Open || state == State.Closing)) {
            throw prepareStateValidationErrorException();
        }

        // A channel that is not joined skips doLeave entirely.
        if (joined) {
            doLeave(flags);
            joined = false;
        }
    }

    @Override
    final public void close() throws SmaException {
        close(0);
    }

    /**
     * Only Open and Failed channels are closed; for a Closing or Closed channel this method does
     * nothing. A Failed channel skips the leave step and goes straight to doClose.
     */
    @Override
    final public void close(int flags) throws SmaException {
        if (tracer.debug) {
            tracer.log(this.tracePrefix + " closing channel [state=" + state + ", flags=" + flags + "]", Tracer.Level.DEBUG);
        }

        if (state == State.Open || state == State.Failed) {
            try {
                if (state != State.Failed) {
                    state = State.Closing;
                    // 0x40: skip the automatic leave on close
                    if ((flags & 0x40) == 0) {
                        if (tracer.debug) {
                            tracer.log(this.tracePrefix + " leaving channel", Tracer.Level.DEBUG);
                        }

                        leave(0);
                    }
                }
                // The binding is told of the close only after doClose succeeds and the state is
                // Closed.
                doClose();
                state = State.Closed;
                binding.onChannelClose(this);
            } catch (Throwable thrown) {
                // Only a failure during a normal close (state Closing) changes state: the channel
                // fails if the binding can fail, and otherwise counts as Closed. A failure while
                // closing from Failed leaves it Failed.
                if (state == State.Closing) {
                    if (binding.canFail()) {
                        onFail(new SmaException(this.tracePrefix + "Exception during channel close, failing channel: " + thrown.getMessage(), thrown));
                    } else {
                        state = State.Closed;
                    }
                }
                // The original exception reaches the caller; anything that is not an SmaException
                // is wrapped in one with the trace prefix.
                if (thrown instanceof SmaException) {
                    throw (SmaException) thrown;
                } else {
                    throw new SmaException(this.tracePrefix + "Exception during channel close: " + thrown.getMessage(), thrown);
                }
            }
        }
    }

    /**
     * Closes a channel that was never closed explicitly when it is garbage collected, discarding
     * any SmaException. Any other Throwable that close raises is already wrapped as an
     * SmaException.
     */
    @Override
    final protected void finalize() {
        try {
            close();
        } catch (SmaException ex) {
        }
    }

    /**
     * Summarises type, name, QoS, id and current state for logging.
     */
    @Override
    public String toString() {
        return "MessageChannel [type=" + getType() + ", name=" + getName() + ", qos=" + getQos() + ", id=" + getId() + ", state=" + getState() + "]";
    }
}
