// Stand-in for the Nokia UI API (no registry serves it): drawing with turned and mirrored images.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics
{
    /** Mirrors the image left to right; 90, 180 and 270 turn it counter-clockwise by so many degrees. */
    int FLIP_HORIZONTAL = 8192;

    void drawImage(Image img, int x, int y, int anchor, int manipulation);
}
