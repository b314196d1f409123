// Stand-in for MassiveCore's RequirementHasPerm.
package com.massivecraft.massivecore.command.requirement;

public class RequirementHasPerm {
    public static Requirement get(String perm) { return sender -> sender.hasPermission(perm); }
}
