package com.prilavia.aep.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * A cluster control message carrying the cause of the last transaction.
 *
 */
@AdmGenerated(admVersion = "nvx-adm v3.5 (build 41)", compatLevel = "3.4.0", buildInfo = "nvx-talon 3.5.0 (raven)", date = "12/30/16 1:56 PM")
public interface IAepClusterControlMessage extends IRogNode, IRogMessage, IRogCopyableNode<IAepClusterControlMessage> 
{
	

   /**
    * Sets the value of the lastTransactionCause property.
    * 
    * <p>
    * 	The cause for the transaction that generated this update.
    * </p>
    *   
    * @param value
    *        The value of the field.
    */ 
   public void setLastTransactionCause(final String value);
   
	/**
	 * Returns the value of the lastTransactionCause property as a string.
	 * 
	 * <p>
	 * 	The cause for the transaction that generated this update.
	 * </p>
    *
	 * @return The value of the attribute.
	 */
   public String getLastTransactionCause();
	
   
	/**
	 * Lends the value of the lastTransactionCause property into the provided target <code>XString</code>.
	 * 
	 * This allows users to perform operations as hashing etc ..
    *
	 * @param target The XString into which the value should be lent.
	 */
	@JsonIgnore
	public void lendLastTransactionCause(final XString target);
	
   /**
    * Sets the lastTransactionCause property from the given long value.
    * 
    * <p>
    * 	The cause for the transaction that generated this update.
    * </p>
    *   
    * @param value
    *        The value of the field.
    */
	@JsonIgnore
	public void setLastTransactionCauseFrom(final long value);
   
	/**
	 * Retrieves the value of the lastTransactionCause <code>XString</code> into an object created by the
	 * given factory.
	 *   
	 * The cause for the transaction that generated this update.
	 */   
	@JsonIgnore
	public <T extends XString> T getLastTransactionCauseTo(final XString.Factory<T> factory);

	/**
    * Sets the lastTransactionCause property by copying from the given <code>XString</code>.
    * 
    * <p>
    * 	The cause for the transaction that generated this update.
    * </p>
    *   
    * @param strString
    *        The value of the field.
    */
	@JsonIgnore
	public void setLastTransactionCauseFrom(final XString strString);
	
	/**
	 * Retrieves the value of the lastTransactionCause <code>XString</code> into the provided target This may not
	 * be null.
	 * 
	 * The cause for the transaction that generated this update.
	 */

	@JsonIgnore
	public void getLastTransactionCauseTo(final XString target);
	
	/**
	 * Returns and exclusive lent instance of the lastTransactionCause <code>XString</code>.   
     * The returned instance provided access to the raw values of the string and does not provide safety .. Users
     * must ensure that they do not use beyond the scope of the current method.
     * 
	 * The cause for the transaction that generated this update.
	 * 
	 * @return the value of the field.
	 */
   	@JsonIgnore
   	public XString getLastTransactionCauseUnsafe();

   
   /**
    * Clears the value of the lastTransactionCause property.
    * 
    * <p>
    * 	The cause for the transaction that generated this update.
    * </p>
    *
    */	
   public void clearLastTransactionCause();
   
	/**
	 * Returns true if the lastTransactionCause property has been set on this message.
	 * 
	 * @return true if lastTransactionCause has been sets, otherwise false.
	 */
	 public boolean hasLastTransactionCause();        
	 
	/**
	 * Narrows the return type to the concrete message class.
	 */
	@Override
	public AepClusterControlMessage copy();
	
}
