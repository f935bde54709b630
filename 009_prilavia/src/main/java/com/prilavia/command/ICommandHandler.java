package com.prilavia.command;

/**
 * Implementations decide the shape of commandArgs and of the return value per command, so callers
 * and handlers must agree on it outside this interface.
 */
public interface ICommandHandler {
    /**
     * <p>
     * Processes a runtime command.
     * 
     * <p>
     * The method provides a mechanism to obtain and set debug information at
     * runtime.
     * 
     * <p>
     * The <code>commandArgs</code> argument is special in that any parameters
     * required by the command should be encapsulated in a data structure that
     * is understood only by the target of the command. This allows arbitrarily
     * complex information to be exchanged between the source and target of the
     * command.
     * 
     * <p>
     * The method returns an encapsulated answer in a similar manner depending
     * on the command being requested.
     * 
     * @param commandName
     *            name of command to be processed
     * @param commandArgs
     *            arguments (if any) for the command being processed
     * 
     * @return the result of the processing the command.
     * 
     * @throws ECommandException
     *             if there is an exception in processing the command.
     */
    Object procCommand(String commandName, Object commandArgs) throws ECommandException;
}
