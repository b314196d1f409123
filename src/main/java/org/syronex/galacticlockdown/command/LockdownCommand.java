/*
 * Root lockdown command: its own perform flips the global lockdown flag and broadcasts the new
 * state to everyone, while the add, chat, list and remove children manage the blacklist and chat
 * setting. It is a singleton, hidden from help listings, and requires galacticlockdown.use.
 */
package org.syronex.galacticlockdown.command;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.MassiveCommand;
import com.massivecraft.massivecore.command.Visibility;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.mixin.MixinMessage;

import org.syronex.galacticlib.type.TypeEnabledDisabled;
import org.syronex.galacticlockdown.command.lockdown.LockdownAddCmd;
import org.syronex.galacticlockdown.command.lockdown.LockdownChatCmd;
import org.syronex.galacticlockdown.command.lockdown.LockdownListCmd;
import org.syronex.galacticlockdown.command.lockdown.LockdownRemoveCmd;
import org.syronex.galacticlockdown.entity.Conf;

public class LockdownCommand extends MassiveCommand
{
    // -------------------------------------------- //
    // INSTANCE & CONSTRUCT
    // -------------------------------------------- //

    private static final LockdownCommand i = new LockdownCommand();
    public static LockdownCommand get() { return i; }
    private LockdownCommand()
    {
        // Aliases
        this.setAliases("lockdown");

        // Visibility
        this.setVisibility(Visibility.SECRET);

        // Desc
        this.setDesc("Used to handle the server lockdown");

        // Child
        this.addChild(new LockdownAddCmd());
        this.addChild(new LockdownChatCmd());
        this.addChild(new LockdownListCmd());
        this.addChild(new LockdownRemoveCmd());

        // Require
        this.addRequirements(RequirementHasPerm.get("galacticlockdown.use"));
    }

    @Override
    public void perform() throws MassiveException {
        boolean currentlyLockedDown = Conf.get().isLockdownEnabled();
        // Plain toggle: if lockdown is off (false), newStatus is true and the lockdown turns on,
        // and the reverse when it is on.
        boolean newStatus = !currentlyLockedDown;

        // The broadcast is sent before the flag is written but uses newStatus, so it reports the
        // state being switched to; the TypeEnabledDisabled value fills the %s in
        // msgLockdownToggled.
        MixinMessage.get().msgAll(Conf.get().msgLockdownToggled, TypeEnabledDisabled.get(newStatus));

        // setLockdownEnabled marks the Conf entity changed so the new state gets saved.
        Conf.get().setLockdownEnabled(newStatus);
    }
}
