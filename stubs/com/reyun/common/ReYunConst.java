/*
 * Stand-in for the ReYun analytics SDK's settings: DebugMode makes the stand-in log each record
 * that it builds.
 */
package com.reyun.common;

public class ReYunConst {
	public static boolean DebugMode = false;
}
