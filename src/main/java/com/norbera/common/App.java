/*
 * Holds one AppData for the whole process in a static field, built in onCreate from the subclass's
 * confid; data() returns null until onCreate has run.
 */
package com.norbera.common;

import android.app.Application;

/**
 * Base of each app: at start it makes the app's data for the confid the app gives.
 */
public abstract class App extends Application
{
	private static AppData data;

	public abstract String getAppConfid();
	public abstract String getAppAuthId();
	public abstract boolean getDebugState();

	public static AppData data()
	{
		return data;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		data = new AppData(this, getAppConfid());
	}
}
