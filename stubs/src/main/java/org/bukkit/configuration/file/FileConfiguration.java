// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
    private final Map<Object, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    /**
     * Keys are flat and defaults are never consulted, unlike Bukkit, which resolves dotted paths
     * and falls back to defaults.
     */
    public boolean contains(String path) {
        return values.containsKey(path);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public int getInt(String path) {
        return values.get(path) instanceof Number number ? number.intValue() : 0;
    }

    public void addDefaults(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
        if (copy) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    public void load(File file) throws IOException, InvalidConfigurationException {
        try {
            Map<?, ?> data = new Yaml().load(Files.readString(file.toPath()));
            values.clear();
            if (data != null) {
                values.putAll(data);
            }
        } catch (RuntimeException e) {
            throw new InvalidConfigurationException();
        }
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
    }
}
