/*
 * Checks PBMain's lifecycle hooks. Enabling with savePath set to folders that don't exist yet ends
 * with the default settings file written there, and disabling prints only a line separator to
 * standard output.
 */
package pbmain;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PBMainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void enablingWritesTheDefaultSettingsFile() throws Exception {
		PBConfig.savePath = folder.getRoot() + "/plugins/Enchantment_Saver/";
		new PBMain().onEnable();
		assertEquals(Arrays.asList("1.21", "Hardmode = false", "Drop_Chance = 70"),
				Files.readAllLines(Paths.get(PBConfig.savePath, "EnBookConfig.yml")));
	}

	@Test
	public void disablingPrintsABlankConsoleLine(){
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			new PBMain().onDisable();
		} finally {
			// Restored in finally so that a failing onDisable can't leave later tests printing
			// into the buffer.
			System.setOut(out);
		}
		assertEquals(System.lineSeparator(), printed.toString());
	}
}
