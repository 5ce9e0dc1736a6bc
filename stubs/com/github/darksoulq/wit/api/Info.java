// Stand-in for WIT's Info: one bar, the prefixes, the name, then the suffixes.
package com.github.darksoulq.wit.api;

import net.kyori.adventure.text.Component;

public class Info {
    private Component prefixes = Component.empty(), name = Component.empty(), suffixes = Component.empty();

    public void setName(Component name) {
        this.name = name;
    }

    public void addPrefix(Component prefix) {
        prefixes = prefixes.append(prefix);
    }

    public void addSuffix(Component suffix) {
        suffixes = suffixes.append(suffix);
    }

    Component bar() {
        return prefixes.append(name).append(suffixes);
    }
}
