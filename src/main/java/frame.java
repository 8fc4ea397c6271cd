/*
 * Opens a resizable window at three quarters of the screen's width and height, centred, holding a
 * StatViewer built for that same size; closing it exits the program.
 */
import java.awt.Toolkit;

import javax.swing.JFrame;

public class frame extends JFrame {
	
	private Toolkit tk = Toolkit.getDefaultToolkit();
	private int x = (int)tk.getScreenSize().getWidth();
	private int y = (int)tk.getScreenSize().getHeight();
	
	private boolean RESIZE = true;
	private final String TITLE = "Overwatch Stats Viewer";
	
	public frame(){
		System.out.println("x : "+x+" y "+y);
		// Integer division, so a 1920-pixel width gives 960 + 480 = 1440.
		x = x/2 + x/4; //three quarters of the screen size
		y = y/2 + y/4;
		setSize(x,y);
		setTitle(TITLE);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setLocationRelativeTo(null);
		setResizable(RESIZE);
		add(new StatViewer(x,y));
		setVisible(true);
	}

	public static void main(String[] args) {
		new frame();
	}

}
