/*
 * Turns a URN into an ACTION_VIEW intent for the matching item's "url", looked up in App.data().
 * URNs with no item are logged and dropped.
 */
package com.norbera.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

public class NorbeRaLaunchFactory
{
	/**
	 * Opens the web address of the item that the URN names; a URN that names no item opens nothing.
	 */
	public static void LaunchURN(Activity activity, String urn)
	{
		JSONObject item = App.data().getMediaItem(urn);
		if (item == null)
		{
			Log.e("NorbeRaLaunchFactory", "No item for URN: " + urn);
			return;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.optString("url"))));
	}
}
