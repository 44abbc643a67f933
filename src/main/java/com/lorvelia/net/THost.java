/*
 * Holds the request host as a mutable static; it stays null until assigned, as TNetInitor.init
 * does.
 */
package com.lorvelia.net;

public class THost {
	/**
	 * host
	 */
	public static String HOST;
}
