/*
 * Builds the real frame and checks that it takes its title from its private TITLE field and is
 * sized to three quarters of the screen. It also checks that its first content component is a
 * StatViewer whose icon label shows hero image 1; the window is disposed even when an assertion
 * fails.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.Test;

public class FrameTest {
	
	@Test
	public void startOpensTheWindowShowingHeroOne() throws Exception {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		frame window = new frame();
		try {
			assertEquals(StatViewerTest.field(window, "TITLE"), window.getTitle());
			// Halves and quarters are truncated separately, so a 1920-wide screen gives 960 + 480
			// = 1440.
			assertEquals(screen.width/2 + screen.width/4, window.getWidth());
			assertEquals(screen.height/2 + screen.height/4, window.getHeight());
			StatViewer viewer = (StatViewer)window.getContentPane().getComponent(0);
			Image hero1 = ((Image[])StatViewerTest.field(viewer, "hero"))[1];
			assertNotNull(hero1);
			// Checks for the same Image instance, not an equal one.
			assertSame(hero1, ((ImageIcon)((JLabel)StatViewerTest.field(viewer, "heroIcon")).getIcon()).getImage());
		} finally {
			window.dispose();
		}
	}
}
