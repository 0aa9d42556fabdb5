/*
 * Checks that a string has the form of a URN.
 */
package com.norbera.common.Utils;

public class EPUtility
{
	/**
	 * True for "urn:<nid>:<rest>", "urn" in any case, with both parts non-empty.
	 */
	public static boolean IsURN(String content)
	{
		// Limit 3 keeps later colons in the last part: "urn:a:b:c" gives "urn", "a", "b:c".
		String[] parts = content.split(":", 3);
		return parts.length == 3 && parts[0].equalsIgnoreCase("urn") && !parts[1].isEmpty() && !parts[2].isEmpty();
	}
}
