/*
 * Plain holder for an app's icon, package name and display name strings.
 */
package com.pelmebex.util;

class App {
	public String icon;
	public String pname;
	public String name;
}
