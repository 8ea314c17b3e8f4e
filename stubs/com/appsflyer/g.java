// Stand-in for the ad-attribution SDK's conversion listener: only the members Analytics calls.
package com.appsflyer;

import java.util.Map;

public interface g {
	void a(String arg0);

	void a(Map<String, String> arg0);

	void b(String arg0);

	void b(Map<String, String> arg0);
}
