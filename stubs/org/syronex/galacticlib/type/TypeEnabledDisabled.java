// Stand-in for galacticlib's TypeEnabledDisabled.
package org.syronex.galacticlib.type;

public class TypeEnabledDisabled {
    public static String get(boolean enabled) { return enabled ? "enabled" : "disabled"; }
}
