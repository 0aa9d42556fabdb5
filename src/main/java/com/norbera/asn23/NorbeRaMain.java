/*
 * Turns an incoming intent into a URN launch in the main tabbed activity. HandleIntent takes the
 * URN from the "url" extra, the "urn" extra or the data URI. Failing that, it unwraps one from a
 * confid-based custom scheme or a Base64 "b64urn" query parameter, and hands a valid one to
 * NorbeRaLaunchFactory.LaunchURN. onCreate applies it to the launch intent and onNewIntent to
 * later ones, passing those to the parent only when nothing launched.
 */
package com.norbera.asn23;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.norbera.common.Activity.MainTabsActivity;
import com.norbera.common.NorbeRaLaunchFactory;
import com.norbera.common.Utils.EPUtility;
import com.norbera.unittest.UnitTestActivity;

import java.nio.charset.StandardCharsets;

public class NorbeRaMain extends MainTabsActivity
{
    /**
     * When true, onCreate opens UnitTestActivity instead of handling the launch intent; nothing in
     * this class sets it.
     */
    private boolean bRunUnitTest = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        if (bRunUnitTest)
        {
            Intent startup = new Intent();
            startup.setClass(getBaseContext(), UnitTestActivity.class);
            startActivity(startup);
        }
        else
        {
            HandleIntent(getIntent());
        }
        // Runs after both branches, so the URN launch or unit-test activity is requested before
        // the parent's own setup.
        super.onCreate(savedInstanceState);
	}
    @Override
    protected void onNewIntent(Intent intent)
    {
        // Only intents that did not launch a URN reach the parent's onNewIntent.
        if (!HandleIntent(intent))
        {
            super.onNewIntent(intent);
        }
    }

    /**
     * Returns true only when LaunchURN was called; a missing source, an invalid URN or undecodable
     * Base64 gives false.
     */
    protected boolean HandleIntent(Intent intent)
    {
        Bundle extras = intent.getExtras();
        String content;
        if (extras != null)
        {
            // The "url" extra wins; "urn" is read only when "url" is absent.
            content = extras.getString("url");
            if (content == null)
            {
                content = extras.getString("urn");
            }
        }
        else
        {
            content = null;
        }

        // Falls back to the whole data URI as text when neither extra is present.
        if (content == null)
        {
            Uri uri = intent.getData();
            content = uri != null ? uri.toString() : null;
        }

        // A null candidate, or one that is not a URN, falls through to the unwrapping forms below.
        if (content != null && EPUtility.IsURN(content))
        {
            if (EPUtility.IsURN(content))
            {
                NorbeRaLaunchFactory.LaunchURN(NorbeRaMain.this, content);
                return true;
            }
            else
            {
                Log.e("NorbeRaActivity", "Invalid URN: " + content);
            }
        }
        else
        {
            // A non-URN data URI is accepted in two forms: the custom scheme "norbera" plus the
            // lowercased confid (confid ABC gives norberaabc), or any other scheme with a
            // Base64 query parameter.
            Uri uri = intent.getData();
            if (uri != null)
            {
                /**
                 * Get custom scheme confid. Everything to the left of a ':'
                 */
                String customScheme = "norbera" + App.data().getCurrentConfid().toLowerCase();
                if (customScheme.equals(uri.getScheme())){
                    String[] urnParts = uri.toString().split("://");
                    if (urnParts.length == 2)
                    {
                        content = urnParts[1];
                        if (EPUtility.IsURN(content))
                        {
                            NorbeRaLaunchFactory.LaunchURN(NorbeRaMain.this, content);
                            return true;
                        }
                        else
                        {
                            Log.e("NorbeRaActivity", "Invalid URN: " + content);
                        }
                    }
                }
                else
                {
                    // Opaque URIs cannot carry query parameters, so only hierarchical ones are
                    // checked for b64urn.
                    String b64urn = uri.isHierarchical() ? uri.getQueryParameter("b64urn") : null;
                    if (b64urn != null && b64urn.length() > 0)
                    {
                        byte[] decodedBytes;
                        try
                        {
                            // Malformed Base64 throws IllegalArgumentException, which returns
                            // false without logging.
                            decodedBytes = Base64.decode(b64urn, Base64.DEFAULT);
                        }
                        catch (IllegalArgumentException e)
                        {
                            return false;
                        }
                        content = new String(decodedBytes, StandardCharsets.UTF_8);

                        if (EPUtility.IsURN(content))
                        {
                            NorbeRaLaunchFactory.LaunchURN(NorbeRaMain.this, content);
                            return true;
                        }
                        else
                        {
                            Log.e("NorbeRaActivity", "Invalid URN: " + content);
                        }
                    }

                }
            }
        }
        // Reached for every case that did not launch, including the logged invalid-URN ones.
        return false;
    }

}
