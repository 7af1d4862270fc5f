// Stand-in for the Nokia UI API (no registry serves it): a canvas that fills the whole screen.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas
{
    /** The left soft key's code, as MicroEmulator sends it. */
    public static final int KEY_SOFTKEY1 = -6;

    protected FullCanvas()
    {
        setFullScreenMode(true);
    }

    /** As on the phone, the 5 key is also FIRE. */
    public int getGameAction(int keyCode)
    {
        return keyCode == KEY_NUM5 ? FIRE : super.getGameAction(keyCode);
    }
}
