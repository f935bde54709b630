package com.prilavia.command;

/**
 * Runtime command error raised when a command carries data of an unexpected type.
 * 
 */
public final class ECommandInvalidDataTypeException extends ECommandException
{

    /**
     * Create new ECommandInvalidDataTypeException
     */
    public ECommandInvalidDataTypeException(String command, String expDataType, String actualDataType)
    {
        // Both type names are placed inside the reason text, which the parent then wraps with the
        // command name.
        super(command, "invalid data type"+
                " [expDataType='" + expDataType+"'"+
                " actualDataType='" + actualDataType + "']");
    }
}
