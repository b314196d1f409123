// Stand-in for MassiveCore's MassiveException: a refusal sent to the sender.
package com.massivecraft.massivecore;

public class MassiveException extends Exception {
    public MassiveException(String message) { super(message); }
}
