package com.prilavia.aep;

/**
 * Utility class that contains configuration string names
 *
 */
public class AepConstants {
	/**
	 * Specifies whether to do duplicate checking.
	 */
	public static final String PERFORM_DUPLICATE_CHECKING_PROPNAME = "nv.aep.duplicate.checking";
	/**
	 * The default value for {@value #PERFORM_DUPLICATE_CHECKING_PROPNAME}
	 */
	public static final boolean PERFORM_DUPLICATE_CHECKING_DEFAULT = true;

	/**
	 * Specifies whether to validate instances within a mid stream init message.
	 */
	public static final String PERFORM_MIDSTREAMINIT_VALIDATION_PROPNAME = "nv.aep.midstreaminit.validation";
	/**
	 * The default value for {@value #PERFORM_MIDSTREAMINIT_VALIDATION_PROPNAME}
	 */
	public static final boolean PERFORM_MIDSTREAMINIT_VALIDATION_DEFAULT = true;

	/**
	 * Specifies whether to enable sequence number tracing when assigning sequence numbers.
	 */
	public static final String ENABLE_SEQUENCENUMBER_TRACE_PROPNAME = "nv.aep.sno.trace.enable";
	/**
	 * The default value for {@value #ENABLE_SEQUENCENUMBER_TRACE_PROPNAME}
	 */
	public static final boolean ENABLE_SEQUENCENUMBER_TRACE_DEFAULT = false;

	/**
	 * Specifies whether to enable tracing of event processing steps (the events processed and how they are routed to aep objects). 
	 */
	public static final String ENABLE_EVENT_TRACE_PROPNAME = "nv.aep.event.trace.enable";
	/**
	 * The default value for {@value #ENABLE_EVENT_TRACE_PROPNAME}
	 */
	public static final boolean ENABLE_EVENT_TRACE_DEFAULT = false;

	/**
	 * Specifies whether to enable transaction tracing for aep entities. 
	 */
	public static final String ENABLE_TRANSACTION_TRACE_PROPNAME = "nv.aep.txn.trace.enable";
	/**
	 * The default value for {@value #ENABLE_TRANSACTION_TRACE_PROPNAME}
	 */
	public static final boolean ENABLE_TRANSACTION_TRACE_DEFAULT = false;

	/**
	 * Specifies whether to enable tracing of scheduled block execution handling. 
	 */
	public static final String ENABLE_SCHEDULE_TRACE_PROPNAME = "nv.aep.sched.trace.enable";
	/**
	 * The default value for {@value #ENABLE_SCHEDULE_TRACE_PROPNAME}
	 */
	public static final boolean ENABLE_SCHEDULE_TRACE_DEFAULT = false;

	/**
	 * Specifies whether to enable tracing of messages exchanged by aep entities. 
	 */
	public static final String ENABLE_MESSAGE_TRACE_PROPNAME = "nv.aep.msg.trace.enable";
	/**
	 * The default value for {@value #ENABLE_MESSAGE_TRACE_PROPNAME}
	 */
	public static final boolean ENABLE_MESSAGE_TRACE_DEFAULT = false;

	/**
	 * Specifies whether to trace messages in JSON format.
	 */
	public static final String MESSAGE_TRACE_IN_JSON_PROPNAME = "nv.aep.msg.trace.json";
	/**
	 * The default value for {@value #MESSAGE_TRACE_IN_JSON_PROPNAME}
	 */
	public static final boolean MESSAGE_TRACE_IN_JSON_DEFAULT = true;


	/**
	 * Specifies the JSON style to use when outputting JSON messages.
	 */
	public static final String MESSAGE_TRACE_JSONSTYLE_PROPNAME = "nv.aep.msg.trace.jsonstyle";
	/**
	 * Default style name used when the json style property is unset; it must match a style name
	 * the tracer accepts.
	 */
	public static final String MESSAGE_TRACE_JSONSTYLE_DEFAULT = "SingleLine";
	
	/**
	 * Specifies the metadata display to use when outputting JSON messages.
	 */
	public static final String MESSAGE_TRACE_METADATA_DISPLAY_PROPNAME = "nv.aep.msg.trace.metadata";
	/**
	 * Default metadata display mode used when the metadata property is unset.
	 */
	public static final String MESSAGE_TRACE_METADATA_DISPLAY_DEFAULT = "Only";

	/**
	 * Specifies whether to filter unset fields in json contents when outputting JSON messages.
	 */
	public static final String FILTER_UNSET_FIELDS_IN_MESSAGE_TRACE_PROPNAME = "nv.aep.msg.trace.filterunsetfields";
	/**
	 * Unset fields are left out of traced JSON by default, which keeps trace lines shorter.
	 */
	public static final boolean FILTER_UNSET_FIELDS_IN_MESSAGE_TRACE_DEFAULT = true;
	
	/**
	 * Specifies the maximum number of environment providers.
	 */
	public static final String MAX_ENVIRONMENTPROVIDERS_PROPNAME = "nv.aep.maxenvironmentproviders";
	/**
	 * The default value for {@value #MAX_ENVIRONMENTPROVIDERS_PROPNAME}
	 */
	public static final int MAX_ENVIRONMENTPROVIDERS_DEFAULT = 256;
	
	/**
	 * Specifies whether to enable send commit complete sequence alerts
	 */
	public static final String ENABLE_SENDCOMMITCOMPLETE_SEQUENCEALERTS_PROPNAME = "nv.aep.enablesendcommitcompletesequencealerts";
	/**
	 * The default value for {@value #ENABLE_SENDCOMMITCOMPLETE_SEQUENCEALERTS_PROPNAME}
	 */
	public static final boolean ENABLE_SENDCOMMITCOMPLETE_SEQUENCEALERTS_DEFAULT = false;

	/**
	 * Specifies whether to set inbound messages as readonly after dispatch to targets
	 */
	public static final String SET_INBOUNDMESSAGE_ASREADONLY_PROPNAME = "nv.aep.inbound.setasreadonly";
	/**
	 * The default value for {@value #SET_INBOUNDMESSAGE_ASREADONLY_PROPNAME}
	 */
	public static final boolean SET_INBOUNDMESSAGE_ASREADONLY_DEFAULT = true;
	
	/**
	 * Specifies whether to set outbound messages as readonly
	 */
	public static final String SET_OUTBOUNDMESSAGE_ASREADONLY_PROPNAME = "nv.aep.outbound.setasreadonly";
	/**
	 * The default value for {@value #SET_OUTBOUNDMESSAGE_ASREADONLY_PROPNAME}
	 */
	public static final boolean SET_OUTBOUNDMESSAGE_ASREADONLY_DEFAULT = true;
	
	/**
	 * Specifies whether to compute individual latency stats for event data arrival to
	 *	 event processing completion. 
	 */
	public static final String CAPTURE_EVENT_LATENCY_STATS_PROPNAME = "nv.aep.%s.event.latency.stats";
	/**
	 * The default value for {@value #CAPTURE_EVENT_LATENCY_STATS_PROPNAME}
	 */
	public static final boolean CAPTURE_EVENT_LATENCY_STATS_DEFAULT = false;

	/**
	 * Specifies whether to capture message type stats.
	 */
	public static final String CAPTURE_MSGTYPE_STATS_PROPNAME = "nv.aep.%s.msgtype.stats";
	/**
	 * The default value for {@value #CAPTURE_MSGTYPE_STATS_PROPNAME}
	 */
	public static final boolean CAPTURE_MSGTYPE_STATS_DEFAULT = false;

	/**
	 * Specifies whether to compute individual latency stats for transaction arrival to
	 *	transaction completion. 
	 */
	public static final String CAPTURE_TRANSACTION_LATENCY_STATS_PROPNAME = "nv.aep.%s.latency.stats";
	/**
	 * The default value for {@value #CAPTURE_TRANSACTION_LATENCY_STATS_PROPNAME}
	 */
	public static final boolean CAPTURE_TRANSACTION_LATENCY_STATS_DEFAULT = false;

	/**
	 * Specifies whether to replicate in parallel as opposed to serially
	 */
	static final String REPLICATE_IN_PARALLEL_PROPNAME = "nv.aep.replicateinparallel";
	/**
	 * The default value for {@value #REPLICATE_IN_PARALLEL_PROPNAME}
	 */
	static final boolean REPLICATE_IN_PARALLEL_DEFAULT = false;

	/**
	 * The EMUX type.
	 */
	static final String EMUX_TYPE_PROPNAME = "nv.aep.emuxtype";
	/**
	 * The default value for {@link #EMUX_TYPE_PROPNAME}
	 */
	static final String EMUX_TYPE_DEFAULT = "DedicatedThreaded";

    /**
     * Specifies whether to set support metadata on messages.
     */
    public static final String SET_SUPPORT_METADATA_PROPNAME = "nv.aep.inbound.setsupportmetadata";
    /**
     * The default value for {@value #SET_SUPPORT_METADATA_PROPNAME}
     */
    public static final boolean SET_SUPPORT_METADATA_DEFAULT = true;

    /**
     * Specifies whether to assign sequence numbers to outbound messages
     */
    public static final String SET_OUTBOUND_SEQUENCE_NUMBERS_PROPNAME = "nv.aep.inbound.setoutboundsequencenumbers";
    /**
     * The default value for {@value #SET_OUTBOUND_SEQUENCE_NUMBERS_PROPNAME}
     */
    public static final boolean SET_OUTBOUND_SEQUENCE_NUMBERS_DEFAULT = true;

	/**
	 * Denotes the global channel bus.
	 */
	public static final String GLOBAL_CHANNEL_BUS_NAME = "$global$";
}
