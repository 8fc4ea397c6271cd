import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class StatViewer extends JPanel {
	
	final int MAX_HEROES = 21;
	final boolean DOUBLE_BUFF = true;
	final String FILE_EXT = ".hero"; //.hero files should contain the name of their class on the first line, and any values being added on subsequent lines in numerical order
	
	final int NAME = 0;
	final int HP = 1;
	final int SHIELDS = 3;
	final int ARMOR = 4;
	
	private Image[] hero = new Image[MAX_HEROES];
	private int currHero = 1;
	private int screenX = 0;
	private int screenY = 0;
	
	private String currentLoc = System.getProperty("user.dir");
	
	private int totalStats = 0;
	
	private Font overwatch = null;
	private Font potg = null;
	
	private JLabel name = null;
	private JLabel hp = null;
	private JPanel shieldsPane = null;
	private JLabel shields = null;
	private JPanel armorPane = null;
	private JLabel armor = null;
	private JPanel totalPane = null; //a pane that holds the total panel and centers it
	private JLabel total = null;
	private JLabel heroIcon = null;
	private JLabel diff = null;
	private int diffNumber = 1; //TODO figure out how difficulty works
	
	private JLabel[] ability = null;
	private JLabel[] abilityCD = null;
	private JLabel ult = null;
	
	/**
	 * Order matters. Fonts and images must exist before addGUI builds labels from them, and
	 * loadStats writes into labels that addGUI creates.
	 */
	public StatViewer(int windowW, int windowH){
		screenX=windowW;
		screenY=windowH;
		setDoubleBuffered(DOUBLE_BUFF);
		loadPrimaryResources();
		loadImages();
		addGUI();
		loadStats();
	}
	
	
	/**
	 * Font files are read from the working directory, not the classpath. If registration fails,
	 * the names below match no installed family and Java substitutes a default font.
	 */
	public void loadPrimaryResources() {
		//instantly load any resources needed at startup here, EG: fonts, GUIs just filler
		try {
			log(currentLoc);
			
			GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, new File(currentLoc+"/src/resources/fonts/BigNoodleToo.ttf")));
			ge.registerFont(Font.createFont(Font.TRUETYPE_FONT, new File(currentLoc+"/src/resources/fonts/BigNoodleTooOblique.ttf")));
		} catch (IOException|FontFormatException e) {
			e.printStackTrace();
		}
		
		
		overwatch = new Font("BigNoodleToo", Font.PLAIN, 30);
		potg = new Font("BigNoodleTooOblique", Font.PLAIN, 30);
	}


	/**
	 * Panels flow left to right. On a 1440x810 window the widths are 624, 288 and 480, and the
	 * full-width select bar wraps to its own row. The hero and stats columns are 675 high.
	 */
	public void addGUI(){
		int AVAILABLE_ZONES=3; //The number of horizontal areas the screen is divided into
		Dimension normal = new Dimension(screenX/AVAILABLE_ZONES, screenY-screenY/6);
		Dimension statSize = new Dimension(screenX/5,screenY/10);
		
		JPanel heros = new JPanel(); //displays widgets on the left side of the screen
		heros.setPreferredSize(new Dimension(screenX/AVAILABLE_ZONES + screenX/10, screenY-screenY/6));
		heroIcon = new JLabel( new ImageIcon(hero[currHero]));
		heroIcon.setOpaque(true);
		heroIcon.setBackground(Color.RED);
		heros.add(heroIcon);
		
		diff = new JLabel("Difficulty: "+diffNumber+"/"+AVAILABLE_ZONES);
		diff.setFont(overwatch); //TODO initialize diff as a seperate panel and give it friends?
		heros.add(diff);
		
		JPanel stats = new JPanel(); //displays widgets in the top middle section of the screen
		stats.setBackground(Color.GREEN);
		stats.setPreferredSize(new Dimension(screenX/5, screenY-screenY/6));
		
		name = new JLabel("Tracer");
		name.setFont(potg.deriveFont(50.0f));
		name.setPreferredSize(new Dimension(screenX/5, 60)); //TODO this scaling is kinda bad. fix later
		hp = new JLabel("Hit Points: 0");
		hp.setFont(overwatch);
		hp.setHorizontalAlignment(SwingConstants.LEFT);
		JPanel hpPane = new JPanel();
		hpPane.setPreferredSize(statSize);
		hpPane.add(hp);
		armor = new JLabel("Armor: 0");
		armor.setFont(overwatch);
		armor.setHorizontalAlignment(SwingConstants.LEFT);
		shields = new JLabel("Shields: 0");
		shields.setFont(overwatch);
		shields.setHorizontalAlignment(SwingConstants.LEFT);
		
		shieldsPane = new JPanel();
		shieldsPane.setPreferredSize(statSize);
		shieldsPane.add(shields);
		// Shields and armor stay hidden until the hero file lists them.
		shieldsPane.setVisible(false);
		armorPane = new JPanel();
		armorPane.setPreferredSize(statSize);
		armorPane.setBackground(Color.WHITE);
		armorPane.add(armor);
		armorPane.setVisible(false);
		
		totalPane = new JPanel();
		totalPane.setPreferredSize(statSize);
		total = new JLabel("Total: 0");
		total.setFont(overwatch);
		totalPane.add(total);
		totalPane.setBackground(Color.GRAY);
		
		stats.add(name);
		stats.add(hpPane);
		stats.add(armorPane);
		stats.add(shieldsPane);
		stats.add(totalPane);
		
		JPanel abilities = new JPanel(); //displays widgets the top righthand section of the screen
		abilities.setPreferredSize(normal);
		abilities.setBackground(new Color(155,155,0));
		abilities.add(new JLabel("abilities?"));
		
		JPanel selectHero = new JPanel(); //panel for the select hero buttons.
		//TODO this panel should probably stay the same height, maybe add the option for scrolling?
		selectHero.setPreferredSize(new Dimension(screenX, 60));
		selectHero.setBackground(Color.BLUE);
		selectHero.add(new JLabel("Select Hero buttons"));
		
		add(heros);
		add(stats);
		add(abilities);
		add(selectHero);
		
	    repaint();
	}
	
	/**
	 * Reads the current hero's file. Line 0 is the name and line 1 the hit points. After that, a
	 * line "a" or "s" is followed by the armor or shields value, and other lines are ignored. The
	 * total adds hit points, armor and shields, so 150, a, 25 gives 175.
	 */
	public void loadStats(){
		// This logs a source-tree path, while the stream below is resolved from the classpath
		// relative to this class.
		log(currentLoc+"/src/resources/stats/"+currHero+FILE_EXT);
		try(BufferedReader reader = new BufferedReader(new InputStreamReader(
					this.getClass().getResourceAsStream("resources/stats/"+currHero+FILE_EXT)))){
			String line = null;
			int lineIndex=0;
			totalStats = 0;
			while((line = reader.readLine()) != null) {
				log("Line value: "+line);
				log("A: "+lineIndex);
				switch (lineIndex){
				  case NAME:
				    name.setText(line);
				    break;
				  case HP:
				    hp.setText("Hit Points: "+line);
				    totalStats += Integer.parseInt(line);
				    break;
				  default:
					if(line.equals("a")){
			    		// The value line is consumed here, so from here on lineIndex counts only
			    		// marker lines.
			    		line = reader.readLine();
			    		armor.setText("Armor: "+line);
			    		armorPane.setVisible(true);
			    		totalStats += Integer.parseInt(line);
			    		}
					else if(line.equals("s")) {
			    		line = reader.readLine();
			    		shields.setText("Shields: "+line);
			    		shieldsPane.setVisible(true);
			    		totalStats += Integer.parseInt(line);
			    		}
				      break;
				}
				lineIndex++;
			}
		}catch(Exception e){e.printStackTrace();}
		total.setText("Total health: "+totalStats);
		
	}
	
	/**
	 * Image i comes from i.png for i from 0 to MAX_HEROES-1. One failure ends the loop and leaves
	 * the later entries null.
	 */
	public void loadImages(){
		try{
			for(int i = 0; i<MAX_HEROES; i++){
				hero[i] = ImageIO.read(this.getClass().getResource("/resources/heroes/"+i+".png"));
				log("Cycled "+(i+1)+" times");
				}
			}catch (Exception e) {e.printStackTrace();}
	}
	
	public void log(String msg){
		//just a method for making things easy to print
		System.out.println(msg);
	}
	
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
	}
	
	
	/**
	 * The result keeps the source size, so content shifted past an edge is clipped and the
	 * uncovered strip stays transparent. The source must already be loaded, or its size reads as
	 * -1.
	 */
	public Image shiftIcon(Image img, int xShift, int yShift) {
	    int width = img.getWidth(this);
	    int height = img.getHeight(this);

	    BufferedImage temp = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	    Graphics2D g = temp.createGraphics();
	    
	    // Paint the image onto the buffered image then dispose and return
	    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
	    g.drawImage(img, xShift, yShift, width, height, null);
	    g.dispose();
	    return temp;
	}

	/**
	 * Width and height must be positive for the BufferedImage.
	 */
	public Image scaleIcon(Image img, int width, int height) {
	    BufferedImage temp = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	    Graphics2D g = temp.createGraphics();

	    // Paint the image onto the buffered image then dispose and return
	    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
	    g.drawImage(img, 0, 0, width, height, null);
	    g.dispose();
	    return temp;
	}
	
	public Image scaleIcon(Image img, Dimension d) {
		//overload that accepts a dimension instead of width and height
		int width = d.width;
		int height = d.height;
	    BufferedImage temp = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	    Graphics2D g = temp.createGraphics();

	    // Paint the image onto the buffered image then dispose and return
	    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
	    g.drawImage(img, 0, 0, width, height, null);
	    g.dispose();
	    return temp;
	}
	
	

	
}
