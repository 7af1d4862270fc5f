/*
 * Tests the Boobtube MIDlet from boot to game over by sending raw key codes to its canvases and
 * polling its public fields until the timer-driven state catches up. The helpers build on each
 * other: toMenu waits past loading and title, choose moves the menu cursor and fires, and
 * startGame joins them. solveOne and playLevel then use KEYMAP to answer whichever TV reads 1
 * (flashing) until it reads 2 (solved). Each test gets a freshly started MIDlet, and its timer is
 * cancelled afterwards.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MIDlet in MicroEmulator's headless host before each test, and drives it
 * through its canvases' keyPressed while its own timer paints.
 */
public class BoobtubeTest
{
    /**
     * Raw key codes handed straight to keyPressed; SOFTKEY1 matches FullCanvas.KEY_SOFTKEY1.
     */
    static final int FIRE = -5, UP = -1, DOWN = -2, SOFTKEY1 = -6;
    /** For each level, the TV that keys 1 to 9 solve. */
    static final String[] KEYMAP = {"741286953", "142987653", "814275639", "714685239", "391682457"};

    Boobtube m;

    /**
     * Unlike Supplier, this lets lambdas call tv(), whose reflection throws checked exceptions.
     */
    interface Condition
    {
        boolean holds() throws Exception;
    }

    /**
     * Checks the condition before sleeping, so a condition that already holds returns at once;
     * otherwise it polls every 5 ms and fails the test after 20 s.
     */
    static void waitFor(String what, Condition c) throws Exception
    {
        long end = System.currentTimeMillis() + 20000;
        while (!c.holds())
        {
            assertTrue("timed out waiting: " + what, System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }

    @Before
    public void start() throws Exception
    {
        Headless.main(new String[] {"--usesystemclassloader", "Boobtube"});
        m = (Boobtube) MIDletBridge.getCurrentMIDlet();
    }

    @After
    public void stop()
    {
        // Stops the MIDlet's repeating task so it does not keep running alongside the next test's
        // instance.
        m.timer.cancel();
    }

    int tv(int n) throws Exception
    {
        // Reads the public field tvN by reflection, so tv(3) reads m.tv3; n outside 1 to 9 throws
        // NoSuchFieldException.
        return Boobtube.class.getField("tv" + n).getInt(m);
    }

    void toMenu() throws Exception
    {
        // FIRE is sent only once titleshown reaches 5; screen 2 is the menu.
        waitFor("title", () -> m.titleshown == 5);
        m.intro.keyPressed(FIRE);
        waitFor("menu", () -> m.screen == 2);
    }

    /** Moves the menu cursor to item n and chooses it. */
    void choose(int n) throws Exception
    {
        // Only DOWN is pressed, relying on the wrap from item 6 back to 1. Each press waits for
        // down to return to 0 before the next one is sent.
        while (m.selectno != n)
        {
            m.intro.keyPressed(DOWN);
            waitFor("cursor moved", () -> m.down == 0);
        }
        m.intro.keyPressed(FIRE);
        // Exit (item 6) is taken as done when screen becomes 6, since that item is not expected to
        // clear fire.
        waitFor("item chosen", () -> m.fire == 0 || m.screen == 6);
    }

    void startGame() throws Exception
    {
        toMenu();
        choose(1);
        // game == 1 marks a game in progress, which the pause tests later rely on.
        waitFor("game shown", () -> m.display.getCurrent() == m.board && m.game == 1);
    }

    /** Waits for a TV to flash, presses the key that the level maps to it and waits for it to be solved. */
    int solveOne() throws Exception
    {
        waitFor("a TV flashes", () -> flashing() > 0);
        // Copied into a final local so the lambda below can capture it; flashing() returns the
        // lowest-numbered TV in state 1.
        final int tv = flashing();
        press(tv);
        waitFor("TV solved", () -> tv(tv) == 2);
        return tv;
    }

    /** Presses the key that the level maps to TV n. */
    void press(int n)
    {
        // For level 1 and TV 2: "741286953".indexOf('2') is 3, plus 1 is 4, so the key sent is
        // KEY_NUM4.
        m.board.keyPressed(Canvas.KEY_NUM0 + KEYMAP[m.level - 1].indexOf((char) ('0' + n)) + 1);
    }

    /**
     * Returns 0 when no TV flashes, which is what solveOne waits past.
     */
    int flashing() throws Exception
    {
        for (int n = 1; n <= 9; n++)
        {
            if (tv(n) == 1)
            {
                return n;
            }
        }
        return 0;
    }

    /** Presses a key whose TV is not flashing. */
    void pressWrongKey() throws Exception
    {
        // Takes the first TV not in state 1, so solved TVs count as wrong keys too.
        int tv = 1;
        while (tv(tv) == 1)
        {
            tv++;
        }
        press(tv);
    }

    /** From the level banner, starts the level and solves all nine TVs. */
    void playLevel() throws Exception
    {
        // Captured before the loop because m.level changes once the ninth TV is solved.
        final int level = m.level;
        // FIRE dismisses the level banner; waiting == 0 means the level is running.
        m.board.keyPressed(FIRE);
        waitFor("level started", () -> m.waiting == 0);
        for (int solved = 0; solved < 9; solved++)
        {
            solveOne();
        }
        waitFor("next level", () -> m.level == level + 1 && m.banner == 1);
    }

    @Test
    public void loadingGivesWayToTitleAndFireOpensMenu() throws Exception
    {
        assertEquals(0, m.screen);
        waitFor("title", () -> m.screen == 1);
        toMenu();
        assertSame(m.intro, m.display.getCurrent());
    }

    @Test
    public void menuCursorMovesAndWraps() throws Exception
    {
        toMenu();
        m.intro.keyPressed(UP);
        waitFor("wrapped to Exit", () -> m.selectno == 6);
        assertEquals(125, m.selecty);
        m.intro.keyPressed(DOWN);
        waitFor("wrapped to the first item", () -> m.selectno == 1);
        assertEquals(50, m.selecty);
        m.intro.keyPressed(DOWN);
        waitFor("second item", () -> m.selectno == 2);
        assertEquals(65, m.selecty);
        m.intro.keyPressed(UP);
        waitFor("first item", () -> m.selectno == 1);
        assertEquals(50, m.selecty);
    }

    @Test
    public void playingALevelSolvesTheFlashingTvAndChargesWrongKeys() throws Exception
    {
        startGame();
        assertEquals(1, m.level);
        assertEquals(1, m.waiting);
        assertEquals(1, m.banner);
        m.board.keyPressed(Canvas.KEY_NUM1);
        // gamecnt starts at 100, and a number key pressed while the banner is up costs nothing.
        assertEquals("no charge while the banner is up", 100, m.gamecnt);
        m.board.keyPressed(Canvas.KEY_NUM5);
        // KEY_NUM5 works as FIRE because FullCanvas.getGameAction maps it to FIRE.
        assertEquals("the banner's key 5 starts the level", 0, m.waiting);
        waitFor("timer counts down", () -> m.gamecnt < 100);
        solveOne();
        int before = m.gamecnt;
        pressWrongKey();
        // A wrong key costs 10; one extra is allowed in case the timer ticks between the two
        // reads.
        assertTrue(before - m.gamecnt >= 10 && before - m.gamecnt <= 11);
    }

    @Test
    public void finishingALevelRaisesItAndSavesTheBest() throws Exception
    {
        startGame();
        playLevel();
        assertEquals(2, m.level);
        assertEquals(1, m.waiting);
        assertEquals(100, m.gamecnt);
        // The stored best is the number of levels completed: 1 here, and 5 after winning.
        assertEquals(1, m.HighScoreDisplayDB());
    }

    @Test
    public void timeRunningOutEndsTheGameAndPlayAgainRestarts() throws Exception
    {
        startGame();
        playLevel();
        m.board.keyPressed(FIRE);
        // Ten wrong keys at 10 each use up the whole 100 of level 2's counter.
        for (int i = 0; i < 10; i++)
        {
            pressWrongKey();
        }
        waitFor("game over", () -> m.display.getCurrent() == m.gameover);
        m.gameover.keyPressed(FIRE);
        waitFor("menu", () -> m.screen == 2 && m.display.getCurrent() == m.intro);
        assertEquals(1, m.gameend);
        assertEquals(0, m.game);
        choose(1);
        waitFor("game shown", () -> m.display.getCurrent() == m.board);
        assertEquals(1, m.level);
        // Allows for a few timer ticks between the restart and this read.
        assertTrue(m.gamecnt > 95);
        assertEquals(0, m.gameend);
    }

    @Test
    public void finishingLevelFiveWinsTheGame() throws Exception
    {
        startGame();
        for (int level = 1; level <= 5; level++)
        {
            playLevel();
        }
        waitFor("game over", () -> m.display.getCurrent() == m.gameover);
        assertEquals(6, m.level);
        assertEquals(5, m.HighScoreDisplayDB());
    }

    @Test
    public void softKeyPausesAndContinueResumesTheSameGame() throws Exception
    {
        startGame();
        m.board.keyPressed(FIRE);
        int tv = solveOne();
        pressWrongKey();
        m.board.keyPressed(SOFTKEY1);
        waitFor("menu", () -> m.screen == 2 && m.display.getCurrent() == m.intro);
        assertEquals(1, m.game);
        int left = m.gamecnt;
        choose(1);
        waitFor("game shown", () -> m.display.getCurrent() == m.board);
        assertEquals(2, tv(tv));
        assertEquals(0, m.waiting);
        // The counter resumes from where it stopped, allowing fewer than 5 ticks to pass.
        assertTrue(m.gamecnt <= left && m.gamecnt > left - 5);
    }

    @Test
    public void platformPauseAndResumeKeepTheGameAndItsTimer() throws Exception
    {
        startGame();
        m.board.keyPressed(FIRE);
        int tv = solveOne();
        Object timer = m.timer;
        // pauseApp and startApp act as the platform would; the game must keep its timer object,
        // stay on screen 10 and keep solved TVs solved.
        MIDletBridge.getMIDletAccess(m).pauseApp();
        MIDletBridge.getMIDletAccess(m).startApp();
        assertSame(timer, m.timer);
        assertEquals(10, m.screen);
        assertEquals(0, m.waiting);
        assertEquals(2, tv(tv));
        assertSame(m.board, m.display.getCurrent());
    }

    @Test
    public void descriptionAndHowToPlayOpenAndFireReturns() throws Exception
    {
        toMenu();
        choose(2);
        assertEquals(3, m.screen);
        m.intro.keyPressed(FIRE);
        waitFor("menu", () -> m.screen == 2);
        choose(3);
        assertEquals(4, m.screen);
        m.intro.keyPressed(FIRE);
        waitFor("menu", () -> m.screen == 2);
    }

    @Test
    public void soundItemTogglesSound() throws Exception
    {
        toMenu();
        choose(4);
        assertEquals(1, m.sound);
        m.intro.keyPressed(FIRE);
        // sound 1 is off and 0 is on; FIRE toggles it without leaving the menu.
        waitFor("sound on", () -> m.sound == 0);
        assertEquals(2, m.screen);
    }

    @Test
    public void topScoreOpensAndShowsZeroWhenNothingIsStored() throws Exception
    {
        toMenu();
        choose(5);
        assertEquals(5, m.screen);
        // Reads 0 when no score has been stored.
        assertEquals(0, m.HighScoreDisplayDB());
        m.intro.keyPressed(FIRE);
        waitFor("menu", () -> m.screen == 2);
    }

    @Test
    public void exitDestroysTheMidlet() throws Exception
    {
        toMenu();
        choose(6);
        // Waits until the emulator's current MIDlet is no longer this one.
        waitFor("destroyed", () -> MIDletBridge.getCurrentMIDlet() != m);
    }

    @Test
    public void highScoreKeepsTheHigherValue() throws Exception
    {
        // A lower score does not replace a higher one.
        m.HighScore(3);
        m.HighScore(2);
        assertEquals(3, m.HighScoreDisplayDB());
        m.HighScore(4);
        assertEquals(4, m.HighScoreDisplayDB());
    }

    @Test
    public void hexToBytesReadsPairsAndIgnoresAnOddLastCharacter() throws Exception
    {
        assertArrayEquals(new byte[] {74}, Boobtube.hexToBytes("4A"));
        // Hex pairs become bytes: 4A is 74 and 09 is 9, and the unpaired trailing F is dropped.
        assertArrayEquals(new byte[] {74, 9}, Boobtube.hexToBytes("4A09F"));
    }

    @Test
    public void loadSoundGivesNullForAMissingResource() throws Exception
    {
        assertNull(Boobtube.loadSound(m, "/missing.ott", new byte[10]));
        assertNotNull(m.sound1);
    }
}
