// Stand-in for Facebook sign-in (a sign-in service, not rebuilt): an error the service reports.
package com.facebook.android;

public class FacebookError extends RuntimeException {
	public FacebookError(String message) {
		super(message);
	}
}
