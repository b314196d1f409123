/*
 * Subcommand list: shows the blacklisted command labels one page at a time through MassiveCore's
 * Pager.
 */
package org.syronex.galacticlockdown.command.lockdown;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.MassiveCommand;
import com.massivecraft.massivecore.command.Parameter;
import com.massivecraft.massivecore.pager.Pager;

import java.util.List;

import org.syronex.galacticlockdown.entity.Conf;

public class LockdownListCmd extends MassiveCommand {

    // -------------------------------------------- //
    // CONSTRUCTOR
    // -------------------------------------------- //

    public LockdownListCmd() {

        this.setAliases("list");

        this.setDesc("View commands that are blacklisted on a lockdown.");

        this.addParameter(Parameter.getPage());

    }

    // -------------------------------------------- //
    // OVERRIDE
    // -------------------------------------------- //

    @Override
    public void perform() throws MassiveException {

        int page = this.readArg();

        // getCommandsToBlock returns a fresh list copied from the set, so paging never touches the
        // stored set; entries appear in the set's iteration order.
        List<String> commands = Conf.get().getCommandsToBlock();

        // The lambda turns each entry into its line unchanged and ignores the index; Pager selects
        // the slice for the requested page and titles it.
        Pager<String> pager = new Pager<>(this, "Blacklisted Commands", page, commands, (command, index) -> command);

        pager.message();

    }
}
