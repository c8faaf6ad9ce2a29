/*
 * Holds shared intent-type constants and one mutable static timestamp.
 */
package com.raldetix.chetingtianxia.app;

public class StaticUtil {
	public static final int INTENT_ZERO = 0;
	public static final int INTENT_ONE = 1;
	public static final int INTENT_TWO = 2;
	
	public static long timeStamp = 0;
}
