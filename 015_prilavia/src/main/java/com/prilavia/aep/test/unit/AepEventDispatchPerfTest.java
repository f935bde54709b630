/*
 * Holds a timing test for AepEventDispatcher and a standalone generation tool.
 * testPrivateMethodDispatch dispatches two object types to a public and a private annotated
 * handler method and prints nanoseconds per handler call. main chains two nested helpers:
 * DispatcherTraceParser turns a dispatcher trace into a CSV of handler registrations.
 * DispatcherGenerator reads that CSV, groups rows into HandlerModel and HandlerMethodModel
 * instances, and builds ADM message models for event types not on the classpath. It then writes
 * handler sources, message sources and a DispatcherFactory source under
 * target/generated-test-sources/dispatcher-test.
 */
package com.prilavia.aep.test.unit;

import com.google.common.base.Objects;
import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.AdmFactory;
import com.prilavia.adm.AdmMessage;
import com.prilavia.adm.AdmModel;
import com.prilavia.aep.AepEventDispatcher;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.util.UtlObjectGraph;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.junit.Test;

public class AepEventDispatchPerfTest extends AepEngineTest {

    /**
     * Reads a trace in which each line containing '.....added' follows a line whose last
     * space-separated token is Class.method(EventType), and writes one CSV row for each such pair.
     */
    private static class DispatcherTraceParser {
        
        public void parse(String outputFileName) throws IOException {
            File outputFile = new File(outputFileName);
            if (!outputFile.exists()) {
                throw new FileNotFoundException(outputFileName);
            }
            // The CSV is written as handlerList.csv next to the input file, replacing any existing
            // file of that name.
            File destination = new File(outputFile.getParentFile(), "handlerList.csv");
            
            BufferedReader br = new BufferedReader(new FileReader(outputFile));
            BufferedWriter bw = new BufferedWriter(new FileWriter(destination));
            String lastLine = null;
            String line = null;
            // lineNum is incremented before each read, so it holds the 1-based number of the line
            // just read.
            int lineNum = 0;
            bw.write("EventType,Handler,Method,Source,Subsource");
            bw.newLine();
            // Column order is event, handler, method, source, subsource, matching the header;
            // DispatcherGenerator reads the columns back by these positions.
            String entry = "%s,%s,%s,%s,%s";
            try {
                while(true) {
                    lineNum++;
                    // The previous line is kept because the handler signature sits on the line
                    // before each marker.
                    lastLine = line;
                    line = br.readLine();
                    if (line == null) {
                        break;
                    }
                    if (line.indexOf(".....added") == -1) {
                        continue;
                    }
                    if (lastLine == null) {
                        System.err.println("Found annotation, but no preceding line (line="+lineNum+")");
                    }
                    String containerType = null;
                    String methodName = null;
                    String eventType = null;
                    String subsource = null;
                    String source = null;
                    // Example: a previous line ending in 'com.a.H.onX(com.a.XEvent)' gives
                    // eventType 'com.a.XEvent' (the text between '(' and the last character),
                    // containerType 'com.a.H' and methodName 'onX', split at the last dot.
                    lastLine = lastLine.substring(lastLine.lastIndexOf(' ') + 1);
                    int openIndex = lastLine.indexOf("(");
                    eventType = lastLine.substring(openIndex+1, lastLine.length()-1);
                    String classAndMethod = lastLine.substring(0, openIndex);
                    containerType = classAndMethod.substring(0, classAndMethod.lastIndexOf("."));
                    methodName = classAndMethod.substring(classAndMethod.lastIndexOf(".") + 1);
                    // The marker line is cut to the text inside its last parentheses and split on
                    // commas. The first token's value after '=' is the subsource and the second's
                    // is the source; for example, '(subsource=s, source=t)' gives 's' and 't'.
                    line = line.substring(line.lastIndexOf('(')+1, line.length() - 1);
                    String[] tokens = line.split(",");
                    subsource = tokens[0].substring(tokens[0].indexOf('=') + 1);
                    source = tokens[1].substring(tokens[1].indexOf('=') + 1);
                    bw.write(String.format(entry, eventType, containerType, methodName, source, subsource));
                    bw.newLine();
                }
            } finally {
                // The writer is flushed and closed before the reader once the loop ends, whether
                // it ends normally or with an exception.
                bw.flush();
                bw.close();
                br.close();
            }
        }
    }
    
    /**
     * Turns handlerList.csv back into source code. Rows are grouped by handler class, and event
     * types that Class.forName cannot load get ADM message definitions. All generated files land
     * under one directory below the project base directory.
     */
    private static class DispatcherGenerator {
        
        public void parse(String outputFileName) throws IOException {
            File outputFile = new File(outputFileName);
            if (!outputFile.exists()) {
                throw new FileNotFoundException(outputFileName);
            }
            BufferedReader br = new BufferedReader(new FileReader(outputFile));
            HashMap<String, HandlerModel> handlers = new HashMap<String, HandlerModel>();
            HashMap<String, AdmModel> models = new HashMap<String, AdmModel>();
            // Each new ADM model's factory gets the next id, starting at 1, in the order packages
            // first appear in the CSV.
            int factoryId = 1;
            br.readLine(); // header
            while(true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                // Columns are read by the positions DispatcherTraceParser writes: 0 event, 1
                // handler, 2 method, 3 source, 4 subsource.
                String[] tokens = line.split(",");
                String containerType = tokens[1];
                String methodName = tokens[2];
                String eventType = tokens[0];
                String subsource = tokens[4];
                String source = tokens[3];
                // There is one HandlerModel per handler class name, so every row for the same
                // class adds a method to the same model.
                HandlerModel handler = handlers.get(containerType);
                if (handler == null) {
                    handler = new HandlerModel(containerType);
                    handlers.put(containerType, handler);
                }
                handler.addAnnotatedHandler(methodName, eventType, source, subsource);
                Class<?> eventClass = null;
                // An event type already loadable on the classpath gets no generated message; a
                // ClassNotFoundException just leaves eventClass null.
                try {
                    eventClass = Class.forName(eventType);
                }
                catch (ClassNotFoundException noClass) {}
                if (eventClass == null) {
                    // Unknown types are grouped by package. The first type in a package creates
                    // that package's AdmModel with a single factory named Factory, and later types
                    // look up and reuse that factory.
                    String eventClassPackage = eventType.substring(0, eventType.lastIndexOf("."));
                    String eventClassName = eventType.substring(eventType.lastIndexOf(".") + 1);
                    AdmModel model = models.get(eventClassPackage);
                    AdmFactory factory = null;
                    if (model == null) {
                        model = new AdmModel(eventClassPackage);
                        factory = new AdmFactory(model, eventClassPackage, "Factory", factoryId++);
                        model.addFactory("Factory", factory);
                        models.put(eventClassPackage, model);
                    }
                    else {
                        factory = model.getFactoryLocal("Factory");
                    }
                    // A message name already present in the model is skipped, so repeated rows
                    // define it once; a new message takes the model's current message count plus
                    // one as its id.
                    if (model.getMessage(eventClassName) == null) {
                        try {
                            AdmMessage message = new AdmMessage(model, eventClassPackage, eventClassName, null, factory, model.getMessageCount() + 1, false, null);
                            model.addMessage(eventClassName, message);
                            factory.addType(message);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
            for (AdmModel model : models.values()) {
                try {
                    // Each model is generated with Protobuf encoding; a failure for one model is
                    // printed and the loop continues with the rest.
                    model.generateClasses(new File(getProjectBaseDirectory(), "target/generated-test-sources/dispatcher-test").getCanonicalFile(), AdmEncodingType.Protobuf, false);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                
            }
            for (HandlerModel model : handlers.values()) {
                try {
                    model.generateClasses(new File(getProjectBaseDirectory(), "target/generated-test-sources/dispatcher-test"));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                
            }
            // The factory class is placed in this test's own package, under the same
            // generated-sources root as the handlers.
            String factoryPackage = AepEventDispatchPerfTest.class.getPackage().getName();
            File dir = new File(getProjectBaseDirectory(), "target/generated-test-sources/dispatcher-test/" + factoryPackage.replace(".", "/"));
            dir.mkdirs();
            File sourceFile = new File(dir, "DispatcherFactory.java");
            BufferedWriter writer = new BufferedWriter(
                    new FileWriter(sourceFile, false));
            try {
                writer.write("package " + factoryPackage + ";");
                writer.newLine();
                writer.newLine();
                writer.write("import java.util.Set;");
                writer.newLine();
                writer.write("import java.util.HashSet;");
                writer.newLine();
                writer.newLine();
                writer.write("public final class DispatcherFactory {");
                writer.newLine();
                writer.write("    public DispatcherFactory() {}");
                writer.newLine();
                writer.write("    public static final Set<Object> getEventHandlers() {");
                writer.newLine();
                writer.write("        final HashSet<Object> handlers = new HashSet<Object>();");
                // Adds one no-argument construction per handler class, which the generated classes
                // provide through their public constructors; the order follows HashMap iteration,
                // not CSV order.
                for (HandlerModel handler : handlers.values()) {
                    writer.write("        handlers.add(new "+handler.typeName+"());");
                    writer.newLine();
                }
                writer.write("        return handlers;");
                writer.write("    }");
                writer.newLine();
                writer.write("}");
            } finally {
                writer.flush();
                writer.close();
            }
        }
    }
    
    /**
     * Collects the distinct handler methods of one handler class, named by its fully qualified
     * type name, and writes them out as a Java source file.
     */
    private static class HandlerModel {
        
        /**
         * A HashSet, so a method with the same name, event type, source and subsource added twice
         * is written once; generated methods do not follow CSV order.
         */
        private final HashSet<HandlerMethodModel> handlers = new HashSet<HandlerMethodModel>();
        private final String typeName;
        
        HandlerModel(String containerType) {
            this.typeName = containerType;
        }
        
        public void addAnnotatedHandler(String methodName, String eventType, String source, String subsource) {
            handlers.add(new HandlerMethodModel(methodName, eventType, source, subsource));
        }
        
        public void generateClasses(File destinationDir) throws IOException {
            String handlerPackage = getPackageName();
            String handlerClassName = typeName.substring(typeName.lastIndexOf(".") + 1);
            File dir = new File(destinationDir, handlerPackage.replace(".", "/"));
            dir.mkdirs();
            File sourceFile = new File(dir, handlerClassName + ".java");
            BufferedWriter writer = new BufferedWriter(
                    new FileWriter(sourceFile, false));
            try {
                writer.write("package " + handlerPackage + ";");
                writer.newLine();
                writer.newLine();
                writer.write("import " + EventHandler.class.getName() + ";");
                writer.newLine();
                writer.newLine();
                writer.write("public final class " + handlerClassName + "{");
                writer.newLine();
                writer.write("    public " + handlerClassName + "() {}");
                writer.newLine();
                for (HandlerMethodModel handler : handlers) {
                    writer.newLine();
                    handler.writeHandlerMethod(writer);
                }
                writer.write("}");
            } finally {
                writer.flush();
                writer.close();
            }
        }
        
        /**
         * Requires typeName to contain a dot: 'com.a.H' gives 'com.a', while a name without a dot
         * makes substring throw.
         */
        public String getPackageName() {
            return typeName.substring(0, typeName.lastIndexOf("."));
        }
        
    }
    
    /**
     * Value type for one generated handler method; equality covers all four fields, so it can
     * serve as an element of the HashSet in HandlerModel.
     */
    private static class HandlerMethodModel  {
        
        private final String methodName;
        private final String eventType;
        private final String source;
        private final String subsource;
        private final int hashCode;

        HandlerMethodModel(String methodName,
                String eventType,
                String source,
                String subsource) {
            this.methodName = methodName;
            this.eventType = eventType;
            // The literal text 'null' read from the CSV is treated the same as a missing value.
            this.source = source == null || source.equals("null") ? null : source;
            this.subsource = subsource == null || subsource.equals("null") ? null : subsource;
            // The hash is computed once here from the constructor arguments, since all fields are
            // final.
            this.hashCode = Objects.hashCode(methodName, eventType, source, subsource);
        }
        
        public void writeHandlerMethod(BufferedWriter writer) throws IOException {
            String sourceString = null;
            // Builds the annotation's source value from subsource alone, source alone, or both as
            // 'subsource@source'; for example, subsource 'orders' and source 'bus' give
            // source="orders@bus". With neither, the annotation is written with empty parentheses.
            if (source != null || subsource != null) {
                if (subsource != null) {
                    sourceString = subsource;
                }
                if (source != null) {
                    if (subsource != null) {
                        sourceString += "@" + source;
                    }
                    else {
                        sourceString = source;
                    }
                }
            }
            writer.write("    @EventHandler(");
            if (sourceString != null) {
                writer.write("source=\"" + sourceString + "\"");
            }
            writer.write(")");
            writer.newLine();
            writer.write("    public final void " + methodName + "(final " + eventType + " object) {");
            writer.newLine();
            writer.write("    }");
            writer.newLine();
        }

        @Override
        public boolean equals(Object object) {
            // Compares method name, event type, source and subsource in turn and returns false at
            // the first difference; anything that is not a HandlerMethodModel, including null, is
            // unequal.
            if (object instanceof HandlerMethodModel) {
                HandlerMethodModel other = (HandlerMethodModel)object;
                if (!UtlObjectGraph.equals(other.methodName, this.methodName)) {
                    return false;
                }
                if (!UtlObjectGraph.equals(other.eventType, this.eventType)) {
                    return false;
                }
                if (!UtlObjectGraph.equals(other.source, this.source)) {
                    return false;
                }
                if (!UtlObjectGraph.equals(other.subsource, this.subsource)) {
                    return false;
                }
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            return hashCode;
        }
        
        
        
    }

    @Test
    public void testDispatchPerformance() throws Exception {
    }
    
    /**
     * Builds a dispatcher over a single handler container, with an IEventHandler whose onEvent
     * does nothing. It then times three rounds of dispatching a PublicObject and a PrivateObject.
     */
    @Test
    public void testPrivateMethodDispatch() {
        EventHandlerContainer container = new EventHandlerContainer();
        AepEventDispatcher dispatcher = 
            AepEventDispatcher.create(
                new LinkedHashSet<Object>(Arrays.asList(container)),
                new IEventHandler() {
                    @Override
                    public void onEvent(Event event) {}
                });
        PublicObject pubObj = new PublicObject();
        PrivateObject privObj = new PrivateObject();
        
        // The first round makes 100,000 dispatches per type; the later rounds use 100,000,000.
        int count = 100000;
        
        long start = System.nanoTime();
        for (int i=0; i < count; i++) {
            dispatcher.dispatchToEventHandlers(pubObj);
        }
        long end = System.nanoTime();
        
        // The average divides elapsed nanoseconds by the handler's own call count, not by count;
        // for example, 100,000 calls over 4,000,000 ns print 40 nsec/object. If the handler were
        // never reached, the count would be 0 and the long division would throw
        // ArithmeticException.
        System.out.println("Dispatched " + container.publicCount + " public in "  + (((end-start)) / container.publicCount) + " nsec/object");
        
        start = System.nanoTime();
        for (int i=0; i < count; i++) {
            dispatcher.dispatchToEventHandlers(privObj);
        }        
        end = System.nanoTime();
        
        System.out.println("Dispatched " + container.privateCount + " private in "  + (((end-start)) / container.privateCount) + " nsec/object");

        // Test 2
        count = 100000000;
        // 100,000,000 still fits in the int counters, which are reset so this round's averages
        // exclude earlier calls.
        container.privateCount = 0;
        container.publicCount = 0;
        
        start = System.nanoTime();
        for (int i=0; i < count; i++) {
            dispatcher.dispatchToEventHandlers(pubObj);
        }
        end = System.nanoTime();
        
        System.out.println("Dispatched " + container.publicCount + " public in "  + (((end-start)) / container.publicCount) + " nsec/object");
        
        start = System.nanoTime();
        for (int i=0; i < count; i++) {
            dispatcher.dispatchToEventHandlers(privObj);
        }        
        end = System.nanoTime();
        
        System.out.println("Dispatched " + container.privateCount + " private in "  + (((end-start)) / container.privateCount) + " nsec/object");

        // Test 3
        count = 100000000;
        // Repeats the second round's measurement with the counters reset again.
        container.privateCount = 0;
        container.publicCount = 0;
        
        start = System.nanoTime();
        for (int i=0; i < count; i++) {
            dispatcher.dispatchToEventHandlers(pubObj);
        }
        end = System.nanoTime();
        
        System.out.println("Dispatched " + container.publicCount + " public in "  + (((end-start)) / container.publicCount) + " nsec/object");
        
        start = System.nanoTime();
        for (int i=0; i < count; i++) {
            dispatcher.dispatchToEventHandlers(privObj);
        }        
        end = System.nanoTime();
        
        System.out.println("Dispatched " + container.privateCount + " private in "  + (((end-start)) / container.privateCount) + " nsec/object");
        

    }
    
    /**
     * Handler object given to the dispatcher; its counters are package-visible so the test can
     * read and reset them.
     */
    public static class EventHandlerContainer {
        
        int privateCount = 0;
        int publicCount = 0;
        
        /**
         * The private handler carries the same annotation as the public one, so both timings go
         * through the same dispatcher.
         */
        @EventHandler
        private final void testPrivate(PrivateObject object) {
            privateCount++;
        }
        
        @EventHandler
        public final void testPublic(PublicObject object) {
            publicCount++;
        }
        
    }
    
    /**
     * Empty types, each the parameter type of one handler method in EventHandlerContainer.
     */
    private static class PublicObject {}
    private static class PrivateObject {}
    
    
    
    /**
     * Parses a dispatcher trace dump into a handler list and generates
     * handler and message classes from that list.
     */
    public static final void main(String [] args) {
        // The steps run in order and each catches its own IOException, so the second step still
        // runs when the first fails; it reads handlerList.csv, the name the first step writes
        // beside its input.
        DispatcherTraceParser parser = new DispatcherTraceParser();
        try {
            parser.parse("c:/temp/blackbirdHandlers.txt");
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        DispatcherGenerator genera = new DispatcherGenerator();
        try {
            genera.parse("c:/temp/handlerList.csv");
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
}
