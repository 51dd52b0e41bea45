// Stands in for a Minecraft server: enables the plugin that plugin.yml names and
// hands it console lines "<sender> <command> [args...]".
package stubs;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static void main(String[] args) throws Exception {
		Map<?, ?> pluginYml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) pluginYml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()){
			String[] words = in.nextLine().trim().split("\\s+");
			if (words.length < 2 || !((Map<?, ?>) pluginYml.get("commands")).containsKey(words[1])){
				System.out.println("Unknown command.");
				continue;
			}
			CommandSender sender = new CommandSender(){
				public void sendMessage(String message){
					System.out.println(message);
				}

				public String getName(){
					return words[0];
				}

				public boolean hasPermission(String name){
					return words[0].equals("CONSOLE");
				}
			};
			// The result is ignored, whereas Bukkit sends the command's usage message when
			// onCommand returns false.
			plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
