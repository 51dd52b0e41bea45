/*
 * Bukkit plugin that serves help pages stored in its config. On enable it writes the default
 * config if none exists. /ajuda sends the lines of "0.msg", or of "<page>.msg" for one argument,
 * with '&' color codes translated and {player} replaced by the sender's name. /ajuda-reload
 * rereads the config for senders holding kHelpList.reload.
 */
package me.gallenor.kHelpList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class KHelpList extends JavaPlugin{
	
	public void onEnable(){
		loadConfig();
	}
	
	public void loadConfig(){
		saveDefaultConfig();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String cl, String[] args) {
		String prefix = this.getConfig().getString("prefix");
		if (cmd.getName().equalsIgnoreCase("ajuda")){
			if (args.length == 0){
				for (String s : this.getConfig().getStringList("0.msg")){
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s).replace("{player}", sender.getName()));
				}
			} else if (args.length == 1){
				// Only the page key is checked, so "/ajuda regras" needs a "regras" section; a
				// section without a "msg" list sends nothing.
				if (this.getConfig().contains(args[0])){
					for (String s : this.getConfig().getStringList(args[0] + ".msg")){
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s).replace("{player}", sender.getName()));
					}
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.RED + "A página " + ChatColor.YELLOW + args[0] + ChatColor.RED + " não existe!");
					return true;
				}
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.RED + "Use: /ajuda [página]");
			}
		}
		if (cmd.getName().equalsIgnoreCase("ajuda-reload")){
			if (sender.hasPermission("kHelpList.reload")){
				this.reloadConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GREEN + "A configuração foi recarregada com sucesso!");
				return true;
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.RED + "Você não tem permissão para executar este comando!");
			}
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}
	
}
