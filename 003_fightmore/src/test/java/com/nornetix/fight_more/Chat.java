/*
 * Captures everything written to standard output while a runnable runs and returns it as trimmed
 * UTF-8 text, so callers can compare chat and command feedback with expected strings.
 */
package com.nornetix.fight_more;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** What the game prints (chat, command feedback) while an action runs. */
public final class Chat {
    private Chat() {
    }

    public static String of(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            // Restoring in finally keeps the real stream in place even when the action throws.
            System.setOut(out);
        }
        return chat.toString(StandardCharsets.UTF_8).trim();
    }
}
