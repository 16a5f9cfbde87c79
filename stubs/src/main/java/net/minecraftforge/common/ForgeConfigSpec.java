// Stand-in for Forge's config spec: values defined by a builder, loaded from a TOML file (tomlj) and written back to
// it. A value missing from the file takes its default, one its rule refuses is corrected as Forge does (a list
// keeps the entries its element check accepts, a number is clamped to its range, else the default), and the file
// is then rewritten.
package net.minecraftforge.common;

import org.tomlj.Toml;
import org.tomlj.TomlArray;
import org.tomlj.TomlParseResult;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private Path file;
    /** The file's text as last read or written. */
    private String seen;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(value -> value.spec = this);
    }

    /** Reads the file, as Forge does when the mod's config loads. */
    public synchronized void load(Path file) {
        this.file = file;
        TomlParseResult toml;
        try {
            toml = Files.exists(file) ? Toml.parse(file) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        boolean corrected = toml == null || toml.hasErrors();
        for (ConfigValue<?> value : values) {
            corrected |= !value.take(toml == null ? null : plain(toml.get(value.path)));
        }
        if (corrected) {
            save();
        }
        seen = read(file);
    }

    /** Forge's file watcher: reads the file again when it changed since it was last read or written. */
    public synchronized void reloadIfChanged() {
        // Runs only when called; Forge's own file watcher reloads by itself and posts a config
        // reloading event, which is never posted here.
        if (file != null && !read(file).equals(seen)) {
            load(file);
        }
    }

    private static String read(Path file) {
        try {
            return Files.exists(file) ? Files.readString(file) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Object plain(Object toml) {
        return toml instanceof TomlArray array ? array.toList() : toml;
    }

    /** Writes every value, with its comment, under its section. */
    public synchronized void save() {
        if (file == null) {
            return;
        }
        Map<List<String>, StringBuilder> sections = new LinkedHashMap<>();
        for (ConfigValue<?> value : values) {
            StringBuilder section = sections.computeIfAbsent(value.path.subList(0, value.path.size() - 1), k -> new StringBuilder());
            value.comment.forEach(line -> section.append("#").append(line).append('\n'));
            // Writes only the given comment lines; Forge adds a "Range: min ~ max" line to the
            // comment of each range value.
            section.append(key(value.path.get(value.path.size() - 1))).append(" = ").append(toml(value.get())).append('\n');
        }
        StringBuilder out = new StringBuilder();
        sections.forEach((path, body) -> {
            if (!path.isEmpty()) {
                out.append('[').append(path.stream().map(ForgeConfigSpec::key).collect(Collectors.joining("."))).append("]\n");
            }
            out.append(body).append('\n');
        });
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, out);
            seen = out.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String key(String key) {
        return key.matches("[A-Za-z0-9_-]+") ? key : toml(key);
    }

    private static String toml(Object value) {
        if (value instanceof String s) {
            return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
        }
        if (value instanceof List<?> list) {
            return list.stream().map(ForgeConfigSpec::toml).collect(Collectors.joining(", ", "[", "]"));
        }
        return String.valueOf(value);
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> path = new ArrayList<>();
        private List<String> comment = List.of();

        public Builder push(String section) {
            // Leaves a pending comment for the next value, where Forge gives it to the section
            // being pushed.
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            comment = List.of(lines);
            return this;
        }

        private <V extends ConfigValue<?>> V add(String name, V value) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.comment = comment;
            comment = List.of();
            values.add(value);
            return value;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(name, new BooleanValue(defaultValue));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(name, new ConfigValue<>(defaultValue,
                    read -> read instanceof List<?> list && list.stream().allMatch(elementValidator)) {
                @Override
                Object correct(Object read) {
                    List<?> kept = read instanceof List<?> list ? list.stream().filter(elementValidator).toList() : List.of();
                    return kept.isEmpty() ? null : kept;
                }
            });
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(name, new DoubleValue(defaultValue, min, max));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class ConfigValue<T> {
        private final T defaultValue;
        private final Predicate<Object> rule;
        private ForgeConfigSpec spec;
        List<String> path;
        List<String> comment;
        private T value;

        ConfigValue(T defaultValue, Predicate<Object> rule) {
            this.defaultValue = defaultValue;
            this.rule = rule;
        }

        /** Takes the value read from the file if the rule accepts it, else its correction; false when refused. */
        boolean take(Object read) {
            boolean accepted = read != null && rule.test(read);
            Object taken = accepted ? read : correct(read);
            value = taken != null ? convert(taken) : defaultValue;
            return accepted;
        }

        /** A refused value corrected; null for the default. */
        Object correct(Object read) {
            return null;
        }

        @SuppressWarnings("unchecked")
        T convert(Object read) {
            return (T) read;
        }

        /** The loaded value; the default before the config loads. */
        public T get() {
            // Gives the default before loading; Forge's value throws an IllegalStateException when
            // read before its config is loaded.
            return value != null ? value : defaultValue;
        }

        public void set(T value) {
            this.value = value;
        }

        public void save() {
            spec.save();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) {
            super(defaultValue, read -> read instanceof Boolean);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;

        DoubleValue(double defaultValue, double min, double max) {
            super(defaultValue, read -> read instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max);
            this.min = min;
            this.max = max;
        }

        @Override
        Object correct(Object read) {
            return read instanceof Number n ? Math.max(min, Math.min(max, n.doubleValue())) : null;
        }

        @Override
        Double convert(Object read) {
            return ((Number) read).doubleValue();
        }
    }
}
