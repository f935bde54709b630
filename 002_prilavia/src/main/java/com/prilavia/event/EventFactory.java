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

/**
 * EventFactory is responsible for providing mappings from system-wide event names and system-wide event ids to
 * effective event type classes at runtime. It is the engine for event type lookup and event creations. The event types
 * are declaratively defined through configuration and initialized when the factory is instantiated.
 */
public final class EventFactory extends RootObject
{
	/**
	 * EventType represents the predefined systemwide event types defined by the engine and its extensions. These
	 * definitions provide a mapping between a system-wide unique name/id for an event and an actual event class.
	 */
	public static final class EventType
	{
		/**
		 * Creates a systemwide event type definition with the given name and reference to an event class
		 *
		 * @param id
		 *            The type's numeric id
		 * @param name
		 *            The type's name
		 * @param className
		 *            The event class name
		 * @param shouldPool
		 *            If true, the system will pool events of this type, if applicable
		 * @param props
		 *            Configuration associated with this type
		 * @return The created event type
		 */
		public static final EventType create(
												final short id,
												final String name,
												final String className,
												final boolean shouldPool,
												final Properties props
		)

		{
			// Id 0 is rejected because the configuration loader uses 0 to mean "not set".
			if (id == 0)
				throw new IllegalArgumentException("id cannot be 0");
			if (name == null)
				throw new IllegalArgumentException("name cannot be null");
			if (className == null)
				throw new IllegalArgumentException("event class name cannot be null");
			return new EventType(id, name, className, shouldPool, props);
		}

		/**
		 * Creates a systemwide event type definition with the given name and reference to an event class
		 *
		 * @param id
		 *            The type's numeric id
		 * @param name
		 *            The type's name
		 * @param className
		 *            The event class name
		 * @param shouldPool
		 *            If true, the system will pool events of this type, if applicable
		 * @param props
		 *            Configuration associated with this type
		 */
		private EventType(
							final short id,
							final String name,
							final String className,
							final boolean shouldPool,
							final Properties props
		)
		{
			this.id = id;
			this.name = name;
			this.className = className;
			// Empty properties are stored as null so create methods receive null rather than an
			// empty set.
			this.props = props != null && props.size() > 0 ? props : null;
			this.createMethod = null;

			// pool events only if requested, enabled for this type and enabled globally...
			final boolean finalShouldPool = shouldPool
					&& UtlProps.getValue(XRuntime.getProps(), EventConfig.PACKAGE_NAME + "." + name + ".shouldpool", true)
					&& EventFactory.shouldPool;
			// Per-type "nv.event.<name>.threadedpool" defaults to true.
			boolean threadedPool = UtlProps.getValue(XRuntime.getProps(), EventConfig.PACKAGE_NAME + "." + name + ".threadedpool", true);
			this.factory = new Factory();
			this.pool = finalShouldPool ? UtlPool.<Event> create("event", name, factory,
					UtlPool.Params.create().setThreaded(threadedPool)) : null;
			this.shouldPool = finalShouldPool;
		}

		final Event createEvent()
		{
			// Without a pool, each call builds a fresh event through reflection.
			return pool != null ? pool.get(null) : factory.createItem(null);
		}

		private final Factory factory;
		private final UtlPool<Event> pool;

		/**
		 * The id of the event.
		 */
		final short id;

		/**
		 * The name of the event type
		 */
		final String name;

		/**
		 * The class name
		 */
		final String className;

		/**
		 * If pooling
		 */
		final boolean shouldPool;

		/**
		 * The Properties associated with the event type
		 */
		final Properties props;

		/**
		 * The buffered type create method
		 */
		Method createMethod;

		/**
		 * Retrieves the name of the type.
		 *
		 * @return The name of the event type
		 */
		public final String getName()
		{
			return name;
		}

		/**
		 * Returns if this type is pooled
		 *
		 * @return True if the event type is pooled.
		 */
		public final boolean isPooled()
		{
			return pool != null;
		}

		/**
		 * Returns the pool for this type. If null then events of this type are not pooled
		 *
		 * @return The pool
		 */
		public final UtlPool<Event> getPool()
		{
			return pool;
		}

		// ////////////////////////////////////////////////////////////////

		private final class Factory implements UtlPool.Factory<Event>
		{
			@Override
			public final Event[] createItemArray(
													int size
			)
			{
				return new Event[size];
			}

			@Override
			public final Event createItem(
											Object param
			)
			{
				// Fetched lazily because a pool may be built while the factory singleton is still
				// being constructed.
				if (evFactory == null)
					evFactory = EventFactory.getInstance();
				return evFactory.createEvent(EventType.this);
			}

			// ////////////////////////////////////////////////////////////////////

			EventFactory evFactory;
		}
	}

	/**
	 * EventTypeTable is used internally to manage event type definition tables and retrieve definitions by id or name
	 */
	private final class EventTypeTable
	{
		/**
		 * Constructs a new event type table
		 */
		EventTypeTable()
		{
		}

		/**
		 * Puts a type into the table.
		 *
		 * @param evType
		 *            The event type to put.
		 */
		void put(
					EventType evType
		)
		{
			EventType evTypeCurr = null;
			// Positive ids index the 32768-slot array directly; negative ids go to the hash map.
			if (evType.id > 0)
			{
				evTypeCurr = array[evType.id];
				array[evType.id] = evType;
			}
			else
			{
				evTypeCurr = (EventType) tableById.get(evType.id);
				tableById.put(evType.id, evType);
			}

			// Re-registering the same name under an id is allowed and replaces the entry; a
			// different name is fatal.
			if (evTypeCurr != null && !evTypeCurr.name.equals(evType.name))
			{
				String message = "Duplicate event type definitions for event type #" + evType.id + ". Event type '" + evType.name
						+ "' is attempting to replace '" + evTypeCurr.name + "'.";
				tracer.log(message, Tracer.Level.SEVERE);
				// An Error, not an exception, so a clashing configuration stops start-up instead
				// of being caught.
				throw new Error(message);
			}

			// The name entry is replaced before the id check, so a failed check leaves the tables
			// updated.
			evTypeCurr = tableByName.put(evType.name, evType);
			if (evTypeCurr != null && evTypeCurr.id != evType.id)
			{
				String message = "Duplicate event type definitions for event '" + evType.name + "'. Event type #" + evType.id
						+ " is attempting to replace #" + evTypeCurr.id + "'.";
				tracer.log(message, Tracer.Level.SEVERE);
				throw new Error(message);
			}

			// Only non-negative ids fit the 32768-bit vector; negative ids are kept in the hash map only.
			if (evType.id >= 0)
				registered.set(evType.id);
		}

		/**
		 * Retrieves an event type definition by id.
		 *
		 * @param evTypeId
		 *            The id of the event definition to retrieve
		 * @return The event type
		 */
		final EventType get(
							short evTypeId
		)
		{
			EventType evType = null;

			// Mirrors put: positive ids use the array, others the hash map.
			if (evTypeId > 0)
				evType = array[evTypeId];
			else
				evType = (EventType) tableById.get(evTypeId);

			return evType;
		}

		/**
		 * Retrieves an event type definition by name
		 *
		 * @param evTypeName
		 *            The name of the event definition to retrieve
		 * @return The event type
		 */
		final EventType get(
							String evTypeName
		)
		{
			return tableByName.get(evTypeName);
		}

		// ////////////////////////////////////////////////////////////////

		/**
		 * @return The set of registered event type ids
		 */
		final BitVector getRegistered()
		{
			return registered;
		}

		// ////////////////////////////////////////////////////////////////

		private final Map<String, EventType> tableByName = new HashMap<String, EventType>();
		/**
		 * Initial capacity 65534 covers every short value; minimum load 0 keeps the map from
		 * shrinking.
		 */
		private final OpenIntObjectHashMap tableById = new OpenIntObjectHashMap(65534, 0, 0.5);
		private final EventType[] array = new EventType[32768];
		private final BitVector registered = new BitVector(32768);
	}

	/**
	 * Returns an instance of this factory
	 *
	 * @return A reference to an EventFactory
	 */
	public static EventFactory getInstance()
	{
		// Built eagerly in a static initialiser, after the pooling switch declared above it.
		return instance;
	}

	/**
	 * Registers an event type
	 *
	 * @param evType
	 *            The event type
	 */
	public final void registerEventType(
											final EventType evType
	)
	{
		if (evType == null)
			throw new IllegalArgumentException("event type cannot be null");
		// False marks a user registration, affecting only the trace text.
		registerEventType(evType, false);
	}

	/**
	 * Returns the event type with the given id
	 *
	 * @param id
	 *            The id of the event type
	 * @return A reference to the EventType; null if not registered
	 */
	public final EventType getEventType(
										final short id
	)
	{
		return evTypeTable.get(id);
	}

	/**
	 * Returns the event type with the given name
	 *
	 * @param name
	 *            The name of the event type
	 * @return A reference to the EventType; null if not registered
	 */
	public final EventType getEventType(
										final String name
	)
	{
		return evTypeTable.get(name);
	}

	/**
	 * Returns a bitvector of all of the registered event types
	 */
	public final BitVector getRegisteredEventTypes()
	{
		// Returns the live vector, not a copy; callers that change it change the registry.
		return evTypeTable.getRegistered();
	}

	/**
	 * Convenience method to retrieve the name of an event type
	 *
	 * @param id
	 *            The id of the event type to retrieve the name of
	 * @return The name of the event type; "<unknown>" if unknown
	 */
	public final String getEventTypeNameFromId(
												final short id
	)
	{
		EventType evType = evTypeTable.get(id);
		if (evType != null)
		{
			return evType.name;
		}
		// A sentinel name is returned instead of null, so this suits log output.
		return "<unknown>";
	}

	/**
	 * Creates an event object of a given type
	 *
	 * @param id
	 *            Id of the event type
	 *
	 * @return The created event
	 * @throws EEventClassLoadException
	 *             Thrown when the event class could not be found
	 * @throws EEventClassInstantiateException
	 *             Thrown when the event class could not be instantiated
	 * @throws EEventException
	 *             Thrown when event creation fails
	 * @throws EEventTypeInvalidException
	 *             Thrown when an invalid event id was specified
	 */
	public final Event createEvent(
									final short id
	) throws EEventTypeInvalidException, EEventClassLoadException, EEventClassInstantiateException, EEventException
	{
		EventType evType = evTypeTable.get(id);
		if (evType != null)
		{
			// May return a pooled instance; the caller becomes its single owner.
			return evType.createEvent();
		}
		throw new EEventTypeInvalidException(id);
	}

	/**
	 * Creates an event of a given type specified by name
	 *
	 * @param name
	 *            Name of the event
	 * @return The created event
	 * @throws EEventClassLoadException
	 *             Thrown when the event class could not be found
	 * @throws EEventClassInstantiateException
	 *             Thrown when the event class could not be instantiated
	 * @throws EEventException
	 *             Thrown when event creation fails
	 * @throws EEventTypeInvalidException
	 *             Thrown when an invalid event name was specified
	 */
	public final Event createEvent(
									final String name
	) throws EEventTypeInvalidException, EEventClassLoadException, EEventClassInstantiateException, EEventException
	{
		EventType evType = evTypeTable.get(name);
		if (evType != null)
		{
			return evType.createEvent();
		}
		throw new EEventTypeInvalidException(name);
	}

	// ////////////////////////////////////////////////////////////////

	/**
	 * Constructs an event factory
	 */
	private EventFactory()
	{
		super(null);
		tracer.bind("nv.event.factory");
		tracer.setLevel(XRuntime.getProps(), "nv.event.factory.trace");
		// Types are loaded from configuration once, during singleton construction.
		initEventTypeInfo();
	}

	// ////////////////////////////////////////////////////////////////

	// Initializes all event type information
	private final void initEventTypeInfo()
	{
		IConfigRepository repo = ConfigRepositoryFactory.getInstance().getLocalRepository();
		IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/events");

		if (container != null)
		{
			String className;
			short evTypeId;
			String evTypeName;
			int numEventTypesLoaded = 0;

			Iterator<IConfigSimpleEntity> iterator = container.iterator();
			while (iterator.hasNext())
			{
				IConfigSimpleEntity entity = iterator.next();
				// A missing Id defaults to "0", which fails the check below; a non-numeric or
				// out-of-range Id throws NumberFormatException.
				evTypeId = Short.parseShort(entity.getProperty("Id", String.valueOf(0)));
				className = entity.getProperty("Class", null);
				if (className == null || evTypeId == 0)
				{
					tracer.log("Event type '" + entity.getName()
							+ "' configuration error [event type and class name both need to be specified]. The event type '" + entity.getName()
							+ "' will not be loaded.", Tracer.Level.WARNING);
					continue;
				}

				boolean shouldPool = Boolean.parseBoolean(entity.getProperty("ShouldPool", "true"));

				// Cloned so removing the reserved keys does not change the repository's entity;
				// what remains is passed to the create method.
				Properties props = (Properties) entity.getProperties().clone();
				props.remove("Class");
				props.remove("Id");
				props.remove("ShouldPool");

				evTypeName = entity.getName();
				// A duplicate definition throws Error here and aborts loading the factory.
				registerEventType(new EventType(evTypeId, evTypeName, className, shouldPool, props), true);
				numEventTypesLoaded++;
			}

			tracer.log("Loaded " + numEventTypesLoaded + " event types.", Tracer.Level.VERBOSE);
		}
		else
		{
			tracer.log("No event types configured.", Tracer.Level.VERBOSE);
		}
	}

	// Creates an instance of an event
	private final Event createEvent(
										final EventType evType
	) throws EEventClassLoadException, EEventClassInstantiateException, EEventException
	{
		// The class and its static create(Properties) method are resolved only on the first event
		// of a type.
		if (evType.createMethod == null)
		{
			Class<?> evClass = null;

			// Extract event class
			try
			{
				evClass = Class.forName(evType.className);
			}
			catch (ClassNotFoundException e)
			{
				throw new EEventClassLoadException("Event  class [" + evType.className + "] could not be found");
			}
			catch (UnsupportedClassVersionError e)
			{
				throw new EEventClassLoadException("Event  class [" + evType.className + "] is not supported"
						+ " by this VM <version=" + System.getProperty("java.vm.version") + ">");
			}

			try
			{
				// Only a method declared directly on the class is found; an inherited create is
				// not.
				Method createMethod = evClass.getDeclaredMethod("create", new Class<?>[] { Class.forName("java.util.Properties") });
				if (!createMethod.isAccessible())
					createMethod.setAccessible(true);
				evType.createMethod = createMethod;
			}
			catch (ClassNotFoundException e)
			{
				throw new InternalError("Failed to load java.util.Properties during instantiation of" + " event class [" + evType.className + "]");
			}
			catch (SecurityException e)
			{
				throw new EEventClassInstantiateException("Access to instantiation method in" + " event class [" + evType.className
						+ "] is denied");
			}
			catch (NoSuchMethodException e)
			{
				throw new EEventClassInstantiateException("Instantiation method in" + " event class [" + evType.className
						+ "] could not be found");
			}
		}

		// Initialize
		Event ret = null;
		try
		{
			try
			{
				// Static method, so the target is null; props may be null when the type has no
				// extra configuration.
				ret = (Event) (evType.createMethod.invoke(null, new Object[] { evType.props }));
			}
			catch (ClassCastException e)
			{
				throw new EEventClassInstantiateException("Instantiation method in event class [" + evType.className
						+ "] returned object of incorrect type");
			}
			if (ret == null)
			{
				throw new EEventClassInstantiateException("Instantiation method in event class [" + evType.className + "] returned a null object");
			}
		}
		catch (IllegalAccessException e)
		{
			throw new EEventClassInstantiateException("Access to instantiation method in" + " event class [" + evType.className + "] is denied");
		}
		catch (InvocationTargetException e)
		{
			// Unwraps the reflection wrapper so the create method's own failure is the cause.
			throw new EEventClassInstantiateException(e.getCause());
		}

		return ret;
	}

	// Register a valid systemwide event types
	private final void registerEventType(
											EventType evType,
											final boolean byLoader
	)
	{
		if (byLoader)
			tracer.log("...Loading (system) event type '" + evType.name + "'...", Tracer.Level.FINE);
		else
			tracer.log("...Registering (user) event type '" + evType.name + "'...", Tracer.Level.FINE);

		tracer.log("......Id=" + evType.id, Tracer.Level.FINE);
		tracer.log("......Class='" + evType.className + "'", Tracer.Level.FINE);
		tracer.log("......ShouldPool=" + evType.shouldPool, Tracer.Level.FINE);

		// All validation of id and name clashes happens in the table.
		evTypeTable.put(evType);
	}

	// ////////////////////////////////////////////////////////////////

	private final EventTypeTable evTypeTable = new EventTypeTable();
	/**
	 * Global pooling defaults to on only when the runtime is tuned for latency or throughput.
	 */
	private static final boolean shouldPool = UtlProps.getValue(XRuntime.getProps(), EventConfig.PACKAGE_NAME + ".shouldpool",
			XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput());
	/**
	 * Must stay below shouldPool: static fields initialise in order, and the constructor reads
	 * shouldPool when building pools.
	 */
	private static final EventFactory instance = new EventFactory();
}
