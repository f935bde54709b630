/*
 * Converts an XML deployment descriptor into a temporary text script of configuration commands,
 * one command per line, and returns that script file. parseAndConvertToXcs first reads the
 * descriptor's env block with DOM to build a property source, which it layers behind the bootstrap
 * properties. It then copies the descriptor line by line through variable substitution, unmarshals
 * the copy with JAXB into a Model, and hands the Model to toXcs. toXcs walks the env elements,
 * then buses, apps and servers in that order, and ends the script with repo_commit. Every
 * attribute passes through an OverrideParser that turns a dotted path into a property key, so each
 * push must be matched by a pop on every branch. The parser's lastValue carries the text of the
 * most recent lookup to the println that follows it.
 */
package com.prilavia.ddl;

import com.google.common.io.Files;
import com.prilavia.ddl.jaxb.AppExceptionHandlingPolicy;
import com.prilavia.ddl.jaxb.AppInboundEventMultiplexerType;
import com.prilavia.ddl.jaxb.ChannelQos;
import com.prilavia.ddl.jaxb.CheckpointingType;
import com.prilavia.ddl.jaxb.ICRRole;
import com.prilavia.ddl.jaxb.InboundMessageLoggingFailurePolicy;
import com.prilavia.ddl.jaxb.InboundMessageLoggingPolicy;
import com.prilavia.ddl.jaxb.JsonPrettyPrintStyle;
import com.prilavia.ddl.jaxb.LogEmptinessExpectation;
import com.prilavia.ddl.jaxb.MessageHandlingPolicy;
import com.prilavia.ddl.jaxb.MessageMetadataDisplayPolicy;
import com.prilavia.ddl.jaxb.MessageSendExceptionHandlingPolicy;
import com.prilavia.ddl.jaxb.Model;
import com.prilavia.ddl.jaxb.OutboundMessageLoggingFailurePolicy;
import com.prilavia.ddl.jaxb.OutboundMessageLoggingPolicy;
import com.prilavia.ddl.jaxb.PersisterLogScavengePolicy;
import com.prilavia.ddl.jaxb.QueueOfferStrategy;
import com.prilavia.ddl.jaxb.QueueWaitStrategy;
import com.prilavia.ddl.jaxb.ReplicationPolicy;
import com.prilavia.ddl.jaxb.StoreBindingRoleExpectation;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlStr;
import com.prilavia.util.UtlTailoring;
import com.prilavia.util.UtlTailoring.PropertySource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * All members are static and share the one tracer. The public entry points are
 * parseAndConvertToXcs, the toXcs overloads and the parse overloads; the rest are helpers for
 * those paths. The only mutable state is inside the OverrideParser instance that each toXcs call
 * creates and drops, so separate calls share no state apart from logging.
 */
public final class DdlXMLParser {
    /**
     * Key looked up in the overrides source by toXcs to choose the first segment of every relative
     * override key. With the default prefix, the enabled flag of a bus named b1 is looked up as
     * nv.ddl.buses.bus.b1.enabled. With the prefix set to x, the same flag is looked up as
     * x.buses.bus.b1.enabled.
     */
    public static final String OVERRIDE_PREFIX_PROP_NAME = "nv.ddl.override.prefix";
    /**
     * Also hard-wired into both overrideAbsolute methods. Those lookups use this prefix even when
     * OVERRIDE_PREFIX_PROP_NAME names another one, so absolute keys always begin with nv.ddl.
     */
    public static final String DEFAULT_OVERRIDE_PREFIX = "nv.ddl";
    /**
     * Read only from JVM system properties in both parse methods, never from the overrides source.
     * It is converted with Boolean.valueOf, so any value other than a case-insensitive "true"
     * turns schema validation off.
     */
    public static final String PROP_VALIDATE_DDL = "nv.ddl.schema.validate";

    public static final String PROP_VALIDATE_DDL_DEFAULT = "true";
    public static final String UNSUBSTITUTED_VARIABLE_VALUE = "unsubstituted";
    /**
     * Read through getPropertyValue. A value in the resolver can therefore be replaced by a system
     * property of the same name, and both can be replaced by the environment variable
     * nv_ddl_escapesubstitutionvalues.
     */
    public static final String ESCAPE_SUBSTITUTION_VALUES_PROP = "nv.ddl.escapesubstitutionvalues";
    public static final boolean ESCAPE_SUBSTITUTION_VALUES_DEFAULT = true;

    /**
     * The trace level comes from key nv.ddl.trace in UtlEnv.getEnvProps() and defaults to INFO.
     * Most log calls in this class are guarded by tracer.debug, so their message strings are built
     * only when debug tracing is on.
     */
    private final static Tracer tracer = Tracer.create(Tracer.getLevel(UtlEnv.getEnvProps(), "nv.ddl.trace", Level.INFO));
    static {
        tracer.bind("nv.ddl");
    }

    /**
     * Resolves a server's app reference to the top-level app definition by a linear scan. When two
     * apps share a name, the first in document order wins. It returns null when the model has no
     * apps element or no app of that name, and toXcs turns that null into an exception.
     */
    private static final Model.Apps.App getApp(final Model model, final String name) {
        if (model.getApps() != null) {
            for (Model.Apps.App app : model.getApps().getApp()) {
                if (app.getName().equals(name)) {
                    return app;
                }
            }
        }
        return null;
    }

    /**
     * Runs the whole path from descriptor file to script file. The descriptor is read twice: first
     * raw by DOM to collect env values, then after substitution by JAXB. Overrides applied in
     * toXcs come from the same scoped resolver, unwrapped, so a key given as a bootstrap or env
     * property can both fill ${...}-style substitutions in the file and override an attribute by
     * its dotted path.
     */
    public static final File parseAndConvertToXcs(
        final File descriptorFile,
        final boolean echo,
        final UtlTailoring.PropertySource bootstrapProperties
    ) throws Exception {
        // The env block is parsed with the bootstrap properties alone, because DDL env values are
        // not known yet at this point. This means an env value can refer to bootstrap properties
        // but not to another env value. Escaping is applied once, when the file is substituted.
        PropertySource ddlEnvResolver = parseDDLEnvProperties(descriptorFile, bootstrapProperties);
        // Bootstrap properties are listed first, so they win over DDL env values. For example, if
        // bootstrap has k=1 and the env block yields k=2, k resolves to 1 both in substitution and
        // as an override.
        PropertySource scopedResolver = makeScopedResolver(bootstrapProperties, ddlEnvResolver);
        // The escaping wrapper is used only for text substitution into the descriptor, not for the
        // override lookups passed to toXcs. Whether it is applied at all depends on
        // ESCAPE_SUBSTITUTION_VALUES_PROP, which defaults to true.
        PropertySource escapingScopedResolver = asEscapingResolver(scopedResolver);

        // localize writes a substituted copy into a fresh temp directory. parse(File) then
        // unmarshals that copy and, unless turned off, validates it against the x-ddl.xsd schema
        // on the classpath.
        Model model = parse(localize(descriptorFile, escapingScopedResolver));
        return toXcs(model, echo, scopedResolver);
    }

    /**
     * Uses UtlTailoring.ENV_SUBSTITUTION_RESOLVER as the overrides source instead of a DDL-derived
     * resolver. Keys are still formed from the prefix and dotted paths described for the
     * three-argument overload.
     */
    public static final File toXcs(final Model model, final boolean echo) throws Exception {
        return toXcs(model, echo, UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
    }

    /**
     * Emits the script in a fixed order: the echo line, env properties, buses, apps (storage
     * components first, then the engine), servers, and finally repo_commit. Each enabled section
     * ends with a blank line. The overrider's path stack mirrors the XML nesting so that every
     * lookup key equals prefix plus element path plus attribute name. Most optional attributes are
     * written only when the resolved value is non-null.
     */
    public static final File toXcs(final Model model, final boolean echo, final PropertySource overrides) throws Exception {

        // Each call gets its own temp directory, so the fixed file name config.xcs never collides
        // between calls. The directory is registered with deleteOnExit.
        File tempDir = Files.createTempDir();
        tempDir.deleteOnExit();
        File xcsFile = new File(tempDir.getPath() + File.separator + "config.xcs");
        PrintWriter writer = new PrintWriter(xcsFile);
        // The overrider starts with an empty path. The env elements below are therefore resolved
        // before the prefix is pushed, and their override keys carry no prefix at all.
        OverrideParser overrider = new OverrideParser(overrides);
        try {
            // The echo directive is always the first line. It is the only line written before env
            // properties.
            writer.println("echo " + (echo ? "on" : "off"));
            if (model.getEnv() != null) {
                for (Element element : model.getEnv().getAny()) {
                    parseEnvElements(element, overrider, writer);
                }
            }

            // override props
            String prefix = overrides.getValue(OVERRIDE_PREFIX_PROP_NAME, DEFAULT_OVERRIDE_PREFIX);
            // A blank prefix is rejected because push would store it as the root path. Every key
            // would then start with the empty string plus ".", for example
            // ".buses.bus.b1.enabled".
            if (prefix.trim().length() == 0) {
                throw new IllegalArgumentException(OVERRIDE_PREFIX_PROP_NAME + " cannot be empty");
            }
            // This push is never popped. That is harmless because the overrider is local to this
            // call and is dropped when the method returns.
            overrider.push(prefix);

            if (model.getBuses() != null) {
                // Bus keys nest as prefix.buses.bus.<name>.<attr>. For example, the id of channel
                // c1 on bus b1 is looked up at nv.ddl.buses.bus.b1.channels.channel.c1.id.
                overrider.push("buses");
                for (Model.Buses.Bus bus : model.getBuses().getBus()) {
                    String busname = bus.getName();
                    overrider.push("bus." + busname);
                    // The primitive-boolean override converts an override string with
                    // Boolean.valueOf. Setting the key to anything but "true" therefore disables
                    // the bus, and a disabled bus writes nothing, including bus_create and
                    // bus_localize.
                    if (overrider.override(bus.isEnabled(), "enabled")) {
                        writer.println("bus_create " + bus.getName());
                        if (bus.getChannels() != null) {
                            overrider.push("channels");
                            for (Model.Buses.Bus.Channels.Channel channel : bus.getChannels().getChannel()) {
                                overrider.push("channel." + channel.getName());
                                // channel_add must come before the channel_set_* lines, since
                                // those name an existing channel. Each setter is written only when
                                // its resolved value is non-null, and it prints lastValue, which
                                // holds the override text or the string form of the parsed value.
                                writer.println("channel_add " + bus.getName() + " " + channel.getName());
                                if (overrider.override(channel.getId(), "id") != null) {
                                    writer.println("channel_set_id " + bus.getName() + " " + channel.getName() + " "
                                        + overrider.lastValue());
                                }
                                // For enum attributes, lastValue holds the XML value string
                                // returned by the enum's value() method, not the Java constant
                                // name. That XML string is what the script receives.
                                if (overrider.override(channel.getQos(), "qos", ChannelQos.class) != null) {
                                    writer.println("channel_set_qos " + bus.getName() + " " + channel.getName() + " "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(channel.getKey(), "key") != null) {
                                    writer.println("channel_set_key " + bus.getName() + " " + channel.getName() + " "
                                        + overrider.lastValue());
                                }
                                overrider.pop();
                            }
                            overrider.pop();
                        }
                        // bus_localize is written for every enabled bus after its channels. It
                        // uses the descriptor as resolved at the bus path, for example
                        // nv.ddl.buses.bus.b1.descriptor.
                        final String descriptor = overrider.override(bus.getDescriptor(), "descriptor");
                        writer.println("bus_localize " + bus.getName() + " " + descriptor + " force");
                        writer.println("");
                    }
                    overrider.pop();
                }
                overrider.pop();
            }
            if (model.getApps() != null) {
                overrider.push("apps");
                for (Model.Apps.App app : model.getApps().getApp()) {
                    final String appname = app.getName();
                    overrider.push("app." + appname);
                    if (overrider.override(app.isEnabled(), "enabled")) {
                        final Model.Apps.App.Storage storage = app.getStorage();
                        // storage.enabled is resolved relative to the app path without a push.
                        // This gives key nv.ddl.apps.app.A.storage.enabled, the same key the
                        // storage subtree would form for "enabled". The same lookup is repeated
                        // later when binding the store and the engine.
                        if (storage != null && overrider.override(storage.isEnabled(), "storage.enabled")) {
                            overrider.push("storage");
                            // The descriptor key sits under the storage path, for example
                            // nv.ddl.apps.app.A.storage.descriptor. A non-null result takes the
                            // compact descriptor form instead of a clustering element.
                            final String storeDescriptor = overrider.override(storage.getDescriptor(), "descriptor");
                            Model.Apps.App.Storage.Clustering clustering = storage.getClustering();
                            // The compact descriptor and an explicit clustering element are
                            // mutually exclusive. This branch also stores a new Clustering into
                            // the passed Model, so converting the same Model a second time reaches
                            // this check with clustering already set and throws.
                            if (storeDescriptor != null) {
                                // Expand the store descriptor into clustering
                                if (clustering != null) {
                                    throw new IllegalStateException(
                                        "only one of the store descriptor attribute and clustering element can be present in the storage element of an X-DDL file");
                                }
                                // The clustering object built here is filled only from the
                                // descriptor's properties. Any field the descriptor does not name
                                // stays null and is later skipped by the != null checks.
                                storage.setClustering(clustering = new Model.Apps.App.Storage.Clustering());
                                // Detached send and dispatch are created disabled by default. The
                                // detachedSend and detachedDispatch lines later are written
                                // unconditionally whenever these objects exist, so a descriptor
                                // without those keys still yields explicit false settings.
                                clustering.setDetachedSend(new Model.Apps.App.Storage.Clustering.DetachedSend());
                                clustering.getDetachedSend().setEnabled(false);
                                clustering.setDetachedDispatch(new Model.Apps.App.Storage.Clustering.DetachedDispatch());
                                clustering.getDetachedDispatch().setEnabled(false);
                                // Known keys are matched case-insensitively and copied into typed
                                // clustering fields. Every value is cast to String, so numeric
                                // keys go through BigInteger parsing, and a non-numeric value for
                                // localPort, initWaitTime or a queue depth throws
                                // NumberFormatException.
                                UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(storeDescriptor, null);
                                StringBuilder linkParams = new StringBuilder();
                                // Keys not recognized below are re-joined as key=value pairs,
                                // comma-separated, in the map's iteration order. For example,
                                // storeName=s, foo=1 and bar=2 set storeName to s and linkParams
                                // to "foo=1,bar=2", with the pair order following the map.
                                for (final Map.Entry<String, Object> entry : descriptor.props.entrySet()) {
                                    if (entry.getKey().equalsIgnoreCase("storeName")) {
                                        clustering.setStoreName((String) entry.getValue());
                                    } else if (entry.getKey().equalsIgnoreCase("localIfAddr")) {
                                        clustering.setLocalIfAddr((String) entry.getValue());
                                    } else if (entry.getKey().equalsIgnoreCase("localPort")) {
                                        clustering.setLocalPort(new BigInteger((String) entry.getValue()));
                                    } else if (entry.getKey().equalsIgnoreCase("cpuAffinityMask")) {
                                        clustering.setLinkReaderCpuAffinityMask((String) entry.getValue());
                                    } else if (entry.getKey().equalsIgnoreCase("initWaitTime")) {
                                        clustering.setInitWaitTime(new BigInteger((String) entry.getValue()));
                                    } else if (entry.getKey().equalsIgnoreCase("detachedSend")) {
                                        // new Boolean(String) yields true only for a
                                        // case-insensitive "true". Any other text, including "yes"
                                        // or "1", leaves detached send disabled.
                                        clustering.getDetachedSend().setEnabled(new Boolean((String) entry.getValue()));
                                    } else if (entry.getKey().equalsIgnoreCase("senderCpuAffinityMask")) {
                                        clustering.getDetachedSend().setQueueDrainerCpuAffinityMask((String) entry.getValue());
                                    } else if (entry.getKey().equalsIgnoreCase("senderQueueDepth")) {
                                        clustering.getDetachedSend().setQueueDepth(new BigInteger((String) entry.getValue()));
                                    } else if (entry.getKey().equalsIgnoreCase("senderQueueWaitStrategy")) {
                                        clustering.getDetachedSend().setQueueWaitStrategy(
                                            QueueWaitStrategy.fromValue((String) entry.getValue()));
                                    } else if (entry.getKey().equalsIgnoreCase("detachedDispatch")) {
                                        clustering.getDetachedDispatch().setEnabled(new Boolean((String) entry.getValue()));
                                    } else if (entry.getKey().equalsIgnoreCase("dispatcherCpuAffinityMask")) {
                                        clustering.getDetachedDispatch().setQueueDrainerCpuAffinityMask((String) entry.getValue());
                                    } else if (entry.getKey().equalsIgnoreCase("dispatcherQueueDepth")) {
                                        clustering.getDetachedDispatch().setQueueDepth(new BigInteger((String) entry.getValue()));
                                    } else if (entry.getKey().equalsIgnoreCase("dispatcherQueueWaitStrategy")) {
                                        clustering.getDetachedDispatch().setQueueWaitStrategy(
                                            QueueWaitStrategy.fromValue((String) entry.getValue()));
                                    } else {
                                        // A comma separates pairs only after the first one. The
                                        // first unknown key produces no leading comma.
                                        final String linkParam = entry.getKey() + "=" + entry.getValue();
                                        if (linkParams.length() > 0) {
                                            linkParams.append(",");
                                        }
                                        linkParams.append(linkParam);
                                    }
                                }
                                // linkParams stays null when every key was recognized. In that
                                // case no linkParams property line is written later.
                                if (linkParams.length() > 0) {
                                    clustering.setLinkParams(linkParams.toString());
                                }
                                // The discoveryDescriptor attribute of storage is read only in the
                                // compact-descriptor form. With an explicit clustering element,
                                // the value comes from the clustering element's own
                                // discoveryDescriptor at the clustering path.
                                final String discoveryDescriptor = overrider.override(storage.getDiscoveryDescriptor(),
                                    "discoveryDescriptor");
                                if (discoveryDescriptor != null) {
                                    clustering.setDiscoveryDescriptor(discoveryDescriptor);
                                }
                            }
                            // The key is relative to the storage path, for example
                            // nv.ddl.apps.app.A.storage.clustering.enabled. After this push,
                            // clustering attributes nest as ...storage.clustering.<attr>.
                            if (clustering != null && overrider.override(clustering.isEnabled(), "clustering.enabled")) {
                                overrider.push("clustering");
                                // The replicator is created under the app's name.
                                // store_set_replicator later refers back to it by that same name.
                                writer.println("store_replicator_create " + app.getName());
                                if (overrider.override(clustering.getStoreName(), "storeName") != null) {
                                    writer.println("store_replicator_set_property " + app.getName() + " storeName "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(clustering.getLocalIfAddr(), "localIfAddr") != null) {
                                    writer.println("store_replicator_set_property " + app.getName() + " localIfAddr "
                                        + overrider.lastValue());
                                }
                                // localPort is a BigInteger in the model. The BigInteger overload
                                // returns an Integer, so the printed lastValue is the int
                                // conversion of the parsed number or the raw override text.
                                if (overrider.override(clustering.getLocalPort(), "localPort") != null) {
                                    writer.println("store_replicator_set_property " + app.getName() + " localPort "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(clustering.getLinkParams(), "linkParams") != null) {
                                    writer.println("store_replicator_set_property " + app.getName() + " linkParams "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(clustering.getLinkReaderCpuAffinityMask(), "linkReaderCpuAffinityMask") != null) {
                                    writer.println("store_replicator_set_property " + app.getName() + " linkReaderCpuAffinityMask "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(clustering.getDiscoveryDescriptor(), "discoveryDescriptor") != null) {
                                    writer.println("store_replicator_set_property " + app.getName() + " discoveryDescriptor "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(clustering.getInitWaitTime(), "initWaitTime") != null) {
                                    writer.println("store_replicator_set_property " + app.getName() + " initWaitTime "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(clustering.isFailOnMultiplePrimaries(), "failOnMultiplePrimaries") != null) {
                                    writer.println("store_replicator_set_property " + app.getName() + " failOnMultiplePrimaries "
                                        + overrider.lastValue());
                                }

                                // send
                                if (clustering.getDetachedSend() != null) {
                                    overrider.push("detachedSend");
                                    // Written whenever the detachedSend object exists, whether it
                                    // was explicit or defaulted from a descriptor. The enabled
                                    // value is looked up at ...clustering.detachedSend.enabled.
                                    writer.println("store_replicator_set_property " + app.getName() + " detachedSend "
                                        + overrider.override(clustering.getDetachedSend().isEnabled(), "enabled"));
                                    // The sender keys under detachedSend keep their full names.
                                    // For example, queue depth is looked up at
                                    // ...detachedSend.senderQueueDepth, not
                                    // ...detachedSend.queueDepth, so override keys must use these
                                    // names.
                                    if (overrider.override(clustering.getDetachedSend().getQueueDepth(), "senderQueueDepth") != null) {
                                        writer.println("store_replicator_set_property " + app.getName() + " senderQueueDepth "
                                            + overrider.lastValue());
                                    }
                                    if (overrider.override(clustering.getDetachedSend().getQueueWaitStrategy(),
                                        "senderQueueWaitStrategy", QueueWaitStrategy.class) != null) {
                                        writer.println("store_replicator_set_property " + app.getName() + " senderQueueWaitStrategy "
                                            + overrider.lastValue());
                                    }
                                    if (overrider.override(clustering.getDetachedSend().getQueueDrainerCpuAffinityMask(),
                                        "senderCpuAffinityMask") != null) {
                                        writer.println("store_replicator_set_property " + app.getName() + " senderCpuAffinityMask "
                                            + overrider.lastValue());
                                    }
                                    overrider.pop();
                                }

                                // dispatch
                                if (clustering.getDetachedDispatch() != null) {
                                    overrider.push("detachedDispatch");
                                    writer.println("store_replicator_set_property " + app.getName() + " detachedDispatch "
                                        + overrider.override(clustering.getDetachedDispatch().isEnabled(), "enabled"));
                                    if (overrider.override(clustering.getDetachedDispatch().getQueueDepth(), "dispatcherQueueDepth") != null) {
                                        writer.println("store_replicator_set_property " + app.getName() + " dispatcherQueueDepth "
                                            + overrider.lastValue());
                                    }
                                    if (overrider.override(clustering.getDetachedDispatch().getQueueWaitStrategy(),
                                        "dispatcherQueueWaitStrategy", QueueWaitStrategy.class) != null) {
                                        writer.println("store_replicator_set_property " + app.getName() + " dispatcherQueueWaitStrategy "
                                            + overrider.lastValue());
                                    }
                                    if (overrider.override(clustering.getDetachedDispatch().getQueueDrainerCpuAffinityMask(),
                                        "dispatcherCpuAffinityMask") != null) {
                                        writer.println("store_replicator_set_property " + app.getName() + " dispatcherCpuAffinityMask "
                                            + overrider.lastValue());
                                    }
                                    overrider.pop();
                                }
                                // This pop balances the clustering push. Leaving it out would
                                // shift every later storage key, persistence included, under
                                // ...clustering.
                                overrider.pop();
                                writer.println("");
                            }
                            Model.Apps.App.Storage.Persistence persistence = storage.getPersistence();
                            // persistence.enabled is resolved at the storage path without a push,
                            // as is done for clustering.enabled. The push follows only when
                            // persistence is enabled, so the matching pop sits inside this block.
                            if (persistence != null && overrider.override(persistence.isEnabled(), "persistence.enabled")) {
                                overrider.push("persistence");
                                // The persister is created with its class, resolved at
                                // ...storage.persistence.class. It is named after the app, and
                                // later store_set_persister binds it by that name.
                                writer.println("store_persister_create " + app.getName() + " "
                                    + overrider.override(persistence.getClazz(), "class"));
                                if (overrider.override(persistence.isShared(), "shared") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " shared " + overrider.lastValue());
                                }
                                if (overrider.override(persistence.isFlushOnCommit(), "flushOnCommit") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " flushOnCommit "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(persistence.getAutoFlushSize(), "autoFlushSize") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " autoFlushSize "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(persistence.isAutoRepair(), "autoRepair") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " autoRepair "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(persistence.getStoreRoot(), "storeRoot") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " storeRoot "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(persistence.isCdcEnabled(), "cdcEnabled") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " cdcEnabled "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(persistence.getCompactionThreshold(), "compactionThreshold") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " compactionThreshold "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(persistence.getMaxCompactionWindowSize(), "maxCompactionWindowSize") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " maxCompactionWindowSize "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(persistence.getLogScavengePolicy(), "logScavengePolicy",
                                    PersisterLogScavengePolicy.class) != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " logScavengePolicy "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(persistence.getInitialLogLength(), "initialLogLength") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " initialLogLength "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(persistence.isZeroOutInitial(), "zeroOutInitial") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " zeroOutInitial "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(persistence.isFlushUsingMappedMemory(), "flushUsingMappedMemory") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " flushUsingMappedMemory "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(persistence.getPageSize(), "pageSize") != null) {
                                    writer.println("store_persister_set_property " + app.getName() + " pageSize " + overrider.lastValue());
                                }
                                // Detached-persist settings nest one level deeper, for example
                                // ...storage.persistence.detachedPersist.queueDepth. Unlike the
                                // clustering sender keys, these use the generic names queueDepth,
                                // queueOfferStrategy and queueWaitStrategy.
                                if (persistence.getDetachedPersist() != null) {
                                    overrider.push("detachedPersist");
                                    writer.println("store_persister_set_property " + app.getName() + " detachedPersist "
                                        + overrider.override(persistence.getDetachedPersist().isEnabled(), "enabled"));
                                    if (overrider.override(persistence.getDetachedPersist().getQueueDepth(), "queueDepth") != null) {
                                        writer.println("store_persister_set_property " + app.getName() + " queueDepth "
                                            + overrider.lastValue());
                                    }
                                    if (overrider.override(persistence.getDetachedPersist().getQueueOfferStrategy(), "queueOfferStrategy",
                                        QueueOfferStrategy.class) != null) {
                                        writer.println("store_persister_set_property " + app.getName() + " queueOfferStrategy  "
                                            + overrider.lastValue());
                                    }
                                    if (overrider.override(persistence.getDetachedPersist().getQueueWaitStrategy(), "queueWaitStrategy",
                                        QueueWaitStrategy.class) != null) {
                                        writer.println("store_persister_set_property " + app.getName() + " queueWaitStrategy  "
                                            + overrider.lastValue());
                                    }
                                    if (overrider.override(persistence.getDetachedPersist().getQueueDrainerCpuAffinityMask(),
                                        "queueDrainerCpuAffinityMask") != null) {
                                        writer.println("store_persister_set_property " + app.getName() + " queueDrainerCpuAffinityMask  "
                                            + overrider.lastValue());
                                    }
                                    overrider.pop();
                                }
                                overrider.pop();
                                writer.println("");
                            }
                            final Model.Apps.App.Storage.Icr icr = storage.getIcr();
                            // The ICR block follows the same pattern: enabled is checked at the
                            // storage path and the other attributes at ...storage.icr.<attr>. The
                            // role goes through the enum overload and the bus descriptor through
                            // the String overload, both written into store_icr_create.
                            if (icr != null && overrider.override(icr.isEnabled(), "icr.enabled")) {
                                overrider.push("icr");
                                // .value() produces the XML string of the resolved role, which is
                                // the same text the enum overload leaves in lastValue. It is
                                // called directly on the result, with no null check as the other
                                // enum lookups have.
                                final String icrRole = overrider.override(icr.getRole(), "role", ICRRole.class)
                                    .value();
                                final String descriptor = overrider.override(icr.getBusDescriptor(), "busDescriptor");
                                writer.println("store_icr_create " + app.getName() + " " + icrRole + " " + descriptor);
                                if (overrider.override(icr.isShared(), "shared") != null) {
                                    writer.println("store_icr_set_property " + app.getName() + " shared " + overrider.lastValue());
                                }
                                if (overrider.override(icr.isFlushOnCommit(), "flushOnCommit") != null) {
                                    writer.println("store_icr_set_property " + app.getName() + " flushOnCommit "
                                        + overrider.lastValue());
                                }
                                if (icr.getDetachedSend() != null) {
                                    overrider.push("detachedSend");
                                    writer.println("store_icr_set_property " + app.getName() + " detachedSend "
                                        + overrider.override(icr.getDetachedSend().isEnabled(), "enabled"));
                                    if (overrider.override(icr.getDetachedSend().getQueueDepth(), "queueDepth") != null) {
                                        writer.println("store_icr_set_property " + app.getName() + " queueDepth "
                                            + overrider.lastValue());
                                    }
                                    if (overrider.override(icr.getDetachedSend().getQueueOfferStrategy(), "queueOfferStrategy",
                                        QueueOfferStrategy.class) != null) {
                                        writer.println("store_icr_set_property " + app.getName() + " queueOfferStrategy  "
                                            + overrider.lastValue());
                                    }
                                    if (overrider.override(icr.getDetachedSend().getQueueWaitStrategy(), "queueWaitStrategy",
                                        QueueWaitStrategy.class) != null) {
                                        writer.println("store_icr_set_property " + app.getName() + " queueWaitStrategy  "
                                            + overrider.lastValue());
                                    }
                                    if (overrider.override(icr.getDetachedSend().getQueueDrainerCpuAffinityMask(),
                                        "queueDrainerCpuAffinityMask") != null) {
                                        writer.println("store_icr_set_property " + app.getName() + " queueDrainerCpuAffinityMask  "
                                            + overrider.lastValue());
                                    }
                                    overrider.pop();
                                }
                                overrider.pop();
                                writer.println("");
                            }
                            // store_create comes after the replicator, persister and ICR lines,
                            // because the store_set_* lines below refer to those components by the
                            // app's name. The store itself also takes the app's name.
                            writer.println("store_create " + app.getName());
                            // The enabled flags are resolved again instead of reusing the earlier
                            // results. Both lookups use the same key and overrides source, so they
                            // agree with the decision that created the component.
                            if (clustering != null && overrider.override(clustering.isEnabled(), "clustering.enabled")) {
                                writer.println("store_set_replicator " + app.getName() + " " + app.getName());
                            }
                            if (persistence != null && overrider.override(persistence.isEnabled(), "persistence.enabled")) {
                                writer.println("store_set_persister " + app.getName() + " " + app.getName());
                            }
                            if (icr != null && overrider.override(icr.isEnabled(), "icr.enabled")) {
                                writer.println("store_set_icr " + app.getName() + " " + app.getName());
                            }
                            // Store-level settings are resolved under the storage path, for
                            // example nv.ddl.apps.app.A.storage.persistenceQuorum. Each is written
                            // only when non-null.
                            if (overrider.override(storage.getPersistenceQuorum(), "persistenceQuorum") != null) {
                                writer.println("store_set_persistence_quorum " + app.getName() + " " + overrider.lastValue());
                            }
                            if (overrider.override(storage.getMaxPersistSyncBacklog(), "maxPersistSyncBacklog") != null) {
                                writer.println("store_set_max_persist_sync_backlog " + app.getName() + " " + overrider.lastValue());
                            }
                            if (overrider.override(storage.getIcrQuorum(), "icrQuorum") != null) {
                                writer.println("store_set_icr_quorum " + app.getName() + " " + overrider.lastValue());
                            }
                            if (overrider.override(storage.getMaxIcrSyncBacklog(), "maxIcrSyncBacklog") != null) {
                                writer.println("store_set_max_icr_sync_backlog " + app.getName() + " " + overrider.lastValue());
                            }
                            if (overrider.override(storage.getCheckpointingType(), "checkpointingType",
                                CheckpointingType.class) != null) {
                                writer.println("store_set_checkpointing_type " + app.getName() + " " + overrider.lastValue());
                            }
                            if (overrider.override(storage.getCheckpointThreshold(), "checkpointThreshold") != null) {
                                writer.println("store_set_checkpointing_threshold " + app.getName() + " " + overrider.lastValue());
                            }
                            if (overrider.override(storage.getCheckpointMaxInterval(), "checkpointMaxInterval") != null) {
                                writer.println("store_set_checkpointing_max_interval " + app.getName() + " " + overrider.lastValue());
                            }
                            if (overrider.override(storage.isQueryable(), "queryable") != null) {
                                writer.println("store_set_queryable " + app.getName() + " " + overrider.lastValue());
                            }
                            writer.println("");
                            // This pop balances the push at the top of the enabled-storage block.
                            // The following app-level lookups are back at the app path.
                            overrider.pop();
                        }
                        // Every enabled app gets an engine, with or without storage. The engine
                        // takes the app's name, matching the store name used by
                        // aep_engine_set_store.
                        writer.println("aep_engine_create " + app.getName());
                        // The store binding and state factories are written only when storage
                        // resolved enabled. That is the same condition under which store_create
                        // was written above.
                        if (storage != null && overrider.override(storage.isEnabled(), "storage.enabled")) {
                            writer.println("aep_engine_set_store " + app.getName() + " " + app.getName());
                            final Model.Apps.App.Storage.Factories factories = storage.getFactories();
                            if (factories != null) {
                                for (Model.Apps.App.Storage.Factories.Factory factory : factories.getFactory()) {
                                    writer.println("aep_engine_add_state_factory " + app.getName() + " " + factory.getName());
                                }
                            }
                        }
                        final Model.Apps.App.Messaging messaging = app.getMessaging();
                        if (messaging != null) {
                            final Model.Apps.App.Messaging.Factories factories = messaging.getFactories();
                            if (factories != null) {
                                for (Model.Apps.App.Messaging.Factories.Factory factory : factories.getFactory()) {
                                    writer.println("aep_engine_add_message_factory " + app.getName() + " " + factory.getName());
                                }
                            }

                            // Messaging keys nest as ...app.A.messaging.bus.<bus>.<attr>. Disabled
                            // buses still get a push and pop so the stack stays balanced.
                            overrider.push("messaging");
                            for (final Model.Apps.App.Messaging.Bus bus : messaging.getBus()) {
                                overrider.push("bus." + bus.getName());
                                if (overrider.override(bus.isEnabled(), "enabled")) {
                                    if (bus.getChannels() != null) {
                                        for (Model.Apps.App.Messaging.Bus.Channels.Channel channel : bus.getChannels().getChannel()) {
                                            // The channel segment is pushed as one string. The
                                            // join flag of channel C on bus B is therefore looked
                                            // up at
                                            // nv.ddl.apps.app.A.messaging.bus.B.channels.channel.C.join.
                                            overrider.push("channels.channel." + channel.getName());
                                            // join= is always written for every channel of an
                                            // enabled bus, using the resolved join flag.
                                            writer.println("aep_engine_add_channel " + app.getName() + " " + bus.getName() + " "
                                                + channel.getName() + " join=" + overrider.override(channel.isJoin(), "join"));
                                            overrider.pop();
                                        }
                                    }
                                    // The bus-manager properties are written only when non-null.
                                    // They are resolved at the messaging bus path, for example
                                    // ...messaging.bus.B.nonBlockingInboundMessageDispatch.
                                    if (overrider.override(bus.isNonBlockingInboundMessageDispatch(), "nonBlockingInboundMessageDispatch") != null) {
                                        writer.println("aep_engine_set_bus_manager_property " + app.getName() + " " + bus.getName()
                                            + " nonBlockingInboundMessageDispatch " + overrider.lastValue());
                                    }
                                    if (overrider.override(bus.getInboundMessageEventPriority(), "inboundMessageEventPriority") != null) {
                                        writer.println("aep_engine_set_bus_manager_property " + app.getName() + " " + bus.getName()
                                            + " inboundMessageEventPriority " + overrider.lastValue());
                                    }
                                    if (overrider.override(bus.isScheduleSendCommitCompletionEvents(),
                                        "scheduleSendCommitCompletionEvents") != null) {
                                        writer.println("aep_engine_set_bus_manager_property " + app.getName() + " " + bus.getName()
                                            + " scheduleSendCommitCompletionEvents " + overrider.lastValue());
                                    }
                                    if (overrider.override(bus.getSendCommitCompletionEventPriority(),
                                        "sendCommitCompletionEventPriority") != null) {
                                        writer.println("aep_engine_set_bus_manager_property " + app.getName() + " " + bus.getName()
                                            + " sendCommitCompletionEventPriority " + overrider.lastValue());
                                    }
                                    // Detached send for a messaging bus writes its enabled line
                                    // unconditionally once the element exists. The queue settings
                                    // are written only when present, at
                                    // ...messaging.bus.B.detachedSend.<attr>.
                                    if (bus.getDetachedSend() != null) {
                                        overrider.push("detachedSend");
                                        writer.println("aep_engine_set_bus_manager_property " + app.getName() + " " + bus.getName()
                                            + " detachedSend " + overrider.override(bus.getDetachedSend().isEnabled(), "enabled"));
                                        if (overrider.override(bus.getDetachedSend().getQueueDepth(), "queueDepth") != null) {
                                            writer.println("aep_engine_set_bus_manager_property " + app.getName() + " " + bus.getName()
                                                + " queueDepth " + overrider.lastValue());
                                        }
                                        if (overrider.override(bus.getDetachedSend().getQueueOfferStrategy(), "queueOfferStrategy",
                                            QueueOfferStrategy.class) != null) {
                                            writer.println("aep_engine_set_bus_manager_property " + app.getName() + " " + bus.getName()
                                                + " queueOfferStrategy " + overrider.lastValue());
                                        }
                                        if (overrider.override(bus.getDetachedSend().getQueueWaitStrategy(), "queueWaitStrategy",
                                            QueueWaitStrategy.class) != null) {
                                            writer.println("aep_engine_set_bus_manager_property " + app.getName() + " " + bus.getName()
                                                + " queueWaitStrategy " + overrider.lastValue());
                                        }
                                        if (overrider.override(bus.getDetachedSend().getQueueDrainerCpuAffinityMask(),
                                            "queueDrainerCpuAffinityMask") != null) {
                                            writer.println("aep_engine_set_bus_manager_property " + app.getName() + " " + bus.getName()
                                                + " queueDrainerCpuAffinityMask " + overrider.lastValue());
                                        }
                                        overrider.pop();
                                    }
                                }
                                overrider.pop();
                            }
                            overrider.pop();
                        }
                        // Multiplexer settings nest under ...app.A.inboundEventMultiplexing. The
                        // type line is separate from the property lines, and each one is written
                        // only when its value resolves non-null.
                        final Model.Apps.App.InboundEventMultiplexing inboundEventMultiplexing = app.getInboundEventMultiplexing();
                        if (inboundEventMultiplexing != null) {
                            overrider.push("inboundEventMultiplexing");

                            if (overrider.override(inboundEventMultiplexing.getType(), "type",
                                AppInboundEventMultiplexerType.class) != null) {
                                writer.println("aep_engine_set_event_multiplexer_type " + app.getName() + " " + overrider.lastValue());
                            }
                            if (overrider.override(inboundEventMultiplexing.getQueueDepth(), "queueDepth") != null) {
                                writer.println("aep_engine_set_event_multiplexer_property " + app.getName() + " queueDepth "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(inboundEventMultiplexing.getQueueOfferStrategy(), "queueOfferStrategy",
                                QueueOfferStrategy.class) != null) {
                                writer.println("aep_engine_set_event_multiplexer_property " + app.getName() + " queueOfferStrategy "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(inboundEventMultiplexing.getQueueWaitStrategy(), "queueWaitStrategy",
                                QueueWaitStrategy.class) != null) {
                                writer.println("aep_engine_set_event_multiplexer_property " + app.getName() + " queueWaitStrategy "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(inboundEventMultiplexing.getQueueDrainerCpuAffinityMask(),
                                "queueDrainerCpuAffinityMask") != null) {
                                writer.println("aep_engine_set_event_multiplexer_property " + app.getName()
                                    + " queueDrainerCpuAffinityMask " + overrider.lastValue());
                            }
                            if (overrider.override(inboundEventMultiplexing.getQueueFeedMaxConcurrency(), "queueFeedMaxConcurrency") != null) {
                                writer.println("aep_engine_set_event_multiplexer_property " + app.getName()
                                    + " queueFeedMaxConcurrency " + overrider.lastValue());
                            }

                            overrider.pop();
                        }
                        final Model.Apps.App.InboundMessageLogging inboundMessageLogging = app.getInboundMessageLogging();
                        if (inboundMessageLogging != null) {
                            overrider.push("inboundMessageLogging");

                            // Policy and failure policy are always written when the logging
                            // element exists. They call .value() on the resolved enum directly,
                            // which needs either an XML value or an override for each.
                            writer.println("aep_engine_set_inbound_message_logging_policy " + app.getName() + " "
                                + overrider.override(inboundMessageLogging.getPolicy(), "policy", InboundMessageLoggingPolicy.class).value());
                            // The failure policy is written as an engine descriptor property, not
                            // through the inbound-message-logging property command the other
                            // settings here use.
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " inboundMessageLoggingFailurePolicy "
                                + overrider.override(inboundMessageLogging.getFailurePolicy(), "failurePolicy",
                                    InboundMessageLoggingFailurePolicy.class).value());

                            if (overrider.override(inboundMessageLogging.isFlushOnCommit(), "flushOnCommit") != null) {
                                writer.println("aep_engine_set_inbound_message_logging_property " + app.getName() + " flushOnCommit "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(inboundMessageLogging.getAutoFlushSize(), "autoFlushSize") != null) {
                                writer.println("aep_engine_set_inbound_message_logging_property " + app.getName() + " autoFlushSize "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(inboundMessageLogging.isAutoRepair(), "autoRepair") != null) {
                                writer.println("aep_engine_set_inbound_message_logging_property " + app.getName() + " autoRepair "
                                    + overrider.lastValue());
                            }

                            if (overrider.override(inboundMessageLogging.getStoreRoot(), "storeRoot") != null) {
                                writer.println("aep_engine_set_inbound_message_logging_property " + app.getName() + " storeRoot "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(inboundMessageLogging.getInitialLogLength(), "initialLogLength") != null) {
                                writer.println("aep_engine_set_inbound_message_logging_property " + app.getName() + " initialLogLength "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(inboundMessageLogging.isZeroOutInitial(), "zeroOutInitial") != null) {
                                writer.println("aep_engine_set_inbound_message_logging_property " + app.getName() + " zeroOutInitial "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(inboundMessageLogging.getPageSize(), "pageSize") != null) {
                                writer.println("aep_engine_set_inbound_message_logging_property " + app.getName() + " pageSize "
                                    + overrider.lastValue());
                            }

                            // Detached write for inbound logging resolves at
                            // ...inboundMessageLogging.detachedWrite.<attr>. It adds
                            // queueFeedMaxConcurrency on top of the queue settings used by other
                            // detached blocks.
                            if (inboundMessageLogging.getDetachedWrite() != null) {
                                overrider.push("detachedWrite");
                                writer.println("aep_engine_set_inbound_message_logging_property " + app.getName() + " detachedWrite "
                                    + overrider.override(inboundMessageLogging.getDetachedWrite().isEnabled(), "enabled"));
                                if (overrider.override(inboundMessageLogging.getDetachedWrite().getQueueDepth(), "queueDepth") != null) {
                                    writer.println("aep_engine_set_inbound_message_logging_property " + app.getName() + " queueDepth "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(inboundMessageLogging.getDetachedWrite().getQueueOfferStrategy(), "queueOfferStrategy",
                                    QueueOfferStrategy.class) != null) {
                                    writer.println("aep_engine_set_inbound_message_logging_property " + app.getName()
                                        + " queueOfferStrategy  " + overrider.lastValue());
                                }
                                if (overrider.override(inboundMessageLogging.getDetachedWrite().getQueueWaitStrategy(), "queueWaitStrategy",
                                    QueueWaitStrategy.class) != null) {
                                    writer.println("aep_engine_set_inbound_message_logging_property " + app.getName()
                                        + " queueWaitStrategy  " + overrider.lastValue());
                                }
                                if (overrider.override(inboundMessageLogging.getDetachedWrite().getQueueDrainerCpuAffinityMask(),
                                    "queueDrainerCpuAffinityMask") != null) {
                                    writer.println("aep_engine_set_inbound_message_logging_property " + app.getName()
                                        + " queueDrainerCpuAffinityMask  " + overrider.lastValue());
                                }
                                if (overrider.override(inboundMessageLogging.getDetachedWrite().getQueueFeedMaxConcurrency(),
                                    "queueFeedMaxConcurrency") != null) {
                                    writer.println("aep_engine_set_inbound_message_logging_property " + app.getName()
                                        + " queueFeedMaxConcurrency " + overrider.lastValue());
                                }
                                overrider.pop();
                            }

                            overrider.pop();
                        }
                        final Model.Apps.App.OutboundMessageLogging outboundMessageLogging = app.getOutboundMessageLogging();
                        if (outboundMessageLogging != null) {
                            overrider.push("outboundMessageLogging");

                            // Outbound logging mirrors the inbound block under
                            // ...outboundMessageLogging, with its own policy and failure-policy
                            // enums and the outbound property command.
                            writer.println("aep_engine_set_outbound_message_logging_policy " + app.getName() + " "
                                + overrider.override(outboundMessageLogging.getPolicy(), "policy", OutboundMessageLoggingPolicy.class).value());
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " outboundMessageLoggingFailurePolicy "
                                + overrider.override(outboundMessageLogging.getFailurePolicy(), "failurePolicy",
                                    OutboundMessageLoggingFailurePolicy.class).value());

                            if (overrider.override(outboundMessageLogging.isFlushOnCommit(), "flushOnCommit") != null) {
                                writer.println("aep_engine_set_outbound_message_logging_property " + app.getName() + " flushOnCommit "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(outboundMessageLogging.getAutoFlushSize(), "autoFlushSize") != null) {
                                writer.println("aep_engine_set_outbound_message_logging_property " + app.getName() + " autoFlushSize "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(outboundMessageLogging.isAutoRepair(), "autoRepair") != null) {
                                writer.println("aep_engine_set_outbound_message_logging_property " + app.getName() + " autoRepair "
                                    + overrider.lastValue());
                            }

                            if (overrider.override(outboundMessageLogging.getStoreRoot(), "storeRoot") != null) {
                                writer.println("aep_engine_set_outbound_message_logging_property " + app.getName() + " storeRoot "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(outboundMessageLogging.getInitialLogLength(), "initialLogLength") != null) {
                                writer.println("aep_engine_set_outbound_message_logging_property " + app.getName() + " initialLogLength "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(outboundMessageLogging.isZeroOutInitial(), "zeroOutInitial") != null) {
                                writer.println("aep_engine_set_outbound_message_logging_property " + app.getName() + " zeroOutInitial "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(outboundMessageLogging.getPageSize(), "pageSize") != null) {
                                writer.println("aep_engine_set_outbound_message_logging_property " + app.getName() + " pageSize "
                                    + overrider.lastValue());
                            }

                            if (outboundMessageLogging.getDetachedWrite() != null) {
                                overrider.push("detachedWrite");
                                writer.println("aep_engine_set_outbound_message_logging_property " + app.getName() + " detachedWrite "
                                    + overrider.override(outboundMessageLogging.getDetachedWrite().isEnabled(), "enabled"));
                                if (overrider.override(outboundMessageLogging.getDetachedWrite().getQueueDepth(), "queueDepth") != null) {
                                    writer.println("aep_engine_set_outbound_message_logging_property " + app.getName() + " queueDepth "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(outboundMessageLogging.getDetachedWrite().getQueueOfferStrategy(), "queueOfferStrategy",
                                    QueueOfferStrategy.class) != null) {
                                    writer.println("aep_engine_set_outbound_message_logging_property " + app.getName()
                                        + " queueOfferStrategy  " + overrider.lastValue());
                                }
                                if (overrider.override(outboundMessageLogging.getDetachedWrite().getQueueWaitStrategy(), "queueWaitStrategy",
                                    QueueWaitStrategy.class) != null) {
                                    writer.println("aep_engine_set_outbound_message_logging_property " + app.getName()
                                        + " queueWaitStrategy  " + overrider.lastValue());
                                }
                                if (overrider.override(outboundMessageLogging.getDetachedWrite().getQueueDrainerCpuAffinityMask(),
                                    "queueDrainerCpuAffinityMask") != null) {
                                    writer.println("aep_engine_set_outbound_message_logging_property " + app.getName()
                                        + " queueDrainerCpuAffinityMask  " + overrider.lastValue());
                                }
                                if (overrider.override(outboundMessageLogging.getDetachedWrite().getQueueFeedMaxConcurrency(),
                                    "queueFeedMaxConcurrency") != null) {
                                    writer.println("aep_engine_set_outbound_message_logging_property " + app.getName()
                                        + " queueFeedMaxConcurrency " + overrider.lastValue());
                                }
                                overrider.pop();
                            }

                            overrider.pop();
                        }
                        // Unlike the other optional sections, this path is pushed even when the
                        // element is absent. A null parsed value is passed in, so role and
                        // logEmptiness can be supplied purely through properties such as
                        // nv.ddl.apps.app.A.startupExpectations.role.
                        final Model.Apps.App.StartupExpectations startupExpectations = app.getStartupExpectations();
                        overrider.push("startupExpectations");
                        // The enum overload returns null when there is neither an element value
                        // nor an override. In that case no expectation line is written.
                        final StoreBindingRoleExpectation roleExpectation = overrider.override(
                            startupExpectations == null ? null : startupExpectations.getRole(), "role",
                            StoreBindingRoleExpectation.class);
                        // The NONE role is treated like an absent one and suppresses the line. Any
                        // other role prints lastValue, the XML value string or the override text.
                        if (roleExpectation != null && roleExpectation != StoreBindingRoleExpectation.NONE) {
                            writer.println("aep_engine_set_startup_role_expectation " + app.getName() + " "
                                + overrider.lastValue());
                        }
                        if (overrider.override(startupExpectations == null ? null : startupExpectations.getLogEmptiness(), "logEmptiness",
                            LogEmptinessExpectation.class) != null) {
                            writer.println("aep_engine_set_startup_log_emptiness_expectation " + app.getName() + " "
                                + overrider.lastValue());
                        }
                        overrider.pop();
                        // From here the keys are relative to the app path again, because
                        // startupExpectations was popped. For example, messageHandlingPolicy is
                        // looked up at nv.ddl.apps.app.A.messageHandlingPolicy.
                        if (overrider.override(app.getMessageHandlingPolicy(), "messageHandlingPolicy",
                            MessageHandlingPolicy.class) != null) {
                            writer.println("aep_engine_set_message_handling_policy " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.getReplicationPolicy(), "replicationPolicy", ReplicationPolicy.class) != null) {
                            writer.println("aep_engine_set_replication_policy " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.getMessageSendExceptionHandlingPolicy(), "messageSendExceptionHandlingPolicy",
                            MessageSendExceptionHandlingPolicy.class) != null) {
                            writer.println("aep_engine_set_message_send_exception_handling_policy " + app.getName() + " "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.getAppExceptionHandlingPolicy(), "appExceptionHandlingPolicy",
                            AppExceptionHandlingPolicy.class) != null) {
                            writer.println("aep_engine_set_app_exception_handling_policy " + app.getName() + " " + overrider.lastValue());
                        }
                        // Several of the following settings have no dedicated command and are sent
                        // as named descriptor properties. Each is still written only when its
                        // resolved value is non-null.
                        if (overrider.override(app.getQuarantineChannel(), "quarantineChannel") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " quarantineChannel "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.getQuarantineMessageKey(), "quarantineMessageKey") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " quarantineMessageKey "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.getAdaptiveCommitBatchCeiling(), "adaptiveCommitBatchCeiling") != null) {
                            writer.println("aep_engine_set_adaptive_commit_batch_ceiling " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.isDispatchTransactionStageEvents(), "dispatchTransactionStageEvents") != null) {
                            writer.println("aep_engine_dispatch_transaction_stage_events " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.isEnableTransactionCommitSuspension(), "enableTransactionCommitSuspension") != null) {
                            writer.println("aep_engine_enable_transaction_commit_suspension " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.isReplicateSolicitedSends(), "replicateSolicitedSends") != null) {
                            writer.println("aep_engine_replicate_solicited_sends " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.isReplicateUnsolicitedSends(), "replicateUnsolicitedSends") != null) {
                            writer.println("aep_engine_replicate_unsolicited_sends " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.isSequenceUnsolicitedSends(), "sequenceUnsolicitedSends") != null) {
                            writer.println("aep_engine_sequence_unsolicited_sends " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.isSequenceUnsolicitedWithSolicitedSends(), "sequenceUnsolicitedWithSolicitedSends") != null) {
                            writer.println("aep_engine_sequence_unsolicited_with_solicited_sends " + app.getName() + " "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isDisposeOnSend(), "disposeOnSend") != null) {
                            writer.println("aep_engine_dispose_on_send " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.getClusterHeartbeatInterval(), "clusterHeartbeatInterval") != null) {
                            writer.println("aep_engine_set_cluster_heartbeat_interval " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.isAdministrative(), "administrative") != null) {
                            writer.println("aep_engine_set_administrative " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.getStuckAlertEventThreshold(), "stuckAlertEventThreshold") != null) {
                            writer.println("aep_engine_set_stuck_alert_event_threshold " + app.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(app.isPerformDuplicateChecking(), "performDuplicateChecking") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " performDuplicateChecking "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isPerformMidstreamInitializationValidation(), "performMidstreamInitializationValidation") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName()
                                + " performMidstreamInitializationValidation " + overrider.lastValue());
                        }
                        if (overrider.override(app.isEnableSequenceNumberTrace(), "enableSequenceNumberTrace") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " enableSequenceNumberTrace "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isEnableEventTrace(), "enableEventTrace") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " enableEventTrace "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isEnableTransactionTrace(), "enableTransactionTrace") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " enableTransactionTrace "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isEnableScheduleTrace(), "enableScheduleTrace") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " enableScheduleTrace "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isEnableMessageTrace(), "enableMessageTrace") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " enableMessageTrace "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isMessageTraceInJson(), "messageTraceInJson") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " messageTraceInJson "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.getMessageTraceJsonStyle(), "messageTraceJsonStyle",
                            JsonPrettyPrintStyle.class) != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " messageTraceJsonStyle "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.getMessageTraceMetadataDisplayPolicy(), "messageTraceMetadataDisplayPolicy",
                            MessageMetadataDisplayPolicy.class) != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " messageTraceMetadataDisplayPolicy "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isMessageTraceFilterUnsetFields(), "messageTraceFilterUnsetFields") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " messageTraceFilterUnsetFields "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.getMaxEnvironmentProviders(), "maxEnvironmentProviders") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " maxEnvironmentProviders "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isEnableSendCommitCompleteSequenceAlerts(), "enableSendCommitCompleteSequenceAlerts") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " enableSendCommitCompleteSequenceAlerts "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isCaptureMessageTypeStats(), "captureMessageTypeStats") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " captureMessageTypeStats "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isCaptureTransactionLatencyStats(), "captureTransactionLatencyStats") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " captureTransactionLatencyStats "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isCaptureEventLatencyStats(), "captureEventLatencyStats") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " captureEventLatencyStats "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isReplicateInParallel(), "replicateInParallel") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " replicateInParallel "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isPreserveChannelJoinsOnStop(), "preserveChannelJoinsOnStop") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " preserveChannelJoinsOnStop "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isSetSupportMetadata(), "setSupportMetadata") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " setSupportMetadata "
                                + overrider.lastValue());
                        }
                        if (overrider.override(app.isSetOutboundSequenceNumbers(), "setOutboundSequenceNumbers") != null) {
                            writer.println("aep_engine_set_descriptor_property " + app.getName() + " setOutboundSequenceNumbers "
                                + overrider.lastValue());
                        }
                        // A blank line closes each enabled app. The pop below runs for enabled and
                        // disabled apps alike, keeping the stack balanced.
                        writer.println("");
                    }
                    overrider.pop();
                }
                overrider.pop();
            }
            // Server keys nest as prefix.servers.server.<name>.<attr>. Apps listed under a server
            // nest further as ...server.S.apps.app.<app>.<attr>.
            if (model.getServers() != null) {
                overrider.push("servers");
                for (Model.Servers.Server server : model.getServers().getServer()) {
                    overrider.push("server." + server.getName());
                    // A disabled server writes nothing and skips its apps, acceptors and threading
                    // settings.
                    if (overrider.override(server.isEnabled(), "enabled")) {
                        writer.println("server_create " + server.getName());
                        Model.Servers.Server.Apps apps = server.getApps();
                        if (apps != null) {
                            overrider.push("apps");
                            for (Model.Servers.Server.Apps.App appref : apps.getApp()) {
                                overrider.push("app." + appref.getName());
                                // The reference's own enabled flag is resolved under the server
                                // path. The referenced app's flag is checked separately below, so
                                // an app is added only when both resolve true.
                                if (overrider.override(appref.isEnabled(), "enabled")) {
                                    // The referenced app must exist even if it is disabled. A
                                    // missing name throws before anything else is written for this
                                    // reference, and since the writer is closed in finally, the
                                    // script is left partial.
                                    final Model.Apps.App app = getApp(model, appref.getName());
                                    if (app == null) {
                                        throw new Exception("cannot find app '" + appref.getName() + "' configured for server '"
                                            + server.getName() + "'");
                                    }
                                    // overrideAbsolute ignores the path stack and the configured
                                    // prefix. With prefix x, the reference flag is read from
                                    // x.servers.server.S.apps.app.A.enabled, while this check
                                    // reads nv.ddl.apps.app.A.enabled.
                                    if (overrider.overrideAbsolute(app.isEnabled(), "apps.app." + appref.getName() + ".enabled")) {
                                        writer.println("server_add_app " + server.getName() + " " + appref.getName() + " "
                                            + overrider.overrideAbsolute(app.getMainClass(), "apps.app." + appref.getName() + ".mainClass"));
                                        // autoStart is resolved relative to the server's app
                                        // reference path, for example
                                        // ...server.S.apps.app.A.autoStart. That differs from
                                        // mainClass, which is read from the absolute app key.
                                        writer.println("server_set_app_autostart " + server.getName() + " " + appref.getName() + " "
                                            + overrider.override(appref.isAutoStart(), "autoStart"));
                                    }
                                }
                                overrider.pop();
                            }
                            overrider.pop();
                        }
                        final Model.Servers.Server.Acceptors acceptors = server.getAcceptors();
                        // Acceptors are not passed through the overrider. When the list is
                        // non-empty, the fixed acceptor is removed first, even if every configured
                        // acceptor turns out to be disabled.
                        if (acceptors != null && acceptors.getAcceptor().size() > 0) {
                            // Removal runs once per server, before any add, so the configured
                            // acceptors replace that fixed one rather than joining it.
                            writer.println("server_remove_acceptor " + server.getName() + " tcp://0.0.0.0:0");
                            for (Model.Servers.Server.Acceptors.Acceptor acceptor : acceptors.getAcceptor()) {
                                if (acceptor.isEnabled()) {
                                    // Each comma-separated link parameter is appended with an
                                    // ampersand. For example, descriptor D with linkParams
                                    // "a=1,b=2" becomes "D&a=1&b=2".
                                    final StringBuilder descriptor = new StringBuilder(acceptor.getDescriptor());
                                    final String linkParams = acceptor.getLinkParams();
                                    if (linkParams != null) {
                                        // StringTokenizer skips empty tokens. A linkParams value
                                        // such as "a=1,,b=2" yields the same two appended
                                        // parameters as "a=1,b=2".
                                        StringTokenizer tokenizer = new StringTokenizer(linkParams, ",");
                                        while (tokenizer.hasMoreTokens()) {
                                            descriptor.append("&").append(tokenizer.nextToken());
                                        }
                                    }
                                    writer.println("server_add_acceptor " + server.getName() + " " + descriptor.toString());
                                }
                            }
                        }
                        final Model.Servers.Server.MultiThreading multiThreading = server.getMultiThreading();
                        if (multiThreading != null) {
                            // The multithreaded flag is written whenever the element exists. I/O
                            // thread settings follow only when at least one ioThread element is
                            // present.
                            overrider.push("multiThreading");
                            writer.println("server_set_multithreaded " + server.getName() + " "
                                + overrider.override(multiThreading.isEnabled(), "enabled"));
                            if (multiThreading.getIoThreads() != null && multiThreading.getIoThreads().getIoThread().size() > 0) {
                                overrider.push("ioThreads");
                                if (multiThreading.getIoThreads().getIoThread().size() > 0) {
                                    // The count written is the number of ioThread elements in the
                                    // model. It includes threads that resolve disabled and threads
                                    // skipped by the early stop below.
                                    writer.println("server_set_iothreadcount " + server.getName() + " "
                                        + multiThreading.getIoThreads().getIoThread().size());
                                }
                                for (Model.Servers.Server.MultiThreading.IoThreads.IoThread ioThread : multiThreading.getIoThreads().getIoThread()) {
                                    // Each thread's path uses its numeric id. The affinity of
                                    // thread 2 on server S is therefore looked up at
                                    // nv.ddl.servers.server.S.multiThreading.ioThreads.ioThread.2.affinity.
                                    overrider.push("ioThread." + ioThread.getId().intValue());
                                    // Affinity lines are written in document order until the first
                                    // disabled thread. For threads 0, 1 and 2 where thread 1
                                    // resolves disabled, only thread 0 gets an affinity line, even
                                    // if thread 2 is enabled.
                                    if (overrider.override(ioThread.isEnabled(), "enabled")) {
                                        writer.println("server_set_iothreadcpuaffmask " + server.getName() + " " + ioThread.getId() + " "
                                            + overrider.override(ioThread.getAffinity(), "affinity"));
                                    } else {
                                        // The disabled thread's own path is popped before
                                        // breaking. Without this, the break would skip the pop at
                                        // the end of the loop body and leave the stack one level
                                        // too deep.
                                        overrider.pop();
                                        break;
                                    }
                                    overrider.pop();
                                }
                                overrider.pop();
                            }
                            overrider.pop();
                        }
                        // The remaining server settings resolve at the server path, for example
                        // nv.ddl.servers.server.S.group. Each is written only when non-null.
                        if (overrider.override(server.getGroup(), "group") != null) {
                            writer.println("server_set_appgroup " + server.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(server.getClientHandshakeTimeout(), "clientHandshakeTimeout") != null) {
                            writer.println("server_set_clienthandshaketimeout " + server.getName() + " " + overrider.lastValue());
                        }
                        if (overrider.override(server.getDiscoveryDescriptor(), "discoveryDescriptor") != null) {
                            writer.println("server_set_discoverydescriptor " + server.getName() + " " + overrider.lastValue());
                        }

                        // Heartbeat logging writes its enabled line whenever the element exists.
                        // Other settings follow the same optional pattern as message logging,
                        // under ...server.S.heartbeatLogging.
                        final Model.Servers.Server.HeartbeatLogging heartbeatLogging = server.getHeartbeatLogging();
                        if (heartbeatLogging != null) {
                            overrider.push("heartbeatLogging");
                            // Heartbeat logging has no separate create or policy command. It is
                            // switched on and off through this property line.
                            writer.println("server_set_heartbeat_logging_property " + server.getName() + " enabled "
                                + overrider.override(heartbeatLogging.isEnabled(), "enabled"));

                            if (overrider.override(heartbeatLogging.isFlushOnCommit(), "flushOnCommit") != null) {
                                writer.println("server_set_heartbeat_logging_property " + server.getName() + " flushOnCommit "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(heartbeatLogging.getAutoFlushSize(), "autoFlushSize") != null) {
                                writer.println("server_set_heartbeat_logging_property " + server.getName() + " autoFlushSize "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(heartbeatLogging.isAutoRepair(), "autoRepair") != null) {
                                writer.println("server_set_heartbeat_logging_property " + server.getName() + " autoRepair "
                                    + overrider.lastValue());
                            }

                            if (overrider.override(heartbeatLogging.getStoreRoot(), "storeRoot") != null) {
                                writer.println("server_set_heartbeat_logging_property " + server.getName() + " storeRoot "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(heartbeatLogging.getInitialLogLength(), "initialLogLength") != null) {
                                writer.println("server_set_heartbeat_logging_property " + server.getName() + " initialLogLength "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(heartbeatLogging.isZeroOutInitial(), "zeroOutInitial") != null) {
                                writer.println("server_set_heartbeat_logging_property " + server.getName() + " zeroOutInitial "
                                    + overrider.lastValue());
                            }
                            if (overrider.override(heartbeatLogging.getPageSize(), "pageSize") != null) {
                                writer.println("server_set_heartbeat_logging_property " + server.getName() + " pageSize "
                                    + overrider.lastValue());
                            }

                            if (heartbeatLogging.getDetachedWrite() != null) {
                                overrider.push("detachedWrite");
                                writer.println("server_set_heartbeat_logging_property " + server.getName() + " detachedWrite "
                                    + overrider.override(heartbeatLogging.getDetachedWrite().isEnabled(), "enabled"));
                                if (overrider.override(heartbeatLogging.getDetachedWrite().getQueueDepth(), "queueDepth") != null) {
                                    writer.println("server_set_heartbeat_logging_property " + server.getName() + " queueDepth "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(heartbeatLogging.getDetachedWrite().getQueueOfferStrategy(), "queueOfferStrategy",
                                    QueueOfferStrategy.class) != null) {
                                    writer.println("server_set_heartbeat_logging_property " + server.getName() + " queueOfferStrategy  "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(heartbeatLogging.getDetachedWrite().getQueueWaitStrategy(), "queueWaitStrategy",
                                    QueueWaitStrategy.class) != null) {
                                    writer.println("server_set_heartbeat_logging_property " + server.getName() + " queueWaitStrategy  "
                                        + overrider.lastValue());
                                }
                                if (overrider.override(heartbeatLogging.getDetachedWrite().getQueueDrainerCpuAffinityMask(),
                                    "queueDrainerCpuAffinityMask") != null) {
                                    writer.println("server_set_heartbeat_logging_property " + server.getName()
                                        + " queueDrainerCpuAffinityMask  " + overrider.lastValue());
                                }
                                if (overrider.override(heartbeatLogging.getDetachedWrite().getQueueFeedMaxConcurrency(),
                                    "queueFeedMaxConcurrency") != null) {
                                    writer.println("server_set_heartbeat_logging_property " + server.getName() + " queueFeedMaxConcurrency "
                                        + overrider.lastValue());
                                }
                                overrider.pop();
                            }

                            overrider.pop();
                        }

                        writer.println("");
                    }
                    overrider.pop();
                }
                overrider.pop();
            }
            // repo_commit is written only when every section completed. On an exception the
            // finally block still closes the writer, leaving a file without this final line, but
            // the exception propagates and the file is not returned.
            writer.println("repo_commit");
        } finally {
            // Closing flushes the PrintWriter's buffer. Without it, the returned file could be
            // incomplete when read.
            writer.close();
        }

        // The file's path is logged at CONFIG level so the generated script can be found for
        // inspection.
        tracer.log("XCS File=" + xcsFile.getAbsolutePath(), Tracer.Level.CONFIG);
        return xcsFile;
    }

    /**
     * Walks an env element depth-first and writes one repo_set_simple_entity_property line per
     * non-blank text value. An element with text a.b whose child has text v writes "... a.b v"
     * when keyed under its parent's path. For <a><b>v</b></a>, the override key and property name
     * are both "a.b", and the line reads "repo_set_simple_entity_property /env default a.b v".
     * Overrides can replace each value by that dotted key, with no prefix.
     */
    private static void parseEnvElements(Element element, final OverrideParser overrider, final PrintWriter writer) {
        // An element with no child nodes at all, such as <a/>, has no text of its own. It produces
        // a line only when the overrides source supplies a value for its key.
        if (element.getChildNodes().getLength() == 0) {
            final String name = element.getNodeName();
            // The String cast picks the String overload among the overloads of override, since a
            // plain null would match more than one.
            String value = overrider.override((String) null, name);
            if (value != null) {
                value = value.trim();
            }
            // propName is computed the same way overridePropName builds the lookup key. The logged
            // and written name therefore matches the key an override would use.
            final String propName = (overrider.overridePath.isEmpty() ? name : overrider.overridePath.peek() + "." + name);
            if (value == null || value.isEmpty()) {
                if (tracer.debug) {
                    tracer.log("Ignored empty ddl env value: " + propName + "='" + value + "'", Level.DEBUG);
                }
            } else {
                if (tracer.debug) {
                    tracer.log("Parsed ddl env value: " + propName + "='" + value + "'", Level.DEBUG);
                }
                writer.println("repo_set_simple_entity_property /env default " + propName + " " + value);
            }
        }
        // Each text child is handled as a value of this element. Element children recurse with
        // this element's name added to the path.
        for (int i = 0; i < element.getChildNodes().getLength(); i++) {
            Node node = element.getChildNodes().item(i);
            // Type 3 is the DOM text node type. Whitespace-only text between child elements trims
            // to empty and is skipped by the emptiness check below.
            if (node.getNodeType() == 3) {
                final String name = element.getNodeName();
                // The override key is the element's own name under the current path. If an element
                // holds several separate non-blank text nodes, each writes a line under the same
                // name, and an override replaces each of them.
                String value = overrider.override(node.getNodeValue(), name);
                if (value != null) {
                    value = value.trim();
                }
                final String propName = (overrider.overridePath.isEmpty() ? name : overrider.overridePath.peek() + "." + name);
                if (value == null || value.isEmpty()) {
                    if (tracer.debug) {
                        tracer.log("Ignored empty ddl env value: " + propName + "='" + value + "'", Level.DEBUG);
                    }
                    continue;
                }
                if (tracer.debug) {
                    tracer.log("Parsed ddl env value: " + propName + "='" + value + "'", Level.DEBUG);
                }
                writer.println("repo_set_simple_entity_property /env default " + propName + " " + value);
            } else if (node.getNodeType() == 1) {
                // The parent element's name is pushed, not the child's. The recursive call then
                // forms keys as parent path plus child name, which gives the dotted names shown
                // above.
                overrider.push(element.getNodeName());
                parseEnvElements((Element) node, overrider, writer);
                overrider.pop();
            }
        }
    }

    /**
     * Convenience form with the echo line switched on and the environment-substitution resolver
     * used for overrides.
     */
    public static final File toXcs(final Model model) throws Exception {
        return toXcs(model, true);
    }

    /**
     * Resolves each model attribute against an optional property source, using a key made from a
     * path stack plus the attribute name. Each override method returns the effective typed value
     * and records its text in lastValue, which the caller prints in the same statement or the next
     * one. An override string, when present, always wins over the parsed value.
     */
    private static final class OverrideParser {
        private final PropertySource overrides;
        /**
         * Each entry holds the full dotted path, not one segment. After push("nv.ddl"),
         * push("apps") and push("app.A"), the stack is [nv.ddl, nv.ddl.apps, nv.ddl.apps.app.A],
         * so peek gives the whole prefix and pop restores the parent in one step.
         */
        private final Stack<String> overridePath = new Stack<String>();
        /**
         * Text of the most recent lookup. It holds the override string as given when one was
         * found, otherwise the parsed value's string form, or null when that value was null.
         */
        private String lastValue;

        public OverrideParser(final PropertySource overrides) {
            if (tracer.debug) {
                tracer.log("Created override parser with: " + overrides, Level.DEBUG);
            }
            this.overrides = overrides;
        }

        /**
         * The value is only meaningful right after the override call it belongs to. Any later
         * override or overrideAbsolute call replaces it, so no other lookup may run between the
         * check and the print.
         */
        public String lastValue() {
            return lastValue;
        }

        /**
         * The first push becomes the root as given. Every later push appends to the current top
         * with a dot.
         */
        public void push(final String subpath) {
            if (overridePath.isEmpty()) {
                overridePath.push(subpath);
            } else {
                overridePath.push(overridePath.peek().concat(".").concat(subpath));
            }
        }

        /**
         * Calls must mirror push calls exactly. A pop on an empty stack throws
         * EmptyStackException, and a missing pop leaves every later key under the wrong path.
         */
        public void pop() {
            overridePath.pop();
        }

        /**
         * With an empty stack, the name is used as is. This is how env elements at top level, and
         * nothing else, get keys with no prefix.
         */
        private String overridePropName(String propName) {
            return (overridePath.isEmpty() ? propName : overridePath.peek() + "." + propName);
        }

        /**
         * When overrides is null, the parsed value is returned unchanged. An override string is
         * converted with Boolean.valueOf, so "TRUE" returns true while lastValue keeps "TRUE", and
         * any other text returns false.
         */
        final boolean override(final boolean parsed, final String propName) {
            if (overrides != null) {
                if (tracer.debug) {
                    tracer.log("Testing for override of '" + parsed + "' with prop: '" + propName + "'", Level.DEBUG);
                }
                String override = overrides.getValue(overridePropName(propName), null);
                if (override != null) {
                    lastValue = override;
                    if (tracer.debug) {
                        tracer.log(overridePropName(propName) + " overriding '" + parsed + "' with '" + lastValue + "'", Level.DEBUG);
                    }
                    // The returned boolean and lastValue can differ in spelling. Callers that
                    // print lastValue pass the raw override text through.
                    return Boolean.valueOf(override);
                }
            }
            // The primitive is never null, so this overload always leaves a non-null lastValue. A
            // != null test on its result does not arise, because it returns a primitive.
            this.lastValue = "" + parsed;
            if (tracer.debug) {
                tracer.log(overridePropName(propName) + " parsed '" + lastValue + "'", Level.DEBUG);
            }
            return parsed;
        }

        /**
         * Uses a key fixed at DEFAULT_OVERRIDE_PREFIX plus the given name, ignoring both the stack
         * and the configured prefix. The debug messages still show the stack-relative name.
         */
        final boolean overrideAbsolute(final boolean parsed, final String propName) {
            if (overrides != null) {
                if (tracer.debug) {
                    tracer.log("Testing for override of '" + parsed + "' with prop: '" + propName + "'", Level.DEBUG);
                }
                // For example, overrideAbsolute(flag, "apps.app.A.enabled") reads
                // nv.ddl.apps.app.A.enabled whatever the current path is.
                String override = overrides.getValue(DdlXMLParser.DEFAULT_OVERRIDE_PREFIX + '.' + propName, null);
                if (override != null) {
                    lastValue = override;
                    if (tracer.debug) {
                        tracer.log(overridePropName(propName) + " overriding '" + parsed + "' with '" + lastValue + "'", Level.DEBUG);
                    }
                    return Boolean.valueOf(override);
                }
            }
            this.lastValue = "" + parsed;
            if (tracer.debug) {
                tracer.log(overridePropName(propName) + " parsed '" + lastValue + "'", Level.DEBUG);
            }
            return parsed;
        }

        /**
         * Unlike the primitive form, a null parsed value with no override returns null and sets
         * lastValue to null. This is what lets callers' != null checks skip attributes the XML
         * left out.
         */
        final Boolean override(final Boolean parsed, final String propName) {
            if (overrides != null) {
                if (tracer.debug) {
                    tracer.log("Testing for override of '" + parsed + "' with prop: '" + propName + "'", Level.DEBUG);
                }
                String override = overrides.getValue(overridePropName(propName), null);
                if (override != null) {
                    lastValue = override;
                    if (tracer.debug) {
                        tracer.log(overridePropName(propName) + " overriding '" + parsed + "' with '" + lastValue + "'", Level.DEBUG);
                    }
                    return Boolean.valueOf(override);
                }
            }
            // The text comes from booleanValue(), so it is always "true" or "false" when the value
            // is present.
            this.lastValue = (parsed != null ? "" + parsed.booleanValue() : null);
            if (tracer.debug) {
                tracer.log(overridePropName(propName) + " parsed '" + lastValue + "'", Level.DEBUG);
            }
            return parsed;
        }

        /**
         * An override is converted with Short.valueOf. Text that is not a number, or lies outside
         * -32768 to 32767, throws NumberFormatException instead of falling back to the parsed
         * value.
         */
        final Short override(final Short parsed, final String propName) {
            if (overrides != null) {
                if (tracer.debug) {
                    tracer.log("Testing for override of '" + parsed + "' with prop: '" + propName + "'", Level.DEBUG);
                }
                String override = overrides.getValue(overridePropName(propName), null);
                if (override != null) {
                    lastValue = override;
                    if (tracer.debug) {
                        tracer.log(overridePropName(propName) + " overriding '" + parsed + "' with '" + lastValue + "'", Level.DEBUG);
                    }
                    // For example, an override of "7" returns 7 and lastValue "7". An override of
                    // "40000" throws.
                    return Short.valueOf(override);
                }
            }
            this.lastValue = (parsed != null ? "" + parsed.shortValue() : null);
            if (tracer.debug) {
                tracer.log(overridePropName(propName) + " parsed '" + lastValue + "'", Level.DEBUG);
            }
            return parsed;
        }

        /**
         * Model integers arrive as BigInteger and come back as Integer. An override is converted
         * with Integer.valueOf, which throws for text outside the int range.
         */
        final Integer override(final BigInteger parsed, final String propName) {
            if (overrides != null) {
                if (tracer.debug) {
                    tracer.log("Testing for override of '" + parsed + "' with prop: '" + propName + "'", Level.DEBUG);
                }
                String override = overrides.getValue(overridePropName(propName), null);
                if (override != null) {
                    lastValue = override;
                    if (tracer.debug) {
                        tracer.log(overridePropName(propName) + " overriding '" + parsed + "' with '" + lastValue + "'", Level.DEBUG);
                    }
                    // The override text goes into lastValue unchanged, so a value such as "+5" is
                    // printed as "+5" while the returned Integer is 5.
                    return Integer.valueOf(override);
                }
            }
            // intValue() keeps only the low 32 bits. A parsed 2147483648 becomes -2147483648 in
            // both lastValue and the returned Integer.
            this.lastValue = (parsed != null ? "" + parsed.intValue() : null);
            if (tracer.debug) {
                tracer.log(overridePropName(propName) + " parsed '" + lastValue + "'", Level.DEBUG);
            }
            return (parsed == null ? null : new Integer(parsed.intValue()));
        }

        /**
         * Same pattern with Float.valueOf, which accepts forms such as "1e3" and "NaN". The parsed
         * value's text comes from floatValue(), so a parsed 2 prints as "2.0".
         */
        final Float override(final Float parsed, final String propName) {
            if (overrides != null) {
                if (tracer.debug) {
                    tracer.log("Testing for override of '" + parsed + "' with prop: '" + propName + "'", Level.DEBUG);
                }
                String override = overrides.getValue(overridePropName(propName), null);
                if (override != null) {
                    lastValue = override;
                    if (tracer.debug) {
                        tracer.log(overridePropName(propName) + " overriding '" + parsed + "' with '" + lastValue + "'", Level.DEBUG);
                    }
                    return Float.valueOf(override);
                }
            }
            this.lastValue = (parsed != null ? "" + parsed.floatValue() : null);
            if (tracer.debug) {
                tracer.log(overridePropName(propName) + " parsed '" + lastValue + "'", Level.DEBUG);
            }
            return parsed;
        }

        /**
         * Handles JAXB enums and plain enums. An XmlEnum type's text comes from its value()
         * method, and its overrides go through its static fromValue. Other enums use toString and
         * Enum.valueOf with the constant name. For XmlEnum types, override strings must therefore
         * be the XML value, not the Java constant name.
         */
        final <T extends Enum<T>> T override(final T parsed, final String propName, final Class<T> enumClass) {
            // parsedValue is computed before the lookup so that lastValue can hold the XML text
            // when no override exists.
            String parsedValue = null;
            if (parsed != null) {
                // If value() cannot be found or invoked, the enum's toString is used instead of
                // failing.
                if (enumClass.isAnnotationPresent(XmlEnum.class)) {
                    try {
                        Method valueMethod = enumClass.getMethod("value");
                        parsedValue = (String) valueMethod.invoke(parsed);
                    } catch (Throwable thrown) {
                        parsedValue = parsed.toString();
                    }
                } else {
                    parsedValue = parsed.toString();
                }
            }
            if (this.overrides != null) {
                if (tracer.debug) {
                    tracer.log("Testing for override of '" + parsed + "' with prop: '" + propName + "'", Level.DEBUG);
                }
                // The lookup happens even when parsed is null. This is how startupExpectations can
                // be set from properties with no XML element.
                String override = this.overrides.getValue(overridePropName(propName), null);
                if (override != null) {
                    this.lastValue = override;
                    if (tracer.debug) {
                        tracer.log(overridePropName(propName) + " overriding '" + parsedValue + "' with '" + this.lastValue + "'",
                            Level.DEBUG);
                    }
                    // A fromValue failure, including an unknown value, is rethrown as
                    // RuntimeException naming the key that held the bad text.
                    if (enumClass.isAnnotationPresent(XmlEnum.class)) {
                        try {
                            Method fromValueMethod = enumClass.getMethod("fromValue", String.class);
                            return (T) fromValueMethod.invoke(null, override);
                        } catch (Throwable thrown) {
                            throw new RuntimeException("Error parsing " + overridePropName(propName), thrown);
                        }
                    }
                    // For enums without XmlEnum, an unknown or wrongly cased name throws
                    // IllegalArgumentException from Enum.valueOf.
                    return Enum.valueOf(enumClass, override);
                }
            }
            // With no override, the returned enum is the parsed one. lastValue holds its XML or
            // toString text, or null.
            this.lastValue = parsedValue;
            if (tracer.debug) {
                tracer.log(overridePropName(propName) + " parsed '" + this.lastValue + "'", Level.DEBUG);
            }
            return parsed;
        }

        /**
         * String form of the absolute lookup. It is used for an app's mainClass so that a server
         * reads the class from nv.ddl.apps.app.<name>.mainClass, which the app section also uses
         * under the default prefix.
         */
        final String overrideAbsolute(final String parsed, final String propName) {
            if (overrides != null) {
                if (tracer.debug) {
                    tracer.log("Testing for override of '" + parsed + "' with prop: '" + propName + "'", Level.DEBUG);
                }
                String override = overrides.getValue(DdlXMLParser.DEFAULT_OVERRIDE_PREFIX + '.' + propName, null);
                if (override != null) {
                    lastValue = override;
                    if (tracer.debug) {
                        tracer.log(overridePropName(propName) + " overriding '" + parsed + "' with '" + lastValue + "'", Level.DEBUG);
                    }
                    return override;
                }
            }
            lastValue = parsed;
            if (tracer.debug) {
                tracer.log(overridePropName(propName) + " parsed '" + lastValue + "'", Level.DEBUG);
            }
            return parsed;
        }

        /**
         * String values pass through as-is in both directions. A null parsed value with no
         * override returns null, which callers use to skip optional lines. This method is private
         * but reachable from the enclosing class, as nested-class members are.
         */
        private String override(final String parsed, final String propName) {
            if (overrides != null) {
                if (tracer.debug) {
                    tracer.log("Testing for override of '" + parsed + "' with prop: '" + propName + "'", Level.DEBUG);
                }
                String override = overrides.getValue(overridePropName(propName), null);
                if (override != null) {
                    lastValue = override;
                    if (tracer.debug) {
                        tracer.log(overridePropName(propName) + " overriding '" + parsed + "' with '" + lastValue + "'", Level.DEBUG);
                    }
                    return override;
                }
            }
            lastValue = parsed;
            if (tracer.debug) {
                tracer.log(overridePropName(propName) + " parsed '" + lastValue + "'", Level.DEBUG);
            }
            return parsed;
        }
    }

    /**
     * Unmarshals a descriptor stream into a Model, optionally validating it. A schema error is
     * rethrown as a JAXBException carrying the SAX message plus line and column. Other unmarshal
     * failures are rethrown unchanged.
     */
    static public Model parse(InputStream ddl) throws JAXBException, SAXException {
        // A new JAXBContext is created on each call, so no context is shared between calls.
        JAXBContext jaxbContext = JAXBContext.newInstance(Model.class);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

        // Validation is decided per call from the system property, so changing it at runtime
        // affects later parses.
        if (Boolean.valueOf(System.getProperty(DdlXMLParser.PROP_VALIDATE_DDL, DdlXMLParser.PROP_VALIDATE_DDL_DEFAULT))) {
            SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            // The schema is loaded from the classpath root. It is attached to the unmarshaller so
            // that invalid documents fail during unmarshal instead of producing a partial Model.
            Schema schema = schemaFactory.newSchema(DdlXMLParser.class.getResource("/x-ddl.xsd"));
            unmarshaller.setSchema(schema);
        }

        // Only an UnmarshalException whose linked exception is a SAXParseException gets the
        // location detail added. The original SAX exception is kept as the cause.
        try {
            return (Model) unmarshaller.unmarshal(ddl);
        } catch(UnmarshalException ue) {
            if(ue.getLinkedException() instanceof SAXParseException) {
                SAXParseException sax = (SAXParseException)ue.getLinkedException();
                throw new JAXBException("Error parsing DDL input stream: " + sax.getLocalizedMessage() + ", line: " + sax.getLineNumber() + "(" + sax.getColumnNumber() + ")", sax);
            } else {
                throw ue;
            }
        }
    }

    /**
     * Same behavior as the stream form, reading from a file. parseAndConvertToXcs uses it on the
     * localized copy, so reported line numbers refer to the substituted file.
     */
    static public Model parse(File ddl) throws JAXBException, SAXException {
        JAXBContext jaxbContext = JAXBContext.newInstance(Model.class);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

        if (Boolean.valueOf(System.getProperty(DdlXMLParser.PROP_VALIDATE_DDL, DdlXMLParser.PROP_VALIDATE_DDL_DEFAULT))) {
            SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            Schema schema = schemaFactory.newSchema(DdlXMLParser.class.getResource("/x-ddl.xsd"));
            unmarshaller.setSchema(schema);
        }

        try {
            return (Model) unmarshaller.unmarshal(ddl);
        } catch(UnmarshalException ue) {
            if(ue.getLinkedException() instanceof SAXParseException) {
                SAXParseException sax = (SAXParseException)ue.getLinkedException();
                // The message includes the file, so errors name the localized temp copy, not the
                // original descriptor, when called from parseAndConvertToXcs.
                throw new JAXBException("Error parsing DDL '" + ddl + "': " + sax.getLocalizedMessage() + ", line: " + sax.getLineNumber() + "(" + sax.getColumnNumber() + ")", sax);
            } else {
                throw ue;
            }
        }
    }

    /**
     * Chains sources in the given order. Each is asked with a null default so that a source's own
     * default cannot hide a later source, and the caller's default is used only when every source
     * returns null.
     */
    private static final UtlTailoring.PropertySource makeScopedResolver(final PropertySource... valueResolvers) {
        return new UtlTailoring.PropertySource() {

            @Override
            public String getValue(String key, String defaultValue) {
                // For example, with sources (bootstrap, env) where only env has key k=2, the
                // bootstrap lookup returns null and the result is 2.
                for (UtlTailoring.PropertySource valueResolver : valueResolvers) {
                    String resolvedValue = valueResolver.getValue(key, null);
                    if (resolvedValue != null) {
                        return resolvedValue;
                    }
                }
                // The varargs array is captured as given, so the order passed in is the lookup
                // order for every call.
                return defaultValue;
            }
        };
    }

    /**
     * Wraps the resolver for escaping only when the flag resolves true. The flag itself is read
     * through the unwrapped resolver, so it can come from bootstrap properties or the DDL env
     * block.
     */
    private static final UtlTailoring.PropertySource asEscapingResolver(final UtlTailoring.PropertySource valueResolver) {
        UtlTailoring.PropertySource newValueResolver = valueResolver;
        // Anything but a case-insensitive "true" in the final value leaves values unescaped.
        if (getPropertyValue(valueResolver, ESCAPE_SUBSTITUTION_VALUES_PROP, ESCAPE_SUBSTITUTION_VALUES_DEFAULT)) {
            newValueResolver = EscapingSubstResolver.create(valueResolver);
        }
        return newValueResolver;
    }

    /**
     * Boolean form of the layered lookup. The default is passed as "true" or "false" text, and the
     * result is converted with Boolean.valueOf.
     */
    private static final boolean getPropertyValue(final UtlTailoring.PropertySource valueResolver, final String prop,
        final boolean defaultValue) {
        return Boolean.valueOf(getPropertyValue(valueResolver, prop, "" + defaultValue));
    }

    /**
     * Layers three sources, each later one winning: the resolver (or the default when there is
     * none), then a system property of the same name, then an environment variable whose name
     * replaces dots with underscores. For key a.b, the variable checked is a_b.
     */
    private final static String getPropertyValue(final UtlTailoring.PropertySource valueResolver, final String prop,
        final String defaultValue) {
        // valueResolver may be null, in which case the default seeds the chain.
        String value = (valueResolver != null ? valueResolver.getValue(prop, defaultValue) : defaultValue);
        // System.getProperty returns the current value when the property is unset, so an absent
        // system property keeps the resolver's answer.
        value = System.getProperty(prop, value);
        // Only dots are replaced. Other characters in the key must appear in the variable name
        // exactly as they are.
        String envVal = System.getenv().get(prop.replace(".", "_"));
        if (envVal != null) {
            value = envVal;
        }
        return value;
    }

    /**
     * Opens the descriptor, delegates to the stream form, and closes the stream in finally, so the
     * file handle is released even when parsing fails.
     */
    private static final UtlTailoring.PropertySource parseDDLEnvProperties(final File descriptorFile,
        final UtlTailoring.PropertySource valueResolver) throws Exception {
        FileInputStream descriptorInputStream = new FileInputStream(descriptorFile);
        try {
            return parseDDLEnvProperties(descriptorInputStream, valueResolver);
        } finally {
            descriptorInputStream.close();
        }
    }

    /**
     * Reads only the descriptor's env block with DOM, independent of JAXB. This makes env values
     * available before the descriptor is substituted and unmarshalled. It returns a source backed
     * by those values, or one that always yields the caller's default when there is no env
     * element.
     */
    private static final UtlTailoring.PropertySource parseDDLEnvProperties(final InputStream descriptorInputStream,
        final UtlTailoring.PropertySource valueResolver) throws Exception {

        String namespace = "http://www.neeveresearch.com/schema/x-ddl";
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getElementsByTagNameNS below. Without it, the
        // namespace lookup would not match the env element.
        documentBuilderFactory.setNamespaceAware(true);
        documentBuilderFactory.setValidating(false);
        // Coalescing joins CDATA sections into the surrounding text, so getTextContent on a leaf
        // yields one combined string.
        documentBuilderFactory.setCoalescing(true);
        documentBuilderFactory.setExpandEntityReferences(true);
        // internal entities still expand; external ones are not fetched
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // Together with the previous setting, this stops the parser from loading external entity
        // content while parsing the descriptor.
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
        Document document = documentBuilder.parse(descriptorInputStream);
        // The search covers the whole document. The first env element in document order is used
        // and any others are ignored.
        NodeList envNodeList = document.getElementsByTagNameNS(namespace, "env");
        int numEnvNodes = envNodeList.getLength();
        if (numEnvNodes > 0) {
            // The properties are filled before the anonymous source is built. The source only
            // reads this local Properties, which nothing modifies afterwards.
            Element envNode = (Element) envNodeList.item(0);
            final Properties properties = new Properties();
            parseEnvPropertiesFromLeafElements(envNode, "", properties, valueResolver);
            // Unknown keys fall back to the caller's default through Properties.getProperty. With
            // makeScopedResolver passing null, they report null, so the next source in the chain
            // is tried.
            return new UtlStr.ISubstResolver() {
                @Override
                public String getValue(String key, String defaultValue) {
                    return properties.getProperty(key, defaultValue);
                }
            };
        } else {
            // With no env block, every lookup returns the default, so makeScopedResolver moves on
            // to the other sources.
            return new UtlTailoring.PropertySource() {

                @Override
                public String getValue(String key, String defaultValue) {
                    return defaultValue;
                }
            };
        }
    }

    /**
     * Collects leaf values depth-first into properties, keyed by the dotted path of element names
     * below the env element. For <env><a><b>x</b></a><c>y</c></env>, it stores a.b=x and c=y.
     * Elements with element children store nothing themselves, and their text is not stored.
     */
    private static final void parseEnvPropertiesFromLeafElements(Node envNode, String varName, Properties properties,
        UtlTailoring.PropertySource valueResolver) throws Exception {

        // The env element itself is passed with an empty name, so it is never treated as a leaf
        // even when it has no element children.
        boolean isRoot = varName.isEmpty();
        boolean isLeaf = !isRoot;

        // Only element children count. Text, comments and whitespace between elements do not stop
        // an element from being a leaf, and they add no names.
        for (Node childNode = envNode.getFirstChild(); childNode != null; childNode = childNode.getNextSibling()) {
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                if (isLeaf) {
                    isLeaf = false;
                }
                // The child's name extends this element's path, so nesting depth becomes dotted
                // key depth.
                String nextVarName = makeEnvPropertyName(childNode, varName);
                parseEnvPropertiesFromLeafElements(childNode, nextVarName, properties, valueResolver);
            }
        }

        // A leaf's text can be replaced by a resolver value, a system property or an environment
        // variable of the same dotted name, checked in that order with the last one found winning.
        // For key a.b, environment variable a_b takes precedence.
        if (isLeaf) {
            // resolve property
            String unresolvedValue = getPropertyValue(valueResolver, varName, envNode.getTextContent());
            // Substitution uses only the given resolver. Values in properties are never consulted
            // while they are being filled.
            String resolvedValue = UtlTailoring.substitute(unresolvedValue, valueResolver);

            // A later leaf with the same dotted path replaces an earlier one's value.
            properties.setProperty(varName, resolvedValue);
        }
    }

    /**
     * Joins the parent path and this element's name with a dot. At the top level, the name is used
     * alone.
     */
    private static final String makeEnvPropertyName(Node envNode, String varNamePrefix) {
        String varName;
        if (varNamePrefix.isEmpty()) {
            // getNodeName returns the qualified name, so an element written with a namespace
            // prefix keeps that prefix in its key.
            varName = envNode.getNodeName();
        } else {
            varName = varNamePrefix + "." + envNode.getNodeName();
        }

        return varName;
    }

    /**
     * Writes a copy of the file in which each line has been passed through UtlTailoring.substitute
     * with the resolver. The copy goes into a fresh temp directory as "localized." plus the
     * original file name.
     */
    private static final File localize(final File file, final PropertySource valueResolver) throws Exception {
        // A new directory per call keeps two localizations of files with the same name from
        // colliding.
        File tempDir = Files.createTempDir();
        tempDir.deleteOnExit();
        // Keeping the original name in the copy's name makes parse errors easier to relate to the
        // source descriptor.
        File localizedFile = new File(tempDir.getPath() + File.separator + "localized." + file.getName());
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try {
            PrintWriter writer = new PrintWriter(localizedFile);
            try {
                String str;
                // Each line is substituted on its own. A reference split across two lines is
                // therefore processed as two separate strings, and line endings are rewritten to
                // the platform separator by println.
                while ((str = reader.readLine()) != null) {
                    // The escaping wrapper, when active, applies here, so substituted values are
                    // escaped before the XML is parsed.
                    final String substStr = UtlTailoring.substitute(str, valueResolver);
                    writer.println(substStr);
                }
            } finally {
                // The writer is closed before the reader, and each has its own finally, so a
                // failure while writing still releases the input file.
                writer.close();
            }
        } finally {
            // Closing the reader in its own outer finally ensures it runs even when creating the
            // PrintWriter fails.
            reader.close();
        }
        return localizedFile;
    }
}
