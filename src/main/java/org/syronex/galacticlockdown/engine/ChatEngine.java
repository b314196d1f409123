/*
 * Listener that cancels player chat while both the lockdown and the chat lockdown flag are on,
 * letting players with galacticlockdown.bypass through. At LOWEST priority it runs before handlers
 * at higher priorities, which see the event already cancelled.
 */
package org.syronex.galacticlockdown.engine;

import com.massivecraft.massivecore.Engine;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.syronex.galacticlockdown.entity.Conf;

public class ChatEngine extends Engine {

    // -------------------------------------------- //
    // INSTANCE & CONSTRUCT
    // -------------------------------------------- //

    private static final ChatEngine i = new ChatEngine();
    public static ChatEngine get() {return i;}

    // -------------------------------------------- //
    // LISTENER
    // -------------------------------------------- //

    @EventHandler(priority = EventPriority.LOWEST)
    public void onChat(AsyncPlayerChatEvent event) {

        Player player = event.getPlayer();

        // The two flag checks come before the permission lookup; AsyncPlayerChatEvent can fire off
        // the main thread, so Conf is read from whichever thread fires it.
        if (!Conf.get().isLockdownEnabled()) return;

        if (!Conf.get().isChatToggle()) return;

        if (player.hasPermission("galacticlockdown.bypass")) return;

        event.setCancelled(true);

    }

}
