/*
 * Declares the accessor contract for a message type that combines the node, message and
 * copyable-node interfaces with IAllEmbeddedAdmFieldTypes. Each scalar field gets set, get, clear
 * and has methods. Each array field gets set, get, an EmptyIfNull getter and clear, with its From,
 * add and Iterator methods further down. Child2 and Child3 fields and arrays add lend, take and
 * To-style methods. Methods marked @JsonIgnore are kept out of Jackson's property detection, so
 * alternate views such as the timestamp form of dateField or the XString forms of the string
 * fields do not become extra JSON properties.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/*
 * Rog message interface
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public interface IMessage        extends IRogNode, IRogMessage, IRogCopyableNode<IMessage>        , IAllEmbeddedAdmFieldTypes    {    /**
     * Rog field interface
     */
    

     
     public void setEnumField ( Enumeration value );     
     public Enumeration getEnumField ();
          
                   
      
      
      /**
       * clearEnumField and hasEnumField form the presence pair that every scalar field in this
       * interface declares, the two string fields included.
       */
      public void clearEnumField ();
      public boolean hasEnumField ();
      

     
     public void setEnumWithZeroField ( EnumerationWithZero value );     
     public EnumerationWithZero getEnumWithZeroField ();
          
                   
      
      
      public void clearEnumWithZeroField ();
      public boolean hasEnumWithZeroField ();
      

     
     /**
      * getBooleanField returns a primitive and cannot return null, so a false result alone does
      * not show whether a value was stored; hasBooleanField is the separate query for that.
      */
     public void setBooleanField ( boolean value );     
     public boolean getBooleanField ();
          
                   
      
      
      public void clearBooleanField ();
      public boolean hasBooleanField ();
      

     
     public void setByteField ( byte value );     
     public byte getByteField ();
          
                   
      
      
      public void clearByteField ();
      public boolean hasByteField ();
      

     
     public void setShortField ( short value );     
     public short getShortField ();
          
                   
      
      
      public void clearShortField ();
      public boolean hasShortField ();
      

     
     /**
      * The same holds for every numeric field: a getIntField result of 0 cannot by itself tell a
      * stored 0 from no stored value, so callers that care must also call hasIntField.
      */
     public void setIntField ( int value );     
     public int getIntField ();
          
                   
      
      
      public void clearIntField ();
      public boolean hasIntField ();
      

     
     public void setLongField ( long value );     
     public long getLongField ();
          
                   
      
      
      public void clearLongField ();
      public boolean hasLongField ();
      

     
     public void setFloatField ( float value );     
     public float getFloatField ();
          
                   
      
      
      public void clearFloatField ();
      public boolean hasFloatField ();
      

     
     public void setDoubleField ( double value );     
     public double getDoubleField ();
          
                   
      
      
      public void clearDoubleField ();
      public boolean hasDoubleField ();
      

     
     /**
      * The Date field has two views: setDateField and getDateField work with java.util.Date, while
      * the AsTimestamp pair below works with a long.
      */
     public void setDateField ( Date value );     
     public Date getDateField ();
          
      
     @JsonIgnore
     public void setDateFieldAsTimestamp ( long value );
     @JsonIgnore
     public long getDateFieldAsTimestamp ();
           
                   
      
      
      public void clearDateField ();
      public boolean hasDateField ();
      

     
     public void setCharField ( char value );     
     public char getCharField ();
          
                   
      
      
      public void clearCharField ();
      public boolean hasCharField ();
      

     
     public void setCurrencyField ( Currency value );     
     public Currency getCurrencyField ();
          
                   
      
      
      public void clearCurrencyField ();
      public boolean hasCurrencyField ();
      

    
     public void setPinnedField ( int value );     
     public int getPinnedField ();
          
                   
      
      
      public void clearPinnedField ();
      public boolean hasPinnedField ();
      

     
     /**
      * Array fields declare no has method. Each pairs its getter with an EmptyIfNull getter of the
      * same array type and a clear method. The From, add and Iterator methods for these arrays are
      * declared in the iterator section below.
      */
     public void setEnumArrayField ( Enumeration[] values );     
     public Enumeration[] getEnumArrayField ();
          
     public Enumeration[] getEnumArrayFieldEmptyIfNull ();
     
     
     
           
     
     public void clearEnumArrayField ();
          

     
     public void setEnumWithZeroArrayField ( EnumerationWithZero[] values );     
     public EnumerationWithZero[] getEnumWithZeroArrayField ();
          
     public EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull ();
     
     
     
           
     
     public void clearEnumWithZeroArrayField ();
          

     
     public void setBooleanArrayField ( boolean[] values );     
     public boolean[] getBooleanArrayField ();
          
     public boolean[] getBooleanArrayFieldEmptyIfNull ();
           
     
     
     public void clearBooleanArrayField ();
          

     
     public void setByteArrayField ( byte[] values );     
     public byte[] getByteArrayField ();
          
     public byte[] getByteArrayFieldEmptyIfNull ();
           
     
     
     public void clearByteArrayField ();
          

     
     public void setShortArrayField ( short[] values );     
     public short[] getShortArrayField ();
          
     public short[] getShortArrayFieldEmptyIfNull ();
           
     
     
     public void clearShortArrayField ();
          

     
     public void setIntArrayField ( int[] values );     
     public int[] getIntArrayField ();
          
     public int[] getIntArrayFieldEmptyIfNull ();
           
     
     
     public void clearIntArrayField ();
          

     
     public void setLongArrayField ( long[] values );     
     public long[] getLongArrayField ();
          
     public long[] getLongArrayFieldEmptyIfNull ();
           
     
     
     public void clearLongArrayField ();
          

     
     public void setFloatArrayField ( float[] values );     
     public float[] getFloatArrayField ();
          
     public float[] getFloatArrayFieldEmptyIfNull ();
           
     
     
     public void clearFloatArrayField ();
          

     
     public void setDoubleArrayField ( double[] values );     
     public double[] getDoubleArrayField ();
          
     public double[] getDoubleArrayFieldEmptyIfNull ();
           
     
     
     public void clearDoubleArrayField ();
          

     
     public void setStringField ( String value );     
     public String getStringField ();
          
      
     @JsonIgnore
     public void lendStringField ( XString value );
              
                   
      
      /**
       * This overload takes a long. Java picks between it and the XString overload below by the
       * static argument type, so a numeric literal such as 42 widens to long and binds here.
       */
      @JsonIgnore
      public void setStringFieldFrom ( long value );
      /**
       * The caller passes an XString.Factory for the subtype it wants, and the return type T
       * follows the factory's type argument, so the result needs no cast.
       */
      @JsonIgnore
      public < T extends XString > T getStringFieldTo ( XString.Factory < T > factory );
      
                                   
      @JsonIgnore
      public void setStringFieldFrom ( XString value );
      /**
       * This method returns void and takes an XString, so the value reaches the caller only
       * through the instance the caller supplies as the target.
       */
      @JsonIgnore
      public void getStringFieldTo ( XString value );
      @JsonIgnore
      public XString getStringFieldUnsafe ();
      
            
      
      public void clearStringField ();
      public boolean hasStringField ();
      

     
     /**
      * The pooled string field repeats the string field's method set with identical signatures, so
      * calls move from one field to the other by changing only the method names.
      */
     public void setPooledStringField ( String value );     
     public String getPooledStringField ();
          
      
     @JsonIgnore
     public void lendPooledStringField ( XString value );
              
                   
      
      @JsonIgnore
      public void setPooledStringFieldFrom ( long value );
      @JsonIgnore
      public < T extends XString > T getPooledStringFieldTo ( XString.Factory < T > factory );
      
                                   
      @JsonIgnore
      public void setPooledStringFieldFrom ( XString value );
      @JsonIgnore
      public void getPooledStringFieldTo ( XString value );
      @JsonIgnore
      public XString getPooledStringFieldUnsafe ();
      
            
      
      public void clearPooledStringField ();
      public boolean hasPooledStringField ();
      

     
     public void setStringArrayField ( String[] values );     
     public String[] getStringArrayField ();
          
     public String[] getStringArrayFieldEmptyIfNull ();
     
              
           
     
     public void clearStringArrayField ();
          

     
     public void setDateArrayField ( Date[] values );     
     public Date[] getDateArrayField ();
          
     public Date[] getDateArrayFieldEmptyIfNull ();
     
              
           
     
     public void clearDateArrayField ();
          

     
     public void setCharArrayField ( char[] values );     
     public char[] getCharArrayField ();
          
     public char[] getCharArrayFieldEmptyIfNull ();
           
     
     
     public void clearCharArrayField ();
          

     
     public void setCurrencyArrayField ( Currency[] values );     
     public Currency[] getCurrencyArrayField ();
          
     public Currency[] getCurrencyArrayFieldEmptyIfNull ();
     
     
     
           
     
     public void clearCurrencyArrayField ();
          

     
     /**
      * Child2 is a node-typed field with more operations than the scalars. set and lend both take
      * a Child2, get and take both return one, and getChild2FieldTo takes a caller-supplied
      * Child2.
      */
     public void setChild2Field ( Child2 value );
     public void lendChild2Field ( Child2 value );
     public Child2 getChild2Field ();
              
     /**
      * This method returns void, so the value reaches the caller only through the Child2 passed
      * in.
      */
     public void getChild2FieldTo ( Child2 value );
          
     public Child2 takeChild2Field ();
          
     public boolean hasChild2Field ();
     
     public void clearChild2Field ();
     
     /**
      * The Child2 array can be filled in three ways: a whole array via set or lend, an XIterator
      * via the two From methods, or one element at a time via addChild2ArrayField or the
      * single-argument lendChild2ArrayField.
      */
     public void setChild2ArrayField ( Child2[] values );
         
     public void lendChild2ArrayField ( Child2[] value );    
     
     @JsonIgnore
     public void setChild2ArrayFieldFrom ( XIterator < Child2 > iterator ); 
     
     @JsonIgnore
     public void lendChild2ArrayFieldFrom ( XIterator < Child2 > iterator ); 
     
     @JsonIgnore
     public void addChild2ArrayField ( Child2 value );
     
     /**
      * This overloads the array-taking lendChild2ArrayField above. Java chooses by the static
      * argument type, so a Child2 argument binds here and a Child2[] argument binds to the other
      * overload.
      */
     @JsonIgnore
     public void lendChild2ArrayField ( Child2 value );
     
     /**
      * Gives an XIterator over the elements, as an alternative to fetching the whole array with
      * getChild2ArrayField.
      */
     @JsonIgnore
     public XIterator < Child2 > getChild2ArrayFieldIterator ();
     
     public Child2[] getChild2ArrayField ();
     
     public Child2[] getChild2ArrayFieldEmptyIfNull();
     
     public Child2[] takeChild2ArrayField();
     
     public void clearChild2ArrayField ();          
     
     /**
      * Child3 repeats the Child2 field and array method set one for one, with Child3 in place of
      * Child2.
      */
     public void setChild3Field ( Child3 value );
     public void lendChild3Field ( Child3 value );
     public Child3 getChild3Field ();
              
     public void getChild3FieldTo ( Child3 value );
          
     public Child3 takeChild3Field ();
          
     public boolean hasChild3Field ();
     
     public void clearChild3Field ();
     
     public void setChild3ArrayField ( Child3[] values );
         
     public void lendChild3ArrayField ( Child3[] value );    
     
     @JsonIgnore
     public void setChild3ArrayFieldFrom ( XIterator < Child3 > iterator ); 
     
     @JsonIgnore
     public void lendChild3ArrayFieldFrom ( XIterator < Child3 > iterator ); 
     
     @JsonIgnore
     public void addChild3ArrayField ( Child3 value );
     
     @JsonIgnore
     public void lendChild3ArrayField ( Child3 value );
     
     @JsonIgnore
     public XIterator < Child3 > getChild3ArrayFieldIterator ();
     
     public Child3[] getChild3ArrayField ();
     
     public Child3[] getChild3ArrayFieldEmptyIfNull();
     
     public Child3[] takeChild3ArrayField();
     
     public void clearChild3ArrayField ();          
          
       
     /**
     * Rog iterator API
     */
     @JsonIgnore
     public void setEnumArrayFieldFrom ( XIterator < Enumeration > iterator );
                                   
     /**
      * For the enum and enum-with-zero arrays, the iterator API adds a List setter and an
      * XIndexedList getter on top of From, add and Iterator. The boolean, numeric, string, date,
      * char and currency arrays get only the From, add and Iterator trio.
      */
     @JsonIgnore
     public void addEnumArrayField ( Enumeration value );        
     @JsonIgnore
     public XIterator < Enumeration > getEnumArrayFieldIterator ();
     
     /**
      * The setter accepts any java.util.List, while getEnumArrayFieldList returns the narrower
      * XIndexedList type.
      */
     @JsonIgnore
     public void setEnumArrayFieldList ( List < Enumeration > list );
     @JsonIgnore
     public XIndexedList < Enumeration > getEnumArrayFieldList ();
     
     @JsonIgnore
     public void setEnumWithZeroArrayFieldFrom ( XIterator < EnumerationWithZero > iterator );
                                   
     @JsonIgnore
     public void addEnumWithZeroArrayField ( EnumerationWithZero value );        
     @JsonIgnore
     public XIterator < EnumerationWithZero > getEnumWithZeroArrayFieldIterator ();
     
     @JsonIgnore
     public void setEnumWithZeroArrayFieldList ( List < EnumerationWithZero > list );
     @JsonIgnore
     public XIndexedList < EnumerationWithZero > getEnumWithZeroArrayFieldList ();
     
     /**
      * Each boolean, numeric and char array uses one per-type iterator for both directions. For
      * example, getBooleanArrayFieldIterator returns an XBooleanIterator, which is the type
      * setBooleanArrayFieldFrom accepts.
      */
     @JsonIgnore
     public void setBooleanArrayFieldFrom ( XBooleanIterator iterator );
                                   
     @JsonIgnore
     public void addBooleanArrayField ( boolean value );        
     @JsonIgnore
     public XBooleanIterator getBooleanArrayFieldIterator ();
          
          
     @JsonIgnore
     public void setByteArrayFieldFrom ( XByteIterator iterator );
                                   
     @JsonIgnore
     public void addByteArrayField ( byte value );        
     @JsonIgnore
     public XByteIterator getByteArrayFieldIterator ();
          
          
     @JsonIgnore
     public void setShortArrayFieldFrom ( XShortIterator iterator );
                                   
     @JsonIgnore
     public void addShortArrayField ( short value );        
     @JsonIgnore
     public XShortIterator getShortArrayFieldIterator ();
          
          
     @JsonIgnore
     public void setIntArrayFieldFrom ( XIntIterator iterator );
                                   
     @JsonIgnore
     public void addIntArrayField ( int value );        
     @JsonIgnore
     public XIntIterator getIntArrayFieldIterator ();
          
          
     @JsonIgnore
     public void setLongArrayFieldFrom ( XLongIterator iterator );
                                   
     @JsonIgnore
     public void addLongArrayField ( long value );        
     @JsonIgnore
     public XLongIterator getLongArrayFieldIterator ();
          
          
     @JsonIgnore
     public void setFloatArrayFieldFrom ( XFloatIterator iterator );
                                   
     @JsonIgnore
     public void addFloatArrayField ( float value );        
     @JsonIgnore
     public XFloatIterator getFloatArrayFieldIterator ();
          
          
     @JsonIgnore
     public void setDoubleArrayFieldFrom ( XDoubleIterator iterator );
                                   
     @JsonIgnore
     public void addDoubleArrayField ( double value );        
     @JsonIgnore
     public XDoubleIterator getDoubleArrayFieldIterator ();
          
           
     /**
      * String arrays are asymmetric: the From setter takes a generic XIterator<String>, but
      * getStringArrayFieldIterator returns XStringIterator. Date does the same with XDateIterator.
      * Currency uses XIterator<Currency> both ways.
      */
     @JsonIgnore
     public void setStringArrayFieldFrom ( XIterator < String > iterator );
                 
     @JsonIgnore
     public void addStringArrayField ( String value );        
     @JsonIgnore
     public XStringIterator getStringArrayFieldIterator ();
                    
     @JsonIgnore
     public void setDateArrayFieldFrom ( XIterator < Date > iterator );
                 
     @JsonIgnore
     public void addDateArrayField ( Date value );        
     @JsonIgnore
     public XDateIterator getDateArrayFieldIterator ();
                    
     @JsonIgnore
     public void setCharArrayFieldFrom ( XCharIterator iterator );
                                   
     @JsonIgnore
     public void addCharArrayField ( char value );        
     @JsonIgnore
     public XCharIterator getCharArrayFieldIterator ();
          
           
     @JsonIgnore
     public void setCurrencyArrayFieldFrom ( XIterator < Currency > iterator );
                                   
     @JsonIgnore
     public void addCurrencyArrayField ( Currency value );        
     @JsonIgnore
     public XIterator < Currency > getCurrencyArrayFieldIterator ();
                    
     

    /**
     * Rog copy API
     */
                    Message copy ();
                
         /**
          * copy returns the concrete Message class rather than IMessage, while copyInto takes a
          * Message that the caller supplies as the target.
          */
         void copyInto ( Message dest );
        
}
