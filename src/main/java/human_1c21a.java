/*
 * Animates four stick figures that drift across a sky-and-ground scene, bounce off the window
 * edges and take a new random limb pose every fifth frame. setup builds each Human with a height,
 * label and three colours, then gives it a start position and a per-frame velocity. draw paints
 * the sky and ground, calls move on every figure and only then calls show on each. The frame
 * counter count is shared state that Human.move reads to time pose changes.
 */
import processing.core.PApplet;

public class human_1c21a extends PApplet {

Human human1, human2, human3, human4;

int bg = color(191,191,255);
int fg = color(191,255,191);
float horizon;
int n = 0;
int count = 0;
float xreport = 500;
float yreport = 20;

public void setup() {
    size( 640, 480 );
    smooth();
	strokeJoin(ROUND);
    // Integer arithmetic after size: 480*1/4 gives 120, so the ground fills y 120 to 480.
    horizon = height*1/4;

    human1 = new Human(72, "A", color(255,191,191), color(255,63,63), color(63,63,255) );
    human2 = new Human(72, "B", color(255,181,181), color(255,255,63), color(63,63,63) );
    human3 = new Human(61.2f, "C", color(255,199,199), color(63,255,255), color(255,63,255) );
    human4 = new Human(60, "D", color(255,171,191), color(63,255,63), color(255,127,63) );

    // human1 starts at (100, 220) and moves 2.25 right and 1.25 down each frame.
    human1.set(100, horizon+100, 2.25f, 1.25f);
    human2.set(100, horizon, 1.25f, 1.50f);
    human3.set(200, horizon+100, 2, 1.25f);
    human4.set(200, horizon, 1, 1.5f);
}

public void draw() {
    // Incremented before any move, so the first frame sees count 1 and poses change at counts 5,
    // 10, 15 and so on.
    count += 1;
    background( bg );
    smooth();
	// draw ground
    fill( fg );
    rectMode( CORNERS );
    rect( 0, horizon, width, height );

    // Every figure moves before any is drawn, so all four are shown at this frame's positions.
    human1.move();
    human2.move();
    human3.move();
    human4.move();
    
    human1.show();
    human2.show();
    human3.show();
    human4.show();
    
}// end draw

class Human {
    // human

    float x = 100;
    float y = 100;
    float dx = 1;
    float dy = 1;
    int skin = color(255, 191, 191);
    int shirt = skin;
	int pants = skin;
    String name = ".";
    float h = 72;   // adult male height
    /**
     * w and wf are computed from the default h of 72, giving 18 and 9. The constructors reset w,
     * but wf, the ha values and hn, hh, hf keep their 72-based sizes. So human3 at 61.2 gets w
     * 15.3 but still has wf 9 and ha1 9.
     */
    float w = h/4; // width of shoulders
    float wf = w/2;
    
	// positions of moving parts
	
	float c = 0;
	
    //  left arm and leg
    float a1 = -10;
    float a2 = 10;
    float a3 = -5;
    float a5 = 10;
    float a6 = -10;
    float a7 = -2;
    //  right arm and leg
    float b1 = a1;
    float b2 = a2;
    float b3 = a3;
    float b5 = a5;
    float b6 = a6;
    float b7 = a7;

	// simple varieties
	
    float a41;
    float b41;

    float a42;
    float b42;

    float a43;
    float b43;

    float a44;
    float b44;
  
    float a45;
    float b45 ;
  
    float a81;
    float b81;

    float a82;
    float b82;

    float a83;
    float b83;

    float a84;
    float b84;

    float a85;
    float b85;

    // left side
    float ha1 = h/8;
    float ha2 = h/4 - h/10;
    float ha3 = h/10;
    float ha5 = h/4;
    float ha6 = h/4;
    float ha7 = h/7;

    // right side
    float hb1 = ha1;
    float hb2 = ha2;
    float hb3 = ha3;
    float hb5 = ha5;
    float hb6 = ha6;
    float hb7 = ha7;

    float ha41;
    float hb41 ;

    float ha42;
    float hb42;

    float ha43;
    float hb43;

    float ha44;
    float hb44;

    float ha45;
    float hb45;

    float ha81;
    float hb81;

    float ha82;
    float hb82;

    float ha83;
    float hb83;

    float ha84;
    float hb84;

    float ha85;
    float hb85;
    
    // parts
    float hn = h/40;        // neck
    float hh = h/8;        // head
    float hf = h/10;        // face
    float hhn = hn+hh;  // above shirt

    // feet
    float hp1 = h/10;

    public void show(float in_x, float in_y) {
        x = in_x;
        y = in_y;
        show();
    }

    public void show() {

		// head
        noStroke();
        fill( skin );
        ellipseMode(CENTER);
        ellipse( x, y - h/2 - hn - hf/2, wf, hh+5 );
        // torso
        fill(shirt);
        rectMode(CENTER);
        // With h 72, hn is 1.8 and hhn is 10.8, so the torso is 36 minus 5.4, that is 30.6 tall,
        // centred at y-18.
        rect(x, y-h/4, w, h/2-hhn/2);
        // name
        fill(0);
        text(name, x-4, y-h/4);
        // arms
        stroke(shirt);
        strokeWeight(6);
		float ss = 2;
        // The left arm starts just outside the shoulder and bends at an elbow offset by (a1, ha1).
        // The hand adds (a2, ha2). The right arm mirrors this by subtracting b1 and b2.
        line(x-w/2-ss, y-h/2+hhn/2+ss, x-w/2-ss +a1, y-h/2+hhn/2+ha1+ss );
        line(x-w/2-ss +a1, y-h/2+hhn/2+ha1+ss, x-w/2-ss +a1+a2, y-h/2+hhn/2+ha1 +ha2+ss );
        line(x+w/2+ss, y-h/2+hhn/2+ss, x+w/2+ss -b1, y-h/2+hhn/2+hb1+ss );
        line(x+w/2+ss -b1, y-h/2+hhn/2+hb1+ss, x+w/2+ss-b1-b2, y-h/2+hhn/2+hb1+hb2+ss );
		// left elbow marker
		float elbow_x = x-w/2-ss +a1;
		float elbow_y = y-h/2+hhn/2+ha1+ss;
		fill(255, 0, 0);
		ellipse(elbow_x,elbow_y,2,2);
        // legs
        fill(pants);
        stroke(pants);
        strokeWeight(6);
        // The thigh runs from the hip at y-3 to a knee shifted -a5 across and ha5 down. The shin
        // follows, then a horizontal foot ha7 long.
        line(x-w/2+3, y-3, x-w/2-a5, y-3+ha5 );
        line(x-w/2-a5, y+ha5, x-w/2+3+a6, y+ha5+ha6 );
        line(x-w/2+3+a6, y+ha5+ha6, x-w/2+3+a6-ha7, y+ha5+ha6 );
        stroke(pants);
        line(x+w/2-3, y-3, x+w/2+b5, y-3+hb5 );
        line(x+w/2+b5, y+hb5, x+w/2+3+b6, y+hb5+hb6 );
        line(x+w/2+3+b6, y+hb5+hb6, x+w/2+3+b6+hb7, y+hb5+hb6 );
		// left knee marker
		float knee_x = x-w/2 -ss -a5;
		float knee_y = y+ha5+ss;
		fill(0, 0, 255);
		ellipse(knee_x,knee_y,2,2);
		// Leaves a 1-pixel black outline for later drawing, such as the ground rect on the next
		// frame.
		strokeWeight(1);
		stroke(0);

    }

    public void move () {
        fill(0);
        x += dx;
        y += dy;
        // Position is not clamped, so a figure steps one frame past the edge before the flipped
        // velocity brings it back.
        if ((x > width) || (x < 0)) {
            dx = -dx;
        }
        if ((y > height) || (y < 0)) {
            dy = -dy;
        }
        // pick a new pose every fifth frame
        if (count % 5 == 0 ) {
            // random(20) returns values from 0 up to but not including 20. So a1 lies in (-20, 0]
            // and a2 lies within 20 of a1.
            a1 = -random(20);
            a2 = a1 + random(20);
            a3 = -random(5);
            a5 = random(10);
            a6 = -random(10);
            a7 = -random(10);

            b1 = -random(10);
            b2 = b1 + random(10);
            b3 = -random(5);
            b5 = random(10);
            b6 = -random(10);
            b7 = -random(10);
        }
    }

    Human() {
    }

    Human(float h_in ) {
        h = h_in;
        w = h/4;
    }

    Human(float ih, String iname, int i_skin, int i_shirt, int i_pants) {
        h = ih;
        w = h/4;
        name = iname;
        skin = i_skin;
        shirt = i_shirt;
        pants = i_pants;
    }

    Human(float ih, float iw, float i_x, float i_y) {
        set(i_x, i_y);
        h = ih;
        w = iw;
    }

    Human(float i_x, float i_y, float i_dx, float i_dy, float init_dx, float init_dy) {
        dx = init_dx;
        dy = init_dy;
        set(i_x, i_y, i_dx, i_dy);
    }

    public void set (float set_x, float set_y, float set_dx, float set_dy) {
        x = set_x;
        y = set_y;
        dx = set_dx;
        dy = set_dy;
    }

    public void set (float set_x, float set_y) {
        x = set_x;
        y = set_y;
    }

}

/**
 * Writes f at (500, yreport), then moves 12 pixels down. yreport is never reset, so every call, in
 * any frame, lands below the last.
 */
public void report(float f) {
    fill(0);
    text(f, xreport, yreport);
    yreport += 12;
    fill(0);
}

static public void main(String _args[]) {
    // Starts the sketch by class name. The bgcolor option sets the window area around the 640 by
    // 480 canvas.
    PApplet.main(new String[] { "--bgcolor=#D4D0C8", "human_1c21a" });
}
}
