/*
 * Plugin entry point: the constructor stores the instance returned by the static get(), and
 * enabling activates the config collection, the lockdown command tree and the chat and command
 * listeners.
 */
package org.syronex.galacticlockdown;

import com.massivecraft.massivecore.MassivePlugin;

import org.syronex.galacticlockdown.coll.ConfColl;
import org.syronex.galacticlockdown.command.LockdownCommand;
import org.syronex.galacticlockdown.engine.ChatEngine;
import org.syronex.galacticlockdown.engine.CommandEngine;

public class GalacticLockdown extends MassivePlugin
{
	private static GalacticLockdown i;
	public static GalacticLockdown get() { return i; }
	public GalacticLockdown()
	{
		GalacticLockdown.i = this;
	}

	@Override
	public void onEnableInner() {
		this.activate(
				ConfColl.class,
				LockdownCommand.class,
				ChatEngine.class,
				CommandEngine.class
		);
	}

}
