package com.prilavia.lang;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Java lang data factory.
 */
public class XFactory {
	/**
	 * Provider interface that must be implemented by the raw data factory.
	 */
	public interface Provider {
		/**
		 * Create a new XString with the specified capacity.
		 * 
		 * @param expectedSize
		 *            expected size of the buffer.
		 * @param mutable
		 *            whether the string is mutable
		 * @param isNative
		 *            should the buffer be allocated in native or java
		 *            memory
		 * 
		 * @return XString of the requested size.
		 */
		public XString createXString(int expectedSize, boolean mutable,
				boolean isNative);
	}

	/**
	 * Loaded by reflection once per class load, so any call to createXString needs
	 * com.prilavia.raw.RawDataFactory on the classpath.
	 */
	private static final Provider provider;
	static {
		try {  
			provider = (Provider) Class.forName(
					"com.prilavia.raw.RawDataFactory").newInstance();
		} catch (Exception e) {
			// If loading fails, an Error is thrown, which fails class initialization; later uses
			// of XFactory then get NoClassDefFoundError.
			e.printStackTrace();
			throw new Error("Unable to load RawDataFactory: " + e.getMessage(),
					e);
		}
	}

	/**
	 * Create a standard (non-native) immutable XString.
	 * 
	 * @param expectedSize
	 *            initial length of the string
	 * 
	 * @return newly created XString
	 */
	public static final XString createXString(int expectedSize) {
		return provider.createXString(expectedSize, false, false);
	}

	/**
	 * Create a standard (non-native) XString.
	 * 
	 * @param expectedSize
	 *            initial length of the string
	 * @param mutable
	 *            whether or not the XString will be mutable
	 * 
	 * @return newly created XString
	 */
	public static final XString createXString(int expectedSize, boolean mutable) {
		return provider.createXString(expectedSize, mutable, false);
	}

	/**
	 * Create an XString.
	 * 
	 * @param expectedSize
	 *            initial length of the string
	 * @param mutable
	 *            whether or not the XString will be mutable
	 * @param isNative
	 *            whether or not the XString backing buffer will be native memory
	 * 
	 * @return newly created XString
	 */
	public static final XString createXString(int expectedSize,
			boolean mutable, boolean isNative) {
		return provider.createXString(expectedSize, mutable, isNative);
	}

	/**
	 * Create a standard (non-native) immutable XString initialized with the
	 * value of a java string.
	 */
	public static final XString createXString(String value) {
		return createXString(value, false);
	}

	/**
	 * Create an immutable XString initialized with the value of a java string.
	 */
	public static final XString createXString(String value, boolean isNative) {
		// The buffer is sized to the string's char count. A null value throws NullPointerException
		// here.
		XString str = provider.createXString(value.length(), false, isNative);
		str.setValue(value);
		return str;
	}

	/**
	 * Create a {@link com.prilavia.lang.XString.Factory} for the specified 
	 * {@link XString} impl
	 * @param pooledStringClass Class of the impl to buld a factory for
	 * @param factoryName The name of the factory
	 * @param props Properties used for factory construction
	 * 
	 * @return The created Factory
	 *  
	 * @throws RuntimeException if the specified class does not have a static 'newFactory' method
	 */
	public static final <T extends XString> XString.Factory<T> createXPooledStringFactory(Class<T> pooledStringClass,
			String factoryName, Map<String, Object> props)
			throws RuntimeException {
		Method factoryMethod = null;
		try {
			// The target class must declare a public static newFactory(String, Map) method; other
			// signatures are not found.
			factoryMethod = pooledStringClass.getMethod("newFactory", String.class, Map.class);
		} catch (SecurityException e) {
			throw e;
		} catch (NoSuchMethodException e) {
			throw new RuntimeException("No newFactory(String, Map) method found for " + pooledStringClass, e);
		}
		try {
			// The static method is invoked with a null receiver. Its return value is cast without
			// a check, so a wrong type shows up only when the caller uses the factory.
			return (XString.Factory<T>) factoryMethod.invoke(null, factoryName, props);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException("Internal error creating " + pooledStringClass.getCanonicalName()
					+ " factory factory: " + e.getMessage(), e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("Internal error creating " + pooledStringClass.getCanonicalName()
					+ " factory factory: " + e.getMessage(), e);
		} catch (InvocationTargetException e) {
			// Exceptions thrown inside newFactory arrive wrapped in InvocationTargetException and
			// are kept as the cause.
			throw new RuntimeException("Internal error creating " + pooledStringClass.getCanonicalName()
					+ " factory factory: " + e.getMessage(), e);
		}
	}


}
