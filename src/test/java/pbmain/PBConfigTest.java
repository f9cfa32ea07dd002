/*
 * Checks how a new PBConfig reads EnBookConfig.yml from savePath, with the file written before
 * each construction. With 1.21 as the first line, the Hardmode and Drop_Chance values are taken. A
 * Drop_Chance above 100, without "=", or not a number leaves 70. An older first line gets the file
 * rewritten with defaults, and absent lines keep the defaults.
 */
package pbmain;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PBConfigTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File file;

	@Before
	public void pointAtFolder(){
		// Runs before each test, so savePath and file point at that test's own fresh temporary
		// folder.
		PBConfig.savePath = folder.getRoot() + "/";
		file = new File(folder.getRoot(), "EnBookConfig.yml");
	}

	/**
	 * The constructor does the reading, so the lines must be on disk before new PBConfig() is
	 * called.
	 */
	private PBConfig readFrom(String... lines) throws Exception {
		Files.write(file.toPath(), Arrays.asList(lines));
		return new PBConfig();
	}

	@Test
	public void fileOfCurrentVersionIsRead() throws Exception {
		PBConfig config = readFrom("1.21", "Hardmode = true", "Drop_Chance = 45");
		assertEquals(true, config.hardmode);
		assertEquals(45, (int) config.drop_chance);
	}

	@Test
	public void dropChanceNotANumberFromOneToHundredKeepsDefault() throws Exception {
		assertEquals(70, (int) readFrom("1.21", "Hardmode = true", "Drop_Chance = 150").drop_chance);
		assertEquals(70, (int) readFrom("1.21", "Hardmode = true", "Drop_Chance 45").drop_chance);
		assertEquals(70, (int) readFrom("1.21", "Hardmode = true", "Drop_Chance = abc").drop_chance);
	}

	@Test
	public void fileOfOlderVersionIsReplacedByDefaults() throws Exception {
		PBConfig config = readFrom("1.20", "Hardmode = true", "Drop_Chance = 45");
		assertEquals(false, config.hardmode);
		assertEquals(70, (int) config.drop_chance);
		assertEquals(Arrays.asList("1.21", "Hardmode = false", "Drop_Chance = 70"), Files.readAllLines(file.toPath()));
	}

	@Test
	public void fileLackingItsLinesKeepsDefaults() throws Exception {
		PBConfig config = readFrom("1.21");
		assertEquals(false, config.hardmode);
		assertEquals(70, (int) config.drop_chance);
	}
}
