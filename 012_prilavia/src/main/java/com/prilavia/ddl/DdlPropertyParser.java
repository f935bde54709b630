/*
 * Turns flat, dot-separated DDL properties into either a script of XCS configuration commands or a
 * tree of JAXB model objects, and turns such a model back into properties. Both forward paths
 * share one front end: toConfigTree builds a DdlConfigTree, the root node is picked by
 * nv.ddl.prefix, activated profiles are merged into it, and each bus, app and xvm entry is merged
 * with its named template before it is read. The XCS path prints commands section by section, and
 * writeBeanPathProperties copies scalar children whose names match bean properties. The model path
 * fills POJOs through setBeanPathProperties, which can also reject unknown names, and
 * convertModelElementToProperties walks a model reflectively for the reverse direction. Each
 * conversion builds its own node tree and then edits it (profiles merged and removed, templates
 * merged, legacy descriptor keys rewritten), so these edits never reach the caller's Properties.
 */
package com.prilavia.ddl;

import com.google.common.io.Files;
import com.prilavia.aep.AepEngine;
import com.prilavia.ddl.jaxb.AppBus;
import com.prilavia.ddl.jaxb.AppConfig;
import com.prilavia.ddl.jaxb.AppConfigList;
import com.prilavia.ddl.jaxb.BusConfig;
import com.prilavia.ddl.jaxb.BusConfigList;
import com.prilavia.ddl.jaxb.BusProvider;
import com.prilavia.ddl.jaxb.BusProviderList;
import com.prilavia.ddl.jaxb.CdcConfig;
import com.prilavia.ddl.jaxb.ChannelQos;
import com.prilavia.ddl.jaxb.CompactionConfig;
import com.prilavia.ddl.jaxb.DiscoveryDescriptor;
import com.prilavia.ddl.jaxb.HierarchicalPropertySet;
import com.prilavia.ddl.jaxb.JvmConfig;
import com.prilavia.ddl.jaxb.LogEmptinessExpectation;
import com.prilavia.ddl.jaxb.MessageLogger;
import com.prilavia.ddl.jaxb.Model;
import com.prilavia.ddl.jaxb.StoreBindingRoleExpectation;
import com.prilavia.ddl.jaxb.XvmAdminChannelConfig;
import com.prilavia.ddl.jaxb.XvmConfig;
import com.prilavia.ddl.jaxb.XvmConfigList;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.rog.log.RogLog;
import com.prilavia.sma.MessageChannel;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlTailoring;
import com.prilavia.util.UtlText;

import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Parses X DDL properties directly into model POJOs.
 *
 */
@SuppressWarnings("unchecked")
public final class DdlPropertyParser {

    /**
     * Logger for the nv.ddl category. The debug-only dumps below are built only when tracer.debug
     * is set, so listing the properties or rendering XML costs nothing otherwise.
     */
    private static final Tracer tracer = Tracer.get("nv.ddl");

    /**
     * Writes the XCS script for ddl into a config.xcs file inside a fresh temporary directory and
     * returns that file. The directory is registered for deletion on JVM exit. If the conversion
     * throws, the exception propagates and no file is returned, but the finally block still closes
     * the PrintWriter so the file handle is released.
     */
    public static final File toXcs(Properties ddl, boolean echo, UtlTailoring.PropertySource overrides) throws Exception {
        File tempDir = Files.createTempDir();
        tempDir.deleteOnExit();
        File xcsFile = new File(tempDir.getPath() + File.separator + "config.xcs");
        // PrintWriter(File) creates or truncates the file; since the directory was just created,
        // the script always starts from an empty file.
        PrintWriter writer = new PrintWriter(xcsFile);
        // The level check avoids building the path string when CONFIG logging is off.
        if (tracer.getLevel().val >= Tracer.Level.CONFIG.val) tracer.log("XCS File=" + xcsFile.getAbsolutePath(), Tracer.Level.CONFIG);
        try {
            // The Appendable overload does all of the conversion; this method only supplies a
            // file-backed destination and its cleanup.
            toXcs(ddl, echo, overrides, writer);
        } finally {
            writer.close();
        }
        tracer.log("XCS File=" + xcsFile.getAbsolutePath(), Tracer.Level.CONFIG);
        return xcsFile;
    }

    /**
     * Turns DDL properties into a script of XCS commands, written to out. Order matters within
     * each section: providers, then buses, then apps (store pieces before store_create, and
     * store_create before aep_engine_create), then xvms, which refer back to the apps by name.
     * repo_commit is emitted last.
     */
    public static final void toXcs(Properties ddl, boolean echo, final UtlTailoring.PropertySource overrides, final Appendable out) throws Exception {
        // Lists every incoming property before conversion, so in debug traces the raw input can be
        // compared with the script that comes out.
        if (tracer.debug) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ddl.list(pw);
            tracer.log("Converting DDL properties to XCS:\n" + sw.toString(), Tracer.Level.DEBUG);
        }

        // When debugging, a copy of every character written to out is kept here and logged as one
        // block once the script is finished or aborted.
        final StringBuilder debugTrace = tracer.debug ? new StringBuilder() : null;
        // Adapter that lets a PrintWriter write to any Appendable. PrintWriter funnels its print
        // and println calls into write(char[], int, int), so every fragment reaches out, and
        // debugTrace when present, in the same order.
        PrintWriter writer = new PrintWriter(new Writer() {
            @Override
            public void write(char[] cbuf, int off, int len) throws IOException {
                String append = String.valueOf(cbuf, off, len);
                if (debugTrace != null) debugTrace.append(append);
                out.append(append);
            }

            @Override
            public void flush() throws IOException {
                // Flushing reaches the target only if it implements Flushable, such as a Writer; a
                // StringBuilder target has nothing to flush and is left alone.
                if (out instanceof Flushable) ((Flushable) out).flush();
            }

            @Override
            public void close() throws IOException {
                // Closing only flushes, so the caller's Appendable stays open and remains owned by
                // the caller after the finally block closes this PrintWriter.
                flush();
            }
        });
        try {
            // The first command of every script switches XCS echo on or off according to the echo
            // argument.
            writer.println("echo " + (echo ? "on" : "off"));
            // The root prefix comes from the DDL itself, then overrides, and defaults to "x". An empty or
            // blank prefix would match no node, so it is rejected up front.
            String xConfigRootPath = ddl.getProperty("nv.ddl.prefix", "x");
            // An override source, when given, wins over the value found in ddl; the "x" default
            // applies only if neither names a prefix.
            xConfigRootPath = overrides != null ? overrides.getValue("nv.ddl.prefix", xConfigRootPath) : xConfigRootPath;
            // trim() makes a prefix made only of spaces, such as "  ", count as empty too, so it
            // fails here rather than later as a missing root.
            if (xConfigRootPath.trim().length() == 0) {
                throw new IllegalArgumentException("nv.ddl.prefix cannot be empty");
            }

            // Every property becomes a node in a dotted-name tree; the node found at the prefix is
            // the root that all sections below are read from.
            DdlConfigTree config = toConfigTree(ddl, overrides);
            if (tracer.debug) {
                tracer.log("Parsed DDL config tree:\n" + config, Tracer.Level.DEBUG);
            }

            // With no node at the prefix the method returns after writing only the echo line; no
            // repo_commit is written, and the finally block still closes the writer and logs the
            // trace.
            DdlConfigNode xConfig = config.get(xConfigRootPath);
            if (xConfig == null) {
                tracer.log("No X config specified (no properties starting with '" + xConfigRootPath + ") no configuration will be seeded.')",
                        Tracer.Level.WARNING);
                return;
            }

            // Profiles are merged into the root before any section is read, and the profiles
            // subtree is removed, so profile contents take part only through that merge and are
            // never emitted as their own section.
            applyConfigTreeProfiles(xConfig, overrides, true);
            if (tracer.debug) {
                tracer.log("Applied DDL profiles:\n" + config, Tracer.Level.DEBUG);
            }

            // Each valued node under env becomes one property of the /env entity, named relative
            // to env. For example x.env.a.b=1 gives the name a.b, because the substring skips
            // env's full name plus the separating dot.
            DdlConfigNode envConfig = xConfig.get("env");
            if (envConfig != null) {
                // The TreeSet orders the collected nodes by DdlConfigNode's own ordering, which
                // fixes the order in which these commands are printed.
                for (DdlConfigNode prop : envConfig.collectDescendents(new TreeSet<DdlConfigNode>())) {
                    if (prop.getValue() != null) {
                        String propName = prop.getFullName().substring(envConfig.getFullName().length() + 1);
                        writer.println("repo_set_simple_entity_property /env default " + UtlText.quoteAndEscape(propName)
                                + " " + UtlText.quoteAndEscape(prop.getValue()));
                    }
                }
            }

            DdlConfigNode busProviders = xConfig.get("busProviders");
            if (busProviders != null) {

                // A provider's key is its name unless a name child overrides it. providerClass is
                // read before the enabled flag, so even a disabled provider without providerClass
                // makes getRequiredValue throw.
                for (DdlConfigNode busProviderConfig : busProviders.getChildren()) {
                    String busProviderName = busProviderConfig.getName();
                    busProviderName = busProviderConfig.getValue("name", busProviderName);
                    String busProviderClass = busProviderConfig.getRequiredValue("providerClass");
                    if (!busProviderConfig.getValue("enabled", true)) {
                        continue;
                    }
                    writer.println("bus_provider_create " + busProviderName + " " + busProviderClass);
                }

                // The blank separator line is written only when a busProviders section exists.
                writer.println("");
            }

            DdlConfigNode buses = xConfig.get("buses");
            if (buses != null) {
                for (DdlConfigNode busConfig : buses.getChildren()) {
                    String busName = busConfig.getName();
                    busName = busConfig.getValue("name", busName);

                    // The comparison uses the name after a possible name override, so any entry
                    // whose effective name is templates is skipped, not only the key templates.
                    if ("templates".equals(busName)) {
                        // no need to config templates here
                        continue;
                    }
                    // The template is merged before enabled is read, so an enabled value supplied
                    // only by the template is honoured. Templates are looked up among the children
                    // of buses.templates.
                    templatize(busConfig, buses.get("templates"));

                    if (!busConfig.getValue("enabled", true)) {
                        continue;
                    }

                    // bus_create must precede every channel_add and the bus_localize below, all of
                    // which refer to the bus by this name.
                    writer.println("bus_create " + busName);

                    DdlConfigNode channels = busConfig.get("channels");
                    if (channels != null) {
                        for (DdlConfigNode channelConfig : channels.getChildren()) {
                            String channelName = channelConfig.getName();
                            channelName = channelConfig.getValue("name", channelName);

                            // Each channel is added first and then refined; id, qos and key are
                            // set only when present. key is quoted and escaped as free text, while
                            // id and qos are written bare.
                            writer.println("channel_add " + busName + " " + channelName);

                            String id = channelConfig.getValue("id");
                            if (id != null) {
                                writer.println("channel_set_id " + busName + " " + channelName + " " + id);
                            }

                            String qos = channelConfig.getValue("qos");
                            if (qos != null) {
                                writer.println("channel_set_qos " + busName + " " + channelName + " " + qos);
                            }

                            String key = channelConfig.getValue("key");
                            if (key != null) {
                                writer.println("channel_set_key " + busName + " " + channelName + " " + UtlText.quoteAndEscape(key));
                            }
                        }
                    }

                    // The bus node itself supplies provider, address, port and properties, and its
                    // descriptor child is the single-string alternative; parseDescriptor accepts
                    // only one of the two forms and appends the properties in either case.
                    String descriptor = parseDescriptor(busConfig, busConfig.get("descriptor"));
                    // The descriptor is quoted as one argument, and force is appended to every
                    // bus_localize written here.
                    writer.println("bus_localize " + busName + " " + UtlText.quoteAndEscape(descriptor.toString()) + " force");
                    writer.println("");
                }
            }

            DdlConfigNode apps = xConfig.get("apps");
            if (apps != null) {
                // Each app is written in phases: store pieces, the store itself, the engine, then
                // engine settings. A templates entry or a disabled app produces no commands at
                // all.
                for (DdlConfigNode appConfig : apps.getChildren()) {
                    String appName = appConfig.getName();
                    appName = appConfig.getValue("name", appName);
                    if (appName.equals("templates")) {
                        // no need to config templates here
                        continue;
                    }
                    templatize(appConfig, apps.get("templates"));
                    if (!appConfig.getValue("enabled", true)) {
                        continue;
                    }

                    // Storage counts as enabled unless its enabled child says otherwise, the same
                    // default used by every enabled flag read with true below.
                    DdlConfigNode storageConfig = appConfig.get("storage");
                    if (storageConfig != null && storageConfig.getValue("enabled", true)) {

                        // A store descriptor is the compact form of clustering settings. It is
                        // unpacked into a synthetic clustering node, which is why a real
                        // clustering node may not appear next to it.
                        String storeDescriptor = storageConfig.getValue("descriptor");
                        DdlConfigNode clusteringConfig = storageConfig.get("clustering");

                        if (storeDescriptor != null) {
                            // Either form alone is accepted; both at once raise a
                            // DdlConfigException naming the two properties.
                            if (storageConfig.get("clustering") != null) {
                                throw new DdlConfigException("only one of '" + storageConfig.get("descriptor").getFullName() + " and "
                                        + storageConfig.get("clustering").getFullName() + "' can be present in DDL config properties.");
                            }

                            // Descriptor keys are matched case-insensitively and copied onto
                            // clustering children under their DDL names, with the sender and
                            // dispatcher keys routed into the detachedSend and detachedDispatch
                            // subtrees. Unrecognised keys are joined as comma-separated key=value
                            // pairs. For example storeName=s1, localPort=12000 and foo=bar yield
                            // clustering.storeName=s1, clustering.localPort=12000 and
                            // clustering.linkParams=foo=bar.
                            UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(storeDescriptor, null);
                            StringBuilder linkParams = new StringBuilder();
                            // The new clustering node has no value of its own and gains one child
                            // for each recognised descriptor key in the loop below.
                            clusteringConfig = storageConfig.add("clustering", null);
                            for (Map.Entry<String, Object> entry : descriptor.props.entrySet()) {
                                if (entry.getKey().equalsIgnoreCase("storeName")) {
                                    clusteringConfig.add("storeName", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("localIfAddr")) {
                                    clusteringConfig.add("localIfAddr", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("localPort")) {
                                    clusteringConfig.add("localPort", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("cpuAffinityMask")) {
                                    clusteringConfig.add("linkReaderCpuAffinityMask", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("initWaitTime")) {
                                    clusteringConfig.add("initWaitTime", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("detachedSend")) {
                                    clusteringConfig.add("detachedSend.enabled", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("senderCpuAffinityMask")) {
                                    clusteringConfig.add("detachedSend.queueDrainerCpuAffinityMask", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("senderQueueDepth")) {
                                    clusteringConfig.add("detachedSend.queueDepth", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("senderQueueWaitStrategy")) {
                                    clusteringConfig.add("detachedSend.queueWaitStrategy", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("detachedDispatch")) {
                                    clusteringConfig.add("detachedDispatch.enabled", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("dispatcherCpuAffinityMask")) {
                                    clusteringConfig.add("detachedDispatch.queueDrainerCpuAffinityMask", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("dispatcherQueueDepth")) {
                                    clusteringConfig.add("detachedDispatch.queueDepth", (String) entry.getValue());
                                } else if (entry.getKey().equalsIgnoreCase("dispatcherQueueWaitStrategy")) {
                                    clusteringConfig.add("detachedDispatch.queueWaitStrategy", (String) entry.getValue());
                                } else {
                                    String linkParam = entry.getKey() + "=" + entry.getValue();
                                    if (linkParams.length() > 0) {
                                        linkParams.append(",");
                                    }
                                    linkParams.append(linkParam);
                                }
                            }

                            // linkParams is added only when at least one key was left over, so an
                            // empty linkParams value is never created.
                            if (linkParams.length() > 0) {
                                clusteringConfig.add("linkParams", linkParams.toString());
                            }
                        }

                        // handle deprecated discoveryDescriptor on storage
                        String discoveryDescriptor = storageConfig.getValue("discoveryDescriptor");
                        // The storage-level discoveryDescriptor is moved onto clustering after a
                        // warning; it may not coexist with a discoveryDescriptor or discovery node
                        // already present on clustering.
                        if (discoveryDescriptor != null) {
                            if (clusteringConfig != null && (clusteringConfig.getValue("discoveryDescriptor") != null || clusteringConfig.get("discovery") != null)) {
                                throw new DdlConfigException("only one of '" + storageConfig.get("discoveryDescriptor").getFullName() + " and "
                                        + clusteringConfig.get("discoveryDescriptor").getFullName() + "' can be present in DDL config properties.");
                            }

                            tracer.log("'" + storageConfig.get("discoveryDescriptor").getFullName() + "' is deprecated. Use '" + storageConfig.getFullName()
                                    + ".clustering.discovery.address' or '" + storageConfig.getFullName() + ".clustering.discoveryDescriptor' instead.", Tracer.Level.WARNING);
                            // If neither a clustering node nor a store descriptor exists, a
                            // clustering node is created just to hold the moved descriptor; since
                            // clustering enabled defaults to true, a replicator is then created
                            // below.
                            if (clusteringConfig == null) {
                                clusteringConfig = storageConfig.add("clustering", null);
                            }
                            clusteringConfig.add("discoveryDescriptor", discoveryDescriptor);
                        }

                        // Re-read because either branch above may have added the clustering node
                        // after it was first looked up.
                        clusteringConfig = storageConfig.get("clustering");
                        // The replicator exists only for an enabled clustering node, and it is
                        // created under the app name, which every property command below repeats.
                        if (clusteringConfig != null && clusteringConfig.getValue("enabled", true)) {
                            writer.println("store_replicator_create " + appName);

                            DdlConfigNode discoveryConfig = clusteringConfig.get("discovery");
                            // A structured discovery node and a discoveryDescriptor string are
                            // alternatives; parseDescriptor rejects a mix and builds one
                            // descriptor string from whichever form is given.
                            if (discoveryConfig != null || clusteringConfig.get("discoveryDescriptor") != null) {
                                writer.println("store_replicator_set_property " + appName + " " + "discoveryDescriptor" + " "
                                        + UtlText.quoteAndEscape(parseDescriptor(discoveryConfig, clusteringConfig.get("discoveryDescriptor"))));
                            }

                            // Scalar clustering values such as storeName or localPort are copied
                            // as replicator properties, leaving out enabled and
                            // discoveryDescriptor, which were handled explicitly.
                            writeBeanPathProperties("store_replicator_set_property " + appName, writer, AppConfig.Storage.Clustering.class, clusteringConfig, "enabled",
                                    "discoveryDescriptor");
                            DdlConfigNode detachedSend = clusteringConfig.get("detachedSend");
                            if (detachedSend != null) {
                                // Each detachedSend setting is written only when present, under
                                // the replicator's sender-prefixed name; for example queueDepth
                                // becomes senderQueueDepth. Because presence is checked first, the
                                // fallback passed to the second getValue call never takes effect.
                                if (detachedSend.getValue("enabled", null) != null) {
                                    writer.println("store_replicator_set_property " + appName + " detachedSend " + detachedSend.getValue("enabled", "false"));
                                }
                                if (detachedSend.getValue("queueDepth", null) != null) {
                                    writer.println("store_replicator_set_property " + appName + " senderQueueDepth " + detachedSend.getValue("queueDepth", 1024));
                                }
                                if (detachedSend.getValue("queueWaitStrategy", null) != null) {
                                    writer.println("store_replicator_set_property " + appName + " senderQueueWaitStrategy "
                                            + detachedSend.getValue("queueWaitStrategy", null));
                                }
                                if (detachedSend.getValue("queueOfferStrategy", null) != null) {
                                    writer.println("store_replicator_set_property " + appName + " senderQueueOfferStrategy "
                                            + detachedSend.getValue("queueOfferStrategy", null));
                                }
                                if (detachedSend.getValue("queueDrainerCpuAffinityMask", null) != null) {
                                    // The affinity mask is quoted and escaped so it always travels
                                    // as a single argument, whatever text it holds.
                                    writer.println("store_replicator_set_property " + appName + " senderCpuAffinityMask "
                                            + UtlText.quoteAndEscape(detachedSend.getValue("queueDrainerCpuAffinityMask", "0")));
                                }
                                if (detachedSend.getValue("queueFeedMaxConcurrency", null) != null) {
                                    writer.println("store_replicator_set_property " + appName + " senderQueueFeedMaxConcurrency "
                                            + detachedSend.getValue("queueFeedMaxConcurrency", "16"));
                                }
                            }
                            // Same scheme as detachedSend but with the dispatcher prefix; for
                            // example queueWaitStrategy becomes dispatcherQueueWaitStrategy.
                            DdlConfigNode detachedDispatch = clusteringConfig.get("detachedDispatch");
                            if (detachedDispatch != null) {
                                if (detachedDispatch.getValue("enabled", null) != null) {
                                    writer.println("store_replicator_set_property " + appName + " detachedDispatch " + detachedDispatch.getValue("enabled", "false"));
                                }
                                if (detachedDispatch.getValue("queueDepth", null) != null) {
                                    writer.println("store_replicator_set_property " + appName + " dispatcherQueueDepth "
                                            + detachedDispatch.getValue("queueDepth", 1024));
                                }
                                if (detachedDispatch.getValue("queueWaitStrategy", null) != null) {
                                    writer.println("store_replicator_set_property " + appName + " dispatcherQueueWaitStrategy "
                                            + detachedDispatch.getValue("queueWaitStrategy", null));
                                }
                                if (detachedDispatch.getValue("queueOfferStrategy", null) != null) {
                                    writer.println("store_replicator_set_property " + appName + " dispatcherQueueOfferStrategy "
                                            + detachedDispatch.getValue("queueOfferStrategy", null));
                                }
                                if (detachedDispatch.getValue("queueDrainerCpuAffinityMask", null) != null) {
                                    writer.println("store_replicator_set_property " + appName + " dispatcherCpuAffinityMask "
                                            + UtlText.quoteAndEscape(detachedDispatch.getValue("queueDrainerCpuAffinityMask", "0")));
                                }
                                if (detachedDispatch.getValue("queueFeedMaxConcurrency", null) != null) {
                                    writer.println("store_replicator_set_property " + appName + " dispatcherQueueFeedMaxConcurrency "
                                            + detachedDispatch.getValue("queueFeedMaxConcurrency", "16"));
                                }
                            }

                            // Another pass over the clustering bean class, now excluding only
                            // enabled, so a clustering discoveryDescriptor value is also written
                            // as a plain replicator property, after the detached queue settings.
                            writeBeanPathProperties("store_replicator_set_property " + appName, writer, AppConfig.Storage.Clustering.class, clusteringConfig, "enabled");

                            writer.println("");
                        }

                        DdlConfigNode persistenceConfig = storageConfig.get("persistence");
                        if (persistenceConfig != null && persistenceConfig.getValue("enabled", true)) {
                            persistenceConfig.getValue("class", RogLog.class.getName());
                            // The persister class defaults to the RogLog class name when
                            // persistence has no class child.
                            writer.println("store_persister_create " + appName + " " + persistenceConfig.getValue("class", RogLog.class.getName()));
                            // class and enabled are left out because one was used in
                            // store_persister_create and the other in the enclosing check.
                            writeBeanPathProperties("store_persister_set_property " + appName, writer, AppConfig.Storage.Persistence.class, persistenceConfig, "enabled", "class");

                            DdlConfigNode detachedPersist = persistenceConfig.get("detachedPersist");
                            if (detachedPersist != null) {
                                // The detached flag is printed from the enabled child, then any
                                // other scalar DetachedPersist properties follow under the same
                                // persister prefix.
                                if (detachedPersist.getValue("enabled", null) != null) {
                                    writer.println("store_persister_set_property " + appName + " detachedPersist " + detachedPersist.getValue("enabled", "false"));
                                }
                                writeBeanPathProperties("store_persister_set_property " + appName, writer, AppConfig.Storage.Persistence.DetachedPersist.class, detachedPersist,
                                        "enabled");
                            }

                            writer.println("");

                            // Compaction settings come in two kinds: scalar CompactionConfig
                            // fields, and a free-form properties subtree flattened into dotted
                            // names relative to properties, so compaction.properties.a.b=1 is
                            // written as name a.b with value 1.
                            DdlConfigNode compaction = persistenceConfig.get("compaction");
                            if (compaction != null) {
                                writeBeanPathProperties("store_persister_set_compaction_property " + appName, writer, CompactionConfig.class, compaction, "properties");
                                DdlConfigNode compactionProperties = compaction.get("properties");
                                if (compactionProperties != null) {
                                    for (DdlConfigNode prop : compactionProperties.collectDescendents(new TreeSet<DdlConfigNode>())) {
                                        if (prop.getValue() != null) {
                                            String propName = prop.getFullName().substring(compactionProperties.getFullName().length() + 1);
                                            writer.println("store_persister_set_compaction_property " + appName + " " + UtlText.quoteAndEscape(propName) + " "
                                                    + UtlText.quoteAndEscape(prop.getValue()));
                                        }
                                    }
                                }
                            }

                            // CDC follows the compaction pattern: scalar CdcConfig fields first,
                            // then the properties subtree as relative dotted names, with each name
                            // and value quoted.
                            DdlConfigNode cdc = persistenceConfig.get("cdc");
                            if (cdc != null) {
                                writeBeanPathProperties("store_persister_set_cdc_property " + appName, writer, CdcConfig.class, cdc, "properties");
                                DdlConfigNode cdcProperties = cdc.get("properties");
                                if (cdcProperties != null) {
                                    for (DdlConfigNode prop : cdcProperties.collectDescendents(new TreeSet<DdlConfigNode>())) {
                                        if (prop.getValue() != null) {
                                            String propName = prop.getFullName().substring(cdcProperties.getFullName().length() + 1);
                                            writer.println("store_persister_set_cdc_property " + appName + " " + UtlText.quoteAndEscape(propName) + " "
                                                    + UtlText.quoteAndEscape(prop.getValue()));
                                        }
                                    }
                                }
                            }

                        }

                        // ICR is configured only when an icr node is present and enabled.
                        DdlConfigNode icrConfig = storageConfig.get("icr");
                        if (icrConfig != null && icrConfig.getValue("enabled", true)) {
                            // The role text is converted to an InterClusterReplicationRole
                            // constant; its name() is what store_icr_create receives below.
                            IStoreBinding.InterClusterReplicationRole icrRole = icrConfig.getValue("role", IStoreBinding.InterClusterReplicationRole.class, null, true);

                            DdlConfigNode icrBusConfig = icrConfig.get("bus");
                            DdlConfigNode icrBusDecriptor = icrConfig.get("busDescriptor");
                            // Checked before parseDescriptor so the message names both accepted
                            // properties.
                            if (icrBusConfig == null && icrBusDecriptor == null) {
                                throw new DdlConfigException("Either '" + icrConfig.getFullName() + ".bus' or '" + icrConfig.getFullName()
                                        + ".busDescriptor' must be specified to configure the ICR bus.");
                            }

                            // The bus node supplies provider, address, port and properties;
                            // busDescriptor is the single-string alternative.
                            String icrDescriptor = parseDescriptor(icrConfig.get("bus"), icrConfig.get("busDescriptor"));
                            writer.println("store_icr_create " + appName + " " + icrRole.name() + " " + UtlText.quoteAndEscape(icrDescriptor));
                            // busDescriptor and role are excluded because they already appear in
                            // store_icr_create.
                            writeBeanPathProperties("store_icr_set_property " + appName, writer, AppConfig.Storage.Icr.class, icrConfig, "enabled", "busDescriptor", "role");

                            DdlConfigNode detachedSend = icrConfig.get("detachedSend");
                            if (detachedSend != null) {
                                if (detachedSend.getValue("enabled", null) != null) {
                                    writer.println("store_icr_set_property " + appName + " detachedSend " + detachedSend.getValue("enabled", "false"));
                                }
                                writeBeanPathProperties("store_icr_set_property " + appName, writer, AppConfig.Storage.Icr.DetachedSend.class, detachedSend, "enabled");
                            }

                            writer.println("");
                        }

                        // store_create comes after the replicator, persister and ICR are created;
                        // the set commands that follow bind each of them by the app name, which is
                        // the name each was created under.
                        writer.println("store_create " + appName);

                        if (clusteringConfig != null && clusteringConfig.getValue("enabled", true)) {
                            writer.println("store_set_replicator " + appName + " " + appName);
                        }
                        if (persistenceConfig != null && persistenceConfig.getValue("enabled", true)) {
                            writer.println("store_set_persister " + appName + " " + appName);
                        }
                        if (icrConfig != null && icrConfig.getValue("enabled", true)) {
                            writer.println("store_set_icr " + appName + " " + appName);
                        }

                        // Scalar storage properties follow; descriptor and discoveryDescriptor are
                        // excluded because they were rewritten into clustering settings above.
                        writeBeanPathProperties("store_set_property " + appName, writer, AppConfig.Storage.class, storageConfig, "enabled", "discoveryDescriptor", "descriptor");
                        writer.println("");
                    }

                    // The engine is created after the store so aep_engine_set_store can refer to
                    // it; an app without enabled storage gets an engine with no store.
                    writer.println("aep_engine_create " + appName);
                    if (storageConfig != null && storageConfig.getValue("enabled", true)) {
                        writer.println("aep_engine_set_store " + appName + " " + appName);
                        // Only each child's value is written as the factory; child names are not
                        // used, and entries with a missing or empty value are skipped.
                        DdlConfigNode factoriesConfig = storageConfig.get("factories");
                        if (factoriesConfig != null) {
                            for (DdlConfigNode factoryConfig : factoriesConfig.getChildren()) {
                                String factory = factoryConfig.getValue();
                                if (factory != null && factory.length() != 0) {
                                    writer.println("aep_engine_add_state_factory " + appName + " " + factory);
                                }
                            }
                        }
                    }

                    // Messaging attaches factories and bus channels to the engine; bus names here
                    // are written as given and are not looked up in the buses section by this
                    // code.
                    DdlConfigNode messagingConfig = appConfig.get("messaging");
                    if (messagingConfig != null) {
                        DdlConfigNode factoriesConfig = messagingConfig.get("factories");
                        if (factoriesConfig != null) {
                            for (DdlConfigNode factoryConfig : factoriesConfig.getChildren()) {
                                String factory = factoryConfig.getValue();
                                if (factory != null && factory.length() != 0) {
                                    writer.println("aep_engine_add_message_factory " + appName + " " + factory);
                                }
                            }
                        }
                        DdlConfigNode busesConfig = messagingConfig.get("buses");
                        if (busesConfig != null) {
                            for (DdlConfigNode busConfig : busesConfig.getChildren()) {
                                String busName = busConfig.getName();
                                busName = busConfig.getValue("name", busName);
                                if (!busConfig.getValue("enabled", true)) {
                                    continue;
                                }

                                DdlConfigNode channels = busConfig.get("channels");
                                if (channels != null) {
                                    for (DdlConfigNode channelConfig : channels.getChildren()) {
                                        String channelName = channelConfig.getName();
                                        channelName = channelConfig.getValue("name", channelName);
                                        // join defaults to false, so every channel line carries an
                                        // explicit join value. For example join=true plus filter "
                                        // a=1 " gives " join=true filter=" followed by the trimmed
                                        // a=1, quoted.
                                        String params = " join=" + channelConfig.getValue("join", false);

                                        String filter = channelConfig.getValue("filter");
                                        if (filter != null) {
                                            params += " filter=" + UtlText.quoteAndEscape(filter.trim());
                                        }

                                        String preserveChannelJoins = channelConfig.getValue("preserveJoinsOnClose");
                                        if (preserveChannelJoins != null) {
                                            // valueOf accepts only an exact PreserveJoinPolicy
                                            // constant name; any other text throws
                                            // IllegalArgumentException and aborts the conversion.
                                            params += " preserveJoinsOnClose=" + MessageChannel.PreserveJoinPolicy.valueOf(preserveChannelJoins);
                                        }

                                        writer.println("aep_engine_add_channel " + appName + " " + busName + " " + channelName + params);
                                    }
                                }

                                // Bus manager properties are keyed by app and bus name; enabled is
                                // excluded because disabled buses were already skipped.
                                writeBeanPathProperties("aep_engine_set_bus_manager_property " + appName + " " + busName, writer, AppBus.class, busConfig, "enabled");

                                DdlConfigNode detachedSend = busConfig.get("detachedSend");
                                if (detachedSend != null) {
                                    if (detachedSend.getValue("enabled", null) != null) {
                                        writer.println("aep_engine_set_bus_manager_property " + appName + " " + busName + " detachedSend "
                                                + detachedSend.getValue("enabled", "false"));
                                    }
                                    writeBeanPathProperties("aep_engine_set_bus_manager_property " + appName + " " + busName, writer, AppBus.DetachedSend.class, detachedSend,
                                            "enabled");
                                }

                            }
                        }

                    }

                    DdlConfigNode inboundEventMultiplexingConfig = appConfig.get("inboundEventMultiplexing");
                    if (inboundEventMultiplexingConfig != null) {
                        // The type must be an exact EventMultiplexerType constant name or valueOf
                        // throws; the remaining scalar properties are written next with type
                        // excluded.
                        if (inboundEventMultiplexingConfig.getValue("type") != null) {
                            writer.println("aep_engine_set_event_multiplexer_type " + appName + " "
                                    + AepEngine.EventMultiplexerType.valueOf(inboundEventMultiplexingConfig.getValue("type")));
                        }

                        writeBeanPathProperties("aep_engine_set_event_multiplexer_property " + appName, writer, AppConfig.InboundEventMultiplexing.class,
                                inboundEventMultiplexingConfig, "type");
                    }

                    DdlConfigNode inboundMessageLoggingConfig = appConfig.get("inboundMessageLogging");
                    if (inboundMessageLoggingConfig != null) {
                        // All scalar logging properties are written, then detachedWrite settings
                        // under the same prefix; outbound message logging and per-transaction
                        // stats logging below use the same pattern.
                        writeBeanPathProperties("aep_engine_set_inbound_message_logging_property " + appName, writer, AppConfig.InboundMessageLogging.class,
                                inboundMessageLoggingConfig);

                        DdlConfigNode detachedWrite = inboundMessageLoggingConfig.get("detachedWrite");
                        if (detachedWrite != null) {
                            if (detachedWrite.getValue("enabled", null) != null) {
                                writer.println("aep_engine_set_inbound_message_logging_property " + appName + " detachedWrite " + detachedWrite.getValue("enabled", "false"));
                            }
                            writeBeanPathProperties("aep_engine_set_inbound_message_logging_property " + appName, writer, MessageLogger.DetachedWrite.class, detachedWrite,
                                    "enabled");
                        }

                    }

                    DdlConfigNode outboundMessageLoggingConfig = appConfig.get("outboundMessageLogging");
                    if (outboundMessageLoggingConfig != null) {
                        writeBeanPathProperties("aep_engine_set_outbound_message_logging_property " + appName, writer, AppConfig.OutboundMessageLogging.class,
                                outboundMessageLoggingConfig);

                        DdlConfigNode detachedWrite = outboundMessageLoggingConfig.get("detachedWrite");
                        if (detachedWrite != null) {
                            if (detachedWrite.getValue("enabled", null) != null) {
                                writer.println("aep_engine_set_outbound_message_logging_property " + appName + " detachedWrite " + detachedWrite.getValue("enabled", "false"));
                            }
                            writeBeanPathProperties("aep_engine_set_outbound_message_logging_property " + appName, writer, MessageLogger.DetachedWrite.class, detachedWrite,
                                    "enabled");
                        }
                    }

                    DdlConfigNode perTransactionStatsLoggingConfig = appConfig.get("perTransactionStatsLogging");
                    if (perTransactionStatsLoggingConfig != null) {
                        writeBeanPathProperties("aep_engine_set_per_transaction_stats_logging_property " + appName, writer, AppConfig.PerTransactionStatsLogging.class,
                                perTransactionStatsLoggingConfig);

                        DdlConfigNode detachedWrite = perTransactionStatsLoggingConfig.get("detachedWrite");
                        if (detachedWrite != null) {
                            if (detachedWrite.getValue("enabled", null) != null) {
                                writer.println("aep_engine_set_per_transaction_stats_logging_property " + appName + " detachedWrite " + detachedWrite.getValue("enabled", "false"));
                            }
                            writeBeanPathProperties("aep_engine_set_per_transaction_stats_logging_property " + appName, writer, MessageLogger.DetachedWrite.class, detachedWrite,
                                    "enabled");
                        }
                    }

                    // A role expectation is written only when it is set and is not NONE; the
                    // command receives the constant's value() string rather than its Java name.
                    StoreBindingRoleExpectation role = appConfig.getValue("startupExpectations.role", StoreBindingRoleExpectation.class, null, false);
                    if (role != null && role != StoreBindingRoleExpectation.NONE) {
                        writer.println("aep_engine_set_startup_role_expectation " + appName + " " + role.value());
                    }

                    // Any log emptiness expectation present is written using its value() string.
                    LogEmptinessExpectation logEmptiness = appConfig.getValue("startupExpectations.logEmptiness", LogEmptinessExpectation.class, null, false);
                    if (logEmptiness != null) {
                        writer.println("aep_engine_set_startup_log_emptiness_expectation " + appName + " " + logEmptiness.value());
                    }

                    // Remaining scalar app properties become descriptor properties, leaving out
                    // keys consumed elsewhere: enabled, template, mainClass and name.
                    writeBeanPathProperties("aep_engine_set_descriptor_property " + appName, writer, AppConfigList.App.class, appConfig, "enabled", "template", "mainClass", "name");

                    writer.println("");
                }

            }

                // System name and version are read once and stamped onto every xvm written below.
                DdlConfigNode systemDetailsConfig = xConfig.get("systemDetails");
                final String systemName = systemDetailsConfig != null ? systemDetailsConfig.getValue("name") : null;
                final String systemVersion = systemDetailsConfig != null ? systemDetailsConfig.getValue("version") : null;

                // xvms is the current key and servers the older one; either is accepted alone, but
                // both at once raise a DdlConfigException.
                DdlConfigNode xvmsConfig = xConfig.get("xvms");
                if (xvmsConfig == null) {
                    xvmsConfig = xConfig.get("servers"); // for old config naming
                } else if (xConfig.get("servers") != null) {
                    throw new DdlConfigException("Only one of '" + xvmsConfig.getFullName() + "' and '" + xConfig.get("servers").getFullName() + "' can be used.");
                }

                if (xvmsConfig != null) {
                    for (DdlConfigNode xvmConfig : xvmsConfig.getChildren()) {
                        String xvmName = xvmConfig.getName();
                        xvmName = xvmConfig.getValue("name", xvmName);
                        if ("templates".equals(xvmName)) {
                            // no need to config templates here
                            continue;
                        }
                        templatize(xvmConfig, xvmsConfig.get("templates"));

                        // As with buses and apps, the template is merged before the enabled check,
                        // so a template can disable an xvm.
                        if (!xvmConfig.getValue("enabled", true)) {
                            continue;
                        }

                        writer.println("server_create " + xvmName);

                        // Each xvm with an env subtree gets its own entity under /env/servers; the
                        // container command is written for every such xvm.
                        DdlConfigNode xvmEnvConfig = xvmConfig.get("env");
                        if (xvmEnvConfig != null) {
                            writer.println("repo_create_simple_entity_container /env/servers");
                            writer.println("repo_create_simple_entity /env/servers " + xvmName);
                            for (DdlConfigNode prop : xvmEnvConfig.collectDescendents(new TreeSet<DdlConfigNode>())) {
                                // Names are relative to this xvm's env node, in the same way as
                                // for the global env section.
                                if (prop.getValue() != null) {
                                    String propName = prop.getFullName().substring(xvmEnvConfig.getFullName().length() + 1);
                                    writer.println("repo_set_simple_entity_property /env/servers " + xvmName + " " + UtlText.quoteAndEscape(propName) + " "
                                            + UtlText.quoteAndEscape(prop.getValue()));
                                }
                            }
                        }

                        // Provisioning directories become properties of this xvm's env entity,
                        // under the names NVROOT, nv.data.directory and nv.log.directory.
                        DdlConfigNode provisioningConfig = xvmConfig.get("provisioning");
                        if (provisioningConfig != null) {
                            String rootDirectory = provisioningConfig.getValue("rootDirectory");
                            if (rootDirectory != null) {
                                writer.println("repo_set_simple_entity_property /env/servers " + xvmName + " " + "NVROOT" + " " + UtlText.quoteAndEscape(rootDirectory));
                            }
                            String dataDirectory = provisioningConfig.getValue("dataDirectory");
                            if (dataDirectory != null) {
                                writer.println("repo_set_simple_entity_property /env/servers " + xvmName + " " + "nv.data.directory" + " " + UtlText.quoteAndEscape(dataDirectory));
                            }
                            String traceLogDirectory = provisioningConfig.getValue("traceLogDirectory");
                            if (traceLogDirectory != null) {
                                writer.println("repo_set_simple_entity_property /env/servers " + xvmName + " " + "nv.log.directory" + " " + UtlText.quoteAndEscape(traceLogDirectory));
                            }
                        }

                        DdlConfigNode xvmAppsConfig = xvmConfig.get("apps");
                        if (xvmAppsConfig != null) {
                            for (DdlConfigNode xvmAppConfig : xvmAppsConfig.getChildren()) {
                                String appName = xvmAppConfig.getName();
                                appName = xvmAppConfig.getValue("name", appName);

                                if (!xvmAppConfig.getValue("enabled", true)) {
                                    continue;
                                }

                                // The reference is first tried as a key under apps via
                                // DdlConfigNode.escapedPath, then matched against each app's name
                                // child; if neither finds an app, a DdlConfigException names both
                                // lookups and the referring property.
                                DdlConfigNode appConfig = xConfig.get(DdlConfigNode.escapedPath("apps", appName));
                                if (appConfig == null && xConfig.get("apps") != null) {
                                    for (DdlConfigNode appConfingCandidate : xConfig.get("apps").getChildren()) {
                                        if (appName.equals(appConfingCandidate.getValue("name"))) {
                                            appConfig = appConfingCandidate;
                                            break;
                                        }
                                    }
                                    if (appConfig == null) {
                                        throw new DdlConfigException("cannot find app '" + xConfigRootPath + ".apps." + appName + "' or any app with name '" + appName
                                                + "' referenced by '" + xvmAppConfig.getFullName() + "'");
                                    }
                                }

                                // A disabled app is left off this xvm even when the xvm lists it
                                // as enabled.
                                if (!appConfig.getValue("enabled", true)) {
                                    continue;
                                }

                                // The command uses the app's effective name, so a reference by key
                                // still yields the name the engine was created under: an xvm entry
                                // a1 resolving to x.apps.a1 with name=Orders writes Orders.
                                appName = appConfig.getName();
                                appName = appConfig.getValue("name", appName);

                                // mainClass must be present on the app; autoStart defaults to true
                                // when the xvm entry does not set it.
                                writer.println("server_add_app " + xvmName + " " + appName + " " + appConfig.getRequiredValue("mainClass"));
                                writer.println("server_set_app_autostart " + xvmName + " " + appName + " " + xvmAppConfig.getValue("autoStart", true));
                            }
                        }

                        DdlConfigNode acceptorsConfig = xvmConfig.get("acceptors");
                        // Acceptors change only when at least one is listed; then the default
                        // wildcard acceptor is removed before the listed ones are added, so an
                        // empty acceptors node keeps the default.
                        if (acceptorsConfig != null && !acceptorsConfig.getChildren().isEmpty()) {
                            writer.println("server_remove_acceptor " + xvmName + " tcp://0.0.0.0:0"); // remove default acceptor
                            for (DdlConfigNode acceptorConfig : acceptorsConfig.getChildren()) {
                                if (acceptorConfig.getValue("enabled", true)) {
                                    StringBuilder descriptor = new StringBuilder(acceptorConfig.getRequiredValue("descriptor"));

                                    String linkParams = acceptorConfig.getValue("linkParams");
                                    if (linkParams != null) {
                                        StringTokenizer tokenizer = new StringTokenizer(linkParams, ",");
                                        while (tokenizer.hasMoreTokens()) {
                                            descriptor.append("&").append(tokenizer.nextToken().trim());
                                        }
                                    }

                                    writer.println("server_add_acceptor " + xvmName + " " + UtlText.quoteAndEscape(descriptor.toString()));
                                }
                            }
                        }

                        DdlConfigNode multiThreadingConfig = xvmConfig.get("multiThreading");
                        if (multiThreadingConfig != null) {
                            // A multiThreading node turns multithreading on unless its own enabled
                            // child says false.
                            writer.println("server_set_multithreaded " + xvmName + " " + multiThreadingConfig.getValue("enabled", true));
                            DdlConfigNode ioThreadsConfig = multiThreadingConfig.get("ioThreads");
                            if (ioThreadsConfig != null) {
                                // The thread count is the number of ioThreads children, and the
                                // children must be named 0 through count-1 because each is fetched
                                // by index with getRequiredChild. For example children 0, 1 and 2
                                // give a count of 3.
                                writer.println("server_set_iothreadcount " + xvmName + " " + ioThreadsConfig.getChildren().size());
                                for (int i = 0; i < ioThreadsConfig.getChildren().size(); i++) {
                                    DdlConfigNode ioThreadConfig = ioThreadsConfig.getRequiredChild("" + i);
                                    // The first disabled thread ends the loop: with threads 0, 1
                                    // and 2 and thread 1 disabled, only thread 0's mask is written
                                    // and a warning is logged, while the count stays 3. A disabled
                                    // last thread ends it without a warning. Affinity defaults to
                                    // "0".
                                    if (ioThreadConfig.getValue("enabled", true)) {
                                        writer.println("server_set_iothreadcpuaffmask " + xvmName + " " + ioThreadConfig.getName() + " "
                                                + UtlText.quoteAndEscape(ioThreadConfig.getValue("affinity", "0")));
                                    } else {
                                        if (i + 1 != ioThreadsConfig.getChildren().size()) {
                                            tracer.log(xvmName + " io thread '" + i + "' is disabled, subsequent io threads will be ignored", Tracer.Level.WARNING);
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                        // heartbeatLogging is the older spelling of heartbeats.logging. Used
                        // without a heartbeats node, a heartbeats node is created with
                        // enabled=false, so the logging settings are kept while heartbeats stay
                        // off; using both spellings raises a DdlConfigException.
                        DdlConfigNode hearbeatsConfig = xvmConfig.get("heartbeats");
                        DdlConfigNode hearbeatLoggingConfig = xvmConfig.get("heartbeatLogging");
                        if (hearbeatLoggingConfig != null) {
                            tracer.log("'" + hearbeatLoggingConfig.getFullName() + "' is deprecated. Use '" + xvmConfig.getFullName() + ".heartbeats.logging' instead.",
                                    Tracer.Level.WARNING);
                            if (hearbeatsConfig == null) {
                                hearbeatsConfig = xvmConfig.add("heartbeats", null);
                                hearbeatsConfig.add("enabled", "false");
                            } else {
                                if (hearbeatsConfig.get("logging") != null) {
                                    throw new DdlConfigException("Can't specify both '" + hearbeatLoggingConfig.getFullName() + "' and '"
                                            + hearbeatsConfig.get("logging").getFullName() + "'!");
                                }
                            }
                        }
                        if (hearbeatsConfig != null) {
                            // The enabled flag is always written for a heartbeats node, defaulting
                            // to true, before its other scalar properties.
                            writer.println("server_set_heartbeats_property " + xvmName + " " + "enabled" + " " + hearbeatsConfig.getValue("enabled", true));

                            writeBeanPathProperties("server_set_heartbeats_property " + xvmName, writer, XvmConfig.Heartbeats.class, hearbeatsConfig, "enabled");

                            DdlConfigNode hearbeatTracingConfig = hearbeatsConfig.get("tracing");
                            if (hearbeatTracingConfig != null) {
                                writer.println("server_set_heartbeat_tracing_property " + xvmName + " " + "enabled" + " " + hearbeatTracingConfig.getValue("enabled", true));
                                writeBeanPathProperties("server_set_heartbeat_tracing_property " + xvmName, writer, XvmConfig.Heartbeats.Tracing.class, hearbeatTracingConfig,
                                        "enabled");
                            }

                            // The legacy node, when present, takes the place of
                            // heartbeats.logging.
                            hearbeatLoggingConfig = hearbeatLoggingConfig != null ? hearbeatLoggingConfig : hearbeatsConfig.get("logging");
                            if (hearbeatLoggingConfig != null) {
                                writer.println("server_set_heartbeat_logging_property " + xvmName + " " + "enabled" + " " + hearbeatLoggingConfig.getValue("enabled", true));
                                writeBeanPathProperties("server_set_heartbeat_logging_property " + xvmName, writer, XvmConfig.Heartbeats.Logging.class, hearbeatLoggingConfig,
                                        "enabled");

                                DdlConfigNode detachedWrite = hearbeatLoggingConfig.get("detachedWrite");
                                if (detachedWrite != null) {
                                    if (detachedWrite.getValue("enabled", null) != null) {
                                        writer.println("server_set_heartbeat_logging_property " + xvmName + " detachedWrite " + detachedWrite.getValue("enabled", "false"));
                                    }
                                    writeBeanPathProperties("server_set_heartbeat_logging_property " + xvmName, writer, MessageLogger.DetachedWrite.class, detachedWrite, "enabled");
                                }

                            }
                        }

                        // Same discovery rule as for clustering: either a discovery node or a
                        // discoveryDescriptor string, reduced to one descriptor string.
                        DdlConfigNode discoveryConfig = xvmConfig.get("discovery");
                        if (discoveryConfig != null || xvmConfig.get("discoveryDescriptor") != null) {
                            writer.println("server_set_property " + xvmName + " " + "discoveryDescriptor" + " "
                                    + UtlText.quoteAndEscape(parseDescriptor(discoveryConfig, xvmConfig.get("discoveryDescriptor"))));
                        }

                        DdlConfigNode adminConfig = xvmConfig.get("admin");
                        if (adminConfig != null) {
                            // Admin scalars come first, then the sma transport and each of its
                            // channels, each given an explicit enabled value that defaults to
                            // true; channel names are passed through exactly as they appear.
                            writeBeanPathProperties("server_set_admin_property " + xvmName, writer, XvmConfig.Admin.class, adminConfig, "enabled");
                            DdlConfigNode transportsConfig = adminConfig.get("transports");
                            if (transportsConfig != null) {
                                DdlConfigNode adminSmaConfig = transportsConfig.get("sma");
                                if (adminSmaConfig != null) {
                                    writer.println("server_set_admin_sma_property " + xvmName + " " + "enabled" + " " + adminSmaConfig.getValue("enabled", true));
                                    writeBeanPathProperties("server_set_admin_sma_property " + xvmName, writer, XvmConfig.Admin.Transports.Sma.class, adminSmaConfig, "enabled");

                                    DdlConfigNode adminSmaChannelsConfig = adminSmaConfig.get("channels");
                                    if (adminSmaChannelsConfig != null) {
                                        for (DdlConfigNode adminMessagingChannelConfig : adminSmaChannelsConfig.getChildren()) {
                                            writer.println("server_set_admin_sma_channel_property " + xvmName + " " + adminMessagingChannelConfig.getName() + " " + "enabled" + " "
                                                    + adminMessagingChannelConfig.getValue("enabled", true));
                                            writeBeanPathProperties("server_set_admin_sma_channel_property " + xvmName + " " + adminMessagingChannelConfig.getName(), writer,
                                                    XvmAdminChannelConfig.class, adminMessagingChannelConfig, "enabled");
                                        }
                                    }
                                }
                            }
                        }

                        // Scalar xvm properties become server properties, except the keys that
                        // were consumed above or by the enabled check.
                        writeBeanPathProperties("server_set_property " + xvmName, writer, XvmConfigList.Xvm.class, xvmConfig, "name", "template", "enabled", "discoveryDescriptor");

                        writer.println("");

                        // System details come last in each xvm block, after the server's own
                        // properties.
                        if (systemName != null) {
                            writer.println("server_set_property " + xvmName + " " + "systemName" + " " + UtlText.quoteAndEscape(systemName));
                        }
                        if (systemVersion != null) {
                            writer.println("server_set_property " + xvmName + " " + "systemVersion" + " " + UtlText.quoteAndEscape(systemVersion));
                        }

                        writer.println("");
                    }
                }
                // This is emitted whether or not an apps section exists.
                writer.println("repo_commit");
        } finally {
            // Closing flushes through the adapter but leaves out open; the debug trace is logged
            // even when the conversion failed part-way, showing the script up to the failure.
            writer.close();
            if (tracer.debug) {
                tracer.log("Converted DDL properties to XCS\n" + debugTrace.toString(), Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * Merges each activated profile into config in the order chosen by getActivatedProfiles, then,
     * when removeProfiles is set, drops the profiles subtree. A profile's activation and order
     * children are detached during its merge so they are not copied into the root, and are added
     * back to the profile afterwards.
     */
    private static final void applyConfigTreeProfiles(DdlConfigNode config, UtlTailoring.PropertySource envAndOverrides, boolean removeProfiles) {
        Map<String, DdlConfigNode> activatedProfiles = getActivatedProfiles(config, envAndOverrides);
        if (!activatedProfiles.isEmpty()) {
            if (tracer.debug) {
                tracer.log("Applying DDL configuration profiles: " + activatedProfiles.keySet(), Tracer.Level.DEBUG);
            }
            for (DdlConfigNode profile : activatedProfiles.values()) {
                DdlConfigNode activationNode = profile.remove("activation");
                DdlConfigNode orderNode = profile.remove("order");
                String profileName = profile.getName();
                if (tracer.debug) {
                    tracer.log("Applying profile '" + profileName + "'", Tracer.Level.DEBUG);
                }
                // Profiles are merged in the map's iteration order, so a profile sorted later is
                // merged after one sorted earlier.
                config.merge(profile, true);

                // add back activation and order
                if (activationNode != null) {
                    profile.addNode("activation", activationNode);
                }
                if (orderNode != null) {
                    profile.addNode("order", orderNode);
                }
            }
        } else {
            // The debug note is logged only when profiles exist but none was activated.
            if (config.get("profiles") != null) {
                tracer.log("No DDL profiles activated", Tracer.Level.DEBUG);
            }
        }
        if (removeProfiles) {
            config.remove("profiles");
        }
    }

    /**
     * Returns the profiles to apply, keyed by name and sorted by declared order, then by position
     * in the nv.ddl.profiles list. A profile is active when that list names it, or when every
     * valued leaf under its activation.properties equals the value the override source holds for
     * the same relative name. With no profiles node the result is an empty map.
     */
    private static final Map<String, DdlConfigNode> getActivatedProfiles(final DdlConfigNode config, final UtlTailoring.PropertySource envAndOverrides) {
        DdlConfigNode profiles = null;
        if (config != null) {
            profiles = config.get("profiles");
        }

        if (profiles == null) {
            return Collections.emptyMap();
        }

        final List<String> manuallyActivatedProfiles = new ArrayList<String>();
        // The comma-separated list comes only from the override source, falling back to
        // DDL_PROFILES_DEFAULT; without an override source no profile is activated by name.
        if (envAndOverrides != null && envAndOverrides.getValue("nv.ddl.profiles", DdlConfigConstants.DDL_PROFILES_DEFAULT) != null) {
            manuallyActivatedProfiles.addAll(Arrays.asList(envAndOverrides.getValue("nv.ddl.profiles", DdlConfigConstants.DDL_PROFILES_DEFAULT).split(",")));
        }

        // This map holds each profile's declared order. A profile without one resolves to
        // Short.MAX_VALUE and the order falls through to the manual-list tiebreak.
        final HashMap<String, Short> profileOrders = new HashMap<String, Short>();
        for (DdlConfigNode profile : profiles.getChildren()) {
            String order = profile.getValue("order");
            if (order != null) {
                // order is trimmed and parsed as a short, so non-numeric text or a value outside
                // -32768..32767 throws NumberFormatException.
                profileOrders.put(profile.getName(), Short.valueOf(order.trim()));
            }
        }
        // Lower order sorts first and a profile without order counts as Short.MAX_VALUE. Ties go
        // to list position, with unlisted names also at Short.MAX_VALUE. Example: a with order 1,
        // and b and c without order listed as "c,b", sort as a, c, b. The subtractions cannot
        // overflow since both operands fit in a short.
        Comparator<String> profileSorter = new Comparator<String>() {
            @Override
            public int compare(String p1, String p2) {
                short o1 = profileOrders.get(p1) == null ? Short.MAX_VALUE : profileOrders.get(p1).shortValue();
                short o2 = profileOrders.get(p2) == null ? Short.MAX_VALUE : profileOrders.get(p2).shortValue();
                if (o1 != o2) {
                    return o1 - o2;
                }
                int i1 = manuallyActivatedProfiles.indexOf(p1);
                int i2 = manuallyActivatedProfiles.indexOf(p2);
                if (i1 == -1)
                    i1 = Short.MAX_VALUE;
                if (i2 == -1)
                    i2 = Short.MAX_VALUE;
                return i1 - i2;
            }
        };
        // The comparator also decides key equality in this TreeMap, so two names it ranks equal,
        // such as two unordered profiles absent from the manual list, share one entry, whose value
        // is the profile put last.
        TreeMap<String, DdlConfigNode> sortedActivatedProfiles = new TreeMap<String, DdlConfigNode>(profileSorter);

        if (tracer.debug) {
            tracer.log("nv.ddl.profiles ... manually activated profiles: " + manuallyActivatedProfiles, Tracer.Level.DEBUG);
        }

        for (DdlConfigNode profile : profiles.getChildren()) {
            // A profile named in the manual list is activated without looking at its activation
            // properties.
            if (manuallyActivatedProfiles.contains(profile.getName())) {
                sortedActivatedProfiles.put(profile.getName(), profile);
                continue;
            }

            // Without activation properties a profile can be activated only by name.
            DdlConfigNode activationPropertiesNode = profile.get("activation.properties");
            if (activationPropertiesNode == null) {
                continue;
            }
            Properties matchProps = new Properties();
            boolean matched = true;
            // Every valued leaf must match; the first one missing from the environment or
            // differing from it stops the check. Names are relative to activation.properties, so
            // activation.properties.region=east requires region=east in the override source,
            // compared exactly and case-sensitively.
            for (DdlConfigNode prop : activationPropertiesNode.collectDescendents(new TreeSet<DdlConfigNode>())) {
                if (prop.getValue() == null) {
                    continue;
                }
                String propName = prop.getFullName().substring(activationPropertiesNode.getFullName().length() + 1);
                String envValue = envAndOverrides != null ? envAndOverrides.getValue(propName, null) : null;
                matchProps.put(propName, prop.getValue());
                if (envValue == null) {
                    if (tracer.debug) {
                        tracer.log(profile + " not activated, '" + propName + "=" + prop.getValue() + "' is not set in current environment", Tracer.Level.DEBUG);
                    }
                    matched = false;
                    break;
                }
                if (prop.getValue().equals(envValue)) {
                    continue;
                }
                if (tracer.debug) {
                    tracer.log(profile + " not activated, '" + propName + "=" + prop.getValue() + "' does not match env value of '" + envValue + "'", Tracer.Level.DEBUG);
                }
                matched = false;
                break;
            }
            // A profile whose activation.properties holds no valued leaves is not activated, even
            // though no comparison failed.
            if (matchProps.isEmpty()) {
                continue;
            }
            if (matched) {
                sortedActivatedProfiles.put(profile.getName(), profile);
            }
        }

        // Names in the manual list that match no profile only produce a warning; they do not stop
        // the conversion.
        for (int i = 0; i < manuallyActivatedProfiles.size(); i++) {
            DdlConfigNode profile = profiles.get(manuallyActivatedProfiles.get(i));
            if (profile == null) {
                tracer.log("Activated DDL config profile '" + manuallyActivatedProfiles.get(i) + "' not found.", Tracer.Level.WARNING);
            }
        }

        return sortedActivatedProfiles;
    }

    /**
     * Builds the JAXB Model from DDL properties. validateDdlPropertyNames makes unknown or wrongly
     * nested keys throw. applyProfilesAndTemplates merges active profiles and templates into the
     * entries and leaves both out of the model; false keeps templates as template lists and
     * profiles as Model.Profiles. An absent root yields an empty Model.
     */
    static final Model toModel(Properties ddl, UtlTailoring.PropertySource overrides, boolean validateDdlPropertyNames, boolean applyProfilesAndTemplates) throws Exception {
        if (tracer.debug) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ddl.list(pw);
            tracer.log("Converting DDL properties to model:\n" + sw.toString(), Tracer.Level.DEBUG);
        }

        Model model = new Model();

        // As in toXcs, the DDL's own nv.ddl.prefix is used first, and overrides take precedence
        // over it.
        String xConfigRootPath = ddl.getProperty("nv.ddl.prefix", "x");
        // Same precedence as toXcs: the override first, then the DDL's own prefix, then "x".
        xConfigRootPath = overrides != null ? overrides.getValue("nv.ddl.prefix", xConfigRootPath) : xConfigRootPath;
        if (xConfigRootPath.trim().length() == 0) {
            throw new IllegalArgumentException("nv.ddl.prefix cannot be empty");
        }

        DdlConfigTree config = toConfigTree(ddl, overrides);
        if (tracer.debug) {
            tracer.log("Parsed Config Tree:\n" + config, Tracer.Level.DEBUG);
        }

        DdlConfigNode xConfig = config.get(xConfigRootPath);
        if (xConfig == null) {
            tracer.log("No X config specified (no properties starting with '" + xConfigRootPath + ") no configuration will be seeded.')", Tracer.Level.WARNING);
            if (tracer.debug) {
                StringBuilder xml = new StringBuilder();
                // toXml is used here only to render the empty model for the debug log.
                DdlXMLParser.toXml(model, xml);
                tracer.log("Converted DDL properties to (empty) model:" + xml, Tracer.Level.DEBUG);
            }
            return model;
        }

        if (applyProfilesAndTemplates) {
            // Profiles are applied and removed only in this mode, which is why the profiles
            // section is read further down only when applyProfilesAndTemplates is false.
            applyConfigTreeProfiles(xConfig, overrides, true);
            if (tracer.debug) {
                tracer.log("Applied DDL profiles:\n" + config, Tracer.Level.DEBUG);
            }
        }

        // Add root attributes and elements from X node
        setBeanPathProperties(model, xConfig, validateDdlPropertyNames);

        DdlConfigNode envConfig = xConfig.get("env");
        if (envConfig != null) {
            Model.Env modelEnv = new Model.Env();
            model.setEnv(modelEnv);
            // env is stored as DOM elements, one per valued leaf, each named relative to env.
            setEnvElements(modelEnv, envConfig);
        }

        DdlConfigNode systemDetailsConfig = xConfig.get("systemDetails");
        if (systemDetailsConfig != null) {
            Model.SystemDetails modelSystemDetails = new Model.SystemDetails();
            setBeanPathProperties(modelSystemDetails, systemDetailsConfig, validateDdlPropertyNames);
            model.setSystemDetails(modelSystemDetails);
        }

        DdlConfigNode busProviders = xConfig.get("busProviders");
        if (busProviders != null) {
            Model.BusProviders modelBusProviders = new Model.BusProviders();
            model.setBusProviders(modelBusProviders);

            for (DdlConfigNode busProviderConfig : busProviders.getChildren()) {
                String busProviderName = busProviderConfig.getName();
                busProviderName = busProviderConfig.getValue("name", busProviderName);

                BusProviderList.Provider modelBusProvider = new BusProviderList.Provider();
                // Providers are modelled even when disabled; enabled is recorded on the model
                // entry instead of filtering it out.
                toModelBusProvider(busProviderName, busProviderConfig, modelBusProvider, validateDdlPropertyNames);
                modelBusProviders.getProvider().add(modelBusProvider);
            }
        }

        DdlConfigNode buses = xConfig.get("buses");
        if (buses != null) {
            Model.Buses modelBuses = new Model.Buses();
            model.setBuses(modelBuses);

            for (DdlConfigNode busConfig : buses.getChildren()) {
                String busName = busConfig.getName();
                busName = busConfig.getValue("name", busName);

                // When templates are being applied the templates entry is dropped from the model;
                // otherwise each template becomes a BusConfigList.Templates.Bus, and the Templates
                // holder is created only if there is at least one template.
                if ("templates".equals(busName)) {
                    if (!applyProfilesAndTemplates) {
                        if (!busConfig.getChildren().isEmpty()) {
                            modelBuses.setTemplates(new BusConfigList.Templates());
                        }
                        for (DdlConfigNode templateConfig : busConfig.getChildren()) {
                            String templateName = templateConfig.getName();
                            templateName = templateConfig.getValue("name", templateName);

                            BusConfigList.Templates.Bus templateBus = new BusConfigList.Templates.Bus();
                            toModelBus(templateName, templateConfig, templateBus, validateDdlPropertyNames, true);
                            modelBuses.getTemplates().getBus().add(templateBus);
                        }
                    }
                    continue;
                }

                if (applyProfilesAndTemplates) {
                    // Merged before conversion so the model entry holds the combined values rather
                    // than a template reference.
                    templatize(busConfig, buses.get("templates"));
                }

                BusConfigList.Bus modelBus = new BusConfigList.Bus();
                toModelBus(busName, busConfig, modelBus, validateDdlPropertyNames, false);
                modelBuses.getBus().add(modelBus);

            }
        }

        DdlConfigNode apps = xConfig.get("apps");
        if (apps != null) {
            Model.Apps modelApps = new Model.Apps();
            model.setApps(modelApps);

            for (DdlConfigNode appConfig : apps.getChildren()) {
                String appName = appConfig.getName();
                appName = appConfig.getValue("name", appName);

                if ("templates".equals(appName)) {
                    if (!applyProfilesAndTemplates) {
                        if (!appConfig.getChildren().isEmpty()) {
                            modelApps.setTemplates(new AppConfigList.Templates());
                        }
                        for (DdlConfigNode templateConfig : appConfig.getChildren()) {
                            String templateName = templateConfig.getName();
                            templateName = templateConfig.getValue("name", templateName);

                            AppConfigList.Templates.App templateApp = new AppConfigList.Templates.App();
                            toModelApp(templateName, templateConfig, templateApp, validateDdlPropertyNames, true);
                            modelApps.getTemplates().getApp().add(templateApp);
                        }
                    }
                    continue;
                }

                if (applyProfilesAndTemplates) {
                    templatize(appConfig, apps.get("templates"));
                }

                AppConfigList.App modelApp = new AppConfigList.App();
                toModelApp(appName, appConfig, modelApp, validateDdlPropertyNames, false);
                // A top-level app must end up with a mainClass, either its own or one merged from
                // its template; template entries and profile apps are not checked here.
                if (modelApp.getMainClass() == null) {
                    throw new DdlConfigException("'" + appConfig.getFullName() + "' must specify a mainClass.");
                }
                modelApps.getApp().add(modelApp);
            }
        }

        DdlConfigNode xvmsConfig = xConfig.get("xvms");
        if (xvmsConfig == null) {
            xvmsConfig = xConfig.get("servers"); // for old config naming
        } else if (xConfig.get("servers") != null) {
            throw new DdlConfigException("Only one of '" + xvmsConfig.getFullName() + "' and '" + xConfig.get("servers").getFullName() + "' can be used.");
        }

        if (xvmsConfig != null) {
            Model.Xvms modelXvms = new Model.Xvms();
            model.setXvms(modelXvms);

            for (DdlConfigNode xvmConfig : xvmsConfig.getChildren()) {
                String xvmName = xvmConfig.getName();
                xvmName = xvmConfig.getValue("name", xvmName);

                if ("templates".equals(xvmName)) {
                    if (!applyProfilesAndTemplates) {
                        if (!xvmConfig.getChildren().isEmpty()) {
                            modelXvms.setTemplates(new XvmConfigList.Templates());
                        }
                        for (DdlConfigNode templateConfig : xvmConfig.getChildren()) {
                            String templateName = templateConfig.getName();
                            templateName = templateConfig.getValue("name", templateName);

                            XvmConfigList.Templates.Xvm templateXvm = new XvmConfigList.Templates.Xvm();
                            toModelXvm(templateName, templateConfig, templateXvm, validateDdlPropertyNames, true);
                            modelXvms.getTemplates().getXvm().add(templateXvm);
                        }
                    }
                    continue;
                }

                if (applyProfilesAndTemplates) {
                    templatize(xvmConfig, xvmsConfig.get("templates"));
                }

                XvmConfigList.Xvm modelXvm = new XvmConfigList.Xvm();
                toModelXvm(xvmName, xvmConfig, modelXvm, validateDdlPropertyNames, false);
                modelXvms.getXvm().add(modelXvm);
            }
        }

        // Each profile is converted with the same helpers as the top level, including template
        // handling, so its buses, apps and xvms keep the same model shape.
        DdlConfigNode profilesConfig = xConfig.get("profiles");
        if (profilesConfig != null) {
            Model.Profiles modelProfiles = new Model.Profiles();
            model.setProfiles(modelProfiles);

            for (DdlConfigNode profileConfig : profilesConfig.getChildren()) {
                Model.Profiles.Profile modelProfile = new Model.Profiles.Profile();
                // The profile name is its key under profiles; its activation and order children
                // are not copied into the model by this code.
                modelProfile.setName(profileConfig.getName());
                modelProfiles.getProfile().add(modelProfile);

                DdlConfigNode profileEnvConfig = profileConfig.get("env");
                if (profileEnvConfig != null) {
                    Model.Profiles.Profile.Env modelEnv = new Model.Profiles.Profile.Env();
                    modelProfile.setEnv(modelEnv);
                    setEnvElements(modelEnv, profileEnvConfig);
                }

                DdlConfigNode profileSystemDetailsConfig = profileConfig.get("systemDetails");
                if (profileSystemDetailsConfig != null) {
                    Model.Profiles.Profile.SystemDetails modelSystemDetails = new Model.Profiles.Profile.SystemDetails();
                    setBeanPathProperties(modelSystemDetails, profileSystemDetailsConfig, validateDdlPropertyNames);
                    modelProfile.setSystemDetails(modelSystemDetails);
                }

                DdlConfigNode profileBusProviders = profileConfig.get("busProviders");
                if (profileBusProviders != null) {
                    Model.Profiles.Profile.BusProviders modelBusProviders = new Model.Profiles.Profile.BusProviders();
                    modelProfile.setBusProviders(modelBusProviders);

                    for (DdlConfigNode busProviderConfig : profileBusProviders.getChildren()) {
                        String busProviderName = busProviderConfig.getName();
                        busProviderName = busProviderConfig.getValue("name", busProviderName);

                        BusProviderList.Provider modelBusProvider = new BusProviderList.Provider();
                        toModelBusProvider(busProviderName, busProviderConfig, modelBusProvider, validateDdlPropertyNames);
                        modelBusProviders.getProvider().add(modelBusProvider);
                    }
                }

                DdlConfigNode profileBuses = profileConfig.get("buses");
                if (profileBuses != null) {
                    Model.Profiles.Profile.Buses modelBuses = new Model.Profiles.Profile.Buses();
                    modelProfile.setBuses(modelBuses);

                    for (DdlConfigNode busConfig : profileBuses.getChildren()) {
                        String busName = busConfig.getName();
                        busName = busConfig.getValue("name", busName);

                        if ("templates".equals(busName)) {
                            if (!applyProfilesAndTemplates) {
                                if (!busConfig.getChildren().isEmpty()) {
                                    modelBuses.setTemplates(new BusConfigList.Templates());
                                }
                                for (DdlConfigNode templateConfig : busConfig.getChildren()) {
                                    String templateName = templateConfig.getName();
                                    templateName = templateConfig.getValue("name", templateName);

                                    BusConfigList.Templates.Bus templateBus = new BusConfigList.Templates.Bus();
                                    toModelBus(templateName, templateConfig, templateBus, validateDdlPropertyNames, true);
                                    modelBuses.getTemplates().getBus().add(templateBus);
                                }
                            }
                            continue;
                        }

                        if (applyProfilesAndTemplates) {
                            templatize(busConfig, profileBuses.get("templates"));
                        }

                        BusConfigList.Bus modelBus = new BusConfigList.Bus();
                        toModelBus(busName, busConfig, modelBus, validateDdlPropertyNames, false);
                        modelBuses.getBus().add(modelBus);
                    }
                }

                DdlConfigNode profileApps = profileConfig.get("apps");
                if (profileApps != null) {
                    Model.Profiles.Profile.Apps modelApps = new Model.Profiles.Profile.Apps();
                    modelProfile.setApps(modelApps);

                    for (DdlConfigNode appConfig : profileApps.getChildren()) {
                        String appName = appConfig.getName();
                        appName = appConfig.getValue("name", appName);

                        if ("templates".equals(appName)) {
                            if (!applyProfilesAndTemplates) {
                                if (!appConfig.getChildren().isEmpty()) {
                                    modelApps.setTemplates(new AppConfigList.Templates());
                                }
                                for (DdlConfigNode templateConfig : appConfig.getChildren()) {
                                    String templateName = templateConfig.getName();
                                    templateName = templateConfig.getValue("name", templateName);

                                    AppConfigList.Templates.App templateApp = new AppConfigList.Templates.App();
                                    toModelApp(templateName, templateConfig, templateApp, validateDdlPropertyNames, true);
                                    modelApps.getTemplates().getApp().add(templateApp);
                                }
                            }
                            continue;
                        }

                        if (applyProfilesAndTemplates) {
                            templatize(appConfig, profileApps.get("templates"));
                        }

                        AppConfigList.App modelApp = new AppConfigList.App();
                        toModelApp(appName, appConfig, modelApp, validateDdlPropertyNames, false);
                        modelApps.getApp().add(modelApp);
                    }
                }

                DdlConfigNode profileXvmsConfig = profileConfig.get("xvms");
                if (profileXvmsConfig == null) {
                    profileXvmsConfig = profileConfig.get("servers"); // for old config naming
                } else if (profileConfig.get("servers") != null) {
                    throw new DdlConfigException("Only one of '" + profileXvmsConfig.getFullName() + "' and '" + profileConfig.get("servers").getFullName()
                            + "' can be used.");
                }

                if (profileXvmsConfig != null) {
                    Model.Profiles.Profile.Xvms modelXvms = new Model.Profiles.Profile.Xvms();
                    modelProfile.setXvms(modelXvms);

                    for (DdlConfigNode xvmConfig : profileXvmsConfig.getChildren()) {
                        String xvmName = xvmConfig.getName();
                        xvmName = xvmConfig.getValue("name", xvmName);

                        if ("templates".equals(xvmName)) {
                            if (!applyProfilesAndTemplates) {
                                if (!xvmConfig.getChildren().isEmpty()) {
                                    modelXvms.setTemplates(new XvmConfigList.Templates());
                                }
                                for (DdlConfigNode templateConfig : xvmConfig.getChildren()) {
                                    String templateName = templateConfig.getName();
                                    templateName = templateConfig.getValue("name", templateName);

                                    XvmConfigList.Templates.Xvm templateXvm = new XvmConfigList.Templates.Xvm();
                                    toModelXvm(templateName, templateConfig, templateXvm, validateDdlPropertyNames, true);
                                    modelXvms.getTemplates().getXvm().add(templateXvm);
                                }
                            }
                            continue;
                        }

                        if (applyProfilesAndTemplates) {
                            templatize(xvmConfig, profileXvmsConfig.get("templates"));
                        }

                        XvmConfigList.Xvm modelXvm = new XvmConfigList.Xvm();
                        toModelXvm(xvmName, xvmConfig, modelXvm, validateDdlPropertyNames, false);
                        modelXvms.getXvm().add(modelXvm);
                    }
                }
            }
        }

        if (tracer.debug) {
            StringBuilder xml = new StringBuilder();
            DdlXMLParser.toXml(model, xml);
            tracer.log("Converted DDL properties to model:" + xml, Tracer.Level.DEBUG);
        }

        return model;
    }

    /**
     * The model name comes from the caller, which already applied any name override; enabled
     * defaults to true and is excluded from the bean copy because it was set explicitly.
     */
    private static void toModelBusProvider(String busName, DdlConfigNode busProviderConfig, BusProvider modelBusProvider, boolean validateDdlPropertyNames) {
        modelBusProvider.setEnabled(busProviderConfig.getValue("enabled", true));
        modelBusProvider.setName(busName);
        setBeanPathProperties(modelBusProvider, busProviderConfig, validateDdlPropertyNames, "enabled");
    }

    /**
     * Fills a bus or a bus template. A channel id is parsed as a short, so non-numeric text or a
     * value outside the short range throws NumberFormatException; qos goes through
     * ChannelQos.fromValue.
     */
    private static void toModelBus(String busName, DdlConfigNode busConfig, BusConfig modelBus, boolean validateDdlPropertyNames, boolean isTemplate) {
        modelBus.setEnabled(busConfig.getValue("enabled", true));
        modelBus.setName(busName);

        DdlConfigNode channels = busConfig.get("channels");
        if (channels != null) {
            BusConfig.Channels modelChannels = new BusConfig.Channels();
            modelBus.setChannels(modelChannels);

            for (DdlConfigNode channelConfig : channels.getChildren()) {
                String channelName = channelConfig.getName();
                channelName = channelConfig.getValue("name", channelName);

                BusConfig.Channels.Channel modelChannel = new BusConfig.Channels.Channel();
                modelChannel.setName(channelName);

                String id = channelConfig.getValue("id");
                if (id != null) {
                    modelChannel.setId(Short.valueOf(id));
                }
                String qos = channelConfig.getValue("qos");
                if (qos != null) {
                    modelChannel.setQos(ChannelQos.fromValue(qos));
                }
                String key = channelConfig.getValue("key");
                if (key != null) {
                    modelChannel.setKey(key);
                }

                // Fields already set by hand are excluded from the generic copy, including name,
                // which may differ from the node key.
                setBeanPathProperties(modelChannel, channelConfig, validateDdlPropertyNames, "name", "id", "qos", "key");
                modelChannels.getChannel().add(modelChannel);
            }
        }

        setBeanPathProperties(modelBus, busConfig, validateDdlPropertyNames, "enabled");

        // Bus properties become DOM elements; the Properties holder is attached only when at least
        // one leaf had a value.
        if (busConfig.get("properties") != null) {
            BusConfig.Properties busProps = new BusConfig.Properties();
            addAnyElements(busProps.getAny(), busConfig.get("properties"));
            if (!busProps.getAny().isEmpty()) {
                modelBus.setProperties(busProps);
            }
        }
    }

    /**
     * Fills an app or app template, mirroring toXcs's storage rules: a store descriptor is
     * unpacked into a clustering node and a storage-level discoveryDescriptor is moved onto
     * clustering, both by adding nodes to appConfig. Unlike toXcs, disabled storage, clustering
     * and persistence sections are still modelled, carrying their enabled flag.
     */
    private static void toModelApp(String appName, DdlConfigNode appConfig, AppConfig modelApp, boolean validateDdlPropertyNames, boolean isTemplate) {
        modelApp.setName(appName);
        modelApp.setEnabled(appConfig.getValue("enabled", true));

        DdlConfigNode storageConfig = appConfig.get("storage");
        if (storageConfig != null) {
            AppConfig.Storage modelStorage = new AppConfig.Storage();
            modelApp.setStorage(modelStorage);
            modelStorage.setEnabled(storageConfig.getValue("enabled", true));

            String storeDescriptor = storageConfig.getValue("descriptor");
            DdlConfigNode clusteringConfig = storageConfig.get("clustering");

            if (storeDescriptor != null) {
                if (storageConfig.get("clustering") != null) {
                    throw new DdlConfigException("only one of '" + storageConfig.get("descriptor").getFullName() + " and "
                            + storageConfig.get("clustering").getFullName() + "' can be present in DDL config properties.");
                }

                UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(storeDescriptor, null);
                StringBuilder linkParams = new StringBuilder();
                // Same key mapping as in toXcs; unrecognised keys are joined as comma-separated
                // key=value pairs into clustering.linkParams.
                clusteringConfig = storageConfig.add("clustering", null);
                for (Map.Entry<String, Object> entry : descriptor.props.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase("storeName")) {
                        clusteringConfig.add("storeName", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("localIfAddr")) {
                        clusteringConfig.add("localIfAddr", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("localPort")) {
                        clusteringConfig.add("localPort", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("cpuAffinityMask")) {
                        clusteringConfig.add("linkReaderCpuAffinityMask", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("initWaitTime")) {
                        clusteringConfig.add("initWaitTime", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("detachedSend")) {
                        clusteringConfig.add("detachedSend.enabled", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("senderCpuAffinityMask")) {
                        clusteringConfig.add("detachedSend.queueDrainerCpuAffinityMask", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("senderQueueDepth")) {
                        clusteringConfig.add("detachedSend.queueDepth", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("senderQueueWaitStrategy")) {
                        clusteringConfig.add("detachedSend.queueWaitStrategy", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("detachedDispatch")) {
                        clusteringConfig.add("detachedDispatch.enabled", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("dispatcherCpuAffinityMask")) {
                        clusteringConfig.add("detachedDispatch.queueDrainerCpuAffinityMask", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("dispatcherQueueDepth")) {
                        clusteringConfig.add("detachedDispatch.queueDepth", (String) entry.getValue());
                    } else if (entry.getKey().equalsIgnoreCase("dispatcherQueueWaitStrategy")) {
                        clusteringConfig.add("detachedDispatch.queueWaitStrategy", (String) entry.getValue());
                    } else {
                        String linkParam = entry.getKey() + "=" + entry.getValue();
                        if (linkParams.length() > 0) {
                            linkParams.append(",");
                        }
                        linkParams.append(linkParam);
                    }
                }

                if (linkParams.length() > 0) {
                    clusteringConfig.add("linkParams", linkParams.toString());
                }

            }

            // handle deprecated discoveryDescriptor on storage
            String discoveryDescriptor = storageConfig.getValue("discoveryDescriptor");
            if (discoveryDescriptor != null) {
                if (clusteringConfig != null && (clusteringConfig.getValue("discoveryDescriptor") != null || clusteringConfig.get("discovery") != null)) {
                    throw new DdlConfigException("only one of '" + storageConfig.get("discoveryDescriptor").getFullName() + " and "
                            + clusteringConfig.get("discoveryDescriptor").getFullName() + "' can be present in DDL config properties.");
                }
                tracer.log("'" + storageConfig.get("discoveryDescriptor").getFullName() + "' is deprecated. Use '" + storageConfig.getFullName()
                        + ".clustering.discovery.xxx' or '" + storageConfig.getFullName() + ".clustering.discoveryDescriptor' instead.", Tracer.Level.WARNING);
                if (clusteringConfig == null) {
                    clusteringConfig = storageConfig.add("clustering", null);
                }
                clusteringConfig.add("discoveryDescriptor", discoveryDescriptor);
            }

            // Re-read because the descriptor handling above may have created the node.
            clusteringConfig = storageConfig.get("clustering");
            if (clusteringConfig != null) {
                AppConfig.Storage.Clustering modelClustering = new AppConfig.Storage.Clustering();
                modelStorage.setClustering(modelClustering);
                modelClustering.setEnabled(clusteringConfig.getValue("enabled", true));

                DdlConfigNode discoveryConfig = clusteringConfig.get("discovery");
                if (discoveryConfig != null) {
                    DiscoveryDescriptor modelClusterDiscovery = new DiscoveryDescriptor();
                    toModelDescriptor(discoveryConfig, modelClusterDiscovery, validateDdlPropertyNames);
                    modelClustering.setDiscovery(modelClusterDiscovery);
                }
                if (clusteringConfig.getValue("discoveryDescriptor") != null) {
                    modelClustering.setDiscoveryDescriptor(clusteringConfig.getValue("discoveryDescriptor"));
                }
                setBeanPathProperties(modelClustering, clusteringConfig, validateDdlPropertyNames, "enabled", "discoveryDescriptor");

                DdlConfigNode detachedSend = clusteringConfig.get("detachedSend");
                if (detachedSend != null) {
                    AppConfig.Storage.Clustering.DetachedSend modelDetachedSend = new AppConfig.Storage.Clustering.DetachedSend();
                    modelClustering.setDetachedSend(modelDetachedSend);
                    if (detachedSend.getValue("enabled", null) != null) {
                        modelDetachedSend.setEnabled(detachedSend.getValue("enabled", false));
                    }
                    setBeanPathProperties(modelDetachedSend, detachedSend, validateDdlPropertyNames, "enabled");
                }

                DdlConfigNode detachedDispatch = clusteringConfig.get("detachedDispatch");
                if (detachedDispatch != null) {
                    AppConfig.Storage.Clustering.DetachedDispatch modelDetachedDispatch = new AppConfig.Storage.Clustering.DetachedDispatch();
                    modelClustering.setDetachedDispatch(modelDetachedDispatch);
                    if (detachedDispatch.getValue("enabled", null) != null) {
                        modelDetachedDispatch.setEnabled(detachedDispatch.getValue("enabled", false));
                    }
                    setBeanPathProperties(modelDetachedDispatch, detachedDispatch, validateDdlPropertyNames, "enabled");
                }
            }

            DdlConfigNode persistenceConfig = storageConfig.get("persistence");
            if (persistenceConfig != null) {
                AppConfig.Storage.Persistence modelPersistence = new AppConfig.Storage.Persistence();
                modelStorage.setPersistence(modelPersistence);
                // No default class here: a missing class leaves clazz null, whereas the XCS path
                // falls back to the RogLog class name.
                modelPersistence.setClazz(persistenceConfig.getValue("class", null));
                modelPersistence.setEnabled(persistenceConfig.getValue("enabled", true));
                setBeanPathProperties(modelPersistence, persistenceConfig, validateDdlPropertyNames, "enabled", "class");

                DdlConfigNode detachedPersist = persistenceConfig.get("detachedPersist");
                if (detachedPersist != null) {
                    AppConfig.Storage.Persistence.DetachedPersist modelDetachedPersist = new AppConfig.Storage.Persistence.DetachedPersist();
                    modelPersistence.setDetachedPersist(modelDetachedPersist);
                    if (detachedPersist.getValue("enabled", null) != null) {
                        modelDetachedPersist.setEnabled(detachedPersist.getValue("enabled", false));
                    }
                    setBeanPathProperties(modelDetachedPersist, detachedPersist, validateDdlPropertyNames, "enabled");
                }

                DdlConfigNode compaction = persistenceConfig.get("compaction");
                if (compaction != null) {
                    CompactionConfig modelCompaction = new CompactionConfig();
                    modelPersistence.setCompaction(modelCompaction);
                    setBeanPathProperties(modelCompaction, compaction, validateDdlPropertyNames, "properties");
                    DdlConfigNode compactionProperties = compaction.get("properties");
                    if (compactionProperties != null) {
                        HierarchicalPropertySet modelCompactionProperties = new HierarchicalPropertySet();
                        addAnyElements(modelCompactionProperties.getAny(), compactionProperties);
                        if (!modelCompactionProperties.getAny().isEmpty()) {
                            modelCompaction.setProperties(modelCompactionProperties);
                        }
                    }
                }

                DdlConfigNode cdc = persistenceConfig.get("cdc");
                if (cdc != null) {
                    CdcConfig modelCdc = new CdcConfig();
                    modelPersistence.setCdc(modelCdc);
                    setBeanPathProperties(modelCdc, cdc, validateDdlPropertyNames, "properties");
                    DdlConfigNode cdcProperties = cdc.get("properties");
                    if (cdcProperties != null) {
                        HierarchicalPropertySet modelCdcProperties = new HierarchicalPropertySet();
                        addAnyElements(modelCdcProperties.getAny(), cdcProperties);
                        if (!modelCdcProperties.getAny().isEmpty()) {
                            modelCdc.setProperties(modelCdcProperties);
                        }
                    }
                }

            }

            DdlConfigNode icrConfig = storageConfig.get("icr");
            // ICR is modelled only when enabled, so a disabled icr node leaves nothing in the
            // model.
            if (icrConfig != null && icrConfig.getValue("enabled", true)) {
                AppConfig.Storage.Icr modelIcr = new AppConfig.Storage.Icr();
                modelStorage.setIcr(modelIcr);
                modelIcr.setEnabled(icrConfig.getValue("enabled", true));

                DdlConfigNode icrBusConfig = icrConfig.get("bus");
                if (icrBusConfig != null) {
                    AppConfig.Storage.Icr.Bus modelIcrBus = new AppConfig.Storage.Icr.Bus();
                    // The ICR bus is copied as a bean plus its free-form properties subtree, which
                    // is attached only when non-empty.
                    setBeanPathProperties(modelIcrBus, icrBusConfig, validateDdlPropertyNames);

                    if (icrBusConfig.get("properties") != null) {
                        AppConfig.Storage.Icr.Bus.Properties busProps = new AppConfig.Storage.Icr.Bus.Properties();
                        addAnyElements(busProps.getAny(), icrBusConfig.get("properties"));
                        if (!busProps.getAny().isEmpty()) {
                            modelIcrBus.setProperties(busProps);
                        }
                    }

                    modelIcr.setBus(modelIcrBus);
                }
                setBeanPathProperties(modelIcr, icrConfig, validateDdlPropertyNames, "enabled");

                DdlConfigNode detachedSend = icrConfig.get("detachedSend");
                if (detachedSend != null) {
                    AppConfig.Storage.Icr.DetachedSend modelDetachedSend = new AppConfig.Storage.Icr.DetachedSend();
                    modelIcr.setDetachedSend(modelDetachedSend);
                    if (detachedSend.getValue("enabled", null) != null) {
                        modelDetachedSend.setEnabled(detachedSend.getValue("enabled", false));
                    }
                    setBeanPathProperties(modelDetachedSend, detachedSend, validateDdlPropertyNames, "enabled");
                }

            }

            // Factory names come from node values and empty values are skipped; any other scalar
            // children of a factory node are copied onto its bean as well.
            DdlConfigNode factoriesConfig = storageConfig.get("factories");
            if (factoriesConfig != null) {
                AppConfig.Storage.Factories modelFactories = new AppConfig.Storage.Factories();
                modelStorage.setFactories(modelFactories);
                for (DdlConfigNode factoryConfig : factoriesConfig.getChildren()) {
                    String factory = factoryConfig.getValue();
                    if (factory != null && factory.length() != 0) {
                        AppConfig.Storage.Factories.Factory modelFactory = new AppConfig.Storage.Factories.Factory();
                        modelFactory.setName(factory);
                        setBeanPathProperties(modelFactory, factoryConfig, validateDdlPropertyNames, "name");
                        modelFactories.getFactory().add(modelFactory);
                    }
                }
            }

            setBeanPathProperties(modelStorage, storageConfig, validateDdlPropertyNames, "enabled", "descriptor", "discoveryDescriptor");
        }

        DdlConfigNode messagingConfig = appConfig.get("messaging");
        if (messagingConfig != null) {
            AppConfig.Messaging modelMessaging = new AppConfig.Messaging();
            modelApp.setMessaging(modelMessaging);

            DdlConfigNode factoriesConfig = messagingConfig.get("factories");
            if (factoriesConfig != null) {
                AppConfig.Messaging.Factories modelFactories = new AppConfig.Messaging.Factories();
                modelMessaging.setFactories(modelFactories);
                for (DdlConfigNode factoryConfig : factoriesConfig.getChildren()) {
                    String factory = factoryConfig.getValue();
                    if (factory != null && factory.length() != 0) {
                        AppConfig.Messaging.Factories.Factory modelFactory = new AppConfig.Messaging.Factories.Factory();
                        modelFactory.setName(factory);
                        setBeanPathProperties(modelFactory, factoryConfig, validateDdlPropertyNames, "name");
                        modelFactories.getFactory().add(modelFactory);
                    }
                }
            }

            DdlConfigNode busesConfig = messagingConfig.get("buses");
            if (busesConfig != null) {
                AppConfig.Messaging.Buses modelBuses = new AppConfig.Messaging.Buses();
                modelMessaging.setBuses(modelBuses);

                for (DdlConfigNode busConfig : busesConfig.getChildren()) {
                    String busName = busConfig.getName();
                    busName = busConfig.getValue("name", busName);

                    AppBus modelBus = new AppBus();
                    modelBuses.getBus().add(modelBus);
                    modelBus.setName(busName);
                    modelBus.setEnabled(busConfig.getValue("enabled", true));

                    DdlConfigNode channels = busConfig.get("channels");
                    if (channels != null) {
                        AppBus.Channels modelChannels = new AppBus.Channels();
                        modelBus.setChannels(modelChannels);

                        for (DdlConfigNode channelConfig : channels.getChildren()) {
                            String channelName = channelConfig.getName();
                            channelName = channelConfig.getValue("name", channelName);

                            AppBus.Channels.Channel modelChannel = new AppBus.Channels.Channel();
                            modelChannel.setName(channelName);
                            modelChannels.getChannel().add(modelChannel);
                            // name is set explicitly and enabled is excluded from the copy for
                            // each app bus channel.
                            setBeanPathProperties(modelChannel, channelConfig, validateDdlPropertyNames, "enabled", "name");
                        }
                    }

                    setBeanPathProperties(modelBus, busConfig, validateDdlPropertyNames, "enabled", "name");

                    DdlConfigNode detachedSend = busConfig.get("detachedSend");
                    if (detachedSend != null) {
                        AppBus.DetachedSend modelDetachedSend = new AppBus.DetachedSend();
                        modelBus.setDetachedSend(modelDetachedSend);
                        if (detachedSend.getValue("enabled", null) != null) {
                            modelDetachedSend.setEnabled(detachedSend.getValue("enabled", false));
                        }
                        setBeanPathProperties(modelDetachedSend, detachedSend, validateDdlPropertyNames, "enabled");
                    }

                }
            }

            setBeanPathProperties(modelMessaging, messagingConfig, validateDdlPropertyNames);
        }

        DdlConfigNode inboundEventMultiplexingConfig = appConfig.get("inboundEventMultiplexing");
        if (inboundEventMultiplexingConfig != null) {
            AppConfig.InboundEventMultiplexing modelInboundEventMultiplexing = new AppConfig.InboundEventMultiplexing();
            modelApp.setInboundEventMultiplexing(modelInboundEventMultiplexing);
            setBeanPathProperties(modelInboundEventMultiplexing, inboundEventMultiplexingConfig, validateDdlPropertyNames);
        }

        DdlConfigNode inboundMessageLoggingConfig = appConfig.get("inboundMessageLogging");
        if (inboundMessageLoggingConfig != null) {
            AppConfig.InboundMessageLogging modelInboundMessageLogging = new AppConfig.InboundMessageLogging();
            modelApp.setInboundMessageLogging(modelInboundMessageLogging);
            setBeanPathProperties(modelInboundMessageLogging, inboundMessageLoggingConfig, validateDdlPropertyNames);

            DdlConfigNode detachedWrite = inboundMessageLoggingConfig.get("detachedWrite");
            if (detachedWrite != null) {
                MessageLogger.DetachedWrite modelDetachedWrite = new MessageLogger.DetachedWrite();
                modelInboundMessageLogging.setDetachedWrite(modelDetachedWrite);
                if (detachedWrite.getValue("enabled", null) != null) {
                    modelDetachedWrite.setEnabled(detachedWrite.getValue("enabled", false));
                }
                setBeanPathProperties(modelDetachedWrite, detachedWrite, validateDdlPropertyNames, "enabled");
            }

        }

        DdlConfigNode outboundMessageLoggingConfig = appConfig.get("outboundMessageLogging");
        if (outboundMessageLoggingConfig != null) {
            AppConfig.OutboundMessageLogging modelOutboundMessageLogging = new AppConfig.OutboundMessageLogging();
            modelApp.setOutboundMessageLogging(modelOutboundMessageLogging);
            setBeanPathProperties(modelOutboundMessageLogging, outboundMessageLoggingConfig, validateDdlPropertyNames);

            DdlConfigNode detachedWrite = outboundMessageLoggingConfig.get("detachedWrite");
            if (detachedWrite != null) {
                MessageLogger.DetachedWrite modelDetachedWrite = new MessageLogger.DetachedWrite();
                modelOutboundMessageLogging.setDetachedWrite(modelDetachedWrite);
                if (detachedWrite.getValue("enabled", null) != null) {
                    modelDetachedWrite.setEnabled(detachedWrite.getValue("enabled", false));
                }
                setBeanPathProperties(modelDetachedWrite, detachedWrite, validateDdlPropertyNames, "enabled");
            }

        }

        DdlConfigNode perTransactionStatsLoggingConfig = appConfig.get("perTransactionStatsLogging");
        if (perTransactionStatsLoggingConfig != null) {
            AppConfig.PerTransactionStatsLogging modelPerTransactionStatsLogging = new AppConfig.PerTransactionStatsLogging();
            modelApp.setPerTransactionStatsLogging(modelPerTransactionStatsLogging);
            setBeanPathProperties(modelPerTransactionStatsLogging, perTransactionStatsLoggingConfig, validateDdlPropertyNames);

            DdlConfigNode detachedWrite = perTransactionStatsLoggingConfig.get("detachedWrite");
            if (detachedWrite != null) {
                MessageLogger.DetachedWrite modelDetachedWrite = new MessageLogger.DetachedWrite();
                modelPerTransactionStatsLogging.setDetachedWrite(modelDetachedWrite);
                if (detachedWrite.getValue("enabled", null) != null) {
                    modelDetachedWrite.setEnabled(detachedWrite.getValue("enabled", false));
                }
                setBeanPathProperties(modelDetachedWrite, detachedWrite, validateDdlPropertyNames, "enabled");
            }

        }

        DdlConfigNode startupExpectationsConfig = appConfig.get("startupExpectations");
        // The expectations holder is created only when the node has children; role and
        // logEmptiness are converted to their enum types by the typed getValue calls.
        if (startupExpectationsConfig != null && !startupExpectationsConfig.getChildren().isEmpty()) {
            AppConfig.StartupExpectations modelStartupExpectations = new AppConfig.StartupExpectations();
            modelApp.setStartupExpectations(modelStartupExpectations);
            StoreBindingRoleExpectation role = appConfig.getValue("startupExpectations.role", StoreBindingRoleExpectation.class, null, false);
            if (role != null) {
                modelStartupExpectations.setRole(role);
            }

            LogEmptinessExpectation logEmptiness = appConfig.getValue("startupExpectations.logEmptiness", LogEmptinessExpectation.class, null, false);
            if (logEmptiness != null) {
                modelStartupExpectations.setLogEmptiness(logEmptiness);
            }

            setBeanPathProperties(modelStartupExpectations, startupExpectationsConfig, validateDdlPropertyNames, "role", "logEmptiness");
        }

        setBeanPathProperties(modelApp, appConfig, validateDdlPropertyNames, "enabled", "name");
    }

    /**
     * Fills an xvm or xvm template. env becomes DOM elements, provisioning keeps jvm and its
     * parameter sets as nested beans, and apps are only name references here, so nothing is
     * checked against the apps section.
     */
    private static void toModelXvm(String xvmName, DdlConfigNode xvmConfig, XvmConfig modelXvm, boolean validateDdlPropertyNames, boolean isTemplate) {
        modelXvm.setName(xvmName);
        modelXvm.setEnabled(xvmConfig.getValue("enabled", true));

        DdlConfigNode envConfig = xvmConfig.get("env");
        if (envConfig != null) {
            XvmConfig.Env modelEnv = new XvmConfig.Env();
            modelXvm.setEnv(modelEnv);
            setEnvElements(modelEnv, envConfig);
        }

        DdlConfigNode provisioningConfig = xvmConfig.get("provisioning");
        if (provisioningConfig != null) {
            XvmConfig.Provisioning modelProvisioning = new XvmConfig.Provisioning();
            DdlConfigNode jvmConfig = provisioningConfig.get("jvm");
            if (jvmConfig != null) {
                XvmConfig.Provisioning.Jvm modelJvm = new XvmConfig.Provisioning.Jvm();
                DdlConfigNode jvmParamSetsConfig = jvmConfig.get("jvmParamSets");
                if (jvmParamSetsConfig != null) {
                    // Each parameter set keeps its enabled flag and effective name; jvmParamSets
                    // is then excluded from the jvm bean copy because it was built here.
                    JvmConfig.JvmParamSets modelJvmParamSets = new JvmConfig.JvmParamSets();
                    for (DdlConfigNode jvmParamSetConfig : jvmParamSetsConfig.getChildren()) {
                        String paramSetName = jvmParamSetConfig.getName();
                        paramSetName = jvmParamSetConfig.getValue("name", paramSetName);
                        JvmConfig.JvmParamSets.JvmParamSet modelJvmParamSet = new JvmConfig.JvmParamSets.JvmParamSet();
                        modelJvmParamSet.setEnabled(jvmParamSetConfig.getValue("enabled", true));
                        modelJvmParamSet.setName(paramSetName);
                        setBeanPathProperties(modelJvmParamSet, jvmParamSetConfig, validateDdlPropertyNames, "name", "enabled");
                        modelJvmParamSets.getJvmParamSet().add(modelJvmParamSet);
                    }
                    modelJvm.setJvmParamSets(modelJvmParamSets);
                }
                setBeanPathProperties(modelJvm, jvmConfig, validateDdlPropertyNames, "jvmParamSets");
                modelProvisioning.setJvm(modelJvm);
            }
            setBeanPathProperties(modelProvisioning, provisioningConfig, validateDdlPropertyNames, "jvm");
            modelXvm.setProvisioning(modelProvisioning);
        }

        DdlConfigNode xvmAppsConfig = xvmConfig.get("apps");
        if (xvmAppsConfig != null) {
            XvmConfig.Apps modelXvmApps = new XvmConfig.Apps();
            modelXvm.setApps(modelXvmApps);

            for (DdlConfigNode xvmAppConfig : xvmAppsConfig.getChildren()) {
                String appName = xvmAppConfig.getName();
                appName = xvmAppConfig.getValue("name", appName);

                XvmConfig.Apps.App modelXvmApp = new XvmConfig.Apps.App();
                modelXvmApp.setName(appName);
                modelXvmApp.setEnabled(xvmAppConfig.getValue("enabled", true));
                modelXvmApps.getApp().add(modelXvmApp);
                setBeanPathProperties(modelXvmApp, xvmAppConfig, validateDdlPropertyNames, "name", "enabled");
            }
        }

        // Acceptors are copied as plain beans with name excluded; the enabled filtering and
        // linkParams joining done in toXcs do not happen in the model.
        DdlConfigNode acceptorsConfig = xvmConfig.get("acceptors");
        if (acceptorsConfig != null) {
            XvmConfig.Acceptors modelXvmAcceptors = new XvmConfig.Acceptors();
            modelXvm.setAcceptors(modelXvmAcceptors);

            for (DdlConfigNode acceptorConfig : acceptorsConfig.getChildren()) {
                XvmConfig.Acceptors.Acceptor modelXvmAcceptor = new XvmConfig.Acceptors.Acceptor();
                setBeanPathProperties(modelXvmAcceptor, acceptorConfig, validateDdlPropertyNames, "name");
                modelXvmAcceptors.getAcceptor().add(modelXvmAcceptor);
            }
        }

        DdlConfigNode multiThreadingConfig = xvmConfig.get("multiThreading");
        if (multiThreadingConfig != null) {
            XvmConfig.MultiThreading modelXvmMultiThreading = new XvmConfig.MultiThreading();
            modelXvm.setMultiThreading(modelXvmMultiThreading);
            setBeanPathProperties(modelXvmMultiThreading, multiThreadingConfig, validateDdlPropertyNames);

            DdlConfigNode ioThreadsConfig = multiThreadingConfig.get("ioThreads");
            if (ioThreadsConfig != null) {
                XvmConfig.MultiThreading.IoThreads modelXvmMultiThreadingIoThreads = new XvmConfig.MultiThreading.IoThreads();
                modelXvmMultiThreading.setIoThreads(modelXvmMultiThreadingIoThreads);
                // Name validation is off for the ioThreads container; with it on, numeric child
                // names such as 0 would match no bean property and would throw.
                setBeanPathProperties(modelXvmMultiThreadingIoThreads, ioThreadsConfig, false);
                for (DdlConfigNode ioThreadConfig : ioThreadsConfig.getChildren()) {
                    XvmConfig.MultiThreading.IoThreads.IoThread modelXvmIoThread = new XvmConfig.MultiThreading.IoThreads.IoThread();

                    // A child name that is not a decimal long, such as ioThreads.first, raises a
                    // DdlConfigException; the id is stored as a BigInteger.
                    long id = -1;
                    try {
                        id = Long.parseLong(ioThreadConfig.getName());
                    } catch (NumberFormatException nfe) {
                        throw new DdlConfigException("Invalid xvm io thread configuration '" + ioThreadConfig.getFullName()
                                + "' ... property name should end in the numeric id of the io thread");
                    }
                    modelXvmIoThread.setId(BigInteger.valueOf(id));

                    setBeanPathProperties(modelXvmIoThread, ioThreadConfig, validateDdlPropertyNames, "id");

                    modelXvmMultiThreadingIoThreads.getIoThread().add(modelXvmIoThread);
                }
            }
        }

        // Same legacy heartbeatLogging handling as in toXcs, including the created heartbeats node
        // with enabled=false.
        DdlConfigNode hearbeatsConfig = xvmConfig.get("heartbeats");
        DdlConfigNode hearbeatLoggingConfig = xvmConfig.get("heartbeatLogging");
        if (hearbeatLoggingConfig != null) {
            tracer.log("'" + hearbeatLoggingConfig.getFullName() + "' is deprecated. Use '" + xvmConfig.getFullName() + ".heartbeats.logging' instead.", Tracer.Level.WARNING);
            if (hearbeatsConfig == null) {
                hearbeatsConfig = xvmConfig.add("heartbeats", null);
                hearbeatsConfig.add("enabled", "false");
            } else {
                if (hearbeatsConfig.get("logging") != null) {
                    throw new DdlConfigException("Can't specify both '" + hearbeatLoggingConfig.getFullName() + "' and '" + hearbeatsConfig.get("logging").getFullName()
                            + "'!");
                }
            }
        }
        // The heartbeats bean always carries an explicit enabled value, true unless stated;
        // tracing and logging beans are built only for nodes that exist.
        if (hearbeatsConfig != null) {
            XvmConfig.Heartbeats modeXvmHeartbeats = new XvmConfig.Heartbeats();
            modeXvmHeartbeats.setEnabled(hearbeatsConfig.getValue("enabled", true));
            setBeanPathProperties(modeXvmHeartbeats, hearbeatsConfig, validateDdlPropertyNames, "enabled");
            modelXvm.setHeartbeats(modeXvmHeartbeats);
            DdlConfigNode hearbeatTracingConfig = hearbeatsConfig.get("tracing");
            if (hearbeatTracingConfig != null) {
                XvmConfig.Heartbeats.Tracing modelXvmHeartbeatTracing = new XvmConfig.Heartbeats.Tracing();
                modelXvmHeartbeatTracing.setEnabled(hearbeatTracingConfig.getValue("enabled", true));
                setBeanPathProperties(modelXvmHeartbeatTracing, hearbeatTracingConfig, validateDdlPropertyNames, "enabled");
                modeXvmHeartbeats.setTracing(modelXvmHeartbeatTracing);
            }

            hearbeatLoggingConfig = hearbeatLoggingConfig != null ? hearbeatLoggingConfig : hearbeatsConfig.get("logging");
            if (hearbeatLoggingConfig != null) {
                XvmConfig.Heartbeats.Logging modelXvmHeartbeatLogging = new XvmConfig.Heartbeats.Logging();
                modelXvmHeartbeatLogging.setEnabled(hearbeatLoggingConfig.getValue("enabled", true));
                setBeanPathProperties(modelXvmHeartbeatLogging, hearbeatLoggingConfig, validateDdlPropertyNames, "enabled");
                modeXvmHeartbeats.setLogging(modelXvmHeartbeatLogging);

                DdlConfigNode detachedWrite = hearbeatLoggingConfig.get("detachedWrite");
                if (detachedWrite != null) {
                    MessageLogger.DetachedWrite modelDetachedWrite = new MessageLogger.DetachedWrite();
                    modelXvmHeartbeatLogging.setDetachedWrite(modelDetachedWrite);
                    if (detachedWrite.getValue("enabled", null) != null) {
                        modelDetachedWrite.setEnabled(detachedWrite.getValue("enabled", false));
                    }
                    setBeanPathProperties(modelDetachedWrite, detachedWrite, validateDdlPropertyNames, "enabled");
                }
            }
        }

        // A discovery node becomes a structured DiscoveryDescriptor while a discoveryDescriptor
        // string is kept as text; no exclusivity check runs here, so both are kept if both are
        // given.
        DdlConfigNode discoveryConfig = xvmConfig.get("discovery");
        if (discoveryConfig != null) {
            DiscoveryDescriptor modelXvmDiscovery = new DiscoveryDescriptor();
            toModelDescriptor(discoveryConfig, modelXvmDiscovery, validateDdlPropertyNames);
            modelXvm.setDiscovery(modelXvmDiscovery);
        }
        if (xvmConfig.getValue("discoveryDescriptor") != null) {
            modelXvm.setDiscoveryDescriptor(xvmConfig.getValue("discoveryDescriptor"));
        }

        // The admin bean is attached whenever an admin node exists; transports and sma are built
        // only when their own nodes exist.
        DdlConfigNode adminConfig = xvmConfig.get("admin");
        if (adminConfig != null) {
            XvmConfig.Admin modelAdmin = new XvmConfig.Admin();
            setBeanPathProperties(modelAdmin, adminConfig, validateDdlPropertyNames);

            DdlConfigNode adminTransportsConfig = adminConfig.get("transports");
            if (adminTransportsConfig != null) {
                XvmConfig.Admin.Transports modelTransports = new XvmConfig.Admin.Transports();
                setBeanPathProperties(modelTransports, adminTransportsConfig, validateDdlPropertyNames, "enabled");

                DdlConfigNode adminMessagingConfig = adminTransportsConfig.get("sma");
                if (adminMessagingConfig != null) {
                    XvmConfig.Admin.Transports.Sma modelSma = new XvmConfig.Admin.Transports.Sma();
                    modelSma.setEnabled(adminMessagingConfig.getValue("enabled", true));
                    setBeanPathProperties(modelSma, adminMessagingConfig, validateDdlPropertyNames, "enabled");

                    DdlConfigNode adminMessagingChannelsConfig = adminMessagingConfig.get("channels");
                    if (adminMessagingChannelsConfig != null) {
                        XvmConfig.Admin.Transports.Sma.Channels modelChannels = new XvmConfig.Admin.Transports.Sma.Channels();
                        setBeanPathProperties(modelChannels, adminMessagingChannelsConfig, validateDdlPropertyNames, "enabled");
                        for (DdlConfigNode adminMessagingChannelConfig : adminMessagingChannelsConfig.getChildren()) {
                            // Admin channels are matched against the fixed names heartbeat,
                            // events, trace, request and response; any other name throws only when
                            // validation is on, and is otherwise dropped.
                            if ("heartbeat".equals(adminMessagingChannelConfig.getName())) {
                                XvmConfig.Admin.Transports.Sma.Channels.Heartbeat modelChannelConfig = new XvmConfig.Admin.Transports.Sma.Channels.Heartbeat();
                                // The enabled flag is taken from the channel's own value.
                                modelChannelConfig.setEnabled(adminMessagingChannelConfig.getValue("enabled", true));
                                setBeanPathProperties(modelChannelConfig, adminMessagingChannelConfig, validateDdlPropertyNames, "enabled");
                                modelChannels.setHeartbeat(modelChannelConfig);
                            } else if ("events".equals(adminMessagingChannelConfig.getName())) {
                                XvmConfig.Admin.Transports.Sma.Channels.Event modelChannelConfig = new XvmConfig.Admin.Transports.Sma.Channels.Event();
                                modelChannelConfig.setEnabled(adminMessagingChannelConfig.getValue("enabled", true));
                                setBeanPathProperties(modelChannelConfig, adminMessagingChannelConfig, validateDdlPropertyNames, "enabled");
                                modelChannels.setEvent(modelChannelConfig);
                            } else if ("trace".equals(adminMessagingChannelConfig.getName())) {
                                XvmConfig.Admin.Transports.Sma.Channels.Trace modelChannelConfig = new XvmConfig.Admin.Transports.Sma.Channels.Trace();
                                modelChannelConfig.setEnabled(adminMessagingChannelConfig.getValue("enabled", true));
                                setBeanPathProperties(modelChannelConfig, adminMessagingChannelConfig, validateDdlPropertyNames, "enabled");
                                modelChannels.setTrace(modelChannelConfig);
                            } else if ("request".equals(adminMessagingChannelConfig.getName())) {
                                XvmConfig.Admin.Transports.Sma.Channels.Request modelChannelConfig = new XvmConfig.Admin.Transports.Sma.Channels.Request();
                                modelChannelConfig.setEnabled(adminMessagingChannelConfig.getValue("enabled", true));
                                setBeanPathProperties(modelChannelConfig, adminMessagingChannelConfig, validateDdlPropertyNames, "enabled");
                                modelChannels.setRequest(modelChannelConfig);
                            } else if ("response".equals(adminMessagingChannelConfig.getName())) {
                                XvmConfig.Admin.Transports.Sma.Channels.Response modelChannelConfig = new XvmConfig.Admin.Transports.Sma.Channels.Response();
                                modelChannelConfig.setEnabled(adminMessagingChannelConfig.getValue("enabled", true));
                                setBeanPathProperties(modelChannelConfig, adminMessagingChannelConfig, validateDdlPropertyNames, "enabled");
                                modelChannels.setResponse(modelChannelConfig);
                            } else {
                                if (validateDdlPropertyNames) {
                                    throw new DdlConfigException("Unrecognized admin channel name '" + adminMessagingChannelConfig.getFullName() + "'");
                                }
                            }
                        }
                        modelSma.setChannels(modelChannels);
                    }
                    modelTransports.setSma(modelSma);
                }

                modelAdmin.setTransports(modelTransports);
            }

            modelXvm.setAdmin(modelAdmin);
        }

        setBeanPathProperties(modelXvm, xvmConfig, validateDdlPropertyNames, "name", "enabled", "discoveryDescriptor");
    }

    /**
     * Turns every valued leaf under envConfig into a namespaced DOM element whose tag is the
     * dotted name relative to envConfig and whose text is the value, appended to env. A new empty
     * Document serves only as the element factory.
     */
    static final void setEnvElements(HierarchicalPropertySet env, DdlConfigNode envConfig) {
        TreeSet<DdlConfigNode> envElements = new TreeSet<DdlConfigNode>();
        envConfig.collectDescendents(envElements);

        DocumentBuilderFactory dbFac = DocumentBuilderFactory.newInstance();
        dbFac.setValidating(false);
        try {
            Document doc = dbFac.newDocumentBuilder().newDocument();
            for (DdlConfigNode envNode : envElements) {
                if (envNode.getValue() != null) {
                    Element element = doc.createElementNS("http://www.neeveresearch.com/schema/x-ddl", envNode.getFullName().substring(envConfig.getFullName().length() + 1));
                    element.appendChild(doc.createTextNode(envNode.getValue()));
                    env.getAny().add(element);
                }
            }
        } catch (ParserConfigurationException e) {
            // A configuration error of the parser factory is rethrown unchecked as a
            // DdlConfigException carrying the cause.
            throw new DdlConfigException("Error adding environment values to DDL model: " + e.getMessage(), e);
        }
    }

    /**
     * Same conversion as setEnvElements, but appending into any element list and naming
     * configProperties in the error; elements follow the TreeSet's order.
     */
    final static void addAnyElements(List<Element> domPropertyList, DdlConfigNode configProperties) {
        TreeSet<DdlConfigNode> propertyElements = new TreeSet<DdlConfigNode>();
        configProperties.collectDescendents(propertyElements);

        DocumentBuilderFactory dbFac = DocumentBuilderFactory.newInstance();
        dbFac.setValidating(false);
        try {
            Document doc = dbFac.newDocumentBuilder().newDocument();
            for (DdlConfigNode property : propertyElements) {
                if (property.getValue() != null) {
                    Element element = doc.createElementNS("http://www.neeveresearch.com/schema/x-ddl",
                            property.getFullName().substring(configProperties.getFullName().length() + 1));
                    element.appendChild(doc.createTextNode(property.getValue()));
                    domPropertyList.add(element);
                }
            }
        } catch (ParserConfigurationException e) {
            throw new DdlConfigException("Error adding " + configProperties.getFullName() + " values to DDL model: " + e.getMessage(), e);
        }
    }

    /**
     * Builds properties from a model, rooted at the prefix found in the environment properties
     * rather than at one stored in the model.
     */
    final static Properties toDdlProperties(Model model) throws Exception {
        Properties ddl = new Properties();
        String xConfigPrefix = UtlEnv.getEnvPropsNoWarn().getProperty("nv.ddl.prefix", "x");
        convertModelElementToProperties(xConfigPrefix, null, model, ddl);

        if (tracer.debug) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ddl.list(pw);
            tracer.log("Converted XML DDL to properties:\n" + sw.toString(), Tracer.Level.DEBUG);
        }
        return ddl;
    }

    @SuppressWarnings("unchecked")
    private final static void convertModelElementToProperties(String path, Object parentObject, Object modelObject, Properties ddl, String... ignored) {
        if (modelObject == null) {
            return;
        }

        Class<?> type = modelObject.getClass();
        // Boxed primitives, String, BigInteger, BigDecimal and enums are treated as leaves.
        if (type.isPrimitive() || type.isEnum() || type == Double.class || type == Float.class || type == Long.class || type == Integer.class || type == Short.class
                || type == Character.class || type == Byte.class || type == Boolean.class || type == String.class || type == BigInteger.class || type == BigDecimal.class) {
            String value = null;
            // XmlEnum constants are written through their value() method, which is the text
            // setBeanPathProperties later passes to fromValue when reading back.
            if (type.isEnum() && modelObject.getClass().isAnnotationPresent(XmlEnum.class)) {
                try {
                    value = (String) UtlReflection.getMethod(type, "value", new Class[0]).invoke(modelObject);
                } catch (Throwable t) {
                    throw new RuntimeException("Error retrieving DDL enum constant value for: " + type + " at path " + path);
                }
            } else {
                value = modelObject.toString();
            }
            // jvmParams may span several lines in XML; line breaks are removed so the value fits a
            // single property.
            if (path.endsWith("jvmParams")
                    && (parentObject instanceof JvmConfig.JvmParamSets.JvmParamSet || parentObject instanceof JvmConfig)) {
                value = UtlText.removeLineBreaks(value);
            }
            ddl.put(path, value);
            if (tracer.debug) {
                tracer.log("Added " + path + "=" + value, Tracer.Level.DEBUG);
            }
            return;
        }

        // Free-form sets such as env or compaction properties are expanded under path by
        // DdlXMLParser.collectAnyProperties and added in one step.
        if (modelObject instanceof HierarchicalPropertySet) {
            Properties envElements = new Properties();
            for (Element prop : ((HierarchicalPropertySet) modelObject).getAny()) {
                DdlXMLParser.collectAnyProperties(path, prop, envElements);
            }
            ddl.putAll(envElements);
            if (tracer.debug) {
                tracer.log("Added '" + path + "' properties: " + envElements, Tracer.Level.DEBUG);
            }
            return;
        }

        // The collection's path ends in the list property name, which is dropped: path x.apps.app
        // with an element named orders gives x.apps.orders. Elements with neither name nor id are
        // numbered 1, 2 and so on in encounter order.
        if (modelObject instanceof Collection) {
            int i = 1;
            for (Object o : ((Collection<Object>) modelObject)) {

                // name is tried before id; the first non-null one names the element and is passed
                // down as ignored so it is not repeated as a child property.
                String[] nameProps = new String[] { "name", "id" };
                String nameProp = null;
                String name = null;
                for (int n = 0; n < nameProps.length; n++) {
                    Object id = UtlReflection.getProperty(o, nameProps[n]);
                    if (id != null) {
                        nameProp = nameProps[n];
                        name = String.valueOf(id);
                        break;
                    }
                }
                if (name == null) {
                    name = "" + i++;
                }
                name = DdlConfigNode.escapedPath(name);

                if (o instanceof AppBus && parentObject != null && parentObject instanceof AppConfig.Messaging) {
                    name = "buses." + name;
                } else if (o instanceof AppConfig.Messaging.Factories.Factory) {
                    // Factories become plain values keyed by a running counter, such as
                    // storage.factories.1 holding the factory name; because factories carry a
                    // name, the first one takes the counter's initial 1.
                    name = "" + i++;
                    ddl.put(path.substring(0, path.lastIndexOf('.')) + "." + name, ((AppConfig.Messaging.Factories.Factory) o).getName());
                    continue;
                } else if (o instanceof AppConfig.Storage.Factories.Factory) {
                    name = "" + i++;
                    ddl.put(path.substring(0, path.lastIndexOf('.')) + "." + name, ((AppConfig.Storage.Factories.Factory) o).getName());
                    continue;
                }

                // The collection is passed as parentObject, so element-level checks below see the
                // list rather than the bean that holds it.
                convertModelElementToProperties(path.substring(0, path.lastIndexOf('.')) + "." + name, modelObject, o, ddl, nameProp);
            }
            return;
        }

        // ignored names are compared before the clazz-to-class rename below.
        propLoop: for (String prop : UtlReflection.getDecamelCasedNonObjectProperties(modelObject.getClass())) {
            for (int i = 0; i < ignored.length; i++) {
                if (prop.equals(ignored[i])) {
                    continue propLoop;
                }
            }

            Object value = UtlReflection.getProperty(modelObject, prop);
            // The bean field clazz stands for the DDL key class, which toModelApp reads, so the
            // key is renamed back for Persistence.
            if (modelObject instanceof AppConfig.Storage.Persistence && prop.equalsIgnoreCase("clazz")) {
                prop = "class";
            }
            convertModelElementToProperties(path + "." + prop, modelObject, value, ddl);
        }
    }

    private static String parseDescriptor(DdlConfigNode node, DdlConfigNode alternateValueNode) {
        StringBuilder descriptor = new StringBuilder();

        String descriptorString = alternateValueNode != null ? alternateValueNode.getValue() : null;
        String provider = node != null ? node.getValue("provider") : null;
        String address = node != null ? node.getValue("address") : null;
        String port = node != null ? node.getValue("port") : null;

        // A given descriptor string is used exactly as written, with only properties appended
        // after it.
        if (descriptorString != null) {
            if (provider != null) {
                throw new DdlConfigException("Both '" + node.getFullName() + ".provider' and '" + node.getFullName() + "." + alternateValueNode.getFullName()
                        + "' cannot be specified.");
            }

            if (address != null) {
                throw new DdlConfigException("Both '" + node.getFullName() + ".address' and '" + node.getFullName() + "." + alternateValueNode.getFullName()
                        + "' cannot be specified.");
            }

            if (port != null) {
                throw new DdlConfigException("Both '" + node.getFullName() + ".port' and '" + node.getFullName() + "." + alternateValueNode.getFullName()
                        + "' ' cannot be specified.");
            }

            descriptor.append(descriptorString);
        } else {
            // The message wording depends on whether an alternative property was available; in
            // both cases provider and address are mandatory, while port is optional.
            if (alternateValueNode != null) {
                if (provider == null) {
                    throw new DdlConfigException("'" + node.getFullName() + ".provider' is required when '" + node.getFullName() + "."
                            + alternateValueNode.getFullName() + "'  is not specified");
                }

                if (address == null) {
                    throw new DdlConfigException("'" + node.getFullName() + ".address' is required when '" + node.getFullName() + "."
                            + alternateValueNode.getFullName() + "'  is not specified");
                }
            } else {
                if (provider == null) {
                    throw new DdlConfigException("'" + node.getFullName() + ".provider' is required");
                }

                if (address == null) {
                    throw new DdlConfigException("'" + node.getFullName() + ".address' is required");
                }
            }
            descriptor.append(provider).append("://").append(address);
            if (port != null) {
                descriptor.append(":").append(port);
            }
        }

        // Property names are relative to the properties node, and values are appended without
        // escaping.
        DdlConfigNode busProperties = node != null ? node.get("properties") : null;
        if (busProperties != null) {
            for (DdlConfigNode prop : busProperties.collectDescendents(new TreeSet<DdlConfigNode>())) {
                if (prop.getValue() != null) {
                    String propName = prop.getFullName().substring(busProperties.getFullName().length() + 1);
                    descriptor.append("&").append(propName).append("=").append(prop.getValue());
                }
            }
        }

        return descriptor.toString();
    }

    /**
     * Copies a discovery node's scalar fields, skipping enabled, and its free-form properties as
     * DOM elements, attached only when at least one leaf has a value.
     */
    private static void toModelDescriptor(DdlConfigNode node, DiscoveryDescriptor modelElement, boolean validateDdlPropertyNames) {
        setBeanPathProperties(modelElement, node, validateDdlPropertyNames, "enabled");

        DdlConfigNode descriptorProperties = node != null ? node.get("properties") : null;
        if (descriptorProperties != null) {
            DiscoveryDescriptor.Properties discoveryProperties = new DiscoveryDescriptor.Properties();
            addAnyElements(discoveryProperties.getAny(), descriptorProperties);
            if (!discoveryProperties.getAny().isEmpty()) {
                modelElement.setProperties(discoveryProperties);
            }
        }
    }

    /**
     * Prints one command per scalar property of beanClass that has a value directly on configNode,
     * as prefix, name and quoted value; dotted names and ignored names are skipped. Nested nodes
     * are never visited here, so callers write detached and other child sections themselves.
     * Commands follow the iteration order of the property set UtlReflection returns.
     */
    private static final void writeBeanPathProperties(String xcsCommandPrefix, PrintWriter writer, Class<?> beanClass, DdlConfigNode configNode, String... ignored) {
        propLoop: for (String propName : UtlReflection.getDecamelCasedNonObjectProperties(beanClass)) {
            if (propName.indexOf(".") != -1) {
                continue;
            }

            if (configNode.getValue(propName) == null) {
                continue;
            }

            if (ignored != null) {
                for (String ignore : ignored) {
                    if (propName.equals(ignore)) {
                        continue propLoop;
                    }
                }
            }

            writer.println(xcsCommandPrefix + " " + propName + " " + UtlText.quoteAndEscape(configNode.getValue(propName)));
        }
    }

    /**
     * Checks configNode's children against modelElement's properties when asked, then copies each
     * scalar child value onto the bean. Unknown names fail unless ignored; a known name may have
     * children only when its type is an XmlType-annotated class that is not an XmlEnum, otherwise
     * the first grandchild is reported as invalid.
     */
    private final static void setBeanPathProperties(Object modelElement, DdlConfigNode configNode, boolean validatePropertyNames, String... ignored) {

        // Ensure applied attributes are valid
        if (validatePropertyNames) {
            // The known names are the bean's decamel-cased non-object properties, the same set
            // used by the copy phase below.
            Set<String> knownProps = UtlReflection.getDecamelCasedNonObjectProperties(modelElement.getClass());
            nodeLoop: for (DdlConfigNode node : configNode.getChildren()) {
                if (!knownProps.contains(node.getName())) {
                    if (ignored != null) {
                        for (String ignore : ignored) {
                            if (node.getName().equals(ignore)) {
                                continue nodeLoop;
                            }
                        }
                    }

                    throw new DdlConfigException("DDL config property: '" + node.getName() + "' at path '" + node.getParent().getFullName() + "' is not a valid property. Expected one of "
                            + knownProps);
                }

                // We need to detect if this is just a tag's name ensure the property is not specifying deeper nesting
                if (!node.getChildren().isEmpty()) {

                    // A null type or an XmlEnum type falls through to the leaf-property error
                    // below.
                    Class<?> c = UtlReflection.getUnwrappedReturnType(modelElement.getClass(), node.getName());
                    if (c != null && !c.isAnnotationPresent(XmlEnum.class)) {
                        if (c.isAnnotationPresent(XmlType.class)) {
                            continue; // map & elements properties with children can be a complex type with name tag
                        }
                    }

                    DdlConfigNode childNode = node.getChildren().iterator().next();
                    throw new DdlConfigException("DDL config property: '" + childNode.getName() + "' at path '" + childNode.getParent().getFullName()
                            + "' is not a valid property. Parent property is a leaf property.");
                }
            }
        }

        // Copy phase: every bean property with a value on configNode is set through
        // setNonNestedProperty, which converts the text; dotted property names are skipped.
        propLoop: for (String propName : UtlReflection.getDecamelCasedNonObjectProperties(modelElement.getClass())) {
            if (propName.indexOf(".") != -1) {
                continue;
            }

            // set scalar values
            String value = configNode.getValue(propName);
            if (value != null) {
                Class<?> type = UtlReflection.getUnwrappedReturnType(modelElement.getClass(), propName);
                // For XmlEnum types the text is checked through the enum's fromValue and replaced
                // by the constant's string form; because this runs before the ignored check, an
                // unknown value fails even for an ignored property.
                if (type.isEnum() && type.isAnnotationPresent(XmlEnum.class)) {
                    try {
                        value = String.valueOf(UtlReflection.getMethod(type, "fromValue", new Class[] { String.class }).invoke(null, value));
                    } catch (Throwable t) {
                        throw new DdlConfigException("Error retrieving DDL enum constant value for: " + type + " at path " + propName, t);
                    }
                }

                // Skip properties explicitly excluded by the caller
                if (ignored != null) {
                    for (String ignore : ignored) {
                        if (propName.equals(ignore)) {
                            continue propLoop;
                        }
                    }
                }

                try {
                    // Conversion failures, such as non-numeric text for a numeric property, are
                    // wrapped with the bean class and property name.
                    UtlReflection.setNonNestedProperty(modelElement, propName, value);
                } catch (Throwable thrown) {
                    throw new DdlConfigException("Error setting model property '" + modelElement.getClass().getCanonicalName() + "." + propName + "' on to '" + value + "': "
                            + thrown.getMessage(), thrown);
                }
            }
        }
    }

    /**
     * Merges the template named by node's template value into node, then removes the template key.
     * Templates are found among templatesNode's children by effective name; if several match, the
     * last one wins since the loop does not stop early.
     */
    private static void templatize(DdlConfigNode node, DdlConfigNode templatesNode) {
        String template = node.getValue("template", null);
        if (template == null) {
            return;
        }

        DdlConfigNode templateNode = null;
        if (templatesNode != null) {
            for (DdlConfigNode candidate : templatesNode.getChildren()) {
                String templateName = candidate.getName();
                templateName = candidate.getValue("name", templateName);
                if (templateName.equals(template)) {
                    templateNode = candidate;
                }
            }
        }

        // A missing templates section leaves templateNode null too, so a template reference
        // without any templates also ends in this exception.
        if (templateNode == null) {
            throw new DdlConfigException("Template '" + template + "' does not exist for '" + node.getFullName() + "'");
        }

        if (templateNode != null) {
            node.merge(templateNode, false);
        }

        // Remove template attribute since it has been applied
        node.remove("template");
    }

    /**
     * Adds every property to a new tree built with the override source; keys and values are turned
     * into strings, and the caller's Properties is only read.
     */
    private final static DdlConfigTree toConfigTree(Properties props, UtlTailoring.PropertySource overrides) {
        DdlConfigTree configTree = new DdlConfigTree(overrides);
        for (Object key : props.keySet()) {
            configTree.add(key.toString(), String.valueOf(props.get(key)));
        }
        return configTree;
    }
}
