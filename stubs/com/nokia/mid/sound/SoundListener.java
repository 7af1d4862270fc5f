// Stand-in for the Nokia UI API (no registry serves it).
package com.nokia.mid.sound;

public interface SoundListener
{
    void soundStateChanged(Sound sound, int event);
}
