// Stand-in: not the real Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A YAML file's values; no file or no key reads as empty. */
public class FileConfiguration {

	private Map<?, ?> values;

	public FileConfiguration(File file) throws IOException {
		if (file.exists()) {
			try (InputStream in = Files.newInputStream(file.toPath())) { values = new Yaml().load(in); }
		}
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = values == null ? null : values.get(path);
		if (value instanceof List) {
			for (Object item : (List<?>) value) list.add(String.valueOf(item));
		}
		return list;
	}

}
