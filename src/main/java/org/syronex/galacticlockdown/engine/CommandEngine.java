/*
 * Listener that cancels a player's command when a lockdown is on and the command's first word is
 * on the blacklist, unless the player has galacticlockdown.bypass. At LOWEST priority it runs
 * before handlers at higher priorities.
 */
package org.syronex.galacticlockdown.engine;

import com.massivecraft.massivecore.Engine;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.syronex.galacticlockdown.entity.Conf;

public class CommandEngine extends Engine {

    // -------------------------------------------- //
    // INSTANCE & CONSTRUCT
    // -------------------------------------------- //

    private static final CommandEngine i = new CommandEngine();
    public static CommandEngine get() {return i;}

    // -------------------------------------------- //
    // LISTENER
    // -------------------------------------------- //

    @EventHandler(priority = EventPriority.LOWEST)
    public void onCommand(PlayerCommandPreprocessEvent event) {

        Player player = event.getPlayer();

        // The message holds the leading slash and the arguments, so "/fly on" splits to "/fly"
        // first; isBlocked compares that whole word, ignoring case, so a stored "/fl" would not
        // match it.
        String[] commandSplit = event.getMessage().split(" ");

        if (!Conf.get().isLockdownEnabled()) return;

        if (!Conf.get().isBlocked(commandSplit[0])) return;

        if (player.hasPermission("galacticlockdown.bypass")) return;

        event.setCancelled(true);

    }

}
