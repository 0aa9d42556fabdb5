/*
 * Checks IsURN: "urn" matches in any case, while a wrong prefix, an empty part or a missing part
 * fails.
 */
package com.norbera.common.Utils;

import static org.junit.Assert.*;

import org.junit.Test;

public class EPUtilityTest
{
	@Test
	public void IsURNNeedsUrnAndTwoNonEmptyParts()
	{
		assertTrue(EPUtility.IsURN("URN:norbera:asn23:media:1"));
		assertFalse(EPUtility.IsURN("url:norbera:asn23"));
		assertFalse(EPUtility.IsURN("urn::asn23"));
		assertFalse(EPUtility.IsURN("urn:norbera:"));
		assertFalse(EPUtility.IsURN("urn:norbera"));
	}
}
