/*
 * Each test runs the stub Server.main on a fresh plugins folder, feeds console text through
 * System.in and returns the captured System.out. Lines without "Name: " run as the console, which
 * holds every permission, while "Alex: ..." lines come from a sender with none.
 */
package gui.gemoticons;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the plug-in on the stand-in server, one job a test. */
public class MainTest {

	/**
	 * JUnit makes a new empty folder before each test, so every test starts with no config.yml.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private File config() { return new File(plugins.getRoot(), "GEmoticons/config.yml"); }

	private String run(InputStream console) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(console);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try { Server.main(new String[] { plugins.getRoot().getPath() }); } finally { System.setOut(stdout); }
		return out.toString("UTF-8");
	}

	private String run(String console) throws Exception { return run(new ByteArrayInputStream(console.getBytes("UTF-8"))); }

	@Test
	public void enableWritesConfigFromTemplateOnceAndPrintsBanner() throws Exception {
		assertTrue(run("").contains(" §3 - §bPlugin: §aEnable"));
		assertTrue(new String(Files.readAllBytes(config().toPath()), "UTF-8").contains("&6Emoticons for @sender:"));
		assertFalse(new File(plugins.getRoot(), "GEmoticons/config_template.yml").exists());
		// Overwriting the config and enabling again checks that an existing config.yml is kept
		// rather than replaced by the template.
		Files.write(config().toPath(), "Emoticons_List: [edited]".getBytes());
		run("");
		assertEquals("Emoticons_List: [edited]", new String(Files.readAllBytes(config().toPath())));
	}

	@Test
	public void disablePrintsBannerAtEndOfInput() throws Exception {
		String out = run("Alex: bye\n");
		// The chat line comes before the disable banner, so onDisable runs only after the input
		// ends.
		assertTrue(out.indexOf("<Alex> bye") < out.indexOf(" §3 - §bPlugin: §aDisabled"));
	}

	@Test
	public void chatReplacesEveryShortcut() throws Exception {
		assertTrue(run("Alex: :) :( <3 << >> ;~; ;~ (phone) (shears) (triangle) (yes) (no) (square) (star)\n")
				.contains("<Alex> ☺ ☹ ❤ « » ♫ ♪ ☎ ✄ ▲ ✔ ✖ ■ ★\n"));
	}

	@Test
	public void emoticonsListsConfigThenUsageOrRefuses() throws Exception {
		String out = run("/emoticons\nAlex: /emoticons\n");
		assertTrue(out.contains("§6Emoticons for CONSOLE:\n§e:) §f☺"));
		// The trailing /emoticons is the usage text Server prints when onCommand returns false.
		assertTrue(out.contains("§e(star) §f★\n/emoticons\n"));
		assertTrue(out.contains("[to Alex] §cAlex, you do not have permission to do that.\n"));
	}

	@Test
	public void gemoticonsShowsHelpOrRefuses() throws Exception {
		String out = run("/gemoticons\nAlex: /gemoticons\n");
		assertTrue(out.contains(" §e- §b/gemoticons reload §9* §aReload Config.yml\n"));
		assertTrue(out.contains("[to Alex] §cAlex, you do not have permission to do that.\n"));
	}

	@Test
	public void reloadReadsConfigAgain() throws Exception {
		InputStream edit = new InputStream() {
			public int read() throws IOException {
				// The first read happens only when Server.main starts reading console lines, after
				// onEnable, so config.yml is rewritten at that point. Returning -1 ends this
				// stream, and SequenceInputStream then moves on to the commands.
				Files.write(config().toPath(), "Emoticons_List: ['&aedited by @sender']".getBytes());
				return -1;
			}
		};
		String out = run(new SequenceInputStream(edit, new ByteArrayInputStream("/gemoticons reload\n/emoticons\n".getBytes())));
		// "§aedited by CONSOLE" right after the reload notice shows that /emoticons used the new
		// file, with & turned into § and @sender into the sender's name.
		assertTrue(out.contains("§6[GEmoticons] §aConfig.yml Reloaded!\n§aedited by CONSOLE\n"));
	}

}
