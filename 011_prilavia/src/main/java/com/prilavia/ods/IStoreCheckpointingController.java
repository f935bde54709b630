package com.prilavia.ods;

/**
 * Controls when checkpoints are triggered.
 */
public interface IStoreCheckpointingController
{
	/**
	 * Defines a checkpoint type.
	 */
	enum Type
	{
		/**
		 * Specifies the default checkpoint behavior.
		 */
		Default, 
		
		/**
		 * Specifies change data capture checkpointing.
		 */
		CDC, 
		
		/**
		 * Specifies conflation checkpointing.
		 */
		Conflation
	}
	/**
	 * Instructs the controller that a put has occurred.
     * 
     * @return Whether a checkpoint was triggered or not.
	 */
	boolean onPut();
	
	/**
	 * Instructs the controller that a remove has occurred.
     * 
     * @return Whether a checkpoint was triggered or not.
	 */
	boolean onRemove();

	/**
	 * Instructs the controller that an update has occurred.
     * 
     * @return Whether a checkpoint was triggered or not.
	 */
	boolean onUpdate();

	/**
	 * Instructs the controller that a send has occurred.
	 * 
     * @return Whether a checkpoint was triggered or not.
	 */
	boolean onSend();

	/**
	 * Instructs the controller that a commit has occurred.
	 * 
     * @return Whether a checkpoint was triggered or not.
	 */
	boolean onCommit();
	
	/**
	 * Instructs the controller of a checkpoint version change.
	 */
	void onVersionChange();
}
