/*
 * Sums a string's char codes, so 'ab' gives 195, 'ba' gives the same, and an empty string gives 0.
 */
package com.utilities.common;

public class StringToolsUtils {
	
	public static int getUniqInt(String str){
		int retVal = 0;
		for (char chr : str.toCharArray()) {
			retVal += chr;
		}
		
		return retVal;
	}
}
