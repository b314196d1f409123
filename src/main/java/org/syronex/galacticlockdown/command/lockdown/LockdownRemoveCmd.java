/*
 * Subcommand remove: reads a command label, tells the sender it was removed and deletes it from
 * the lockdown blacklist.
 */
package org.syronex.galacticlockdown.command.lockdown;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.MassiveCommand;
import com.massivecraft.massivecore.command.type.primitive.TypeString;

import org.syronex.galacticlockdown.entity.Conf;

public class LockdownRemoveCmd extends MassiveCommand {

    // -------------------------------------------- //
    // CONSTRUCTOR
    // -------------------------------------------- //

    public LockdownRemoveCmd() {

        this.setAliases("remove");

        this.setDesc("Remove a command prefix from the lockdown blacklist");

        this.addParameter(TypeString.get(), "commandPrefix");

    }

    // -------------------------------------------- //
    // OVERRIDE
    // -------------------------------------------- //

    @Override
    public void perform() throws MassiveException {

        String commandPrefix = this.readArg();

        // The confirmation is sent whatever the outcome, including when the label was never in the
        // set.
        this.msg(Conf.get().msgCommandRemoved, commandPrefix);

        // Removal needs the exact stored string, unlike isBlocked, which ignores case: "/Fly" will
        // not remove a stored "/fly".
        Conf.get().removeCommandToBlock(commandPrefix);

    }

}
