/*
 * Persisted MassiveCore entity holding the plugin's settings: the lockdown flag, the chat lockdown
 * flag, the blocked command labels and the message templates, whose %s takes a command label or
 * the enabled/disabled text. The single instance is whatever set() last stored, returned by get().
 * Each setter and the add and remove methods call changed() so the edit is saved.
 */
package org.syronex.galacticlockdown.entity;

import com.massivecraft.massivecore.store.Entity;
import com.massivecraft.massivecore.util.MUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Conf extends Entity<Conf>
{
    // -------------------------------------------- //
    // INSTANCE & CONSTRUCT
    // -------------------------------------------- //

    private static Conf i;
    public static Conf get() { return i; }
    public static void set(Conf i) { Conf.i = i; }

    // -------------------------------------------- //
    // FIELDS - MESSAGE
    // -------------------------------------------- //

    public String msgLockdownToggled = "&6&lLOCKDOWN &8Â» &fA server lockdown has been %s&f.";

    public String msgChatLockdownToggled = "&6&lLOCKDOWN &8Â» &fYou have just toggled chat lockdown to %s&f during a lockdown.";

    public String msgCommandAdded = "&6&lLOCKDOWN &8Â» &fYou have added the command &e%s&f to the blacklist.";

    public String msgCommandRemoved = "&6&lLOCKDOWN &8Â» &fYou have removed the command &e%s&f from the blacklist.";

    // -------------------------------------------- //
    // FIELDS - CONF
    // -------------------------------------------- //

    private boolean lockdownEnabled = false;

    /**
     * Entries are full command labels with the slash, kept as typed; since add and remove use
     * exact strings, "/Fly" and "/fly" can both be stored.
     */
    public Set<String> commandsToBlock = MUtil.set();

    public boolean chatToggle = false;

    // -------------------------------------------- //
    // GETTERS & SETTERS
    // -------------------------------------------- //

    public boolean isLockdownEnabled() {
        return lockdownEnabled;
    }

    public void setLockdownEnabled(boolean enabled) {
        lockdownEnabled = enabled;
        this.changed();
    }

    public List<String> getCommandsToBlock() {
        // Returns a copy, so callers cannot change the set through it, and it does not follow
        // later edits.
        return new ArrayList<>(commandsToBlock);
    }

    public void addCommandToBlock(String commandPrefix) {
        commandsToBlock.add(commandPrefix);
        this.changed();
    }

    public void removeCommandToBlock(String commandPrefix) {
        commandsToBlock.remove(commandPrefix);
        this.changed();
    }

    public boolean isBlocked(String commandPrefix) {
        // A scan instead of contains() so case can be ignored; the whole label must match.
        return commandsToBlock.stream().anyMatch(commandPrefix::equalsIgnoreCase);
    }

    public boolean isChatToggle() {
        return chatToggle;
    }

    public void setChatToggle(boolean toggle) {
        chatToggle = toggle;
        this.changed();
    }
}
