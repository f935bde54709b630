/*
 * Provides the shared core of a channel on a message bus binding: outbound sends, inbound
 * dispatch, key validation, and the join, leave and close lifecycle. Subclasses do the transport
 * work in doSend, doJoin, doLeave and doClose. This class checks state, resolves and validates
 * message keys, and sequences sends under the binding's send lock. Inbound callbacks wrap raw
 * transport data into a view and hand it, like any event, to the owning binding. Key resolution
 * and join filters come from a DefaultMessageChannelKeyResolver built from the descriptor.
 */
package com.prilavia.sma.impl;

import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.lang.XString;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageChannelKeyResolver;
import com.prilavia.sma.MessageEncodingTypeRegistry;
import com.prilavia.sma.MessageReflector;
import com.prilavia.sma.MessageSerializer;
import com.prilavia.sma.MessageTransportHeaders;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaObject;
import com.prilavia.sma.UnsupportedMessageEncodingTypeException;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.trace.Tracer;

import java.util.Properties;

public abstract class MessageChannelBase extends com.prilavia.sma.SmaObject implements MessageChannel {

    /**
     * Fallback normalizer used when the provider supplies none. It forwards each query to the
     * channel's deprecated overridable hooks, so a subclass overriding getMaxKeyLength,
     * getHierarchicalKeyDelimiter or cleanFilterLevel changes key normalization.
     */
    private static final class MessageChannelImplKeyNormalizer implements MessageChannelKeyNormalizer {
        private final MessageChannelBase channel;

        private MessageChannelImplKeyNormalizer(final MessageChannelBase channel) {
            this.channel = channel;
        }

        @Override
        final public int getMaxKeyLength() {
            return channel.getMaxKeyLength();
        }

        @Override
        final public char getHierarchicalKeyDelimiter() {
            return channel.getHierarchicalKeyDelimiter();
        }

        @Override
        final public String cleanFilterLevel(final String filterLevel) {
            return channel.cleanFilterLevel(filterLevel);
        }
    }

    /**
     * A utility class to manage the wire interface of a MessageChannel
     * Each MessageChannel maintains a WireInfo object which is responsible for
     * managing the mappings between the (string) channel name and the (short) channel id
     */
    protected final class WireInfo {
        /**
         * Volatile so the getters can skip the lock once it is true; until then they synchronize
         * so they see the name as postSend leaves it.
         */
        private volatile boolean firstSendDone;

        /**
         * Set to null after the first send when the id is positive, after which getChannelName and
         * getChannelNameAsRaw return null.
         */
        private XString name;
        private short id;

        private WireInfo() {
            // Holds a separate XString, so nulling it in postSend leaves the channel's own name
            // field untouched.
            this.name = XString.create(MessageChannelBase.this.name.getValue(), true, true);
            this.id = MessageChannelBase.this.id;
            this.firstSendDone = false;
        }

        /**
         * Called after every message send
         */
        public final void postSend() {
            // Double-checked: the volatile read keeps later sends lock-free, and the second check
            // inside the lock stops two concurrent first sends from both running the cleanup.
            if (!firstSendDone) {
                synchronized (this) {
                    if (!firstSendDone) {
                        // cleanup on first send if we are sending by id
                        if (id > 0) {
                            // Only a positive id counts here, matching isValidId; for id 0 or
                            // below the name is kept for the life of the channel.
                            name = null;
                        }
                        firstSendDone = true;
                    }
                }
            }
        }

        //
        // Wire access methods
        //

        /**
         * @return The wire-level channel name of the underlying MessageChannel
         */
        public final String getChannelName() {
            // Before the first send completes, reads take the same lock as postSend so they never
            // race the name cleanup; afterwards name no longer changes and a plain read suffices.
            if (!firstSendDone) {
                synchronized (this) {
                    return name == null ? null : name.getValue();
                }
            } else {
                return name == null ? null : name.getValue();
            }
        }

        /**
         * @return The raw wire-level channel name of the underlying MessageChannel
         */
        public final XString getChannelNameAsRaw() {
            if (!firstSendDone) {
                synchronized (this) {
                    return name;
                }
            } else {
                return name;
            }
        }

        /**
         * @return The wire-level channel id of the underlying MessageChannel
         */
        public final short getChannelId() {
            if (!firstSendDone) {
                synchronized (this) {
                    return id;
                }
            } else {
                return id;
            }
        }
    }

    /**
     * Read once at class load. The lowercase property wins, else the camel-case one, else 0; a
     * value of 0 or below means no global key-length cap.
     */
    final private static int globalMaxKeyLength =
            XRuntime.getValue("nv.sma.maxresolvedkeylength", XRuntime.getValue("nv.sma.maxResolvedKeyLength", 0));

    /**
     * Also read once at class load. When false, both validateResolvedMessageKey and the
     * constructor's channel-name length check are skipped.
     */
    final private static boolean validateMessageKey =
            XRuntime.getValue("nv.sma.validatemessagekey", false);

    final protected XString name;
    final protected short id;

    final protected MessageChannelDescriptor descriptor;
    /**
     * The owning binding supplies the send lock, sequence numbers, sender id, message wrapping and
     * event dispatch used throughout this class.
     */
    final protected MessageBusBindingBase binding;
    final protected WireInfo wireInfo;

    /**
     * Prefix for every trace line and exception message. For example, user u, channel orders and
     * binding b give '[MsgChannel<u.orders@b(type)>] ' with the channel type in the parentheses.
     */
    final protected String tracePrefix;

    /**
     * Effective key-length cap for this channel; 0 means no cap, and length is only checked when
     * it is positive.
     */
    final protected int channelMaxKeyLength;
    /**
     * Volatile so state changes made by close or onFail are seen by threads calling send, join or
     * leave.
     */
    protected volatile State state;

    final private MessageEncodingTypeRegistry encodingTypeRegistry;
    final private DefaultMessageChannelKeyResolver keyResolver;
    /**
     * True between a successful doJoin and the next doLeave or onFail; join and leave use it to
     * avoid repeating transport calls.
     */
    private boolean joined;
    /**
     * Caller-owned object that the channel only stores and returns.
     */
    private Object attachment;

    protected MessageChannelBase(final RootConfig.ObjectConfig config, final MessageChannelDescriptor descriptor, final MessageBusBindingBase binding)
            throws SmaException {
        super(config);
        this.descriptor = descriptor;
        this.name = XString.create(descriptor.getName(), true, true);
        this.id = descriptor.getChannelId();
        this.binding = binding;
        this.tracePrefix =
                new StringBuilder("[MsgChannel<").append(binding.getUserName()).append(".").append(getName()).append("@")
                        .append(binding.getName()).append("(").append(getType()).append(")>] ").toString();

        // Create a channel key normalizer
        MessageChannelKeyNormalizer keyNormalizer = null;

        // Each MessagingProvider may provide its own MessageChannelKeyNormalizer implementation
        if (binding.provider instanceof MessagingProviderBase) {
            // The provider's normalizer is preferred; a null return falls through to the
            // channel-backed fallback below.
            keyNormalizer = ((MessagingProviderBase) binding.provider).createMessageChannelKeyNormalizer(null);
        }

        if (keyNormalizer == null) {
            keyNormalizer = new MessageChannelImplKeyNormalizer(this);
        }

        // Create the MessageChannelKeyResolver for the channel
        this.keyResolver = new DefaultMessageChannelKeyResolver(descriptor, keyNormalizer);
        // WireInfo copies name and id in its constructor, so it must be created after both fields
        // are assigned.
        this.wireInfo = new WireInfo();
        this.encodingTypeRegistry = MessageEncodingTypeRegistry.getInstance();

        // Combines two caps, where 0 or below means none. If both are set, the smaller wins
        // (global 100, normalizer 255 gives 100). If only global is set, it is used. Otherwise the
        // normalizer's cap is used, floored at 0 (global 0, normalizer -1 gives 0).
        this.channelMaxKeyLength =
                (globalMaxKeyLength > 0 && keyNormalizer.getMaxKeyLength() > 0) ? Math.min(globalMaxKeyLength,
                        keyNormalizer.getMaxKeyLength()) : globalMaxKeyLength > 0 ? globalMaxKeyLength : Math.max(0,
                        keyNormalizer.getMaxKeyLength());

        // A name over the cap would make every non-empty prefixed key fail
        // validateResolvedMessageKey, so it is rejected at construction. For example, a
        // 12-character name with a cap of 10 throws here.
        if (binding.topicStartsWithChannel() && validateMessageKey && channelMaxKeyLength > 0 && name.length() > channelMaxKeyLength) {
            throw new SmaException("Binding configured to prefix topic name with channel name, but channel name '" + name.getValue()
                    + "' exceeds max supported length of " + channelMaxKeyLength);
        }

        // Reached only if nothing above threw; a channel starts Open, which both send and join
        // require.
        state = State.Open;
    }

    /**
     * Builds the error thrown after a state check fails, with a message for the current state; an
     * enum value not listed is treated as an internal error.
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

    @Deprecated
    protected String cleanFilterLevel(final String filterLevel) {
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < filterLevel.length(); j++) {
            char c = filterLevel.charAt(j);
            sb.append(Character.isLetterOrDigit(c) ? c : "_");
        }
        return sb.toString();
    }

    //
    // Send Methods
    //

    private final boolean sendMessageCore(final MessageView view, final Properties keyResolutionTable, final RawKeyResolutionTable rawKeyResolutionTable, final MessageBusBinding.FlushContext flushContext, final int flags)
            throws SmaException {
        // All three sendMessage overloads funnel here, and at most one key table is non-null.
        // Steps run in a fixed order: sync, sender, key resolution, validation, retainer, then
        // sequencing and send under the binding lock, then wire-info cleanup.
        if (view == null)
            throw new IllegalArgumentException("message view cannot be null");
        if (this.state != State.Open)
            throw prepareStateValidationErrorException();

        // Flag bits let a caller skip work already done: 0x02 view synced, 0x04 sender set, 0x08
        // sequence number set, 0x10 key resolved, 0x20 key validated. For example, flags 0x14
        // skips sender and key resolution. The whole flags value also goes to doSend.
        final boolean viewAlreadySyncd = ((flags & 0x02) == 0x02);
        final boolean senderAlreadyResolved = ((flags & 0x04) == 0x04);
        final boolean snoAlreadyResolved = ((flags & 0x08) == 0x08);
        final boolean keyAlreadyResolved = ((flags & 0x10) == 0x10);
        final boolean keyAlreadyValidated = ((flags & 0x20) == 0x20);

        if (tracer.debug) {
            tracer.log(tracePrefix + "Sending message...", Tracer.Level.DEBUG);
        }

        // Sync to wire format
        if (!viewAlreadySyncd) {
            view.sync();
        }

        //
        // Set metadata if needed
        //

        // Set metadata sender id
        if (!senderAlreadyResolved) {
            int sender = view.getMessageSender();
            // A sender of 0 counts as unset and is filled with the binding's id; any non-zero
            // sender already on the view is kept.
            if (sender == 0) {
                view.setMessageSender(this.binding.getId());
            }
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "...message sender =" + view.getMessageSender() + "...", Tracer.Level.DEBUG);
        }

        // Resolve the message key if its not already been provided
        if (!keyAlreadyResolved) {
            XString key = view.getMessageKeyAsRaw();
            // Resolution runs only when the view has no key yet, so a key already set on the
            // message wins over the channel's key pattern.
            if (key == null || key.isNull()) {
                try {
                    // A Properties table takes precedence; otherwise the raw table is passed,
                    // which is also null when the three-argument sendMessage was used.
                    if (keyResolutionTable != null) {
                        view.resolveMessageKeyWith(keyResolver, keyResolutionTable);
                    } else {
                        view.resolveMessageKeyWith(keyResolver, rawKeyResolutionTable);
                    }
                } catch (SmaException e) {
                    // Resolution failures leave as an unchecked RuntimeException wrapping the
                    // SmaException, not as the declared SmaException.
                    throw new RuntimeException(e);
                }
            }
        }

        //
        // Validate message key
        //
        if (!keyAlreadyValidated) {
            // Runs after resolution so it checks the final key, whether it came from the caller or
            // was resolved above.
            validateResolvedMessageKey(view);
        }

        if (tracer.debug) {
            if (view.getMessageKeyAsRaw() != null) {
                tracer.log(
                        tracePrefix + "...message key =" + view.getMessageKeyAsRaw().toDiagnosticString()
                                + (!keyAlreadyResolved ? "(not pre resolved)..." : "..."), Tracer.Level.DEBUG);
            } else {
                tracer.log(tracePrefix + "...message key = null " + (!keyAlreadyResolved ? "(not pre resolved)..." : "..."),
                        Tracer.Level.DEBUG);
            }
        }

        // If Qos is guaranteed, add a retainer to this message
        if (this.getQos() == Qos.Guaranteed) {
            view.acquire();
        }

        // Holds doSend's result, which is returned to the caller unchanged.
        boolean flushed;
        // Hold the binding's send lock while sequencing and sending
        this.binding.acquireSendLock();

        try {
            if (!snoAlreadyResolved) {
                // Drawing the sequence number and calling doSend inside one lock keeps, among
                // sends that take this lock, sequence numbers in the order messages reach doSend.
                view.setMessageSequenceNumber(this.binding.getNextSno());
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + "...message sno =" + view.getMessageSequenceNumber() + "...", Tracer.Level.DEBUG);
            }

            // Now send this message
            if (tracer.debug) {
                tracer.log(tracePrefix + "Sending message [" + view.getMessage() + "].", Tracer.Level.DEBUG);
            }

            flushed = this.doSend(view, flushContext, flags);

        } finally {
            // Released in finally so a throwing doSend does not leave the binding's send lock
            // held.
            this.binding.releaseSendLock();
        }

        // Reached only when doSend did not throw, and outside the lock; the first such send may
        // drop the wire name.
        this.wireInfo.postSend();

        return flushed;
    }

    /*
     * Channel key parsing and resolution, for callers (e.g. the AEP engine) that resolve a
     * channel's key themselves. The work is done by DefaultMessageChannelKeyResolver.
     */
    public final static XString[] parseKey(final String key) {
        return DefaultMessageChannelKeyResolver.parseKey(key);
    }

    public final static RawKeyResolutionTable parseChannelKeyVariableDefaults(final String key) {
        return DefaultMessageChannelKeyResolver.parseChannelKeyVariableDefaults(key);
    }

    public final static String[][] parseChannelKeyVariables(final XString[] keyParts) {
        return DefaultMessageChannelKeyResolver.parseChannelKeyVariables(keyParts);
    }

    /**
     * Both tables and the defaults are passed in the given order; how they take precedence is
     * decided inside the resolver.
     */
    public final static String resolveMessageKey(final XString[] channelKeyParts, final String[][] variableKeyParts, final MessageView view, final Properties keyResolutionTable1, final Properties keyResolutionTable2, final RawKeyResolutionTable variableKeyDefaults) throws SmaException {
        return DefaultMessageChannelKeyResolver.resolveMessageKey(channelKeyParts, variableKeyParts, view, keyResolutionTable1, keyResolutionTable2, variableKeyDefaults);
    }

    public final static XString resolveMessageKey(final XString target, final XString[] channelKeyParts, final String[][] variableKeyParts, final MessageView view, final RawKeyResolutionTable keyResolutionTable1, final RawKeyResolutionTable keyResolutionTable2, final RawKeyResolutionTable variableKeyDefaults) throws SmaException {
        return DefaultMessageChannelKeyResolver.resolveMessageKey(target, channelKeyParts, variableKeyParts, view, keyResolutionTable1, keyResolutionTable2, variableKeyDefaults);
    }

    static final boolean isValidId(final short id) {
        // Only strictly positive ids are valid; WireInfo.postSend uses the same id > 0 test to
        // decide whether to drop the name.
        return id > 0;
    }

    static final boolean hasValidId(final MessageChannel channel) {
        return MessageChannelBase.isValidId(channel.getId());
    }

    protected final MessageSerializer getMessageSerializer(final int encodingType) throws UnsupportedMessageEncodingTypeException {
        // An unknown encoding type raises UnsupportedMessageEncodingTypeException instead of
        // returning null; getMessageReflector below returns the registry's answer without that
        // check.
        final MessageSerializer serializer = encodingTypeRegistry.getMessageSerializer(encodingType);
        if (serializer != null) {
            return serializer;
        }
        throw new UnsupportedMessageEncodingTypeException();
    }

    protected final MessageReflector getMessageReflector(final int encodingType) {
        return encodingTypeRegistry.getMessageReflector(encodingType);
    }

    /**
     * Transport hook, called with the binding's send lock held and after sequencing; its result is
     * what sendMessage returns.
     */
    protected abstract boolean doSend(final MessageView view, final MessageBusBinding.FlushContext flushContext, final int flags) throws SmaException;

    /**
     * Called by join with the resolver's key-based filters, only while the channel is not already
     * joined.
     */
    protected abstract void doJoin(final String[] filters, final int flags) throws SmaException;

    protected abstract void doLeave(final int flags) throws SmaException;

    /**
     * Called by close after any leave; if it throws, close either fails the channel or marks it
     * Closed.
     */
    protected abstract void doClose() throws SmaException;

    @Deprecated
    protected char getHierarchicalKeyDelimiter() {
        // Default delimiter reported by the fallback normalizer; subclasses may override it.
        return '/';
    }

    @Deprecated
    protected int getMaxKeyLength() {
        // 0 means no channel-side cap, which leaves the global setting alone to decide
        // channelMaxKeyLength.
        return 0;
    }

    //
    // Asynchronous MessageBusBinding callbacks
    //

    protected final void onFail(final Exception e) {
        // Clearing joined means a later close never calls doLeave. Failed blocks send, join and
        // leave, while close still runs doClose.
        this.joined = false;
        this.state = State.Failed;
    }

    @Deprecated
    protected final void onMessage(final Object message, final short vfid, final short vtype, final int encodingType, final int sender, final int flow, final long sno,
                                   final XString key, final MessageBusBindingBase.Acknowledger<?> acknowledger, final long originTs, final long preWireTs, final long postWireTs,
                                   final long preDeserializeTs) {
        // Deprecated form without headers; it passes null headers on to the full overload.
        this.onMessage(message, null, vfid, vtype, encodingType, sender, flow, sno, key, acknowledger, originTs, preWireTs, postWireTs, preDeserializeTs);
    }

    protected final void onMessage(final Object message, final MessageTransportHeaders headers, final short vfid, final short vtype, final int encodingType, final int sender, final int flow, final long sno,
                                   final XString key, final MessageBusBindingBase.Acknowledger<?> acknowledger, final long originTs, final long preWireTs, final long postWireTs,
                                   final long preDeserializeTs) {
        // A null body is rejected before wrapping, so the binding never receives a view with no
        // message.
        if (message == null) {
            throw new RuntimeException("Inbound message is corrupt [no body data in message]");
        }

        final MessageView view =
                binding.wrap(message, vfid, vtype, encodingType, sender, flow, sno, key, originTs, preWireTs, postWireTs, preDeserializeTs);

        // Headers are attached only when the binding enables inbound transport headers; otherwise
        // they are dropped even if supplied.
        if (binding.isEnableInboundTransportHeaders()) {
            view.setMessageTransportHeaders(headers);
        }

        binding.onMessage(this, view, acknowledger);
    }

    @Deprecated
    protected final void onMessage(final Object message, final short vfid, final short vtype, final int encodingType, final int sender, final int flow,
                                   final long sno, final MessageBusBindingBase.Acknowledger<?> acknowledger, final long originTs, final long preWireTs, final long postWireTs,
                                   final long preDeserializeTs) {
        // Deprecated form with neither headers nor key; both reach the full overload as null.
        this.onMessage(message, null, vfid, vtype, encodingType, sender, flow, sno, null, acknowledger, originTs, preWireTs, postWireTs, preDeserializeTs);
    }

    @Deprecated
    protected final void onStability(final MessageView view) {
        onMessageStability(view, null);
    }

    protected final void onMessageStability(final MessageView view) {
        onMessageStability(view, null);
    }

    protected final void onMessageStability(final MessageView view, final Exception status) {
        // The status is passed through as given, and the one-argument forms pass null; dispatch
        // goes through onEvent with exceptions trapped.
        onEvent(MessageStabilityEvent.create(this.binding, this, view, status));
    }

    protected final void onEvent(final Event event, final boolean trapException) {
        if (event == null) {
            throw new IllegalArgumentException("event cannot be null");
        }
        // trapException goes to the binding unchanged; the one-argument onEvent passes true.
        binding.onEvent(event, trapException);
    }

    protected final void onEvent(final Event event) {
        onEvent(event, true);
    }

    @Override
    public void validateResolvedMessageKey(final MessageView view) throws SmaException {
        // With validation off, every key passes, including empty, overlong or malformed ones.
        if (!validateMessageKey) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Skipping key validation...", Tracer.Level.DEBUG);
            }
            return;
        }

        // Get the key
        final XString key = view.getMessageKeyAsRaw();
        // A missing or empty key is acceptable only when the binding prefixes topics with the
        // channel name; otherwise it is an error.
        if (key == null || key.length() == 0) {
            if (!binding.topicStartsWithChannel()) {
                throw new SmaException(tracePrefix + "message has null key but binding configured to not prepend topic with channel");
            }
            return;
        }

        if (channelMaxKeyLength > 0) {
            int keyLength = key.length();
            if (binding.topicStartsWithChannel) {
                // The prefix adds the name plus one separator. For example, name 'orders' (6) with
                // key 'us/east' (7) gives 14, which fails a cap of 10.
                keyLength += name.length() + 1;
            }

            if (keyLength > channelMaxKeyLength) {
                throw new SmaException(tracePrefix + "message key '" + (binding.topicStartsWithChannel ? name.getValue() + "/" : "")
                        + key.getValue() + "' has exceeded the max supported key length (" + channelMaxKeyLength + ")");
            }
        }

        // The key may not start with a null character
        if (key.charAt(0) == 0) {
            throw new SmaException(tracePrefix + "message key cannot start with a null character '" + key.getValue() + "'");
        }

        // Check the key doesn't have any empty levels
        char delim = '/';
        // Tracks whether the previous character was '/'; two in a row mean an empty level. For
        // example, 'a//b' fails at position 2, while a single leading or trailing '/' passes.
        boolean inDelim = false;
        for (int i = 0; i < key.length(); i++) {
            final int c = key.charAt(i);
            final boolean isDelim = c == delim;
            if (inDelim && isDelim) {
                throw new SmaException(tracePrefix + "Empty key level detected in key '" + key.getValue() + "' at position " + i);
            } else {
                inDelim = isDelim;
            }
        }

    }

    //
    // MessageChannel methods
    //

    @Override
    final public void setAttachment(final Object object) {
        this.attachment = object;
    }

    @Override
    final public Object getAttachment() {
        return this.attachment;
    }

    @Override
    final public String getName() {
        return this.name.getValue();
    }

    @Override
    final public XString getNameAsRaw() {
        return this.name;
    }

    @Override
    final public short getId() {
        return this.id;
    }

    @Override
    final public MessageChannelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    final public MessageBusBinding getMessageBusBinding() {
        return this.binding;
    }

    @Override
    final public State getState() {
        return this.state;
    }

    @Override
    final public Qos getQos() {
        // QoS is fixed by the descriptor and decides whether each send acquires a retainer on the
        // view.
        return descriptor.getChannelQos();
    }

    @Override
    final public void setKeyResolutionTable(final Properties table) {
        // Key tables live in the resolver, which the channel only forwards to.
        keyResolver.setKeyResolutionTable(table);
    }

    @Override
    final public Properties getKeyResolutionTable() {
        return keyResolver.getKeyResolutionTable();
    }

    @Override
    public final void setRawKeyResolutionTable(RawKeyResolutionTable table) {
        keyResolver.setRawKeyResolutionTable(table);
    }

    @Override
    public final RawKeyResolutionTable getRawKeyResolutionTable() {
        return keyResolver.getRawKeyResolutionTable();
    }

    @Override
    final public String resolveMessageKey(final MessageView view, final Properties keyResolutionTable) throws SmaException {
        return keyResolver.resolveMessageKey(view, keyResolutionTable);
    }

    @Override
    final public XString resolveMessageKeyToRaw(final XString target, final MessageView view, final RawKeyResolutionTable keyResolutionTable)
            throws SmaException {
        return keyResolver.resolveMessageKey(target, view, keyResolutionTable);
    }

    @Override
    final public MessageChannelKeyResolver getMessageKeyResolver() {
        return this.keyResolver;
    }

    @Override
    final public boolean sendMessage(final MessageView view, final Properties keyResolutionTable, final MessageBusBinding.FlushContext flushContext, final int flags)
            throws SmaException {
        return sendMessageCore(view, keyResolutionTable, null, flushContext, flags);
    }

    @Override
    final public boolean sendMessage(final MessageView view, final RawKeyResolutionTable keyResolutionTable, final MessageBusBinding.FlushContext flushContext, final int flags)
            throws SmaException {
        return sendMessageCore(view, null, keyResolutionTable, flushContext, flags);
    }

    @Override
    final public boolean sendMessage(final MessageView view, final MessageBusBinding.FlushContext flushContext, final int flags)
            throws SmaException {
        return sendMessageCore(view, null, null, flushContext, flags);
    }

    @Override
    final public boolean isJoined() {
        return this.joined;
    }

    @Override
    final public void join(final int flags) throws SmaException {
        // Join requires Open, and repeated joins do nothing until leave or onFail clears joined.
        // Joined is set only after doJoin returns, so a throwing doJoin can be retried.
        if (this.state != State.Open) {
            throw prepareStateValidationErrorException();
        }
        if (!this.joined) {
            doJoin(keyResolver.getKeyBasedFilters(), flags);
            this.joined = true;
        }
    }

    @Override
    final public void leave(final int flags) throws SmaException {
        // Closing is also allowed because close sets Closing before calling leave; a Failed or
        // Closed channel cannot leave.
        if (this.state != State.Open && this.state != State.Closing) {
            throw prepareStateValidationErrorException();
        }
        if (this.joined) {
            doLeave(flags);
            this.joined = false;
        }
    }

    @Override
    final public void close() throws SmaException {
        int flags = 0;
        // Flag 0x40 makes close(int) skip leaving, so the channel's joins stay in place.
        if (descriptor.getPreserveJoinsOnClose() == PreserveJoinPolicy.Preserve) {
            // preserve joins on close
            flags |= 0x40;
        }
        close(flags);
    }

    @Override
    final public void close(int flags) throws SmaException {
        if (this.tracer.debug) {
            this.tracer.log(tracePrefix + " closing channel [state=" + state + ", flags=" + flags + "]", Tracer.Level.DEBUG);
        }

        // Check we are in the right state
        if (this.state != State.Open && this.state != State.Failed) {
            // Closing, Closed and repeated closes return silently without calling doClose again.
            return;
        }

        try {
            // A Failed channel skips Closing and leave and goes straight to doClose; onFail has
            // already cleared its joined flag.
            if (this.state != State.Failed) {
                this.state = State.Closing;

                // Leave channel first unless joins are to be preserved
                if ((flags & 0x40) == 0) {
                    if (this.tracer.debug) {
                        this.tracer.log(tracePrefix + " leaving channel", Tracer.Level.DEBUG);
                    }
                    this.leave(0);
                }
            }

            // Delegate to implementation
            doClose();

            // On success, set state to closed and callback to binding
            this.state = State.Closed;
            // The binding is told only after doClose succeeds and state is already Closed; if this
            // call throws, the state stays Closed.
            this.binding.onChannelClose(this);

        } catch (Throwable thrown) {
            // Still Closing means leave or doClose failed on a channel that was Open. It fails if
            // the binding allows failing, otherwise it is marked Closed. A channel that entered as
            // Failed stays Failed.
            if (this.state == State.Closing) {
                if (this.binding.canFail()) {
                    onFail(new SmaException(tracePrefix + "Exception during channel close, failing channel: " + thrown.getMessage(), thrown));
                } else {
                    this.state = State.Closed;
                }
            }

            // SmaException is rethrown as is; anything else, Errors included, is wrapped so
            // callers see one checked type.
            if (thrown instanceof SmaException) {
                throw (SmaException)thrown;
            } else {
                throw new SmaException(tracePrefix + "Exception during channel close: " + thrown.getMessage(), thrown);
            }
        }
    }

    @Override
    final protected void finalize() {
        // Close on collection follows the descriptor's join policy, and close failures are
        // discarded here.
        try {
            this.close();
        } catch (SmaException e) {
            // Ignore
        }
    }

    @Override
    public String toString() {
        return "MessageChannel [type=" + this.getType() + ", name=" + this.getName() + ", qos=" + this.getQos() + ", id=" + getId() + ", state=" + getState() + "]";
    }
}
