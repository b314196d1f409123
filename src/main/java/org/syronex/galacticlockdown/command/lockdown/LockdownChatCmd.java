/*
 * Subcommand chat: sets whether ChatEngine cancels chat during a lockdown, then tells only the
 * sender the new setting. The flag takes effect only while lockdownEnabled is true; setting it
 * does not start a lockdown.
 */
package org.syronex.galacticlockdown.command.lockdown;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.MassiveCommand;
import com.massivecraft.massivecore.command.type.primitive.TypeBooleanTrue;
import com.massivecraft.massivecore.mixin.MixinMessage;

import org.syronex.galacticlib.type.TypeEnabledDisabled;
import org.syronex.galacticlockdown.entity.Conf;

public class LockdownChatCmd extends MassiveCommand {

    // -------------------------------------------- //
    // CONSTRUCTOR
    // -------------------------------------------- //

    public LockdownChatCmd() {

        this.setAliases("chat");

        this.setDesc("Toggle chat lockdown on lockdown");

        // TypeBooleanTrue parses the mode argument to a boolean, which is assigned as given rather
        // than flipped from the current value.
        this.addParameter(TypeBooleanTrue.get(), "mode");

    }

    // -------------------------------------------- //
    // OVERRIDE
    // -------------------------------------------- //

    @Override
    public void perform() throws MassiveException {

        boolean toggle = this.readArg();

        Conf.get().setChatToggle(toggle);

        // Sent after the flag is stored, and only to the sender, unlike the root toggle's
        // broadcast.
        MixinMessage.get().msgOne(this.sender, Conf.get().msgChatLockdownToggled, TypeEnabledDisabled.get(toggle));

    }

}
