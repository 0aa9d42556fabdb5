package com.norbera.common.View;

import android.content.Context;
import android.view.View;

/**
 * Renders external HTML media items in a list.
 */
public class MediaExtHtmlItemView extends BaseMediaItemView
{
	public MediaExtHtmlItemView(Context context, EPListItemHandler epHandler, boolean isActiveTab)
	{
		super(context, epHandler, isActiveTab);
	}

    /**
     * This derived class overrides the function to decide if
     * a custom icon against the default icon name should be used for the list item data
     * @return drawable icon name without theme
     */
    @Override
    protected String GetDrawableName()
    {
        // Theme-free icon name. The ViewHolder returns the same value.
        return "icon_url";
    }
    @Override
    protected boolean ShowSubtitle(){ return true; }

    @Override
    protected boolean ShowLock(){ return false; }

	public static class ViewHolder extends BaseMediaItemView.ViewHolder
	{
		/**
		 * Reuses convertView only when its tag is this ViewHolder type. Otherwise it builds a new
		 * view and tags it with a holder.
		 */
		static public MediaExtHtmlItemView CreateView(Context context, View convertView)
		{
			MediaExtHtmlItemView view;
			if (convertView != null && convertView.getTag() instanceof ViewHolder)
			{
				view = (MediaExtHtmlItemView)convertView;
			}
			else
			{
				// New views get no handler and are marked as the active tab.
				view = new MediaExtHtmlItemView(context, null, true);
				view.setTag(new ViewHolder(view));
			}

			return view;
		}

		public ViewHolder(View view)
		{
			super(view, EPItemViews.TYPE.MEDIA_EXT_HTML);
		}

        /**
         * This derived class overrides the function to decide if
         * a custom icon against the default icon name should be used for the list item data
         * @return drawable icon name without theme
         */
        @Override
        public String GetDrawableName()
        {
            // Keep equal to the outer view's GetDrawableName.
            return "icon_url";
        }

	}

}
