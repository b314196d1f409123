/*
 * Static facade that reads and writes the lockdown flag on the shared Conf instance; the private
 * constructor throws, so it is never instantiated.
 */
package org.syronex.galacticlockdown.api;

import org.syronex.galacticlockdown.entity.Conf;

public final class LockdownAPI {

    public static boolean isInLockdown() {
        return Conf.get().isLockdownEnabled();
    }

    public static void setLockdown(boolean lockdown) {
        Conf.get().setLockdownEnabled(lockdown);
    }

    private LockdownAPI() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
