// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.command.CommandSender;

/**
 * Bukkit's Player is an interface; this is a plain class with only a name and permissions.
 */
public class Player extends CommandSender {
    public Player(String name, Set<String> permissions) { super(name, permissions); }
}
