package com.prilavia.adm.runtime.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*****************************************************************************
 * AdmFactoryInfo annotates a class as being an ADM generated factory with the
 * provided [typeId, ofid, vfid].
 *****************************************************************************/
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface AdmFactoryInfo
{
	/***************************************************************
	 * The factory class
	 ***************************************************************/	
	public Class<?> factoryClass();

	/***************************************************************
	 * The Type Id
	 ***************************************************************/	
	public short typeId();

	/***************************************************************
	 * The Object Factory Id
	 ***************************************************************/
	public short ofid();

	/***************************************************************
	 * The Value Factory Id
	 ***************************************************************/
	public short vfid();
}
