/*
 * Shows the app's media items as a list inside a single tab and opens an item when it is tapped.
 * The list reads the shared list from App.data(), so App.onCreate must have run first. Each row
 * comes from MediaExtHtmlItemView.ViewHolder.CreateView and is filled by the
 * BaseMediaItemView.ViewHolder in its tag. A tap reads the item's "urn" and passes it to
 * NorbeRaLaunchFactory.LaunchURN, which looks the item up again and opens its url.
 */
package com.norbera.common.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.norbera.common.App;
import com.norbera.common.NorbeRaLaunchFactory;
import com.norbera.common.View.BaseMediaItemView;
import com.norbera.common.View.MediaExtHtmlItemView;

import org.json.JSONObject;

public class MainTabsActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ListView media = new ListView(this);
		// The resource id 0 is never used, because getView below builds every row itself.
		media.setAdapter(new ArrayAdapter<JSONObject>(this, 0, App.data().getMediaItems())
		{
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				// convertView is passed on so that a recycled row can be reused; its tag must be a
				// BaseMediaItemView.ViewHolder, or the cast on the next line throws.
				MediaExtHtmlItemView view = MediaExtHtmlItemView.ViewHolder.CreateView(getContext(), convertView);
				((BaseMediaItemView.ViewHolder)view.getTag()).Bind(getItem(position));
				return view;
			}
		});
		media.setOnItemClickListener((parent, view, position, id) ->
			NorbeRaLaunchFactory.LaunchURN(this, ((JSONObject)parent.getItemAtPosition(position)).optString("urn")));

		// TabHost.setup finds its tab bar and content by these framework ids.
		TabWidget tabBar = new TabWidget(this);
		tabBar.setId(android.R.id.tabs);
		FrameLayout content = new FrameLayout(this);
		content.setId(android.R.id.tabcontent);
		LinearLayout column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		column.addView(tabBar);
		column.addView(content);
		// Only this constructor gives the tabs their indicator layout.
		TabHost tabs = new TabHost(this, null);
		// The column must be a child before setup(), since setup() looks up the two ids among the
		// host's children.
		tabs.addView(column);
		tabs.setup();
		// The factory always returns the same ListView, so the tab's content is that one list.
		tabs.addTab(tabs.newTabSpec("media").setIndicator("Media").setContent(tag -> media));
		setContentView(tabs);
	}
}
