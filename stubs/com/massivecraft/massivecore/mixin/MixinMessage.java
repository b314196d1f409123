// Stand-in for MassiveCore's MixinMessage.
package com.massivecraft.massivecore.mixin;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MixinMessage {
    private static final MixinMessage i = new MixinMessage();
    public static MixinMessage get() { return i; }

    public void msgAll(String format, Object... args) {
        for (Player player : Server.get().getOnlinePlayers()) this.msgOne(player, format, args);
    }

    /**
     * Plain String.format here; MassiveCore also parses colour tags.
     */
    public void msgOne(CommandSender sender, String format, Object... args) { sender.sendMessage(String.format(format, args)); }
}
