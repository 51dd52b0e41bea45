/*
 * Serves help pages from the plugin config and reloads that config on request. On enable, the
 * default config is written if none exists. /ajuda with no argument prints page "0", one argument
 * prints that page's message list, and more arguments print usage. Each help line has & color
 * codes translated and {player} replaced with the sender's name.
 */
package me.gallenor.kHelpList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class KHelpList extends JavaPlugin {
	
    public void onEnable() {
        this.loadConfig();
    }

    public void loadConfig() {
        this.saveDefaultConfig();
    }

    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Read once per call and shared by the error and reload replies.
        String prefix = this.getConfig().getString("prefix");
        if (cmd.getName().equalsIgnoreCase("ajuda")) {
            if (args.length == 0) {
                for (String s: this.getConfig().getStringList("0.msg")) {
                	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s).replace("{player}", sender.getName()));
    			}
            } else if (args.length == 1) {
                // Checks the top-level key, so "/ajuda 2" needs a "2" section; a section lacking
                // "msg" yields an empty list and prints nothing.
                if (!this.getConfig().contains(args[0])) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.RED + "The page " + ChatColor.YELLOW + args[0] + ChatColor.RED + " doesn't exist!");
                    return true;
                }
                for (String s: this.getConfig().getStringList(args[0] + ".msg")) {
                	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s).replace("{player}", sender.getName()));
    			}
            } else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.RED + "Use: /ajuda [page]");
            }
        }
        if (cmd.getName().equalsIgnoreCase("ajuda-reload")) {
            if (sender.hasPermission("kHelpList.reload")) {
                reloadConfig();
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.GREEN + "The config has been reloaded!");
            } else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.RED + "You don't have permission!");
            }
        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }
}
