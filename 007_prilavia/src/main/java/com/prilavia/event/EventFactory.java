/*
 * Singleton registry that maps event type ids and names to EventType records and creates events
 * for them. At construction it loads types from the local config repository's "/events" container,
 * and more can be registered later. Each type builds its events by reflectively calling a static
 * create(Properties) method on its configured class. That method is resolved on first use and
 * cached. Pooled types draw events from a UtlPool whose factory calls back into createEvent.
 * EventTypeTable stores positive ids in a flat array and others in a hash map, and it throws an
 * Error when an id or name is reused with a different partner.
 */
package com.prilavia.event;

import cern.colt.bitvector.BitVector;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.root.RootObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public final class EventFactory extends RootObject {

    /**
     * Holds a type's id, name, class name, create properties and optional pool. createMethod
     * starts null and is filled in by createEvent on first use.
     */
    public static final class EventType {

        /**
         * The pool calls createItem when it needs a new event. The factory is looked up on that
         * call, not at construction, because EventTypes built by the loader are created inside the
         * EventFactory constructor, while getInstance() would still return null.
         */
        private final class Factory implements UtlPool.Factory<Event> {

            EventFactory evFactory;

            @Override
            public final Event createItem(Object object) {
                if (this.evFactory == null) {
                    this.evFactory = EventFactory.getInstance();
                }
                return this.evFactory.createEvent(EventType.this);
            }

            @Override
            public final Event[] createItemArray(int size) {
                return new Event[size];
            }
        }

        private final Factory factory;
        private final UtlPool<Event> pool;

        final short id;
        final String name;
        final String className;
        final boolean shouldPool;
        final Properties props;
        Method createMethod;

        private EventType(short id, String name, String className, boolean shouldPool, Properties props) {
            this.id = id;
            this.name = name;
            this.className = className;
            // Empty props are stored as null, and that null is what create(Properties) receives.
            this.props = props != null && props.size() > 0 ? props : null;
            this.createMethod = null;
            // Pooling needs all three switches to be on: the argument, the per-type property
            // "nv.event.<name>.shouldpool" (default true), and the global shouldPool. The combined
            // value is stored in the field, so logs show the setting that takes effect.
            shouldPool = shouldPool && UtlProps.getValue(XRuntime.getProps(), "nv.event." + name + ".shouldpool", true) && EventFactory.shouldPool;
            boolean threadedPool = UtlProps.getValue(XRuntime.getProps(), "nv.event." + name + ".threadedpool", true);
            this.factory = new Factory();
            // When pooling is off there is no pool, and every createEvent call builds a new event
            // through the factory.
            this.pool = shouldPool ? UtlPool.create("event", name, this.factory, UtlPool.Params.create().setThreaded(threadedPool)) : null;
            this.shouldPool = shouldPool;
        }

        public static final EventType create(short id, String name, String className, boolean shouldPool, Properties props) {
            // Id 0 is rejected here and skipped by the config loader. Negative ids are allowed and
            // are stored in the table's hash map.
            if (id == 0) {
                throw new IllegalArgumentException("id cannot be 0");
            }

            if (name == null) {
                throw new IllegalArgumentException("name cannot be null");
            }
            if (className == null) {
                throw new IllegalArgumentException("event class name cannot be null");
            }

            return new EventType(id, name, className, shouldPool, props);
        }

        final Event createEvent() {
            // Pooled types reuse released events. Unpooled types call the same reflective factory
            // path directly.
            return pool != null ? pool.get(null) : factory.createItem(null);
        }

        public final String getName() {
            return name;
        }

        public final boolean isPooled() {
            return pool != null;
        }

        public final UtlPool<Event> getPool() {
            return this.pool;
        }

    }

    private final class EventTypeTable {

        private final Map<String, EventType> tableByName;
        private final OpenIntObjectHashMap tableById;
        private final EventType[] array;
        private final BitVector registered;

        EventTypeTable() {
            tableByName = new HashMap<String, EventType>();
            tableById = new OpenIntObjectHashMap(0xFFFE, 0, 0.5);
            // 1 << 15 = 32768 slots cover every positive short id from 1 to 32767. The registered
            // vector has the same size, and only ids of 0 or more are set in it.
            array = new EventType[1 << 15];
            registered = new BitVector(1 << 15);
        }

        /**
         * Checks the id first and then the name, throwing an Error on either conflict.
         */
        void put(EventType evType) {
            EventType evTypeCurr = null;
            if (evType.id > 0) {
                evTypeCurr = array[evType.id];
                array[evType.id] = evType;
            } else {
                evTypeCurr = (EventType) tableById.get(evType.id);
                tableById.put(evType.id, evType);
            }
            // Reusing an id with the same name is allowed and replaces the record. Example:
            // registering "A" as #5 twice is fine, but then registering "B" as #5 throws.
            if (evTypeCurr != null && !evTypeCurr.name.equals(evType.name)) {
                String str = "Duplicate event type definitions for event type #" + evType.id + ". Event type '" + evType.name + "' is attempting to replace '" + evTypeCurr.name + "'.";
                tracer.log(str, Tracer.Level.SEVERE);
                throw new Error(str);
            }
            evTypeCurr = tableByName.put(evType.name, evType);
            // A name already mapped to a different id is a conflict too.
            if (evTypeCurr != null && evTypeCurr.id != evType.id) {
                String str = "Duplicate event type definitions for event '" + evType.name + "'. Event type #" + evType.id + " is attempting to replace #" + evTypeCurr.id + "'.";
                tracer.log(str, Tracer.Level.SEVERE);
                throw new Error(str);
            }
            if (evType.id >= 0) {
                registered.set(evType.id);
            }
        }

        /**
         * Positive ids index the array, and other ids go to the hash map. An unknown id returns
         * null.
         */
        final EventType get(short evTypeId) {
            EventType evType = null;
            if (evTypeId > 0) {
                evType = this.array[evTypeId];
            } else {
                evType = (EventType) this.tableById.get(evTypeId);
            }
            return evType;
        }

        final EventType get(String evTypeName) {
            return this.tableByName.get(evTypeName);
        }

        final BitVector getRegistered() {
            return registered;
        }

    }

    /**
     * Must be initialised before instance. The constructor below creates EventTypes, which read
     * this field, and static fields are set in textual order. Pooling defaults to on when the
     * runtime optimizes for latency or throughput, and "nv.event.shouldpool" overrides that
     * default.
     */
    private static final boolean shouldPool = UtlProps.getValue(XRuntime.getProps(), "nv.event.shouldpool", XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput());
    /**
     * Built when the class loads, so the configured types are registered before any caller can
     * reach getInstance().
     */
    private static final EventFactory instance = new EventFactory();
    private final EventTypeTable evTypeTable;

    private EventFactory() {
        super(null);
        this.evTypeTable = new EventTypeTable();

        // The tracer is bound before initEventTypeInfo runs, so loading messages go to this
        // tracer's logs.
        tracer.bind("nv.event.factory");
        tracer.setLevel(XRuntime.getProps(), "nv.event.factory.trace");

        initEventTypeInfo();
    }

    public static EventFactory getInstance() {
        return instance;
    }

    private final void registerEventType(EventType evType, boolean byLoader) {
        if (byLoader) {
            tracer.log("...Loading (system) event type '" + evType.name + "'...", Tracer.Level.FINE);
        } else {
            tracer.log("...Registering (user) event type '" + evType.name + "'...", Tracer.Level.FINE);
        }
        tracer.log("......Id=" + evType.id, Tracer.Level.FINE);
        tracer.log("......Class='" + evType.className + "'", Tracer.Level.FINE);
        tracer.log("......ShouldPool=" + evType.shouldPool, Tracer.Level.FINE);
        this.evTypeTable.put(evType);
    }

    private final void initEventTypeInfo() {
        //Load the configured events
        IConfigRepository repo = ConfigRepositoryFactory.getInstance().getLocalRepository();
        IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/events");
        if (container != null) {
            Iterator<IConfigSimpleEntity> iterator = container.iterator();
            int numEventTypesLoaded = 0;
            while (iterator.hasNext()) {
                IConfigSimpleEntity entity = iterator.next();
                // A missing Id defaults to 0 and is caught by the check below. A non-numeric Id
                // throws NumberFormatException out of the constructor.
                short evTypeId = Short.parseShort(entity.getProperty("Id", String.valueOf(0)));
                String className = entity.getProperty("Class", null);
                if (className == null || evTypeId == 0) {
                    tracer.log("Event type '" + entity.getName() + "' configuration error [event type and class name both need to be specified]. The event type '" + entity.getName() + "' will not be loaded.",
                            Tracer.Level.WARNING);
                    continue;
                }
                boolean shouldPool = Boolean.parseBoolean(entity.getProperty("ShouldPool", "true"));
                // Works on a clone, so the repository's properties stay unchanged. Class, Id and
                // ShouldPool are removed, so create(Properties) receives only the remaining
                // entries.
                Properties props = (Properties) entity.getProperties().clone();
                props.remove("Class");
                props.remove("Id");
                props.remove("ShouldPool");
                String evTypeName = entity.getName();
                registerEventType(new EventType(evTypeId, evTypeName, className, shouldPool, props), true);
                numEventTypesLoaded++;
            }
            tracer.log("Loaded " + numEventTypesLoaded + " event types.", Tracer.Level.VERBOSE);
        } else {
            tracer.log("No event types configured.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * On the first call for a type, loads the class and looks up its public create(Properties)
     * method through getMethod, then caches it in evType. Later calls go straight to the invoke
     * step.
     */
    private final Event createEvent(EventType evType) throws EEventClassLoadException, EEventClassInstantiateException, EEventException {
        if (evType.createMethod == null) {
            // Load the class
            Class<?> evClass = null;
            try {
                evClass = Class.forName(evType.className);
            } catch (ClassNotFoundException e) {
                throw new EEventClassLoadException("Event  class [" + evType.className + "] could not be found");
            } catch (java.lang.UnsupportedClassVersionError e) {
                throw new EEventClassLoadException(
                    "Event  class [" + evType.className + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
            }
            // Load the create method
            try {
                Class<?>[] parameterTypes = new Class[1];
                parameterTypes[0] = Class.forName("java.util.Properties");
                evType.createMethod = evClass.getMethod("create", parameterTypes);
            } catch (ClassNotFoundException e) {
                throw new InternalError("Failed to load java.util.Properties during instantiation of event class [" + evType.className + "]");
            } catch (SecurityException e) {
                throw new EEventClassInstantiateException("Access to instantiation method in event class [" + evType.className + "] is denied");
            } catch (NoSuchMethodException e) {
                throw new EEventClassInstantiateException("Instantiation method in event class [" + evType.className + "] could not be found");
            }
        }

        Event ret = null;
        try {
            Object[] parameters = new Object[1];
            parameters[0] = evType.props;
            // The target is null, so create must be static. evType.props may be null, a result
            // that is not an Event raises ClassCastException, and a null result is rejected.
            ret = (Event) evType.createMethod.invoke(null, parameters);
            if (ret == null) {
                throw new EEventClassInstantiateException("Instantiation method in event class [" + evType.className + "] returned a null object");
            }
            return ret;
        } catch (java.lang.ClassCastException e) {
            throw new EEventClassInstantiateException("Instantiation method in event class [" + evType.className + "] returned object of incorrect type");
        } catch (java.lang.IllegalAccessException e) {
            throw new EEventClassInstantiateException("Access to instantiation method in event class [" + evType.className + "] is denied");
        } catch (InvocationTargetException e) {
            // An exception thrown inside create is wrapped with its original cause.
            throw new EEventClassInstantiateException(e.getCause());
        }
    }

    /**
     * Goes through the same table checks as loaded types, so a conflicting id or name throws an
     * Error.
     */
    public final void registerEventType(EventType evType) {
        if (evType == null) {
            throw new IllegalArgumentException("event type cannot be null");
        }
        registerEventType(evType, false);
    }

    public final EventType getEventType(short id) {
        return this.evTypeTable.get(id);
    }

    public final EventType getEventType(String name) {
        return this.evTypeTable.get(name);
    }

    /**
     * Returns the table's own vector, which has a bit set for each registered non-negative id.
     */
    public final BitVector getRegisteredEventTypes() {
        return this.evTypeTable.getRegistered();
    }

    public final String getEventTypeNameFromId(short id) {
        EventType evType = this.evTypeTable.get(id);
        if (evType != null) {
            return evType.name;
        }
        // An unknown id yields "<unknown>" rather than null.
        return "<unknown>";
    }

    /**
     * An unknown id throws EEventTypeInvalidException. A known pooled type returns a reused event
     * when the pool has one.
     */
    public final Event createEvent(short id) throws EEventTypeInvalidException, EEventClassLoadException, EEventClassInstantiateException, EEventException {
        EventType evType = this.evTypeTable.get(id);
        if (evType != null) {
            return evType.createEvent();
        }
        throw new EEventTypeInvalidException(id);
    }

    public final Event createEvent(String name) throws EEventTypeInvalidException, EEventClassLoadException, EEventClassInstantiateException, EEventException {
        EventType evType = this.evTypeTable.get(name);
        if (evType != null) {
            return evType.createEvent();
        }
        throw new EEventTypeInvalidException(name);
    }

}
