// Stand-in for Brigadier's syntax error.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
    private final boolean unknown;
    private String input;
    private int cursor = -1;

    public CommandSyntaxException(String message) {
        this(message, false);
    }

    /** unknown: the command or an argument was not recognised, so another dispatcher may take the line. */
    public CommandSyntaxException(String message, boolean unknown) {
        super(message);
        this.unknown = unknown;
    }

    /** An error at the reader's cursor, as Brigadier's createWithContext makes it. */
    public CommandSyntaxException(String message, boolean unknown, StringReader reader) {
        this(message, unknown);
        this.input = reader.getString();
        this.cursor = reader.getCursor();
    }

    public boolean isUnknown() {
        return unknown;
    }

    /** The message, then the position and the ten characters of input before it. */
    @Override
    public String getMessage() {
        if (input == null) {
            return super.getMessage();
        }
        return super.getMessage() + " at position " + cursor + ": " + (cursor > 10 ? "..." : "")
                + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]";
    }
}
