// Stand-in for Bukkit's EventPriority: listeners are called in this order.
package org.bukkit.event;

public enum EventPriority {
    LOWEST,
    NORMAL
}
