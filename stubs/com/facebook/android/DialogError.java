// Stand-in for Facebook sign-in (a sign-in service, not rebuilt): an error of the login dialog.
package com.facebook.android;

public class DialogError extends Throwable {
	public DialogError(String message) {
		super(message);
	}
}
