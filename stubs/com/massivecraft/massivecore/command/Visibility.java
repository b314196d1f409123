// Stand-in for MassiveCore's Visibility.
package com.massivecraft.massivecore.command;

public enum Visibility {
    SECRET
}
