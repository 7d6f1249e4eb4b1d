// Stand-in for net.minecraftforge.common.ForgeConfigSpec: a config spec whose values hold their defaults
// (no file is read here), kept within their declared ranges when set.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ForgeConfigSpec {
    private final Map<String, ConfigValue<?>> values;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }

    /** Writes the values to their file; the stand-in keeps no file, so the values stay in memory. */
    public void save() {}

    /** Every value by its dotted path, in declaration order. */
    public Map<String, ConfigValue<?>> getValues() { return values; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

        public Builder push(String section) { path.add(section); return this; }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        public Builder comment(String... comment) { return this; }

        private <V extends ConfigValue<?>> V add(String name, V value) {
            List<String> full = new ArrayList<>(path);
            full.add(name);
            values.put(String.join(".", full), value);
            return value;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) { return add(name, new ConfigValue<>(defaultValue)); }

        public BooleanValue define(String name, boolean defaultValue) { return add(name, new BooleanValue(defaultValue)); }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(name, new IntValue(defaultValue, min, max)); }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(name, new DoubleValue(defaultValue, min, max)); }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T defaultValue) { this.value = defaultValue; }

        /**
         * Gives the default until set; Forge instead throws IllegalStateException when read before
         * its config file loads.
         */
        public T get() { return value; }

        /**
         * The Int and Double values here clamp into their range on set; Forge's set stores the
         * value as given.
         */
        public void set(T value) { this.value = check(value); }

        T check(T value) { return value; }

        public void save() {}
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) { super(defaultValue); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min, max;

        IntValue(int defaultValue, int min, int max) { super(defaultValue); this.min = min; this.max = max; }

        @Override
        Integer check(Integer value) { return Math.max(min, Math.min(max, value)); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min, max;

        DoubleValue(double defaultValue, double min, double max) { super(defaultValue); this.min = min; this.max = max; }

        @Override
        Double check(Double value) { return Math.max(min, Math.min(max, value)); }
    }
}
