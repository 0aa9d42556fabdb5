/*
 * Runs NorbeRaMain under Robolectric and checks which activity it starts. The tests cover the
 * media list and tapping a row, then each way a URN can arrive: extras, a bare URN link, a custom
 * scheme, and a base64 query parameter. Bad input must start nothing. Opened builds the activity,
 * optionally delivers a second intent as if the activity were already running, and returns the
 * first started activity, or null.
 */
package com.norbera.asn23;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.norbera.common.View.MediaExtHtmlItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NorbeRaMainTest
{
	private static final String URN = "urn:norbera:asn23:media:2";
	private static final String ADDRESS = "https://example.com/asn23/posters.html";

	private static Intent Opened(Intent start, Intent next)
	{
		var controller = Robolectric.buildActivity(NorbeRaMain.class, start).setup();
		if (next != null)
		{
			controller.newIntent(next);
		}
		return shadowOf(controller.get()).getNextStartedActivity();
	}

	private static void AssertOpensItem(Intent start, Intent next)
	{
		Intent opened = Opened(start, next);
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(ADDRESS, opened.getDataString());
	}

	private static Intent Link(String data)
	{
		return new Intent(Intent.ACTION_VIEW, Uri.parse(data));
	}

	/**
	 * Searches the row and all its descendants for views showing the text.
	 */
	private static boolean Shows(View row, String text)
	{
		ArrayList<View> found = new ArrayList<>();
		row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return !found.isEmpty();
	}

	@Test
	public void StartListsMediaRowsAndTapOpensTheItem()
	{
		NorbeRaMain main = Robolectric.buildActivity(NorbeRaMain.class).setup().get();
		// The confid "ASN23" makes AppData read raw resource "asn23", whose two items are counted
		// below.
		assertEquals("ASN23", App.data().getCurrentConfid());
		TabHost tabs = (TabHost)((ViewGroup)main.findViewById(android.R.id.content)).getChildAt(0);
		ListView media = (ListView)tabs.getCurrentView();
		ListAdapter rows = media.getAdapter();
		assertEquals(2, rows.getCount());
		ViewGroup row = (ViewGroup)rows.getView(0, null, media);
		assertTrue(row instanceof MediaExtHtmlItemView);
		assertTrue(Shows(row, "Opening keynote") && Shows(row, "Video, 45 min"));
		// Child 0 is the icon and child 2 is the lock, which this row type hides.
		assertNotNull(((ImageView)row.getChildAt(0)).getDrawable());
		assertEquals(View.GONE, row.getChildAt(2).getVisibility());
		// Passing the row back as convertView must return the same row, now showing item 1.
		assertSame(row, rows.getView(1, row, media));
		assertTrue(Shows(row, "Poster gallery"));
		assertNull(shadowOf(main).getNextStartedActivity());

		// Item 1's urn is URN, whose url is ADDRESS.
		media.performItemClick(row, 1, 1);
		assertEquals(ADDRESS, shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void ExtrasLaunchAtStartAndWhenRunning()
	{
		// When both extras are set, the "url" extra's URN (media:2) must win over the "urn" extra.
		AssertOpensItem(new Intent().putExtra("url", URN).putExtra("urn", "urn:norbera:asn23:media:1"), null);
		// An empty start intent opens nothing, so the only start comes from the later intent.
		AssertOpensItem(new Intent(), new Intent().putExtra("urn", URN));
	}

	@Test
	public void DataUriLaunches()
	{
		AssertOpensItem(Link(URN), null);
	}

	@Test
	public void CustomSchemeLaunches()
	{
		// The scheme prefix must be stripped before the URN is read.
		AssertOpensItem(Link("norberaasn23://" + URN), null);
	}

	@Test
	public void Base64ParameterLaunches()
	{
		// NO_WRAP keeps a trailing newline out of the query value.
		String b64urn = Base64.encodeToString(URN.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
		AssertOpensItem(new Intent(), Link("https://example.com/open?b64urn=" + b64urn));
	}

	@Test
	public void MistakesOpenNothing()
	{
		// Cases: malformed URN, bad b64urn values, too few parts, no URN at all, and a valid URN
		// that names no item.
		assertNull(Opened(Link("norberaasn23://notaurn"), null));
		assertTrue(ShadowLog.getLogsForTag("NorbeRaActivity").get(0).msg.contains("Invalid URN"));
		assertNull(Opened(new Intent(), Link("https://example.com/open?b64urn=bm90YXVybg==")));
		assertNull(Opened(Link("https://example.com/open?b64urn=x"), null));
		assertNull(Opened(Link("urn:x"), null));
		assertNull(Opened(Link("x"), null));
		assertNull(Opened(Link("urn:norbera:asn23:media:9"), null));
	}
}
