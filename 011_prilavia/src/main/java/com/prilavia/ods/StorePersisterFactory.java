package com.prilavia.ods;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates store persister instances. StorePersisterFactory is a singleton. The single instance of this class can be obtained through a call to
 * StorePersisterFactory.getInstance().
 */
public final class StorePersisterFactory extends OdsObject {
	
	/**
	 * Created eagerly when the class is initialised; the factory keeps no state, so one shared
	 * instance serves all callers.
	 */
	private static final StorePersisterFactory instance = new StorePersisterFactory();

	/**
	 * Not instantiable (singleton)
	 */
	private StorePersisterFactory() {
		super(null);
	}

	/**
	 * Obtains the StorePersisterFactory instance.
	 * 
	 * @return The StorePersisterFactory instance.
	 */
	public final static StorePersisterFactory getInstance() {
		return instance;
	}

	/**
	 * Creates a persister instance described by the descriptor supplied.
	 * 
	 * @param descriptor
	 *            The descriptor describing the store persister to create.
	 * @return The store persister instance created.
	 * @throws OdsException
	 *             Thrown if a problem occurs while creating the persister.
	 */
	public final IStorePersister createPersister(StorePersisterDescriptor descriptor) throws OdsException {

		// Validate
		if (descriptor == null)
			throw new IllegalArgumentException("descriptor cannot be null");

		// Load class
		Class<?> persisterClass = null;

		try {
			// The class is resolved by name at run time and must be on the class path visible to
			// this class.
			persisterClass = Class.forName(descriptor.getClassName());
		} catch (ClassNotFoundException e) {
			throw new OdsException("Store persister class [" + descriptor.getClassName() + "] could not be found");
		} catch (UnsupportedClassVersionError e) {
			throw new OdsException("Store persister class [" + descriptor.getClassName() + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
		}

		// Fetch create method
		Method persisterCreateMethod = null;

		try {
			// The persister class must declare a public static create(String,
			// StorePersisterDescriptor); no constructor is looked up.
			Class<?>[] paramTypes = {Class.forName("java.lang.String"), Class.forName(StorePersisterDescriptor.class.getName())};
			persisterCreateMethod = persisterClass.getMethod("create", paramTypes);
		} catch (ClassNotFoundException e) {
			throw new InternalError("Failed to load java.util.Properties during instantiation of store persister class [" + descriptor.getClassName() + "]");
		} catch (SecurityException e) {
			throw new OdsException("Access to instantiation method in store persister class [" + descriptor.getClassName() + "] is denied");
		} catch (NoSuchMethodException e) {
			throw new OdsException("Instantiation method in store persister class [" + descriptor.getClassName() + "] could not be found");
		}

		// Invoke
		IStorePersister persister = null;
		try {
			// The receiver is null, so create has to be static; it gets the descriptor name and
			// the descriptor itself.
			persister = (IStorePersister) persisterCreateMethod.invoke(null, new Object[] {descriptor.getName(), descriptor});
			// A null return is treated as a failure rather than handed back to the caller.
			if (persister == null) {
				throw new OdsException("Instantiation method in store persister class [" + descriptor.getClassName() + "] returned a null object");
			}
		} catch (ClassCastException e) {
			// Raised by the cast when create returns something that is not an IStorePersister.
			throw new OdsException("Instantiation method in store persister class [" + descriptor.getClassName() + "] returned object of incorrect type");
		} catch (IllegalAccessException e) {
			throw new OdsException("Access to instantiation method in store persister class [" + descriptor.getClassName() + "] is denied");
		} catch (InvocationTargetException e) {
			// An OdsException thrown by create reaches the caller unchanged; any other cause is
			// wrapped.
			if (e.getCause() instanceof OdsException) {
				throw (OdsException) e.getCause();
			} else {
				throw new OdsException(e.getCause());
			}
		}

		return persister;
	}

	/**
	 * Creates a store persister instance for the named persister in the default repository.
	 * 
	 * @param persisterName
	 *            The name of the persister to create the instance for.
	 * @return The store persister instance created.
	 * @throws OdsException
	 *             Thrown if a problem occurs while creating the persister instance.
	 */
	public final IStorePersister createPersister(String persisterName) throws OdsException {
		// Fails with OdsException when no persister of that name is stored in the default
		// repository.
		return createPersister(StorePersisterDescriptor.load(persisterName));
	}
}
