// Stand-in for Minetorio's ResearchLab: a device researching for the player who placed it.
package com.MT.xxxtrigger50xxx.Technology;

import com.MT.xxxtrigger50xxx.Devices.Device;

public class ResearchLab extends Device {
    public String placerUUID;

    public String getPlacerUUIDString() { return placerUUID; }
}
