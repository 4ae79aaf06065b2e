// Stand-in for Bukkit's FileConfiguration: the top-level keys of a YAML text, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(String yaml) {
        values = new org.yaml.snakeyaml.Yaml().load(yaml);
    }

    public String getString(String path, String def) {
        Object value = values.get(path);
        return value == null ? def : value.toString();
    }

    public long getLong(String path, long def) {
        return values.get(path) instanceof Number number ? number.longValue() : def;
    }

    public int getInt(String path, int def) {
        return (int) getLong(path, def);
    }
}
