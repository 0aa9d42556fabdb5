package com.norbera.unittest;

import android.app.Activity;

/**
 * Started instead of link handling when NorbeRaMain's unit-test switch is on; it holds no tests yet.
 */
public class UnitTestActivity extends Activity
{
}
