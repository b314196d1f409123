/*
 * Subcommand add: reads one string argument, confirms it to the sender and stores it in the set of
 * command labels that CommandEngine cancels during a lockdown.
 */
package org.syronex.galacticlockdown.command.lockdown;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.MassiveCommand;
import com.massivecraft.massivecore.command.type.primitive.TypeString;

import org.syronex.galacticlockdown.entity.Conf;

public class LockdownAddCmd extends MassiveCommand {

    // -------------------------------------------- //
    // CONSTRUCTOR
    // -------------------------------------------- //

    public LockdownAddCmd() {

        this.setAliases("add");

        this.setDesc("Add a command to the lockdown blacklist");

        this.addParameter(TypeString.get(), "commandPrefix");

    }

    // -------------------------------------------- //
    // OVERRIDE
    // -------------------------------------------- //

    @Override
    public void perform() throws MassiveException {

        String prefix = this.readArg();

        this.msg(Conf.get().msgCommandAdded, prefix);

        // The set ignores duplicates and keeps the text as typed; CommandEngine compares it with
        // the first word of the message, which includes the slash, so an entry must be "/fly", not
        // "fly", to match.
        Conf.get().addCommandToBlock(prefix);

    }

}
