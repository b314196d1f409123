// Stand-in for MassiveCore's Parameter: type, name and default (null: required).
package com.massivecraft.massivecore.command;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.type.Type;

public class Parameter {
    final Type<?> type;
    final String name;
    final Object defaultValue;

    Parameter(Type<?> type, String name, Object defaultValue) {
        this.type = type;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static Parameter getPage() {
        return new Parameter(arg -> {
            if (!arg.matches("\\d{1,9}")) throw new MassiveException("\"" + arg + "\" is not a number.");
            return Integer.valueOf(arg);
        }, "page", 1);
    }
}
