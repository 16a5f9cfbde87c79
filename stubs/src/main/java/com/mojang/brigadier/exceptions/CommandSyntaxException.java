// Stand-in for Brigadier's syntax error, with the input and where it went wrong.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;
    private final boolean unknown;

    public CommandSyntaxException(String message, StringReader reader) {
        this(message, reader, false);
    }

    /** unknown: the command or an argument was not recognised, so another dispatcher may take the line. */
    public CommandSyntaxException(String message, StringReader reader, boolean unknown) {
        super(message);
        this.input = reader == null ? null : reader.getString();
        this.cursor = reader == null ? -1 : reader.getCursor();
        this.unknown = unknown;
    }

    public boolean isUnknown() {
        return unknown;
    }

    public String getInput() {
        return input;
    }

    public int getCursor() {
        return cursor;
    }
}
