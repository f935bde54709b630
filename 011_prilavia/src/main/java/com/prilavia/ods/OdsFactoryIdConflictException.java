/*
 * Checked exception carrying the two conflicting object factories, returned by the getters in
 * argument order. It extends Exception directly, so catching OdsException does not catch it.
 */
package com.prilavia.ods;

public class OdsFactoryIdConflictException extends Exception {
    
    private static final long serialVersionUID = 1L;
    
    private final IStoreObjectFactory factory1;
    private final IStoreObjectFactory factory2;
    
    
    public OdsFactoryIdConflictException(String message, IStoreObjectFactory factory1, IStoreObjectFactory factory2) {
        super(message);
        this.factory1 = factory1;
        this.factory2 = factory2;
    }
    
    public IStoreObjectFactory getFactory1() {
        return factory1;
    }
    
    public IStoreObjectFactory getFactory2() {
        return factory2;
    }
    
}
