/*
 * Plain JUnit tests for BusinessFunction's static helpers, which turn string maps or lists of maps
 * into JSON text and build service, image and file URLs from a fixed base.
 */
package com.wj.mckn.services;

import static com.wj.mckn.services.BusinessFunction.*;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class BusinessFunctionTest {

	@Test
	public void toJsonConditions() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("a", "1");
		map.put("b", "2");
		assertEquals("{\"a\":\"1\",\"b\":\"2\"}", ToJsonConditions(map));
		assertEquals("[{\"a\":\"1\",\"b\":\"2\"},{}]", ToJsonConditions(Arrays.asList(map, new HashMap<String, String>())));
		// A null map must serialise as an empty object.
		assertEquals("{}", ToJsonConditions((HashMap<String, String>) null));
	}

	@Test
	public void fullUrls() {
		String base = "http://www.backend.example/cbtx/service/";
		assertEquals(base + "a", getFullWSUrl("a"));
		assertEquals(base + "a.png", getFullImgUrl("a.png"));
		// Absolute http or https URLs pass through unchanged, relative paths get the base
		// prepended, and null gives an empty string.
		assertEquals("http://x/a.png", getFullImgUrl("http://x/a.png"));
		assertEquals("https://x/a", getFullImgUrl("https://x/a"));
		assertEquals("", getFullImgUrl(null));
		assertEquals(base + "f", getFullFileUrl("f"));
		assertEquals("http://x/f", getFullFileUrl("http://x/f"));
		assertEquals("https://x/f", getFullFileUrl("https://x/f"));
	}
}
