// Stand-in for com.androidnetworking.common.Priority of Fast Android Networking (the request
// priority enum). Only the constant Fastnet uses; this stand-in runs every request the same way.
package com.androidnetworking.common;

public enum Priority {
	/**
	 * The library's Priority also has LOW, HIGH and IMMEDIATE.
	 */
	MEDIUM
}
