// Stand-in for WIT's WITPlugin: an addon that WIT reloads.
package com.github.darksoulq.wit.api;

public interface WITPlugin {
    void onWITReload();
}
