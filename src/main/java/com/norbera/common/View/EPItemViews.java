/*
 * Lists the item view kinds that ViewHolder constructors receive.
 */
package com.norbera.common.View;

public class EPItemViews
{
	public enum TYPE
	{
		MEDIA_EXT_HTML
	}
}
