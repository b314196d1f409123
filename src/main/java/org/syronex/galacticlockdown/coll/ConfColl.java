/*
 * Holds the plugin's configuration as the entity with id instance in the collection
 * galacticlockdown_conf, through the one object get() returns. Activation runs the superclass step
 * first and then passes that entity to Conf.set.
 */
package org.syronex.galacticlockdown.coll;

import com.massivecraft.massivecore.MassivePlugin;
import com.massivecraft.massivecore.store.Coll;

import org.syronex.galacticlockdown.entity.Conf;

public class ConfColl extends Coll<Conf>
{
    // -------------------------------------------- //
    // INSTANCE & CONSTRUCT
    // -------------------------------------------- //

    private static final ConfColl i = new ConfColl();
    public static ConfColl get() { return i; }
    private ConfColl()
    {
        super("galacticlockdown_conf", Conf.class);
    }

    // -------------------------------------------- //
    // OVERRIDE
    // -------------------------------------------- //

    @Override
    public void setActive(MassivePlugin plugin)
    {
        super.setActive(plugin);
        Conf.set(this.get("instance"));
    }
}
