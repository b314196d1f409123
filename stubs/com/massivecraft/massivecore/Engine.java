// Stand-in for MassiveCore's Engine: a listener, registered when activated.
package com.massivecraft.massivecore;

import org.bukkit.Server;

public abstract class Engine implements Active {
    @Override
    public void setActive(MassivePlugin plugin) { Server.get().registerEvents(this); }
}
