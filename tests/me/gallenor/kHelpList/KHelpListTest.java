/*
 * Drives KHelpList directly, with the test object itself as the command sender: run hands
 * onCommand a command and its arguments and returns the messages sent, joined by '|'. Before each
 * test the config file is deleted, so onEnable must write the bundled one; write then replaces it
 * with a prefix and two pages. The sender is named &cSteve and holds only kHelpList.reload, and
 * only while op is set.
 */
package me.gallenor.kHelpList;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.junit.*;

public class KHelpListTest implements CommandSender {
	static final Path CONFIG = Path.of("plugins/kHelpList/config.yml");
	KHelpList plugin = new KHelpList();
	List<String> sent = new ArrayList<>();
	boolean op;

	public void sendMessage(String message){
		sent.add(message);
	}

	public String getName(){
		return "&cSteve";
	}

	public boolean hasPermission(String name){
		return op && name.equals("kHelpList.reload");
	}

	String run(String... words){
		sent.clear();
		plugin.onCommand(this, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		return String.join("|", sent);
	}

	void write(String prefix) throws Exception {
		Files.writeString(CONFIG, "prefix: '" + prefix + "'\n0:\n  msg: ['&eHi {player}']\n1:\n  msg: ['&a/ajuda', '&b1']\n");
	}

	@Before
	public void enable() throws Exception {
		Files.deleteIfExists(CONFIG);
		plugin.onEnable();
	}

	@Test
	public void enableWritesTheBundledConfigAndKeepsAnEditedOne() throws Exception {
		assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(CONFIG));
		assertTrue(run("ajuda", "1").startsWith("§b/ajuda"));
		write("&9");
		new KHelpList().onEnable();
		assertTrue(Files.readString(CONFIG).startsWith("prefix: '&9'"));
	}

	@Test
	public void ajudaSendsPageZeroWithTheNameAfterTheColours() throws Exception {
		write("&9");
		// No page argument selects page 0, and {player} is filled in after colour translation, so
		// the &c in the name stays literal.
		assertEquals("§eHi &cSteve", run("ajuda"));
	}

	@Test
	public void ajudaPageSendsItsLinesOrTheErrorOrTheUsage() throws Exception {
		write("&9");
		assertEquals("§a/ajuda|§b1", run("ajuda", "1"));
		assertTrue(run("ajuda", "9").matches("§9§c.*§e9§c.*"));
		assertTrue(run("ajuda", "1", "2").matches("§9§c.*/ajuda.*"));
	}

	@Test
	public void reloadNeedsThePermissionAndConfirmsWithTheOldPrefix() throws Exception {
		write("&9");
		run("ajuda");
		write("&8");
		// The &9 prefix is already in use when the file is rewritten to &8, so refusals still show
		// §9, and only a permitted reload switches to §8, after confirming with §9.
		assertTrue(run("ajuda-reload").startsWith("§9§c"));
		assertTrue(run("ajuda-reload").startsWith("§9§c"));
		op = true;
		assertTrue(run("ajuda-reload").startsWith("§9§a"));
		assertTrue(run("ajuda-reload").startsWith("§8§a"));
	}
}
