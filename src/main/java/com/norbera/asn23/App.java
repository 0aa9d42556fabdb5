/*
 * Hands the base application this build's confid and auth id, both read from EPBaseInfo, and
 * reports debug state as off.
 */
package com.norbera.asn23;

import com.norbera.epbaseinfo.EPBaseInfo;

public class App extends com.norbera.common.App
{
    @Override
    public String getAppConfid()
    {
        return EPBaseInfo.getAppConfid();
    }
    @Override
    public String getAppAuthId()
    {
        return EPBaseInfo.getAppAuthId();
    }
    @Override
    public boolean getDebugState()
    {
        return false;
    }
}
