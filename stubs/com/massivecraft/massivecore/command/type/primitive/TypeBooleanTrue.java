// Stand-in for MassiveCore's TypeBooleanTrue.
package com.massivecraft.massivecore.command.type.primitive;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.type.Type;

public class TypeBooleanTrue {
    public static Type<Boolean> get() {
        return arg -> switch (arg.toLowerCase()) {
            case "true" -> true;
            case "false" -> false;
            default -> throw new MassiveException("\"" + arg + "\" is not true or false.");
        };
    }
}
