import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.Test;

public class StatViewerTest {
	
	static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}
	
	@Test
	public void scaleIconGivesTheAskedSizeAndShiftIconMovesTheContent() {
		StatViewer viewer = new StatViewer(1440, 810);
		BufferedImage red = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = red.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 4, 4);
		g.dispose();
		
		BufferedImage scaled = (BufferedImage)viewer.scaleIcon(red, 8, 2);
		assertEquals(8, scaled.getWidth());
		assertEquals(2, scaled.getHeight());
		scaled = (BufferedImage)viewer.scaleIcon(red, new Dimension(3, 5));
		assertEquals(3, scaled.getWidth());
		assertEquals(5, scaled.getHeight());
		
		BufferedImage shifted = (BufferedImage)viewer.shiftIcon(red, 1, 0);
		assertEquals(4, shifted.getWidth());
		assertEquals(4, shifted.getHeight());
		assertEquals(0, shifted.getRGB(0, 2) >>> 24);
		assertEquals(Color.RED.getRGB(), shifted.getRGB(1, 2));
		assertEquals(Color.RED.getRGB(), shifted.getRGB(3, 2));
	}
}
