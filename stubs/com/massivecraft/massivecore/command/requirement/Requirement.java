// Stand-in for MassiveCore's Requirement.
package com.massivecraft.massivecore.command.requirement;

import org.bukkit.command.CommandSender;

public interface Requirement {
    boolean apply(CommandSender sender);
}
