// Stand-in for MassiveCore's Type: reads an argument, or refuses it.
package com.massivecraft.massivecore.command.type;

import com.massivecraft.massivecore.MassiveException;

public interface Type<T> {
    T read(String arg) throws MassiveException;
}
