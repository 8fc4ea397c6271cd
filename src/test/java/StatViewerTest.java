/*
 * Tests StatViewer by reading its private fields through reflection helpers, so renaming those
 * fields breaks these tests. Each test builds a fresh 1440x810 viewer, and the expected texts
 * depend on the stats files that exist for heroes 1 and 2.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class StatViewerTest {
	
	/**
	 * Only fields declared on the runtime class itself are found, so an inherited field throws
	 * NoSuchFieldException.
	 */
	static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}
	
	static String text(StatViewer viewer, String label) throws Exception {
		return ((JLabel)field(viewer, label)).getText();
	}
	
	static boolean shown(StatViewer viewer, String pane) throws Exception {
		return ((JPanel)field(viewer, pane)).isVisible();
	}
	
	/**
	 * Changing currHero alone does not refresh the labels, so loadStats must run after the field
	 * is set.
	 */
	static void loadHero(StatViewer viewer, int number) throws Exception {
		Field f = StatViewer.class.getDeclaredField("currHero");
		f.setAccessible(true);
		// setInt requires currHero to be an int field.
		f.setInt(viewer, number);
		viewer.loadStats();
	}
	
	@Test
	public void shownHeroComesFromItsStatsFile() throws Exception {
		StatViewer viewer = new StatViewer(1440, 810);
		assertEquals("Tracer", text(viewer, "name"));
		assertEquals("Hit Points: 150", text(viewer, "hp"));
		assertEquals("Total health: 150", text(viewer, "total"));
		assertFalse(shown(viewer, "armorPane"));
		assertFalse(shown(viewer, "shieldsPane"));
	}
	
	@Test
	public void markerLinesShowArmorAndShieldsAndAddToTheTotal() throws Exception {
		StatViewer viewer = new StatViewer(1440, 810);
		loadHero(viewer, 2);
		assertEquals("Armor: 25", text(viewer, "armor"));
		assertEquals("Shields: 50", text(viewer, "shields"));
		assertTrue(shown(viewer, "armorPane"));
		assertTrue(shown(viewer, "shieldsPane"));
		// Reaching 225 with armor 25 and shields 50 requires hero 2's hit points to be 150.
		assertEquals("Total health: 225", text(viewer, "total"));
	}
	
	@Test
	public void heroWithNoFileLeavesThePanelAsItWas() throws Exception {
		StatViewer viewer = new StatViewer(1440, 810);
		// No stats file exists for hero 99, so the labels keep the text loaded at construction.
		loadHero(viewer, 99);
		assertEquals("Tracer", text(viewer, "name"));
		assertEquals("Total health: 150", text(viewer, "total"));
	}
	
	@Test
	public void labelsUseTheRegisteredFonts() throws Exception {
		StatViewer viewer = new StatViewer(1440, 810);
		assertEquals("BigNoodleTooOblique", ((JLabel)field(viewer, "name")).getFont().getFamily());
		assertEquals("BigNoodleToo", ((JLabel)field(viewer, "hp")).getFont().getFamily());
	}
	
	@Test
	public void scaleIconGivesTheAskedSizeAndShiftIconMovesTheContent() {
		StatViewer viewer = new StatViewer(1440, 810);
		BufferedImage red = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = red.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 4, 4);
		g.dispose();
		
		// Both sizes are forced, ignoring the 1:1 aspect ratio, and the cast expects a
		// BufferedImage back.
		BufferedImage scaled = (BufferedImage)viewer.scaleIcon(red, 8, 2);
		assertEquals(8, scaled.getWidth());
		assertEquals(2, scaled.getHeight());
		scaled = (BufferedImage)viewer.scaleIcon(red, new Dimension(3, 5));
		assertEquals(3, scaled.getWidth());
		assertEquals(5, scaled.getHeight());
		
		// A shift of one pixel right keeps the 4x4 size, leaving column 0 empty and columns 1 to 3
		// red.
		BufferedImage shifted = (BufferedImage)viewer.shiftIcon(red, 1, 0);
		assertEquals(4, shifted.getWidth());
		assertEquals(4, shifted.getHeight());
		// The top byte is the alpha channel, so 0 means the uncovered column is fully transparent.
		assertEquals(0, shifted.getRGB(0, 2) >>> 24);
		assertEquals(Color.RED.getRGB(), shifted.getRGB(1, 2));
		assertEquals(Color.RED.getRGB(), shifted.getRGB(3, 2));
	}
}
