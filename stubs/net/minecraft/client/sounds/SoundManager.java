// Host stand-in.
package net.minecraft.client.sounds;

import java.util.*;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public final List<SoundInstance> played = new ArrayList<>();

    /**
     * Only records the sound, and nothing is heard.
     */
    public void play(SoundInstance sound) { this.played.add(sound); }
}
