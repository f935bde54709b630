/*
 * Reports a command argument whose data type differs from the expected one, naming both the
 * expected and the actual type.
 */
package com.prilavia.command;

public final class ECommandInvalidDataTypeException extends ECommandException {
    private static final long serialVersionUID = 1L;
    public ECommandInvalidDataTypeException(String command, String expDataType, String actualDataType) {
        super(command, "invalid data type [expDataType='" + expDataType +"' actualDataType='"+actualDataType+"']");
    }
}
