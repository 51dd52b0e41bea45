// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
	private final Object root;

	/**
	 * Bukkit's FileConfiguration is abstract with no such constructor; this one wraps parsed YAML
	 * directly.
	 */
	public FileConfiguration(Object root){
		this.root = root;
	}

	private Object get(String path){
		Object o = root;
		for (String key : path.split("\\.")){
			Object next = null;
			if (o instanceof Map<?, ?> map){
				for (Map.Entry<?, ?> e : map.entrySet()){
					if (String.valueOf(e.getKey()).equals(key)) next = e.getValue();
				}
			}
			o = next;
		}
		return o;
	}

	public boolean contains(String path){
		return get(path) != null;
	}

	public String getString(String path){
		return Objects.toString(get(path), null);
	}

	public List<String> getStringList(String path){
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> values){
			for (Object o : values) list.add(String.valueOf(o));
		}
		return list;
	}
}
