/*
 * Loads the app's media items once, in the constructor, from a JSON array file and keeps them in
 * order. getMediaItem finds an item by a linear scan of that list.
 */
package com.norbera.common;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The current app's data: its confid and the media items of its bundled data file.
 */
public class AppData
{
	private final String confid;
	private final List<JSONObject> mediaItems = new ArrayList<>();

	public AppData(Context context, String confid)
	{
		this.confid = confid;
		// The data file is the raw resource named after the lowercased confid.
		int id = context.getResources().getIdentifier(confid.toLowerCase(), "raw", context.getPackageName());
		try (InputStream in = context.getResources().openRawResource(id))
		{
			JSONArray items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			for (int i = 0; i < items.length(); i++)
			{
				mediaItems.add(items.getJSONObject(i));
			}
		}
		catch (Exception e)
		{
			// A missing file or bad JSON stops construction, and so stops app start.
			throw new IllegalStateException(e);
		}
	}

	public String getCurrentConfid()
	{
		return confid;
	}

	public List<JSONObject> getMediaItems()
	{
		return mediaItems;
	}

	public JSONObject getMediaItem(String urn)
	{
		for (JSONObject item : mediaItems)
		{
			// Items without "urn" give "", and with duplicate urns the first one wins. A null urn
			// throws here.
			if (urn.equals(item.optString("urn")))
			{
				return item;
			}
		}
		return null;
	}
}
