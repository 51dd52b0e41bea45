// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private FileConfiguration config;

	public void onEnable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}

	private Path configFile(){
		Map<?, ?> pluginYml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		return Path.of("plugins", (String) pluginYml.get("name"), "config.yml");
	}

	public void saveDefaultConfig(){
		try {
			Path file = configFile();
			if (Files.exists(file)) return;
			Files.createDirectories(file.getParent());
			Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), file);
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig(){
		if (config == null) reloadConfig();
		return config;
	}

	/**
	 * A missing config.yml throws here and no defaults come from the bundled file, unlike Bukkit,
	 * which loads an empty config with those defaults.
	 */
	public void reloadConfig(){
		try {
			config = new FileConfiguration(new Yaml().load(Files.readString(configFile())));
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
