package com.prilavia.ods;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Used to create store bindings.
 */
public final class StoreBindingFactory extends OdsObject {
    
    /**
     * Store binding instance.
     */
    private static final StoreBindingFactory instance = new StoreBindingFactory();
    
    /**
     * Event sourcing flag.
     */
    public static final int FLG_EVENT_SOURCING = 1;
    
    /**
     * May be passed when creating a store binding to force creation of a core binding directly, without the
     * multiplexing {@link StoreBinding} wrapper.
     */
    public static final int FLG_CREATE_CORE_BINDING = 2;    
    
    /**
     * Private constructor.
     */
    private StoreBindingFactory() {
        // Single shared instance; obtain it via getInstance().
        super(null);
    }
    
    /**
     * Gets the store binding factory instance.
     * @return The store binding factory instance.
     */
    public static final StoreBindingFactory getInstance() {
        return instance;
    }
    
    /**
     * Internal operation that creates a store binding by reflectively invoking the static create method of the given class.
     * @param storeBindingClassName
     * @param memberName The name of the member.
     * @param storeDescriptor The store descriptor.
     * @param eventHandler
     * @param replicatorNotificationHandler
     * @param flags One of FLG_*.
     * @return The store binding implementation.
     * @throws OdsException
     */
    private final IStoreBinding createBinding(String storeBindingClassName, String memberName, StoreDescriptor storeDescriptor, IStoreEventHandler eventHandler, IStoreReplicatorNotificationHandler replicatorNotificationHandler, int flags) throws OdsException {

        // Figure out the binding class.        
        Method storeBindingCreateMethod = null;
        // Looks up the implementation class by name at run time, so a missing class or one built
        // for a newer VM is reported as an OdsException rather than a linkage error.
        Class<?> storeBindingClass = null;
        try {
            storeBindingClass = Class.forName(storeBindingClassName);
        } catch (ClassNotFoundException e) {
            throw new OdsException("Store binding class [" + storeBindingClassName + "] could not be found");
        } catch (UnsupportedClassVersionError e) {
            throw new OdsException("Store binding class [" + storeBindingClassName + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
        }

        // Load the create method.
        try {
            // The implementation must declare a public static create(String, StoreDescriptor,
            // IStoreEventHandler, IStoreReplicatorNotificationHandler, Integer). The last
            // parameter is the boxed Integer type, so a create method declared with a primitive
            // int is not found.
            storeBindingCreateMethod = storeBindingClass.getMethod("create", new Class[]{
                Class.forName("java.lang.String"),
                Class.forName("com.prilavia.ods.StoreDescriptor"),
                Class.forName("com.prilavia.ods.IStoreEventHandler"),
                Class.forName("com.prilavia.ods.IStoreReplicatorNotificationHandler"),
                Class.forName("java.lang.Integer")
            });
        } catch (ClassNotFoundException e) {
            throw new InternalError("Failed to load java.util.Properties during instantiation of store binding class [" + storeBindingClassName + "]");
        } catch (SecurityException e) {
            throw new OdsException("Access to instantiation method in store binding class [" + storeBindingClassName + "] is denied");
        } catch (NoSuchMethodException e) {
            throw new OdsException("Instantiation method in store binding class [" + storeBindingClassName + "] could not be found");
        }

        // Invoke the create method.
        IStoreBinding binding = null;
        try {
            // The null target means the create method must be static; the int flags value is
            // autoboxed to match the Integer parameter.
            binding = (IStoreBinding) storeBindingCreateMethod.invoke(null, new Object[]{
                memberName,
                storeDescriptor,
                eventHandler,
                replicatorNotificationHandler,
                flags
            });
            if (binding == null) {
                throw new OdsException("Instantiation method in store binding class [" + storeBindingClassName + "] returned a null object");
            }
        }
        catch (ClassCastException e) {
            throw new OdsException("Instantiation method in store binding class [" + storeBindingClassName + "] returned object of incorrect type");
        }
        catch (IllegalAccessException e) {
            throw new OdsException("Access to instantiation method in store binding class [" + storeBindingClassName + "] is denied");
        }
        catch (InvocationTargetException e) {
        	// An OdsException thrown by the create method is rethrown unchanged; any other cause
        	// is wrapped.
        	if (e.getCause() instanceof OdsException) {
        		throw (OdsException)e.getCause();	
        	}
            throw new OdsException(e.getCause());
        }

        return binding;
    }    
    
    /**
     * Creates a store binding.
     *
     * @param memberName The name of the member. Note: if this is null and a core binding is created, a name is generated for you.
     * @param storeDescriptor The store descriptor.
     * @param eventHandler
     * @param replicatorNotificationHandler
     * @param flags One of FLG_*.
     * @return The created Store binding.
     * @throws OdsException Thrown if an error occurs.
     */
    public final IStoreBinding createBinding(String memberName, StoreDescriptor storeDescriptor, IStoreEventHandler eventHandler, IStoreReplicatorNotificationHandler replicatorNotificationHandler, int flags) throws OdsException {
        // A null descriptor is rejected before any binding class is loaded.
        if (storeDescriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        // With FLG_CREATE_CORE_BINDING the implementation is created directly and the flag is
        // passed on to it; without it the multiplexing StoreBinding wrapper is built, which then
        // requests the core binding itself.
        boolean flgUseCoreBinding = (flags & FLG_CREATE_CORE_BINDING) == FLG_CREATE_CORE_BINDING;
        if (flgUseCoreBinding) {
            // A null member name is replaced by a random UUID string only on this path; the
            // wrapper path passes a null name through to the multiplexer it creates.
            return createBinding(
    			"com.prilavia.ods.impl.StoreBindingImpl", 
        		memberName == null ? UUID.randomUUID().toString() : memberName,
        		storeDescriptor, 
        		eventHandler,
                replicatorNotificationHandler,
                flags
            );
        } else {
            return StoreBinding.create(
        		memberName, 
        		storeDescriptor, 
        		eventHandler, 
                replicatorNotificationHandler,
                flags
            );        
        }
    }    
    
    /**
     * Creates a store binding.
     * 
     * @param memberName The name of the member.
     * @param descriptor The store descriptor to use.
     * @param eventHandler
     * @param flags
     * @return The created Store binding.
     * @throws OdsException Thrown if an error occurs.
     */
    public final IStoreBinding createBinding(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler, int flags) throws OdsException {
        return createBinding(memberName, descriptor, eventHandler, null, flags);
    }    

    /**
     * Creates a store binding.
     * 
     * @param memberName The name of the member.
     * @param descriptor The store descriptor to use.
     * @param eventHandler
     * @param replicatorNotificationHandler
     * @return The created Store binding.
     * @throws OdsException Thrown if an error occurs.
     */
    public final IStoreBinding createBinding(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler, IStoreReplicatorNotificationHandler replicatorNotificationHandler) throws OdsException {
        // Flags of 0 select the wrapped binding.
        return createBinding(memberName, descriptor, eventHandler, replicatorNotificationHandler, 0);
    }    
    
    /**
     * Creates a store binding.
     * 
     * @param memberName The name of the member.
     * @param descriptor The store descriptor to use.
     * @param eventHandler
     * @return The created Store binding.
     * @throws OdsException Thrown if an error occurs.
     */
    public final IStoreBinding createBinding(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler) throws OdsException {
        return createBinding(memberName, descriptor, eventHandler, null);
    }    

   /**
     * Creates a store binding.
     * 
     * @param memberName The name of the member.
     * @param storeName The name of the store whose descriptor is loaded.
     * @param eventHandler
     * @param replicatorNotificationHandler An optional handler.
     * @param flags One of FLG_*.
     * @return The created Store binding.
     * @throws OdsException Thrown if an error occurs.
     */
    public final IStoreBinding createBinding(String memberName, String storeName, IStoreEventHandler eventHandler, IStoreReplicatorNotificationHandler replicatorNotificationHandler, int flags) throws OdsException {
        // The descriptor is loaded by store name before the flags are examined.
        return createBinding(memberName, StoreDescriptor.load(storeName), eventHandler, replicatorNotificationHandler, flags);
    }    
    
   /**
    * Creates a store binding.
    * 
    * @param memberName The name of the member.
    * @param storeName The name of the store whose descriptor is loaded.
    * @param eventHandler
    * @return The created Store binding.
    * @throws OdsException Thrown if an error occurs.
    */
   public final IStoreBinding createBinding(String memberName, String storeName, IStoreEventHandler eventHandler) throws OdsException {
       return createBinding(memberName, storeName, eventHandler, null, 0);
   }

   
   /**
    * Creates a store binding.
    * 
    * @param memberName The name of the member.
    * @param storeName The name of the store whose descriptor is loaded.
    * @param eventHandler
    * @param flags One of FLG_*.
    * @return The created Store binding.
    * @throws OdsException Thrown if an error occurs.
    */
   public final IStoreBinding createBinding(String memberName, String storeName, IStoreEventHandler eventHandler, int flags) throws OdsException {
       return createBinding(memberName, storeName, eventHandler, null, flags);
   }   
}
