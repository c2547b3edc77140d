/*
 * Holds mutable static strings that are shared app-wide as class-level state, plus a fixed file
 * name.
 */
package com.hp.h3cuser;

public class Consts {
	public static String Title = new String();
	public static String Description = new String();
	public static String userID = new String();
	public static String channelID = new String();
	
	public static String file_name = "1.txt";
}
