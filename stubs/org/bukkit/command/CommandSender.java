// Stand-in for Bukkit's CommandSender: holds permissions ("*": all); prints what it receives as "[NAME] message".
package org.bukkit.command;

import java.util.Set;

public class CommandSender {
    private final String name;
    private final Set<String> permissions;

    public CommandSender(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public boolean hasPermission(String permission) { return this.permissions.contains(permission) || this.permissions.contains("*"); }

    public void sendMessage(String message) { System.out.println("[" + this.name + "] " + message); }
}
