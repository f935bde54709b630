package com.prilavia.rog.impl;

/**
* Defines the Adm compatibility level for ROG.
*
*/
public class RogAdmCompatibility {
	/**
	* The compatibility level for ADM.
	*/
	public final static String ADM_COMPATIBILITY_LEVEL = "3.4.0";
}
