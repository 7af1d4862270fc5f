// Stand-in for the Nokia UI API (no registry serves it): the phone's tone player is a device, so this
// one keeps its tone and whether it is playing, and makes no sound.
package com.nokia.mid.sound;

public class Sound
{
    public static final int FORMAT_TONE = 1;

    private final byte[] data;
    private boolean playing;

    public Sound(byte[] data, int type)
    {
        this.data = data;
    }

    public void play(int loop)
    {
        // This only records the state, whereas Nokia's Sound plays the tone.
        playing = true;
    }

    public void stop()
    {
        playing = false;
    }
}
