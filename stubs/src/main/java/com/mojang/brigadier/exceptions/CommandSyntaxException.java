// Stand-in for Brigadier's syntax error.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final boolean unknown;

    public CommandSyntaxException(String message) {
        this(message, false);
    }

    /** unknown: the command or an argument was not recognised, so another dispatcher may take the line. */
    public CommandSyntaxException(String message, boolean unknown) {
        super(message);
        this.unknown = unknown;
    }

    public boolean isUnknown() {
        return unknown;
    }
}
