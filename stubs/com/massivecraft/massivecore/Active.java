// Stand-in for MassiveCore's Active: what MassivePlugin.activate starts.
package com.massivecraft.massivecore;

public interface Active {
    void setActive(MassivePlugin plugin);
}
