// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three colours, unlike Bukkit's ChatColor, which has the full set.
	 */
	GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	public String toString(){
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
		char[] b = textToTranslate.toCharArray();
		for (int i = 0; i < b.length - 1; i++){
			if (b[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(b[i + 1])) > -1){
				b[i] = '\u00a7';
				b[i + 1] = Character.toLowerCase(b[i + 1]);
			}
		}
		return new String(b);
	}
}
