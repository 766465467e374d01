/*
 * Tests a Processing sketch by starting it once in a real window and waiting up to twenty seconds
 * for four frames. It then stops the loop so later checks read a still image. Drawing tests point
 * the sketch's graphics field at an offscreen buffer, draw, and restore the field in finally even
 * if drawing throws. Movement tests set the shared count field before calling move. All tests
 * share one sketch, so changes to count, yreport or g carry over between them.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import processing.core.PApplet;
import processing.core.PGraphics;

public class human_1c21aTest {

    static human_1c21a sketch;

    // Runs the real sketch as main does, lets it draw a few frames, then holds it still.
    @BeforeClass
    public static void startSketch() throws InterruptedException {
        sketch = new human_1c21a();
        PApplet.runSketch(new String[] { "human_1c21a" }, sketch);
        // The deadline keeps a sketch that never draws from hanging the run; the frame-count
        // assertion then fails instead.
        long end = System.currentTimeMillis() + 20000;
        while (sketch.frameCount < 4 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The 300 ms pause after noLoop lets a frame already in progress finish before pixels are
        // read.
        sketch.noLoop();
        Thread.sleep(300);
    }

    @Test
    public void startDrawsSkyAndGroundAndPeopleWalk() {
        assertTrue("frames drawn", sketch.frameCount >= 4);
        // These check a pixel 10 rows above the horizon for the sky colour and one 10 rows above
        // the bottom for the ground colour.
        assertEquals(sketch.bg, sketch.get(600, (int) sketch.horizon - 10));
        assertEquals(sketch.fg, sketch.get(600, sketch.height - 10));
        // After four frames, the first person is expected to have left x = 100 and the second to
        // be off the horizon row.
        assertNotEquals(100, sketch.human1.x, 0);
        assertNotEquals(sketch.horizon, sketch.human2.y, 0);
    }

    @Test
    public void showDrawsPersonInItsColours() {
        human_1c21a.Human human = sketch.new Human(72, "T", sketch.color(255, 191, 191),
                sketch.color(255, 63, 63), sketch.color(63, 63, 255));
        PGraphics screen = sketch.g;
        PGraphics pg = sketch.createGraphics(200, 200);
        try {
            // While g points at pg, the sketch's drawing calls land in the 200 by 200 buffer.
            sketch.g = pg;
            pg.beginDraw();
            pg.background(255);
            human.show(100, 120);
            pg.endDraw();
        } finally {
            sketch.g = screen;
        }
        // head centre, torso beside the name, middle of the left thigh
        assertEquals(human.skin, pg.get(100, (int) (120 - human.h / 2 - human.hn - human.hf / 2)));
        assertEquals(human.shirt, pg.get(105, (int) (120 - human.h / 4 + 4)));
        assertEquals(human.pants, pg.get(87, 126));
    }

    @Test
    public void moveAddsStepAndTurnsBackAtTheEdges() {
        // Count 1 is not a multiple of five, so no pose change mixes into this test.
        sketch.count = 1;
        human_1c21a.Human human = sketch.new Human(72);
        // Trace: 100 + 2 gives 102 and 200 + 3 gives 203.
        human.set(100, 200, 2, 3);
        human.move();
        assertEquals(102, human.x, 0);
        assertEquals(203, human.y, 0);
        // Starting at the far corner, a step passes the edge, so dx and dy flip to -2 and -3; from
        // (1, 1) with negative steps they flip back.
        human.set(sketch.width, sketch.height, 2, 3);
        human.move();
        assertEquals(-2, human.dx, 0);
        assertEquals(-3, human.dy, 0);
        human.set(1, 1, -2, -3);
        human.move();
        assertEquals(2, human.dx, 0);
        assertEquals(3, human.dy, 0);
    }

    @Test
    public void moveTakesNewPoseEveryFifthFrame() {
        human_1c21a.Human human = sketch.new Human(72);
        // Count 7 is not a multiple of five, so the starting pose stays: a1 is -10 and b5 is 10.
        sketch.count = 7;
        human.move();
        assertEquals(-10, human.a1, 0);
        assertEquals(10, human.b5, 0);
        // Each of the twenty multiples of five must give a new a1. The a2 and b2 limits apply to
        // their offset from a1 and b1.
        for (int i = 1; i <= 20; i++) {
            float before = human.a1;
            sketch.count = 5 * i;
            human.move();
            assertNotEquals(before, human.a1, 0);
            assertInRange(human.a1, -20, 0);
            assertInRange(human.a2 - human.a1, 0, 20);
            assertInRange(human.a3, -5, 0);
            assertInRange(human.a5, 0, 10);
            assertInRange(human.a6, -10, 0);
            assertInRange(human.a7, -10, 0);
            assertInRange(human.b1, -10, 0);
            assertInRange(human.b2 - human.b1, 0, 10);
            assertInRange(human.b3, -5, 0);
            assertInRange(human.b5, 0, 10);
            assertInRange(human.b6, -10, 0);
            assertInRange(human.b7, -10, 0);
        }
        float a1 = human.a1;
        // Count 101 is not a multiple of five, so a1 must stay unchanged.
        sketch.count = 101;
        human.move();
        assertEquals(a1, human.a1, 0);
    }

    @Test
    public void reportWritesEachNumberALineLower() {
        PGraphics screen = sketch.g;
        PGraphics pg = sketch.createGraphics(640, 480);
        float first = sketch.yreport;
        try {
            sketch.g = pg;
            pg.beginDraw();
            pg.background(255);
            sketch.report(1.5f);
            sketch.report(2.5f);
            pg.endDraw();
        } finally {
            sketch.g = screen;
        }
        // Two reports move yreport by 24, so each line is 12 pixels lower. Ink must appear in the
        // first two bands and not in the third.
        assertEquals(first + 24, sketch.yreport, 0);
        assertTrue(inkBetween(pg, (int) sketch.xreport, (int) first - 10, (int) first));
        assertTrue(inkBetween(pg, (int) sketch.xreport, (int) first + 2, (int) first + 12));
        assertFalse(inkBetween(pg, (int) sketch.xreport, (int) first + 14, (int) first + 24));
    }

    static void assertInRange(float v, float lo, float hi) {
        assertTrue(v + " in [" + lo + ", " + hi + "]", v >= lo && v <= hi);
    }

    // whether a dark pixel stands in the text's first 30 columns between the rows y0 and y1
    static boolean inkBetween(PGraphics pg, int x0, int y0, int y1) {
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x0 + 30; x++) {
                // The mask keeps the blue channel of the ARGB pixel. On the white background, a
                // value below 128 counts as ink.
                if ((pg.get(x, y) & 0xFF) < 128) {
                    return true;
                }
            }
        }
        return false;
    }
}
