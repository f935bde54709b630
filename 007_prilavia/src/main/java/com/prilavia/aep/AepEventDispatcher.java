package com.prilavia.aep;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepClientConnectedEvent;
import com.prilavia.aep.event.AepClientDisconnectedEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEvent;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventSource;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.event.alert.IAlertEvent;
import com.prilavia.event.lifecycle.ILifecycleEvent;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.event.MessageBusBindingEvent;
import com.prilavia.sma.event.MessageChannelEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlReflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides dispatching of AEP events to all identified handlers
 */
public final class AepEventDispatcher extends AepObject
    implements
        IEventHandler
{
    private final Set<Object> eventHandlerContainers;
    private final ConcurrentHashMap<String, MessageChannel> clients;
    private final Map<Class<?>, UtlList> eventHandlersWithoutRepository;
    private final Map<Class<?>, UtlList> eventHandlersWithRepository;
    private final IEventHandler defaultEventHandler;
    private final Tracer tracer;
    private DefaultHandlerDispatchPolicy defaultHandlerDispatchPolicy;

    /**
     * Policy controlling when events are dispatched to the default event handler.
     */
    public enum DefaultHandlerDispatchPolicy
    {
        DispatchAlways, DispatchIfNoAnnotatedHandlers
    }

    private final class Handler
        extends UtlListElement
    {
        private final String sourceName;
        private final String subsourceName;
        private final boolean localOnly;
        private final Object container;
        private final Method method;
        private final Object[] parameters;
        private final Object[] parametersWithRepository;

        private IEventSource source, subsource;
        private boolean cached;

        Handler(
            Object container,
            Method method)
        {
            EventHandler handlerAnnotation = method.getAnnotation(EventHandler.class);

            this.container = container;
            this.method = method;
            this.sourceName = getSourceFromAnnotationSourceDescriptor(handlerAnnotation.source());
            this.subsourceName = getSubSourceFromAnnotationSourceDescriptor(handlerAnnotation.source());
            this.localOnly = handlerAnnotation.localOnly();
            // A handler with no source or subsource filter has nothing to resolve, so it starts
            // out cached with both references null and matches every object.
            this.cached = sourceName == null && subsourceName == null;

            this.parameters = new Object[1];
            this.parametersWithRepository = new Object[2];
        }

        private final String getSourceFromAnnotationSourceDescriptor(
            String descriptor)
        {
            if (descriptor.length() == 0) {
                return null;
            } else {
                int index = descriptor.indexOf('@');
                // A descriptor of the form "subsource@source" yields the part after '@'; one with
                // no '@' is taken whole as the source. "*" means any source and becomes null,
                // which matches everything.
                String source = index == -1 ? descriptor : descriptor.substring(index + 1, descriptor.length());
                return source.equals("*") ? null : source;
            }
        }

        private final String getSubSourceFromAnnotationSourceDescriptor(
            String descriptor)
        {
            if (descriptor.length() == 0) {
                return null;
            } else {
                int index = descriptor.indexOf('@');
                // Only the part before '@' is a subsource, so "chan@bus" gives "chan" and "bus"
                // gives null; "*" also becomes null.
                String subsource = index == -1 ? null : descriptor.substring(0, index);
                return subsource != null && !subsource.equals("*") ? subsource : null;
            }
        }

        final void clearCache()
        {
            // Dropping the cached references makes the next dispatch match by name again, so a
            // handler cached against an old source object can pick up its replacement.
            this.source = this.subsource = null;
            this.cached = false;
        }

        final boolean dispatch(
            Object object,
            IEventSource source,
            IEventSource subsource,
            boolean local,
            Object repository)
        {
            if (tracer.debug) {
                tracer.log(
                    "[Aep, Dispatcher] Checking and dispatching to handler '" + method.getName() +
                        "' <object source=" + (source == null ? "null" : source.getName()) + ", object subsource=" +
                        (subsource == null ? "null" : subsource.getName()) + ">...",
                    Tracer.Level.DEBUG);
            }
            boolean dispatched = false;

            // A handler marked localOnly sees only local objects; message channel events are
            // non-local, so such handlers never receive them.
            if (!localOnly || local) {
                //  If we cached, then simply dispatch as we have already figured out that the object source
                //  matches the handler source descriptor
                if (this.cached) {
                    if (tracer.debug) {
                        tracer.log(
                            "[Aep, Dispatcher] Source information is cached <this.source=" +
                                (this.source == null ? "null" : this.source.getName()) + ", this.subsource=" +
                                (this.subsource == null ? "null" : this.subsource.getName()) +
                                ">",
                            Tracer.Level.DEBUG);
                    }

                    //  If the handler source and subsources are either null or match the object source then invoke
                    if (!((this.source == null || this.source == source) && (this.subsource == null || this.subsource == subsource))) {
                        if (tracer.debug) {
                            tracer.log(
                                "[Aep, Dispatcher] Object source does not match handler source descriptor. Dropping...",
                                Tracer.Level.DEBUG);
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(
                                "[Aep, Dispatcher] Object source matches handler source descriptor. Dispatching to handler...",
                                Tracer.Level.DEBUG);
                        }
                        try {
                            if (repository == null) {
                                // The argument arrays are reused on every call, so a handler must
                                // not be dispatched from two threads at once.
                                parameters[0] = object;
                                method.invoke(container, parameters);
                            } else {
                                parametersWithRepository[0] = object;
                                parametersWithRepository[1] = repository;
                                method.invoke(container, parametersWithRepository);
                            }
                        } catch (InvocationTargetException e) {
                            Throwable targetException = e.getTargetException();
                            tracer.log(
                                "AEP event handler '" + method + "' threw exception [" + targetException.toString() +
                                    "]. Rethrowing...",
                                Tracer.Level.WARNING);
                            if (targetException instanceof Error) {
                                throw (Error) targetException;
                            } else if (targetException instanceof RuntimeException) {
                                throw (RuntimeException) targetException;
                            } else {
                                // Checked exceptions thrown by the handler are wrapped so they can
                                // leave this method; errors and runtime exceptions keep their own
                                // type.
                                throw new RuntimeException(targetException);
                            }
                        } catch (Throwable e) {
                            tracer.log(
                                "Error in invoking AEP event handler '" + method + "' [" + e.toString() +
                                    "]. Rethrowing...",
                                Tracer.Level.WARNING);
                            if (e instanceof Error) {
                                throw (Error) e;
                            } else if (e instanceof RuntimeException) {
                                throw (RuntimeException) e;
                            } else {
                                throw new RuntimeException(e);
                            }
                        } finally {
                            // Set in finally, but any exception propagates past the return, so the
                            // flag only matters when the handler returns normally.
                            dispatched = true;
                        }
                    }
                } else {
                    if (tracer.debug) {
                        tracer.log(
                            "[Aep, Dispatcher] Source information is not cached <this.sourceName=" + sourceName +
                                ", this.subsourceName=" + subsourceName + ">",
                            Tracer.Level.DEBUG);
                    }

                    //  If the handler source and subsources are either null or match the object source then invoke
                    if (!((this.sourceName == null || (source != null && this.sourceName.compareToIgnoreCase(source.getName()) == 0)) && (this.subsourceName == null || (subsource != null && this.subsourceName.compareToIgnoreCase(subsource.getName()) == 0)))) {
                        if (tracer.debug) {
                            tracer.log(
                                "[Aep, Dispatcher] Object source does not match handler source descriptor. Dropping...",
                                Tracer.Level.DEBUG);
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(
                                "[Aep, Dispatcher] Object source matches handler source descriptor. Caching and dispatching...",
                                Tracer.Level.DEBUG);
                        }
                        //  Cache source and subsource
                        this.source = this.sourceName == null ? null : source;
                        this.subsource = this.subsourceName == null ? null : subsource;
                        this.cached = true;

                        // Re-entering with cached set takes the reference-comparison branch, which
                        // performs the actual invocation; this recurses at most once.
                        dispatched = dispatch(object, source, subsource, local, repository);
                    }
                }
            } else {
                if (tracer.debug) {
                    tracer.log(
                        "[Aep, Dispatcher] '" + method.getName() +
                            "' is localOnly and object is not local ... not dispatching.",
                        Tracer.Level.DEBUG);
                }
            }

            return dispatched;
        }
    }

    /**
     * Constructor to create the event dispatcher
     *
     * @param eventHandlerContainers    A set of each of the POJO instances that can handle events.
     * @param defaultEventHandler        The application default handler for unhandled/unhandlable events. Optional.
     * @param applicationStateFactory    The application state factory. Optional.
     */
    private AepEventDispatcher(
        final Set<Object> eventHandlerContainers, final IEventHandler defaultEventHandler,
        IAepApplicationStateFactory applicationStateFactory)
    {
        this.eventHandlerContainers = eventHandlerContainers;
        this.clients = new ConcurrentHashMap<String, MessageChannel>();
        this.eventHandlersWithoutRepository = new HashMap<Class<?>, UtlList>();
        this.eventHandlersWithRepository = new HashMap<Class<?>, UtlList>();
        this.defaultEventHandler = defaultEventHandler;
        this.defaultHandlerDispatchPolicy = DefaultHandlerDispatchPolicy.DispatchIfNoAnnotatedHandlers;
        // Dispatcher tracing is off unless the nv.aep.dispatcher.trace property sets a level.
        this.tracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.aep.dispatcher.trace", Level.OFF));
        this.tracer.bind("nv.aep.dispatcher");

        //  Prepare the event handler table without reporting an error if no suitable candidates are found
        prepareEventHandlerTable(eventHandlerContainers, null);

        //  If a factory was supplied, try and create an instance and then repeat handler table prepration
        if (applicationStateFactory != null) {
            try {
                // The state instance is used only for its class, to pick out two-parameter
                // handlers whose second parameter is exactly that class, not a subclass or
                // interface.
                Object appStateInstance = applicationStateFactory.createState(null);

                if (appStateInstance == null) {
                    throw new IllegalArgumentException("repository factory instantiated a null repository!");
                }

                //  Prepare the event handler table without reporting an error if none are found
                prepareEventHandlerTable(eventHandlerContainers, appStateInstance);
            } catch (Exception e) {
                // Any failure, including the null-instance check, surfaces as an unchecked
                // exception from construction.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Static factory method to create the event dispatcher
     *
     * @param eventHdlrsContainers    A set of each of the POJO instances that can handle events.
     * @param defaultHandler        The application default handler for unhandled/unhandlable events. Optional.
     * @param stateFactory    The application state factory. Optional.
     * @return the new event dispatcher
     */
    public static final AepEventDispatcher create(
        final Set<Object> eventHdlrsContainers, final IEventHandler defaultHandler,
        final IAepApplicationStateFactory stateFactory)
    {
        // Null elements inside the set are rejected later, while the handler table is built.
        if (eventHdlrsContainers == null) {
            throw new IllegalArgumentException("event handler container set cannot be null");
        }
        return new AepEventDispatcher(eventHdlrsContainers, defaultHandler, stateFactory);
    }

    /**
     * Static factory method to create the event dispatcher
     *
     * @param eventHdlrsContainers    A set of each of the POJO instances that can handle events.
     * @param defaultHandler        The application default handler for unhandled/unhandlable events. Optional.
     * @return the new event dispatcher
     */
    public static final AepEventDispatcher create(
        final Set<Object> eventHdlrsContainers, final IEventHandler defaultHandler)
    {
        return create(eventHdlrsContainers, defaultHandler, null);
    }

    /**
     * During initialization of the event dispatcher, this method reflects on the event handler
     * containers instances and identifies any handlers annotated by the EventHandler annotation.
     *
     * @param eventHandlerContainers set of object handler containers
     * @param application the application state instance, or null for handlers without one
     */
    private final void prepareEventHandlerTable(
        final Set<Object> eventHandlerContainers, Object application)
    {
        final Iterator<Object> iter = eventHandlerContainers.iterator();

        while (iter.hasNext()) {
            final Object eventHandlerContainer = iter.next();
            if (eventHandlerContainer == null) {
                throw new IllegalArgumentException(
                    "null event handler container supplied to event dispatcher in the event handler container set!");
            }
            final Class<?> clazz = eventHandlerContainer.getClass();

            if (tracer.debug) {
                tracer.log("Reflecting on '" + clazz.getName() + "' to prepare event handler table...", Level.DEBUG);
            }

            ArrayList<Method> methodList = new ArrayList<Method>();
            // Public methods, inherited ones included, plus non-public ones, so a method could be
            // gathered twice and then registered as two handlers.
            methodList.addAll(Arrays.asList(clazz.getMethods()));
            UtlReflection.collectNonPublicMethods(clazz, methodList);
            Method[] methods = methodList.toArray(new Method[0]);
            for (int i = 0; i < methods.length; i++) {
                if (tracer.debug) {
                    tracer.log("...method=" + methods[i], Level.DEBUG);
                }
                // iterate through and collect event handler methods
                if (methods[i].isAnnotationPresent(EventHandler.class)) {
                    Class<?>[] paramTypes = methods[i].getParameterTypes();

                    // Must have 1 param or must have 2 params where the second is the repository
                    if (application == null && paramTypes.length == 1 || application != null && paramTypes.length == 2 &&
                        paramTypes[1] == application.getClass()) {

                        Map<Class<?>, UtlList> eventHandlerTable = application == null ? eventHandlersWithoutRepository
                            : eventHandlersWithRepository;
                        UtlList eventHandlerList = eventHandlerTable.get(paramTypes[0]);

                        if (!methods[i].isAccessible()) {
                            try {
                                // When access cannot be granted, the method is still registered
                                // and the failure shows up as an invocation error at dispatch
                                // time.
                                methods[i].setAccessible(true);
                            } catch (SecurityException se) {
                                tracer.log(
                                    "Event handler method '" + methods[i].toString() + " declared in " +
                                        clazz.getCanonicalName() +
                                        " is not accessible.",
                                    Tracer.Level.WARNING);
                            }
                            if (tracer.debug) {
                                tracer.log(
                                    ".....Event handler method '" + methods[i].toString() + " declared in " +
                                        clazz.getCanonicalName() + " was made accessible.",
                                    Tracer.Level.DEBUG);
                            }
                        }

                        if (eventHandlerList == null) {
                            eventHandlerList = UtlList.create();
                            eventHandlerTable.put(paramTypes[0], eventHandlerList);
                        }
                        Handler eventHandler = new Handler(eventHandlerContainer, methods[i]);
                        // Handlers run in the order they were appended, which follows reflection
                        // order and so is not guaranteed.
                        eventHandlerList.append(eventHandler);
                        if (tracer.debug) {
                            tracer.log(
                                ".....added (subsource=" + eventHandler.subsourceName + ", source=" +
                                    eventHandler.sourceName +
                                    ")",
                                Tracer.Level.DEBUG);
                        }
                    } else if (application == null) {
                        if (tracer.debug) {
                            tracer.log(".....ignored (param count != 1)", Tracer.Level.DEBUG);
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(
                                ".....ignored (param count != 2 or param count == 2 and second param not repository class)",
                                Tracer.Level.DEBUG);
                        }
                    }
                } else {
                    if (tracer.debug) {
                        tracer.log(".....ignored (not annotated)", Tracer.Level.DEBUG);
                    }
                }
            }
        }
    }

    /**
     * Internal method to dispatch an object to all handlers in the list that have matching source and subsource
     *
     * @param handlerList    A list of handlers for the object type
     * @param object            The object to dispatch
     * @param eventSource    The source of the object (if known)
     * @param eventSubSource The sub source of the object
     * @param local            Whether the object is local
     * @param application    The application state to pass to the handlers, or null
     *
     * @return                True if the object was dispatched to at least 1 handler, else false
     */
    private final boolean dispatchToEventHandlers(
        UtlList handlerList,
        final Object object,
        final IEventSource eventSource,
        final IEventSource eventSubSource,
        final boolean local,
        Object application)
    {
        boolean dispatched = false;

        // The list head's next() gives the first element; each handler runs even after an earlier
        // one matched.
        for (Handler handler = (Handler) handlerList.next(); handler != null; handler = (Handler) handler.next()) {
            dispatched |= handler.dispatch(object, eventSource, eventSubSource, local, application);
        }

        return dispatched;
    }

    /**
     * Internal method to dispatch an object to the event handlers registered for the given type. Each handler will
     * be invoked if their source and subsource descriptors allow
     *
     * @param eventType            The type whose handlers are looked up
     * @param object                The object to dispatch
     * @param event                The AEP event from which source information is taken
     * @param application        The application state, or null
     * @return True if the object was dispatched to at least 1 handler, else false
     */
    private final boolean dispatchToEventHandlers(
        final Class<?> eventType,
        final Object object,
        Event event,
        Object application)
    {
        IEventSource eventSource = null;
        IEventSource eventSubSource = null;
        boolean isLocal = true;
        boolean dispatched = false;

        if (tracer.debug) {
            tracer.log("[Aep, Dispatcher] Getting event handlers for event class='" + eventType.getName() + "'...", Level.DEBUG);
        }

        UtlList eventHandlerList = this.eventHandlersWithoutRepository.get(eventType);
        if (tracer.debug) {
            tracer.log(
                    "[Aep, Dispatcher] Handler (without repository) list fetch result [" +
                            (eventHandlerList == null ? "null" : "count=" + eventHandlerList.count()) +
                            "].",
                    Level.DEBUG);
        }

        // Handlers taking a state argument are skipped entirely when no state is available for
        // this event.
        UtlList eventHandlerWithRepositoryList = application != null ? this.eventHandlersWithRepository.get(eventType) : null;
        if (tracer.debug) {
            tracer.log(
                    "[Aep, Dispatcher] Handler (with repository) list fetch result [" +
                            (eventHandlerWithRepositoryList == null ? "null" : "count=" + eventHandlerWithRepositoryList.count()) +
                            "].",
                    Level.DEBUG);
        }

        // A channel event takes the channel's bus binding as source and the channel as subsource,
        // and counts as non-local; without a channel it stays local with no source.
        if (event instanceof MessageChannelEvent) {
            MessageChannel channel = ((MessageChannelEvent) event).getMessageChannel();
            if (channel != null) {
                eventSource = channel.getMessageBusBinding();
                eventSubSource = channel;
                isLocal = false;
            }
        } else if (event instanceof MessageBusBindingEvent) {
            eventSource = ((MessageBusBindingEvent) event).getMessageBusBinding();
        }

        // Handlers without state run before those with state.
        dispatched = eventHandlerList != null && dispatchToEventHandlers(eventHandlerList, object, eventSource, eventSubSource, isLocal,
            null);
        dispatched |= eventHandlerWithRepositoryList != null && dispatchToEventHandlers(eventHandlerWithRepositoryList, object, eventSource, eventSubSource, isLocal,
            application);

        if (tracer.debug) {
            tracer.log("[Aep, Dispatcher] Dispatched = " + dispatched, Level.DEBUG);
        }

        return dispatched;
    }

    /**
     * Internal method to force clearing of all handler source caches
     */
    private final void clearEventHandlerCache()
    {
        if (tracer.debug) {
            tracer.log("[Aep, Dispatcher] Flushing handler caches...", Level.DEBUG);
        }
        for (UtlList handlers : this.eventHandlersWithoutRepository.values()) {
            for (Handler handler = (Handler) handlers.next(); handler != null; handler = (Handler) handler.next()) {
                handler.clearCache();
            }
        }
        for (UtlList handlers : this.eventHandlersWithRepository.values()) {
            for (Handler handler = (Handler) handlers.next(); handler != null; handler = (Handler) handler.next()) {
                handler.clearCache();
            }
        }
    }

    /**
     * Gets the set of event handler containers
     */
    public final Set<Object> getEventHandlerContainers()
    {
        return eventHandlerContainers;
    }

    /**
     * Returns the set of event classes for which there are handlers for
     */
    public final Set<Class<?>> getHandledEventClasses()
    {
        Set<Class<?>> ret = new HashSet<Class<?>>();
        ret.addAll(eventHandlersWithoutRepository.keySet());
        ret.addAll(eventHandlersWithRepository.keySet());
        return ret;
    }

    public final void getHandlerMethodsFor(
        Class<?> event, List<Method> results)
    {
        UtlList l = eventHandlersWithoutRepository.get(event);
        if (l != null) {
            for (Handler h = (Handler) l.next(); h != null; h = (Handler) h.next()) {
                results.add(h.method);
            }
        }

        l = eventHandlersWithRepository.get(event);
        if (l != null) {
            for (Handler h = (Handler) l.next(); h != null; h = (Handler) h.next()) {
                results.add(h.method);
            }
        }
    }

    /**
     * Appends a string description of the event handler list for a specific type of event.
     *
     * @param        event        The event to get the event handler list for
     * @param    prefix        The prefix for all new lines
     * @param    builder        A string builder into which the event handler declarations will be appended
     */
    public final void appendEventHandlerDeclarations(
        Class<?> event, String prefix, StringBuilder builder)
    {
        UtlList eventHandlerWithoutRepositoryList = eventHandlersWithoutRepository.get(event);
        UtlList eventHandlerWithRepositoryList = eventHandlersWithRepository.get(event);
        // Reads the count field directly here, while elsewhere count() is called.
        if ((eventHandlerWithoutRepositoryList != null && eventHandlerWithoutRepositoryList.count > 0) || (eventHandlerWithRepositoryList != null && eventHandlerWithRepositoryList.count > 0)) {
            builder.append(prefix).append(
                "Event handler declarations for '" + event.getName() + "':\n{\n");

            // Numbering runs on across both lists, so handlers with state continue the sequence.
            int i = 0;
            if (eventHandlerWithoutRepositoryList != null) {
                for (Handler handler = (Handler) eventHandlerWithoutRepositoryList.next(); handler != null; handler = (Handler) handler.next()) {
                    builder.append(prefix).append(" ").append(i + 1).append(".) ");
                    UtlReflection.appendMethodAndCodeSource(handler.method, builder);
                    builder.append("\n");
                    i++;
                }
            }
            if (eventHandlerWithRepositoryList != null) {
                for (Handler handler = (Handler) eventHandlerWithRepositoryList.next(); handler != null; handler = (Handler) handler.next()) {
                    builder.append(prefix).append(" ").append(i + 1).append(".) ");
                    UtlReflection.appendMethodAndCodeSource(handler.method, builder);
                    builder.append("\n");
                    i++;
                }
            }
            builder.append("}");
        } else {
            builder.append(prefix).append("No event handler declarations for '" + event.getName() + "'");
        }
    }

    /**
     * Set the policy for dispatching events to the default handler
     *
     * @param policy the policy to use, must not be null
     */
    public final void setDefaultHandlerDispatchPolicy(
        DefaultHandlerDispatchPolicy policy)
    {
        if (policy == null) {
            throw new IllegalArgumentException("policy cannot be null");
        }
        this.defaultHandlerDispatchPolicy = policy;
    }

    /**
     * Gets the default handler dispatch policy
     *
     * @return the current default handler dispatch policy
     */
    public final DefaultHandlerDispatchPolicy getDefaultHandlerDispatchPolicy()
    {
        return defaultHandlerDispatchPolicy;
    }

    /**
     * Method to be called when handling a non-prilaviaAep event
     *
     * @param event the event to be handled
     */
    public final void dispatchToEventHandlers(
        Object event)
    {

        if (tracer.debug) {
            tracer.log("[Aep, Dispatcher] Getting event handlers for event class='" + event.getClass().getName() + "'...", Level.DEBUG);
        }

        // Only exact-class handlers without state are tried, with no source and treated as local,
        // and the default handler is never consulted.
        UtlList eventHandlerList = this.eventHandlersWithoutRepository.get(event.getClass());
        if (tracer.debug) {
            tracer.log(
                    "[Aep, Dispatcher] Handler list fetch result [" +
                            (eventHandlerList == null ? "null" : "count=" + eventHandlerList.count()) +
                            "].",
                    Level.DEBUG);
        }

        boolean dispatched = false;
        if (eventHandlerList != null) {
            for (Handler handler = (Handler) eventHandlerList.next(); handler != null; handler = (Handler) handler.next()) {
                dispatched |= handler.dispatch(event, null, null, true, null);
            }
        }

        if (tracer.debug) {
            tracer.log("[Aep, Dispatcher] Dispatched = " + dispatched, Level.DEBUG);
        }
    }

    /**
     * AEP event handler.
     * This method is used to drive any registered event handlers.
     * It will dispatch to event handlers based on the event source, subsource and specific event class type.
     *
     * @param event
     *            The event to be handled
     */
    @Override
    public final void onEvent(
        final Event event)
    {
        if (tracer.debug) {
            tracer.log("[Aep, Dispatcher] Received event " + event + " for dispatch.", Level.DEBUG);
        }

        int eventType = event.getType();

        switch (eventType) {
            // Client tracking is updated before handlers run, so a handler for a connect event
            // already finds the client registered.
            case 501:
                final AepClientConnectedEvent clientConnectedEvent = (AepClientConnectedEvent) event;
                MessageChannel client = clientConnectedEvent.getClient();
                clients.put(client.getName(), client);
                break;
            case 502:
                final AepClientDisconnectedEvent clientDisconnectedEvent = (AepClientDisconnectedEvent) event;
                client = clientDisconnectedEvent.getClient();
                clients.remove(client.getName());
                try {
                    // A close failure is only logged, so the disconnect event is still dispatched.
                    client.close();
                } catch (Exception e) {
                    tracer.log(
                        "Failed to close client " + client + " on disconnect [" + e.toString() + "].",
                        Tracer.Level.WARNING);
                }
                break;
        }

        boolean dispatched = false;

        // When no annotated handler of either kind exists, nothing is dispatched to annotated
        // handlers.
        if (eventHandlersWithoutRepository.size() > 0 || eventHandlersWithRepository.size() > 0) {

            //  Event type 505 invalidates the cached handler sources
            if (eventType == 505) {
                // Clearing the caches before dispatching lets this same event be matched by name
                // against current sources.
                clearEventHandlerCache();
            }

            Object appState = null;
            if (eventType == 105) {
                final MessageEvent messageEvent = (MessageEvent) event;
                final MessageView messageView = messageEvent.getMessageView();

                //  First try and dispatch to the specific message view type
                final AepFlow flow = (AepFlow) messageView.getTag(1);
                appState = flow != null ? flow.getApplicationState() : null;
                dispatched = dispatchToEventHandlers(messageView.getClass(), messageView, messageEvent, appState);

                //  Then try and dispatch to the generic message view type
                if (!dispatched) {
                    // The generic MessageView handlers run only if no handler for the concrete
                    // view class accepted the message.
                    dispatched = dispatchToEventHandlers(MessageView.class, messageView, messageEvent, appState);
                }
            }

            // Reached for every non-message event, and for messages no view handler took; the
            // message event itself is then offered with the flow's state.
            if (!dispatched) {
                //  Forward to the actual class of the event
                final Class<?> eventClass = event.getClass();
                dispatched |= dispatchToEventHandlers(eventClass, event, event, appState);

                //  Forward to the lifecycle and alert types
                if (event instanceof LifecycleEvent) {
                    // The broader interface and base-type passes all run and accumulate, so one
                    // event can reach several handlers through different declared types; these
                    // passes never supply state.
                    dispatched |= dispatchToEventHandlers(LifecycleEvent.class, event, event, null);
                }
                if (event instanceof ILifecycleEvent) {
                    dispatched |= dispatchToEventHandlers(ILifecycleEvent.class, event, event, null);
                }
                if (event instanceof AlertEvent) {
                    dispatched |= dispatchToEventHandlers(AlertEvent.class, event, event, null);
                }
                if (event instanceof IAlertEvent) {
                    dispatched |= dispatchToEventHandlers(IAlertEvent.class, event, event, null);
                }

                //  Try and dispatch to the base event class
                dispatched |= dispatchToEventHandlers(Event.class, event, event, null);
                dispatched |= dispatchToEventHandlers(IEvent.class, event, event, null);
            }
        } else {
            if (tracer.debug) {
                tracer.log("[Aep, Dispatcher] Event handler table is empty.", Level.DEBUG);
            }
        }

        //  Dispatch to the default if configured
        DefaultHandlerDispatchPolicy policy = defaultHandlerDispatchPolicy;
        // With DispatchAlways, the default handler runs even after annotated handlers accepted the
        // event.
        if (policy == DefaultHandlerDispatchPolicy.DispatchAlways ||
            (policy == DefaultHandlerDispatchPolicy.DispatchIfNoAnnotatedHandlers && !dispatched)) {
            if (tracer.debug) {
                tracer.log("[Aep, Dispatcher] Dispatching to default event handler...", Level.DEBUG);
            }
            if (defaultEventHandler != null) {
                defaultEventHandler.onEvent(event);
                dispatched = true;
            } else {
                if (tracer.debug) {
                    tracer.log("[Aep, Dispatcher] Default event handler is null. Dropping event.", Level.DEBUG);
                }
            }
        }

        //  Pass the handled flag back to the event
        if (dispatched) {
            // The event is marked handled only when some handler actually ran; a missing default
            // handler leaves it unmarked.
            event.setHandled();
        }
    }
}
