/*
 * Builds a list row in code and fills its texts from a JSON item. The subclass's three answers are
 * read once, in the constructor, and fix the row's icon and whether the subtitle and lock show.
 * ViewHolder then writes only the texts, so one row can be reused for many items.
 */
package com.norbera.common.View;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * A list row of an icon, a title, a subtitle and a lock. Subclasses name the icon and say
 * whether the subtitle and the lock show.
 */
public abstract class BaseMediaItemView extends LinearLayout
{
	private final TextView title;
	private final TextView subtitle;

	/**
	 * The abstract methods are called from this constructor, before subclass fields are set, so
	 * overrides must not read subclass instance fields.
	 */
	public BaseMediaItemView(Context context, EPListItemHandler epHandler, boolean isActiveTab)
	{
		super(context);
		ImageView icon = new ImageView(context);
		icon.setImageResource(GetDrawableId(GetDrawableName()));
		title = new TextView(context);
		subtitle = new TextView(context);
		subtitle.setVisibility(ShowSubtitle() ? VISIBLE : GONE);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		texts.addView(title);
		texts.addView(subtitle);
		ImageView lock = new ImageView(context);
		lock.setImageResource(GetDrawableId("icon_lock"));
		lock.setVisibility(ShowLock() ? VISIBLE : GONE);
		// The child order icon, texts, lock gives indices 0, 1, 2, which callers may rely on.
		addView(icon);
		// Width 0 with weight 1 makes the texts take all the space between the icon and the lock.
		addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(lock);
	}

	protected abstract String GetDrawableName();
	protected abstract boolean ShowSubtitle();
	protected abstract boolean ShowLock();

	private int GetDrawableId(String drawableName)
	{
		return getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName());
	}

	public abstract static class ViewHolder
	{
		private final BaseMediaItemView view;

		public ViewHolder(View view, EPItemViews.TYPE type)
		{
			// The cast throws if the view is not a BaseMediaItemView.
			this.view = (BaseMediaItemView)view;
		}

		/**
		 * @return drawable icon name without theme
		 */
		public abstract String GetDrawableName();

		/**
		 * Shows the item's title and subtitle; the row set its icon once when it was made.
		 */
		public void Bind(JSONObject item)
		{
			// optString gives "" for a missing key, so a reused row never keeps the previous
			// item's text.
			view.title.setText(item.optString("title"));
			view.subtitle.setText(item.optString("subtitle"));
		}
	}
}
