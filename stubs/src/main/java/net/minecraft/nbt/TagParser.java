// Stand-in for Minecraft's SNBT reader: compounds, lists, quoted and plain strings, booleans, numbers with suffixes.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class TagParser {
    private final String text;
    private int cursor;

    private TagParser(String text) {
        this.text = text;
    }

    /** parseTag */
    public static CompoundTag m_129359_(String snbt) throws CommandSyntaxException {
        TagParser parser = new TagParser(snbt);
        Object value = parser.value();
        parser.skipWhitespace();
        if (!(value instanceof CompoundTag tag) || parser.cursor < snbt.length()) {
            throw parser.error("Expected a compound tag");
        }
        return tag;
    }

    private Object value() throws CommandSyntaxException {
        skipWhitespace();
        if (cursor >= text.length()) {
            throw error("Expected value");
        }
        if (eat('{')) {
            CompoundTag tag = new CompoundTag();
            while (!eat('}')) {
                String key = string();
                if (!eat(':')) {
                    throw error("Expected ':'");
                }
                tag.putValue(key, value());
                // The comma is optional here, so {a:1 b:2} parses, unlike Minecraft, which
                // requires a comma between entries.
                eat(',');
            }
            return tag;
        }
        if (eat('[')) {
            // Any mix of element types is kept, and a typed array such as [I;1,2] fails at the
            // ';'. Minecraft requires a single element type per list and reads such arrays.
            List<Object> list = new ArrayList<>();
            while (!eat(']')) {
                list.add(value());
                eat(',');
            }
            return list;
        }
        boolean quoted = text.charAt(cursor) == '"' || text.charAt(cursor) == '\'';
        String value = string();
        if (quoted) {
            return value;
        }
        if (value.isEmpty()) {
            throw error("Expected value");
        }
        return plain(value);
    }

    private static Object plain(String value) {
        if (value.equals("true") || value.equals("false")) {
            // Stays a Boolean here, unlike Minecraft, which stores true and false as the bytes 1
            // and 0.
            return Boolean.parseBoolean(value);
        }
        if (!value.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)[bslfdBSLFD]?")) {
            return value;
        }
        char suffix = Character.toLowerCase(value.charAt(value.length() - 1));
        String number = Character.isLetter(suffix) ? value.substring(0, value.length() - 1) : value;
        try {
            return switch (suffix) {
                case 'b' -> Byte.valueOf(number);
                case 's' -> Short.valueOf(number);
                case 'l' -> Long.valueOf(number);
                case 'f' -> Float.valueOf(number);
                case 'd' -> Double.valueOf(number);
                default -> number.contains(".") ? (Object) Double.valueOf(number) : Integer.valueOf(number);
            };
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private String string() throws CommandSyntaxException {
        skipWhitespace();
        int start = cursor;
        if (cursor < text.length() && (text.charAt(cursor) == '"' || text.charAt(cursor) == '\'')) {
            char quote = text.charAt(cursor++);
            StringBuilder out = new StringBuilder();
            while (cursor < text.length() && text.charAt(cursor) != quote) {
                if (text.charAt(cursor) == '\\') {
                    cursor++;
                }
                if (cursor < text.length()) {
                    out.append(text.charAt(cursor++));
                }
            }
            if (!eat(quote)) {
                cursor = start;
                throw error("Unclosed quoted string");
            }
            return out.toString();
        }
        while (cursor < text.length() && String.valueOf(text.charAt(cursor)).matches("[0-9A-Za-z_.+-]")) {
            cursor++;
        }
        return text.substring(start, cursor);
    }

    private boolean eat(char c) {
        skipWhitespace();
        if (cursor < text.length() && text.charAt(cursor) == c) {
            cursor++;
            return true;
        }
        return false;
    }

    private void skipWhitespace() {
        while (cursor < text.length() && Character.isWhitespace(text.charAt(cursor))) {
            cursor++;
        }
    }

    private CommandSyntaxException error(String message) {
        return new CommandSyntaxException(message + " at position " + cursor + ": " + text);
    }
}
